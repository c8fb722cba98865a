/*
 * Checks FileDownLoadActivity, reached through UrlScheme.toUrl on an attachment URL or started
 * directly by open() with url, filename and encryptAid extras. A successful download is written to
 * the cache directory as the MD5 of the URL followed by the filename. It is then reported to the
 * delAttachment path with that url, and the open button is shown. A failed download toasts a retry
 * message and keeps open hidden. A cached copy of the same size is used without a delete request.
 */
package net.duohuo.magappx.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import net.duohuo.core.util.FileUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.BackendTest;
import net.duohuo.magappx.common.util.MD5Encoder;

public class FileDownLoadActivityTest extends BackendTest {

    FileDownLoadActivity open(String url) {
        // The filename extra, not the URL, supplies both the shown title and the cached file's
        // suffix.
        Intent intent = new Intent().putExtra("url", url).putExtra("filename", "report.pdf").putExtra("encryptAid", "e1");
        return Robolectric.buildActivity(FileDownLoadActivity.class, intent).setup().get();
    }

    @Test
    public void anAttachmentLinkShowsItsNameDownloadsInTheAppThenOpensAndDeletesTheServerCopy() throws Exception {
        server.reply("/files/report.pdf", "PDF-BODY");
        String url = server.base() + "/files/report.pdf";
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // UrlScheme.toUrl chooses the target. The test builds the activity from whatever Intent it
        // started and expects a FileDownLoadActivity.
        UrlScheme.toUrl(host, url);
        FileDownLoadActivity activity = Robolectric.buildActivity(FileDownLoadActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("report.pdf", ((TextView) activity.findViewById(R.id.file_name)).getText().toString());
        // The delete report follows the download, so waiting for it also waits for the file and
        // the visible open button.
        await(() -> server.last("/mag/circle/v1/forum/delAttachment") != null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.open).getVisibility());
        // The cached name is the MD5 of the full URL plus report.pdf, so two URLs with the same
        // filename map to different files.
        File file = new File(FileUtil.getCacheDir(), MD5Encoder.encode(url) + "report.pdf");
        assertEquals("PDF-BODY", new String(Files.readAllBytes(file.toPath())));
        assertEquals(url, server.last("/mag/circle/v1/forum/delAttachment").params.get("url"));

        click(activity.findViewById(R.id.open));
        Intent view = shadowOf(activity).getNextStartedActivity();
        // Opening hands the downloaded file to the system with ACTION_VIEW.
        assertEquals(Intent.ACTION_VIEW, view.getAction());
    }

    @Test
    public void aFailedDownloadAsksToRetryAndACachedCopyOfTheSameSizeIsKept() throws Exception {
        // Nothing is expected to accept connections on port 1, so this download fails while the
        // title still shows the filename extra.
        FileDownLoadActivity failing = open("http://127.0.0.1:1/gone.pdf");
        assertEquals("report.pdf", ((TextView) failing.findViewById(R.id.file_name)).getText().toString());
        await(() -> "稍后请重试！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, failing.findViewById(R.id.open).getVisibility());

        server.reply("/files/cached.pdf", "SAME");
        String url = server.base() + "/files/cached.pdf";
        File cached = new File(FileUtil.getCacheDir(), MD5Encoder.encode(url) + "report.pdf");
        // A copy holding the same four bytes the server would send is written first, so it matches
        // the remote size.
        Files.write(cached.toPath(), "SAME".getBytes());
        FileDownLoadActivity activity = open(url);
        await(() -> activity.findViewById(R.id.open).getVisibility() == View.VISIBLE);
        // Because the cached copy is kept, no delete request reaches the server.
        assertNull(server.last("/mag/circle/v1/forum/delAttachment"));
    }
}
