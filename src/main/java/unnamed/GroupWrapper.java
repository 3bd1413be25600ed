/*
 * Emits an empty replace group with a fixed key after rejecting a null call site.
 */
package unnamed;
import androidx.compose.runtime.Composer;

public final class GroupWrapper {

    public final void wrapInGroup(String callSite, Composer composer) {
        callSite.getClass();
        composer.startReplaceGroup(1643297092);
        composer.endReplaceGroup();
    }
}
