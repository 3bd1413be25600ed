package org.landevia.app.tigerduck.network;

/**
 * Failure from the bulletin-board endpoints.
 */
public final class BulletinApiException extends Exception {
    /**
     * Carries only a message; no cause or status code is attached.
     */
    public BulletinApiException(String message) {
        super(message);
    }
}
