/*
 * Saves state for one of two owners, chosen by kind. Kind 0 wraps MainActivity. Kind 1 keeps an
 * ordered set and registers itself with a StateRegistry under the restarter key as soon as it is
 * built.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.LinkedHashSet;

import org.landevia.app.tigerduck.MainActivity;

public final class RestartableStateProvider implements StateProvider {
    public final int kind;
    public final Object payload;

    public RestartableStateProvider(StateRegistry registry) {
        this.kind = 1;
        this.payload = new LinkedHashSet();
        registry.register("androidx.savedstate.Restarter", this);
    }

    @Override
    public final Bundle saveState() {
        int i = this.kind;
        Object obj = this.payload;
        switch (i) {
            case 0:
                Bundle bundle = new Bundle();
                ((MainActivity) obj).onSaveState();
                return bundle;
            default:
                Bundle bundleOf = ComposeUtils.bundleOf(Arrays.copyOf(new CalendarPair[0], 0));
                StateFactory.putBundleValue(bundleOf, "classes_to_restore", CollectionUtils.toList((LinkedHashSet) obj));
                return bundleOf;
        }
    }

    public RestartableStateProvider(MainActivity mainActivity) {
        this.kind = 0;
        this.payload = mainActivity;
    }
}
