package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The library logout SignOutCoordinator runs for a library sign-out: drops the stored QR fallback
 * and its fake signed-in flag (DemoAccountLoader.signOutFake).
 */
public final class LibraryFakeSignOut implements Function0 {
    public final DemoAccountLoader demoAccountLoader;

    public LibraryFakeSignOut(DemoAccountLoader demoAccountLoader) {
        this.demoAccountLoader = demoAccountLoader;
    }

    @Override
    public final Object invoke() {
        this.demoAccountLoader.signOutFake();
        return Unit.INSTANCE;
    }
}
