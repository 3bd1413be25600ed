package unnamed;

/** The null check failure of generated value classes: throws NullPointerException with the message. */
public final class yg5 {

    private yg5() {
    }

    /** Throws NullPointerException(message), as `throw new NullPointerException("Null field")`. */
    public static void r(String message) {
        throw new NullPointerException(message);
    }
}
