/*
 * Holds one shared converter, built once from the registry's WebKit converter.
 */
package unnamed;

public abstract class BrowserCompatHolder {
    public static final CompatConverter compatConverter =
            new CompatConverter(CompatRegistry.factory.getWebkitToCompatConverter());
}
