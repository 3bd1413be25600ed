package org.landevia.app.tigerduck.network;

/**
 * Course service failures that callers classify separately from transport errors.
 */
public abstract class CourseServiceError extends Exception {
    /**
     * Neither subtype has a message or fields, so the subclass type is the whole signal.
     */
    public static final class NotAuthenticated extends CourseServiceError {}

    public static final class RedirectedToSSO extends CourseServiceError {}
}
