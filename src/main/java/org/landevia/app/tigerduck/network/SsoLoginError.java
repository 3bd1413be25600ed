package org.landevia.app.tigerduck.network;

import java.io.IOException;

/**
 * Typed failures from the SSO login chain.
 *
 * - [NetworkError] wraps the underlying transport failure.
 */
public abstract class SsoLoginError extends Exception {
    public static final class AccountChanged extends SsoLoginError {}

    public static final class InvalidResponse extends SsoLoginError {}

    /**
     * Keeps reason only as a field; the message stays null, and equality is identity, unlike
     * NetworkError.
     */
    public static final class LoginFailed extends SsoLoginError {
        public final String reason;

        public LoginFailed(String reason) {
            this.reason = reason;
        }
    }

    public static final class LoginFormNotFound extends SsoLoginError {}

    public static final class NetworkError extends SsoLoginError {
        public final IOException cause_;

        /**
         * cause_ is not passed to super, so getCause() stays null; read cause_ instead.
         */
        public NetworkError(IOException cause_) {
            this.cause_ = cause_;
        }

        /**
         * Compares through IOException.equals, which is identity unless the concrete type
         * overrides it.
         */
        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                if (other instanceof SsoLoginError.NetworkError) {
                    SsoLoginError.NetworkError error = (SsoLoginError.NetworkError) other;
                    if (cause_.equals(error.cause_)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return cause_.hashCode();
        }

        @Override
        public final String toString() {
            return "NetworkError(cause_=" + cause_ + ")";
        }
    }

    /** The SSO web session is gone: a school site's hand-off ended on the SSO sign-in page. */
    public static final class SessionMissing extends SsoLoginError {}

    /** The SSO asks for an interactive sign-in (IDP form) that cannot be filled in for the user. */
    public static final class InteractiveLoginRequired extends SsoLoginError {}
}
