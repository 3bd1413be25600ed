package unnamed;

/** The owner MinIntFunction's reference names: the smaller of two ints (Math.min). */
public final class NumberOps {

    private NumberOps() {
    }

    /** Math.min(a, b). */
    public static int min(int a, int b) {
        return Math.min(a, b);
    }
}
