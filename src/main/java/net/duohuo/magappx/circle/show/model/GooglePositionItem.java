package net.duohuo.magappx.circle.show.model;

import com.alibaba.fastjson.JSONObject;

/**
 * One result of a Google Places text search: its name, its address, and its place under
 * geometry.location (lat, lng).
 */
public class GooglePositionItem {
    private String name;
    private String formatted_address;
    private JSONObject geometry;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFormatted_address() {
        return formatted_address;
    }

    public void setFormatted_address(String formatted_address) {
        this.formatted_address = formatted_address;
    }

    public JSONObject getGeometry() {
        return geometry;
    }

    public void setGeometry(JSONObject geometry) {
        this.geometry = geometry;
    }
}
