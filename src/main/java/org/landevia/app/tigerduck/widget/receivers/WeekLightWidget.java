/*
 * Class table widget built with WidgetType.Week, the same type WeekDarkWidget passes.
 */
package org.landevia.app.tigerduck.widget.receivers;

import org.landevia.app.tigerduck.widget.BaseClassTableWidget;

import unnamed.WidgetType;

public final class WeekLightWidget extends BaseClassTableWidget {
    public WeekLightWidget() {
        super(WidgetType.Week);
    }
}
