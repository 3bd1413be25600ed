/*
 * Holds one shared MapOperator, built from ComposeKeys.DEFAULT_ENTRY, as the default theme.
 */
package unnamed;

public final class ThemeDefaults {

    public static final MapOperator defaultTheme = new MapOperator(ComposeKeys.DEFAULT_ENTRY, (byte) 1);
}
