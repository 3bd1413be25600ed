package org.landevia.app.tigerduck.widget.receivers;

import org.landevia.app.tigerduck.widget.BaseClassTableWidget;

import unnamed.WidgetType;

/** Next-class widget — "what class is coming up". */
public final class NextClassLightWidget extends BaseClassTableWidget {
    /**
     * Differs from NextClassDarkWidget only by class, not by WidgetType.
     */
    public NextClassLightWidget() {
        super(WidgetType.NextClass);
    }
}
