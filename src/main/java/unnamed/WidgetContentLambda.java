/*
 * Draws one of four composable bodies chosen by caseIndex, casting the four Object slots and flag
 * back to the types its branch expects. Case 0 emits a layout node holding a divider and a section
 * whose click handler is remembered per state. Case 1 draws one filter chip per day of week, and
 * case 2 draws three menu items split by a divider, each wired to a handler over a shared target
 * state. Case 3 emits a padded node with an optional sync label item, one alert item per entry, a
 * relative last-sync status and an optional footnote.
 */
package unnamed;
import androidx.compose.ui.layout.MeasurePolicy;

import android.content.Context;
import android.text.format.DateFormat;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import org.landevia.app.tigerduck.fdroid.R;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextStyle;

/**
 * Shared composable body for several screens; {@link #caseIndex} selects which content is drawn.
 */
public final class WidgetContentLambda implements Function3 {
    /**
     * Selects the branch in invoke. Cases 0 and 1 come only through the general constructor, and
     * 2 and 3 from the typed ones. The header kind (4) moved out into ScheduleWidgetKt2.TodayHeaderContent.
     */
    public final byte caseIndex;
    /**
     * The slot meanings depend on caseIndex; the typed constructors and the casts at the top of
     * each branch define the mapping, and a slot holding the wrong type fails with
     * ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    public final Object fourth;

    /**
     * Builds case 2 with the states rotated across slots: firstState goes to fourth, secondState
     * to first, thirdState to second and targetState to third. Case 2 reads them back in the same
     * rotated order, so both sides must change together or the menu items swap handlers.
     */
    public WidgetContentLambda(MutableState firstState, MutableState secondState, MutableState thirdState, boolean flag,
            MutableState targetState) {
        this.caseIndex = (byte) 2;
        this.fourth = firstState;
        this.first = secondState;
        this.second = thirdState;
        this.flag = flag;
        this.third = targetState;
    }

    /**
     * Stores the slots in argument order and takes caseIndex as given; a value outside 0 to 3 is
     * accepted here and only fails in invoke's default branch.
     */
    public WidgetContentLambda(Object first, Object second, Object third, Object fourth, boolean flag, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
    }

    /**
     * Builds case 3: flag shows the sync label item, items feeds one alert item each, a null
     * lastSyncedAt drops the status item and a null footnote drops the text.
     */
    public WidgetContentLambda(boolean showSyncLabel, String syncLabel, List items, Long lastSyncedAt, String footnote) {
        this.caseIndex = (byte) 3;
        this.flag = showSyncLabel;
        this.first = syncLabel;
        this.second = items;
        this.third = lastSyncedAt;
        this.fourth = footnote;
    }

