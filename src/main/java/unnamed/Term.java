/*
 * Holds one term's ranking data: how many terms back it is, the semester and cumulative stats, and
 * its course list, plus a code field. equals, hashCode and toString cover the first four fields
 * but not code.
 */
package unnamed;

import java.util.List;

import org.landevia.app.tigerduck.data.model.RankingStats;

public final class Term {
    public final int termsAgo;
    public final RankingStats semester;
    public final RankingStats cumulative;
    public final List courses;
    /** The term's semester code ("1121"), kept for the terms of an imported class table; null for a ranking term. */
    public final String code;

    /**
     * The only constructor shown always sets code to null.
     */
    public Term(int i, RankingStats rankingStats, RankingStats rankingStats2, List list) {
        this.code = null;
        this.termsAgo = i;
        this.semester = rankingStats;
        this.cumulative = rankingStats2;
        this.courses = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Term)) {
                return false;
            }
            Term term = (Term) obj;
            // The stats are compared through st4.t, the courses through List.equals, so courses
            // must not be null.
            if (this.termsAgo != term.termsAgo || !st4.t(this.semester, term.semester) || !st4.t(this.cumulative, term.cumulative) || !this.courses.equals(term.courses)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines fields with a multiplier of 31, and null stats add 0; for termsAgo 1, both
        // stats null and an empty list (hash 1): (1·31)·31 = 961, then 961·31 + 1 = 29792.
        int hashCode = Integer.hashCode(this.termsAgo) * 31;
        RankingStats rankingStats = this.semester;
        int hashCode2 = (hashCode + (rankingStats == null ? 0 : rankingStats.hashCode())) * 31;
        RankingStats rankingStats2 = this.cumulative;
        return this.courses.hashCode() + ((hashCode2 + (rankingStats2 != null ? rankingStats2.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "Term(termsAgo=" + this.termsAgo + ", semester=" + this.semester + ", cumulative=" + this.cumulative + ", courses=" + this.courses + ")";
    }
}
