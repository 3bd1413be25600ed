/*
 * Immutable value class bundling twenty-two three-argument functions, one per Markdown element
 * kind, so a renderer can pick the function for each element from a single object. Construction
 * only stores the references. equals compares every field with that field's own equals, hashCode
 * folds all of them in a fixed order, and toString prints them all. Two bundles are equal only
 * when every one of the twenty-two functions compares equal.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

public final class MarkdownComponents {

    /**
     * Each of these fields is dereferenced without a null check in equals, hashCode and toString,
     * so the constructor needs a non-null function for every one of them.
     */
    public final Function3 text;

    public final Function3 eol;

    public final Function3 codeFence;

    public final Function3 codeBlock;

    public final Function3 heading1;

    public final Function3 heading2;

    public final Function3 heading3;

    public final Function3 heading4;

    public final Function3 heading5;

    public final Function3 heading6;

    /**
     * Setext headings keep their own two entries, separate from the six numbered heading levels
     * above.
     */
    public final Function3 setextHeading1;

    public final Function3 setextHeading2;

    public final Function3 blockQuote;

    public final Function3 paragraph;

    public final Function3 orderedList;

    public final Function3 unorderedList;

    public final Function3 image;

    public final Function3 inlineImage;

    public final Function3 horizontalRule;

    public final Function3 table;

    public final Function3 checkbox;

    public final Function3 alert;

    /**
     * All parameters share the type Function3, so swapping two adjacent arguments still compiles
     * but binds a function to the wrong element kind; the assignments below follow the parameter
     * order one to one.
     */
    public MarkdownComponents(Function3 text, Function3 eol,
                              Function3 codeFence, Function3 codeBlock,
                              Function3 heading1, Function3 heading2,
                              Function3 heading3, Function3 heading4,
                              Function3 heading5, Function3 heading6,
                              Function3 setextHeading1, Function3 setextHeading2,
                              Function3 blockQuote, Function3 paragraph,
                              Function3 orderedList, Function3 unorderedList,
                              Function3 image, Function3 inlineImage,
                              Function3 horizontalRule, Function3 table,
                              Function3 checkbox, Function3 alert
    ) {

        this.text = text;

        this.eol = eol;

        this.codeFence = codeFence;

        this.codeBlock = codeBlock;

        this.heading1 = heading1;

        this.heading2 = heading2;

        this.heading3 = heading3;

        this.heading4 = heading4;

        this.heading5 = heading5;

        this.heading6 = heading6;

        this.setextHeading1 = setextHeading1;

        this.setextHeading2 = setextHeading2;

        this.blockQuote = blockQuote;

        this.paragraph = paragraph;

        this.orderedList = orderedList;

        this.unorderedList = unorderedList;

        this.image = image;

        this.inlineImage = inlineImage;

        this.horizontalRule = horizontalRule;

        this.table = table;

        this.checkbox = checkbox;

        this.alert = alert;

    }


    /**
     * Checks identity first, then type, then all twenty-two fields in declaration order, stopping
     * at the first mismatch.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MarkdownComponents)) {
            return false;
        }


        // Calls equals on this object's fields, so a null field on this side throws
        // NullPointerException instead of returning false.
        if (!this.text.equals(((MarkdownComponents) object).text) || !this.eol.equals(((MarkdownComponents) object).eol) || !this.codeFence.equals(((MarkdownComponents) object).codeFence) || !this.codeBlock.equals(((MarkdownComponents) object).codeBlock)
                || !this.heading1.equals(((MarkdownComponents) object).heading1) || !this.heading2.equals(((MarkdownComponents) object).heading2) || !this.heading3.equals(((MarkdownComponents) object).heading3) || !this.heading4.equals(((MarkdownComponents) object).heading4)
                || !this.heading5.equals(((MarkdownComponents) object).heading5) || !this.heading6.equals(((MarkdownComponents) object).heading6) || !this.setextHeading1.equals(((MarkdownComponents) object).setextHeading1) || !this.setextHeading2.equals(((MarkdownComponents) object).setextHeading2)
                || !this.blockQuote.equals(((MarkdownComponents) object).blockQuote) || !this.paragraph.equals(((MarkdownComponents) object).paragraph) || !this.orderedList.equals(((MarkdownComponents) object).orderedList) || !this.unorderedList.equals(((MarkdownComponents) object).unorderedList)

                || !this.image.equals(((MarkdownComponents) object).image) || !this.inlineImage.equals(((MarkdownComponents) object).inlineImage) || !this.horizontalRule.equals(((MarkdownComponents) object).horizontalRule) || !this.table.equals(((MarkdownComponents) object).table)
                || !this.checkbox.equals(((MarkdownComponents) object).checkbox) || !this.alert.equals(((MarkdownComponents) object).alert)
        )

        {
            return false;
        }
        return true;
    }

    /**
     * Starts from the text hash times 31, then combines eol, codeFence and each later field up to
     * alert, passing 31 at every step. Fields are visited in the same order as equals and
     * constructor, so equal bundles hash equally.
     */
    public final int hashCode() {
        return PathBuilderFactory.hashCombine(this.alert, PathBuilderFactory.hashCombine(this.checkbox, PathBuilderFactory.hashCombine(this.table, PathBuilderFactory.hashCombine(this.horizontalRule, PathBuilderFactory.hashCombine(this.inlineImage, PathBuilderFactory.hashCombine(this.image, PathBuilderFactory.hashCombine(this.unorderedList, PathBuilderFactory.hashCombine(this.orderedList, PathBuilderFactory.hashCombine(this.paragraph, PathBuilderFactory.hashCombine(this.blockQuote, PathBuilderFactory.hashCombine(this.setextHeading2, PathBuilderFactory.hashCombine(this.setextHeading1, PathBuilderFactory.hashCombine(this.heading6, PathBuilderFactory.hashCombine(this.heading5, PathBuilderFactory.hashCombine(this.heading4, PathBuilderFactory.hashCombine(this.heading3, PathBuilderFactory.hashCombine(this.heading2, PathBuilderFactory.hashCombine(this.heading1, PathBuilderFactory.hashCombine(this.codeBlock, PathBuilderFactory.hashCombine(this.codeFence, PathBuilderFactory.hashCombine(this.eol, this.text.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }


    /**
     * The printed name is DefaultMarkdownComponents, and the output ends with a literal
     * custom=null that corresponds to no field of this class.
     */
    public final String toString() {
        return "DefaultMarkdownComponents(text=" + this.text + ", eol=" + this.eol + ", codeFence=" + this.codeFence + ", codeBlock=" + this.codeBlock + ", heading1=" + this.heading1 + ", heading2=" + this.heading2 + ", heading3=" + this.heading3 + ", heading4=" + this.heading4 + ", heading5=" + this.heading5 + ", heading6=" + this.heading6 + ", setextHeading1=" + this.setextHeading1 + ", setextHeading2=" + this.setextHeading2 + ", blockQuote=" + this.blockQuote + ", paragraph=" + this.paragraph + ", orderedList=" + this.orderedList + ", unorderedList=" + this.unorderedList + ", image=" + this.image + ", inlineImage=" + this.inlineImage + ", horizontalRule=" + this.horizontalRule + ", table=" + this.table + ", checkbox=" + this.checkbox + ", alert=" + this.alert + ", custom=null)";
    }
}
