/*
 * Shows a user's forum content in one list that switches between two paged adapters, one for posts
 * and one for replies, chosen by two tab clicks. The list carries two header views: a data view
 * that is told which content type is shown, and an empty-state header that a page-1 load result
 * shows or hides. Tab handlers reset the empty header, restyle the tabs and call adapterRefresh,
 * which records the active tab, swaps the adapter and reloads it. From onStart to onStop, a
 * "threadPost" bus event reloads the post adapter.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.FriendDynamicDataView;
import net.duohuo.magappx.main.user.dataview.ReplyDataView;
import net.duohuo.magappx.main.user.dataview.UserPostHeadDataView;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;
import net.duohuo.magappx.main.user.model.ReplyModel;

@SchemeName("userForumPost")
public class UserForumContentActivity extends MagBaseActivity {

    @BindView(R.id.listview)
    MagListView listview;

    /**
     * Used only in onStart and onStop to add and remove the "threadPost" listener.
     */
    @Inject
    EventBus bus;
    @BindView(R.id.nearby_left)
    TextView nearbyTextLeft;
    @BindView(R.id.list_line_left)
    View listLineLeft;
    @BindView(R.id.nearby_right)
    TextView nearbyTextRight;
    @BindView(R.id.list_line_right)
    View listLineRight;

    /**
     * Empty-state header: this view, its image and its text are always hidden or shown together.
     */
    View listHeadView;
    ImageView imageView;
    TextView textView;

    private DataPageAdapter postAdapter;
    private DataPageAdapter replyAdapter;
    /**
     * True while the posts tab is active; it starts true because posts are the adapter set in
     * onCreate, and the post load callback reads it.
     */
    private boolean showingPosts = true;
    UserPostHeadDataView userPostDataView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_contentlist);
        setTitle("论坛帖子");
        userPostDataView = new UserPostHeadDataView(this);
        userPostDataView.setData("forum");
        // Added before the empty-state header, so it sits above it in the list.
        listview.addHeaderView(userPostDataView.getRootView());

        listHeadView = LayoutInflater.from(this).inflate(R.layout.include_list_empty, null);
        listHeadView.setBackgroundResource(R.color.white);
        imageView = listHeadView.findViewById(R.id.list_empty_image);
        textView = listHeadView.findViewById(R.id.list_empty_text);
        imageView.setImageResource(R.drawable.exception_no_content);
        // Stays hidden until the first page-1 result says whether anything was found.
        listHeadView.setVisibility(View.GONE);
        imageView.setVisibility(View.GONE);
        textView.setVisibility(View.GONE);
        textView.setText("暂无发布内容");

        listview.addHeaderView(listHeadView);

        postAdapter = new DataPageAdapter(this, "https://app.example/mag/user/v1/user/userContentList", FriendDynamicBean.class, FriendDynamicDataView.class);
        postAdapter.param("type",1);
        postAdapter.cache();
        // The first post page is requested here; the reply adapter gets no such call, so its first
        // load comes from refresh() in adapterRefresh.
        postAdapter.next();
        listview.setAdapter(postAdapter);
        postAdapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                // Only page 1 decides the empty state: if page 1 fails or returns 0 items the
                // header is shown, while a later page with 0 items leaves it as it is. The
                // showingPosts check stops a post load that finishes after the switch to replies
                // from changing the header.
                if(page == 1 && showingPosts) {
                    if (task.getResult().success() && task.getResult().getList().size() > 0) {
                        listHeadView.setVisibility(View.GONE);
                        imageView.setVisibility(View.GONE);
                        textView.setVisibility(View.GONE);
                    } else {
                        listHeadView.setVisibility(View.VISIBLE);
                        imageView.setVisibility(View.VISIBLE);
                        textView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });


        // Type 1 is passed both in the query string and as a parameter.
        replyAdapter = new DataPageAdapter(this,"https://app.example/mag/user/v1/User/userReplyList?type=1", ReplyModel.class,ReplyDataView.class);
        replyAdapter.param("type",1);
        replyAdapter.cache();

        replyAdapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                // Same page-1 rule as the post callback, but with no check of the active tab.
                if(page == 1) {
                    if (task.getResult().success() && task.getResult().getList().size() > 0) {
                        listHeadView.setVisibility(View.GONE);
                        imageView.setVisibility(View.GONE);
                        textView.setVisibility(View.GONE);
                    } else {
                        listHeadView.setVisibility(View.VISIBLE);
                        imageView.setVisibility(View.VISIBLE);
                        textView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }


    /**
     * Switches to the posts tab: hides the empty header so the other tab's state is not shown
     * while the new load is pending, then highlights the left tab.
     */
    @OnClick(R.id.forum_layout)
    public void liftAdapter(){
        if(listHeadView != null) {
            listHeadView.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
        }
        nearbyTextLeft.setTextColor(getResources().getColor(R.color.grey_dark));
        nearbyTextRight.setTextColor(getResources().getColor(R.color.grey_shallow));
        listLineLeft.setVisibility(View.VISIBLE);
        listLineRight.setVisibility(View.INVISIBLE);
        // Text is set before the reload so that, if page 1 comes back empty, the shown message
        // matches this tab.
        textView.setText("暂无发布内容");
        adapterRefresh(true);
    }

    @OnClick(R.id.show_layout)
    public void rightAdapter(){
        if(listHeadView != null) {
            listHeadView.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
        }
        nearbyTextLeft.setTextColor(getResources().getColor(R.color.grey_shallow));
        nearbyTextRight.setTextColor(getResources().getColor(R.color.grey_dark));
        listLineLeft.setVisibility(View.INVISIBLE);
        listLineRight.setVisibility(View.VISIBLE);
        textView.setText("暂无回复内容");
        adapterRefresh(false);
    }

    /**
     * The flag is stored before the adapter is swapped, so any post callback that arrives later
     * already sees the new tab. The head view gets "forum" for posts and null for replies.
     */
    public void adapterRefresh(boolean showPosts){
        showingPosts = showPosts;
        if(showPosts){
            userPostDataView.setData("forum");
            listview.setAdapter(postAdapter);
            postAdapter.refresh();
        }else {
            userPostDataView.setData(null);
            listview.setAdapter(replyAdapter);
            replyAdapter.refresh();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered under the event name plus this class's simple name; onStop removes it with
        // the same pair, so it is active only while the activity is started. It reloads the post
        // adapter even when the replies tab is showing.
        bus.registerListener("threadPost", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                postAdapter.refresh();
                return super.doInUI(event);
            }
        });

    }

    @Override
    protected void onStop() {
        super.onStop();
        bus.unregisterListener("threadPost", getClass().getSimpleName());
    }
}
