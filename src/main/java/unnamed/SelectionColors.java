/*
 * Value type for text selection colors, a handle color and a background color, both held as packed
 * long color values.
 */
package unnamed;

public final class SelectionColors {
    public final long backgroundColor;
    public final long handleColor;

    public SelectionColors(long handleColor, long backgroundColor) {
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SelectionColors) {
                SelectionColors selectionColors = (SelectionColors) other;
                long j = selectionColors.handleColor;
                int i = ColorConstants.colorSpace;
                // Two instances are equal only when ColorEquals.isSameColor accepts both the
                // handle pair and the background pair.
                return ColorEquals.isSameColor(this.handleColor, j) && ColorEquals.isSameColor(this.backgroundColor, selectionColors.backgroundColor);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i = ColorConstants.colorSpace;
        int handleHash = Long.hashCode(this.handleColor) * 31;
        // The result is 31 × hash(handle) + hash(background), so swapping the two colors usually
        // gives a different hash.
        return Long.hashCode(this.backgroundColor) + handleHash;
    }

    public final String toString() {
        return BooleanHash.concat("SelectionColors(selectionHandleColor=", ColorConstants.describe(this.handleColor), ", selectionBackgroundColor=", ColorConstants.describe(this.backgroundColor), ")");
    }
}
