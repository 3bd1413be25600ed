/*
 * Holds a single ThemeProvider shared through a static field, built once at class load.
 */
package unnamed;

public abstract class FontDefaults {

    public static final ThemeProvider DEFAULT_PROVIDER = new ThemeProvider(0, ThemeSource.INSTANCE);

}
