/*
 * Adapts a SurfaceView to the player's display interface: the player draws video into its holder,
 * and the four play-event callbacks are empty, so nothing on this display changes when playback
 * starts, pauses, resumes or ends.
 */
package com.bellevio.dashboard.player;

import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

/**
 * Display backed by a SurfaceView; it needs no reaction to the play events.
 */
public class MinimalDisplay implements IMDisplay {
    private final SurfaceView surfaceView;

    public MinimalDisplay(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
    }

    @Override
    public View getDisplayView() {
        return surfaceView;
    }

    @Override
    public SurfaceHolder getHolder() {
        return surfaceView.getHolder();
    }

    @Override
    public void onStart(IMPlayer iPlayer) {
    }

    @Override
    public void onPause(IMPlayer iPlayer) {
    }

    @Override
    public void onResume(IMPlayer iPlayer) {
    }

    @Override
    public void onComplete(IMPlayer iPlayer) {
    }
}
