/*
 * Previews content that is about to be shared into a chat conversation, then sends it. The
 * constructor binds the views, hides all three preview layouts and sizes the picture view. It also
 * reads the current user and the conversation's contact to build the input hint. show picks one
 * layout by share.shareType and fills it. sendClick sends an optional typed text message and then
 * the share message through the conversation, and onSendCallback toasts each result and dismisses
 * the popup.
 */
package net.duohuo.magappx.common.comp.share;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.contact.bean.Contact;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magapp.chat.message.model.MagappShareMessage;
import net.duohuo.magapp.chat.message.model.MagappTextMessage;
import net.duohuo.magappx.common.base.IconImageGet;
import net.duohuo.magappx.common.util.FrescoResizeUtil;
import net.duohuo.magappx.main.login.model.UserPreference;

public class ShareToChatPopWindow extends PopupWindow{

    Context mContext;
    @BindView(R.id.view1)
    LinearLayout view1;
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.sex)
    SimpleDraweeView sexV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;

    @BindView(R.id.view2)
    LinearLayout view2;
    @BindView(R.id.des2)
    TextView des2v;
    @BindView(R.id.title1)
    TextView title1V;
    @BindView(net.duohuo.core.R.id.icon)
    FrescoImageView iconV;

    @BindView(R.id.view3)
    LinearLayout view3;
    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(R.id.title2)
    TextView title2V;

    @BindView(R.id.des)
    EditText desV;



    /**
     * Holds the spannable that getTitleSpannable built most recently.
     */
    private SpannableString contentSpannable;

    /**
     * The type 2 preview shows this as the head tag only when it is non-empty.
     */
    String certPicUrl;

    Share share;
    Activity activity;
    boolean isGroup = false;
    String toUserId;
    long tribId;
    String myname;
    String head;
    String myId;

    MagappChatConversation magappChatConversation;
    public ShareToChatPopWindow(Context mContext ,Share share,MagappChatConversation magappChatConversation) {
        super(LayoutInflater.from(mContext).inflate(R.layout.share_pop_items,null), IUtil.getDisplayWidth(), -1);
        ButterKnife.bind(this, getContentView());
        this.mContext = mContext;
        this.share = share;
        // The window is made focusable so that the des EditText can receive keyboard input. The
        // background drawable and outside touchability together let a touch outside the window
        // close it.
        setFocusable(true);
        ColorDrawable colorDrawable = new ColorDrawable();
        setBackgroundDrawable(colorDrawable);
        setOutsideTouchable(true);
        // All three previews start hidden and show reveals at most one, so a shareType other than
        // 1, 2 or 3 leaves none of them visible.
        view1.setVisibility(View.GONE);
        view2.setVisibility(View.GONE);
        view3.setVisibility(View.GONE);
        // The picture spans the display width minus 70dp, with a 2:1 aspect. For example, on a
        // screen 1080 px wide at density 3, 70dp is 210 px, which gives 870 by 435.
        int widthPic  = IUtil.getDisplayWidth()-IUtil.dip2px(mContext,70);
        ViewGroup.LayoutParams paramsPic = picV.getLayoutParams();
        paramsPic.width = widthPic;
        paramsPic.height = widthPic/2;
        picV.setLayoutParams(paramsPic);
        picV.setWidthAndHeight(widthPic, widthPic/2);
        // mContext must be an Activity, or this cast throws ClassCastException.
        activity = (Activity)mContext;
        myname = Ioc.get(UserPreference.class).getName();
        head= Ioc.get(UserPreference.class).getHead();
        this.magappChatConversation = magappChatConversation;
        myId = Ioc.get(UserPreference.class).getUserId()+"";
        // group conversations (type 2) look up a group contact, everything else a single one
        Contact contact = MagappChatCore.getInstance().getContactManager()
                .getContact(magappChatConversation.getConversation().conversationId, magappChatConversation.getConversationType() == 2 ? 2 : 1);
        desV.setTextColor(ContextCompat.getColor(mContext,R.color.grey_light));
        // The hint names the contact's showName, or falls back to the raw conversation id when no
        // contact is found.
        desV.setHint("发送给"+(contact!=null?contact.showName:magappChatConversation.getConversation().conversationId)+"...");
    }
    /**
     * Optional. sendClick calls it, when it is set, after handing the messages to sendMessage,
     * whatever onSendCallback later reports.
     */
    public SendShareCallback sendShareCallback;

    public void setmSendShareCallback(SendShareCallback sendShareCallback){
        this.sendShareCallback = sendShareCallback;
    }

    public interface SendShareCallback{
       void sendSucess();
    }


    @OnClick(R.id.des)
    public void onClick() {
        // Each tap switches to the darker text color and clears any text already typed.
        desV.setTextColor(ContextCompat.getColor(mContext,R.color.grey_dark));
        desV.setText("");
    }

    /**
     * Converts the HTML in content to a span, rendering images through IconImageGet. Because the
     * field is reset first, each call returns a new SpannableString.
     */
    public SpannableString getTitleSpannable(String content) {
        contentSpannable = null;
        if (contentSpannable == null) {
            Spanned msg = StrUtil.htmlToSpan(content, IconImageGet.instance(), null);
            contentSpannable = new SpannableString(msg);
        }
        return contentSpannable;
    }

    /**
     * 展示
     * @param activity
     */
    public void show(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        ObjectAnimator.ofFloat(getContentView().findViewById(R.id.layout), "alpha", 0, 1).setDuration(200).start();
        // Type 2 fills view1: title goes to the name, pic to the head, description to the title,
        // and coverPicUrl to sexV.
        if(share.shareType == 2) {
            view1.setVisibility(View.VISIBLE);
            view2.setVisibility(View.GONE);
            view3.setVisibility(View.GONE);
            if(share != null) {
                nameV.setText(getTitleSpannable(share.title));
                headV.loadView(share.pic,R.drawable.icon_default_link);
                titleV.setText(getTitleSpannable(share.description));
                FrescoResizeUtil.loadPic(sexV,share.coverPicUrl);
                if (TextUtils.isEmpty(certPicUrl)) {
                    headTag.setVisibility(View.GONE);
                } else {
                    headTag.setVisibility(View.VISIBLE);
                    headTag.loadView(certPicUrl, R.color.image_def);
                }
            }
        }
        // Type 1 fills view2, with the title as a spannable but the description as plain text.
        if(share.shareType == 1) {
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.VISIBLE);
            view3.setVisibility(View.GONE);
            if(share != null) {
                title1V.setText(getTitleSpannable(share.title));
                des2v.setText(share.description);
                iconV.loadView(share.pic,R.drawable.icon_default_link);
            }
        }
        // Type 3 fills view3 with the wide picture and the title.
        if(share.shareType == 3) {
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
            view3.setVisibility(View.VISIBLE);
            if(share != null) {
                picV.loadView(share.pic,R.drawable.icon_default_link);
                title2V.setText(getTitleSpannable(share.title));
            }
        }
    }

    @OnClick(R.id.cancel)
    public void cancleClick(View v){
        dismiss();
    }
    @OnClick(R.id.confirm)
    public void sendClick(View v){
        if(share == null) return;

        // A typed comment goes out first as its own text message, followed by the share message.
        // Both report through onSendCallback, so each one produces its own toast.
        if(!TextUtils.isEmpty(desV.getText().toString())){
            MagappTextMessage magappTextMessage = magappChatConversation.getMessageCreater().createTextMessage(desV.getText().toString());
            magappChatConversation.sendMessage(magappTextMessage,onSendCallback);
        }
        // The share message carries shareType as a string, together with title, description, pic,
        // coverPicUrl, typeText and toChatUrl.
        MagappShareMessage magappShareMessage = magappChatConversation.getMessageCreater().createShareMessage(share.shareType+"",share.title,share.description,share.pic,share.coverPicUrl,share.typeText,share.toChatUrl);
        magappChatConversation.sendMessage(magappShareMessage,onSendCallback);
        // The shareChat event and sendSucess are fired whatever onSendCallback later reports.
        Ioc.get(EventBus.class).fireEvent("shareChat");
        if(sendShareCallback != null)
            sendShareCallback.sendSucess();
        dismiss();
    }

    /**
     * Success and failure each show a short toast and then dismiss the popup.
     */
    MagappChatConversation.OnSendCallback onSendCallback = new MagappChatConversation.OnSendCallback() {
        @Override
        public void onSucess() {
            showToast("分享成功");
            dismiss();
        }
        @Override
        public void onFail() {
            showToast("分享失败");
            dismiss();
        }
    };

    /**
     * Toasts go through the IDialog instance taken from Ioc, using mContext.
     */
    public void showToast(String content){
        Ioc.get(IDialog.class).showToastShort(mContext,content);
    }

}
