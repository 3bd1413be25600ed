/*
 * Packs many unrelated one-argument callbacks into one class. Each instance stores a label byte
 * and up to five captured objects, and invoke switches on that label to cast the captures back and
 * run one behaviour on its argument. The behaviours include filling lazy list scopes for course
 * search, free rooms, reminders, grades and notification screens, resolving an elapsed time from
 * clock marks, fetching mail flags, slicing a navigation back stack, reordering features by drag
 * and drawing a text cursor. Each case reads its captures from fixed slots, so the constructor
 * that set the label must have put matching objects in those slots. A throwable from any case
 * leaves invoke unchanged.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import org.landevia.app.tigerduck.data.model.AppFeature;
import org.landevia.app.tigerduck.mail.MailError;
import org.landevia.app.tigerduck.mail.MailRepository;
import org.landevia.app.tigerduck.network.model.moodle.MoodleCourseGrades;
import org.landevia.app.tigerduck.network.model.moodle.MoodleGradeItem;
import org.landevia.app.tigerduck.shared.account.SignIn;
import androidx.compose.runtime.MutableState;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implementing UnaryCallback lets one instance stand in wherever a single-argument callback is
 * expected. The label value, not the object's type, decides what invoke does.
 */
public final class SwitchingLambda implements UnaryCallback {
    /**
     * Selects the branch in invoke. Values 0 to 15 have their own case, and any other value falls
     * to the cursor-drawing default branch.
     */
    public final byte label;
    /**
     * The five capture slots are untyped and are cast inside each case. If a constructor and a
     * label disagree about a slot, the result is a ClassCastException when invoke runs, not when
     * the object is built.
     */
    public final Object firstCapture;
    public final Object thirdCapture;
    public final Object secondCapture;
    public final Object fourthCapture;
    public final Object fifthCapture;

    /**
     * Sets label 10. The state goes into fifthCapture, the loader into fourthCapture and the text
     * into thirdCapture, which are the slots case 10 reads them from.
     */
    public SwitchingLambda(LaunchScope launchScope, Context context, MutableState state, SignInLoader signInLoader, String text) {
        this.label = 10;
        this.firstCapture = launchScope;
        this.secondCapture = context;
        this.fifthCapture = state;
        this.fourthCapture = signInLoader;
        this.thirdCapture = text;
    }

    /**
     * Sets label 4. The query state is stored in fifthCapture and onBack in secondCapture,
     * matching the casts in case 4.
     */
    public SwitchingLambda(CourseSearchController controller, MutableState query, String searchLabel, Action onBack, String selectedKey) {
        this.label = 4;
        this.firstCapture = controller;
        this.fifthCapture = query;
        this.thirdCapture = searchLabel;
        this.secondCapture = onBack;
        this.fourthCapture = selectedKey;
    }

    /**
     * Sets label 7. The pending-list state is stored in fifthCapture and the action in
     * firstCapture, as case 7 expects.
     */
    public SwitchingLambda(MutableState pending, Action onAction, ReminderSettingsViewModel viewModel, MutableState expanded, MutableState dialogState) {
        this.label = 7;
        this.fifthCapture = pending;
        this.firstCapture = onAction;
        this.secondCapture = viewModel;
        this.thirdCapture = expanded;
        this.fourthCapture = dialogState;
    }

    /**
     * The caller supplies the label here, with a MutableState in fifthCapture and a String in
     * thirdCapture. Cases 9 and 12 read their captures in exactly that layout.
     */
    public SwitchingLambda(MutableState state, Object firstCapture, Object secondCapture, Object fourthCapture, String thirdCapture, byte label) {
        this.label = label;
        this.fifthCapture = state;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.fourthCapture = fourthCapture;
        this.thirdCapture = thirdCapture;
    }

    /**
     * Sets label 8. The UID list is stored in secondCapture and the folder name in thirdCapture,
     * the reverse of the parameter order.
     */
    public SwitchingLambda(Long expectedValidity, String folder, List uids, MailRepository repository, SignIn signIn) {
        this.label = 8;
        this.firstCapture = expectedValidity;
        this.thirdCapture = folder;
        this.secondCapture = uids;
        this.fourthCapture = repository;
        this.fifthCapture = signIn;
    }

    /**
     * The caller supplies the label, with MutableStates in both fifthCapture and fourthCapture.
     * Cases 5, 13 and 15 read their captures in that layout.
     */
    public SwitchingLambda(Object firstCapture, Object secondCapture, MutableState fifthCapture, Object thirdCapture, MutableState fourthCapture, byte label) {
        this.label = label;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.fifthCapture = fifthCapture;
        this.thirdCapture = thirdCapture;
        this.fourthCapture = fourthCapture;
    }

    /**
     * Plain positional constructor: each argument goes to the slot of the same ordinal, and the
     * caller supplies the label.
     */
    public SwitchingLambda(Object firstCapture, Object secondCapture, Object thirdCapture, Object fourthCapture, Object fifthCapture, byte label) {
        this.label = label;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.thirdCapture = thirdCapture;
        this.fourthCapture = fourthCapture;
        this.fifthCapture = fifthCapture;
    }

    /**
     * Sets label 1. The state goes into fifthCapture and onSelect into fourthCapture, as case 1
     * reads them.
     */
    public SwitchingLambda(List items, TranscriptFetcher fetcher, UnaryCallback onOpen, MutableState state, UnaryCallback onSelect) {
        this.label = 1;
        this.firstCapture = items;
        this.secondCapture = fetcher;
        this.thirdCapture = onOpen;
        this.fifthCapture = state;
        this.fourthCapture = onSelect;
    }

