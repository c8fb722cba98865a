/*
 * Shows a paged list of users loaded from one of two endpoints chosen by the `type` extra,
 * filtered by the `tag_id` extra and, once picked, by sex. onCreate always builds the bottom
 * dialog but only calls init when type is "1" or "2". init creates the adapter and loads page 1.
 * It wires the dialog's sex callback to reload the list, fills the label from the first page's
 * "tag_name", and sets up the empty view. Both header buttons just open the dialog through
 * screenClick.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.view.dialog.NearByBottomDialog;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.LabelSearchUserDataView;
import net.duohuo.magappx.main.user.model.LabelSearchUserItem;

@SchemeName("finduserlist")
public class LabelSearchUserActivity extends MagBaseActivity {
    @BindView(R.id.listview)
    MagListView listview;
    @BindView(R.id.label)
    TextView labelV;
    @Extra(name = "tag_id", def = "")
    String tagId;
    @Extra(def = "")
    String type;

    @BindView(R.id.empty_box)
    ViewStub stub;
    View viewStub;
    DataPageAdapter adapter;
    private NearByBottomDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.label_search_user_activity);
        setTitle("用户列表");

        dialog = new NearByBottomDialog(getActivity());
        // For any other type value the list gets no adapter and the dialog gets no sex callback,
        // though screenClick can still show the dialog.
        if(type.equals("1") || type.equals("2")){
            init();
        }

    }

    public void init(){
        // Type "1" selects the tag details endpoint; every other value reaching here (only "2")
        // selects the class-based user list.
        adapter = new DataPageAdapter(getActivity(),
                "1".equals(this.type) ? "https://app.example/mag/user/v1/user/userTagDetailsPage" : "https://app.example/mag/user/v1/User/getUserListByClass", LabelSearchUserItem.class,
                LabelSearchUserDataView.class);
        adapter.param("tag_id", this.tagId);
        adapter.next();
        listview.setAdapter(adapter);

        // Picking a sex closes the dialog, adds or overwrites the "sex" param and refreshes, so
        // the list reloads from page 1 with that filter.
        dialog.getSex(new NearByBottomDialog.onSexChosen() {
            @Override
            public void setSex(int sex) {
                dialog.dismiss();
                adapter.param("sex",sex);
                adapter.refresh();
            }
        });

        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack(){

            @Override
            public void onLoadSuccess(Task task, int page) {
                if (task.getResult().success()){
                    // The tag name is taken only from the first page's result, so the label is set
                    // once per load or refresh rather than on every appended page.
                    if (page == 1){
                        String tagName = task.getResult().get("tag_name").toString();
                        labelV.setText(" “ "+ tagName +" ” 标签");
                    }
                }
            }
        });

        // A ViewStub can be inflated only once, which holds because init runs only from onCreate;
        // the inflated view then serves as the list's empty view.
        viewStub = stub.inflate();
        ImageView imageView = (ImageView) viewStub.findViewById(R.id.list_empty_image);
        TextView nodataTx = (TextView) viewStub.findViewById(R.id.list_empty_text);
        listview.setEmptyView(viewStub);
        imageView.setImageResource(R.drawable.exception_no_search_results);
        nodataTx.setText("暂无内容~");
    }

    @OnClick({R.id.search, net.duohuo.core.R.id.screen})
    public void screenClick() {
        dialog.show();
    }
}
