/*
 * Class table widget built with WidgetType.Today, the same type TodayDarkWidget passes.
 */
package org.landevia.app.tigerduck.widget.receivers;

import org.landevia.app.tigerduck.widget.BaseClassTableWidget;

import unnamed.WidgetType;

public final class TodayLightWidget extends BaseClassTableWidget {
    public TodayLightWidget() {
        super(WidgetType.Today);
    }
}
