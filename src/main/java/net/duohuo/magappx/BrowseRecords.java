package net.duohuo.magappx;

import android.text.TextUtils;

import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.main.user.model.BrowseRecordsDbBean;

/**
 * The browsing history on this device: each visited link once, the latest visit last.
 */
public class BrowseRecords {

	public static void browseRecords(String title, String link) {
		if (TextUtils.isEmpty(link)) {
			return;
		}
		DhDB db = Ioc.get(DhDB.class);
		for (BrowseRecordsDbBean old : db.queryList(BrowseRecordsDbBean.class, "url=?", link)) {
			db.delete(old);
		}
		BrowseRecordsDbBean bean = new BrowseRecordsDbBean();
		bean.title = title;
		bean.url = link;
		db.save(bean);
	}
}
