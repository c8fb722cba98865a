package net.duohuo.magappx.main.indextab;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Shows one fragment of the router's fragment table on its own, for app links whose route only
 * names a fragment. The other extras become the fragment's arguments.
 */
public class TabFragmentActivity extends MagBaseActivity {

	public static final String FRAGMENT = "fragment";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.index_tab_activity);
		if (savedInstanceState == null) {
			try {
				Fragment fragment = (Fragment) UrlSchemeProxy.urlToFragment(getIntent().getStringExtra(FRAGMENT)).newInstance();
				fragment.setArguments(getIntent().getExtras());
				getSupportFragmentManager().beginTransaction().add(R.id.tab_content, fragment).commit();
			} catch (InstantiationException | IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
	}
}
