/*
 * Parses an HTML body fragment with jsoup and walks its element tree depth-first, passing an
 * InterpolatedState from each element down to its children and collecting the ElementStyleUpdater
 * objects that MailHtmlColors.updaterFor returns along the way. Each element's inline style
 * attribute becomes a StyleBlock, which MailHtmlColors uses to detect color styling, derive a
 * CascadeContext and build the updater. Each updater is given the declarations index of its
 * nearest ancestor updater. Captions of a table that displays as a table receive the state the
 * table itself received, not the table's own result. Results are final fields assigned once at the
 * end of the constructor, and a static helper picks a fallback color when a background mixed with
 * a color fails MailHtmlColors.isReadable.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;
import org.jsoup.parser.Tag;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import kotlin.collections.ArrayDeque;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class HtmlStyleCascade {
    /**
     * CSS-wide keyword sets, all lowercase, so a lookup only matches lowercased input; the
     * inheritable, revert and initial sets are each subsets of allCssKeywords.
     */
    public static final Set allCssKeywords = ArrayOps.toSet((new String[]{"currentcolor", "inherit", "initial", "unset", "revert", "revert-layer"}));
    public static final Set inheritableKeywords = ArrayOps.toSet((new String[]{"inherit", "currentcolor", "unset"}));
    public static final Set revertKeywords = ArrayOps.toSet((new String[]{"revert", "revert-layer"}));
    public static final Set initialKeywords = ArrayOps.toSet((new String[]{"initial", "unset"}));
    /**
     * The pattern matches an optionally signed decimal with an optional fraction and exponent,
     * such as "-1.5e3" or ".5", but not "1." because a dot must be followed by digits.
     */
    public static final KeyNormalizer numberPattern = new KeyNormalizer("[+-]?(?:[0-9]+(?:\\.[0-9]+)?|\\.[0-9]+)(?:e[+-]?[0-9]+)?");
    /**
     * Keyed by lowercase color keyword; alternate spellings such as "gray" and "grey" map to the
     * same long value.
     */
    public static final Map namedColors;
    /**
     * The raw markup as passed in, kept even when parsing fails.
     */
    public final String source;
    /**
     * True once any visited element passes MailHtmlColors.hasColorStyle, including elements past
     * the depth limit; it is not reset if the walk later throws.
     */
    public final boolean hasStyles;
    /**
     * Null only when Jsoup.parseBodyFragment threw.
     */
    public final Document document;
    /**
     * Updaters in pre-order, so a parent index stored in an updater always points at an earlier
     * entry of this list; emptied whenever parsing or the walk fails.
     */
    public final ArrayList declarations;
    /**
     * Result of MailHtmlColors.linkUrls, or an empty list when there is no document or linkUrls
     * itself throws.
     */
    public final List rules;

    static {
        namedColors = MapCopier.toMap(new Pair2[]{new Pair2("aliceblue", (long)15792383L), new Pair2("antiquewhite", (long)16444375L), new Pair2("aqua", (long)'\uffff'), new Pair2("aquamarine", (long)8388564L), new Pair2("azure", (long)15794175L), new Pair2("beige", (long)16119260L), new Pair2("bisque", (long)16770244L), new Pair2("black", (long)0L), new Pair2("blanchedalmond", (long)16772045L), new Pair2("blue", (long)255L), new Pair2("blueviolet", (long)9055202L), new Pair2("brown", (long)10824234L), new Pair2("burlywood", (long)14596231L), new Pair2("cadetblue", (long)6266528L), new Pair2("chartreuse", (long)8388352L), new Pair2("chocolate", (long)13789470L), new Pair2("coral", (long)16744272L), new Pair2("cornflowerblue", (long)6591981L), new Pair2("cornsilk", (long)16775388L), new Pair2("crimson", (long)14423100L), new Pair2("cyan", (long)'\uffff'), new Pair2("darkblue", (long)139L), new Pair2("darkcyan", (long)35723L), new Pair2("darkgoldenrod", (long)12092939L), new Pair2("darkgray", (long)11119017L), new Pair2("darkgreen", (long)25600L), new Pair2("darkgrey", (long)11119017L), new Pair2("darkkhaki", (long)12433259L), new Pair2("darkmagenta", (long)9109643L), new Pair2("darkolivegreen", (long)5597999L), new Pair2("darkorange", (long)16747520L), new Pair2("darkorchid", (long)10040012L), new Pair2("darkred", (long)9109504L), new Pair2("darksalmon", (long)15308410L), new Pair2("darkseagreen", (long)9419919L), new Pair2("darkslateblue", (long)4734347L), new Pair2("darkslategray", (long)3100495L), new Pair2("darkslategrey", (long)3100495L), new Pair2("darkturquoise", (long)52945L), new Pair2("darkviolet", (long)9699539L), new Pair2("deeppink", (long)16716947L), new Pair2("deepskyblue", (long)49151L), new Pair2("dimgray", (long)6908265L), new Pair2("dimgrey", (long)6908265L), new Pair2("dodgerblue", (long)2003199L), new Pair2("firebrick", (long)11674146L), new Pair2("floralwhite", (long)16775920L), new Pair2("forestgreen", (long)2263842L), new Pair2("fuchsia", (long)16711935L), new Pair2("gainsboro", (long)14474460L), new Pair2("ghostwhite", (long)16316671L), new Pair2("gold", (long)16766720L), new Pair2("goldenrod", (long)14329120L), new Pair2("gray", (long)8421504L), new Pair2("green", (long)32768L), new Pair2("greenyellow", (long)11403055L), new Pair2("grey", (long)8421504L), new Pair2("honeydew", (long)15794160L), new Pair2("hotpink", (long)16738740L), new Pair2("indianred", (long)13458524L), new Pair2("indigo", (long)4915330L), new Pair2("ivory", (long)16777200L), new Pair2("khaki", (long)15787660L), new Pair2("lavender", (long)15132410L), new Pair2("lavenderblush", (long)16773365L), new Pair2("lawngreen", (long)8190976L), new Pair2("lemonchiffon", (long)16775885L), new Pair2("lightblue", (long)11393254L), new Pair2("lightcoral", (long)15761536L), new Pair2("lightcyan", (long)14745599L), new Pair2("lightgoldenrodyellow", (long)16448210L), new Pair2("lightgray", (long)13882323L), new Pair2("lightgreen", (long)9498256L), new Pair2("lightgrey", (long)13882323L), new Pair2("lightpink", (long)16758465L), new Pair2("lightsalmon", (long)16752762L), new Pair2("lightseagreen", (long)2142890L), new Pair2("lightskyblue", (long)8900346L), new Pair2("lightslategray", (long)7833753L), new Pair2("lightslategrey", (long)7833753L), new Pair2("lightsteelblue", (long)11584734L), new Pair2("lightyellow", (long)16777184L), new Pair2("lime", (long)65280L), new Pair2("limegreen", (long)3329330L), new Pair2("linen", (long)16445670L), new Pair2("magenta", (long)16711935L), new Pair2("maroon", (long)8388608L), new Pair2("mediumaquamarine", (long)6737322L), new Pair2("mediumblue", (long)205L), new Pair2("mediumorchid", (long)12211667L), new Pair2("mediumpurple", (long)9662683L), new Pair2("mediumseagreen", (long)3978097L), new Pair2("mediumslateblue", (long)8087790L), new Pair2("mediumspringgreen", (long)64154L), new Pair2("mediumturquoise", (long)4772300L), new Pair2("mediumvioletred", (long)13047173L), new Pair2("midnightblue", (long)1644912L), new Pair2("mintcream", (long)16121850L), new Pair2("mistyrose", (long)16770273L), new Pair2("moccasin", (long)16770229L), new Pair2("navajowhite", (long)16768685L), new Pair2("navy", (long)128L), new Pair2("oldlace", (long)16643558L), new Pair2("olive", (long)8421376L), new Pair2("olivedrab", (long)7048739L), new Pair2("orange", (long)16753920L), new Pair2("orangered", (long)16729344L), new Pair2("orchid", (long)14315734L), new Pair2("palegoldenrod", (long)15657130L), new Pair2("palegreen", (long)10025880L), new Pair2("paleturquoise", (long)11529966L), new Pair2("palevioletred", (long)14381203L), new Pair2("papayawhip", (long)16773077L), new Pair2("peachpuff", (long)16767673L), new Pair2("peru", (long)13468991L), new Pair2("pink", (long)16761035L), new Pair2("plum", (long)14524637L), new Pair2("powderblue", (long)11591910L), new Pair2("purple", (long)8388736L), new Pair2("rebeccapurple", (long)6697881L), new Pair2("red", (long)16711680L), new Pair2("rosybrown", (long)12357519L), new Pair2("royalblue", (long)4286945L), new Pair2("saddlebrown", (long)9127187L), new Pair2("salmon", (long)16416882L), new Pair2("sandybrown", (long)16032864L), new Pair2("seagreen", (long)3050327L), new Pair2("seashell", (long)16774638L), new Pair2("sienna", (long)10506797L), new Pair2("silver", (long)12632256L), new Pair2("skyblue", (long)8900331L), new Pair2("slateblue", (long)6970061L), new Pair2("slategray", (long)7372944L), new Pair2("slategrey", (long)7372944L), new Pair2("snow", (long)16775930L), new Pair2("springgreen", (long)65407L), new Pair2("steelblue", (long)4620980L), new Pair2("tan", (long)13808780L), new Pair2("teal", (long)32896L), new Pair2("thistle", (long)14204888L), new Pair2("tomato", (long)16737095L), new Pair2("turquoise", (long)4251856L), new Pair2("violet", (long)15631086L), new Pair2("wheat", (long)16113331L), new Pair2("white", (long)16777215L), new Pair2("whitesmoke", (long)16119285L), new Pair2("yellow", (long)16776960L), new Pair2("yellowgreen", (long)10145074L)});
    }

    /**
     * Locals are built first and copied into the final fields at the end, so every failure path
     * still assigns each field exactly once.
     */
    public HtmlStyleCascade(String source) {
        this.source = source;
        Document document;
        ArrayList declarations = new ArrayList();
        List rules = CollectionsKt.emptyList();
        boolean hasStyles = false;

        try {
            document = Jsoup.parseBodyFragment(source);
            // Disabling pretty printing makes later serialization keep the fragment's own
            // whitespace instead of reindenting it.
            document.outputSettings().prettyPrint(false);
        } catch (Exception e) {
            // Any parse failure leaves no document, no updaters, no rules and hasStyles false.
            document = null;
        }

        if (document == null) {
            declarations.clear();
        } else {
            try {
                // Computed before the walk, so a failure during the walk still keeps these rules.
                rules = MailHtmlColors.linkUrls(document);
                Elements roots = document.body().children();
                ArrayDeque queue = new ArrayDeque();

                // Depth-first walk; children are pushed in reverse so they are visited in document order.
                for (int index = roots.size() - 1; index >= 0; index--) {
                    Element root = (Element) roots.get(index);
                    // Every top-level element starts from the same zeroed state, so siblings at
                    // the root do not affect one another.
                    InterpolatedState initial = new InterpolatedState(0.0, 0.0, 0.0, 0.0, false);
                    // Roots get depth 1 and a null parent index because no updater exists above
                    // them.
                    queue.addLast(new CascadeEntry(root, 1, initial, null));
                }

                while (!queue.isEmpty()) {
                    // Taking from the end makes the deque a stack; with children pushed
                    // last-to-first, the first child is popped next.
                    CascadeEntry entry = (CascadeEntry) queue.removeLast();
                    Element element = entry.element;
                    int depth = entry.depth;
                    InterpolatedState style = entry.style;
                    // jsoup returns an empty string for a missing attribute, so an element without
                    // a style attribute yields an empty StyleBlock.
                    StyleBlock computed = new StyleBlock(Objects.requireNonNull(element.attr("style")));
                    if (MailHtmlColors.hasColorStyle(element, computed)) {
                        hasStyles = true;
                    }

                    Integer parentIndex = entry.parentIndex;
                    InterpolatedState declaration;
                    // Past 256 levels an element is neither interpolated nor given an updater, but
                    // the walk still descends and its children inherit the incoming state
                    // unchanged.
                    if (depth <= 256) {
                        CascadeContext context = MailHtmlColors.backgroundOf(element, computed);
                        declaration = style.interpolate(context);
                        ElementStyleUpdater updater = MailHtmlColors.updaterFor(entry.element, computed, context, declaration, parentIndex);
                        if (updater != null) {
                            declarations.add(updater);
                            // Descendants pushed below now carry this index, linking their
                            // updaters to this one.
                            parentIndex = declarations.size() - 1;
                        }
                    } else {
                        declaration = style;
                    }

                    // Only a table that is displayed as a table lets its captions keep the outer style.
                    if (StringOps.equalsNullSafe(element.tagName(), "table")) {
                        Set tableDisplays = ArrayOps.toSet((new String[]{"table", "inline-table"}));
                        Declaration display = computed.getProperty("display");
                        boolean isTableDisplay;
                        if (display == null) {
                            // A table with no display property counts as a table display, so its
                            // captions keep the outer state.
                            isTableDisplay = true;
                        } else {
                            // Lowercasing with Locale.ROOT keeps "TABLE" matching "table"
                            // regardless of the default locale's case rules.
                            isTableDisplay = tableDisplays.contains(display.value.toLowerCase(Locale.ROOT));
                        }
                        if (!isTableDisplay) {
                            // A table shown as something else, such as display:block, behaves like
                            // any other element and passes its own result down.
                            style = declaration;
                        }
                    } else {
                        style = declaration;
                    }

                    Elements children = element.children();
                    for (int index = children.size() - 1; index >= 0; index--) {
                        Element child = (Element) children.get(index);
                        // Stays false for non-caption children, so they always inherit the
                        // parent's interpolated state.
                        boolean isCaption = false;
                        if (StringOps.equalsNullSafe(child.tagName(), "caption")) {
                            String captionStyle = child.attr("style");
                            ArrayList captionDeclarations = new ArrayList();
                            int start = 0;

                            // Parses the inline "name: value [!important]" declarations of the caption.
                            while (start < captionStyle.length()) {
                                // Each chunk runs up to the next semicolon or the end of the
                                // string; empty chunks from ";;" have no colon and are skipped.
                                int end = TextSearch.indexOf(captionStyle, ';', start, 4);
                                if (end == -1) {
                                    end = captionStyle.length();
                                }
                                String body = captionStyle.substring(start, end);
                                int colon = TextSearch.indexOf(body, ':', 0, 6);
                                if (colon != -1) {
                                    // Property names are trimmed and lowercased, so "  Display :x"
                                    // yields the name "display".
                                    String name = StringsKt.trim(body.substring(0, colon)).toString().toLowerCase(Locale.ROOT);
                                    int trimStart = colon + 1;
                                    body.substring(trimStart);

                                    // Skips leading CSS whitespace after the colon; trimStart is
                                    // an offset inside body, not inside captionStyle.
                                    while (trimStart < body.length() && CharUtils.isCssWhitespace(body.charAt(trimStart))) {
                                        trimStart++;
                                    }

                                    int trimmed = body.length();
                                    String value = null;
                                    // Scans back from the end for the last non-whitespace
                                    // character; an all-whitespace value leaves value null and the
                                    // declaration is dropped.
                                    while (trimmed > trimStart) {
                                        if (!CharUtils.isCssWhitespace(body.charAt(trimmed - 1))) {
                                            value = body.substring(trimStart, trimmed);
                                            break;
                                        }
                                        trimmed--;
                                    }

                                    if (value != null) {
                                        boolean important;
                                        // For "table-caption !important" the last '!' is found,
                                        // the text after it trims to "important", and the value
                                        // shrinks to "table-caption"; for "a!b" the suffix is "b"
                                        // so the whole value is kept and not important.
                                        int importantIndex = TextSearch.lastIndexOf(value, '!', 0, 6);
                                        if (importantIndex != -1) {
                                            String suffix = StringsKt.trim(value.substring(importantIndex + 1)).toString().toLowerCase(Locale.ROOT);
                                            if (suffix.equals("important")) {
                                                // importantIndex is relative to value, which starts
                                                // at trimStart within body, hence the offset is
                                                // added before trimming whitespace before the '!'.
                                                trimmed = importantIndex + trimStart;
                                                while (trimmed > trimStart && CharUtils.isCssWhitespace(body.charAt(trimmed - 1))) {
                                                    trimmed--;
                                                }
                                                value = body.substring(trimStart, trimmed);
                                                important = true;
                                            } else {
                                                important = false;
                                            }
                                        } else {
                                            important = false;
                                        }

                                        // Adding start turns the body-relative offsets into
                                        // positions within the whole caption style string.
                                        IntRange range = ComposeUiUtils.intRangeUntil(start + trimStart, start + trimmed);
                                        captionDeclarations.add(new Declaration(name, value, range, important));
                                    }
                                }
                                start = end + 1;
                            }

                            // Only an effective display of "table-caption", compared
                            // case-insensitively, keeps the caption's outer state.
                            Set captionDisplays = SetUtils.setOf("table-caption");
                            ArrayList displayDeclarations = new ArrayList();
                            for (int i = 0; i < captionDeclarations.size(); i++) {
                                Object candidate = captionDeclarations.get(i);
                                if (((Declaration) candidate).name.equals("display")) {
                                    displayDeclarations.add(candidate);
                                }
                            }

                            // The last !important display declaration wins. If none is important,
                            // the last display declaration is used.
                            ListIterator iterator = displayDeclarations.listIterator(displayDeclarations.size());
                            Declaration highestPriorityDisplay = null;
                            while (iterator.hasPrevious()) {
                                Declaration candidate = (Declaration) iterator.previous();
                                if (candidate.important) {
                                    highestPriorityDisplay = candidate;
                                    break;
                                }
                            }
                            // With "display:block; display:table-caption" and no !important, the
                            // later table-caption wins and the caption keeps the outer state.
                            if (highestPriorityDisplay == null && !displayDeclarations.isEmpty()) {
                                highestPriorityDisplay = (Declaration) displayDeclarations.get(displayDeclarations.size() - 1);
                            }

                            if (highestPriorityDisplay != null) {
                                isCaption = captionDisplays.contains(highestPriorityDisplay.value.toLowerCase(Locale.ROOT));
                            } else {
                                // A caption with no display declaration is treated as a caption.
                                isCaption = true;
                            }
                        }

                        // A caption gets the state its parent received when the parent is a table
                        // shown as a table; in every other case style equals declaration, so the
                        // choice makes no difference.
                        InterpolatedState inherited = isCaption ? style : declaration;
                        // Every child carries the nearest ancestor updater index, which may still
                        // be the parent's incoming index if this element produced no updater.
                        queue.addLast(new CascadeEntry(child, depth + 1, inherited, parentIndex));
                    }
                }
            } catch (Exception e) {
                // Only the updaters are discarded; document, rules and any hasStyles value found
                // so far are kept.
                declarations.clear();
            }
        }

        this.hasStyles = hasStyles;
        this.document = document;
        this.declarations = declarations;
        this.rules = rules;
    }

    /**
     * Returns null unless color is given, the background and the badge are both present with alpha
     * above zero, and the background mixed with color cannot be read on color
     * (MailHtmlColors.isReadable). In that case the badge mixed with color is blended with color.
     */
    public static Rgb clampToRange(ColorPair range, Rgb color, HueCandidate flatten) {
        Rgb background = range.first;
        Rgb badge = range.second;
        if (color != null && background != null && !(background.alpha <= 0.0)
                && !MailHtmlColors.isReadable(background.mixWith(color), color)
                && badge != null && !(badge.alpha <= 0.0)) {
            // The badge, mixed with color, is handed to the blend together with color itself.
            Rgb blended = flatten.blend(badge.mixWith(color), color);
            if (blended == null) {
                // When blend yields null the plain mix of badge and color is returned, so a
                // qualifying input never ends with null here.
                return badge.mixWith(color);
            }
            return blended;
        }
        // Reached when color, background or badge is null, either alpha is zero or less, or the
        // mixed background already reads well on color; alphas are tested as the negation of "<=
        // 0.0", so a NaN alpha counts as present.
        return null;
    }
}
