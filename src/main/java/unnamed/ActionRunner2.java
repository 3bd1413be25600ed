/*
 * Bundles one of several deferred actions into a single no-argument callback. The byte kind chosen
 * at construction picks a branch in invoke, and the six Object fields hold that branch's inputs,
 * with meanings that differ per kind. The branches cover navigation and selection after an
 * outcome, posting an assignment notification, saving edited or shared class-table entries through
 * ImportedClassTableRepository, opening Moodle files and materials, starting a forum discussion
 * load, and updating animation and saved-state holders. Constructors only store values; all work
 * happens when invoke runs, and each call repeats the branch's effects.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import kotlin.Unit;
import kotlin.text.StringsKt;
import org.landevia.app.tigerduck.MainActivityHost;
import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.network.model.moodle.MoodleDiscussion;
import org.landevia.app.tigerduck.network.model.moodle.MoodleFile;
import org.landevia.app.tigerduck.network.model.moodle.MoodleForum;
import org.landevia.app.tigerduck.network.model.moodle.MoodleMaterial;
import org.landevia.app.tigerduck.notification.AssignmentNotificationReceiver;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.LayoutDirection;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class ActionRunner2 implements Function0 {
    /**
     * Selects the branch of invoke: values 0 to 9 each have their own case, and any other value
     * runs the default delegation.
     */
    public final byte kind;
    /**
     * Fields first through sixth hold the current kind's inputs, and their types are fixed only by
     * the casts in invoke, so each constructor call must place every value where its branch reads
     * it.
     */
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object third;
    public final Object fifth;
    public final Object sixth;

    /**
     * Builds a kind 5 action: shouldSave gates the save, shareCode supplies entries, source id and
     * metadata, instant becomes the import time, name names a newly created person, and map gives
     * reminders per entry name.
     */
    public ActionRunner2(Function0 shouldSave, ImportedClassTableRepository repository, ClassTableShareCode shareCode,
            Instant instant, String name, Map map) {
        kind = 5;
        second = shouldSave;
        first = repository;
        third = shareCode;
        fifth = instant;
        fourth = name;
        sixth = map;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        switch (kind) {
            case 0:
                ((di7) first).o((Function0) second, (gi7) third, (String) fourth, (LayoutDirection) fifth, (fw2) sixth);
                return Unit.INSTANCE;
            case 1:
                {
                    kq animatable = (kq) first;
                    Object targetValue = second;
                    u7a converter = (u7a) third;
                    rr animationSpec = (rr) fifth;
                    Object visibilityThreshold = sixth;
                    String label = (String) fourth;
                    jq state = animatable.q;
                    boolean changed;
                    // The state is rebuilt when its converter is a different instance or the label
                    // differs by st4.t, and animatable.q.d() is passed into the new state.
                    if (state.a == converter && st4.t(state.c, label)) {
                        changed = false;
                    } else {
                        animatable.q = new jq(animatable.q.d(), converter, visibilityThreshold, label);
                        changed = true;
                    }
                    // A target that differs from the current value also counts as a change, even
                    // when the state was kept.
                    if (!targetValue.equals(animatable.q.f.getValue())) {
                        changed = true;
                    }
                    // An f79 spec whose c differs from the given threshold is replaced by one with
                    // the same a and b and the new threshold; a null threshold leaves the spec as
                    // passed in.
                    if (visibilityThreshold != null && animationSpec instanceof f79) {
                        f79 spring = (f79) animationSpec;
                        if (!st4.t(spring.c, visibilityThreshold)) {
                            float a = spring.a;
                            float b = spring.b;
                            animationSpec = new f79(a, b, visibilityThreshold);
                        }
                    }
                    // Nothing is restarted unless something changed. When it did, the previous X
                    // gets g(null), and a new X is started only if the current value still differs
                    // from the target; when the target is already reached, X is not reassigned.
                    if (changed) {
                        iv4 job = animatable.X;
                        if (job != null) {
                            job.g(null);
                        }
                        if (!st4.t(animatable.q.f.getValue(), targetValue)) {
                            animatable.X = wn2.E(animatable.p, null, CoroutineStart.UNDISPATCHED,
                                    new e1(animatable, targetValue, animationSpec, null, (byte) 7), 1);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    fm6 navController = (fm6) first;
                    String route = (String) fourth;
                    Function1 onNavigate = (Function1) second;
                    Outcome outcome = (Outcome) third;
                    ActionController actionController = (ActionController) fifth;
                    ImportedClassTableRepository repository = ((ClassTableViewModel) sixth).repository;
                    // The current route comes from the back entry's destination; with no entry or
                    // no destination it is taken as null.
                    ll6 entry = navController.b.g();
                    yl6 destination;
                    String currentRoute;
                    if (entry != null && (destination = entry.q) != null) {
                        currentRoute = (String) destination.q.e;
                    } else {
                        currentRoute = null;
                    }
                    // Navigating only when the route differs avoids navigating again to the route
                    // already shown.
                    if (!st4.t(currentRoute, route)) {
                        onNavigate.invoke(route);
                    }
                    // Idle clears the action controller, an Action selects its target, and a
                    // failure clears the selection with null; any other outcome is logged and the
                    // branch returns null instead of Unit.
                    if (outcome.equals(OutcomeIdle.INSTANCE)) {
                        actionController.clear();
                    } else if (outcome instanceof Action) {
                        repository.selectIfPresent(((Action) outcome).target);
                    } else {
                        if (!(outcome instanceof OutcomeFailed)) {
                            PlatformLogger.logUnexpected();
                            return null;
                        }
                        repository.selectIfPresent(null);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    AssignmentNotificationReceiver receiver = (AssignmentNotificationReceiver) first;
                    Context context = (Context) second;
                    String detail = (String) fourth;
                    String title = (String) third;
                    String assignmentId = (String) fifth;
                    AssignmentSetting assignmentSetting = (AssignmentSetting) sixth;
                    // Both receiver fields must already be set; a null one is passed by name to
                    // st4.U and the branch ends by throwing.
                    MailConfig mailConfig = receiver.notificationChannels;
                    if (mailConfig == null) {
                        st4.U("notificationChannels");
                        throw null;
                    }
                    // createChannels runs only while channelsCreated is false.
                    if (!mailConfig.channelsCreated) {
                        mailConfig.createChannels();
                    }
                    ResultsState resultsState = receiver.appPreferences;
                    if (resultsState == null) {
                        st4.U("appPreferences");
                        throw null;
                    }
                    // All strings below are resolved through a context built from the language
                    // code in appPreferences.
                    Context localizedContext = LocaleUtils.createLocalizedContext(context, resultsState.getLanguageCode());
                    Object systemService = localizedContext.getSystemService("notification");
                    NotificationManager notificationManager = (NotificationManager) systemService;
                    // With an assignment setting, the reminder title and the setting's own body
                    // resource are used; without one, the generic due title and body are used. In
                    // both bodies title fills the first placeholder and detail the second.
                    a57 texts = assignmentSetting != null
                            ? new a57(localizedContext.getString(R.string.notification_assignment_reminder_title, title),
                                    localizedContext.getString(assignmentSetting.bodyResId, title, detail))
                            : new a57(localizedContext.getString(R.string.notification_assignment_due_title),
                                    localizedContext.getString(R.string.notification_assignment_due_body, title, detail));
                    String contentTitle = (String) texts.p;
                    String contentText = (String) texts.q;
                    // Only ids of 1 to 18 decimal digits can be opened directly
                    int length = assignmentId.length();
                    String numericId = null;
                    // Example: "48213" passes, so the tap opens that assignment; "abc", "" or a
                    // 19-digit id leave numericId null, so the tap opens MainActivityHost instead.
                    if (1 <= length && length < 19) {
                        numericId = assignmentId;
                        for (int i = 0; i < assignmentId.length(); i++) {
                            char charAt = assignmentId.charAt(i);
                            // Characters below '0' or from ':' upward fail the check, which leaves
                            // exactly '0' through '9'.
                            if ('0' > charAt || charAt >= ':') {
                                numericId = null;
                                break;
                            }
                        }
                    }
                    Assignment2 assignment2 = numericId != null ? new Assignment2(numericId) : null;
                    PendingIntent contentIntent = assignment2 != null
                            ? AssignmentIntents.buildPendingIntent(assignment2, localizedContext)
                            : PendingIntent.getActivity(localizedContext, 0,
                                    new Intent(localizedContext, MainActivityHost.class).addFlags(603979776), 201326592);
                    // The builder receives the two texts, the content intent and the ASSIGNMENT
                    // category before a() builds the notification.
                    yq6 builder = Awaiter.lockObject(localizedContext, "assignment_due", null, 6);
                    builder.e = yq6.c(contentTitle);
                    builder.f = yq6.c(contentText);
                    builder.i = true;
                    builder.d(16, true);
                    builder.h = contentIntent;
                    NotificationKindKt notificationKind = NotificationKindKt.ASSIGNMENT;
                    builder.p = notificationKind.category;
                    Notification notification = builder.a();
                    // The notification id is the hash of the assignment id, "::" and the setting
                    // kind ("legacy" when there is no setting), masked to be non-negative. Posting
                    // again for the same pair replaces the earlier notification, while a different
                    // kind for the same assignment appears alongside it.
                    String settingKind = assignmentSetting != null ? assignmentSetting.kind : "legacy";
                    notificationManager.notify((assignmentId + "::" + settingKind).hashCode() & Integer.MAX_VALUE, notification);
                    // Delivery is logged only after notify has been called.
                    NotificationKindKt.logDelivery$default(notificationKind, localizedContext, null, 0L, 6);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    ImportedClassTableRepository repository = (ImportedClassTableRepository) first;
                    Instant instant = (Instant) second;
                    String personId = (String) fourth;
                    String entryName = (String) third;
                    List slots = (List) fifth;
                    List reminders = (List) sixth;
                    // restoreFromFile runs before the state is read, so the lookup works on
                    // whatever it loaded.
                    repository.restoreFromFile();
                    StateFlow stateFlow = repository.stateFlow;
                    List people = ((ImportedClassTables) stateFlow.getValue()).tables;
                    ImportedPerson person = null;
                    for (ImportedPerson candidate : (List<ImportedPerson>) people) {
                        if (candidate.id.equals(personId)) {
                            person = candidate;
                            break;
                        }
                    }
                    if (person != null) {
                        List entries = person.entries;
                        // The edit applies only while the person's import time still equals
                        // instant and the person has entries; otherwise the branch falls through
                        // to SKIPPED, so an edit made against a different import is dropped.
                        if (person.importedAt.equals(instant) && !entries.isEmpty()) {
                            boolean found = false;
                            // An entry with the same name and an equal slot list must exist, or
                            // SKIPPED is returned without saving.
                            for (ReminderEntry entry : (List<ReminderEntry>) entries) {
                                if (st4.t(entry.name, entryName) && entry.slots.equals(slots)) {
                                    found = true;
                                    break;
                                }
                            }
                            if (!found) {
                                return SaveOutcome.SKIPPED;
                            }
                            ArrayList updatedEntries = new ArrayList<>(gv1.C(entries, 10));
                            // Every entry with a matching name is replaced, whatever its slots, by
                            // one holding copies of slots and reminders; the other entries are
                            // added unchanged and in their original order.
                            for (ReminderEntry entry : (List<ReminderEntry>) entries) {
                                if (st4.t(entry.name, entryName)) {
                                    entry = new ReminderEntry(entryName, CollectionsKt.toList(slots), CollectionsKt.toList(reminders));
                                }
                                updatedEntries.add(entry);
                            }
                            ArrayList updatedPeople = new ArrayList<>(gv1.C(people, 10));
                            for (ImportedPerson candidate : (List<ImportedPerson>) people) {
                                if (candidate.id.equals(personId)) {
                                    // The person with personId is replaced by a copy that carries
                                    // updatedEntries, and the list keeps its order.
                                    candidate = ImportedPerson.copy$default(person, null, null, null, updatedEntries, null, 95);
                                }
                                updatedPeople.add(candidate);
                            }
                            // The state flow changes only after saveImportedTables reports
                            // success, so a failed write returns FAILED and leaves the flow as it
                            // was read.
                            if (!repository.saveImportedTables(repository.owner, updatedPeople)) {
                                return SaveOutcome.FAILED;
                            }
                            // Retry until the state update is applied
                            Object value;
                            // Each pass builds the copy from a fresh read of the value, with
                            // updatedPeople as its tables.
                            while (!stateFlow.k(value = stateFlow.getValue(),
                                    ImportedClassTables.copy$default((ImportedClassTables) value, updatedPeople, null, 2))) {}
                            return SaveOutcome.SAVED;
                        }
                    }
                    return SaveOutcome.SKIPPED;
                }
            case 5:
                {
                    Function0 shouldSave = (Function0) second;
                    ImportedClassTableRepository repository = (ImportedClassTableRepository) first;
                    ClassTableShareCode shareCode = (ClassTableShareCode) third;
                    Instant instant = (Instant) fifth;
                    String name = (String) fourth;
                    Map map = (Map) sixth;
                    // Nothing is read or written unless shouldSave returns true; a false result
                    // makes the branch return null.
                    if ((Boolean) shouldSave.invoke()) {
                        repository.restoreFromFile();
                        StateFlow stateFlow = repository.stateFlow;
                        // A known student id becomes the owner before saving; without one, the
                        // current repository.owner is used as the save target further down.
                        String studentId = repository.session.user.getStudentId();
                        if (studentId != null) {
                            repository.onOwnerChanged(studentId);
                        }
                        List shared = shareCode.entries;
                        // Example: map {"Math": [r1]} with shared names Math and Art gives Math
                        // the reminders [r1] and Art an empty list.
                        ArrayList entries = new ArrayList<>(gv1.C(shared, 10));
                        for (ShareData data : (List<ShareData>) shared) {
                            // A name missing from map gets CollectionsKt.emptyList() as its reminders.
                            List reminders = (List) map.get(data.name);
                            entries.add(new ReminderEntry(data.name, CollectionsKt.toList(data.slots),
                                    CollectionsKt.toList(reminders == null ? CollectionsKt.emptyList() : reminders)));
                        }
                        // Only millisecond precision is kept in the stored import time;
                        // 12:00:00.123456 becomes 12:00:00.123.
                        Instant truncated = instant.truncatedTo(ChronoUnit.MILLIS);
                        List people = ((ImportedClassTables) stateFlow.getValue()).tables;
                        String sourceId = shareCode.sourceId;
                        int index = -1;
                        // A share code without a sourceId never matches an existing person, so it
                        // always takes the new-person path.
                        if (sourceId != null) {
                            int position = 0;
                            for (ImportedPerson person : (List<ImportedPerson>) people) {
                                // The first person whose sourceId equals the code's is chosen;
                                // later duplicates are left alone.
                                if (st4.t(person.sourceId, sourceId)) {
                                    index = position;
                                    break;
                                }
                                position++;
                            }
                        }
                        ImportedPerson saved;
                        ArrayList updatedPeople;
                        if (index >= 0) {
                            ImportedPerson existing = (ImportedPerson) people.get(index);
                            // The matched person is copied with the truncated time, the code's
                            // metadata and the new entries, then put back at the same index.
                            saved = ImportedPerson.copy$default(existing, null, truncated, shareCode.metadata, entries, null, 71);
                            updatedPeople = new ArrayList<>(gv1.C(people, 10));
                            Iterator iterator = people.iterator();
                            int position = 0;
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                int nextPosition = position + 1;
                                // position can only be negative after an int overflow, and that
                                // case ends in an exception.
                                if (position < 0) {
                                    gv1.C0();
                                    throw null;
                                }
                                ImportedPerson person = (ImportedPerson) next;
                                if (position == index) {
                                    person = saved;
                                }
                                updatedPeople.add(person);
                                position = nextPosition;
                            }
                        } else {
                            // A new person needs a non-blank name; "  " trims to empty and returns
                            // null without saving.
                            String trimmed = StringsKt.trim(name).toString();
                            if (trimmed.length() == 0) {
                                return null;
                            }
                            // A new person gets a random UUID, the code's sourceId (possibly
                            // null), the trimmed name and the ROTATION kind, and is appended at
                            // the end of the list.
                            saved = new ImportedPerson(Objects.requireNonNull(UUID.randomUUID().toString()), shareCode.sourceId,
                                    trimmed, Objects.requireNonNull(truncated), shareCode.metadata, entries,
                                    ImportedTableKind.ROTATION);
                            updatedPeople = (ArrayList) CollectionsKt.plus(people, saved);
                        }
                        if (studentId == null) {
                            studentId = repository.owner;
                        }
                        // Only a successful save moves owner to studentId and publishes
                        // updatedPeople, and the saved person becomes the result; a failed save
                        // returns null.
                        if (repository.saveImportedTables(studentId, updatedPeople)) {
                            repository.owner = studentId;
                            // Retry until the state update is applied
                            Object value;
                            while (!stateFlow.k(value = stateFlow.getValue(),
                                    ImportedClassTables.copy$default((ImportedClassTables) value, updatedPeople, null, 2))) {}
                            return saved;
                        }
                    }
                    return null;
                }
            case 6:
                {
                    DownloadController downloadController = (DownloadController) first;
                    DownloadRequest downloadRequest = (DownloadRequest) second;
                    DownloadResult downloadResult = (DownloadResult) third;
                    Context context = (Context) fifth;
                    MoodleFile moodleFile = (MoodleFile) sixth;
                    String title = (String) fourth;
                    // With a download controller the file is downloaded; without one it is opened
                    // as a link, using the normalized URL when SetMerger.normalize returns
                    // non-null and the raw URL otherwise.
                    if (downloadController != null) {
                        downloadController.startDownload(downloadRequest, downloadResult, new MessageIdSupplier((byte) 9));
                    } else {
                        String normalize = SetMerger.normalize(moodleFile.getUrl());
                        MoodleLinks.openLink(context, normalize == null ? moodleFile.getUrl() : normalize, title);
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    CoroutineScope scope = (CoroutineScope) first;
                    ChatScreenState chatScreenState = (ChatScreenState) second;
                    MoodleDiscussion moodleDiscussion = (MoodleDiscussion) third;
                    MoodleForum moodleForum = (MoodleForum) fourth;
                    MutableState primaryState = (MutableState) fifth;
                    MutableState secondaryState = (MutableState) sixth;
                    // Kind 7 only passes a ForumDiscussionLoader2 holding the discussion, the
                    // forum and both states to wn2.E on scope, then returns Unit.
                    wn2.E(scope, null, null, new ForumDiscussionLoader2(chatScreenState, moodleDiscussion, moodleForum,
                            primaryState, secondaryState, null), 3);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    DownloadController downloadController = (DownloadController) first;
                    Context context = (Context) second;
                    MaterialHolder materialHolder = (MaterialHolder) third;
                    String title = (String) fourth;
                    ChatScreenState chatScreenState = (ChatScreenState) fifth;
                    MoodleMaterial moodleMaterial = (MoodleMaterial) sixth;
                    // The download controller is dismissed first, then the material's URL is
                    // opened and the material is shown; materialHolder must be a Material, or the
                    // cast throws ClassCastException.
                    downloadController.dismiss();
                    MoodleLinks.openLink(context, ((Material) materialHolder).url, title);
                    chatScreenState.showMaterial(moodleMaterial);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    q88 holder = (q88) first;
                    m98 saver = (m98) second;
                    v88 registry = (v88) third;
                    String key = (String) fourth;
                    Object value = fifth;
                    Object[] inputs = (Object[]) sixth;
                    boolean registryChanged;
                    // A registry change is detected by reference, while a key change is detected
                    // with st4.t.
                    if (holder.q != registry) {
                        holder.q = registry;
                        registryChanged = true;
                    } else {
                        registryChanged = false;
                    }
                    // changed is true when the key differs; otherwise it follows registryChanged.
                    // For example, the same key with a new registry still re-registers, while the
                    // same key and the same registry does not.
                    boolean changed = true;
                    if (!st4.t(holder.X, key)) {
                        holder.X = key;
                    } else {
                        changed = registryChanged;
                    }
                    // saver, value and inputs are replaced on every call, whether or not anything
                    // changed.
                    holder.p = saver;
                    holder.Y = value;
                    holder.Z = inputs;
                    // Re-register the entry when the registry or the key changed
                    u88 entry = holder.J0;
                    // With no current J0, nothing is re-registered here even when changed is true.
                    if (entry != null && changed) {
                        ((v67) entry).I();
                        holder.J0 = null;
                        holder.b();
                    }
                    return Unit.INSTANCE;
                }
            default:
                // Every kind other than 0 to 9 lands here, forwards the five stored values to
                // kg9.a and returns its result.
                return ((kg9) first).a((jg9) second, (ArrayList) third, (LinkedHashMap) fourth, (List) fifth,
                        (ArrayList) sixth);
        }
    }

    /**
     * Builds a kind 2 action; the whole view model is stored, and its repository is read only when
     * invoke runs.
     */
    public ActionRunner2(fm6 navController, String route, Function1 onNavigate, Outcome outcome,
            ActionController actionController, ClassTableViewModel viewModel) {
        kind = 2;
        first = navController;
        fourth = route;
        second = onNavigate;
        third = outcome;
        fifth = actionController;
        sixth = viewModel;
    }

    /**
     * Generic constructor with parameters in field order; kind picks the branch, so each value
     * must sit where that branch's casts expect it.
     */
    public ActionRunner2(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Like the generic constructor, but takes fourth as a String placed after sixth, for branches
     * that read fourth as a String.
     */
    public ActionRunner2(Object first, Object second, Object third, Object fifth, Object sixth, String fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.sixth = sixth;
        this.fourth = fourth;
    }

    /**
     * Takes fourth before third, both as String, which suits branches such as kinds 3 and 4 that
     * read both fields as strings.
     */
    public ActionRunner2(Object first, Object second, String fourth, String third, Object fifth, Object sixth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;
        this.sixth = sixth;
    }
}
