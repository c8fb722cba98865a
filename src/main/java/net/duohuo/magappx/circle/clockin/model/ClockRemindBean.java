/*
 * Holds a circle's reminder switch and time, which ClockInRemindActivity reads and saves through
 * DhDB by circleId.
 */
package net.duohuo.magappx.circle.clockin.model;

/**
 * The daily clock-in reminder of one circle, kept on the device.
 */
public class ClockRemindBean {
    /**
     * id has no getter or setter in this class.
     */
    private int id;
    private String circleId;
    private boolean remind;
    /**
     * hour and minute come either from the 24-hour TimePicker or from the parsed remindtime.
     */
    private int hour;
    private int minute;

    public String getCircleId() {
        return circleId;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public boolean isRemind() {
        return remind;
    }

    public void setRemind(boolean remind) {
        this.remind = remind;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }
}
