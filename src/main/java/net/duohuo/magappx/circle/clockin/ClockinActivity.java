/*
 * Shows a clock-in circle through a ClockInDataView placed in clockin_box, filled from the
 * clockRing request for circleId and taskId. load runs at creation, on each "circle_join_change"
 * event and on the view's clockSuccess callback. Each successful reply replaces both the title and
 * the view's data. The event listener is registered in onCreate and removed in onDestroy under the
 * same key.
 */
package net.duohuo.magappx.circle.clockin;

import android.os.Bundle;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.clockin.dataview.ClockInDataView;
import net.duohuo.magappx.circle.clockin.model.ClockInModel;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * A clock-in circle. It loads again after a clock-in and after the user joins or leaves, and shows
 * the saved reminder again when the user comes back.
 */
@SchemeName("punchCardList")
public class ClockinActivity extends MagBaseActivity implements ClockInDataView.OnClockListener {
    @Extra
    String circleId;
    @Extra
    String taskId;
    @Inject
    EventBus bus;

    ClockInDataView clockInDataView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.clockin_activity);
        setTitle("打卡");
        // The data view is built and wired before the first load, so setData in the reply always
        // has a target.
        clockInDataView = new ClockInDataView(this, circleId, taskId);
        clockInDataView.setOnClockListener(this);
        ((ViewGroup) findViewById(R.id.clockin_box)).addView(clockInDataView.getRootView());
        // The listener key is the class's simple name, and onDestroy must unregister with that
        // same key.
        bus.registerListener("circle_join_change", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                load();
                return super.doInUI(event);
            }
        });
        load();
    }

    void load() {
        Net.url(API.Clock.clockRing).param("circle_id", circleId).param("task_id", taskId).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed reply changes nothing, so the title and any earlier data stay as they
                // were.
                if (result.success()) {
                    ClockInModel model = JSON.parseObject(result.getData().toJSONString(), ClockInModel.class);
                    setTitle(model.getName());
                    clockInDataView.setData(model);
                }
            }
        });
    }

    @Override
    public void clockSuccess() {
        load();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // getData is null until the first reply arrives, and the refresh is skipped until then.
        if (clockInDataView.getData() != null) {
            clockInDataView.notifyChange();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bus.unregisterListener("circle_join_change", getClass().getSimpleName());
    }
}
