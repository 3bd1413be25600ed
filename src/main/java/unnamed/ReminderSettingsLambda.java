/*
 * Composable content for two reminder setting rows, chosen by kind. Kind 0 draws the lead-time
 * choice row with one entry per offered minute value, and any other kind draws the on/off row.
 * Both rows read the current ClassReminderSettings from the shared MutableState each time they
 * run. Each row also remembers a single ReminderSettingChange callback, which recompositions reuse
 * until the viewModel changes.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.landevia.app.tigerduck.fdroid.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.collections.CollectionsKt;

public final class ReminderSettingsLambda implements Function2 {
    public final byte kind;
    public final ChangeTracker viewModel;
    public final MutableState settingsState;

    public ReminderSettingsLambda(ChangeTracker viewModel, MutableState settingsState, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.settingsState = settingsState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer)p1;
                int flags = (Integer)p2;
                // The row is drawn unless the low two flag bits equal 2 and the composer allows
                // skipping; in that case the content jumps to its group end in the else branch.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    String label = ResourceStrings.get(R.string.settings_class_reminder_lead_time, composer);
                    String value = Deadlines.formatMinutes(((ClassReminderSettings)settingsState.getValue()).leadMinutes, composer);
                    // The option list is built inside its own replaceable group, so its
                    // composition slots stay separate from the rest of the row.
                    composer.startReplaceGroup(1690665436);
                    Iterable options = ((ClassReminderSettings)settingsState.getValue()).leadOptions;
                    // The list is presized to the option count when the options form a collection,
                    // and to 10 otherwise.
                    ArrayList entries = new ArrayList(CollectionsKt.collectionSizeOrDefault(options, 10));
                    for (Number minutes : (Iterable<Number>)options) {
                        int minutes1 = minutes.intValue();
                        // Each option pairs its minute count as a string key, for example "15",
                        // with its formatted label. The selected key below is built the same way,
                        // so the row can match the two.
                        String key = String.valueOf(minutes1);
                        String display = Deadlines.formatMinutes(minutes1, composer);
                        InlineHelpers.addPair(key, display, entries);
                    }
                    composer.endReplaceGroup();
                    String selectedKey = String.valueOf(((ClassReminderSettings)settingsState.getValue()).leadMinutes);
                    boolean enabled = ((ClassReminderSettings)settingsState.getValue()).enabled;
                    boolean updateLead = composer.changed(viewModel);
                    Object lambda = composer.rememberedValue();
                    // A new callback is made only when the viewModel differs from the last
                    // composition or nothing is remembered yet. This row uses kind 0 of
                    // ReminderSettingChange and the toggle row uses kind 1.
                    if (updateLead || lambda == Composer.Companion.getEmpty()) {
                        lambda = new ReminderSettingChange(viewModel, (byte)0);
                        composer.updateRememberedValue(lambda);
                    }
                    AppUtils.ActionSection(label, value, entries, selectedKey, enabled, (Function1)lambda, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }

            // Every kind other than 0 lands here and draws the on/off toggle.
            default: {
                Composer composer = (Composer)p1;
                int flags = (Integer)p2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    String label = ResourceStrings.get(R.string.settings_class_reminder, composer);
                    boolean enabled = ((ClassReminderSettings)settingsState.getValue()).enabled;
                    boolean updateEnabled = composer.changed(viewModel);
                    Object lambda = composer.rememberedValue();
                    if (updateEnabled || lambda == Composer.Companion.getEmpty()) {
                        lambda = new ReminderSettingChange(viewModel, (byte)1);
                        composer.updateRememberedValue(lambda);
                    }
                    AppUtils.LabeledTextField(label, enabled, false, null, null, (Function1)lambda, composer, 0, 60);
                } else {
                    // Skipped compositions keep the previously emitted toggle unchanged.
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }
}
