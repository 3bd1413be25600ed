/*
 * A single invoke dispatches on a byte code to one of 29 behaviors. Each behavior first reads the
 * current value from component1, mostly a Number progress. Most branches set alpha, scale,
 * translation or rotation on a GraphicsLayerScope and return the unit value. Codes 7, 8, 22, 23
 * and 24 turn a Density into a boxed packed offset. Codes 11 and 16 return a float for a matching
 * string key, and code 15 builds a ProgressStepper.
 */
package unnamed;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.Density;
import unnamed.holders.ComposeHelpers3;

// One callback class shared by several animations; component0 selects which one runs.
public final class FrameActionFunction implements Function1 {
    /**
     * Codes 0 to 28 have their own branch; any other value takes the default branch.
     */
    public final byte component0;
    public final Function0 component1;

    public FrameActionFunction(Function0 function0, byte b) {
        this.component0 = b;
        this.component1 = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only cases 11 and 16 break out of the switch to return this; it stays 0 when their
        // string does not match.
        float result = 0.0f;
        UnitValue unitValue = UnitValue.INSTANCE;
        Function0 function0 = this.component1;
        byte b = this.component0;
        switch (b) {
            case 0:
                ((GraphicsLayerScope) obj).setAlpha(((Number) function0.invoke()).floatValue());
                return unitValue;
            case 1:
                GraphicsLayerScope inferredParameter = (GraphicsLayerScope) obj;
                inferredParameter.getClass();
                // Pulses around 1 with a sine of p·π: p = 0.5 gives 1.25, while p = 0 or 1 gives
                // 1.0.
                inferredParameter.setScaleX((float) Math.sin(((Number) function0.invoke()).floatValue() * 3.1415927f) * 0.25f + 1.0f);
                // Y copies X so the scaling is uniform.
                inferredParameter.setScaleY(inferredParameter.getScaleX());
                return unitValue;
            case 2:
                ((GraphicsLayerScope) obj).setAlpha(1.0f - ((Number) function0.invoke()).floatValue());
                return unitValue;
            case 3:
                ((GraphicsLayerScope) obj).setAlpha(((Number) function0.invoke()).floatValue());
                return unitValue;
            case 4:
                ((GraphicsLayerScope) obj).setAlpha(((Number) function0.invoke()).floatValue());
                return unitValue;
            case 5:
                ((GraphicsLayerScope) obj).setAlpha(((Number) function0.invoke()).floatValue());
                return unitValue;
            case 6:
                GraphicsLayerScope inferredParameter2 = (GraphicsLayerScope) obj;
                inferredParameter2.getClass();
                float fFloatValue5 = ((Number) function0.invoke()).floatValue();
                inferredParameter2.setAlpha(1.0f - fFloatValue5);
                // At p = 1, alpha is 0 and scale is 1 - 0.2 = 0.8; at p = 0, both are 1.
                float f5 = 1.0f - (fFloatValue5 * 0.2f);
                inferredParameter2.setScaleX(f5);
                inferredParameter2.setScaleY(inferredParameter2.getScaleX());
                return unitValue;
            case 7:
                Density density = (Density) obj;
                density.getClass();
                float dpFormatter = DpFormatter.unbox(function0.invoke());
                // Masking to the low 32 bits leaves the high half zero, so the packed offset is
                // (0, converted value).
                long jD0 = DensityNamesKt.S(density, dpFormatter) & 0xffffffffL;
                return IntOffsets.box(jD0);
            case 8:
                Density density2 = (Density) obj;
                density2.getClass();
                float clusterGap = BottomBarPreviews.itemSpacing;
                // At p = 3.5 the gap term vanishes, giving f7 = 54 and y = 54 - 14 = 40; each unit
                // of p below 3.5 adds one itemSpacing. x is fixed at 184.
                float f7 = (3.5f - ((Number) function0.invoke()).floatValue()) * clusterGap + 0.0f + 54.0f + 0.0f;
                long j = ((long) DensityNamesKt.S(density2, 184.0f)) << 32 | (DensityNamesKt.S(density2, f7 - 14.0f + 0.0f) & 0xffffffffL);
                return IntOffsets.box(j);
            case 9:
                GraphicsLayerScope inferredParameter3 = (GraphicsLayerScope) obj;
                inferredParameter3.getClass();
                // The fadeInOut result for this window is scaled by 0.9 before it becomes alpha.
                inferredParameter3.setAlpha(Easing.fadeInOut(((Number) function0.invoke()).floatValue(), 0.080000006f, 0.5f, 0.02f) * 0.9f);
                return unitValue;
            case 10:
                ((Boolean) obj).booleanValue();
                function0.invoke();
                return unitValue;
            case 11:
                String str = (String) obj;
                str.getClass();
                // Only the key "ics" gets a value from its window; any other string leaves result
                // at 0.
                if (str.equals("ics")) {
                    result = Easing.fadeInOut(((Number) function0.invoke()).floatValue(), 0.47f, 0.51f, 0.02f);
                }
                break;
            case 12:
                GraphicsLayerScope inferredParameter4 = (GraphicsLayerScope) obj;
                inferredParameter4.getClass();
                float fraction = 1.0f - ((Number) function0.invoke()).floatValue();
                // The low 32 bits of the packed layer size are read as a float and scaled by 1 -
                // p: p = 0 shifts by the full amount and p = 1 by none.
                inferredParameter4.setTranslationX(Float.intBitsToFloat((int) (LayerSizes.packedSize(inferredParameter4) & 0xffffffffL)) * fraction);
                return unitValue;
            case 13:
                GraphicsLayerScope inferredParameter5 = (GraphicsLayerScope) obj;
                inferredParameter5.getClass();
                inferredParameter5.setAlpha(((Number) function0.invoke()).floatValue());
                // Scale runs from 0.85 at p = 0 to 1.0 at p = 1, with the origin set to (1, 0)
                // below.
                inferredParameter5.setScaleX((((Number) function0.invoke()).floatValue() * 0.15f) + 0.85f);
                inferredParameter5.setScaleY(inferredParameter5.getScaleX());
                LayerSizes.setTransformOrigin(inferredParameter5, ComposeHelpers3.packFloatPair(1.0f, 0.0f));
                return unitValue;
            case 14:
                GraphicsLayerScope inferredParameter6 = (GraphicsLayerScope) obj;
                inferredParameter6.getClass();
                inferredParameter6.setAlpha(((Number) function0.invoke()).floatValue());
                // Scale runs from 0.8 at p = 0 to 1.05 at p = 1.
                inferredParameter6.setScaleX((((Number) function0.invoke()).floatValue() * 0.25f) + 0.8f);
                inferredParameter6.setScaleY(inferredParameter6.getScaleX());
                return unitValue;
            case 15:
                int intValue = (Integer) obj;
                // Unlike the other branches, this returns a new object built from the same
                // function and the given index.
                return new ProgressStepper(function0, intValue);
            case 16:
                String str2 = (String) obj;
                str2.getClass();
                // Only the key "clubs" gets a value, from its own window; other strings give 0.
                if (str2.equals("clubs")) {
                    result = Easing.fadeInOut(((Number) function0.invoke()).floatValue(), 0.22f, 0.26f, 0.02f);
                }
                break;
            case 17:
                GraphicsLayerScope inferredParameter7 = (GraphicsLayerScope) obj;
                inferredParameter7.getClass();
                float fraction2 = 1.0f - ((Number) function0.invoke()).floatValue();
                // Same offset as case 12.
                inferredParameter7.setTranslationX(Float.intBitsToFloat((int) (LayerSizes.packedSize(inferredParameter7) & 0xffffffffL)) * fraction2);
                return unitValue;
            case 18:
                GraphicsLayerScope inferredParameter8 = (GraphicsLayerScope) obj;
                inferredParameter8.getClass();
                inferredParameter8.setAlpha(((Number) function0.invoke()).floatValue());
                // Scale runs from 0.8 at p = 0 to 1.0 at p = 1.
                inferredParameter8.setScaleX((((Number) function0.invoke()).floatValue() * 0.2f) + 0.8f);
                inferredParameter8.setScaleY(inferredParameter8.getScaleX());
                return unitValue;
            case 19:
                ((GraphicsLayerScope) obj).setAlpha(1.0f - ((Number) function0.invoke()).floatValue());
                return unitValue;
            case 20:
                ((GraphicsLayerScope) obj).setAlpha(((Number) function0.invoke()).floatValue());
                return unitValue;
            case 21:
                GraphicsLayerScope inferredParameter9 = (GraphicsLayerScope) obj;
                inferredParameter9.getClass();
                float fFloatValue10 = ((Number) function0.invoke()).floatValue();
                ColorSpec colorSpec5 = Easing.DEFAULT_SPEC;
                // Alpha follows eased progress over the window 0 to 0.05 of p.
                inferredParameter9.setAlpha(Easing.easedProgress(fFloatValue10, 0.0f, 0.05f, Easing2.DEFAULT));
                return unitValue;
            case 22:
                Density density3 = (Density) obj;
                density3.getClass();
                ColorSpec colorSpec6 = Easing.DEFAULT_SPEC;
                float fFloatValue11 = ((Number) function0.invoke()).floatValue();
                // y is interpolated from 250 toward 0 by eased progress over 0 to 0.3, then
                // converted with the density; x stays 0.
                long jD04 = DensityNamesKt.S(density3, DpFormatter.lerp(250.0f, 0.0f, Easing.easedProgress(fFloatValue11, 0.0f, 0.3f, Easing2.DEFAULT))) & 0xffffffffL;
                return IntOffsets.box(jD04);
            case 23:
                Density density4 = (Density) obj;
                density4.getClass();
                float fFloatValue12 = ((Number) function0.invoke()).floatValue();
                ColorSpec colorSpec7 = Easing.DEFAULT_SPEC;
                // The phase is picked by p: below 0.35 it is 250→120, below 0.9 it is 120→16,
                // otherwise 16→250. For example, p = 0.5 falls in the second phase with window
                // 0.35 to 0.47. The variable is reused to hold the interpolated y.
                if (fFloatValue12 < 0.35f) {
                    fFloatValue12 = DpFormatter.lerp(250.0f, 120.0f, Easing.easedProgress(fFloatValue12, 0.21f, 0.29f, Easing2.DEFAULT));
                } else if (fFloatValue12 < 0.9f) {
                    fFloatValue12 = DpFormatter.lerp(120.0f, 16.0f, Easing.easedProgress(fFloatValue12, 0.35f, 0.47f, Easing2.DEFAULT));
                } else {
                    fFloatValue12 = DpFormatter.lerp(16.0f, 250.0f, Easing.easedProgress(fFloatValue12, 0.9f, 0.97f, Easing2.DEFAULT));
                }
                long jD05 = DensityNamesKt.S(density4, fFloatValue12) & 0xffffffffL;
                return IntOffsets.box(jD05);
            case 24:
                Density density5 = (Density) obj;
                density5.getClass();
                float fFloatValue13 = ((Number) function0.invoke()).floatValue();
                ColorSpec colorSpec8 = Easing.DEFAULT_SPEC;
                float fZ = DpFormatter.lerp(205.0f, 110.0f, Easing.easedProgress(fFloatValue13, 0.35f, 0.47f, Easing2.DEFAULT));
                // x is half of tableWidth minus 14, and y is the interpolated fZ minus 14, so it
                // runs from 191 down to 96.
                long j5 = ((long) DensityNamesKt.S(density5, TimetablePreview.tableWidth / 2.0f + 0.0f - 14.0f + 0.0f)) << 32
                        | (DensityNamesKt.S(density5, fZ - 14.0f + 0.0f) & 0xffffffffL);
                return IntOffsets.box(j5);
            case 25:
                GraphicsLayerScope inferredParameter10 = (GraphicsLayerScope) obj;
                inferredParameter10.getClass();
                float fFloatValue14 = ((Number) function0.invoke()).floatValue();
                // The fadeInOut result for the window starting at 0.31 is scaled by 0.9.
                inferredParameter10.setAlpha(Easing.fadeInOut(fFloatValue14, 0.31f, 0.5f, 0.02f) * 0.9f);
                return unitValue;
            case 26:
                GraphicsLayerScope inferredParameter11 = (GraphicsLayerScope) obj;
                inferredParameter11.getClass();
                inferredParameter11.setAlpha(((Number) function0.invoke()).floatValue());
                return unitValue;
            case 27:
                GraphicsLayerScope inferredParameter12 = (GraphicsLayerScope) obj;
                inferredParameter12.getClass();
                float fFloatValue15 = ((Number) function0.invoke()).floatValue();
                // Rotation is 12 × density × p, so p = 1 on a density of 2 gives 24.
                inferredParameter12.setRotationZ(inferredParameter12.getDensity() * 12.0f * fFloatValue15);
                return unitValue;
            case 28:
                GraphicsLayerScope inferredParameter13 = (GraphicsLayerScope) obj;
                inferredParameter13.getClass();
                float fFloatValue16 = -((Number) function0.invoke()).floatValue();
                // Moves left as p grows: p = 1 gives -120 × density.
                inferredParameter13.setTranslationX(inferredParameter13.getDensity() * 120.0f * fFloatValue16);
                return unitValue;
            default:
                // A non-OffsetMath argument fails this cast; otherwise component1 is invoked and
                // unit is returned.
                OffsetMath offsetMath = (OffsetMath) obj;
                function0.invoke();
                return unitValue;
        }
        return result;
    }
}
