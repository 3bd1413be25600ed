package unnamed;

/** A long that a lambda and its caller share and change. */
public final class LongHolder {
    public long value;

    public LongHolder(long value) {
        this.value = value;
    }
}
