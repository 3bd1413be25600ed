/*
 * Packs many one-argument callbacks into one class. The kind byte, set by whichever constructor
 * ran, picks a branch of invoke, and the seven Object slots hold that branch's captured values.
 * Most branches fill a lazy list scope with items. Of the others, one runs an action either
 * directly or through a callback, one registers an observer and returns a DisposeAction, and one
 * builds a JSON request body and sends it through an AssignmentClient. The nested
 * ScreenRenderLambda does the same for four-argument Compose render calls. Each slot's meaning
 * holds only within its kind, so a constructor and its branch must agree on which slot carries
 * which value.
 */
package unnamed;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import android.content.Context;
import android.os.Build;

import androidx.compose.ui.node.ComposeUiNode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.landevia.app.tigerduck.data.model.Assignment;
import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.network.model.OrgLabel;
import org.landevia.app.tigerduck.network.model.TagLabel;
import org.landevia.app.tigerduck.network.model.TaxonomyResponse;
import org.landevia.app.tigerduck.network.model.moodle.MoodleAssignmentRecord;
import org.landevia.app.tigerduck.network.model.moodle.MoodleAssignmentSubmission;
import org.landevia.app.tigerduck.network.model.moodle.MoodleCourseMaterials;
import org.landevia.app.tigerduck.network.model.moodle.MoodleDiscussion;
import org.landevia.app.tigerduck.network.model.moodle.MoodleForum;
import org.landevia.app.tigerduck.network.model.moodle.MoodleMaterialSection;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.ProvidableCompositionLocal;
import okhttp3.RequestBody;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.text.KeyboardOptions;
import kotlin.jvm.internal.Intrinsics;
import unnamed.holders.ComposeValueKt;
import unnamed.holders.UiHelpersKt;
import kotlin.collections.CollectionsKt;

public final class ScreenContentLambda implements UnaryFunction {
    /**
     * Chooses the invoke branch. The typed constructors set 6, 3, 2, 1 and 4, and the general
     * constructor sets any value. A value with no case of its own falls into the deadline branch.
     */
    public final byte kind;
    public final Object first;
    /**
     * Typed as Object, but every branch except kind 2 reads it as a MutableState. In kind 2 it
     * carries the CourseSyncRequests instead.
     */
    public final Object state;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Kind 6, the deadline list. viewModel lands in fourth and context in fifth, matching the
     * casts in the default branch, and requestBody is the MutableState kept in state.
     */
    public ScreenContentLambda(SessionHost viewModel, MutableState requestBody, MutableState btnAlign, ColorValue cardSurface, ColorValue textColor, ValueHolder2 deadlines, Context context) {
        this.kind = (byte) 6;
        this.state = requestBody;
        this.first = btnAlign;
        this.second = cardSurface;
        this.third = textColor;
        this.fourth = viewModel;
        this.fifth = context;
        this.sixth = deadlines;
    }

    /**
     * Kind 3. The String parameter courseId is stored in third and read back as courseName. The
     * Integer selectedFolderId is stored in fourth and read back as courseId.
     */
    public ScreenContentLambda(MutableState state, CoroutineScope coroutineScope, ChatScreenState chatScreenState, Integer selectedFolderId, ForumState forumState, DownloadController downloadManager, String courseId) {
        this.kind = (byte) 3;
        this.state = state;
        this.first = coroutineScope;
        this.second = chatScreenState;
        this.fourth = selectedFolderId;
        this.fifth = forumState;
        this.sixth = downloadManager;
        this.third = courseId;
    }

    /**
     * Kind 2. The slots are read back as endpoint (third), requests (state), courses (second, the
     * ArrayList) and semester (fourth, str). The list becomes roster_terms and the LinkedHashMap
     * supplies the pending adds.
     */
    public ScreenContentLambda(AssignmentClient client, String endpoint, CourseSyncRequests courseSyncRequests, ArrayList arrayList, String str, List list, LinkedHashMap linkedHashMap) {
        this.kind = (byte) 2;
        this.first = client;
        this.third = endpoint;
        this.state = courseSyncRequests;
        this.second = arrayList;
        this.fourth = str;
        this.fifth = list;
        this.sixth = linkedHashMap;
    }

