/*
 * Drives a single card stack held in the cards list, which the RecyclerView adapter reads
 * directly, so each change to the list is followed by notifyDataSetChanged and showEmpty. loadList
 * replaces the stack from either the main list or the greeting list while loading spins the radar.
 * answer removes the front card at once, posts the choice, and puts the card back if the post
 * fails. A matching reply sets paired, which the start-chat button later reads to open a chat. The
 * index request in onCreate runs on its own and sets only the background and the profile prompts.
 */
package net.duohuo.magappx.makefriends;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.RoundImageView;
import net.duohuo.magappx.membermakefriends.IndexRunIntoSbActivity;
import net.duohuo.magappx.membermakefriends.model.MeetRankListItem;
import net.duohuo.magappx.openimui.chat.ChatView;

/**
 * The make-friends home: a radar turns while the add-on finds people, whose cards are answered
 * with like or dislike; a like both ways shows the pair overlay, from where a chat starts.
 * "Beckoning" lists the people who greeted the user.
 */
@SchemeName("datingIndex")
public class MakeFriendsActivity extends MagBaseActivity {

    @BindView(R.id.recycler)
    RecyclerView recyclerV;
    @BindView(R.id.radar)
    ImageView radarImageView;
    @BindView(R.id.leibo)
    ImageView leiboImg;
    @BindView(R.id.loading_pager)
    View loadingPager;
    @BindView(R.id.title_view)
    View titleView;
    @BindView(R.id.title_view1)
    View titleView1;
    @BindView(net.duohuo.core.R.id.bottom)
    View bottom;
    @BindView(R.id.bottom1)
    View bottom1;
    @BindView(R.id.head)
    RoundImageView head;
    @BindView(R.id.perfect_info)
    View perfectInfo;
    @BindView(R.id.perfect_info1)
    View perfectInfo1;
    @BindView(R.id.default_page)
    View defaultPage;
    @BindView(R.id.pair_success)
    View pairSuccess;
    @BindView(R.id.left_head)
    RoundImageView leftHead;
    @BindView(R.id.right_head)
    RoundImageView rightHead;
    @BindView(R.id.pair_success_text)
    TextView pairSuccessText;
    @BindView(R.id.pair_success_img)
    ImageView pairSuccessImg;
    @BindView(R.id.pair_success_like)
    ImageView pairSuccessLike;
    @BindView(R.id.start_chat)
    TextView startChat;
    @BindView(R.id.continue_chat)
    TextView continueChat;
    @BindView(R.id.makefriendbg)
    FrescoImageView makefriendbgV;
    @BindView(R.id.viewstub)
    ViewStub viewStub;
    @BindView(R.id.leida)
    ViewGroup leidaV;
    @BindView(R.id.navi_title)
    TextView textView;

    /**
     * Index 0 is the front of the stack: answer removes it, hi reads it, and restoreCard puts a
     * failed card back there.
     */
    List<MeetRankListItem> cards = new ArrayList<>();

    ObjectAnimator radar;

    /**
     * Set only when a like comes back matching; it is never cleared, and startChatClick reads it.
     */
    MeetRankListItem paired;

