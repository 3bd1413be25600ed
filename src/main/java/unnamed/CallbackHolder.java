/*
 * Keeps a BackingStore reference in an immutable holder.
 */
package unnamed;

public final class CallbackHolder {
    public final BackingStore repository;

    public CallbackHolder(BackingStore repository, FrozenSettings settings) {
        this.repository = repository;
    }
}
