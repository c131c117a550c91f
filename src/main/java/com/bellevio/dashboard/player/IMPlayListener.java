package com.bellevio.dashboard.player;

/**
 * Callbacks for playback start, pause, resume and completion, each given the player concerned.
 */
public interface IMPlayListener {

    void onStart(IMPlayer iPlayer);

    void onPause(IMPlayer iPlayer);

    void onResume(IMPlayer iPlayer);

    void onComplete(IMPlayer iPlayer);
}
