/*
 * Supplies Glance with a WeekDarkWidget made once per receiver; ClassWidgetReceiver's final
 * onUpdate also launches the widget updater on each update.
 */
package org.landevia.app.tigerduck.widget.receivers;

import org.landevia.app.tigerduck.widget.ClassWidgetReceiver;

import androidx.glance.appwidget.GlanceAppWidget;

public final class WeekDarkWidgetReceiver extends ClassWidgetReceiver {
    public final WeekDarkWidget glanceAppWidget = new WeekDarkWidget();

    @Override
    public final GlanceAppWidget getGlanceAppWidget() {
        return glanceAppWidget;
    }
}
