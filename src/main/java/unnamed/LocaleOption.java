package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The display scales the user can set: the size of the app's layout and of its text, and the same
 * two for the widgets. Each is stored under its key as a float, 1.0 by default.
 */
public enum LocaleOption {
    AppUi("appUiScale"),
    AppText("appTextScale"),
    WidgetUi("widgetUiScale"),
    WidgetText("widgetTextScale");

    public static final EnumEntries<LocaleOption> ENTRIES = EnumEntriesKt.enumEntries(values());

    public final String key;

    LocaleOption(String key) {
        this.key = key;
    }
}
