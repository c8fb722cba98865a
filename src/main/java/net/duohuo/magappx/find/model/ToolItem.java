package net.duohuo.magappx.find.model;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.dataview.DataView;

/**
 * A tool of the find page: its title, icon, link and whether the user has added it. The views
 * registered on it are rebound by notifyChange().
 */
public class ToolItem {
    public String title;
    public String pic;
    public String link;
    public String picId;
    public String marking;
    public boolean isAdd;

    final transient List<DataView> callBacks = new ArrayList<>();

    public void registerDataChangeCallBack(DataView view) {
        if (!callBacks.contains(view)) {
            callBacks.add(view);
        }
    }

    public void notifyChange() {
        for (DataView view : new ArrayList<>(callBacks)) {
            view.notifyChange();
        }
    }

    /**
     * Whether the tool page is being edited; notifyChange() rebinds the registered tiles.
     */
    public static class EditState {
        public boolean isEdit;

        final List<DataView> callBacks = new ArrayList<>();

        public void registerDataChangeCallBack(DataView view) {
            if (!callBacks.contains(view)) {
                callBacks.add(view);
            }
        }

        public void unRegisterDataChangeCallBack(DataView view) {
            callBacks.remove(view);
        }

        public void notifyChange() {
            for (DataView view : new ArrayList<>(callBacks)) {
                view.notifyChange();
            }
        }
    }
}
