package unnamed;

import kotlinx.coroutines.flow.Flow;

public abstract interface RequestFactory extends Flow {
    /**
     * Builds a source with the given capacity and overflow policy.
     */
    public abstract Flow create(Observable2 ctx, int capacity, OverflowPolicy overflow);
}
