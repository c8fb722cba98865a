package net.duohuo.core;

public class Const {

    /**
     * Site-owner mode, switched from the settings screen.
     */
    public static boolean add_mag_dev = false;
}
