/*
 * Sends one argument to one of many bound targets: each instance holds a receiver and a caseId,
 * and invoke switches on caseId, casts the argument and the receiver to the types that case needs,
 * then calls the receiver or computes a value for it. Cases cover string labels, list and set
 * handling, toggling a course's ignored state, suspending refresh calls, color parsing, club JSON
 * records, a demo classroom schedule for a date, and selection changes on a schedule view model.
 * Suspending cases pass the Continuation through. Any throwable raised by a case, checked or not,
 * leaves invoke unchanged through rethrow.
 */
package unnamed;

import android.util.Log;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONObject;
import org.landevia.app.tigerduck.clubs.ClubParser;
import org.landevia.app.tigerduck.data.model.PendingCourseIgnore;
import org.landevia.app.tigerduck.network.backend.BackendException;
import org.landevia.app.tigerduck.shared.Course;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ranges.IntProgression;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.StateFlow;
import com.google.gson.JsonObject;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.ViewModelKt;

/**
 * Bound function references that share one class; {@link #caseId} selects the target.
 */
public final class FetchDataReference extends FunctionReferenceImpl implements Function1 {
    /**
     * Selects the branch of invoke(). Values 0 to 28 but 24 (CourseUploadAnswers) each have a
     * case, and any other value falls to the default branch, which calls setSelectedIndex.
     */
    public final byte caseId;

    /**
     * Binds a ClassTableViewModel so that invoke runs case 4, which passes its String argument to
     * displayLabel and returns the label.
     */
    public FetchDataReference(ClassTableViewModel viewModel) {
        // The arguments are arity 1, the bound receiver, the owner class, the member name and its
        // JVM signature (String to String), with flags 0.
        super(1, viewModel, ClassTableViewModel.class, "displayLabel", "displayLabel(Ljava/lang/String;)Ljava/lang/String;", 0);
        this.caseId = 4;
    }

