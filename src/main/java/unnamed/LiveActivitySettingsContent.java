/*
 * Renders one section of reminder settings rows inside a composition. It reads a LiveActivityState
 * from settingsState and wires each row to a remembered SettingsToggleAction built from the view
 * model. Three sections emit a layout node with top arrangement and start alignment that holds
 * several rows; the other two emit a single row straight into the caller's layout. Every read of
 * settingsState happens during composition, so a new state value recomposes the section. Most rows
 * are enabled only while the state's enabled flag is true.
 */
package unnamed;
import androidx.compose.runtime.State;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import org.landevia.app.tigerduck.fdroid.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.Arrangement;

// Content of the live activity settings sections; variant selects the section.
public final class LiveActivitySettingsContent implements Function2 {
    /**
     * Selects the section: 0 gives the in-class, class-preparing and upcoming-assignment toggles;
     * 1 the two minute settings; 2 the lock-screen row; 3 the enable row; any other byte the three
     * sound toggles.
     */
    public final byte variant;
    /**
     * Captured by every row action; a different instance makes each row rebuild its action on the
     * next composition.
     */
    public final ReminderSettingsViewModel viewModel;
    /**
     * Read as a LiveActivityState on every access; each row reads it afresh rather than caching
     * one value.
     */
    public final MutableState settingsState;

    public LiveActivitySettingsContent(ReminderSettingsViewModel reminderSettingsViewModel, MutableState state, byte b) {
        this.variant = b;
        this.viewModel = reminderSettingsViewModel;
        this.settingsState = state;
    }

