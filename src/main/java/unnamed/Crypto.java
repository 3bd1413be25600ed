package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Kotlin's exhaustive-when failure for Java callers: a when over a closed set met no branch. */
public final class Crypto {
    private Crypto() {
    }

    public static void noWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }
}
