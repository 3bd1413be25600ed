/*
 * Three possible sign-in results: signed in, failed, or nothing to send.
 */
package unnamed;

public enum SignInOutcome {
    SIGNED_IN,
    FAILED,
    NOTHING_TO_SEND
}
