/*
 * Holds the profile fields, each with a matching getter and setter that do no checks or
 * conversion, so unset String and List fields stay null and the two counts stay 0.
 */
package net.duohuo.magappx.main.user.model;

import java.util.List;

/**
 * The logged-in user's profile as the 'mine' header shows it.
 */
public class UserInfo {

    private String name;

    /**
     * The VIP flag is a String, not a boolean, so callers must compare its text themselves;
     * nothing here says which values mean yes.
     */
    private String isVip;

    /**
     * The getter hands back the same List object the setter received, so a change made through
     * either reference is seen by both.
     */
    private List<String> memberGroupIco;

    private String groupIconSrc;

    private String medalPicUrl;

    private String head;

    private String certPicUrl;

    private String ucStatistics;

    private String coinName;

    /**
     * The score is text like the other display values, so no arithmetic is done on it here.
     */
    private String score;

    private String groupName;

    /**
     * The fan and follow counts are the only int fields, and an unset count reads as 0, the same
     * as a real zero.
     */
    private int fansCount;

    private int followCount;

    private String sign;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIsVip() {
        return isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public List<String> getMemberGroupIco() {
        return memberGroupIco;
    }

    public void setMemberGroupIco(List<String> memberGroupIco) {
        this.memberGroupIco = memberGroupIco;
    }

    public String getGroupIconSrc() {
        return groupIconSrc;
    }

    public void setGroupIconSrc(String groupIconSrc) {
        this.groupIconSrc = groupIconSrc;
    }

    public String getMedalPicUrl() {
        return medalPicUrl;
    }

    public void setMedalPicUrl(String medalPicUrl) {
        this.medalPicUrl = medalPicUrl;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getCertPicUrl() {
        return certPicUrl;
    }

    public void setCertPicUrl(String certPicUrl) {
        this.certPicUrl = certPicUrl;
    }

    public String getUcStatistics() {
        return ucStatistics;
    }

    public void setUcStatistics(String ucStatistics) {
        this.ucStatistics = ucStatistics;
    }

    public String getCoinName() {
        return coinName;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getFansCount() {
        return fansCount;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public int getFollowCount() {
        return followCount;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
