/*
 * Lets the user search for a place by keyword and returns the chosen place's name and coordinates
 * to the calling activity. onCreate picks one of two backends. If the googleMapKey string resource
 * is non-empty and the mapMakers preference is 1, a DataPageAdapter queries Google Places text
 * search near the passed latitude and longitude, and buildList parses the response. Otherwise a
 * Baidu PoiSearch fills an adapter whose own loading does nothing. searchClick runs whichever
 * backend was picked. Tapping a row finishes with RESULT_OK and the extras type, address, lat and
 * lng.
 */
package net.duohuo.magappx.circle.show;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.R;
import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Result;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.circle.show.dataview.ShowPositionDataView;
import net.duohuo.magappx.circle.show.dataview.ShowSelectDataView;
import net.duohuo.magappx.circle.show.model.GooglePositionItem;
import net.duohuo.magappx.circle.show.model.GpsItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.common.util.PositionUtil;
import net.duohuo.magappx.common.view.MagListView;

/**
 * Registered as the adapter's data builder only in the Google branch, so buildList is never used
 * on the Baidu path.
 */
public class SearchPositionActivity extends MagBaseActivity implements DataPage.DataBuilder {
	
	@BindView(R.id.content)
	EditText contentV;
	
	@BindView(net.duohuo.magapp.R.id.listview)
	MagListView listV;
	
	@BindView(net.duohuo.magapp.R.id.search_clear)
	View searchClearV;
	
	private DataPageAdapter adapter;
	ImageView imageView;
	TextView textView;
	
	/**
	 * Set once from the resource; searchClick repeats the same test together with the preference,
	 * so the search path matches the adapter built here.
	 */
	private boolean hasGoogleMapKey;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(net.duohuo.magapp.R.layout.activity_search_position);
		// When this extra is absent, searchClick skips the Baidu search entirely.
		city = getIntent().getStringExtra("position_city");
		String googleMapKey = getResources().getString(net.duohuo.magapp.R.string.googleMapKey);
		hasGoogleMapKey = !TextUtils.isEmpty(googleMapKey);
		contentV.requestFocus();
		contentV.setFocusable(true);
		contentV.setFocusableInTouchMode(true);
		// The keyboard is opened 200 ms after the focus requests above rather than at once.
		contentV.postDelayed(new Runnable() {
			public void run() {
				IUtil.showSoftInput(contentV);
			}
		}, 200);
		
		// Missing extras default to 0, so the Google location becomes "0.0,0.0"; latitude 31.2 and
		// longitude 121.5 give "31.2,121.5".
		final double latitude = getIntent().getDoubleExtra("latitude", 0);
		final double longitude = getIntent().getDoubleExtra("longitude", 0);
		
		if(hasGoogleMapKey && Ioc.get(AppPreference.class).mapMakers == 1) {
			adapter = new DataPageAdapter(SearchPositionActivity.this, "https://maps.googleapis.com/maps/api/place/textsearch/json", GooglePositionItem.class, ShowPositionDataView.class);
			// The radius is in metres around the location parameter below.
			adapter.param("radius", 5000);
			adapter.param("key", googleMapKey);
			adapter.param("location", latitude + "," +longitude);
			adapter.singlePage();
			adapter.setDataBuilder(this);
		}else{
			// This adapter has no URL, next does nothing and refresh only calls onTopBack, so its
			// rows come only from the PoiSearch listener.
			adapter = new  DataPageAdapter(getActivity(),null, PoiInfo.class, ShowSelectDataView.class){
				@Override
				public void next() {
				}
				@Override
				public void refresh() {
					listV.onTopBack(true, "");
				}
			};
		}
		
		listV.setAdapter(adapter);
		listV.hideTopBottom();
		
		// The stub is inflated once and becomes the list's empty view, showing the
		// no-search-results image and text.
		View emptyView = ((ViewStub) findViewById(net.duohuo.magapp.R.id.empty_box)).inflate();
		imageView = (ImageView) emptyView.findViewById(net.duohuo.magapp.R.id.list_empty_image);
		textView = (TextView) emptyView.findViewById(net.duohuo.magapp.R.id.list_empty_text);
		imageView.setImageResource(net.duohuo.magapp.R.drawable.exception_no_search_results);
		textView.setText("无结果");
		listV.setEmptyView(emptyView);
		
		// Hidden at first so no "no results" message appears before the first search.
		hideView();
		
