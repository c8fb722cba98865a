/*
 * Plain data holder for one list entry: each field has one getter and one setter, with no checks
 * or derived values, and every field stays null until it is set.
 */
package net.duohuo.magappx.membermakefriends.model;

import java.util.List;

/**
 * One member card of the meet lists; an ad card carries isAd, picMinUrl and link instead of a
 * member.
 */
public class MeetRankListItem {

    private String userId;

    private String nickname;

    private String birthdayAge;

    private String information;

    private String picUrl;

    private String picMinUrl;

    /**
     * Kept as text; nothing here parses it or converts its unit.
     */
    private String distance;

    /**
     * Both flags are Strings, not booleans, so callers compare text values, and an unset flag is
     * null rather than false.
     */
    private String isOnline;

    private String isAd;

    private String link;

    /**
     * The setter stores the list reference and the getter returns that same reference, so a
     * caller's later changes to the list show through this item.
     */
    private List<String> memberGroupIco;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getBirthdayAge() {
        return birthdayAge;
    }

    public void setBirthdayAge(String birthdayAge) {
        this.birthdayAge = birthdayAge;
    }

    public String getInformation() {
        return information;
    }

    public void setInformation(String information) {
        this.information = information;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getPicMinUrl() {
        return picMinUrl;
    }

    public void setPicMinUrl(String picMinUrl) {
        this.picMinUrl = picMinUrl;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(String isOnline) {
        this.isOnline = isOnline;
    }

    public String getIsAd() {
        return isAd;
    }

    public void setIsAd(String isAd) {
        this.isAd = isAd;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public List<String> getMemberGroupIco() {
        return memberGroupIco;
    }

    public void setMemberGroupIco(List<String> memberGroupIco) {
        this.memberGroupIco = memberGroupIco;
    }
}
