/*
 * A Kotlin one-argument function that returns true when the given string key is absent from the
 * provider's current key collection.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ContainsNegatedPredicate implements Function1 {
    public final int kind;
    public final KeyProvider provider;

    public ContainsNegatedPredicate(KeyProvider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        KeyProvider provider = this.provider;
        String key = (String) obj;
        // Both branches run the same check, so kind never changes the result. keys() is fetched
        // again on every call.
        switch (kind) {
            case 0:
                return !provider.keys().contains(key);
            default:
                return !provider.keys().contains(key);
        }
    }
}
