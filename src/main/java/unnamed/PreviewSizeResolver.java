/*
 * Picks a preview Size from the device's displays and caches it. The constructor registers a
 * display listener on the main looper. findDisplay caches the display array under lock.
 * resolvePreviewSize measures the largest display, substitutes a small-display or fallback size,
 * turns the result landscape, caps it at 1920x1080 and may enlarge it through ExtraCroppingQuirk.
 * getCachedPreviewSize runs that once under the same lock.
 */
package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.Display;

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

public final class PreviewSizeResolver
{
    public static final SortStrategy DEFAULT_SORTER;
    public static final Size MAX_PREVIEW_SIZE;
    public static final Size MIN_PREVIEW_SIZE;
    public static final Size FALLBACK_SIZE;
    public static volatile PreviewSizeResolver instance;
    public final Context context;
    public final DisplayManager displayManager;
    /**
     * Holds the result after the first getCachedPreviewSize call; read and written under lock.
     */
    public volatile Size cachedSize;
    public final QuirkHolder extraCroppingHolder;
    public final DefaultFeatureGroupResolver smallSizeQuirks;
    public final Object lock;
    /**
     * Display array fetched from the DisplayManager on first use and then reused; read and written
     * under lock.
     */
    public volatile Display[] displays;
    
    static {
        DEFAULT_SORTER = new SortStrategy((byte)21);
        MAX_PREVIEW_SIZE = new Size(1920, 1080);
        MIN_PREVIEW_SIZE = new Size(320, 240);
        FALLBACK_SIZE = new Size(640, 480);
    }
    
    public PreviewSizeResolver(final Context context) {
        this.context = context;
        this.extraCroppingHolder = new QuirkHolder((byte)0);
        this.smallSizeQuirks = new DefaultFeatureGroupResolver((byte)19);
        this.lock = new Object();
        final FrameListenerImpl scope = new FrameListenerImpl(this);
        final Object systemService = context.getSystemService("display");
        // A null service fails here with NullPointerException.
        systemService.getClass();
        final DisplayManager displayManager = (DisplayManager)systemService;
        displayManager.registerDisplayListener(scope, new Handler(Looper.getMainLooper()));
        this.displayManager = displayManager;
    }
    
    public final Size resolvePreviewSize() {
        // false picks the largest display regardless of its power state.
        final Display findDisplay = this.findDisplay(false);
        Size size = MenuIcons.getDisplaySize(this.context, findDisplay);
        // A size under the 320x240 area is replaced by the model's entry from the small-display
        // quirk table when that quirk is present, and otherwise by 640x480.
        if (SizeUtil.area(size) < SizeUtil.area(PreviewSizeResolver.MIN_PREVIEW_SIZE)) {
            if (this.smallSizeQuirks.smallDisplaySizeQuirk != null) {
                final Map sizesByModel = SmallDisplaySizeQuirk.a;
                String upperCase = Build.MODEL;
                upperCase.getClass();
                // Model keys are matched upper-cased with Locale.ROOT, so the lookup does not
                // depend on the device locale.
                upperCase = upperCase.toUpperCase(Locale.ROOT);
                upperCase.getClass();
                final Object value = sizesByModel.get(upperCase);
                value.getClass();
                size = (Size)value;
            }
            else {
                size = null;
            }
            if (size == null) {
                size = PreviewSizeResolver.FALLBACK_SIZE;
            }
        }
        final Size size2 = size;
        // Portrait sizes are swapped to landscape; e.g. 1080x2400 becomes 2400x1080.
        if (size2.getHeight() > size2.getWidth()) {
            size = new Size(size2.getHeight(), size2.getWidth());
        }
        final Size size3 = size;
        // A size larger than 1920x1080 by area becomes exactly 1920x1080; e.g. 2400x1080 (2592000)
        // exceeds 2073600.
        if (SizeUtil.area(PreviewSizeResolver.MAX_PREVIEW_SIZE) < SizeUtil.area(size3)) {
            size = PreviewSizeResolver.MAX_PREVIEW_SIZE;
        }
        else {
            size = size3;
        }
        final QuirkHolder extraCroppingHolder = this.extraCroppingHolder;
        extraCroppingHolder.getClass();
        final ExtraCroppingQuirk extraCroppingQuirk = extraCroppingHolder.extraCroppingQuirk;
        // When the cropping quirk is present and reports a PRIV size with more pixels than the
        // current size, that size is used instead.
        if (extraCroppingQuirk != null) {
            final Size croppedSize = ExtraCroppingQuirk.b(ImageFormatKind.PRIV);
            if (croppedSize != null) {
                final boolean croppedIsLarger = croppedSize.getWidth() * croppedSize.getHeight() > size.getWidth() * size.getHeight();
                if (extraCroppingQuirk != null && croppedIsLarger) {
                    size = croppedSize;
                }
            }
        }
        return size;
    }
    
    public final Display findDisplay(final boolean preferActive) {
        Display[] array;
        // Under the lock, the first caller fetches the array and stores it for every later call.
        synchronized (this.lock) {
            array = this.displays;
            if (array == null) {
                array = this.displayManager.getDisplays();
                this.displays = array;
                array.getClass();
            }
        }
        // A single display is returned without being measured or having its state checked.
        if (array.length == 1) {
            return array[0];
        }
        // Pick the largest display, and the largest one that is not switched off
        Display candidate = null;
        Display candidate2 = null;
        int largestArea = -1;
        int largestActiveArea = -1;
        for (int index = 0; index < array.length; index++) {
            final Display display = array[index];
            final Size displaySize = MenuIcons.getDisplaySize(this.context, display);
            final int area = displaySize.getWidth() * displaySize.getHeight();
            // Strict comparisons keep the earliest display when areas are equal.
            if (area > largestArea) {
                largestArea = area;
                candidate = display;
            }
            // State 1 is Display.STATE_OFF.
            if (display.getState() != 1 && area > largestActiveArea) {
                largestActiveArea = area;
                candidate2 = display;
            }
        }
        // With preferActive, the largest display that is not off wins if there is one; otherwise
        // the largest overall wins.
        if (preferActive && candidate2 != null) {
            candidate = candidate2;
        }
        if (candidate != null) {
            return candidate;
        }
        // Reached only with an empty display array; null is returned only if ErrorUtils.failWith
        // returns.
        final String description = Arrays.toString(array);
        description.getClass();
        ErrorUtils.failWith("No displays found from ", description, "!");
        return null;
    }
    
    public final Size getCachedPreviewSize() {
        synchronized (this.lock) {
            if (this.cachedSize != null) {
                final Size size = this.cachedSize;
                size.getClass();
                return size;
            }
            // resolvePreviewSize takes this lock again through findDisplay; Java monitors are
            // reentrant, so this thread does not block on itself.
            this.cachedSize = this.resolvePreviewSize();
            final Size size = this.cachedSize;
            size.getClass();
            return size;
        }
    }
}
