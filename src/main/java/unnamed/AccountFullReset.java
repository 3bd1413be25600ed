package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Resets the accounts and data in full (SettingsSyncAction kind 6, moved out): the first step
 * of the app state's account reset.
 */
public final class AccountFullReset implements Function0 {
    public final CourseListState owner;

    public AccountFullReset(final CourseListState owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        final UnitValue unit = UnitValue.INSTANCE;
        final CourseListState owner = this.owner;
        owner.resetController.reset(ResetMode.FULL_RESET);
        return unit;
    }
}
