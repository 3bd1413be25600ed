package unnamed;

/**
 * One row of a course syllabus's grading chart or teaching methods: the label, the weight in
 * percentage points (null when the text gives none) and an optional detail line.
 */
public final class GradingItem {
    public final String label;
    public final Double weight;
    public final String detail;

    public GradingItem(String label, Double weight, String detail) {
        this.label = label;
        this.weight = weight;
        this.detail = detail;
    }
}
