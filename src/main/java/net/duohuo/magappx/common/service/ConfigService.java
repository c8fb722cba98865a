/*
 * Fetches app configuration and ad lists from the server and keeps them in the shared
 * CacheManager, where other code reads them back by key. loadPageTask stores each top-level page
 * entry under its own key and fires an event of the same name on the EventBus so listeners can
 * reload; loadPage(String) just reads one back. The ad methods keep only ads running now, and the
 * cache readers parse what an earlier cached loadAd request stored. The tool methods keep the
 * user's chosen tools under "userstools" and the last server default list under "default", merging
 * the two when the defaults change.
 */
package net.duohuo.magappx.common.service;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.net.cache.CacheManager;
import net.duohuo.core.net.cache.CachePolicy;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.common.dataview.model.PicAd;
import net.duohuo.magappx.common.util.MonitorCenter;
import net.duohuo.magappx.find.model.ToolItem;

public class ConfigService {

	/**
	 * Events fired here carry only a key name; listeners read the new value from the cache.
	 */
	EventBus bus = Ioc.get(EventBus.class);

	public void loadPage() {
		loadPageTask(null);
	}

	public void loadPageTask(final Task task) {
		loadPageTask(task, true);
	}

	private void loadPageTask(final Task task, final boolean retry) {
		Net net = Net.url("https://api.example/mag/index/v2/index/pages");
		net.showProgress(false);
		
		net.get(new Task<Result>() {

			@Override
			public void onError() {
        // A first failure re-requests once, carrying no task. So only this call's
        // task hears of the error.
        super.onError();
        if (retry) {
          loadPageTask(null, false);
        }
        if(task != null) {
          task.onError();
        }
			}

			@Override
			public void onResult(Result r) {
				CacheManager cache = Ioc.get(CacheManager.class);
				JSONObject data = r.json();
				// Every key except success and fragment_key is treated as a page entry and cached
				// under its own name; empty values are skipped and leave any older cached value in
				// place.
				Set<String> ketset = data.keySet();
				for (String k : ketset) {
					if (k.equals("success") || k.equals("fragment_key")) {
						continue;
					}
					String v = data.getString(k);
					if (!TextUtils.isEmpty(v)) {
						// The two layout entries are rewritten only when the server's fragment_key
						// differs from the cached one or either layout is missing from the cache,
						// so an unchanged layout fires no event.
						if ("index_fragment".equals(k) || "option_list".equals(k)) {
							// 判断显示是否改变
							if (!data.getString("fragment_key").equals(cache.get("fragment_key", null)) || TextUtils.isEmpty(cache.get("index_fragment", null))
									|| TextUtils.isEmpty(cache.get("option_list", null))) {
								if("index_fragment".equals(k)) {
								  MonitorCenter.loadConfig = v;
								}
								cache.create(k, null, v);
								bus.fireEvent(k);
							}
						} else {
						  	cache.create(k, null, v);
							bus.fireEvent(k);
						}
						
					}
				}
				// Saved after the loop so that both layout entries compare against the previous
				// fragment_key; saving it earlier would make the second entry look unchanged.
				cache.create("fragment_key", null, data.getString("fragment_key"));
				if(task != null) {
          task.onResult(r);
        }
			}
		});
	}
	
	public String loadPage(String page) {
		CacheManager cache = Ioc.get(CacheManager.class);
		return cache.get(page, null);
	}
	
	

