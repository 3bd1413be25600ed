/*
 * Immutable set of colours for Markdown rendering: text, the code, inline code and table
 * backgrounds, the divider, a highlight text and background pair, and a nested
 * MarkdownAlertColors. equals, hashCode and toString each cover all eight fields. Colour longs are
 * compared through LongComparisons.equalsLong and printed through InlineColor.describe; alert uses
 * its own equals, hashCode and toString.
 */
package unnamed;

public final class DefaultMarkdownColors {
    public final long text;
    public final long codeBackground;
    public final long inlineCodeBackground;
    public final long dividerColor;
    public final long tableBackground;
    public final MarkdownAlertColors alert;
    public final long highlightText;
    public final long highlightBackground;

    public DefaultMarkdownColors(long text, long codeBackground, long inlineCodeBackground, long dividerColor, long tableBackground, MarkdownAlertColors alert, long highlightText, long highlightBackground) {
        this.text = text;
        this.codeBackground = codeBackground;
        this.inlineCodeBackground = inlineCodeBackground;
        this.dividerColor = dividerColor;
        this.tableBackground = tableBackground;
        this.alert = alert;
        this.highlightText = highlightText;
        this.highlightBackground = highlightBackground;
    }

    /**
     * Fields are compared in declaration order and the check stops at the first mismatch.
     * this.alert.equals is called directly, so a null alert throws here.
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DefaultMarkdownColors)) return false;
        DefaultMarkdownColors that = (DefaultMarkdownColors) other;
        return LongComparisons.equalsLong(this.text, that.text)
                && LongComparisons.equalsLong(this.codeBackground, that.codeBackground)
                && LongComparisons.equalsLong(this.inlineCodeBackground, that.inlineCodeBackground)
                && LongComparisons.equalsLong(this.dividerColor, that.dividerColor)
                && LongComparisons.equalsLong(this.tableBackground, that.tableBackground)
                && this.alert.equals(that.alert)
                && LongComparisons.equalsLong(this.highlightText, that.highlightText)
                && LongComparisons.equalsLong(this.highlightBackground, that.highlightBackground);
    }

    public final int hashCode() {
        // The hash starts from text's Long.hashCode times 31. Each hashCombine call then folds in
        // the next colour with multiplier 31.
        int result = Long.hashCode(this.text) * 31;
        result = GeneralUtils.hashCombine(result, 31, this.codeBackground);
        result = GeneralUtils.hashCombine(result, 31, this.inlineCodeBackground);
        result = GeneralUtils.hashCombine(result, 31, this.dividerColor);
        result = GeneralUtils.hashCombine(result, 31, this.tableBackground);
        // alert's hash is added to the running value, and the sum is multiplied by 31 before
        // highlightText is folded in; a null alert throws NullPointerException.
        result = GeneralUtils.hashCombine((this.alert.hashCode() + result) * 31, 31, this.highlightText);
        // highlightBackground is added last without a multiplier, which ends the fold.
        return Long.hashCode(this.highlightBackground) + result;
    }

    public final String toString() {
        // Each colour is turned into text first; the builder then puts them in declaration order
        // as "DefaultMarkdownColors(text=…, …, highlightBackground=…)".
        String text = InlineColor.describe(this.text);
        String codeBackground = InlineColor.describe(this.codeBackground);
        String inlineCodeBackground = InlineColor.describe(this.inlineCodeBackground);
        String dividerColor = InlineColor.describe(this.dividerColor);
        String tableBackground = InlineColor.describe(this.tableBackground);
        String highlightText = InlineColor.describe(this.highlightText);
        String highlightBackground = InlineColor.describe(this.highlightBackground);
        StringBuilder sb = ListFactory.m("DefaultMarkdownColors(text=", text, ", codeBackground=", codeBackground,
                ", inlineCodeBackground=");
        ListFactory.y(sb, inlineCodeBackground, ", dividerColor=", dividerColor, ", tableBackground=");
        sb.append(tableBackground);
        sb.append(", alert=");
        // alert goes in through StringBuilder.append, which uses its toString rather than
        // InlineColor.describe.
        sb.append(this.alert);
        sb.append(", highlightText=");
        return HashMix.o(sb, highlightText, ", highlightBackground=", highlightBackground, ")");
    }
}
