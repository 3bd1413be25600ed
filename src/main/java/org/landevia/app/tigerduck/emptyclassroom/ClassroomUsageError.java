package org.landevia.app.tigerduck.emptyclassroom;

/**
 * Subclasses carry no message or fields, so callers branch on the subclass type alone.
 */
public abstract class ClassroomUsageError extends Exception {
    /** No classroom data is available for the requested date. */
    public static final class DateUnavailable extends ClassroomUsageError {}

    public static final class NotSignedIn extends ClassroomUsageError {}

    public static final class SignedOut extends ClassroomUsageError {}

    /** The usage page cannot be read. */
    public static final class Unreadable extends ClassroomUsageError {}

    public static final class ServerError extends ClassroomUsageError {}
}
