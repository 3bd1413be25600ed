/*
 * Runs one of many small composable bodies or helpers, picked by a byte, so one Function3 class
 * can stand in for many lambdas. The constructor stores two captured values and the selector.
 * invoke casts those captures and its three call arguments to the types the chosen branch expects,
 * then does one of three things: emits UI through the composer, measures a child, or sets a
 * typeface span. Most branches share one shape: a skip check on the changed flags, remembered
 * callbacks rebuilt only when their inputs change, then a call into a shared widget helper. Kinds
 * 14 and 19 return a Modifier2, kind 1 returns a layout result, and the rest return the unit
 * value.
 */
package unnamed;
import androidx.compose.ui.Alignment;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.landevia.app.tigerduck.data.model.CourseGrade;
import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.mail.MailError;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;
import kotlin.collections.MapsKt;

/**
 * Shared body for several composable lambdas; {@code kind} selects which one runs.
 */
public final class ComposeContentLambda4 implements Function3 {
    /**
     * Selects the branch in invoke. Values 0, 1 and 3 through 19 have their own case. Every other
     * value, 2 included, falls to the default branch with the two calendar buttons.
     */
    public final byte kind;
    /**
     * First captured value; its type depends on kind, for example a SectionEntry for kind 0 or a
     * MailDetailViewModel for kind 7. A kind paired with the wrong payload type fails with
     * ClassCastException inside invoke.
     */
    public final Object payload;
    /**
     * Second captured value, cast per kind in the same way: some kinds read it as a MutableState2,
     * others as a Function1, a Function0, a String or a view model.
     */
    public final Object extra;

    /**
     * Arguments arrive as (payload, extra, kind), not in field order, so callers must pass the
     * selector byte last.
     */
    public ComposeContentLambda4(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.payload = obj;
        this.extra = obj2;
    }

    /**
     * Builds the pointer-input Modifier2 for kind 19. Four values are remembered in a fixed order:
     * a coroutine scope and a null-initialised state, both created once, then the effect callback,
     * then the handler. Each rememberedValue read gets whatever the same position stored last
     * time, so moving or adding a step changes what every later read returns.
     */
    private final Object pointerInputModifier(Object obj, Object obj2, Object obj3) {
        MailSyncAction action = (MailSyncAction) this.payload;
        AppContext appContext = (AppContext) this.extra;
        Modifier2 composed = (Modifier2) obj;
        ComposeHelpers2 composer = (ComposeHelpers2) obj2;
        ((Integer) obj3).getClass();
        // Opens a replace group that endGroup(false) closes just before the return, so every
        // remembered slot in this method stays inside that group.
        composer.startReplaceGroup(-102778667);
        Object scopeValue = composer.rememberedValue();
        ColorScheme empty = ColorTokens.EMPTY;
        // ColorTokens.EMPTY is the sentinel rememberedValue returns for an unfilled slot. The
        // scope is therefore created only on the first composition and reused afterwards.
        if (scopeValue == empty) {
            scopeValue = ComposeHelper.rememberScope(composer);
            composer.updateRememberedValue(scopeValue);
        }
        CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
        Object stateValue = composer.rememberedValue();
        if (stateValue == empty) {
            // Starts as null and is created once; the disposable-effect callback and the pointer
            // handler both receive this same holder, so they share whatever one of them stores in
            // it.
            stateValue = ComposeRuntime.createState(null);
            composer.updateRememberedValue(stateValue);
        }
        MutableState2 mutableState = (MutableState2) stateValue;
        // Wraps the current action in a state object. The handler below is keyed on this state
        // object rather than on the action value itself.
        MutableState2 rememberMutableState = ComposeRuntime.rememberMutableState(action, composer);
        boolean changed = composer.changed(appContext);
        Object effectValue = composer.rememberedValue();
        // The effect callback is rebuilt on first use or when appContext changes, and the
        // disposable effect is keyed on that same appContext.
        if (changed || effectValue == empty) {
            effectValue = new LambdaAdapter(mutableState, appContext, (byte) 24);
            composer.updateRememberedValue(effectValue);
        }
        ComposeHelper.disposableEffect(appContext, (Function1) effectValue, composer);
        // Single | is used instead of || so that all three changed checks run on every pass; ||
        // would stop after the first true and skip recording the later inputs.
        boolean changed2 = composer.changedInstance(coroutineScope) | composer.changed(appContext)
                | composer.changed(rememberMutableState);
        Object handlerValue = composer.rememberedValue();
        // The handler captures the scope, the shared null-initialised state, the context and the
        // action state. It is replaced when any of the three checked inputs differs from the last
        // pass.
        if (changed2 || handlerValue == empty) {
            handlerValue = new PointerHandler(coroutineScope, mutableState, appContext, rememberMutableState);
            composer.updateRememberedValue(handlerValue);
        }
        PointerInputEventHandler handler = (PointerInputEventHandler) handlerValue;
        // appContext is passed beside the handler, so the modifier is built from the same context
        // that keys the effect and the handler.
        Modifier2 pointerInput = PointerInputs.pointerInput(Modifier.Companion, appContext, handler);
        composer.endGroup(false);
        return pointerInput;
    }

