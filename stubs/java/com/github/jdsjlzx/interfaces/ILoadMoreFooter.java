// Replacement for LRecyclerView's load-more footer contract (com.github.jdsjlzx, not served): LRecyclerView shows getFootView() below the list.
package com.github.jdsjlzx.interfaces;

import android.view.View;

public interface ILoadMoreFooter {
    View getFootView();

    /** The end of the list was reached: the next page is loading. */
    void onLoading();

    /** The page arrived. */
    void onComplete();

    /** The last page has arrived: nothing more will load. */
    void onNoMore();
}
