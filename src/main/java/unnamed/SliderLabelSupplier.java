/*
 * Reads the current value from valueState on each call and converts it according to mode. Most
 * modes return it as a float, modes 4 and 11 as a String, and mode 10 as the held OffsetMath. Mode
 * 13 returns a boolean threshold test, mode 14 an int plus one, mode 7 a stepped percentage, and
 * every other mode a countdown time string. Each call re-reads the holder, so results follow later
 * changes to the value.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.StringCompanionObject;

public final class SliderLabelSupplier implements Function0 {
    public final byte mode;
    public final ValueHolder2 valueState;

    public SliderLabelSupplier(ValueHolder2 valueState, byte mode) {
        this.mode = mode;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        ValueHolder2 valueHolder2 = this.valueState;
        switch (mode) {
            case 0:
                return ((Number) valueHolder2.getValue()).floatValue();
            case 1:
                return ((Number) valueHolder2.getValue()).floatValue();
            case 2:
                return ((Number) valueHolder2.getValue()).floatValue();
            case 3:
                return ((Number) valueHolder2.getValue()).floatValue();
            case 4:
                return (String) valueHolder2.getValue();
            case 5:
                return ((Number) valueHolder2.getValue()).floatValue();
            case 6:
                return ((Number) valueHolder2.getValue()).floatValue();
            case 7: {
                float v = ((Number) valueHolder2.getValue()).floatValue();
                float f = SchoolMailDemoKt.highAlpha;
                // Values at or above highAlpha map straight to 100.
                if (v >= f) {
                    return 100;
                }
                // Otherwise, each entry of ratioSteps that the value reaches adds 10 to a level
                // that starts at 100 and is kept within 50 to 200; e.g. reaching three steps gives
                // 130.
                int ratioLevel = 100;
                Iterator it = SchoolMailDemoKt.ratioSteps.iterator();
                while (it.hasNext()) {
                    if (v >= ((Number) it.next()).floatValue()) {
                        ratioLevel = ComposeUiUtils.coerceInInt(ratioLevel, 50, 200);
                        // Dividing by 10 drops any units digit before adding 10, so 105 would
                        // become 110.
                        int next = (ratioLevel / 10) + 1;
                        ratioLevel = next * 10;
                        if (ratioLevel > 200) {
                            ratioLevel = 200;
                        }
                    }
                }
                return ratioLevel;
            }
            case 8:
                return ((Number) valueHolder2.getValue()).floatValue();
            case 9:
                return ((Number) valueHolder2.getValue()).floatValue();
            case 10: {
                SpecDefaults specDefaults = SpecDefaultsKt.DEFAULT;
                OffsetMath result = (OffsetMath) valueHolder2.getValue();
                long offset = result.millis;
                return result;
            }
            case 11:
                return (String) valueHolder2.getValue();
            case 12:
                return ((Number) valueHolder2.getValue()).floatValue();
            case 13: {
                Number val = (Number) valueHolder2.getValue();
                // True once the value reaches 0.02.
                return val.floatValue() >= 0.02F;
            }
            case 14:
                // Integer plus one, e.g. 0 becomes 1.
                return ((Number) valueHolder2.getValue()).intValue() + 1;
            case 15:
                return ((Number) valueHolder2.getValue()).floatValue();
            default: {
                float v = ((Number) valueHolder2.getValue()).floatValue();
                StringCompanionObject formatDefaults = StringCompanionObject.INSTANCE;
                // Countdown from 2820 seconds: the value times 10, truncated toward zero, gives
                // the elapsed seconds; e.g. 30.5 gives 2820 - 305 = 2515 seconds, formatted as
                // "41:55".
                int TOTAL = 2820;
                long seconds = TOTAL - (long) (v * 10000.0 / 1000.0);
                Object[] args;
                long h = seconds / 3600L;
                long m = (seconds % 3600L) / 60L;
                long s = seconds % 60L;
                // Hours are shown only when the remainder reaches 3600, which needs a negative
                // value; e.g. -100 gives 3820 seconds, "1:03:40". String.format uses the default
                // locale.
                if (h > 0L) {
                    args = new Object[]{h, m, s};
                    return String.format("%d:%02d:%02d", Arrays.copyOf(args, 3));
                } else {
                    args = new Object[]{m, s};
                    return String.format("%d:%02d", Arrays.copyOf(args, 2));
                }
            }
        }
    }
}
