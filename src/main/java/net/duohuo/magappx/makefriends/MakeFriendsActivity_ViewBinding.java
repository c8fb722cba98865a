/*
 * Connects MakeFriendsActivity's annotated fields to the views in its layout and routes taps on
 * ten views to the activity's handler methods. The constructor fills every field with a view found
 * in source, throwing if one is missing or has the wrong type, and installs a debouncing click
 * listener on each clickable view. Each such view is also kept in a private field. unbind then
 * clears the activity's fields, detaches every listener and drops the target, so a second unbind
 * throws.
 */
package net.duohuo.magappx.makefriends;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.RoundImageView;

public class MakeFriendsActivity_ViewBinding<T extends MakeFriendsActivity> implements Unbinder {
    /**
     * Set in the constructor and nulled at the end of unbind; being null is how unbind detects an
     * earlier call.
     */
    protected T target;
    
    /**
     * This and the following private fields hold each clicked view only so unbind can remove its
     * listener; none of them is exposed to the activity.
     */
    private View perfectInfoClickView;
    
    private View startChatClickView;
    
    private View continueClickView;
    
    private View beckoningClickView;
    
    private View wodeClickView;
    
    private View dislikeClickView;
    
    private View likeClickView;
    
    private View hiClickView;
    
    private View lookBeckoningClickView;
    
    private View lookAgainClickView;

