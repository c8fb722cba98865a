// Replacement for LRecyclerView's refresh header contract (com.github.jdsjlzx, not served): LRecyclerView shows getHeaderView() while it refreshes.
package com.github.jdsjlzx.interfaces;

import android.view.View;

public interface IRefreshHeader {
    View getHeaderView();

    /** The pull was released far enough: a refresh starts. */
    void onRefreshing();

    /** The refresh has ended; the view leaves the list after this. */
    void refreshComplete();
}
