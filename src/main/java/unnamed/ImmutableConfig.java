/*
 * Immutable copy of a Job22 builder's size, dispatcher and payload. DEFAULT comes from a fresh
 * builder.
 */
package unnamed;

public final class ImmutableConfig {
    public static final ImmutableConfig DEFAULT = new Job22((byte) 0).build();
    public final Object payload;
    public final Timeline dispatcher;
    public final long size;

    public ImmutableConfig(Job22 builder) {
        this.size = builder.size;
        // Throws ClassCastException if the builder's dispatcher is not a Timeline.
        this.dispatcher = (Timeline) builder.dispatcher;
        this.payload = builder.payload;
    }
}
