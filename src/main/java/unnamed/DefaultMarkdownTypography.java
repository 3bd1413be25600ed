/*
 * Immutable value holder for seventeen markdown text styles, one per element kind, from headings
 * h1 to h6 through body text, code, quotes, lists, links, tables and alert titles. The constructor
 * checks most styles for null and stores all of them. equals, hashCode and toString each walk the
 * fields in the same declared order, so two instances holding equal styles compare equal.
 */
package unnamed;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultMarkdownTypography {
    public final TextStyle h1;
    public final TextStyle h2;
    public final TextStyle h3;
    public final TextStyle h4;
    public final TextStyle h5;
    public final TextStyle h6;
    public final TextStyle text;
    public final TextStyle code;
    public final TextStyle inlineCode;
    public final TextStyle quote;
    public final TextStyle paragraph;
    public final TextStyle ordered;
    public final TextStyle bullet;
    public final TextStyle list;
    /**
     * The only field of type LinkStyle rather than TextStyle; it still takes part in equals,
     * hashCode and toString like the others.
     */
    public final LinkStyle textLink;
    public final TextStyle table;
    public final TextStyle alertTitle;

    public DefaultMarkdownTypography(TextStyle h1, TextStyle h2, TextStyle h3, TextStyle h4, TextStyle h5, TextStyle h6, TextStyle text, TextStyle code, TextStyle inlineCode, TextStyle quote, TextStyle paragraph, TextStyle ordered, TextStyle bullet, TextStyle list, LinkStyle textLink, TextStyle table, TextStyle alertTitle) {

        // Each getClass call throws NullPointerException at once for a null argument. Thirteen
        // styles are checked this way, while code, inlineCode, quote and alertTitle are stored
        // without a check.
        h1.getClass();
        h2.getClass();
        h3.getClass();
        h4.getClass();
        h5.getClass();
        h6.getClass();
        text.getClass();
        paragraph.getClass();
        ordered.getClass();
        bullet.getClass();
        list.getClass();
        textLink.getClass();
        table.getClass();
        this.h1 = h1;
        this.h2 = h2;
        this.h3 = h3;
        this.h4 = h4;
        this.h5 = h5;
        this.h6 = h6;
        this.text = text;
        this.code = code;
        this.inlineCode = inlineCode;
        this.quote = quote;
        this.paragraph = paragraph;
        this.ordered = ordered;
        this.bullet = bullet;
        this.list = list;
        this.textLink = textLink;
        this.table = table;
        this.alertTitle = alertTitle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultMarkdownTypography)) {
            return false;
        }
        DefaultMarkdownTypography other = (DefaultMarkdownTypography) obj;
        // Fields are compared in declaration order, and the chain stops at the first difference.
        // Intrinsics.areEqual treats two nulls as equal, while code, inlineCode, quote and
        // alertTitle are compared by calling equals on this instance's value.
        return Intrinsics.areEqual(this.h1, other.h1) && Intrinsics.areEqual(this.h2, other.h2) && Intrinsics.areEqual(this.h3, other.h3) && Intrinsics.areEqual(this.h4, other.h4) && Intrinsics.areEqual(this.h5, other.h5) && Intrinsics.areEqual(this.h6, other.h6) && Intrinsics.areEqual(this.text, other.text) && this.code.equals(other.code) && this.inlineCode.equals(other.inlineCode) && this.quote.equals(other.quote) && Intrinsics.areEqual(this.paragraph, other.paragraph) && Intrinsics.areEqual(this.ordered, other.ordered) && Intrinsics.areEqual(this.bullet, other.bullet) && Intrinsics.areEqual(this.list, other.list) && Intrinsics.areEqual(this.textLink, other.textLink) && Intrinsics.areEqual(this.table, other.table) && this.alertTitle.equals(other.alertTitle);
    }

    public final int hashCode() {
        // The hash starts from h1 times 31, then passes through FloatHasher.combine once per style
        // from h2 to list, with 31 as the last argument; reordering these steps changes every hash
        // value.
        int hash = this.h1.hashCode() * 31;
        int hash1 = FloatHasher.combine(this.h2, hash, 31);
        int hash2 = FloatHasher.combine(this.h3, hash1, 31);
        int hash3 = FloatHasher.combine(this.h4, hash2, 31);
        int hash4 = FloatHasher.combine(this.h5, hash3, 31);
        int hash5 = FloatHasher.combine(this.h6, hash4, 31);
        TextStyle textStyle = this.text;

        int hash6 = FloatHasher.combine(textStyle, hash5, 31);
        int hash7 = FloatHasher.combine(this.code, hash6, 31);
        int hash8 = FloatHasher.combine(this.inlineCode, hash7, 31);
        int hash9 = FloatHasher.combine(this.quote, hash8, 31);
        int hash10 = FloatHasher.combine(this.paragraph, hash9, 31);
        int hash11 = FloatHasher.combine(this.ordered, hash10, 31);
        int hash12 = FloatHasher.combine(this.bullet, hash11, 31);
        int hash13 = FloatHasher.combine(this.list, hash12, 31);
        // textLink's plain hashCode is added before one more multiply by 31 and the table step,
        // and alertTitle's hashCode is added last.
        return this.alertTitle.hashCode() + FloatHasher.combine(this.table, (this.textLink.hashCode() + hash13) * 31, 31);
    }

    /**
     * Produces data-class style text such as DefaultMarkdownTypography(h1=..., h2=..., ...), with
     * every field in declaration order.
     */
    public final String toString() {
        return "DefaultMarkdownTypography(h1=" + this.h1 + ", h2=" + this.h2 + ", h3=" + this.h3 + ", h4=" + this.h4 + ", h5=" + this.h5 + ", h6=" + this.h6 + ", text=" + this.text + ", code=" + this.code + ", inlineCode=" + this.inlineCode + ", quote=" + this.quote + ", paragraph=" + this.paragraph + ", ordered=" + this.ordered + ", bullet=" + this.bullet + ", list=" + this.list + ", textLink=" + this.textLink + ", table=" + this.table + ", alertTitle=" + this.alertTitle + ")";
    }
}
