package unnamed;

import java.util.List;

/**
 * One term of a shared class table: the term's code ("1131") and the numbers of the courses shared
 * for it.
 */
public final class ShareData {
    public final String term;
    public final List<String> courses;

    public ShareData(String term, List<String> courses) {
        this.term = term;
        this.courses = courses;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShareData)) {
            return false;
        }
        ShareData o = (ShareData) other;
        return term.equals(o.term) && courses.equals(o.courses);
    }

    @Override
    public int hashCode() {
        return term.hashCode() * 31 + courses.hashCode();
    }

    @Override
    public String toString() {
        return "ShareData(term=" + term + ", courses=" + courses + ")";
    }
}
