/*
 * Collects source positions from a single parse. A flat int array holds four positions per
 * attribute index, alongside element start/end and content start/end, all -1 until set.
 * setAttributeRange grows the array on demand and binds the builder to the first ParseSource it
 * receives; a later call with a different source fails. copy gives an independent builder, and
 * equals and hashCode compare positions but not the source.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class AttributeRangeBuilder {
    public int[] ranges = SourceRanges.EMPTY_POSITIONS;
    public ParseSource source = SourceRanges.NO_SOURCE;
    public int start = -1;
    public int end = -1;
    public int contentStart = -1;
    public int contentEnd = -1;

    public final void setAttributeRange(int index, ParseSource parseSource, int nameStart, int nameEnd, int valueStart, int valueEnd) {
        // Negative positions are reported through CoroutineErrors.fail, and the return leaves the
        // array untouched if that call comes back.
        if (nameStart < 0 || nameEnd < 0 || valueStart < 0 || valueEnd < 0) {
            CoroutineErrors.fail("Attribute range positions must be non-negative");
            return;
        }
        requireSameSource(parseSource);
        // four positions are stored per attribute
        int base = index * 4;
        // Example: index 2 gives base 8 and needs length 12, so a 4-slot array grows to 12.
        int required = base + 4;
        int[] positions = this.ranges;
        if (positions.length < required) {
            int length = positions.length;
            int[] copyOf = Arrays.copyOf(positions, required);
            this.ranges = copyOf;
            // Only the newly added slots are filled with -1, so indices never set hold -1 rather
            // than 0, matching the scalar defaults.
            Arrays.fill(copyOf, length, copyOf.length, -1);
        }
        int[] updated = this.ranges;
        updated[base] = nameStart;
        updated[base + 1] = nameEnd;
        updated[base + 2] = valueStart;
        updated[base + 3] = valueEnd;
    }

    public final void requireSameSource(ParseSource parseSource) {
        ParseSource current = this.source;
        // The NO_SOURCE sentinel is compared by identity and means no parse is bound yet, so the
        // first caller binds it.
        if (current == SourceRanges.NO_SOURCE) {
            this.source = parseSource;
        } else if (current != parseSource) {
            CoroutineErrors.fail("Source ranges must come from the same parse");
        }
    }

    public final AttributeRangeBuilder copy() {
        AttributeRangeBuilder attributeRangeBuilder = new AttributeRangeBuilder();
        attributeRangeBuilder.source = this.source;
        attributeRangeBuilder.start = this.start;
        attributeRangeBuilder.end = this.end;
        attributeRangeBuilder.contentStart = this.contentStart;
        attributeRangeBuilder.contentEnd = this.contentEnd;
        // The array is cloned because setAttributeRange writes in place when no growth is needed,
        // and sharing it would leak writes between copies.
        attributeRangeBuilder.ranges = this.ranges.length == 0 ? SourceRanges.EMPTY_POSITIONS : (int[]) this.ranges.clone();
        return attributeRangeBuilder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && AttributeRangeBuilder.class == obj.getClass()) {
            AttributeRangeBuilder attributeRangeBuilder = (AttributeRangeBuilder) obj;
            // The source is not part of equality, so builders from different parses with equal
            // positions compare equal.
            return this.start == attributeRangeBuilder.start && this.end == attributeRangeBuilder.end && this.contentStart == attributeRangeBuilder.contentStart && this.contentEnd == attributeRangeBuilder.contentEnd && Arrays.equals(this.ranges, attributeRangeBuilder.ranges);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.ranges) + (Objects.hash(Integer.valueOf(this.start), Integer.valueOf(this.end), Integer.valueOf(this.contentStart), Integer.valueOf(this.contentEnd)) * 31);
    }
}
