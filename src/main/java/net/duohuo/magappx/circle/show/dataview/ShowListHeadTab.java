/*
 * Builds a list header with two alternative tab rows from one inflated layout: a fixed pair of
 * nearby tabs, or up to four titled tabs filled from constructor strings. A click highlights the
 * chosen tab with the dark grey color and its underline, then reports a position through
 * OnTabChangeListener; the screen button reports through OnScreenListener. Both listeners may be
 * null and are checked before each call. Either row can be moved into another container with
 * tabsAddTo or nearTabsAddTo and returned to tabsBox with the reset methods. isOutParent tells
 * whether the root has scrolled above its parent's top.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.magapp.R;

public class ShowListHeadTab implements View.OnClickListener{
    /**
     * Root inflated by either constructor, the home the reset methods return a tab row to, and the
     * view isOutParent measures.
     */
    public ViewGroup tabsBox;
    @BindView(R.id.tabs)
    ViewGroup tabsLayout;
    @BindView(R.id.near_tabs)
    ViewGroup nearTabs;
    @BindView(R.id.nearby_dynamic)
    TextView nearbyDynamic;
    @BindView(R.id.nearby_user)
    TextView nearbyUser;
    @BindView(R.id.list_line_left)
    View listLineLeft;
    @BindView(R.id.list_line_right)
    View listLineRight;

    /**
     * Color of the selected title; grey_shallow colors the unselected ones.
     */
    @BindColor(R.color.grey_dark)
    int grey;
    @BindColor(R.color.grey_shallow)
    int grey_shallow;

    TextView filterVs[];
    View filterLines[];


    /**
     * Nearby mode: only the pair of nearby tabs shows and the titled row is hidden.
     */
    public ShowListHeadTab(Context context){
        tabsBox = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.show_list_head_tabs,null);
        ButterKnife.bind(this,tabsBox);
        tabsLayout.setVisibility(View.GONE);
        nearTabs.setVisibility(View.VISIBLE);
    }
    @OnClick(net.duohuo.core.R.id.screen)
    public void screenClick(){
        if(onScreenListener != null){
            onScreenListener.onScreen();
        }
    }
    /**
     * Selected position in the titled row; while it is -1, bindTab highlights nothing.
     */
    private int tab = -1;

    public View getRootView(){
        return tabsBox;
    }
    public void setVisible( int v){
        tabsBox.setVisibility(v);
    }

    public void setOnTabChangeListener(OnTabChangeListener onTabChangeListener) {
        this.onTabChangeListener = onTabChangeListener;
    }

    OnTabChangeListener onTabChangeListener;
    OnScreenListener onScreenListener;

    public void setOnScreenListener(OnScreenListener onScreenListener) {
        this.onScreenListener = onScreenListener;
    }

    /**
     * Receives 0 or 1 from the nearby pair, or the tag index of a clicked title in the titled row.
     */
    public interface OnTabChangeListener{
        public void onTabChange(int pos);
    }
    public interface OnScreenListener{
        public void onScreen();
    }

    /**
     * Selecting the nearby_user tab shows listLineLeft, hides listLineRight, dims the dynamic
     * title and reports position 1.
     */
    @OnClick(R.id.nearby_user)
    public void rightClick(){
        listLineLeft.setVisibility(View.VISIBLE);
        listLineRight.setVisibility(View.INVISIBLE);
        nearbyDynamic.setTextColor(grey_shallow);
        nearbyUser.setTextColor(grey);
        if(onTabChangeListener != null){
            onTabChangeListener.onTabChange(1);
        }
    }
    @OnClick(R.id.nearby_dynamic)
    public void leftClick(){
        listLineLeft.setVisibility(View.INVISIBLE);
        listLineRight.setVisibility(View.VISIBLE);
        nearbyDynamic.setTextColor(grey);
        nearbyUser.setTextColor(grey_shallow);

        if(onTabChangeListener != null){
            onTabChangeListener.onTabChange(0);
        }
    }

    /**
     * Each child of the titled row is a group whose first child is the title, tagged with its
     * position, and whose second child is the underline. Only the slot whose tag equals tab gets
     * the dark color and a visible line; with tab 2, the slot tagged 2 is lit and all the others
     * are dimmed.
     */
    public void bindTab(){
        for (int i = 0; i < tabsLayout.getChildCount(); i++) {
            ViewGroup tab = (ViewGroup)tabsLayout.getChildAt(i);
            TextView titleV = (TextView) tab.getChildAt(0);
            View lineV = tab.getChildAt(1);
            int position = (int) titleV.getTag();
            if(this.tab == position){
                titleV.setTextColor(grey);
                lineV.setVisibility(View.VISIBLE);
            }else{
                titleV.setTextColor(grey_shallow);
                lineV.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The tag is the index set on the title by the constructor; the listener hears it before
        // the selection is stored and repainted.
        Integer position = (Integer) v.getTag();
        if(onTabChangeListener != null){
            onTabChangeListener.onTabChange(position);
        }
        this.tab = (Integer) v.getTag();
        bindTab();
    }
    /**
     * Titled mode: shows the row of titles and hides the nearby pair; at most four titles are
     * used.
     */
    public ShowListHeadTab(Context context,String... strings){
        tabsBox = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.show_list_head_tabs,null);
        ButterKnife.bind(this,tabsBox);
        tabsLayout.setVisibility(View.VISIBLE);
        nearTabs.setVisibility(View.GONE);

        filterVs = new TextView[strings.length];
        filterLines = new View[filterVs.length];
        int area = 4;
        if (strings.length > 4){
            area = 4;
        }else {
            area = strings.length;
        }
        // Drops surplus slots from the front. With 2 titles, area is 2, so two children are
        // removed at index 0 and the two that remain take titles 0 and 1.
        for (int i = 0; i < 4 - area; i++) {
            ViewGroup tab = (ViewGroup) tabsLayout.getChildAt(0);
            tabsLayout.removeView(tab);
        }
        for (int i = 0; i < (area); i++) {
            ViewGroup tab = (ViewGroup) tabsLayout.getChildAt(i);
            TextView titleV = (TextView) tab.getChildAt(0);
            titleV.setText(strings[i]);
            // This index tag is what onClick reports and what bindTab compares with tab.
            titleV.setTag(i);
            titleV.setOnClickListener(this);
        }
        // Highlights the first slot directly while tab stays -1, so a bindTab before any click or
        // setTab clears this highlight.
        if (area > 0) {
            ViewGroup tab = (ViewGroup) tabsLayout.getChildAt(0);
            TextView titleV = (TextView) tab.getChildAt(0);
            View lineV = tab.getChildAt(1);
            titleV.setTextColor(grey);
            lineV.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Selects a position from code without notifying the listener, then repaints.
     */
    public void setTab(int tab){
        this.tab = tab;
        bindTab();
    }

    public View getTabs(){
        return tabsLayout;
    }
    public void resetTabs(){
        this.tabsAddTo(tabsBox);
    }

    public void tabsAddTo(ViewGroup parent){
        ViewGroup tabParent =  (ViewGroup) tabsLayout.getParent();
        if(parent == tabParent){
            return;
        }
        // Once the row has been laid out, the container it leaves is fixed at the row's height
        // plus one pixel so it keeps its size after the row is removed; a 48-pixel row leaves it
        // at 49.
        if(tabsLayout.getHeight() >0){
            ViewGroup.LayoutParams layoutParams = tabParent.getLayoutParams();
            layoutParams.height = tabsLayout.getHeight() + 1;
            tabParent.setLayoutParams(layoutParams);
        }
        tabParent.removeView(tabsLayout);
        parent.addView(tabsLayout);
    }
    public void nearResetTabs(){
        this.nearTabsAddTo(tabsBox);
    }
    /**
     * Same move as tabsAddTo for the nearby pair, except that parent is emptied of all its
     * children before the pair is added.
     */
    public void nearTabsAddTo(ViewGroup parent){
        ViewGroup tabParent =  (ViewGroup) nearTabs.getParent();
        if(parent == tabParent){
            return;
        }
        if(nearTabs.getHeight() >0){
            ViewGroup.LayoutParams layoutParams = tabParent.getLayoutParams();
            layoutParams.height = nearTabs.getHeight() + 1;
            tabParent.setLayoutParams(layoutParams);
        }
        tabParent.removeView(nearTabs);
        parent.removeAllViews();
        parent.addView(nearTabs);
    }

    /**
     * 与parent的距离遮住的
     */
    public boolean isOutParent(){
        return isOutParent(0);
    }
    /**
     * getBottom is top plus height, so the test holds exactly when the root's top is less than
     * plus. With height 100 and top -5, bottom 95 is at most 99, so plus 0 gives true. Before
     * layout the height is 0 and the answer is false.
     */
    public boolean isOutParent(int plus){
        if (tabsBox.getHeight() > 0 ){
            return getRootView().getBottom() <=( tabsBox.getHeight() - 1 + plus);
        }
        return false;
    }
}
