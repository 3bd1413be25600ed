/*
 * Runs one of many two-argument callbacks, chosen by the byte tag set at construction, over two
 * captured values and the two call arguments. Most bodies are Compose content: they take a
 * Composer and a changed-flags int, and either emit UI (often through remembered click handlers)
 * or skip the group when the flags show nothing changed. The other bodies are plain callbacks:
 * they normalise a pointer position, report download progress, look up a packed value, run a
 * measure step, build a home-section step, update a store through the sign-in, or delete a mail
 * message. Every call casts the captured values and the arguments to the types its case expects,
 * so a caller passing other types gets a ClassCastException.
 */
package unnamed;
import androidx.compose.runtime.ProvidableCompositionLocal;

import android.content.Context;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.ranges.RangesKt;
import org.landevia.app.tigerduck.data.model.Assignment;
import org.landevia.app.tigerduck.data.model.HomeSection;
import org.landevia.app.tigerduck.network.model.PortalCategory;
import org.landevia.app.tigerduck.network.model.moodle.MoodleFile;
import org.landevia.app.tigerduck.shared.account.SignIn;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;
import androidx.compose.material3.DividerDefaults;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.EffectsKt;

/**
 * Two-argument lambdas grouped into one class; {@link #type} selects the body.
 */
public final class ComposeContentLambda2 implements Function2 {
    /**
     * Selects the body in invoke. Values 0 to 28 but 7 to 9 (the course syllabus's, in SyllabusContentLambda now) each have their own case. Any other value falls
     * to the default case, which casts first and second to List.
     */
    public final byte type;
    /**
     * Captured value whose type depends on the tag: a scope, controller, list, item, file and so
     * on; it is cast afresh on every invoke.
     */
    public final Object first;
    /**
     * Second captured value, cast the same way; for some tags it is a callback that the case
     * invokes or wraps.
     */
    public final Object second;

