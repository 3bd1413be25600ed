/*
 * Action that reads an integer or index from its LocalViewModel, with the read chosen by the kind
 * fixed at construction. Kinds 1, 2 and any unlisted kind all call resolveIndex.
 */
package unnamed;

public final class IntValueProvider implements Action {
    public final int kind;
    public final LocalViewModel owner;

    public IntValueProvider(LocalViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object compute() {
        switch (kind) {
            case 0:
                return kind_0(owner);
            case 1:
                return kind_1(owner);
            case 2:
                return kind_2(owner);
            case 3:
                return kind_3(owner);
            default:
                return owner.resolveIndex();
        }
    }

    private static Object kind_0(LocalViewModel owner) {
        // The state value must be a Number, or the cast throws.
        return ((Number) owner.state.getValue()).intValue();
    }

    private static Object kind_1(LocalViewModel owner) {
        return owner.resolveIndex();
    }

    private static Object kind_2(LocalViewModel owner) {
        return owner.resolveIndex();
    }

    private static Object kind_3(LocalViewModel owner) {
        // The cache is read only once the strategy reports ready. Before that, the fallback
        // supplies the value.
        return (owner.strategy.isReady()) ? owner.cache.get() : owner.resolveFallback();
    }
}
