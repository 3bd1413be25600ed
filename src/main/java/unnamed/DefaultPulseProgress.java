package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The portal category list's default progress for its pulse drawer and banner when the caller
 * gives none (PortalLinks' category list; moved out of ProviderByKind, its kind 17).
 */
public final class DefaultPulseProgress implements Function0 {

    @Override
    public final Object invoke() {
                return 0.0f;
    }
}
