package unnamed.holders;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import unnamed.libext.LayoutSteps;

/**
 * The members of the merged holder unnamed.ComposeHelpers that other files call, each handing on to
 * the function it stands for. Callers import this class in place of the holder, which stays out of
 * the build; add a member here when a caller needs one.
 */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /**
     * A layout node's composite key hash, set when the node is inserted or the hash changed
     * (Compose's inlined Updater step; LayoutSteps.setKeyHash).
     */
    public static void setKeyHash(int hash, Composer composer, Function2 setter, Composer sameComposer) {
        LayoutSteps.INSTANCE.setKeyHash(hash, composer, setter, sameComposer);
    }
}
