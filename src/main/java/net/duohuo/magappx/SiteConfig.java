package net.duohuo.magappx;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * The site's configuration, read from API.Common.config ("data" object) when the app starts and
 * held in Ioc. Fields keep the names of the config's keys.
 */
public class SiteConfig {

	public String make_friends_domain;

	public String pay_column_domain;

	public String dz_domain;

	public int global_coding_open_status;

	/**
	 * JSON array of {country, code}.
	 */
	public String countryCode;

	/**
	 * "-1" hides account write-off, "1" and "2" show it.
	 */
	public String globalUserwrite0ffOpen;

	public String globalUserWriteOffurl;

	public List<String> globalUserWriteOffTxt;

	public JSONObject tabcontent;

	public String jump_to_circle;

	public String jump_to_forum;

	public String is_open_share_task;

	public String share_task_rule_link;

	public String mag_shop_coupon_url;

	public String user_is_open_big_pic;

	public String globalCirlceSeniorShootVoice;

	public String ksw_app_key;

	public String appInfo;

	/**
	 * Quality (0-100) that pictures are compressed to before upload.
	 */
	public int pic_compress_ratio = 60;

	public int getPicCompressRatio() {
		return pic_compress_ratio;
	}
}
