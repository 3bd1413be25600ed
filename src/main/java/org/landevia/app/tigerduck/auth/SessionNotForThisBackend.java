package org.landevia.app.tigerduck.auth;

import java.io.IOException;

/**
 * Raised when a session does not belong to this backend.
 */
public final class SessionNotForThisBackend extends IOException {
    /**
     * Subclasses IOException, so existing I/O catch blocks also catch it.
     */
    public SessionNotForThisBackend(String message) {
        super(message);
    }
}
