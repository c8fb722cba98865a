/*
 * Loads the user's tool list through ConfigService and fills a grid with one ToolDataView tile per
 * item. Every tile is given the same EditState. The bar's text action flips that state, calls
 * notifyChange and swaps its label. When leaving edit mode, it saves the list through
 * ConfigService.
 */
package net.duohuo.magappx.find;

import android.os.Bundle;
import android.view.View;
import android.widget.GridLayout;

import java.util.List;


import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.service.ConfigService;
import net.duohuo.magappx.find.dataview.ToolDataView;
import net.duohuo.magappx.find.model.ToolItem;

/**
 * All tools as tiles. "编辑" shows each tile's add/remove icon; "完成" keeps the user's choice.
 */
@SchemeName("toollist")
public class ToolsActivity extends MagBaseActivity {

    GridLayout gridV;

    /**
     * One instance is handed to every tile, so one toggle here reaches them all.
     */
    ToolItem.EditState state = new ToolItem.EditState();

    /**
     * Stays null until the load returns a list, and saving is skipped until then.
     */
    List<ToolItem> tools;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tools_activity);
        gridV = (GridLayout) findViewById(R.id.grid);
        setTitle("全部工具");
        getNavigator().setActionText("编辑", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                state.isEdit = !state.isEdit;
                state.notifyChange();
                // The same listener is passed back so that the next tap toggles again.
                getNavigator().setActionText(state.isEdit ? "完成" : "编辑", this);
                if (!state.isEdit && tools != null) {
                    Ioc.get(ConfigService.class).saveUserTools(tools);
                }
            }
        });
        Ioc.get(ConfigService.class).loadUserTools(new Task<List<ToolItem>>() {
            @Override
            public void onResult(List<ToolItem> items) {
                // A null result leaves the grid and tools as they were.
                if (items == null) {
                    return;
                }
                tools = items;
                // Clears earlier tiles so that a repeated result does not add them twice.
                gridV.removeAllViews();
                for (ToolItem item : items) {
                    ToolDataView tile = new ToolDataView(getActivity());
                    tile.setState(state);
                    tile.setData(item);
                    // Registers the tile with its item so that changes to the item reach the tile.
                    item.registerDataChangeCallBack(tile);
                    // The column weight of 1, with the width set to 0 below, makes the tiles split
                    // each row's width equally instead of taking their content's width.
                    GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
                    params.width = 0;
                    gridV.addView(tile.getRootView(), params);
                }
            }
        });
    }
}
