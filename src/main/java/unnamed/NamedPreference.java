/*
 * Adds a fixed name to PreferenceBase and passes the boolean default straight to its constructor.
 */
package unnamed;

public abstract class NamedPreference extends PreferenceBase {
    public final String name;

    public NamedPreference(String name, boolean defaultValue) {
        super(defaultValue);
        this.name = name;
    }
}
