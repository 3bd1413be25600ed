package unnamed;

/**
 * How strongly the today widget's course cards are tinted: the opacity of the course colour over
 * the widget's surface, and of a dimmed (cancelled or finished) card.
 */
public final class WidgetAppearance {
    /** The widgets' cards: a light tint of the course colour; a dimmed card fainter still. */
    public static final WidgetAppearance DEFAULT = new WidgetAppearance(0.22f, 0.1f);

    public final float containerAlpha;
    public final float dimmedAlpha;

    public WidgetAppearance(float containerAlpha, float dimmedAlpha) {
        this.containerAlpha = containerAlpha;
        this.dimmedAlpha = dimmedAlpha;
    }
}
