package unnamed;

/**
 * InAppBrowserLauncher's companion: the launcher's members are static on InAppBrowserLauncher,
 * callers only read the companion instance before calling them.
 */
public final class LauncherCompanion {
    LauncherCompanion() {
    }
}
