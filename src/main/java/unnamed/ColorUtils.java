/*
 * Blends two ARGB colors by source-over alpha compositing, and converts CIE XYZ values to 8-bit
 * sRGB colors; no state is shared between calls. blendColors derives the combined alpha once, then
 * hands each channel, both source alphas and that alpha to blendChannel. xyzToRgb maps XYZ to
 * linear RGB with a fixed matrix, applies the sRGB transfer curve, and rounds and clamps each
 * channel to 0..255.
 */
package unnamed;

import android.graphics.Color;

public abstract class ColorUtils {
   public static final int ZERO;

   static {
      ZERO = 0;
      new ThreadLocal();
   }

   public static final int blendColors(int foreground, int background) {
      int backgroundAlpha = Color.alpha(background);
      int foregroundAlpha = Color.alpha(foreground);
      // Combined alpha is one minus the product of both transparencies; e.g. 128 over 128 gives
      // 255 - 127*127/255 = 255 - 63 = 192 with integer division.
      int alpha = 255 - (255 - foregroundAlpha) * (255 - backgroundAlpha) / 255;
      return Color.argb(alpha, blendChannel(Color.red(foreground), foregroundAlpha, Color.red(background), backgroundAlpha, alpha),
            blendChannel(Color.green(foreground), foregroundAlpha, Color.green(background), backgroundAlpha, alpha),
            blendChannel(Color.blue(foreground), foregroundAlpha, Color.blue(background), backgroundAlpha, alpha));
   }

   public static final int blendChannel(int foregroundComponent, int foregroundAlpha, int backgroundComponent, int backgroundAlpha, int alpha) {
      // Zero combined alpha occurs only when both inputs are fully transparent; returning 0 avoids
      // dividing by zero below.
      if (alpha == 0) {
         return 0;
      } else {
         // Alpha-weighted average normalized by the combined alpha: red 255 at alpha 128 over
         // black at alpha 128, with alpha 192, gives 255*255*128 / (192*255) = 170.
         return ((255 - foregroundAlpha) * (backgroundComponent * backgroundAlpha) + foregroundComponent * 255 * foregroundAlpha) / (alpha * 255);
      }
   }

   // Converts CIE XYZ (0..100) to an sRGB color.
   public static final int xyzToRgb(double x, double y, double z) {
      // Dividing by 100 rescales the 0..100 input to the 0..1 range of the transfer curve.
      double linearRed = (-0.4986 * z + (-1.5372 * y + 3.2406 * x)) / 100.0;
      double linearGreen = (0.0415 * z + (1.8758 * y + -0.9689 * x)) / 100.0;
      double linearBlue = (1.057 * z + (-0.204 * y + 0.0557 * x)) / 100.0;
      double red;
      // The exponent 0.41666... is 1/2.4; values at or below 0.0031308 use the linear segment of
      // the sRGB curve instead.
      if (linearRed > 0.0031308) {
         red = Math.pow(linearRed, 0.4166666666666667) * 1.055 - 0.055;
      } else {
         red = linearRed * 12.92;
      }

      double green;
      if (linearGreen > 0.0031308) {
         green = Math.pow(linearGreen, 0.4166666666666667) * 1.055 - 0.055;
      } else {
         green = linearGreen * 12.92;
      }

      double blue;
      if (linearBlue > 0.0031308) {
         blue = Math.pow(linearBlue, 0.4166666666666667) * 1.055 - 0.055;
      } else {
         blue = linearBlue * 12.92;
      }

      // Out-of-gamut channels below 0 or above 1 are clamped after rounding, so each result is a
      // valid byte.
      int rounded = (int)Math.round(red * 255.0);
      int redByte;
      if (rounded < 0) {
         redByte = 0;
      } else {
         redByte = Math.min(rounded, 255);
      }

      rounded = (int)Math.round(green * 255.0);
      int greenByte;
      if (rounded < 0) {
         greenByte = 0;
      } else {
         greenByte = Math.min(rounded, 255);
      }

      rounded = (int)Math.round(blue * 255.0);
      int blueByte;
      if (rounded >= 0) {
         blueByte = Math.min(rounded, 255);
      } else {
         blueByte = 0;
      }

      return Color.rgb(redByte, greenByte, blueByte);
   }
}
