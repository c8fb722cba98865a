/*
 * Checks the filters that InputNumUtil installs on an EditText by setting raw text and reading
 * back what the field keeps. Money input is cut to two decimals, not rounded, and leading zeros
 * collapse to one: "00.125" becomes "0.12" and ".5." becomes "0.5". Integer input drops leading
 * zeros, so "007" becomes "7".
 */
package net.duohuo.magappx.common.util;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InputNumUtilTest {

    @Test
    public void moneyKeepsTwoDecimalsAndIntegersDropLeadingZeros() {
        EditText money = new EditText(RuntimeEnvironment.getApplication());
        InputNumUtil.moneyStyle(money, null);
        money.setText("00.125");
        assertEquals("0.12", money.getText().toString());
        money.setText(".5.");
        assertEquals("0.5", money.getText().toString());

        EditText count = new EditText(RuntimeEnvironment.getApplication());
        InputNumUtil.IntegerStyle(count, null);
        count.setText("007");
        assertEquals("7", count.getText().toString());
    }
}
