package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import org.landevia.app.tigerduck.data.model.CourseGrade;

/** How the score page groups and orders its courses. */
public final class ScoreCourseGroups {
    private ScoreCourseGroups() {
    }

    /** Puts a new empty list under key and returns it. */
    public static List putNewList(Object key, Map map) {
        List list = new ArrayList();
        map.put(key, list);
        return list;
    }

    /** Courses of one term in the report's own row order (number); rows without a number go last. */
    public static final Comparator<CourseGrade> COURSE_ORDER = (a, b) -> {
        Integer x = a.getNumber();
        Integer y = b.getNumber();
        if (x == null) return y == null ? 0 : 1;
        if (y == null) return -1;
        return Integer.compare(x, y);
    };

    /**
     * Term groups (Pair2 of term and courses), the latest term first: the reverse of the trend's
     * order (shorter codes are older years, then by code).
     */
    public static final Comparator<Pair2> TERM_ORDER = (a, b) -> {
        String x = (String) a.first;
        String y = (String) b.first;
        if (x == null) return y == null ? 0 : 1;
        if (y == null) return -1;
        if (x.length() != y.length()) return Integer.compare(y.length(), x.length());
        return y.compareTo(x);
    };
}
