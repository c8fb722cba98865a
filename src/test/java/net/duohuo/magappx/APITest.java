/*
 * Checks API.fixUrl and the pipe-separated user agent from API.getUserAgent. fixUrl adds basePre
 * only to paths that start with "/", leaves other strings as they are, and turns null or empty
 * into "". The user agent has eight fields in a fixed order: a fixed tag, the build version, the
 * system description, the app code, the UTDevice id, two md5 signatures over code, "magapp", the
 * id and a secret, and the caller's value. The last field is dropped when that value is null or
 * "null".
 */
package net.duohuo.magappx;

import static org.junit.Assert.assertEquals;

import android.os.Build;

import com.ta.utdid2.device.UTDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import net.duohuo.core.util.StrUtil;
import net.duohuo.magapp.R;

@RunWith(RobolectricTestRunner.class)
public class APITest {

	@Test
	public void fixUrlPrefixesOnlySiteRelativePaths() {
		assertEquals(API.basePre + "/mag/x", API.fixUrl("/mag/x"));
		assertEquals("mag/x", API.fixUrl("mag/x"));
		assertEquals("https://a.example/p.png", API.fixUrl("https://a.example/p.png"));
		assertEquals("", API.fixUrl(null));
		assertEquals("", API.fixUrl(""));
	}

	@Test
	public void userAgentFieldsComeInTheirPlaces() {
		android.content.Context ctx = RuntimeEnvironment.getApplication();
		String code = ctx.getString(R.string.app_code);
		String utdid = UTDevice.getUtdid(ctx);
		// split takes a regex, so the pipe is escaped to split on the literal character.
		String[] fields = API.getUserAgent("x").split("\\|");
		assertEquals(8, fields.length);
		assertEquals("MAGAPPX", fields[0]);
		assertEquals(ctx.getString(R.string.build_version) + "-5.0.7-55", fields[1]);
		assertEquals("Android " + Build.VERSION.RELEASE + " " + Build.BRAND + " " + Build.MODEL, fields[2]);
		assertEquals(code, fields[3]);
		assertEquals(utdid, fields[4]);
		assertEquals(StrUtil.md5(code + "magapp" + utdid + ctx.getString(R.string.app_sign_secret)), fields[5]);
		assertEquals(StrUtil.md5(code + "magapp" + utdid + "SIGN_SALT_PLACEHOLDER"), fields[6]);
		assertEquals("x", fields[7]);
		// Both the text "null" and a real null leave the last field out, giving 7 fields.
		assertEquals(7, API.getUserAgent("null").split("\\|").length);
		assertEquals(7, API.getUserAgent(null).split("\\|").length);
	}
}
