/*
 * Holds what the business circle head binds, as getter/setter properties with no logic, so unset
 * fields read null, false or 0. NaviiconsBean carries a grid shape (per-line count and line count)
 * with an untyped item list. The BusinessBean list is the data type MerchantRecommendDataView
 * renders and opens by userId, and the CouponItem entries are what CouponDataView shows and links
 * to.
 */
package net.duohuo.magappx.circle.business.model;

import java.util.List;

/**
 * Head of a business circle: cover, join state, icon grid, merchants and coupons.
 */
public class BusinessListHeadItem {
    /**
     * circleId is public and also has accessors, so callers may touch it either way; both reach
     * the same field.
     */
    public String circleId;
    private String coverPic;
    private String icon;
    private String name;
    private String groupIcon;
    private String simpleDes;
    /**
     * The accessors are isjoined() and setIsjoined. As a primitive, the flag reads false when
     * unset.
     */
    private boolean isjoined;
    private NaviiconsBean naviicons;
    /**
     * MerchantRecommendDataView iterates this element type directly with a for-each.
     */
    private List<BusinessBean> business;
    private List<CouponItem> couponItems;

    public String getCircleId() {
        return circleId;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public String getCoverPic() {
        return coverPic;
    }

    public void setCoverPic(String coverPic) {
        this.coverPic = coverPic;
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

    public String getGroupIcon() {
        return groupIcon;
    }

    public void setGroupIcon(String groupIcon) {
        this.groupIcon = groupIcon;
    }

    public String getSimpleDes() {
        return simpleDes;
    }

    public void setSimpleDes(String simpleDes) {
        this.simpleDes = simpleDes;
    }

    public boolean isjoined() {
        return isjoined;
    }

    public void setIsjoined(boolean isjoined) {
        this.isjoined = isjoined;
    }

    public NaviiconsBean getNaviicons() {
        return naviicons;
    }

    public void setNaviicons(NaviiconsBean naviicons) {
        this.naviicons = naviicons;
    }

    public List<BusinessBean> getBusiness() {
        return business;
    }

    public void setBusiness(List<BusinessBean> business) {
        this.business = business;
    }

    public List<CouponItem> getCouponItems() {
        return couponItems;
    }

    public void setCouponItems(List<CouponItem> couponItems) {
        this.couponItems = couponItems;
    }

    public static class NaviiconsBean {
        private int display;
        private int lineItemCount;
        private int line;
        /**
         * This is a raw List with no element type, so readers must cast or convert each element
         * themselves.
         */
        private List items;

        public int getDisplay() {
            return display;
        }

        public void setDisplay(int display) {
            this.display = display;
        }

        public int getLineItemCount() {
            return lineItemCount;
        }

        public void setLineItemCount(int lineItemCount) {
            this.lineItemCount = lineItemCount;
        }

        public int getLine() {
            return line;
        }

        public void setLine(int line) {
            this.line = line;
        }

        public List getItems() {
            return items;
        }

        public void setItems(List items) {
            this.items = items;
        }
    }

    /**
     * Mixes public snake_case fields read directly (MerchantRecommendDataView uses card_pic) with
     * private camelCase fields behind getters (getName and getUserId there).
     */
    public static class BusinessBean {
        public String card_pic;
        public String group_icon;
        public String des;
        public String phone;
        public String distance;
        public String shop_address;
        private String name;
        private String head;
        private String userId;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHead() {
            return head;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
