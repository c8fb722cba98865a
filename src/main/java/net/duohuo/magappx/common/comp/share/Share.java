package net.duohuo.magappx.common.comp.share;

import android.graphics.Bitmap;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * What is shared: a link with its title, description and picture, or with type 1 a picture
 * (mBitmap). shareType picks the card a chat shows (1 link, 2 user, 3 picture).
 */
public class Share {
    public String title;
    public String description;
    public String pic;
    public String url;
    public String originalUrl;
    public String coverPicUrl;
    public String toChatUrl;
    public String typeText;
    public String platforms;
    public int type;
    public int shareType;
    public int shareChat;
    @JSONField(serialize = false, deserialize = false)
    public Bitmap mBitmap;
}
