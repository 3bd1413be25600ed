package unnamed;

import org.landevia.app.tigerduck.fdroid.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * A course's members screen (the "courseMoodle/{courseId}/members" route), moved out of MenuIcons:
 * the members of the selected course with a search field, each opening its member detail through
 * the graph's route navigator.
 */
public final class CourseMembersScreen {
    private CourseMembersScreen() {
    }

    /**
     * The 0x80 bit marks viewModel as unchanged, so only onBack and navigation can prevent
     * skipping. On a restart with bit 1 of `changed` set and valid defaults, the passed viewModel
     * is reused. Otherwise it comes from the ViewModelStoreOwner in scope, and a missing owner
     * throws.
     */
    public static final void MembersScreen(NoArgFunction onBack, NavigationActions navigation, MembersScreenModel viewModel, Composer composer, int changed) {
        onBack.getClass();
        composer.startRestartGroup(1669180054);
        int dirty = changed | (composer.changedInstance(onBack) ? 4 : 2) | (composer.changedInstance(navigation) ? 32 : 16) | 0x80;
        MembersScreenModel model;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composer.startDefaults();
            int defaultsDirty;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                defaultsDirty = dirty & ~0x380;
                model = viewModel;
            } else {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) composer.consume(qh5.a);
                if (owner == null) {
                    Logger3.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory key = di3.A(lm3.L(owner), composer);
                CreationExtras extras = lm3.K(owner);
                model = (MembersScreenModel) em3.h0(ClassRefs.of(MembersScreenModel.class), owner, key, extras, composer);
                defaultsDirty = dirty & ~0x380;
            }
            composer.endDefaults();
            State selectedCourse = androidx.glance.appwidget.protobuf.o.t(model.selectedCourse, composer, 0);
            // onBack's change bits move from 0x0e to 0x70 because onBack is the second parameter
            // of bindScreen.
            int onBackBits = defaultsDirty << 3 & 0x70;
            MembersEffects.bindScreen(model, onBack, composer, 8 | onBackBits);
            Object[] noKeys = new Object[0];
            Object factorySlot = composer.rememberedValue();
            if (factorySlot == Composer.Companion.getEmpty()) {
                factorySlot = (NoArgFunction) () -> SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(factorySlot);
            }
            MutableState searchState = (MutableState) op3.j0(noKeys, (NoArgFunction) factorySlot, composer, 48);
            MembersViewModel value = (MembersViewModel) selectedCourse.getValue();
            State membersState = androidx.glance.appwidget.protobuf.o.t(model.settings.memberFlow, composer, 0);
            // The external link exists only while a course is selected; otherwise null is passed.
            DetailScaffoldKt.DetailScaffold(StringResources_androidKt.stringResource(R.string.course_detail_members_label, composer, 0), onBack,
                    value != null ? value.baseUrl + "/user/index.php?id=" + value.state.courseId : null, null,
                    (Function2) ComposableLambdas.remember(-676333767, true, new MembersTopBarActions(model, (byte) 6), composer),
                    (Function3) ComposableLambdas.remember(-1853135144, true, new MembersScreenContent(value, searchState, navigation, membersState), composer), composer, onBackBits | 0x36000, 8);
        } else {
            composer.skipToGroupEnd();
            model = viewModel;
        }
        ScopeUpdateScope t = composer.endRestartGroup();
        if (t != null) {
            t.updateScope(new MembersScreenRestarter(onBack, navigation, model, changed, (byte) 3));
        }
    }

}