	public void loadAd(String place, Task<List<PicAd>> task) {
		loadAd(place, true, task);
	}
	/**
	 * With cache true the request goes through net.cache(); listAdFromCache reads by the same URL
	 * and place parameter.
	 */
	public void loadAd(String place,boolean cache, final Task<List<PicAd>> task) {
		Net net = Net.url("https://api.example/mag/operative/v1/ad/listNotEndByPlace");
		net.showProgress(false);
		net.param("place", place);
		if(cache) {
			net.cache();
		}
		net.get(new Task<List<PicAd>>() {

			@Override
			public Object buildResult(Result r) {
				if (r.success()) {
					List<PicAd> ads = JSON.parseArray(r.getList().toString(), PicAd.class);
					List<PicAd> availabAd = new ArrayList<>();
					// Ad times are compared in seconds, hence the division. Both bounds are
					// strict: an ad with beginTime 100 and endTime 200 is kept for now 101 through
					// 199, but not at exactly 100 or 200.
					long timestamp = System.currentTimeMillis()/1000;
					for (PicAd picAd : ads) {
						if(picAd.beginTime<timestamp && picAd.endTime>timestamp) {
							availabAd.add(picAd);
						}
						
					}
					return availabAd;
				}
				// A failed response yields null, which onResult passes on as is.
				return null;
			}

			@Override
			public void onResult(List<PicAd> rs) {
				if (task != null) {
					task.onResult(rs);
				}
			}
		});
	}
	
	public List<PicAd> listAdFromCache(String place) {
		CacheManager cache = Ioc.get(CacheManager.class);
		Map<String, Object> params = new HashMap<>();
		params.put("place", place);
		// Looks up by the same URL and place parameter that loadAd sends, so it only finds
		// something once a cached loadAd for that place has stored its response.
		String result = cache.get("https://api.example/mag/operative/v1/ad/listNotEndByPlace", params);
		if(!TextUtils.isEmpty(result)) {
			JSONObject data = SafeJsonUtil.parseJSONObject(result);
			return SafeJsonUtil.parseList(SafeJsonUtil.getJSONArray(data,"list").toString(),PicAd.class);
		}
		// Null, not an empty list, means nothing is cached for this place.
		return null;
		
	}
	
	/**
	 * Returns the first cached ad, or null when nothing is cached or the list is empty.
	 */
	public PicAd loadAdFromCache(String place) {
		List<PicAd> ads = listAdFromCache(place);
		if(ads!=null && ads.size()>0) {
			return ads.get(0);
		}
		return null;
		
	}

	public List<ToolItem> loadUserTools() {
		CacheManager cache = Ioc.get(CacheManager.class);
		String userTools = cache.get("userstools", null);
		if (!TextUtils.isEmpty(userTools)) {
			return JSON.parseArray(userTools, ToolItem.class);
		}
		// A fresh empty list when the user has no saved tools, so callers can add to it.
		return new ArrayList<>();
	}

	public void saveUserTools(List<ToolItem> toolItems) {
		String sTool = JSON.toJSONString(toolItems);
		Ioc.get(CacheManager.class).create("userstools", null, sTool);
		// Fires user_tools_change so views that show the tool list can refresh.
		Ioc.get(EventBus.class).fireEvent("user_tools_change");
	}
	
	public boolean isDefToolChange(JSONArray defTools) {
	  CacheManager cache = Ioc.get(CacheManager.class);
	  String cacheDefJS = cache.get("default", null);
	  // Compares serialized JSON text, so a mere reordering counts as a change; with no cached
	  // default the comparison is against null and always reports a change.
	  boolean isChange = !defTools.toJSONString().equals(cacheDefJS);
	  return isChange;
	}

