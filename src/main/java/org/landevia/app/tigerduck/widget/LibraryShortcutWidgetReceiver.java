/*
 * Hands Glance a LibraryShortcutWidget created once per receiver instance; it extends
 * GlanceAppWidgetReceiver directly, so it does not get the updater launch that ClassWidgetReceiver
 * adds to onUpdate.
 */
package org.landevia.app.tigerduck.widget;

import androidx.glance.appwidget.GlanceAppWidget;
import androidx.glance.appwidget.GlanceAppWidgetReceiver;

/** {@link GlanceAppWidgetReceiver} entry for the library shortcut widget. */
public final class LibraryShortcutWidgetReceiver extends GlanceAppWidgetReceiver {

    public final LibraryShortcutWidget glanceAppWidget = new LibraryShortcutWidget();

    @Override
    public final GlanceAppWidget getGlanceAppWidget() {
        return glanceAppWidget;
    }
}
