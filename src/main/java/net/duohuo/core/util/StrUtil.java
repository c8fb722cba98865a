/*
 * String helpers that turn camel case into underscores, make MD5 hex digests and build styled text
 * from HTML.
 */
package net.duohuo.core.util;

import android.text.Html;
import android.text.Spanned;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class StrUtil {

    /**
     * "contentKey" gives "content_key".
     */
    public static String camel2Underline(String text) {
        StringBuilder builder = new StringBuilder();
        for (char c : text.toCharArray()) {
            // Each capital becomes an underscore plus its lower-case letter, so a leading capital
            // gives a leading underscore: "Key" gives "_key".
            if (Character.isUpperCase(c)) {
                builder.append('_').append(Character.toLowerCase(c));
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
    }

    /**
     * The lower-case hex MD5 of the UTF-8 text.
     */
    public static String md5(String text) {
        try {
            StringBuilder builder = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
                // Masking with 0xff makes the byte unsigned and %02x pads it to two digits, so the
                // result is always 32 characters.
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            // The Java platform always provides MD5 and UTF-8, so these checked exceptions are
            // rethrown unchecked.
            throw new RuntimeException(e);
        }
    }

    public static Spanned htmlToSpan(String html, Html.ImageGetter imageGetter, Html.TagHandler tagHandler) {
        // Null html becomes empty text instead of being passed on.
        return Html.fromHtml(html == null ? "" : html, imageGetter, tagHandler);
    }
}
