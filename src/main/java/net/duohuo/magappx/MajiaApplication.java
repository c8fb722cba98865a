/*
 * Sets up the process when the app starts, and the order in onCreate matters. Ioc is initialised
 * before anything is bound or loaded through it. The BeanAdapter registrations map row type names
 * to a bean class and a DataView, so list adapters can build each row. The site config request
 * runs last and asynchronously, so SiteConfig exists in Ioc only after its first successful
 * result, which may come from the cache.
 */
package net.duohuo.magappx;

import android.app.Application;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;

import java.util.List;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.net.cache.CachePolicy;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.circle.circle.dataview.CircleDataView;
import net.duohuo.magappx.circle.circle.model.CircleSortItem;
import net.duohuo.magappx.circle.forum.dataview.ForumItemDataView;
import net.duohuo.magappx.circle.forum.dataview.FroumDataView;
import net.duohuo.magappx.circle.forum.dataview.FroumDataViewStyleWeiBo;
import net.duohuo.magappx.circle.forum.dataview.FroumFriendsDataView;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.circle.show.dataview.ShowFriendsDataView;
import net.duohuo.magappx.circle.show.dataview.ShowItemDataView;
import net.duohuo.magappx.circle.show.dataview.ShowWaterfallDataView;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.dataview.CommentDataView;
import net.duohuo.magappx.common.dataview.IconNameItemLineDataView;
import net.duohuo.magappx.info.dataview.WeiBoInfoListDataView;
import net.duohuo.magappx.common.dataview.model.IconName;
import net.duohuo.magappx.common.service.file.FileUploader;
import net.duohuo.magappx.common.service.file.LocalFileUpload;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.common.web.SimpleCookieJar;
import net.duohuo.magappx.main.login.model.UserPreference;

import okhttp3.CookieJar;

/**
 * The app: sets up Ioc (context, current activity, the services behind interfaces, the saved
 * user and settings), Fresco, and loads the site's config into SiteConfig (the cached one first).
 */
public class MajiaApplication extends Application {

	/**
	 * Corner radius, in px, of the pictures in index components.
	 */
	public static int assemblyRadius;

	@Override
	public void onCreate() {
		super.onCreate();
		// Must come before the binds and the preference loads below, which go through Ioc.
		Ioc.init(this);
		// Maps an interface to the class that serves it, so later CookieJar and FileUploader
		// lookups get these classes.
		Ioc.bind(CookieJar.class, SimpleCookieJar.class);
		Ioc.bind(FileUploader.class, LocalFileUpload.class);
		// Saved preferences are parsed from their JSON text; without saved text, load falls back
		// to the default instance from Ioc.
		Ioc.set(UserPreference.class, load(UserPreference.PREFERENCE, UserPreference.class));
		Ioc.set(AppPreference.class, load(AppPreference.PREFERENCE, AppPreference.class));
		// Uses buffer memory chunks with the pipeline's native code disabled, and the last two
		// arguments pass no Drawee config and leave native code off.
		Fresco.initialize(this, ImagePipelineConfig.newBuilder(this).setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
				.experiment().setNativeCodeDisabled(true).build(), null, false);
		// Set once at start from 5 dp by IUtil.dip2px, so it follows the screen density at launch.
		assemblyRadius = IUtil.dip2px(this, 5);
		// Rows of the lists made with a type name.
		BeanAdapter.registerType("circle_sort_item", CircleSortItem.class, CircleDataView.class);
		// JSONObject as the bean class means comment rows reach their DataView as raw JSON.
		BeanAdapter.registerType("comment", JSONObject.class, CommentDataView.class);
		// Rows of the circle show lists, by their "_type".
		BeanAdapter.registerType("show_item", ShowItem.class, ShowItemDataView.class);
		// Registered with ShowItemDataView here, while MagRecycleAdapter draws "pintu" rows with
		// its own holder.
		BeanAdapter.registerType("pintu", ShowItem.class, ShowItemDataView.class);
		BeanAdapter.registerType("show_friends", ShowItem.class, ShowFriendsDataView.class);
		BeanAdapter.registerType("show_waterfally", ShowItem.class, ShowWaterfallDataView.class);
		// The fallback for MagRecycleAdapter rows whose "_type" has no registration shows through
		// ShowFriendsDataView.
		BeanAdapter.registerType(MagRecycleAdapter.TYPE, ShowItem.class, ShowFriendsDataView.class);
		// Rows of the forum thread list, by their "style_type".
		BeanAdapter.registerType("forum_item", ForumDataItem.class, ForumItemDataView.class);
		BeanAdapter.registerType("forum_weibo", ForumDataItem.class, FroumDataViewStyleWeiBo.class);
		BeanAdapter.registerType("forum_friends", ForumDataItem.class, FroumFriendsDataView.class);
		// A forum_grid row is a List of items instead of one bean.
		BeanAdapter.registerType("forum_grid", List.class, FroumDataView.class);
		// Topic lines of the common components, and the info list's cards.
		BeanAdapter.registerType("icon_name_line", IconName.class, IconNameItemLineDataView.class);
		BeanAdapter.registerType("info_item", JSONObject.class, WeiBoInfoListDataView.class);
		Net net = Net.url(API.Common.config);
		net.showProgress(false);
		// Delivers the cached config first and then the network one, so onResult can run twice and
		// the later result replaces SiteConfig.
		net.cache(CachePolicy.POLICY_BEFORE_AND_AFTER_NET);
		net.get(new Task<Result>() {
			@Override
			public void onResult(Result r) {
				// A failed or empty answer keeps whatever SiteConfig is already in Ioc.
				if (r.success() && r.getData() != null) {
					// fastjson maps the data keys onto SiteConfig fields of the same names.
					Ioc.set(SiteConfig.class, r.getData().toJavaObject(SiteConfig.class));
				}
			}
		});
	}

	<T> T load(String name, Class<T> cls) {
		// The preference file and its key share one name, and the whole object is stored as one
		// JSON string.
		String json = getSharedPreferences(name, Context.MODE_PRIVATE).getString(name, null);
		return json == null ? Ioc.get(cls) : JSON.parseObject(json, cls);
	}
}
