/*
 * Picks the course codes to use for a term and filters grade records, using static helpers that
 * share no state. buildCourseSelection uses the Moodle codes when there are any. Otherwise it
 * falls back to grade codes, which come from getValidCourseGrades, getCoursesForTerm and
 * normalizeTerm in turn. cleanNonEmpty strips empty strings and duplicates from each returned code
 * list. excludeDuplicateCourses later drops grade-matched courses unless they are manual-only or
 * main courses.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.text.StringsKt;
import org.landevia.app.tigerduck.data.model.CourseGrade;
import org.landevia.app.tigerduck.data.model.GradeStatus;
import org.landevia.app.tigerduck.data.model.ScoreReport;
import org.landevia.app.tigerduck.shared.Course;
import org.landevia.app.tigerduck.shared.time.AcademicTerm;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public final class CourseSelector {
    /**
     * A single shared instance; the class has no other fields, so it carries no state.
     */
    public static final CourseSelector INSTANCE = new CourseSelector();

    /**
     * When the cleaned Moodle codes are non-empty, they fill both slots. Otherwise the cleaned
     * grade codes plus the numbers of non-manual preferred courses fill the first slot, and the
     * second slot is null. Returns null when there are no grade codes, even if some preferred
     * course numbers exist. preferredCourses must not be null.
     */
    public static CourseSelection buildCourseSelection(List moodleCourseCodes, ScoreReport scoreReport, String term, List preferredCourses) {
        List gradeCodes;
        if (scoreReport != null) {
            ArrayList validCourseGrades = getValidCourseGrades(scoreReport, term);
            ArrayList arrayList = new ArrayList(gv1.C(validCourseGrades, 10));
            Iterator it = validCourseGrades.iterator();
            while (it.hasNext()) {
                arrayList.add(((CourseGrade) it.next()).getCode());
            }
            gradeCodes = arrayList;
        } else {
            gradeCodes = null;
        }
        ArrayList nonManualCourses = new ArrayList();
        Iterator it2 = preferredCourses.iterator();
        while (it2.hasNext()) {
            Object element = it2.next();
            if (!((Course) element).isManual()) {
                nonManualCourses.add(element);
            }
        }
        ArrayList courseNos = new ArrayList(gv1.C(nonManualCourses, 10));
        for (Object item : nonManualCourses) {
            courseNos.add(((Course) item).getCourseNo());
        }
        // Both code lists are built before this check, so the score report is scanned even when
        // the Moodle codes are used.
        List firstNonEmptyCleaned = cleanNonEmpty(moodleCourseCodes == null ? CollectionsKt.emptyList() : moodleCourseCodes);
        if (!firstNonEmptyCleaned.isEmpty()) {
            return new CourseSelection(firstNonEmptyCleaned, firstNonEmptyCleaned);
        }
        List cleanGradeCodes = cleanNonEmpty(gradeCodes == null ? CollectionsKt.emptyList() : gradeCodes);
        if (cleanGradeCodes.isEmpty()) {
            return null;
        }
        // Grade codes come first, so a duplicate keeps its grade-code position; grades [A, B] and
        // numbers [B, C] give [A, B, C].
        return new CourseSelection(cleanNonEmpty(CollectionsKt.plus(cleanGradeCodes, courseNos)), null);
    }

    /**
     * If callNosFromGradeMatch is empty, the same list object is returned. Otherwise a new list
     * keeps the selected courses in order, dropping grade-matched ones that are not protected.
     */
    public static List excludeDuplicateCourses(List selectedCourses, List allCourses, Set callNosFromGradeMatch, Set mainCourseCallNos) {
        if (callNosFromGradeMatch.isEmpty()) {
            return selectedCourses;
        }
        ArrayList manualOnlyCourses = new ArrayList();
        for (Object element : allCourses) {
            Course course = (Course) element;
            if (course.isManual()) {
                String moodleIdNumber = course.getMoodleIdNumber();
                // Only manual courses with a null or empty Moodle id number are protected; manual
                // courses linked to Moodle are not.
                if (moodleIdNumber == null || moodleIdNumber.length() == 0) {
                    manualOnlyCourses.add(element);
                }
            }
        }
        Set manualOnlyCourseNos = new LinkedHashSet();
        for (Object item : manualOnlyCourses) {
            manualOnlyCourseNos.add(((Course) item).getCourseNo());
        }
        // With grade-matched {X, Y}, a manual-only course numbered Y and no main numbers, the kept
        // set is {Y}, so a selected X is dropped and Y stays.
        Set keptCourseNos = SetsKt.plus(manualOnlyCourseNos, (Iterable) mainCourseCallNos);
        ArrayList result = new ArrayList();
        for (Object element : selectedCourses) {
            Course course = (Course) element;
            // Grade-matched courses are dropped unless their number is in the kept set
            if (callNosFromGradeMatch.contains(course.getCourseNo()) && !keptCourseNos.contains(course.getCourseNo())) {
                continue;
            }
            result.add(element);
        }
        return result;
    }

    /**
     * Keeps the term's grades whose code matches GradeRules.COURSE_CODE_PATTERN; a null code is
     * tested as the empty string.
     */
    public static ArrayList getValidCourseGrades(ScoreReport scoreReport, String term) {
        Iterable coursesForTerm = getCoursesForTerm(scoreReport, term);
        ArrayList validGrades = new ArrayList();
        for (Object element : coursesForTerm) {
            CourseGrade grade = (CourseGrade) element;
            String code = grade.getCode();
            if (GradeRules.COURSE_CODE_PATTERN.matches(code != null ? code : "")) {
                validGrades.add(element);
            }
        }
        return validGrades;
    }

    // True when any schedule entry holds at least one slot
    public static boolean hasSchedule(Course course) {
        Iterable<List<String>> scheduleSlots = (Iterable) course.getSchedule().values();
        if (!(scheduleSlots instanceof Collection) || !((Collection) scheduleSlots).isEmpty()) {
            for (List<String> slots : scheduleSlots) {
                if (!slots.isEmpty()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the term's grades in report order. A blank term gives an empty list, and a null
     * course list or null entries are ignored.
     */
    public static List getCoursesForTerm(ScoreReport scoreReport, String term) {
        String normalizedTerm = normalizeTerm(term);
        List emptyList = CollectionsKt.emptyList();
        if (normalizedTerm == null) {
            return emptyList;
        }
        List<CourseGrade> courses = scoreReport.getCourses();
        List courseList = courses != null ? CollectionsKt.filterNotNull(courses) : null;
        if (courseList == null) {
            courseList = emptyList;
        }
        ArrayList matching = new ArrayList();
        for (Object element : courseList) {
            CourseGrade grade = (CourseGrade) element;
            // Each grade's own term also goes through normalizeTerm, so both sides are in the same
            // form. Grades with status WITHDREW or EXEMPTED are left out.
            if (st4.t(normalizeTerm(grade.getTerm()), normalizedTerm) && grade.getStatus() != GradeStatus.WITHDREW && grade.getStatus() != GradeStatus.EXEMPTED) {
                String code = grade.getCode();
                // Leaves out code CC1011301 and the English proficiency test entry
                if (!st4.t(StringsKt.trim(code != null ? code : "").toString(), "CC1011301")) {
                    String name = grade.getName();
                    if (!st4.t(StringsKt.trim(name != null ? name : "").toString(), "校定英文能力檢測")) {
                        matching.add(element);
                    }
                }
            }
        }
        return matching;
    }

    /**
     * Upper-cases with Locale.ROOT so the result does not depend on the device locale; a null or
     * blank term gives null. If CourseTermMapper.mapTerm returns null, the trimmed upper-cased
     * text is returned, so " ab " becomes "AB".
     */
    public static String normalizeTerm(String term) {
        String str = term;
        if (str == null) {
            str = "";
        }
        String upperCase = StringsKt.trim(str).toString().toUpperCase(Locale.ROOT);
        if (upperCase.length() == 0) {
            return null;
        }
        String mapped = CourseTermMapper.mapTerm(upperCase);
        if (mapped == null) {
            return upperCase;
        }
        return mapped;
    }

    /**
     * A term that already contains a space gives null. A three-character term is rebuilt as
     * dc9.d1(2, term), a space and its last character before parsing; other lengths are parsed
     * unchanged.
     */
    public static String parseAcademicTerm(String term) {
        if (StringsKt.contains(term, ' ', false)) {
            return null;
        }
        AcademicTerm.Companion companion = AcademicTerm.Companion;
        if (term.length() == 3) {
            String prefix = dc9.d1(2, term);
            char suffix = StringsKt.last(term);
            term = new StringBuilder(prefix).append(" ").append(suffix).toString();
        }
        return companion.parse_jquisEQ(term);
    }

    /**
     * Drops empty strings, then duplicates, keeping first-occurrence order because Kotlin's
     * toMutableSet builds a LinkedHashSet; ["A", "", "B", "A"] becomes ["A", "B"]. A null element
     * throws at the length check.
     */
    public static List cleanNonEmpty(List values) {
        ArrayList nonEmpty = new ArrayList();
        for (Object element : values) {
            if (((String) element).length() > 0) {
                nonEmpty.add(element);
            }
        }
        return CollectionsKt.toList(CollectionsKt.toMutableSet(nonEmpty));
    }
}
