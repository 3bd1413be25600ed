/*
 * Builds share output for one term's course groups. The constructor upper-cases the term code,
 * lists the choices as ROOT followed by one CourseRef per group, and starts the selection at the
 * first group. buildLink hands the chosen groups' upper-cased course numbers to
 * ClassTableShareCode.encode. buildShareUrl encodes a single group's table code, padded term and
 * per-course schedules into one upper-case string, returning null whenever a check fails.
 */
package unnamed;

import java.time.Instant;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.landevia.app.tigerduck.data.sharing.ShareUrlParser;
import org.landevia.app.tigerduck.shared.Course;
import org.landevia.app.tigerduck.data.sharing.CourseRef;
import kotlin.collections.CollectionsKt;

public final class TatUrlBuilder {
    public final List courses;
    public final String semesterCode;
    public final java.util.ArrayList entries;
    public final SelectionState state;

    public TatUrlBuilder(String semesterCode, List courses) {
        String upper;
        courses.getClass();
        this.courses = courses;
        // Locale.ROOT keeps the upper-casing the same whatever the device locale.
        upper = semesterCode.toUpperCase(java.util.Locale.ROOT);
        upper.getClass();
        this.semesterCode = upper;
        DeleteRequest empty = RootRefs.ROOT;
        // ROOT comes first, so groups "A" and "B" give [ROOT, CourseRef(A), CourseRef(B)].
        List all = CollectionUtils.listOf(empty);
        java.util.ArrayList entries = new java.util.ArrayList(
                CollectionsKt.collectionSizeOrDefault(courses, 10)
        );
        Iterator iter = courses.iterator();
        while (iter.hasNext()) {
            CourseGroup group = (CourseGroup) iter.next();
            CourseRef ref = new CourseRef(group.courseCode);
            entries.add(ref);
        }
        this.entries = (java.util.ArrayList) ListUtils.plus(all, entries);
        CourseGroup first = (CourseGroup) ListUtils.firstOrNull(this.courses);
        // With no groups the initial selection falls back to ROOT; otherwise it is the first
        // group, CourseRef(A) in the example above, with flag false.
        DeleteRequest initial = first != null
                ? new CourseRef(first.courseCode)
                : empty;
        this.state = new SelectionState(initial, false);
    }

    /**
     * The app's own link of the selection (ClassTableShareCode.encode): the whole own table for
     * ROOT, the term of the group with its code for a CourseRef, under the student id this builder
     * holds, shared at sharedAt. Null when no course of it can go into a link.
     */
    public final String buildLink(DeleteRequest selection, Instant sharedAt) {
        java.util.ArrayList shared = new java.util.ArrayList();
        Iterator iter = courses.iterator();
        while (iter.hasNext()) {
            CourseGroup group = (CourseGroup) iter.next();
            // && binds tighter than ||. ROOT, compared by reference, takes every group, and a
            // CourseRef takes only groups whose code equals its own.
            if (selection == RootRefs.ROOT || selection instanceof CourseRef && group.courseCode.equals(((CourseRef) selection).code)) {
                java.util.ArrayList numbers = new java.util.ArrayList();
                for (Object course : group.courses) {
                    numbers.add(((Course) course).getCourseNo().toUpperCase(Locale.ROOT));
                }
                shared.add(new ShareData(group.courseCode, numbers));
            }
        }
        return org.landevia.app.tigerduck.data.sharing.ClassTableShareCode.encode(semesterCode, sharedAt, shared);
    }

    public final String buildShareUrl(DeleteRequest selection) {
        CourseRef matchRef;
        String code;
        // Only a CourseRef can produce a result; ROOT or any other selection returns null.
        if (selection instanceof CourseRef) {
            matchRef = (CourseRef) selection;
        } else {
            matchRef = null;
        }
        if (matchRef != null) {
            code = matchRef.code;
            List list = courses;
            Iterator iter = list.iterator();
            while (iter.hasNext()) {
                CourseGroup group = (CourseGroup) iter.next();
                // The first group with the matching code decides the result, and later groups with
                // the same code are never reached.
                if (!group.courseCode.equals(code)) {
                    continue;
                }
                ShareUrlParser codec = ClassTableShareCode.codec;
                Iterable courses = group.courses;
                Locale locale = Locale.ROOT;
                String normalizedSemester = semesterCode.toUpperCase(locale);
                normalizedSemester.getClass();
                String normalizedTable = code.toUpperCase(locale);
                normalizedTable.getClass();
                // The term must be at most nine characters and alphanumeric, and the table code
                // must pass isValidTableCode; otherwise the result is null.
                if (normalizedSemester.length() <= 9
                        && ShareUrlParser.isAlphanumeric(normalizedSemester)
                        && ShareUrlParser.isValidTableCode(normalizedTable)) {
                    java.util.Set seen = new java.util.LinkedHashSet();
                    java.util.ArrayList parts = new java.util.ArrayList();
                    Iterator iterator = courses.iterator();
                    while (iterator.hasNext()) {
                        Course course = (Course) iterator.next();
                        String courseNo = course.getCourseNo()
                                .toUpperCase(java.util.Locale.ROOT);
                        courseNo.getClass();
                        String part = null;
                        // A course contributes only when its number is exactly nine characters and
                        // matches courseNoPattern. seen.add runs last, so only such numbers are
                        // recorded, and a repeated number keeps just the first course's schedule.
                        if (courseNo.length() == 9
                                && GradeRules.courseNoPattern.matches(courseNo)
                                && seen.add(courseNo)) {
                            Map schedule = course.getSchedule();
                            java.util.Set dayKeys = schedule.keySet();
                            // Day keys follow the schedule map's iteration order. Each key is
                            // turned into text by ScheduleKeyFormatter, and the pieces are joined
                            // with no separator after the course number.
                            java.util.List sortedDays =
                                    ListUtils.toList((java.lang.Iterable) dayKeys);
                            ScheduleKeyFormatter formatter = new ScheduleKeyFormatter(schedule, (byte) 0);
                            String encoded = ListUtils.joinToString(
                                    sortedDays,
                                    "",
                                    null,
                                    null,
                                    formatter,
                                    30
                            );
                            part = courseNo.concat(encoded);
                        }
                        if (part != null) {
                            parts.add(part);
                        }
                    }
                    // A group without any valid course yields null rather than a result with no
                    // parts.
                    if (!parts.isEmpty()) {
                        // Padding to nine gives the term field a fixed width right after the table
                        // code, so a four-character term gets five padding characters.
                        String paddedSemester =
                                StringOps.padEnd(9, normalizedSemester);
                        String joinedParts = ListUtils.joinToString(
                                parts,
                                "-",
                                null,
                                null,
                                null,
                                62
                        );
                        return GeneralUtils.concat4(
                                "HTTPS://TIMETABLE-SHARE.EXAMPLE/S/CODE2",
                                normalizedTable,
                                paddedSemester,
                                joinedParts
                        );
                    }
                    return null;
                }
                return null;
            }
            return null;
        }
        return null;
    }
}
