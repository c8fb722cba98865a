/*
 * Renders one search result group: an optional title, up to three tappable labels, and divider
 * lines between them. bindView reads the extra values type, tag_group_id and cert_id through get
 * to choose between showing the title and showing a padding view. It then fills the labels from
 * the first three items. Label taps pass the item's link to UserApi.afterLogin, whose callback
 * opens it with UrlScheme.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.user.model.InterestSearchUserItem;

public class InterestSearchUserDataView extends DataView<InterestSearchUserItem>{

    @BindView(net.duohuo.core.R.id.text)
    TextView title;
    @BindView(R.id.item)
    View itemV;
    @BindViews({R.id.label_1,R.id.label_2,R.id.label_3})
    TextView[] labels;
    @BindView(net.duohuo.core.R.id.line1)
    View line1;
    @BindView(R.id.line2)
            View line2;
    @BindView(R.id.padding_view)
    View paddingView;
    public InterestSearchUserDataView(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.interest_search_user_item,null));
        // Padding starts hidden. bindView shows it only when the relevant id is present and
        // non-empty.
        paddingView.setVisibility(View.GONE);
    }

    @BindColor(R.color.text_link)
    int text_color;

    @Override
    public void bindView(InterestSearchUserItem data) {
        // type must be set before binding, because toString is called on it with no null check.
        String type = get("type").toString();

        if(TextUtils.isEmpty(data.getTitle())){
            title.setVisibility(View.GONE);
        }else{
            title.setVisibility(View.VISIBLE);
            title.setText(data.getTitle());
            // Type '1' checks tag_group_id and any other type checks cert_id. An empty id keeps
            // the title and hides the padding, a non-empty id hides the title and shows the
            // padding, and a null id leaves the title visible and the padding unchanged.
            if("1".equals(type)) {
                if(get("tag_group_id") != null) {
                    title.setVisibility(TextUtils.isEmpty(get("tag_group_id").toString()) ? View.VISIBLE : View.GONE);
                    paddingView.setVisibility(TextUtils.isEmpty(get("tag_group_id").toString()) ? View.GONE : View.VISIBLE);
                }
            }else{
                if(get("cert_id") != null) {
                    title.setVisibility(TextUtils.isEmpty(get("cert_id").toString()) ? View.VISIBLE : View.GONE);
                    paddingView.setVisibility(TextUtils.isEmpty(get("cert_id").toString()) ? View.GONE : View.VISIBLE);
                }
            }
        }
        // At most three labels are used: five items gives 3, and two items gives 2.
        int i  = 0;
        if( data.getItem().size() > 3){
            i = 3;
        }else{
            i = data.getItem().size();
        }
        itemV.setVisibility(i ==0 ?View.GONE : View.VISIBLE);
        // One item shows only the first divider, and two or more show both. With no items the
        // whole row is hidden and the lines are left untouched.
        if(i == 1){
            line1.setVisibility(View.VISIBLE);
            line2.setVisibility(View.INVISIBLE);
        }else if(i>= 2){
            line1.setVisibility(View.VISIBLE);
            line2.setVisibility(View.VISIBLE);
        }
        // All labels are reset first so a reused view shows none of the previous data's labels.
        // INVISIBLE keeps their space in the row.
        for (int j = 0;j < labels.length;j++){
            labels[j].setVisibility(View.INVISIBLE);
        }
        for (int j = 0; j < i ; j++) {
            labels[j].setVisibility(View.VISIBLE);
            labels[j].setText(data.getItem().get(j).getName());
            if("1".equals(data.getItem().get(j).getIs_highlight())){
                // Highlighted items use their own color string. If parseColor rejects the string,
                // the error is ignored and the label keeps its current color.
                try {
                    labels[j].setTextColor(Color.parseColor(data.getItem().get(j).getColor()));
                }catch (IllegalArgumentException e){

                }
            }else{
                labels[j].setTextColor(text_color);
            }
        }

    }

    @OnClick(R.id.label_1)
    public void label1Click() {
        toActivity(getData().getItem().get(0).getLink());
    }

    @OnClick(R.id.label_2)
    public void label2Click() {
        if(getData().getItem().size() >= 2) {
            toActivity(getData().getItem().get(1).getLink());
        }
    }

    @OnClick(R.id.label_3)
    public void label3Click() {
        if(getData().getItem().size() >= 3) {
            toActivity(getData().getItem().get(2).getLink());
        }
    }

    public void toActivity(final String link){
        // The view's context must be an Activity for this cast.
        UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                UrlScheme.toUrl(getContext(),link);
            }
        });
    }

}