    /**
     * Dispatches on kind. For most kinds obj is a layout scope, obj2 the composer and obj3 the
     * changed-flags int. Kind 1 instead receives a measure scope, a measurable and constraints,
     * and kind 17 a span font with start and end offsets.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte kind = this.kind;
        // Shared by the branches that emit a layout node; createNode uses it only while the
        // composer is inserting.
        Function0 nodeConstructor = NodeFactories.DEFAULT;
        Modifier.Companion modifier = Modifier.Companion;
        // Sentinel compared against each rememberedValue result below to detect a slot that has
        // never been filled.
        ColorScheme empty = ColorTokens.EMPTY;
        // Returned by every branch that only emits UI or sets a span.
        UnitValue unit = UnitValue.INSTANCE;
        Object extra = this.extra;
        Object payload = this.payload;
        // Loop counter for kind 10 and the default font style 0 for kind 17; no other branch reads
        // it.
        int i = 0;
        switch (kind) {
            case 0:
                {
                    // Kind 0: a vertically arranged node holding a small title and a button whose
                    // content is drawn by SectionContentLambda for the same entry.
                    SectionEntry entry = (SectionEntry) payload;
                    MutableState2 state = (MutableState2) extra;
                    GradeItemState scope = (GradeItemState) obj;
                    ComposeHelpers2 composer = (ComposeHelpers2) obj2;
                    int intValue = (Integer) obj3;
                    scope.getClass();
                    // The second argument is false only when intValue & 0x11 equals 16. For
                    // intValue 16 it is false and the body may be skipped; for 0 or 17 it is true
                    // and the body runs. A skip goes to skipToGroupEnd so the composer moves past
                    // this group's stored content.
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        MeasurePolicy policy = RowPolicies.policyOf(ArrangementSpecs.VERTICAL_TOP, ComposeKeys.START,
                                composer, 0);
                        // The composer's long compound key hash is folded to an int and written to
                        // the node through SET_KEY_HASH.
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalValues localValues = composer.currentLocalMap();
                        Modifier2 materialized = ModifierFactory.materialize(composer, modifier);
                        ChartIconFactory.COMPANION.getClass();
                        composer.startReusableNode();
                        // A new node is created only while the composer is inserting; on later
                        // passes useNode reuses the existing node. Each updateIfChanged below
                        // writes its property only when the value differs from the stored one.
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeRuntime.updateIfChanged(ComposeKeys.SET_MEASURE_POLICY, composer, policy);
                        ComposeRuntime.updateIfChanged(ComposeKeys.SET_LOCALS, composer, localValues);
                        Integer integer = hashCode;
                        ComposeRuntime.updateIfChanged(ComposeKeys.SET_KEY_HASH, composer, integer);
                        ComposeRuntime.applyDefaultEffect(composer);
                        ComposeRuntime.updateIfChanged(ComposeKeys.SET_MODIFIER, composer, materialized);
                        // The title uses the bodySmall style of the theme read through
                        // LOCAL_THEME, so a theme change restyles it.
                        TextLabel.text(entry.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, ((ThemeValues) composer.consume(ColorsHolder.LOCAL_THEME)).typography.bodySmall, composer,
                                0, 0, 131070);
                        // The toggle callback is rebuilt only when the state object changes, so
                        // recompositions with the same state pass the same ToggleLambda instance
                        // to the button.
                        boolean changed = composer.changed(state);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == empty) {
                            onClick = new ToggleLambda(state, (byte) 10);
                            composer.updateRememberedValue(onClick);
                        }
                        ControllerHelper.button((Function0) onClick, null, false, null, null, null,
                                LambdaFactory.composableLambda(-1140129573, true,
                                        new SectionContentLambda(entry, (byte) 2), composer),
                                composer, 805306368, 510);
                        // Ends the group opened by startReusableNode, after the title and the
                        // button have been added inside it.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Kind 1: measures one child and records its height in deck.sizes under the
                    // key held in extra.
                    BasicCardDeck deck = (BasicCardDeck) payload;
                    Px gridPaintRect = (Px) obj;
                    StateStack colWidths = (StateStack) obj2;
                    LayoutConstraints constraints = (LayoutConstraints) obj3;
                    gridPaintRect.getClass();
                    colWidths.getClass();
                    // The child is measured with the incoming constraints unchanged, so the size
                    // it reports becomes the size of this layout.
                    PlacedContent placed = colWidths.measure(constraints.value);
                    Integer num = (Integer) deck.sizes.get(extra);
                    int height = placed.height;
                    // The map is written only when the key is absent or the height differs. A
                    // stored 120 with a measured 140 becomes 140, while a second measure of 140
                    // leaves the map untouched.
                    if (num == null || num.intValue() != height) {
                        deck.sizes.put(extra, placed.height);
                    }
                    int width = placed.width;
                    int height2 = placed.height;
                    MeasureTask measureTask = new MeasureTask(placed, (byte) 17);
                    // The layout takes the child's exact width and height, no alignment lines, and
                    // MeasureTask as the placement step for the measured child.
                    return gridPaintRect.layout(width, height2, MapsKt.emptyMap(), measureTask);
                }
            // Kind 2, the "informationSystem" route, moved to InformationSystemRouteScreen.
            case 3:
                {
                    // Kind 3: a single full-width button whose click runs HolidayAction with the
                    // view model holder and the state from extra.
                    ViewModelHolder viewModelHolder = (ViewModelHolder) payload;
                    MutableState2 mutableState = (MutableState2) extra;
                    ColumnContentScope holidayAppearanceDialog = (ColumnContentScope) obj;
                    ComposeHelpers2 composer = (ComposeHelpers2) obj2;
                    int intValue = (Integer) obj3;
                    holidayAppearanceDialog.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        // Only the holder is checked, so a different MutableState2 instance in
                        // extra does not by itself rebuild the callback.
                        boolean changed = composer.changedInstance(viewModelHolder);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == empty) {
                            onClick = new HolidayAction(viewModelHolder, mutableState, (byte) 1);
                            composer.updateRememberedValue(onClick);
                        }
                        ControllerHelper.button((Function0) onClick, SizeModifiers.fillMaxWidth(modifier, 1.0F), false,
                                null, null, null, HolidayCalendarSingletons.BUTTON_CONTENT, composer, 805306416, 508);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Kind 4: shows one text line, either the fallback string from extra or, when
                    // a reason is present, the localized message for that reason.
                    ErrorReason reason = (ErrorReason) payload;
                    String str = (String) extra;
                    ChartIcon oriDesign = (ChartIcon) obj;
                    ComposeHelpers2 composer = (ComposeHelpers2) obj2;
                    int intValue = (Integer) obj3;
                    oriDesign.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        // Each branch opens a replace group with its own key and closes it right
                        // after. The stringResource call therefore sits in a group that differs
                        // between the null and non-null cases.
                        if (reason != null) {
                            composer.startReplaceGroup(844362202);
                            // str is reassigned only here; with a null reason the string from
                            // extra is shown as it is.
                            str = Strings.stringResource(ErrorTexts.messageRes(reason), composer);
                        } else {
                            composer.startReplaceGroup(844363359);
                        }
                        composer.endGroup(false);
                        TextLabel.text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // Kind 5: describes a checked mail link. It shows the host line first, then up
                    // to three warnings, a spacer, and finally the raw string from extra in the
                    // outline colour.
                    LinkCheck linkCheck = (LinkCheck) payload;
                    String str = (String) extra;
                    ColumnContentScope holidayAppearanceSheet = (ColumnContentScope) obj;
                    ComposeHelpers2 composer = (ComposeHelpers2) obj2;
                    int intValue = (Integer) obj3;
                    holidayAppearanceSheet.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        // The host text falls back to the extra string when the host is blank, so
                        // an empty or whitespace-only host shows the whole extra string in the
                        // label instead.
                        String hostLabel = Strings.stringResource(R.string.school_mail_link_host, composer);
                        String host = linkCheck.host;
                        TextLabel.text(Defaults.formatArg(1, hostLabel, StringOps.isBlank(host) ? str : host), null, 0L,
                                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                Defaults.typography(composer).bodyMedium, composer, 0, 0, 131070);
                        // Each warning sits in its own replace group. The empty else group uses a
                        // different key, which keeps the shown and hidden cases apart across
                        // recompositions.
                        if (linkCheck.insecure) {
                            composer.startReplaceGroup(-1719452093);
                            TextLabel.text(Strings.stringResource(R.string.school_mail_link_insecure, composer), null,
                                    -117647744172032L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    Defaults.typography(composer).bodySmall, composer, 384, 0, 131066);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1719323970);
                            composer.endGroup(false);
                        }
                        // A punycode host adds a small line in the theme's error colour, placed
                        // after the insecure warning if both apply.
                        if (linkCheck.punycode) {
                            composer.startReplaceGroup(-1719274959);
                            String punycodeText = Strings.stringResource(R.string.school_mail_link_punycode, composer);
                            TextStyle bodySmall = Defaults.typography(composer).bodySmall;
                            TextLabel.text(punycodeText, null, Defaults.colors(composer).error, 0L, null, null, null,
                                    0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, composer, 0, 0, 131066);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1719129538);
                            composer.endGroup(false);
                        }
                        if (linkCheck.mismatch) {
                            composer.startReplaceGroup(-1719074854);
                            String mismatchText = Strings.stringResource(R.string.school_mail_link_mismatch, composer);
                            String displayedHost = linkCheck.displayedHost;
                            // Placeholder 1 is filled first with the displayed host, or an empty
                            // string when it is null. Placeholder 2 is then filled with the real
                            // host.
                            String message = Defaults.formatArg(2,
                                    Defaults.formatArg(1, mismatchText, displayedHost == null ? "" : displayedHost),
                                    linkCheck.host);
                            TextStyle bodyMedium = Defaults.typography(composer).bodyMedium;
                            TextLabel.text(message, null, Defaults.colors(composer).error, 0L, null, null, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, bodyMedium, composer, 0, 0, 131066);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1718753570);
                            composer.endGroup(false);
                        }
                        com.google.crypto.tink.shaded.protobuf.n.l(composer, SizeModifiers.height(modifier, 4.0F));
                        TextStyle labelSmall = Defaults.typography(composer).labelSmall;
                        TextLabel.text(str, null, Defaults.colors(composer).outline, 0L, null, null, null, 0L, null,
                                null, 0L, 2, false, 3, 0, null, labelSmall, composer, 0, 24960, 110586);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    // Kind 6: shows the sent-copy status with a dismiss callback bound to the view
                    // model from extra.
                    ComposableFunction0 status = (ComposableFunction0) payload;
                    MailDetailViewModel mailDetailViewModel = (MailDetailViewModel) extra;
                    ItemScope sentCopyCard = (ItemScope) obj;
                    ComposeHelpers2 composer = (ComposeHelpers2) obj2;
                    int intValue = (Integer) obj3;
                    sentCopyCard.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        boolean changed = composer.changedInstance(mailDetailViewModel);
                        Object onDismiss = composer.rememberedValue();
                        // FunctionAdapter wraps the view model's dismissSentCopyNotice method as a
                        // no-argument function. It is rebuilt only when a different view model
                        // instance arrives.
                        if (changed || onDismiss == empty) {
                            onDismiss = new FunctionAdapter(0, mailDetailViewModel, MailDetailViewModel.class,
                                    "dismissSentCopyNotice", "dismissSentCopyNotice()V", 0, (byte) 24);
                            composer.updateRememberedValue(onDismiss);
                        }
                        androidx.glance.appwidget.protobuf.o.k(status, (Function0) (FunctionRef) onDismiss, null,
                                composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    // Kind 7: a notice bar saying remote images are blocked. Its action content is
                    // a RemoteImagesContent lambda built from the view model and the state in
                    // extra.
                    MailDetailViewModel mailDetailViewModel = (MailDetailViewModel) payload;
                    MutableState2 mutableState = (MutableState2) extra;
                    ItemScope messageSourceContent = (ItemScope) obj;
                    ComposeHelpers2 composer = (ComposeHelpers2) obj2;
                    int intValue = (Integer) obj3;
                    messageSourceContent.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        MailScaffold.noticeBar(
                                Strings.stringResource(R.string.school_mail_remote_images_blocked, composer),
                                LambdaFactory.composableLambda(-1417225259, true,
                                        new RemoteImagesContent(mailDetailViewModel, mutableState, (byte) 2), composer),
                                composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    // Kind 8: an error card for a failed message source, with a retry button that
                    // calls retrySource on the view model.
                    MailError mailError = (MailError) payload;
                    MailDetailViewModel mailDetailViewModel = (MailDetailViewModel) extra;
                    ItemScope messageSourceContent = (ItemScope) obj;
                    ComposeHelpers2 composer = (ComposeHelpers2) obj2;
                    int intValue = (Integer) obj3;
                    messageSourceContent.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        IconGraphic icon = WarningIcons.warning();
                        String title = Strings.stringResource(R.string.school_mail_source_failed, composer);
                        // The body text comes from CommonUtils.messageRes applied to the mail
                        // error, so each error kind maps to its own string resource.
                        String message = Strings.stringResource(CommonUtils.messageRes(mailError), composer);
                        String retry = Strings.stringResource(R.string.action_retry, composer);
                        boolean changed = composer.changedInstance(mailDetailViewModel);
                        Object onRetry = composer.rememberedValue();
                        if (changed || onRetry == empty) {
                            onRetry = new FunctionAdapter(0, mailDetailViewModel, MailDetailViewModel.class,
                                    "retrySource", "retrySource()V", 0, (byte) 26);
                            composer.updateRememberedValue(onRetry);
                        }
                        ErrorCards.errorCard(icon, title, message, null, null, retry, (Function0) (FunctionRef) onRetry,
                                composer, 0, 24);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    // Kind 9: a full-width box holding an error card for a failed load, whose
                    // retry button calls refresh on the mail view model.
                    LoadError loadError = (LoadError) payload;
                    MailViewModel mailViewModel = (MailViewModel) extra;
                    ItemScope error = (ItemScope) obj;
                    ComposeHelpers2 composer = (ComposeHelpers2) obj2;
                    int intValue = (Integer) obj3;
                    error.getClass();
                    // When bits 2 and 4 carry no information yet, the scope is checked here: it
                    // adds 4 if changed, 2 if not. For intValue 16 and an unchanged scope this
                    // gives 18, and 18 & 0x13 is 18, so the body may be skipped. A changed scope
                    // gives 20, and 20 & 0x13 is 16, so the body runs.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changed(error) ? 4 : 2;
                    }
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
                        // The box fills the width of the item's parent-size modifier, which is why
                        // the scope itself takes part in the skip check above.
                        Modifier2 fillModifier = SizeModifiers.fillMaxWidth(error.parentSizeModifier(), 1.0F);
                        MeasurePolicy policy = BoxPolicies.boxPolicy(ComposeKeys.TOP_START, false);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalValues localValues = composer.currentLocalMap();
                        Modifier2 materialized = ModifierFactory.materialize(composer, fillModifier);
                        ChartIconFactory.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeRuntime.updateIfChanged(ComposeKeys.SET_MEASURE_POLICY, composer, policy);
                        ComposeRuntime.updateIfChanged(ComposeKeys.SET_LOCALS, composer, localValues);
                        Integer integer = hashCode;
                        ComposeRuntime.updateIfChanged(ComposeKeys.SET_KEY_HASH, composer, integer);
                        ComposeRuntime.applyDefaultEffect(composer);
                        ComposeRuntime.updateIfChanged(ComposeKeys.SET_MODIFIER, composer, materialized);
                        // Icon, title, message and retry label are all read before the callback is
                        // remembered, and the card receives them together.
                        IconGraphic icon = ComposeHelper2.errorIcon();
                        String title = Strings.stringResource(R.string.school_mail_load_failed_title, composer);
                        String message = Strings.stringResource(CommonUtils.messageRes(loadError.error), composer);
                        String retry = Strings.stringResource(R.string.action_retry, composer);
                        boolean changed = composer.changedInstance(mailViewModel);
                        Object onRefresh = composer.rememberedValue();
                        if (changed || onRefresh == empty) {
                            onRefresh = new FunctionAdapter(0, mailViewModel, MailViewModel.class, "refresh",
                                    "refresh()V", 0, (byte) 28);
                            composer.updateRememberedValue(onRefresh);
                        }
                        ErrorCards.errorCard(icon, title, message, null, null, retry,
                                (Function0) (FunctionRef) onRefresh, composer, 0, 24);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    // Kind 10: one full-width button per source item, in list order, each with
                    // content drawn by SourceRowContent.
                    SourceList sourceList = (SourceList) payload;
                    MailViewModel mailViewModel = (MailViewModel) extra;
                    ColumnContentScope messageSourcesContent = (ColumnContentScope) obj;
                    ComposeHelpers2 composer = (ComposeHelpers2) obj2;
                    int intValue = (Integer) obj3;
                    messageSourcesContent.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        ArrayList sources = sourceList.sources;
                        int size = sources.size();
                        // i starts at 0 from the method's start. Each pass remembers its own
                        // callback, so the count of remembered slots grows with the list; adding
                        // or removing a source shifts the slots used by the later items.
                        while (i < size) {
                            Object item = sources.get(i);
                            i++;
                            SourceItem sourceItem = (SourceItem) item;
                            // The callback is rebuilt when either the view model or that
                            // iteration's source item is a different instance; both checks always
                            // run because of the single |.
                            boolean changed = composer.changedInstance(mailViewModel)
                                    | composer.changedInstance(sourceItem);
                            Object onClick = composer.rememberedValue();
                            if (changed || onClick == empty) {
                                onClick = new ActionLambda(mailViewModel, sourceItem, (byte) 8);
                                composer.updateRememberedValue(onClick);
                            }
                            ControllerHelper.button((Function0) onClick, SizeModifiers.fillMaxWidth(modifier, 1.0F), false,
                                    null, null, null,
                                    LambdaFactory.composableLambda(-903703487, true,
                                            new SourceRowContent(sourceItem, (byte) 21), composer),
                                    composer, 805306416, 508);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    // Kind 11: a dialog body whose content is FontSizeContent, built from the
                    // settings state and the Function1 in extra.
                    SettingsState settingsState = (SettingsState) payload;
                    Function1 function1 = (Function1) extra;
                    ItemScope fontSizeDialogContainer = (ItemScope) obj;
                    ComposeHelpers2 composer = (ComposeHelpers2) obj2;
                    int intValue = (Integer) obj3;
                    fontSizeDialogContainer.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        DialogBodies.dialogBody(null, false,
                                LambdaFactory.composableLambda(942827872, true,
                                        new FontSizeContent(settingsState, function1, (byte) 0), composer),
                                composer, 384, 3);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    // Kind 12: the grade forecast for a course summary, with its second argument
                    // read from the state in extra on each run.
                    CourseGrade summary = (CourseGrade) payload;
                    ValueState x = (MutableState2) extra;
                    ColumnContentScope gradeForecastCard = (ColumnContentScope) obj;
                    ComposeHelpers2 composer = (ComposeHelpers2) obj2;
                    int intValue = (Integer) obj3;
                    gradeForecastCard.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        // The state's current value is cast to Grade, so the state must hold a
                        // Grade or null when this runs.
                        GradeSection.gradeForecast(summary, (Grade) x.getValue(), composer, CourseGrade.$stable);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    // Kind 13: a vertical node with a faint top divider, then one row per grade,
                    // with inset dividers between rows.
                    Iterable grades = (List) payload;
                    Function1 function12 = (Function1) extra;
                    GradeItemState historicalGpaDetailContent = (GradeItemState) obj;
                    ComposeHelpers2 composer = (ComposeHelpers2) obj2;
                    int intValue = (Integer) obj3;
                    historicalGpaDetailContent.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        MeasurePolicy policy = RowPolicies.policyOf(ArrangementSpecs.VERTICAL_TOP, ComposeKeys.START,
                                composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalValues localValues = composer.currentLocalMap();
                        Modifier.Companion baseModifier = Modifier.Companion;
                        Modifier2 materialized = ModifierFactory.materialize(composer, baseModifier);
                        ChartIconFactory.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeRuntime.updateIfChanged(ComposeKeys.SET_MEASURE_POLICY, composer, policy);
                        ComposeRuntime.updateIfChanged(ComposeKeys.SET_LOCALS, composer, localValues);
                        Integer integer = hashCode;
                        ComposeRuntime.updateIfChanged(ComposeKeys.SET_KEY_HASH, composer, integer);
                        ComposeRuntime.applyDefaultEffect(composer);
                        ComposeRuntime.updateIfChanged(ComposeKeys.SET_MODIFIER, composer, materialized);
                        // The top divider uses outlineVariant at 40 percent alpha; the dividers
                        // between rows use the same colour at 25 percent.
                        Dividers.divider(0.0F, 0, 3,
                                ColorMath.withAlpha(0.4F,
                                        ((ThemeValues) composer.consume(ColorsHolder.LOCAL_THEME)).colors.outlineVariant),
                                composer, null);
                        composer.startReplaceGroup(-747780610);
                        int index = 0;
                        // index counts rows so the divider can be placed. For three grades, the
                        // loop draws dividers before the second and third rows, which with the top
                        // divider makes three in all.
                        for (Object item : grades) {
                            int nextIndex = index + 1;
                            // index can only become negative after an int overflow, more than
                            // Integer.MAX_VALUE items, and that case ends in throwIndexOverflow.
                            if (index < 0) {
                                CollectionChecks.throwIndexOverflow();
                                throw null;
                            }
                            CourseGrade grade = (CourseGrade) item;
                            // Rows after the first get a divider in one replace group; the first
                            // row gets an empty group with another key, so both cases keep their
                            // own group.
                            if (index > 0) {
                                composer.startReplaceGroup(-1770875460);
                                Dividers.divider(0.0F, 6, 2,
                                        ColorMath.withAlpha(0.25F,
                                                ((ThemeValues) composer.consume(ColorsHolder.LOCAL_THEME)).colors.outlineVariant),
                                        composer, Paddings.paddingDefault(baseModifier, 16.0F, 0.0F, 0.0F, 0.0F, 14));
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(-1770633443);
                                composer.endGroup(false);
                            }
                            // Rebuilt when the Function1 differs by equality or the grade is a
                            // different instance, so each row keeps its own callback across
                            // recompositions.
                            boolean changed = composer.changed(function12) | composer.changedInstance(grade);
                            Object onClick = composer.rememberedValue();
                            if (changed || onClick == empty) {
                                onClick = new ActionLambda((byte) 11, function12, grade);
                                composer.updateRememberedValue(onClick);
                            }
                            GradeRows.gradeRow(grade, (Function0) onClick, composer, CourseGrade.$stable);
                            index = nextIndex;
                        }
                        // The first endGroup closes the replace group around the loop and the
                        // second closes the node group; they must stay in the reverse order of the
                        // opens above.
                        composer.endGroup(false);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    // Kind 14: returns the Modifier2 produced by the Function1 in extra. That
                    // function is fed a provider of animated values derived from the Function0 in
                    // payload.
                    Function0 value = (Function0) payload;
                    Function1 indeterminateAnimationState = (Function1) extra;
                    Modifier2 composed = (Modifier2) obj;
                    ComposeHelpers2 composer = (ComposeHelpers2) obj2;
                    ((Integer) obj3).getClass();
                    composer.startReplaceGroup(759876635);
                    // The derived state is created once from the payload function and kept for the
                    // life of this group.
                    Object derived = composer.rememberedValue();
                    if (derived == empty) {
                        derived = DerivedStates.derived(value);
                        composer.updateRememberedValue(derived);
                    }
                    ValueState state = (ValueState) derived;
                    Object animatable = composer.rememberedValue();
                    // The animatable is built once, starting from the derived state's value at
                    // that moment; later changes reach it only through the suspend effect below.
                    if (animatable == empty) {
                        TimeSpan current = (TimeSpan) state.getValue();
                        long rawValue = current.value;
                        EasingSpec easing = Easings.DEFAULT;
                        TimeSpan target = new TimeSpan(4333543705419175690L);
                        animatable = new AnimatableValue(current, easing, target, 8);
                        composer.updateRememberedValue(animatable);
                    }
                    AnimatableValue animatableValue = (AnimatableValue) animatable;
                    // The suspend effect pairs the derived state with the animatable and is
                    // rebuilt only when a different animatable instance is stored.
                    boolean changed = composer.changedInstance(animatableValue);
                    Object effect = composer.rememberedValue();
                    if (changed || effect == empty) {
                        effect = new MultiStateSuspendLambda(state, animatableValue, null, (byte) 16);
                        composer.updateRememberedValue(effect);
                    }
                    ComposeHelper.launchedEffect((Function2) effect, composer, unit);
                    ValueStream values = animatableValue.values;
                    // The provider reads from the animatable's value stream and is rebuilt only if
                    // that stream object changes.
                    boolean changed2 = composer.changed(values);
                    Object provider = composer.rememberedValue();
                    if (changed2 || provider == empty) {
                        provider = new StreamLambda(values, (byte) 0);
                        composer.updateRememberedValue(provider);
                    }
                    // The Function1 in extra receives the provider as a Function0, and its return
                    // value is used directly as this branch's Modifier2.
                    Modifier2 result = (Modifier2) indeterminateAnimationState.invoke((Function0) provider);
                    // Closes the replace group opened at the start of the branch before the
                    // modifier is returned.
                    composer.endGroup(false);
                    return result;
                }
            case 15:
                {
                    // Kind 15: a padded row with a warning icon, a spacer, the sent-copy status
                    // message, and a close button that runs onClose.
                    ComposableFunction0 status = (ComposableFunction0) payload;
                    Function0 onClose = (Function0) extra;
                    ColumnContentScope blockMailBanner = (ColumnContentScope) obj;
                    ComposeHelpers2 composer = (ComposeHelpers2) obj2;
                    int intValue = (Integer) obj3;
                    blockMailBanner.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        Modifier2 padded = Paddings.padding(modifier, 16.0F, 8.0F, 8.0F, 8.0F);
                        Alignment.Vertical alignment = ComposeKeys.CENTER_VERTICALLY;
                        MeasurePolicy policy = RowPolicies.rowPolicy(ArrangementSpecs.HORIZONTAL_START, alignment, composer,
                                48);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalValues localValues = composer.currentLocalMap();
                        Modifier2 materialized = ModifierFactory.materialize(composer, padded);
                        ChartIconFactory.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeRuntime.updateIfChanged(ComposeKeys.SET_MEASURE_POLICY, composer, policy);
                        ComposeRuntime.updateIfChanged(ComposeKeys.SET_LOCALS, composer, localValues);
                        Integer integer = hashCode;
                        ComposeRuntime.updateIfChanged(ComposeKeys.SET_KEY_HASH, composer, integer);
                        ComposeRuntime.applyDefaultEffect(composer);
                        ComposeRuntime.updateIfChanged(ComposeKeys.SET_MODIFIER, composer, materialized);
                        IconViews.icon(WarningIcons.warning(), null, null, -117647744172032L, composer, 3120, 4);
                        com.google.crypto.tink.shaded.protobuf.n.l(composer, SizeModifiers.width(modifier, 12.0F));
                        String message;
                        // The status is matched against SentCopyNoFolder, then SentCopyFailed,
                        // then SentCopyUnknown. Any other status throws through
                        // GroupErrors.unexpected, so a new status type needs its own branch here.
                        if (status.equals(SentCopyNoFolder.INSTANCE)) {
                            message = StringResources.groupedString(composer, 589296015,
                                    R.string.school_mail_sent_copy_no_folder, composer, false);
                        } else if (status instanceof SentCopyFailed) {
                            composer.startReplaceGroup(589299167);
                            // A failed copy shows two lines: the general failure text, a newline,
                            // then the message for its specific error.
                            message = Strings.stringResource(R.string.school_mail_sent_copy_failed, composer) + "\n"
                                    + Strings.stringResource(CommonUtils.messageRes(((SentCopyFailed) status).error),
                                            composer);
                            composer.endGroup(false);
                        } else {
                            if (!status.equals(SentCopyUnknown.INSTANCE)) {
                                throw GroupErrors.unexpected(589294790, composer, false);
                            }
                            message = StringResources.groupedString(composer, 589303437,
                                    R.string.school_mail_sent_copy_unknown, composer, false);
                        }
                        // Style and colour both come from the same theme local, read once for each
                        // value.
                        ProvidableCompositionLocal themeLocal = ColorsHolder.LOCAL_THEME;
                        TextStyle bodySmall = ((ThemeValues) composer.consume(themeLocal)).typography.bodySmall;
                        long textColor = ((ThemeValues) composer.consume(themeLocal)).colors.onSurfaceVariant;
                        TextLabel.text(message, new InlineSpacing(1.0F, true), textColor, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, bodySmall, composer, 0, 0, 131064);
                        ControllerHelper.button(onClose, null, false, null, null, null, SentCopyViews.CLOSE_CONTENT,
                                composer, 805306368, 510);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    // Kind 16: a widget preview of three lines. It uses the Function1 in payload
                    // to turn string resource ids into text and the ColorStyle in extra for the
                    // title and time colours.
                    Function1 function13 = (Function1) payload;
                    ColorStyle lineColorCard = (ColorStyle) extra;
                    ColumnContentScope lineColorCardScope = (ColumnContentScope) obj;
                    ComposeHelpers2 composer = (ComposeHelpers2) obj2;
                    int intValue = (Integer) obj3;
                    lineColorCardScope.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        // The Function1's result is cast to String, so it must return a String for
                        // these resource ids.
                        String nextClass = (String) function13.invoke(R.string.widget_next_class);
                        long fontSize = Units.sp(9);
                        WeightSpec weight = WeightSpec.STRONG;
                        WidgetTexts.text(nextClass, null, fontSize, weight, lineColorCard.titleColor, false, composer,
                                3456, 34);
                        // The middle line is larger, 12 sp against 9 sp, and passes 0L for colour
                        // instead of a ColorStyle value.
                        WidgetTexts.text((String) function13.invoke(R.string.settings_font_size_preview_course_name),
                                null, Units.sp(12), weight, 0L, false, composer, 3456, 50);
                        // The time range is fixed text, not a resource, so it reads the same in
                        // every locale.
                        WidgetTexts.text("08:10\u201309:00", null, Units.sp(9), null, lineColorCard.timeColor, false,
                                composer, 390, 42);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    // Kind 17: resolves the span's font and sets a typeface span on the Spannable
                    // from start to end.
                    Spannable applyPyramidTypefaces = (Spannable) payload;
                    ComposeLambdaAdapter composeLambdaAdapter = (ComposeLambdaAdapter) extra;
                    SpanFont spanFont = (SpanFont) obj;
                    int start = (Integer) obj2;
                    int end = (Integer) obj3;
                    FamilySpec fontFamily = spanFont.fontFamily;
                    WeightSpec fontWeight = spanFont.fontWeight;
                    // Missing values get defaults: weight falls back to WeightSpec.NORMAL, style
                    // to 0 from i, and synthesis to the constant shown.
                    WeightSpec weight = fontWeight == null ? WeightSpec.NORMAL : fontWeight;
                    StyleSpec fontStyle = spanFont.fontStyle;
                    int style = fontStyle != null ? fontStyle.value : i;
                    SynthesisSpec fontSynthesis = spanFont.fontSynthesis;
                    int synthesis = fontSynthesis != null ? fontSynthesis.value : 65535;
                    FontState fontState = (FontState) composeLambdaAdapter.state;
                    // The resolver held in the shared FontState receives family, weight, style and
                    // synthesis, and its result decides which branch below supplies the typeface.
                    ResolvedFont resolved = ((FontResolver) fontState.resolver).resolve(fontFamily, weight, style,
                            synthesis);
                    Typeface typeface;
                    // When the result is not a ResolvedFont instance, a new CachedFont linked to
                    // the previous head becomes fontState.cache, and its value is used as the
                    // typeface.
                    if (!(resolved instanceof ResolvedFont)) {
                        CachedFont previous = fontState.cache;
                        Object cached = (fontState.cache = new CachedFont(resolved, previous)).value;
                        cached.getClass();
                        typeface = (Typeface) cached;
                    } else {
                        typeface = resolved.typeface;
                        typeface.getClass();
                    }
                    // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end of
                    // the range does not take on the typeface.
                    applyPyramidTypefaces.setSpan(new TypefaceSpanCompat(typeface, (byte) 1), start, end, 33);
                    return unit;
                }
            case 18:
                {
                    // Kind 18: a reset button with a tooltip. Its click runs ActionLambda over the
                    // course list state and the dialog state in extra.
                    CourseListState state = (CourseListState) payload;
                    MutableState2 courseConfirmDialogData = (MutableState2) extra;
                    ChartIcon resetClearButtons = (ChartIcon) obj;
                    ComposeHelpers2 composer = (ComposeHelpers2) obj2;
                    int intValue = (Integer) obj3;
                    resetClearButtons.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        // Only the course list state is checked, so a new dialog state instance
                        // alone does not rebuild the callback.
                        boolean changed = composer.changedInstance(state);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == empty) {
                            onClick = new ActionLambda(state, courseConfirmDialogData, (byte) 25);
                            composer.updateRememberedValue(onClick);
                        }
                        Function0 onReset = (Function0) onClick;
                        String label = Strings.stringResource(R.string.tab_editor_reset_default, composer);
                        ShapeValue defaultShape = ShapeDefaults.DEFAULT;
                        // The modifier attaches the reset label as a tooltip with a rounded shape
                        // before the button uses it.
                        ControllerHelper.button(onReset,
                                SemanticsHelper.withTooltip(modifier, label, null, Shapes.rounded(6, composer), 10), false,
                                null, null, null, ScaffoldViews.RESET_CONTENT, composer, 805306368, 508);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                // Kind 19 is handled in its own method and, like kind 14, returns a Modifier2
                // rather than the unit value.
                return pointerInputModifier(obj, obj2, obj3);
            default:
                {
                    // Every kind without its own case runs here: two full-width buttons for the
                    // calendar, a filled one using CalendarAction variant 1 and an outlined one
                    // using variant 0.
                    HolidayCalendarState calendarView = (HolidayCalendarState) payload;
                    Function0 onCustomizeHomeScreen = (Function0) extra;
                    ColumnContentScope holidayCalendarContent = (ColumnContentScope) obj;
                    ComposeHelpers2 composer = (ComposeHelpers2) obj2;
                    int intValue = (Integer) obj3;
                    holidayCalendarContent.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        // Each button keeps its own remembered callback, checked against the same
                        // two inputs; the single | makes both checks run on every pass.
                        boolean changed = composer.changedInstance(calendarView) | composer.changed(onCustomizeHomeScreen);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == empty) {
                            onClick = new CalendarAction(calendarView, onCustomizeHomeScreen, (byte) 1);
                            composer.updateRememberedValue(onClick);
                        }
                        ControllerHelper.button((Function0) onClick, SizeModifiers.fillMaxWidth(modifier, 1.0F), false,
                                null, null, null,
                                LambdaFactory.composableLambda(201946276, true, new CalendarLabel(calendarView, (byte) 1),
                                        composer),
                                composer, 805306416, 508);
                        boolean changed2 = composer.changedInstance(calendarView) | composer.changed(onCustomizeHomeScreen);
                        Object onClick2 = composer.rememberedValue();
                        if (changed2 || onClick2 == empty) {
                            onClick2 = new CalendarAction(calendarView, onCustomizeHomeScreen, (byte) 0);
                            composer.updateRememberedValue(onClick2);
                        }
                        // The outlined button's content comes from CalendarLabel variant 0,
                        // matching the callback variant built just above.
                        ControllerHelper.outlinedButton((Function0) onClick2, SizeModifiers.fillMaxWidth(modifier, 1.0F),
                                false, null, null, null, null, null,
                                LambdaFactory.composableLambda(531093329, true, new CalendarLabel(calendarView, (byte) 0),
                                        composer),
                                composer, 805306416, 508);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
