package unnamed;

/**
 * Kotlin's failed-check throws under one name: d is check/checkNotNull's IllegalStateException
 * (for example "Required value was null.").
 */
public final class vp4 {
    private vp4() {
    }

    public static void d(String message) {
        throw new IllegalStateException(message);
    }
}
