package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.landevia.app.tigerduck.network.model.moodle.MoodleCourseMaterials;
import org.landevia.app.tigerduck.network.model.moodle.MoodleMaterialSection;

/**
 * One closure class serving several screens. kind picks the branch in invoke, and each constructor
 * must fill the shared fields in the slots that branch casts them from.
 */
public final class ScreenContentLambda implements UnaryFunction {
    public final byte kind;
    public final Object first;
    public final Object state;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Kind 6, handled by the default branch of invoke. Slots do not follow parameter order: state
     * holds requestBody, first holds btnAlign, fourth holds viewModel.
     */
    public ScreenContentLambda(SessionHost viewModel, MutableState3 requestBody, MutableState3 btnAlign, ColorValue cardSurface, ColorValue textColor, ValueHolder2 deadlines, Context context) {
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
     * Kind 3. The String courseId goes into third and the Integer selectedFolderId into fourth,
     * and invoke reads them back under those slots.
     */
    public ScreenContentLambda(MutableState3 state, CoroutineScope3 coroutineScope, ChatScreenState chatScreenState, Integer selectedFolderId, ForumState forumState, DownloadController downloadManager, String courseId) {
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
     * Kind 2, the course sync request. requests sits in state and the course list in second,
     * matching the casts in invoke.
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

    @Override
    public final Object invoke(Object obj) {
        // These locals mirror the fields, but only the case 0 branch uses them. The other branches
        // read the fields directly.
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
                MutableState3 isEditMode = (MutableState3) obj8;
                ShareSheetHelper activity = (ShareSheetHelper) obj6;
                String path = (String) obj5;
                UnaryFunction onError = (UnaryFunction) obj4;
                ActionController danceMessageService = (ActionController) obj3;
                ClassTableViewModel moodleRepository = (ClassTableViewModel) obj2;
                ActionContext actionContext = (ActionContext) obj;
                // Edit mode is switched off before the action runs, on both paths below.
                isEditMode.setValue(Boolean.FALSE);
                ActionRunner2 runner = new ActionRunner2(activity, path, onError, actionContext, danceMessageService, moodleRepository);
                // When the view model has a callback, the runner is handed to it instead of being
                // invoked here.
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
                MutableState3 foregroundNotificationsEnabled = (MutableState3) this.state;
                MutableState3 notificationPermissionGranted = (MutableState3) this.third;
                MutableState3 viewModel2 = (MutableState3) this.fourth;
                MutableState3 btnStyle = (MutableState3) this.fifth;
                MutableState3 error = (MutableState3) this.sixth;
                NotificationStateObserver observer = new NotificationStateObserver(requestBody, foregroundNotificationsEnabled, notificationPermissionGranted, viewModel2, btnStyle, error);
                // The observer is added before returning. The DisposeAction carries the same store
                // and observer, so the registration can be undone.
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
                // A LinkedHashMap keeps the pending adds in their original order, so the "adds"
                // array follows that order.
                LinkedHashMap result = new LinkedHashMap(Maps_commonKt.mapCapacity(adds.size()));
                for (Map.Entry entry : (Set<Map.Entry>) adds.entrySet()) {
                    result.put(entry.getKey(), (AnalyticsValue) toAnalytics.invoke((PendingCourseAdd) entry.getValue()));
                }
                requests.getClass();
                MediaTypeCompanion companion = RequestPayload.Companion;
                com.google.gson.a gson = requests.gson;
                KeyValuePair[] pairArr = new KeyValuePair[1];
                ArrayList courseList = AnimationSpecs.buildCourseList(semester, courses);
                pairArr[0] = new KeyValuePair("courses", courseList);
                // "courses" is always sent. "adds" and "roster_terms" are added only when they are
                // non-empty.
                Map payload = MapCopier.mapOf(pairArr);
                if (!result.isEmpty()) {
                    ArrayList adds2 = new ArrayList(result.size());
                    for (Map.Entry entry2 : (Set<Map.Entry>) result.entrySet()) {
                        String key = (String) entry2.getKey();
                        // Example: an entry keyed "X" becomes {"course_key": "X"} merged with that
                        // entry's analytics parameters.
                        Map singletonMap = Collections.singletonMap("course_key", key);
                        adds2.add(MapCopier.plus(singletonMap, MenuIcons.toAnalyticsParams((AnalyticsValue) entry2.getValue())));
                    }
                    payload.put("adds", adds2);
                }
                if (!rosterTerms.isEmpty()) {
                    payload.put("roster_terms", rosterTerms);
                }
                // The payload is serialized with the requests' gson instance and sent with the
                // requests' own JSON media type.
                return client.send(endpoint, companion.toRequestBody(gson.i(payload), requests.jsonType));
            case 3:
                MutableState3 articles = (MutableState3) this.state;
                CoroutineScope3 openArticle = (CoroutineScope3) this.first;
                ChatScreenState onRefresh = (ChatScreenState) this.second;
                Integer courseId = (Integer) this.fourth;
                ForumState viewModel3 = (ForumState) this.fifth;
                DownloadController downloadManager = (DownloadController) this.sixth;
                String courseName = (String) this.third;
                LazyItemsBuilder listScope = (LazyItemsBuilder) obj;
                Result3 result3 = (Result3) articles.getValue();
                MoodleCourseMaterials moodleCourseMaterials = (MoodleCourseMaterials) result3.data;
                // With no data yet, only the "first-load" item is shown and the error check below
                // is skipped.
                if (moodleCourseMaterials == null) {
                    LazyItemsBuilder.item(listScope, "first-load", new ColorSpec2(616663944, true, new FirstLoadLambda(openArticle, onRefresh, articles, (byte) 4)), 2);
                } else {
                    // When data is present, an error adds a "failure" item above the sections
                    // rather than replacing them.
                    Throwable it = ((Result3) articles.getValue()).error();
                    if (it != null) {
                        LazyItemsBuilder.item(listScope, "failure", new ColorSpec2(-454902548, true, new ErrorContentLambda(it, openArticle, onRefresh, (byte) 2)), 2);
                    }
                    List<MoodleMaterialSection> sections = moodleCourseMaterials.getSections();
                    // One lazy item per section. The key and lookup functions are built over the
                    // same sections list.
                    listScope.items(sections.size(), new ColorAssignmentFn(new KeyLambda((byte) 2), sections, (byte) 28), new IndexedItemLookup(sections, (byte) 15), new ColorSpec2(802480018, true, new MaterialSectionItem(sections, onRefresh, courseId, viewModel3, downloadManager, courseName)));
                }
                return unit;
            case 4:
                MuteActions actions = (MuteActions) this.first;
                MuteSettingsViewModel viewModel4 = (MuteSettingsViewModel) this.second;
                NullaryFunction onDismiss = (NullaryFunction) this.third;
                MutableState3 settingsState = (MutableState3) this.state;
                MutableState3 showSnooze = (MutableState3) this.fourth;
                Context context = (Context) this.fifth;
                ValueHolder2 timePickerError = (MutableState3) this.sixth;
                LazyItemsBuilder muteListScope = (LazyItemsBuilder) obj;
                ComposeLambda5 composable = new ComposeLambda5(settingsState, viewModel4, onDismiss, showSnooze, (byte) 23);
                // The leading item is always emitted, and the rest follow in a fixed order.
                LazyItemsBuilder.item(muteListScope, null, new ColorSpec2(-1613067819, true, composable), 3);
                // This extra item appears only when muting is enabled, not blocked, and the device
                // runs API 31 or newer.
                if (((MuteState) settingsState.getValue()).enabled && !((MuteState) settingsState.getValue()).blocked && Build.VERSION.SDK_INT >= 31) {
                    MoodleFileSaver moodleFileSaver = new MoodleFileSaver(context, (byte) 1);
                    LazyItemsBuilder.item(muteListScope, null, new ColorSpec2(-1925079974, true, moodleFileSaver), 3);
                }
                MailMuteSettings settings = ((MuteState) settingsState.getValue()).settings;
                // The toggles are active only when timePickerError's value and the state's enabled
                // flag are both true.
                boolean enabled = (Boolean) timePickerError.getValue() && ((MuteState) settingsState.getValue()).enabled;
                actions.getClass();
                LazyItemsBuilder.item(muteListScope, null, Anchors.sectionHeader, 3);
                // The three toggles share settings and enabled and differ only by their trailing
                // kind byte: 0, 1 or 2.
                MuteToggleLambda muteToggleLambda = new MuteToggleLambda(settings, enabled, actions, (byte) 0);
                LazyItemsBuilder.item(muteListScope, null, new ColorSpec2(-168074121, true, muteToggleLambda), 3);
                LazyItemsBuilder.item(muteListScope, null, Anchors.divider, 3);
                MuteToggleLambda muteToggleLambda2 = new MuteToggleLambda(settings, enabled, actions, (byte) 1);
                LazyItemsBuilder.item(muteListScope, null, new ColorSpec2(-1573265799, true, muteToggleLambda2), 3);
                LazyItemsBuilder.item(muteListScope, null, Anchors.sectionFooter, 3);
                MuteToggleLambda muteToggleLambda3 = new MuteToggleLambda(settings, enabled, actions, (byte) 2);
                LazyItemsBuilder.item(muteListScope, null, new ColorSpec2(1316509819, true, muteToggleLambda3), 3);
                return unit;
            case 5:
                CourseSyncViewModel onError2 = (CourseSyncViewModel) this.first;
                MutableState3 onRefresh2 = (MutableState3) this.state;
                MutableState3 onClick = (MutableState3) this.second;
                MutableState3 btnStyle2 = (MutableState3) this.third;
                MutableState3 notificationSentValue = (MutableState3) this.fourth;
                MutableState3 onPreviewUnreadChange = (MutableState3) this.fifth;
                MutableState3 unreadCount = (MutableState3) this.sixth;
                LazyItemsBuilder rowScope = (LazyItemsBuilder) obj;
                // Three rows in a fixed order: sync status, sync action, then the notification
                // row.
                LazyItemsBuilder.item(rowScope, null, new ColorSpec2(1519451592, true, new SyncStatusLambda(onError2, onRefresh2, onClick, (byte) 1)), 3);
                LazyItemsBuilder.item(rowScope, null, new ColorSpec2(-1111709327, true, new SyncActionLambda(onError2, btnStyle2, (byte) 1)), 3);
                ComposeLambda5 composable2 = new ComposeLambda5(onError2, notificationSentValue, onPreviewUnreadChange, unreadCount, (byte) 29);
                LazyItemsBuilder.item(rowScope, null, new ColorSpec2(-453326448, true, composable2), 3);
                return unit;
            default:
                MutableState3 requestBody2 = (MutableState3) this.state;
                MutableState3 btnAlign = (MutableState3) this.first;
                ColorValue cardSurface = (ColorValue) this.second;
                ColorValue textColor = (ColorValue) this.third;
                SessionHost viewModel5 = (SessionHost) this.fourth;
                Context context2 = (Context) this.fifth;
                ValueHolder2 deadlines = (ValueHolder2) this.sixth;
                LazyItemsBuilder deadlineScope = (LazyItemsBuilder) obj;
                // This branch handles kind 6 and any other kind no case matches.
                LazyItemsBuilder.item(deadlineScope, null, Deadlines.title, 3);
                DeadlineLambda composable3 = new DeadlineLambda(requestBody2, btnAlign, cardSurface, textColor, viewModel5, context2, (byte) 4);
                LazyItemsBuilder.item(deadlineScope, null, new ColorSpec2(-398784640, true, composable3), 3);
                LazyItemsBuilder.item(deadlineScope, null, Deadlines.subtitle, 3);
                // The list title and list appear only when deadlines holds at least one entry.
                if (!((List) deadlines.getValue()).isEmpty()) {
                    LazyItemsBuilder.item(deadlineScope, null, Deadlines.listTitle, 3);
                    DeadlineItemLambda deadlineItemLambda = new DeadlineItemLambda(deadlines, viewModel5, requestBody2, (byte) 6);
                    LazyItemsBuilder.item(deadlineScope, null, new ColorSpec2(-658905957, true, deadlineItemLambda), 3);
                }
                return unit;
        }
    }

    /**
     * Kind 1. showLabel is stored in fourth and read back as viewModel2.
     */
    public ScreenContentLambda(StateStore scope, CourseSyncViewModel requestBody, MutableState3 foregroundNotificationsEnabled, MutableState3 notificationPermissionGranted, MutableState3 showLabel, MutableState3 btnStyle, MutableState3 error) {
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
     * Kind 4. Slots do not follow parameter order: actions goes into first and onDismiss into
     * third.
     */
    public ScreenContentLambda(NullaryFunction onDismiss, MuteActions actions, MutableState3 settingsState, MutableState3 showSnooze, MutableState3 timePickerError, MuteSettingsViewModel viewModel, Context context) {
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
     * Generic form, used for kinds 0 and 5. The caller passes kind b and must place each object in
     * the slot its branch casts.
     */
    public ScreenContentLambda(Object obj, MutableState3 mutableState3, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, byte b) {
        this.kind = b;
        this.first = obj;
        this.state = mutableState3;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
    }
}
