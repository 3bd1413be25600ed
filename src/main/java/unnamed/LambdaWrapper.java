/*
 * Stores the arguments of one of four composable calls and replays that call when invoked with a
 * composer. Each constructor fixes kind (0 ActionButton, 1 EntryCard, 2 DeadlineItem, 3
 * MarkdownText) and spreads its arguments over arg0 to arg3, plus two ints kept as flags and mode.
 * invoke switches on kind, casts the slots back to the types that constructor stored, and passes
 * them on with the composer and the stored flags with bit 0 set.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import org.landevia.app.tigerduck.data.model.CalendarEvent;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LambdaWrapper implements Function2 {
    /**
     * Selects the branch in invoke; any value other than 0, 1 or 2 falls to the MarkdownText
     * branch.
     */
    public final byte kind;
    /**
     * The slots are untyped and their meaning depends on kind: arg0 is the Modifier for kinds 0, 2
     * and 3 but the EntryModel for kind 1.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final int flags;
    /**
     * Narrowed from the int given to the constructor, so only its low 8 bits survive; 200 becomes
     * -56 and is passed on sign-extended.
     */
    public final byte mode;

    public LambdaWrapper(String text, MarkdownOptions options, Modifier modifier, TextStyle textStyle, int i, int i2) {
        this.kind = (byte) 3;
        this.arg1 = text;
        this.arg2 = options;
        this.arg0 = modifier;
        this.arg3 = textStyle;
        this.flags = i;
        this.mode = (byte) i2;
    }

    public LambdaWrapper(Function0 callback, Modifier modifier, ActionStyle actionStyle, ComposableLambdaImpl colorSpec, int i, int i2) {
        this.kind = (byte) 0;
        this.arg1 = callback;
        this.arg0 = modifier;
        this.arg2 = actionStyle;
        this.arg3 = colorSpec;
        this.flags = i;
        this.mode = (byte) i2;
    }

    public LambdaWrapper(EntryModel entryModel, Function0 callback, EntryStyle entryStyle, ComposableLambdaImpl colorSpec, int i, int i2) {
        this.kind = (byte) 1;
        this.arg0 = entryModel;
        this.arg1 = callback;
        this.arg2 = entryStyle;
        this.arg3 = colorSpec;
        this.flags = i;
        this.mode = (byte) i2;
    }

    /**
     * Kind 2 puts the Modifier in arg0 and the event, flag and callback in arg1 to arg3.
     */
    public LambdaWrapper(CalendarEvent calendarEvent, Boolean bool, Function1 callback, Modifier modifier, int i, int i2) {
        this.kind = (byte) 2;
        this.arg1 = calendarEvent;
        this.arg2 = bool;
        this.arg3 = callback;
        this.arg0 = modifier;
        this.flags = i;
        this.mode = (byte) i2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        final byte kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        final int changedFlags = this.flags;
        final Object value0 = this.arg0;
        final Object value1 = this.arg1;
        final Object value2 = this.arg2;
        final Object value3 = this.arg3;
        switch (kind) {
            case 0:
                final Function0 callback = (Function0) value1;
                final Modifier modifier = (Modifier) value0;
                final ActionStyle actionStyle = (ActionStyle) value2;
                final ComposableLambdaImpl colorSpec = (ComposableLambdaImpl) value3;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // changedFlags | 1 sets bit 0 before updateChangedFlags adjusts the mask; with
                // stored flags 6, the value passed in is 7.
                ActionViews.ActionButton(callback, modifier, actionStyle, colorSpec, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), this.mode);
                return unit;
            case 1:
                final EntryModel entryModel = (EntryModel) value0;
                final Function0 callback2 = (Function0) value1;
                final EntryStyle entryStyle = (EntryStyle) value2;
                final ComposableLambdaImpl colorSpec2 = (ComposableLambdaImpl) value3;
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                EntryViews.EntryCard(entryModel, callback2, entryStyle, colorSpec2, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), this.mode);
                return unit;
            case 2:
                final CalendarEvent calendarEvent = (CalendarEvent) value1;
                final Boolean bool = (Boolean) value2;
                final Function1 callback3 = (Function1) value3;
                final Modifier modifier2 = (Modifier) value0;
                Composer composer3 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                Deadlines.DeadlineItem(calendarEvent, bool, callback3, modifier2, composer3, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), this.mode);
                return unit;
            // Reached by kind 3, which only the String constructor sets, so the casts below match
            // what that constructor stored.
            default:
                final String text = (String) value1;
                final MarkdownOptions options = (MarkdownOptions) value2;
                final Modifier modifier3 = (Modifier) value0;
                final TextStyle textStyle = (TextStyle) value3;
                Composer composer4 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                ComposeUiUtils.MarkdownText(text, options, modifier3, textStyle, composer4, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), this.mode);
                return unit;
        }
    }
}
