/*
 * Plain holder for one label group, with the nested Tag class for each label in it. The item list
 * is null until set, and every Tag field is a string, the highlight flag included.
 */
package net.duohuo.magappx.main.user.model;

import java.util.List;

/**
 * A group of interest labels: its title and labels, each with a name, a highlight flag and colour
 * and the link that lists its users.
 */
public class InterestSearchUserItem {

    private String title;

    private String group_id;

    private List<Tag> item;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public List<Tag> getItem() {
        return item;
    }

    public void setItem(List<Tag> item) {
        this.item = item;
    }

    /**
     * Static nested, so a Tag exists without a group instance.
     */
    public static class Tag {

        private String name;

        /**
         * A string, not a boolean, so callers must compare it against the values the data uses.
         */
        private String is_highlight;

        /**
         * Kept as text; turning it into a colour is left to the caller.
         */
        private String color;

        private String link;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIs_highlight() {
            return is_highlight;
        }

        public void setIs_highlight(String is_highlight) {
            this.is_highlight = is_highlight;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
