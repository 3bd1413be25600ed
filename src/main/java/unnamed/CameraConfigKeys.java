/*
 * Holds one option key, typed to RequestConfigurator, for a capture-request configurator setting.
 */
package unnamed;

public abstract class CameraConfigKeys {
    public static final OptionKey captureRequestConfiguratorOption = new OptionKey("camerax.core.appConfig.captureRequestConfigurator", RequestConfigurator.class, null);
}
