/*
 * Groups academic-record fetch failures as four marker subclasses with no message or data, so
 * callers tell cases apart by type.
 */
package org.landevia.app.tigerduck.network;

/** Failure modes for LANDEVIA academic-record fetches. */
public abstract class LandeviaScoreError extends Exception {
    public static final class NotAuthenticated extends LandeviaScoreError {}

    public static final class RedirectedToSSO extends LandeviaScoreError {}

    public static final class ParseFailed extends LandeviaScoreError {}

    public static final class InvalidResponse extends LandeviaScoreError {}
}
