/*
 * A StateBase subtype that passes 7 to its parent constructor and whose toString returns no
 * characters.
 */
package unnamed;

public final class EmptyMessage extends StateBase {
    public EmptyMessage() {
        super(7);
    }

    @Override
    public final String toString() {
        return "";
    }
}
