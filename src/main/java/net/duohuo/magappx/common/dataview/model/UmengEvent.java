package net.duohuo.magappx.common.dataview.model;

import com.umeng.analytics.MobclickAgent;

import net.duohuo.core.ioc.Ioc;

/**
 * Counts a showing or a tap of a component item in Umeng's analytics.
 */
class UmengEvent {

    static void report(boolean show, String link) {
        MobclickAgent.onEvent(Ioc.getApplicationContext(), show ? "assembly_show" : "assembly_click", link);
    }
}
