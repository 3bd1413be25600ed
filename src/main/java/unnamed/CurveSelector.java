/*
 * Turns a float read from the progress source into a value chosen by the id byte, so one Function0
 * class serves many animation curves. Most cases pass the source value to Easing.ramp,
 * Easing.easeCurve or GeneralUtils.clampFloat, with either fixed bounds or bounds taken from
 * ClassTableShareScreens. Cases 6 to 9 only call the source and return UnitValue.INSTANCE. Case 10
 * calls it and returns true.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CurveSelector implements Function0 {
    public final byte id;
    public final Function0 progress;

    public CurveSelector(Function0 progress, byte b) {
        this.id = b;
        this.progress = progress;
    }

    /**
     * Every case except 6 to 10 casts the source result to Number, so the source must return a
     * numeric value for those ids or a ClassCastException is thrown.
     */
    @Override
    public final Object invoke() {
        final byte b = this.id;
        final UnitValue unitValue = UnitValue.INSTANCE;
        Function0 function0 = this.progress;
        switch (b) {
            case 0:
                // Both bounds are offsets around fractionLarge, running from 0.06 below it to 0.04
                // above it, with 0.02 as the last argument.
                return Easing.ramp(((Number) function0.invoke()).floatValue(), ClassTableShareScreens.fractionLarge - 0.06f, ClassTableShareScreens.fractionLarge + 0.04f, 0.02f);
            case 1:
                return Easing.easeCurve(((Number) function0.invoke()).floatValue(), ClassTableShareScreens.fractionLarge - 0.03f, ClassTableShareScreens.fractionLarge, Easing2.cubic);
            case 2:
                return Easing.ramp(((Number) function0.invoke()).floatValue(), ClassTableShareScreens.fractionMostlyFull, ClassTableShareScreens.fractionLarge, 0.02f);
            case 3:
                return Easing.ramp(((Number) function0.invoke()).floatValue(), ClassTableShareScreens.fractionLarge, 0.99f, 0.02f);
            case 4:
                // Subtracts the eased value from 1, so this case mirrors the ease between
                // fractionAlmostFull and 0.995.
                return 1.0f - Easing.easeCurve(((Number) function0.invoke()).floatValue(), ClassTableShareScreens.fractionAlmostFull, 0.995f, Easing2.cubic);
            case 5:
                return Easing.ramp(((Number) function0.invoke()).floatValue(), ClassTableShareScreens.fractionTiny, ClassTableShareScreens.fractionMedium, 0.02f);
            // Cases 6 to 9 exist only for the side effect of invoking the source; its result is
            // discarded.
            case 6:
                function0.invoke();
                return unitValue;
            case 7:
                function0.invoke();
                return unitValue;
            case 8:
                function0.invoke();
                return unitValue;
            case 9:
                function0.invoke();
                return unitValue;
            case 10:
                function0.invoke();
                return Boolean.TRUE;
            case 11: {
                // The source is read once and used for both curves.
                float value = ((Number) function0.invoke()).floatValue();
                return Float.valueOf(Easing.easeCurve(value, 0.58f, 0.62f, Easing2.cubic) * (1.0f - Easing.easeCurve(value, 0.97f, 0.995f, Easing2.cubic)));
            }
            case 12:
                return Easing.easeCurve(((Number) function0.invoke()).floatValue(), 0.47f, 0.49f, Easing2.cubic);
            case 13:
                return GeneralUtils.clampFloat((Number) function0.invoke(), 0.07f, 0.21000001f, 0.02f);
            case 14:
                // Unlike case 11, this case calls the source twice, once for each factor. A source
                // that changes between calls therefore feeds different values into the ease over
                // 0.11 to 0.14 and the inverted ease over 0.19 to 0.2.
                return Float.valueOf(Easing.easeCurve(((Number) function0.invoke()).floatValue(), 0.11f, 0.14f, Easing2.cubic) * (1.0f - Easing.easeCurve(((Number) function0.invoke()).floatValue(), 0.19f, 0.2f, Easing2.cubic)));
            case 15:
                return GeneralUtils.clampFloat((Number) function0.invoke(), 0.21000001f, 0.3f, 0.02f);
            case 16:
                return Easing.easeCurve(((Number) function0.invoke()).floatValue(), 0.25f, 0.28f, Easing2.cubic);
            // Cases 17 and 18 split the range at 0.58: case 17 covers 0.0 to 0.58 and case 18
            // covers 0.58 to 0.99, both with the same 0.02 argument.
            case 17:
                return GeneralUtils.clampFloat((Number) function0.invoke(), 0.0f, 0.58f, 0.02f);
            case 18:
                return GeneralUtils.clampFloat((Number) function0.invoke(), 0.58f, 0.99f, 0.02f);
            case 19:
                return GeneralUtils.clampFloat((Number) function0.invoke(), 0.14f, 0.31f, 0.02f);
            case 20:
                return GeneralUtils.clampFloat((Number) function0.invoke(), 0.4f, 0.5f, 0.02f);
            case 21:
                return Easing.easeCurve(((Number) function0.invoke()).floatValue(), 0.44f, 0.47f, Easing2.cubic);
            default:
                // Handles every id outside 0 to 21, including negative bytes. For example, a
                // source value of 0.25 gives 0.75.
                return 1.0f - ((Number) function0.invoke()).floatValue();
        }
    }
}
