/*
 * Packs many unrelated actions into one Function0, so each can be passed around as a no-argument
 * callback over three captured objects. invoke switches on kind, casts first, second and third to
 * the types that case expects, and runs it. Most cases return UnitValue.INSTANCE; others return a
 * Long, a Boolean, a SaveOutcome or a newly built object. Every throwable from a case is rethrown
 * unchanged through sneakyThrow, so checked exceptions escape without being declared or wrapped.
 * Callers must pair each kind with the objects its case casts to.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Uri;

import jakarta.mail.FetchProfile;
import jakarta.mail.Message;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.angus.mail.imap.IMAPFolder;
import org.landevia.app.tigerduck.mail.MailErrors;
import org.landevia.app.tigerduck.mail.MailRepository;
import org.landevia.app.tigerduck.network.RequestBuilders;
import org.landevia.app.tigerduck.network.model.moodle.MoodleDiscussion;
import org.landevia.app.tigerduck.network.model.moodle.MoodleForum;
import org.landevia.app.tigerduck.network.model.moodle.MoodleMaterial;
import org.landevia.app.tigerduck.network.model.moodle.MoodleMember;
import org.landevia.app.tigerduck.shared.Course;
import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.SheetState;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

/** Runs one of several small callbacks, chosen by kind, over three captured values. */
public final class TaskInvoker implements Function0 {
    /**
     * Selects the case in invoke; any kind without a case of its own, 14 among them, falls to the
     * default request-building branch.
     */
    public final byte kind;
    /**
     * What first, second and third hold differs by kind; the casts at the top of each case give
     * the expected types.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes kind to 7 and stores the composer, change buffer and slot state in the three slots.
     */
    public TaskInvoker(Composer composer, ChangeBuffer changes, SlotState slotState, ReferenceToken reference) {
        this.kind = 7;
        this.first = composer;
        this.second = changes;
        this.third = slotState;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0: {
                    ContentResolver resolver = (ContentResolver) this.second;
                    Uri uri = (Uri) this.third;
                    // Returns the first positive value found among the candidate columns.
                    for (String column : (List<String>) ColumnSource.columnNames) {
                        Object result;
                        try {
                            // Queries one column at a time, so a column the provider rejects fails
                            // only that attempt; its exception is caught below and the next column
                            // is tried.
                            Cursor cursor = resolver.query(uri, new String[]{column}, null, null, null);
                            if (cursor == null) {
                                result = null;
                            } else {
                                try {
                                    // An empty cursor or a null first value gives null, and
                                    // non-positive numbers count as absent: 0 and -1 both give
                                    // null, while 1234 gives 1234.
                                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                                        long value = cursor.getLong(0);
                                        result = value > 0L ? Long.valueOf(value) : null;
                                    } else {
                                        result = null;
                                    }
                                } catch (Throwable error) {
                                    // Closes the cursor while keeping the original error, then
                                    // rethrows it so the outer catch turns it into a failure.
                                    CloseUtils.closeFinally(cursor, error);
                                    throw error;
                                }
                                cursor.close();
                            }
                        } catch (Throwable failure) {
                            result = ResultKt.createFailure(failure);
                        }
                        // Failures become null, so a failing column behaves like an empty one and
                        // the loop moves on.
                        if (result instanceof Result.Failure) {
                            result = null;
                        }
                        Long found = (Long) result;
                        if (found != null) {
                            return found;
                        }
                    }
                    // Null when no column yields a positive value, including when the column list
                    // is empty.
                    return null;
                }
                case 1: {
                    Function1 navigate = (Function1) this.first;
                    String term = (String) this.second;
                    String courseNo = ((Course) this.third).getCourseNo();
                    // Uri.encode escapes each part, so a term or course number containing '/'
                    // stays inside one route segment; for example, 'A/B' becomes 'A%2FB'.
                    navigate.invoke("classTable/course/syllabus/" + Uri.encode(term) + "/" + Uri.encode(courseNo));
                    return UnitValue.INSTANCE;
                }
                case 2: {
                    Function1 update = (Function1) this.first;
                    Set selected = (Set) this.second;
                    AppItem item = (AppItem) this.third;
                    // Toggles the item: update receives a set without it if it was present,
                    // otherwise a set with it added.
                    update.invoke(selected.contains(item) ? SetsKt.minus(selected, item) : SetsKt.plus(selected, item));
                    return UnitValue.INSTANCE;
                }
                case 3: {
                    SheetState sheetState = (SheetState) this.first;
                    Function0 primaryAction = (Function0) this.second;
                    Function0 secondaryAction = (Function0) this.third;
                    // Branches on the sheet value's ordinal: 0 does nothing, 1 runs the primary
                    // action, 2 the secondary, and any other ordinal reports an unmatched branch
                    // and returns null.
                    int ordinal = sheetState.currentValue().ordinal();
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            primaryAction.invoke();
                        } else if (ordinal == 2) {
                            secondaryAction.invoke();
                        } else {
                            Errors.noWhenBranchMatched();
                            return null;
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 4: {
                    SheetState sheetState = (SheetState) this.first;
                    CoroutineScope scope = (CoroutineScope) this.second;
                    Function0 fallback = (Function0) this.third;
                    // A SheetStateTask is launched in the scope only when the sheet is Full and
                    // can collapse; in every other state the fallback runs at once instead.
                    if (sheetState.currentValue() == SheetValue.Full && sheetState.canCollapse()) {
                        Coroutines.launch(scope, null, null, new SheetStateTask(sheetState, null, (byte) 2), 3);
                    } else {
                        fallback.invoke();
                    }
                    return UnitValue.INSTANCE;
                }
                case 5: {
                    Function2 callback = (Function2) this.first;
                    TargetItem item = (TargetItem) this.second;
                    // The callback gets the item together with what TargetResolver resolves for it
                    // from the source held in third.
                    callback.invoke(item, TargetResolver.resolve((TargetSource) this.third, item));
                    return UnitValue.INSTANCE;
                }
                case 6: {
                    TriggerPromptManager manager = (TriggerPromptManager) this.first;
                    FlipScreenState screen = (FlipScreenState) this.second;
                    RequestTarget target = (RequestTarget) this.third;
                    // The action and callback are built before taking the lock, so the
                    // synchronized block only checks and sets the pending prompt.
                    FlipController controller = screen.controller;
                    FunctionRef request = new FunctionRef(0, target, RequestTarget.class, "request", "request()V", 0, (byte) 7);
                    FlipAction action = new FlipAction(controller, request, (byte) 21);
                    FlipCallback callback = new FlipCallback(controller, (byte) 14);
                    // Locking on the manager makes the check and the set a single step for any
                    // code that also locks it, so two calls cannot both post a prompt.
                    synchronized (manager) {
                        // A prompt is posted only when none is pending and the preference flag is
                        // still false or missing, since false is the default.
                        if (manager.pendingPrompt.getValue() == null
                                && !manager.settings.preferences.getBoolean("firstTriggerPromptSeen.flipToLibrary", false)) {
                            manager.pendingPrompt.updateState(null, new TriggerPrompt(action, callback));
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 7: {
                    Composer composer = (Composer) this.first;
                    ChangeBuffer changes = (ChangeBuffer) this.second;
                    SlotState slotState = (SlotState) this.third;
                    // Runs with the given changes and slot state, restoring the previous ones afterwards.
                    ChangeWriter writer = composer.N;
                    ChangeBuffer previousChanges = writer.changeList;
                    try {
                        // Each swapped value is restored in its own finally block, innermost
                        // first, so the composer and writer get their prior state back even when
                        // the call throws.
                        writer.changeList = changes;
                        SlotState previousSlotState = composer.H;
                        int[] previousGroups = composer.o;
                        SlotGroup previousSlots = composer.v;
                        // o and v are set to null for the duration of the call and put back
                        // afterwards.
                        composer.o = null;
                        composer.v = null;
                        try {
                            composer.H = slotState;
                            boolean previousPending = writer.startPending;
                            try {
                                // startPending is forced to false only for this call.
                                writer.startPending = false;
                                composer.E(null, null);
                            } finally {
                                writer.startPending = previousPending;
                            }
                        } finally {
                            composer.H = previousSlotState;
                            composer.o = previousGroups;
                            composer.v = previousSlots;
                        }
                    } finally {
                        writer.changeList = previousChanges;
                    }
                    return UnitValue.INSTANCE;
                }
                case 8: {
                    HomeViewModel viewModel = (HomeViewModel) this.first;
                    Set primary = (Set) this.second;
                    Set secondary = (Set) this.third;
                    MutableStateHolder primaryState = viewModel.primarySet;
                    // Replaces both sets with the given ones, primary first.
                    primaryState.updateState(null, primary);
                    MutableStateHolder secondaryState = viewModel.secondarySet;
                    secondaryState.updateState(null, secondary);
                    return UnitValue.INSTANCE;
                }
                case 9: {
                    ImportedClassTableRepository repository = (ImportedClassTableRepository) this.first;
                    String name = (String) this.second;
                    String id = (String) this.third;
                    repository.prepare();
                    // Surrounding whitespace is dropped, so '  Algebra ' is saved as 'Algebra' and
                    // a name of only spaces counts as blank.
                    String trimmed = TextOps.trim(name).toString();
                    MutableStateHolder state = repository.state;
                    List tables = ((ImportedTablesState) state.getValue()).tables;
                    // A blank name or an empty table list is skipped without touching storage.
                    if (trimmed.length() != 0 && (tables == null || !tables.isEmpty())) {
                        Iterator iterator = tables.iterator();
                        // Scans for a table with the given id and returns SKIPPED if there is
                        // none, so renaming an unknown id never persists anything.
                        do {
                            if (!iterator.hasNext()) {
                                return SaveOutcome.SKIPPED;
                            }
                        } while (!((ImportedTable) iterator.next()).id.equals(id));
                        // Builds a new list in the same order; only tables matching the id are
                        // renamed through copy, and all others are kept as the same objects.
                        ArrayList updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tables, 10));
                        for (ImportedTable table : (List<ImportedTable>) tables) {
                            if (table.id.equals(id)) {
                                table = ImportedTable.copy(table, trimmed, null, null, null, null, 123);
                            }
                            updated.add(table);
                        }
                        // Storage is written first; if persist reports failure, the in-memory
                        // state is left unchanged and FAILED is returned.
                        if (!repository.persist(repository.storageKey, updated)) {
                            return SaveOutcome.FAILED;
                        }
                        Object value;
                        // Retries compareAndSet against a freshly read value until no other writer
                        // has changed the state in between, then stores a copy of that value built
                        // with the updated list.
                        while (!state.compareAndSet(value = state.getValue(), ImportedTablesState.copy((ImportedTablesState) value, updated, null, 2))) {}
                        return SaveOutcome.SAVED;
                    }
                    return SaveOutcome.SKIPPED;
                }
                case 10: {
                    BooleanHolder registered = (BooleanHolder) this.first;
                    ConnectivityManager manager = (ConnectivityManager) this.second;
                    ConnectivityCallback callback = (ConnectivityCallback) this.third;
                    // Unregisters only when the holder says the callback was registered, so
                    // unregisterNetworkCallback is not called for a callback the manager never
                    // received.
                    if (registered.value) {
                        LogFacade.get();
                        String tag = NetworkTags.TAG;
                        manager.unregisterNetworkCallback(callback);
                    }
                    return UnitValue.INSTANCE;
                }
                case 11: {
                    CoroutineScope scope = (CoroutineScope) this.first;
                    CourseSyncViewModel viewModel = (CourseSyncViewModel) this.second;
                    Function0 onDone = (Function0) this.third;
                    // Launches a SyncTask with the view model and onDone, then returns at once;
                    // onDone is handed to the task and not called here.
                    Coroutines.launch(scope, null, null, new SyncTask(viewModel, onDone, null, (byte) 29), 3);
                    return UnitValue.INSTANCE;
                }
                case 12: {
                    MutableState contentState = (MutableState) this.first;
                    MutableState callbackState = (MutableState) this.second;
                    Function0 countProvider = (Function0) this.third;
                    // Reads both states and calls countProvider at the moment invoke runs, so the
                    // page content reflects their current values.
                    return new PageContent((ComposableLambdaImpl) contentState.getValue(), (Function1) callbackState.getValue(), ((Number) countProvider.invoke()).intValue());
                }
                case 13: {
                    LazyValue intervals = (LazyValue) this.first;
                    Modifier5 state = (Modifier5) this.second;
                    SourcePair source = (SourcePair) this.third;
                    ItemIntervals value = (ItemIntervals) intervals.getValue();
                    // The key map is built from the nearest range in the scroll position together
                    // with the freshly read intervals, and the same intervals go into the
                    // ItemsLayout.
                    KeyIndexMap keyMap = new KeyIndexMap((IndexRange) ((StateCell) state.scrollPosition.nearestRange).getValue(), value);
                    return new ItemsLayout(state, value, source, keyMap);
                }
                case 15: {
                    ActionSet actions = (ActionSet) this.first;
                    String route = (String) this.second;
                    TaskRunner next = (TaskRunner) this.third;
                    // The four callbacks always run in this order; onExit is skipped only for the
                    // exact route 'classTable', and next always runs last.
                    actions.onLeave.invoke();
                    actions.onClear.invoke();
                    actions.onDismiss.invoke();
                    actions.onClose.invoke();
                    if (!route.equals("classTable")) {
                        actions.onExit.invoke();
                    }
                    next.invoke();
                    return UnitValue.INSTANCE;
                }
                case 16: {
                    Function2 content = (Function2) this.first;
                    Ref.ObjectRef holder = (Ref.ObjectRef) this.second;
                    WindowType type = (WindowType) this.third;
                    ScopeOwner owner = (ScopeOwner) holder.element;
                    ScopeMap scopes = owner.scopes;
                    // The scope map is created on first use and kept on the owner, so later calls
                    // share it.
                    if (scopes == null) {
                        long[] emptyMetadata = MapDefaults.EMPTY_METADATA;
                        scopes = new ScopeMap();
                        owner.scopes = scopes;
                    }
                    Object scope = scopes.get(type);
                    // One WindowScope per window type is created and then reused, so content
                    // receives the same scope object for the same type each time.
                    if (scope == null) {
                        scope = new WindowScope(owner, type);
                        scopes.put(type, scope);
                    }
                    WindowScope windowScope = (WindowScope) scope;
                    // active is reset to false on every call, a reused scope included, before
                    // content runs.
                    windowScope.active = false;
                    content.invoke(windowScope, type);
                    return UnitValue.INSTANCE;
                }
                case 17: {
                    Function0 enabled = (Function0) this.first;
                    TaggedPayload payload = (TaggedPayload) this.second;
                    MailSession session = (MailSession) this.third;
                    // && short-circuits, so the mail filter never runs when enabled returns false.
                    return (Boolean) enabled.invoke() && (Boolean) ((MailFilter) payload.filter).invoke(session);
                }
                case 18: {
                    Function0 enabled = (Function0) this.first;
                    MailRepository repository = (MailRepository) this.second;
                    MailSession session = (MailSession) this.third;
                    // repository.accepts is consulted only when enabled returns true.
                    return (Boolean) enabled.invoke() && repository.accepts(session);
                }
                case 19: {
                    MailClient client = (MailClient) this.first;
                    String folderName = (String) this.second;
                    String messageId = (String) ((ApiClient) this.third).payload;
                    ImapMailClient imapClient = (ImapMailClient) client;
                    // Looks for the message id among the ten newest messages of the folder.
                    try {
                        IMAPFolder folder = imapClient.openFolder(1, folderName);
                        int messageCount = folder.getMessageCount();
                        if (messageCount != 0) {
                            // IMAP numbers messages from 1, so with 25 messages this fetches 16 to
                            // 25; with 4 messages, max keeps the start at 1 and fetches 1 to 4.
                            Message[] messages = folder.getMessages(Math.max(1, messageCount - 9), messageCount);
                            // Prefetches only the Message-ID header for the whole range in one
                            // fetch instead of one request per message.
                            FetchProfile profile = new FetchProfile();
                            profile.add("Message-ID");
                            folder.fetch(messages, profile);
                            for (Message message : messages) {
                                String[] header = message.getHeader("Message-ID");
                                String headerId = null;
                                // Only the first Message-ID value is used, trimmed; a missing or
                                // empty header leaves headerId null.
                                if (header != null && header.length != 0 && header[0] != null) {
                                    headerId = TextOps.trim(header[0]).toString();
                                }
                                if (Intrinsics.areEqual(headerId, messageId)) {
                                    return true;
                                }
                            }
                        }
                        return false;
                    } catch (Exception e) {
                        throw MailErrors.wrap(e);
                    }
                }
                case 20: {
                    NavigationAction navigate = (NavigationAction) this.first;
                    ChatScreenState state = (ChatScreenState) this.second;
                    MoodleMember member = (MoodleMember) this.third;
                    // Builds the member route from the course id in the screen state and the
                    // member's id: course 12 and member 7 give 'courseMoodle/12/members/7'.
                    navigate.invoke("courseMoodle/" + state.courseId + "/members/" + member.getId());
                    return UnitValue.INSTANCE;
                }
                case 21: {
                    CoroutineScope scope = (CoroutineScope) this.first;
                    ForumDiscussionLoader loader = (ForumDiscussionLoader) this.second;
                    List discussions = (List) this.third;
                    // Launches a ForumTask with the loader and discussions, then returns without
                    // waiting.
                    Coroutines.launch(scope, null, null, new ForumTask(loader, discussions, null, (byte) 12), 3);
                    return UnitValue.INSTANCE;
                }
                case 22: {
                    Context context = (Context) this.first;
                    MoodleDiscussion discussion = (MoodleDiscussion) this.second;
                    ((MutableState) this.third).setValue(Boolean.FALSE);
                    // The state in third was set to false on the line before, so it is already
                    // false even if opening the page throws.
                    MoodlePages.open(context, "/mod/forum/discuss.php?d=" + discussion.getId());
                    return UnitValue.INSTANCE;
                }
                case 23: {
                    DownloadController controller = (DownloadController) this.first;
                    String url = (String) this.second;
                    Context context = (Context) this.third;
                    // Both steps are optional: a null controller skips the dismiss and a null url
                    // skips opening, so invoke still runs when either is missing.
                    if (controller != null) {
                        controller.dismiss();
                    }
                    if (url != null) {
                        MoodlePages.open(context, url);
                    }
                    return UnitValue.INSTANCE;
                }
                case 24: {
                    NavigationAction navigate = (NavigationAction) this.first;
                    ChatScreenState state = (ChatScreenState) this.second;
                    AssignmentRow row = (AssignmentRow) this.third;
                    int courseId = state.courseId;
                    // The assignment id is turned into text with String.valueOf: course 12 and
                    // assignment 5 give 'courseMoodle/12/assignments/5'.
                    String assignId = String.valueOf(row.entry.assignment.getAssignId());
                    navigate.invoke("courseMoodle/" + courseId + "/assignments/" + assignId);
                    return UnitValue.INSTANCE;
                }
                case 25: {
                    SignIn signIn = (SignIn) this.first;
                    CourseRepository3 repository = (CourseRepository3) this.second;
                    String account = (String) this.third;
                    // Checks run left to right and stop at the first false, so the enabled check
                    // and account supplier are called only when the sign-in is current; the
                    // supplied account must equal the one held in third.
                    return signIn.isCurrent() && (Boolean) repository.enabledCheck.invoke()
                            && Intrinsics.areEqual(repository.accountSupplier.invoke(), account);
                }
                case 26: {
                    Function1 navigate = (Function1) this.first;
                    TabSpec tabSpec = (TabSpec) this.second;
                    ChatScreenState state = (ChatScreenState) this.third;
                    MoodleTab tab = tabSpec.tab;
                    int courseId = state.courseId;
                    String route;
                    // Ordinals 0 to 4 map to fixed course routes; 5 picks a forum route, and any
                    // other ordinal reports an unmatched branch and returns null.
                    switch (tab.ordinal()) {
                        case 0:
                            route = IdText.prefixed(courseId, "courseMoodle/", "/announcements");
                            break;
                        case 1:
                            route = IdText.prefixed(courseId, "courseMoodle/", "/materials");
                            break;
                        case 2:
                            route = IdText.prefixed(courseId, "courseMoodle/", "/assignments");
                            break;
                        case 3:
                            route = IdText.prefixed(courseId, "courseMoodle/", "/grades");
                            break;
                        case 4:
                            route = IdText.prefixed(courseId, "courseMoodle/", "/members");
                            break;
                        case 5: {
                            // With at least one forum, the route opens the first one directly;
                            // with an empty list, it falls back to the forum list route.
                            MoodleForum forum = (MoodleForum) CollectionsKt.firstOrNull((List) ((MutableStateHolder) state.forumState.items).getValue());
                            if (forum != null) {
                                route = RouteText.join("courseMoodle/", courseId, "/forums/", forum.getId());
                            } else {
                                route = IdText.prefixed(courseId, "courseMoodle/", "/forums");
                            }
                            break;
                        }
                        default:
                            Errors.noWhenBranchMatched();
                            return null;
                    }
                    navigate.invoke(route);
                    return UnitValue.INSTANCE;
                }
                case 27: {
                    Context context = (Context) this.first;
                    String path = (String) this.second;
                    ((MutableState) this.third).setValue(Boolean.FALSE);
                    // As in the discussion case, the state is cleared before the path opens.
                    MoodlePages.open(context, path);
                    return UnitValue.INSTANCE;
                }
                case 28: {
                    DownloadController controller = (DownloadController) this.first;
                    Context context = (Context) this.second;
                    MoodleMaterial material = (MoodleMaterial) this.third;
                    // Dismisses before opening, then builds the path from the module name and id:
                    // module 'resource' and id 42 give '/mod/resource/view.php?id=42'.
                    controller.dismiss();
                    String module = material.getModule();
                    int id = material.getId();
                    MoodlePages.open(context, "/mod/" + module + "/view.php?id=" + id);
                    return UnitValue.INSTANCE;
                }
                default:
                    // first is not read here; the request is built from the client in second and
                    // the parsed URL in third.
                    return RequestBuilders.create((HttpClientWrapper) this.second, (ParsedUrl) this.third);
            }
        } catch (Throwable thrown) {
            // Rethrows the same object, so callers see its original type, checked exceptions
            // included, with no wrapping cause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * General constructor; kind must match the objects given, because each case casts its slots to
     * fixed types.
     */
    public TaskInvoker(Object obj, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * The cast to T is erased, so the throw passes any throwable through without a throws clause;
     * the declared return type lets callers write throw sneakyThrow(...), and the method never
     * actually returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
