/*
 * Lists three card orientations, Unknown, Upright and FaceDown, in ordinal order.
 */
package unnamed;

public enum CardOrientation {
    Unknown,
    Upright,
    FaceDown;

    CardOrientation() {
    }
}
