package net.duohuo.magappx.main.user.model;

import android.text.Html;

/**
 * A page the user opened, kept in DhDB: its title and link.
 */
public class BrowseRecordsDbBean {

    public int id;

    public String title;

    public String url;

    public CharSequence getTitleSpannable() {
        return title == null ? null : Html.fromHtml(title);
    }
}
