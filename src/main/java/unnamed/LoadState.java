/*
 * Enumerates four states, IDLE, LOADING, LOADED and ERROR, with no other members.
 */
package unnamed;

public enum LoadState {
    IDLE,
    LOADING,
    LOADED,
    ERROR
}
