/*
 * Renders one of three Compose pieces for a sync-settings screen, as a lambda taking a scope, a
 * Composer and change flags; kind picks which piece. Kind 0 builds a layout node and passes 16
 * padding on each side, a 12 spacing arrangement and a remembered content lambda to c50.d. Kind 1
 * shows a server-push toggle wired to setServerPushOn. Any other kind shows sync status and wires
 * syncNow. Each branch stores its callback in the composer's remembered slot, so a new callback
 * object is made only when its inputs change.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class SettingsSwitchContent implements Function3 {
    public final int kind;
    public final xy3 uiState;
    public final SyncSettingsViewModel viewModel;

    /**
     * This constructor always selects kind 0.
     */
    public SettingsSwitchContent(MutableState uiState, SyncSettingsViewModel viewModel) {
        this.kind = 0;
        this.uiState = uiState;
        this.viewModel = viewModel;
    }

    public SettingsSwitchContent(SyncSettingsViewModel viewModel, xy3 uiState, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        // The Empty sentinel marks a slot that was never written, so comparing against it detects
        // first composition.
        Object empty = Composer.Companion.getEmpty();
        xy3 uiState = this.uiState;
        switch (this.kind) {
            case 0: {
                pz2 scope = (pz2) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // When the caller has not reported whether scope changed (bits 1 and 2 are clear),
                // the composer is asked, and the answer is recorded as 4 for changed or 2 for
                // unchanged.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                // The body runs unless the flags masked with 0x13 equal 18. For example, changed =
                // 4 gives 4, which is not 18, so the body runs. Bit 0 is passed on as the force
                // flag.
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    e71 modifier = wt3.c;
                    Modifier scopedModifier = sl4.J(modifier, scope);
                    ig2 measurePolicy = px.c(q8.h, false);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, scopedModifier);
                    // startReusableNode must pair with the endNode call after c50.d. The node is
                    // created on first insertion and reused afterwards, and then the measure
                    // policy, composition locals, key hash and modifier are written into it in
                    // that order.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(m12.Y);
                    } else {
                        composer.useNode();
                    }
                    w53.y(q8.F, composer, measurePolicy);
                    w53.y(q8.E, composer, locals);
                    Integer boxedHash = keyHash;
                    w53.y(q8.G, composer, boxedHash);
                    w53.w(composer);
                    w53.y(q8.D, composer, materialized);
                    rz2 padding = new rz2(16.0f, 16.0f, 16.0f, 16.0f);
                    jq arrangement = new jq(12.0f, true, new CoroutineErrors(6));
                    boolean stateChanged = composer.changed(uiState);
                    SyncSettingsViewModel viewModel = this.viewModel;
                    boolean invalid = stateChanged | composer.changedInstance(viewModel);
                    Object content = composer.rememberedValue();
                    // The content lambda is rebuilt when uiState or viewModel changes, or on first
                    // composition. Otherwise the remembered instance is reused.
                    if (invalid || content == empty) {
                        content = new LambdaDispatcher(26, viewModel, uiState);
                        composer.updateRememberedValue(content);
                    }
                    c50.d(modifier, null, padding, arrangement, null, null, false, null, (Function1) content, composer, 24966, 490);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                y22 scope = (y22) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // Kinds 1 and 2 check only mask 0x11, so flags equal to 16 skip unless bit 0
                // forces the body to run.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    boolean serverPushOn = ((SyncSettingsState) uiState.getValue()).serverPushOn;
                    // The toggle is passed as disabled while serverPushPending is set.
                    boolean enabled = !((SyncSettingsState) uiState.getValue()).serverPushPending;
                    SyncSettingsViewModel viewModel = this.viewModel;
                    boolean invalid = composer.changedInstance(viewModel);
                    Object callback = composer.rememberedValue();
                    // The callback depends only on viewModel, so changes to uiState alone reuse
                    // the remembered reference.
                    if (invalid || callback == empty) {
                        // This is a bound reference to viewModel.setServerPushOn, which takes a
                        // boolean and returns nothing.
                        BoundFunctionReference reference = new BoundFunctionReference(1, viewModel, SyncSettingsViewModel.class, "setServerPushOn", "setServerPushOn(Z)V", 0, 9);
                        composer.updateRememberedValue(reference);
                        callback = reference;
                    }
                    Toggle_3.showToggleDialog(serverPushOn, enabled, (Function1) (pf1) callback, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                y22 scope = (y22) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    SyncStatus syncStatus = ((SyncSettingsState) uiState.getValue()).syncStatus;
                    boolean syncing = ((SyncSettingsState) uiState.getValue()).syncing;
                    SyncSettingsViewModel viewModel = this.viewModel;
                    boolean invalid = composer.changedInstance(viewModel);
                    Object callback = composer.rememberedValue();
                    if (invalid || callback == empty) {
                        // This is a bound reference to viewModel.syncNow, which takes no
                        // arguments.
                        DispatchingAction action = new DispatchingAction(0, viewModel, SyncSettingsViewModel.class, "syncNow", "syncNow()V", 0, 11);
                        composer.updateRememberedValue(action);
                        callback = action;
                    }
                    Toggle_3.requestNotificationPermission(syncStatus, syncing, (Function0) (pf1) callback, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
