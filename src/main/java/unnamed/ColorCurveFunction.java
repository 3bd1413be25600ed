/*
 * A Function0 that reads a value from the wrapped source function and maps it by one of a fixed
 * set of formulas chosen by the kind byte; any kind above 28 uses the last formula. Most kinds
 * pass the value to Easing.rangeProgress with a pair of bounds and a curve. Others pass it to
 * GeneralUtils.clampFloat, round it to a multiple of 5, or call the source only for its effect and
 * return a constant. The source is invoked afresh on every call, and kinds 3, 6, 18 and 19 invoke
 * it twice per call.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

public final class ColorCurveFunction implements Function0 {
    /**
     * Fixed at construction; it selects the formula in invoke.
     */
    public final byte kind;
    public final Function0 source;

    public ColorCurveFunction(Function0 function0, byte b) {
        this.kind = b;
        this.source = function0;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        Function0 function0 = this.source;
        switch (this.kind) {
            case 0:
                // The source value goes to rangeProgress with the bounds 0.21 and 0.25 and the
                // standard curve, and the float result is boxed.
                return Float.valueOf(Easing.rangeProgress(((Number) function0.invoke()).floatValue(), 0.21000001f, 0.25f, Easing2.standardCurve));
            case 1:
                // clampFloat receives the boxed Number and three constants, and its result is
                // returned unchanged.
                return GeneralUtils.clampFloat((Number) function0.invoke(), 0.34f, 0.46f, 0.02f);
            case 2:
                return Float.valueOf(Easing.rangeProgress(((Number) function0.invoke()).floatValue(), 0.4f, 0.44f, Easing2.standardCurve));
            case 3:
                // This multiplies a rise over 0.25 to 0.32 by one minus a rise over 0.62 to 0.69.
                // If those progress values are 1 and 0, the result is 1, and it drops to 0 once
                // the second reaches 1.
                float o = Easing.rangeProgress(((Number) function0.invoke()).floatValue(), 0.25f, 0.32f, Easing2.standardCurve);
                return Float.valueOf((1.0f - Easing.rangeProgress(((Number) function0.invoke()).floatValue(), 0.62f, 0.69f, Easing2.standardCurve)) * o);
            case 4:
                return Float.valueOf(Easing.rangeProgress(((Number) function0.invoke()).floatValue(), 0.43f, 0.45f, Easing2.standardCurve));
            case 5:
                return Float.valueOf(Easing.rangeProgress(((Number) function0.invoke()).floatValue(), 0.46f, 0.52f, Easing2.standardCurve));
            case 6:
                float o2 = Easing.rangeProgress(((Number) function0.invoke()).floatValue(), 0.69f, 0.76f, Easing2.standardCurve);
                return Float.valueOf((1.0f - Easing.rangeProgress(((Number) function0.invoke()).floatValue(), 0.95f, 0.99f, Easing2.standardCurve)) * o2);
            case 7:
                return GeneralUtils.clampFloat((Number) function0.invoke(), 0.0f, 0.38000003f, 0.03f);
            case 8:
                return GeneralUtils.clampFloat((Number) function0.invoke(), 0.41f, 1.0f, 0.03f);
            case 9:
                return GeneralUtils.clampFloat((Number) function0.invoke(), 0.0f, 0.52f, 0.03f);
            case 10:
                return GeneralUtils.clampFloat((Number) function0.invoke(), 0.1f, 0.23f, 0.02f);
            case 11:
                return Float.valueOf(Easing.rangeProgress(((Number) function0.invoke()).floatValue(), 0.17f, 0.2f, Easing2.standardCurve));
            case 12:
                // Kinds 12 to 16 call the source only for its side effects, discard the value and
                // return TRUE.
                function0.invoke();
                return Boolean.TRUE;
            case 13:
                function0.invoke();
                return Boolean.TRUE;
            case 14:
                function0.invoke();
                return Boolean.TRUE;
            case 15:
                function0.invoke();
                return Boolean.TRUE;
            case 16:
                function0.invoke();
                return Boolean.TRUE;
            case 17:
                // The value is divided by 5, rounded through MathUtils.roundToInt and multiplied
                // back, so the result is always a multiple of 5.
                return Integer.valueOf(MathUtils.roundToInt(((Number) function0.invoke()).floatValue() / 5.0f) * 5);
            case 18:
                // This is the difference of two progress values scaled by 20 and offset by 100. If
                // each progress value lies in 0..1, the result lies in 80..120.
                return Float.valueOf(((Easing.rangeProgress(((Number) function0.invoke()).floatValue(), 0.1f, 0.28f, Easing2.standardCurve) - Easing.rangeProgress(((Number) function0.invoke()).floatValue(), 0.42f, 0.52f, Easing2.standardCurve)) * 20.0f) + 100.0f);
            case 19:
                // The same shape as kind 18 with a scale of 30, giving 70..130 when both progress
                // values lie in 0..1.
                return Float.valueOf(((Easing.rangeProgress(((Number) function0.invoke()).floatValue(), 0.6f, 0.78f, Easing2.standardCurve) - Easing.rangeProgress(((Number) function0.invoke()).floatValue(), 0.9f, 0.98f, Easing2.standardCurve)) * 30.0f) + 100.0f);
            case 20:
                return Integer.valueOf(MathUtils.roundToInt(((Number) function0.invoke()).floatValue() / 5.0f) * 5);
            case 21:
                return Integer.valueOf(MathUtils.roundToInt(((Number) function0.invoke()).floatValue() / 5.0f) * 5);
            case 22:
                List list;
                try {
                    // lets the checked exception be caught although invoke() does not declare it
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    list = (List) function0.invoke();
                } catch (SSLPeerUnverifiedException e) {
                    list = CollectionsKt.emptyList();
                }
                return list;
            case 23:
                // The source runs for its effect and the Unit singleton is returned.
                function0.invoke();
                return UnitValue.INSTANCE;
            case 24:
                return Float.valueOf(Easing.rangeProgress(((Number) function0.invoke()).floatValue(), 0.7f, 1.0f, Easing2.standardCurve));
            case 25:
                // This is the only kind that uses alternateCurve.
                return Float.valueOf(Easing.rangeProgress(((Number) function0.invoke()).floatValue(), 0.41f, 0.52f, Easing2.alternateCurve));
            case 26:
                return Float.valueOf(Easing.rangeProgress(((Number) function0.invoke()).floatValue(), 0.64f, 0.69f, Easing2.standardCurve));
            case 27:
                return GeneralUtils.clampFloat((Number) function0.invoke(), 0.73f, 0.99f, 0.04f);
            case 28:
                return GeneralUtils.clampFloat((Number) function0.invoke(), 0.03f, 0.13f, 0.02f);
            // Kind 29 and any unlisted kind land here.
            default:
                return Float.valueOf(Easing.rangeProgress(((Number) function0.invoke()).floatValue(), 0.07f, 0.1f, Easing2.standardCurve));
        }
    }
}
