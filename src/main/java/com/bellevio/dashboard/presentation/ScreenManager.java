/*
 * Process-wide holder for the device's displays. init queries DisplayManager once, caches the
 * array and works out whether the second display is narrower than the first. The getters read only
 * that cache, so init must run before any of them.
 */
package com.bellevio.dashboard.presentation;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.display.DisplayManager;
import android.view.Display;

public class ScreenManager {
    private final String TAG = ScreenManager.class.getSimpleName();
    public static ScreenManager manager = null;
    private Display[] displays = null;

    private ScreenManager() {

    }

    Context context;

    /**
     * Creates the single instance lazily; the second null check inside the class lock stops two
     * threads that both saw null from each making one.
     */
    public static ScreenManager getInstance() {
        if (manager == null) {
            synchronized (ScreenManager.class) {
                if (manager == null) {
                    manager = new ScreenManager();
                }
            }
        }
        return manager;
    }

    boolean isMinScreen;

    public void init(Context context) {
        this.context = context;
        DisplayManager mDisplayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        Display[] displays = mDisplayManager.getDisplays();
        this.displays = displays;
        // With only one display the flag keeps its default of false.
        if (displays.length > 1) {
            Rect outSize0 = new Rect();
            displays[0].getRectSize(outSize0);
            Rect outSize1 = new Rect();
            displays[1].getRectSize(outSize1);
            // Compares the right edges of the two displays' rectangles: 1920 for display 0 and 800
            // for display 1 gives 1120 > 100, so the flag is set. Equal widths, or a second
            // display at most 100 pixels narrower, leave it false.
            if (outSize0.right - outSize1.right > 100) {
                isMinScreen = true;
            }
        }
    }


    /**
     * 获取副屏宽度更小
     */
    public boolean isMinScreen() {
        return isMinScreen;
    }


    /**
     * 获取所有显示设备
     */
    public Display[] getDisplays() {
        return displays;
    }

    /**
     * 获取第一个可用的显示设备
     */
    public Display getPresentationDisplays() {
        // Returns the first cached display whose flags include all three of presentation,
        // protected buffers and secure, and returns null when no display has all three.
        for (int i = 0; i < displays.length; ++i) {
            if ((displays[i].getFlags() & Display.FLAG_PRESENTATION) != 0
                    && (displays[i].getFlags() & Display.FLAG_SUPPORTS_PROTECTED_BUFFERS) != 0
                    && (displays[i].getFlags() & Display.FLAG_SECURE) != 0) {

                return displays[i];
            }

        }
        return null;
    }

}
