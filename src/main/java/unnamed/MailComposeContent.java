/*
 * Builds composable content for two unrelated screens, chosen by the index byte that each
 * constructor sets. Index 0 lays out a mail compose form inside a column: an optional loading box,
 * an error card, draft status text and a held attachment warning, then the To row, either Cc and
 * Bcc rows or a control that reveals them, subject and body fields, and one row per attachment
 * with a remove control. Branch 0 reads every value from the UiState in the MutableState on each
 * pass and sends edits back to the host. Any other index shows a back stack entry through zr7.e,
 * first swapping the target for the newest matching back stack entry when readOnly is false.
 */
package unnamed;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;

import android.content.Context;
import android.text.format.Formatter;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.List;
import java.util.ListIterator;

import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.mail.MailError;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.Arrangement;

public final class MailComposeContent implements Function4 {
    /**
     * Chooses the branch in invoke: the first constructor sets 0 and the second sets 1. The four
     * Object fields hold different types in each branch and are cast back there.
     */
    public final byte index;
    public final Object state;
    public final Object navigator;
    public final Object context;
    public final Object viewModel;
    /**
     * In branch 0 this value goes to every recipient row, text field and the Cc/Bcc reveal
     * control. In branch 1, true keeps the given target and skips the back stack search.
     */
    public final boolean readOnly;

    /**
     * Sets index 0. The state must hold a UiState, because invoke casts its value on every read.
     */
    public MailComposeContent(HolidayOverrideHost viewModel, boolean readOnly, MutableState state, UiStateHolder navigator, Context context) {
        this.index = 0;
        this.viewModel = viewModel;
        this.readOnly = readOnly;
        this.state = state;
        this.navigator = navigator;
        this.context = context;
    }

    /**
     * Sets index 1. The context must also implement State with a List value, because the default
     * branch reads it as the back stack.
     */
    public MailComposeContent(gm8 viewModel, ll6 state, boolean readOnly, t88 navigator, e99 context) {
        this.index = 1;
        this.viewModel = viewModel;
        this.state = state;
        this.readOnly = readOnly;
        this.navigator = navigator;
        this.context = context;
    }

