/*
 * Lists PraiseItem rows through PraiseDataView. It pages from the url extra, or from the
 * all-praise-person API when that extra is empty, and always sends circle_id as a parameter.
 */
package net.duohuo.magappx.circle.circle;

import android.os.Bundle;
import android.text.TextUtils;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.dataview.PraiseDataView;
import net.duohuo.magappx.circle.circle.model.PraiseItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * The users who praised, from the given url (the applaud list by default), titled with des.
 */
@SchemeName("praiseMember")
public class PraiseMemberActivity extends MagBaseActivity {
    @Extra
    String circle_id;
    @Extra
    String url;
    @Extra
    String des;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        // TextUtils.isEmpty treats both null and an empty string as absent, so a missing extra
        // falls back to the default title.
        setTitle(TextUtils.isEmpty(des) ? "点赞的人" : des);
        DataPageAdapter adapter = new DataPageAdapter(this, TextUtils.isEmpty(url) ? API.Show.allPraisePerson : url, PraiseItem.class, PraiseDataView.class);
        // circle_id is sent whichever url is used, and is null when the extra is missing.
        adapter.param("circle_id", circle_id);
        adapter.next();
        ((MagListView) findViewById(R.id.listview)).setAdapter(adapter);
    }
}