	public void loadUserTools(final Task<List<ToolItem>> taskInit) {
		Net net = Net.url("https://api.example/mag/config/v1/Tools/toolsAllGet");
		net.cache(CachePolicy.POLICY_BEFORE_AND_AFTER_NET);
		net.showProgress(false);
		net.get(new Task<List<ToolItem>>() {

			@Override
			public Object buildResult(Result r) {
				if (!r.success()) {
					return null;
				}
				// Indexes every tool in every group of "all" by its marking; a marking repeated
				// later overwrites the earlier entry.
				HashMap<String,JSONObject> map = new HashMap<>();
				JSONArray rArray = r.getData().getJSONArray("all");
				for (int i = 0; i < rArray.size(); i++) {
					JSONObject item = rArray.getJSONObject(i);
					JSONArray itemschild = item.getJSONArray("items");
					for (int j = 0; j < itemschild.size(); j++) {
						JSONObject itemmarking = itemschild.getJSONObject(j);
						map.put(itemmarking.getString("marking"), itemmarking);
						
					}
				}
				CacheManager cache = Ioc.get(CacheManager.class);
				String toolJS = cache.get("userstools", null);
				
				/*
				 * 没有用户工具缓存时取 default；
				 * 缓存的 default 与新获得的不一致时，以新的 default 为准并合并用户自有工具；
				 * 否则以用户工具缓存为准
				 */
				JSONArray resultArray = new JSONArray();
				// First run: the result is the server defaults, each replaced by its full entry
				// from "all" with isAdd set; markings missing from "all" are dropped.
				if (TextUtils.isEmpty(toolJS)) {
					JSONArray defArray = r.getData().getJSONArray("default");
					for (int i = 0; i < defArray.size(); i++) {
						JSONObject defItem = defArray.getJSONObject(i);
						String defMark = defItem.getString("marking");
						JSONObject actDetail = map.get(defMark);
						if(actDetail != null) {
						  actDetail.put("isAdd", true);
						  resultArray.add(actDetail);
						}
					}
				}else {
				  // isDefToolChange must run here, before the new default list is saved at the
				  // end; otherwise it would compare the list with itself.
				  if (isDefToolChange(r.getData().getJSONArray("default"))) {
            List<ToolItem> usertoolItems = JSON.parseArray(JSONArray.parseArray(toolJS).toJSONString(), ToolItem.class);
            List<ToolItem> oldDefaults = JSON.parseArray(cache.get("default", null), ToolItem.class);
            if(oldDefaults == null){
              oldDefaults = new ArrayList<>();
            }
            List<ToolItem> newDefaults = JSON.parseArray(r.getData().getJSONArray("default").toJSONString(), ToolItem.class);
            
            List<ToolItem> matched = new ArrayList<>();
            //减少拥有的
            for (int i = 0; i < oldDefaults.size(); i++) {
              ToolItem oldDefault = oldDefaults.get(i);
              for (int j = 0; j < usertoolItems.size(); j++) {
                ToolItem usertoolItem = usertoolItems.get(j);
                if(oldDefault.picId.equals(usertoolItem.picId)){
                  matched.add(usertoolItem);
                }
              }
            }
            usertoolItems.removeAll(matched);
            matched.clear();
            
            for (int i = 0; i < newDefaults.size(); i++) {
              ToolItem newDefault = newDefaults.get(i);
              for (int j = 0; j < usertoolItems.size(); j++) {
                ToolItem usertoolItem = usertoolItems.get(j);
                if(newDefault.picId.equals(usertoolItem.picId)){
                  matched.add(usertoolItem);
                }
              }
            }
            usertoolItems.removeAll(matched);
            matched.clear();
            
            usertoolItems.removeAll(newDefaults);
            
            newDefaults.addAll(usertoolItems);
            
            // The merged list replaces userstools and becomes the result directly, without the
            // isAdd lookup through the map used in the other two cases.
            String relTool = JSON.toJSONString(newDefaults);
            cache.create("userstools", null, relTool);
            
            resultArray = JSON.parseArray(relTool);
          }else {
            // Defaults unchanged: the saved tools are rebuilt in their saved order from the full
            // entries in "all", dropping any marking the server no longer lists.
            JSONArray tooljArray = JSONArray.parseArray(toolJS);
            for (int i = 0; i < tooljArray.size(); i++) {
              JSONObject tooljo = tooljArray.getJSONObject(i);
              String defMark = tooljo.getString("marking");
              JSONObject actDetail = map.get(defMark);
              if (actDetail != null) {
                actDetail.put("isAdd", true);
                resultArray.add(actDetail);
              }
            }
          }
				}
				
				// Always stores the new default list, so the next call's change check compares
				// against this response.
				cache.create("default", null, r.getData().getJSONArray("default").toJSONString());
				return JSON.parseArray(resultArray.toJSONString(), ToolItem.class);
			}

			@Override
			public void onResult(List<ToolItem> rs) {
				taskInit.onResult(rs);
			}

		});
	}

}