    /**
     * Inflated from the ViewStub the first time it is needed and then kept, since a ViewStub can
     * inflate only once.
     */
    View emptyV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.make_friends_activity);
        setTitle("交友");
        recyclerV.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerV.setAdapter(IndexRunIntoSbActivity.cardAdapter(this, cards));
        Net.url(API.MakeFriends.makeFriendsIndex).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    return;
                }
                JSONObject data = result.getData();
                makefriendbgV.loadView(SafeJsonUtil.getString(data, "bg_pic"), R.color.image_def);
                // Any value other than the text 0, null included, counts as a complete profile and
                // hides both prompts.
                boolean perfect = !"0".equals(SafeJsonUtil.getString(data, "is_perfect"));
                perfectInfo.setVisibility(perfect ? View.GONE : View.VISIBLE);
                perfectInfo1.setVisibility(perfect ? View.GONE : View.VISIBLE);
            }
        });
        loadList(API.MakeFriends.makeFriendsList);
    }

    void loading(boolean loading) {
        loadingPager.setVisibility(loading ? View.VISIBLE : View.GONE);
        leidaV.setVisibility(loading ? View.VISIBLE : View.GONE);
        if (loading) {
            // Cancelling the old animator first keeps two animators from turning the same image
            // when loading(true) runs again before a load ends.
            if (radar != null) {
                radar.cancel();
            }
            // One full turn every 1500 ms, repeated until loading(false) cancels it; cancel leaves
            // the image at whatever angle it had reached.
            radar = ObjectAnimator.ofFloat(radarImageView, "rotation", 0, 360).setDuration(1500);
            radar.setRepeatCount(ValueAnimator.INFINITE);
            radar.start();
        } else if (radar != null) {
            radar.cancel();
        }
    }

    void loadList(String url) {
        loading(true);
        Net.url(url).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                loading(false);
                // The old cards are dropped even when the load fails, so a failed load leaves an
                // empty stack and shows the empty page.
                cards.clear();
                if (result.success()) {
                    cards.addAll(SafeJsonUtil.parseList(result.getList(), MeetRankListItem.class));
                } else {
                    showToast(result.msg());
                }
                recyclerV.getAdapter().notifyDataSetChanged();
                showEmpty(cards.isEmpty());
            }

            @Override
            public void onError() {
                loading(false);
                // A network error shows the empty page but leaves the previous cards in the list
                // and the adapter.
                showEmpty(true);
            }
        });
    }

    void showEmpty(boolean empty) {
        // The stub is inflated only when the empty page is first needed; while emptyV is still
        // null, hiding it needs no work.
        if (empty && emptyV == null) {
            emptyV = viewStub.inflate();
        }
        if (emptyV != null) {
            emptyV.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
        // The empty state brings in the default page and hides both bottom bars together.
        defaultPage.setVisibility(empty ? View.VISIBLE : View.GONE);
        bottom.setVisibility(empty ? View.GONE : View.VISIBLE);
        bottom1.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    void answer(final boolean like) {
        if (cards.isEmpty()) {
            return;
        }
        // The card leaves the stack before the request goes out, so the next card shows at once;
        // with 2 cards, a like leaves 1 showing and hi then targets that one.
        final MeetRankListItem card = cards.remove(0);
        recyclerV.getAdapter().notifyDataSetChanged();
        showEmpty(cards.isEmpty());
        Net net = Net.url(API.MakeFriends.makeFriendsSaveLike);
        net.param("user_id", card.getUserId());
        net.param("type", like ? 1 : 0);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    restoreCard(card);
                } else if (like && SafeJsonUtil.getBoolean(result.getData(), "is_matching")) {
                    paired = card;
                    pairSuccessText.setText("你和" + card.getNickname() + "互相喜欢了");
                    pairSuccess.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError() {
                restoreCard(card);
            }
        });
    }

    /**
     * Re-inserts the card at index 0 and hides the empty page, since the stack now holds at least
     * this card.
     */
    private void restoreCard(MeetRankListItem card) {
        cards.add(0, card);
        recyclerV.getAdapter().notifyDataSetChanged();
        showEmpty(false);
    }

    @OnClick(R.id.perfect_info)
    public void perfectInfoClick(View view) {
        UrlSchemeProxy.meetEdit(this).go();
    }

    @OnClick(R.id.start_chat)
    public void startChatClick() {
        pairSuccess.setVisibility(View.GONE);
        // The overlay is hidden in either case; the chat opens only if a match has been recorded.
        if (paired != null) {
            android.content.Intent intent = new android.content.Intent(this, ChatView.class);
            intent.putExtra("id", paired.getUserId());
            intent.putExtra("name", paired.getNickname());
            startActivity(intent);
        }
    }

    @OnClick(R.id.continue_chat)
    public void continueClick(View view) {
        pairSuccess.setVisibility(View.GONE);
    }

    @OnClick(R.id.beckoning)
    public void beckoningClick(View view) {
        // Both the beckoning and look-beckoning buttons reload the stack from the greeting list,
        // replacing any cards on show.
        loadList(API.MakeFriends.makeFriendsHiUser);
    }

    @OnClick(R.id.wode)
    public void wodeClick() {
        UrlSchemeProxy.meetEdit(this).go();
    }

    @OnClick(R.id.dislike)
    public void dislikeClick() {
        answer(false);
    }

    @OnClick(R.id.like)
    public void likeClick() {
        answer(true);
    }

    @OnClick(R.id.hi)
    public void hiClick(View view) {
        // Greets the front card's user; with an empty stack the tap does nothing.
        if (!cards.isEmpty()) {
            UrlSchemeProxy.datingChatPay(this).userId(cards.get(0).getUserId()).go();
        }
    }

    @OnClick(R.id.look_beckoning)
    public void lookBeckoningClick(View view) {
        loadList(API.MakeFriends.makeFriendsHiUser);
    }

    @OnClick(R.id.look_again)
    public void lookAgainClick(View view) {
        // Returns the stack to the main list, replacing whichever list was loaded last.
        loadList(API.MakeFriends.makeFriendsList);
    }
}
