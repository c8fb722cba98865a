/*
 * Renders one chat application in a list and lets the user accept it, delete it or open the
 * applicant's profile. bindView fills the avatar, certification tag, medal, name and message and
 * uses the status to choose between the accept button and the accepted label. It also installs
 * three click listeners that capture the bean being bound. Accepting posts the application id,
 * then on success opens or creates a conversation with the applicant and sends a greeting message.
 * Deleting posts the same id, fires an app-wide event on success and calls setCallback on the
 * hosting ChatApplyActivity.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatAccount;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magappx.chat.activity.ChatApplyActivity;
import net.duohuo.magappx.chat.bean.ChatApplicationBean;
import net.duohuo.magappx.common.util.FrescoResizeUtil;

public class ChatApplicationDataView extends DataView<ChatApplicationBean> {
    @BindView(R.id.re_avatar)
    RelativeLayout reAvatar;
    @BindView(R.id.iv_avatar)
    FrescoImageView ivAvatar;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.medal)
    SimpleDraweeView medalV;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.re_parent)
    RelativeLayout reParent;
    @BindView(R.id.tv_agree)
    Button tvAgree;

    @BindView(R.id.tv_agreed)
    TextView tvAgreed;

    @BindView(R.id.tvDelete)

    TextView tvDelete;

    public ChatApplicationDataView(Context context) {
        super(context);
        View contentView = View.inflate(context, R.layout.chatapplication_item, null);
        setView(contentView);
    }

    @Override
    public void bindView(ChatApplicationBean chatApplicationBean) {
        ivAvatar.loadView(chatApplicationBean.getHead(), R.drawable.default_avatar,true);
        if (TextUtils.isEmpty(chatApplicationBean.getCertPicUrl())) {
            headTag.setVisibility(View.GONE);
        } else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(chatApplicationBean.getCertPicUrl(), R.color.image_def);
        }
        // The medal is shown only when a medal URL is present; otherwise it is hidden so a reused
        // view drops an earlier medal.
        if (!TextUtils.isEmpty(chatApplicationBean.getMedalPicUrl())) {
            medalV.setVisibility(View.VISIBLE);
            FrescoResizeUtil.loadPic(medalV, chatApplicationBean.getMedalPicUrl());
        } else {
            medalV.setVisibility(View.GONE);
        }
        tvName.setText(chatApplicationBean.getName());
        tvContent.setText(chatApplicationBean.getApply_message());
        // Only status 0 counts as pending; any other value shows the accepted label.
        if (chatApplicationBean.getStatus() == 0) {
            tvAgree.setVisibility(View.VISIBLE);
            tvAgreed.setVisibility(View.GONE);
        } else {
            tvAgree.setVisibility(View.GONE);
            tvAgreed.setVisibility(View.VISIBLE);
        }

        // The listeners are replaced on every bind, so each click acts on the bean currently shown
        // rather than one bound earlier.
        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Net net = Net.url("https://app.example/mag/user/v1/UserRelation/applyAgree");
                net.param("id", chatApplicationBean.getId());
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result ret) {
                        // The button switches only after the server confirms, and a failed result
                        // puts the row back in the pending state.
                        if (ret.success()) {
                            tvAgree.setVisibility(View.GONE);
                            tvAgreed.setVisibility(View.VISIBLE);
                            // The peer id is the account user prefix followed by the friend id,
                            // and the conversation is created only if it does not already exist.
                            MagappChatConversation conversation = MagappChatCore.getInstance().getConversationService().
                                    createConversatinIfNotExist(MagappChatAccount.user_prefix + chatApplicationBean.getFriend_id(),
                                            1);
                            // Both send callbacks are empty, so a failed greeting leaves no trace
                            // in this row.
                            conversation.sendMessage(conversation.getMessageCreater().createTextMessage("我已同意你的聊天申请，现在开始聊天吧！"), new MagappChatConversation.OnSendCallback() {
                                @Override
                                public void onSucess() {

                                }

                                @Override
                                public void onFail() {

                                }
                            });
                        } else {
                            tvAgree.setVisibility(View.VISIBLE);
                            tvAgreed.setVisibility(View.GONE);
                        }


                    }
                });
            }
        });


        /**
         * 删除申请的接口
         */

        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Any exception in this block is caught and ignored, for instance a
                // ClassCastException when the context is not a ChatApplyActivity.
                try {
                    Net net = Net.url("https://app.example/mag/user/v1/UserRelation/delFriendApply");
                    net.param("id",chatApplicationBean.getId());
                    net.post(new Task<Result>() {
                        @Override
                        public void onResult(Result ret) {
                            if (ret.success()){
                                Ioc.get(EventBus.class).fireEvent("agreeOrdelApply");
                            }
                            // notifyChange runs whether or not the deletion succeeded, while the
                            // event fires only on success.
                            notifyChange();

                        }
                    });
                    ((ChatApplyActivity)getContext()).setCallback();
                }catch (Exception e){

                }
            }
        });


        reAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The avatar area opens the profile of the friend id, not of the application id.
                UrlSchemeProxy.userHome(context).userId(chatApplicationBean.getFriend_id()).go();
            }
        });

    }
}
