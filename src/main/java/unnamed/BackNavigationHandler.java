/*
 * Routes back handling through one of two dispatchers, preferring the NavigationDispatcher
 * whenever it is present and falling back to the BackPressedDispatcher. register and onBackPressed
 * make the same choice, so a pair is triggered through the path it was registered on: its
 * eventHandler with the navigation dispatcher, its CloseableRegistry otherwise.
 */
package unnamed;

public final class BackNavigationHandler {
    public final NavigationDispatcher navigationDispatcher;
    public final BackPressedDispatcher backDispatcher;

    public BackNavigationHandler(NavigationDispatcher navigationDispatcher, BackPressedDispatcher backPressedDispatcher) {
        this.navigationDispatcher = navigationDispatcher;
        this.backDispatcher = backPressedDispatcher;
        // Both fields are final, so after this check at least one of them stays non-null for the
        // object's whole life.
        if (navigationDispatcher == null && backPressedDispatcher == null) {
            CoroutineErrors.reportInvalidArgument("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
            throw null;
        }
    }

    public final void register(BackHandlerPair backHandlerPair) {
        NavigationDispatcher dispatcher = this.navigationDispatcher;
        if (dispatcher != null) {
            NavigationDispatcher.addHandler(dispatcher, (BackEventHandler) backHandlerPair.eventHandler);
            return;
        }
        BackPressedDispatcher backPressedDispatcher = this.backDispatcher;
        // Not reached: the constructor ensures the back dispatcher is set whenever the navigation
        // dispatcher is null.
        if (backPressedDispatcher == null) {
            CoroutineErrors.reportIllegalState("Unreachable");
            return;
        }
        CloseableRegistry closeableRegistry = (CloseableRegistry) backHandlerPair.registry;
        // Throws NullPointerException on a null registry before any callback is created.
        closeableRegistry.getClass();
        BackCallbackBridge backCallbackBridge = new BackCallbackBridge(closeableRegistry, null);
        LegacyBackCallback legacyBackCallback = new LegacyBackCallback(closeableRegistry, backCallbackBridge);
        closeableRegistry.callbacks.add(legacyBackCallback);
        NavigationDispatcher.addHandler(backPressedDispatcher.getHost().dispatcher, legacyBackCallback);
    }

    public final void onBackPressed(BackHandlerPair backHandlerPair) {
        if (this.navigationDispatcher != null) {
            ((BackEventHandler) backHandlerPair.eventHandler).handleBack();
        } else {
            if (this.backDispatcher != null) {
                ((CloseableRegistry) backHandlerPair.registry).closeAll();
                return;
            }
            CoroutineErrors.reportIllegalState("Unreachable");
        }
    }
}
