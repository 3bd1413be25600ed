/*
 * Key with no state: any two instances of this exact class are equal, and every instance has hash
 * code 0, so all instances act as a single key in hash-based collections.
 */
package unnamed;

public final class StatelessKey {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null) {
            if (StatelessKey.class == other.getClass()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

}
