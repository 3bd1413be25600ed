/*
 * Emits settings screen content as a Compose function of a Composer and its changed bits, with the
 * branch selected by kind. Kind 0 builds a column with two toggles, for the full due date and the
 * slider direction. Kind 1 builds a column with four class-table toggles: pin today, show
 * classroom, outline required and all periods. Any other kind hands the state to
 * SettingsSections.content. Each toggle shows a label from string resources and the current
 * Boolean from a state holder on CourseListState. It also gets a remembered SettingsToggleLambda
 * bound to that same state and a numeric tag.
 */
package unnamed;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;
import org.landevia.app.tigerduck.fdroid.R;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public final class SettingsHomeContent implements Function2 {
    /**
     * 0 and 1 pick a column of toggles; any other value delegates to SettingsSections.
     */
    public final byte kind;
    public final CourseListState state;

    /**
     * The int argument is ignored: this constructor always sets kind 2, so the instance takes the
     * delegating branch.
     */
    public SettingsHomeContent(CourseListState courseListState, int i) {
        this.kind = 2;
        this.state = courseListState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        // The node factory, modifier companion and empty-slot marker are read once here and used
        // by whichever branch runs.
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // This is the marker that rememberedValue returns for a slot that has never been written.
        Object empty = Composer.Companion.getEmpty();
        UnitValue unitValue = UnitValue.INSTANCE;
        CourseListState courseListState = this.state;
        switch (kind) {
            case (byte) 0:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // Runs the body unless the low two bits of changed are 2 and the composer
                    // allows skipping; a skipped call keeps its previous output through
                    // skipToGroupEnd. For example, changed = 0 always runs, while changed = 2 may
                    // skip.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Column node holding the toggles
                        MeasurePolicy columnPolicy = RowPolicies.policyOf(Arrangements.top, LayoutKeys.alignStart, composer, 0);
                        // The composite key hash, the current locals and the materialized modifier
                        // are captured before startNode and applied to the node right after it is
                        // created or reused.
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = ModifierMaterializer.materialize(composer, modifierCompanion);
                        composer.startNode();
                        // On first composition a new layout node is created from the factory; on
                        // recomposition the existing node at this position is reused.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // These setters run between startNode and endNode so that they target this
                        // node; applyKeyHash follows the key-hash setter.
                        NodeUpdater.set(LayoutKeys.setMeasurePolicy, composer, columnPolicy);
                        NodeUpdater.set(LayoutKeys.setLocals, composer, locals);
                        Integer boxedKeyHash = keyHash;
                        NodeUpdater.set(LayoutKeys.setKeyHash, composer, boxedKeyHash);
                        NodeUpdater.applyKeyHash(composer);
                        NodeUpdater.set(LayoutKeys.setModifier, composer, modifier);
                        String dueDateLabel = CommonHelpers.stringResource(R.string.settings_home_full_due_date, composer);
                        boolean showDueDate = (Boolean) courseListState.showDueDate.getValue();
                        // The toggle callback is rebuilt only when a different CourseListState
                        // instance arrives, or when the slot is still empty on first composition;
                        // otherwise the remembered instance is reused. rememberedValue reads slots
                        // in call order, so the order of these remember blocks must stay the same
                        // across recompositions.
                        boolean stateChanged = composer.changedInstance(courseListState);
                        Object onDueDateToggle = composer.rememberedValue();
                        if (stateChanged || onDueDateToggle == empty) {
                            // Tag 7 is the action paired here with showDueDate; tag 8 below is
                            // paired with invertSlider.
                            onDueDateToggle = new SettingsToggleLambda(courseListState, (byte) 7);
                            composer.updateRememberedValue(onDueDateToggle);
                        }
                        // The third through fifth arguments are fixed as false, null and null for
                        // every toggle in this class.
                        AppUtils.LabeledTextField(dueDateLabel, showDueDate, false, null, null, (UnaryCallback) onDueDateToggle, composer, 0, 60);
                        // Vertical spacing separates consecutive toggles; none follows the last
                        // one.
                        ShareCodec.verticalSpace(0.0f, 0, 7, 0L, composer, null);
                        String invertLabel = CommonHelpers.stringResource(R.string.settings_invert_slider_direction, composer);
                        boolean invertSlider = (Boolean) courseListState.invertSlider.getValue();
                        boolean stateChanged1 = composer.changedInstance(courseListState);
                        Object onInvertToggle = composer.rememberedValue();
                        if (stateChanged1 || onInvertToggle == empty) {
                            onInvertToggle = new SettingsToggleLambda(courseListState, (byte) 8);
                            composer.updateRememberedValue(onInvertToggle);
                        }
                        AppUtils.LabeledTextField(invertLabel, invertSlider, false, null, null, (UnaryCallback) onInvertToggle, composer, 0, 60);
                        // Closes the column node opened by startNode; the toggles emitted above
                        // become its contents.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    // Returned whether the body ran or was skipped.
                    return unitValue;
                }
            case (byte) 1:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // Same skip rule and column setup as kind 0.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Column node holding the toggles
                        MeasurePolicy columnPolicy = RowPolicies.policyOf(Arrangements.top, LayoutKeys.alignStart, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = ModifierMaterializer.materialize(composer, modifierCompanion);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(LayoutKeys.setMeasurePolicy, composer, columnPolicy);
                        NodeUpdater.set(LayoutKeys.setLocals, composer, locals);
                        Integer boxedKeyHash = keyHash;
                        NodeUpdater.set(LayoutKeys.setKeyHash, composer, boxedKeyHash);
                        NodeUpdater.applyKeyHash(composer);
                        NodeUpdater.set(LayoutKeys.setModifier, composer, modifier);
                        String pinTodayLabel = CommonHelpers.stringResource(R.string.settings_class_table_pin_today, composer);
                        boolean pinToday = (Boolean) courseListState.pinToday.getValue();
                        boolean stateChanged = composer.changedInstance(courseListState);
                        Object onPinTodayToggle = composer.rememberedValue();
                        if (stateChanged || onPinTodayToggle == empty) {
                            // Tags 0 to 3 are paired with pinToday, showClassroom, outlineRequired
                            // and allPeriods, in that order.
                            onPinTodayToggle = new SettingsToggleLambda(courseListState, (byte) 0);
                            composer.updateRememberedValue(onPinTodayToggle);
                        }
                        AppUtils.LabeledTextField(pinTodayLabel, pinToday, false, null, null, (UnaryCallback) onPinTodayToggle, composer, 0, 60);
                        ShareCodec.verticalSpace(0.0f, 0, 7, 0L, composer, null);
                        String classroomLabel = CommonHelpers.stringResource(R.string.settings_class_table_show_classroom, composer);
                        boolean showClassroom = (Boolean) courseListState.showClassroom.getValue();
                        // Each toggle has its own remember slot, even though they all key on the
                        // same CourseListState.
                        boolean stateChanged1 = composer.changedInstance(courseListState);
                        Object onClassroomToggle = composer.rememberedValue();
                        if (stateChanged1 || onClassroomToggle == empty) {
                            onClassroomToggle = new SettingsToggleLambda(courseListState, (byte) 1);
                            composer.updateRememberedValue(onClassroomToggle);
                        }
                        AppUtils.LabeledTextField(classroomLabel, showClassroom, false, null, null, (UnaryCallback) onClassroomToggle, composer, 0, 60);
                        ShareCodec.verticalSpace(0.0f, 0, 7, 0L, composer, null);
                        String outlineLabel = CommonHelpers.stringResource(R.string.settings_class_table_outline_required, composer);
                        boolean outlineRequired = (Boolean) courseListState.outlineRequired.getValue();
                        boolean stateChanged2 = composer.changedInstance(courseListState);
                        Object onOutlineToggle = composer.rememberedValue();
                        if (stateChanged2 || onOutlineToggle == empty) {
                            onOutlineToggle = new SettingsToggleLambda(courseListState, (byte) 2);
                            composer.updateRememberedValue(onOutlineToggle);
                        }
                        AppUtils.LabeledTextField(outlineLabel, outlineRequired, false, null, null, (UnaryCallback) onOutlineToggle, composer, 0, 60);
                        ShareCodec.verticalSpace(0.0f, 0, 7, 0L, composer, null);
                        String allPeriodsLabel = CommonHelpers.stringResource(R.string.settings_class_table_all_periods, composer);
                        boolean allPeriods = (Boolean) courseListState.allPeriods.getValue();
                        boolean stateChanged3 = composer.changedInstance(courseListState);
                        Object onAllPeriodsToggle = composer.rememberedValue();
                        if (stateChanged3 || onAllPeriodsToggle == empty) {
                            onAllPeriodsToggle = new SettingsToggleLambda(courseListState, (byte) 3);
                            composer.updateRememberedValue(onAllPeriodsToggle);
                        }
                        AppUtils.LabeledTextField(allPeriodsLabel, allPeriods, false, null, null, (UnaryCallback) onAllPeriodsToggle, composer, 0, 60);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    // The changed bits in obj2 are not read here; changedBits(9) is passed
                    // instead.
                    SettingsSections.content(courseListState, composer, ChangedBits.changedBits(9));
                    return unitValue;
                }
        }
    }

    /**
     * Main constructor: kind selects the branch that invoke takes.
     */
    public SettingsHomeContent(CourseListState courseListState, byte b) {
        this.kind = b;
        this.state = courseListState;
    }
}
