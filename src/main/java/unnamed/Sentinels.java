/*
 * Holds two shared Sentinel markers named NULL and UNINITIALIZED.
 */
package unnamed;

public abstract class Sentinels {
    public static final Sentinel NULL = new Sentinel("NULL", 11);
    public static final Sentinel UNINITIALIZED = new Sentinel("UNINITIALIZED", 11);
}
