/*
 * The three sign-in states: not signed in, signed in, or demo mode.
 */
package unnamed;

public enum SignInState {
    NOT_SIGNED_IN,
    SIGNED_IN,
    DEMO
}
