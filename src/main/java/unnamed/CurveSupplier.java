/*
 * Adapts a Function0 source into one of many small computations, chosen by a kind byte fixed at
 * construction. Many kinds read the source as a Number and pass it through Easing.easeBetween,
 * Easing.ramp or GeneralUtils.clampFloat, using fixed constants or offsets from the
 * SchoolMailDemoKt cues. Kinds 25 and 26 clamp to [0, 1], kind 24 checks a File's extension, and
 * the rest call the source only for its side effect and return TRUE or Unit. The source is called
 * afresh on every invoke, and twice for kinds 1 and 2.
 */
package unnamed;

import java.io.File;
import kotlin.jvm.functions.Function0;

public final class CurveSupplier implements Function0 {
    public final byte kind;
    public final Function0 source;

    @Override
    public final Object invoke() {
        float f8;
        float f9;
        // f10 starts at 1.0f because case 26 uses it as its upper clamp value.
        float f10 = 1.0f;
        UnitValue unitValue = UnitValue.INSTANCE;
        Function0 function0 = this.source;
        switch (this.kind) {
            case 0:
                // The ease window is 0.035 wide and ends exactly at thirdCue; if thirdCue were
                // 0.5, it would run from 0.465 to 0.5.
                float f11 = SchoolMailDemoKt.thirdCue - 0.035f;
                return Easing.easeBetween(((Number) function0.invoke()).floatValue(), f11, SchoolMailDemoKt.thirdCue, Easing2.STANDARD);
            case 1:
                // Fade in after the first cue, then fade out after the second one.
                float easeBetween = Easing.easeBetween(((Number) function0.invoke()).floatValue(), SchoolMailDemoKt.firstCue, SchoolMailDemoKt.firstCue + 0.03f, Easing2.STANDARD);
                // Each easeBetween call reads the source separately, so the two terms are computed
                // from two separate calls.
                float easeBetween2 = Easing.easeBetween(((Number) function0.invoke()).floatValue(), SchoolMailDemoKt.secondCue, SchoolMailDemoKt.secondCue + 0.03f, Easing2.STANDARD);
                // Example: a fade-in term of 1 and a fade-out term of 0.25 give (1 - 0.25) * 1 =
                // 0.75. The result is 0 whenever the fade-in term is 0 or the fade-out term is 1.
                return Float.valueOf((1.0f - easeBetween2) * easeBetween);
            case 2:
                // This has the same shape as case 1, but the fade-in window is 0.04 wide starting
                // at thirdCue, and the fade-out window runs from fourthCue + 0.01 to fourthCue +
                // 0.05.
                float easeBetween3 = Easing.easeBetween(((Number) function0.invoke()).floatValue(), SchoolMailDemoKt.thirdCue, SchoolMailDemoKt.thirdCue + 0.04f, Easing2.STANDARD);
                float easeBetween4 = Easing.easeBetween(((Number) function0.invoke()).floatValue(), SchoolMailDemoKt.fourthCue + 0.01f, SchoolMailDemoKt.fourthCue + 0.05f, Easing2.STANDARD);
                return Float.valueOf((1.0f - easeBetween4) * easeBetween3);
            case 3:
                // The second and fourth arguments are both 0.02, and the third is firstCue shifted
                // by the same 0.02.
                return Float.valueOf(Easing.ramp(((Number) function0.invoke()).floatValue(), 0.02f, SchoolMailDemoKt.firstCue + 0.02f, 0.02f));
            case 4:
                // The window is 0.04 wide and ends at firstCue.
                float f12 = SchoolMailDemoKt.firstCue - 0.04f;
                return Float.valueOf(Easing.easeBetween(((Number) function0.invoke()).floatValue(), f12, SchoolMailDemoKt.firstCue, Easing2.STANDARD));
            case 5:
                // Cases 5 to 9 and case 27 discard whatever the source returns and always answer
                // TRUE.
                function0.invoke();
                return Boolean.TRUE;
            case 6:
                function0.invoke();
                return Boolean.TRUE;
            case 7:
                function0.invoke();
                return Boolean.TRUE;
            case 8:
                function0.invoke();
                return Boolean.TRUE;
            case 9:
                function0.invoke();
                return Boolean.TRUE;
            case 10:
                // clampFloat receives the Number itself plus three constants; cases 12, 15, 17, 19
                // and 20 follow the same shape with other bounds.
                return Float.valueOf(GeneralUtils.clampFloat((Number) function0.invoke(), 0.03f, 0.12f, 0.02f));
            case 11:
                // Cases 11, 13, 16 and 18 set the upper bound in f8 and the lower in f9, then
                // share one easeBetween call; for example, case 11 eases over 0.08 to 0.12.
                f8 = 0.12f;
                f9 = 0.08f;
                return Float.valueOf(Easing.easeBetween(((Number) function0.invoke()).floatValue(), f9, f8, Easing2.STANDARD));
            case 12:
                return Float.valueOf(GeneralUtils.clampFloat((Number) function0.invoke(), 0.4f, 0.5f, 0.02f));
            case 13:
                f8 = 0.5f;
                f9 = 0.46f;
                return Float.valueOf(Easing.easeBetween(((Number) function0.invoke()).floatValue(), f9, f8, Easing2.STANDARD));
            case 14:
                // Cases 14 and 21 pass their bounds directly: 0.25 to 0.4 here and 0.5 to 0.7
                // below.
                return Float.valueOf(Easing.easeBetween(((Number) function0.invoke()).floatValue(), 0.25f, 0.4f, Easing2.STANDARD));
            case 15:
                return Float.valueOf(GeneralUtils.clampFloat((Number) function0.invoke(), 0.02f, 0.1f, 0.02f));
            case 16:
                f8 = 0.1f;
                f9 = 0.07f;
                return Float.valueOf(Easing.easeBetween(((Number) function0.invoke()).floatValue(), f9, f8, Easing2.STANDARD));
            case 17:
                return Float.valueOf(GeneralUtils.clampFloat((Number) function0.invoke(), 0.43f, 0.5f, 0.02f));
            case 18:
                f8 = 0.5f;
                f9 = 0.47f;
                return Float.valueOf(Easing.easeBetween(((Number) function0.invoke()).floatValue(), f9, f8, Easing2.STANDARD));
            case 19:
                return Float.valueOf(GeneralUtils.clampFloat((Number) function0.invoke(), 0.5f, 0.74f, 0.03f));
            case 20:
                return Float.valueOf(GeneralUtils.clampFloat((Number) function0.invoke(), 0.73f, 0.99f, 0.03f));
            case 21:
                return Float.valueOf(Easing.easeBetween(((Number) function0.invoke()).floatValue(), 0.5f, 0.7f, Easing2.STANDARD));
            case 22:
                function0.invoke();
                // Cases 22, 23 and 28 and the default branch return Unit after calling the source,
                // so an unknown kind never throws here.
                return unitValue;
            case 23:
                function0.invoke();
                return unitValue;
            case 24:
                // Only files with the Preferences extension are accepted.
                File file = (File) function0.invoke();
                // The extension must equal the string exactly; on a match, the absolute form of
                // the file is returned.
                if (FileNames.extension(file).equals("preferences_pb")) {
                    return file.getAbsoluteFile();
                }
                // On a mismatch the file goes into the message for Failures.checkFailed; null is
                // returned only if that call returns normally.
                Failures.checkFailed("File extension for file: ", file,
                        " does not match required extension for Preferences file: preferences_pb");
                return null;
            case 25:
                // Clamp to [0, 1].
                float floatValue = ((Number) function0.invoke()).floatValue();
                // Examples: -0.3 gives 0, 1.7 gives 1, and 0.4 is returned unchanged.
                if (floatValue < 0.0f) {
                    f8 = 0.0f;
                    f10 = f8;
                    return Float.valueOf(f10);
                }
                f10 = floatValue;
                if (f10 > 1.0f) {
                    return Float.valueOf(1.0f);
                }
                return Float.valueOf(f10);
            case 26:
                // Clamp to [0, 1].
                float floatValue2 = ((Number) function0.invoke()).floatValue();
                if (floatValue2 < 0.0f) {
                    floatValue2 = 0.0f;
                }
                if (floatValue2 > 1.0f) {
                    // f10 still holds 1.0f here, so for example 1.2 becomes 1.0.
                    floatValue2 = f10;
                }
                return Float.valueOf(floatValue2);
            case 27:
                function0.invoke();
                return Boolean.TRUE;
            case 28:
                function0.invoke();
                return unitValue;
            default:
                function0.invoke();
                return unitValue;
        }
    }

    /**
     * Arguments come in the order source, then kind.
     */
    public CurveSupplier(Function0 function0, byte b) {
        this.kind = b;
        this.source = function0;
    }
}
