package unnamed;

/** Singleton marker; all instances are equal to each other. */
public final class SingletonMarker extends ElementBase {
    public static final SingletonMarker instance = new SingletonMarker();

    /**
     * Equality depends only on type, so any instance equals instance.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof SingletonMarker;
    }

    /**
     * The hash comes from the class, so it agrees with the type-only equals.
     */
    @Override
    public int hashCode() {
        return SingletonMarker.class.hashCode();
    }
}
