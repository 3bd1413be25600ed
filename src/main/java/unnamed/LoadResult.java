/*
 * Result wrapper holding an optional Throwable, with two shared instances created once at class
 * load.
 */
package unnamed;

public final class LoadResult {
    public final Throwable throwable;
    public static LoadResult defaultResult;
    public static LoadResult fallbackResult;

    public LoadResult(Throwable throwable, boolean isFallback) {
        this.throwable = throwable;
    }

    static {
        // When BuildFlags.NO_DEFAULTS is set, both shared instances stay null and callers must
        // handle that.
        if (BuildFlags.NO_DEFAULTS) {
            defaultResult = null;
            fallbackResult = null;
        } else {
            defaultResult = new LoadResult(null, false);
            fallbackResult = new LoadResult(null, true);
        }
    }
}
