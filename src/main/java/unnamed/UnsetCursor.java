/*
 * kc4 subtype constructed with 7 whose f resets both b and c to -1 and whose string form is empty.
 */
package unnamed;

public final class UnsetCursor extends kc4 {
    public UnsetCursor() {
        super(7);
    }

    @Override
    public final void f() {
        this.b = -1;
        this.c = -1;
    }

    @Override
    public final String toString() {
        return "";
    }
}
