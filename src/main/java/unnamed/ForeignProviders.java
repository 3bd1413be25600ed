package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * The content providers the in-app browser's file chooser names as foreign ahead of the
 * package check (InAppBrowserActivity.filterChooserUris reads the set first). The code names no
 * provider, so the set is empty and the check alone decides.
 */
public final class ForeignProviders {
    public static final Set<String> PROVIDERS = Collections.emptySet();

    private ForeignProviders() {
    }
}
