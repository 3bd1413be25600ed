/*
 * Immutable value type of three string resource ids, with two shared constants for the two
 * pickers. Equality, hashing and toString all follow the three ids.
 */
package unnamed;

import org.landevia.app.tigerduck.fdroid.R;

/**
 * Wording for the colour picker sheet: one set for the class-table course colour and one for the
 * club colour.
 */
public final class ColorPickerLabels {

    /**
     * The course set uses the generic color_picker resources, while the club set uses
     * class_table_club ones.
     */
    public static final ColorPickerLabels courseColorLabels =
            new ColorPickerLabels(
                    R.string.color_picker_title,
                    R.string.color_picker_custom,
                    R.string.a11y_course_color_swatch);

    public static final ColorPickerLabels clubColorLabels =
            new ColorPickerLabels(
                    R.string.class_table_club_color_picker_title,
                    R.string.class_table_club_color_custom_label,
                    R.string.a11y_class_table_club_color_swatch);
    public final int titleRes;
    public final int customRes;
    public final int swatchRes;

    public ColorPickerLabels(int titleRes, int customRes, int swatchRes) {
        this.titleRes = titleRes;
        this.customRes = customRes;
        this.swatchRes = swatchRes;
    }

    /**
     * Two instances are equal only when title, custom and swatch ids all match, whichever instance
     * is used.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ColorPickerLabels)) return false;
        ColorPickerLabels colorPickerLabels = (ColorPickerLabels) other;
        if (this.titleRes != colorPickerLabels.titleRes) return false;
        if (this.customRes != colorPickerLabels.customRes) return false;
        return this.swatchRes == colorPickerLabels.swatchRes;
    }

    /**
     * Draws on all three ids that equals compares, with 31 as the multiplier between steps, so
     * equal labels give equal hashes.
     */
    public int hashCode() {
        return Integer.hashCode(this.swatchRes)
                + leaf.mix(this.customRes, Integer.hashCode(this.titleRes) * 31, 31);
    }

    /**
     * Prints the raw resource ids, for example ColorPickerLabels(title=..., custom=...,
     * swatch=...), rather than resolved text.
     */
    public String toString() {
        StringBuilder s = ComposeErrors.startToString("ColorPickerLabels(title=", this.titleRes, ", custom=", this.customRes, ", swatch=");
        return ComposeErrors.finishToString(s, this.swatchRes, ")");
    }
}
