package net.duohuo.magappx.specialcolumn;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.dataview.DataView;
import net.duohuo.magappx.specialcolumn.dataview.ColumnVideoTitleDataView;

/**
 * A video of a column: its title block over the comments.
 */
@SchemeName("columnVideoView")
public class VideoCourseDetailActivity extends TextCourseDetailActivity {

    @Override
    DataView<JSONObject> createHead() {
        return new ColumnVideoTitleDataView(this);
    }
}
