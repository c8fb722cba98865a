/*
 * Holds one content's comment and applaud settings, which a comment bar and each CommentDataView
 * read, plus a list of Runnable watchers. Callers fill the public fields through the setters,
 * register views with watch, and after changing a field such as isApplaud or commentText call
 * notifyChange. notifyChange runs each watcher in registration order on the calling thread. No
 * setter calls notifyChange itself, so a setter alone leaves watchers showing the old state.
 */
package net.duohuo.magappx.common.comp.comment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * State shared by a content's comment bar and its comment rows: the applaud state, the bar text
 * and the urls for commenting and applauding. notifyChange() refreshes every watcher.
 */
public class CommentInfo {
    public boolean isApplaud;
    public String commentText;
    public String commentUrl;
    /**
     * Extra parameters for each comment post; CommentDataView adds every entry to the request
     * before its own content and comment_id parameters.
     */
    public Map<String, Object> commentExtras = new HashMap<>();
    public String applaudAddUrl;
    public String applaudCancelUrl;
    public String applaudKey;
    public String applaudValue;
    public String shareUrl;
    public String commentApplaudAddUrl;
    public String commentApplaudCancelUrl;

    /**
     * No method removes a watcher, so each watch call adds one more run per notifyChange, and
     * every registered Runnable stays referenced as long as this object.
     */
    List<Runnable> watchers = new ArrayList<>();

    public void watch(Runnable watcher) {
        watchers.add(watcher);
    }

    public void notifyChange() {
        for (Runnable watcher : watchers) {
            watcher.run();
        }
    }

    public void setCommentUrl(String commentUrl) { this.commentUrl = commentUrl; }
    public void addCommentExtra(String key, Object value) { commentExtras.put(key, value); }
    public void setApplaudAddUrl(String applaudAddUrl) { this.applaudAddUrl = applaudAddUrl; }
    public void setApplaudCancelUrl(String applaudCancelUrl) { this.applaudCancelUrl = applaudCancelUrl; }
    public void setApplaudKey(String applaudKey) { this.applaudKey = applaudKey; }
    public void setApplaudValue(String applaudValue) { this.applaudValue = applaudValue; }
    public void setShareUrl(String shareUrl) { this.shareUrl = shareUrl; }
    public void setCommentApplaudAddUrl(String commentApplaudAddUrl) { this.commentApplaudAddUrl = commentApplaudAddUrl; }
    public void setCommentApplaudCancelUrl(String commentApplaudCancelUrl) { this.commentApplaudCancelUrl = commentApplaudCancelUrl; }
}
