/*
 * Value object built from a child layout type and two alignment codes. It gives structural
 * equality, so two selectors made from the same three values match in hash-based lookups, and
 * toString shows the alignments through their describe helpers rather than as raw ints.
 */
package unnamed;

/**
 * Selects a box child by its layout type and its horizontal and vertical alignment.
 */
public final class BoxChildSelector {

	public final ChildLayoutType type;
	public final int horizontalAlignment;
	public final int verticalAlignment;

	public BoxChildSelector(ChildLayoutType type, int horizontalAlignment, int verticalAlignment) {
		this.type = type;
		this.horizontalAlignment = horizontalAlignment;
		this.verticalAlignment = verticalAlignment;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof BoxChildSelector)) {
			return false;
		}
		BoxChildSelector other = (BoxChildSelector) obj;

		// The type is compared by reference, so equality relies on the identity of the type
		// values.
		return this.type == other.type &&
				this.horizontalAlignment == other.horizontalAlignment &&
				this.verticalAlignment == other.verticalAlignment;
	}

	@Override
	public final int hashCode() {
		// The hash mixes all three fields that equals compares, so equal selectors stay
		// hash-equal; type must be non-null here.
		return Integer.hashCode(this.verticalAlignment) + HashMix.mix(this.horizontalAlignment, this.type.hashCode() * 31, 31);
	}

	@Override
	public final String toString() {
		return "BoxChildSelector(type=" + this.type + ", horizontalAlignment=" + HorizontalAlignment.describe(this.horizontalAlignment) + ", verticalAlignment=" + VerticalAlignment.describe(this.verticalAlignment) + ")";
	}
}
