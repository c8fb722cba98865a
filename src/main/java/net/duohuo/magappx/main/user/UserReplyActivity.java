/*
 * Shows a user's content in one list with two tabs, posts and replies. onCreate builds two paged
 * adapters, and the tab click handlers swap which one the list view holds through adapterRefresh,
 * which also records the active tab in showingPosts. A post head view and a hidden empty-state
 * header sit above the rows of both adapters. Each adapter's load-success callback uses the first
 * page's result to show or hide the empty state. While the activity is started it listens on the
 * event bus for "show_post" and reloads the post list.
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

@SchemeName("userSharePost")
public class UserReplyActivity extends MagBaseActivity {

    @BindView(R.id.listview)
    MagListView listview;

    @BindView(R.id.nearby_left)
    TextView nearbyTextLeft;

    @BindView(R.id.list_line_left)
    View listLineLeft;

    @BindView(R.id.nearby_right)
    TextView nearbyTextRight;

    @BindView(R.id.list_line_right)
    View listLineRight;

    private DataPageAdapter postAdapter;

    private DataPageAdapter replyAdapter;

    /**
     * Active tab, set only by adapterRefresh. The post callback reads it, so a page-1 post result
     * that arrives while the reply tab is showing leaves the empty state alone.
     */
    private boolean showingPosts = true;

    UserPostHeadDataView userPostDataView;

    /**
     * Empty-state header holding imageView and textView. All three start hidden and are shown or
     * hidden together.
     */
    View listHeadView;

    ImageView imageView;

    TextView textView;

    @Inject
    EventBus bus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_contentlist);
        setTitle("圈子内容");

        userPostDataView = new UserPostHeadDataView(this);
        userPostDataView.setData("show");
        // Added first, so this header sits above the empty-state header whichever adapter is set.
        listview.addHeaderView(userPostDataView.getRootView());

        listHeadView = LayoutInflater.from(this).inflate(R.layout.include_list_empty, null);
        imageView = (ImageView) listHeadView.findViewById(R.id.list_empty_image);
        textView = (TextView) listHeadView.findViewById(R.id.list_empty_text);
        imageView.setImageResource(R.drawable.exception_no_content);
        textView.setText("暂无发布内容");

        // Stays hidden until the active list's first page comes back failed or with no items.
        listHeadView.setVisibility(View.GONE);
        imageView.setVisibility(View.GONE);
        textView.setVisibility(View.GONE);
        listview.addHeaderView(listHeadView);

        // Post list with type 2 and caching on. next() starts loading at once because the posts
        // tab is the initial one.
        postAdapter = new DataPageAdapter(this, "https://app.example/mag/user/v1/user/userContentList", FriendDynamicBean.class, FriendDynamicDataView.class);
        postAdapter.param("type", 2);
        postAdapter.cache();
        postAdapter.next();

        listview.setAdapter(postAdapter);

        postAdapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                // Only the first page decides the empty state, and later pages leave it alone.
                // Example: if page 1 succeeds with 0 items while posts are showing, the header,
                // image and text all become visible.
                if (page == 1 && showingPosts) {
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


        // The reply list is configured here but never loaded here. Its first request comes from
        // refresh() when the reply tab is chosen through adapterRefresh(false).
        replyAdapter = new DataPageAdapter(this, "https://app.example/mag/user/v1/User/userReplyList?type=1", ReplyModel.class, ReplyDataView.class);
        replyAdapter.param("type", 2);
        replyAdapter.cache();
        replyAdapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                // Unlike the post callback, this one does not check showingPosts, so any page-1
                // result from this adapter updates the shared empty state.
                if (page == 1) {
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
     * Posts tab. It hides the empty state so the other tab's message is gone until the new first
     * page reports, recolours the tab labels, moves the underline left, sets the posts empty text
     * and swaps in postAdapter.
     */
    @OnClick(R.id.forum_layout)
    public void liftAdapter() {
        if (listHeadView != null) {
            listHeadView.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
        }
        nearbyTextLeft.setTextColor(getResources().getColor(R.color.grey_dark));
        nearbyTextRight.setTextColor(getResources().getColor(R.color.grey_shallow));
        listLineLeft.setVisibility(View.VISIBLE);
        listLineRight.setVisibility(View.INVISIBLE);
        textView.setText("暂无发布内容");
        adapterRefresh(true);
    }

    /**
     * Replies tab. It mirrors liftAdapter with the colours and underline swapped and uses the
     * replies empty text.
     */
    @OnClick(R.id.show_layout)
    public void rightAdapter() {
        if (listHeadView != null) {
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
     * showingPosts is updated before the adapters are swapped so the callbacks see the new tab.
     * The head view gets "show" for posts and null for replies, then the chosen adapter is
     * refreshed.
     */
    public void adapterRefresh(boolean showPosts) {
        showingPosts = showPosts;
        if (showPosts) {
            userPostDataView.setData("show");
            listview.setAdapter(postAdapter);
            postAdapter.refresh();
        } else {
            userPostDataView.setData(null);
            listview.setAdapter(replyAdapter);
            replyAdapter.refresh();
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Registered in onStart and removed in onStop under the same event name and class-name
        // tag, so the listener is live only between those calls. Each event reloads postAdapter
        // whichever tab is showing.
        bus.registerListener("show_post", getClass().getSimpleName(), new OnEventListener() {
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
        bus.unregisterListener("show_post", getClass().getSimpleName());
    }
}
