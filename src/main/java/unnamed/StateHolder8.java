package unnamed;

public final class StateHolder8 {
    /**
     * Each instance creates its own DefaultKeyDeferred, so two holders never share a store.
     */
    public final KeyDeferred store = new DefaultKeyDeferred();
    /**
     * Starts at zero. It is public and mutable, so callers change it directly.
     */
    public int count = 0;
}
