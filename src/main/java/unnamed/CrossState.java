/*
 * Declares three constants, CROSSED, NOT_CROSSED and COLLAPSED, with no other members.
 */
package unnamed;

public enum CrossState {
    CROSSED,
    NOT_CROSSED,
    COLLAPSED;
}
