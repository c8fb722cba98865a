/*
 * Shows one of five boxes (a login tip, a profile-completion prompt, a searching animation, an
 * empty box, or a horizontal row of member cards), chosen from the card-list reply. loadCards
 * fills the shared cards list that the cardAdapter adapter reads. answer removes the first card at
 * once, posts the answer through operate, and puts the card back with restoreCard when the server
 * refuses it or the request fails. A superlike pair stores pairUserId, so the pair box can start a
 * chat with that user. The tab fragment reuses the static cardAdapter, operate and refused.
 */
package net.duohuo.magappx.membermakefriends;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magappx.API;
import net.duohuo.magappx.DataPageRecycleAdapter;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.GiftPopWindow;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.membermakefriends.dataview.MeetRankGrildViewHolder;
import net.duohuo.magappx.membermakefriends.model.MeetRankListItem;
import net.duohuo.magappx.membermakefriends.popuview.IndexRunIntoSbPopwindow;
import net.duohuo.magappx.membermakefriends.view.WaveView;

/**
 * The "meet" cards: the members the add-on proposes, one card at a time. Like, unlike and
 * superlike answer the first card; a like both ways is a pair, greeted on the pair screen (like)
 * or in the pair box here (superlike). Waves run while the cards load.
 */
@SchemeName("meet")
public class IndexRunIntoSbActivity extends MagBaseActivity {

    /**
     * These values are sent as the "type" parameter by operate. The tab fragment uses the same
     * constants, so changing them changes the requests of both screens.
     */
    public static final int type_unlike = 0;
    public static final int type_like = 1;
    public static final int type_superlike = 2;

    @BindView(R.id.navi_action)
    ImageView naviActionV;
    @BindView(R.id.list_empty_image)
    ImageView emptyImageV;
    @BindView(R.id.navigator_bar2)
    View navigatorBarV2;
    @BindView(R.id.navigator_bar)
    View navigatorBarV;
    @BindView(R.id.tip_box)
    LinearLayout tipBoxV;
    @BindView(R.id.tip_pic)
    ImageView tipPicV;
    @BindView(R.id.tip_title)
    TextView tipTitleV;
    @BindView(R.id.tip_des)
    TextView tipDesV;
    @BindView(R.id.tip_text)
    TextView tipTextV;
    @BindView(R.id.lookup_box)
    LinearLayout lookupBoxV;
    @BindView(R.id.heard_pic)
    FrescoImageView heardPicV;
    @BindView(R.id.leibo1)
    View leibo1V;
    @BindView(R.id.no_card_box)
    LinearLayout noCardBoxV;
    @BindView(R.id.heard_pic2)
    FrescoImageView heardPic2V;
    @BindView(R.id.perfect_info_box)
    LinearLayout perfectInfoBoxV;
    @BindView(R.id.card_box)
    View cardboxV;
    @BindView(R.id.recycler)
    RecyclerView recyclerV;
    @BindView(R.id.pair_box)
    View pairBoxV;
    @BindView(R.id.pair_pic)
    FrescoImageView pairPicV;
    @BindView(R.id.pair_edit_text)
    EditText pairEditTextV;
    @BindView(R.id.wave)
    WaveView wave;
    @BindColor(R.color.white)
    int white;

    /**
     * The adapter from cardAdapter holds this same list object. It must be changed in place
     * (clear, addAll, remove, add) and never reassigned, or the adapter keeps reading the old
     * list. Index 0 is the card that answer and giftClick act on.
     */
    List<MeetRankListItem> cards = new ArrayList<>();

