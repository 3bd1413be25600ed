/*
 * Sets a RemoteViews color filter on one view: gf3 colors go to ie3.d with 0, and other colors are
 * resolved against context.a and converted by j80.c0.
 */
package unnamed;

import android.widget.RemoteViews;

public final class WidgetColorFilter {
    public static final WidgetColorFilter INSTANCE = new WidgetColorFilter();

    public final void applyColorFilter(eh4 context, RemoteViews remoteViews, qb0 color, int viewId) {
        if (color instanceof gf3) {
            ie3.d(remoteViews, viewId, "setColorFilter", 0);
        } else {
            remoteViews.setInt(viewId, "setColorFilter", j80.c0(color.a(context.a)));
        }
    }
}
