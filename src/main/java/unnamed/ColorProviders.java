/*
 * Bundles 27 ResourceColorProvider roles into one value object, and DEFAULT wires each role to its
 * glance_color resource id. An instance is built once through the positional constructor and then
 * read through public final fields. equals, hashCode and toString all walk the roles in
 * declaration order. Adding a role therefore means updating the field list, the constructor,
 * DEFAULT and all three methods together.
 */
package unnamed;

import org.landevia.app.tigerduck.fdroid.R;
import androidx.glance.unit.ResourceColorProvider;

/** Full color palette, one color resource per role. */
public final class ColorProviders {
    /**
     * Fields are declared in constructor-parameter order. That order is the only thing tying a
     * positional argument to its role, so DEFAULT and every caller must match it exactly.
     */
    public final ResourceColorProvider primary;
    public final ResourceColorProvider onPrimary;
    public final ResourceColorProvider primaryContainer;
    public final ResourceColorProvider onPrimaryContainer;
    /**
     * The secondary and tertiary groups follow primary's order of base, on-base, container,
     * on-container.
     */
    public final ResourceColorProvider secondary;
    public final ResourceColorProvider onSecondary;
    public final ResourceColorProvider secondaryContainer;
    public final ResourceColorProvider onSecondaryContainer;
    public final ResourceColorProvider tertiary;
    public final ResourceColorProvider onTertiary;
    public final ResourceColorProvider tertiaryContainer;
    public final ResourceColorProvider onTertiaryContainer;
    /**
     * The error group breaks that pattern and lists errorContainer before onError, so positional
     * arguments for it must follow this order instead.
     */
    public final ResourceColorProvider error;
    public final ResourceColorProvider errorContainer;
    public final ResourceColorProvider onError;
    public final ResourceColorProvider onErrorContainer;
    /**
     * Background and surface come as color and on-color pairs, surfaceVariant adds a third pair,
     * and outline stands alone.
     */
    public final ResourceColorProvider background;
    public final ResourceColorProvider onBackground;
    public final ResourceColorProvider surface;
    public final ResourceColorProvider onSurface;
    public final ResourceColorProvider surfaceVariant;
    public final ResourceColorProvider onSurfaceVariant;
    public final ResourceColorProvider outline;
    /**
     * DEFAULT fills this role with glance_colorOnSurfaceInverse, and the next two with
     * glance_colorSurfaceInverse and glance_colorPrimaryInverse. The resource names put Inverse
     * last, while the field names put it first.
     */
    public final ResourceColorProvider inverseOnSurface;
    public final ResourceColorProvider inverseSurface;
    public final ResourceColorProvider inversePrimary;
    /**
     * This is the one role outside the paired groups, and hashCode adds its hash outside the
     * nested chain instead of folding it in.
     */
    public final ResourceColorProvider widgetBackground;
    /**
     * A shared instance is built once at class initialization, with one new provider per role in
     * constructor order. Swapping two lines here would silently swap those two roles, and no check
     * would catch it.
     */
    public static final ColorProviders DEFAULT = new ColorProviders(
            new ResourceColorProvider(R.color.glance_colorPrimary),
            new ResourceColorProvider(R.color.glance_colorOnPrimary),
            new ResourceColorProvider(R.color.glance_colorPrimaryContainer),
            new ResourceColorProvider(R.color.glance_colorOnPrimaryContainer),
            new ResourceColorProvider(R.color.glance_colorSecondary),
            new ResourceColorProvider(R.color.glance_colorOnSecondary),
            new ResourceColorProvider(R.color.glance_colorSecondaryContainer),
            new ResourceColorProvider(R.color.glance_colorOnSecondaryContainer),
            new ResourceColorProvider(R.color.glance_colorTertiary),
            new ResourceColorProvider(R.color.glance_colorOnTertiary),
            new ResourceColorProvider(R.color.glance_colorTertiaryContainer),
            new ResourceColorProvider(R.color.glance_colorOnTertiaryContainer),
            new ResourceColorProvider(R.color.glance_colorError),
            new ResourceColorProvider(R.color.glance_colorErrorContainer),
            new ResourceColorProvider(R.color.glance_colorOnError),
            new ResourceColorProvider(R.color.glance_colorOnErrorContainer),
            new ResourceColorProvider(R.color.glance_colorBackground),
            new ResourceColorProvider(R.color.glance_colorOnBackground),
            new ResourceColorProvider(R.color.glance_colorSurface),
            new ResourceColorProvider(R.color.glance_colorOnSurface),
            new ResourceColorProvider(R.color.glance_colorSurfaceVariant),
            new ResourceColorProvider(R.color.glance_colorOnSurfaceVariant),
            new ResourceColorProvider(R.color.glance_colorOutline),
            new ResourceColorProvider(R.color.glance_colorOnSurfaceInverse),
            new ResourceColorProvider(R.color.glance_colorSurfaceInverse),
            new ResourceColorProvider(R.color.glance_colorPrimaryInverse),
            new ResourceColorProvider(R.color.glance_colorWidgetBackground));