    /**
     * Returns the unit singleton, except in kind 1, which returns the DisposeAction, and kind 2,
     * which returns the result of client.send. Several branches read the fields directly rather
     * than the locals copied here; both hold the same values.
     */
    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        Object obj2 = this.sixth;
        Object obj3 = this.fifth;
        Object obj4 = this.fourth;
        Object obj5 = this.third;
        Object obj6 = this.second;
        Object obj7 = this.first;
        Object obj8 = this.state;
        switch (kind) {
            case 0:
                TimelineState viewModel = (TimelineState) obj7;
                MutableState isEditMode = (MutableState) obj8;
                NavHostController activity = (NavHostController) obj6;
                String path = (String) obj5;
                UnaryFunction onError = (UnaryFunction) obj4;
                ActionController danceMessageService = (ActionController) obj3;
                ClassTableViewModel moodleRepository = (ClassTableViewModel) obj2;
                ActionContext actionContext = (ActionContext) obj;
                // Edit mode is switched off before the runner is built, so the flag is already
                // false by the time the runner is invoked or handed off.
                isEditMode.setValue(Boolean.FALSE);
                ActionRunner2 runner = new ActionRunner2(activity, path, onError, actionContext, danceMessageService, moodleRepository);
                // When the callback is present, the runner is handed to it and not run here. The
                // runner is invoked directly only when the callback is null.
                DispatchingCallback errorHandler = viewModel.callback;
                if (errorHandler != null) {
                    errorHandler.invoke(runner);
                } else {
                    runner.invoke();
                }
                return unit;
            case 1:
                StateStore store = (StateStore) this.first;
                CourseSyncViewModel requestBody = (CourseSyncViewModel) this.second;
                MutableState foregroundNotificationsEnabled = (MutableState) this.state;
                MutableState notificationPermissionGranted = (MutableState) this.third;
                MutableState viewModel2 = (MutableState) this.fourth;
                MutableState btnStyle = (MutableState) this.fifth;
                MutableState error = (MutableState) this.sixth;
                // One observer instance is both added to the store's observer collection and
                // passed to the DisposeAction. The disposer therefore holds exactly the object
                // that was registered.
                NotificationStateObserver observer = new NotificationStateObserver(requestBody, foregroundNotificationsEnabled, notificationPermissionGranted, viewModel2, btnStyle, error);
                store.observers().add(observer);
                return new DisposeAction(store, observer, (byte) 3);
            case 2:
                AssignmentClient client = (AssignmentClient) this.first;
                String endpoint = (String) this.third;
                CourseSyncRequests requests = (CourseSyncRequests) this.state;
                ArrayList courses = (ArrayList) this.second;
                String semester = (String) this.fourth;
                List rosterTerms = (List) this.fifth;
                LinkedHashMap adds = (LinkedHashMap) this.sixth;
                UnaryFunction toAnalytics = (UnaryFunction) obj;
                // Each pending add is converted by the function passed to invoke. The
                // LinkedHashMap keeps the keys in the same order adds iterates them, so the adds
                // list in the payload follows that order.
                LinkedHashMap result = new LinkedHashMap(Maps_commonKt.mapCapacity(adds.size()));
                for (Map.Entry entry : (Set<Map.Entry>) adds.entrySet()) {
                    result.put(entry.getKey(), (AnalyticsValue) toAnalytics.invoke((PendingCourseAdd) entry.getValue()));
                }
                // getClass() only forces a NullPointerException if requests is null, before any
                // payload is built.
                requests.getClass();
                RequestBody.Companion companion = RequestBody.Companion;
                com.google.gson.a gson = requests.gson;
                KeyValuePair[] pairArr = new KeyValuePair[1];
                ArrayList courseList = AnimationSpecs.buildCourseList(semester, courses);
                pairArr[0] = new KeyValuePair("courses", courseList);
                // The payload always carries courses. adds and roster_terms are added only when
                // they are non-empty, so with no pending adds and no roster terms the body holds
                // just the courses key.
                Map payload = MapCopier.mapOf(pairArr);
                if (!result.isEmpty()) {
                    ArrayList adds2 = new ArrayList(result.size());
                    for (Map.Entry entry2 : (Set<Map.Entry>) result.entrySet()) {
                        String key = (String) entry2.getKey();
                        // Each add becomes a map pairing course_key with the entry's key, combined
                        // through MapCopier.plus with the analytics parameters of its converted
                        // value. For example, key "c1" contributes course_key=c1 alongside those
                        // parameters.
                        Map singletonMap = Collections.singletonMap("course_key", key);
                        adds2.add(MapCopier.plus(singletonMap, MenuIcons.toAnalyticsParams((AnalyticsValue) entry2.getValue())));
                    }
                    payload.put("adds", adds2);
                }
                if (!rosterTerms.isEmpty()) {
                    payload.put("roster_terms", rosterTerms);
                }
                // The body is created from gson.i applied to the payload, with requests.jsonType
                // as its media type. Whatever client.send returns for endpoint and this body is
                // this branch's result.
                return client.send(endpoint, companion.create(gson.i(payload), requests.jsonType));
            case 3:
                MutableState articles = (MutableState) this.state;
                CoroutineScope openArticle = (CoroutineScope) this.first;
                ChatScreenState onRefresh = (ChatScreenState) this.second;
                Integer courseId = (Integer) this.fourth;
                ForumState viewModel3 = (ForumState) this.fifth;
                DownloadController downloadManager = (DownloadController) this.sixth;
                String courseName = (String) this.third;
                LazyItemsBuilder listScope = (LazyItemsBuilder) obj;
                // With null data, only the first-load item is emitted. Once data exists, a failure
                // item is added when an error is present, and it sits above the sections rather
                // than replacing them.
                Result3 result3 = (Result3) articles.getValue();
                MoodleCourseMaterials moodleCourseMaterials = (MoodleCourseMaterials) result3.data;
                if (moodleCourseMaterials == null) {
                    LazyItemsBuilder.item(listScope, "first-load", new ComposableLambdaImpl(616663944, true, new FirstLoadLambda(openArticle, onRefresh, articles, (byte) 4)), 2);
                } else {
                    Throwable it = ((Result3) articles.getValue()).error();
                    if (it != null) {
                        LazyItemsBuilder.item(listScope, "failure", new ComposableLambdaImpl(-454902548, true, new ErrorContentLambda(it, openArticle, onRefresh, (byte) 2)), 2);
                    }
                    List<MoodleMaterialSection> sections = moodleCourseMaterials.getSections();
                    // All three per-index functions wrap the same sections list, so the count and
                    // every index line up with the sections list.
                    listScope.items(sections.size(), new ColorAssignmentFn(new KeyLambda((byte) 2), sections, (byte) 28), new IndexedItemLookup(sections, (byte) 15), new ComposableLambdaImpl(802480018, true, new MaterialSectionItem(sections, onRefresh, courseId, viewModel3, downloadManager, courseName)));
                }
                return unit;
            case 4:
                MuteActions actions = (MuteActions) this.first;
                MuteSettingsViewModel viewModel4 = (MuteSettingsViewModel) this.second;
                NullaryFunction onDismiss = (NullaryFunction) this.third;
                MutableState settingsState = (MutableState) this.state;
                MutableState showSnooze = (MutableState) this.fourth;
                Context context = (Context) this.fifth;
                MutableState timePickerError = (MutableState) this.sixth;
                LazyItemsBuilder muteListScope = (LazyItemsBuilder) obj;
                ComposeLambda5 composable = new ComposeLambda5(settingsState, viewModel4, onDismiss, showSnooze, (byte) 23);
                LazyItemsBuilder.item(muteListScope, null, new ComposableLambdaImpl(-1613067819, true, composable), 3);
                // The extra MoodleFileSaver item appears only when muting is enabled, muting is
                // not blocked, and the device runs API level 31 or higher.
                if (((MuteState) settingsState.getValue()).enabled && !((MuteState) settingsState.getValue()).blocked && Build.VERSION.SDK_INT >= 31) {
                    MoodleFileSaver moodleFileSaver = new MoodleFileSaver(context, (byte) 1);
                    LazyItemsBuilder.item(muteListScope, null, new ComposableLambdaImpl(-1925079974, true, moodleFileSaver), 3);
                }
                MailMuteSettings settings = ((MuteState) settingsState.getValue()).settings;
                // This is true only when both the timePickerError state and the mute state's
                // enabled flag are true. The three toggle rows all receive this combined value and
                // the same settings snapshot.
                boolean enabled = (Boolean) timePickerError.getValue() && ((MuteState) settingsState.getValue()).enabled;
                actions.getClass();
                // The order is fixed: header, toggle 0, divider, toggle 1, section footer, toggle
                // 2. The byte passed to MuteToggleLambda is the only difference between the three
                // rows.
                LazyItemsBuilder.item(muteListScope, null, Anchors.sectionHeader, 3);
                MuteToggleLambda muteToggleLambda = new MuteToggleLambda(settings, enabled, actions, (byte) 0);
                LazyItemsBuilder.item(muteListScope, null, new ComposableLambdaImpl(-168074121, true, muteToggleLambda), 3);
                LazyItemsBuilder.item(muteListScope, null, Anchors.divider, 3);
                MuteToggleLambda muteToggleLambda2 = new MuteToggleLambda(settings, enabled, actions, (byte) 1);
                LazyItemsBuilder.item(muteListScope, null, new ComposableLambdaImpl(-1573265799, true, muteToggleLambda2), 3);
                LazyItemsBuilder.item(muteListScope, null, Anchors.sectionFooter, 3);
                MuteToggleLambda muteToggleLambda3 = new MuteToggleLambda(settings, enabled, actions, (byte) 2);
                LazyItemsBuilder.item(muteListScope, null, new ComposableLambdaImpl(1316509819, true, muteToggleLambda3), 3);
                return unit;
            case 5:
                CourseSyncViewModel onError2 = (CourseSyncViewModel) this.first;
                MutableState onRefresh2 = (MutableState) this.state;
                MutableState onClick = (MutableState) this.second;
                MutableState btnStyle2 = (MutableState) this.third;
                MutableState notificationSentValue = (MutableState) this.fourth;
                MutableState onPreviewUnreadChange = (MutableState) this.fifth;
                MutableState unreadCount = (MutableState) this.sixth;
                LazyItemsBuilder rowScope = (LazyItemsBuilder) obj;
                // Three unkeyed items in fixed order. onError2, the CourseSyncViewModel, is shared
                // by all three.
                LazyItemsBuilder.item(rowScope, null, new ComposableLambdaImpl(1519451592, true, new SyncStatusLambda(onError2, onRefresh2, onClick, (byte) 1)), 3);
                LazyItemsBuilder.item(rowScope, null, new ComposableLambdaImpl(-1111709327, true, new SyncActionLambda(onError2, btnStyle2, (byte) 1)), 3);
                ComposeLambda5 composable2 = new ComposeLambda5(onError2, notificationSentValue, onPreviewUnreadChange, unreadCount, (byte) 29);
                LazyItemsBuilder.item(rowScope, null, new ComposableLambdaImpl(-453326448, true, composable2), 3);
                return unit;
            default:
                MutableState requestBody2 = (MutableState) this.state;
                MutableState btnAlign = (MutableState) this.first;
                ColorValue cardSurface = (ColorValue) this.second;
                ColorValue textColor = (ColorValue) this.third;
                SessionHost viewModel5 = (SessionHost) this.fourth;
                Context context2 = (Context) this.fifth;
                ValueHolder2 deadlines = (ValueHolder2) this.sixth;
                LazyItemsBuilder deadlineScope = (LazyItemsBuilder) obj;
                // The title, the DeadlineLambda item and the subtitle are always emitted. The list
                // title and the deadline items follow only when deadlines holds a non-empty list.
                LazyItemsBuilder.item(deadlineScope, null, Deadlines.title, 3);
                DeadlineLambda composable3 = new DeadlineLambda(requestBody2, btnAlign, cardSurface, textColor, viewModel5, context2, (byte) 4);
                LazyItemsBuilder.item(deadlineScope, null, new ComposableLambdaImpl(-398784640, true, composable3), 3);
                LazyItemsBuilder.item(deadlineScope, null, Deadlines.subtitle, 3);
                if (!((List) deadlines.getValue()).isEmpty()) {
                    LazyItemsBuilder.item(deadlineScope, null, Deadlines.listTitle, 3);
                    DeadlineItemLambda deadlineItemLambda = new DeadlineItemLambda(deadlines, viewModel5, requestBody2, (byte) 6);
                    LazyItemsBuilder.item(deadlineScope, null, new ComposableLambdaImpl(-658905957, true, deadlineItemLambda), 3);
                }
                return unit;
        }
    }

    /**
     * Kind 1. scope is the StateStore in first and requestBody the view model in second. The five
     * states fill state, third, fourth, fifth and sixth in the order the observer branch passes
     * them to NotificationStateObserver.
     */
    public ScreenContentLambda(StateStore scope, CourseSyncViewModel requestBody, MutableState foregroundNotificationsEnabled, MutableState notificationPermissionGranted, MutableState showLabel, MutableState btnStyle, MutableState error) {
        this.kind = (byte) 1;
        this.first = scope;
        this.second = requestBody;
        this.state = foregroundNotificationsEnabled;
        this.third = notificationPermissionGranted;
        this.fourth = showLabel;
        this.fifth = btnStyle;
        this.sixth = error;
    }

    /**
     * Kind 4. The parameter order differs from the slot order: actions goes to first, viewModel to
     * second, onDismiss to third, context to fifth and timePickerError to sixth.
     */
    public ScreenContentLambda(NullaryFunction onDismiss, MuteActions actions, MutableState settingsState, MutableState showSnooze, MutableState timePickerError, MuteSettingsViewModel viewModel, Context context) {
        this.kind = (byte) 4;
        this.first = actions;
        this.second = viewModel;
        this.third = onDismiss;
        this.state = settingsState;
        this.fourth = showSnooze;
        this.fifth = context;
        this.sixth = timePickerError;
    }

    /**
     * Takes kind from the last argument, so any branch can be built here, including kinds 0 and 5,
     * which have no typed constructor. The MutableState fills state, and the other six arguments
     * go to first, second, third, fourth, fifth and sixth in order.
     */
    public ScreenContentLambda(Object obj, MutableState mutableState3, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, byte b) {
        this.kind = b;
        this.first = obj;
        this.state = mutableState3;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
    }

    /**
     * One render function serving eight screens. The kind set by the constructor picks the branch in
     * render, and what each captured slot holds depends on that kind.
     * A separate class from the enclosing one-argument lambda: it renders with four arguments and
     * keeps its own captured slots.
     */
    public static final class ScreenRenderLambda implements RenderFunction {
    	/**
    	 * Set only by the constructors, one for each kind from 0 to 7. Kind 7 runs the default
    	 * branch of render.
    	 */
    	public final byte kind;
    	public final Object captured1;
    	/**
    	 * The only slot typed as MutableState. render reads it as state at the start, and kinds 3,
    	 * 5 and 6 also pass it on to ListContentLambda.
    	 */
    	public final MutableState captured2;
    	public final Object captured3;
    	public final Object captured4;
    	public final Object captured5;
    	public final Object captured6;
    	public final Object captured7;

    	/**
    	 * Kind 6. state1 goes to captured6, color to captured7 and color1 to captured4. render
    	 * reads them back from the same slots and passes them to ListContentLambda in that order.
    	 */
    	public ScreenRenderLambda(SessionHost host, MutableState state, MutableState state1, ColorValue color, ColorValue color1, ValueHolder2 holder, Context context) {
    		kind = 6;
    		captured1 = host;
    		captured3 = context;
    		captured5 = holder;
    		captured2 = state;
    		captured6 = state1;
    		captured7 = color;
    		captured4 = color1;
    	}

    	/**
    	 * Every branch casts composerArg and changedArg, then runs its content only when
    	 * composer.shouldExecute agrees. Otherwise skipToGroupEnd keeps what was composed before.
    	 * nodeFactory is fetched once here and shared by every branch that creates layout nodes.
    	 */
    	@Override
    	public final Object render(Object scopeArg, Object secondArg, Object composerArg, Object changedArg) {
    		byte kind = this.kind;
    		NodeConstructor nodeFactory = ComposeUiNode.Companion.getConstructor();
    		MutableState state = captured2;
    		// This is the value rememberedValue returns for a slot that has never been written.
    		// Each remember block below compares against it to decide whether to build its lambda.
    		Object empty = Composer.Companion.getEmpty();
    		UnitValue unit = UnitValue.INSTANCE;
    		switch (kind) {
    			case 0: {
    				// Kind 0. captured1 is the scroll state driving both the scroll indicator and
    				// the orientation modifier. captured3 holds the courses, captured5 the query,
    				// and captured2 the search text state.
    				SliderState scrollState = (SliderState) captured1;
    				Collection courses = (List) captured3;
    				String query = (String) captured5;
    				CourseSyncViewModel viewModel = (CourseSyncViewModel) captured6;
    				CoroutineScope scope = (CoroutineScope) captured7;
    				Function0 onAction = (Function0) captured4;
    				LayoutScope layoutScope = (LayoutScope) scopeArg;
    				PaddingValues padding = (PaddingValues) secondArg;
    				Composer composer = (Composer) composerArg;
    				int changed = HashMix.combine((Integer) changedArg, layoutScope, padding);
    				// When neither the 0x10 nor the 0x20 bit was supplied, composer.changed
    				// decides: it adds 32 if the padding changed and 16 if it did not.
    				if ((changed & 0x30) == 0) {
    					changed |= composer.changed(padding) ? 32 : 16;
    				}
    				// Example: with bit 128 set, an unchanged padding gives 128 + 16 = 144 after
    				// the 0x91 mask, so shouldExecute may skip. A changed padding gives 128, and
    				// any value with bit 1 set differs from 144, so both of those force execution.
    				if (composer.shouldExecute((changed & 0x91) != 144, changed & 1)) {
    					// The scaffold padding and fill-max-size are applied first, then the
    					// scroll indicator and the orientation modifier tied to scrollState, and
    					// then the extra padding from paddingOf.
    					Modifier modifier = PaddingHelpers.paddingOf(UiHelpersKt.applyOrientationModifier(ScrollDecorations.scrollIndicator(PaddingHelpers.padding(SizeModifiers.fillMaxSize, padding), scrollState, composer, 0), scrollState, true), 0.0F, 4.0F, 0.0F, 32.0F, 5);
    					MeasurePolicy measurePolicy = ComposeValueKt.rememberValue(Arrangements.top, PageFinder.alignStart, composer, 0);
    					int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
    					CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
    					Modifier materialized = BundleFactory.remember(composer, modifier);
    					// This is the layout-node pattern used throughout. The key hash,
    					// composition locals and materialized modifier are captured before the
    					// group starts. The node is created on first insertion and reused on
    					// recomposition. Each property is then pushed through updateIfChanged, and
    					// the group is closed by the endNode at the end of the branch.
    					composer.startRestartGroup();
    					if (composer.getInserting()) {
    						composer.createNode(nodeFactory);
    					} else {
    						composer.useNode();
    					}
    					ComposeHelpers2.updateIfChanged(PageFinder.setMeasurePolicy, composer, measurePolicy);
    					ComposeHelpers2.updateIfChanged(PageFinder.setCompositionLocals, composer, localMap);
    					Integer keyHashValue = keyHash;
    					ComposeHelpers2.updateIfChanged(PageFinder.setCompositeKeyHash, composer, keyHashValue);
    					ComposeHelpers2.applyDefaultEffect(composer);
    					ComposeHelpers2.updateIfChanged(PageFinder.setModifier, composer, materialized);
    					String note = CommonHelpers.stringResource(R.string.language_picker_ai_translation_note, composer);
    					ProvidableCompositionLocal themeKey = LocalStyles.current;
    					TextStyle noteStyle = ((ThemeValues) composer.consume(themeKey)).typography.bodySmall;
    					long noteColor = ((ThemeValues) composer.consume(themeKey)).colorScheme.onSurfaceVariant;
    					BasicText.render(note, PaddingHelpers.paddingSymmetric(Modifier.Companion, 16.0F, 8.0F), noteColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
    							0, null, noteStyle, composer, 48, 0, 131064);
    					String searchText = (String) state.getValue();
    					boolean stateChanged = composer.changed(state);
    					Object onQueryChange = composer.rememberedValue();
    					// The search callback is rebuilt only when state changed or nothing is
    					// remembered yet. Otherwise the same instance is passed back to the search
    					// field.
    					if (stateChanged || onQueryChange == empty) {
    						onQueryChange = new StateLambda(state, (byte) 27);
    						composer.updateRememberedValue(onQueryChange);
    					}
    					SuspendHandler.searchField(0, (Function1) onQueryChange, composer, searchText, CommonHelpers.stringResource(R.string.action_search, composer));
    					AlertDialogKt.container(null, false, RememberedLambdas.composableLambda(797520509, true, new SearchLambda((byte) 22, viewModel, scope, onAction, query), composer), composer, 384, 3);
    					// Both branches use distinct group keys, including the empty else group.
    					// This lets the composer tell the with-courses and without-courses layouts
    					// apart when the list switches between empty and non-empty.
    					if (!courses.isEmpty()) {
    						composer.startReplaceableGroup(483834684);
    						AlertDialogKt.container(null, false,
    								RememberedLambdas.composableLambda(1991578136, true, new ComposableLambdaWrapper2(courses, query, viewModel, scope, onAction, (byte) 13), composer), composer, 384,
    								3);
    						composer.endReplaceGroup();
    					} else {
    						composer.startReplaceableGroup(484854305);
    						composer.endReplaceGroup();
    					}
    					composer.endNode();
    				} else {
    					composer.skipToGroupEnd();
    				}
    				return unit;
    			}
    			case 1: {
    				// Kind 1. The selection in captured1 may be null. captured2 holds the
    				// assignment cache state and captured4 the viewer settings state.
    				AssignmentRecordPair selection = (AssignmentRecordPair) captured1;
    				AssignmentRepository repository = (AssignmentRepository) captured3;
    				String query = (String) captured5;
    				DownloadController downloads = (DownloadController) captured6;
    				Callbacks callbacks = (Callbacks) captured7;
    				MutableState settingsState = (MutableState) captured4;
    				PaddingValues padding = (PaddingValues) secondArg;
    				Composer composer = (Composer) composerArg;
    				int changed = (Integer) changedArg;
    				if ((changed & 0x30) == 0) {
    					changed |= composer.changed(padding) ? 32 : 16;
    				}
    				if (composer.shouldExecute((changed & 0x91) != 144, changed & 1)) {
    					Modifier modifier = PaddingHelpers.padding(SizeModifiers.fillMaxSize, padding);
    					MeasurePolicy measurePolicy = BoxHelpers.rememberBoxMeasurePolicy(PageFinder.alignTopStart, false);
    					int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
    					CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
    					Modifier materialized = BundleFactory.remember(composer, modifier);
    					composer.startRestartGroup();
    					if (composer.getInserting()) {
    						composer.createNode(nodeFactory);
    					} else {
    						composer.useNode();
    					}
    					ComposeHelpers2.updateIfChanged(PageFinder.setMeasurePolicy, composer, measurePolicy);
    					ComposeHelpers2.updateIfChanged(PageFinder.setCompositionLocals, composer, localMap);
    					Integer keyHashValue = keyHash;
    					ComposeHelpers2.updateIfChanged(PageFinder.setCompositeKeyHash, composer, keyHashValue);
    					ComposeHelpers2.applyDefaultEffect(composer);
    					ComposeHelpers2.updateIfChanged(PageFinder.setModifier, composer, materialized);
    					// With no selection, an error view is shown together with a retry lambda
    					// that is remembered once, without keys.
    					if (selection == null) {
    						composer.startReplaceableGroup(-1299616833);
    						Object onRetry = composer.rememberedValue();
    						if (onRetry == empty) {
    							onRetry = new ErrorActionLambda((byte) 5);
    							composer.updateRememberedValue(onRetry);
    						}
    						StatusViews.errorState(null, (Function0) onRetry, null, composer, 54);
    						composer.endReplaceGroup();
    					} else {
    						composer.startReplaceableGroup(-1299523337);
    						AssignmentCacheState cache = (AssignmentCacheState) state.getValue();
    						Assignment assignment = selection.assignment;
    						String courseName;
    						resolve: {
    							// The assignment's own course name wins when it is non-null and
    							// non-empty. An empty string is treated like null and falls
    							// through to the cache lookup.
    							if (assignment != null) {
    								courseName = assignment.getCourseName();
    								if (courseName != null) {
    									if (courseName.length() <= 0) {
    										courseName = null;
    									}
    									if (courseName != null) {
    										break resolve;
    									}
    								}
    							}
    							// Without a name of its own, take the course name of a cached assignment from the same course
    							int courseId = selection.record.getCourseId();
    							Integer validCourseId = courseId;
    							// Only a positive course id is searched. A zero or negative id
    							// gives an empty course name without touching the cache.
    							if (courseId <= 0) {
    								validCourseId = null;
    							}
    							if (validCourseId != null) {
    								int targetCourseId = validCourseId;
    								Iterable records;
    								if (cache != null) {
    									records = (List) ((ObservableValue) cache.records.flow).getValue();
    								} else {
    									records = null;
    								}
    								Iterable emptyList = CollectionsKt.emptyList();
    								// A null cache or a null records value is treated as an empty
    								// list, so the lookup ends with an empty name rather than
    								// failing.
    								Iterable recordSource = records == null ? emptyList : records;
    								ArrayList courseRecords = new ArrayList<>();
    								// Example: for course id 7 with cached records (course 7,
    								// assign 11), (course 3, assign 12) and (course 7, assign 13),
    								// the id set becomes {"11","13"}. The ids are converted to
    								// strings, so a match needs getAssignmentId to produce that
    								// same text.
    								for (Object item : recordSource) {
    									if (((MoodleAssignmentRecord) item).getCourseId() == targetCourseId) {
    										courseRecords.add(item);
    									}
    								}
    								ArrayList assignIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(courseRecords, 10));
    								int size = courseRecords.size();
    								int index = 0;
    								while (index < size) {
    									Object item = courseRecords.get(index);
    									index++;
    									assignIds.add(String.valueOf(((MoodleAssignmentRecord) item).getAssignId()));
    								}
    								Set assignIdSet = IterableHelpers.toSet(assignIds);
    								Iterable assignments;
    								if (cache != null) {
    									assignments = (List) ((ObservableValue) cache.assignments.flow).getValue();
    								} else {
    									assignments = null;
    								}
    								Iterator iterator = (assignments != null ? assignments : emptyList).iterator();
    								Object match;
    								// Stops at the first assignment, in list order, whose id is in
    								// the set. If there is no match, or the matched assignment has
    								// a null course name, courseName ends as an empty string.
    								do {
    									if (!iterator.hasNext()) {
    										match = null;
    										break;
    									}
    									match = iterator.next();
    								} while (!assignIdSet.contains(((Assignment) match).getAssignmentId()));
    								Assignment matched = (Assignment) match;
    								if (matched != null) {
    									courseName = matched.getCourseName();
    								} else {
    									courseName = null;
    								}
    								if (courseName == null) {
    									courseName = "";
    								}
    							} else {
    								courseName = "";
    							}
    						}
    						ViewerSettings settings = (ViewerSettings) settingsState.getValue();
    						// The action lambda is rebuilt when either the callbacks instance or
    						// the selection instance changes, so it always captures the current
    						// pair.
    						boolean actionChanged = composer.changedInstance(callbacks) | composer.changedInstance(selection);
    						Object onAction = composer.rememberedValue();
    						if (actionChanged || onAction == empty) {
    							onAction = new AssignmentActionLambda(callbacks, selection, (byte) 22);
    							composer.updateRememberedValue(onAction);
    						}
    						Function0 onActionCallback = (Function0) onAction;
    						int flags = AssignmentRecordPair.$stable | (8 | MoodleAssignmentSubmission.$stable) << 6;
    						Set settingKeys = ViewerSettings.SETTING_KEYS;
    						ScreenComponents.assignmentDetail(selection, courseName, repository, settings, query, downloads, onActionCallback, composer, flags | 0x1000);
    						composer.endReplaceGroup();
    					}
    					composer.endNode();
    				} else {
    					composer.skipToGroupEnd();
    				}
    				return unit;
    			}
    			case 2: {
    				MoodleForum forum = (MoodleForum) captured1;
    				MoodleDiscussion discussion = (MoodleDiscussion) captured3;
    				DownloadController downloads = (DownloadController) captured6;
    				String query = (String) captured5;
    				MutableState loadState = (MutableState) captured7;
    				CounterState counter = (CounterState) captured4;
    				LayoutScope layoutScope = (LayoutScope) scopeArg;
    				PaddingValues padding = (PaddingValues) secondArg;
    				Composer composer = (Composer) composerArg;
    				int changed = HashMix.combine((Integer) changedArg, layoutScope, padding);
    				if ((changed & 0x30) == 0) {
    					changed |= composer.changed(padding) ? 32 : 16;
    				}
    				if (composer.shouldExecute((changed & 0x91) != 144, changed & 1)) {
    					Modifier modifier = PaddingHelpers.padding(SizeModifiers.fillMaxSize, padding);
    					MeasurePolicy measurePolicy = BoxHelpers.rememberBoxMeasurePolicy(PageFinder.alignTopStart, false);
    					int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
    					CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
    					Modifier materialized = BundleFactory.remember(composer, modifier);
    					composer.startRestartGroup();
    					if (composer.getInserting()) {
    						composer.createNode(nodeFactory);
    					} else {
    						composer.useNode();
    					}
    					ComposeHelpers2.updateIfChanged(PageFinder.setMeasurePolicy, composer, measurePolicy);
    					ComposeHelpers2.updateIfChanged(PageFinder.setCompositionLocals, composer, localMap);
    					Integer keyHashValue = keyHash;
    					ComposeHelpers2.updateIfChanged(PageFinder.setCompositeKeyHash, composer, keyHashValue);
    					ComposeHelpers2.applyDefaultEffect(composer);
    					ComposeHelpers2.updateIfChanged(PageFinder.setModifier, composer, materialized);
    					ViewerSettings settings = (ViewerSettings) state.getValue();
    					// Content is shown only when the settings state and all three captured
    					// values are non-null. Otherwise the error view receives the
    					// LoadStateError's error, or null for any other load state.
    					if (settings != null && forum != null && discussion != null && downloads != null) {
    						composer.startReplaceableGroup(-1243151954);
    						Set settingKeys = ViewerSettings.SETTING_KEYS;
    						AlertDialogKt.forumDiscussionContent(settings, forum, discussion, downloads, query, composer,
    								8 | MoodleForum.$stable << 3 | MoodleDiscussion.$stable << 6);
    						composer.endReplaceGroup();
    					} else {
    						composer.startReplaceableGroup(-1243278961);
    						LoadState current = (LoadState) loadState.getValue();
    						LoadStateError failure;
    						if (current instanceof LoadStateError) {
    							failure = (LoadStateError) current;
    						} else {
    							failure = null;
    						}
    						Throwable error = failure != null ? failure.error : null;
    						// The retry lambda is remembered without keys, so it keeps the counter
    						// that was captured at first composition.
    						Object onRetry = composer.rememberedValue();
    						if (onRetry == empty) {
    							onRetry = new RetryLambda(counter, (byte) 1);
    							composer.updateRememberedValue(onRetry);
    						}
    						StatusViews.errorState(error, (Function0) onRetry, null, composer, 48);
    						composer.endReplaceGroup();
    					}
    					composer.endNode();
    				} else {
    					composer.skipToGroupEnd();
    				}
    				return unit;
    			}
    			case 3: {
    				PhoneFlipIcon item = (PhoneFlipIcon) captured1;
    				MutableState firstState = (MutableState) captured3;
    				Function0 onAction = (Function0) captured4;
    				Context context = (Context) captured5;
    				MutableState secondState = (MutableState) captured6;
    				ActionHandler handler = (ActionHandler) captured7;
    				LayoutScope layoutScope = (LayoutScope) scopeArg;
    				PaddingValues padding = (PaddingValues) secondArg;
    				Composer composer = (Composer) composerArg;
    				int changed = HashMix.combine((Integer) changedArg, layoutScope, padding);
    				if ((changed & 0x30) == 0) {
    					changed |= composer.changed(padding) ? 32 : 16;
    				}
    				if (composer.shouldExecute((changed & 0x91) != 144, changed & 1)) {
    					// Kinds 3 and 6 share this shape: a remembered list state, fill-max-size
    					// with the scaffold padding, and content padding from paddingValuesOf,
    					// with every item supplied by a ListContentLambda.
    					ListScrollState listState = ListStateHelpers.rememberListState(composer);
    					Modifier modifier = PaddingHelpers.padding(SizeModifiers.fillMaxSize, padding);
    					PaddingValuesImpl contentPadding = PaddingHelpers.paddingValuesOf(12.0F, 32.0F, 5);
    					MutableState mainState = captured2;
    					// Any change among the seven inputs rebuilds the content lambda. The
    					// non-short-circuit | makes every changed call run, and each call also
    					// records its value for the next comparison.
    					boolean inputsChanged = composer.changed(mainState) | composer.changed(firstState) | composer.changedInstance(item) | composer.changed(onAction) | composer.changedInstance(context) | composer.changed(secondState) | composer.changedInstance(handler);
    					Object content = composer.rememberedValue();
    					if (inputsChanged || content == empty) {
    						ListContentLambda listContent = new ListContentLambda(onAction, handler, mainState, firstState, secondState, item, context);
    						composer.updateRememberedValue(listContent);
    						content = listContent;
    					}
    					LazyLists.lazyColumn(modifier, listState, contentPadding, null, null, null, false, null, null, (Function1) content, composer, 384, 0, 1016);
    				} else {
    					composer.skipToGroupEnd();
    				}
    				return unit;
    			}
    			case 4: {
    				Function2 setModifier = PageFinder.setModifier;
    				Function2 setCompositeKeyHash = PageFinder.setCompositeKeyHash;
    				Function2 setCompositionLocals = PageFinder.setCompositionLocals;
    				Function2 setMeasurePolicy = PageFinder.setMeasurePolicy;
    				TaxonomyResponse response = (TaxonomyResponse) captured1;
    				Function0 onButtonClick = (Function0) captured4;
    				MutableState orgState = (MutableState) captured3;
    				MutableState tagState = (MutableState) captured5;
    				MutableState modeState = (MutableState) captured6;
    				MutableState enabledState = (MutableState) captured7;
    				PaddingValues padding = (PaddingValues) secondArg;
    				Composer composer = (Composer) composerArg;
    				int changed = (Integer) changedArg;
    				// Same padding check as the other kinds, folded into one expression without
    				// the HashMix step.
    				int flags = (changed & 0x30) == 0 ? changed | (composer.changed(padding) ? 32 : 16) : changed;
    				if (composer.shouldExecute((flags & 0x91) != 144, flags & 1)) {
    					Modifier.Companion companion = Modifier.Companion;
    					// The modifier applies the scaffold padding, then fill-max-size, then
    					// scrolling with a remembered scroll state via applyOrientationModifier,
    					// then 16 of padding on every side. Children are spaced 20 apart.
    					Modifier modifier = PaddingHelpers.paddingAll(UiHelpersKt.applyOrientationModifier(PaddingHelpers.padding(companion, padding).then(SizeModifiers.fillMaxSize), UiHelpersKt.rememberScrollState(composer), true), 16.0F);
    					ColumnMeasurePolicy measurePolicy = ComposeValueKt.rememberValue(new SpacedArrangement(20.0F, true, new ArrangementAlignLambda((byte) 15)), PageFinder.alignStart, composer, 6);
    					int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
    					CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
    					Modifier materialized = BundleFactory.remember(composer, modifier);
    					composer.startRestartGroup();
    					if (composer.getInserting()) {
    						composer.createNode(nodeFactory);
    					} else {
    						composer.useNode();
    					}
    					ComposeHelpers2.updateIfChanged(setMeasurePolicy, composer, measurePolicy);
    					ComposeHelpers2.updateIfChanged(setCompositionLocals, composer, localMap);
    					ComposeHelpers3.updateKeyHash(keyHash, composer, setCompositeKeyHash, composer);
    					ComposeHelpers2.updateIfChanged(setModifier, composer, materialized);
    					com.google.crypto.tink.shaded.protobuf.n.k(0, composer,
    							CommonHelpers.stringResource(R.string.bulletin_rule_editor_name_section, composer));
    					String name = (String) state.getValue();
    					KeyboardOptions keyboardOptions = KeyboardDefaults.DEFAULT;
    					Modifier fullWidth = SizeModifiers.fillMaxWidth(companion, 1.0F);
    					Object onNameChange = composer.rememberedValue();
    					if (onNameChange == empty) {
    						onNameChange = new RuleEditorLambda(state, (byte) 0);
    						composer.updateRememberedValue(onNameChange);
    					}
    					TextFields.outlinedTextField(name, (Function1) onNameChange, fullWidth, false, false, null, null, ScreenComponents.namePlaceholder, null, null, null, false, null,
    							null, true, 0, 0, keyboardOptions, null, composer, 12583344, 24576, 769912);
    					com.google.crypto.tink.shaded.protobuf.n.k(0, composer,
    							CommonHelpers.stringResource(R.string.bulletin_rule_editor_dept_section, composer));
    					Iterable orgs;
    					ArrayList orgOptions;
    					// A null response or a null org list gives an empty option list, so the
    					// picker still renders, just with nothing to choose. The selected set is
    					// read from orgState independently of the options.
    					if (response != null && (orgs = response.getOrgs()) != null) {
    						orgOptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(orgs, 10));
    						for (OrgLabel label : (Iterable<OrgLabel>) orgs) {
    							ComposeHelpers3.addOption(label.getId(), label.getLabel(), orgOptions);
    						}
    					} else {
    						orgOptions = null;
    					}
    					List emptyList = CollectionsKt.emptyList();
    					List orgList = orgOptions == null ? emptyList : orgOptions;
    					Set selectedOrgs = (Set) orgState.getValue();
    					Object onOrgsChange = composer.rememberedValue();
    					if (onOrgsChange == empty) {
    						onOrgsChange = new RuleEditorLambda(orgState, (byte) 1);
    						composer.updateRememberedValue(onOrgsChange);
    					}
    					com.google.crypto.tink.shaded.protobuf.n.a(orgList, selectedOrgs, (Function1) onOrgsChange,
    							CommonHelpers.stringResource(R.string.bulletin_taxonomy_picker_hint, composer), composer, 384);
    					com.google.crypto.tink.shaded.protobuf.n.k(0, composer,
    							CommonHelpers.stringResource(R.string.bulletin_rule_editor_tag_section, composer));
    					Iterable tags;
    					ArrayList tagOptions;
    					// Tags follow the same rule as orgs: a null response or a null tag list
    					// gives an empty option list.
    					if (response != null && (tags = response.getTags()) != null) {
    						tagOptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tags, 10));
    						for (TagLabel label : (Iterable<TagLabel>) tags) {
    							ComposeHelpers3.addOption(label.getId(), label.getLabel(), tagOptions);
    						}
    					} else {
    						tagOptions = null;
    					}
    					List tagList = tagOptions == null ? emptyList : tagOptions;
    					Set selectedTags = (Set) tagState.getValue();
    					Object onTagsChange = composer.rememberedValue();
    					if (onTagsChange == empty) {
    						onTagsChange = new RuleEditorLambda(tagState, (byte) 2);
    						composer.updateRememberedValue(onTagsChange);
    					}
    					com.google.crypto.tink.shaded.protobuf.n.a(tagList, selectedTags, (Function1) onTagsChange,
    							CommonHelpers.stringResource(R.string.bulletin_taxonomy_picker_hint, composer), composer, 384);
    					com.google.crypto.tink.shaded.protobuf.n.k(0, composer,
    							CommonHelpers.stringResource(R.string.bulletin_rule_editor_mode_section, composer));
    					LazyLists.segmentedRow(SizeModifiers.fillMaxWidth(companion, 1.0F), 0.0F, RememberedLambdas.composableLambda(26585570, true, new ModeOptionsLambda(modeState, (byte) 7), composer), composer, 390, 2);
    					// Only the exact string "AND" selects the AND footer. Any other mode
    					// value, including null, selects the OR footer.
    					String footer = CommonHelpers.stringResource(Intrinsics.areEqual((String) modeState.getValue(), "AND")
    							? R.string.bulletin_rule_editor_mode_and_footer
    							: R.string.bulletin_rule_editor_mode_or_footer, composer);
    					ProvidableCompositionLocal themeKey = LocalStyles.current;
    					TextStyle footerStyle = ((ThemeValues) composer.consume(themeKey)).typography.bodySmall;
    					BasicText.render(footer, null, ((ThemeValues) composer.consume(themeKey)).colorScheme.outline, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
    							null, footerStyle, composer, 0, 0, 131066);
    					Dividers.horizontalDivider(0.0F, 0, 7, 0L, composer, null);
    					// A nested row node, set up the same way as the column, holds the weighted
    					// label and the switch. Its endNode comes right after the switch and
    					// before the optional button, so the button stays in the column.
    					Modifier rowModifier = PaddingHelpers.symmetricPaddingOf(SizeModifiers.fillMaxWidth(companion, 1.0F), 0.0F, 4.0F, 1);
    					Alignment.Vertical centerVertically = PageFinder.alignCenterVertically;
    					MeasurePolicy rowPolicy = RowHelpers.rememberRowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
    					int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
    					CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
    					Modifier rowMaterialized = BundleFactory.remember(composer, rowModifier);
    					composer.startRestartGroup();
    					if (composer.getInserting()) {
    						composer.createNode(nodeFactory);
    					} else {
    						composer.useNode();
    					}
    					ComposeHelpers2.updateIfChanged(setMeasurePolicy, composer, rowPolicy);
    					ComposeHelpers2.updateIfChanged(setCompositionLocals, composer, rowLocalMap);
    					ComposeHelpers3.updateKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer);
    					ComposeHelpers2.updateIfChanged(setModifier, composer, rowMaterialized);
    					String toggleLabel = CommonHelpers.stringResource(R.string.bulletin_rule_editor_enable_toggle, composer);
    					TextStyle labelStyle = ((ThemeValues) composer.consume(themeKey)).typography.bodyLarge;
    					BasicText.render(toggleLabel, new WeightModifier(1.0F, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
    							null, labelStyle, composer, 0, 0, 131068);
    					boolean enabled = (Boolean) enabledState.getValue();
    					Object onEnabledChange = composer.rememberedValue();
    					if (onEnabledChange == empty) {
    						onEnabledChange = new RuleEditorLambda(enabledState, (byte) 3);
    						composer.updateRememberedValue(onEnabledChange);
    					}
    					ScreenComponents.toggleSwitch(enabled, (Function1) onEnabledChange, null, false, null, composer, 48, 124);
    					composer.endNode();
    					// The destructive button and its divider appear only when a click handler
    					// was supplied. The empty else group keeps the two shapes distinct for the
    					// composer.
    					if (onButtonClick != null) {
    						composer.startReplaceableGroup(-1064402086);
    						Dividers.horizontalDivider(0.0F, 0, 7, 0L, composer, null);
    						PaddingValuesImpl buttonPadding = ButtonDefaults2.contentPadding;
    						ButtonColors colors = ButtonDefaults2.buttonColors(((ThemeValues) composer.consume(themeKey)).colorScheme.errorContainer, ((ThemeValues) composer.consume(themeKey)).colorScheme.onErrorContainer, composer);
    						Buttons.button(onButtonClick, SizeModifiers.fillMaxWidth(companion, 1.0F), false, null, colors, null, null, null, ScreenComponents.destructiveButtonContent, composer, 805306416, 492);
    						composer.endReplaceGroup();
    					} else {
    						composer.startReplaceableGroup(-1063770709);
    						composer.endReplaceGroup();
    					}
    					// The final endNode closes the outer column that was opened at the top of
    					// this branch.
    					com.google.crypto.tink.shaded.protobuf.n.l(composer, SizeModifiers.height(companion, 24.0F));
    					composer.endNode();
    				} else {
    					composer.skipToGroupEnd();
    				}
    				return unit;
    			}
    			case 5: {
    				CourseSyncViewModel viewModel = (CourseSyncViewModel) captured6;
    				MutableState firstState = (MutableState) captured1;
    				MutableState secondState = (MutableState) captured3;
    				MutableState thirdState = (MutableState) captured5;
    				MutableState fourthState = (MutableState) captured7;
    				MutableState fifthState = (MutableState) captured4;
    				LayoutScope layoutScope = (LayoutScope) scopeArg;
    				PaddingValues padding = (PaddingValues) secondArg;
    				Composer composer = (Composer) composerArg;
    				int changed = HashMix.combine((Integer) changedArg, layoutScope, padding);
    				if ((changed & 0x30) == 0) {
    					changed |= composer.changed(padding) ? 32 : 16;
    				}
    				if (composer.shouldExecute((changed & 0x91) != 144, changed & 1)) {
    					Modifier modifier = PaddingHelpers.padding(SizeModifiers.fillMaxSize, padding);
    					PaddingValuesImpl contentPadding = new PaddingValuesImpl(16.0F, 8.0F, 16.0F, 8.0F);
    					// Items are spaced 8 apart. Unlike kinds 3 and 6, no list state is passed
    					// here (the argument is null).
    					SpacedArrangement spacing = new SpacedArrangement(8.0F, true, new ArrangementAlignLambda((byte) 15));
    					// Only a change in the view-model instance rebuilds the content lambda.
    					// The six states are taken as they were when the lambda was first built.
    					boolean viewModelChanged = composer.changedInstance(viewModel);
    					Object content = composer.rememberedValue();
    					if (viewModelChanged || content == empty) {
    						ListContentLambda listContent = new ListContentLambda(viewModel, captured2, firstState, secondState, thirdState, fourthState, fifthState, (byte) 5);
    						composer.updateRememberedValue(listContent);
    						content = listContent;
    					}
    					LazyLists.lazyColumn(modifier, null, contentPadding, spacing, null, null, false, null, null, (Function1) content, composer, 24960, 0, 1002);
    				} else {
    					composer.skipToGroupEnd();
    				}
    				return unit;
    			}
    			case 6: {
    				SessionHost host = (SessionHost) captured1;
    				Context context = (Context) captured3;
    				ValueHolder2 holder = (ValueHolder2) captured5;
    				MutableState state1 = (MutableState) captured6;
    				ColorValue color = (ColorValue) captured7;
    				ColorValue color1 = (ColorValue) captured4;
    				LayoutScope layoutScope = (LayoutScope) scopeArg;
    				PaddingValues padding = (PaddingValues) secondArg;
    				Composer composer = (Composer) composerArg;
    				int changed = HashMix.combine((Integer) changedArg, layoutScope, padding);
    				if ((changed & 0x30) == 0) {
    					changed |= composer.changed(padding) ? 32 : 16;
    				}
    				if (composer.shouldExecute((changed & 0x91) != 144, changed & 1)) {
    					ListScrollState listState = ListStateHelpers.rememberListState(composer);
    					Modifier modifier = PaddingHelpers.padding(SizeModifiers.fillMaxSize, padding);
    					PaddingValuesImpl contentPadding = PaddingHelpers.paddingValuesOf(12.0F, 32.0F, 5);
    					// The content lambda is rebuilt when host, context or holder changes.
    					// captured2, state1 and both colors are taken as they were at that point.
    					boolean inputsChanged = composer.changedInstance(host) | composer.changedInstance(context) | composer.changed(holder);
    					Object content = composer.rememberedValue();
    					if (inputsChanged || content == empty) {
    						ListContentLambda listContent = new ListContentLambda(host, captured2, state1, color, color1, holder, context);
    						composer.updateRememberedValue(listContent);
    						content = listContent;
    					}
    					LazyLists.lazyColumn(modifier, listState, contentPadding, null, null, null, false, null, null, (Function1) content, composer, 384, 0, 1016);
    				} else {
    					composer.skipToGroupEnd();
    				}
    				return unit;
    			}
    			default: {
    				// Here scopeArg is a ProfileSection and secondArg an onSelect callback, not a
    				// layout scope and padding as in the other kinds. The changed bits are
    				// therefore checked for those two arguments instead.
    				Icon2 icon = (Icon2) captured1;
    				TextStyleHolder styleHolder = (TextStyleHolder) captured6;
    				BrowserActions actions = (BrowserActions) captured7;
    				Function0 onAction = (Function0) captured4;
    				String query = (String) captured5;
    				List items = (List) captured3;
    				ProfileSection section = (ProfileSection) scopeArg;
    				Function0 onSelect = (Function0) secondArg;
    				Composer composer = (Composer) composerArg;
    				int changed = (Integer) changedArg;
    				int flags;
    				// When no bits in mask 6 were supplied, changed(section.ordinal()) sets 4 if
    				// the ordinal changed and 2 if it did not. The 0x30 bits are filled for
    				// onSelect in the same way, using changedInstance.
    				if ((changed & 6) == 0) {
    					flags = (composer.changed(section.ordinal()) ? 4 : 2) | changed;
    				} else {
    					flags = changed;
    				}
    				if ((changed & 0x30) == 0) {
    					flags |= composer.changedInstance(onSelect) ? 32 : 16;
    				}
    				// Skipping is possible only when the masked flags equal 146, which is 2 + 16 +
    				// 128: section unchanged, onSelect unchanged, and bit 128 set.
    				if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
    					// Section ordinals 0 to 3 each render their own group. Any other ordinal
    					// throws the error returned by ComposeErrors.invalidBranch.
    					int ordinal = section.ordinal();
    					if (ordinal != 0) {
    						if (ordinal != 1) {
    							if (ordinal != 2) {
    								if (ordinal != 3) {
    									throw ComposeErrors.invalidBranch(1739099939, composer, false);
    								}
    								composer.startReplaceableGroup(1739127329);
    								TabContents.listSection(items, actions, onSelect, composer, flags << 3 & 0x380);
    								composer.endReplaceGroup();
    							} else {
    								composer.startReplaceableGroup(1739124479);
    								TabContents.detailsSection(icon, actions, onSelect, composer, flags << 3 & 0x380);
    								composer.endReplaceGroup();
    							}
    						} else {
    							composer.startReplaceableGroup(1739114871);
    							// With a non-null query, the query section renders with a
    							// TabStateLambda that is rebuilt whenever state changes.
    							if (query != null) {
    								composer.startReplaceableGroup(-1921999926);
    								boolean stateChanged = composer.changed(state);
    								Object stateAction = composer.rememberedValue();
    								if (stateChanged || stateAction == empty) {
    									stateAction = new TabStateLambda(state, (byte) 17);
    									composer.updateRememberedValue(stateAction);
    								}
    								QuerySections.querySection(icon, query, actions, (Function0) stateAction, onSelect, onAction, composer, flags << 9 & 0xe000);
    								composer.endReplaceGroup();
    							} else {
    								// No query yet: run the action once as an effect
    								composer.startReplaceableGroup(-1921831255);
    								boolean actionChanged = composer.changed(onAction);
    								Object effect = composer.rememberedValue();
    								if (actionChanged || effect == empty) {
    									effect = new EffectLambda(onAction, null, (byte) 1);
    									composer.updateRememberedValue(effect);
    								}
    								// A new onAction rebuilds the remembered effect lambda. The
    								// key passed alongside is the constant unit singleton.
    								Effects.launchedEffect((Function2) effect, composer, unit);
    								composer.endReplaceGroup();
    							}
    							composer.endReplaceGroup();
    						}
    					} else {
    						// Remembers three TabStateLambda instances (bytes 21, 22 and 16), each
    						// rebuilt when state changes. Each one occupies its own remembered
    						// slot, read in this same order on every composition.
    						composer.startReplaceableGroup(1739101021);
    						boolean firstChanged = composer.changed(state);
    						Object firstAction = composer.rememberedValue();
    						if (firstChanged || firstAction == empty) {
    							firstAction = new TabStateLambda(state, (byte) 21);
    							composer.updateRememberedValue(firstAction);
    						}
    						Function0 firstStateAction = (Function0) firstAction;
    						boolean secondChanged = composer.changed(state);
    						Object secondAction = composer.rememberedValue();
    						if (secondChanged || secondAction == empty) {
    							secondAction = new TabStateLambda(state, (byte) 22);
    							composer.updateRememberedValue(secondAction);
    						}
    						Function0 secondStateAction = (Function0) secondAction;
    						boolean thirdChanged = composer.changed(state);
    						Object thirdAction = composer.rememberedValue();
    						if (thirdChanged || thirdAction == empty) {
    							thirdAction = new TabStateLambda(state, (byte) 16);
    							composer.updateRememberedValue(thirdAction);
    						}
    						TabContents.mainSection(icon, styleHolder, actions, firstStateAction, secondStateAction, (Function0) thirdAction, onAction, composer, 0);
    						composer.endReplaceGroup();
    					}
    				} else {
    					composer.skipToGroupEnd();
    				}
    				return unit;
    			}
    		}
    	}

    	/**
    	 * Kind 7, the default branch. The MutableState goes to captured2 and the String to
    	 * captured5. render reads captured5 as the nullable query that chooses between the query
    	 * section and the effect.
    	 */
    	public ScreenRenderLambda(Icon2 us, TextStyleHolder vq, BrowserActions sm, MutableState kj, Function0 jz, String q, List list) {
    		kind = 7;
    		captured1 = us;
    		captured6 = vq;
    		captured7 = sm;
    		captured2 = kj;
    		captured4 = jz;
    		captured5 = q;
    		captured3 = list;
    	}

    	/**
    	 * Kind 3. of goes to captured1 as the PhoneFlipIcon item and q to captured5 as the
    	 * Context. The three states land in captured2, captured3 and captured6.
    	 */
    	public ScreenRenderLambda(Function0 onAction, ActionHandler handler, MutableState kj, MutableState kj1, MutableState kj2, PhoneFlipIcon of, Context q) {
    		kind = 3;
    		captured1 = of;
    		captured2 = kj;
    		captured3 = kj1;
    		captured4 = onAction;
    		captured5 = q;
    		captured6 = kj2;
    		captured7 = handler;
    	}

    	/**
    	 * Kind 1. kj becomes the assignment cache state in captured2, and kj1 the viewer settings
    	 * state in captured4. A null q selects the error view.
    	 */
    	public ScreenRenderLambda(AssignmentRecordPair q, AssignmentRepository p, String q1, DownloadController ia, Callbacks j, MutableState kj, MutableState kj1) {
    		kind = 1;
    		captured1 = q;
    		captured3 = p;
    		captured5 = q1;
    		captured6 = ia;
    		captured7 = j;
    		captured2 = kj;
    		captured4 = kj1;
    	}

    	/**
    	 * Kind 0. list is the course collection that render checks for emptiness, and q is the
    	 * query passed to both containers.
    	 */
    	public ScreenRenderLambda(SliderState wh, MutableState kj, List list, String q, CourseSyncViewModel lw, CoroutineScope t, Function0 jz) {
    		kind = 0;
    		captured1 = wh;
    		captured2 = kj;
    		captured3 = list;
    		captured5 = q;
    		captured6 = lw;
    		captured7 = t;
    		captured4 = jz;
    	}

    	/**
    	 * Kind 5. The arguments fill the slots out of order, but render reads them back so that
    	 * they reach ListContentLambda in parameter order: kj, kj1, kj2, q, kj3, kj4.
    	 */
    	public ScreenRenderLambda(CourseSyncViewModel lw, MutableState kj, MutableState kj1, MutableState kj2, MutableState q, MutableState kj3, MutableState kj4) {
    		kind = 5;
    		captured6 = lw;
    		captured2 = kj;
    		captured1 = kj1;
    		captured3 = kj2;
    		captured5 = q;
    		captured7 = kj3;
    		captured4 = kj4;
    	}

    	/**
    	 * Kind 4. jz is the optional button handler, and a null value hides the button. kj is the
    	 * name state, kj1 the org selection, q the tag selection, kj2 the mode and kj3 the enabled
    	 * flag.
    	 */
    	public ScreenRenderLambda(TaxonomyResponse response, Function0 jz, MutableState kj, MutableState kj1, MutableState q, MutableState kj2, MutableState kj3) {
    		kind = 4;
    		captured1 = response;
    		captured4 = jz;
    		captured2 = kj;
    		captured3 = kj1;
    		captured5 = q;
    		captured6 = kj2;
    		captured7 = kj3;
    	}

    	/**
    	 * Kind 2. forum, discussion and ia may each be null, and any null switches render to the
    	 * error view. kj holds the settings, kj1 the load state, and y the counter used by retry.
    	 */
    	public ScreenRenderLambda(MoodleForum forum, MoodleDiscussion discussion, DownloadController ia, String q, MutableState kj, MutableState kj1, CounterState y) {
    		kind = 2;
    		captured1 = forum;
    		captured3 = discussion;
    		captured6 = ia;
    		captured5 = q;
    		captured2 = kj;
    		captured7 = kj1;
    		captured4 = y;
    	}
    }
}
