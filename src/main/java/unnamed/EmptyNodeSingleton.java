/*
 * Provides one shared factory whose create returns a new EmptyNodeState each time and whose update
 * leaves the given state unchanged.
 */
package unnamed;

final class EmptyNodeSingleton extends SaverBase {
    public static final EmptyNodeSingleton INSTANCE = new EmptyNodeSingleton();

    public EmptyNodeSingleton() {
    }

    /**
     * Equality is by identity and the hash is a constant, so equal objects always share a hash.
     */
    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final SaverState create() {
        return new EmptyNodeState();
    }

    @Override
    public final void update(SaverState o) {
        EmptyNodeState node = (EmptyNodeState) o;
    }

    @Override
    public final int hashCode() {
        return -1929324230;
    }
}
