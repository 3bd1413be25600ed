/*
 * Value object for one integer layout id; equality and hashing compare that id alone.
 */
package unnamed;

public final class LayoutInfo {

    public final int id;

    public LayoutInfo(int id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LayoutInfo)) {
            return false;
        }
        LayoutInfo other = (LayoutInfo) obj;
        return this.id == other.id;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so equal ids always hash alike.
        return Integer.hashCode(this.id);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("LayoutInfo(layoutId=");
        return BooleanHash.appendAndClose(sb2, this.id, ')');
    }
}
