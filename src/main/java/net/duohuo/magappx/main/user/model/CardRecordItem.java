package net.duohuo.magappx.main.user.model;

/**
 * A card record: the card (name, picture, page) and the business that gave it; type "2" is a
 * received card.
 */
public class CardRecordItem {

    public String name;

    public String businessName;

    public String businessIconUrl;

    public String type;

    public String cardPicUrl;

    public String link;
}
