package net.duohuo.core.util;

import java.util.List;

public class ListUtil {

    /**
     * Adds src to dst; either may be null.
     */
    @SuppressWarnings("unchecked")
    public static void addAll(List dst, List src) {
        if (dst != null && src != null) {
            dst.addAll(src);
        }
    }
}
