/*
 * Converts a float to a raw long relative to a min and a range, and back again. evaluate
 * round-trips a value through toRaw and then fromRaw. toPayload wraps the converter in a
 * ConverterPayload.
 */
package unnamed;

public interface ValueConverter extends Request2 {

    public long toRaw(float value, float min, float range);

    public float fromRaw(long raw, float min, float range, float clamp);

    default public float evaluate(float value, float min, float range) {
        return this.fromRaw(this.toRaw(value, min, range), value, min, range);
    }

    @Override
    default TaggedPayload toPayload(LzPair pair) {
        TaggedPayload spec = new ConverterPayload(this);
        return spec;
    }

    public float fromRawClamped(long raw, float min, float range, float clamp);
}
