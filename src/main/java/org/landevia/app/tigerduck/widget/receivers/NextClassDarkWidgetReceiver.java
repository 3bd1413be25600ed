/*
 * Supplies Glance with a NextClassDarkWidget made once per receiver; ClassWidgetReceiver's final
 * onUpdate also launches the widget updater on each update.
 */
package org.landevia.app.tigerduck.widget.receivers;

import org.landevia.app.tigerduck.widget.ClassWidgetReceiver;

import androidx.glance.appwidget.GlanceAppWidget;

public final class NextClassDarkWidgetReceiver extends ClassWidgetReceiver {
    public final NextClassDarkWidget glanceAppWidget = new NextClassDarkWidget();

    @Override
    public final GlanceAppWidget getGlanceAppWidget() {
        return glanceAppWidget;
    }
}
