/*
 * Exception carrying a message and optional integer code; the message-only constructor leaves code
 * null, so readers must null-check before unboxing.
 */
package org.landevia.app.tigerduck.auth;

public final class AuthTokenManager$AuthException extends Exception {
    /** Error code, or null when absent. */
    public final Integer code;

    public AuthTokenManager$AuthException(String message) {
        super(message);
        this.code = null;
    }

    public AuthTokenManager$AuthException(Integer code, String message) {
        super(message);
        this.code = code;
    }
}
