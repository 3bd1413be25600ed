/*
 * Models Moodle webservice failures as checked subclasses of one abstract base, each handing a
 * readable message to Exception. Five subclasses carry one payload each: an HTTP code, detail,
 * reason or underlying text. They define equals, hashCode and toString over that field alone, so
 * two errors with the same payload are equal. The message-only subclasses keep identity equality.
 * isTransient is the shared test for passing network failures. It accepts TransientNetwork, the
 * SSO chain's NetworkError and any IOException.
 */
package org.landevia.app.tigerduck.network;

import unnamed.Checks;
import unnamed.Concat;

/**
 * Typed failures from the Moodle webservice.
 */
public abstract class MoodleWebserviceError extends Exception {
    public static final com.google.gson.a gson = new com.google.gson.a();

    public MoodleWebserviceError(String message) {
        super(message);
    }

    /**
     * Whether error is a passing network failure (Moodle's, the sign-on's or the connection's own),
     * which the next attempt may no longer meet.
     */
    public static boolean isTransient(Throwable error) {
        // instanceof is false for null, so isTransient(null) returns false. Every IOException
        // subtype counts, for example a SocketTimeoutException.
        return error instanceof TransientNetwork || error instanceof SsoLoginError.NetworkError
                || error instanceof java.io.IOException;
    }

    public static final class AccessDenied extends MoodleWebserviceError {
        public AccessDenied() {
            super("Moodle access exception");
        }
    }

    public static final class HttpStatus extends MoodleWebserviceError {
        public final int code;

        public HttpStatus(int code) {
            super(Concat.prefixInt(code, "Moodle HTTP status "));
            this.code = code;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MoodleWebserviceError.HttpStatus)) {
                return false;
            }
            MoodleWebserviceError.HttpStatus status = (MoodleWebserviceError.HttpStatus) other;
            // Only code is compared; message, cause and stack trace are ignored, so two separately
            // thrown HttpStatus(503) errors are equal.
            return code == status.code;
        }

        @Override
        public final int hashCode() {
            // Integer.hashCode returns the value itself, so HttpStatus(404) hashes to 404,
            // matching equals on code.
            return Integer.hashCode(code);
        }

        @Override
        public final String toString() {
            return Concat.wrapInt(code, "HttpStatus(code=", ")");
        }
    }

    /**
     * Carries only the given message and keeps Object's identity equality, as InvalidToken and
     * WebserviceDisabled do, so two instances with the same text are not equal.
     */
    public static final class InvalidCredentials extends MoodleWebserviceError {
        public InvalidCredentials(String message) {
            super(message);
        }
    }

    public static final class InvalidToken extends MoodleWebserviceError {
        public InvalidToken(String message) {
            super(message);
        }
    }

    /** The webservice body did not decode to the expected shape. */
    public static final class MalformedResponse extends MoodleWebserviceError {
        public final String detail;

        public MalformedResponse(String detail) {
            // detail must be non-null: String.concat throws on null, and equals and hashCode
            // dereference it as well.
            super("Malformed Moodle response: ".concat(detail));
            this.detail = detail;
        }

        @Override
        public final boolean equals(Object other) {
            // Returns true for the same instance, or for another MalformedResponse whose detail is
            // equal; every other case falls through to false.
            if (this != other) {
                if (other instanceof MoodleWebserviceError.MalformedResponse) {
                    MoodleWebserviceError.MalformedResponse response = (MoodleWebserviceError.MalformedResponse) other;
                    if (detail.equals(response.detail)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return detail.hashCode();
        }

        @Override
        public final String toString() {
            return Concat.three("MalformedResponse(detail=", detail, ")");
        }
    }

    /** No LANDEVIA credentials are stored. */
    public static final class MissingStoredCredentials extends MoodleWebserviceError {
        public MissingStoredCredentials() {
            super("No stored LANDEVIA credentials");
        }
    }

    public static final class SiteMaintenance extends MoodleWebserviceError {
        public SiteMaintenance() {
            super("Moodle under maintenance");
        }
    }

    public static final class SsoLoginFormUnavailable extends MoodleWebserviceError {
        public final String reason;

        public SsoLoginFormUnavailable(String reason) {
            // A null reason is allowed. The message then reads "LANDEVIA SSO sign-in form
            // unavailable: unknown", while the field itself stays null.
            super("LANDEVIA SSO sign-in form unavailable: ".concat(reason == null ? "unknown" : reason));
            this.reason = reason;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MoodleWebserviceError.SsoLoginFormUnavailable)) {
                return false;
            }
            MoodleWebserviceError.SsoLoginFormUnavailable unavailable = (MoodleWebserviceError.SsoLoginFormUnavailable) other;
            // reason is nullable here, so the comparison goes through Checks.areEqual rather than
            // reason.equals.
            if (!Checks.areEqual(reason, unavailable.reason)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            String reason = this.reason;
            // A null reason hashes to 0 instead of throwing.
            if (reason == null) {
                return 0;
            }
            return reason.hashCode();
        }

        @Override
        public final String toString() {
            return Concat.three("SsoLoginFormUnavailable(reason=", reason, ")");
        }
    }

    public static final class SsoLoginRejected extends MoodleWebserviceError {
        public final String reason;

        public SsoLoginRejected(String reason) {
            // The same null fallback applies, so SsoLoginRejected(null) reports "unknown" in its
            // message but keeps a null reason.
            super("LANDEVIA SSO rejected Moodle authorization: ".concat(reason == null ? "unknown" : reason));
            this.reason = reason;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MoodleWebserviceError.SsoLoginRejected)) {
                return false;
            }
            MoodleWebserviceError.SsoLoginRejected rejected = (MoodleWebserviceError.SsoLoginRejected) other;
            if (!Checks.areEqual(reason, rejected.reason)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            String reason = this.reason;
            if (reason == null) {
                return 0;
            }
            return reason.hashCode();
        }

        @Override
        public final String toString() {
            return Concat.three("SsoLoginRejected(reason=", reason, ")");
        }
    }

    public static final class TransientNetwork extends MoodleWebserviceError {
        public final String underlying;

        public TransientNetwork(String underlying) {
            // underlying must be non-null, because concat, equals and hashCode all dereference it.
            super("Moodle network error: ".concat(underlying));
            this.underlying = underlying;
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                if (other instanceof MoodleWebserviceError.TransientNetwork) {
                    MoodleWebserviceError.TransientNetwork network = (MoodleWebserviceError.TransientNetwork) other;
                    if (underlying.equals(network.underlying)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return underlying.hashCode();
        }

        @Override
        public final String toString() {
            return Concat.three("TransientNetwork(underlying=", underlying, ")");
        }
    }

    public static final class WebserviceDisabled extends MoodleWebserviceError {
        public WebserviceDisabled(String message) {
            super(message);
        }
    }
}
