package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

/**
 * An element's inline style (its style attribute) read into declarations, as HtmlStyleCascade
 * reads a caption's: split on ';', a segment without ':' or with an empty value dropped, a
 * trailing "!important" taken off the value and noted.
 */
public final class StyleBlock {
    public final String text;
    public final List<Declaration> declarations;

    public StyleBlock(String text) {
        this.text = text;
        ArrayList<Declaration> parsed = new ArrayList<>();
        int start = 0;
        while (start < text.length()) {
            int end = text.indexOf(';', start);
            if (end == -1) {
                end = text.length();
            }
            String body = text.substring(start, end);
            int colon = body.indexOf(':');
            if (colon != -1) {
                String name = body.substring(0, colon).trim().toLowerCase(Locale.ROOT);
                int valueStart = colon + 1;
                while (valueStart < body.length() && CharUtils.isCssWhitespace(body.charAt(valueStart))) {
                    valueStart++;
                }
                int valueEnd = body.length();
                while (valueEnd > valueStart && CharUtils.isCssWhitespace(body.charAt(valueEnd - 1))) {
                    valueEnd--;
                }
                if (valueEnd > valueStart) {
                    boolean important = false;
                    int bang = body.lastIndexOf('!', valueEnd - 1);
                    if (bang >= valueStart
                            && body.substring(bang + 1, valueEnd).trim().toLowerCase(Locale.ROOT).equals("important")) {
                        important = true;
                        valueEnd = bang;
                        while (valueEnd > valueStart && CharUtils.isCssWhitespace(body.charAt(valueEnd - 1))) {
                            valueEnd--;
                        }
                    }
                    parsed.add(new Declaration(name, body.substring(valueStart, valueEnd),
                            new kotlin.ranges.IntRange(start + valueStart, start + valueEnd - 1), important));
                }
            }
            start = end + 1;
        }
        this.declarations = parsed;
    }

    /**
     * The declaration of [name] that applies: the last one marked important, else the last, as
     * HtmlStyleCascade picks a caption's display; null when the style has none.
     */
    public final Declaration getProperty(String name) {
        ArrayList<Declaration> named = new ArrayList<>();
        for (Declaration declaration : declarations) {
            if (declaration.name.equals(name)) {
                named.add(declaration);
            }
        }
        ListIterator<Declaration> iterator = named.listIterator(named.size());
        while (iterator.hasPrevious()) {
            Declaration candidate = iterator.previous();
            if (candidate.important) {
                return candidate;
            }
        }
        return named.isEmpty() ? null : named.get(named.size() - 1);
    }
}
