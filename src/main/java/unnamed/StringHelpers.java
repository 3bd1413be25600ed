package unnamed;

import kotlin.text.StringsKt;

/** Static string helpers, each handing on to the kotlin.text function it stands for, and text building. */
public final class StringHelpers {
    private StringHelpers() {}

    /** The text, or null when it is null or blank. */
    public static String nullIfBlank(String text) {
        return text == null || StringsKt.isBlank(text) ? null : text;
    }

    public static Integer parseInt(int radix, String text) {
        return StringsKt.toIntOrNull(text, radix);
    }

    public static String take(int n, String text) {
        return StringsKt.take(text, n);
    }

    // text building

    /** a + b, as string concatenation builds it. */
    public static String concat(Object a, Object b) {
        return "" + a + b;
    }

    public static String concat(Object a, Object b, Object c) {
        return "" + a + b + c;
    }

    public static String concat3(Object a, Object b, Object c) {
        return "" + a + b + c;
    }

    public static String wrap(Object a, Object b, Object c) {
        return "" + a + b + c;
    }

    /** a + b + c, where a may be a builder. */
    public static String finish(Object a, Object b, Object c) {
        return "" + a + b + c;
    }

    public static String build(Object a, Object b, Object c, Object d, Object e) {
        return "" + a + b + c + d + e;
    }

    public static StringBuilder builder(Object a, Object b, Object c, Object d, Object e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /** builder + value + close, as text. */
    public static String closeWith(StringBuilder builder, Object value, String close) {
        return builder.append(value).append(close).toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String close) {
        return builder.append(value).append(close).toString();
    }

    public static String finishHtml(StringBuilder builder, Object value, String close) {
        return builder.append(value).append(close).toString();
    }

    /** Adds one link of a mail body as the pair (href, text) to {@code links} (EmailHtmlRenderer.collectLinks). */
    public static void collectLink(String href, String text, java.util.List links) {
        links.add(new kotlin.Pair(href, text));
    }
}
