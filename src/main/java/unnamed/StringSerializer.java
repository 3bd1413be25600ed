/*
 * Singleton serializer for strings whose descriptor is a primitive descriptor named kotlin.String,
 * shared by every caller.
 */
package unnamed;

public final class StringSerializer implements ValueSerializer {
    public static final StringSerializer instance = new StringSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.String", InstanceHolder.INSTANCE);

    @Override
    public final TextSpanSource getDescriptor() {
        return descriptor;
    }
}
