/*
 * Three outcomes: signed in, token refused, or failed.
 */
package unnamed;

public enum SignInResult {
    SIGNED_IN,
    TOKEN_REFUSED,
    FAILED;
}
