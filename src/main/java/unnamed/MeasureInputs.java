/*
 * Groups the inputs that measurement depends on: density, layout direction, font family resolver,
 * default locale list and packed constraints. The constructor reads density and font scale from
 * the DensityProvider once and stores them as plain floats. Those floats keep the values from
 * construction time, even if the provider changes later. toString prints every field and formats
 * the constraints with Objects2.constraintsToString.
 */
package unnamed;

public final class MeasureInputs {
    public static final MultiModeHelper saver;
    public final float densityValue;
    public final float fontScale;
    public final DensityProvider density;
    public final Direction layoutDirection;
    public final FontResolver fontFamilyResolver;
    public final DefaultsBridgeSet defaultLocaleList;
    public final long constraints;

    static {
        saver = new MultiModeHelper((byte) 21);
    }

    public MeasureInputs(DensityProvider density, Direction direction, FontResolver resolver, DefaultsBridgeSet set, long l) {
        this.density = density;
        this.layoutDirection = direction;
        this.fontFamilyResolver = resolver;
        this.defaultLocaleList = set;
        this.constraints = l;
        // Captured here so that later reads of these values don't go back through the provider.
        this.densityValue = density.getDensity();
        this.fontScale = density.getFontScale();
    }

    @Override
    public final String toString() {
        String s = Objects2.constraintsToString(this.constraints);
        return ComposeUtils.appendAndBuild(new StringBuilder("MeasureInputs(density=").append(this.density).append(", densityValue=").append(this.densityValue).append(", fontScale=").append(this.fontScale).append(", layoutDirection=").append(this.layoutDirection).append(", fontFamilyResolver=").append(this.fontFamilyResolver).append(", defaultLocaleList=").append(this.defaultLocaleList).append(", constraints="), s, ")");
    }
}
