/*
 * Butter Knife binding for ChatTestActivity. The constructor finds the three EditText fields and
 * eight buttons in the source view and assigns the fields to the target. Each button gets a
 * DebouncingOnClickListener that forwards the click to the matching handler. Each button is also
 * kept in its own field so that unbind can later detach the listeners. unbind clears the target's
 * fields, the listeners and the target itself, and it can succeed only once per binding.
 */
package net.duohuo.magappx.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ChatTestActivity_ViewBinding<T extends ChatTestActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  protected T target;

  /**
   * This and the following view fields hold buttons only so unbind can remove their click
   * listeners.
   */
  private View loginView;

  private View sendView;

  private View loginoutView;

  private View extablishView;

  private View extablishGroupView;

  private View deleteAllConversationView;

  private View conversationListView;

  private View reconnectView;

  @UiThread
  public ChatTestActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing or the view has the wrong type; the
    // quoted text names the field in that error.
    target.useridV = Utils.findRequiredViewAsType(source, R.id.userid, "field 'useridV'", EditText.class);
    target.tokenV = Utils.findRequiredViewAsType(source, R.id.token, "field 'tokenV'", EditText.class);
    target.touseridV = Utils.findRequiredViewAsType(source, R.id.touserid, "field 'touseridV'", EditText.class);
    // One local is reused for each button; the button is copied into its own field before the next
    // lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.login, "method 'onLogin'");
    loginView = view;
    // The debouncing listener drops extra clicks that arrive in a quick burst, so one tap triggers
    // onLogin only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.send, "method 'onSend'");
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSend();
      }
    });
    view = Utils.findRequiredView(source, R.id.loginout, "method 'onLogout'");
    loginoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogout();
      }
    });
    view = Utils.findRequiredView(source, R.id.extablish, "method 'onExtablish'");
    extablishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExtablish();
      }
    });
    view = Utils.findRequiredView(source, R.id.extablish_group, "method 'extablishGroup'");
    extablishGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.extablishGroup();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_all_conversation, "method 'OnDeleteAllConversation'");
    deleteAllConversationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnDeleteAllConversation();
      }
    });
    view = Utils.findRequiredView(source, R.id.conversation_list, "method 'toConversationList'");
    conversationListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toConversationList();
      }
    });
    view = Utils.findRequiredView(source, R.id.reconnect, "method 'onReconnect'");
    reconnectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReconnect();
      }
    });
  }

  /**
   * Subclasses that override unbind must call this version so the base bindings are also released.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here, because the first call set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.useridV = null;
    target.tokenV = null;
    target.touseridV = null;

    // Removing each listener drops the anonymous class's reference to the target, and clearing the
    // field drops the button itself.
    loginView.setOnClickListener(null);
    loginView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    loginoutView.setOnClickListener(null);
    loginoutView = null;
    extablishView.setOnClickListener(null);
    extablishView = null;
    extablishGroupView.setOnClickListener(null);
    extablishGroupView = null;
    deleteAllConversationView.setOnClickListener(null);
    deleteAllConversationView = null;
    conversationListView.setOnClickListener(null);
    conversationListView = null;
    reconnectView.setOnClickListener(null);
    reconnectView = null;

    // Cleared last, so a call that fails partway through does not mark the bindings as released.
    this.target = null;
  }
}
