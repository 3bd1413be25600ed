package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart lambda of CourseMembersScreen.MembersScreen: composes it again with the same arguments. */
public final class MembersScreenRestarter implements Function2<Composer, Integer, Unit> {
    public final NoArgFunction onBack;
    public final NavigationActions navigation;
    public final MembersScreenModel viewModel;
    public final int changed;

    public MembersScreenRestarter(NoArgFunction onBack, NavigationActions navigation, MembersScreenModel viewModel, int changed) {
        this.onBack = onBack;
        this.navigation = navigation;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    /** The call site's form: {@code kind} is the tag of the merged lambda this was moved from (3). */
    public MembersScreenRestarter(NoArgFunction onBack, NavigationActions navigation, MembersScreenModel viewModel, int changed, byte kind) {
        this(onBack, navigation, viewModel, changed);
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        CourseMembersScreen.MembersScreen(this.onBack, this.navigation, this.viewModel, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
