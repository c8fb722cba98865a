package net.duohuo.magappx.chat.bean;

/**
 * One message of the customer-service chat. is_service marks the service's replies; a picture
 * message carries pic_url instead of text.
 */
public class ServiceChatBean {
    private long create_time;
    private String message;
    private String pic_url;
    private boolean is_pic;
    private boolean is_service;

    public long getCreate_time() { return create_time; }
    public void setCreate_time(long create_time) { this.create_time = create_time; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public String getPic_url() { return pic_url; }
    public void setPic_url(String pic_url) { this.pic_url = pic_url; }
    public boolean is_pic() { return is_pic; }
    public void setIs_pic(boolean is_pic) { this.is_pic = is_pic; }
    public boolean is_service() { return is_service; }
    public void setIs_service(boolean is_service) { this.is_service = is_service; }
}
