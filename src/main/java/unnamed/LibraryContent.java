/*
 * Provides a column content lambda in two modes selected by kind, and the two modes share the same
 * fields. Kind 0 walks an assignment list. For each assignment it derives selected, hidden and
 * snoozed flags, remembers three callbacks bound to that assignment, renders it, and adds a c.g
 * call between items. Any other kind builds a sign-in form: title and hint text, a username field,
 * a password field with an optional trailing icon and a done action, and a button. The button is
 * enabled only when both fields hold text and flag is false. Each constructor fixes kind, so the
 * casts in invoke only match values from the matching constructor.
 */
package unnamed;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.text.StringsKt;
import org.landevia.app.tigerduck.data.model.Assignment;
import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.shared.Course;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;

public final class LibraryContent implements Function3
{
    /**
     * 0 comes from the list constructor and 1 from the sign-in constructor. invoke sends every
     * value except 0 to the sign-in branch.
     */
    public final byte kind;
    public final Object listOrUsername;
    public final Object idsOrFocusManager;
    public final Object mapOrSubmit;
    public final Object hiddenIdsOrFocusRequester;
    public final Object snoozedIdsOrPassword;
    /**
     * In kind 0 it is forwarded unchanged to every rendered assignment. In the sign-in branch,
     * true disables both fields, omits the trailing icon, blocks submission and is handed to the
     * button label.
     */
    public final boolean flag;
    public final Function1 primaryCallback;
    public final Function1 secondaryCallback;
    public final Object hideActionOrVisibility;

