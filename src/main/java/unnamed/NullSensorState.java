/*
 * Stateless singleton TimedSource whose every value means nothing is set: an unspecified colour,
 * NaN opacity and no shader.
 */
package unnamed;

public final class NullSensorState implements TimedSource {
    public static final NullSensorState INSTANCE = new NullSensorState();

    @Override
    public final long getPackedValue() {
        return ColorValues.UNSPECIFIED;
    }

    @Override
    public final float getOpacity() {
        // NaN compares unequal to everything, itself included, so callers need Float.isNaN to
        // detect it.
        return Float.NaN;
    }

    @Override
    public final ShaderSource getShaderSource() {
        return null;
    }
}