    /**
     * Takes all 27 roles positionally and performs no validation. Because equals and hashCode
     * dereference every field, each argument must be non-null for those methods to work.
     */
    public ColorProviders(
            ResourceColorProvider primary, ResourceColorProvider onPrimary, ResourceColorProvider primaryContainer, ResourceColorProvider onPrimaryContainer,
            ResourceColorProvider secondary, ResourceColorProvider onSecondary, ResourceColorProvider secondaryContainer,
            ResourceColorProvider onSecondaryContainer, ResourceColorProvider tertiary, ResourceColorProvider onTertiary,
            ResourceColorProvider tertiaryContainer, ResourceColorProvider onTertiaryContainer, ResourceColorProvider error,
            ResourceColorProvider errorContainer, ResourceColorProvider onError, ResourceColorProvider onErrorContainer,
            ResourceColorProvider background, ResourceColorProvider onBackground, ResourceColorProvider surface, ResourceColorProvider onSurface,
            ResourceColorProvider surfaceVariant, ResourceColorProvider onSurfaceVariant, ResourceColorProvider outline,
            ResourceColorProvider inverseOnSurface, ResourceColorProvider inverseSurface, ResourceColorProvider inversePrimary,
            ResourceColorProvider widgetBackground) {
        // Stores each provider reference as given, without copying, so the instance shares the
        // providers with the caller.
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.primaryContainer = primaryContainer;
        this.onPrimaryContainer = onPrimaryContainer;
        this.secondary = secondary;
        this.onSecondary = onSecondary;
        this.secondaryContainer = secondaryContainer;
        this.onSecondaryContainer = onSecondaryContainer;
        this.tertiary = tertiary;
        this.onTertiary = onTertiary;
        this.tertiaryContainer = tertiaryContainer;
        this.onTertiaryContainer = onTertiaryContainer;
        this.error = error;
        this.errorContainer = errorContainer;
        this.onError = onError;
        this.onErrorContainer = onErrorContainer;
        this.background = background;
        this.onBackground = onBackground;
        this.surface = surface;
        this.onSurface = onSurface;
        this.surfaceVariant = surfaceVariant;
        this.onSurfaceVariant = onSurfaceVariant;
        this.outline = outline;
        this.inverseOnSurface = inverseOnSurface;
        this.inverseSurface = inverseSurface;
        this.inversePrimary = inversePrimary;
        this.widgetBackground = widgetBackground;
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity shortcut skips all role comparisons when an instance is compared with
        // itself.
        if (this == obj) return true;
        // A null argument compares getClass() with null and returns false. Since the class is
        // final, only another ColorProviders can pass this check and reach the cast below.
        if (!getClass().equals(obj != null ? obj.getClass() : null)) return false;
        ColorProviders colorProviders = (ColorProviders) obj;
        // Compares all 27 roles with ResourceColorProvider.equals and stops at the first mismatch.
        return this.primary.equals(colorProviders.primary) && this.onPrimary.equals(colorProviders.onPrimary) &&
                this.primaryContainer.equals(colorProviders.primaryContainer) &&
                this.onPrimaryContainer.equals(colorProviders.onPrimaryContainer) &&
                this.secondary.equals(colorProviders.secondary) &&
                this.onSecondary.equals(colorProviders.onSecondary) &&
                this.secondaryContainer.equals(colorProviders.secondaryContainer) &&
                this.onSecondaryContainer.equals(colorProviders.onSecondaryContainer) &&
                this.tertiary.equals(colorProviders.tertiary) &&
                this.onTertiary.equals(colorProviders.onTertiary) &&
                this.tertiaryContainer.equals(colorProviders.tertiaryContainer) &&
                this.onTertiaryContainer.equals(colorProviders.onTertiaryContainer) &&
                this.error.equals(colorProviders.error) && this.errorContainer.equals(colorProviders.errorContainer) &&
                this.onError.equals(colorProviders.onError) &&
                this.onErrorContainer.equals(colorProviders.onErrorContainer) &&
                this.background.equals(colorProviders.background) &&
                this.onBackground.equals(colorProviders.onBackground) && this.surface.equals(colorProviders.surface) &&
                this.onSurface.equals(colorProviders.onSurface) &&
                this.surfaceVariant.equals(colorProviders.surfaceVariant) &&
                this.onSurfaceVariant.equals(colorProviders.onSurfaceVariant) && this.outline.equals(colorProviders.outline) &&
                this.inverseOnSurface.equals(colorProviders.inverseOnSurface) &&
                this.inverseSurface.equals(colorProviders.inverseSurface) &&
                this.inversePrimary.equals(colorProviders.inversePrimary) &&
                this.widgetBackground.equals(colorProviders.widgetBackground);
    }

