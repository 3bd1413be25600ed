/*
 * Exposes an enabled flag and a current Theme for implementors to supply.
 */
package unnamed;

public interface ThemeController {
    boolean isEnabled();

    Theme getTheme();
}
