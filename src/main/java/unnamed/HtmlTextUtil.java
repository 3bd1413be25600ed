/*
 * Turns HTML fragments into Markdown or plain text with jsoup, and works on the raw string instead
 * when parsing fails. htmlToMarkdown hands the parsed body to HtmlToMarkdown and joins the
 * returned blocks with blank lines. htmlToPlainText walks the tree with appendVisibleText, which
 * skips tags that are not rendered and pads block tags with spaces. normalizeSpaces then turns
 * every whitespace run into a single space. escapeMarkdown and collapseWhitespace are separate
 * string helpers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.Result;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;
import org.jsoup.parser.Tag;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import kotlin.text.CharsKt;

public final class HtmlTextUtil {
    /**
     * Tags whose content is never shown as text; appendVisibleText skips these elements together
     * with their whole subtree.
     */
    public static final Set blockTags = ArrayOps.toSet(new String[]{"script", "style", "head", "title", "noscript", "template"});
    /**
     * Matches runs of ordinary whitespace plus no-break, line separator, paragraph separator and
     * ideographic space; normalizeSpaces splits on it.
     */
    public static final KeyNormalizer linebreakPattern = new KeyNormalizer("[\\s\\u00A0\\u2028\\u2029\\u3000]+");

    public static String collapseWhitespace(String str) {
        StringBuilder sb = new StringBuilder();
        int length = str.length();
        boolean z = false;
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (!CharsKt.isWhitespace(charAt) || charAt == 160) {
                sb.append(charAt);
                z = false;
            } else {
                if (!z) {
                    sb.append(' ');
                }
                z = true;
            }
        }
        return sb.toString();
    }

    public static String escapeMarkdown(String str) {
        str.getClass();
        StringBuilder sb = new StringBuilder();
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            // Each character from this set gets a backslash in front, the backslash included, so
            // "a_b" becomes "a\_b".
            if (StringOps.contains("\\`*_[]<>#|~&", charAt)) {
                sb.append('\\');
            }
            sb.append(charAt);
        }
        return sb.toString();
    }

    public static String htmlToMarkdown(String html) {
        Object result;
        html.getClass();
        if (html.length() == 0) {
            return "";
        }
        // A parse failure is caught as a Result failure and mapped to null, so the method falls
        // back instead of throwing.
        try {
            result = Jsoup.parseBodyFragment(html).body();
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        if (result instanceof Result.Failure) {
            result = null;
        }
        Element domElement = (Element) result;
        // In the fallback the raw input is space-normalized and then escaped, so any tags show up
        // as escaped literal text such as "\<b\>".
        return domElement == null ? escapeMarkdown(normalizeSpaces(html)) : ListUtils.joinToString(new HtmlToMarkdown("https://moodle2.landevia.edu.tw", 0).convertChildren(domElement), "\n\n", null, null, null, 62);
    }

    public static String htmlToPlainText(String html) {
        Object result;
        html.getClass();
        if (html.length() == 0) {
            return "";
        }
        try {
            result = Jsoup.parseBodyFragment(html).body();
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        if (result instanceof Result.Failure) {
            result = null;
        }
        Element domElement = (Element) result;
        if (domElement == null) {
            return normalizeSpaces(html);
        }
        StringBuilder sb = new StringBuilder();
        appendVisibleText(domElement, sb);
        return normalizeSpaces(sb.toString());
    }

    /**
     * Depth-first recursion that appends text nodes in document order to the caller's builder.
     * Doubled spaces from padding do no harm, because the plain-text caller runs normalizeSpaces
     * afterwards.
     */
    public static void appendVisibleText(Element domElement, StringBuilder sb) {
        for (Object obj : domElement.childNodes()) {
            Node domNode = (Node) obj;
            if (domNode instanceof TextNode) {
                sb.append(((TextNode) domNode).text());
                continue;
            }
            if (domNode instanceof Element) {
                Element child = (Element) domNode;
                String tagName = child.tagName().toLowerCase(Locale.ROOT);
                // Tags in blockTags are dropped with everything inside them, not just their own
                // text.
                if (!blockTags.contains(tagName)) {
                    // Line-breaking and block tags are padded so words of neighbouring blocks stay apart.
                    boolean padded = tagName.equals("br") || HtmlToMarkdown.blockElements.contains(tagName)
                            || CommonUtils.parseHeadingLevel(tagName) != null
                            || ArrayOps.toSet(new String[]{"ul", "ol", "li", "blockquote", "pre", "hr"}).contains(tagName);
                    // For example "a<br>b" builds "a  b", which normalizeSpaces turns into "a b".
                    if (padded) {
                        sb.append(' ');
                    }
                    appendVisibleText(child, sb);
                    if (padded) {
                        sb.append(' ');
                    }
                }
            }
        }
    }

    /**
     * Splitting on whitespace runs can give empty pieces at the ends; only non-empty pieces are
     * kept and joined with single spaces, so leading and trailing whitespace disappears.
     */
    public static String normalizeSpaces(String str) {
        Iterable parts = linebreakPattern.split(str);
        ArrayList list = new ArrayList();
        for (Object part : parts) {
            if (((String) part).length() > 0) {
                list.add(part);
            }
        }
        return ListUtils.joinToString(list, " ", null, null, null, 62);
    }
}
