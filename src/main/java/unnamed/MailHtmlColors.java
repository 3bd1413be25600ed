package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.ranges.IntRange;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * The colour rules of a mail body shown in the app's theme (HtmlStyleCascade and
 * EmailHtmlRenderer): reading colours and backgrounds from an element's style, which elements get
 * their text colour redone, and when a text colour can be read on a background.
 */
public final class MailHtmlColors {
    /** The contrast a text colour needs on its background to count as readable (WCAG AA). */
    public static final double MIN_CONTRAST = 4.5d;

    private MailHtmlColors() {
    }

    /** The link addresses of [document] in document order: the href of every a[href]. */
    public static List<String> linkUrls(Document document) {
        Elements anchors = document.select("a[href]");
        ArrayList<String> urls = new ArrayList<>(anchors.size());
        for (Element anchor : anchors) {
            urls.add(anchor.attr("href"));
        }
        return urls;
    }

    /**
     * The colour [value] names, or null: "#rgb", "#rgba", "#rrggbb" or "#rrggbbaa"; with [named]
     * also "transparent", rgb()/rgba() and the CSS colour names (HtmlStyleCascade.namedColors).
     */
    public static Rgb parseColor(String value, boolean named) {
        if (value == null) {
            return null;
        }
        String text = value.trim().toLowerCase(Locale.ROOT);
        if (text.startsWith("#")) {
            return parseHex(text.substring(1));
        }
        if (!named) {
            return null;
        }
        if (text.equals("transparent")) {
            return new Rgb(0.0d, 0.0d, 0.0d, 0.0d);
        }
        if ((text.startsWith("rgb(") || text.startsWith("rgba(")) && text.endsWith(")")) {
            return parseRgbFunction(text.substring(text.indexOf('(') + 1, text.length() - 1));
        }
        Object packed = HtmlStyleCascade.namedColors.get(text);
        if (packed instanceof Number) {
            long rgb = ((Number) packed).longValue();
            return new Rgb(((rgb >> 16) & 255) / 255.0d, ((rgb >> 8) & 255) / 255.0d, (rgb & 255) / 255.0d);
        }
        return null;
    }

    private static Rgb parseHex(String digits) {
        for (int i = 0; i < digits.length(); i++) {
            if (Character.digit(digits.charAt(i), 16) < 0) {
                return null;
            }
        }
        switch (digits.length()) {
            case 3:
            case 4: {
                double[] parts = new double[4];
                parts[3] = 1.0d;
                for (int i = 0; i < digits.length(); i++) {
                    parts[i] = Character.digit(digits.charAt(i), 16) * 17 / 255.0d;
                }
                return new Rgb(parts[0], parts[1], parts[2], parts[3]);
            }
            case 6:
            case 8: {
                double[] parts = new double[4];
                parts[3] = 1.0d;
                for (int i = 0; i < digits.length() / 2; i++) {
                    parts[i] = Integer.parseInt(digits.substring(i * 2, i * 2 + 2), 16) / 255.0d;
                }
                return new Rgb(parts[0], parts[1], parts[2], parts[3]);
            }
            default:
                return null;
        }
    }

    /** "r, g, b[, a]" or "r g b[ / a]", each a number (0-255, alpha 0-1) or a percentage. */
    private static Rgb parseRgbFunction(String arguments) {
        String[] parts = arguments.replace("/", " ").replace(",", " ").trim().split("\\s+");
        if (parts.length != 3 && parts.length != 4) {
            return null;
        }
        double[] values = new double[4];
        values[3] = 1.0d;
        for (int i = 0; i < parts.length; i++) {
            String part = parts[i];
            try {
                if (part.endsWith("%")) {
                    values[i] = Double.parseDouble(part.substring(0, part.length() - 1)) / 100.0d;
                } else {
                    values[i] = Double.parseDouble(part) / (i == 3 ? 1.0d : 255.0d);
                }
            } catch (NumberFormatException e) {
                return null;
            }
            values[i] = Math.min(1.0d, Math.max(0.0d, values[i]));
        }
        return new Rgb(values[0], values[1], values[2], values[3]);
    }

