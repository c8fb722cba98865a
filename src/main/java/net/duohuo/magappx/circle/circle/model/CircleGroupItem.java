/*
 * Holds a title and its list of circle entries, each a nested Item with a today's-post count, icon
 * URL, name and link. It has only getters and setters, and the list is stored as given, so it may
 * be null or any length.
 */
package net.duohuo.magappx.circle.circle.model;

import java.util.List;

/**
 * A titled pair of circles.
 */
public class CircleGroupItem {
    private String title;
    private List<Item> item;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Item> getItem() {
        return item;
    }

    public void setItem(List<Item> item) {
        this.item = item;
    }

    public static class Item {
        /**
         * This is a primitive int, so an entry with no count reads 0.
         */
        private int post_today;
        private String iconUrl;
        private String name;
        /**
         * link is kept as a plain string; nothing in this class opens or checks it.
         */
        private String link;

        public int getPost_today() {
            return post_today;
        }

        public void setPost_today(int post_today) {
            this.post_today = post_today;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
