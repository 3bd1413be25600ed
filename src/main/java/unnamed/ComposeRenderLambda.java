/*
 * Fourteen separate bodies sit behind one Function2. The byte kind picks the body, and up to six
 * captured values live in untyped fields whose meaning depends on kind. Most kinds are restart
 * bodies: they cast the captured values and call one screen-level composable with a fixed
 * changed-flags value. Kinds 0, 10, 12 and the default branch emit their own layout nodes. Each
 * does so in the same order: gather the measure policy, key hash, local map and modifier, start
 * the node, create or reuse it, apply the four setters, emit children, then end the node. Kind 3
 * is not composable at all: it takes layout coordinates and a row height and corrects a scroll
 * position when the timetable layout key changes.
 */
package unnamed;
import androidx.compose.ui.Alignment;

import android.content.Context;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.landevia.app.tigerduck.data.model.AppFeature;
import org.landevia.app.tigerduck.data.model.TimetablePeriod;
import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.network.model.moodle.MoodleFile;
import org.landevia.app.tigerduck.network.model.moodle.MoodleMaterial;
import androidx.compose.material3.SheetState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.ZIndexModifierKt;
import unnamed.holders.UiHelpersKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.collections.CollectionsKt;

/**
 * All seven fields are final and set only in the constructors, so one instance can be invoked many
 * times and every call sees the values captured at construction.
 */
public final class ComposeRenderLambda implements Function2 {
    /**
     * Chooses the branch of invoke. Kinds 0 to 12 have their own case, and 13 (set by the
     * constructor taking a size state) falls to the default branch, as would any other value.
     */
    public final byte kind;
    /**
     * The six slots have no fixed meaning; each branch casts them to the types it expects without
     * checking. Every constructor fills all six, but the argument-to-slot order differs between
     * constructors. A value passed under the wrong kind fails with a ClassCastException only when
     * that branch runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Builds the feature-reordering list body (kind 12). The drag offset and anchor go to first
     * and second, the list state to third, the features and dragged-index states to fourth and
     * fifth, and the context to sixth. The kind-12 branch reads them back in exactly this layout.
     */
    public ComposeRenderLambda(MutableState features, MutableState draggedIndex, ProgressSlider dragOffset, ProgressSlider dragAnchor, CourseListState listState, Context context) {
        this.kind = 12;
        this.fourth = features;
        this.fifth = draggedIndex;
        this.first = dragOffset;
        this.second = dragAnchor;
        this.third = listState;
        this.sixth = context;
    }

