/*
 * Runs one of thirty small actions (tags 0 to 28 plus a default), chosen by a tag byte fixed at
 * construction, using up to four captured objects as inputs. The constructors differ only in the
 * order in which they take their arguments and assign them to the same four fields, so each branch
 * of invoke casts those fields to the types it expects for its own tag. Branches cover UI
 * callbacks for tabs, sheets, menus, selection, navigation and an editor close action, opening
 * files and links, building camera components, editing course name overrides, resetting and
 * refilling caches, reordering imported people, saving inbox state, reconciling holiday
 * notification overrides and certificate checks through PinnedTrustManager. The only state kept
 * between calls is in the objects the fields point to, such as the one-element list array used by
 * tag 13.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.SystemClock;
import android.os.Trace;

import java.net.Socket;
import java.security.cert.X509Certificate;
import java.time.Instant;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import javax.net.ssl.SSLEngine;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import org.landevia.app.tigerduck.data.model.AppFeature;
import org.landevia.app.tigerduck.network.model.moodle.MoodleFile;
import org.landevia.app.tigerduck.network.model.moodle.MoodleMaterial;
import org.landevia.app.tigerduck.network.model.moodle.MoodleMember;
import org.landevia.app.tigerduck.shared.Course;
import org.landevia.app.tigerduck.shared.tls.PinnedTrustManager;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.ViewModelKt;
import kotlin.collections.SetsKt;

/**
 * Each instance does one job, picked by $tag; invoke returns Unit for the side-effect branches and
 * a Boolean, a built component, a list or a SaveStatus for the others.
 */
public final class DispatchLambda implements Function0 {
    /**
     * Tags 0 to 28 select a branch, and any other value runs the default editor-close branch, so a
     * constructor given an unlisted byte is handled as that branch.
     */
    public final byte $tag;
    /**
     * The meaning of these four slots depends on the tag; for example tag 18 keeps the session in
     * tertiary and the mailbox name in primary, while tag 7 keeps the scope in secondary.
     */
    public final Object secondary;
    public final Object tertiary;
    public final Object primary;
    public final Object quaternary;

    /**
     * Always sets tag 18, so the inbox branch reads the session from tertiary, the status from
     * quaternary and the two names from primary and secondary.
     */
    public DispatchLambda(InboxSession session, MailboxStatus status, String mailboxName, String fallbackName) {
        $tag = 18;
        tertiary = session;
        quaternary = status;
        this.primary = mailboxName;
        secondary = fallbackName;
    }

    /**
     * Always sets tag 7, the branch that collapses a menu and then passes target and code on to
     * wn2.E.
     */
    public DispatchLambda(CoroutineScope scope, MutableState expanded, r39 target, String code) {
        $tag = 7;
        secondary = scope;
        tertiary = expanded;
        quaternary = target;
        this.primary = code;
    }

    /**
     * The quaternary argument comes before primary here, and primary is typed String, so callers
     * must pass the string value last.
     */
    public DispatchLambda(byte b, Object secondary, Object tertiary, Object quaternary, String primary) {
        $tag = b;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.primary = primary;
        this.quaternary = quaternary;
    }

    /**
     * Same slots as the next constructor but with the Context fixed in tertiary, which is where
     * tags 2, 5, 6, 19, 20 and 21 read it.
     */
    public DispatchLambda(Object primary, Context tertiary, Object secondary, Object quaternary, byte b) {
        $tag = b;
        this.primary = primary;
        this.tertiary = tertiary;
        this.secondary = secondary;
        this.quaternary = quaternary;
    }

