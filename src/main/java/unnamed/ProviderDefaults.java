/*
 * Loading the class constructs a ConfigPermission for each of six names; the objects are not
 * assigned anywhere.
 */
package unnamed;

public final class ProviderDefaults {
    static {
        new ConfigPermission("threadLocalEcImplicitlyCa");
        new ConfigPermission("ecImplicitlyCa");
        new ConfigPermission("threadLocalDhDefaultParams");
        new ConfigPermission("DhDefaultParams");
        new ConfigPermission("acceptableEcCurves");
        new ConfigPermission("additionalEcParameters");
    }
}
