/*
 * Builds settings content in one of three kinds, using the Composer passed as the first argument.
 * Kind 0 emits a node with a sync toggle, a u60.j call on a padded modifier, and a count of
 * enabled options with a click action. Kind 1 forwards every captured value to u60.v. Kind 2 emits
 * a column with a header row of title and action button, followed by two hn4.b rows for strength
 * and length. Kinds 0 and 2 read changed bits from the second argument and skip their body when
 * the composer allows. Each remembered callback is rebuilt only when one of its inputs changes.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import java.util.Iterator;
import java.util.List;

import org.landevia.app.tigerduck.fdroid.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * One Function2 class serving three settings-screen bodies. The constructor sets kind, and invoke casts
 * state and the five Object slots according to that kind. A slot holding the wrong type fails with
 * ClassCastException only when invoke runs, not at construction.
 */
public final class SettingsScreenLambda implements Function2 {
    /**
     * Set to 0, 1 or 2 by whichever constructor ran. invoke handles any value other than 0 or 1 as
     * kind 2.
     */
    public final int kind;
    /**
     * A tr3 for kinds 0 and 1, and the e13 strength state for kind 2.
     */
    public final Object state;
    /**
     * first through fifth hold MutableState values in kind 0, Function0 values in kind 1, and a
     * mix of callbacks, a length state and a title in kind 2. Each constructor fixes the order
     * that invoke casts back.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Used by all three kinds: wrapped in an h5 click callback in kind 0, passed first to u60.v in
     * kind 1, and given to ot4.k in the kind 2 header row.
     */
    public final Function0 action;

    /**
     * Kind 1 constructor. The five Function0 values go into first through fifth in order, and
     * invoke passes them to u60.v in that order right after action.
     */
    public SettingsScreenLambda(Function0 action, Function0 first, Function0 second, Function0 third, Function0 fourth, Function0 fifth, tr3 state, int changed) {
        kind = 1;
        this.action = action;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.state = state;
    }

