/*
 * A stateless marker: every instance equals every other, with one fixed hash code and its class
 * name as text.
 */
package unnamed;

public final class PrimaryNotEditable {

    @Override
    public final boolean equals(Object other) {
        return other instanceof PrimaryNotEditable;
    }

    @Override
    public final int hashCode() {
        return 1790663445;
    }

    @Override
    public final String toString() {
        return "PrimaryNotEditable";
    }
}
