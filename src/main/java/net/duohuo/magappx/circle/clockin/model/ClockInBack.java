/*
 * Holds three counts from the clock-in reply: the number of clock-ins, the gold coins and the
 * rank. Each starts at 0, so a count the reply never sets reads as 0.
 */
package net.duohuo.magappx.circle.clockin.model;

/**
 * Reply of a habit clock-in.
 */
public class ClockInBack {
    private int punch_card_num;
    private int gold_coins_num;
    private int rank_num;

    public int getPunch_card_num() {
        return punch_card_num;
    }

    public void setPunch_card_num(int punch_card_num) {
        this.punch_card_num = punch_card_num;
    }

    public int getGold_coins_num() {
        return gold_coins_num;
    }

    public void setGold_coins_num(int gold_coins_num) {
        this.gold_coins_num = gold_coins_num;
    }

    public int getRank_num() {
        return rank_num;
    }

    public void setRank_num(int rank_num) {
        this.rank_num = rank_num;
    }
}
