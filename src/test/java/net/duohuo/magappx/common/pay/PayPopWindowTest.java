/*
 * Tests the payment sheet against the stubbed backend from BackendTest. Each test builds a window
 * for order A100 of 8.80 on a fresh activity and shows it. Every callback is logged as a string in
 * calls. Paying with the preselected balance must call walletPay with the order number, report a
 * wallet success and close the window. A third-party choice still creates the order but reports -1
 * as unfinished. A refused balance payment must pass on the server's code and message and leave
 * the window open.
 */
package net.duohuo.magappx.common.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.BackendTest;

public class PayPopWindowTest extends BackendTest {
    /**
     * Callback log shared by both callbacks and the assertions; each entry is one outcome, so its
     * size counts outcomes.
     */
    final List<String> calls = new ArrayList<>();

    PayPopWindow window() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PayInfo info = new PayInfo();
        info.order_num = "A100";
        info.money = "8.80";
        PayPopWindow window = new PayPopWindow(activity, info);
        window.setPayCallBack(new MagPayer.PayCallBack() {
            @Override
            public void onSuccess() {
                // isWalletPaid() is read at the moment of success, so the log records whether that
                // success came from the balance path.
                calls.add("success wallet=" + isWalletPaid());
            }

            @Override
            public void onFail(int code, String message) {
                calls.add("fail " + code + " " + message);
            }
        });
        // Shown before returning so tests can check isShowing afterwards: a success closes it, a
        // refusal keeps it open.
        window.show(activity);
        return window;
    }

    @Test
    public void payingFromTheBalanceGoesThroughTheServerAndEndsAsAWalletSuccess() throws Exception {
        PayPopWindow window = window();
        click(window.getContentView().findViewById(R.id.to_pay));
        // Payment results arrive asynchronously, so the test polls until the first callback lands.
        await(() -> !calls.isEmpty());
        assertEquals("success wallet=true", calls.get(0));
        assertEquals("A100", server.last("/core/pay/pay/walletPay").params.get("order_num"));
        assertFalse(window.isShowing());
    }

    @Test
    public void aThirdPartyPaymentStaysUnpaidAndARefusedOneShowsTheServersReason() throws Exception {
        PayPopWindow window = window();
        click(window.getContentView().findViewById(R.id.wxpay));
        assertTrue(window.getContentView().findViewById(R.id.wxpay).isSelected());
        click(window.getContentView().findViewById(R.id.to_pay));
        await(() -> !calls.isEmpty());
        assertEquals("fail -1 支付未完成", calls.get(0));
        assertEquals("wxpay", server.last("/core/pay/pay/payOrder").params.get("pay_type"));
        // Displayed child 0 means the flipper stayed on its first page after the unfinished
        // third-party payment.
        assertEquals(0, ((ViewFlipper) window.getContentView().findViewById(R.id.viewFlipper)).getDisplayedChild());

        // This stub replaces the walletPay reply for the rest of the test, so switching back to
        // the balance meets a refusal with code 3.
        server.reply("/core/pay/pay/walletPay", "{\"success\":false,\"code\":3,\"msg\":\"余额不足\"}");
        click(window.getContentView().findViewById(R.id.mag_wallet));
        click(window.getContentView().findViewById(R.id.to_pay));
        // Waits for size 2, not non-empty, because the wxpay attempt already left one entry.
        await(() -> calls.size() == 2);
        assertEquals("fail 3 余额不足", calls.get(1));
        assertTrue(window.isShowing());
    }
}
