/*
 * Holds one group join request as plain fields, each with a getter and a setter that only read or
 * write it.
 */
package net.duohuo.magappx.chat.bean;

/**
 * One request to join a group. Status 0 is pending; any other value is agreed.
 */
public class GroupApplyBean {
    private String id;
    private String head;
    private String certPicUrl;
    private String name;
    private String reason;
    /**
     * Defaults to 0 when never set, so a freshly built bean counts as pending.
     */
    private int status;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getHead() { return head; }
    public void setHead(String head) { this.head = head; }
    public String getCertPicUrl() { return certPicUrl; }
    public void setCertPicUrl(String certPicUrl) { this.certPicUrl = certPicUrl; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getReason() { return reason; }
    public void setReason(String reason) { this.reason = reason; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
}
