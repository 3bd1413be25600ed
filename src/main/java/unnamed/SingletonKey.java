/*
 * Compares SingletonKey instances by class plus a condition on x11.g, and hashes all of them to 0,
 * so equal keys share a hash.
 */
package unnamed;

public final class SingletonKey {
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj != null && SingletonKey.class == obj.getClass() && x11.g.equals(x11.g));
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
