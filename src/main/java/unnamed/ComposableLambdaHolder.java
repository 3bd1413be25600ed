/*
 * Restarts one of fourteen composable calls with stored arguments. kind selects the target
 * function, first, second and third hold up to three captured arguments, and changed holds the
 * flag word for that call. Compose invokes the holder with a Composer and a boxed Integer. The
 * Integer is only unboxed, and the stored changed value is what reaches the target, passed through
 * ComposeFlags.updateChangedFlags. Kinds 0 to 12 each have their own branch, and any other kind
 * takes the last one. Every branch returns UnitValue.INSTANCE.
 */
package unnamed;

import org.landevia.app.tigerduck.data.model.CourseGrade;
import org.landevia.app.tigerduck.data.model.WhatsNewSummary;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposableLambdaHolder implements Function2 {
    public final byte kind;
    public final Object first;
    public final int changed;
    public final Object second;
    public final Object third;

    public ComposableLambdaHolder(byte kind, int changed, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Builds the kind 9 holder for ChipRow.labelChip, with state, modifier and handler placed in
     * first, second and third, in that order.
     */
    public ComposableLambdaHolder(LabelState state, Modifier modifier, ActionHandler handler, int changed,
            int defaults) {
        this.kind = 9;
        this.first = state;
        this.second = modifier;
        this.third = handler;
        this.changed = changed;
    }

    /**
     * Its parameters come in a different order from the first constructor: second is typed
     * FormService and sits before first and third.
     */
    public ComposableLambdaHolder(byte kind, int changed, int defaults, FormService second, Object first,
            Object third) {
        this.kind = kind;
        this.first = first;
        this.changed = changed;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        int changed = this.changed;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    BundleSaver saver = (BundleSaver) first;
                    ComposableLambdaImpl spec = (ComposableLambdaImpl) third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // ORing 1 into changed sets bit 0 before updateChangedFlags runs. For example,
                    // a stored changed of 0x6 is passed in as 0x7. The same form is used by most
                    // branches below.
                    saver.render(second, spec, composer, ComposeFlags.updateChangedFlags(changed | 1));
                    return unitValue;
                }
            case 1:
                {
                    String title = (String) first;
                    Function0 action = (Function0) second;
                    Function1 callback = (Function1) third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // In this branch changed goes to exportDialog as a plain first argument, and
                    // the flag word is built from 1 alone, so the flags do not depend on stored
                    // state.
                    int flags = ComposeFlags.updateChangedFlags(1);
                    MindmapExportDialogKt.exportDialog(this.changed, flags, action, callback, composer, title);
                    return unitValue;
                }
            case 2:
                {
                    CourseGrade grade = (CourseGrade) first;
                    Function2 content = (Function2) second;
                    Function0 action = (Function0) third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // The grade, a content lambda and an action are handed to
                    // ScaffoldLayout.render in the order they were captured.
                    ScaffoldLayout.render(grade, content, action, composer, ComposeFlags.updateChangedFlags(changed | 1));
                    return unitValue;
                }
            case 3:
                {
                    Modifier modifier = (Modifier) first;
                    StateHolder11 state = (StateHolder11) second;
                    ComposableLambdaImpl spec = (ComposableLambdaImpl) third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // The modifier comes first here, and the ComposableLambdaImpl stored in third
                    // is passed as the content spec.
                    AppUtils3.content(modifier, state, spec, composer, ComposeFlags.updateChangedFlags(changed | 1));
                    return unitValue;
                }
            case 4:
                {
                    AccountDetails details = (AccountDetails) first;
                    String text = (String) second;
                    Function0 action = (Function0) third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // An account card gets the details, a text and a click action.
                    AppHelpers.accountCard(details, text, action, composer, ComposeFlags.updateChangedFlags(changed | 1));
                    return unitValue;
                }
            case 5:
                {
                    MoodleDisplay display = (MoodleDisplay) first;
                    Modifier modifier = (Modifier) second;
                    ComposableLambdaImpl spec = (ComposableLambdaImpl) third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // Same shape as kind 3, but the display object comes first and the modifier is
                    // taken from second.
                    ProviderByKind.render(display, modifier, spec, composer,
                            ComposeFlags.updateChangedFlags(changed | 1));
                    return unitValue;
                }
            case 6:
                {
                    PanelState state = (PanelState) first;
                    Modifier modifier = (Modifier) second;
                    Function2 content = (Function2) third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // The panel state, modifier and content lambda are forwarded unchanged.
                    Arrangement.panel(state, modifier, content, composer, ComposeFlags.updateChangedFlags(changed | 1));
                    return unitValue;
                }
            case 7:
                {
                    ListSource source = (ListSource) first;
                    FetchDataReference reference = (FetchDataReference) second;
                    Modifier modifier = (Modifier) third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // As in kind 1, changed is passed as its own argument, here second, after
                    // source, while the flag word is built from 1 alone.
                    int flags = ComposeFlags.updateChangedFlags(1);
                    ListRows.rows(source, this.changed, reference, modifier, composer, flags);
                    return unitValue;
                }
            case 8:
                {
                    Modifier modifier = (Modifier) first;
                    ChipStyle style = (ChipStyle) second;
                    ChipColors colors = (ChipColors) third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // Kinds 8, 10 and 11 all call into ChipRow with a modifier and ChipColors, but
                    // they read them from different slots.
                    ChipRow.chipGroup(modifier, style, colors, composer, ComposeFlags.updateChangedFlags(changed | 1));
                    return unitValue;
                }
            case 9:
                {
                    LabelState state = (LabelState) first;
                    Modifier modifier = (Modifier) second;
                    ActionHandler handler = (ActionHandler) third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // Kind 9, built by the dedicated constructor, passes changed as a plain
                    // argument before the composer, with flags built from 1.
                    int flags = ComposeFlags.updateChangedFlags(1);
                    ChipRow.labelChip(state, modifier, handler, this.changed, composer, flags);
                    return unitValue;
                }
            case 10:
                {
                    Modifier modifier = (Modifier) first;
                    IconData icon = (IconData) second;
                    ChipColors colors = (ChipColors) third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    ChipRow.chipIcon(modifier, icon, colors, composer, ComposeFlags.updateChangedFlags(changed | 1));
                    return unitValue;
                }
            case 11:
                {
                    Modifier modifier = (Modifier) first;
                    ChipColors colors = (ChipColors) second;
                    LabelState state = (LabelState) third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // The argument order differs from the other ChipRow calls: the flag word and
                    // composer come first, followed by modifier, colors and state.
                    ChipRow.chipLabel(ComposeFlags.updateChangedFlags(changed | 1), composer, modifier, colors, state);
                    return unitValue;
                }
            case 12:
                {
                    AlertAction action = (AlertAction) first;
                    Function1 onConfirm = (Function1) second;
                    Function1 onDismiss = (Function1) third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // The alert action and both Function1 callbacks are passed in their stored
                    // order.
                    AlertDialogs.show(action, onConfirm, onDismiss, composer,
                            ComposeFlags.updateChangedFlags(changed | 1));
                    return unitValue;
                }
            default:
                {
                    // Kind 13, and any kind not matched above, renders a WhatsNewSummary with a
                    // text and an action.
                    WhatsNewSummary whatsNewSummary = (WhatsNewSummary) first;
                    String text = (String) second;
                    Function0 action = (Function0) third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    MathUtils.whatsNew(whatsNewSummary, text, action, composer,
                            ComposeFlags.updateChangedFlags(changed | 1));
                    return unitValue;
                }
        }
    }
}
