/*
 * Enum of four session states. The declaration order fixes their ordinals.
 */
package unnamed;

public enum SessionStatus {
    None,
    Assessment,
    Online,
    Cancelled;
}
