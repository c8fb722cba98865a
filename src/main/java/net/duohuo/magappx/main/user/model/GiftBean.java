/*
 * Plain holder for a gift box, with the nested Gift class for one received gift. Its lists and
 * links are null until set; nothing here creates them.
 */
package net.duohuo.magappx.main.user.model;

import java.util.List;

/**
 * A user's gift box: the fans who gave most, the gifts received with their counts, and the pages
 * of both lists.
 */
public class GiftBean {

    /**
     * Typed as Object, so whoever reads the items must cast them.
     */
    private List<Object> rankList;

    private List<Gift> giftList;

    private String rank_link;

    private String gift_link;

    public List<Object> getRankList() {
        return rankList;
    }

    public void setRankList(List<Object> rankList) {
        this.rankList = rankList;
    }

    public List<Gift> getGiftList() {
        return giftList;
    }

    public void setGiftList(List<Gift> giftList) {
        this.giftList = giftList;
    }

    public String getRank_link() {
        return rank_link;
    }

    public void setRank_link(String rank_link) {
        this.rank_link = rank_link;
    }

    public String getGift_link() {
        return gift_link;
    }

    public void setGift_link(String gift_link) {
        this.gift_link = gift_link;
    }

    /**
     * Static nested, so a Gift needs no GiftBean instance to exist.
     */
    public static class Gift {

        /**
         * Address of the gift's picture, stored as given.
         */
        private String pic_url;

        /**
         * Defaults to 0 when unset.
         */
        private int count_gift_user;

        public String getPic_url() {
            return pic_url;
        }

        public void setPic_url(String pic_url) {
            this.pic_url = pic_url;
        }

        public int getCount_gift_user() {
            return count_gift_user;
        }

        public void setCount_gift_user(int count_gift_user) {
            this.count_gift_user = count_gift_user;
        }
    }
}
