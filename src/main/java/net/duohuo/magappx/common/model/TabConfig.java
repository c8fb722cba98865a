package net.duohuo.magappx.common.model;

/**
 * App-wide display settings; font_size is the default text size level, 1-based (2 = standard).
 */
public class TabConfig {
    private static TabConfig instance;

    private int font_size = 2;

    public static TabConfig getInstance() {
        if (instance == null) {
            instance = new TabConfig();
        }
        return instance;
    }

    public int getFont_size() {
        return font_size;
    }
}
