/*
 * Places every measured part of a text field within the field's width and height. The container
 * goes at the origin, and a trailing item sits below an inner area whose height is the total minus
 * that item's height. The start and end icons are centred vertically in the inner area. The
 * label's position is blended between two computed points by alignment. Prefix, the item held in
 * label, supporting text and suffix get their vertical offsets from TextFieldConfig.verticalOffset
 * and are laid out left to right after the start icon.
 */
package unnamed;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.math.MathKt;

public final class TextFieldMeasurePolicy implements Function1 {
    public final TextFieldConfig config;
    /**
     * Total field size in pixels; icon and suffix positions are measured against these edges.
     */
    public final int height;
    public final int width;
    public final MeasuredResult startIcon;
    public final MeasuredResult endIcon;
    public final MeasuredResult prefix;
    public final MeasuredResult suffix;
    public final MeasuredResult label;
    /**
     * Holds the label's measured item; a null value skips label placement.
     */
    public final MutableStateRef labelHolder;
    public final MeasuredResult supportingText;
    public final MeasuredResult container;
    public final MeasuredResult trailingIcon;
    public final MeasureScope scope;
    /**
     * Blend factor passed to both lerp helpers for the label's x and y.
     */
    public final float alignment;

    public TextFieldMeasurePolicy(TextFieldConfig config, int height, int width,
                                  MeasuredResult startIcon, MeasuredResult endIcon, MeasuredResult prefix,
                                  MeasuredResult suffix, MeasuredResult label, MutableStateRef labelHolder,
                                  MeasuredResult supportingText, MeasuredResult container, MeasuredResult trailingIcon,
                                  MeasureScope scope, float alignment) {
        this.config = config;
        this.height = height;
        this.width = width;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.label = label;
        this.labelHolder = labelHolder;
        this.supportingText = supportingText;
        this.container = container;
        this.trailingIcon = trailingIcon;
        this.scope = scope;
        this.alignment = alignment;
    }