    /**
     * Builds the hash from each role's resId, not from the provider object, by nesting
     * HashCombiner.hashInt calls with the multiplier argument 31.
     */
    @Override
    public final int hashCode() {
        // Read from the inside out: the seed is primary's resId times 31, for example 155 for a
        // resId of 5. Each enclosing hashInt folds in the next role, from onPrimary up to
        // inversePrimary. widgetBackground's Integer.hashCode, which equals its resId, is added
        // last.
        return Integer.hashCode(this.widgetBackground.resId) +
                HashCombiner.hashInt(this.inversePrimary.resId,
                HashCombiner.hashInt(this.inverseSurface.resId,
                HashCombiner.hashInt(this.inverseOnSurface.resId,
                HashCombiner.hashInt(this.outline.resId,
                HashCombiner.hashInt(this.onSurfaceVariant.resId,
                HashCombiner.hashInt(this.surfaceVariant.resId,
                HashCombiner.hashInt(this.onSurface.resId,
                HashCombiner.hashInt(this.surface.resId,
                HashCombiner.hashInt(this.onBackground.resId,
                HashCombiner.hashInt(this.background.resId,
                HashCombiner.hashInt(this.onErrorContainer.resId,
                HashCombiner.hashInt(this.onError.resId,
                HashCombiner.hashInt(this.errorContainer.resId,
                HashCombiner.hashInt(this.error.resId,
                HashCombiner.hashInt(this.onTertiaryContainer.resId,
                HashCombiner.hashInt(this.tertiaryContainer.resId,
                HashCombiner.hashInt(this.onTertiary.resId,
                HashCombiner.hashInt(this.tertiary.resId,
                HashCombiner.hashInt(this.onSecondaryContainer.resId,
                HashCombiner.hashInt(this.secondaryContainer.resId,
                HashCombiner.hashInt(this.onSecondary.resId,
                HashCombiner.hashInt(this.secondary.resId,
                HashCombiner.hashInt(this.onPrimaryContainer.resId,
                HashCombiner.hashInt(this.primaryContainer.resId,
                HashCombiner.hashInt(this.onPrimary.resId,
                        Integer.hashCode(this.primary.resId) * 31, 31)
                        , 31), 31), 31), 31), 31), 31)
                        , 31), 31), 31), 31), 31), 31)
                        , 31), 31), 31), 31), 31), 31)
                        , 31), 31), 31), 31), 31), 31);
    }

    /**
     * Lists every role as name=value in declaration order, wrapped in ColorProviders(...), with
     * each value taken from that provider's own toString.
     */
    @Override
    public final String toString() {
        // String concatenation prints a null role as null instead of throwing, unlike equals and
        // hashCode.
        return "ColorProviders(primary=" + this.primary + ", onPrimary=" + this.onPrimary + ", primaryContainer=" +
                this.primaryContainer + ", onPrimaryContainer=" + this.onPrimaryContainer + ", secondary=" +
                this.secondary + ", onSecondary=" + this.onSecondary + ", secondaryContainer=" +
                this.secondaryContainer + ", onSecondaryContainer=" + this.onSecondaryContainer + ", tertiary=" +
                this.tertiary + ", onTertiary=" + this.onTertiary + ", tertiaryContainer=" + this.tertiaryContainer +
                ", onTertiaryContainer=" + this.onTertiaryContainer + ", error=" + this.error + ", errorContainer=" +
                this.errorContainer + ", onError=" + this.onError + ", onErrorContainer=" + this.onErrorContainer +
                ", background=" + this.background + ", onBackground=" + this.onBackground + ", surface=" + this.surface +
                ", onSurface=" + this.onSurface + ", surfaceVariant=" + this.surfaceVariant + ", onSurfaceVariant=" +
                this.onSurfaceVariant + ", outline=" + this.outline + ", inverseOnSurface=" + this.inverseOnSurface +
                ", inverseSurface=" + this.inverseSurface + ", inversePrimary=" + this.inversePrimary + ", widgetBackground=" +
                this.widgetBackground + ")";
    }
}
