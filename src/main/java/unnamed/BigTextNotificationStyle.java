/*
 * Applies Android's big-text style to the holder's notification builder, showing bigText in the
 * expanded view with a null expanded title.
 */
package unnamed;

import android.app.Notification;

public final class BigTextNotificationStyle extends ObservableHolder {
    public CharSequence bigText;

    @Override
    public final void bindSession(NotificationBuilderHolder builderHolder) {
        Notification.Builder builder = (Notification.Builder) builderHolder.builder;
        new Notification.BigTextStyle(builder).setBigContentTitle(null).bigText(this.bigText);
    }
}
