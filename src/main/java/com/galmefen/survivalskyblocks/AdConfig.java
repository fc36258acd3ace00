/*
 * Holds one mutable static setting, which ScreensTest overwrites and then restores after each
 * test.
 */
package com.galmefen.survivalskyblocks;

public class AdConfig {

    /** The splash's app open ad unit; not final, so a test can change it. */
    public static String adUnitId = "ca-app-pub-3940256099942544/9257395921";
}
