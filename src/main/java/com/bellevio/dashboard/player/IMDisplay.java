/*
 * Contract for a player's render target: a view, its surface holder, and playback callbacks.
 */
package com.bellevio.dashboard.player;

import android.view.SurfaceHolder;
import android.view.View;

public interface IMDisplay extends IMPlayListener {

    public View getDisplayView();

    public SurfaceHolder getHolder();

}
