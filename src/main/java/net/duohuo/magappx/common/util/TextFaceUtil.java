package net.duohuo.magappx.common.util;

import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.view.FaceLayout;

/**
 * 文字里的表情代码([微笑])换成表情, 网址变成可点的链接, #话题# 标成链接色
 */
public class TextFaceUtil {
    static final Pattern FACE = Pattern.compile("\\[([^\\[\\]]{1,4})\\]");
    static final Pattern URL = Pattern.compile("https?://[\\w\\-./?%&=:#~+,;@!$*()']+");
    static final Pattern TOPIC = Pattern.compile("#[^#\\s]+#");

    /**
     * Chat text: faces only.
     */
    public static SpannableStringBuilder chatParseFaceLink(String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        Matcher matcher = FACE.matcher(builder.toString());
        int shift = 0;
        while (matcher.find()) {
            for (int i = 0; i < FaceLayout.FACES.length; i++) {
                if (FaceLayout.FACES[i].equals(matcher.group(1))) {
                    builder.replace(matcher.start() - shift, matcher.end() - shift, FaceLayout.EMOJI[i]);
                    shift += matcher.group().length() - FaceLayout.EMOJI[i].length();
                    break;
                }
            }
        }
        return builder;
    }

    /**
     * Faces, and web addresses that open through UrlScheme.
     */
    public static SpannableStringBuilder parseFaceLink(String text) {
        SpannableStringBuilder builder = chatParseFaceLink(text);
        Matcher matcher = URL.matcher(builder.toString());
        while (matcher.find()) {
            final String url = matcher.group();
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    UrlScheme.toUrl(widget.getContext(), url);
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    public static SpannableStringBuilder parseTopicLink(String text) {
        SpannableStringBuilder builder = parseFaceLink(text);
        Matcher matcher = TOPIC.matcher(builder.toString());
        while (matcher.find()) {
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(Ioc.getApplicationContext(), R.color.link)),
                    matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * A title with a "置顶" mark for top 1 and a "精华" mark for digest 1 in front.
     */
    public static SpannableStringBuilder parseTopicAndTopLink(String text, int top, int digest) {
        SpannableStringBuilder builder = parseTopicLink(text);
        if (digest == 1) {
            mark(builder, "精华 ");
        }
        if (top == 1) {
            mark(builder, "置顶 ");
        }
        return builder;
    }

    static void mark(SpannableStringBuilder builder, String mark) {
        builder.insert(0, mark);
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(Ioc.getApplicationContext(), R.color.red)), 0, mark.length() - 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