    /**
     * Whether [element] sets colours itself: a color, background or background-color declaration
     * in its style, or a color or bgcolor attribute.
     */
    public static boolean hasColorStyle(Element element, StyleBlock style) {
        return style.getProperty("color") != null || style.getProperty("background") != null
                || style.getProperty("background-color") != null || element.hasAttr("color")
                || element.hasAttr("bgcolor");
    }

    /**
     * What [element]'s own background does (see CascadeContext): its background-color, else its
     * background, else its bgcolor attribute. None, "none", "transparent" or a keyword give IDLE; a
     * colour gives its keyframe; anything else (an image, a gradient, a variable) gives FINISHED.
     */
    public static CascadeContext backgroundOf(Element element, StyleBlock style) {
        Declaration declaration = style.getProperty("background-color");
        if (declaration == null) {
            declaration = style.getProperty("background");
        }
        String value = declaration != null ? declaration.value : element.hasAttr("bgcolor") ? element.attr("bgcolor") : null;
        if (value == null) {
            return CascadeContext.IDLE;
        }
        String text = value.trim().toLowerCase(Locale.ROOT);
        if (text.isEmpty() || text.equals("none") || text.equals("transparent") || text.equals("initial")
                || HtmlStyleCascade.allCssKeywords.contains(text)) {
            return CascadeContext.IDLE;
        }
        Rgb color = parseColor(text, true);
        if (color == null) {
            return CascadeContext.FINISHED;
        }
        return new WrappedSource(new Keyframe(color.red, color.green, color.blue, color.alpha));
    }

    /**
     * The update that redoes [element]'s text colour, or null when it needs none: a VarStyle for a
     * colour it sets itself (its style's color, or a font element's color attribute), FILL for a
     * link, CLAMP for an element with a background of its own. [state] is the background state
     * under its text, [parentIndex] the index of its nearest ancestor's update.
     */
    public static ElementStyleUpdater updaterFor(Element element, StyleBlock style, CascadeContext background,
            InterpolatedState state, Integer parentIndex) {
        String styleText = element.hasAttr("style") ? element.attr("style") : null;
        Declaration color = style.getProperty("color");
        if (color != null) {
            Rgb parsed = parseColor(color.value, true);
            VarStyle.Payload payload = new VarStyle.Payload("style", style.text, color.range, parsed, parsed == null);
            return new ElementStyleUpdater(element, new VarStyle(payload), state, parentIndex, styleText);
        }
        if (element.tagName().equals("font") && element.hasAttr("color")) {
            String text = element.attr("color");
            Rgb parsed = parseColor(text, true);
            VarStyle.Payload payload = new VarStyle.Payload("color", text, new IntRange(0, text.length() - 1), parsed, parsed == null);
            return new ElementStyleUpdater(element, new VarStyle(payload), state, parentIndex, styleText);
        }
        if (element.tagName().equals("a") && element.hasAttr("href")) {
            return new ElementStyleUpdater(element, StyleValue.FILL, state, parentIndex, styleText);
        }
        if (!background.equals(CascadeContext.IDLE)) {
            return new ElementStyleUpdater(element, StyleValue.CLAMP, state, parentIndex, styleText);
        }
        return null;
    }

    /** Whether [text] can be read on [background]: their contrast is at least MIN_CONTRAST. */
    public static boolean isReadable(Rgb text, Rgb background) {
        return contrast(text, background) >= MIN_CONTRAST;
    }

    /** The WCAG contrast ratio of two colours (1 to 21). */
    public static double contrast(Rgb first, Rgb second) {
        double one = luminance(first);
        double two = luminance(second);
        return (Math.max(one, two) + 0.05d) / (Math.min(one, two) + 0.05d);
    }

    private static double luminance(Rgb color) {
        return 0.2126d * linear(color.red) + 0.7152d * linear(color.green) + 0.0722d * linear(color.blue);
    }

    private static double linear(double channel) {
        double value = Math.min(1.0d, Math.max(0.0d, channel));
        return value <= 0.03928d ? value / 12.92d : Math.pow((value + 0.055d) / 1.055d, 2.4d);
    }
}