    /**
     * Dispatches on label. Side-effect-only cases return the VoidResult singleton, while cases 0,
     * 6, 8 and 13 return computed values. Case 5 can also return null when the room result matches
     * none of its known kinds.
     */
    @Override
    public final Object invoke(Object arg) {
        // Every case runs inside this block, so any Throwable, checked ones included, is passed
        // through rethrow without being wrapped.
        try {
            VoidResult done = VoidResult.INSTANCE;
            switch (this.label) {
                case 0: {
                    ResolveHolder holder = (ResolveHolder) this.firstCapture;
                    PairResource resource = (PairResource) this.secondCapture;
                    String key = (String) this.thirdCapture;
                    ResolveOptions options = (ResolveOptions) this.fourthCapture;
                    MutableState state = (MutableState) this.fifthCapture;
                    // The handle returned by resolve is stored on the holder before the wrapper is
                    // built, so the returned wrapper sees it. Results reach the captured state
                    // through a StateSink.
                    holder.handle = resource.resolve(key, options, new StateSink(state));
                    return new HolderWrapper(holder, (byte) 0);
                }
                case 1: {
                    List items = (List) this.firstCapture;
                    TranscriptFetcher fetcher = (TranscriptFetcher) this.secondCapture;
                    UnaryCallback onOpen = (UnaryCallback) this.thirdCapture;
                    MutableState state = (MutableState) this.fifthCapture;
                    UnaryCallback onSelect = (UnaryCallback) this.fourthCapture;
                    LazyListScope scope = (LazyListScope) arg;
                    // One lazy item is registered per element of items. Keys come from KeyFunction
                    // over the id generator, and content types come from TypeFunction over the
                    // same list.
                    IdGenerator idGenerator = new IdGenerator((byte) 6);
                    // The count is read once here, so the scope is told how many items exist
                    // before any item content is composed.
                    int size = items.size();
                    KeyFunction keyFunction = new KeyFunction(idGenerator, items, (byte) 0);
                    TypeFunction typeFunction = new TypeFunction(items, (byte) 0);
                    ItemContent itemContent = new ItemContent(items, fetcher, onOpen, state, onSelect);
                    scope.items(size, keyFunction, typeFunction, new ComposableBlock(802480018, true, itemContent));
                    return done;
                }
                case 2: {
                    EditValue editValue = (EditValue) this.firstCapture;
                    TextInputAdapter textInputAdapter = (TextInputAdapter) this.secondCapture;
                    LayoutHolder layoutHolder = (LayoutHolder) this.thirdCapture;
                    ActionHandler actionHandler = (ActionHandler) this.fourthCapture;
                    EditController controller = (EditController) this.fifthCapture;
                    EditorConfig editor = (EditorConfig) arg;
                    // Copies the captured edit objects into the editor config passed as the
                    // argument. When the adapter has no node, composition, selection and view
                    // settings become null instead of failing.
                    InputNode node = textInputAdapter.node;
                    editor.editValue = editValue;
                    editor.layoutHolder = layoutHolder;
                    editor.actionHandler = actionHandler;
                    editor.controller = controller;
                    editor.composition = node != null ? node.composition : null;
                    editor.selection = node != null ? node.selection : null;
                    // View settings are looked up through the node's composition local value,
                    // which is only done when a node exists.
                    editor.viewSettings = node != null ? (ViewSettings) ComposeUtils.currentValueOf(node, AppLocals.viewSettings) : null;
                    return done;
                }
                case 3:
                    // Passes the dragged value, unboxed from the Float argument, to the colour
                    // picker helper together with the three captured float values and the state.
                    ColorPickerUtils.applyDrag((ColorPickerState) this.firstCapture, (FloatValue) this.secondCapture,
                            (FloatValue) this.thirdCapture, (FloatValue) this.fourthCapture, (MutableState) this.fifthCapture,
                            (Float) arg, 0.0F, 0.0F, 192);
                    return done;
                case 4: {
                    CourseSearchController controller = (CourseSearchController) this.firstCapture;
                    ReadableValue query = (MutableState) this.fifthCapture;
                    String searchLabel = (String) this.thirdCapture;
                    Action onBack = (Action) this.secondCapture;
                    String selectedKey = (String) this.fourthCapture;
                    LazyListScope scope = (LazyListScope) arg;
                    // A blank query puts a search header item first. Once the query has any
                    // non-blank text, the header is left out.
                    if (StringOps.isBlank((String) query.getValue())) {
                        SearchHeader header = new SearchHeader(searchLabel, controller, onBack, (byte) 1);
                        ComposeScope.addItem(scope, null, new ComposableBlock(-1818988811, true, header), 3);
                    }
                    // The catalog is read from the repository state each time the list is built,
                    // so the list reflects the current catalog.
                    Iterable colleges = ((CourseCatalog) controller.repository.state.getValue()).colleges;
                    String value = (String) query.getValue();
                    // Filtering uses the trimmed query, so a query made only of spaces counts as
                    // empty and keeps every college unfiltered.
                    String trimmed = StringOps.trim(value).toString();
                    // Keep only the courses whose code, title or instructor contains the query
                    if (trimmed.length() != 0) {
                        ArrayList filtered = new ArrayList<>();
                        for (CollegeGroup college : (Iterable<CollegeGroup>) colleges) {
                            ArrayList matches = new ArrayList<>();
                            for (Object entry : (Iterable) college.courses) {
                                CourseEntry course = (CourseEntry) entry;
                                // A course's code, title and instructor are checked in that order.
                                // The break stops at the first matching field, so each course is
                                // added to matches at most once.
                                List fields = CollectionUtils.listOf(new String[]{course.code, course.title, course.instructor});
                                for (Object field : fields) {
                                    if (StringOps.containsText((String) field, trimmed, true)) {
                                        matches.add(entry);
                                        break;
                                    }
                                }
                            }
                            // A college with no matching course is dropped. Otherwise it is
                            // rebuilt with its id and name and only the matches. For example, if
                            // one of three courses matches, the college stays with one course.
                            CollegeGroup narrowed = matches.isEmpty() ? null : new CollegeGroup(college.id, college.name, matches);
                            if (narrowed != null) {
                                filtered.add(narrowed);
                            }
                        }
                        colleges = filtered;
                    }
                    for (CollegeGroup college : (Iterable<CollegeGroup>) colleges) {
                        // Each college adds a header item keyed "college-" plus its id, then one
                        // item per course. Two colleges with the same id would produce equal
                        // header keys.
                        String key = "college-".concat(college.id);
                        PairContent collegeHeader = new PairContent(college, selectedKey, (byte) 15);
                        ComposeScope.addItem(scope, key, new ComposableBlock(-1703327590, true, collegeHeader), 2);
                        List courses = college.courses;
                        CourseKeyFactory keyFactory = new CourseKeyFactory(college, (byte) 15);
                        int size = courses.size();
                        KeyFunction keyFunction = new KeyFunction(keyFactory, courses, (byte) 14);
                        TypeFunction typeFunction = new TypeFunction(courses, (byte) 6);
                        CourseRow row = new CourseRow(courses, selectedKey, searchLabel, controller, onBack, (byte) 0);
                        scope.items(size, keyFunction, typeFunction, new ComposableBlock(802480018, true, row));
                    }
                    return done;
                }
                case 5: {
                    EmptyClassroomViewModel viewModel = (EmptyClassroomViewModel) this.firstCapture;
                    Tracker tracker = (Tracker) this.secondCapture;
                    ReadableValue ready = (MutableState) this.fifthCapture;
                    RetryHandler retryHandler = (RetryHandler) this.thirdCapture;
                    ReadableValue usageState = (MutableState) this.fourthCapture;
                    LazyListScope scope = (LazyListScope) arg;
                    // The top bar item is added before anything else, whatever the ready state.
                    TopBarContent topBar = new TopBarContent(tracker, (byte) 1);
                    ComposeScope.addItem(scope, null, new ComposableBlock(-1986489836, true, topBar), 3);
                    // Until ready is true, two placeholder items stand in for the content and the
                    // room result is not read at all.
                    if (!(Boolean) ready.getValue()) {
                        PlaceholderContent placeholder = new PlaceholderContent(retryHandler, (byte) 1);
                        ComposeScope.addItem(scope, null, new ComposableBlock(1854593113, true, placeholder), 3);
                        PlaceholderContent placeholder1 = new PlaceholderContent(retryHandler, (byte) 0);
                        ComposeScope.addItem(scope, null, new ComposableBlock(-2143139326, true, placeholder1), 3);
                    } else {
                        RoomUsageState state = (RoomUsageState) usageState.getValue();
                        // Bound reference to the view model's open method taking a RoomUsage. It
                        // is handed to the suggestion and building items so they can call open.
                        BoundFunctionRef openRoom = new BoundFunctionRef(1, viewModel, EmptyClassroomViewModel.class, "open",
                                "open(Lorg/landevia/app/tigerduck/emptyclassroom/RoomUsage;)V", 0, (byte) 27);
                        RoomUsageContent header = new RoomUsageContent(state, viewModel, (byte) 0);
                        ComposeScope.addItem(scope, null, new ComposableBlock(1944460715, true, header), 3);
                        RoomUsageContent picker = new RoomUsageContent(state, viewModel, (byte) 1);
                        ComposeScope.addItem(scope, null, new ComposableBlock(415135956, true, picker), 3);
                        SingleValueContent summary = new SingleValueContent(state, (byte) 9);
                        ComposeScope.addItem(scope, null, new ComposableBlock(669525363, true, summary), 3);
                        // The result is checked in this order: loading, error, no rooms,
                        // unavailable, loaded. Anything else reaches noWhenBranchMatched, and if
                        // that returns, invoke returns null.
                        RoomQueryResult result = state.result;
                        if (result.equals(LoadingRooms.INSTANCE)) {
                            ComposeScope.addItem(scope, null, EmptyClassroomContent.loadingItem, 3);
                        } else if (result instanceof RoomLoadError) {
                            PairContent error = new PairContent(result, viewModel, (byte) 17);
                            ComposeScope.addItem(scope, null, new ComposableBlock(10114794, true, error), 3);
                        } else if (result.equals(NoRooms.INSTANCE)) {
                            RoomUsageContent empty = new RoomUsageContent(state, viewModel, (byte) 2);
                            ComposeScope.addItem(scope, null, new ComposableBlock(-1813072469, true, empty), 3);
                        } else if (result instanceof RoomsUnavailable) {
                            TripleContent unavailable = new TripleContent(result, state, viewModel, (byte) 15);
                            ComposeScope.addItem(scope, null, new ComposableBlock(658707564, true, unavailable), 3);
                        } else {
                            if (!(result instanceof RoomsLoaded)) {
                                Errors.noWhenBranchMatched();
                                return null;
                            }
                            RoomsLoaded loaded = (RoomsLoaded) result;
                            RoomTable table = loaded.table;
                            int period = state.currentPeriod;
                            Iterable rooms = table.rooms;
                            List schedule = state.schedule;
                            // No suggestion while a scheduled class covers the current period
                            boolean inClass = false;
                            for (Object entry : schedule) {
                                ScheduleEntry scheduled = (ScheduleEntry) entry;
                                // Example: with current period 4, a scheduled entry spanning
                                // periods 3 to 5 sets inClass, so no suggestion is computed.
                                if (scheduled.startPeriod <= period && period <= scheduled.endPeriod) {
                                    inClass = true;
                                    break;
                                }
                            }
                            FreeRoomSlot suggestion = null;
                            if (!inClass) {
                                // previous becomes the entry whose end period is the latest one
                                // before the current period. Because the comparison is strict, the
                                // first of several equal ends in list order is kept.
                                ScheduleEntry previous = null;
                                for (Object entry : schedule) {
                                    ScheduleEntry scheduled = (ScheduleEntry) entry;
                                    if (scheduled.endPeriod < period && (previous == null || previous.endPeriod < scheduled.endPeriod)) {
                                        previous = scheduled;
                                    }
                                }
                                // next becomes the entry with the earliest start after the current
                                // period, again keeping the first of equal starts. Example: at
                                // period 4, entries 1–2, 2–3, 5–5 and 6–7 give previous 2–3 and
                                // next 5–5.
                                ScheduleEntry next = null;
                                for (Object entry : schedule) {
                                    ScheduleEntry scheduled = (ScheduleEntry) entry;
                                    if (scheduled.startPeriod > period && (next == null || next.startPeriod > scheduled.startPeriod)) {
                                        next = scheduled;
                                    }
                                }
                                // The places of previous and next are kept only if their building
                                // appears in the distance table. If neither qualifies, no
                                // suggestion is made even when free rooms exist.
                                List places = ArrayUtils.listOfNotNull(new RoomPlace[]{previous != null ? previous.place : null,
                                        next != null ? next.place : null});
                                ArrayList knownPlaces = new ArrayList<>();
                                for (Object place : places) {
                                    if (DistanceTable.distances.containsKey(((RoomPlace) place).building)) {
                                        knownPlaces.add(place);
                                    }
                                }
                                if (!knownPlaces.isEmpty()) {
                                    ArrayList matches = new ArrayList<>();
                                    for (Object item : rooms) {
                                        RoomUsage room = (RoomUsage) item;
                                        // A non-null result from findRunEnd is used as freeUntil
                                        // for the room. A null result leaves the room out of the
                                        // matches.
                                        Integer runEnd = room.findRunEnd(period);
                                        RoomMatch match;
                                        if (runEnd != null) {
                                            int freeUntil = runEnd;
                                            RoomPlace place = PlaceParser.parse(room.room);
                                            double distance;
                                            if (place != null) {
                                                RoomPlace from = previous != null ? previous.place : null;
                                                double toPlace;
                                                // The score adds the walk from the previous class's
                                                // place to the room and from the room to the next
                                                // class's place. A missing neighbour or one with an
                                                // unknown building adds 0, a known building with no
                                                // distance entry adds infinity, and an unparsable
                                                // room scores infinity. Example: 120 plus 80 gives
                                                // 200.
                                                if (from != null && DistanceTable.distances.containsKey(from.building)) {
                                                    Double meters = DistanceTable.distanceBetween(from, place);
                                                    toPlace = meters != null ? meters.doubleValue() : Double.POSITIVE_INFINITY;
                                                } else {
                                                    toPlace = 0.0;
                                                }
                                                RoomPlace to = next != null ? next.place : null;
                                                double fromPlace;
                                                if (to != null && DistanceTable.distances.containsKey(to.building)) {
                                                    Double meters = DistanceTable.distanceBetween(place, to);
                                                    fromPlace = meters != null ? meters.doubleValue() : Double.POSITIVE_INFINITY;
                                                } else {
                                                    fromPlace = 0.0;
                                                }
                                                distance = toPlace + fromPlace;
                                            } else {
                                                distance = Double.POSITIVE_INFINITY;
                                            }
                                            // reachesNext holds when the room stays free at least
                                            // until the period before the next class. Example:
                                            // next starts at period 7, so a freeUntil of 6 or more
                                            // qualifies.
                                            boolean reachesNext = next != null && freeUntil >= next.startPeriod - 1;
                                            match = new RoomMatch(room, place, freeUntil, reachesNext, distance);
                                        } else {
                                            match = null;
                                        }
                                        if (match != null) {
                                            matches.add(match);
                                        }
                                    }
                                    // The matches are sorted by a chain of comparators wrapped
                                    // around MatchComparator. Their key order comes from those
                                    // classes, and only the first three sorted matches form the
                                    // suggestion.
                                    MatchComparator byScore = new MatchComparator((byte) 1);
                                    ChainedComparator thenFirst = new ChainedComparator(byScore, (byte) 12);
                                    ChainedComparator thenSecond = new ChainedComparator(thenFirst, (byte) 14);
                                    List sorted = ListUtils.sortedWith(matches, new ChainedComparator(thenSecond, (byte) 13));
                                    // If no room produced a match, the sorted list is empty and
                                    // suggestion stays null.
                                    if (!sorted.isEmpty()) {
                                        List top = ListUtils.take(sorted, 3);
                                        suggestion = new FreeRoomSlot(period, previous, next, top);
                                    }
                                }
                            }
                            // Group the rooms by building and keep the ones free in the current period
                            LinkedHashMap byBuilding = new LinkedHashMap<>();
                            for (Object item : table.rooms) {
                                RoomUsage room = (RoomUsage) item;
                                RoomPlace place = PlaceParser.parse(room.room);
                                String building;
                                // A room whose name does not parse, or parses without a building,
                                // is grouped under its own room name.
                                if (place == null || (building = place.building) == null) {
                                    building = room.room;
                                }
                                Object group = byBuilding.get(building);
                                if (group == null) {
                                    // The item is added to the returned list directly, and the
                                    // later lookup walks the map's keys. Both rely on newListFor
                                    // having stored the new list under the building.
                                    group = MapUtils.newListFor(building, byBuilding);
                                }
                                ((List) group).add(item);
                            }
                            // Building names are sorted, so section order does not depend on the
                            // order of the table's rooms. A building is kept even when none of its
                            // rooms is free.
                            Iterable buildingNames = ListUtils.sorted((Iterable) byBuilding.keySet());
                            ArrayList buildings = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(buildingNames, 10));
                            for (String building : (Iterable<String>) buildingNames) {
                                Iterable group = (Iterable) MapLookup.getValue(byBuilding, building);
                                ArrayList freeRooms = new ArrayList<>();
                                for (Object item : group) {
                                    // A room counts as free when its slot at the current period
                                    // equals AVAILABLE. Because the comparison uses areEqual, a
                                    // null slot never matches.
                                    if (Intrinsics.areEqual(ListUtils.getOrNull(period, ((RoomUsage) item).slots), SlotState.AVAILABLE)) {
                                        freeRooms.add(item);
                                    }
                                }
                                buildings.add(new BuildingRooms(building, freeRooms));
                            }
                            BuildingList buildingList = new BuildingList(buildings);
                            if (suggestion != null) {
                                TripleContent suggestionContent = new TripleContent(suggestion, state, openRoom, (byte) 16);
                                // The suggestion item, keyed "suggestion", is added before the
                                // buildings item, so it appears above it.
                                ComposeScope.addItem(scope, "suggestion", new ComposableBlock(-1114303009, true, suggestionContent), 2);
                            }
                            String selected = state.selectedBuilding;
                            RoomMatch best;
                            RoomPlace bestPlace;
                            String suggestedBuilding;
                            if (suggestion != null && (best = (RoomMatch) ListUtils.firstOrNull(suggestion.rooms)) != null
                                    && (bestPlace = best.place) != null) {
                                suggestedBuilding = bestPlace.building;
                            } else {
                                suggestedBuilding = null;
                            }
                            ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(buildings, 10));
                            for (Object building : buildings) {
                                names.add(((BuildingRooms) building).building);
                            }
                            Set available = ListUtils.toSet(names);
                            String shown;
                            // The building to show is picked in order: the state's selected
                            // building if it is still present, else the building of the top
                            // suggested room, else the first building under BuildingOrder.
                            if (selected != null && available.contains(selected)) {
                                shown = selected;
                            } else if (suggestedBuilding != null && available.contains(suggestedBuilding)) {
                                shown = suggestedBuilding;
                            } else {
                                BuildingOrder order = new BuildingOrder((byte) 14);
                                BuildingRooms first = (BuildingRooms) ListUtils.firstOrNull(
                                        ListUtils.sortedWith(buildings, new ChainedComparator(order, (byte) 1)));
                                shown = first != null ? first.building : null;
                            }
                            // With no buildings at all, shown stays null and the buildings section
                            // is not added.
                            if (shown != null) {
                                BuildingSection section = new BuildingSection(buildingList, shown, loaded, period, state, viewModel, openRoom);
                                ComposeScope.addItem(scope, "buildings", new ComposableBlock(-343588582, true, section), 2);
                            }
                        }
                    }
                    return done;
                }
                case 6: {
                    CourseKeyCoordinator coordinator = (CourseKeyCoordinator) this.firstCapture;
                    ClockSourceData reference = (ClockSourceData) this.secondCapture;
                    Iterable channelNames = (List) this.thirdCapture;
                    LinkedHashMap overrides = (LinkedHashMap) this.fourthCapture;
                    SignIn signIn = (SignIn) this.fifthCapture;
                    // A null mark skips resolution, leaving resolved null, and yields Elapsed of
                    // 0. The NONE mark is returned unchanged and leads to Absent below.
                    ClockSourceData mark = (ClockSourceData) arg;
                    ClockSourceData none = ClockSourceData.NONE;
                    ClockSourceData resolved = null;
                    if (mark != null) {
                        if (mark.equals(none)) {
                            resolved = mark;
                        } else {
                            // Resolution starts from the stored override for the mark when the
                            // mark covers it, and otherwise from the mark itself.
                            ClockSourceData latest = (ClockSourceData) overrides.get(mark);
                            if (latest == null || !mark.covers(latest)) {
                                latest = mark;
                            }
                            // Channels missing from the coordinator are skipped. Each later
                            // channel can narrow latest further, because a candidate replaces
                            // latest only when the current latest covers it.
                            for (String channel : (Iterable<String>) channelNames) {
                                ArrayDeque entries = (ArrayDeque) coordinator.channels.get(channel);
                                ClockSourceData candidate = null;
                                if (entries != null) {
                                    // Newest entry of this account that the mark does not already cover
                                    ListIterator iterator = entries.listIterator(entries.count());
                                    ChannelEntry found = null;
                                    while (iterator.hasPrevious()) {
                                        ChannelEntry entry = (ChannelEntry) iterator.previous();
                                        // The owner check uses identity (==), so only this exact
                                        // SignIn object's entries qualify.
                                        if (entry.owner == signIn && !mark.covers(entry.clock)) {
                                            found = entry;
                                            break;
                                        }
                                    }
                                    if (found != null) {
                                        candidate = found.clockData;
                                    }
                                }
                                if (candidate != null && latest.covers(candidate)) {
                                    latest = candidate;
                                }
                            }
                            resolved = latest;
                        }
                    }
                    // A NONE result from either path returns Absent instead of an elapsed time.
                    if (resolved != null && resolved.equals(none)) {
                        return Absent.INSTANCE;
                    }
                    long elapsed = 0L;
                    if (resolved != null) {
                        long now;
                        long then;
                        // When the resolved mark is after the reference, bound times are compared,
                        // otherwise plain times, and a negative difference is clamped to 0.
                        // Example: reference 1000 and resolved 1200 give 0, not -200.
                        if (resolved.isAfter(reference)) {
                            now = reference.boundTime;
                            then = resolved.boundTime;
                        } else {
                            now = reference.time;
                            then = resolved.time;
                        }
                        elapsed = Math.max(0L, now - then);
                    }
                    return new Elapsed(elapsed);
                }
                case 7: {
                    ReadableValue pending = (MutableState) this.fifthCapture;
                    Action onAction = (Action) this.firstCapture;
                    ReminderSettingsViewModel viewModel = (ReminderSettingsViewModel) this.secondCapture;
                    MutableState expanded = (MutableState) this.thirdCapture;
                    MutableState dialogState = (MutableState) this.fourthCapture;
                    LazyListScope scope = (LazyListScope) arg;
                    // The action banner is added only while the pending list is non-empty.
                    if (!((List) pending.getValue()).isEmpty()) {
                        ActionBanner banner = new ActionBanner(onAction, (byte) 5);
                        ComposeScope.addItem(scope, null, new ComposableBlock(1841388328, true, banner), 3);
                    }
                    // The reminder sections, built with different tag bytes, are interleaved with
                    // fixed dividers, headers and a spacer. The order of the addItem calls is the
                    // order of the list.
                    ReminderSection section = new ReminderSection(viewModel, expanded, (byte) 4);
                    ComposeScope.addItem(scope, null, new ComposableBlock(1170882083, true, section), 3);
                    ComposeScope.addItem(scope, null, ReminderSettingsItems.firstDivider, 3);
                    ComposeScope.addItem(scope, null, ReminderSettingsItems.firstHeader, 3);
                    ReminderSection section1 = new ReminderSection(viewModel, expanded, (byte) 0);
                    ComposeScope.addItem(scope, null, new ComposableBlock(-260966646, true, section1), 3);
                    ComposeScope.addItem(scope, null, ReminderSettingsItems.secondSpacer, 3);
                    ReminderSection section2 = new ReminderSection(viewModel, expanded, (byte) 1);
                    ComposeScope.addItem(scope, null, new ComposableBlock(746103112, true, section2), 3);
                    ComposeScope.addItem(scope, null, ReminderSettingsItems.secondDivider, 3);
                    ComposeScope.addItem(scope, null, ReminderSettingsItems.secondHeader, 3);
                    ReminderSection section3 = new ReminderSection(viewModel, expanded, (byte) 2);
                    ComposeScope.addItem(scope, null, new ComposableBlock(109224101, true, section3), 3);
                    ComposeScope.addItem(scope, null, ReminderSettingsItems.thirdDivider, 3);
                    ComposeScope.addItem(scope, null, ReminderSettingsItems.thirdHeader, 3);
                    ReminderSection section4 = new ReminderSection(viewModel, expanded, (byte) 3);
                    ComposeScope.addItem(scope, null, new ComposableBlock(-854393111, true, section4), 3);
                    // The dialog item is added last and reads dialogState.
                    StateContent dialog = new StateContent(dialogState, (byte) 3);
                    ComposeScope.addItem(scope, null, new ComposableBlock(1796625416, true, dialog), 3);
                    return done;
                }
                case 8: {
                    Long expectedValidity = (Long) this.firstCapture;
                    String folder = (String) this.thirdCapture;
                    List uids = (List) this.secondCapture;
                    MailRepository repository = (MailRepository) this.fourthCapture;
                    SignIn signIn = (SignIn) this.fifthCapture;
                    // The connection is cast to ImapMailClient, so any other MailConnection type
                    // fails here with a ClassCastException.
                    MailConnection connection = (MailConnection) arg;
                    // A non-null expected UID validity that differs from the folder's current
                    // value throws FolderChanged before any flags are fetched. A null expectation
                    // skips the check.
                    if (expectedValidity != null && ((ImapMailClient) connection).getUidValidity(folder) != expectedValidity.longValue()) {
                        throw new MailError.FolderChanged();
                    }
                    Map flags = ((ImapMailClient) connection).fetchFlagsByUid(folder, uids);
                    // The fetched flags map is handed to the repository through the callback, and
                    // the same map is returned from invoke.
                    FolderChangeCallback callback = new FolderChangeCallback(repository, folder, flags, (byte) 15);
                    repository.withMatchingMessage(signIn, folder, expectedValidity, callback);
                    return flags;
                }
                case 9: {
                    MutableState grades = (MutableState) this.fifthCapture;
                    LaunchScope launchScope = (LaunchScope) this.firstCapture;
                    HostState host = (HostState) this.secondCapture;
                    MutableState expandedItem = (MutableState) this.fourthCapture;
                    String courseId = (String) this.thirdCapture;
                    LazyListScope scope = (LazyListScope) arg;
                    // A null value in the load result shows only the loading item. No failure,
                    // total or grade items are built.
                    MoodleCourseGrades courseGrades = (MoodleCourseGrades) ((LoadResult) grades.getValue()).value;
                    if (courseGrades == null) {
                        LoadingContent loading = new LoadingContent(launchScope, host, grades, (byte) 3);
                        ComposeScope.addItem(scope, null, new ComposableBlock(1394046743, true, loading), 3);
                    } else {
                        // When a value exists, an error on the same result still adds a failure
                        // item, so a failure and grade data can appear together.
                        Throwable error = ((LoadResult) grades.getValue()).error();
                        if (error != null) {
                            FailureContent failure = new FailureContent(error, launchScope, host, (byte) 1);
                            ComposeScope.addItem(scope, "failure", new ComposableBlock(-2117007821, true, failure), 2);
                        }
                        MoodleGradeItem courseTotal = MoodleGradeUtils.findCourseTotal(courseGrades);
                        ArrayList visibleItems = MoodleGradeUtils.getVisibleItems(courseGrades);
                        // The total item is added only when a course total is found, and the items
                        // block only when some items are visible.
                        if (courseTotal != null) {
                            SingleValueContent total = new SingleValueContent(courseTotal, (byte) 15);
                            ComposeScope.addItem(scope, "total", new ComposableBlock(-663575070, true, total), 2);
                        }
                        if (!visibleItems.isEmpty()) {
                            TripleContent itemsContent = new TripleContent(visibleItems, expandedItem, courseId, (byte) 23);
                            ComposeScope.addItem(scope, "items", new ComposableBlock(422225907, true, itemsContent), 2);
                        }
                    }
                    return done;
                }
                case 10: {
                    LaunchScope launchScope = (LaunchScope) this.firstCapture;
                    Context context = (Context) this.secondCapture;
                    MutableState state = (MutableState) this.fifthCapture;
                    SignInLoader signInLoader = (SignInLoader) this.fourthCapture;
                    String text = (String) this.thirdCapture;
                    Uri uri = (Uri) arg;
                    // Only a non-null Uri starts work. The task runs in launchScope with the
                    // context, uri, state, loader and text; a null Uri does nothing.
                    if (uri != null) {
                        CoroutineLauncher.launch(launchScope, null, null,
                                new SuspendTask(context, uri, state, signInLoader, text, null, (byte) 16), 3);
                    }
                    return done;
                }
                case 11: {
                    BooleanHolder navigated = (BooleanHolder) this.firstCapture;
                    ArrayList entries = (ArrayList) this.secondCapture;
                    IntHolder consumed = (IntHolder) this.thirdCapture;
                    RouteHandler routeHandler = (RouteHandler) this.fourthCapture;
                    Bundle bundle = (Bundle) this.fifthCapture;
                    BackStackOwner entry = (BackStackOwner) arg;
                    // The flag is set before the lookup, so it is true even for an entry that is
                    // not in the list.
                    navigated.value = true;
                    // The slice runs from the consumed position through this entry, and consumed
                    // then moves past it. Example: consumed 2 and an entry at index 4 give indices
                    // 2 to 4, and consumed becomes 5. An absent entry gets an empty slice and
                    // leaves consumed unchanged.
                    int index = entries.indexOf(entry);
                    List slice;
                    if (index != -1) {
                        int start = consumed.value;
                        int end = index + 1;
                        slice = entries.subList(start, end);
                        consumed.value = end;
                    } else {
                        slice = CollectionsKt.emptyList();
                    }
                    routeHandler.handle(entry.destination, bundle, entry, slice);
                    return done;
                }
                case 12: {
                    ReadableValue entries = (MutableState) this.fifthCapture;
                    Action onAction = (Action) this.firstCapture;
                    NotificationPermissionHelper notificationPermissionHelper = (NotificationPermissionHelper) this.secondCapture;
                    Action onFooter = (Action) this.fourthCapture;
                    String footerText = (String) this.thirdCapture;
                    LazyListScope scope = (LazyListScope) arg;
                    // A fixed top spacer comes first, then one row per entry, then the footer with
                    // its action and text.
                    ComposeScope.addItem(scope, null, ListHeaders.topSpacer, 3);
                    List value = (List) entries.getValue();
                    int size = value.size();
                    TypeFunction typeFunction = new TypeFunction(value, (byte) 17);
                    RowContent row = new RowContent(value, onAction, notificationPermissionHelper, (byte) 3);
                    // No key function is passed, so the rows are identified by their position in
                    // the list.
                    scope.items(size, null, typeFunction, new ComposableBlock(802480018, true, row));
                    FooterContent footer = new FooterContent((byte) 1, onFooter, footerText);
                    ComposeScope.addItem(scope, null, new ComposableBlock(257170202, true, footer), 3);
                    return done;
                }
                case 13: {
                    FlingAnimation animation = (FlingAnimation) this.firstCapture;
                    ScrollController controller = (ScrollController) this.secondCapture;
                    ReadableValue dragging = (MutableState) this.fifthCapture;
                    ScrollTarget target = (ScrollTarget) this.thirdCapture;
                    MutableState offset = (MutableState) this.fourthCapture;
                    float delta = (Float) arg;
                    // The scroll is dispatched only while animation progress is above 0, no drag
                    // is active and the controller's interaction is inactive. Otherwise invoke
                    // returns null.
                    return !(((Number) ((AnimatedFloat) animation.progress).getValue()).floatValue() <= 0.0F)
                            && !((Boolean) dragging.getValue()).booleanValue() && !controller.interaction.isActive()
                            ? ComposeUtils.dispatchScroll(controller, target, offset, delta)
                            : null;
                }
                case 14: {
                    SheetModel model = (SheetModel) this.firstCapture;
                    SheetColors colors = (SheetColors) this.secondCapture;
                    SheetController controller = (SheetController) this.thirdCapture;
                    UnaryCallback onResult = (UnaryCallback) this.fourthCapture;
                    LayoutAnchor anchor = (LayoutAnchor) this.fifthCapture;
                    LazyListScope scope = (LazyListScope) arg;
                    // Wraps all five captures into one sheet content item added to the given
                    // scope.
                    SheetContent content = new SheetContent(model, colors, controller, onResult, anchor, (byte) 13);
                    ComposeScope.addItem(scope, null, new ComposableBlock(185476060, true, content), 3);
                    return done;
                }
                case 15: {
                    Context context = (Context) this.firstCapture;
                    FloatValue dragOffset = (FloatValue) this.secondCapture;
                    MutableState draggedIndex = (MutableState) this.fifthCapture;
                    FloatValue itemSize = (FloatValue) this.thirdCapture;
                    MutableState features = (MutableState) this.fourthCapture;
                    float delta = (Float) arg;
                    // The delta is accumulated into dragOffset even when no item is being dragged.
                    dragOffset.setFloat(dragOffset.getFloat() + delta);
                    Integer value = (Integer) draggedIndex.getValue();
                    if (value != null) {
                        int index = value;
                        // A zero or negative item size disables swapping, so the half-size
                        // thresholds below are never compared against zero.
                        if (itemSize.getFloat() > 0.0F) {
                            // Swap with a neighbour once the drag passes half an item
                            if (dragOffset.getFloat() > itemSize.getFloat() * 0.5F
                                    && index < CollectionsKt.getLastIndex((List) features.getValue())) {
                                // The list is copied before being edited, and the copy is written
                                // back through setValue, so observers of the state see a new list.
                                ArrayList list = ListUtils.toMutableList((List) features.getValue());
                                AppFeature feature = (AppFeature) list.remove(index);
                                int target = index + 1;
                                list.add(target, feature);
                                features.setValue(list);
                                draggedIndex.setValue(target);
                                // After moving down, one item size is subtracted so the offset is
                                // measured from the item's new slot. Example: size 100 and offset
                                // 60 swap, leaving -40.
                                dragOffset.setFloat(dragOffset.getFloat() - itemSize.getFloat());
                                Haptics.vibrateWithPrefs(context, HapticEvent.TabReorder);
                            } else if (dragOffset.getFloat() < -itemSize.getFloat() * 0.5F && index > 0) {
                                ArrayList list = ListUtils.toMutableList((List) features.getValue());
                                AppFeature feature = (AppFeature) list.remove(index);
                                int target = index - 1;
                                list.add(target, feature);
                                features.setValue(list);
                                draggedIndex.setValue(target);
                                float current = dragOffset.getFloat();
                                // After moving up, one item size is added. Example: size 100 and
                                // offset -70 swap, leaving 30.
                                dragOffset.setFloat(itemSize.getFloat() + current);
                                Haptics.vibrateWithPrefs(context, HapticEvent.TabReorder);
                            }
                        }
                    }
                    return done;
                }
                default: {
                    CursorAnimation cursor = (CursorAnimation) this.firstCapture;
                    OffsetMapper offsetMapper = (OffsetMapper) this.secondCapture;
                    EditValue editValue = (EditValue) this.thirdCapture;
                    LayoutProvider layoutProvider = (LayoutProvider) this.fourthCapture;
                    BrushFill brush = (BrushFill) this.fifthCapture;
                    CanvasScope canvas = (CanvasScope) arg;
                    // The underlying content is drawn first, so the cursor line is painted over
                    // it. Nothing more is drawn while the cursor alpha is 0.
                    canvas.drawContent();
                    float alpha = cursor.alpha.getFloat();
                    if (alpha != 0.0F) {
                        long selection = editValue.selection;
                        // The offset comes from the upper 32 bits of the packed selection long and
                        // is mapped into transformed-text offsets before the layout is queried.
                        int offset = offsetMapper.originalToTransformed((int) (selection >> 32));
                        TextLayoutSnapshot layout = layoutProvider.layoutResult();
                        Bounds bounds;
                        // Without a layout result, the cursor falls back to an all-zero rectangle
                        // at the top-left corner.
                        if (layout != null) {
                            bounds = layout.paragraphs.cursorRect(offset);
                        } else {
                            bounds = new Bounds(0.0F, 0.0F, 0.0F, 0.0F);
                        }
                        // The stroke width is 2 converted with toPx and floored, with a minimum of
                        // 1 pixel.
                        float width = (float) Math.floor(canvas.toPx(2.0F));
                        if (width < 1.0F) {
                            width = 1.0F;
                        }
                        float left = bounds.left;
                        float half = width / 2.0F;
                        float x = left + half;
                        // maxX is the canvas width, taken from the upper 32 bits of the packed
                        // size, minus half the stroke. x is clamped to it and then raised to at
                        // least half the stroke, so the stroke stays inside the canvas.
                        float maxX = Float.intBitsToFloat((int) (canvas.drawContext.getSize() >> 32)) - half;
                        if (x > maxX) {
                            x = maxX;
                        }
                        if (!(x < half)) {
                            half = x;
                        }
                        // Snap the cursor line to the pixel grid
                        float centerX;
                        // Odd widths are centred on a pixel middle and even widths on a pixel
                        // edge. Example: width 3 and x 10.2 give 10.5, while width 2 and x 10.6
                        // give 11.
                        if ((int) width % 2 == 1) {
                            centerX = (float) Math.floor(half) + 0.5F;
                        } else {
                            centerX = (float) Math.rint(half);
                        }
                        float top = bounds.top;
                        // Points are packed with the raw float bits of x in the upper 32 bits and
                        // y in the lower 32, the same layout the size was read from.
                        long start = (long) Float.floatToRawIntBits(centerX) << 32
                                | Float.floatToRawIntBits(top) & 0xffffffffL;
                        float bottom = bounds.bottom;
                        canvas.drawLine(brush, start,
                                (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL,
                                width, alpha);
                    }
                    return done;
                }
            }
        } catch (Throwable thrown) {
            // The rethrow helper always throws, so this throw statement only satisfies the
            // compiler and never runs its own throw.
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to T is erased, so the original throwable, checked or not, is thrown as is. The
     * RuntimeException return type only allows callers to write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
