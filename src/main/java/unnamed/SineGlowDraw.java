/*
 * Each call converts the inflation from dp to pixels and builds the brush's outline for the host
 * size grown by twice that amount. It draws the outline shifted up and left by the inflation, so
 * the outline sits centred over the host. The alpha is the squared sine of the phase scaled to at
 * most 0.24, with durationNanos as the color value. The shift is undone in a finally block, so
 * later drawing keeps the original origin even if drawing throws.
 */
package unnamed;

/** Draws the shape's outline, inflated on every side, with an alpha that pulses with the animated phase. */
public final class SineGlowDraw implements UnaryFunction {
    public final float dpScale;
    public final ColorToken brush;
    public final long durationNanos;
    public final AnimatableValue phaseSource;

    public SineGlowDraw(float dpScale, ColorToken brush, long durationNanos, AnimatableValue phaseSource) {
        this.dpScale = dpScale;
        this.brush = brush;
        this.durationNanos = durationNanos;
        this.phaseSource = phaseSource;
    }

    @Override
    public final Object invoke(Object scope) {
        PaintScope drawScope = (PaintScope) scope;
        float inflatePx = drawScope.toPx(dpScale);
        long hostSize = drawScope.getSize();
        // The size is packed as two float bit patterns, with the width in the high 32 bits and the
        // height in the low 32.
        float hostW = Float.intBitsToFloat((int) (hostSize >> 32));
        float hostH = Float.intBitsToFloat((int) (hostSize & 0xFFFFFFFFL));
        float shapeW = hostW + inflatePx * 2f;
        // Repacks the grown size in the same layout; a 100×40 px host with 4 px inflation gives
        // 108×48.
        long shapeSize = ((long) Float.floatToRawIntBits(hostH + inflatePx * 2f) & 0xFFFFFFFFL)
                | ((long) Float.floatToRawIntBits(shapeW) << 32);
        LayoutDirectionValue direction = drawScope.getLayoutDirection();
        AppHelpers2 outline = brush.createOutline(shapeSize, direction, drawScope);
        float phase = ((Number) phaseSource.getValue()).floatValue();
        float pulse = 0.0F;
        // sin² of the phase, zero outside the open interval (0, 1)
        if (!(phase <= 0.0F) && !(phase >= 1.0F)) {
            // 6.283… is 2π, so one sine period spans phase 0 to 1, and the square peaks at 1 at
            // phases 0.25 and 0.75 and is 0 at 0.5.
            float wave = (float) Math.sin(phase * 6.283185307179586);
            pulse = wave * wave;
        }
        // At the peak pulse of 1 the alpha is 0.24, and at phase 0.5 it is 0.
        long glowColor = InlineColor.withAlpha(pulse * 0.24f, durationNanos);
        ProtoWriter sink = (ProtoWriter) drawScope.getDrawContext().transform;
        sink.translate(-inflatePx, -inflatePx);
        try {
            ComposeSupport.drawShape(drawScope, outline, glowColor, null, 60);
        } finally {
            ProtoWriter sink2 = (ProtoWriter) drawScope.getDrawContext().transform;
            // Reverses the earlier translate so the draw context's origin is restored.
            sink2.translate(inflatePx, inflatePx);
        }
        return UnitValue.INSTANCE;
    }
}