    /**
     * invoke reads these fields by role, not by argument name. The fu3 value becomes the focus
     * manager behind the username field's action, and the pu3 value becomes the password field's
     * focus requester. onForgetPassword is the submit action, onAction is the password change
     * callback, and isPasswordChanged decides password visibility.
     */
    public LibraryContent(boolean signedIn, String username, Function1 onUsernameChange, fu3 isPasswordLoaded, pu3 isSignInLoading, String password, Function0 onForgetPassword, Function1 onAction, MutableState isPasswordChanged)
    {
        this.kind = 1;
        this.flag = signedIn;
        this.listOrUsername = username;
        this.primaryCallback = onUsernameChange;
        this.idsOrFocusManager = isPasswordLoaded;
        this.hiddenIdsOrFocusRequester = isSignInLoading;
        this.snoozedIdsOrPassword = password;
        this.mapOrSubmit = onForgetPassword;
        this.secondaryCallback = onAction;
        this.hideActionOrVisibility = isPasswordChanged;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg)
    {
        // Every branch returns Unit. scopeArg is only null-checked, while composerArg and
        // changedArg drive emission and skipping.
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Modifier modifier = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        switch (kind)
        {
            case 0:
            {
                List items = (List) this.listOrUsername;
                Set selectedIds = (Set) this.idsOrFocusManager;
                Map courseMap = (Map) this.mapOrSubmit;
                Set hiddenIds = (Set) this.hiddenIdsOrFocusRequester;
                Set snoozedIds = (Set) this.snoozedIdsOrPassword;
                Function1 onHide = (Function1) this.hideActionOrVisibility;
                uw1 column = (uw1) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                column.getClass();
                // The masked change bits equal 16 only when the scope reports unchanged. The whole
                // list may then be skipped, subject to bit 0.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1))
                {
                    Iterator iterator = items.iterator();
                    // index tracks the position so that the item after which no c.g call is made
                    // can be found.
                    int index = 0;
                    while (iterator.hasNext())
                    {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        if (index < 0)
                        {
                            gv1.C0();
                            throw null;
                        }
                        Assignment assignment = (Assignment) next;
                        // Keying the group by assignment ID keeps each item's remembered callbacks
                        // with the same assignment when the list is reordered or entries are
                        // removed.
                        composer.startMovableGroup(-790957117, assignment.getAssignmentId());
                        boolean isSelected = selectedIds.contains(assignment.getAssignmentId());
                        // course is null when courseMap has no entry for the assignment's course
                        // number, and it is passed on as is.
                        Course course = (Course) courseMap.get(assignment.getCourseNo());
                        // Example: an ID in both selectedIds and snoozedIds gives isMarked true,
                        // isSnoozed false, isOpen false. An ID only in hiddenIds gives isMarked
                        // true, isSnoozed false, isOpen true.
                        boolean isMarked = isSelected || hiddenIds.contains(assignment.getAssignmentId());
                        boolean isSnoozed = !isSelected && snoozedIds.contains(assignment.getAssignmentId());
                        boolean isOpen = !isSelected;
                        Function1 onSelect = this.primaryCallback;
                        // Each action has its own slot and is rebuilt only when its callback
                        // reports changed or a different assignment instance arrives. The select,
                        // snooze, hide read order must stay fixed for the slots to line up.
                        boolean selectChanged = composer.changed(onSelect) | composer.changedInstance(assignment);
                        Object selectValue = composer.rememberedValue();
                        if (selectChanged || selectValue == empty)
                        {
                            selectValue = new AssignmentAction(onSelect, assignment, (byte) 1);
                            composer.updateRememberedValue(selectValue);
                        }
                        Function0 selectAction = (Function0) selectValue;
                        Function1 onSnooze = this.secondaryCallback;
                        boolean snoozeChanged = composer.changed(onSnooze) | composer.changedInstance(assignment);
                        Object snoozeValue = composer.rememberedValue();
                        if (snoozeChanged || snoozeValue == empty)
                        {
                            snoozeValue = new AssignmentAction(onSnooze, assignment, (byte) 2);
                            composer.updateRememberedValue(snoozeValue);
                        }
                        Function0 snoozeAction = (Function0) snoozeValue;
                        boolean hideChanged = composer.changed(onHide) | composer.changedInstance(assignment);
                        Object hideValue = composer.rememberedValue();
                        if (hideChanged || hideValue == empty)
                        {
                            hideValue = new AssignmentAction(onHide, assignment, (byte) 3);
                            composer.updateRememberedValue(hideValue);
                        }
                        Function0 hideAction = (Function0) hideValue;
                        int stable = Assignment.$stable;
                        androidx.glance.appwidget.protobuf.o.m(assignment, course, isMarked, isSnoozed, isOpen, this.flag, selectAction, snoozeAction, hideAction,
                                composer, stable);
                        // Every item except the last is followed by the c.g call. For three items,
                        // indices 0 and 1 get it.
                        if (index < items.size() - 1)
                        {
                            composer.startReplaceGroup(1251464167);
                            c.g(0.0F, 6, 6, 0L, composer, fx2.O(modifier, 16.0F, 0.0F, 2));
                            composer.endReplaceGroup();
                        }
                        else
                        {
                            // The empty replace group gives the last item the same group shape as
                            // the branch above.
                            composer.startReplaceGroup(1251596785);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                        index = nextIndex;
                    }
                }
                else
                {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default:
            {
                String username = (String) this.listOrUsername;
                fu3 focusManager = (fu3) this.idsOrFocusManager;
                pu3 focusRequester = (pu3) this.hiddenIdsOrFocusRequester;
                String password = (String) this.snoozedIdsOrPassword;
                Function0 onSubmit = (Function0) this.mapOrSubmit;
                State passwordVisible = (MutableState) this.hideActionOrVisibility;
                uw1 column = (uw1) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                column.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1))
                {
                    final Modifier padded = fx2.M(modifier, 16.0F);
                    // The form column centers its children horizontally. The node opened below
                    // stays open until endNode after the button.
                    final sw1 measurePolicy = rw1.a(new w40(12.0F, true, new x53((byte) 15)), Alignment.Companion.getCenterHorizontally(), composer, 54);
                    final int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    final CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    final Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting())
                    {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    }
                    else
                    {
                        composer.useNode();
                    }
                    dg3.X(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                    dg3.X(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    final Integer hash = compositeKeyHash;
                    dg3.X(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
                    dg3.T(composer);
                    dg3.X(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    final String title = StringResources_androidKt.stringResource(R.string.library_sign_in_prompt_title, composer, 0);
                    final ProvidableCompositionLocal theme = cv5.a;
                    bs9.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ht9.a(((ThemeValues) composer.consume(theme)).typography.titleMedium, 0L, 0L, lw3.J0, null, 0L, null, null, 0L, 0L, null,
                                    16777211), composer, 0, 0, 131070);
                    final String hint = StringResources_androidKt.stringResource(R.string.library_sign_in_prompt_hint, composer, 0);
                    final TextStyle hintStyle = ((ThemeValues) composer.consume(theme)).typography.bodySmall;
                    // The hint is colored from the theme's onSurface value with 0.6 passed to
                    // mv1.b, and styled bodySmall.
                    bs9.b(hint, null, mv1.b(0.6F, ((ThemeValues) composer.consume(theme)).colorScheme.onSurface), 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, hintStyle, composer, 0, 0, 131066);
                    final String usernameLabel = StringResources_androidKt.stringResource(R.string.library_sign_in_username, composer, 0);
                    boolean loading = this.flag;
                    // enabled is the inverse of flag, so both fields lock while flag is true.
                    boolean enabled = !loading;
                    final Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                    // moveFocus is rebuilt only when a different idsOrFocusManager instance
                    // arrives, and it is passed to labeledTextField alongside the "username" tag.
                    boolean focusChanged = composer.changedInstance(focusManager);
                    Object focusValue = composer.rememberedValue();
                    if (focusChanged || focusValue == empty)
                    {
                        focusValue = new FocusAction(focusManager, (byte) 0);
                        composer.updateRememberedValue(focusValue);
                    }
                    Function0 moveFocus = (Function0) focusValue;
                    LabeledTextFields.labeledTextField(username, this.primaryCallback, usernameLabel, fullWidth, 3, moveFocus, enabled, "username", null, composer, 100887552, 512);
                    final o58 shape = tl3.a;
                    // The visibility state maps true to 0 and false to 2 for secretTextField.
                    int visibility = ((Boolean) passwordVisible.getValue()).booleanValue() ? 0 : 2;
                    Function1 onPasswordChange = this.secondaryCallback;
                    ComposableLambdaImpl trailingIcon;
                    // The trailing icon lambda exists only while flag is false. The other branch
                    // still opens and closes its own replace group, keeping the group structure
                    // consistent, and passes null.
                    if (!loading)
                    {
                        composer.startReplaceGroup(998325246);
                        trailingIcon = ComposableLambdaKt.rememberComposableLambda(1184513985, true, new TrailingIconContent(password, onPasswordChange, passwordVisible, (byte) 6), composer, 6);
                        composer.endReplaceGroup();
                    }
                    else
                    {
                        composer.startReplaceGroup(998740707);
                        composer.endReplaceGroup();
                        trailingIcon = null;
                    }
                    final Modifier focused = pv0.x(SizeKt.fillMaxWidth(modifier, 1.0F), focusRequester);
                    // SemanticsBlock is remembered without keys, so it is created once for this
                    // call site and then reused.
                    Object semanticsValue = composer.rememberedValue();
                    if (semanticsValue == empty)
                    {
                        semanticsValue = new SemanticsBlock((byte) 19);
                        composer.updateRememberedValue(semanticsValue);
                    }
                    final Modifier passwordModifier = SemanticsModifierKt.semantics(focused, false, (Function1) semanticsValue);
                    final ky4 keyboardOptions = new ky4(0, 7, 2, 112);
                    // SubmitAction is rebuilt when username, password, flag or onSubmit changes,
                    // so the done action captures the latest values.
                    boolean submitChanged = composer.changed(username) | composer.changed(password) | composer.changed(loading) | composer.changed(onSubmit);
                    Object submitValue = composer.rememberedValue();
                    if (submitChanged || submitValue == empty)
                    {
                        submitValue = new SubmitAction(username, password, loading, onSubmit);
                        composer.updateRememberedValue(submitValue);
                    }
                    Function1 onDone = (Function1) submitValue;
                    final iy4 keyboardActions = new iy4(null, onDone, null, 61);
                    SecretTextFields.secretTextField(password, onPasswordChange, passwordModifier, enabled, null, dv5.e, trailingIcon, visibility, keyboardOptions, keyboardActions, shape, null, composer, 196608, 0);
                    // Submitting requires StringsKt.isBlank to be false for both username and password, and
                    // no sign-in in progress.
                    boolean canSubmit = !StringsKt.isBlank(username) && !StringsKt.isBlank(password) && !loading;
                    // The button calls onSubmit directly, gated only by canSubmit. ButtonLabel
                    // receives flag.
                    fk6.b(onSubmit, SizeKt.fillMaxWidth(modifier, 1.0F), canSubmit, null, null, null, null, null,
                            ComposableLambdaKt.rememberComposableLambda(-414662838, true, new ButtonLabel((byte) 0, loading), composer, 6), composer, 805306416, 504);
                    composer.endNode();
                }
                else
                {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Sets kind 0. hasMoodleAccount is stored in flag, and onSelect, onSnooze and onHide back the
     * three per-assignment actions in that order.
     */
    public LibraryContent(List items, Set selectedIds, Map courseMap, Set hiddenIds, Set snoozedIds, boolean hasMoodleAccount, Function1 onSelect, Function1 onSnooze, Function1 onHide)
    {
        this.kind = 0;
        this.listOrUsername = items;
        this.idsOrFocusManager = selectedIds;
        this.mapOrSubmit = courseMap;
        this.hiddenIdsOrFocusRequester = hiddenIds;
        this.snoozedIdsOrPassword = snoozedIds;
        this.flag = hasMoodleAccount;
        this.primaryCallback = onSelect;
        this.secondaryCallback = onSnooze;
        this.hideActionOrVisibility = onHide;
    }
}
