/*
 * Exercises picture uploads against the stubbed backend. Each pic() call writes a small file into
 * the app cache directory and attaches a callback that logs "ok aid url" or "failed" into results,
 * so outcomes can be read in order. The first test uses the uploader bound in Ioc and then
 * LocalFileUpload directly against uploadPicNew. The second uses MagFileUpload, which first
 * fetches an upload token for the current user, then posts to the plugin path on the configured
 * forum domain and reuses that token for later pictures.
 */
package net.duohuo.magappx.common.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.BackendTest;
import net.duohuo.magappx.common.service.file.FileUploader;
import net.duohuo.magappx.common.service.file.LocalFileUpload;
import net.duohuo.magappx.common.service.file.MagFileUpload;
import net.duohuo.magappx.common.view.RichContent;
import net.duohuo.magappx.main.login.model.UserPreference;

public class FileUploadTest extends BackendTest {
    /**
     * Outcome log in completion order; tests wait on its size.
     */
    final List<String> results = new ArrayList<>();

    RichContent.Pic pic(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // A few bytes make the file exist for the upload; the content is not a real image.
        Files.write(file.toPath(), "jpeg".getBytes());
        RichContent.Pic pic = new RichContent.Pic();
        // The local path goes out as url; on success the callback reads aid and pic_url, which are
        // filled from the reply.
        pic.url = file.getAbsolutePath();
        pic.setMediaUploadCallback(new RichContent.Pic.MediaUploadCallback() {
            @Override
            public void sucess(RichContent.Pic pic) {
                results.add("ok " + pic.aid + " " + pic.pic_url);
            }

            @Override
            public void failed(RichContent.Pic pic) {
                results.add("failed");
            }
        });
        return pic;
    }

    @Test
    public void theInjectedUploaderSendsThePictureAndKeepsItsAttachment() throws Exception {
        server.reply("/core/attachment/attachment/uploadPicNew", "{\"success\":true,\"data\":{\"aid\":\"9\",\"url\":\"http://p/9.jpg\"}}");
        Ioc.get(FileUploader.class).uploadPic(pic("a.jpg"));
        await(() -> !results.isEmpty());
        // The reply's data aid and url end up in pic.aid and pic.pic_url.
        assertEquals("ok 9 http://p/9.jpg", results.get(0));
        assertEquals("share", server.last("/core/attachment/attachment/uploadPicNew").params.get("type"));

        // A reply with success false must reach the failed callback.
        server.reply("/core/attachment/attachment/uploadPicNew", "{\"success\":false}");
        new LocalFileUpload().uploadPic(pic("b.jpg"));
        await(() -> results.size() == 2);
        assertEquals("failed", results.get(1));
    }

    @Test
    public void theForumUploaderFetchesATokenOnceAndSendsEachPictureWithIt() throws Exception {
        // The plugin upload goes to this domain, and the token request carries user id 7.
        Ioc.get(SiteConfig.class).dz_domain = "https://bbs.example";
        Ioc.get(UserPreference.class).userId = 7;
        server.reply("/core/attachment/attachment/getUploadToken", "{\"success\":true,\"data\":{\"token\":\"T1\",\"rand_key\":\"R\",\"expire_time\":\"99\"}}");
        server.reply("/source/plugin/magmobileapi/magmobileapi.php", "{\"success\":true,\"data\":{\"aid\":\"3\",\"url\":\"u3\"}}");
        MagFileUpload upload = new MagFileUpload();
        upload.uploadPic(pic("c.jpg"));
        // Waiting after each picture makes the second upload start only once the first holds a
        // token.
        await(() -> results.size() == 1);
        upload.uploadPic(pic("d.jpg"));
        await(() -> results.size() == 2);
        assertEquals("ok 3 u3", results.get(1));
        // One token request for two uploads shows that this instance keeps the token it fetched.
        long tokens = server.requests().stream().filter(r -> r.path.endsWith("getUploadToken")).count();
        assertEquals(1, tokens);
        assertEquals("7", server.last("/core/attachment/attachment/getUploadToken").params.get("user_id"));
        assertEquals("T1", server.last("/source/plugin/magmobileapi/magmobileapi.php").params.get("token"));

        // With an empty forum domain the upload produces neither callback, so after 300 ms results
        // still holds 2.
        Ioc.get(SiteConfig.class).dz_domain = "";
        upload.uploadPic(pic("e.jpg"));
        Thread.sleep(300);
        assertTrue(results.size() == 2);
    }
}