    /**
     * Stores the tag and both captured values; nothing is checked here, so a wrong pairing only
     * fails when invoke casts.
     */
    public ComposeContentLambda2(Object first, Object second, byte type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    /**
     * arg is usually a Composer and arg2 the changed flags as an Integer, but cases 0, 12, 18, 19,
     * 23, 25 and 27 take other argument types and return Unit, a new value or the callee's result.
     */
    @Override
    public final Object invoke(Object arg, Object arg2) {
        byte type = this.type;
        // The node factory is read on every call, though only the column emitted in case 3 uses
        // it.
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        // Sentinel that rememberedValue returns on first composition; cases that remember a
        // handler compare against it to know when to build one.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        // Tags 7, 8 and 9 have no case and reach default, as do values outside 0 to 28.
        switch (type) {
            case 0:
                {
                    uh7 scope = (uh7) first;
                    Function2 onPosition = (Function2) second;
                    qh7 change = (qh7) arg;
                    // The pointer position packs x as float bits in the high 32 bits and y in the
                    // low 32 bits.
                    long position = change.c;
                    // Normalise the pointer position to 0..1, with y growing upwards
                    float x = RangesKt.coerceIn(Float.intBitsToFloat((int) (position >> 32)) / (int) (((th9) scope).b1 >> 32), 0.0F, 1.0F);
                    // y = 1 - 30 / 120 = 0.75; clamping keeps positions past an edge at 0 or 1.
                    float y = 1.0F - RangesKt.coerceIn(Float.intBitsToFloat((int) (position & 0xffffffffL))
                            / (int) (((th9) scope).b1 & 0xffffffffL), 0.0F, 1.0F);
                    onPosition.invoke(x, y);
                    return unit;
                }
            case 1:
                {
                    ContentSlotRegistry registry = (ContentSlotRegistry) first;
                    SelectionScope scope = (SelectionScope) second;
                    Composer composer = (Composer) arg;
                    // arg2 is not read; the composable is re-entered with a fixed flags value
                    // passed through updateChangedFlags, as in the other cases that do the same.
                    registry.renderContents(scope, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 2:
                {
                    CourseItem course = (CourseItem) first;
                    Modifier modifier = (Modifier) second;
                    Composer composer = (Composer) arg;
                    TimetablePreview.courseCard(course, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 3:
                {
                    List assignments = (List) first;
                    Function1 onAssignmentClick = (Function1) second;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) arg2;
                    // Bits 0 and 1 of changed equal to 2 mean the inputs are known unchanged, so
                    // with the force bit 0 clear (changed = 2) the composer may skip; any other
                    // low bits, such as 0 or 1, run the body.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Measure policy built from a top arrangement and start alignment, so
                        // items stack from the top and sit at the start edge.
                        sw1 measurePolicy = rw1.a(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier modifierCompanion = Modifier.Companion;
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                        // A node is created on first insertion and reused on recomposition; the
                        // setters that follow then apply the policy, the composition locals and
                        // the key hash to it.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        dg3.X(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                        dg3.X(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                        Integer keyHashValue = keyHash;
                        dg3.X(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
                        dg3.T(composer);
                        // The iterator returned here walks the assignments; the replace group that
                        // is closed after the loop pairs with this call.
                        Iterator iterator = xc3.o(composer, modifier, ComposeUiNode.Companion.getSetModifier(), 1233297216, assignments);
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            int nextIndex = index + 1;
                            // index can only go negative if it overflows past Integer.MAX_VALUE;
                            // that path calls gv1.C0 and then throws.
                            if (index < 0) {
                                gv1.C0();
                                throw null;
                            }
                            Assignment assignment = (Assignment) item;
                            // Dividers go before every item but the first, so three assignments
                            // get two dividers.
                            if (index > 0) {
                                composer.startReplaceGroup(1352829806);
                                Modifier dividerModifier = fx2.Q(modifierCompanion, 56.0F, 0.0F, 0.0F, 0.0F, 14);
                                c.g(0.0F, 6, 2, DividerDefaults.INSTANCE.getColor(composer, 0), composer, dividerModifier);
                                composer.endReplaceGroup();
                            } else {
                                // An empty group with its own key keeps the group structure the
                                // same whichever branch runs, so recomposition matches slots by
                                // position.
                                composer.startReplaceGroup(1353060446);
                                composer.endReplaceGroup();
                            }
                            // Uses | so both changed calls always run: each records its value in
                            // the slot table, and short-circuiting would leave one unrecorded and
                            // break the next comparison.
                            boolean invalid = composer.changed(onAssignmentClick) | composer.changedInstance(assignment);
                            Object onClick = composer.rememberedValue();
                            // The handler is rebuilt when the callback or the assignment changed,
                            // or on first composition; otherwise the remembered one is reused so
                            // the item sees a stable lambda.
                            if (invalid || onClick == empty) {
                                onClick = new AssignmentAction(onAssignmentClick, assignment, (byte) 0);
                                composer.updateRememberedValue(onClick);
                            }
                            ControlLauncher.assignmentItem(assignment, (Function0) onClick, composer, Assignment.$stable);
                            index = nextIndex;
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    CourseSearchController controller = (CourseSearchController) first;
                    SearchOptions options = (SearchOptions) second;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Rebuilds the confirm handler only when the controller instance changes
                        // or on first composition.
                        boolean invalid = composer.changedInstance(controller);
                        Object onConfirm = composer.rememberedValue();
                        if (invalid || onConfirm == empty) {
                            onConfirm = new SearchLambda(controller, (byte) 0);
                            composer.updateRememberedValue(onConfirm);
                        }
                        Function0 onConfirmAction = (Function0) onConfirm;
                        // The third argument is true only when the options differ from a fresh
                        // SearchOptions, so it depends on SearchOptions.equals.
                        ControlLauncher.launch(onConfirmAction, null, !options.equals(new SearchOptions()), null, null, null, pj.f,
                                composer, 805306368, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    FilterState filterState = (FilterState) first;
                    Function1 onChange = (Function1) second;
                    Composer composer = (Composer) arg;
                    FilterDialogKt.filterDialog(filterState, onChange, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 6:
                {
                    CourseSearchController controller = (CourseSearchController) first;
                    Set selected = (Set) second;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Same remember pattern as case 4 but with handler tag 1.
                        boolean invalid = composer.changedInstance(controller);
                        Object onConfirm = composer.rememberedValue();
                        if (invalid || onConfirm == empty) {
                            onConfirm = new SearchLambda(controller, (byte) 1);
                            composer.updateRememberedValue(onConfirm);
                        }
                        // Here the third argument is true only when at least one entry is
                        // selected.
                        ControlLauncher.launch((Function0) onConfirm, null, !((Collection) selected).isEmpty(), null, null, null, pj.i,
                                composer, 805306368, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    sm9 menuSource = (sm9) first;
                    en9 menuState = (en9) second;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The remembered state wraps a reference to menuSource's data method and
                        // is rebuilt when menuSource changes.
                        boolean invalid = composer.changed(menuSource);
                        Object dataState = composer.rememberedValue();
                        if (invalid || dataState == empty) {
                            dataState = w49.a(new as1(0, menuSource, sm9.class, "data",
                                    "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0,
                                    (byte) 3));
                            composer.updateRememberedValue(dataState);
                        }
                        // Reads the current data through the remembered state's getValue on every
                        // recomposition.
                        rm9 data = (rm9) ((e99) dataState).getValue();
                        rm9 defaultData = rm9.b;
                        // Passes a fixed flags value of 64 instead of the incoming changed flags.
                        bs2.a(menuState, data, composer, 64);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    en9 menuState = (en9) first;
                    rm9 data = (rm9) second;
                    Composer composer = (Composer) arg;
                    // Restart path for the same call made in case 10, with updateChangedFlags(65)
                    // in place of arg2.
                    bs2.a(menuState, data, composer, RecomposeScopeImplKt.updateChangedFlags(65));
                    return unit;
                }
            case 12:
                {
                    wk9 colorSource = (wk9) first;
                    String key = (String) second;
                    a15 coordinates = (a15) arg2;
                    cu6 offset;
                    long packed;
                    // Falls back to a fixed packed value when there is no source or the lookup
                    // returns null; arg is not read.
                    if (colorSource != null && (offset = colorSource.a(key, coordinates)) != null) {
                        packed = offset.a;
                    } else {
                        packed = -4289115691820646400L;
                    }
                    // A new wrapper is returned in both branches, holding either the looked-up
                    // offset's packed field or the fallback.
                    return new cu6(packed);
                }
            case 13:
                {
                    ItemList items = (ItemList) first;
                    List list = (List) second;
                    Composer composer = (Composer) arg;
                    // arg2 is not read; flags come from updateChangedFlags(1).
                    gv1.o(items, list, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 14:
                {
                    ContentRenderer renderer = (ContentRenderer) first;
                    BackStackOwner owner = (BackStackOwner) second;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The content gets flags 0, so it decides on its own whether to skip.
                        renderer.content.invoke(owner, composer, Integer.valueOf(0));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    LambdaAdapter adapter = (LambdaAdapter) first;
                    ClassroomScheduleViewModel viewModel = (ClassroomScheduleViewModel) second;
                    Composer composer = (Composer) arg;
                    // Restart path: arg2 is ignored and updateChangedFlags(1) is passed.
                    ComposeHelpers6.EmptyClassroomScreen(adapter, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 16:
                {
                    Integer value = (Integer) first;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) second;
                    Composer composer = (Composer) arg;
                    // Uses updateChangedFlags(49), unlike the 1 used by most restart cases.
                    FlashingSemantics.RenderFlashing(value, content, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                    return unit;
                }
            case 17:
                {
                    DirtyTracker tracker = (DirtyTracker) first;
                    Fetcher fetcher = (Fetcher) second;
                    Composer composer = (Composer) arg;
                    // Restart path with updateChangedFlags(1); arg2 is not read.
                    CommonUtils.PageLeaveEffect(tracker, fetcher, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 18:
                {
                    Function1 factory = (Function1) first;
                    HomeSection section = (HomeSection) second;
                    String key = (String) arg;
                    int position = (Integer) arg2;
                    // Returns the factory's result cast to SectionStep rather than Unit; the key
                    // and position come from the call arguments.
                    return (SectionStep) factory.invoke(new HomeSectionLambda(section, key, position, (byte) 6));
                }
            case 19:
                {
                    SignIn signIn = (SignIn) first;
                    SelectionStore store = (SelectionStore) second;
                    Set firstSet = (Set) arg;
                    Set secondSet = (Set) arg2;
                    // The store update is handed to signIn.ifCurrent rather than run here, so
                    // whether it runs is decided there.
                    signIn.ifCurrent(new StoreUpdateLambda(store, firstSet, secondSet, (byte) 8));
                    return unit;
                }
            case 20:
                {
                    PortalCategory category = (PortalCategory) first;
                    Function1 onClick = (Function1) second;
                    Composer composer = (Composer) arg;
                    // Restart path with updateChangedFlags(1); arg2 is not read.
                    Deadlines.categoryRow(category, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 21:
                {
                    z15 host = (z15) first;
                    Function2 content = (Function2) second;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The host's flag is read on each execution and also keys the reusable
                        // group, so the group changes when the flag flips.
                        Boolean value = (Boolean) host.g.getValue();
                        boolean active = value;
                        composer.startReusableGroup(207, value);
                        // changed must run on every pass so the slot table holds the last flag;
                        // its result tells deactivateToEndGroup whether the flag just changed.
                        boolean activeChanged = composer.changed(active);
                        if (active) {
                            content.invoke(composer, 0);
                        } else {
                            // When inactive, the content is deactivated rather than removed,
                            // keeping its slots for reuse.
                            composer.deactivateToEndGroup(activeChanged);
                        }
                        composer.endReusableGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 22:
                {
                    k45 itemFactory = (k45) first;
                    j45 item = (j45) second;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The provider is fetched anew each time so the index check runs against
                        // the current items.
                        l45 provider = (l45) itemFactory.b.invoke();
                        int index = item.c;
                        Object key = item.a;
                        // Look the key up again when the cached index no longer points at it
                        if (index >= provider.b() || !provider.a(index).equals(key)) {
                            // For example, an item cached at index 3 whose key has moved to index
                            // 5 gets index 5 and c = 5; a key that is gone yields -1 and c stays
                            // 3.
                            index = provider.e(key);
                            if (index != -1) {
                                item.c = index;
                            }
                        }
                        // With -1 nothing is composed, but an empty group with its own key still
                        // keeps the structure aligned.
                        if (index != -1) {
                            composer.startReplaceGroup(-1664741271);
                            ao3.l(provider, itemFactory.a, index, item.a, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1664505826);
                            composer.endReplaceGroup();
                        }
                        // Keyed on item, so the handler passed to EffectsKt.DisposableEffect is rebuilt only for a
                        // different item or on first use.
                        boolean invalid = composer.changedInstance(item);
                        Object onDispose = composer.rememberedValue();
                        if (invalid || onDispose == empty) {
                            onDispose = new ov3(item, (byte) 8);
                            composer.updateRememberedValue(onDispose);
                        }
                        // The effect is keyed on the item's key, so it is disposed and restarted
                        // when the key changes.
                        EffectsKt.DisposableEffect(key, (Function1) onDispose, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 23:
                {
                    k45 itemFactory = (k45) first;
                    n45 measureScope = (n45) second;
                    ld9 subcomposeScope = (ld9) arg;
                    g42 constraints = (g42) arg2;
                    // Wraps the item factory and the subcompose scope in a new o45, passes the raw
                    // constraints value to the measure scope and returns its result.
                    return measureScope.a(new o45(itemFactory, subcomposeScope), constraints.a);
                }
            case 24:
                {
                    ComposableLambdaImpl content = (ComposableLambdaImpl) first;
                    Slot slot = (Slot) second;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Passes flags 0 to the content together with the slot.
                        content.invoke(slot, composer, Integer.valueOf(0));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 25:
                {
                    MoodleFile file = (MoodleFile) first;
                    Function1 onProgress = (Function1) second;
                    // Both arguments arrive boxed as Long; a null would throw on unboxing.
                    long downloaded = (Long) arg;
                    long total = (Long) arg2;
                    // Fall back to the file's own size when the total is unknown
                    if (total <= 0L) {
                        total = file.getSize();
                    }
                    // When neither the reported total nor the file size is positive, no progress
                    // is sent; for 512 of an unknown total with a size of 2048, it reports 0.25.
                    if (total > 0L) {
                        // Clamping caps progress at 1 if more bytes arrive than expected.
                        onProgress.invoke(RangesKt.coerceIn((float) downloaded / total, 0.0F, 1.0F));
                    }
                    return unit;
                }
            case 26:
                {
                    ComposableSlot slot = (ComposableSlot) first;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) second;
                    Composer composer = (Composer) arg;
                    // Uses updateChangedFlags(7) as the restart flags.
                    slot.render(content, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                    return unit;
                }
            case 27:
                {
                    String name = (String) first;
                    Long id = (Long) second;
                    DataSource2 source = (DataSource2) arg;
                    Set flags = (Set) arg2;
                    long idValue = id;
                    // The source must be an ImapMailClient or the cast throws; the id is unboxed,
                    // so a null id throws a NullPointerException, and the result of deleteMessage
                    // is returned.
                    return ((ImapMailClient) source).deleteMessage(name, idValue, flags, null);
                }
            case 28:
                {
                    Context context = (Context) first;
                    MutableState state = (MutableState) second;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Uses | so both changed calls record their values; the handler is rebuilt
                        // when the context instance or the state changes.
                        boolean invalid = composer.changedInstance(context) | composer.changed(state);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new ContextStateLambda(context, state, (byte) 1);
                            composer.updateRememberedValue(onClick);
                        }
                        // Unlike cases 4 and 6, the third argument is always false and the last
                        // argument is 510.
                        ControlLauncher.launch((Function0) onClick, null, false, null, null, null, dza.g, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    List items = (List) first;
                    List hidden = (List) second;
                    Composer composer = (Composer) arg;
                    // Restart path with updateChangedFlags(1); arg2 is not read.
                    BottomBarEditorKt.BottomBarEditor(items, hidden, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
        }
    }

    /**
     * Same as the first constructor; the int parameter is not stored or read.
     */
    public ComposeContentLambda2(Object first, Object second, int unused, byte type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }
}
