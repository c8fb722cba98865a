package net.duohuo.magappx.common.util;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.duohuo.magappx.common.view.FaceLayout;

/**
 * Texts as the rows show them: face codes such as [微笑] become their emoji, #topic# is coloured
 * as a link, and a pinned title starts with a label.
 */
public class TextFaceUtil {

    static final Pattern FACE = Pattern.compile("\\[([^\\[\\]]{1,4})\\]");

    static final Pattern TOPIC = Pattern.compile("#[^#\\s]{1,30}#");

    static final int LINK = Color.parseColor("#2E7CF6");

    public static CharSequence chatParseFaceLink(String text) {
        if (text == null) {
            return "";
        }
        StringBuffer out = new StringBuffer();
        Matcher matcher = FACE.matcher(text);
        while (matcher.find()) {
            String emoji = matcher.group();
            for (int i = 0; i < FaceLayout.FACES.length; i++) {
                if (FaceLayout.FACES[i].equals(matcher.group(1))) {
                    emoji = FaceLayout.EMOJI[i];
                }
            }
            matcher.appendReplacement(out, Matcher.quoteReplacement(emoji));
        }
        matcher.appendTail(out);
        return out.toString();
    }

    public static CharSequence parseTopicLink(String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        Matcher matcher = TOPIC.matcher(builder);
        while (matcher.find()) {
            builder.setSpan(new ForegroundColorSpan(LINK), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    public static CharSequence parseFaceLink(String text) {
        return parseTopicLink(chatParseFaceLink(text).toString());
    }

    /**
     * top 1 puts "置顶" before the title, digest 1 puts "精华"; -1 puts nothing.
     */
    public static CharSequence parseTopicAndTopLink(String text, int top, int digest) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (top == 1) {
            label(builder, "置顶");
        }
        if (digest == 1) {
            label(builder, "精华");
        }
        return builder.append(parseFaceLink(text));
    }

    static void label(SpannableStringBuilder builder, String label) {
        int start = builder.length();
        builder.append(label).append(' ');
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#F5A623")), start, start + label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
