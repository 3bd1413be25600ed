/*
 * Base holder that passes a boolean flag up to PreferenceBase and keeps one fixed Config for
 * subclasses.
 */
package unnamed;

public abstract class AbstractConfigHolder extends PreferenceBase {
    public final Config config;

    public AbstractConfigHolder(boolean z, Config config) {
        super(z);
        this.config = config;
    }
}
