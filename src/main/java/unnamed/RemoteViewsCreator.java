/*
 * Stateless singleton that turns a size-keyed map of RemoteViews into a single RemoteViews, using
 * the platform constructor that picks a layout by available size.
 */
package unnamed;

import android.util.SizeF;
import android.widget.RemoteViews;

import java.util.Map;

public final class RemoteViewsCreator {
    public static final RemoteViewsCreator instance = new RemoteViewsCreator();

    public final RemoteViews createRemoteViews(Map<SizeF, ? extends RemoteViews> map) {
        return new RemoteViews((Map) map);
    }
}
