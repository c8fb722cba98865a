/*
 * Shows a gift summary: a horizontal list of gifts, a placeholder when there are none, and a fans
 * label that links to a ranking page. The constructor inflates gift_box_data_view and sizes the
 * icon from the display width. bindView builds a new adapter on each call and sets visibility from
 * the gift and rank lists. A tap on the top area opens rank_link only while showFans is true, and
 * each gift item and the more view open gift_link.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.model.GiftBean;

public class GiftBoxDataView extends DataView<GiftBean>{

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(net.duohuo.core.R.id.icon)
    ImageView iconV;
    @BindView(R.id.fans)
    TextView fansV;
    /**
     * Three avatar slots. bindView hides all of them on every call.
     */
    @BindViews({R.id.user1,R.id.user2,R.id.user3})
    FrescoImageView[] heads;
    /**
     * Written by bindView from whether the rank list is non-empty and read by onClick. It stays
     * false until the first bindView with data.
     */
    private  boolean showFans;

    public GiftBoxDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.gift_box_data_view,null));
        // The icon width is 52/320 of the display width, using integer division: on a 1080-pixel
        // display, 1080 * 52 = 56160, and 56160 / 320 = 175.
        int iconWidth = (IUtil.getDisplayWidth() * 52) / 320;
        iconV.getLayoutParams().width = iconWidth;
    }

    @Override
    public void bindView(GiftBean data) {
        // Null data returns early and keeps the previous views and the previous showFans.
        if(data == null){
            return;
        }
        for (int i = 0; i < heads.length;i++){
            heads[i].setVisibility(View.GONE);
        }
        showFans = data.getRankList() != null && data.getRankList().size() > 0;
        fansV.setVisibility(showFans ? View.VISIBLE : View.GONE);
        fansV.setText(Ioc.get(UserPreference.class).isSelf ? "我的真爱粉":"TA的真爱粉");
        // A new adapter and horizontal layout manager are set on each call. The adapter holds this
        // GiftBean and reads its gift list directly for the count and the items.
        RecyclerViewAdapter adapter = new RecyclerViewAdapter(data);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerview.setLayoutManager(manager);
        mRecyclerview.setAdapter(adapter);
        // A null or empty gift list shows the placeholder and hides both the list and the icon.
        if(data.getGiftList() != null && data.getGiftList().size() > 0){
            mRecyclerview.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            iconV.setVisibility(View.VISIBLE);
        }else{
            mRecyclerview.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            iconV.setVisibility(View.GONE);
        }
    }

    public class RecyclerViewAdapter extends RecyclerView.Adapter {
        LayoutInflater inflater = LayoutInflater.from(context);
        GiftBean mBean;
        public RecyclerViewAdapter(GiftBean bean) {
            mBean = bean;
        }

        @Override
        public int getItemCount() {
            return mBean.getGiftList().size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ReViewHolder(inflater.inflate(R.layout.gift_box_list_item,null));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            ReViewHolder viewHolder = (ReViewHolder) holder;
            viewHolder.picV.loadView(mBean.getGiftList().get(position).getPic_url(),R.color.image_def);

            int number = mBean.getGiftList().get(position).getCount_gift_user();
            // Counts above 99 show as '99+', so 150 shows '99+' and 42 shows '42'. A count of 0 or
            // less hides the badge.
            String txt = number > 99 ? "99+":number+"";
            viewHolder.numberV.setText(txt);
            viewHolder.numberV.setVisibility(mBean.getGiftList().get(position).getCount_gift_user() > 0 ? View.VISIBLE : View.GONE);
            viewHolder.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Every gift item opens the same gift_link as the more view.
                    moreClick();
                }
            });
        }
    }
    class ReViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pic)
        FrescoImageView picV;
        @BindView(R.id.number)
        TextView numberV;
        @BindView(R.id.item)
        View item;
        @BindView(R.id.view)
        ViewGroup viewV;
        public ReViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // The item box is a square 52/320 of the display width, and the picture is 42/52 of
            // that box. On 1080 pixels the box is 175 and the picture is 175 * 42 / 52 = 141.
            int itemHeight = (IUtil.getDisplayWidth() * 52) / 320;
            ViewGroup.LayoutParams lay =  viewV.getLayoutParams();
            lay.width = itemHeight;
            lay.height =  itemHeight;
            viewV.setLayoutParams(lay);
            ViewGroup.LayoutParams viewLay = picV.getLayoutParams();
            viewLay.width = viewLay.height = (itemHeight * 42) / 52;
            picV.setLayoutParams(viewLay);
        }
    }

    @OnClick(net.duohuo.core.R.id.top)
    public void onClick() {
        // The rank page opens only when data is bound and the last bindView found a non-empty rank
        // list.
        if(getData() !=null && showFans){
            UrlScheme.toUrl(getContext(),getData().getRank_link());
        }
    }

    @OnClick(R.id.more)
    public void moreClick() {
        if(getData() !=null){
            UrlScheme.toUrl(getContext(),getData().getGift_link());
        }
    }

}
