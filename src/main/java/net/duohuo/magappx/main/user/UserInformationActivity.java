/*
 * Lets the user replace their avatar and home background. Each row opens an action sheet offering
 * camera or album, with its own pair of request codes. onActivityResult sends an OK result to the
 * background view when the code is one of the background pair, and to the avatar view otherwise. A
 * successful upload from either view sets RESULT_OK on this activity.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.view.PicView;

/**
 * Edits the user's profile picture and home background: taken with the camera or picked from the
 * album, then cropped (the picture) or compressed (the background) and uploaded.
 */
@SchemeName("useredit")
public class UserInformationActivity extends MagBaseActivity {

    /**
     * These avatar codes must differ from IntentUtils.code_bg_came and code_bg_pick.
     * onActivityResult tells the two views apart by request code alone.
     */
    static final int code_camera = 4097;
    static final int code_photo = 4098;

    @Inject
    UserPreference preference;

    PicView headV;

    PicView bgV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_information_activity);
        setTitle("个人资料");
        headV = (PicView) findViewById(R.id.head);
        ((TextView) findViewById(R.id.name)).setText(preference.getName());
        headV.loadView(preference.getHead(), R.drawable.default_avatar, true);
        bgV = (PicView) findViewById(R.id.bg);
        // One callback serves both views. Either upload marks the result OK, and it stays OK even
        // if the user leaves afterwards.
        PicView.UploadSuccess uploaded = new PicView.UploadSuccess() {
            @Override
            public void onPicSuccess() {
                setResult(RESULT_OK);
            }
        };
        headV.setUploadSuccess(uploaded);
        bgV.setUploadSuccess(uploaded);
        offerPick(R.id.avatar_layout, headV, code_camera, code_photo);
        offerPick(R.id.bg_layout, bgV, IntentUtils.code_bg_came, IntentUtils.code_bg_pick);
    }

    /**
     * The row offers a photo taken or picked from the album for its picture view.
     */
    void offerPick(int rowId, final PicView picV, final int camera, final int photo) {
        findViewById(rowId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActionSheet sheet = new ActionSheet(getActivity());
                sheet.setItems(new String[]{"拍照", "从相册选择"});
                sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
                    @Override
                    public void onAction(Integer which) {
                        // Only index 1 goes to the camera; any other value goes to the album.
                        if (which == 1) {
                            picV.getPicfromCamera(camera);
                        } else {
                            picV.getPicFromPhoto(photo);
                        }
                    }
                });
                sheet.show(getActivity());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Any OK result whose code is not a background code goes to the avatar view.
            boolean bg = requestCode == IntentUtils.code_bg_came || requestCode == IntentUtils.code_bg_pick;
            (bg ? bgV : headV).onActivityResult(requestCode, data);
        }
    }
}
