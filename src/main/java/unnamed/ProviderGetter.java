/*
 * Resolves one of three components from ComponentProviders on each call: kind 0 reads the primary
 * provider, 1 the secondary and any other value the tertiary, calling get() every time without
 * caching.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

// Returns the dependency that `kind` selects from the owner's providers
public final class ProviderGetter implements Function0 {
    public final byte kind;
    public final ComponentProviders owner;

    public ProviderGetter(ComponentProviders owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            return (PrimaryComponent) owner.primaryProvider.get();
        }
        if (kind == 1) {
            return (SecondaryComponent) owner.secondaryProvider.get();
        }
        return (TertiaryComponent) owner.tertiaryProvider.get();
    }
}
