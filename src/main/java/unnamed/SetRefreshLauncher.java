/*
 * Launches one transaction per string in the set. Each element is paired with the key in a
 * KeyValuePair and run as a ViewInsetsLambda of kind 19 through
 * TigerDuckUiUtils.performTransaction on the CourseProvider. An empty set launches none.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public final class SetRefreshLauncher {
    public final FixedPaddingKt cache = new FixedPaddingKt((byte) 5);
    public final CourseProvider scope;

    public SetRefreshLauncher(CourseProvider scope) {
        this.scope = scope;
    }

    public final void launchLoads(String key, Set<String> defaults) {
        // A null key fails here, before any transaction starts.
        key.getClass();
        Iterator<String> iterator = defaults.iterator();
        while (iterator.hasNext()) {
            KeyValuePair keyValuePair = new KeyValuePair(iterator.next(), key);
            ViewInsetsLambda lambda = new ViewInsetsLambda(this, keyValuePair, (byte) 19);
            TigerDuckUiUtils.performTransaction(this.scope, false, true, lambda);
        }
    }
}
