/*
 * Shows a see-all row whose visibility follows a Boolean, and on tap fires a clickAll event on the
 * EventBus taken from Ioc, for whatever listens for that name.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;

public class LookAllCommentDataView extends DataView<Boolean> {


    @BindView(R.id.allCommentLayout)
    View allCommentLayoutV;


    public LookAllCommentDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.look_all_item,null));
    }


    @Override
    public void bindView(Boolean data) {
        // data must not be null; true shows the row, false removes it from layout with GONE.
        allCommentLayoutV.setVisibility(data?View.VISIBLE:View.GONE);
    }


    @OnClick(R.id.allCommentLayout)
    public void allCommentLayoutClick(){

        EventBus eventBus = Ioc.get(EventBus.class);
        eventBus.fireEvent("clickAll");
    }

}
