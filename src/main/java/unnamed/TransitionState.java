/*
 * Enum of three states declared as PreEnter, Visible, PostExit, which fixes their ordinals.
 */
package unnamed;

public enum TransitionState {

    PreEnter,

    Visible,

    PostExit
}
