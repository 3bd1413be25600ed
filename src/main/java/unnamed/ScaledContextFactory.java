package unnamed;

/** Wraps a context with the app's display scales (see TextScaleConfig). */
public final class ScaledContextFactory extends TextScaleConfig {
    public ScaledContextFactory(float uiScale, float textScale) {
        super(uiScale, textScale);
    }
}
