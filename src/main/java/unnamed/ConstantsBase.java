/*
 * Abstract base over PlatformHolder that only adds DEFAULT_FLAG, fixed at zero.
 */
package unnamed;

public abstract class ConstantsBase extends PlatformHolder {
    public static final int DEFAULT_FLAG = 0;
}
