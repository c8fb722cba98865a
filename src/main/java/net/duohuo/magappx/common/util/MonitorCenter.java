/*
 * Static store shared across the process; null until assigned.
 */
package net.duohuo.magappx.common.util;

public class MonitorCenter {
    /** 最近一次缓存的首页配置(index_fragment) */
    public static String loadConfig;
}