    @Override // unnamed.ComposableFunction3
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        byte caseIndex = this.caseIndex;
        Function0 nodeConstructor = UiNodes.CONSTRUCTOR;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // empty is the composer's marker for a slot with no remembered value; each branch compares
        // against it to build a click handler on first composition.
        Object empty = Composer.Companion.getEmpty();
        boolean flag = this.flag;
        Unit unit = Unit.INSTANCE;
        // index doubles as the day loop counter in case 1. In case 2 it is still 0 when tested, so
        // that branch's skip test reduces to the same (flags & 0x11) != 16 check as the others.
        int index = 0;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (caseIndex) {
            case 0:
                {
                    ScreenColors colors = (ScreenColors) first;
                    SectionState sectionState = (SectionState) second;
                    SectionOptions sectionOptions = (SectionOptions) third;
                    MutableState state = (MutableState) fourth;
                    ContentScope scope = (ContentScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    // getClass forces a NullPointerException on a null scope; the scope itself is
                    // not used further.
                    scope.getClass();
                    // The branch body is skipped only when the masked flags equal 16, that is bit
                    // 16 set and bit 1 clear; otherwise the whole body is emitted again.
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        MeasurePolicy measurePolicy = RowPolicies.policyOf(Arrangements.TOP, UiConstants.START,
                                composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = CameraBoundsTracker.materializeOf(composer, modifierCompanion);
                        CameraConfigDefaults.INSTANCE.getClass();
                        // Emits one layout node: it is created when the composer is inserting and
                        // reused otherwise, then gets its measure policy, composition locals, key
                        // hash and modifier in this order. Everything emitted before endNode
                        // becomes its content, here the divider and the section.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(UiConstants.SET_MEASURE_POLICY, composer, measurePolicy);
                        NodeUpdater.set(UiConstants.SET_LOCAL_MAP, composer, localMap);
                        Integer boxedKeyHash = keyHash;
                        NodeUpdater.set(UiConstants.SET_KEY_HASH, composer, boxedKeyHash);
                        NodeUpdater.applyKeyHash(composer);
                        NodeUpdater.set(UiConstants.SET_MODIFIER, composer, materialized);
                        Dividers.horizontalDivider(0.0F, 0, 3, colors.dividerColor, composer, null);
                        // The section is enabled exactly when flag is false.
                        boolean enabled = !flag;
                        // A new StateLambda is made only when state changed or nothing is
                        // remembered yet, so the same click object is handed to SectionContent
                        // across recompositions while state stays the same.
                        boolean stateChanged = composer.changed(state);
                        Object onClick = composer.rememberedValue();
                        if (stateChanged || onClick == empty) {
                            onClick = new StateLambda(state, (byte) 18);
                            composer.updateRememberedValue(onClick);
                        }
                        SectionContent.render(sectionState, sectionOptions, enabled, (Action) onClick, composer, 0);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    ArrayList days = (ArrayList) first;
                    RequestCopier selection = (RequestCopier) second;
                    DayHandler handler = (DayHandler) third;
                    LinkedHashMap labels = (LinkedHashMap) fourth;
                    ChipRowScope scope = (ChipRowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        // Chips follow the list order of days, and each one is selected when
                        // selection.days contains its day.
                        int size = days.size();
                        while (index < size) {
                            Object item = days.get(index);
                            index++;
                            DayOfWeek day = (DayOfWeek) item;
                            boolean selected = selection.days.contains(day);
                            // The non-short-circuit | makes both changed calls run on every pass,
                            // so the composer records the same comparisons each time; the handler
                            // is rebuilt when either the handler or the day ordinal differs.
                            boolean changed = composer.changed(handler) | composer.changed(day.ordinal());
                            Object onClick = composer.rememberedValue();
                            if (changed || onClick == empty) {
                                onClick = new FeatureTaskRunner(handler, day, (byte) 7);
                                composer.updateRememberedValue(onClick);
                            }
                            // The chip label comes from a DayLabel over labels and the day, cached
                            // under a fixed key; flag is passed through to every chip unchanged.
                            FilterOptions.FilterChip(selected, (Action) onClick,
                                    RememberedLambdas.rememberCachedLambda(-1050491616, true,
                                            new DayLabel(labels, day, (byte) 4), composer),
                                    null, this.flag, null, null, null, null, null, null, null, null, composer, 384,
                                    16360);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Undoes the rotation done by the case 2 constructor, so each local holds the
                    // state that was passed under its name.
                    MutableState firstState = (MutableState) fourth;
                    MutableState secondState = (MutableState) first;
                    MutableState thirdState = (MutableState) second;
                    MutableState targetState = (MutableState) third;
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16 ? true : index != 0, flags & 1)) {
                        // Only the first label depends on flag, through FlagHandler; the other two
                        // labels are fixed MenuLabels constants.
                        ComposableLambda firstLabel = RememberedLambdas.rememberCachedLambda(-206545266, true,
                                new FlagHandler((byte) 11, flag), composer);
                        boolean firstChanged = composer.changed(firstState);
                        Object firstClick = composer.rememberedValue();
                        if (firstChanged || firstClick == empty) {
                            // Each item's handler pairs targetState with that item's own state and
                            // a distinct byte (6, 7, 8). It is remembered keyed only on the item's
                            // state, not on targetState.
                            firstClick = new ChangeHandler(targetState, firstState, (byte) 6);
                            composer.updateRememberedValue(firstClick);
                        }
                        CollectionUtils.menuItem(firstLabel, (Action) firstClick, null, null, null, false, null, null,
                                composer, 6, 508);
                        ComposableLambda secondLabel = MenuLabels.MIDDLE;
                        boolean secondChanged = composer.changed(secondState);
                        Object secondClick = composer.rememberedValue();
                        if (secondChanged || secondClick == empty) {
                            secondClick = new ChangeHandler(targetState, secondState, (byte) 7);
                            composer.updateRememberedValue(secondClick);
                        }
                        CollectionUtils.menuItem(secondLabel, (Action) secondClick, null, null, null, false, null,
                                null, composer, 6, 508);
                        // The divider sits between the second and third items.
                        Dividers.horizontalDivider(0.0F, 0, 7, 0L, composer, null);
                        ComposableLambda thirdLabel = MenuLabels.LAST;
                        boolean thirdChanged = composer.changed(thirdState);
                        Object thirdClick = composer.rememberedValue();
                        if (thirdChanged || thirdClick == empty) {
                            thirdClick = new ChangeHandler(targetState, thirdState, (byte) 8);
                            composer.updateRememberedValue(thirdClick);
                        }
                        CollectionUtils.menuItem(thirdLabel, (Action) thirdClick, null, null, null, false, null, null,
                                composer, 6, 508);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    String syncLabel = (String) first;
                    Iterable items = (List) second;
                    Long lastSyncedAt = (Long) third;
                    String footnote = (String) fourth;
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        // The node gets IntrinsicSize.Max height and padding built from 14 and 6,
                        // and its arrangement is a SpacedArrangement built with 8.0.
                        Modifier paddedModifier = PaddingModifiers.padding(
                                HeightModifiers.height(modifierCompanion, IntrinsicSize.Max), 14.0F, 6.0F);
                        AlignmentSelector alignment = new AlignmentSelector((byte) 15);
                        MeasurePolicy measurePolicy = RowPolicies.policyOf(
                                new SpacedArrangement(8.0F, true, alignment), UiConstants.START, composer, 6);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = CameraBoundsTracker.materializeOf(composer, paddedModifier);
                        CameraConfigDefaults.INSTANCE.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(UiConstants.SET_MEASURE_POLICY, composer, measurePolicy);
                        NodeUpdater.set(UiConstants.SET_LOCAL_MAP, composer, localMap);
                        Integer boxedKeyHash = keyHash;
                        NodeUpdater.set(UiConstants.SET_KEY_HASH, composer, boxedKeyHash);
                        NodeUpdater.applyKeyHash(composer);
                        NodeUpdater.set(UiConstants.SET_MODIFIER, composer, materialized);
                        // With flag set, the first item shows syncLabel beside the sync icon; each
                        // branch opens its own group key so the two shapes stay apart in the
                        // composer's slot table.
                        if (flag) {
                            composer.startReplaceableGroup(-204587974);
                            AlertDialogKt.AlertItem(0L, ColorSchemeKt.getSyncIcon(), syncLabel, null, composer, 3078);
                            composer.endNode();
                        } else {
                            composer.startReplaceableGroup(-204342919);
                            composer.endNode();
                        }
                        composer.startReplaceableGroup(131956707);
                        // Emits one alert item per entry, in iteration order, colored through
                        // AlertDialogKt.colorOf on its colorHex and showing its icon, label and
                        // subtitle.
                        for (ItemInfo item : (Iterable<ItemInfo>) items) {
                            AlertDialogKt.AlertItem(AlertDialogKt.colorOf(item.colorHex), item.icon, item.label,
                                    item.subtitle, composer, 0);
                        }
                        composer.endNode();
                        if (lastSyncedAt != null) {
                            composer.startReplaceableGroup(-203783524);
                            // The displayed time starts at the current wall-clock millis and is
                            // then driven by produceState with a TickLambda created once and kept
                            // in the remembered slot, so the status text can change without new
                            // inputs.
                            Long now = System.currentTimeMillis();
                            Object ticker = composer.rememberedValue();
                            String statusText = null;
                            if (ticker == empty) {
                                ticker = new TickLambda(2, null, (byte) 4);
                                composer.updateRememberedValue(ticker);
                            }
                            State currentTime = StateProducers.produceState(now, (SuspendBlock) ticker, composer, 0);
                            long syncedMillis = lastSyncedAt;
                            long currentMillis = ((Number) currentTime.getValue()).longValue();
                            long elapsed = 0L;
                            SyncJustNow justNow = SyncJustNow.INSTANCE;
                            SyncNeverUpdated neverUpdated = SyncNeverUpdated.INSTANCE;
                            // Elapsed time since the last sync, bucketed into minutes, hours or days.
                            Object status;
                            // A sync time of 0 or less counts as never updated.
                            if (syncedMillis <= 0L) {
                                status = neverUpdated;
                            } else {
                                long difference = currentMillis - syncedMillis;
                                // A negative difference, with the sync time after now, leaves
                                // elapsed at 0, which falls in the just-now bucket.
                                if (difference >= 0L) {
                                    elapsed = difference;
                                }
                                // Buckets use integer division. For example, elapsed 5,400,000 ms
                                // is at least 3,600,000 and below 86,400,000, so it becomes
                                // SyncHoursAgo(1), and 150,000 ms becomes SyncMinutesAgo(2).
                                if (elapsed < 60000L) {
                                    status = justNow;
                                } else if (elapsed < 3600000L) {
                                    long minutes = elapsed / 60000L;
                                    status = new SyncMinutesAgo(minutes);
                                } else if (elapsed < 86400000L) {
                                    long hours = elapsed / 3600000L;
                                    status = new SyncHoursAgo(hours);
                                } else {
                                    long days = elapsed / 86400000L;
                                    status = new SyncDaysAgo(days);
                                }
                            }
                            IconAsset scheduleIcon = androidx.glance.appwidget.protobuf.o.Q();
                            // The headline only separates never updated from any recorded sync;
                            // the age goes into statusText.
                            String headline = CommonHelpers.stringResource(status.equals(neverUpdated)
                                    ? R.string.sync_status_never_updated
                                    : R.string.sync_status_last_updated, composer);
                            // For never updated, statusText stays null and is passed as null to
                            // the status item.
                            if (status.equals(neverUpdated)) {
                                composer.startReplaceableGroup(1549837723);
                                composer.endNode();
                            } else if (status.equals(justNow)) {
                                // Just now needs no number, so it uses a plain grouped string
                                // resource instead of a formatted one.
                                statusText = GroupedStrings.groupedStringResource(composer, 881279695,
                                        R.string.sync_status_just_now, composer, false);
                            } else if (status instanceof SyncMinutesAgo) {
                                composer.startReplaceableGroup(881282019);
                                statusText = CommonHelpers.formatStringResource(R.string.sync_status_minutes_ago_short,
                                        new Object[]{((SyncMinutesAgo) status).minutes}, composer);
                                composer.endNode();
                            } else if (status instanceof SyncHoursAgo) {
                                composer.startReplaceableGroup(881284897);
                                statusText = CommonHelpers.formatStringResource(R.string.sync_status_hours_ago_short,
                                        new Object[]{((SyncHoursAgo) status).hours}, composer);
                                composer.endNode();
                            } else {
                                if (!(status instanceof SyncDaysAgo)) {
                                    throw WhenBranches.noMatch(881278041, composer, false);
                                }
                                composer.startReplaceableGroup(881287680);
                                statusText = CommonHelpers.formatStringResource(R.string.sync_status_days_ago_short,
                                        new Object[]{((SyncDaysAgo) status).days}, composer);
                                composer.endNode();
                            }
                            // Passes the headline and statusText, with statusText null only in the
                            // never-updated case.
                            AlertDialogKt.AlertItem(0L, scheduleIcon, headline, statusText, composer, 6);
                            composer.endNode();
                        } else {
                            composer.startReplaceableGroup(-202894599);
                            composer.endNode();
                        }
                        // The footnote is drawn with the body text style and onSurface color read
                        // from LocalStyles.CURRENT, its width limited by widthIn with 0 and 280.
                        if (footnote != null) {
                            composer.startReplaceableGroup(-202829871);
                            ProvidableCompositionLocal stylesKey = LocalStyles.CURRENT;
                            TextStyle bodyStyle = ((ThemeValues) composer.consume(stylesKey)).typography.body;
                            long textColor = ((ThemeValues) composer.consume(stylesKey)).colorScheme.onSurface;
                            TextComposables.text(footnote, WidthModifiers.widthIn(modifierCompanion, 0.0F, 280.0F, 1),
                                    textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    bodyStyle, composer, 48, 0, 131064);
                            composer.endNode();
                        } else {
                            composer.startReplaceableGroup(-202558311);
                            composer.endNode();
                        }
                        // Closes the node started by startReusableNode for this branch, after all
                        // optional parts.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Any caseIndex other than 0 to 3 ends here with an IllegalArgumentException that
            // names the value.
            default:
                // The header kind (4) is ScheduleWidgetKt2.TodayHeaderContent now.
                throw new IllegalArgumentException("kind " + caseIndex);
        }
    }
}
