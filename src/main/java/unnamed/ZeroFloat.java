/*
 * FloatProducer that always returns 0; it reads FloatDefaults.VALUE first but ignores it.
 */
package unnamed;

public final class ZeroFloat implements FloatProducer {
    @Override
    public final float invoke() {
        float unused = FloatDefaults.VALUE;
        return 0.0f;
    }
}
