package unnamed;

/** One step of a generated hashCode: folds a field's hash into the running value, then multiplies. */
public final class HashSteps {
    private HashSteps() {
    }

    public static int addString(int hash, int multiplier, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int addBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
