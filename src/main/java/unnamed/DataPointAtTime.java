/*
 * Mutable pair of a long timestamp and a float value, with equality and hashing over both. Because
 * both fields are public and writable, changing one after insertion into a hash-based collection
 * changes the hash.
 */
package unnamed;

public final class DataPointAtTime {
    public long time;
    public float dataPoint;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DataPointAtTime)) return false;
        DataPointAtTime dataPoint = (DataPointAtTime) o;
        return time == dataPoint.time && Float.compare(this.dataPoint, dataPoint.dataPoint) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.dataPoint) + Long.hashCode(this.time) * 31;
    }

    @Override
    public final String toString() {
        return "DataPointAtTime(time=" + this.time + ", dataPoint=" + this.dataPoint + ')';
    }
}
