/*
 * Shows a merchant home layout whose only behavior is opening the card record screen through
 * UrlSchemeProxy when cardRecordLayout is tapped.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;

import butterknife.OnClick;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("sellerService")
public class MerchantHomeActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_home);
        setTitle("商家主页");


    }


    @OnClick(R.id.cardRecordLayout)
    public void cardRecordLayoutClick() {
        // The proxy builds the navigation and go() starts it from this activity.
        UrlSchemeProxy.cardRecord(this).go();

    }

}
