/*
 * Class table widget built with WidgetType.Week, the same type WeekLightWidget passes.
 */
package org.landevia.app.tigerduck.widget.receivers;

import org.landevia.app.tigerduck.widget.BaseClassTableWidget;

import unnamed.WidgetType;

public final class WeekDarkWidget extends BaseClassTableWidget {
    public WeekDarkWidget() {
        super(WidgetType.Week);
    }
}
