/*
 * Plays one source at a time through a single reused MediaPlayer and reports start, pause, resume
 * and completion to an optional listener and to the display. setSource stores the path and start
 * position and calls play, which resets the player and prepares it asynchronously; onPrepared then
 * seeks and starts. The surface callbacks attach and detach the video surface as it appears and
 * goes away. onDestroy releases the player, after which play builds a new one.
 */
package com.bellevio.dashboard.player;

import android.media.MediaPlayer;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * IMPlayer over android.media.MediaPlayer, drawing into the display's SurfaceHolder. A source is
 * prepared asynchronously and starts playing from the given position once prepared.
 */
public class MPlayer implements IMPlayer, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, SurfaceHolder.Callback {

    /**
     * Created on the first play, reused through reset, and released and set to null by onDestroy.
     */
    private MediaPlayer player;
    private IMDisplay display;
    private IMPlayListener playListener;
    private String source;
    /**
     * In milliseconds: the start offset for the next prepare, the pause point while paused, and 0
     * again after completion.
     */
    private int position;
    /**
     * Set only by pause, so onResume restarts only a player that this class paused.
     */
    private boolean paused;

    @Override
    public void setDisplay(IMDisplay imDisplay) {
        this.display = imDisplay;
        // Registering as the holder's callback lets the player follow the surface's lifecycle.
        imDisplay.getHolder().addCallback(this);
    }

    public void setPlayListener(IMPlayListener playListener) {
        this.playListener = playListener;
    }

    @Override
    public void setSource(String path, int current) throws MPlayerException {
        this.source = path;
        this.position = current;
        play();
    }

    @Override
    public void play() throws MPlayerException {
        try {
            if (player == null) {
                player = new MediaPlayer();
                player.setOnPreparedListener(this);
                player.setOnCompletionListener(this);
            } else {
                // reset returns an existing player to the idle state that setDataSource requires,
                // dropping the previous source.
                player.reset();
            }
            player.setDataSource(source);
            // The surface is attached here only if it already exists and is valid; otherwise
            // surfaceCreated attaches it later.
            if (display != null && display.getHolder().getSurface() != null
                    && display.getHolder().getSurface().isValid()) {
                player.setDisplay(display.getHolder());
            }
            paused = false;
            // Returns immediately; playback begins in onPrepared.
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            // RuntimeException also covers IllegalStateException from a player in the wrong state;
            // both failures reach the caller as MPlayerException, with the source in the message.
            throw new MPlayerException("Cannot play " + source, e);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // For example, setSource(path, 15000) starts 15 seconds in, while a play() after
        // completion starts at 0.
        mediaPlayer.seekTo(position);
        mediaPlayer.start();
        if (playListener != null) playListener.onStart(this);
        if (display != null) display.onStart(this);
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Reset so that the next play of this source starts from the beginning.
        position = 0;
        if (display != null) display.onComplete(this);
        if (playListener != null) playListener.onComplete(this);
    }

    @Override
    public void pause() {
        if (player != null && player.isPlaying()) {
            // Saved before pausing so getPosition, and a later play of the same source, continue
            // from this point.
            position = player.getCurrentPosition();
            player.pause();
            paused = true;
            if (playListener != null) playListener.onPause(this);
            if (display != null) display.onPause(this);
        }
    }

    @Override
    public void onPause() {
        pause();
    }

    @Override
    public void onResume() {
        if (player != null && paused) {
            player.start();
            paused = false;
            if (playListener != null) playListener.onResume(this);
            if (display != null) display.onResume(this);
        }
    }

    @Override
    public void onDestroy() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /**
     * The playing position in milliseconds, or the position to start from before playback.
     */
    public int getPosition() {
        // While playing this is the live position; otherwise it is the stored one, such as the
        // pause point.
        return player != null && player.isPlaying() ? player.getCurrentPosition() : position;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (player != null) player.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Detached before the surface is destroyed so the player no longer draws into it.
        if (player != null) player.setDisplay(null);
    }
}
