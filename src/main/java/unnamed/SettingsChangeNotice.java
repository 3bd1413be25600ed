package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Tells the backend sync that a setting changed (SettingsSyncAction kinds 3, 4 and 5, moved out):
 * the app state's accent, style preset and display scales report their changes through it.
 */
public final class SettingsChangeNotice implements Function0 {
    public final CourseListState owner;

    public SettingsChangeNotice(final CourseListState owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        final UnitValue unit = UnitValue.INSTANCE;
        final CourseListState owner = this.owner;
        owner.changeNotifier.notifyChanged();
        return unit;
    }
}
