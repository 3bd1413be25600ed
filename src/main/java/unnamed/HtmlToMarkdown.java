/*
 * Converts a jsoup element tree into Markdown. convertChildren walks an element's child nodes,
 * buffers inline text, and returns a list with one string per block: paragraphs, headings, lists,
 * quotes, fenced code and rules. convertElement renders one element as inline Markdown by
 * recursing over its children, and convertChildren calls it for every inline element. Lists and
 * blockquotes are converted by a new converter one level deeper, and escapeUrl and wrapEmphasis
 * format link targets and bold or italic text.
 */
package unnamed;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.stream.Collector;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Result;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;
import org.jsoup.parser.Tag;
import kotlin.sequences.Sequence;
import kotlin.collections.CollectionsKt;

public final class HtmlToMarkdown {

    /**
     * Container tags whose content becomes separate blocks at the same depth instead of inline
     * text; because li is included, an li found outside ul or ol still breaks the text.
     */
    public static final Set BLOCK_TAGS = ArrayOps.toSet(new String[]{"p", "div", "section", "article", "main", "aside", "header", "footer", "nav", "center", "address", "figure", "figcaption", "table", "thead", "tbody", "tfoot", "tr", "td", "th", "dl", "dt", "dd", "form", "fieldset", "details", "summary", "li"});

    /**
     * Base passed to CommonUtils.resolveUrl for relative href and src values, and handed unchanged
     * to the nested converters.
     */
    public final String baseUrl;
    /**
     * Nesting level of lists and blockquotes. From 5 upward, ul, ol and blockquote children are
     * spliced in flat without markers or quoting.
     */
    public final int listDepth;

    /**
     * The top-level caller picks the starting depth; nested converters are built with depth + 1.
     */
    public HtmlToMarkdown(String str, int i) {
        this.baseUrl = str;
        this.listDepth = i;
    }

    /**
     * Moves the trimmed buffer into the block list unless it trims to nothing, and always clears
     * the buffer so the next paragraph starts empty.
     */
    public static final void flushText(StringBuilder sb, ArrayList arrayList) {
        String string = StringOps.trim(sb.toString()).toString();
        if (string.length() > 0) {
            arrayList.add(string);
        }
        sb.setLength(0);
    }

