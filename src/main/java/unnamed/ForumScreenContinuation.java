/*
 * Packs four list-building and semantics lambdas into one Function1, with label choosing which
 * body invoke() runs. Each constructor sets label and stores its eleven captured values in the
 * shared fields, each in its own layout, and the matching branch of invoke() casts them back.
 * Labels 0, 2 and 3 take a LazyListScope and add header, content and search items to it. Label 1
 * takes a ValueObserver and sets its role, descriptions and custom actions. Every branch returns
 * Unit.
 */
package unnamed;

import java.util.List;

import org.landevia.app.tigerduck.network.model.moodle.MoodleDiscussion;
import org.landevia.app.tigerduck.network.model.moodle.MoodleForum;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class ForumScreenContinuation implements Function1 {
    // Selects which of the four lambda bodies invoke() runs.
    public final byte label;
    /**
     * The meaning of each of these fields depends on label: input holds the view model for label
     * 0, a description String for label 1 and a List for labels 2 and 3, so a field must be read
     * only through the branch for its own label.
     */
    public final Object input;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object context;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;

    /**
     * Sets label 0. readyState decides between the empty view and the settings view, and
     * itemsState supplies the rows added one per entry.
     */
    public ForumScreenContinuation(Preferences2 preferences2, Function0 function0, Function1 function1, MutableState2 readyState, MutableState2 headerState, MutableState2 sectionState, MutableState2 footerState, MutableState2 itemsState, MutableState2 itemState, MutableState2 itemExtraState, ScreenModel viewModel) {
        this.label = 0;
        this.input = viewModel;
        this.first = readyState;
        this.context = function0;
        this.eighth = preferences2;
        this.second = headerState;
        this.third = sectionState;
        this.fourth = footerState;
        this.fifth = itemsState;
        this.sixth = itemState;
        this.seventh = itemExtraState;
        this.ninth = function1;
    }

    /**
     * Sets label 2. The list becomes one keyed item per entry, and responseState decides whether a
     * trailing replies item is added.
     */
    public ForumScreenContinuation(CoroutineScope coroutineScope2, CourseList courseList, ForumState forumState, DownloadController downloadController, MutableState2 expandedState, MutableState2 responseState, MutableState2 replyState, String string, List list, MoodleDiscussion discussion, MoodleForum moodleForum) {
        this.label = 2;
        this.input = list;
        this.fourth = courseList;
        this.fifth = discussion;
        this.sixth = forumState;
        this.seventh = downloadController;
        this.context = string;
        this.first = expandedState;
        this.second = responseState;
        this.eighth = coroutineScope2;
        this.ninth = moodleForum;
        this.third = replyState;
    }

    /**
     * Sets label 1. The first string is the content description, the next three are state texts
     * joined into the state description, and the last three are the labels of the three custom
     * actions, in the same order as function0, function02 and function03.
     */
    public ForumScreenContinuation(String string, String string2, String string3, String string4, String string5, String string6, String string7, Function0 function0, ForumLoadState forumLoadState, Function0 function02, Function0 function03) {
        this.label = 1;
        this.input = string;
        this.first = string2;
        this.second = string3;
        this.third = string4;
        this.fourth = string5;
        this.fifth = string6;
        this.sixth = string7;
        this.context = function0;
        this.seventh = forumLoadState;
        this.eighth = function02;
        this.ninth = function03;
    }

    /**
     * Sets label 3. No branch matches 3 explicitly, so this body runs from the default branch,
     * which also catches any other label value.
     */
    public ForumScreenContinuation(List list, ListItemRenderer listItemRenderer, PullRefreshState pullRefreshState, MutableState2 queryState, MutableState2 searchActiveState, ListItemRenderer listItemRenderer2, DetailState detailState, Function1 function1, Function1 function12, SearchState searchState, MutableState2 resultState) {
        this.label = 3;
        this.input = list;
        this.fourth = listItemRenderer;
        this.fifth = pullRefreshState;
        this.first = queryState;
        this.second = searchActiveState;
        this.sixth = listItemRenderer2;
        this.seventh = detailState;
        this.ninth = function1;
        this.context = function12;
        this.eighth = searchState;
        this.third = resultState;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        switch (this.label) {
            case 0: {
                ScreenModel viewModel = (ScreenModel) this.input;
                MutableState2 readyState = (MutableState2) this.first;
                Function0 function0 = (Function0) this.context;
                Preferences2 preferences2 = (Preferences2) this.eighth;
                MutableState2 headerState = (MutableState2) this.second;
                MutableState2 sectionState = (MutableState2) this.third;
                MutableState2 footerState = (MutableState2) this.fourth;
                MutableState2 itemsState = (MutableState2) this.fifth;
                MutableState2 itemState = (MutableState2) this.sixth;
                MutableState2 itemExtraState = (MutableState2) this.seventh;
                Function1 function1 = (Function1) this.ninth;
                LazyListScope lazyListScope = (LazyListScope) object;
                HeaderContent headerContent = new HeaderContent(viewModel, (byte) 0);
                // The header item is added first in every case, whatever readyState holds, and a
                // null key leaves it unkeyed.
                LazyListScope.item$default(lazyListScope, null, new ListItemRenderer(1372389847, true, headerContent), 3);
                // When readyState is false, the list holds just the header and one empty-content
                // item built from function0; nothing else is added.
                if (!(Boolean) readyState.getValue()) {
                    EmptyContent emptyContent = new EmptyContent(function0, (byte) 0);
                    LazyListScope.item$default(lazyListScope, null, new ListItemRenderer(2101048540, true, emptyContent), 3);
                } else {
                    ComposableLambda5 composableLambda5 = new ComposableLambda5(preferences2, headerState, sectionState, footerState, (byte) 6);
                    LazyListScope.item$default(lazyListScope, null, new ListItemRenderer(825723827, true, composableLambda5), 3);
                    LazyListScope.item$default(lazyListScope, null, Row.DIVIDER, 3);
                    SettingsComposables settingsComposables = new SettingsComposables(sectionState, (byte) 1);
                    LazyListScope.item$default(lazyListScope, null, new ListItemRenderer(-2057365637, true, settingsComposables), 3);
                    // An empty items list still gets one placeholder row, so the section is never
                    // left without content.
                    if (((List) itemsState.getValue()).isEmpty()) {
                        LazyListScope.item$default(lazyListScope, null, Row.EMPTY_ITEM, 3);
                    } else {
                        List items = (List) itemsState.getValue();
                        int size = items.size();
                        IndexedItemLookup indexedItemLookup = new IndexedItemLookup(items, (byte) 3);
                        ContentLambda2 contentLambda2 = new ContentLambda2(items, preferences2, itemState, itemExtraState, function1);
                        // Adds one entry per element with no key function, so entries are tracked
                        // by position; with three items, size is 3 and three rows are rendered by
                        // contentLambda2.
                        lazyListScope.items(size, null, indexedItemLookup, new ListItemRenderer(802480018, true, contentLambda2));
                    }
                }
                return unit;
            }
            case 1: {
                String description = (String) this.input;
                // listOfNotNull drops null states before joining, so ("A", null, "B") gives "A,
                // B", and three nulls give an empty state description.
                String[] states = {(String) this.first, (String) this.second, (String) this.third};
                String firstLabel = (String) this.fourth;
                String secondLabel = (String) this.fifth;
                String thirdLabel = (String) this.sixth;
                Function0 function0 = (Function0) this.context;
                ForumLoadState forumLoadState = (ForumLoadState) this.seventh;
                Function0 function02 = (Function0) this.eighth;
                Function0 function03 = (Function0) this.ninth;
                ValueObserver valueObserver = (ValueObserver) object;
                ReadyCallbackKt.setRole(valueObserver, 0);
                ReadyCallbackKt.setContentDescription(valueObserver, description);
                ReadyCallbackKt.setStateDescription(valueObserver, CollectionUtils.joinToString(ArrayUtils.listOfNotNull(states), ", ", null, null, null, 62));
                // Built even when unused: if forumLoadState is not Loaded the array slot is null,
                // listOfNotNull removes it, and only the two remaining actions are set.
                ValueField valueField = new ValueField(firstLabel, new CurveSupplier(function0, (byte) 9));
                // The first action is only offered once the forum has loaded.
                ReadyCallbackKt.setCustomActions(valueObserver,
                        ArrayUtils.listOfNotNull(new ValueField[]{forumLoadState instanceof Loaded ? valueField : null, new ValueField(secondLabel, new CurveSupplier(function02, (byte) 5)),
                        new ValueField(thirdLabel, new CurveSupplier(function03, (byte) 6))}));
                return unit;
            }
            case 2: {
                List list = (List) this.input;
                CourseList courseList = (CourseList) this.fourth;
                MoodleDiscussion discussion = (MoodleDiscussion) this.fifth;
                ForumState forumState = (ForumState) this.sixth;
                DownloadController downloadController = (DownloadController) this.seventh;
                String string = (String) this.context;
                MutableState2 expandedState = (MutableState2) this.first;
                MutableState2 responseState = (MutableState2) this.second;
                CoroutineScope coroutineScope2 = (CoroutineScope) this.eighth;
                MoodleForum moodleForum = (MoodleForum) this.ninth;
                MutableState2 replyState = (MutableState2) this.third;
                LazyListScope lazyListScope = (LazyListScope) object;
                ModelConverter modelConverter = new ModelConverter((byte) 29);
                int size = list.size();
                // Unlike label 0, the entries here get a key lookup in the key slot, so each row's
                // identity comes from keyedItemLookup rather than from its index alone.
                KeyedItemLookup keyedItemLookup = new KeyedItemLookup(modelConverter, list, (byte) 27);
                IndexedItemLookup indexedItemLookup = new IndexedItemLookup(list, (byte) 14);
                // Each row reads expandedState, which the replies item below also receives, so
                // both share one expansion state.
                MemberListContent memberListContent = new MemberListContent(list, courseList, discussion, forumState, downloadController, string, expandedState);
                lazyListScope.items(size, keyedItemLookup, indexedItemLookup, new ListItemRenderer(802480018, true, memberListContent));
                // The cast assumes responseState always holds a Response. A non-null error hides
                // the replies item, while the discussion rows above are still shown.
                if (((Response) responseState.getValue()).error == null) {
                    TaggedComposeLambda taggedComposeLambda = new TaggedComposeLambda(discussion, coroutineScope2, expandedState, courseList, moodleForum, responseState, replyState);
                    // Keyed "replies" so the trailing item is identified separately from the
                    // per-entry rows.
                    LazyListScope.item$default(lazyListScope, "replies", new ListItemRenderer(745773753, true, taggedComposeLambda), 2);
                }
                return unit;
            }
            default: {
                List list = (List) this.input;
                ListItemRenderer listItemRenderer = (ListItemRenderer) this.fourth;
                PullRefreshState pullRefreshState = (PullRefreshState) this.fifth;
                MutableState2 queryState = (MutableState2) this.first;
                MutableState2 searchActiveState = (MutableState2) this.second;
                ListItemRenderer listItemRenderer2 = (ListItemRenderer) this.sixth;
                DetailState detailState = (DetailState) this.seventh;
                Function1 function1 = (Function1) this.ninth;
                Function1 function12 = (Function1) this.context;
                SearchState searchState = (SearchState) this.eighth;
                MutableState2 resultState = (MutableState2) this.third;
                LazyListScope lazyListScope = (LazyListScope) object;
                HeaderLambda headerLambda = new HeaderLambda(listItemRenderer, (byte) 9);
                // The header and search items are always present and use fixed keys, so they keep
                // their identity whether the list or the results follow.
                LazyListScope.item$default(lazyListScope, "header", new ListItemRenderer(637766132, true, headerLambda), 2);
                // The search field gets queryState and searchActiveState, so typing into it
                // changes queryState and thereby the branch taken below on the next invoke.
                SearchField searchField = new SearchField(pullRefreshState, queryState, searchActiveState);
                LazyListScope.item$default(lazyListScope, "search", new ListItemRenderer(249931677, true, searchField), 2);
                // Without a query the full list is shown, otherwise the search results.
                if (StringIndexer.isBlank((String) queryState.getValue())) {
                    ValueMapper valueMapper = new ValueMapper((byte) 26);
                    int size = list.size();
                    IndexedItemLookup keyLookup = new IndexedItemLookup(valueMapper, list, (byte) 24);
                    IndexedItemLookup typeLookup = new IndexedItemLookup(list, (byte) 25);
                    PortalComposable portalComposable = new PortalComposable(list, list, listItemRenderer2, (byte) 7);
                    // Each entry is keyed through valueMapper and rendered by listItemRenderer2
                    // via portalComposable, which receives the list twice.
                    lazyListScope.items(size, keyLookup, typeLookup, new ListItemRenderer(802480018, true, portalComposable));
                } else {
                    // The results are added as one item keyed "results" rather than one item per
                    // result; resultsLambda gets queryState and resultState and handles them
                    // itself.
                    ResultsLambda resultsLambda = new ResultsLambda(detailState, function1, function12, searchState, queryState, resultState);
                    LazyListScope.item$default(lazyListScope, "results", new ListItemRenderer(-1599041584, true, resultsLambda), 2);
                }
                return unit;
            }
        }
    }
}
