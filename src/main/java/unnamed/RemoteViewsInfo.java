/*
 * Value pair of a RemoteViews and its ViewInfo with field-wise equality, hashing and text form.
 */
package unnamed;

import android.widget.RemoteViews;

public final class RemoteViewsInfo {
    public final RemoteViews remoteViews;

    public final ViewInfo view;

    public RemoteViewsInfo(RemoteViews remoteViews, ViewInfo view) {
        this.remoteViews = remoteViews;
        this.view = view;
    }

    @Override
    public boolean equals(Object other) {
        // Equal when identical, or when the other object is a RemoteViewsInfo with equal
        // remoteViews and view. Both fields must be non-null for these calls.
        if (this != other) {
            if (other instanceof RemoteViewsInfo) {
                RemoteViewsInfo remoteViewsInfo = (RemoteViewsInfo) other;
                if (this.remoteViews.equals(remoteViewsInfo.remoteViews) && this.view.equals(remoteViewsInfo.view)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-based combination: the remoteViews hash times 31, plus the view hash.
        return this.view.hashCode() + (this.remoteViews.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "RemoteViewsInfo(remoteViews=" + this.remoteViews + ", view=" + this.view + ')';
    }
}
