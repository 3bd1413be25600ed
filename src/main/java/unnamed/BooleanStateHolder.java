/*
 * Holds two boolean states, one seeded from the constructor argument and one that starts false,
 * and gives itself back as its resolved result.
 */
package unnamed;

public final class BooleanStateHolder implements ResultSource {
    public final BooleanState enabled;
    public final BooleanState pending;

    public BooleanStateHolder(boolean enabled) {
        this.enabled = StateFactory.create(enabled);
        this.pending = StateFactory.create(Boolean.FALSE);
    }

    @Override
    public final Object resolve() {
        return this;
    }
}
