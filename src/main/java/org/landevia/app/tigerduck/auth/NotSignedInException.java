package org.landevia.app.tigerduck.auth;

/**
 * Thrown when authenticated data is requested before the user has signed in.
 */
public final class NotSignedInException extends Exception {
    /**
     * The message is always the same, and no cause or detail can be attached.
     */
    public NotSignedInException() {
        super("not authenticated");
    }
}
