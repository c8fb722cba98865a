// Stand-in for Baidu location's options (com.baidu.location, not served).
package com.baidu.location;

public class LocationClientOption {
    boolean openGps;
    String coorType;
    boolean isNeedAddress;

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    /** Kept only: the fixes come from Android's providers, in their own WGS-84 coordinates. */
    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    /** The fixes carry their city. */
    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }
}
