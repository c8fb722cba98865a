package net.duohuo.magappx.common.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.support.v4.app.FragmentActivity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import net.duohuo.core.ProxyTool;
import net.duohuo.magapp.R;

/**
 * Base of the app's screens. setContentView puts the screen's layout under the navigator bar
 * (navigator_bar), then binds the views (ButterKnife) and injects @Extra/@Inject/@ClickAlpha
 * fields. The title set with setTitle shows in the bar; its back button finishes the screen, as
 * does a swipe from the left edge unless setSwipeBackEnable(false).
 */
public class MagBaseActivity extends FragmentActivity {

	View rootView;

	Navigator navigator;

	ProgressDialog progressDialog;

	boolean swipeBackEnable = true;

	GestureDetector swipeBack;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		swipeBack = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				int width = getWindow().getDecorView().getWidth();
				if (swipeBackEnable && e1 != null && e1.getX() < width / 10 && e2.getX() - e1.getX() > width / 3
						&& Math.abs(e2.getY() - e1.getY()) < e2.getX() - e1.getX()) {
					finish();
					return true;
				}
				return false;
			}
		});
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (swipeBack != null && swipeBackEnable) {
			swipeBack.onTouchEvent(ev);
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(R.layout.mag_base_activity);
		rootView = findViewById(R.id.base_root);
		getLayoutInflater().inflate(layoutResID, (ViewGroup) findViewById(R.id.base_content));
		navigator = new Navigator();
		onTitleChanged(getTitle(), 0);
		ButterKnife.bind(this);
		ProxyTool.inject(this);
	}

	@Override
	protected void onTitleChanged(CharSequence title, int color) {
		super.onTitleChanged(title, color);
		if (navigator != null) {
			navigator.setTitle(title == null ? null : title.toString());
		}
	}

	public Activity getActivity() {
		return this;
	}

	public View getRootView() {
		return rootView;
	}

	public Navigator getNavigator() {
		return navigator;
	}

	public void setSwipeBackEnable(boolean enable) {
		swipeBackEnable = enable;
	}

	public void showToast(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}

	public void showProgress(String msg) {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
			progressDialog.setCancelable(false);
		}
		progressDialog.setMessage(msg);
		if (!isFinishing()) {
			progressDialog.show();
		}
	}

	public void hideProgress() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	@Override
	protected void onDestroy() {
		hideProgress();
		super.onDestroy();
	}

	/**
	 * The bar above the screen: back button with an optional text, title, and one action on the
	 * right, either an icon or a text.
	 */
	public class Navigator {

		View barV = findViewById(R.id.navigator_bar);

		TextView titleV = (TextView) findViewById(R.id.navi_title);

		TextView backTextV = (TextView) findViewById(R.id.navi_back_text);

		ImageView actionV = (ImageView) findViewById(R.id.navi_action);

		TextView actionTextV = (TextView) findViewById(R.id.navi_action_text);

		boolean actionVisible = true;

		Navigator() {
			findViewById(R.id.navi_back).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
				}
			});
		}

		public void setTitle(String title) {
			titleV.setText(title);
			// Kept as the activity's title too, or the label would replace it when the activity
			// reports its title after onCreate.
			if (!TextUtils.equals(getTitle(), title)) {
				MagBaseActivity.this.setTitle(title);
			}
		}

		public void setNaviBackTitle(String title) {
			backTextV.setText(title);
		}

		public void setBackgroundColor(int color) {
			barV.setBackgroundColor(color);
		}

		public void hideLineV() {
			findViewById(R.id.navi_line).setVisibility(View.GONE);
		}

		public void setAction(int drawableRes, View.OnClickListener listener) {
			actionV.setImageResource(drawableRes);
			actionV.setOnClickListener(listener);
			actionV.setVisibility(actionVisible ? View.VISIBLE : View.GONE);
		}

		public void setActionText(String text, View.OnClickListener listener) {
			actionTextV.setText(text);
			actionTextV.setOnClickListener(listener);
			actionTextV.setVisibility(actionVisible ? View.VISIBLE : View.GONE);
		}

		/**
		 * Shows or hides the action; an action set later follows the same choice.
		 */
		public void setVisible(boolean visible) {
			actionVisible = visible;
			if (actionV.getDrawable() != null) {
				actionV.setVisibility(visible ? View.VISIBLE : View.GONE);
			}
			if (actionTextV.length() > 0) {
				actionTextV.setVisibility(visible ? View.VISIBLE : View.GONE);
			}
		}
	}
}