    /**
     * Called by the composition with the Composer and its change flags, and returns Unit in every
     * case.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte variant = this.variant;
        // Factory used only when a section inserts its layout node for the first time.
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier modifierCompanion = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        // Sentinel that rememberedValue() returns for a slot never written; it is used below to
        // detect first composition.
        Object empty = Composer.Companion.getEmpty();
        State state = settingsState;
        ReminderSettingsViewModel viewModel = this.viewModel;
        switch (variant) {
            case 0:
                {
                    // obj is the Composer and obj2 its boxed change flags; the same unpacking
                    // repeats in every case.
                    Composer composer = (Composer) obj;
                    int flags = (Integer) obj2;
                    // Passes whether the low two flag bits differ from 2, plus bit 1, so the
                    // composer can decide to skip; when it skips, skipToGroupEnd keeps the stored
                    // slots aligned.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // Measure policy built from top arrangement and start alignment for the
                        // node emitted below.
                        sw1 columnPolicy = rw1.a(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        // The composite key hash is folded to an int and later stored on the node.
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                        // Everything from startReusableNode to endNode must stay paired: the
                        // setters below apply to the node opened here, and the rows emitted before
                        // endNode become its children.
                        composer.startReusableNode();
                        // A new node is created only while inserting; on recomposition the
                        // existing node is reused and the setters update it.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // These setters write the measure policy, composition locals, key hash and
                        // modifier onto the current node.
                        dg3.X(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                        dg3.X(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                        Integer keyHashBoxed = keyHash;
                        dg3.X(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashBoxed);
                        dg3.T(composer);
                        dg3.X(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
                        // In-class toggle, checked from inClass and enabled by the master flag.
                        String stringResource = StringResources_androidKt.stringResource(R.string.live_activity_status_in_class, composer, 0);
                        // Each value comes from a fresh getValue(); reading the state here
                        // subscribes this group to later changes.
                        boolean checked = ((LiveActivityState) state.getValue()).inClass;
                        boolean enabled = ((LiveActivityState) state.getValue()).enabled;
                        // Remember pattern used for every row: keep the stored action unless the
                        // view model instance changed or the slot is still empty. Otherwise build
                        // a SettingsToggleAction with this row's code and store it, so the row
                        // keeps the same callback across recompositions.
                        boolean changed = composer.changedInstance(viewModel);
                        Object action = composer.rememberedValue();
                        if (changed || action == empty) {
                            action = new SettingsToggleAction(viewModel, (byte) 0);
                            composer.updateRememberedValue(action);
                        }
                        // The trailing 56 is passed unchanged by every toggle row except the
                        // enable row.
                        AppUtils.LabeledTextField(stringResource, checked, enabled, null, null, (Function1) action, composer, 0, 56);
                        c.g(0.0F, 0, 7, 0L, composer, null);
                        // Class-preparing toggle, with the same enabled rule as the row above and
                        // action code 1.
                        String stringResource2 = StringResources_androidKt.stringResource(R.string.live_activity_status_class_preparing, composer, 0);
                        boolean checked2 = ((LiveActivityState) state.getValue()).classPreparing;
                        boolean enabled2 = ((LiveActivityState) state.getValue()).enabled;
                        boolean changed2 = composer.changedInstance(viewModel);
                        Object action2 = composer.rememberedValue();
                        if (changed2 || action2 == empty) {
                            action2 = new SettingsToggleAction(viewModel, (byte) 1);
                            composer.updateRememberedValue(action2);
                        }
                        AppUtils.LabeledTextField(stringResource2, checked2, enabled2, null, null, (Function1) action2, composer, 0, 56);
                        c.g(0.0F, 0, 7, 0L, composer, null);
                        // Upcoming-assignments toggle under the home-section label, action code 2.
                        String stringResource3 = StringResources_androidKt.stringResource(R.string.home_section_upcoming_assignments, composer, 0);
                        boolean checked3 = ((LiveActivityState) state.getValue()).upcomingAssignments;
                        boolean enabled3 = ((LiveActivityState) state.getValue()).enabled;
                        boolean changed3 = composer.changedInstance(viewModel);
                        Object action3 = composer.rememberedValue();
                        if (changed3 || action3 == empty) {
                            action3 = new SettingsToggleAction(viewModel, (byte) 2);
                            composer.updateRememberedValue(action3);
                        }
                        AppUtils.LabeledTextField(stringResource3, checked3, enabled3, null, null, (Function1) action3, composer, 0, 56);
                        // Closes the node opened above; without it, later siblings would nest
                        // inside this node.
                        composer.endNode();
                    } else {
                        // Skipping leaves the previously emitted rows as they were.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Minute settings: two ActivitySettingsSection rows, each given a title, a formatted
            // label, the current minutes as a float, bounds and the enabled flag.
            case 1:
                {
                    Composer composer2 = (Composer) obj;
                    int flags = (Integer) obj2;
                    if (composer2.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // Same node setup as section 0, repeated because each case emits its own
                        // node.
                        sw1 columnPolicy = rw1.a(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
                        int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer2, modifierCompanion);
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        dg3.X(ComposeUiNode.Companion.getSetMeasurePolicy(), composer2, columnPolicy);
                        dg3.X(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2, localMap);
                        Integer keyHashBoxed = keyHash;
                        dg3.X(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, keyHashBoxed);
                        dg3.T(composer2);
                        dg3.X(ComposeUiNode.Companion.getSetModifier(), composer2, modifier);
                        String stringResource4 = StringResources_androidKt.stringResource(R.string.live_activity_settings_assignment_warning, composer2, 0);
                        // The warning label comes from formatMinutesLabel, while the preparing row
                        // below formats a string resource instead.
                        String formatMinutesLabel = AppHelpers2.formatMinutesLabel(((LiveActivityState) state.getValue()).assignmentWarningMinutes, composer2);
                        float floatValue = ((LiveActivityState) state.getValue()).assignmentWarningMinutes;
                        // Bounds of 60 to 480 for the assignment-warning minutes; for example, a
                        // stored 120 is passed as 120.0F within them.
                        jr1 warningRange = new jr1(60.0F, 480.0F);
                        boolean z = ((LiveActivityState) state.getValue()).enabled;
                        boolean changed = composer2.changedInstance(viewModel);
                        Object action4 = composer2.rememberedValue();
                        if (changed || action4 == empty) {
                            action4 = new SettingsToggleAction(viewModel, (byte) 3);
                            composer2.updateRememberedValue(action4);
                        }
                        // The 13 and the 46 below differ between the two rows; 24576 is passed
                        // unchanged to both.
                        AppHelpers2.ActivitySettingsSection(stringResource4, formatMinutesLabel, floatValue, warningRange, 13, z, (Function1) action4, composer2, 24576);
                        c.g(0.0F, 0, 7, 0L, composer2, null);
                        String stringResource5 = StringResources_androidKt.stringResource(R.string.live_activity_status_class_preparing, composer2, 0);
                        // The minutes value is the only format argument, so a stored 15 fills the
                        // resource's placeholder with 15.
                        String formatStringResource = StringResources_androidKt.stringResource(R.string.live_activity_settings_minutes_label,
                                new Object[]{((LiveActivityState) state.getValue()).classPreparingMinutes}, composer2, 0);
                        float floatValue2 = ((LiveActivityState) state.getValue()).classPreparingMinutes;
                        // Bounds of 5 to 240 for the class-preparing minutes.
                        jr1 preparingRange = new jr1(5.0F, 240.0F);
                        boolean z2 = ((LiveActivityState) state.getValue()).enabled;
                        boolean changed2 = composer2.changedInstance(viewModel);
                        Object action5 = composer2.rememberedValue();
                        if (changed2 || action5 == empty) {
                            action5 = new SettingsToggleAction(viewModel, (byte) 4);
                            composer2.updateRememberedValue(action5);
                        }
                        // Uses action code 4; code 3 belongs to the warning row.
                        AppHelpers2.ActivitySettingsSection(stringResource5, formatStringResource, floatValue2, preparingRange, 46, z2, (Function1) action5, composer2, 24576);
                        composer2.endNode();
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            // Single lock-screen row with no node of its own; it is emitted into whatever layout
            // calls this lambda.
            case 2:
                {
                    Composer composer3 = (Composer) obj;
                    int flags = (Integer) obj2;
                    if (composer3.shouldExecute((flags & 3) != 2, flags & 1)) {
                        String stringResource6 = StringResources_androidKt.stringResource(R.string.live_activity_settings_show_on_lock_screen, composer3, 0);
                        // Checked from showOnLockScreen and enabled by the master flag.
                        boolean z3 = ((LiveActivityState) state.getValue()).showOnLockScreen;
                        boolean z4 = ((LiveActivityState) state.getValue()).enabled;
                        boolean changed3 = composer3.changedInstance(viewModel);
                        Object action6 = composer3.rememberedValue();
                        if (changed3 || action6 == empty) {
                            // Code 9 is out of sequence with codes 5 to 8 in the later cases.
                            // Every code from 0 to 9 appears once across the sections, so a new
                            // row needs an unused one.
                            action6 = new SettingsToggleAction(viewModel, (byte) 9);
                            composer3.updateRememberedValue(action6);
                        }
                        AppUtils.LabeledTextField(stringResource6, z3, z4, null, null, (Function1) action6, composer3, 0, 56);
                    } else {
                        composer3.skipToGroupEnd();
                    }
                    return unit;
                }
            // Enable row: the only row whose checked value is the master enabled flag itself.
            case 3:
                {
                    Composer composer4 = (Composer) obj;
                    int flags = (Integer) obj2;
                    if (composer4.shouldExecute((flags & 3) != 2, flags & 1)) {
                        String stringResource7 = StringResources_androidKt.stringResource(R.string.live_activity_settings_enable, composer4, 0);
                        boolean z5 = ((LiveActivityState) state.getValue()).enabled;
                        boolean changed4 = composer4.changedInstance(viewModel);
                        Object action7 = composer4.rememberedValue();
                        if (changed4 || action7 == empty) {
                            action7 = new SettingsToggleAction(viewModel, (byte) 5);
                            composer4.updateRememberedValue(action7);
                        }
                        // Passes false and 60 where the other rows pass their enabled flag and 56.
                        AppUtils.LabeledTextField(stringResource7, z5, false, null, null, (Function1) action7, composer4, 0, 60);
                    } else {
                        composer4.skipToGroupEnd();
                    }
                    return unit;
                }
            // Sound toggles: each is enabled only when the master flag and its matching feature
            // are both on.
            default:
                {
                    Composer composer5 = (Composer) obj;
                    int flags = (Integer) obj2;
                    if (composer5.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // Third copy of the node setup; changing the layout means editing all
                        // three.
                        sw1 columnPolicy = rw1.a(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer5, 0);
                        int keyHash = Long.hashCode(composer5.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer5.getCurrentCompositionLocalMap();
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer5, modifierCompanion);
                        composer5.startReusableNode();
                        if (composer5.getInserting()) {
                            composer5.createNode(nodeFactory);
                        } else {
                            composer5.useNode();
                        }
                        dg3.X(ComposeUiNode.Companion.getSetMeasurePolicy(), composer5, columnPolicy);
                        dg3.X(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer5, localMap);
                        Integer keyHashBoxed = keyHash;
                        dg3.X(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer5, keyHashBoxed);
                        dg3.T(composer5);
                        dg3.X(ComposeUiNode.Companion.getSetModifier(), composer5, modifier);
                        String stringResource8 = StringResources_androidKt.stringResource(R.string.live_activity_settings_sound_in_class, composer5, 0);
                        boolean z6 = ((LiveActivityState) state.getValue()).soundInClass;
                        // For example, enabled true with inClass false gives false, so the
                        // sound-in-class row is passed false as its enabled value.
                        boolean z7 = ((LiveActivityState) state.getValue()).enabled && ((LiveActivityState) state.getValue()).inClass;
                        boolean changed5 = composer5.changedInstance(viewModel);
                        Object action8 = composer5.rememberedValue();
                        if (changed5 || action8 == empty) {
                            action8 = new SettingsToggleAction(viewModel, (byte) 6);
                            composer5.updateRememberedValue(action8);
                        }
                        AppUtils.LabeledTextField(stringResource8, z6, z7, null, null, (Function1) action8, composer5, 0, 56);
                        c.g(0.0F, 0, 7, 0L, composer5, null);
                        String stringResource9 = StringResources_androidKt.stringResource(R.string.live_activity_settings_sound_class_preparing, composer5, 0);
                        boolean z8 = ((LiveActivityState) state.getValue()).soundClassPreparing;
                        // Gated by classPreparing, mirroring the row above.
                        boolean z9 = ((LiveActivityState) state.getValue()).enabled && ((LiveActivityState) state.getValue()).classPreparing;
                        boolean changed6 = composer5.changedInstance(viewModel);
                        Object action9 = composer5.rememberedValue();
                        if (changed6 || action9 == empty) {
                            action9 = new SettingsToggleAction(viewModel, (byte) 7);
                            composer5.updateRememberedValue(action9);
                        }
                        AppUtils.LabeledTextField(stringResource9, z8, z9, null, null, (Function1) action9, composer5, 0, 56);
                        c.g(0.0F, 0, 7, 0L, composer5, null);
                        String stringResource10 = StringResources_androidKt.stringResource(R.string.live_activity_settings_sound_assignment, composer5, 0);
                        boolean z10 = ((LiveActivityState) state.getValue()).soundAssignment;
                        // Gated by upcomingAssignments; code 8 is the last of the sound actions.
                        boolean z11 = ((LiveActivityState) state.getValue()).enabled && ((LiveActivityState) state.getValue()).upcomingAssignments;
                        boolean changed7 = composer5.changedInstance(viewModel);
                        Object action10 = composer5.rememberedValue();
                        if (changed7 || action10 == empty) {
                            action10 = new SettingsToggleAction(viewModel, (byte) 8);
                            composer5.updateRememberedValue(action10);
                        }
                        AppUtils.LabeledTextField(stringResource10, z10, z11, null, null, (Function1) action10, composer5, 0, 56);
                        // Ends the node started for the sound rows.
                        composer5.endNode();
                    } else {
                        composer5.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