    /**
     * p0 is cast to the type the selected case expects, and this.receiver to that case's owner
     * type. A mismatch throws ClassCastException, which is rethrown as is. Cases without a result
     * return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object p0) {
        String str;
        PendingCourseIgnore pendingCourseIgnore;
        try {

            Course course;
            String str2;
            FinderState copy2;
            // Each case begins by casting p0, and most then call getClass() on it and on the
            // receiver. That call is a null check: a null argument throws NullPointerException
            // before any work is done.
            switch (this.caseId) {
                case 0:
                    str2 = (String) p0;
                    String str3 = str2;
                    str3.getClass();
                    ClassTableViewModel classTableViewModel = (ClassTableViewModel) this.receiver;
                    classTableViewModel.getClass();
                    // displayLabel is static, so the receiver is only null-checked and is never
                    // read.
                    return ClassTableViewModel.displayLabel(str3);
                case 1:
                    str2 = (String) p0;
                    ((ClassTableViewModel) this.receiver).pendingInput.accept(str2);
                    return Unit.INSTANCE;
                case 2:
                    List p02 = (List) p0;
                    p02.getClass();
                    CourseListHolder2 courseListHolder2 = (CourseListHolder2) this.receiver;
                    courseListHolder2.getClass();
                    // Only a list of more than one item goes to multiCourses. A list of zero or
                    // one item goes to singleCourse through CollectionsKt.firstOrNull.
                    if (p02.size() > 1) {
                        courseListHolder2.multiCourses.setValue(p02);
                    } else {
                        // firstOrNull yields null for an empty list, so [] sets singleCourse to
                        // null, [a] sets it to a, and [a, b] goes to multiCourses.
                        courseListHolder2.singleCourse.setValue((CourseListItem) CollectionsKt.firstOrNull(p02));
                    }
                    return Unit.INSTANCE;
                case 3:
                    course = (Course) p0;
                    course.getClass();
                    ClassTableViewModel classTableViewModel2 = (ClassTableViewModel) this.receiver;
                    StatefulPrivateKey statefulPrivateKey = classTableViewModel2.requestTracker;
                    // The toggle runs only when getHasError() is false and st4.t holds for the
                    // selected term and termRepository.currentTerm(). Otherwise Unit is returned
                    // and nothing changes.
                    if (!classTableViewModel2.getHasError()) {
                        str2 = (String) classTableViewModel2.selectedTerm.getValue();
                        if (st4.t(str2, classTableViewModel2.termRepository.currentTerm())) {
                            String courseNo = course.getCourseNo();
                            str2.getClass();
                            courseNo.getClass();
                            // The ignore key is the selected term, ":" and the course number.
                            // CourseUploadAnswers splits returned keys on the same ':' separator.
                            String sb2 = StringConcat.join3(str2, ":", courseNo);
                            // z is true when the key is absent from the current ignored set, so
                            // the queued request carries the opposite of the course's present
                            // state.
                            boolean z = !((Set) ((StateFlow) ((st7) statefulPrivateKey.ignoredKeys).p).getValue()).contains(sb2);
                            // enqueue returns a long that is handed to PendingCourseIgnoreTask
                            // along with the request's key and state.
                            long enqueue = statefulPrivateKey.enqueue(new IgnoreRequest(sb2, z));
                            // A null or empty Moodle id number falls back to the term joined with
                            // the course number. For example, "" with term T and course C gives
                            // StringConcat.join(T, C).
                            String moodleIdNumber = course.getMoodleIdNumber();
                            if (moodleIdNumber != null) {
                                if (moodleIdNumber.length() <= 0) {
                                    moodleIdNumber = null;
                                }
                                if (moodleIdNumber == null) {
                                    moodleIdNumber = StringConcat.join(str2, course.getCourseNo());
                                }
                            } else {
                                moodleIdNumber = StringConcat.join(str2, course.getCourseNo());
                            }
                            Integer moodleNumericCourseId = course.getMoodleNumericCourseId();
                            Integer num = moodleNumericCourseId;
                            if (moodleNumericCourseId == null) {
                                // When the course has no numeric Moodle id, the id is looked up in
                                // moodleIds under the encoded id number. It stays null if the map
                                // has no entry for it.
                                num = (Integer) ((Map) classTableViewModel2.moodleIds.getValue()).get(KeyCodec.encode(moodleIdNumber));
                            }
                            // The task receives the term, the course, both resolved ids, the new
                            // state z and the enqueue result, and is passed to wn2.E with
                            // backgroundScope and CoroutineStart.UNDISPATCHED.
                            wn2.E(classTableViewModel2.backgroundScope, null, CoroutineStart.UNDISPATCHED, new PendingCourseIgnoreTask(classTableViewModel2, str2, course, moodleIdNumber, num, z, enqueue, null), 1);
                            // syncScheduler.schedule() is called after the task has been handed
                            // off, whether or not the task has finished.
                            classTableViewModel2.syncScheduler.schedule();
                        }
                    }
                    return Unit.INSTANCE;
                case 4:
                    str2 = (String) p0;
                    str2.getClass();
                    ClassTableViewModel classTableViewModel3 = (ClassTableViewModel) this.receiver;
                    classTableViewModel3.getClass();
                    // Cases 0, 4 and 5 behave the same way.
                    return ClassTableViewModel.displayLabel(str2);
                case 5:
                    str2 = (String) p0;
                    str2.getClass();
                    ClassTableViewModel classTableViewModel4 = (ClassTableViewModel) this.receiver;
                    classTableViewModel4.getClass();
                    return ClassTableViewModel.displayLabel(str2);
                case 6:
                    Set p03 = (Set) p0;
                    p03.getClass();
                    ListenerRegistry listenerRegistry = (ListenerRegistry) this.receiver;
                    listenerRegistry.getClass();
                    // The lock is held for the whole pass. Each listener receives the previous
                    // listener's output, so listeners f then g yield g(f(set)), in the iteration
                    // order of values().
                    synchronized (listenerRegistry.lock) {
                        Iterator it = listenerRegistry.listeners.values().iterator();
                        while (it.hasNext()) {
                            p03 = (Set) ((Function1) it.next()).invoke(p03);
                        }
                    }
                    // With no listeners registered, the input set is returned as it is.
                    return p03;
                case 7:
                    Continuation continuation = (Continuation) p0;
                    Object outcome = ((ClassTableViewModel) this.receiver).refresh(continuation);
                    // COROUTINE_SUSPENDED is passed back so the caller suspends. Any other outcome
                    // means refresh completed, and Unit.INSTANCE is returned instead. Cases 8 to 12 repeat
                    // this.
                    return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
                case 8:
                    Continuation continuation2 = (Continuation) p0;
                    Object outcome2 = ((ClassTableViewModel) this.receiver).refresh(continuation2);
                    return outcome2 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome2;
                case 9:
                    Continuation continuation3 = (Continuation) p0;
                    Object outcome3 = ((ClassTableViewModel) this.receiver).refresh(continuation3);
                    return outcome3 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome3;
                case 10:
                    Continuation continuation4 = (Continuation) p0;
                    Object outcome4 = ((ClassTableViewModel) this.receiver).refresh(continuation4);
                    return outcome4 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome4;
                case 11:
                    Continuation continuation5 = (Continuation) p0;
                    Object outcome5 = ((ClassTableViewModel) this.receiver).refresh(continuation5);
                    return outcome5 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome5;
                case 12:
                    Continuation continuation6 = (Continuation) p0;
                    Object outcome6 = ((ClassTableViewModel) this.receiver).refresh(continuation6);
                    return outcome6 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome6;
                case 13:
                    str = (String) p0;
                    str.getClass();
                    ListUtils2 listUtils2 = (ListUtils2) this.receiver;
                    listUtils2.getClass();
                    // Cases 13 and 22 return the same thing, and case 21 differs only in calling
                    // parseColor.
                    return new mv1(ListUtils2.parseHexColor(str));
                case 14:
                    LocalDate p04 = (LocalDate) p0;
                    p04.getClass();
                    DemoDataLoader demoDataLoader = (DemoDataLoader) this.receiver;
                    demoDataLoader.getClass();
                    // When the gate is off, null is returned before any locale or asset work is
                    // done.
                    if (!demoDataLoader.gate.isEnabled()) {
                        return null;
                    }
                    Set languages = LocaleUtils.RTL_LANGUAGES;
                    // The locale comes from localeSource's tag. When that tag gives no locale, the
                    // first locale in the context's resource configuration is used instead.
                    Locale localeForTag = LocaleUtils.getLocaleForTag(demoDataLoader.localeSource.tag());
                    if (localeForTag == null) {
                        localeForTag = th5.d(demoDataLoader.context.getResources().getConfiguration().getLocales()).b(0);
                    }
                    // Only the language "zh" selects "zh". Any other language, or no locale at
                    // all, selects "en". For example, a zh-TW locale gives "zh" and fr gives "en".
                    String str4 = !st4.t(localeForTag == null ? null : localeForTag.getLanguage(), "zh") ? "en" : "zh";
                    a57 pair = demoDataLoader.cached;
                    DemoDataPayload demoDataPayload = null;
                    if (pair != null) {
                        // The cached pair is reused only when its p field equals the chosen
                        // language, and its q field is then the payload.
                        if (!st4.t(pair.p, str4)) {
                            pair = null;
                        }
                        if (pair != null) {
                            demoDataPayload = (DemoDataPayload) pair.q;
                        }
                    }
                    if (demoDataPayload == null) {
                        Object loaded;
                        try {
                            JsonCodec codec = DemoAssets.codec;
                            // Reading and parsing demo.json happen inside the try, so any
                            // throwable is stored as an m18 instead of propagating.
                            loaded = DemoParser.parse(DemoAssets.readJson(demoDataLoader.context), str4);
                        } catch (Throwable e) {
                            loaded = new m18(e);
                        }
                        Throwable exceptionOrNull = n18.a(loaded);
                        if (exceptionOrNull != null) {
                            // A failure is logged and then turned into a null payload, so callers
                            // get null instead of an exception.
                            Log.e("ClassroomDemoData", "cannot read demo.json: ".concat(ThrowableMessage.describe(exceptionOrNull)));
                        }
                        if (loaded instanceof m18) {
                            loaded = null;
                        }
                        demoDataPayload = (DemoDataPayload) loaded;
                        // The result is cached under the language even when it is null. Because a
                        // null cached payload counts as a miss above, the next call tries to load
                        // again.
                        demoDataLoader.cached = new a57(str4, demoDataPayload);
                    }
                    if (demoDataPayload == null) {
                        return null;
                    }
                    Map map = demoDataPayload.periods;
                    List list2 = PeriodTimes2.periodOrder;
                    // Weekends return the period map with CollectionsKt.emptyList() in place of any room rows.
                    if (p04.getDayOfWeek() == DayOfWeek.SATURDAY || p04.getDayOfWeek() == DayOfWeek.SUNDAY) {
                        return new DemoSchedule(map, CollectionsKt.emptyList());
                    }
                    // DayOfWeek values run from Monday = 1 to Sunday = 7. Only weekdays reach this
                    // line, so the key is one of "1" to "5".
                    String valueOf = String.valueOf(p04.getDayOfWeek().getValue());
                    Map map2 = demoDataPayload.rooms;
                    ArrayList arrayList = new ArrayList();
                    for (Map.Entry entry : (Set<Map.Entry>) map2.entrySet()) {
                        String str5 = (String) entry.getKey();
                        Map map3 = (Map) entry.getValue();
                        // A room's map is keyed by weekday string, and "*" supplies the row for
                        // any day that has no entry of its own. For example, with day "3" missing,
                        // the "*" row is used.
                        String str6 = (String) map3.get(valueOf);
                        if (str6 == null) {
                            str6 = (String) map3.get("*");
                        }
                        DemoEntry demoEntry = null;
                        if (str6 != null) {
                            // Every room row has exactly 14 slots. 'b' is a break, and a digit d
                            // picks the course at index d - 1, so '3' picks the third course. Any
                            // other character, a null from StringsKt.getOrNull, or a null course lookup leaves
                            // the slot empty.
                            ArrayList arrayList2 = new ArrayList(14);
                            for (int i = 0; i < 14; i++) {
                                Character charAt = StringsKt.getOrNull(str6, i);
                                Object emptySlot = EmptySlot.INSTANCE;
                                if (charAt != null) {
                                    if (charAt.charValue() == 'b') {
                                        emptySlot = BreakSlot.INSTANCE;
                                    } else if (Character.isDigit(charAt.charValue())) {
                                        // digits are 1-based indexes into the payload's course list
                                        char digitChar = charAt;
                                        // The character '0' gives index -1, which is passed to
                                        // fv1.X0 like any other index.
                                        int digit = Character.digit((int) digitChar, 10);
                                        if (digit < 0) {
                                            throw new IllegalArgumentException("Char " + digitChar + " is not a decimal digit");
                                        }
                                        DemoCourseSlot courseSlot = (DemoCourseSlot) fv1.X0(digit - 1, demoDataPayload.courses);
                                        if (courseSlot != null) {
                                            emptySlot = courseSlot;
                                        }
                                    }
                                }
                                arrayList2.add(emptySlot);
                            }
                            // A room with neither a row for the day nor a "*" row produces no
                            // DemoEntry, so it is left out of the schedule.
                            demoEntry = new DemoEntry(str5, arrayList2);
                        }
                        if (demoEntry != null) {
                            arrayList.add(demoEntry);
                        }
                    }
                    return new DemoSchedule(map, arrayList);
                case 15:
                    Boolean enabled = (Boolean) p0;
                    final boolean booleanValue = enabled;
                    final ClassTableViewModel2 classTableViewModel5 = (ClassTableViewModel2) this.receiver;
                    StateFlow cloudSyncFlow = classTableViewModel5.cloudSyncFlow;
                    StateFlow lastSyncFlow = classTableViewModel5.lastSyncFlow;
                    // The toggle proceeds only while lastSyncFlow is false and the requested value
                    // differs from cloudSyncFlow. For example, when the current value is true, a
                    // request for false proceeds and a request for true does nothing.
                    if (!((Boolean) lastSyncFlow.getValue()).booleanValue() && ((Boolean) cloudSyncFlow.getValue()).booleanValue() != booleanValue) {
                        // The previous value is read before cloudSyncFlow is overwritten, so
                        // LoadingJob receives both the old and the new value.
                        final boolean booleanValue2 = ((Boolean) cloudSyncFlow.getValue()).booleanValue();
                        cloudSyncFlow.m(null, enabled);
                        // Setting lastSyncFlow to true makes later calls do nothing for as long as
                        // it stays true.
                        lastSyncFlow.m(null, Boolean.TRUE);
                        wn2.E(ViewModelKt.getViewModelScope(classTableViewModel5), null, null, new LoadingJob(classTableViewModel5, booleanValue, booleanValue2, null), 3);
                    }
                    return Unit.INSTANCE;
                case 16:
                    JsonObject p05 = (JsonObject) p0;
                    p05.getClass();
                    ClubParser clubParser = (ClubParser) this.receiver;
                    clubParser.getClass();
                    // A null is returned when id, name, club_id, club_name, location, type or
                    // content is missing. The date, end_date, start_time and end_time fields may
                    // be null.
                    Integer intField = ClubParser.intField(p05, "id");
                    if (intField != null) {
                        int intValue = intField.intValue();
                        String stringField = ClubParser.stringField(p05, "name");
                        if (stringField != null) {
                            Integer intField2 = ClubParser.intField(p05, "club_id");
                            if (intField2 != null) {
                                int intValue2 = intField2.intValue();
                                String stringField2 = ClubParser.stringField(p05, "club_name");
                                if (stringField2 != null) {
                                    String nullableString = ClubParser.nullableString(p05, "date");
                                    String nullableString2 = ClubParser.nullableString(p05, "end_date");
                                    String nullableString3 = ClubParser.nullableString(p05, "start_time");
                                    String nullableString4 = ClubParser.nullableString(p05, "end_time");
                                    String stringField3 = ClubParser.stringField(p05, "location");
                                    if (stringField3 != null) {
                                        String stringField4 = ClubParser.stringField(p05, "type");
                                        if (stringField4 != null) {
                                            // The type "社課或會議" maps to SocialCategory and "活動"
                                            // maps to ActivityCategory. Any other text becomes a
                                            // CustomCategory holding that raw text.
                                            ClubCategory socialCategory = stringField4.equals("社課或會議") ? SocialCategory.INSTANCE : stringField4.equals("活動") ? ActivityCategory.INSTANCE : new CustomCategory(stringField4);
                                            String stringField5 = ClubParser.stringField(p05, "content");
                                            if (stringField5 != null) {
                                                return new ClubActivity(intValue, stringField, intValue2, stringField2, nullableString, nullableString2, nullableString3, nullableString4, stringField3, socialCategory, stringField5);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return null;
                case 17:
                    JsonObject p06 = (JsonObject) p0;
                    p06.getClass();
                    ClubParser clubParser2 = (ClubParser) this.receiver;
                    clubParser2.getClass();
                    Integer intField3 = ClubParser.intField(p06, "id");
                    if (intField3 != null) {
                        int intValue3 = intField3.intValue();
                        String stringField6 = ClubParser.stringField(p06, "name");
                        if (stringField6 != null) {
                            // Only id and name are required. The en_name, attribute and tagline
                            // fields may be null.
                            return new ClubInfo(intValue3, stringField6, ClubParser.nullableString(p06, "en_name"), ClubParser.nullableString(p06, "attribute"), ClubParser.nullableString(p06, "tagline"));
                        }
                    }
                    return null;
                case 18:
                    ClubInfo p07 = (ClubInfo) p0;
                    p07.getClass();
                    return ((ClubRepository) this.receiver).clubLabel(p07);
                case 19:
                    // Any Number is accepted, and intValue truncates it, so 3.7 becomes 3.
                    int intValue4 = ((Number) p0).intValue();
                    return ((ClubRepository) this.receiver).courseColor(intValue4);
                case 20:
                    pendingCourseIgnore = (PendingCourseIgnore) p0;
                    pendingCourseIgnore.getClass();
                    ((CourseIgnoreSync) this.receiver).getClass();
                    String cacheKey = CourseIgnoreSync.cacheKey(pendingCourseIgnore);
                    // A cache key k gives "course_overrides/k/ignore_assignments". A null key
                    // gives "course_overrides//ignore_assignments".
                    return StringConcat.join3("course_overrides/", cacheKey == null ? "" : cacheKey, "/ignore_assignments");
                case 21:
                    str = (String) p0;
                    str.getClass();
                    ListUtils2 listUtils22 = (ListUtils2) this.receiver;
                    listUtils22.getClass();
                    return new mv1(ListUtils2.parseColor(str));
                case 22:
                    str2 = (String) p0;
                    str2.getClass();
                    ListUtils2 listUtils23 = (ListUtils2) this.receiver;
                    listUtils23.getClass();
                    return new mv1(ListUtils2.parseHexColor(str2));
                case 23:
                    str2 = (String) p0;
                    str2.getClass();
                    CourseResolver courseResolver = (CourseResolver) this.receiver;
                    courseResolver.getClass();
                    // The receiver is only null-checked. The lookup itself goes to
                    // GradeRules.DEFAULT.
                    return GradeRules.DEFAULT.lookup(str2);
                case 25:
                    str2 = (String) p0;
                    str2.getClass();
                    return ((AuthSession2) this.receiver).sessionFor(str2);
                case 26:
                    LocalDate p08 = (LocalDate) p0;
                    p08.getClass();
                    ((ClassroomScheduleViewModel) this.receiver).selectDate(p08);
                    return Unit.INSTANCE;
                case 27:
                    DemoEntry p09 = (DemoEntry) p0;
                    p09.getClass();
                    ClassroomScheduleViewModel classroomScheduleViewModel = (ClassroomScheduleViewModel) this.receiver;
                    classroomScheduleViewModel.getClass();
                    StateFlow stateFlow = classroomScheduleViewModel.state;
                    Object value2;
                    // The state is read again and copy2 is rebuilt on each pass until
                    // stateFlow.k(value2, copy2) returns true.
                    do {
                        value2 = stateFlow.getValue();
                        FinderState finderState = (FinderState) value2;
                        // p09.room is passed as the last copy argument, and the check below reads
                        // it back as openRoomName.
                        copy2 = FinderState.copy(finderState, null, null, 0, null, null, null, false, false, null, null, null, p09.room, 2047);
                        if (copy2.openRoomName != null) {
                            // When a room is set but the day differs or findOpenRoom() returns
                            // null, copy2 is copied again with null in that last argument.
                            if (!copy2.selectedDay.equals(finderState.selectedDay) || copy2.findOpenRoom() == null) {
                                copy2 = FinderState.copy(copy2, null, null, 0, null, null, null, false, false, null, null, null, null, 2047);
                            }
                        }
                    } while (!stateFlow.k(value2, copy2));
                    return Unit.INSTANCE;
                case 28:
                    LocalDate p010 = (LocalDate) p0;
                    p010.getClass();
                    ((ClassroomScheduleViewModel) this.receiver).selectDate(p010);
                    return Unit.INSTANCE;
                default:
                    // Any Number is truncated by intValue before it is passed to setSelectedIndex.
                    int selectedIndex = ((Number) p0).intValue();
                    ((ClassroomScheduleViewModel) this.receiver).setSelectedIndex(selectedIndex);
                    return Unit.INSTANCE;
            }
        } catch (Throwable th) {
            // rethrow never returns. The throw statement only ends this path without a return
            // value.
            throw rethrow(th);
        }
    }

    /**
     * The caller picks caseId together with the function reference data for FunctionReferenceImpl.
     * caseId alone decides which branch invoke runs.
     */
    public FetchDataReference(int arity, Object boundReceiver, Class owner, String name, String signature, int flags, byte caseId) {
        super(arity, boundReceiver, owner, name, signature, flags);
        this.caseId = caseId;
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
