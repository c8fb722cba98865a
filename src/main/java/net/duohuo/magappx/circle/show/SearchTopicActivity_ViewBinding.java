/*
 * Binds SearchTopicActivity's annotated fields and handlers to the views found under a source
 * view, and releases them on unbind. The constructor assigns listView, searchClear and contentV.
 * It adds a TextWatcher that forwards every change to onTextChanged, and sets click listeners on
 * the clear, back and cancel views. The views that carry listeners are kept in fields so unbind
 * can detach them and clear the target's fields.
 */
package net.duohuo.magappx.circle.show;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class SearchTopicActivity_ViewBinding<T extends SearchTopicActivity> implements Unbinder {
	protected T target;

	/**
	 * These keep the views that carry listeners; unbind needs them to remove the watcher and the
	 * click listeners.
	 */
	private View view2131232675;
	private View view2131231260;
	private TextWatcher view2131231260TextWatcher;
	private View view2131231710;
	private View view2131231037;

	@UiThread
	public SearchTopicActivity_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
		view = Utils.findRequiredView(source, R.id.search_clear, "field 'searchClear' and method 'onClear'");
		target.searchClear = view;
		view2131232675 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClear(p0);
			}
		});
		// The content id comes from the core R class; castView checks that the view is an
		// EditText.
		view = Utils.findRequiredView(source, net.duohuo.core.R.id.content, "field 'contentV' and method 'onTextChanged'");
		target.contentV = Utils.castView(view, net.duohuo.core.R.id.content, "field 'contentV'", EditText.class);
		view2131231260 = view;
		// Only onTextChanged forwards, and it runs for every edit, including the setText("") in
		// onClear.
		view2131231260TextWatcher = new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				target.onTextChanged();
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		};
		((TextView) view).addTextChangedListener(view2131231260TextWatcher);
		view = Utils.findRequiredView(source, R.id.icon_navi_back, "method 'backClick'");
		view2131231710 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.backClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.cancel, "method 'cacelClick'");
		view2131231037 = view;
		// The debouncing listener filters out rapid repeated clicks before cacelClick runs.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.cacelClick(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A null target marks the bindings as already cleared, so a second unbind throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.listView = null;
		target.searchClear = null;
		target.contentV = null;

		view2131232675.setOnClickListener(null);
		view2131232675 = null;
		((TextView) view2131231260).removeTextChangedListener(view2131231260TextWatcher);
		view2131231260TextWatcher = null;
		view2131231260 = null;
		view2131231710.setOnClickListener(null);
		view2131231710 = null;
		view2131231037.setOnClickListener(null);
		view2131231037 = null;

		// Cleared last; this makes any later unbind call fail the check above.
		this.target = null;
	}
}
