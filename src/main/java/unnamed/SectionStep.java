/*
 * Immutable value of a sections list, a position and a count, with equals, hashCode and toString
 * over all three fields.
 */
package unnamed;

import java.util.List;

public final class SectionStep {
    public final List sections;
    public final int position;
    public final int count;

    /**
     * Arguments come position, count, list, unlike the field order; swapping the two ints compiles
     * without error.
     */
    public SectionStep(int i, int i2, List list) {
        this.sections = list;
        this.position = i;
        this.count = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SectionStep) {
                SectionStep sectionStep = (SectionStep) obj;
                if (this.sections.equals(sectionStep.sections) && this.position == sectionStep.position && this.count == sectionStep.count) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the list hash times 31 with position and count through HashMix.mix, so equal
        // steps hash alike.
        return Integer.hashCode(this.count) + HashMix.mix(this.position, this.sections.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return FloatHasher.appendAndClose(new StringBuilder("Step(sections=").append(this.sections).append(", position=").append(this.position).append(", count="), this.count, ")");
    }
}
