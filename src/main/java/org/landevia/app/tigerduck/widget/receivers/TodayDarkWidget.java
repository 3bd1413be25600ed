/*
 * Class table widget built with WidgetType.Today, the same type TodayLightWidget passes.
 */
package org.landevia.app.tigerduck.widget.receivers;

import org.landevia.app.tigerduck.widget.BaseClassTableWidget;

import unnamed.WidgetType;

public final class TodayDarkWidget extends BaseClassTableWidget {
    public TodayDarkWidget() {
        super(WidgetType.Today);
    }
}
