/*
 * Helpers over a course's grade items. They keep only the items that are shown and are not totals,
 * find the course total that is shown, and tidy numeric grade text. Both formatters rely on
 * NUMBER_PATTERN to decide whether a grade is numeric, so letter or text grades pass through or
 * give null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import org.landevia.app.tigerduck.network.model.moodle.MoodleCourseGrades;
import org.landevia.app.tigerduck.network.model.moodle.MoodleGradeItem;

public abstract class MoodleGradeUtils {

    /**
     * Accepts an optional minus, digits, and an optional decimal part with either a dot or a
     * comma, for example "-12,5" or "87".
     */
    public static final KeyNormalizer NUMBER_PATTERN = new KeyNormalizer("-?[0-9]+([.,][0-9]+)?");
    public static final KeyNormalizer KEY_PATTERN = new KeyNormalizer("[a-z0-9_]+");

    /**
     * Keeps the items in their original order. Course totals, category totals and hidden items are
     * dropped.
     */
    public static ArrayList getVisibleItems(MoodleCourseGrades moodleCourseGrades) {
        Iterable items = moodleCourseGrades.getItems();
        ArrayList visible = new ArrayList<Object>();
        for (Object element : items) {
            MoodleGradeItem it = (MoodleGradeItem) element;
            if (!it.isCourseTotal() && !it.isCategoryTotal() && it.isShown())
                visible.add(element);
        }
        return visible;
    }

    /**
     * Returns null when there is no maximum or the grade itself is not numeric, so text grades
     * show no maximum.
     */
    public static String formatMaxGrade(MoodleGradeItem item) {
        Double maxGrade = item.getMaxGrade();
        if (maxGrade == null) return null;
        String grade = item.getGrade();
        if (grade == null || !NUMBER_PATTERN.matches(grade))
            return null;
        // Rounds to two decimals: 12.345 gives round(1234.5) = 1235, which is 12.35. A whole
        // result such as 20.0 is printed as "20".
        double v = (double) Math.round((double) maxGrade * 100) / 100;
        if (v == (double) Math.floor(v)) {
            return String.valueOf((long) v);
        }
        // The two-decimal text then loses trailing zeros and a dangling dot, so 12.5 becomes
        // "12.50" and then "12.5".
        String temp = String.format(Locale.ROOT, "%.2f", v);
        temp = (StringOps.trimEnd(temp, '0'));
        temp = (StringOps.trimEnd(temp, '.'));
        return temp;
    }

    /**
     * Null stays null and non-numeric grades come back unchanged. Numeric grades are trimmed only
     * once a separator is found, so "100" keeps its zeros.
     */
    public static String normalizeGrade(MoodleGradeItem item) {
        String grade = item.getGrade();
        if (grade == null) return null;
        if (NUMBER_PATTERN.matches(grade)) {
            for (int i = 0; i < grade.length(); i++) {
                char ch = grade.charAt(i);
                if (ch == '.' || ch == ',') {
                    // Trailing zeros go first, then a dangling separator: "7.50" becomes "7.5" and
                    // "8,00" becomes "8".
                    grade = (StringOps.trimEnd(grade, '0'));
                    grade = (StringOps.trimEnd(grade, '.', ','));
                    return grade;
                }
            }
        }
        return grade;
    }

    /**
     * Returns the first item that is both the course total and shown, or null when there is none.
     */
    public static MoodleGradeItem findCourseTotal(MoodleCourseGrades moodleCourseGrades) {
        Iterator<MoodleGradeItem> iterator = moodleCourseGrades.getItems().iterator();
        while (iterator.hasNext()) {
            MoodleGradeItem it = iterator.next();
            if (it.isCourseTotal() && it.isShown()) {
                return it;
            }
        }
        return null;
    }
}
