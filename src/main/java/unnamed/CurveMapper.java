/*
 * Wraps a supplier and, on each invoke, reads its current value and maps it through one fixed
 * curve chosen by the kind byte. Most kinds unbox the value as a float and return one of three
 * things: an eased ramp from Easing.eased over a narrow window, a plateau from Easing.plateau, or
 * a fade range from GeneralUtils.fadeRange. Window edges are literals or fractions read from
 * ClassTableShareScreens. Kind 0 only calls the supplier and returns the unit value, kind 7
 * expects a CharSequence, and any kind outside 0 to 28 falls to the default plateau. The supplier
 * is read anew on every invoke, and more than once in kinds 2 and 17, so separate reads can see
 * different values.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public final class CurveMapper implements Function0 {
      /**
       * Set at construction and never changed, so one instance always applies the same curve.
       */
      public final byte kind;
      /**
       * Supplier read on every invoke; for every kind except 0 and 7 it must yield a Number, or
       * the cast throws ClassCastException.
       */
      public final Function0 progress;

      public CurveMapper(Function0 progress, byte kind) {
            this.kind = kind;
            this.progress = progress;
      }

      @Override
      public final Object invoke() {
            byte kind = this.kind;
            // Result for kind 6 when the eased value is at or outside 0 and 1.
            float f = 0.0f;
            Function0 source = this.progress;
            switch (kind) {
                  case 0:
                        source.invoke();
                        return UnitValue.INSTANCE;

                  case 1:
                        return Easing.eased(((Number) source.invoke()).floatValue(), 0.05f, 0.15f, Easing2.EMPHASIZED);

                  case 2: {
                        float value = ((Number) source.invoke()).floatValue();
                        ColorSpec spec = Easing.defaultSpec;
                        CubicEasing cubicEasing = Easing2.STANDARD;
                        float start = Easing.eased(value, 0.24f, 0.26f, cubicEasing);
                        // Reads the supplier a second time and multiplies the first eased value by
                        // one minus the second, so the result is zero wherever the first value is
                        // 0 or the second is 1.
                        return (1.0f - Easing.eased(((Number) source.invoke()).floatValue(), 0.5f, 0.51f, cubicEasing)) * start;
                  }

                  case 3: {
                        float value = ((Number) source.invoke()).floatValue();
                        ColorSpec spec = Easing.defaultSpec;
                        return Easing.eased(value, 0.52f, 0.6f, Easing2.STANDARD);
                  }

                  case 4:
                        // fadeRange receives the boxed Number unconverted, plus a window and a
                        // last argument that is 0.01 here and 0.02 in the other fade kinds.
                        return GeneralUtils.fadeRange((Number) source.invoke(), 0.47f, 0.51f, 0.01f);

                  case 5:
                        return GeneralUtils.fadeRange((Number) source.invoke(), 0.76f, 0.85999995f, 0.02f);

                  case 6: {
                        float o = Easing.eased(((Number) source.invoke()).floatValue(), 0.6f, 0.70000005f, Easing2.EMPHASIZED);
                        // Inside the open range, sin squared of 2π·o gives two pulses across 0 to
                        // 1: o = 0.25 gives sin(π/2)² = 1, and o = 0.5 gives about 0.
                        if (!(o <= 0.0f) && !(o >= 1.0f)) {
                              float sin = (float) Math.sin(o * 6.283185307179586d);
                              f = sin * sin;
                        }
                        return Float.valueOf(f);
                  }

                  case 7:
                        // Only kind whose supplier yields text; the result is true when its length
                        // is above zero.
                        return Boolean.valueOf(((CharSequence) source.invoke()).length() > 0);

                  case 8:
                        return GeneralUtils.fadeRange((Number) source.invoke(), 0.020000001f, 0.18f, 0.02f);

                  case 9: {
                        float value = ((Number) source.invoke()).floatValue();
                        ColorSpec spec = Easing.defaultSpec;
                        return Easing.eased(value, 0.030000001f, 0.05f, Easing2.STANDARD);
                  }

                  case 10:
                        return GeneralUtils.fadeRange((Number) source.invoke(), 0.17999999f, 0.26999998f, 0.02f);

                  case 11: {
                        float value = ((Number) source.invoke()).floatValue();
                        ColorSpec spec = Easing.defaultSpec;
                        return Easing.eased(value, 0.21f, 0.24f, Easing2.STANDARD);
                  }

                  case 12:
                        return GeneralUtils.fadeRange((Number) source.invoke(), 0.42000002f, 0.53f, 0.02f);

                  case 13: {
                        float value = ((Number) source.invoke()).floatValue();
                        ColorSpec spec = Easing.defaultSpec;
                        return Easing.eased(value, 0.47f, 0.5f, Easing2.STANDARD);
                  }

                  case 14:
                        return GeneralUtils.fadeRange((Number) source.invoke(), 0.7f, 0.80999994f, 0.02f);

                  case 15: {
                        float value = ((Number) source.invoke()).floatValue();
                        ColorSpec spec = Easing.defaultSpec;
                        return Easing.eased(value, 0.75f, 0.78f, Easing2.STANDARD);
                  }

                  case 16:
                        return Easing.plateau(((Number) source.invoke()).floatValue(), ClassTableShareScreens.fractionWide, ClassTableShareScreens.fractionWider + 0.02f, 0.02f);

                  case 17:
                        // Adds three plateaus over three windows and reads the supplier once for
                        // each term.
                        return Float.valueOf(Easing.plateau(((Number) source.invoke()).floatValue(), ClassTableShareScreens.fractionWider, ClassTableShareScreens.fractionHalf + 0.01f, 0.02f) + Easing.plateau(((Number) source.invoke()).floatValue(), ClassTableShareScreens.fractionMostlyFull - 0.01f, 0.6111111f, 0.02f) + Easing.plateau(((Number) source.invoke()).floatValue(), ClassTableShareScreens.fractionThreeQuarters, 0.99f, 0.02f));

                  case 18:
                        return Easing.plateau(((Number) source.invoke()).floatValue(), ClassTableShareScreens.fractionHalf, ClassTableShareScreens.fractionMostlyFull, 0.02f);

                  case 19:
                        return Easing.plateau(((Number) source.invoke()).floatValue(), 0.6f, ClassTableShareScreens.fractionThreeQuarters + 0.01f, 0.02f);

                  case 20:
                        // Repeats the input nine times per unit: 0.25 gives 2.25 % 1 = 0.25, and
                        // 0.5 gives 4.5 % 1 = 0.5. Negative inputs give negative results because
                        // Java's % keeps the sign of the dividend.
                        return Float.valueOf((((Number) source.invoke()).floatValue() * 9.0f) % 1.0f);

                  case 21:
                        return Easing.plateau(((Number) source.invoke()).floatValue(), ClassTableShareScreens.fractionMedium + 0.01f, ClassTableShareScreens.fractionWide + 0.01f, 0.02f);

                  case 22: {
                        float value = ((Number) source.invoke()).floatValue();
                        float edge = ClassTableShareScreens.fractionWide;
                        ColorSpec spec = Easing.defaultSpec;
                        return Easing.eased(value, edge - 0.025f, edge, Easing2.STANDARD);
                  }

                  case 23:
                        return Easing.plateau(((Number) source.invoke()).floatValue(), ClassTableShareScreens.fractionWide + 0.01f, ClassTableShareScreens.fractionWider + 0.01f, 0.02f);

                  case 24: {
                        float value = ((Number) source.invoke()).floatValue();
                        float edge = ClassTableShareScreens.fractionWider;
                        ColorSpec spec = Easing.defaultSpec;
                        return Easing.eased(value, edge - 0.025f, edge, Easing2.STANDARD);
                  }

                  case 25:
                        return Easing.plateau(((Number) source.invoke()).floatValue(), 0.01f, ClassTableShareScreens.fractionTiny + 0.01f, 0.02f);

                  case 26: {
                        float value = ((Number) source.invoke()).floatValue();
                        float edge = ClassTableShareScreens.fractionTiny;
                        ColorSpec spec = Easing.defaultSpec;
                        // Unlike kinds 22, 24 and 28, this window starts at the fixed 0.04 rather
                        // than at an offset back from its end edge.
                        return Easing.eased(value, 0.04f, edge, Easing2.STANDARD);
                  }

                  case 27:
                        return Easing.plateau(((Number) source.invoke()).floatValue(), ClassTableShareScreens.fractionTiny + 0.02f, ClassTableShareScreens.fractionSmall + 0.02f, 0.02f);

                  case 28: {
                        float value = ((Number) source.invoke()).floatValue();
                        float edge = ClassTableShareScreens.fractionSmall;
                        ColorSpec spec = Easing.defaultSpec;
                        return Easing.eased(value, edge - 0.03f, edge, Easing2.STANDARD);
                  }

                  default:
                        return Easing.plateau(((Number) source.invoke()).floatValue(), 0.0f, ClassTableShareScreens.fractionMostlyFull, 0.02f);
            }
      }
}
