/*
 * Reads the current window bounds from the WindowManager, either alone for an activity or paired
 * with the display density for a context. PRIMARY and SECONDARY are two separate instances of this
 * stateless class. getCurrentWindowMetrics requires API level 30 or higher.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowMetricsProvider implements BoundsProvider, WindowInfoProvider {

    public static final WindowMetricsProvider PRIMARY = new WindowMetricsProvider();
    public static final WindowMetricsProvider SECONDARY = new WindowMetricsProvider();

    @Override
    public Rect getCurrentBounds(Activity activity) {

        WindowManager wm =
                activity.getSystemService(WindowManager.class);

        Rect bounds =
                wm.getCurrentWindowMetrics().getBounds();

        return bounds;
    }

    @Override
    public DisplayMetrics2 getWindowInfo(Context context, WindowConfig config) {

        WindowManager wm = context.getSystemService(WindowManager.class);

        // The density comes from the resources' display metrics, not from the window, so the
        // result pairs window bounds with the display's density scale.
        float density =
                context.getResources().getDisplayMetrics().density;

        Rect bounds = wm.getCurrentWindowMetrics().getBounds();

        return new DisplayMetrics2(Objects.requireNonNull(bounds), density);
    }
}
