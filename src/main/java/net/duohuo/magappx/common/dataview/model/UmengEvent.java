package net.duohuo.magappx.common.dataview.model;

import com.umeng.analytics.MobclickAgent;

import net.duohuo.core.ioc.Ioc;

/**
 * Counts a showing or a tap of a component item in Umeng's analytics. The SDK's classes fail the
 * JVM's bytecode verifier (they load on Android only), so off a device the event is dropped.
 */
class UmengEvent {

    static void report(boolean show, String link) {
        try {
            MobclickAgent.onEvent(Ioc.getApplicationContext(), show ? "assembly_show" : "assembly_click", link);
        } catch (LinkageError e) {
            // not loadable here
        }
    }
}
