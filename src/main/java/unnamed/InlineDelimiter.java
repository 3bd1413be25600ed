/*
 * Records one inline delimiter run found in Markdown text: its token type, start position and
 * length, its marker character, whether it may open or close emphasis, and a closer index. The
 * opener and closer flags and closerIndex are mutable, and equals, hashCode and toString all read
 * every field. Changing any of these values after construction therefore changes the object's
 * equality and hash.
 */
package unnamed;

import java.util.Objects;

public final class InlineDelimiter {
    public final MarkdownContent tokenType;
    public final int position;
    public final int length;
    public boolean canOpen;
    public boolean canClose;
    public final char marker;
    /**
     * Set to -1 in the constructor before any other field; any other value must be assigned later
     * from outside.
     */
    public int closerIndex;

    public InlineDelimiter(MarkdownContent tokenType, int position, int length, boolean canOpen, boolean canClose, char marker) {
        this.closerIndex = -1;
        // A null token type is rejected at once with NullPointerException.
        this.tokenType = Objects.requireNonNull(tokenType);
        this.position = position;
        this.length = length;
        this.canOpen = canOpen;
        this.canClose = canClose;
        this.marker = marker;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InlineDelimiter)) return false;
        var info = (InlineDelimiter) o;
        // tokenType is compared by reference, so two distinct MarkdownContent objects with the
        // same text make delimiters unequal.
        return tokenType == info.tokenType
                && position == info.position
                && length == info.length
                && canOpen == info.canOpen
                && canClose == info.canClose
                && marker == info.marker
                && closerIndex == info.closerIndex;
    }

    @Override
    public int hashCode() {
        // Chains every field compared by equals with a multiplier of 31. An instance whose
        // canOpen, canClose or closerIndex changes after being placed in a hash-based collection
        // will no longer be found there.
        int i = tokenType.hashCode() * 31;
        int b = b16.b(position, i, 31);
        int f = gg9.f(gg9.f(b16.b(length, b, 31), 31, canOpen), 31, canClose);
        int i1 = (Character.hashCode(marker) + f) * 31;
        return Integer.hashCode(closerIndex) + i1;
    }

    @Override
    public String toString() {
        return xc3.j(new StringBuilder("Info(tokenType=").append(tokenType).append(", position=").append(position)
                .append(", length=").append(length).append(", canOpen=").append(canOpen).append(", canClose=")
                .append(canClose).append(", marker=").append(marker).append(", closerIndex="), closerIndex, ')');
    }
}
