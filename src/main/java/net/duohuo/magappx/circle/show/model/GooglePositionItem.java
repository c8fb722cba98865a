package net.duohuo.magappx.circle.show.model;

/**
 * One result of a Google Places text search.
 */
public class GooglePositionItem {
    private String name;
    private String formatted_address;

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
}
