package net.duohuo.magappx.common.dataview.model;

/**
 * A fan that can be @-mentioned; two entries are the same fan when their user ids match.
 */
public class AtFansData extends User {
    public int userId;

    public int getUserId() { return userId; }
    public void setUserId(int userId) { this.userId = userId; }

    @Override
    public boolean equals(Object o) {
        return o instanceof AtFansData && ((AtFansData) o).userId == userId;
    }

    @Override
    public int hashCode() {
        return userId;
    }
}
