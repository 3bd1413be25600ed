/*
 * An immutable holder of seven millisecond values whose equality and hash both cover all seven
 * fields.
 */
package unnamed;

public final class SevenLongRecord {
    public final long startMillis;
    public final long endMillis;
    public final long offsetMillis;
    public final long durationMillis;
    public final long lastSyncMillis;
    public final long updatedMillis;
    public final long createdMillis;

    public SevenLongRecord(long startMillis, long endMillis, long offsetMillis, long durationMillis, long lastSyncMillis, long updatedMillis, long createdMillis) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.offsetMillis = offsetMillis;
        this.durationMillis = durationMillis;
        this.lastSyncMillis = lastSyncMillis;
        this.updatedMillis = updatedMillis;
        this.createdMillis = createdMillis;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SevenLongRecord)) return false;
        SevenLongRecord other = (SevenLongRecord) o;
        // The fields are compared in the order start, duration, end, lastSync, offset, updated,
        // created; any order gives the same answer because all seven must match.
        return Strings.longEquals(this.startMillis, other.startMillis)
                && Strings.longEquals(this.durationMillis, other.durationMillis)
                && Strings.longEquals(this.endMillis, other.endMillis)
                && Strings.longEquals(this.lastSyncMillis, other.lastSyncMillis)
                && Strings.longEquals(this.offsetMillis, other.offsetMillis)
                && Strings.longEquals(this.updatedMillis, other.updatedMillis)
                && Strings.longEquals(this.createdMillis, other.createdMillis);
    }

    @Override
    public final int hashCode() {
        // Folds six fields into the hash in the same order as equals and then adds the
        // createdMillis hash, so equal records hash equally. Reordering the fold would change hash
        // values but not equality.
        int hash = LongHashing.d(LongHashing.d(LongHashing.d(LongHashing.d(LongHashing.d(Long.hashCode(this.startMillis) * 31, 31, this.durationMillis), 31, this.endMillis), 31, this.lastSyncMillis), 31, this.offsetMillis), 31, this.updatedMillis);
        return Long.hashCode(this.createdMillis) + hash;
    }
}
