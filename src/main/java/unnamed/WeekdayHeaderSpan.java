/*
 * Styles a header-like span as a MarkdownRule. It adds up to three styled ranges, offset by
 * context.base, to the context's rules, and picks a level style from the width of range. getStyle
 * returns that level style, or the default one when the width has no matching level.
 */
package unnamed;

import kotlin.ranges.IntProgression;

public final class WeekdayHeaderSpan extends MarkdownRule {
    public final MarkdownContent dayStyle;

    public WeekdayHeaderSpan(ScannerState scanner, ScanContext context, IntProgression range, int middle, int end) {
        super(scanner, new ScanWrapper(context));
        MarkdownContent atxStyle = UiHelpersKt.ATX_DEFAULT_TYPE;
        int base = context.base;
        RuleList tc = CollectionUtils.wnafTableLarge();
        // The first rule covers range itself with the primary style, running from base + first to
        // base + last + 1.
        tc.add(new StyledRule(new IntProgression(range.first + base, base + range.last + 1, 1), BundleFactory.PRIMARY_STYLE));
        // Next comes a secondary range up to middle, then a primary one up to end, and each is
        // skipped when it is empty. Example: base 10, range 0..1, middle 15 and end 20 give 10–12
        // primary, 12–15 secondary and 15–20 primary.
        if (!(base + range.last + 1 == middle)) {
            tc.add(new StyledRule(new IntProgression(base + range.last + 1, middle, 1), BundleFactory.SECONDARY_STYLE));
        }
        if (!(middle == end)) {
            tc.add(new StyledRule(new IntProgression(middle, end, 1), BundleFactory.PRIMARY_STYLE));
        }
        RuleList tc1 = CollectionUtils.keyBlockX(tc);
        tc1.getClass();
        context.rules.addAll(tc1);
        // Widths 1 to 5 select levels 1 to 5, so range 3..5 is 3 wide and gets level 3; any other
        // width keeps ATX_DEFAULT_TYPE.
        int size = (range.last - range.first) + 1;
        switch (size) {
            case 1:
                atxStyle = UiHelpersKt.ATX_1_TYPE;
                break;
            case 2:
                atxStyle = UiHelpersKt.ATX_2_TYPE;
                break;
            case 3:
                atxStyle = UiHelpersKt.ATX_3_TYPE;
                break;
            case 4:
                atxStyle = UiHelpersKt.ATX_4_TYPE;
                break;
            case 5:
                atxStyle = UiHelpersKt.ATX_5_TYPE;
                break;
        }
        this.dayStyle = atxStyle;
    }

    @Override
    public final MarkdownContent getStyle() {
        return this.dayStyle;
    }
}
