package unnamed;

/** One step of a generated hashCode for an object field (null adds 0). */
public final class ObjectHashSteps {
    private ObjectHashSteps() {
    }

    public static int addHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
