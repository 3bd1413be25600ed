package unnamed;

/**
 * Shared theme defaults: an integer-based icon size and a float-based padding.
 */
public abstract class ThemeDimens {
    public static final Dimen DefaultIconSize = DimenFactory.fromInt(50);
    public static final Dimen DefaultPadding = DimenFactory.fromFloat(16.0F);
}
