/*
 * Cache key for one assignment id. Equality and hash use only assignId, and cacheKey and toString
 * are built by HashMix from the id and fixed text.
 */
package unnamed;

public final class Submission implements CacheKeyed {
    public Submission(int assignId) {
        this.assignId = assignId;
    }

    public final int assignId;

    @Override
    public final String cacheKey() {
        // Two submissions with the same id always produce the same key.
        return HashMix.concat(this.assignId, "s");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Submission)) {
            return false;
        }
        Submission other = (Submission) o;
        return assignId == other.assignId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(assignId);
    }

    @Override
    public final String toString() {
        return HashMix.surround(assignId, "Submission(assignId=", ")");
    }
}
