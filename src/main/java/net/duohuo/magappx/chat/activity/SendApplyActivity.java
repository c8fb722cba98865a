/*
 * Confirmation screen after an application is sent. It shows the content and des extras in two
 * text views. Its finish button fires the apply_add_group event on the shared EventBus and then
 * closes the screen.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.R;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("sendApply")
public class SendApplyActivity extends MagBaseActivity {

    @BindView(R.id.content)
    TextView contentV;

    @BindView(net.duohuo.magapp.R.id.des)
    TextView desV;

    @Extra
    String title;

    @Extra
    String content;

    @Extra
    String des;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(net.duohuo.magapp.R.layout.send_apply_atcivity);
        setTitle("申请已发送");
        contentV.setText(content);
        desV.setText(des);

    }

    @OnClick(net.duohuo.magapp.R.id.finish)
    public void onClick(){
        // The event fires before finish(), while this activity is still alive.
        Ioc.get(EventBus.class).fireEvent("apply_add_group");
        finish();
    }
}
