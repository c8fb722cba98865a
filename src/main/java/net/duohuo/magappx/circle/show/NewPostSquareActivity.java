/*
 * Shows a paged list of the newest shows, loaded by a DataPageAdapter configured with "show_item".
 * Each tap on the navigator action runs share(). share() builds a fresh FriendDynamicBean from the
 * four share extras, binds it to a new NewPostSquareDataView, and shows that view in a dialog at
 * the bottom of the window. The panel's cancel callback closes the dialog held in shareDialog.
 */
package net.duohuo.magappx.circle.show;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.dataview.NewPostSquareDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

/**
 * The latest shows of all circles; the navigator's action shares the square ("title", "des",
 * "linkurl", "picurl") through the share panel.
 */
@SchemeName("latestcontentlist")
public class NewPostSquareActivity extends MagBaseActivity {

    @Extra
    String title;
    @Extra
    String des;
    @Extra
    String linkurl;
    @Extra
    String picurl;

    MagListView listview;
    Dialog shareDialog;
    NewPostSquareDataView sharePanel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        // A missing title extra falls back to a fixed default for the screen title, but share()
        // still passes the raw extra, which may be null.
        setTitle(title == null ? "最新内容" : title);
        listview = (MagListView) findViewById(R.id.listview);
        DataPageAdapter adapter = new DataPageAdapter(getActivity(), API.Show.contentNewv3, "show_item");
        // next() asks for page 1 before the adapter is attached to the list.
        adapter.next();
        listview.setAdapter(adapter);
        getNavigator().setAction(R.drawable.navi_icon_more, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
    }

    /**
     * Each call creates a new panel and dialog and overwrites both fields. The cancel callback
     * reads the shareDialog field, so it closes the dialog created by the latest call.
     */
    void share() {
        FriendDynamicBean bean = new FriendDynamicBean();
        bean.setShareTitle(title);
        bean.setShareDes(des);
        bean.setShareLinkurl(linkurl);
        bean.setSharepicurl(picurl);
        sharePanel = new NewPostSquareDataView(this);
        sharePanel.setData(bean);
        shareDialog = new Dialog(this);
        shareDialog.setContentView(sharePanel.getRootView());
        // The gravity is set on the window before show(), so the dialog opens at the bottom edge.
        shareDialog.getWindow().setGravity(Gravity.BOTTOM);
        sharePanel.setCancelCallback(new NewPostSquareDataView.CancelCallback() {
            @Override
            public void cancelListener() {
                shareDialog.dismiss();
            }
        });
        shareDialog.show();
    }
}
