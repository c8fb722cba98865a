/*
 * Holds one contacts row as plain fields with getters and setters. Two flags let a flat list carry
 * section breaks without separate header rows.
 */
package net.duohuo.magappx.chat.bean;

/**
 * One contact row. officialTop and userTop mark the first row of the official and the friend
 * section, where the row shows the section title.
 */
public class ConcernedUsers {
    /**
     * An int here: ConcernedUsersDataView passes it to userHome(...).userId(...) when a friend row
     * is tapped.
     */
    private int id;
    private String name;
    private String head;
    private String certPicUrl;
    private String des;
    private String link;
    /**
     * Both flags default to false, so an unflagged row binds as a plain row.
     * ConcernedUsersDataView tests officialTop before userTop, so a row with both set shows the
     * official title.
     */
    private boolean officialTop;
    private boolean userTop;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getHead() { return head; }
    public void setHead(String head) { this.head = head; }
    public String getCertPicUrl() { return certPicUrl; }
    public void setCertPicUrl(String certPicUrl) { this.certPicUrl = certPicUrl; }
    public String getDes() { return des; }
    public void setDes(String des) { this.des = des; }
    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }
    public boolean isOfficialTop() { return officialTop; }
    public void setOfficialTop(boolean officialTop) { this.officialTop = officialTop; }
    public boolean isUserTop() { return userTop; }
    public void setUserTop(boolean userTop) { this.userTop = userTop; }
}
