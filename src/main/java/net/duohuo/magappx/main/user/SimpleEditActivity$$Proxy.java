/*
 * Fills SimpleEditActivity's fields from the extras of the activity's own Intent. Each value is
 * looked up first under its camelCase name. When the Intent lacks that key, the value is read
 * under the name produced by StrUtil.camel2Underline. Four of the fields then fall back to fixed
 * defaults when they are null or empty. The event hooks do nothing.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class SimpleEditActivity$$Proxy implements IProxy<SimpleEditActivity> {

    @Override
    public void inject(Context context, SimpleEditActivity object) {
        // hasExtra is tested, not whether the value is null. A key that is present but holds null
        // is therefore not retried under the converted name, and only the default below can
        // replace it.
        if(object.getIntent().hasExtra("max")) {
            object.max = object.getIntent().getStringExtra("max");
        } else {
            object.max = object.getIntent().getStringExtra(StrUtil.camel2Underline("max"));
        }
        // The default is applied whether the value came from neither key or was an empty string.
        // For example, an Intent with max set to "" ends with max equal to "2140".
        if(object.max == null || object.max.length() == 0) {
            object.max = "2140";
        }
        if(object.getIntent().hasExtra("contentKey")) {
            object.contentKey = object.getIntent().getStringExtra("contentKey");
        } else {
            object.contentKey = object.getIntent().getStringExtra(StrUtil.camel2Underline("contentKey"));
        }
        if(object.contentKey == null || object.contentKey.length() == 0) {
            object.contentKey = "name";
        }
        if(object.getIntent().hasExtra("hint")) {
            object.hint = object.getIntent().getStringExtra("hint");
        } else {
            object.hint = object.getIntent().getStringExtra(StrUtil.camel2Underline("hint"));
        }
        if(object.hint == null || object.hint.length() == 0) {
            object.hint = "请输入内容";
        }
        // Unlike the fields with defaults, title, url, content and commonJsonStr are left null
        // when neither key is present. The activity checks url against null to choose its save
        // path.
        if(object.getIntent().hasExtra("title")) {
            object.title = object.getIntent().getStringExtra("title");
        } else {
            object.title = object.getIntent().getStringExtra(StrUtil.camel2Underline("title"));
        }
        if(object.getIntent().hasExtra("textEmptyAble")) {
            object.textEmptyAble = object.getIntent().getStringExtra("textEmptyAble");
        } else {
            object.textEmptyAble = object.getIntent().getStringExtra(StrUtil.camel2Underline("textEmptyAble"));
        }
        if(object.textEmptyAble == null || object.textEmptyAble.length() == 0) {
            object.textEmptyAble = "false";
        }
        if(object.getIntent().hasExtra("url")) {
            object.url = object.getIntent().getStringExtra("url");
        } else {
            object.url = object.getIntent().getStringExtra(StrUtil.camel2Underline("url"));
        }
        if(object.getIntent().hasExtra("content")) {
            object.content = object.getIntent().getStringExtra("content");
        } else {
            object.content = object.getIntent().getStringExtra(StrUtil.camel2Underline("content"));
        }
        if(object.getIntent().hasExtra("commonJsonStr")) {
            object.commonJsonStr = object.getIntent().getStringExtra("commonJsonStr");
        } else {
            object.commonJsonStr = object.getIntent().getStringExtra(StrUtil.camel2Underline("commonJsonStr"));
        }
    }

    /**
     * Both event hooks have empty bodies, so injection for this activity only reads Intent extras.
     */
    @Override
    public void injectEvent(SimpleEditActivity object) {

    }

    @Override
    public void unInjectEvent(SimpleEditActivity object) {

    }
}