    /**
     * Arguments are (scope, second value, composer, changed bits). Always returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        // Copies the fields into locals once, and each branch then casts them to the types its
        // constructor stored.
        byte index = this.index;
        Unit unit = Unit.INSTANCE;
        Object context = this.context;
        Object navigator = this.navigator;
        Object state = this.state;
        Object viewModel = this.viewModel;
        switch (index) {
            case 0:
                {
                    // The four node setters are fetched once and reused for every layout node this
                    // branch emits: the outer column, the loading box, and each attachment row and
                    // its text column.
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    HolidayOverrideHost host = (HolidayOverrideHost) viewModel;
                    State uiState = (MutableState) state;
                    UiStateHolder holder = (UiStateHolder) navigator;
                    Context appContext = (Context) context;
                    h37 contentScope = (h37) o;
                    a37 padding = (a37) o1;
                    Composer composer = (Composer) o2;
                    int changed = (Integer) o3;
                    // Start alignment serves both the outer column and the text column inside each
                    // attachment row.
                    pl0 start = Alignment.Companion.getStart();
                    // Bits 0x30 hold the change state of the second argument. When the caller left
                    // them zero, the composer is asked, and 32 (changed) or 16 (same) is merged
                    // in.
                    if ((changed & 0x30) == 0) {
                        changed |= composer.changed(padding) ? 32 : 16;
                    }
                    // The first flag is false only when the masked bits equal 144, that is, 0x10
                    // and 0x80 set and bit 0 clear. For example, padding reported unchanged (16)
                    // plus incoming 0x80 gives 144, which lets the composer skip the body and keep
                    // the previous output.
                    if (composer.shouldExecute((changed & 0x91) != 144, changed & 1)) {
                        // The received padding values are applied first, and the remaining
                        // modifier wrappers are added around them.
                        Modifier modifier = fx2.M(st4.O(lt7.M(PaddingKt.padding(m19.c, padding), lt7.g0), st4.M(composer), true), 16.0F);
                        sw1 columnPolicy = rw1.a(new w40(8.0F, true, new x53((byte) 15)), start, composer, 6);
                        // The key hash and local map are captured before startReusableNode so they
                        // describe this position. They, the measure policy and the materialized
                        // modifier are then written into the node in the order shown.
                        int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        // Every emitted node follows the same steps: createNode when the composer
                        // is inserting new content, otherwise useNode to reuse the existing node,
                        // and a matching endNode later.
                        composer.startReusableNode();
                        boolean inserting = composer.getInserting();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        if (inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        dg3.X(setMeasurePolicy, composer, columnPolicy);
                        dg3.X(setLocalMap, composer, localMap);
                        t31.u(compositeKeyHash, composer, setCompositeKeyHash, composer);
                        dg3.X(setModifier, composer, materialized);
                        // Loading adds a full-width centred box around sm7.a content. When not
                        // loading, an empty replace group with a different key is opened instead,
                        // so the two cases keep separate slot layouts.
                        boolean loading = ((UiState) uiState.getValue()).loading;
                        Modifier modifierCompanion = Modifier.Companion;
                        if (loading) {
                            composer.startReplaceGroup(-736070962);
                            Modifier fullWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                            vv5 boxPolicy = hp0.c(Alignment.Companion.getCenter(), false);
                            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, fullWidth);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            dg3.X(setMeasurePolicy, composer, boxPolicy);
                            dg3.X(setLocalMap, composer, boxLocalMap);
                            t31.u(boxKeyHash, composer, setCompositeKeyHash, composer);
                            dg3.X(setModifier, composer, boxModifier);
                            sm7.a(null, 0L, 0.0F, 0, 0.0F, composer, 0, 63);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-735946993);
                            composer.endReplaceGroup();
                        }
                        // When the error is null, an empty group is opened. The endReplaceGroup
                        // after the if closes whichever key was started.
                        MailError error = ((UiState) uiState.getValue()).error;
                        Object empty = Composer.Companion.getEmpty();
                        if (error == null) {
                            composer.startReplaceGroup(-735914971);
                        } else {
                            composer.startReplaceGroup(-735914970);
                            // Uses | rather than || so both changedInstance calls run on every
                            // pass. Each call reads and updates its own slot, and skipping one
                            // would shift the slots read after it.
                            boolean invalid = composer.changedInstance(host) | composer.changedInstance(holder);
                            // The dismiss callback is kept in the next slot. It is rebuilt only
                            // when host or holder changed or the slot still holds Composer.Empty,
                            // so MailErrorCard gets the same instance across recompositions.
                            Object dismiss = composer.rememberedValue();
                            if (invalid || dismiss == empty) {
                                dismiss = new FeatureTaskRunner(host, holder, (byte) 3);
                                composer.updateRememberedValue(dismiss);
                            }
                            Function0 onDismiss = (Function0) dismiss;
                            int errorStable = MailError.stable;
                            ComposeHelpers4.MailErrorCard(error, onDismiss, composer, 8);
                        }
                        composer.endReplaceGroup();
                        // Status text appears only for a non-null result. As with the error, both
                        // outcomes open a group that the shared endReplaceGroup closes.
                        DraftResult result = ((UiState) uiState.getValue()).result;
                        if (result == null) {
                            composer.startReplaceGroup(-735818375);
                        } else {
                            composer.startReplaceGroup(-735818374);
                            ComposeHelpers4.MailStatusText(result, composer, 0);
                        }
                        composer.endReplaceGroup();
                        if (!((UiState) uiState.getValue()).heldAttachments.isEmpty()) {
                            composer.startReplaceGroup(-735621555);
                            // The held attachments go to fv1.c1 with ", " as separator, and that
                            // result fills the held-attachments-missing string template.
                            String message = Defaults.formatWithArgs(1, StringResources_androidKt.stringResource(R.string.school_mail_held_attachments_missing, composer, 0),
                                    fv1.c1(((UiState) uiState.getValue()).heldAttachments, ", ", null, null, null, 62));
                            ProvidableCompositionLocal themeLocal = LocalTypeSettings.LocalTheme;
                            TextStyle style = ((ThemeValues) composer.consume(themeLocal)).typography.bodySmall;
                            // The warning text uses bodySmall typography and the theme's error
                            // colour, both read through LocalTheme.
                            bs9.b(message, null, ((ThemeValues) composer.consume(themeLocal)).colorScheme.error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                    0, null, style, composer, 0, 0, 131066);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-735328977);
                            composer.endReplaceGroup();
                        }
                        // The To row is always shown, whatever ccBccVisible says.
                        String toLabel = StringResources_androidKt.stringResource(R.string.school_mail_to, composer, 0);
                        RecipientField to = ((UiState) uiState.getValue()).to;
                        boolean toInvalid = composer.changedInstance(host);
                        Object toChange = composer.rememberedValue();
                        if (toInvalid || toChange == empty) {
                            // RecipientLambda is built with byte 1 here, and with 2 and 3 for the
                            // Cc and Bcc rows. Each lives in its own slot and is rebuilt only when
                            // host changes.
                            toChange = new RecipientLambda(host, (byte) 1);
                            composer.updateRememberedValue(toChange);
                        }
                        Function1 onToChange = (Function1) toChange;
                        // Each row's recipient list comes from UiState.recipients with that row's
                        // RecipientType and is read fresh on every pass.
                        List toRecipients = ((UiState) uiState.getValue()).recipients(RecipientType.TO);
                        boolean readOnly = this.readOnly;
                        TagComponents.recipientRow(toLabel, to, onToChange, readOnly, null, toRecipients, composer, 64);
                        // Once ccBccVisible is true, the Cc and Bcc rows take the place of the
                        // reveal control, and they share readOnly with the To row.
                        if (((UiState) uiState.getValue()).ccBccVisible) {
                            composer.startReplaceGroup(-735015412);
                            String ccLabel = StringResources_androidKt.stringResource(R.string.school_mail_cc, composer, 0);
                            RecipientField cc = ((UiState) uiState.getValue()).cc;
                            boolean ccInvalid = composer.changedInstance(host);
                            Object ccChange = composer.rememberedValue();
                            if (ccInvalid || ccChange == empty) {
                                ccChange = new RecipientLambda(host, (byte) 2);
                                composer.updateRememberedValue(ccChange);
                            }
                            TagComponents.recipientRow(ccLabel, cc, (Function1) ccChange, readOnly, null, ((UiState) uiState.getValue()).recipients(RecipientType.CC), composer, 64);
                            String bccLabel = StringResources_androidKt.stringResource(R.string.school_mail_bcc, composer, 0);
                            RecipientField bcc = ((UiState) uiState.getValue()).bcc;
                            boolean bccInvalid = composer.changedInstance(host);
                            Object bccChange = composer.rememberedValue();
                            if (bccInvalid || bccChange == empty) {
                                bccChange = new RecipientLambda(host, (byte) 3);
                                composer.updateRememberedValue(bccChange);
                            }
                            TagComponents.recipientRow(bccLabel, bcc, (Function1) bccChange, readOnly, null, ((UiState) uiState.getValue()).recipients(RecipientType.BCC), composer, 64);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-734448143);
                            boolean showInvalid = composer.changedInstance(host);
                            Object showCcBcc = composer.rememberedValue();
                            if (showInvalid || showCcBcc == empty) {
                                // A function reference to host.showCcBcc, remembered so the same
                                // instance is passed while host stays the same.
                                showCcBcc = new TokenSupplier(0, host, HolidayOverrideHost.class, "showCcBcc", "showCcBcc()V", 0, (byte) 19);
                                composer.updateRememberedValue(showCcBcc);
                            }
                            fk6.q((Function0) (jw4) showCcBcc, null, readOnly, null, null, null, MailComposeSingletons.showCcBccContent, composer, 805306368, 506);
                            composer.endReplaceGroup();
                        }
                        // Subject and body are controlled fields: their text comes from UiState,
                        // and each edit goes to host.setSubject or host.setBody through remembered
                        // function references.
                        String subject = ((UiState) uiState.getValue()).subject;
                        boolean subjectInvalid = composer.changedInstance(host);
                        Object subjectChange = composer.rememberedValue();
                        if (subjectInvalid || subjectChange == empty) {
                            ReceiverDispatcher setSubject = new ReceiverDispatcher(1, host, HolidayOverrideHost.class, "setSubject", "setSubject(Ljava/lang/String;)V", 0,
                                    (byte) 6);
                            composer.updateRememberedValue(setSubject);
                            subjectChange = setSubject;
                        }
                        jw4 onSubjectChange = (jw4) subjectChange;
                        // The same ThemeDimens.DefaultPadding value is passed to both the subject
                        // and body fields.
                        o58 fieldShape = ThemeDimens.DefaultPadding;
                        Modifier subjectModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                        ky4 subjectOptions = new ky4(3, 0, 6, 118);
                        wm3.l(subject, (Function1) onSubjectChange, subjectModifier, readOnly, false, null, MailComposeSingletons.subjectLabel, null, null, null, null, false, subjectOptions, null, true, 0,
                                0, fieldShape, null, composer, 1573248, 24960, 765872);
                        String body = ((UiState) uiState.getValue()).body;
                        boolean bodyInvalid = composer.changedInstance(host);
                        Object bodyChange = composer.rememberedValue();
                        if (bodyInvalid || bodyChange == empty) {
                            ReceiverDispatcher setBody = new ReceiverDispatcher(1, host, HolidayOverrideHost.class, "setBody", "setBody(Ljava/lang/String;)V", 0, (byte) 7);
                            composer.updateRememberedValue(setBody);
                            bodyChange = setBody;
                        }
                        jw4 onBodyChange = (jw4) bodyChange;
                        Modifier bodyModifier = m19.f(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 240.0F, 2);
                        ky4 bodyOptions = new ky4(3, 0, 0, 126);
                        wm3.l(body, (Function1) onBodyChange, bodyModifier, readOnly, false, null, MailComposeSingletons.bodyLabel, null, null, null, null, false, bodyOptions, null, false,
                                0, 10, fieldShape, null, composer, 1573248, 1573248, 716720);
                        // One replace group wraps the whole loop, so rows added or removed between
                        // passes stay inside this group.
                        composer.startReplaceGroup(669084096);
                        // Each attachment yields a full-width row: an outline-tinted icon, a
                        // weighted column with the file name and size, then a remove control.
                        for (UiIndex attachment : (List<UiIndex>) ((UiState) uiState.getValue()).attachments) {
                            ql0 centerVertically = Alignment.Companion.getCenterVertically();
                            Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                            b68 rowPolicy = RowPolicies.row(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            dg3.X(setMeasurePolicy, composer, rowPolicy);
                            dg3.X(setLocalMap, composer, rowLocalMap);
                            t31.u(rowKeyHash, composer, setCompositeKeyHash, composer);
                            dg3.X(setModifier, composer, rowMaterialized);
                            ImageVector icon = sn7.s();
                            ProvidableCompositionLocal themeLocal = LocalTypeSettings.LocalTheme;
                            long iconTint = ((ThemeValues) composer.consume(themeLocal)).colorScheme.outline;
                            ih4.a(icon, null, m19.j(modifierCompanion, 18.0F), iconTint, composer, 432, 0);
                            WeightModifier weighted = f72.e(modifierCompanion, 8.0F, composer, 1.0F, true);
                            sw1 textPolicy = rw1.a(Arrangement.INSTANCE.getTop(), start, composer, 0);
                            int textKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap textLocalMap = composer.getCurrentCompositionLocalMap();
                            Modifier textMaterialized = ComposedModifierKt.materializeModifier(composer, weighted);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            dg3.X(setMeasurePolicy, composer, textPolicy);
                            dg3.X(setLocalMap, composer, textLocalMap);
                            t31.u(textKeyHash, composer, setCompositeKeyHash, composer);
                            dg3.X(setModifier, composer, textMaterialized);
                            bs9.b(attachment.fileName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                                    ((ThemeValues) composer.consume(themeLocal)).typography.bodyMedium, composer, 0, 24960, 110590);
                            boolean marked = attachment.data instanceof DraftMarker;
                            long size = attachment.size;
                            // DraftMarker attachments are shown at three quarters of their stored size
                            if (marked) {
                                // Multiplication runs before division, so a stored size of 10
                                // shows as 7 (30 / 4) rather than 6, and 4000 shows as 3000.
                                size = size * 3L / 4L;
                            }
                            // The size string is formatted with the captured Android context, so
                            // its units and number format follow that context's locale.
                            String sizeText = Formatter.formatShortFileSize(appContext, size);
                            TextStyle sizeStyle = ((ThemeValues) composer.consume(themeLocal)).typography.labelSmall;
                            bs9.b(sizeText, null, ((ThemeValues) composer.consume(themeLocal)).colorScheme.outline, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                    0, null, sizeStyle, composer, 0, 0, 131066);
                            // Closes the text column. The remove control is then placed in the
                            // row, and the second endNode closes the row.
                            composer.endNode();
                            // Remembered per attachment: the remove lambda is rebuilt when host or
                            // the attachment instance changes, again with | so both checks always
                            // run.
                            boolean removeInvalid = composer.changedInstance(host) | composer.changedInstance(attachment);
                            Object remove = composer.rememberedValue();
                            if (removeInvalid || remove == empty) {
                                remove = new FeatureTaskRunner(host, attachment, (byte) 4);
                                composer.updateRememberedValue(remove);
                            }
                            // The remove control is disabled while UiState reports a send in
                            // progress.
                            dg3.d((Function0) remove, null, !((UiState) uiState.getValue()).sending, null, null, MailComposeSingletons.removeAttachmentContent, composer, 1572864, 58);
                            composer.endNode();
                        }
                        composer.endReplaceGroup();
                        // Closes the outer column that was opened before the loading box.
                        composer.endNode();
                    } else {
                        // The parameters are unchanged, so the previous output of this group is
                        // kept as is.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    gm8 composeNavigator = (gm8) viewModel;
                    ll6 entry = (ll6) state;
                    t88 saveableStateHolder = (t88) navigator;
                    State backStack = (e99) context;
                    uq animatedScope = (uq) o;
                    ll6 target = (ll6) o1;
                    Composer composer = (Composer) o2;
                    boolean isCurrent = st4.t(composeNavigator.c.getValue(), entry);
                    // The search runs only when readOnly is false and st4.t does not match the
                    // value of composeNavigator.c with the stored entry. Otherwise the target is
                    // used as passed.
                    if (!this.readOnly && !isCurrent) {
                        // Look up the newest back stack entry equal to the target
                        List value = (List) backStack.getValue();
                        // The iterator starts past the last element and walks backwards. If no
                        // element matches, the loop leaves target null; for example, a back stack
                        // [a, b] where neither matches ends with nothing drawn.
                        ListIterator iterator = value.listIterator(value.size());
                        while (true) {
                            Object previous;
                            if (iterator.hasPrevious()) {
                                previous = iterator.previous();
                                if (!st4.t(target, (ll6) previous)) {
                                    continue;
                                }
                            } else {
                                previous = null;
                            }
                            target = (ll6) previous;
                            break;
                        }
                    }
                    // A null target, whether passed in or left by the search, renders nothing but
                    // still opens its own keyed group.
                    if (target == null) {
                        composer.startReplaceGroup(872360807);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1218785318);
                        // The target is handed to zr7.e with the saveable state holder and a
                        // composable lambda built from the target and the animated scope. The
                        // lambda is remembered so it is reused across recompositions.
                        zr7.e(target, saveableStateHolder, ComposableLambdaKt.rememberComposableLambda(-1138044367, true, new b56(target, animatedScope, (byte) 13), composer, 6), composer, 384);
                        composer.endReplaceGroup();
                    }
                    return unit;
                }
        }
    }
}