    /**
     * o must be a Composer. For kinds 0 and 2, o1 must be a boxed Integer of changed bits; kind 1
     * never reads o1.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        // Shared by the branches: the node factory, the base modifier, and the Composer empty
        // marker that shows a remembered slot has never been filled.
        g12 nodeFactory = m12.Y;
        lj2 modifier = lj2.a;
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Object state = this.state;
        switch (kind) {
            case 0:
                {
                    tr3 settingsState = (tr3) state;
                    MutableState syncEnabled = (MutableState) first;
                    MutableState firstOption = (MutableState) second;
                    MutableState secondOption = (MutableState) third;
                    MutableState thirdOption = (MutableState) fourth;
                    MutableState optionState = (MutableState) fifth;
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    // The first argument is false only when the low two bits of changed equal 2.
                    // For example, changed 2 gives false and changed 3 gives true. A false result
                    // lets the composer skip, and the else branch then jumps to the group end.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        ec0 measurePolicy = cc0.a(qi4.k, q8.t, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        // startReusableNode must be matched by the endNode at the end of this
                        // branch. createNode runs on first insertion and useNode on reuse. Each
                        // w53.y call that follows pairs a q8 key with a value computed above.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        w53.y(q8.F, composer, measurePolicy);
                        w53.y(q8.E, composer, localMap);
                        Integer boxedHash = keyHash;
                        w53.y(q8.G, composer, boxedHash);
                        w53.w(composer);
                        w53.y(q8.D, composer, materialized);
                        String title = d33.I(R.string.cloud_sync_assignments, composer);
                        // Each MutableState read here and in the options array must hold a
                        // non-null Boolean, because unboxing null throws NullPointerException.
                        boolean checked = (Boolean) syncEnabled.getValue();
                        // changedInstance compares by identity. The rx callback is rebuilt only
                        // for a different settingsState or an empty slot, so a reused rx keeps the
                        // MutableState objects it was first built with.
                        boolean stateChanged = composer.changedInstance(settingsState);
                        Object onToggle = composer.rememberedValue();
                        if (stateChanged || onToggle == empty) {
                            onToggle = new rx(settingsState, syncEnabled, firstOption, secondOption, thirdOption, optionState, 1);
                            composer.updateRememberedValue(onToggle);
                        }
                        gt0.x(title, checked, false, (Function1) onToggle, composer, 0, 4);
                        u60.j(0.0F, 6, 6, 0L, composer, sl4.M(modifier, 16.0F, 0.0F, 2));
                        // count how many of the three options are switched on
                        Boolean[] options = new Boolean[3];
                        options[0] = (Boolean) firstOption.getValue();
                        options[1] = (Boolean) secondOption.getValue();
                        options[2] = (Boolean) thirdOption.getValue();
                        List list = z60.E(options);
                        int enabledCount;
                        // For example, with option values true, false and true, the loop counts 2.
                        if (list.isEmpty()) {
                            enabledCount = 0;
                        } else {
                            Iterator iterator = list.iterator();
                            enabledCount = 0;
                            while (iterator.hasNext()) {
                                if ((Boolean) iterator.next() && ++enabledCount < 0) {
                                    z60.O();
                                    throw null;
                                }
                            }
                        }
                        // For example, a count of 2 gives the text "2/3".
                        String summary = enabledCount + "/3";
                        Function0 action = this.action;
                        // composer.changed compares action by equality, unlike the identity check
                        // above. A new h5 is built only when that comparison differs or the slot
                        // is empty.
                        boolean actionChanged = composer.changed(action);
                        Object onClick = composer.rememberedValue();
                        if (actionChanged || onClick == empty) {
                            onClick = new h5(2, action);
                            composer.updateRememberedValue(onClick);
                        }
                        gt0.a(summary, (Function0) onClick, composer, 0);
                        // Closes the node opened by startReusableNode above.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Kind 1 emits no node itself. Its flags come from w43.C(1), not from o1.
                    Function0 firstContent = (Function0) first;
                    Function0 secondContent = (Function0) second;
                    Function0 thirdContent = (Function0) third;
                    Function0 fourthContent = (Function0) fourth;
                    Function0 fifthContent = (Function0) fifth;
                    tr3 settingsState = (tr3) state;
                    Composer composer = (Composer) o;
                    int flags = w43.C(1);
                    u60.v(this.action, firstContent, secondContent, thirdContent, fourthContent, fifthContent, settingsState, composer, flags);
                    return unit;
                }
            default:
                {
                    // Casts follow the kind 2 constructor's order: state is the strength state,
                    // third the length state and fifth the title.
                    e13 strengthState = (e13) state;
                    Function1 onStrengthChange = (Function1) first;
                    Function2 onPreview = (Function2) second;
                    e13 lengthState = (e13) third;
                    Function1 onLengthChange = (Function1) fourth;
                    String title = (String) fifth;
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // fillMaxWidth is applied first, and sl4.L then wraps it with 16 and 12.
                        Modifier columnModifier = sl4.L(SizeKt.fillMaxWidth(modifier, 1.0F), 16.0F, 12.0F);
                        ec0 columnPolicy = cc0.a(new jq(8.0F, true, new c(6)), q8.t, composer, 6);
                        int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        we0 setMeasurePolicy = q8.F;
                        w53.y(setMeasurePolicy, composer, columnPolicy);
                        we0 setLocals = q8.E;
                        w53.y(setLocals, composer, columnLocals);
                        Integer boxedColumnHash = columnHash;
                        we0 setHash = q8.G;
                        w53.y(setHash, composer, boxedColumnHash);
                        w53.w(composer);
                        we0 setModifier = q8.D;
                        w53.y(setModifier, composer, columnMaterialized);
                        // header row: section title and action button
                        uv verticalAlignment = q8.r;
                        // The header row opens a second node inside the column, and it is closed
                        // before the strength row is emitted.
                        rh3 rowPolicy = qh3.a(qi4.i, verticalAlignment, composer, 48);
                        int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        w53.y(setMeasurePolicy, composer, rowPolicy);
                        w53.y(setLocals, composer, rowLocals);
                        // The row passes its key hash through ox2.s with the same setHash key,
                        // where the column above used a boxed Integer with w53.y.
                        ox2.s(rowHash, composer, setHash, composer);
                        w53.y(setModifier, composer, rowMaterialized);
                        // The title style is field i of the value consumed from cj4.a at this
                        // point in the composition.
                        z84 titleStyle = ((aj4) composer.consume(cj4.a)).i;
                        // The title gets the same t22(1.0F, true) value that
                        // ComposeHelpersTransform adds.
                        b84.b(title, new t22(1.0F, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
                                131068);
                        ae0 icon = sv1.l;
                        ot4.k(this.action, null, false, null, null, null, icon, composer, 805306368, 510);
                        // Closes the header row. The column stays open until the endNode after the
                        // length row.
                        composer.endNode();
                        String strengthLabel = d33.I(R.string.vibration_settings_section_strength_pct, composer);
                        // strengthState.g() is read twice, once for the value and once for the
                        // text. For example, 40 shows "40" within the 0 to 100 range.
                        int strength = strengthState.g();
                        a90 strengthRange = new a90(0.0F, 100.0F);
                        String strengthText = String.valueOf(strengthState.g());
                        List strengthSteps = hn4.a;
                        // The non-short-circuit | makes every changed call run on every pass, so
                        // each keeps its slot. With || a true early result would skip the later
                        // calls and shift what they compare against.
                        boolean strengthChanged = composer.changed(strengthState) | composer.changed(onStrengthChange) | composer.changed(onPreview) | composer.changed(lengthState);
                        Object onStrengthValue = composer.rememberedValue();
                        if (strengthChanged || onStrengthValue == empty) {
                            // dn4 gets the strength callback and state with the length state last
                            // and tag 0. The length row below swaps the two states and uses tag 1.
                            onStrengthValue = new dn4(onStrengthChange, onPreview, strengthState, lengthState, 0);
                            composer.updateRememberedValue(onStrengthValue);
                        }
                        Function1 strengthValueCallback = (Function1) onStrengthValue;
                        // The ij setter depends only on strengthState, so the callbacks do not
                        // affect whether it is rebuilt.
                        boolean strengthStateChanged = composer.changed(strengthState);
                        Object onStrengthSet = composer.rememberedValue();
                        if (strengthStateChanged || onStrengthSet == empty) {
                            onStrengthSet = new ij(strengthState, 4);
                            composer.updateRememberedValue(onStrengthSet);
                        }
                        Function1 strengthSetCallback = (Function1) onStrengthSet;
                        // Same four inputs as the value callback in a different order. The order
                        // of these changed calls must stay the same on every pass.
                        boolean strengthFinishChanged = composer.changed(onStrengthChange) | composer.changed(strengthState) | composer.changed(onPreview) | composer.changed(lengthState);
                        Object onStrengthFinished = composer.rememberedValue();
                        if (strengthFinishChanged || onStrengthFinished == empty) {
                            onStrengthFinished = new en4(onStrengthChange, onPreview, strengthState, lengthState, 0);
                            composer.updateRememberedValue(onStrengthFinished);
                        }
                        hn4.b(strengthLabel, strength, strengthRange, 19, strengthText, strengthSteps, strengthValueCallback, strengthSetCallback, (Function0) onStrengthFinished, composer, 3072);
                        String lengthLabel = d33.I(R.string.vibration_settings_section_length_ms, composer);
                        // Length runs from 5 to 60, and its text appends " ms". For example, 20
                        // shows "20 ms".
                        int length = lengthState.g();
                        a90 lengthRange = new a90(5.0F, 60.0F);
                        String lengthText = lengthState.g() + " ms";
                        List lengthSteps = hn4.b;
                        // Mirrors the strength row with the roles of lengthState and strengthState
                        // swapped.
                        boolean lengthChanged = composer.changed(lengthState) | composer.changed(onLengthChange) | composer.changed(onPreview) | composer.changed(strengthState);
                        Object onLengthValue = composer.rememberedValue();
                        if (lengthChanged || onLengthValue == empty) {
                            onLengthValue = new dn4(onLengthChange, onPreview, lengthState, strengthState, 1);
                            composer.updateRememberedValue(onLengthValue);
                        }
                        Function1 lengthValueCallback = (Function1) onLengthValue;
                        boolean lengthStateChanged = composer.changed(lengthState);
                        Object onLengthSet = composer.rememberedValue();
                        if (lengthStateChanged || onLengthSet == empty) {
                            onLengthSet = new ij(lengthState, 5);
                            composer.updateRememberedValue(onLengthSet);
                        }
                        Function1 lengthSetCallback = (Function1) onLengthSet;
                        boolean lengthFinishChanged = composer.changed(onLengthChange) | composer.changed(lengthState) | composer.changed(onPreview) | composer.changed(strengthState);
                        Object onLengthFinished = composer.rememberedValue();
                        if (lengthFinishChanged || onLengthFinished == empty) {
                            onLengthFinished = new en4(onLengthChange, onPreview, lengthState, strengthState, 1);
                            composer.updateRememberedValue(onLengthFinished);
                        }
                        hn4.b(lengthLabel, length, lengthRange, 54, lengthText, lengthSteps, lengthValueCallback, lengthSetCallback, (Function0) onLengthFinished, composer, 3072);
                        // Closes the column opened at the start of this branch.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Kind 2 constructor. Its slot order is what the default branch of invoke casts back.
     */
    public SettingsScreenLambda(e13 strengthState, Function1 onStrengthChange, Function2 onPreview, e13 lengthState, Function1 onLengthChange, String title, Function0 action) {
        kind = 2;
        this.state = strengthState;
        this.first = onStrengthChange;
        this.second = onPreview;
        this.third = lengthState;
        this.fourth = onLengthChange;
        this.fifth = title;
        this.action = action;
    }

    /**
     * Kind 0 constructor. first is the sync flag and second through fourth are the three options
     * counted in the summary. fifth is passed only to the rx toggle callback.
     */
    public SettingsScreenLambda(tr3 state, Function0 action, MutableState syncEnabled, MutableState firstOption, MutableState secondOption, MutableState thirdOption, MutableState optionState) {
        kind = 0;
        this.state = state;
        this.action = action;
        this.first = syncEnabled;
        this.second = firstOption;
        this.third = secondOption;
        this.fourth = thirdOption;
        this.fifth = optionState;
    }
}
