package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;

/**
 * The parser of the snapshot GET sync/full returns ({@link CourseSyncData}): assignments and
 * their overrides, courses, course overrides, tombstones, holiday overrides and the server clocks.
 */
public final class SyncSnapshotParser {
    private SyncSnapshotParser() {
    }

    public static final String optNonBlankString(JSONObject jSONObject, String str) {
        // isNull is true for an absent key and for JSON null; both give null, as does a value for
        // which StringsKt.isBlank holds. A number comes back as its optString text.
        if (!jSONObject.isNull(str)) {
            String optString = jSONObject.optString(str, "");
            if (!StringsKt.isBlank(optString)) {
                return optString;
            }
        }
        return null;
    }

    public static final CourseSyncData parseCourseSyncData(JSONObject object) throws JSONException {
        JSONArray assignments = object.optJSONArray("assignments");
        List emptyList = CollectionsKt.emptyList();
        // Without an "assignments" array only current_revision is read. Overrides, courses,
        // tombstones and holidays are ignored even when present.
        if (assignments == null) {
            long revision = object.optLong("current_revision", 0L);
            Set emptySet = SetsKt.emptySet();
            return new CourseSyncData(emptySet, emptySet, emptyList, emptySet, emptyList, revision, null, null, null,
                    null);
        }
        LinkedHashMap assignmentIds = new LinkedHashMap<>();
        int length = assignments.length();
        for (int i = 0; i < length; i++) {
            JSONObject assignment = assignments.getJSONObject(i);
            int id = assignment.optInt("id", -1);
            int moodleId = assignment.optInt("moodle_assignment_id", -1);
            // Only pairs with both ids above 0 are kept; a later duplicate id replaces the earlier
            // one.
            if (id > 0 && moodleId > 0) {
                assignmentIds.put(id, String.valueOf(moodleId));
            }
        }
        Set hiddenIds = new LinkedHashSet<>();
        Set completedIds = new LinkedHashSet<>();
        JSONArray assignmentOverrides = object.optJSONArray("assignment_overrides");
        LinkedHashMap statusById;
        if (assignmentOverrides != null) {
            statusById = new LinkedHashMap<>();
        } else {
            statusById = null;
        }
        if (assignmentOverrides != null) {
            int overrideCount = assignmentOverrides.length();
            for (int i = 0; i < overrideCount; i++) {
                JSONObject override = assignmentOverrides.getJSONObject(i);
                String status = override.optString("local_status", "none");
                int moodleId = override.optInt("moodle_assignment_id", -1);
                String assignmentId;
                // A moodle_assignment_id above 0 is used directly. Otherwise user_assignment_id
                // must map through assignmentIds; its default of -1 never maps, since only ids
                // above 0 were stored.
                if (moodleId > 0) {
                    assignmentId = String.valueOf(moodleId);
                } else {
                    assignmentId = (String) assignmentIds.get(override.optInt("user_assignment_id", -1));
                    if (assignmentId == null) {
                        continue;
                    }
                }
                if (status != null) {
                    int hashCode = status.hashCode();
                    // Every hash test is followed by equals, so only exact strings count.
                    // "archived" and "ignored" go to hiddenIds, "locally_completed" to
                    // completedIds, and "none" or any other value adds nothing.
                    if (hashCode != -1716307998) {
                        if (hashCode == -1128314620) {
                            if (status.equals("locally_completed")) {
                                completedIds.add(assignmentId);
                            }
                        } else if (hashCode == 1752415442 && status.equals("ignored")) {
                            hiddenIds.add(assignmentId);
                        }
                    } else if (status.equals("archived")) {
                        hiddenIds.add(assignmentId);
                    }
                }
                // hiddenIds and completedIds take every override regardless of clock. Only
                // statusById resolves conflicts by local_status_hlc.
                if (statusById != null) {
                    // A blank or missing local_status is stored as "none" here, while the test
                    // above used the raw optString value.
                    String localStatus = optNonBlankString(override, "local_status");
                    if (localStatus == null) {
                        localStatus = "none";
                    }
                    Long hlc = AppUtils.optLongOrNull(override, "local_status_hlc");
                    HlcValue entry = new HlcValue(localStatus, hlc);
                    assignmentId.getClass();
                    HlcValue existing = (HlcValue) statusById.get(assignmentId);
                    if (existing != null) {
                        // Keep the entry with the newer clock value.
                        long existingHlc = Long.MIN_VALUE;
                        long newHlc = hlc != null ? hlc.longValue() : Long.MIN_VALUE;
                        Long existingValue = existing.hlc;
                        if (existingValue != null) {
                            existingHlc = existingValue;
                        }
                        // A missing clock counts as Long.MIN_VALUE, and a tie goes to the later
                        // entry. Worked: existing 5, new 5 replaces; existing 7, new 5 is dropped;
                        // both missing replaces.
                        if (newHlc < existingHlc) {
                            continue;
                        }
                    }
                    statusById.put(assignmentId, entry);
                }
            }
        }
        LinkedHashMap courseNoByMoodleId = new LinkedHashMap<>();
        Set courseNos = new LinkedHashSet<>();
        ArrayList courses = new ArrayList<>();
        JSONArray courseArray = object.optJSONArray("courses");
        if (courseArray != null) {
            int courseCount = courseArray.length();
            for (int i = 0; i < courseCount; i++) {
                JSONObject course = courseArray.getJSONObject(i);
                course.getClass();
                String courseNo = optNonBlankString(course, "course_no");
                String recordCourseNo = optNonBlankString(course, "course_no");
                CourseRecord record;
                // A course without a non-blank course_no yields no record, but can still fill
                // courseNoByMoodleId through the name fallback below.
                if (recordCourseNo == null) {
                    record = null;
                } else {
                    ArrayList instructors = new ArrayList<>();
                    JSONArray instructorArray = course.optJSONArray("instructors");
                    if (instructorArray != null) {
                        int instructorCount = instructorArray.length();
                        for (int j = 0; j < instructorCount; j++) {
                            String instructor = instructorArray.optString(j);
                            if (instructor != null) {
                                // JSONArray.optString gives "" for a missing or null entry, and
                                // empty strings are dropped.
                                if (instructor.length() <= 0) {
                                    instructor = null;
                                }
                                if (instructor != null) {
                                    instructors.add(instructor);
                                }
                            }
                        }
                    }
                    String courseName = optNonBlankString(course, "course_name");
                    String name = courseName == null ? recordCourseNo : courseName;
                    String semesterValue = optNonBlankString(course, "semester");
                    String semester = semesterValue == null ? "" : semesterValue;
                    float credits = (float) course.optDouble("credits", 0.0);
                    String classroomValue = optNonBlankString(course, "classroom");
                    String classroom = classroomValue == null ? "" : classroomValue;
                    int enrolledCount = course.optInt("enrolled_count", 0);
                    int maxCount = course.optInt("max_count", 0);
                    String moodleId = optNonBlankString(course, "moodle_id");
                    JSONObject scheduleObject = course.optJSONObject("schedule_json");
                    String scheduleJson;
                    // A schedule_json that is absent or not an object is stored as "{}";
                    // classroom_map below follows the same rule.
                    if (scheduleObject == null || (scheduleJson = scheduleObject.toString()) == null) {
                        scheduleJson = "{}";
                    }
                    JSONObject classroomMapObject = course.optJSONObject("classroom_map");
                    String classroomMap;
                    if (classroomMapObject == null || (classroomMap = classroomMapObject.toString()) == null) {
                        classroomMap = "{}";
                    }
                    int version = course.optInt("version", 1);
                    String updatedAt = optNonBlankString(course, "updated_at");
                    Long serverId;
                    if (!course.isNull("id")) {
                        long idValue = course.optLong("id", 0L);
                        serverId = idValue;
                        // An id of 0 or below, or a JSON null, leaves serverId null.
                        if (idValue <= 0L) {
                            serverId = null;
                        }
                    } else {
                        serverId = null;
                    }
                    String source = optNonBlankString(course, "source");
                    String enrollmentStatus = optNonBlankString(course, "enrollment_status");
                    Long addedHlc = AppUtils.optLongOrNull(course, "added_hlc");
                    record = new CourseRecord(recordCourseNo, name, semester, instructors, credits, classroom,
                            enrolledCount, maxCount, moodleId, scheduleJson, classroomMap, version, updatedAt, serverId,
                            source, enrollmentStatus, addedHlc);
                }
                if (record != null) {
                    // courseNos drops duplicate course numbers but courses keeps every record, so
                    // their sizes can differ.
                    courseNos.add(record.courseNo);
                    courses.add(record);
                }
                String courseMoodleId = optNonBlankString(course, "moodle_id");
                if (courseMoodleId != null) {
                    // course_no wins over the name fallback. A later course with the same
                    // moodle_id replaces the earlier mapping.
                    if (courseNo != null) {
                        courseNoByMoodleId.put(courseMoodleId, courseNo);
                    } else {
                        String fullName = optNonBlankString(course, "course_name");
                        if (fullName != null) {
                            // Fall back to the first word after the closing bracket in the course name.
                            int bracket = dc9.C0(fullName, "\u3011", 0, false, 6);
                            if (bracket >= 0) {
                                bracket++;
                                String code = (String) CollectionsKt.firstOrNull(dc9.U0(StringsKt.trim(fullName.substring(bracket)).toString(),
                                        new String[]{" "}, 2, 2));
                                if (code == null || code.length() <= 0) {
                                    code = null;
                                }
                                if (code != null) {
                                    courseNoByMoodleId.put(courseMoodleId, code);
                                }
                            }
                        }
                    }
                }
            }
        }
        courseNoByMoodleId.size();
        courses.size();
        JSONArray overrideArray = object.optJSONArray("course_overrides");
        List courseOverrides;
        if (overrideArray == null) {
            courseOverrides = emptyList;
        } else {
            ArrayList parsedOverrides = new ArrayList<>();
            int overrideCount = overrideArray.length();
            for (int i = 0; i < overrideCount; i++) {
                // Non-object elements and overrides without moodle_id are skipped, unlike
                // tombstones, where a non-object aborts the parse.
                JSONObject courseOverride = overrideArray.optJSONObject(i);
                if (courseOverride != null) {
                    String moodleId = optNonBlankString(courseOverride, "moodle_id");
                    if (moodleId != null) {
                        JSONObject customNamesObject = courseOverride.optJSONObject("custom_names");
                        LinkedHashMap customNames = new LinkedHashMap<>();
                        if (customNamesObject != null) {
                            Iterator<String> keys = customNamesObject.keys();
                            keys.getClass();
                            while (keys.hasNext()) {
                                String key = keys.next();
                                customNames.put(key, customNamesObject.optString(key, ""));
                            }
                        }
                        String courseNo = optNonBlankString(courseOverride, "course_no");
                        if (courseNo == null) {
                            // The fallback reads courseNoByMoodleId, so the courses section must
                            // be parsed before the overrides.
                            courseNo = (String) courseNoByMoodleId.get(moodleId);
                        }
                        String colorHex = optNonBlankString(courseOverride, "color_hex");
                        customNames.size();
                        String semester = optNonBlankString(courseOverride, "semester");
                        // null when the key is absent or JSON null, otherwise the optBoolean
                        // value.
                        Boolean ignoreAssignments = courseOverride.isNull("ignore_assignments") ? null
                                : Boolean.valueOf(courseOverride.optBoolean("ignore_assignments"));
                        String ignoreUpdatedAt = optNonBlankString(courseOverride, "ignore_assignments_updated_at");
                        long moodleCourseIdValue = courseOverride.optLong("moodle_course_id", 0L);
                        Long moodleCourseIdLong = moodleCourseIdValue;
                        // Only 1 to Integer.MAX_VALUE fits. Worked: 0, negatives and 3000000000
                        // become null; 42 stays 42.
                        if (1L > moodleCourseIdValue || moodleCourseIdValue > 2147483647L) {
                            moodleCourseIdLong = null;
                        }
                        Integer moodleCourseId = moodleCourseIdLong != null
                                ? Integer.valueOf((int) moodleCourseIdLong.longValue()) : null;
                        String colorUpdatedAt = optNonBlankString(courseOverride, "color_hex_updated_at");
                        String courseKey = optNonBlankString(courseOverride, "course_key");
                        Long colorHlc = AppUtils.optLongOrNull(courseOverride, "color_hex_hlc");
                        LinkedHashMap customNamesHlc = AppUtils.parseHlcMap(courseOverride.optJSONObject("custom_names_hlc"));
                        Long ignoreHlc = AppUtils.optLongOrNull(courseOverride, "ignore_assignments_hlc");
                        parsedOverrides.add(new CourseOverride(moodleId, courseNo, colorHex, customNames, semester,
                                ignoreAssignments, ignoreUpdatedAt, moodleCourseId, colorUpdatedAt, courseKey, colorHlc,
                                customNamesHlc, ignoreHlc));
                    }
                }
            }
            courseOverrides = parsedOverrides;
        }
        long revision = object.optLong("current_revision", 0L);
        String coursesResetAt = optNonBlankString(object, "courses_reset_at");
        ArrayList tombstones = new ArrayList<>();
        JSONArray tombstoneArray = object.optJSONArray("course_tombstones");
        if (tombstoneArray != null) {
            int tombstoneCount = tombstoneArray.length();
            for (int i = 0; i < tombstoneCount; i++) {
                // getJSONObject throws JSONException on a non-object element, ending the whole
                // parse.
                JSONObject tombstone = tombstoneArray.getJSONObject(i);
                String courseKey = tombstone.optString("course_key", "");
                courseKey.getClass();
                String courseNo = optNonBlankString(tombstone, "course_no");
                String semester = tombstone.optString("semester", "");
                semester.getClass();
                String deletedAt = tombstone.optString("deleted_at", "");
                deletedAt.getClass();
                Long hlc = AppUtils.optLongOrNull(tombstone, "hlc");
                String kind = optNonBlankString(tombstone, "kind");
                TombstoneKind.Companion.getClass();
                Iterator kinds = TombstoneKind.getEntries().iterator();
                Object match;
                // Linear search of TombstoneKind.entries by value. A missing or unknown kind gives
                // null, since equals(null) is false.
                do {
                    if (!kinds.hasNext()) {
                        match = null;
                        break;
                    }
                    match = kinds.next();
                } while (!((TombstoneKind) match).value.equals(kind));
                TombstoneKind tombstoneKind = (TombstoneKind) match;
                tombstones.add(new TombstoneRecord(courseKey, courseNo, semester, deletedAt, hlc, tombstoneKind));
            }
        }
        JSONArray holidayOverrides = object.optJSONArray("holiday_overrides");
        LinkedHashSet notifyHolidayIds;
        if (holidayOverrides == null) {
            notifyHolidayIds = null;
        } else {
            notifyHolidayIds = new LinkedHashSet<>();
            int holidayCount = holidayOverrides.length();
            for (int i = 0; i < holidayCount; i++) {
                JSONObject holiday = holidayOverrides.optJSONObject(i);
                if (holiday != null && holiday.optBoolean("notify", false)) {
                    notifyHolidayIds.add(holiday.optInt("holiday_id", -1));
                }
            }
            // Entries without holiday_id were added as -1; removing -1 here keeps them out, along
            // with any explicit -1.
            notifyHolidayIds.remove(-1);
        }
        CourseSyncData syncData = new CourseSyncData(hiddenIds, completedIds, courseOverrides, courseNos, courses,
                revision, coursesResetAt, tombstones, notifyHolidayIds, statusById);
        Long serverHlc = AppUtils.optLongOrNull(object, "server_hlc");
        Long coursesResetHlc = AppUtils.optLongOrNull(object, "courses_reset_hlc");
        LinkedHashMap termResets = AppUtils.parseHlcMap(object.optJSONObject("term_resets"));
        // Reads the same array again. This map also keeps notify-false entries and casts
        // holiday_id to int, wrapping values past int range. A later duplicate id replaces the
        // earlier one with no clock comparison.
        JSONArray holidayArray = object.optJSONArray("holiday_overrides");
        LinkedHashMap holidayNotify;
        if (holidayArray == null) {
            holidayNotify = null;
        } else {
            holidayNotify = new LinkedHashMap<>();
            int holidayCount = holidayArray.length();
            for (int i = 0; i < holidayCount; i++) {
                JSONObject holiday = holidayArray.optJSONObject(i);
                if (holiday != null) {
                    Long holidayIdValue = AppUtils.optLongOrNull(holiday, "holiday_id");
                    if (holidayIdValue != null) {
                        Integer holidayId = (int) holidayIdValue.longValue();
                        Boolean notify = holiday.optBoolean("notify", false);
                        Long hlc = AppUtils.optLongOrNull(holiday, "hlc");
                        holidayNotify.put(holidayId, new HlcValue(notify, hlc));
                    }
                }
            }
        }
        // The copy adds serverHlc, coursesResetHlc, termResets and holidayNotify to the data built
        // above.
        return syncData.withClocks(serverHlc, coursesResetHlc, termResets, holidayNotify);
    }
}
