/*
 * Shows a titled, horizontally scrolling row of picture cards, one per entry of a
 * RecommendHotBaskItem, and lets a signed-in user applaud a card. The constructor inflates a
 * shared recycler layout and builds top-blank, title and bottom-blank helper views from it.
 * bindView fills those helpers, creates the card adapter on first use and afterwards only swaps
 * its data. Each card's applaud button carries its position as a tag. The shared zanClick listener
 * reads that tag to find the bean in the current data, marks it applauded, redraws that card and
 * posts the change.
 */
package net.duohuo.magappx.common.dataview;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.MajiaApplication;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.RecommendHotBaskItem;
import net.duohuo.magappx.common.dataview.model.TitleMoreItem;
import net.duohuo.magappx.common.recyclerbase.MultiItemTypeAdapter;
import net.duohuo.magappx.common.recyclerbase.RecyclerCommonAdapter;
import net.duohuo.magappx.common.recyclerbase.RecyclerViewHolder;
import net.duohuo.magappx.common.util.PicSetUitl;
import net.duohuo.magappx.common.util.ShapeUtil;
import net.duohuo.magappx.main.login.UserApi;

public class RecommendHotBaskDataView extends DataView<RecommendHotBaskItem> {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    private TopBlankDataView topBlankDataView;
    private TitleMoreDataView titleMoreDataView;
    private BottomBlankDataView bottomBlankDataView;
    private RecyclerCommonAdapter recyclerCommonAdapter;
    /**
     * A corner radius of 5dp, converted to pixels, for the card pictures.
     */
    private int radius;
    /**
     * 80dp in pixels. Pictures are requested at width by width.
     */
    private int width;


    public RecommendHotBaskDataView(Context context){
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.common_recyclerview,null);
        setView(view);

        topBlankDataView = new TopBlankDataView(context,view.findViewById(R.id.top_blank));
        titleMoreDataView = new TitleMoreDataView(context,view.findViewById(R.id.title_more_box));
        bottomBlankDataView = new BottomBlankDataView(context,view.findViewById(R.id.bottom_blank));
        radius = IUtil.dip2px(context, 5);
        width = IUtil.dip2px(context, 80);

