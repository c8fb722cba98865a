package net.duohuo.magappx.common.pay;

/**
 * An order waiting for payment: its number, amount in yuan and what it pays for.
 */
public class PayInfo {
    public String order_num;
    public String money;
    public String title;
}
