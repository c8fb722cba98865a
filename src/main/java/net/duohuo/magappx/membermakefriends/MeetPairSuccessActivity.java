/*
 * Shows a screen about another user. onCreate reads that user's id and picture URL from the
 * launching intent and loads the picture. The send button delivers the typed text as a chat
 * message to that user, and both it and the continue button close the screen with a custom exit
 * animation. userId is shared between onCreate and the send handler.
 */
package net.duohuo.magappx.membermakefriends;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magappx.common.base.MagBaseActivity;

public class MeetPairSuccessActivity extends MagBaseActivity {

    @BindView(R.id.pair_box)
    View pairBoxV;
    @BindView(R.id.pair_edit_text)
    EditText pairEditTextV;
    @BindView(R.id.pair_pic)
    FrescoImageView pairPicV;

    /**
     * These empty defaults survive only when there is no intent; a missing extra makes
     * getStringExtra return null instead.
     */
    String userId = "";
    String picurl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pair_success_popwindow);

        // pair_box is forced visible in code, whatever its layout says.
        pairBoxV.setVisibility(View.VISIBLE);
        if (getIntent() != null) {
            userId = getIntent().getStringExtra("userId");
            picurl = getIntent().getStringExtra("picUrl");
        }
        pairPicV.loadView(picurl, R.color.image_def);

    }

    @OnClick(R.id.pair_send_msg)
    public void pairSendMsgClick() {
        String string = pairEditTextV.getText().toString();
        // isEmpty rejects null and zero-length text; whitespace-only text passes and is sent.
        if (TextUtils.isEmpty(string)) {
            showToast("消息不可为空");
            return;
        }
        // The conversation key is "user" plus the id, e.g. id 42 gives "user42"; the second
        // argument is passed through unchanged.
        MagappChatConversation magappChatConversation = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist("user" + userId, 1);
        // Both callbacks clear the input and close the screen, so the text is not kept after
        // either outcome.
        magappChatConversation.sendMessage(magappChatConversation.getMessageCreater().createTextMessage(string), new MagappChatConversation.OnSendCallback() {
            @Override
            public void onSucess() {
                pairEditTextV.setText("");
                finish();
            }

            @Override
            public void onFail() {
                pairEditTextV.setText("");
                finish();
                showToast("消息方发送失败，请重试");
            }
        });
    }


    @OnClick(R.id.ontinue_pair)
    public void ontinuePairClick() {
        finish();
    }


    /**
     * Every close path here goes through this override. overridePendingTransition after
     * super.finish() swaps the default exit animation for the alpha_in/zoomout pair.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.alpha_in, R.anim.zoomout);
    }


}
