package unnamed;

import android.content.Context;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The display scales the user can set: the size of the app's layout and of its text, and the same
 * two for the widgets. Each is stored in the app's preferences under its key, 1.0 by default.
 */
public enum LocaleOption {
    AppUi("appUiScale", 0.8f, 1.3f),
    AppText("appTextScale", 0.8f, 1.5f),
    WidgetUi("widgetUiScale", 0.8f, 1.3f),
    WidgetText("widgetTextScale", 0.8f, 1.5f);

    public static final EnumEntries<LocaleOption> ENTRIES = EnumEntriesKt.enumEntries(values());

    public final String prefKey;
    public final float min;
    public final float max;

    LocaleOption(String prefKey, float min, float max) {
        this.prefKey = prefKey;
        this.min = min;
        this.max = max;
    }

    /** value within this scale's range. */
    public final float clamp(float value) {
        return Math.max(this.min, Math.min(this.max, value));
    }

    /** The scale stored for this option. */
    public final float read(Context context) {
        return clamp(context.getSharedPreferences(AppPreferences.FILE, 0).getFloat(this.prefKey, 1.0f));
    }
}
