package com.bellevio.dashboard.player;

/**
 * Raised when the player cannot set or play its source.
 */
public class MPlayerException extends Exception {

    public MPlayerException(String message, Throwable cause) {
        super(message, cause);
    }
}
