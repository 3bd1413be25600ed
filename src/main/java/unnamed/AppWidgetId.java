/*
 * Wraps an app widget id as a value: equality, hashing and toString use only the int.
 */
package unnamed;

public final class AppWidgetId {
    public final int appWidgetId;

    public AppWidgetId(int appWidgetId) {
        this.appWidgetId = appWidgetId;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal exactly when the ids match; null or any other type is never equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppWidgetId)) {
            return false;
        }
        return this.appWidgetId == ((AppWidgetId) obj).appWidgetId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.appWidgetId);
    }

    @Override
    public final String toString() {
        return BooleanHash.appendAndClose(new StringBuilder("AppWidgetId(appWidgetId="), this.appWidgetId, ')');
    }
}
