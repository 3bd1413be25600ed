/*
 * Immutable value of four long colors, two for the top and two for the bottom. Two instances are
 * equal only when all four pairs pass ColorEquals.equalsColor, and the hash folds the fields
 * together with a multiplier of 31.
 */
package unnamed;

public final class ColorQuartet {
    public final long topStart;
    public final long topEnd;
    public final long bottomStart;
    public final long bottomEnd;

    public ColorQuartet(long topStart, long topEnd, long bottomStart, long bottomEnd) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomStart = bottomStart;
        this.bottomEnd = bottomEnd;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof ColorQuartet)) {
            return false;
        }
        ColorQuartet q = (ColorQuartet) other;
        int i = ya0.i;
        return (ColorEquals.equalsColor(this.topStart, q.topStart)
            && ColorEquals.equalsColor(this.topEnd, q.topEnd))
            && ColorEquals.equalsColor(this.bottomStart, q.bottomStart)
            && ColorEquals.equalsColor(this.bottomEnd, q.bottomEnd);
    }

    @Override
    public int hashCode() {
        int i = ya0.i;
        // The seed is topStart's hash times 31. HashHelper.combine folds in topEnd and then
        // bottomStart, and bottomEnd's hash is added last with no further multiply.
        int result = Long.hashCode(this.topStart) * 31;
        result = HashHelper.combine(this.topEnd, result, 31);
        result = HashHelper.combine(this.bottomStart, result, 31);
        return Long.hashCode(this.bottomEnd) + result;
    }
}
