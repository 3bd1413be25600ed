/*
 * Hides the JPEG_R image format from the inherited y69 results whenever PixelJpegRSupportedQuirk
 * is found through yy2.a(). In that case w() drops JPEG_R from the format list, x() returns 0 for
 * it and y() returns null for it. Without the quirk, and for every other format, the superclass
 * values pass through unchanged.
 */
package unnamed;

import android.graphics.ImageFormat;
import android.util.Size;

import androidx.camera.camera2.compat.quirk.PixelJpegRSupportedQuirk;

import java.util.ArrayList;
import java.util.List;

public final class ab9 extends y69 {
    public ab9(Object o, byte b) {
        super(o, b);
    }

    public static boolean B() {
        return yy2.a().b(PixelJpegRSupportedQuirk.class) != null;
    }

    @Override
    public final Integer[] w() {
        Integer[] outputFormats = super.w();
        if (B()) {
            if (outputFormats != null) {
                // The remaining formats keep their order, and a null list from the superclass
                // stays null.
                List<Integer> list = new ArrayList<>();
                for (Integer value : outputFormats) {
                    if (value != ImageFormat.JPEG_R) {
                        list.add(value);
                    }
                }
                return list.toArray(new Integer[0]);
            } else {
                outputFormats = null;
            }
        }
        return outputFormats;
    }

    @Override
    public final long x(int format, Size size) {
        if (format == ImageFormat.JPEG_R && B()) {
            return 0L;
        } else {
            return super.x(format, size);
        }
    }

    @Override
    public final Size[] y(int format) {
        if (format == ImageFormat.JPEG_R && B()) {
            return null;
        } else {
            return super.y(format);
        }
    }
}
