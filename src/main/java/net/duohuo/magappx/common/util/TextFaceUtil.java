/*
 * Turns raw text (null becomes empty) into styled text. faces swaps known bracketed codes for the
 * matching FaceLayout.EMOJI, links adds a click span per URL, and topics colors each #topic#.
 * Every public entry runs faces first because it changes the text length, and the later steps take
 * span positions from the replaced text. parseTopicAndTopLink then prepends colored labels.
 */
package net.duohuo.magappx.common.util;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.view.FaceLayout;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 文本里的表情([微笑] 这类代码)、网址和 #话题# 转成可显示的样式
 */
public class TextFaceUtil {
    /**
     * One to four non-bracket chars inside square brackets; a code not listed in FaceLayout.FACES
     * stays as typed.
     */
    static final Pattern FACE = Pattern.compile("\\[([^\\[\\]]{1,4})\\]");
    static final Pattern URL = Pattern.compile("https?://[\\w\\-.~:/?#@!$&'()*+,;=%]+");
    /**
     * One to thirty chars with no # or whitespace between two #, so "##" and "#a b#" do not match.
     */
    static final Pattern TOPIC = Pattern.compile("#[^#\\s]{1,30}#");

    public static CharSequence parseFaceLink(String text) {
        return topics(links(faces(text)));
    }

    public static CharSequence chatParseFaceLink(String text) {
        return links(faces(text));
    }

    public static CharSequence parseTopicLink(String text) {
        return topics(faces(text));
    }

    /**
     * top 为 1 时前面加 "置顶", best 为 1 时加 "精华", -1 不加
     */
    public static CharSequence parseTopicAndTopLink(String text, int top, int best) {
        SpannableStringBuilder builder = topics(faces(text));
        // Both labels are inserted at index 0, so top, inserted last, comes first: "置顶 精华 text".
        if (best == 1) {
            label(builder, "精华", Color.parseColor("#F5A623"));
        }
        if (top == 1) {
            label(builder, "置顶", Ioc.getApplicationContext().getResources().getColor(R.color.red));
        }
        return builder;
    }

    private static void label(SpannableStringBuilder builder, String label, int color) {
        // Inserting at 0 moves the spans already on the text right with it, so topic colors stay
        // on their words; only the label, not the space, gets colored.
        builder.insert(0, label + " ");
        builder.setSpan(new BackgroundColorSpan(color), 0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.WHITE), 0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    static SpannableStringBuilder faces(String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        Matcher m = FACE.matcher(builder.toString());
        // Matching runs on a snapshot of the original text, so shift records how far earlier
        // replacements moved later text: replacing a 4-char code with a 2-char emoji makes shift
        // 2, and a code found at 10..14 is then replaced at 8..12.
        int shift = 0;
        while (m.find()) {
            for (int i = 0; i < FaceLayout.FACES.length; i++) {
                if (FaceLayout.FACES[i].equals(m.group(1))) {
                    builder.replace(m.start() - shift, m.end() - shift, FaceLayout.EMOJI[i]);
                    shift += m.end() - m.start() - FaceLayout.EMOJI[i].length();
                    break;
                }
            }
        }
        return builder;
    }

    private static int linkColor() {
        return Ioc.getApplicationContext().getResources().getColor(R.color.link);
    }

    static SpannableStringBuilder links(SpannableStringBuilder builder) {
        Matcher m = URL.matcher(builder.toString());
        while (m.find()) {
            final String url = m.group();
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    UrlScheme.toUrl(widget.getContext(), url);
                }
            }, m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    static SpannableStringBuilder topics(SpannableStringBuilder builder) {
        if (TextUtils.isEmpty(builder)) {
            return builder;
        }
        Matcher m = TOPIC.matcher(builder.toString());
        int color = linkColor();
        while (m.find()) {
            builder.setSpan(new ForegroundColorSpan(color), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }
}
