/*
 * Theme controller that reports itself as never enabled and always hands back the theme passed to
 * its constructor.
 */
package unnamed;

public final class ConstantRouteState implements ThemeController {
    public final ThemeInfo route;

    public ConstantRouteState(ThemeInfo themeInfo) {
        this.route = themeInfo;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final ThemeInfo getTheme() {
        return this.route;
    }
}
