package unnamed;

/**
 * Singleton holder.
 */
public final class InstanceHolder extends ComposeSupport {

    /**
     * The single instance of this object.
     */
    public static final InstanceHolder INSTANCE = new InstanceHolder();
}