    /**
     * Text and inline elements collect in sb until a block element or the end of the children
     * flushes them as one paragraph. The result can be empty when no child yields text.
     */
    public final ArrayList convertChildren(Element el) {
        ArrayList arrayList = new ArrayList();
        StringBuilder sb = new StringBuilder();
        for (Object obj : el.childNodes()) {
            obj.getClass();
            Node domNode = (Node) obj;
            if (domNode instanceof TextNode) {
                String textContent = ((TextNode) domNode).text();
                textContent.getClass();
                KeyNormalizer unused = HtmlTextUtil.linebreakPattern;
                String collapsed = HtmlTextUtil.collapseWhitespace(textContent);
                // The start-of-line case covers an empty buffer and text that follows a br, which
                // leaves a trailing newline.
                if (sb.length() == 0 || StringOps.endsWith(sb, "\n")) {
                    // Leading spaces are dropped, and a line that is then empty adds nothing.
                    String s = StringOps.trimStartChars(collapsed, ' ');
                    if (s.length() != 0) {
                        String escaped = HtmlTextUtil.escapeMarkdown(s);
                        Character firstChar = StringOps.firstOrNull(escaped);
                        if (firstChar != null) {
                            // Escape leading markers so plain text is not read as a Markdown list or heading.
                            if (StringOps.containsChar("-+=", firstChar)) {
                                // For example, escaped text "-5 degrees" becomes "\-5 degrees".
                                escaped = "\\" + escaped;
                            } else {
                                // Takes the leading run of ASCII digits (':' directly follows
                                // '9'); if every character is a digit, digits is the whole string.
                                int length = escaped.length();
                                int index = 0;
                                String digits;
                                while (true) {
                                    if (index >= length) {
                                        digits = escaped;
                                        break;
                                    }
                                    char c = escaped.charAt(index);
                                    if ('0' <= c && c < ':') {
                                        index++;
                                    } else {
                                        digits = escaped.substring(0, index);
                                        break;
                                    }
                                }
                                // A digit run followed by '.' or ')', as in "3." or "12)", has the
                                // shape of an ordered-list marker, so it takes the escaping path
                                // below; a run with nothing after it does not.
                                if (digits.length() > 0) {
                                    Character afterDigits = StringOps.getOrNull(escaped, digits.length());
                                    if (afterDigits != null && afterDigits.charValue() == '.'
                                            || afterDigits != null && afterDigits.charValue() == ')') {
                                        escaped = t31.q(digits, "\\", StringOps.drop(digits.length(), escaped));
                                    }
                                }
                            }
                        }
                        sb.append(escaped);
                    }
                } else {
                    // Text in the middle of a line cannot start a block, so only the general
                    // escaping applies.
                    sb.append(HtmlTextUtil.escapeMarkdown(collapsed));
                }
            } else if (domNode instanceof Element) {
                Element domElement = (Element) domNode;
                String localTag = domElement.tagName();
                localTag.getClass();
                String lowerCase = localTag.toLowerCase(Locale.ROOT);
                lowerCase.getClass();
                // Elements whose tag is in HtmlTextUtil.blockTags produce nothing, and none of
                // their content is visited.
                if (!HtmlTextUtil.blockTags.contains(lowerCase)) {
                    // headingLevel is non-null only for tags that CommonUtils.parseHeadingLevel
                    // recognises, and it sets how many '#' marks the heading gets.
                    Integer headingLevel = CommonUtils.parseHeadingLevel(lowerCase);
                    // Nested containers such as div inside section add their blocks to this same
                    // list, so the output stays flat.
                    if (BLOCK_TAGS.contains(lowerCase)) {
                        flushText(sb, arrayList);
                        CollectionsKt.addAll(arrayList, convertChildren(domElement));
                    } else if (headingLevel != null) {
                        flushText(sb, arrayList);
                        // The heading is rendered inline and trimmed, and an empty heading emits
                        // nothing; level 2 with the text Intro gives "## Intro".
                        String heading = StringOps.trim(convertElement(domElement)).toString();
                        if (heading.length() > 0) {
                            arrayList.add(StringUtils.repeat(headingLevel.intValue(), "#") + " " + heading);
                        }
                    } else if ((lowerCase.equals("ul") || lowerCase.equals("ol") || lowerCase.equals("blockquote")) && this.listDepth >= 5) {
                        // Too deeply nested: flatten instead of nesting further.
                        flushText(sb, arrayList);
                        CollectionsKt.addAll(arrayList, convertChildren(domElement));
                    } else if (lowerCase.equals("ul") || lowerCase.equals("ol")) {
                        flushText(sb, arrayList);
                        // Item content goes through a converter one level deeper, so a list nested
                        // inside an item sees the larger depth and is flattened at the limit.
                        HtmlToMarkdown htmlToMarkdown = new HtmlToMarkdown(this.baseUrl, this.listDepth + 1);
                        boolean ordered = lowerCase.equals("ol");
                        ArrayList itemLines = new ArrayList();
                        String startAttr = domElement.attr("start");
                        startAttr.getClass();
                        // A start attribute that is missing or is not a base-10 int falls back to
                        // 1. coerceInInt then keeps it within 0 to 999999000, so start="-3"
                        // numbers from 0.
                        Integer start = StringUtils.toIntOrNull(10, startAttr);
                        int number = ComposeUiUtils.coerceInInt(start != null ? start.intValue() : 1, 0, 999999000);
                        // children() yields element children only, so text between items is
                        // ignored, and only li children below become items.
                        Iterator it = domElement.children().iterator();
                        it.getClass();
                        while (it.hasNext()) {
                            Object next = it.next();
                            next.getClass();
                            Element child = (Element) next;
                            String childTag = child.tagName();
                            childTag.getClass();
                            String childLower = childTag.toLowerCase(Locale.ROOT);
                            childLower.getClass();
                            if (childLower.equals("li")) {
                                // The running number advances only for li items, so other elements
                                // in an ol don't consume numbers.
                                String marker = "- ";
                                if (ordered) {
                                    int current = number;
                                    number++;
                                    marker = t31.m(current, ". ");
                                }
                                // An item's blocks are joined with single newlines, so paragraphs
                                // inside one item have no blank line between them.
                                String itemText = ListUtils.joinToString(htmlToMarkdown.convertChildren(child), "\n", null, null, null, 62);
                                // Continuation lines are indented by the marker's width (two
                                // spaces for "- ") so they stay inside the item, while empty lines
                                // stay empty and get no trailing spaces.
                                String indent = StringUtils.repeat(marker.length(), " ");
                                Iterator lines = StringOps.split(itemText, new String[]{"\n"}, 0, 6).iterator();
                                int lineIndex = 0;
                                while (lines.hasNext()) {
                                    Object line = lines.next();
                                    int nextIndex = lineIndex + 1;
                                    // The negative check catches the line counter overflowing int.
                                    if (lineIndex < 0) {
                                        CollectionsKt.throwIndexOverflow();
                                        throw null;
                                    }
                                    String lineText = (String) line;
                                    itemLines.add(lineIndex == 0 ? t31.o(marker, lineText) : lineText.length() == 0 ? "" : FloatHasher.concat(indent, lineText));
                                    lineIndex = nextIndex;
                                }
                                // For an empty item, the last line added is replaced by the marker
                                // with its trailing space trimmed, giving "-" for a bullet.
                                if (itemText.length() == 0) {
                                    itemLines.set(itemLines.size() - 1, StringOps.trim(marker).toString());
                                }
                            }
                        }
                        // A whole list becomes one block with items on consecutive lines, and a
                        // list with no li children emits nothing.
                        String listText = ListUtils.joinToString(itemLines, "\n", null, null, null, 62);
                        if (listText.length() > 0) {
                            arrayList.add(listText);
                        }
                    } else if (lowerCase.equals("blockquote")) {
                        flushText(sb, arrayList);
                        // Quoted blocks are converted one level deeper and joined with blank
                        // lines. Every line, including those blank separators, then goes through
                        // QuoteLineMapper.
                        String quoted = ListUtils.joinToString(new HtmlToMarkdown(this.baseUrl, this.listDepth + 1).convertChildren(domElement), "\n\n", null, null, null, 62);
                        if (quoted.length() > 0) {
                            arrayList.add(ListUtils.joinToString(StringOps.split(quoted, new String[]{"\n"}, 0, 6), "\n", null, null, new QuoteLineMapper((byte) 0), 30));
                        }
                    } else if (lowerCase.equals("pre")) {
                        flushText(sb, arrayList);
                        // nodeStream covers the pre element and all its descendants, and the text
                        // is taken through NodeTextMapper without collapseWhitespace or
                        // escapeMarkdown, so spacing survives.
                        Stream stream = domElement.nodeStream().map(new NodeTextMapper());
                        String preText = (String) stream.collect(Collectors.joining(""));
                        preText.getClass();
                        // A pre holding only whitespace emits nothing.
                        if (!StringOps.isBlank(preText)) {
                            // The fence must be longer than any backtick run inside the block.
                            Sequence matches = KeyNormalizer.findAll(new KeyNormalizer("`+"), preText);
                            Iterator matchIterator = matches.iterator();
                            Integer longest = null;
                            if (matchIterator.hasNext()) {
                                // longest stays null when the text has no backticks.
                                longest = ((ClassLinkData) matchIterator.next()).getValue().length();
                                while (matchIterator.hasNext()) {
                                    Integer runLength = ((ClassLinkData) matchIterator.next()).getValue().length();
                                    if (longest.compareTo(runLength) < 0) {
                                        longest = runLength;
                                    }
                                }
                            }
                            int maxRun;
                            if (longest != null) {
                                maxRun = longest.intValue();
                            } else {
                                maxRun = 0;
                            }
                            // A longest run of 4 backticks gives a 5-backtick fence, while no
                            // backticks or runs of up to 2 give the minimum of 3.
                            String fence = StringUtils.repeat(Math.max(3, maxRun + 1), "`");
                            // Newlines and carriage returns at both ends are trimmed so the code
                            // sits directly between the fence lines; spaces and tabs are kept.
                            arrayList.add(fence + "\n" + StringOps.trimChars(preText, '\n', '\r') + "\n" + fence);
                        }
                    } else if (lowerCase.equals("hr")) {
                        flushText(sb, arrayList);
                        arrayList.add("---");
                    } else if (lowerCase.equals("br")) {
                        // Two spaces before a newline is Markdown's hard line break. The newline
                        // also makes the next text node count as the start of a line.
                        sb.append("  \n");
                    } else {
                        // Any other element, such as a, span, b or code, is appended as inline
                        // text and may itself hold a br.
                        sb.append(convertElement(domElement));
                    }
                }
            }
        }
        // The final flush emits text that trails after the last block element.
        flushText(sb, arrayList);
        return arrayList;
    }

