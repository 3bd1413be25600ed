/*
 * Value type naming an assignment target by its id string; equality and hash code use only the id,
 * and toString renders it as Assignment(id=…).
 */
package unnamed;

public final class Assignment2 implements ItemTarget {
    public final String id;

    public Assignment2(String id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Assignment2) && this.id.equals(((Assignment2) obj).id);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return PathBuilderFactory.concat("Assignment(id=", this.id, ")");
    }
}
