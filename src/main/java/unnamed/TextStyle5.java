/*
 * Holds one text style's attributes, where -1, null, Float.MAX_VALUE or a false has-flag means
 * unset, and inherit fills those gaps from an ancestor style. Values already set here always win,
 * and id is never carried over from the ancestor.
 */
package unnamed;

import android.text.Layout;

public final class TextStyle5 {
    public String fontFamily;
    public int fontColor;
    /**
     * The flag tells whether fontColor holds a value, since every int, 0 included, is a valid
     * color.
     */
    public boolean hasFontColor;
    public int backgroundColor;
    public boolean hasBackgroundColor;
    public float fontSize;
    public String id;
    public Layout.Alignment textAlign;
    public Layout.Alignment multiRowAlign;
    public TextEmphasis textEmphasis;
    public String textOutline;
    public String textShadow;
    public String writingMode;
    /**
     * The int attributes use -1 for unset, so inherit can tell them apart from any set value,
     * including 0.
     */
    public int linethrough = -1;
    public int underline = -1;
    public int bold = -1;
    public int italic = -1;
    public int fontSizeUnit = -1;
    public int rubyType = -1;
    public int rubyPosition = -1;
    public int textCombine = -1;
    /**
     * Float.MAX_VALUE marks shear as unset, because any real percentage, 0 included, counts as
     * set.
     */
    public float shearPercentage = Float.MAX_VALUE;

    // Copies every attribute that is still unset here from the given ancestor style.
    public final void inherit(TextStyle5 ancestor) {
        // A null ancestor leaves this style unchanged.
        if (ancestor != null) {
            // Color is copied only when the ancestor has one, so the flag turns true only together
            // with a real value.
            if (!hasFontColor && ancestor.hasFontColor) {
                fontColor = ancestor.fontColor;
                hasFontColor = true;
            }
            if (bold == -1) {
                bold = ancestor.bold;
            }
            if (italic == -1) {
                italic = ancestor.italic;
            }
            if (this.fontFamily == null) {
                String fontFamily = ancestor.fontFamily;
                if (fontFamily != null) {
                    this.fontFamily = fontFamily;
                }
            }
            if (linethrough == -1) {
                linethrough = ancestor.linethrough;
            }
            if (underline == -1) {
                underline = ancestor.underline;
            }
            if (rubyPosition == -1) {
                rubyPosition = ancestor.rubyPosition;
            }
            if (this.textAlign == null) {
                Layout.Alignment textAlign = ancestor.textAlign;
                if (textAlign != null) {
                    this.textAlign = textAlign;
                }
            }
            if (this.multiRowAlign == null) {
                Layout.Alignment multiRowAlign = ancestor.multiRowAlign;
                if (multiRowAlign != null) {
                    this.multiRowAlign = multiRowAlign;
                }
            }
            if (textCombine == -1) {
                textCombine = ancestor.textCombine;
            }
            // Size and unit move as a pair, so a size is never read with another style's unit;
            // with unit -1 here, both the ancestor's unit and its fontSize replace this style's
            // fontSize.
            if (fontSizeUnit == -1) {
                fontSizeUnit = ancestor.fontSizeUnit;
                fontSize = ancestor.fontSize;
            }
            if (textEmphasis == null) {
                textEmphasis = ancestor.textEmphasis;
            }
            if (shearPercentage == Float.MAX_VALUE) {
                shearPercentage = ancestor.shearPercentage;
            }
            if (textOutline == null) {
                textOutline = ancestor.textOutline;
            }
            if (textShadow == null) {
                textShadow = ancestor.textShadow;
            }
            if (writingMode == null) {
                writingMode = ancestor.writingMode;
            }
            // Background follows the same flag rule as font color.
            if (!hasBackgroundColor && ancestor.hasBackgroundColor) {
                backgroundColor = ancestor.backgroundColor;
                hasBackgroundColor = true;
            }
            if (this.rubyType == -1) {
                int rubyType = ancestor.rubyType;
                if (rubyType != -1) {
                    this.rubyType = rubyType;
                }
            }
        }
    }
}