    /**
     * For composable kinds, target is the Composer and value the boxed changed-flags int. For kind
     * 3, target is the measured coordinates and value the row height as a Float. Every branch
     * returns Unit. Kinds 7 and 10 throw when a value matches none of the subtypes they handle.
     */
    @Override
    public final Object invoke(Object target, Object value) {
        byte kind = this.kind;
        // Factory handed to createNode whenever a branch emits a node during insertion; every
        // node-emitting branch shares it.
        Function0 nodeConstructor = ButtonAction.nodeConstructor;
        // The composer returns this sentinel from rememberedValue for a slot that has never been
        // written. Comparing against it by identity is how each remember block below detects its
        // first composition.
        ColorScheme empty = MaterialDefaults.empty;
        Unit unit = Unit.INSTANCE;
        Object fifth = this.fifth;
        Object second = this.second;
        Object sixth = this.sixth;
        Object third = this.third;
        Object first = this.first;
        Object fourth = this.fourth;
        // Each case unpacks the fields into locals named for that kind; the same field means
        // different things in different cases.
        switch (kind) {
            case 0:
                {
                    // Kind 0 renders a scrolling column of a header, custom content and a score
                    // panel whose visibility comes from visibleState.
                    ContentSlot header = (ContentSlot) first;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) second;
                    ChatState chatState = (ChatState) third;
                    Function0 onDismiss = (Function0) sixth;
                    MutableState visibleState = (MutableState) fourth;
                    MutableState toggleState = (MutableState) fifth;
                    Composer composer = (Composer) target;
                    int flags = (Integer) value;
                    // The first argument says whether parameters changed ((flags & 3) != 2), the
                    // second passes bit 0 of the flags. When shouldExecute returns false the body
                    // is bypassed with skipToGroupEnd, leaving the previously composed nodes in
                    // place.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // Fills the available size and scrolls vertically. The scroll state is
                        // remembered in this composition, so the scroll position survives
                        // recomposition of the column.
                        Modifier modifier = UiHelpersKt.verticalScroll(SizeKt.fillMaxSizeModifier, UiHelpersKt.rememberScrollState(composer), true);
                        // Policy, key hash, local map and materialized modifier are all read
                        // before startReusableNode. The setters after it apply them to the node;
                        // the same sequence repeats in every branch that emits nodes.
                        SurfaceDefaults measurePolicy = ComposerSettings.columnMeasurePolicy(Arrangement.top, PageFinder.startAlignment, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierFactory.materialize(composer, modifier);
                        CameraConfigDefaults.companion.getClass();
                        // createNode runs only while the composer is inserting this group for the
                        // first time. On later passes the existing node is reused with useNode,
                        // and the setters below update it in place.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers2.set(PageFinder.setMeasurePolicy, composer, measurePolicy);
                        ComposeHelpers2.set(PageFinder.setLocalMap, composer, localMap);
                        Integer keyHashValue = keyHash;
                        ComposeHelpers2.set(PageFinder.setCompositeKeyHash, composer, keyHashValue);
                        ComposeHelpers2.updateCompositeKeyHash(composer);
                        ComposeHelpers2.set(PageFinder.setModifier, composer, materialized);
                        // Children are emitted in the order header, content, score panel, which is
                        // the order they stack top to bottom in the column.
                        header.render(0, composer);
                        content.invoke(composer, Integer.valueOf(0));
                        // Reading visibleState during composition subscribes this body to it, so
                        // flipping the flag recomposes the column and updates the panel.
                        boolean visible = (Boolean) visibleState.getValue();
                        // The toggle callback is remembered without keys. It is built once for
                        // this slot and keeps pointing at toggleState, which works because
                        // toggleState is itself the mutable holder that changes.
                        Object toggle = composer.rememberedValue();
                        if (toggle == empty) {
                            toggle = new StateLambda(toggleState, (byte) 21);
                            composer.updateRememberedValue(toggle);
                        }
                        ScoreComposablesKt.showScoreContent(chatState, visible, onDismiss, (Function1) toggle, composer, 3080);
                        // Closes the column node; everything emitted since startReusableNode
                        // becomes its children.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Kinds 1, 2, 4, 5, 6, 8, 9 and 11 only forward their captured values to one
                    // composable. Kind 1 shows course detail for a data source and course id.
                    MoodleDataSource dataSource = (MoodleDataSource) first;
                    String courseId = (String) second;
                    Map map = (Map) third;
                    Function1 onSelect = (Function1) fourth;
                    Function0 onBack = (Function0) sixth;
                    Modifier modifier = (Modifier) fifth;
                    Composer composer = (Composer) target;
                    ((Integer) value).intValue();
                    // The flags received in value are unboxed but not forwarded. The call gets a
                    // fixed constant run through updateChangedFlags instead.
                    CourseDetailKt.CourseDetailContent(dataSource, courseId, map, onSelect, onBack, modifier, composer, ComposeKeys.updateChangedFlags(196617));
                    return unit;
                }
            case 2:
                {
                    // Kind 2 passes a date range, a map and three callbacks on to
                    // DateRangeContent.
                    Date start = (Date) first;
                    Date end = (Date) second;
                    Map map = (Map) third;
                    // The generic constructors place their fourth argument in sixth and the fifth
                    // and sixth arguments in fourth and fifth. That is why the first callback is
                    // read from sixth here, and the same holds for kinds 4, 7, 9, 10 and 11.
                    Function1 onFirst = (Function1) sixth;
                    Function1 onSecond = (Function1) fourth;
                    Function1 onThird = (Function1) fifth;
                    Composer composer = (Composer) target;
                    ((Integer) value).intValue();
                    ParallelRunner.DateRangeContent(start, end, map, onFirst, onSecond, onThird, composer, ComposeKeys.updateChangedFlags(1));
                    return unit;
                }
            case 3:
                {
                    LayoutScope[] anchors = (LayoutScope[]) first;
                    List periods = (List) second;
                    PeriodOffsets[] lastOffsets = (PeriodOffsets[]) third;
                    int[] lastScroll = (int[]) sixth;
                    LayoutInfo scrollState = (LayoutInfo) fifth;
                    MutableState tableState = (MutableState) fourth;
                    // Kind 3 runs outside composition. The target is the laid-out coordinates of
                    // the period column and the value is the height of one period row.
                    LayoutScope coordinates = (LayoutScope) target;
                    float rowHeight = (Float) value;
                    // Dereferences the coordinates, so a null target fails here, before any state
                    // is touched.
                    coordinates.getClass();
                    // anchors is a one-element array used as a mutable cell. If no anchor is
                    // stored yet, or either side is detached, nothing is measured and the branch
                    // returns without changing state.
                    LayoutScope anchor = anchors[0];
                    if (anchor != null && anchor.isAttached() && coordinates.isAttached()) {
                        // localPositionOf returns a packed position. The low 32 bits are
                        // reinterpreted as a float and used as the top of the first row, relative
                        // to the anchor.
                        float top = Float.intBitsToFloat((int) (anchor.localPositionOf(coordinates, 0L) & 0xffffffffL));
                        // The table's current layout key is stored with the offsets, so a later
                        // pass can tell whether the layout switched between calls.
                        int layoutKey = ((ShownClassTable) tableState.getValue()).layoutKey;
                        IndexedItems indexedPeriods = ListUtils.withIndex(periods);
                        // The map is sized from the period count (10 if the iterable reports no
                        // size) through capacityFor, with a floor of 16. It is filled once, in
                        // period order.
                        int capacity = MapCapacity.capacityFor(CollectionsKt.collectionSizeOrDefault(indexedPeriods, 10));
                        int size = capacity < 16 ? 16 : capacity;
                        LinkedHashMap offsetMap = new LinkedHashMap<>(size);
                        IndexedItemIterator indexIterator = (IndexedItemIterator) indexedPeriods.iterator();
                        // Each period id maps to its row's top edge: index * rowHeight + top.
                        // Example: with top 100 and rowHeight 60, the first three periods get 100,
                        // 160 and 220. If an id repeats, the later row's offset overwrites the
                        // earlier one.
                        while (indexIterator.source.hasNext()) {
                            IndexedValue indexed = (IndexedValue) indexIterator.next();
                            int index = indexed.index;
                            offsetMap.put(((TimetablePeriod) indexed.value).getId(), index * rowHeight + top);
                        }
                        PeriodOffsets offsets = new PeriodOffsets(layoutKey, offsetMap);
                        // lastOffsets and lastScroll are one-element cells kept between layout
                        // passes. The previous values are read out before the new offsets and
                        // current scroll replace them.
                        PeriodOffsets previous = lastOffsets[0];
                        int previousScroll = lastScroll[0];
                        lastOffsets[0] = offsets;
                        // lastScroll is refreshed to the current scroll even when no correction
                        // follows, so the next layout change is compared against the latest
                        // position.
                        LruCache2 scrollValue = scrollState.value;
                        lastScroll[0] = scrollValue.getIntValue();
                        // When the layout changes, keep the first period still visible at the same place on screen.
                        if (previous != null && previous.key != layoutKey && previousScroll > 0) {
                            // Reached only when a previous pass exists, its layout key differs
                            // from the current one, and the list was scrolled past 0. The first
                            // pass, an unchanged key, or scroll 0 leave the scroll untouched.
                            float oldScroll = previousScroll;
                            LinkedHashMap previousMap = previous.offsets;
                            ArrayList moves = new ArrayList<>();
                            // Pairs each period's old offset with its new one. Ids absent from the
                            // new layout produce no pair, so moves holds only periods present in
                            // both passes.
                            for (Map.Entry entry : (Set<Map.Entry>) previousMap.entrySet()) {
                                String id = (String) entry.getKey();
                                float oldOffset = ((Number) entry.getValue()).floatValue();
                                Number newOffset = (Float) offsets.offsets.get(id);
                                Pair move;
                                if (newOffset != null) {
                                    float newValue = newOffset.floatValue();
                                    Float from = oldOffset;
                                    Float to = newValue;
                                    move = new Pair(from, to);
                                } else {
                                    move = null;
                                }
                                if (move != null) {
                                    moves.add(move);
                                }
                            }
                            // Keeps the pairs whose old top was at or beyond the old scroll
                            // position, that is, rows that started at or below the top edge of the
                            // previous viewport.
                            ArrayList visibleMoves = new ArrayList<>();
                            int count = moves.size();
                            int position = 0;
                            while (position < count) {
                                Object move = moves.get(position);
                                position++;
                                if (((Number) ((Pair) move).first).floatValue() >= oldScroll) {
                                    visibleMoves.add(move);
                                }
                            }
                            Iterator visibleIterator = visibleMoves.iterator();
                            Object nearest;
                            // Among those, picks the pair with the smallest old offset: the first
                            // row at or after the old scroll position. Only a strictly smaller
                            // offset replaces the current pick, so on ties the earlier entry in
                            // map order wins.
                            if (!visibleIterator.hasNext()) {
                                nearest = null;
                            } else {
                                nearest = visibleIterator.next();
                                if (visibleIterator.hasNext()) {
                                    float nearestOffset = ((Number) ((Pair) nearest).first).floatValue();
                                    do {
                                        Object candidate = visibleIterator.next();
                                        float candidateOffset = ((Number) ((Pair) candidate).first).floatValue();
                                        if (Float.compare(nearestOffset, candidateOffset) > 0) {
                                            nearest = candidate;
                                            nearestOffset = candidateOffset;
                                        }
                                    } while (visibleIterator.hasNext());
                                }
                            }
                            Pair anchorMove = (Pair) nearest;
                            // If no row started at or beyond the old scroll, falls back to the
                            // pair with the largest old offset, the last row above it. Only a
                            // strictly larger offset replaces the pick.
                            if (anchorMove == null) {
                                Iterator moveIterator = moves.iterator();
                                Object farthest;
                                if (!moveIterator.hasNext()) {
                                    farthest = null;
                                } else {
                                    farthest = moveIterator.next();
                                    if (moveIterator.hasNext()) {
                                        float farthestOffset = ((Number) ((Pair) farthest).first).floatValue();
                                        do {
                                            Object candidate = moveIterator.next();
                                            float candidateOffset = ((Number) ((Pair) candidate).first).floatValue();
                                            if (Float.compare(farthestOffset, candidateOffset) < 0) {
                                                farthest = candidate;
                                                farthestOffset = candidateOffset;
                                            }
                                        } while (moveIterator.hasNext());
                                    }
                                }
                                anchorMove = (Pair) farthest;
                            }
                            // The target scroll is the old scroll shifted by how far the chosen
                            // row moved, clamped to [0, maxValue]; the difference from the current
                            // scroll is dispatched. Example: old scroll 150 with the anchor row
                            // moving from 160 to 120 gives target 110, and with current scroll 150
                            // the delta is -40. With no pair at all, the target is just the old
                            // scroll, clamped.
                            scrollState.dispatchRawDelta(CoroutineScope.coerceIn(oldScroll
                                    + (anchorMove != null ? ((Number) anchorMove.second).floatValue() - ((Number) anchorMove.first).floatValue() : 0.0F),
                                    0.0F, scrollState.maxValue.getIntValue()) - scrollValue.getIntValue());
                            // Stores the scroll after the adjustment, so the next pass compares
                            // against the corrected position rather than the pre-correction one.
                            lastScroll[0] = scrollValue.getIntValue();
                        }
                        // Both exits return Unit; the second covers the case where the anchor or
                        // coordinates were not attached.
                        return unit;
                    }
                    return unit;
                }
            case 4:
                {
                    // Kind 4 forwards an item list, four callbacks and an item content lambda to
                    // ItemListContent.
                    ArrayList items = (ArrayList) first;
                    Function1 onFirst = (Function1) second;
                    Function1 onSecond = (Function1) third;
                    Function2 itemContent = (Function2) sixth;
                    Function1 onThird = (Function1) fourth;
                    Function1 onFourth = (Function1) fifth;
                    Composer composer = (Composer) target;
                    ((Integer) value).intValue();
                    UiHelpersKt.ItemListContent(items, onFirst, onSecond, itemContent, onThird, onFourth, composer, ComposeKeys.updateChangedFlags(1));
                    return unit;
                }
            case 5:
                {
                    // Kind 5 builds the settings sheet from its own constructor, whose arguments
                    // land in first to sixth in the order given.
                    AppContext2 appContext = (AppContext2) first;
                    String title = (String) second;
                    ObservableHolder2 holder = (ObservableHolder2) third;
                    SheetState sheetState = (SheetState) fourth;
                    Function1 onChange = (Function1) fifth;
                    Function0 onDismiss = (Function0) sixth;
                    Composer composer = (Composer) target;
                    ((Integer) value).intValue();
                    AppUtilities.SettingsSheet(appContext, title, holder, sheetState, onChange, onDismiss, composer, ComposeKeys.updateChangedFlags(9));
                    return unit;
                }
            case 6:
                {
                    // Kind 6 forwards the course list state, the repository, a refresh callback
                    // and three more callbacks to the home screen content.
                    CourseListState state = (CourseListState) first;
                    CourseSyncRepository repository = (CourseSyncRepository) second;
                    Function0 onRefresh = (Function0) sixth;
                    Function1 onFirst = (Function1) third;
                    Function1 onSecond = (Function1) fourth;
                    Function1 onThird = (Function1) fifth;
                    Composer composer = (Composer) target;
                    ((Integer) value).intValue();
                    HomeScreenContent.Content(state, repository, onRefresh, onFirst, onSecond, onThird, composer, ComposeKeys.updateChangedFlags(73));
                    return unit;
                }
            case 7:
                {
                    // Kind 7 picks one of three composable slots from the runtime type of a load
                    // state.
                    LoadState state = (LoadState) first;
                    ComposableLambdaImpl loadingContent = (ComposableLambdaImpl) second;
                    Modifier modifier = (Modifier) third;
                    ComposableLambdaImpl failedContent = (ComposableLambdaImpl) sixth;
                    ComposableLambdaImpl loadedContent = (ComposableLambdaImpl) fourth;
                    Padding padding = (Padding) fifth;
                    Composer composer = (Composer) target;
                    int flags = (Integer) value;
                    Integer zero = 0;
                    // Same skip check as kind 0. When it skips, no branch below runs and the
                    // previously chosen content stays.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // Each state type renders inside its own replace group with a distinct
                        // key. Switching between loading, failed and loaded therefore replaces the
                        // previous content instead of reusing its slots.
                        if (state != null) {
                            if (state instanceof LoadingState) {
                                composer.startReplaceGroup(-114901646);
                                loadingContent.invoke(modifier, composer, zero);
                                composer.endReplaceGroup();
                                return unit;
                            }
                            if (state instanceof FailedState) {
                                composer.startReplaceGroup(-114900108);
                                failedContent.invoke(modifier, composer, zero);
                                composer.endReplaceGroup();
                                return unit;
                            }
                            if (state instanceof LoadedState) {
                                composer.startReplaceGroup(-114898489);
                                // Only the loaded slot also receives the state itself and the
                                // padding; the loading and failed slots get just the modifier.
                                loadedContent.call(state, padding, modifier, composer, zero);
                                composer.endReplaceGroup();
                                return unit;
                            }
                        }
                        // A null state, or a subtype other than the three above, ends here and
                        // throws through noBranchMatched.
                        throw FloatHasher.noBranchMatched(-114902912, composer, false);
                    }
                    composer.skipToGroupEnd();
                    return unit;
                }
            case 8:
                {
                    // Kind 8 passes text, its content and style, a host and two composable slots
                    // to Text.show.
                    String text = (String) first;
                    TextContent content = (TextContent) third;
                    TextStyle2 style = (TextStyle2) sixth;
                    SessionHost host = (SessionHost) fourth;
                    ComposableLambdaImpl leading = (ComposableLambdaImpl) second;
                    ComposableLambdaImpl trailing = (ComposableLambdaImpl) fifth;
                    Composer composer = (Composer) target;
                    ((Integer) value).intValue();
                    Text.show(text, content, style, host, leading, trailing, composer, ComposeKeys.updateChangedFlags(1));
                    return unit;
                }
            case 9:
                {
                    // Kind 9 forwards a course list, a download controller, the file list, options
                    // and two labels to MoodleFileList.Content.
                    CourseList courseList = (CourseList) first;
                    DownloadController downloads = (DownloadController) second;
                    List files = (List) third;
                    FileListOptions options = (FileListOptions) sixth;
                    String firstLabel = (String) fourth;
                    String secondLabel = (String) fifth;
                    Composer composer = (Composer) target;
                    ((Integer) value).intValue();
                    MoodleFileList.Content(courseList, downloads, files, options, firstLabel, secondLabel, composer, ComposeKeys.updateChangedFlags(9));
                    return unit;
                }
            case 10:
                {
                    // Kind 10 renders a column of course material rows, each with the callbacks
                    // and state that fit its type.
                    List items = (List) first;
                    DownloadController downloads = (DownloadController) second;
                    Context context = (Context) third;
                    ForumState forumState = (ForumState) sixth;
                    CourseList courseList = (CourseList) fourth;
                    String courseKey = (String) fifth;
                    Composer composer = (Composer) target;
                    int flags = (Integer) value;
                    // Same skip check as kind 0.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // The column uses a top arrangement and start alignment with a bare
                        // Modifier; sizing comes from whoever hosts this lambda.
                        SurfaceDefaults measurePolicy = ComposerSettings.columnMeasurePolicy(Arrangement.top, PageFinder.startAlignment, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        Modifier materialized = ModifierFactory.materialize(composer, modifierCompanion);
                        CameraConfigDefaults.companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers2.set(PageFinder.setMeasurePolicy, composer, measurePolicy);
                        ComposeHelpers2.set(PageFinder.setLocalMap, composer, localMap);
                        Integer keyHashValue = keyHash;
                        ComposeHelpers2.set(PageFinder.setCompositeKeyHash, composer, keyHashValue);
                        ComposeHelpers2.updateCompositeKeyHash(composer);
                        // Materializes the modifier, sets it on the node and returns an iterator
                        // over items. The endReplaceGroup right after the loop pairs with the
                        // group started here.
                        Iterator iterator = CoroutineLauncher.startItemGroup(composer, materialized, PageFinder.setModifier, -991242466, items);
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // index turns negative only after wrapping past Integer.MAX_VALUE
                            // items. throwIndexOverflow throws in that case, so the following
                            // throw null is never reached.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            FileMaterial item = (FileMaterial) next;
                            // A divider goes before every item except the first, so n items get n
                            // - 1 dividers.
                            if (index > 0) {
                                composer.startReplaceGroup(1267835255);
                                FileItem fileItem;
                                if (item instanceof FileItem) {
                                    fileItem = (FileItem) item;
                                } else {
                                    fileItem = null;
                                }
                                // The divider's start inset is 60, plus 28 when the item is a
                                // nested file; the other sides are 0. Example: a nested file row
                                // gets a divider inset by 88, any other row by 60.
                                Modifier dividerModifier = PaddingKt.padding(modifierCompanion, 60.0F + (fileItem != null && fileItem.nested ? 28.0F : 0.0F) + 0.0F, 0.0F, 0.0F, 0.0F,
                                        14);
                                Dividers.HorizontalDivider(0.0F, 0, 2, ErrorViews.dividerColor(composer), composer, dividerModifier);
                                composer.endReplaceGroup();
                            } else {
                                // On the first item an empty group with its own key stands in for
                                // the divider. Both branches then occupy one group, and the
                                // remembered values that follow are found in the same slots.
                                composer.startReplaceGroup(1268094725);
                                composer.endReplaceGroup();
                            }
                            // onOpen is remembered for every item type, including rows that never
                            // use it, so each item's slot sequence starts the same way.
                            MoodleMaterial material = item.getMaterial();
                            // Remembered values are read in call order from this item's slots.
                            // Each block rebuilds its callback only when one of its keys changes,
                            // or on first composition. Adding, removing or reordering these blocks
                            // shifts which slot each one reads.
                            boolean openChanged = composer.changedInstance(downloads) | composer.changed(context) | composer.changed(material);
                            Object openAction = composer.rememberedValue();
                            if (openChanged || openAction == empty) {
                                openAction = new TaskInvoker(downloads, context, material, (byte) 28);
                                composer.updateRememberedValue(openAction);
                            }
                            Function0 onOpen = (Function0) openAction;
                            // File items get a download state, a display name, an indent and three
                            // callbacks: download, item action and open.
                            if (item instanceof FileItem) {
                                composer.startReplaceGroup(1268460463);
                                StudyList downloadState;
                                // Without a forum state the row always shows as not downloaded.
                                // Otherwise the course list reports the state for this file's key.
                                if (forumState != null) {
                                    downloadState = courseList.downloadStateOf(((FileItem) item).fileKey(), forumState);
                                } else {
                                    downloadState = NoDownload.INSTANCE;
                                }
                                FileItem fileItem = (FileItem) item;
                                MoodleFile file = fileItem.file;
                                boolean nested = fileItem.nested;
                                String name;
                                // A nested file, or a material with an empty name, is labelled
                                // with the file's own name. Because of short-circuiting, the
                                // material name is only read for non-nested items.
                                if (nested || (name = material.getName()).length() == 0) {
                                    name = file.getName();
                                }
                                // Same 28 used for the divider inset, so a nested row and its
                                // divider line up.
                                float indent = nested ? 28.0F : 0.0F;
                                // The download callback captures downloadState and courseList, so
                                // it is rebuilt whenever either changes. Keeping an old instance
                                // would make it act on a stale download state.
                                boolean downloadChanged = composer.changedInstance(downloads) | composer.changed(item) | composer.changed(downloadState) | composer.changed(courseList) | composer.changed(material);
                                Object downloadAction = composer.rememberedValue();
                                if (downloadChanged || downloadAction == empty) {
                                    downloadAction = new FileAction(downloads, item, downloadState, courseList, material, (byte) 7);
                                    composer.updateRememberedValue(downloadAction);
                                }
                                boolean itemChanged = composer.changedInstance(downloads) | composer.changed(item);
                                Object itemAction = composer.rememberedValue();
                                if (itemChanged || itemAction == empty) {
                                    itemAction = new ItemAction(downloads, item, (byte) 28);
                                    composer.updateRememberedValue(itemAction);
                                }
                                StringResources.FileRow(name, file, downloadState, (Function0) downloadAction, (Function0) itemAction, onOpen, indent, composer, MoodleFile.$stable << 3, 0);
                                composer.endReplaceGroup();
                            } else if (item instanceof AssignmentItem) {
                                // Assignment rows show the material name and due date. Their
                                // callbacks capture the course key and context as well, and are
                                // keyed on them.
                                composer.startReplaceGroup(-374698016);
                                String name = material.getName();
                                String dueDate = ((AssignmentItem) item).dueDate;
                                boolean assignmentChanged = composer.changedInstance(downloads) | composer.changed(context) | composer.changed(item) | composer.changedInstance(courseKey) | composer.changed(courseList) | composer.changed(material);
                                Object assignmentAction = composer.rememberedValue();
                                if (assignmentChanged || assignmentAction == empty) {
                                    assignmentAction = new AssignmentAction(downloads, context, item, courseKey, courseList, material, (byte) 8);
                                    composer.updateRememberedValue(assignmentAction);
                                }
                                boolean materialChanged = composer.changedInstance(downloads) | composer.changed(context) | composer.changed(material) | composer.changed(item);
                                Object materialAction = composer.rememberedValue();
                                if (materialChanged || materialAction == empty) {
                                    materialAction = new MaterialAction(downloads, context, material, item, (byte) 20);
                                    composer.updateRememberedValue(materialAction);
                                }
                                StringResources.AssignmentRow(name, dueDate, (Function0) assignmentAction, (Function0) materialAction, onOpen, composer, 0);
                                composer.endReplaceGroup();
                            } else {
                                // Any item that is not a FileItem, AssignmentItem or OtherItem
                                // throws here instead of being skipped.
                                if (!(item instanceof OtherItem)) {
                                    throw FloatHasher.noBranchMatched(-374725111, composer, false);
                                }
                                composer.startReplaceGroup(-374675254);
                                // Other rows show only the name and allowed file types and get no
                                // callbacks.
                                StringResources.OtherRow(material.getName(), ((OtherItem) item).allowedFileTypes, composer, 0);
                                composer.endReplaceGroup();
                            }
                            index = nextIndex;
                        }
                        // Closes the item group first, then the column node, mirroring the order
                        // they were opened.
                        composer.endReplaceGroup();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    // Kind 11 forwards a title, selection state, option list and three callbacks
                    // to Launcher.Content.
                    String title = (String) first;
                    SelectionState selection = (SelectionState) second;
                    List options = (List) third;
                    Function0 onFirst = (Function0) sixth;
                    Function0 onSecond = (Function0) fourth;
                    Function0 onThird = (Function0) fifth;
                    Composer composer = (Composer) target;
                    ((Integer) value).intValue();
                    Launcher.Content(title, selection, options, onFirst, onSecond, onThird, composer, ComposeKeys.updateChangedFlags(1));
                    return unit;
                }
            case 12:
                {
                    // The four node setters are hoisted because this branch emits several nested
                    // nodes: the outer column, a box and column per feature, and the locked row.
                    Function2 setModifier = PageFinder.setModifier;
                    Function2 setKeyHash = PageFinder.setCompositeKeyHash;
                    Function2 setLocalMap = PageFinder.setLocalMap;
                    Function2 setMeasurePolicy = PageFinder.setMeasurePolicy;
                    MutableState features = (MutableState) fourth;
                    MutableState draggedIndex = (MutableState) fifth;
                    ProgressSlider dragOffset = (ProgressSlider) first;
                    ProgressSlider dragAnchor = (ProgressSlider) second;
                    CourseListState listState = (CourseListState) third;
                    Context context = (Context) sixth;
                    Composer composer = (Composer) target;
                    int flags = (Integer) value;
                    ProcessingState startAlignment = PageFinder.startAlignment;
                    ComposeRenderTarget topArrangement = Arrangement.top;
                    // Same skip check as kind 0; a skip leaves the whole list, including the
                    // locked row, as last composed.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        SurfaceDefaults measurePolicy = ComposerSettings.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        Modifier materialized = ModifierFactory.materialize(composer, modifierCompanion);
                        CameraConfigDefaults.companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers2.set(setMeasurePolicy, composer, measurePolicy);
                        ComposeHelpers2.set(setLocalMap, composer, localMap);
                        // The key hash goes onto the node through a helper here, instead of the
                        // set/update pair used in kinds 0, 10 and the default branch.
                        ComposeTextKt.setCompositeKeyHash(keyHash, composer, setKeyHash, composer);
                        ComposeHelpers2.set(setModifier, composer, materialized);
                        // Group around the feature rows, closed right after the loop and before
                        // the trailing divider.
                        composer.startReplaceGroup(-1410018262);
                        // Reading features during composition subscribes the body to the list, so
                        // any reorder or replacement recomposes the rows.
                        Iterator iterator = ((List) features.getValue()).iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            AppFeature feature = (AppFeature) next;
                            // Movable group keyed by the feature itself. When rows are reordered,
                            // each feature's remembered callbacks and nodes move with it instead
                            // of staying at the old index.
                            composer.startMovableGroup(2054872447, feature);
                            Integer dragged = (Integer) draggedIndex.getValue();
                            // A row is being dragged when draggedIndex holds its current index;
                            // null means no drag. Example: draggedIndex 2 marks only the third
                            // row.
                            boolean dragging = dragged != null && dragged.intValue() == index;
                            // Elevation animates between 0 and 4 under the label drag_elevation,
                            // so a lifted row gains and loses its shadow smoothly.
                            FloatState elevation = DpAnimations.animateDp(dragging ? 4.0F : 0.0F, null, "drag_elevation", composer, 384, 10);
                            // zIndex 1 draws the dragged row above its neighbours while it is
                            // offset; all other rows stay at 0.
                            Modifier layered = ZIndexModifierKt.zIndex(modifierCompanion, dragging ? 1.0F : 0.0F);
                            boolean draggingChanged = composer.changed(dragging);
                            Object layer = composer.rememberedValue();
                            // The layer block is keyed on dragging and captures the shared drag
                            // offset holder, so a new block is installed whenever a row starts or
                            // stops being the dragged one.
                            if (draggingChanged || layer == empty) {
                                layer = new DragLayer(dragging, dragOffset, (byte) 1);
                                composer.updateRememberedValue(layer);
                            }
                            Modifier shadowed = ShadowKt.shadow(ModifierFactory.graphicsLayer(layered, (Function1) layer), ((DpValue) elevation.getValue()).value, null, 30);
                            // The drag handler is remembered once per row slot and captures only
                            // dragAnchor; it is not rebuilt when the row's index changes.
                            Object dragHandler = composer.rememberedValue();
                            if (dragHandler == empty) {
                                dragHandler = new DragHandler(dragAnchor, (byte) 2);
                                composer.updateRememberedValue(dragHandler);
                            }
                            // Modifier order is zIndex, graphics layer, shadow, then the drag
                            // gesture, so the gesture is attached outermost-last on the already
                            // layered row.
                            Modifier rowModifier = GestureModifiers.dragModifier(shadowed, (Function1) dragHandler);
                            MeasurePolicy boxPolicy = ColorKt.boxMeasurePolicy(PageFinder.topStart, false);
                            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                            Modifier boxModifier = ModifierFactory.materialize(composer, rowModifier);
                            CameraConfigDefaults.companion.getClass();
                            // Each feature becomes a box holding a column; both nodes follow the
                            // same create-or-reuse sequence as the outer column.
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeHelpers2.set(setMeasurePolicy, composer, boxPolicy);
                            ComposeHelpers2.set(setLocalMap, composer, boxLocalMap);
                            ComposeTextKt.setCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer);
                            ComposeHelpers2.set(setModifier, composer, boxModifier);
                            SurfaceDefaults columnPolicy = ComposerSettings.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
                            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                            Modifier columnModifier = ModifierFactory.materialize(composer, modifierCompanion);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeHelpers2.set(setMeasurePolicy, composer, columnPolicy);
                            ComposeHelpers2.set(setLocalMap, composer, columnLocalMap);
                            ComposeTextKt.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer);
                            ComposeHelpers2.set(setModifier, composer, columnModifier);
                            // The toggle action is keyed on listState and the feature's ordinal,
                            // and also captures the features state so it works on the current
                            // list.
                            boolean toggleChanged = composer.changed(listState) | composer.changed(feature.ordinal());
                            Object toggleAction = composer.rememberedValue();
                            if (toggleChanged || toggleAction == empty) {
                                toggleAction = new ScreenStateHolder(feature, features, listState, (byte) 0);
                                composer.updateRememberedValue(toggleAction);
                            }
                            // The move action captures the row's index, so it is rebuilt whenever
                            // the feature moves to another position. Otherwise it would keep the
                            // index it was built with.
                            boolean moveChanged = composer.changed(index) | composer.changed(context);
                            Object moveAction = composer.rememberedValue();
                            if (moveChanged || moveAction == empty) {
                                moveAction = new MoveAction(index, context, draggedIndex, dragOffset);
                                composer.updateRememberedValue(moveAction);
                            }
                            // The reorder action is keyed on context only. The drag holders and
                            // states it captures are the same instances across passes, so their
                            // changing contents do not require a rebuild.
                            boolean contextChanged = composer.changed(context);
                            Object reorderAction = composer.rememberedValue();
                            if (contextChanged || reorderAction == empty) {
                                reorderAction = new ReorderAction(context, dragOffset, draggedIndex, dragAnchor, features, (byte) 15);
                                composer.updateRememberedValue(reorderAction);
                            }
                            // The drop action is keyed on listState and captures the
                            // dragged-index, offset and features states it updates.
                            boolean listChanged = composer.changed(listState);
                            Object dropAction = composer.rememberedValue();
                            if (listChanged || dropAction == empty) {
                                dropAction = new DropAction(listState, draggedIndex, dragOffset, features);
                                composer.updateRememberedValue(dropAction);
                            }
                            // FeatureRow receives the feature and its four actions; the reorder
                            // action is the only one taking an argument.
                            ScreenContent.FeatureRow(feature, (Function0) toggleAction, (Function0) moveAction, (Function1) reorderAction, (Function0) dropAction, composer, 0);
                            // Dividers appear only between rows; the last feature gets an empty
                            // group instead. Example: with three features, rows 0 and 1 get
                            // dividers. An empty list yields no rows at all.
                            if (index < CollectionsKt.getLastIndex((List) features.getValue())) {
                                composer.startReplaceGroup(260584896);
                                Dividers.HorizontalDivider(0.0F, 6, 6, 0L, composer, PaddingKt.padding(modifierCompanion, 56.0F, 0.0F, 0.0F, 0.0F, 14));
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(260728085);
                                composer.endReplaceGroup();
                            }
                            // The movable group and both nodes opened for this row have to be
                            // closed before the next feature starts; this call is the only closing
                            // step in the loop.
                            CoroutineLauncher.endNodeGroups(composer, true, true, false);
                            index = nextIndex;
                        }
                        // Closes the group around the rows. The divider after it always separates
                        // the list from the locked row, even when the list is empty.
                        composer.endReplaceGroup();
                        Dividers.HorizontalDivider(0.0F, 6, 6, 0L, composer, PaddingKt.padding(modifierCompanion, 56.0F, 0.0F, 0.0F, 0.0F, 14));
                        // The locked row spans the full width, is padded 16 and 14 on its two
                        // axes, and centres its children vertically.
                        Modifier lockedRow = PaddingKt.paddingSymmetric(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 16.0F, 14.0F);
                        Alignment.Vertical centerVertically = PageFinder.centerVertically;
                        MeasurePolicy rowPolicy = ChartIconFactory.rowMeasurePolicy(Arrangement.start, centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ModifierFactory.materialize(composer, lockedRow);
                        CameraConfigDefaults.companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers2.set(setMeasurePolicy, composer, rowPolicy);
                        ComposeHelpers2.set(setLocalMap, composer, rowLocalMap);
                        ComposeTextKt.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
                        ComposeHelpers2.set(setModifier, composer, rowModifier);
                        // The MORE entry is always drawn here, outside the draggable list, with
                        // dimmed colours and a lock icon. It gets no drag, toggle or move
                        // callbacks, so it cannot be reordered or hidden.
                        AppFeature feature = AppFeature.MORE;
                        ImageVector featureIcon = AppUtilities.iconFor(feature);
                        ProvidableCompositionLocal localTheme = ColorsHolder.localTheme;
                        // Colours are onSurface at reduced alpha: 0.38 for both icons and 0.6 for
                        // the label, all read from the same theme local.
                        long iconColor = InlineColor.withAlpha(0.38F, ((ThemeValues) composer.consume(localTheme)).colors.onSurface);
                        IconKt.Icon(featureIcon, null, SizeKt.size(modifierCompanion, 24.0F), iconColor, composer, 432, 0);
                        com.google.crypto.tink.shaded.protobuf.n.l(composer, SizeKt.width(modifierCompanion, 12.0F));
                        String label = StringResources_androidKt.stringResource(feature.getDisplayNameRes(), composer, 0);
                        TextStyle style = ((ThemeValues) composer.consume(localTheme)).typography.bodyMedium;
                        long textColor = InlineColor.withAlpha(0.6F, ((ThemeValues) composer.consume(localTheme)).colors.onSurface);
                        // The label takes weight 1, so it fills the free width and pushes the lock
                        // icon to the row's end.
                        SpacerKt.Text(label, new WeightModifier(1.0F, true), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, style, composer, 0, 0, 131064);
                        ImageVector lockIcon = Geometry.lockIcon();
                        // Only the lock icon carries a content description; the leading feature
                        // icon passes null.
                        String lockedLabel = StringResources_androidKt.stringResource(R.string.tab_editor_locked, composer, 0);
                        long lockColor = InlineColor.withAlpha(0.38F, ((ThemeValues) composer.consume(localTheme)).colors.onSurface);
                        IconKt.Icon(lockIcon, lockedLabel, SizeKt.size(modifierCompanion, 18.0F), lockColor, composer, 384, 0);
                        // The first endNode closes the locked row, the second the outer column
                        // opened at the top of this branch.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // The default branch handles kind 13 from its own constructor and any kind without a
            // case.
            default:
                {
                    // The default body wraps keyed content in two boxes: the outer one reports
                    // layout through a size recorder, the inner one carries a graphics layer.
                    MutableState sizeState = (MutableState) fourth;
                    PositionHolder source = (PositionHolder) first;
                    PositionHolder destination = (PositionHolder) third;
                    ValueHolder2 keyState = (ValueHolder2) sixth;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) second;
                    ContentScope scope = (ContentScope) fifth;
                    Composer composer = (Composer) target;
                    int flags = (Integer) value;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // The size recorder is remembered once, built around sizeState, and
                        // attached as the outer box's layout callback.
                        Object sizeRecorder = composer.rememberedValue();
                        if (sizeRecorder == empty) {
                            sizeRecorder = new SizeRecorder(sizeState, (byte) 6);
                            composer.updateRememberedValue(sizeRecorder);
                        }
                        Function1 onLayout = (Function1) sizeRecorder;
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        // Only the outer box has the layout callback, so what it records is that
                        // box's layout, not the layered inner box's.
                        Modifier outerModifier = ColumnKt.layoutCallback(modifierCompanion, onLayout);
                        Alignment topStart = PageFinder.topStart;
                        MeasurePolicy outerPolicy = ColorKt.boxMeasurePolicy(topStart, false);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierFactory.materialize(composer, outerModifier);
                        CameraConfigDefaults.companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = PageFinder.setMeasurePolicy;
                        ComposeHelpers2.set(setMeasurePolicy, composer, outerPolicy);
                        Function2 setLocalMap = PageFinder.setLocalMap;
                        ComposeHelpers2.set(setLocalMap, composer, localMap);
                        Integer keyHashValue = keyHash;
                        Function2 setKeyHash = PageFinder.setCompositeKeyHash;
                        ComposeHelpers2.set(setKeyHash, composer, keyHashValue);
                        ComposeHelpers2.updateCompositeKeyHash(composer);
                        Function2 setModifier = PageFinder.setModifier;
                        ComposeHelpers2.set(setModifier, composer, materialized);
                        // Movable group keyed by keyState's int value. A different key makes the
                        // composer treat the content as a new group, dropping the old slots, while
                        // the same key keeps them.
                        composer.startMovableGroup(-1350495383, ((Number) keyState.getValue()).intValue());
                        // The offset layer captures both position holders and is rebuilt when
                        // either instance changes. Changes inside the same holders do not rebuild
                        // it.
                        boolean holdersChanged = composer.changedInstance(source) | composer.changedInstance(destination);
                        Object offsetLayer = composer.rememberedValue();
                        if (holdersChanged || offsetLayer == empty) {
                            offsetLayer = new OffsetLayer(source, destination, (byte) 1);
                            composer.updateRememberedValue(offsetLayer);
                        }
                        // The inner box holds the layer, so the layer applies to the content while
                        // the outer box keeps its own layout.
                        Modifier innerModifier = ModifierFactory.graphicsLayer(modifierCompanion, (Function1) offsetLayer);
                        MeasurePolicy innerPolicy = ColorKt.boxMeasurePolicy(topStart, false);
                        int innerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier innerMaterialized = ModifierFactory.materialize(composer, innerModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers2.set(setMeasurePolicy, composer, innerPolicy);
                        ComposeHelpers2.set(setLocalMap, composer, innerLocalMap);
                        ComposeTextKt.setCompositeKeyHash(innerKeyHash, composer, setKeyHash, composer);
                        ComposeHelpers2.set(setModifier, composer, innerMaterialized);
                        // Content runs with the captured scope and a fixed flags value of 6.
                        content.invoke(scope, composer, Integer.valueOf(6));
                        // Closing mirrors the opening order: the inner node, then the keyed group,
                        // then the outer node.
                        composer.endNode();
                        composer.endReplaceGroup();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Course detail body (kind 1). The back callback goes to sixth and the modifier to fifth,
     * matching the casts in case 1; the flags argument is not stored.
     */
    public ComposeRenderLambda(MoodleDataSource dataSource, String courseId, Map map, Function1 onSelect, Function0 onBack, Modifier modifier, int flags) {
        this.kind = 1;
        this.first = dataSource;
        this.second = courseId;
        this.third = map;
        this.fourth = onSelect;
        this.sixth = onBack;
        this.fifth = modifier;
    }

    /**
     * Settings sheet body (kind 5). Arguments land in first to sixth in order, which case 5 reads
     * directly.
     */
    public ComposeRenderLambda(AppContext2 appContext, String title, ObservableHolder2 holder, SheetState sheetState, Function1 onChange, Function0 onDismiss, int flags) {
        this.kind = 5;
        this.first = appContext;
        this.second = title;
        this.third = holder;
        this.fourth = sheetState;
        this.fifth = onChange;
        this.sixth = onDismiss;
    }

    /**
     * Home screen body (kind 6). The refresh callback goes to sixth and the three other callbacks
     * to third, fourth and fifth.
     */
    public ComposeRenderLambda(CourseListState state, CourseSyncRepository repository, Function0 onRefresh, Function1 onFirst, Function1 onSecond, Function1 onThird, int flags) {
        this.kind = 6;
        this.first = state;
        this.second = repository;
        this.sixth = onRefresh;
        this.third = onFirst;
        this.fourth = onSecond;
        this.fifth = onThird;
    }

    /**
     * Body for the default branch (kind 13). The size state goes to fourth, the two holders to
     * first and third, the key state to sixth, the content to second and the scope to fifth.
     */
    public ComposeRenderLambda(MutableState sizeState, PositionHolder source, PositionHolder destination, ValueHolder2 keyState, ComposableLambdaImpl content, ContentScope scope) {
        this.kind = 13;
        this.fourth = sizeState;
        this.first = source;
        this.third = destination;
        this.sixth = keyState;
        this.second = content;
        this.fifth = scope;
    }

    /**
     * Generic constructor for kinds 2, 4, 7, 9, 10 and 11. Arguments one to three go to first to
     * third, the fourth to sixth, and the last two to fourth and fifth. The caller must pass a
     * kind whose casts match these types.
     */
    public ComposeRenderLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj6, Object obj7, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.sixth = obj4;
        this.fourth = obj6;
        this.fifth = obj7;
    }

    /**
     * Same slot layout as the previous constructor; the extra int is not stored.
     */
    public ComposeRenderLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj6, Object obj7, int i, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.sixth = obj4;
        this.fourth = obj6;
        this.fifth = obj7;
    }

    /**
     * Text body (kind 8). The text goes to first, the leading slot to second, the content to
     * third, the host to fourth, the trailing slot to fifth and the style to sixth.
     */
    public ComposeRenderLambda(String text, TextContent content, TextStyle2 style, SessionHost host, ComposableLambdaImpl leading, ComposableLambdaImpl trailing, int flags) {
        this.kind = 8;
        this.first = text;
        this.third = content;
        this.sixth = style;
        this.fourth = host;
        this.second = leading;
        this.fifth = trailing;
    }

    /**
     * Scroll-keeping body (kind 3). The three arrays are stored by reference, so what kind 3
     * writes into them persists between layout passes and is visible to whoever else holds them.
     */
    public ComposeRenderLambda(LayoutScope[] anchors, List periods, PeriodOffsets[] lastOffsets, int[] lastScroll, LayoutInfo scrollState, MutableState tableState) {
        this.kind = 3;
        this.first = anchors;
        this.second = periods;
        this.third = lastOffsets;
        this.sixth = lastScroll;
        this.fifth = scrollState;
        this.fourth = tableState;
    }
}
