package org.landevia.app.tigerduck.widget.receivers;

import org.landevia.app.tigerduck.widget.BaseClassTableWidget;

import unnamed.WidgetType;

/** Next-class widget — "what class is coming up". */
public final class NextClassDarkWidget extends BaseClassTableWidget {
    /**
     * Differs from NextClassLightWidget only by class, not by WidgetType.
     */
    public NextClassDarkWidget() {
        super(WidgetType.NextClass);
    }
}
