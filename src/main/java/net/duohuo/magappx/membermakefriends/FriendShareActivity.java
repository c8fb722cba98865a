/*
 * Shows a shareable card for a member profile and lets the user send a snapshot of it to a share
 * platform. onCreate parses the info extra as JSON, sizes the photo area, and fills in the photo,
 * name and age, and height and weight. It draws a QR code when a qr_link is present, builds the
 * horizontal platform list, and records the card's size after the first layout pass. Tapping a
 * platform calls getScreen, which paints the card box into a bitmap and hands it to ShareHelper
 * for the chosen item. getScreen needs that recorded width, so a tap before the first layout gives
 * a null bitmap.
 */
package net.duohuo.magappx.membermakefriends;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.umeng.R;
import com.zxing.encoding.EncodingHandler;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.ShareConfig;
import net.duohuo.magappx.common.comp.share.ShareItem;
import net.duohuo.magappx.common.helper.ShareHelper;
import net.duohuo.magappx.common.model.MAG_SHARE;
import net.duohuo.magappx.common.recyclerbase.MultiItemTypeAdapter;
import net.duohuo.magappx.common.recyclerbase.RecyclerCommonAdapter;
import net.duohuo.magappx.common.recyclerbase.RecyclerViewHolder;

public class FriendShareActivity extends MagBaseActivity {
    /**
     * Profile JSON text. onCreate parses it into infoJo, and every value shown on the card is read
     * from there.
     */
    @Extra
    String info;
    @Extra
    String imagePath;


    @BindView(net.duohuo.magapp.R.id.pic)
    FrescoImageView picV;
    @BindView(net.duohuo.magapp.R.id.fromApp)
    TextView fromAppV;
    @BindView(net.duohuo.magapp.R.id.qrcode)
    ImageView qrcodeV;
    @BindView(net.duohuo.magapp.R.id.share_card_box)
    LinearLayout shareCardBoxV;
    @BindView(net.duohuo.magapp.R.id.shareplat_recyclerview)
    RecyclerView shareplatRecyclerView;
    JSONObject infoJo;
    @BindView(net.duohuo.magapp.R.id.piclayout)
    View piclayoutV;
    @BindView(net.duohuo.magapp.R.id.name)
    TextView nameV;
    @BindView(net.duohuo.magapp.R.id.des)
    TextView desV;

    /**
     * Card width and height in pixels, captured by the one-shot global layout listener. Both stay
     * zero until then, and getScreen draws nothing while either is zero.
     */
    private int imageWidth;
    private int imageHeight;

    /**
     * Pixel limit that getScreen checks against the captured bitmap before deciding to scale it
     * down.
     */
    private int maxHeight = 4000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(net.duohuo.magapp.R.layout.friend_share_activity);
        setTitle("分享");
        fromAppV.setText(appName);
        infoJo = SafeJsonUtil.parseJSONObject(info);
        // The photo area spans the screen less 30dp and keeps a 297:342 width-to-height ratio. For
        // example, a 1080px display at density 3 gives width 1080-90=990 and height
        // 990*342/297=1140.
        ViewGroup.LayoutParams layoutParams = piclayoutV.getLayoutParams();
        layoutParams.width = IUtil.getDisplayWidth() - IUtil.dip2px(getActivity(), 30);
        layoutParams.height = layoutParams.width * 342 / 297;
        piclayoutV.setLayoutParams(layoutParams);
        // Only the first picture in pic_list is shown on the card.
        picV.loadView(SafeJsonUtil.getString(infoJo, "pic_list.0.pic"), net.duohuo.magapp.R.color.image_def);
        // Name and age are joined with a full-width comma. The next line joins height and weight
        // the same way, appending cm and kg.
        nameV.setText(SafeJsonUtil.getString(infoJo, "nickname") + "，" + SafeJsonUtil.getString(infoJo, "birthday_age"));
        desV.setText(SafeJsonUtil.getString(infoJo,"height")+"cm，"+SafeJsonUtil.getString(infoJo,"weight")+"kg");

