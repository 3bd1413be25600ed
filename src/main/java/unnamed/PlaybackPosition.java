/*
 * Immutable pair of timeUs and position, with ZERO as the shared origin, value-based equality and
 * hashing, and a bracketed toString.
 */
package unnamed;

public final class PlaybackPosition {
    public static final PlaybackPosition ZERO = new PlaybackPosition(0L, 0L);
    public final long timeUs;
    public final long position;

    public PlaybackPosition(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (PlaybackPosition.class != o.getClass()) return false;
        PlaybackPosition that = (PlaybackPosition) o;
        boolean timeMatch = this.timeUs == that.timeUs;
        if (!timeMatch) return false;
        return this.position == that.position;
    }

    @Override
    public int hashCode() {
        // Each long is cut to its low 32 bits before mixing, so timeUs 5 and position 7 hash to 31
        // * 5 + 7 = 162.
        int result = (int) this.timeUs;
        return 31 * result + (int) this.position;
    }

    @Override
    public String toString() {
        // Produces, for example, "[timeUs=5, position=7]".
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        sb.append("timeUs=").append(timeUs);
        sb.append(", ");
        sb.append("position=").append(position);
        sb.append("]");
        return sb.toString();
    }
}
