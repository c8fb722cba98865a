/*
 * Tab version of the meet cards, built in onCreateView and reusing the activity's static
 * cardAdapter, operate and refused. A logged-out user sees the visit box together with the login
 * box, and logging in reloads the cards. answer removes the first card, posts the answer and
 * restores the card on refusal or error. A pair, whatever the answer type, opens
 * MeetMatchingPopwindow. Replies to answer that arrive after the fragment has lost its activity
 * are dropped.
 */
package net.duohuo.magappx.membermakefriends.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.view.GiftPopWindow;
import net.duohuo.magappx.main.indextab.TabFragment;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.membermakefriends.IndexRunIntoSbActivity;
import net.duohuo.magappx.membermakefriends.model.MeetRankListItem;
import net.duohuo.magappx.membermakefriends.popuview.MeetMatchingPopwindow;
import net.duohuo.magappx.membermakefriends.view.WaveView;

/**
 * The "meet" cards as a tab: like the meet screen, with a login box and a visit box for a
 * logged-out user; a pair opens the matching popup.
 */
public class IndexRunIntoSbFragment extends TabFragment {

    @BindView(R.id.visit_box)
    View visitBoxV;
    @BindView(R.id.login_box)
    View loginBoxV;
    @BindView(R.id.list_empty_image)
    ImageView emptyImageV;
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
    @BindView(R.id.wave)
    WaveView wave;
    @BindColor(R.color.white)
    int white;

    /**
     * Same rule as the activity: the shared adapter reads this list, so it is changed in place and
     * never reassigned.
     */
    List<MeetRankListItem> cards = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.index_run_into_sb_fragment, container, false);
        // Views must be bound before any of the fields below are used.
        ButterKnife.bind(this, view);
        view.setBackgroundColor(white);
        recyclerV.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerV.setAdapter(IndexRunIntoSbActivity.cardAdapter(getActivity(), cards));
        loadCards();
        return view;
    }

    void show(View box) {
        // tipBoxV is not in this array, so show never changes it; only tipTextClick hides it.
        for (View v : new View[]{visitBoxV, perfectInfoBoxV, lookupBoxV, noCardBoxV, cardboxV}) {
            v.setVisibility(v == box ? View.VISIBLE : View.GONE);
        }
        // The login box appears only alongside the visit box.
        loginBoxV.setVisibility(box == visitBoxV ? View.VISIBLE : View.GONE);
        if (box == lookupBoxV) {
            wave.start();
        } else {
            wave.stop();
        }
    }

    void loadCards() {
        if (!UserApi.checkLogin()) {
            show(visitBoxV);
            return;
        }
        String head = Ioc.get(UserPreference.class).getHead();
        heardPicV.loadView(head, R.drawable.default_avatar, true);
        heardPic2V.loadView(head, R.drawable.default_avatar, true);
        show(lookupBoxV);
        Net.url(API.MemberMakeFriends.cardList).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    show(noCardBoxV);
                    // The toast takes its context from the recycler view instead of calling
                    // getActivity().
                    Toast.makeText(recyclerV.getContext(), result.msg(), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Same rule as the activity: only a top-level "0" shows the completion prompt.
                if ("0".equals(SafeJsonUtil.getString(result.json(), "is_perfect"))) {
                    show(perfectInfoBoxV);
                    return;
                }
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

    void answer(final int type) {
        if (cards.isEmpty()) {
            return;
        }
        final MeetRankListItem card = cards.remove(0);
        recyclerV.getAdapter().notifyDataSetChanged();
        if (cards.isEmpty()) {
            show(noCardBoxV);
        }
        IndexRunIntoSbActivity.operate(card.getUserId(), type, new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // Once the fragment has lost its activity the reply is ignored, so a refused card
                // is not put back.
                if (getActivity() == null) {
                    return;
                }
                if (!result.success()) {
                    restoreCard(card);
                    IndexRunIntoSbActivity.refused(getActivity(), type, result);
                } else if (SafeJsonUtil.getBoolean(result.getData(), "is_matching")) {
                    new MeetMatchingPopwindow(getActivity(), card.getUserId(), card.getPicUrl()).show(getActivity());
                }
            }

            @Override
            public void onError() {
                restoreCard(card);
            }
        });
    }

    private void restoreCard(MeetRankListItem card) {
        cards.add(0, card);
        recyclerV.getAdapter().notifyDataSetChanged();
        show(cardboxV);
    }

    @OnClick(R.id.tip_text)
    public void tipTextClick() {
        // Only hides the tip box; no login or reload happens.
        tipBoxV.setVisibility(View.GONE);
    }

    @OnClick(R.id.login)
    public void onLoginClick() {
        UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                loadCards();
            }
        });
    }

    @OnClick(R.id.look_up_textview)
    public void lookUpTextviewClick() {
        UrlSchemeProxy.meetRank(getActivity()).go();
    }

    @OnClick(R.id.perfect_info_textview)
    public void perfectInfoTextviewClick() {
        UrlSchemeProxy.meetEdit(getActivity()).go();
    }

    @OnClick(R.id.gift)
    public void giftClick() {
        if (!cards.isEmpty()) {
            new GiftPopWindow(getActivity(), cards.get(0).getUserId(), cards.get(0).getUserId(), 0).show(getActivity());
        }
    }

    @OnClick(R.id.unlike)
    public void unlikeClick() {
        answer(IndexRunIntoSbActivity.type_unlike);
    }

    @OnClick(R.id.like)
    public void likeClick() {
        answer(IndexRunIntoSbActivity.type_like);
    }

    @OnClick(R.id.superlike)
    public void superlikeClick() {
        answer(IndexRunIntoSbActivity.type_superlike);
    }

    @OnClick(R.id.visit)
    public void visitClick() {
        // The visit button opens the member list whether or not the user is logged in.
        UrlSchemeProxy.meetRank(getActivity()).go();
    }
}
