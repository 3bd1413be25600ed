package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The members screen's top-bar actions: the toggle that pins the user's own entry first. */
public final class MembersTopBarActions implements Function2<Composer, Integer, Unit> {
    public final MembersScreenModel model;

    public MembersTopBarActions(MembersScreenModel model) {
        this.model = model;
    }

    /** The call site's form: {@code kind} is the tag of the merged lambda this was moved from (6). */
    public MembersTopBarActions(MembersScreenModel model, byte kind) {
        this(model);
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArg) {
        int changed = changedArg;
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        MembersListUi.PinMyselfToggle(this.model.settings, composer);
        return Unit.INSTANCE;
    }
}
