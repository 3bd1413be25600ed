/*
 * Supplies Glance with a NextClassLightWidget made once per receiver; ClassWidgetReceiver's final
 * onUpdate also launches the widget updater on each update.
 */
package org.landevia.app.tigerduck.widget.receivers;

import org.landevia.app.tigerduck.widget.ClassWidgetReceiver;

import androidx.glance.appwidget.GlanceAppWidget;

public final class NextClassLightWidgetReceiver extends ClassWidgetReceiver {
    public final NextClassLightWidget glanceAppWidget = new NextClassLightWidget();

    @Override
    public final GlanceAppWidget getGlanceAppWidget() {
        return glanceAppWidget;
    }
}
