/*
 * Defines a padding string of "H" repeated ten times, and a line made of that padding, a newline,
 * and the padding again.
 */
package unnamed;

public abstract class TextSeparators {
    public static final String separatorPadding = StringUtils.repeat(10, "H");
    public static final String separatorLine = HashMix.concat(TextSeparators.separatorPadding, "\n", TextSeparators.separatorPadding);
}
