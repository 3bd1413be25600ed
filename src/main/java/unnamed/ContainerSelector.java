/*
 * Value object describing a container by type, child count and optional horizontal and vertical
 * alignment. Equality and hashing cover all four fields.
 */
package unnamed;

public final class ContainerSelector {
    public final ContainerType type;
    public final int numChildren;
    public final HorizontalValue horizontalAlignment;
    public final VerticalValue verticalAlignment;

    /**
     * Bit 4 of defaultsMask drops horizontalValue to null and bit 8 drops verticalValue. For
     * example, mask 12 stores both alignments as null, and mask 4 keeps only the vertical one;
     * other bits have no effect.
     */
    public ContainerSelector(ContainerType containerType, int numChildren, HorizontalValue horizontalValue, VerticalValue verticalValue, int defaultsMask) {
        this(containerType, numChildren, (defaultsMask & 4) != 0 ? null : horizontalValue, (defaultsMask & 8) != 0 ? null : verticalValue);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ContainerSelector)) {
            return false;
        }
        ContainerSelector containerSelector = (ContainerSelector) object;
        // type is compared by identity rather than with equals.
        if (this.type != containerSelector.type) {
            return false;
        }
        if (this.numChildren != containerSelector.numChildren) {
            return false;
        }
        if (!Objects2.equal(this.horizontalAlignment, containerSelector.horizontalAlignment)) {
            return false;
        }
        if (!Objects2.equal(this.verticalAlignment, containerSelector.verticalAlignment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are combined with multiplier 31, and a null alignment counts as 0. A null type
        // throws NullPointerException here.
        int iHashCode = this.type.hashCode() * 31;
        int mixed = BooleanHash.mix(this.numChildren, iHashCode, 31);
        HorizontalValue horizontalValue = this.horizontalAlignment;
        int iHashCode2 = (mixed + (horizontalValue == null ? 0 : Integer.hashCode(horizontalValue.value))) * 31;
        VerticalValue verticalValue = this.verticalAlignment;
        return iHashCode2 + (verticalValue != null ? Integer.hashCode(verticalValue.value) : 0);
    }

    @Override
    public final String toString() {
        return "ContainerSelector(type=" + this.type + ", numChildren=" + this.numChildren + ", horizontalAlignment=" + this.horizontalAlignment + ", verticalAlignment=" + this.verticalAlignment + ")";
    }

    /**
     * Stores the arguments as given; either alignment may be null.
     */
    public ContainerSelector(ContainerType containerType, int numChildren, HorizontalValue horizontalValue, VerticalValue verticalValue) {
        this.type = containerType;
        this.numChildren = numChildren;
        this.horizontalAlignment = horizontalValue;
        this.verticalAlignment = verticalValue;
    }
}
