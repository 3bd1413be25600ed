/*
 * CourseListItem that carries only a length, with equality and hashing based on that int alone.
 */
package unnamed;

public final class EmptyLength extends CourseListItem {
    public final int length;

    public EmptyLength(int i) {
        this.length = i;
    }

    @Override // unnamed.CourseListItem
    public int getLength() {
        return this.length;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity short-circuits to true; any object that is not an EmptyLength is unequal.
        if (this != obj) {
            if (obj instanceof EmptyLength) {
                return this.length == ((EmptyLength) obj).length;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Matches equals, since equal lengths always give the same hash.
        return Integer.hashCode(this.length);
    }

    @Override
    public String toString() {
        return HashMix.format(this.length, "Empty(length=", ")");
    }
}
