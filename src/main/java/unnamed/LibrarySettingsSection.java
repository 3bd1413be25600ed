/*
 * Composable body of the library settings section. It emits one layout node holding a
 * library-features switch, then a flip-to-library switch shown only while library features are on,
 * then a link row to other settings, with dividers between them. Each handler is remembered in the
 * composer and rebuilt only when its captured value changes. The node opened at the start must be
 * closed by endNode at the end, and both branches of the feature check open and close a replace
 * group.
 */
package unnamed;

import org.landevia.app.tigerduck.fdroid.R;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.res.StringResources_androidKt;

public final class LibrarySettingsSection implements Function2 {
    public final boolean libraryFeaturesEnabled;
    public final SyncRequest libraryState;
    public final boolean flipSupported;
    public final Action onOtherSettingsClick;
    public final MutableState shouldFlipToLibrary;

    public LibrarySettingsSection(boolean z, SyncRequest libraryState, boolean z2, Action action, MutableState settableValue) {
        this.libraryFeaturesEnabled = z;
        this.libraryState = libraryState;
        this.flipSupported = z2;
        this.onOtherSettingsClick = action;
        this.shouldFlipToLibrary = settableValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composeScope = (Composer) obj;
        int intValue = (Integer) obj2;
        // Runs the body unless the low two flag bits equal 2, which lets the composer skip the
        // call; a skipped call jumps to the group end below.
        if (composeScope.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            LocalProvider provideLocal = ComposeProviders.provide(ArrangementDefaults.TOP, AnimationDefaults.START, composeScope, 0);
            int hashCode = Long.hashCode(composeScope.getCompositeKeyHashCode());
            RecomposeScope recomposeScope = composeScope.getRecomposeScope();
            Modifier rememberModifier = LayoutKit.rememberModifier(composeScope, DimensionUnits.NONE);
            // On the first composition a new layout node is created, later ones reuse the existing
            // node, and the property updates that follow apply to whichever node is current.
            composeScope.startReusableNode();
            if (composeScope.getInserting()) {
                composeScope.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composeScope.useNode();
            }
            LayoutKt.update(AnimationDefaults.SET_MEASURE_POLICY, composeScope, provideLocal);
            LayoutKt.update(AnimationDefaults.SET_LOCALS, composeScope, recomposeScope);
            Integer integer = hashCode;
            LayoutKt.update(AnimationDefaults.SET_KEY_HASH, composeScope, integer);
            LayoutKt.updateKeyHash(composeScope);
            LayoutKt.update(AnimationDefaults.SET_MODIFIER, composeScope, rememberModifier);
            String title = StringResources_androidKt.stringResource(R.string.settings_library_related_features, composeScope, 0);
            SyncRequest libraryState = this.libraryState;
            boolean stateChanged = composeScope.changedInstance(libraryState);
            Object remembered = composeScope.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The toggle is recreated only when the libraryState instance differs from last time
            // or nothing is remembered yet; otherwise the same handler object reaches the switch,
            // so it does not look changed.
            if (stateChanged || remembered == empty) {
                remembered = new SettingsToggleAction(libraryState, this.shouldFlipToLibrary, 4);
                composeScope.updateRememberedValue(remembered);
            }
            Function1 onToggle = (Function1) remembered;
            boolean enabled = this.libraryFeaturesEnabled;
            SettingsRows.switchRow(title, enabled, false, null, onToggle, composeScope, 0, 12);
            // Each branch uses its own group key, so turning library features on or off swaps
            // whole groups instead of mismatching the flip row's remembered slots.
            if (enabled) {
                composeScope.startReplaceGroup(332220754);
                CourseViewUtils.drawDivider(0.0f, 0, 7, 0L, composeScope, null);
                String flipTitle = StringResources_androidKt.stringResource(R.string.settings_flip_to_library_title, composeScope, 0);
                boolean checked = libraryState.flipToLibrary.isChecked();
                boolean supported = this.flipSupported;
                // The flip switch shows as on only when it is both checked and supported; checked
                // but unsupported shows off.
                boolean z = checked && supported;
                int groupKey;
                int summaryRes;
                // The summary text and its group key go together: a supported device gets the
                // summary string, otherwise the unsupported string, each under its own key.
                if (supported) {
                    groupKey = 332625769;
                    summaryRes = R.string.settings_flip_to_library_summary;
                } else {
                    groupKey = 332759813;
                    summaryRes = R.string.settings_flip_to_library_unsupported;
                }
                String summary = ResourceText.groupString(composeScope, groupKey, summaryRes, composeScope, false);
                boolean stateChanged2 = composeScope.changedInstance(libraryState);
                Object remembered2 = composeScope.rememberedValue();
                if (stateChanged2 || remembered2 == empty) {
                    remembered2 = new FlipToggleAction(libraryState, 10);
                    composeScope.updateRememberedValue(remembered2);
                }
                SettingsRows.switchRow(flipTitle, z, supported, summary, (Function1) remembered2, composeScope, 0, 0);
                composeScope.endReplaceGroup();
            } else {
                composeScope.startReplaceGroup(333043370);
                composeScope.endReplaceGroup();
            }
            CourseViewUtils.drawDivider(0.0f, 0, 7, 0L, composeScope, null);
            String otherTitle = StringResources_androidKt.stringResource(R.string.settings_section_other_settings, composeScope, 0);
            Action onOtherSettingsClick = this.onOtherSettingsClick;
            // changed compares by equality, unlike the changedInstance checks above, so a new but
            // equal click action keeps the remembered ClickAction.
            boolean clickChanged = composeScope.changed(onOtherSettingsClick);
            Object remembered3 = composeScope.rememberedValue();
            if (clickChanged || remembered3 == empty) {
                remembered3 = new ClickAction(21, onOtherSettingsClick);
                composeScope.updateRememberedValue(remembered3);
            }
            SettingsRows.linkRow(otherTitle, (Action) remembered3, composeScope, 0);
            // Closes the node opened by startReusableNode above; leaving it out would unbalance
            // the composer's node nesting.
            composeScope.endNode();
        } else {
            composeScope.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
