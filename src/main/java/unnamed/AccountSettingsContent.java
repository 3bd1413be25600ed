/*
 * Composes an account settings block: one layout node holding a section header for the Landevia
 * account and, when showLibrary is set, a divider plus a second header for the library account.
 * Each header takes its title from string resources, its logged-in, enabled and username values
 * from the state fields, and click actions that are remembered across recompositions. The request
 * supplies both usernames and feeds both cancel actions. Remembered slots are read in a fixed
 * order, so adding or reordering a remember step changes which cached action each slot returns.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import org.landevia.app.tigerduck.fdroid.R;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.res.StringResources_androidKt;

public final class AccountSettingsContent implements Function2 {
    /**
     * Supplies both usernames and is captured by both CancelTasksAction instances; a new request
     * instance rebuilds those two actions on the next composition.
     */
    public final SyncRequest request;
    public final float padding;
    public final boolean showLibrary;
    public final MutableState landeviaLoggedIn;

    public AccountSettingsContent(SyncRequest request, float padding, boolean showLibrary, MutableState landeviaLoggedIn, StateHolder landeviaEnabled, MutableState landeviaUsernameState, MutableState landeviaValidation, MutableState libraryLoggedIn, StateHolder libraryEnabled, MutableState libraryUsernameState) {
        this.request = request;
        this.padding = padding;
        this.showLibrary = showLibrary;
        this.landeviaLoggedIn = landeviaLoggedIn;
        this.landeviaEnabled = landeviaEnabled;
        this.landeviaUsernameState = landeviaUsernameState;
        this.landeviaValidation = landeviaValidation;
        this.libraryLoggedIn = libraryLoggedIn;
        this.libraryEnabled = libraryEnabled;
        this.libraryUsernameState = libraryUsernameState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composeScope = (Composer) obj;
        int changed = (Integer) obj2;
        // E.g. changed = 2 gives (2 & 3) == 2, so the composer may skip and the else branch calls
        // skipToGroupEnd; changed = 3 gives 3, so the body runs.
        if (composeScope.shouldExecute((changed & 3) != 2, changed & 1)) {
            MeasurePolicy measurePolicy = RowPolicies.policyOf(ComposeUtils.topArrangement, AnimationDefaults.startAlignment, composeScope, 0);
            Object keyHash = Integer.valueOf(Long.hashCode(composeScope.getCompositeKeyHashCode()));
            CompositionLocalMap locals = composeScope.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composeScope, DimensionUnits.NONE);
            // Between startReusableNode and endNode the node is created on first insertion or
            // reused on later passes; the headers composed afterwards become its children.
            composeScope.startReusableNode();
            if (composeScope.getInserting()) {
                composeScope.createNode(ChildLayoutHolder.factory);
            } else {
                composeScope.useNode();
            }
            // Measure policy, composition locals, key hash and modifier are written into the
            // current node, with flushKeyHash run between the key hash and the modifier.
            NodeUpdater.update(AnimationDefaults.setMeasurePolicy, composeScope, measurePolicy);
            NodeUpdater.update(AnimationDefaults.setLocals, composeScope, locals);
            NodeUpdater.update(AnimationDefaults.setKeyHash, composeScope, keyHash);
            NodeUpdater.flushKeyHash(composeScope);
            NodeUpdater.update(AnimationDefaults.setModifier, composeScope, modifier);
            String landeviaTitle = StringResources_androidKt.stringResource(R.string.settings_account_landevia_system, composeScope, 0);
            boolean landeviaLoggedIn = ((Boolean) this.landeviaLoggedIn.getValue()).booleanValue();
            // Reads the same state as landeviaLoggedIn. The username is fetched only when logged in
            // and is null otherwise.
            boolean showLandeviaUsername = ((Boolean) this.landeviaLoggedIn.getValue()).booleanValue();
            String libraryUsername = null;
            String landeviaUsername = showLandeviaUsername ? this.request.landevia.credentials.username() : null;
            boolean landeviaEnabled = ((Boolean) this.landeviaEnabled.getValue()).booleanValue();
            // First remembered slot: the Landevia username toggle is built only when the slot is
            // empty and then reused; it does not depend on request.
            Object cached = composeScope.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cached == empty) {
                cached = new StateToggleAction(this.landeviaUsernameState, 1);
                composeScope.updateRememberedValue(cached);
            }
            Action action = (Action) cached;
            // Second slot: rebuilt on first composition or when the request instance changes, so
            // this cancel action holds the current request.
            boolean requestChanged = composeScope.changedInstance(this.request);
            Object cached2 = composeScope.rememberedValue();
            if (requestChanged || cached2 == empty) {
                cached2 = new CancelTasksAction(this.request, 4);
                composeScope.updateRememberedValue(cached2);
            }
            Action action2 = (Action) cached2;
            boolean landeviaValidating = ((Boolean) this.landeviaValidation.getValue()).booleanValue();
            // Third slot: the validation toggle, built once like the first.
            Object cached3 = composeScope.rememberedValue();
            if (cached3 == empty) {
                cached3 = new StateToggleAction(this.landeviaValidation, 2);
                composeScope.updateRememberedValue(cached3);
            }
            // Only the Landevia header gets the validation flag and its toggle; the library header
            // below passes false and null in those places.
            SettingsSectionHeader.show(landeviaTitle, landeviaLoggedIn, landeviaUsername, landeviaEnabled, action, action2, this.padding, landeviaValidating, (Action) cached3, composeScope, 100687872, 0);
            if (this.showLibrary) {
                // Distinct replace-group keys for the two branches keep the divider and the fourth
                // and fifth remembered slots apart from the empty branch, so flipping showLibrary
                // creates or drops them as a unit.
                composeScope.startReplaceGroup(-1402070659);
                CourseViewUtils.DividerSpace(0.0f, 0, 7, 0L, composeScope, null);
                String libraryTitle = StringResources_androidKt.stringResource(R.string.settings_account_library_system, composeScope, 0);
                boolean libraryLoggedIn = ((Boolean) this.libraryLoggedIn.getValue()).booleanValue();
                // libraryUsername stays null unless the library state reads true, so a logged-out
                // header gets no username.
                if (((Boolean) this.libraryLoggedIn.getValue()).booleanValue()) {
                    libraryUsername = this.request.library.getLibraryUsername();
                }
                String shownLibraryUsername = libraryUsername;
                boolean libraryEnabled = ((Boolean) this.libraryEnabled.getValue()).booleanValue();
                Object cached4 = composeScope.rememberedValue();
                if (cached4 == empty) {
                    cached4 = new StateToggleAction(this.libraryUsernameState, 3);
                    composeScope.updateRememberedValue(cached4);
                }
                Action action3 = (Action) cached4;
                boolean requestChanged2 = composeScope.changedInstance(this.request);
                Object cached5 = composeScope.rememberedValue();
                // Rebuilt on request change like the second slot, but with 5 as the second
                // argument instead of 4.
                if (requestChanged2 || cached5 == empty) {
                    cached5 = new CancelTasksAction(this.request, 5);
                    composeScope.updateRememberedValue(cached5);
                }
                SettingsSectionHeader.show(libraryTitle, libraryLoggedIn, shownLibraryUsername, libraryEnabled, action3, (Action) cached5, this.padding, false, null, composeScope, 24576, 384);
                composeScope.endReplaceGroup();
            } else {
                composeScope.startReplaceGroup(-1401403725);
                composeScope.endReplaceGroup();
            }
            composeScope.endNode();
        } else {
            composeScope.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final StateHolder landeviaEnabled;
    public final MutableState landeviaUsernameState;
    public final MutableState landeviaValidation;
    public final MutableState libraryLoggedIn;
    public final StateHolder libraryEnabled;
    public final MutableState libraryUsernameState;
}
