/*
 * Runs a chat with a service account. A paged adapter loads the message history, buildList sorts
 * each page oldest first, and onLoadSuccess scrolls to the newest entry. Typed text or a picked
 * image is posted through sendMessage, which refreshes the adapter half a second after the server
 * replies, so the new message arrives through the same load path. An image first goes through the
 * file uploader, and the returned aid is sent in place of text. The face panel and the soft
 * keyboard are switched against each other, tracked by isShowFace.
 */
package net.duohuo.magappx.chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.PhotoUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.ServiceChatBean;
import net.duohuo.magappx.chat.dataview.ServiceChatDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.service.file.FileUploader;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.common.view.RichContent;

@SchemeName("serviceChat")
public class ServiceChatActivity extends MagBaseActivity implements DataPage.DataBuilder, DataPage.OnLoadSuccessCallBack{
    
    @BindView(R.id.mail_chat_lv)
    MagListView mailChatLv;
    @BindView(R.id.mail_chat_et)
    EditText mailChatEt;
    @BindView(R.id.chat_ll_bottom)
    LinearLayout chatLlBottom;
    @BindView(R.id.chat_face)
    ImageView chatFace;
    @BindView(R.id.chat_bottom_send)
    TextView chatBottomSend;
    @BindView(R.id.chat_more)
    ImageView chatMoreV;
    @BindView(R.id.facelayout)
    FaceLayout facelayout;

    @Inject
    FileUploader fileUploader;

    @Extra(name="name")
    String name; 
    
    private DataPageAdapter adapter;
    /**
     * true means the face panel is hidden and the next tap on the face button will show it.
     */
    boolean isShowFace = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_chat);
        initView();
        initAdapter();
    }

    @OnClick(R.id.chat_face)
    void onFaceClick() {
        if(isShowFace) {
            facelayout.show();
            isShowFace = false;
            // The keyboard is hidden while the face panel shows and is brought back when the panel
            // closes, so the two take turns over the input.
            IUtil.hideSoftInput(mailChatEt);
        }else {
            facelayout.hide();
            isShowFace = true;
            IUtil.showSoftInput(mailChatEt);
        }
    }
    @OnClick(R.id.chat_bottom_send)
    void onSendClick() {
        facelayout.hide();
        IUtil.hideSoftInput(mailChatEt);
        String msg = mailChatEt.getText().toString();
        // Empty text sends nothing and leaves the field as it is. The field is cleared right after
        // the request starts, not after the reply.
        if (!TextUtils.isEmpty(msg)) {
            sendMessage(msg, false);
            mailChatEt.setText("");
        }
    }

    @OnClick(R.id.chat_more) public void onChatMoreClick() {
        Intent intent = new Intent(this, PicPickAlbumActivity.class);
        intent.putExtra("single", true);
        intent.putExtra("iscamera", 1);
        // 0x1002 is the request code that onActivityResult checks. The picker is started with the
        // single and iscamera extras set.
        startActivityForResult(intent, 0x1002);
        facelayout.hide();
        IUtil.hideSoftInput(mailChatEt);
    }
    
    private void initView(){
        facelayout.bindContentView(mailChatEt);
        mailChatEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = s.length();
                // The send and more buttons swap. Any text shows send and hides more, and an empty
                // field does the reverse.
                chatBottomSend.setVisibility(length > 0 ? View.VISIBLE : View.GONE);
                chatMoreV.setVisibility(length > 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });
    }
    
    private void initAdapter(){
        // The name extra becomes the screen title.
        getNavigator().setTitle(name);
        adapter = new DataPageAdapter(this, "https://app.example/mag/user/v1/UserNotify/cmsServiceChatPage", ServiceChatBean.class, ServiceChatDataView.class);
        adapter.setDataBuilder(this);
        adapter.addOnLoadSuccessCallBack(this);
        adapter.cache();
        adapter.param("step",100);
        adapter.next();
        mailChatLv.setAdapter(adapter);
    }

    @Override
    public List buildList(Result result, int page) {

        List<ServiceChatBean> datas = JSON.parseArray(result.getList().toJSONString(), ServiceChatBean.class);
        Collections.sort(datas, new Comparator<ServiceChatBean>() {
            @Override
            public int compare(ServiceChatBean o1, ServiceChatBean o2) {
                // Sorts ascending by create_time, so the newest message ends up last. For example,
                // times 30, 10, 20 become 10, 20, 30, and moveToLast then brings 30 into view.
                if (o2.getCreate_time() == o1.getCreate_time()) {
                    return 0;
                } else if (o2.getCreate_time() < o1.getCreate_time()) {
                    return 1;
                } else {
                    return -1;
                }
            }
        });
        return datas;
    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        if (task.getResult().success()) {
            //每次加载完成都滚动到底部
            moveToLast();
        }
    }
    
    private void moveToLast(){
        // Selects the last row the adapter reports, which after the sort is the newest message.
        mailChatLv.setSelection(adapter.getCount() -1);
    }

    private void sendMessage(String message, boolean isPic) {
        Net request = Net.url("https://app.example/mag/user/v1/UserNotify/cmsServiceChat");
        if (isPic) {
            // is_pic is added only for images; text messages omit it.
            request.param("is_pic", true);
        }
        request.param("message", message);
        request.post(new Task() {
            @Override
            public void onResult(Object object) {
                Log.e("sendResult", object.toString());
                // The refresh runs 500 ms after any reply passed to onResult, without checking it.
                // The reload then ends in onLoadSuccess, which scrolls to the bottom.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        adapter.refresh();
                    }
                }, 500);
            }
        });
    }
    @Override protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the picker started with request code 0x1002 is handled,
        // and a null intent is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 0x1002) {
            if (data != null) {
                String imageUrl = data.getStringExtra("result");
                // The picker returns a JSON array of paths as a string, and only the first path is
                // used.
                JSONArray jsonArray = JSONArray.parseArray(imageUrl);
                String fileString = jsonArray.getString(0);
                String filePath;
                File f = new File(fileString);
                if (f.getAbsolutePath().toLowerCase().endsWith(".gif") || PhotoUtil.isGifFile(f)) {
                    filePath = "pic/" +
                            new SimpleDateFormat("yyyyMMdd").format(new Date()) +
                            "/" +
                            System.currentTimeMillis() +
                            (int) (Math.random() * 1000) +
                            "_" +
                            (int) (Math.random() * 1000) +
                            ".gif";
                } else {
                    filePath = "pic/" +
                            new SimpleDateFormat("yyyyMMdd").format(new Date()) +
                            "/" +
                            System.currentTimeMillis() +
                            (int) (Math.random() * 1000) +
                            "_" +
                            (int) (Math.random() * 1000) +
                            ".jpg";
                }

                RichContent.Pic pic = new RichContent.Pic();
                pic.setMediaUploadCallback(new RichContent.Pic.MediaUploadCallback() {
                    @Override
                    public void sucess(RichContent.Pic p) {
                        // The uploaded picture is serialised and read back as JSON to get its aid.
                        // That aid is then sent as the message, with is_pic set.
                        JSONObject jsonObject = JSON.parseObject(JSON.toJSONString(p));
                        String aid = jsonObject.getString("aid");
                        sendMessage(aid, true);
                    }

                    @Override
                    public void failed(RichContent.Pic p) {
                    }
                });
                // The picture starts marked as not uploaded, with url pointing at the local file
                // path.
                pic.isUpload = false;
                pic.url = fileString;
                fileUploader.uploadPic(pic);
            }
        }
    }
    
}
