package net.duohuo.core.adapter;

import java.util.List;

import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;

/**
 * The hooks of a paging adapter.
 */
public class DataPage {

    /**
     * Builds the rows of a page (from 1) from its reply; null means none.
     */
    public interface DataBuilder {
        List buildList(Result result, int page);
    }

    /**
     * Runs after each page's reply, whether it reports success or not.
     */
    public interface OnLoadSuccessCallBack {
        void onLoadSuccess(Task task, int page);
    }

    /**
     * Runs after a page that got no reply.
     */
    public interface OnLoadFailCallBack {
        void onLoadFail(int page);
    }
}
