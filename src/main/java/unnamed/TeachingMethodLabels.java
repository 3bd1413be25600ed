package unnamed;

/**
 * The display labels of a syllabus's teaching methods, in the order of its instruction fields:
 * lecture, group discussion, case study, practical, and the label of the free-text other method.
 */
public final class TeachingMethodLabels {
    public final String label1;
    public final String label2;
    public final String label3;
    public final String label4;
    public final String otherLabel;

    public TeachingMethodLabels(String label1, String label2, String label3, String label4, String otherLabel) {
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.otherLabel = otherLabel;
    }
}
