package unnamed;

import kotlin.ranges.IntRange;

/**
 * A text colour a mail element sets itself (ElementStyleUpdater's attributes): where it stands
 * and what it is.
 */
public final class VarStyle implements StyleValue {
    public final Payload payload;

    public VarStyle(Payload payload) {
        this.payload = payload;
    }

    /**
     * The attribute holding the colour (propName: "style", or "color" for a font element) and its
     * text, the colour value's place in that text (range, inclusive), the colour read (null when
     * it cannot be read) and literal: the value is a keyword (inherit, currentcolor...) or cannot
     * be read, so the element is treated as inheriting its colour.
     */
    public static final class Payload {
        public final String propName;
        public final String text;
        public final IntRange range;
        public final Rgb color;
        public final boolean literal;

        public Payload(String propName, String text, IntRange range, Rgb color, boolean literal) {
            this.propName = propName;
            this.text = text;
            this.range = range;
            this.color = color;
            this.literal = literal;
        }
    }
}