    public DispatchLambda(Object primary, Object secondary, Object tertiary, Object quaternary, byte b) {
        $tag = b;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    /**
     * The third argument goes to quaternary and the Context to tertiary, the reverse of the
     * positional order of the fields.
     */
    public DispatchLambda(Object primary, Object secondary, Object quaternary, Context tertiary, byte b) {
        $tag = b;
        this.primary = primary;
        this.secondary = secondary;
        this.quaternary = quaternary;
        this.tertiary = tertiary;
    }

    /**
     * Takes tertiary first and primary second; the boolean parameter is not stored in any field.
     */
    public DispatchLambda(Object tertiary, Object primary, Object secondary, Object quaternary, boolean flag, byte b) {
        $tag = b;
        this.tertiary = tertiary;
        this.primary = primary;
        this.secondary = secondary;
        this.quaternary = quaternary;
    }

    @Override
    public final Object invoke() {
        // Shared counter for the branches: tag 10 uses it as the loop index and tag 15 uses it as
        // the insertion position it finds, so it must start at 0.
        int i = 0;
        switch ($tag) {
            case 0: {
                String currentTab = (String) this.primary;
                String tab = (String) this.secondary;
                Context context = (Context) this.tertiary;
                Function1 selectTab = (Function1) this.quaternary;
                // Feedback and the selectTab callback run only when st4.t returns false for the
                // current and the requested tab, and feedback runs before the tab changes.
                if (!st4.t(currentTab, tab)) {
                    FeedbackHelper.perform(context, FeedbackType.TabSwitch);
                    selectTab.invoke(tab);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String key = (String) this.primary;
                tj1 keyboard = (tj1) this.secondary;
                MutableState items = (MutableState) this.tertiary;
                MutableState selection = (MutableState) this.quaternary;
                List value = (List) items.getValue();
                // The list in items is read now and paired with key, so the request keeps the list
                // as it was at this moment; the request is set before keyboard.e() is called.
                selection.setValue(new SelectionRequest(key, value));
                keyboard.e();
                return Unit.INSTANCE;
            }
            case 2: {
                String mimeType = (String) this.primary;
                String fileName = (String) this.secondary;
                Uri uri = (Uri) this.quaternary;
                Context context = (Context) this.tertiary;
                Intent intent;
                // Types that FileTypeDetector recognizes get the intent from
                // FileIntents.openIntent; anything else gets a generic view intent wrapped in a
                // system chooser.
                if (FileTypeDetector.detectType(mimeType, fileName) instanceof Recognized) {
                    intent = FileIntents.openIntent(uri, mimeType, fileName);
                } else {
                    // setDataAndTypeAndNormalize lowercases the URI scheme and the MIME type
                    // before setting them, so mixed-case types from a server still match intent
                    // filters.
                    Intent viewIntent = new Intent("android.intent.action.VIEW").setDataAndTypeAndNormalize(uri, mimeType);
                    // Putting the URI into ClipData as well as the data field lets the receiving
                    // app get the URI grant through the clip.
                    viewIntent.setClipData(ClipData.newRawUri(fileName, uri));
                    // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the chosen
                    // viewer read the content URI.
                    viewIntent.addFlags(1);
                    intent = Intent.createChooser(viewIntent, null);
                }
                Object result;
                // Any Throwable from startActivity, such as no app being able to handle the
                // intent, is caught and wrapped in m18 instead of reaching the caller.
                try {
                    context.startActivity(intent);
                    result = Unit.INSTANCE;
                } catch (Throwable e) {
                    result = new m18(e);
                }
                // Returns true when the activity started and false when startActivity threw, so
                // the caller can show its own fallback.
                return !(result instanceof m18);
            }
            case 3: {
                py8 sheetState = (py8) this.primary;
                CoroutineScope scope = (CoroutineScope) this.secondary;
                jq animatable = (jq) this.tertiary;
                Function0 onDismiss = (Function0) this.quaternary;
                // An expanded sheet whose anchors also include PartiallyExpanded is passed two
                // jobs, go0 with byte 0 on the sheet and cu on the animatable, and onDismiss is
                // not called; in every other state go0 with byte 1 is used and wn0 carrying
                // onDismiss is attached to the returned job through V.
                if (sheetState.c() == qy8.Expanded && sheetState.d.h().c(qy8.PartiallyExpanded)) {
                    wn2.E(scope, null, null, new go0(sheetState, null, (byte) 0), 3);
                    wn2.E(scope, null, null, new cu(animatable, null, (byte) 1), 3);
                } else {
                    wn2.E(scope, null, null, new go0(sheetState, null, (byte) 1), 3).V(new wn0(sheetState, onDismiss, (byte) 0));
                }
                return Unit.INSTANCE;
            }
            case 4: {
                List options = (List) this.primary;
                Function0 onChoose = (Function0) this.secondary;
                CoroutineScope scope = (CoroutineScope) this.tertiary;
                ey2 action = (ey2) this.quaternary;
                // With two or more options the chooser callback runs; with one option, or an empty
                // list, the wt0 job for action goes to wn2.E in the scope instead.
                if (options.size() > 1) {
                    onChoose.invoke();
                } else {
                    wn2.E(scope, null, null, new wt0(action, null, (byte) 0), 3);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Context context = (Context) this.tertiary;
                hc0 config = (hc0) this.primary;
                nh components = (nh) this.secondary;
                hq4 cameraState = (hq4) this.quaternary;
                // The Trace section wraps the whole component build, and endSection is reached
                // only if every step before it returns normally.
                Trace.beginSection("CameraFactoryAdapter#appComponent");
                long start = SystemClock.elapsedRealtimeNanos();
                // The camera pipe is read through getValue on components.b, while the device
                // selector and threads come straight from fields f and e.
                x51 cameraPipe = (x51) ((pi9) components.b).getValue();
                b41 deviceSelector = (b41) components.f;
                d81 threads = (d81) components.e;
                sx builder = new sx();
                // The builder receives all six inputs before kk2 is created from it, so kk2 sees a
                // fully filled builder.
                builder.a = context;
                builder.b = config;
                builder.c = cameraPipe;
                builder.d = cameraState;
                builder.e = deviceSelector;
                builder.f = threads;
                kk2 component = new kk2(builder);
                // The elapsed time is measured and formatted to milliseconds only when lm3.Q(3,
                // "CXCP") is true, so the end timestamp costs nothing otherwise.
                if (lm3.Q(3, "CXCP")) {
                    Object[] args = new Object[1];
                    long end = SystemClock.elapsedRealtimeNanos();
                    e32 companion = o63.q;
                    // The difference end minus start is in nanoseconds and goes through fx2.V with
                    // r63.NANOSECONDS before o63.h turns it into the number printed with three
                    // decimals.
                    args[0] = o63.h(fx2.V(end - start, r63.NANOSECONDS));
                    String.format(null, "%.3f ms", Arrays.copyOf(args, 1));
                }
                Trace.endSection();
                return component;
            }
            case 6: {
                k41 holder = (k41) this.primary;
                Context context = (Context) this.tertiary;
                hc0 config = (hc0) this.secondary;
                o63 timeout = (o63) this.quaternary;
                x51 cameraPipe;
                // The try with finally makes sure Trace.endSection runs even when building the
                // pipe throws, so the trace section is always closed on this path.
                try {
                    Trace.beginSection("Create CameraPipe");
                    long start = SystemClock.elapsedRealtimeNanos();
                    // The pipe is built from the context d62.a returns, not from the context
                    // captured by the caller.
                    Context appContext = d62.a(context);
                    Executor executor = config.a;
                    nr8 executorProvider = new nr8(executor);
                    // The executor from config is wrapped in nr8 and then in v51, so the pipe's
                    // thread setup uses that executor.
                    v51 threadConfig = new v51(executorProvider, 119);
                    hq4 state = holder.a;
                    m51 first = (m51) state.q;
                    hq4 second = (hq4) state.X;
                    // Settings combine the two values from holder.a (fields q and X) with the
                    // captured timeout.
                    s51 settings = new s51(first, second, timeout, 8);
                    u51 defaults = new u51();
                    cameraPipe = z51.a(new t51(appContext, threadConfig, settings, defaults));
                    if (lm3.Q(3, "CXCP")) {
                        Object[] args = new Object[1];
                        long end = SystemClock.elapsedRealtimeNanos();
                        e32 companion = o63.q;
                        args[0] = o63.h(fx2.V(end - start, r63.NANOSECONDS));
                        String.format(null, "%.3f ms", Arrays.copyOf(args, 1));
                    }
                } finally {
                    Trace.endSection();
                }
                return cameraPipe;
            }
            case 7: {
                CoroutineScope scope = (CoroutineScope) this.secondary;
                MutableState expanded = (MutableState) this.tertiary;
                r39 target = (r39) this.quaternary;
                String code = (String) this.primary;
                // The menu is collapsed before the oj1 job with target and code is passed to
                // wn2.E, so the collapse does not wait on that job.
                expanded.setValue(Boolean.FALSE);
                wn2.E(scope, null, null, new oj1(target, code, null, (byte) 2), 3);
                return Unit.INSTANCE;
            }
            case 8: {
                Function0 onDismiss = (Function0) this.primary;
                CourseTableViewModel viewModel = (CourseTableViewModel) this.secondary;
                MutableState items = (MutableState) this.tertiary;
                MutableState selection = (MutableState) this.quaternary;
                // onDismiss runs first and in every case, even when no selection request follows.
                onDismiss.invoke();
                String semester = viewModel.activeSemester();
                // A selection request is made only when the view model has an active semester and
                // the items list is not empty; for example a null semester or an empty list just
                // closes the dialog.
                if (semester != null && !((List) items.getValue()).isEmpty()) {
                    List value = (List) items.getValue();
                    selection.setValue(new SelectionRequest(semester, value));
                }
                return Unit.INSTANCE;
            }
            case 9: {
                CourseTableViewModel viewModel = (CourseTableViewModel) this.primary;
                StateFlow semesterState = viewModel.semesterState;
                Course course = (Course) this.secondary;
                Function0 onDismiss = (Function0) this.tertiary;
                MutableState nameInput = (MutableState) this.quaternary;
                String courseNo = course.getCourseNo();
                String input = (String) nameInput.getValue();
                StateFlow displayedCourses = viewModel.displayedCourses;
                StateFlow storedCourses = viewModel.storedCourses;
                // When editing is locked the rename is skipped and only onDismiss runs.
                if (!viewModel.isEditingLocked()) {
                    String trimmed = StringsKt.trim(input).toString();
                    Set knownTags = LanguageTags.KNOWN;
                    // Overrides are keyed by the normalized language tag from the current setting,
                    // so one course can keep a different custom name per language.
                    String language = LanguageTags.normalize(viewModel.languageSetting.f());
                    // The course is looked up by number across the stored, displayed and extra
                    // courses; if none matches, nothing is saved and the dialog still closes.
                    Course found = CourseOverrides.find(courseNo, (List) storedCourses.getValue(), (List) displayedCourses.getValue(), viewModel.extraCourses());
                    if (found != null) {
                        String label = viewModel.courseLabel(found);
                        String storedName = viewModel.courseNameStore.c((String) semesterState.getValue(), found.getCourseNo());
                        // The name the user saw before editing: the stored name for this semester
                        // when there is one, otherwise the course's own name.
                        String baseName = storedName == null ? found.getCourseName() : storedName;
                        // Only keep a custom name that differs from both the original and the stored name
                        String override;
                        // Example: original "Calculus", stored "Calc I", input " Calc I " trims to
                        // "Calc I", equals the base name, so override is null and this language's
                        // entry is dropped; input "Analysis" becomes the override.
                        if (trimmed.length() > 0 && !trimmed.equals(found.getCourseName()) && !trimmed.equals(baseName)) {
                            override = trimmed;
                        } else {
                            override = null;
                        }
                        // nameOverrides maps course number to a map from language tag to custom
                        // name.
                        Map overrides = viewModel.nameOverrides;
                        Map courseOverrides = (Map) overrides.get(courseNo);
                        if (courseOverrides == null) {
                            // A course with no entry yet falls back to fc3.p, which then goes down
                            // the same isEmpty and copy paths as a real map.
                            courseOverrides = fc3.p;
                        }
                        Map updatedCourse;
                        if (override != null) {
                            // New maps are built instead of changing courseOverrides, so the map
                            // currently held in nameOverrides is never modified in place.
                            if (courseOverrides.isEmpty()) {
                                updatedCourse = Collections.singletonMap(language, override);
                            } else {
                                LinkedHashMap copy = new LinkedHashMap<>(courseOverrides);
                                copy.put(language, override);
                                updatedCourse = copy;
                            }
                        } else {
                            // With no override, ts5.f0 is given this course's map and the
                            // language, and its result is used as the new per-course map.
                            updatedCourse = ts5.f0(courseOverrides, language);
                        }
                        Map updated;
                        // An empty per-course map leads to ts5.f0 on the outer map with courseNo
                        // instead of storing an empty entry.
                        if (updatedCourse.isEmpty()) {
                            updated = ts5.f0(overrides, courseNo);
                        } else if (overrides.isEmpty()) {
                            updated = Collections.singletonMap(courseNo, updatedCourse);
                        } else {
                            AbstractMap copy = new LinkedHashMap<>(overrides);
                            copy.put(courseNo, updatedCourse);
                            updated = copy;
                        }
                        // The new map replaces the field only after both levels are built, so the
                        // field goes straight from the old map to the new one.
                        viewModel.nameOverrides = updated;
                        // The stored list is renamed and persisted, and the displayed list is
                        // renamed separately, so the screen can update at once while
                        // persistCourses returns saveJob.
                        ArrayList renamed = CourseOverrides.applyName(courseNo, override, (List) storedCourses.getValue());
                        w90 saveJob = viewModel.persistCourses((String) semesterState.getValue(), renamed);
                        displayedCourses.m(null, CourseOverrides.applyName(courseNo, override, (List) displayedCourses.getValue()));
                        // A cleared name is recorded in the edit as an empty string, never as
                        // null.
                        CourseEdit edit = CourseTableViewModel.buildEdit(viewModel, found, label, null, trimmed.length() == 0 ? "" : trimmed, language, 4);
                        // The so1 job gets the renamed list, saveJob, the edit and the override so
                        // it can work on the same values used here.
                        wn2.E(ViewModelKt.getViewModelScope(viewModel), null, null, new so1(viewModel, renamed, saveJob, edit, courseNo, language, override, null), 3);
                        viewModel.refreshSignal.a();
                    }
                }
                // Runs on every path of this branch: locked, course not found, or saved.
                onDismiss.invoke();
                return Unit.INSTANCE;
            }
            case 10: {
                ClubDirectoryCache directory = (ClubDirectoryCache) this.primary;
                ArrayList apiClubs = (ArrayList) this.secondary;
                ClubActivityCache activities = (ClubActivityCache) this.tertiary;
                List enrichedActivities = (List) this.quaternary;
                // Each ApiClub is copied field by field into a Club, in the same order as the API
                // list.
                ArrayList clubs = new ArrayList<>(gv1.C(apiClubs, 10));
                int size = apiClubs.size();
                while (i < size) {
                    Object item = apiClubs.get(i);
                    i++;
                    ApiClub apiClub = (ApiClub) item;
                    clubs.add(new Club(apiClub.id, apiClub.name, apiClub.category, apiClub.description, apiClub.logoUrl));
                }
                // The directory state is updated under its lock so version, fetch time, TTL and
                // club list change together for anyone using that lock.
                synchronized (directory.lock) {
                    directory.version++;
                    directory.fetchedAtMillis = ((Instant) directory.clock.invoke()).toEpochMilli();
                    // 86400 seconds is 24 hours (24 × 3600), so the fetched directory is treated
                    // as valid for one day.
                    directory.ttlSeconds = 86400L;
                    StateFlow state = directory.state;
                    List defaults = ClubDirectoryCache.DEFAULTS;
                    // The arrangement depends on the current showHidden value read at this moment,
                    // not the value from when the clubs were fetched.
                    List arranged = ClubOrdering.arrange(clubs, (Boolean) directory.showHidden.invoke());
                    state.m(null, new ClubDirectoryState(6, arranged));
                }
                // The activity cache is locked separately after the directory lock is released,
                // and its version is bumped together with its new list.
                synchronized (activities.lock) {
                    activities.version++;
                    activities.state.m(null, enrichedActivities);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                BulletinCache cache = (BulletinCache) this.primary;
                BulletinReadStore readStore = (BulletinReadStore) this.secondary;
                BulletinStore store = (BulletinStore) this.tertiary;
                CoroutineScope scope = (CoroutineScope) this.quaternary;
                // The generation counter is bumped together with clearing every map and paging
                // cursor, all inside one lock on the cache object.
                synchronized (cache) {
                    cache.generation++;
                    cache.entries.clear();
                    cache.pages.clear();
                    cache.details.clear();
                    cache.nextPage = null;
                    cache.lastLoaded = null;
                }
                // Read markers are cleared and the store refreshed only after the cache is empty.
                readStore.clear();
                store.refresh(scope);
                return Unit.INSTANCE;
            }
            case 12:
                return syncHolidayOverrides();
            case 13: {
                ArrayList materials = (ArrayList) this.primary;
                List[] lastMaterials = (List[]) this.secondary;
                v55 listState = (v55) this.tertiary;
                // lastMaterials is a one-element array that keeps the previous list between calls;
                // listState.l is called only when the string state is non-null and the list
                // differs by equals from the last one.
                if ((String) ((MutableState) this.quaternary).getValue() != null && !materials.equals(lastMaterials[0])) {
                    listState.l(listState.h(), listState.i());
                }
                // The current list is recorded on every call, including the first, when
                // lastMaterials[0] has not been compared yet.
                lastMaterials[0] = materials;
                return Unit.INSTANCE;
            }
            case 14: {
                HomeViewModel viewModel = (HomeViewModel) this.primary;
                Set tabs = (Set) this.secondary;
                Set slots = (Set) this.tertiary;
                Set features = (Set) this.quaternary;
                // All three sets are written one after another, tabs, slots and features, with no
                // lock around them.
                viewModel.tabsState.l(tabs);
                viewModel.slotsState.l(slots);
                viewModel.featuresState.l(features);
                return Unit.INSTANCE;
            }
            case 15: {
                ImportedClassTableRepository repository = (ImportedClassTableRepository) this.tertiary;
                String currentKey = (String) this.primary;
                String movedKey = (String) this.secondary;
                ReminderSetting reminder = (ReminderSetting) this.quaternary;
                // ensureLoaded runs before tables is read, so the people list below comes from
                // loaded data.
                repository.ensureLoaded();
                StateFlow tables = repository.tables;
                Iterable people = ((ImportedClassTables) tables.getValue()).people;
                Iterator iterator = people.iterator();
                Object found;
                // Finds the first person whose key equals movedKey; found is null when there is
                // none.
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!((ImportedPerson) found).key.equals(movedKey));
                ImportedPerson person = (ImportedPerson) found;
                // Skips with SKIPPED when the moved person is not found, or when st4.t returns
                // true for currentKey and movedKey.
                if (person != null && !st4.t(currentKey, movedKey)) {
                    // Every entry with movedKey is removed, not just the first, so duplicates of
                    // that key disappear from the result.
                    ArrayList others = new ArrayList<>();
                    for (Object entry : people) {
                        if (!((ImportedPerson) entry).key.equals(movedKey)) {
                            others.add(entry);
                        }
                    }
                    ArrayList reordered = new ArrayList<>(others);
                    int size = reordered.size();
                    int index = 0;
                    // Find where the entry with the current key and same reminder sits
                    while (true) {
                        if (index >= size) {
                            i = -1;
                            break;
                        }
                        Object entry = reordered.get(index);
                        index++;
                        ImportedPerson candidate = (ImportedPerson) entry;
                        // The match needs the same key and the same reminder object by reference;
                        // i counts the entries passed before the match.
                        if (candidate.key.equals(currentKey) && candidate.reminder == reminder) {
                            break;
                        }
                        i++;
                    }
                    Integer position = i;
                    if (i < 0) {
                        position = null;
                    }
                    // Example: others [A(k1,r1), B(k2,r2)], currentKey k2, reminder r2 gives index
                    // 1, so the moved copy goes before B: [A, moved, B]; with no match it is
                    // appended at the end.
                    reordered.add(position != null ? position.intValue() : reordered.size(),
                            ImportedPerson.copy(person, null, null, null, null, reminder, 63));
                    // A failed save returns FAILED before tables is touched, so memory and storage
                    // stay in step.
                    if (!repository.save(repository.storeKey, reordered)) {
                        return SaveStatus.FAILED;
                    }
                    Object value;
                    // Retries with a fresh read until tables.k accepts the read value and its copy
                    // carrying the reordered list, so a concurrent update is not overwritten by an
                    // old read.
                    while (!tables.k(value = tables.getValue(), ImportedClassTables.copy((ImportedClassTables) value, reordered, null, 2))) {}
                    return SaveStatus.SAVED;
                }
                return SaveStatus.SKIPPED;
            }
            case 16: {
                Float target = (Float) this.primary;
                po4 state = (po4) this.secondary;
                Float end = (Float) this.tertiary;
                oo4 spec = (oo4) this.quaternary;
                // The animation is rebuilt only when the target or the end value changed; calling
                // again with the same pair does nothing.
                if (!target.equals(state.p) || !end.equals(state.q)) {
                    state.p = target;
                    state.q = end;
                    u7a converter = wn2.l;
                    // A new bl9 is built from the spec, the converter in wn2.l and the new target
                    // and end.
                    state.Y = new bl9(spec, converter, target, end, null);
                    // After the new animation is set, the flags on state are reset: L0.b becomes
                    // TRUE, Z false and J0 true.
                    state.L0.b.setValue(Boolean.TRUE);
                    state.Z = false;
                    state.J0 = true;
                }
                return Unit.INSTANCE;
            }
            case 17: {
                CoroutineScope scope = (CoroutineScope) this.primary;
                lw8 viewModel = (lw8) this.secondary;
                h05 anim = (h05) this.tertiary;
                Function0 callback = (Function0) this.quaternary;
                // Passes the view model, animation and callback to an ab2 job with byte 14 through
                // wn2.E; the callback is not called here.
                wn2.E(scope, null, null, new ab2(viewModel, anim, callback, null, (byte) 14), 3);
                return Unit.INSTANCE;
            }
            case 18: {
                InboxSession session = (InboxSession) this.tertiary;
                MailboxStatus status = (MailboxStatus) this.quaternary;
                String mailboxName = (String) this.primary;
                String fallbackName = (String) this.secondary;
                InboxStateStore store = session.stateStore;
                long uidValidity = status.uidValidity;
                // The UID validity goes straight into SharedPreferences with apply, which updates
                // memory now and writes to disk in the background.
                store.prefs.edit().putLong("inbox_uid_validity", uidValidity).apply();
                InboxStateStore stateStore = session.stateStore;
                stateStore.setNextUid(status.nextUid);
                // When the server gives no mailbox name, fallbackName is stored instead.
                stateStore.setMailboxName(mailboxName == null ? fallbackName : mailboxName);
                return Unit.INSTANCE;
            }
            case 19: {
                DownloadController downloads = (DownloadController) this.primary;
                DownloadRequest request = (DownloadRequest) this.secondary;
                Context context = (Context) this.tertiary;
                MoodleFile file = (MoodleFile) this.quaternary;
                // A null download controller means files are opened as links, with the normalized
                // URL when UrlUtils.normalize returns one and the raw URL when it returns null.
                if (downloads != null) {
                    downloads.start(request);
                } else {
                    String name = file.getName();
                    String resolved = UrlUtils.normalize(file.getUrl());
                    MoodleLinks.open(context, name, resolved == null ? file.getUrl() : resolved);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                DownloadController downloads = (DownloadController) this.primary;
                Context context = (Context) this.tertiary;
                MoodleMaterial material = (MoodleMaterial) this.secondary;
                MaterialTarget target = (MaterialTarget) this.quaternary;
                // The download UI is dismissed before the link opens; target must be a LinkTarget,
                // since any other MaterialTarget fails the cast.
                downloads.dismiss();
                MoodleLinks.open(context, material.getName(), ((LinkTarget) target).url);
                return Unit.INSTANCE;
            }
            case 21: {
                CoroutineScope scope = (CoroutineScope) this.primary;
                CourseMembersViewModel viewModel = (CourseMembersViewModel) this.secondary;
                MoodleMember member = (MoodleMember) this.quaternary;
                Context context = (Context) this.tertiary;
                // Passes the view model, member and context to an ab2 job with byte 22 through
                // wn2.E.
                wn2.E(scope, null, null, new ab2(viewModel, member, context, null, (byte) 22), 3);
                return Unit.INSTANCE;
            }
            case 22: {
                Set enabledFeatures = (Set) this.primary;
                AppFeature feature = (AppFeature) this.secondary;
                NavHostController navigator = (NavHostController) this.tertiary;
                Function0 onLocked = (Function0) this.quaternary;
                // Navigation to the feature's route happens only when the feature is in the
                // enabled set; otherwise onLocked runs and no navigation happens.
                if (enabledFeatures.contains(feature)) {
                    String route = FeatureRoutes.routeFor(feature);
                    navigator.navigate(route, new xa6((byte) 14));
                } else {
                    onLocked.invoke();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Iterable items = (List) this.primary;
                Set selected = (Set) this.secondary;
                zk2 transformer = (zk2) this.tertiary;
                wz6 config = (wz6) this.quaternary;
                // Builds a new list in the same order; items whose position is in selected (boxed
                // Integer) go through transformer.z and the rest are copied as they are.
                ArrayList result = new ArrayList<>(gv1.C(items, 10));
                int index = 0;
                for (Object item : items) {
                    int next = index + 1;
                    // index can only be negative after passing Integer.MAX_VALUE items, in which
                    // case gv1.C0 is called and the branch throws instead of going on.
                    if (index < 0) {
                        gv1.C0();
                        throw null;
                    }
                    if (selected.contains(index)) {
                        // The transform uses config.c.a minus one; for example a value of 3 passes
                        // 2.
                        item = transformer.z(item, config.c.a - 1, false);
                    }
                    result.add(item);
                    index = next;
                }
                return result;
            }
            case 24: {
                m17 gate = (m17) this.tertiary;
                String first = (String) this.primary;
                String second = (String) this.secondary;
                Function0 check = (Function0) this.quaternary;
                // The && means check is invoked only when the gate returns true for whether first
                // and second are non-null.
                return gate.b.a().i(first != null, second != null) && ((Boolean) check.invoke()).booleanValue();
            }
            case 25: {
                HolidayOverrideSync sync = (HolidayOverrideSync) this.secondary;
                RemoteChange change = (RemoteChange) this.tertiary;
                String path = (String) this.primary;
                SyncStamp stamp = (SyncStamp) this.quaternary;
                synchronized (sync.lock) {
                    // Recent changes are trimmed from the front while recent.X is above 64, so the
                    // oldest go first.
                    sync.recentChanges.addLast(change);
                    // Keep at most 64 recent changes
                    while (true) {
                        c50 recent = sync.recentChanges;
                        if (recent.X <= 64) {
                            break;
                        }
                        recent.removeFirst();
                    }
                    Map overrides = sync.preferences.holidayOverrides();
                    Map updated = new LinkedHashMap<>(us5.b0(overrides.size()));
                    for (Object o : overrides.entrySet()) {
                        Map.Entry entry = (Map.Entry) o;
                        Object key = entry.getKey();
                        int holidayNo = ((Number) entry.getKey()).intValue();
                        HolidayOverrideEntry value = (HolidayOverrideEntry) entry.getValue();
                        // Only the entry whose path matches is updated; for holiday 12 the
                        // expected path is "holiday_overrides/12/notify", and the change must also
                        // match the stored setting.
                        if (("holiday_overrides/" + holidayNo + "/notify").equals(path) && change.matches(value.setting)) {
                            SyncStamp syncedAt = value.syncedAt;
                            // The stamp moves forward only when none is stored or the stored one
                            // precedes the new one, so an older change arriving late does not
                            // replace a newer stamp.
                            if (syncedAt == null || syncedAt.precedes(stamp)) {
                                value = new HolidayOverrideEntry(value.setting, stamp);
                            }
                        }
                        // Each entry is copied into the new map, changed or not, so updated holds
                        // every key of overrides.
                        updated.put(key, value);
                    }
                    // Writes only when something changed, using commit, which writes to disk
                    // before returning, and it does so while sync.lock is held.
                    if (!updated.equals(overrides)) {
                        AppPreferences preferences = sync.preferences;
                        SharedPreferences.Editor editor = preferences.prefs.edit();
                        com.google.crypto.tink.shaded.protobuf.n.S(editor, updated).commit();
                    }
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Function0 onGranted = (Function0) this.primary;
                SettingsStore settings = (SettingsStore) this.secondary;
                PermissionType type = (PermissionType) this.tertiary;
                MutableState granted = (MutableState) this.quaternary;
                // Flips the stored flag, then acts on the new value: true calls onGranted, false
                // records the permission as not granted.
                granted.setValue(!(Boolean) granted.getValue());
                if ((Boolean) granted.getValue()) {
                    onGranted.invoke();
                } else {
                    settings.setGranted(type, false);
                }
                return Unit.INSTANCE;
            }
            case 27:
                // Returns whatever the socket-based pinned certificate check returns for this
                // chain and auth type.
                return PinnedTrustManager.checkWithSocket((PinnedTrustManager) this.secondary, (X509Certificate[]) this.tertiary,
                        (String) this.primary, (Socket) this.quaternary);
            case 28:
                // Same as tag 27 but the check is given the SSLEngine of the connection instead of
                // a socket.
                return PinnedTrustManager.checkWithEngine((PinnedTrustManager) this.secondary, (X509Certificate[]) this.tertiary,
                        (String) this.primary, (SSLEngine) this.quaternary);
            default: {
                PendingResult pending = (PendingResult) this.primary;
                Function0 onClose = (Function0) this.secondary;
                MutableState uiState = (MutableState) this.tertiary;
                MutableState discardDialog = (MutableState) this.quaternary;
                // While saving, a close request is ignored entirely, pending result included.
                if (!((EditorState) uiState.getValue()).isSaving) {
                    if (((EditorState) uiState.getValue()).hasUnsavedChanges()) {
                        // pending.value is cleared on both paths before the dialog shows or the
                        // screen closes, so no old result is reported later.
                        pending.value = null;
                        EditorScreen.setDiscardDialogVisible(discardDialog, true);
                    } else {
                        pending.value = null;
                        onClose.invoke();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Recomputes which holidays have notifications enabled and stores the result.
     */
    private final Object syncHolidayOverrides() {
        HolidayNotificationController controller = (HolidayNotificationController) primary;
        HolidayOverrideSync sync = (HolidayOverrideSync) secondary;
        LinkedHashMap overridesCache = (LinkedHashMap) tertiary;
        l60 isEnabled = (l60) quaternary;
        // applied is the set of holiday numbers stored as having notifications on.
        Set applied = controller.preferences.holidayNotifyOverrides();
        // Holiday numbers saved locally as still waiting to upload are merged below with the
        // in-memory pending uploads.
        Set awaitingUpload = com.google.crypto.tink.shaded.protobuf.n.E(sync.preferences.prefs, "holidayOverridesAwaitingUpload");
        Set pending;
        synchronized (sync.lock) {
            // The pending keys are copied under sync.lock so later changes to pendingUploads do
            // not affect this pass.
            Set keys = sync.pendingUploads.keySet();
            pending = CollectionsKt.toSet((Iterable) keys);
        }
        Set unsynced = SetsKt.plus(awaitingUpload, (Iterable) pending);
        // Every holiday either already applied or present in the cache is checked, so one removed
        // from both is never checked.
        Iterable candidates = SetsKt.plus(applied, (Iterable) overridesCache.keySet());
        HashSet visible = new HashSet<>();
        for (Object candidate : candidates) {
            int holidayNo = ((Number) candidate).intValue();
            boolean enabled;
            // A holiday with no unsynced change and isEnabled false takes its state from the cache
            // entry's a value, and counts as off when there is no cache entry; a holiday with an
            // unsynced change or isEnabled true keeps its current applied state.
            if (!unsynced.contains(holidayNo) && !(Boolean) isEnabled.invoke(holidayNo)) {
                e89 cached = (e89) overridesCache.get(holidayNo);
                enabled = false;
                if (cached != null && (Boolean) cached.a) {
                    enabled = true;
                }
            } else {
                enabled = applied.contains(holidayNo);
            }
            // Example: holiday 5 has a pending upload and is in applied, so it stays; holiday 7
            // has no pending upload, isEnabled false and a cache entry whose a is true, so it is
            // added.
            if (enabled) {
                visible.add(candidate);
            }
        }
        // Nothing is written when the recomputed set equals the stored one.
        if (!visible.equals(applied)) {
            // The holidays that differ in either direction; applied {1,2} and visible {2,3} give
            // {1,3}.
            Set changed = SetsKt.plus(SetsKt.minus(visible, (Iterable) applied), (Iterable) SetsKt.minus(applied, visible));
            if (!changed.isEmpty()) {
                synchronized (sync.lock) {
                    AppPreferences preferences = sync.preferences;
                    // ts5.e0 gets the current overrides and the changed numbers, and its result is
                    // saved under sync.lock.
                    preferences.saveHolidayOverrides(ts5.e0(preferences.holidayOverrides(), changed));
                }
            }
            AppPreferences preferences = controller.preferences;
            // Preferences are read again just before writing, and the changes event is sent only
            // when visible differs from that fresh value.
            boolean unchanged = visible.equals(preferences.holidayNotifyOverrides());
            SharedPreferences.Editor editor = preferences.prefs.edit();
            // The new set is saved with apply, so the change is visible in memory at once and
            // written to disk in the background.
            com.google.crypto.tink.shaded.protobuf.n.Q(editor, "holidayNotifyOverrides", visible).apply();
            if (!unchanged) {
                controller.changes.e(Unit.INSTANCE);
            }
        }
        return Unit.INSTANCE;
    }
}
