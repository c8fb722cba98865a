/*
 * String values for magapp_login_type.
 */
package net.duohuo.magappx.common.util;

public class Constants {
    /** magapp_login_type: 一键登录后修改密码 */
    public static final String CHANGE_PWD = "change_pwd";
    /** magapp_login_type: 一键登录后更换手机号 */
    public static final String CHANGE_PHONE = "change_phone";
}
