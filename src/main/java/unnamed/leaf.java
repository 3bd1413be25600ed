package unnamed;

/** Outlined steps of generated hashCode code, under the short name the callers use. */
public final class leaf {

    private leaf() {
    }

    /** One hash step: (acc + value) * factor, the int value given first. */
    public static int mix(int value, int acc, int factor) {
        return (acc + Integer.hashCode(value)) * factor;
    }
}
