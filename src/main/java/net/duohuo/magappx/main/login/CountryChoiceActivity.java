/*
 * Lets the user pick a country from the site's list and returns it to the caller. The JSON in
 * SiteConfig.countryCode is parsed once, and each entry's "country" and "code" become a list row.
 * A tap puts that same entry into the result Intent and closes the screen.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Lists the site's countries (SiteConfig.countryCode); a tap returns its "country" and its code
 * as "region".
 */
public class CountryChoiceActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.country_choice_activity);
        setTitle("选择国家和地区");
        JSONArray country = JSON.parseArray(Ioc.get(SiteConfig.class).countryCode);
        // When countryCode does not parse to an array, an empty array stands in, so the list shows
        // no rows and no tap can ever index into null.
        final JSONArray list = country == null ? new JSONArray() : country;
        String[] names = new String[list.size()];
        for (int i = 0; i < names.length; i++) {
            // Each row reads as name, two spaces, then "+" and the code; an entry with country "A"
            // and code "1" shows as "A  +1".
            names[i] = list.getJSONObject(i).getString("country") + "  +" + list.getJSONObject(i).getString("code");
        }
        ListView listView = (ListView) findViewById(R.id.listview);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position indexes straight into list, because the adapter was built from
                // names in the same order.
                Intent data = new Intent();
                data.putExtra("country", list.getJSONObject(position).getString("country"));
                // The code goes back under the key "region", which RegisterPhoneActivity reads
                // into its region field.
                data.putExtra("region", list.getJSONObject(position).getString("code"));
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }
}
