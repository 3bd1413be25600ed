package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * What the licence screens show: the app's own notice (the "app" route), the summaries of the
 * bundled libraries (routes "0", "1", ...) and the other summaries (routes "w0", "w1", ...).
 */
public final class SummaryData {
    public final String appNotice;
    public final List<Summary> summaries;
    public final List<Summary> otherSummaries;

    public SummaryData(String appNotice, List<Summary> summaries, List<Summary> otherSummaries) {
        summaries.getClass();
        otherSummaries.getClass();
        this.appNotice = appNotice;
        this.summaries = summaries;
        this.otherSummaries = otherSummaries;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SummaryData)) {
            return false;
        }
        SummaryData that = (SummaryData) other;
        return Objects.equals(appNotice, that.appNotice) && summaries.equals(that.summaries)
                && otherSummaries.equals(that.otherSummaries);
    }

    @Override
    public int hashCode() {
        return Objects.hash(appNotice, summaries, otherSummaries);
    }

    @Override
    public String toString() {
        return "SummaryData(appNotice=" + appNotice + ", summaries=" + summaries + ", otherSummaries=" + otherSummaries + ")";
    }
}