    /**
     * br, the code-like tags and img return at once. Every other tag first renders its children
     * inline, and then a, b/strong and em/cite/i wrap that text while other tags return it as is.
     */
    public final String convertElement(Element el) {
        String localTag = el.tagName();
        localTag.getClass();
        String tag = localTag.toLowerCase(Locale.ROOT);
        tag.getClass();
        String urlString = this.baseUrl;
        switch (tag) {
            case "br":
                return "  \n";
            case "code":
            case "kbd":
            case "samp":
            case "tt": {
                KeyNormalizer unused = HtmlTextUtil.linebreakPattern;
                String text = el.text();
                text.getClass();
                String collapsed = HtmlTextUtil.collapseWhitespace(text);
                // A code span is used only for non-blank text with no backtick. Otherwise the text
                // is escaped as normal text, and child markup is lost either way because el.text()
                // flattens it.
                if (!StringOps.isBlank(collapsed) && !StringOps.containsChar(collapsed, '`')) {
                    return t31.q("`", collapsed, "`");
                }
                return HtmlTextUtil.escapeMarkdown(collapsed);
            }
            case "img": {
                String src = el.attr("src");
                src.getClass();
                String imageUrl = CommonUtils.resolveUrl(src, urlString);
                // An img whose src does not resolve, or resolves to a mailto: URL in any letter
                // case, renders as an empty string.
                if (imageUrl != null && !StringUtils.startsWith(imageUrl, "mailto:", true)) {
                    KeyNormalizer unused = HtmlTextUtil.linebreakPattern;
                    String alt = el.attr("alt");
                    alt.getClass();
                    String altText = StringOps.trimChars(HtmlTextUtil.collapseWhitespace(alt), ' ');
                    if (altText.length() == 0) {
                        // Fall back to the decoded file name of the image URL.
                        String withoutQuery = StringOps.substringBefore(imageUrl, '?', imageUrl);
                        String fileName = StringOps.substringAfterLast(withoutQuery, '/', withoutQuery);
                        Object decoded;
                        try {
                            decoded = URLDecoder.decode(fileName, "UTF-8");
                        } catch (Throwable th) {
                            decoded = ResultKt.createFailure(th);
                        }
                        // If decoding throws, for example on a broken % escape, the raw file name
                        // is used.
                        altText = (String) (!(decoded instanceof Result.Failure) ? decoded : fileName);
                    }
                    // If the file name is empty too, the escaped URL itself becomes the label.
                    return HashMix.concat("[", HtmlTextUtil.escapeMarkdown(altText.length() == 0 ? imageUrl : altText), "](", HtmlToMarkdown.escapeUrl(imageUrl), ")");
                }
                return "";
            }
            default:
                break;
        }
        // Block-level children such as p or ul inside an inline element are rendered here inline,
        // with no block breaks.
        StringBuilder sb = new StringBuilder();
        for (Object obj : el.childNodes()) {
            obj.getClass();
            Node domNode = (Node) obj;
            if (domNode instanceof TextNode) {
                KeyNormalizer unused = HtmlTextUtil.linebreakPattern;
                String textContent = ((TextNode) domNode).text();
                textContent.getClass();
                sb.append(HtmlTextUtil.escapeMarkdown(HtmlTextUtil.collapseWhitespace(textContent)));
            } else if (domNode instanceof Element) {
                Set skippedTags = HtmlTextUtil.blockTags;
                Element el2 = (Element) domNode;
                String localTag2 = el2.tagName();
                localTag2.getClass();
                String lowerCase = localTag2.toLowerCase(Locale.ROOT);
                lowerCase.getClass();
                // Elements in HtmlTextUtil.blockTags are skipped here too, which keeps both
                // walkers in line.
                if (!skippedTags.contains(lowerCase)) {
                    sb.append(convertElement(el2));
                }
            }
        }
        switch (tag) {
            case "a": {
                String linkText = sb.toString();
                String href = el.attr("href");
                href.getClass();
                String linkUrl = CommonUtils.resolveUrl(href, urlString);
                // An href that cannot be resolved drops the link and keeps only its text.
                if (linkUrl == null) {
                    return linkText;
                }
                String label = StringOps.trimChars(linkText, ' ');
                // A link with no visible text uses the escaped URL as its label.
                if (label.length() == 0) {
                    KeyNormalizer unused = HtmlTextUtil.linebreakPattern;
                    label = HtmlTextUtil.escapeMarkdown(linkUrl);
                }
                return HashMix.concat("[", label, "](", HtmlToMarkdown.escapeUrl(linkUrl), ")");
            }
            case "b":
            case "strong":
                // Any other tag falls through to default and returns its children's text
                // unchanged.
                return wrapEmphasis(sb.toString(), "**");
            case "em":
            case "cite":
            case "i":
                return wrapEmphasis(sb.toString(), "*");
            default:
                return sb.toString();
        }
    }