        // A horizontal linear layout, so the cards form a single scrolling row.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerview.setLayoutManager(manager);
    }
    @Override
    public void bindView(final RecommendHotBaskItem item) {
        topBlankDataView.setData(item.getTop_blank());
        // This view draws its own bottom spacing, passed as "2", only when the hosting adapter has
        // no wrapping layout.
        if(getAdapter()!=null && getAdapter().getWrapLayoutId()==0){
            bottomBlankDataView.setData("2");
        }
        titleMoreDataView.setData(new TitleMoreItem(item.getTitle(), item.getMore_link(), item.isMore_show(), item.isTitle_show(), false));
        // With no entries, the title and spacing are still bound, but the card list keeps whatever
        // adapter and data it already had.
        if(item.getItems()==null || item.getItems().isEmpty()){
            return;
        }

            // The adapter is built on the first bind that has entries and is reused afterwards.
            // Later binds replace its list and redraw every card.
            if(recyclerCommonAdapter == null){
                recyclerCommonAdapter = new RecyclerCommonAdapter<RecommendHotBaskItem.ItemsBean>(context,R.layout.item_recommend_hot_bask,item.getItems()) {
                    @Override
                    protected void convert(RecyclerViewHolder holder, final RecommendHotBaskItem.ItemsBean bean, int i) {
                        // Each time a card is drawn it is reported with uploadUmengEvent(true). A
                        // click reports it with false.
                        bean.uploadUmengEvent(true);
                        holder.setText(R.id.name,bean.getUser().getName());
                        holder.setVisible(R.id.icon_play,!TextUtils.isEmpty(bean.getVideo_url()));
                        holder.setOnClickListener(R.id.zan,zanClick);
                        // The adapter position is stored as the tag so that zanClick, which every
                        // card shares, can tell which bean was tapped.
                        holder.setTag(R.id.zan,i);

                        holder.setImageResource(R.id.zan,bean.isIs_applaud()?R.drawable.recommend_zan_f:R.drawable.recommend_zan_n);

                        // Only the first picture of the bean is shown on the card.
                        RecommendHotBaskItem.ItemsBean.PicsArrBean picsArrBean = bean.getPics_arr().get(0);
                        final String url = picsArrBean.getTburl();
                        // An empty URL clears the picture and gif tag of this cell and returns here.
                        if(TextUtils.isEmpty(url)){
                            holder.setImageResource(R.id.pic,R.color.image_def);
                            holder.setVisible(R.id.tag,false);
                            return;
                        }

                        holder.loadView(R.id.pic,url,R.color.image_def,radius,width,width);

                        // The gif tag shows when the thumbnail URL contains ".gif" in any letter
                        // case. For example, "a/B.GIF" shows it.
                        holder.setVisible(R.id.tag,url.toLowerCase().contains(".gif"));
                        PicSetUitl.assemblyPicWithRadius((FrescoImageView)holder.getView(R.id.pic));
                        ShapeUtil.shapeRectShadow(holder.getView(R.id.shadow_bottom), "#ffffff", "#ffffff", MajiaApplication.assemblyRadius, GradientDrawable.Orientation.BOTTOM_TOP);
                    }
                };
                mRecyclerview.setAdapter(recyclerCommonAdapter);
            }else {
                recyclerCommonAdapter.setmDatas(item.getItems());
                recyclerCommonAdapter.notifyDataSetChanged();
            }

            // The listener is reset on every bind that has entries and captures that bind's item,
            // so a click position is resolved against the latest list.
            recyclerCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Records a browse entry, with a label chosen by whether the entry has a video
                    // URL, before reporting the click and opening the entry's link.
                    BrowseRecords.browseRecords(TextUtils.isEmpty(item.getItems().get(position).getVideo_url())?"[图片]":"[视频]",item.getItems().get(position).getLink());
                    item.getItems().get(position).uploadUmengEvent(false);
                    UrlScheme.toUrl(context,item.getItems().get(position).getLink());
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Returning false leaves long presses unhandled.
                    return false;
                }
            });



    }

    /**
     * A single click handler shared by the applaud button of every card.
     */
    View.OnClickListener zanClick = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {

             // The applaud runs only after login succeeds. The context is cast to Activity, so
             // this view must be created with an Activity context.
             UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
                             @Override
                             public void onLogin() {

                     // The tag is read when onLogin runs, and the bean is looked up in getData(),
                     // which holds the item most recently bound.
                     int position = (int) v.getTag();

                                 RecommendHotBaskItem.ItemsBean jsonEntity = getData().getItems().get(position);

                                 // an item can only be applauded once, not withdrawn here
                                 if(recyclerCommonAdapter == null || jsonEntity.isIs_applaud()){
                                     return;
                                 }


                                 // The flag is flipped and the card redrawn before the request is
                                 // sent, so the icon changes at once without waiting for the
                                 // server.
                                 jsonEntity.setIs_applaud(!jsonEntity.isIs_applaud());
                                 recyclerCommonAdapter.notifyItemChanged(position);


                                 // The endpoint is chosen from the flag after the flip. A true
                                 // flag selects the add call and a false flag selects the cancel
                                 // call.
                                 Net request = Net.url(!jsonEntity.isIs_applaud()?"https://app.example/mag/circle/v1/show/contentCancelApplaud":"https://app.example/mag/circle/v1/show/contentAddApplaud");
                                 request.param("content_id",jsonEntity.getId());
                                                 request.showProgress(false);
                                                 // The result is ignored, so the card stays marked as
                                                 // applauded whatever the server answers.
                                                 request.post(new Task<Result>() {
                                                     @Override
                                                     public void onResult(Result result) {
                                             }
                                               });

                             }
                 });



            }
        };
    }
