package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.Util;
import java.math.RoundingMode;
import java.util.zip.Inflater;

/**
 * Static members merged under one name: media3 Util's device strings, handlers, value bounds,
 * scaling, binary search, inflation and display size. Each hands on to the Util member it stands
 * for.
 */
public final class Constants2 {
    private Constants2() {}

    // Util's device description; callers read these for Util's static set-up.
    public static final String deviceDebugInfo = Util.DEVICE_DEBUG_INFO;
    public static final String a = Util.DEVICE_DEBUG_INFO;
    public static final String TAG = Util.DEVICE_DEBUG_INFO;
    public static final String NAME = Util.DEVICE_DEBUG_INFO;
    public static final String VALUE = Util.DEVICE_DEBUG_INFO;
    public static final String value = Util.DEVICE_DEBUG_INFO;
    public static final String tag = Util.DEVICE_DEBUG_INFO;

    public static Handler createHandler(Handler.Callback callback) {
        return Util.createHandlerForCurrentOrMainLooper(callback);
    }

    public static int constrain(int value, int min, int max) {
        return Util.constrainValue(value, min, max);
    }

    public static int clamp(int value, int min, int max) {
        return Util.constrainValue(value, min, max);
    }

    public static long clamp(long value, long min, long max) {
        return Util.constrainValue(value, min, max);
    }

    public static int growCapacity(int value, int min, int max) {
        return Util.constrainValue(value, min, max);
    }

    public static int divideRound(int numerator, int denominator) {
        return Util.ceilDivide(numerator, denominator);
    }

    public static long scaleLargeValue(long value, long multiplier, long divisor, RoundingMode roundingMode) {
        return Util.scaleLargeValue(value, multiplier, divisor, roundingMode);
    }

    public static boolean inflate(ParsableByteArray input, ParsableByteArray output, Inflater inflater) {
        return Util.inflate(input, output, inflater);
    }

    public static Point getDisplaySize(Context context) {
        return Util.getCurrentDisplayModeSize(context);
    }

    /** The index of the last element at or below the value (inclusive as given), kept in bounds. */
    public static int floorIndex(long[] array, long value, boolean inclusive) {
        return Util.binarySearchFloor(array, value, inclusive, true);
    }

    public static long msToUs(long timeMs) {
        return Util.msToUs(timeMs);
    }
}