    @Override
    public final Object invoke(Object p1) {
        DrawScope ds = (DrawScope) p1;
        MeasuredResult labelItem = (MeasuredResult) labelHolder.value;
        MeasureScope ms = scope;
        float density = ms.getDensity();
        LayoutDirection dir = ms.getLayoutDirection();
        TextFieldConfig cfg = config;
        float iconGapPx = ms.toPx(cfg.iconSpacing);
        TextStyle ts = cfg.textStyle;
        PaddingValues padding = cfg.contentPadding;
        DrawScope.placeContainer(ds, container, 0, 0);

        MeasuredResult trailing = trailingIcon;
        int trailingHeight = trailing != null ? trailing.height : 0;
        // For example, with height 120 and a 24 px trailing item, the inner height is 96, and a 48
        // px icon is centred at y = 24.
        int containerInnerHeight = height - trailingHeight;
        // Padding values are in dp and are scaled by density here to get pixels.
        int defaultTop = MathKt.roundToInt(padding.calculateTop() * density);

        // Start icon
        MeasuredResult start = startIcon;
        if (start != null) {
            float center = (containerInnerHeight - start.height) / 2.0f;
            DrawScope.placeItem(ds, start, 0, Math.round(center * 1.0f));
        }

        int width = this.width;
        MeasuredResult end = endIcon;

        // Label placement
        if (labelItem != null) {
            int labelTop;
            if (cfg.centerLabel) {
                float diffIdx = containerInnerHeight - labelItem.height;
                // When centerLabel is set, the label is centred in the inner height; otherwise it
                // sits at the top padding.
                labelTop = Math.round(diffIdx / 2.0f * 1.0f);
            } else {
                labelTop = defaultTop;
            }

            int labelHeight = labelItem.height;
            // The second y target is half the label height above the top edge.
            int centeredLabelY = -(labelHeight / 2);
            float alignFactor = alignment;
            int labelY = ComposeHelpers3.lerpInt(alignFactor, labelTop, centeredLabelY);

            float startPad = ModifierFactory.startPadding(padding, dir) * density;
            float endPad = ModifierFactory.endPadding(padding, dir) * density;
            float startSpace;
            if (start != null) {
                // The icon width plus whatever padding exceeds the icon gap, never less than the
                // icon width. For example, a 48 px icon with 16 px padding and a 12 px gap gives
                // 52.
                float isNegative = startPad - iconGapPx < 0.0f ? 0.0f : startPad - iconGapPx;
                startSpace = start.width + isNegative;
            } else {
                startSpace = startPad;
            }
            float endSpace;
            if (end != null) {
                float isNegative = endPad - iconGapPx < 0.0f ? 0.0f : endPad - iconGapPx;
                endSpace = end.width + isNegative;
            } else {
                endSpace = endPad;
            }

            LayoutDirection ltr = LayoutDirection.Ltr;
            float startOffset = dir == ltr ? startPad : endPad;
            float startSpaceVal = dir == ltr ? startSpace : endSpace;
            int labelWidth = labelItem.width;
            float starDir = dir == ltr ? -1.0f : 1.0f;
            // In LTR the factor (1 + starDir) is 0, so the position is startSpace. In RTL it is 2,
            // giving width - round(startSpace + endSpace) - labelWidth + endSpace, which puts the
            // label's right edge about startSpace in from the right.
            float collapsedLabelPos = Math.round((1.0f + starDir) * ((width - MathKt.roundToInt(startSpace + endSpace) - labelWidth) / 2.0f)) + startSpaceVal;

            StateFactory.record(ts);
            int expandedLabelWidth = labelItem.width;
            float leftDir = dir == ltr ? -1.0f : 1.0f;
            // Same formula using only the paddings, so this position ignores the icons.
            float expandedLabelPos = Math.round((1.0f + leftDir) * ((width - MathKt.roundToInt(startPad + endPad) - expandedLabelWidth) / 2.0f)) + startOffset;

            float labelX = ComposeHelpers3.lerp(collapsedLabelPos, expandedLabelPos, alignment);
            ds.place(labelItem, MathKt.roundToInt(labelX), labelY, 0.0f);
        }

        // Prefix
        MeasuredResult pre = prefix;
        if (pre != null) {
            int x = start != null ? start.width : 0;
            int verticalOffset = TextFieldConfig.verticalOffset(0, cfg, containerInnerHeight, defaultTop, labelItem, pre);
            DrawScope.placeItem(ds, pre, x, verticalOffset);
        }

        // Content (value text + supporting text)
        int contentStartX = (start != null ? start.width : 0) + (pre != null ? pre.width : 0);
        MeasuredResult valueItem = label;
        int contentY = TextFieldConfig.verticalOffset(0, cfg, containerInnerHeight, defaultTop, labelItem, valueItem);
        DrawScope.placeItem(ds, valueItem, contentStartX, contentY);

        // Supporting text
        MeasuredResult support = supportingText;
        if (support != null) {
            int supportY = TextFieldConfig.verticalOffset(0, cfg, containerInnerHeight, defaultTop, labelItem, support);
            DrawScope.placeItem(ds, support, contentStartX, supportY);
        }

        // Suffix
        MeasuredResult suff = suffix;
        if (suff != null) {
            // The suffix is right-aligned against the end icon, or against the field edge when
            // there is no end icon.
            int x = width - (end != null ? end.width : 0) - suff.width;
            int suffixY = TextFieldConfig.verticalOffset(0, cfg, containerInnerHeight, defaultTop, labelItem, suff);
            DrawScope.placeItem(ds, suff, x, suffixY);
        }

        // End icon
        if (end != null) {
            int endIconLeft = width - end.width;
            float endCenter = (containerInnerHeight - end.height) / 2.0f;
            int endIconTop = Math.round(endCenter * 1.0f);
            DrawScope.placeItem(ds, end, endIconLeft, endIconTop);
        }

        // Trailing icon
        if (trailing != null) {
            // Placed directly below the inner area, at its left edge.
            DrawScope.placeItem(ds, trailing, 0, containerInnerHeight);
        }

        return Unit.INSTANCE;
    }
}