		listV.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Taps on header rows give a negative index and are ignored; with one header,
				// position 0 gives -1.
				if (position - listV.getHeaderViewsCount() < 0) {
					return;
				}
				Object item = adapter.getItem(position - listV.getHeaderViewsCount());
				Intent intent = new Intent();
				intent.putExtra("type", 1);
				// Both result kinds go through convertLatLongFromBD with hasGoogleMapKey. An item
				// of any other type returns only type = 1.
				if(item instanceof PoiInfo) {
					PoiInfo poiinfo = (PoiInfo) item;
					intent.putExtra("address", poiinfo.name);
					
					GpsItem gps = PositionUtil.convertLatLongFromBD(hasGoogleMapKey, poiinfo.location.latitude, poiinfo.location.longitude);
					intent.putExtra("lat", gps.getWgLat());
					intent.putExtra("lng", gps.getWgLon());
				}else if(item instanceof GooglePositionItem) {
					GooglePositionItem poiinfo = (GooglePositionItem) item;
					intent.putExtra("address", poiinfo.getName());
					
					// Google results carry their coordinates under geometry.location as lat and
					// lng.
					JSONObject location = poiinfo.getGeometry().getJSONObject("location");
					GpsItem gps = PositionUtil.convertLatLongFromBD(hasGoogleMapKey, location.getDoubleValue("lat"), location.getDoubleValue("lng"));
					intent.putExtra("lat", gps.getWgLat());
					intent.putExtra("lng", gps.getWgLon());
				}
				setResult(RESULT_OK, intent);
				finish();
			}

			});
		
		mPoiSearch = PoiSearch.newInstance();
		mPoiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener(){

			@Override
			public void onGetPoiResult(PoiResult result) {
				// Each Baidu result replaces the whole list rather than adding to it.
				adapter.clear();
				adapter.addAll(result.getAllPoi());
			}

			@Override
			public void onGetPoiDetailResult(PoiDetailResult result) {}

			@Override
			public void onGetPoiDetailResult(PoiDetailSearchResult result) {}

			@Override
			public void onGetPoiIndoorResult(PoiIndoorResult result) {}
			
		});
		contentV.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// The keyboard search key runs the same path as the search button; returning false
				// leaves the default editor handling in place.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					searchClick();
				}
				return false;
			}
		});
	}
	
	public void hideView() {
		if (imageView != null) {
			imageView.setVisibility(View.GONE);
		}
		if (textView != null) {
			textView.setVisibility(View.GONE);
		}
	}
	
	public void showView() {
		if (imageView != null) {
			imageView.setVisibility(View.VISIBLE);
		}
		if (textView != null) {
			textView.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * The clear button shows only while there is text. Emptying the box hides the no-results view
	 * again, but the list keeps its rows.
	 */
	@OnTextChanged(R.id.content)
	public void onTextChanged() {
		searchClearV.setVisibility(TextUtils.isEmpty(contentV.getText().toString()) ? View.GONE
				: View.VISIBLE);
		if (TextUtils.isEmpty(contentV.getText().toString())) {
			hideView();
		}
	}
	
	@OnClick(net.duohuo.magapp.R.id.search_clear)
	public void onClear(View view) {
		contentV.setText("");
	}
	
	@OnClick(net.duohuo.magapp.R.id.icon_navi_back)
	public void cancelClick() {
		finish();
	}
	
	@OnClick(net.duohuo.magapp.R.id.search)
	public void searchClick() {
		// Runs before the empty-text check, so pressing search on an empty box still makes the
		// no-results view visible.
		showView();
		if (!TextUtils.isEmpty(contentV.getText().toString())) {
			// The Google path sets the query and reloads the single page. The Baidu path searches
			// only inside the city and asks for up to 30 results per page.
			if(hasGoogleMapKey && Ioc.get(AppPreference.class).mapMakers == 1) {
				adapter.param("query", contentV.getText().toString());
				adapter.refresh();
			}else{
				if(!TextUtils.isEmpty(city)) {
					mPoiSearch.searchInCity(new PoiCitySearchOption().city(city).keyword(contentV.getText().toString()).pageCapacity(30).cityLimit(true));
				}
			}
			
			// The keyboard is hidden only when a search was actually attempted.
			IUtil.hideSoftInput(contentV);
		}
	}
	
	private PoiSearch mPoiSearch;
	private String city;

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the Baidu search object; the null check covers a destroy that happens before
		// onCreate created it.
		if(mPoiSearch != null) {
			mPoiSearch.destroy();
		}
	}

	@Override
	public List buildList(Result result, int page) {
		List results = null;
		if(result.success()) {
			try {
				results = JSON.parseArray(result.json().getString("results"), GooglePositionItem.class);
			}catch(Exception ep) {
				// an unparsable response falls back to an empty list
				results = null;
			}
		}
		if(results == null) {
			results = new ArrayList<>();
		}
		return results;
	}
	
}
