/*
 * Downloads a single remote file into the app cache and lets the user open it in another app.
 * onCreate derives the cache File from the URL. If that file already exists, a background task
 * fetches the server's content length and compares it with the local size. On a mismatch the file
 * is downloaded again. loadFile streams through Net and updates the progress bar as data arrives.
 * On success it shows the open button and calls toNetDelete, which posts encryptAid and url to a
 * delete endpoint and ignores the reply. openClick tries a type-specific intent first and a
 * generic one second.
 */
package net.duohuo.magappx.common.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.File;
import java.io.IOException;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.FileUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.MD5Encoder;
import net.duohuo.magappx.common.util.OpenFileUtil;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.commons.lang3.StringUtils;

public class FileDownLoadActivity extends MagBaseActivity {

    @BindView(R.id.file_name)
    TextView fileNameV;
    @BindView(R.id.down_progress)
    ProgressBar progressBar;
    @BindView(R.id.open)
    TextView openV;


    @Extra
    String url;
    @Extra
    String filename;
    @Extra
    String encryptAid;


    private File file;

    /**
     * Stays -1 until the first progress callback arrives.
     */
    private int percent = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_download);
        setTitle("文件");
        // With no url, file stays null and no download starts.
        if(TextUtils.isEmpty(url)){
            return;
        }

        // The label shows the extra as given, before the fallback below, so an empty extra leaves
        // the label empty even though the cache name uses the URL tail.
        fileNameV.setText(filename);

        if(TextUtils.isEmpty(filename)){
            filename = StringUtils.substringAfterLast(url,"/");
        }

        String fileName;
        try {
            // The name is the MD5 of the URL followed by the last path component of filename. For
            // example, url ending "/a/report.pdf" with no extra gives the digest followed by
            // "report.pdf". Different URLs with the same file name therefore get separate cache
            // files.
            fileName = MD5Encoder.encode(url)+new File(filename).getName();
        } catch (Exception e) {
            fileName = StringUtils.substringAfterLast(url, "/");
        }

        file = new File(FileUtil.getCacheDir(), fileName);

        // A file left by an interrupted download also exists, so its size is checked against the
        // server before it is treated as complete.
        if(file.exists()){
            new AsyncTask<Void, Void, Long>() {
                @Override
                protected Long doInBackground(Void... params) {
                    return getContentLength(url);
                }

                @Override
                protected void onPostExecute(Long aLong) {
                    super.onPostExecute(aLong);
                    // The boxed Long unboxes for a numeric comparison. With a server length of
                    // 2048, a local size of 2048 shows the open button, while 1000 downloads
                    // again. A failed lookup returns -1, which never matches, so the file is
                    // downloaded again.
                    if(aLong==file.length()){
                        progressBar.setVisibility(View.GONE);
                        openV.setVisibility(View.VISIBLE);
                    } else {
                        loadFile();
                    }
                }
            }.execute();
        } else {
            loadFile();
        }
    }

    public void loadFile(){
        Net net = Net.url(url);
        net.showProgress(false);
        net.download(file.getAbsolutePath(), new Task<File>() {
            @Override
            public void onError() {
                super.onError();
                Toast.makeText(FileDownLoadActivity.this, "稍后请重试！", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onProgress(long progress, long count) {
                super.onProgress(progress, count);
                // Multiplying in long before dividing avoids int overflow; 512 of 2048 gives 25.
                // The clamp covers progress that runs past count.
                percent = (int) ((progress * 100) / count);
                if(percent>100){
                    percent = 100;
                }
                progressBar.setProgress(percent);
            }

            @Override
            public void onResult(File data) {
                // A null or missing result returns quietly, leaving the progress bar showing and
                // the open button hidden.
                if (data == null || !data.exists()) {
                    return;
                }
                progressBar.setVisibility(View.GONE);
                openV.setVisibility(View.VISIBLE);

                // The delete request is sent only after a download completes, never for a cached
                // file that already matched.
                toNetDelete();
            }

        });
    }

    private void toNetDelete(){
        Net net = Net.url(API.Download.delAttachment);
        net.showProgress(false);
        net.param("encryptAid",encryptAid);
        net.param("url",url);
        // The empty onResult means the outcome of the delete request is not used.
        net.post(new Task() {
            @Override
            public void onResult(Object data) {

            }
        });
    }

    @OnClick(R.id.open)
    public void openClick(View v){
        // If the type-specific intent cannot be started, the generic intent is tried. A second
        // failure is swallowed, so the tap does nothing.
        try{
            Intent intent = OpenFileUtil.openFile(this,file.getAbsolutePath());
            startActivity(intent);
        }catch (Exception e){
            try{
                Intent intent = OpenFileUtil.getAllIntent(this,file.getAbsolutePath());
                startActivity(intent);
            }catch (Exception e1){
            }
        }
    }

    /**
     * Blocking network call, so it runs only inside doInBackground. A non-success response, an
     * IOException or a zero length all give -1. Mapping zero to -1 keeps an empty local file from
     * matching an empty reply.
     */
    private long getContentLength(String durl) {
        Request request = new Request.Builder().url(durl).build();
        try {
            Response response = new OkHttpClient.Builder().build().newCall(request).execute();
            if (response != null && response.isSuccessful()) {
                long contentLength = response.body().contentLength();
                // Closing frees the connection; only the length header is used and the body is
                // never read.
                response.close();
                return contentLength == 0 ? -1 : contentLength;
            }
            if (response != null) {
                response.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return -1;
    }
}
