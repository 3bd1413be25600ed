/*
 * Function0 that derives one value from another supplier, with the kind byte picking the formula.
 * Kind 0 tests a CharSequence for being non-empty, and kind 7 just runs the supplier. The other
 * kinds read the supplier as a Number and map it through GeneralUtils.clampFloat, Easing.ramp or
 * Easing.rampWindow, using fixed bounds or bounds taken from SchoolMailDemoKt's ratioSteps and
 * alpha values. The supplier is called afresh on every invoke, so the results follow its current
 * value.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function0;

public final class ScoreFunction implements Function0 {
    public final byte kind;
    /**
     * Its result must match the kind: a CharSequence for 0 and a Number for every kind except 0
     * and 7. Anything else causes a ClassCastException.
     */
    public final Function0 source;

    public ScoreFunction(Function0 function0, byte b) {
        this.kind = b;
        this.source = function0;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Function0 function0 = this.source;
        // Kinds 29 and above all take the default branch.
        switch (b) {
            case 0:
                // An empty sequence gives false; any other length gives true.
                return Boolean.valueOf(((CharSequence) function0.invoke()).length() > 0);
            case 1:
                // clampFloat receives the value, a lower bound and an upper bound, plus a fourth
                // figure of 0.02 or 0.03 depending on the kind.
                return Float.valueOf(GeneralUtils.clampFloat((Number) function0.invoke(), 0.28000003f, 0.39000002f, 0.02f));
            case 2:
                float floatValue = ((Number) function0.invoke()).floatValue();
                ColorSpec preset = Easing.defaultSpec;
                // Ramp cases pass a start position, an end position and the shared Easing2.curve;
                // here the span runs from 0.33 to 0.36.
                return Float.valueOf(Easing.ramp(floatValue, 0.33f, 0.36f, Easing2.curve));
            case 3:
                return Float.valueOf(GeneralUtils.clampFloat((Number) function0.invoke(), 0.55f, 0.65999997f, 0.02f));
            case 4:
                float floatValue2 = ((Number) function0.invoke()).floatValue();
                ColorSpec preset2 = Easing.defaultSpec;
                return Float.valueOf(Easing.ramp(floatValue2, 0.6f, 0.63f, Easing2.curve));
            case 5:
                float floatValue3 = ((Number) function0.invoke()).floatValue();
                ColorSpec preset3 = Easing.defaultSpec;
                return Float.valueOf(Easing.ramp(floatValue3, 0.1f, 0.120000005f, Easing2.curve));
            case 6:
                return Float.valueOf(GeneralUtils.clampFloat((Number) function0.invoke(), 0.34f, 0.43f, 0.02f));
            case 7:
                function0.invoke();
                return UnitValue.INSTANCE;
            case 8:
                return Float.valueOf(GeneralUtils.clampFloat((Number) function0.invoke(), 0.68f, 0.95f, 0.03f));
            case 9:
                return Float.valueOf(GeneralUtils.clampFloat((Number) function0.invoke(), 0.02f, 0.46f, 0.03f));
            case 10:
                return Float.valueOf(GeneralUtils.clampFloat((Number) function0.invoke(), 0.47f, 0.97f, 0.03f));
            case 11:
                return Float.valueOf(GeneralUtils.clampFloat((Number) function0.invoke(), 0.04f, 0.12f, 0.02f));
            case 12:
                float floatValue4 = ((Number) function0.invoke()).floatValue();
                ColorSpec preset4 = Easing.defaultSpec;
                return Float.valueOf(Easing.ramp(floatValue4, 0.09f, 0.12f, Easing2.curve));
            case 13:
                return Float.valueOf(GeneralUtils.clampFloat((Number) function0.invoke(), 0.48f, 0.56f, 0.02f));
            case 14:
                float floatValue5 = ((Number) function0.invoke()).floatValue();
                ColorSpec preset5 = Easing.defaultSpec;
                return Float.valueOf(Easing.ramp(floatValue5, 0.53f, 0.56f, Easing2.curve));
            case 15:
                return Float.valueOf(GeneralUtils.clampFloat((Number) function0.invoke(), 0.6f, 0.68f, 0.02f));
            case 16:
                float floatValue6 = ((Number) function0.invoke()).floatValue();
                ColorSpec preset6 = Easing.defaultSpec;
                return Float.valueOf(Easing.ramp(floatValue6, 0.65f, 0.68f, Easing2.curve));
            case 17:
                return Float.valueOf(GeneralUtils.clampFloat((Number) function0.invoke(), 0.12f, 0.44f, 0.03f));
            case 18:
                return Float.valueOf(GeneralUtils.clampFloat((Number) function0.invoke(), 0.56f, 0.71f, 0.03f));
            case 19:
                return Float.valueOf(GeneralUtils.clampFloat((Number) function0.invoke(), 0.08f, 0.18f, 0.02f));
            case 20:
                float floatValue7 = ((Number) function0.invoke()).floatValue();
                ColorSpec preset7 = Easing.defaultSpec;
                return Float.valueOf(Easing.ramp(floatValue7, 0.13f, 0.17f, Easing2.curve));
            case 21:
                return Float.valueOf(GeneralUtils.clampFloat((Number) function0.invoke(), 0.34f, 0.44f, 0.02f));
            case 22:
                float floatValue8 = ((Number) function0.invoke()).floatValue();
                ColorSpec preset8 = Easing.defaultSpec;
                return Float.valueOf(Easing.ramp(floatValue8, 0.39f, 0.43f, Easing2.curve));
            case 23:
                return Float.valueOf(GeneralUtils.clampFloat((Number) function0.invoke(), 0.54f, 0.64f, 0.02f));
            case 24:
                float floatValue9 = ((Number) function0.invoke()).floatValue();
                ColorSpec preset9 = Easing.defaultSpec;
                return Float.valueOf(Easing.ramp(floatValue9, 0.59f, 0.63f, Easing2.curve));
            case 25:
                // The window starts 0.05 past shadowAlpha and ends 0.05 past the last ratio step.
                return Float.valueOf(Easing.rampWindow(((Number) function0.invoke()).floatValue(), SchoolMailDemoKt.shadowAlpha + 0.05f, ((Number) ListUtils.lastOf(SchoolMailDemoKt.ratioSteps)).floatValue() + 0.05f, 0.02f));
            case 26:
                // Sums a short bump around each step.
                Iterator it = SchoolMailDemoKt.ratioSteps.iterator();
                // An empty ratioSteps list gives 0.
                float f = 0.0f;
                while (it.hasNext()) {
                    float floatValue10 = ((Number) it.next()).floatValue();
                    // The supplier is called twice per step, so it must return the same value on
                    // both calls within one invoke for the bump to be consistent.
                    float floatValue11 = ((Number) function0.invoke()).floatValue();
                    ColorSpec preset10 = Easing.defaultSpec;
                    float o = Easing.ramp(floatValue11, floatValue10 - 0.035f, floatValue10, Easing2.curve);
                    float floatValue12 = ((Number) function0.invoke()).floatValue();
                    // For a step s, the bump rises over s - 0.035 to s and falls over s + 0.01 to
                    // s + 0.04. With s = 0.5 it rises across 0.465 to 0.5 and falls across 0.51 to
                    // 0.54, and the product of the two ramps is added to f.
                    f += (1.0f - Easing.ramp(floatValue12, floatValue10 + 0.01f, floatValue10 + 0.04f, Easing2.curve)) * o;
                }
                return Float.valueOf(f);
            case 27:
                // Window from 0.06 below mediumAlpha to 0.03 above it.
                return Float.valueOf(Easing.rampWindow(((Number) function0.invoke()).floatValue(), SchoolMailDemoKt.mediumAlpha - 0.06f, SchoolMailDemoKt.mediumAlpha + 0.03f, 0.02f));
            case 28:
                float floatValue13 = ((Number) function0.invoke()).floatValue();
                float f2 = SchoolMailDemoKt.mediumAlpha;
                ColorSpec preset11 = Easing.defaultSpec;
                // Same rising edge that kind 26 uses, but anchored at mediumAlpha instead of a
                // ratio step.
                return Float.valueOf(Easing.ramp(floatValue13, f2 - 0.035f, f2, Easing2.curve));
            default:
                // The window runs from 0.05 above mediumAlpha to 0.03 above lowAlpha.
                return Float.valueOf(Easing.rampWindow(((Number) function0.invoke()).floatValue(), SchoolMailDemoKt.mediumAlpha + 0.05f, SchoolMailDemoKt.lowAlpha + 0.03f, 0.02f));
        }
    }
}
