/*
 * Checks the spans TextFaceUtil builds. A known face code in brackets becomes an emoji while an
 * unknown one stays as text, and a URL gets a clickable span over exactly its characters. A topic
 * given these flags gains a prefix label and one colour span on the topic.
 */
package net.duohuo.magappx.common.util;

import static org.junit.Assert.assertEquals;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import net.duohuo.core.ioc.Ioc;

@RunWith(RobolectricTestRunner.class)
public class TextFaceUtilTest {

    @Test
    public void faceCodesBecomeEmojiAndLinksAndTopicsAreMarked() {
        Ioc.init(RuntimeEnvironment.getApplication());
        Spanned text = (Spanned) TextFaceUtil.parseFaceLink("好[微笑][没有]看 https://a.example/x 吧");
        assertEquals("好\uD83D\uDE0A[没有]看 https://a.example/x 吧", text.toString());
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals("https://a.example/x", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());

        Spanned topic = (Spanned) TextFaceUtil.parseTopicAndTopLink("#春游# 去哪", 1, -1);
        assertEquals("置顶 #春游# 去哪", topic.toString());
        // Range 3 to 7 covers "#春游#" after the two-character prefix and its space; exactly one
        // colour span lies there.
        ForegroundColorSpan[] colors = topic.getSpans(3, 7, ForegroundColorSpan.class);
        assertEquals(1, colors.length);
    }
}