    /**
     * Null until a superlike pair arrives; read by pairSendMsgClick to address the chat.
     */
    String pairUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.index_run_into_sb_activity);
        // Only the second navigation bar stays in use; its buttons are the navi_*2 click targets
        // below.
        navigatorBarV.setVisibility(View.GONE);
        navigatorBarV2.setBackgroundColor(white);
        recyclerV.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The adapter must be set before loadCards, because the reply calls
        // getAdapter().notifyDataSetChanged() and would find no adapter otherwise.
        recyclerV.setAdapter(cardAdapter(this, cards));
        loadCards();
    }

    /**
     * The list is taken by reference and viewType is ignored, so every position binds through
     * MeetRankGrildViewHolder. getItemCount follows the list's current size, so callers must
     * notify after each change.
     */
    public static RecyclerView.Adapter cardAdapter(final Context context, final List<MeetRankListItem> cards) {
        return new RecyclerView.Adapter<DataPageRecycleAdapter.MagViewHolder<MeetRankListItem>>() {
            @Override
            public DataPageRecycleAdapter.MagViewHolder<MeetRankListItem> onCreateViewHolder(ViewGroup parent, int viewType) {
                return new MeetRankGrildViewHolder(context);
            }

            @Override
            public void onBindViewHolder(DataPageRecycleAdapter.MagViewHolder<MeetRankListItem> holder, int position) {
                holder.bindValue(cards.get(position), position);
            }

            @Override
            public int getItemCount() {
                return cards.size();
            }
        };
    }

    /**
     * Which box shows: the tip (logged out), the perfect-info prompt, the search, no cards, or the
     * cards.
     */
    void show(View box) {
        // Exactly the matching box among these five becomes visible and the rest are hidden. A
        // view outside the array hides all five.
        for (View v : new View[]{tipBoxV, perfectInfoBoxV, lookupBoxV, noCardBoxV, cardboxV}) {
            v.setVisibility(v == box ? View.VISIBLE : View.GONE);
        }
        // The wave animation runs only while the searching box is up, so every other state stops
        // it.
        if (box == lookupBoxV) {
            wave.start();
        } else {
            wave.stop();
        }
    }

    void loadCards() {
        // A logged-out user gets no request. The tip's button logs in and then calls loadCards
        // again.
        if (!UserApi.checkLogin()) {
            tipTitleV.setText("登录后开始遇见");
            tipTextV.setText("去登录");
            show(tipBoxV);
            return;
        }
        // The user's avatar is loaded into both head pictures before the request, so the searching
        // box shows it while waiting.
        String head = Ioc.get(UserPreference.class).getHead();
        heardPicV.loadView(head, R.drawable.default_avatar, true);
        heardPic2V.loadView(head, R.drawable.default_avatar, true);
        show(lookupBoxV);
        Net.url(API.MemberMakeFriends.cardList).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    show(noCardBoxV);
                    showToast(result.msg());
                    return;
                }
                // The flag is read from the top-level JSON, not from data. Only the exact string
                // "0" shows the prompt; a missing key falls through to the cards.
                if ("0".equals(SafeJsonUtil.getString(result.json(), "is_perfect"))) {
                    show(perfectInfoBoxV);
                    return;
                }
                // Clearing first makes a reload after login replace the cards instead of appending
                // to them. An empty page shows the no-card box.
                cards.clear();
                cards.addAll(SafeJsonUtil.parseList(result.getList(), MeetRankListItem.class));
                recyclerV.getAdapter().notifyDataSetChanged();
                show(cards.isEmpty() ? noCardBoxV : cardboxV);
            }

            @Override
            public void onError() {
                show(noCardBoxV);
            }
        });
    }

    /**
     * Answers a card; the reply's data "is_matching" tells a pair.
     */
    public static void operate(String toUserId, int type, Task<Result> task) {
        // The answer is posted as to_user_id and type, and the raw Result goes to the caller's
        // task. Callers check success() and the data's is_matching.
        Net net = Net.url(API.MemberMakeFriends.toEncounterOperation);
        net.param("to_user_id", toUserId);
        net.param("type", type);
        net.post(task);
    }

    /**
     * A refused answer: a refused superlike offers the membership, any other shows the message.
     */
    public static void refused(Activity activity, int type, Result result) {
        // A refused superlike shows a popup with the default avatar and the server's message.
        // Every other refusal shows only a toast.
        if (type == type_superlike) {
            new IndexRunIntoSbPopwindow(activity, activity.getResources().getDrawable(R.drawable.default_avatar), "超级喜欢", result.msg(), "开通会员").showAtLocation(activity.getWindow().getDecorView(), android.view.Gravity.CENTER, 0, 0);
        } else {
            Toast.makeText(activity, result.msg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Example: with 3 cards, the first is removed and 2 remain while the request runs. If it is
     * refused, restoreCard puts it back at index 0, giving 3 again. If the last card is answered,
     * the no-card box shows at once, and a failure switches back to the card box.
     */
    void answer(final int type) {
        if (cards.isEmpty()) {
            return;
        }
        // The card is removed before the request, so a quick second tap answers the next card
        // rather than posting the same user twice.
        final MeetRankListItem card = cards.remove(0);
        recyclerV.getAdapter().notifyDataSetChanged();
        if (cards.isEmpty()) {
            show(noCardBoxV);
        }
        operate(card.getUserId(), type, new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    restoreCard(card);
                    refused(getActivity(), type, result);
                    return;
                }
                // Success without a pair ends here, and the card stays removed.
                if (!SafeJsonUtil.getBoolean(result.getData(), "is_matching")) {
                    return;
                }
                // A superlike pair stays on this screen in the pair box. The other answer types
                // open MeetPairSuccessActivity with the user id and picture.
                if (type == type_superlike) {
                    pairUserId = card.getUserId();
                    pairPicV.loadView(card.getPicUrl(), R.color.image_def);
                    pairBoxV.setVisibility(View.VISIBLE);
                } else {
                    Intent intent = new Intent(getActivity(), MeetPairSuccessActivity.class);
                    intent.putExtra("userId", card.getUserId());
                    intent.putExtra("picUrl", card.getPicUrl());
                    startActivity(intent);
                }
            }

            @Override
            public void onError() {
                restoreCard(card);
            }
        });
    }

    /**
     * The card is reinserted at the front, so it is again the one the buttons act on.
     */
    private void restoreCard(MeetRankListItem card) {
        cards.add(0, card);
        recyclerV.getAdapter().notifyDataSetChanged();
        show(cardboxV);
    }

    @OnClick(R.id.tip_text)
    public void tipTextClick() {
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                loadCards();
            }
        });
    }

    @OnClick(R.id.pair_box)
    public void onClick() {
        pairBoxV.setVisibility(View.GONE);
    }

    @OnClick(R.id.navi_back_2)
    public void naviBackClick() {
        finish();
    }

    @OnClick(R.id.navi_action2)
    public void naviActionClick() {
        UrlSchemeProxy.meetEdit(this).go();
    }

    @OnClick(R.id.navi_action_second2)
    public void naviActionSecond() {
        UrlSchemeProxy.meetLike(this).go();
    }

    @OnClick(R.id.pair_send_msg)
    public void pairSendMsgClick() {
        // Empty text is refused before any conversation is created.
        String msg = pairEditTextV.getText().toString();
        if (TextUtils.isEmpty(msg)) {
            showToast("消息不可为空");
            return;
        }
        // The conversation id is "user" plus pairUserId. The box closes and the text clears only
        // on success, so a failed send keeps the text for a retry.
        MagappChatConversation conversation = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist("user" + pairUserId, 1);
        conversation.sendMessage(conversation.getMessageCreater().createTextMessage(msg), new MagappChatConversation.OnSendCallback() {
            @Override
            public void onSucess() {
                pairEditTextV.setText("");
                pairBoxV.setVisibility(View.GONE);
            }

            @Override
            public void onFail() {
                showToast("消息发送失败，请重试");
            }
        });
    }

    @OnClick(R.id.look_up_textview)
    public void lookUpTextviewClick() {
        UrlSchemeProxy.meetRank(this).go();
    }

    @OnClick(R.id.perfect_info_textview)
    public void perfectInfoTextviewClick() {
        UrlSchemeProxy.meetEdit(this).go();
    }

    @OnClick(R.id.ontinue_pair)
    public void ontinuePairClick() {
        pairBoxV.setVisibility(View.GONE);
    }

    @OnClick(R.id.gift)
    public void giftClick() {
        if (!cards.isEmpty()) {
            // The gift goes to the user of the first card; with no cards the click does nothing.
            new GiftPopWindow(this, cards.get(0).getUserId(), cards.get(0).getUserId(), 0).show(this);
        }
    }

    @OnClick(R.id.unlike)
    public void unlikeClick() {
        answer(type_unlike);
    }

    @OnClick(R.id.like)
    public void likeClick() {
        answer(type_like);
    }

    @OnClick(R.id.superlike)
    public void superlikeClick() {
        answer(type_superlike);
    }
}
