/*
 * Helpers for scraping HTML form pages with jsoup: a list of status keywords, a pattern for
 * postback links that parsePostback turns into target and argument pairs, a fixed base date, and a
 * recursive walk that splits an element's text into lines at br tags.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;
import org.jsoup.parser.Tag;

public abstract class WebFormUtils {
    public static final List STATUS_KEYWORDS = CollectionUtils.listOf(new String[]{"\u501f\u7528", "\u9810\u7d04",
            "\u7533\u8acb", "\u5be9\u6838", "\u6838\u51c6", "\u4fdd\u7559"});
    // Captures the event target and argument of an ASP.NET postback link
    public static final KeyNormalizer POSTBACK_PATTERN = new KeyNormalizer("__doPostBack\\('([^']*)','([^']*)'\\)");
    public static final LocalDate BASE_DATE;

    static {
        LocalDate localDate = LocalDate.of(2000, 1, 1);
        localDate.getClass();
        BASE_DATE = localDate;
    }

    /**
     * Returns null when the find returns no match; otherwise group 1 is the target and group 2 the
     * argument, so __doPostBack('a','b') gives a and b. Either group may be empty.
     */
    public static Postback parsePostback(Element element) {
        String href = element.attr("href");
        href.getClass();
        ClassLinkData match = POSTBACK_PATTERN.find(href);
        if (match == null) {
            return null;
        }
        return new Postback((String) ((List) match.getGroupValues()).get(1),
                (String) ((List) match.getGroupValues()).get(2));
    }

    // Appends the element's text to the last line, starting a new line at each <br> and skipping tables
    public static final void collectLines(ArrayList lines, Element element) {
        // Text always goes to the last builder, so lines must start with one. The list is shared
        // through the recursion, so a br inside a nested element also starts the line for text
        // that follows outside it.
        for (Object child : element.childNodes()) {
            child.getClass();
            Node node = (Node) child;
            if (node instanceof TextNode) {
                ((StringBuilder) ListUtils.last(lines)).append(((TextNode) node).text());
                continue;
            }
            // Nodes that are neither text nor elements, such as comments, are ignored. For
            // example, A, then bold B, then br, then C, then a table holding x, starting from one
            // empty builder, gives AB and C.
            if (node instanceof Element) {
                Element childElement = (Element) node;
                Tag tag = childElement.tag();
                if (Intrinsics.areEqual(tag.normalName(), "br")) {
                    lines.add(new StringBuilder());
                    continue;
                }
                if (!Intrinsics.areEqual(tag.normalName(), "table")) {
                    collectLines(lines, childElement);
                }
            }
        }
    }

    /** The status keywords under the name the page scraper reads. */
    public static final List statusKeywords = STATUS_KEYWORDS;

    /** The scraper's name for {@link #collectLines}. */
    public static final void collectText(ArrayList lines, Element element) {
        collectLines(lines, element);
    }
}
