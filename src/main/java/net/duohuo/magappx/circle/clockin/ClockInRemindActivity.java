/*
 * Loads the stored reminder for circleId, or builds a default one, and shows it in a checkbox and
 * a 24-hour time picker. On the save action it copies the controls back into the same bean, stores
 * it through DhDB and closes.
 */
package net.duohuo.magappx.circle.clockin;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TimePicker;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.db.DhDB;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.clockin.model.ClockRemindBean;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Sets the daily clock-in reminder of a circle: on or off, and its time. It is kept on the device,
 * one row a circle; without a saved one the time starts at remindtime ("HH:mm"), else 08:00.
 */
@SchemeName("clockInRemind")
public class ClockInRemindActivity extends MagBaseActivity {
    @Extra
    String circleId;
    @Extra
    String remindtime;
    @Inject
    DhDB db;

    ClockRemindBean bean;
    CheckBox remindV;
    TimePicker timeV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clockin_remind);
        setTitle("打卡提醒");
        remindV = (CheckBox) findViewById(R.id.remind);
        timeV = (TimePicker) findViewById(R.id.time);
        timeV.setIs24HourView(true);
        // queryFrist, given the circleId argument, returns this circle's stored reminder, or null
        // when there is none yet.
        bean = db.queryFrist(ClockRemindBean.class, "circleId=?", circleId);
        if (bean == null) {
            bean = new ClockRemindBean();
            bean.setCircleId(circleId);
            // remindtime must hold an hour and a minute separated by a colon; "21: 30" splits into
            // "21" and " 30", which trim turns into 21 and 30.
            String[] time = TextUtils.isEmpty(remindtime) ? new String[]{"8", "0"} : remindtime.split(":");
            bean.setHour(Integer.parseInt(time[0].trim()));
            bean.setMinute(Integer.parseInt(time[1].trim()));
        }
        // A new bean has not set its remind flag, so it is false and the box starts unchecked.
        remindV.setChecked(bean.isRemind());
        timeV.setCurrentHour(bean.getHour());
        timeV.setCurrentMinute(bean.getMinute());
        getNavigator().setActionText("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The controls are read only at save time; leaving without the save action stores
                // nothing.
                bean.setRemind(remindV.isChecked());
                bean.setHour(timeV.getCurrentHour());
                bean.setMinute(timeV.getCurrentMinute());
                db.save(bean);
                finish();
            }
        });
    }
}