    /**
     * Percent-encodes only the space, parentheses and angle brackets, which would end or break a
     * Markdown link target. For example, "a b(1).png" becomes "a%20b%281%29.png", and an existing
     * '%' is left as it is.
     */
    public static String escapeUrl(String str) {
        StringBuilder sb = new StringBuilder();
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char c = str.charAt(i);
            if (c == ' ') {
                sb.append("%20");
            } else if (c == '(') {
                sb.append("%28");
            } else if (c == ')') {
                sb.append("%29");
            } else if (c == '<') {
                sb.append("%3C");
            } else if (c == '>') {
                sb.append("%3E");
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Text made only of spaces, or empty text, is returned unchanged, so no empty marker pair is
     * produced. For " bold " with "**", the result is " **bold** ", with at most one space kept on
     * each side.
     */
    public static String wrapEmphasis(String str, String str2) {
        String str3 = StringOps.trimChars(str, ' ');
        if (str3.length() == 0) {
            return str;
        }
        // Keep surrounding spaces outside the emphasis markers.
        return HashMix.concat(StringUtils.startsWith(str, " ", false) ? " " : "", str2, str3, str2, !str.endsWith(" ") ? "" : " ");
    }

    /** The block tags under the name the plain-text converter reads. */
    public static final Set blockElements = BLOCK_TAGS;
}
