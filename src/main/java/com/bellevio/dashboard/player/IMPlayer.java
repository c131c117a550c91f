package com.bellevio.dashboard.player;

/**
 * Player contract: attach a display, set a path with an int argument, control playback and
 * lifecycle.
 */
public interface IMPlayer {

    void setDisplay(IMDisplay imDisplay);

    void setSource(String path, int current) throws MPlayerException;

    void play() throws MPlayerException;

    void pause();

    void onPause();

    void onResume();

    void onDestroy();

}