    @UiThread
    public MakeFriendsActivity_ViewBinding(final T target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class, so the layout must contain every id bound below.
        target.recyclerV = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerV'", RecyclerView.class);
        target.radarImageView = Utils.findRequiredViewAsType(source, R.id.radar, "field 'radarImageView'", ImageView.class);
        target.leiboImg = Utils.findRequiredViewAsType(source, R.id.leibo, "field 'leiboImg'", ImageView.class);
        // Fields bound with findRequiredView get a plain View with no type check.
        target.loadingPager =  Utils.findRequiredView(source, R.id.loading_pager, "field 'loadingPager'");
        target.titleView =  Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
        target.titleView1 =  Utils.findRequiredView(source, R.id.title_view1, "field 'titleView1'");
        // This id comes from the core library's R class, not the app's, so the layout must use
        // that library id.
        target.bottom =  Utils.findRequiredView(source, net.duohuo.core.R.id.bottom, "field 'bottom'");
        target.bottom1 =  Utils.findRequiredView(source, R.id.bottom1, "field 'bottom1'");
        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RoundImageView.class);
        View view;
        // perfect_info is both stored in a field and wired to a click handler, so the one lookup
        // serves both.
        view = Utils.findRequiredView(source, R.id.perfect_info, "field 'perfectInfo' and method 'perfectInfoClick'");
        target.perfectInfo = view;
        perfectInfoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Handlers bound with p0 receive the clicked view; startChatClick, wodeClick,
                // dislikeClick and likeClick take no argument.
                target.perfectInfoClick(p0);
            }
        });
        target.perfectInfo1 =  Utils.findRequiredView(source, R.id.perfect_info1, "field 'perfectInfo1'");
        target.defaultPage =  Utils.findRequiredView(source, R.id.default_page, "field 'defaultPage'");
        target.pairSuccess =  Utils.findRequiredView(source, R.id.pair_success, "field 'pairSuccess'");
        target.leftHead = Utils.findRequiredViewAsType(source, R.id.left_head, "field 'leftHead'", RoundImageView.class);
        target.rightHead = Utils.findRequiredViewAsType(source, R.id.right_head, "field 'rightHead'", RoundImageView.class);
        target.pairSuccessText = Utils.findRequiredViewAsType(source, R.id.pair_success_text, "field 'pairSuccessText'", TextView.class);
        target.pairSuccessImg = Utils.findRequiredViewAsType(source, R.id.pair_success_img, "field 'pairSuccessImg'", ImageView.class);
        target.pairSuccessLike = Utils.findRequiredViewAsType(source, R.id.pair_success_like, "field 'pairSuccessLike'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.start_chat, "field 'startChat' and method 'startChatClick'");
        // castView checks that the view already found is a TextView before assigning the field,
        // and throws otherwise.
        target.startChat = Utils.castView(view, R.id.start_chat, "field 'startChat'", TextView.class);
        startChatClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startChatClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.continue_chat, "field 'continueChat' and method 'continueClick'");
        target.continueChat = Utils.castView(view, R.id.continue_chat, "field 'continueChat'", TextView.class);
        continueClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.continueClick(p0);
            }
        });
        target.makefriendbgV = Utils.findRequiredViewAsType(source, R.id.makefriendbg, "field 'makefriendbgV'", FrescoImageView.class);
        // The ViewStub is bound before inflation; once inflated it leaves the hierarchy, but this
        // field keeps the stub object.
        target.viewStub = Utils.findRequiredViewAsType(source, R.id.viewstub, "field 'viewStub'", ViewStub.class);
        target.leidaV = Utils.findRequiredViewAsType(source, R.id.leida, "field 'leidaV'", ViewGroup.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'textView'", TextView.class);
        // From here on the views are bound for clicks only; the activity has no field for them.
        view = Utils.findRequiredView(source, R.id.beckoning, "method 'beckoningClick'");
        beckoningClickView = view;
        // DebouncingOnClickListener lets only the first of rapid taps through, so handlers such as
        // likeClick and dislikeClick are not invoked twice for one gesture.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.beckoningClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.wode, "method 'wodeClick'");
        wodeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.wodeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.dislike, "method 'dislikeClick'");
        dislikeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dislikeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.like, "method 'likeClick'");
        likeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.likeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.hi, "method 'hiClick'");
        hiClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.hiClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.look_beckoning, "method 'lookBeckoningClick'");
        lookBeckoningClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.lookBeckoningClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.look_again, "method 'lookAgainClick'");
        lookAgainClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.lookAgainClick(p0);
            }
        });
    }
    
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a double unbind, since target becomes null at the end of the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        
        // Clearing these fields releases the activity's references to the view tree after unbind.
        target.recyclerV = null;
        target.radarImageView = null;
        target.leiboImg = null;
        target.loadingPager = null;
        target.titleView = null;
        target.titleView1 = null;
        target.bottom = null;
        target.bottom1 = null;
        target.head = null;
        target.perfectInfo = null;
        target.perfectInfo1 = null;
        target.defaultPage = null;
        target.pairSuccess = null;
        target.leftHead = null;
        target.rightHead = null;
        target.pairSuccessText = null;
        target.pairSuccessImg = null;
        target.pairSuccessLike = null;
        target.startChat = null;
        target.continueChat = null;
        target.makefriendbgV = null;
        target.viewStub = null;
        target.leidaV = null;
        target.textView = null;
        // Each listener is detached before its view reference is dropped, so the views stop
        // holding anonymous listeners that reach the activity.
        perfectInfoClickView.setOnClickListener(null);
        perfectInfoClickView = null;
        
        startChatClickView.setOnClickListener(null);
        startChatClickView = null;
        continueClickView.setOnClickListener(null);
        continueClickView = null;
        beckoningClickView.setOnClickListener(null);
        beckoningClickView = null;
        wodeClickView.setOnClickListener(null);
        wodeClickView = null;
        dislikeClickView.setOnClickListener(null);
        dislikeClickView = null;
        likeClickView.setOnClickListener(null);
        likeClickView = null;
        hiClickView.setOnClickListener(null);
        hiClickView = null;
        lookBeckoningClickView.setOnClickListener(null);
        lookBeckoningClickView = null;
        lookAgainClickView.setOnClickListener(null);
        lookAgainClickView = null;
        
        // Cleared last so that a later unbind call throws.
        this.target = null;
    }
}
