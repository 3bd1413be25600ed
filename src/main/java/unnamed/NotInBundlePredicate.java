/*
 * Predicate over string keys that returns Boolean true exactly when the bundle has no entry for
 * the key; every mode value runs the same lookup.
 */
package unnamed;

import android.os.Bundle;
import kotlin.jvm.functions.Function1;

public final class NotInBundlePredicate implements Function1 {
    public final byte mode;

    public final Bundle bundle;
    public NotInBundlePredicate(Bundle bundle, byte mode) {
        this.mode = mode;
        this.bundle = bundle;
    }
    @Override
    public final java.lang.Object invoke(java.lang.Object key) {
        String stringKey = (String) key;
        boolean containsKey;
        switch (mode) {
            case 0:
                // A null key throws NullPointerException here rather than reaching containsKey.
                stringKey.getClass();
                containsKey = bundle.containsKey(stringKey);
                break;
            default:
                stringKey.getClass();
                containsKey = bundle.containsKey(stringKey);
                break;
        }
        return !containsKey;
    }
}
