/*
 * Callback that receives one flag each time a visibility state changes, true meaning visible.
 */
package com.bellevio.dashboard.utils;

public interface OnKeyboardVisibilityListener {
    void onVisibilityChanged(boolean visible);
}