        SafeJsonUtil.parseJSONObject(Ioc.get(SiteConfig.class).appInfo);
        // The QR code encodes share_url.qr_link at a size of 80dp. When the link is missing or
        // empty, the view is set INVISIBLE rather than GONE, so it keeps its space and the card's
        // layout size stays the same.
        String url =  SafeJsonUtil.getString(infoJo,"share_url.qr_link");
        if(!TextUtils.isEmpty(url)){
            Bitmap qrcode = EncodingHandler.createQRImage(url,IUtil.dip2px(this,80f),null);
            qrcodeV.setImageBitmap(qrcode);
            qrcodeV.setVisibility(View.VISIBLE);
        } else {
            qrcodeV.setVisibility(View.INVISIBLE);
        }
        initAdapter();
        // Runs once after the first layout. The listener removes itself before reading the size,
        // so later layouts do not overwrite imageWidth and imageHeight.
        shareCardBoxV.getViewTreeObserver().addOnGlobalLayoutListener(new
                                                                              ViewTreeObserver.OnGlobalLayoutListener() {
                                                                                  @Override
                                                                                  public void onGlobalLayout() {
                                                                                      shareCardBoxV.getViewTreeObserver().
                                                                                              removeOnGlobalLayoutListener
                                                                                                      (this);
                                                                                      imageWidth = shareCardBoxV.getWidth();
                                                                                      imageHeight = shareCardBoxV.getHeight();
                                                                                  }
                                                                              });
    }

    @BindString(R.string.app_name)
    String appName;

    /**
     * Lists the platforms from ShareConfig.platsExcludeLetter in a horizontal RecyclerView. Each
     * row stores its ShareItem as the item view's tag, and the click listener reads the item back
     * from that tag rather than indexing the list.
     */
    public void initAdapter() {
        ShareConfig shareCofig =
                ShareConfig.newBuilder(getActivity())
                        .appendPlatItems(ShareConfig.platsExcludeLetter)
                        .build();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        shareplatRecyclerView.setLayoutManager(layoutManager);
        RecyclerCommonAdapter<ShareItem> adapter = new RecyclerCommonAdapter<ShareItem>(getActivity(), net.duohuo.magapp.R.layout.item_dynamic_popup,
                shareCofig.getPlatItems()) {
            @Override
            protected void convert(RecyclerViewHolder holder, ShareItem item, int position) {
                holder.setText(net.duohuo.magapp.R.id.des, MAG_SHARE.getNameFromType(item));
                holder.setImageResource(net.duohuo.core.R.id.icon, MAG_SHARE.getResIdFromType(item));
                holder.itemView.setTag(item);
                IUtil.touchAlpha(holder.itemView);
            }
        };
        shareplatRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The Share is built at tap time, so the bitmap shows the card as it is drawn at
                // that moment.
                ShareItem item = (ShareItem) holder.itemView.getTag();
                Share share = new Share();
                share.mBitmap = getScreen();
                share.type = 1;
                new ShareHelper(getActivity(), share).sharePlat(item);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * Paints shareCardBoxV into a new ARGB_8888 bitmap over a white fill, so transparent parts of
     * the card come out white instead of clear. Returns null while the card's size is unknown.
     */
    public Bitmap getScreen() {
        // imageHeight falls back to the live height if the listener has not run yet. imageWidth
        // has no such fallback, so a zero width still returns null below.
        if (imageHeight == 0) {
            imageHeight = shareCardBoxV.getHeight();
        }
        if (imageHeight == 0 || imageWidth == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(imageWidth, imageHeight,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        shareCardBoxV.draw(canvas);

        // Large captures are redrawn through a uniform scale matrix with filtering. The full-size
        // bitmap is then recycled, so only the smaller copy stays in memory.
        if (bitmap != null && bitmap.getWidth() > maxHeight) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            float scaleHeight = ((float) maxHeight) / height;
            Matrix matrix = new Matrix();
            matrix.postScale(scaleHeight, scaleHeight);
            Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
            bitmap.recycle();
            return newBitmap;
        }
        return bitmap;
    }


    /**
     * Closes the activity without sharing.
     */
    @OnClick(net.duohuo.magapp.R.id.cancel)
    public void cancelClick() {
        finish();
    }
}
