/*
 * Plain data holder for a circle: an id, icon, name, two text fields, whether the user has joined,
 * and a list of Member groups. Each Member holds moderator entries (head and name) and fan entries
 * (head only). Getters and setters only read and write their fields. The lists are stored and
 * returned as given, with no copying and no null checks.
 */
package net.duohuo.magappx.circle.xinyuegou.model;

import java.util.List;

/**
 * Head of an add-on business circle list.
 */
public class XygCircle {
    private int id;
    private String icon;
    private String name;
    private String info;
    private String des;
    /**
     * Defaults to false, and id defaults to 0, until a setter assigns a value.
     */
    private boolean joined;
    /**
     * Null until setMember is called; each element groups the moderators and fans of the circle.
     */
    private List<Member> member;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public boolean isJoined() {
        return joined;
    }

    public void setJoined(boolean joined) {
        this.joined = joined;
    }

    public List<Member> getMember() {
        return member;
    }

    public void setMember(List<Member> member) {
        this.member = member;
    }

    /**
     * Groups two person lists; both stay null until their setters are called.
     */
    public static class Member {
        private List<Moderators> moderators;
        private List<FansList> fansList;

        public List<Moderators> getModerators() {
            return moderators;
        }

        public void setModerators(List<Moderators> moderators) {
            this.moderators = moderators;
        }

        public List<FansList> getFansList() {
            return fansList;
        }

        public void setFansList(List<FansList> fansList) {
            this.fansList = fansList;
        }

        /**
         * A moderator entry carries both a head value and a name.
         */
        public static class Moderators {
            private String head;
            private String name;

            public String getHead() {
                return head;
            }

            public void setHead(String head) {
                this.head = head;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * A fan entry carries only a head value, with no name, unlike Moderators.
         */
        public static class FansList {
            private String head;

            public String getHead() {
                return head;
            }

            public void setHead(String head) {
                this.head = head;
            }
        }
    }
}
