/*
 * Builds the fifteen type-scale styles once, when the class is first initialized. Each is a copy
 * of DefaultConfig.DEFAULT_OPTIONS with size, weight, font, tracking and line height taken from
 * the matching TypographyTokens entries. The fields are public and final, so every reader shares
 * the same instances, and changing a role's look means changing its tokens rather than this class.
 * Every copy call uses one identical argument template, so only the token names differ from line
 * to line.
 */
package unnamed;
import androidx.compose.ui.text.ParagraphStyle;

public abstract class Typography {
    public static final ParagraphStyle displayLarge;
    public static final ParagraphStyle displayMedium;
    public static final ParagraphStyle displaySmall;
    public static final ParagraphStyle headlineLarge;
    public static final ParagraphStyle headlineMedium;
    public static final ParagraphStyle headlineSmall;
    public static final ParagraphStyle titleLarge;
    public static final ParagraphStyle titleMedium;
    public static final ParagraphStyle titleSmall;
    public static final ParagraphStyle bodyLarge;
    public static final ParagraphStyle bodyMedium;
    public static final ParagraphStyle bodySmall;
    public static final ParagraphStyle labelLarge;
    public static final ParagraphStyle labelMedium;
    public static final ParagraphStyle labelSmall;

    static {
        // All roles start from this single base, so any property the copies do not override comes
        // from it unchanged.
        ParagraphStyle d = DefaultConfig.DEFAULT_OPTIONS;
        // Argument order in every call is: base style, 0L, size, weight, font, tracking, 0L, line
        // height, null and 16645977. The two 0L slots, the null and the trailing int are the same
        // for every role, so a new role should reuse this exact template and only swap the token
        // group.
        displayLarge = ParagraphStyle.copy(d, 0L, TypographyTokens.displayLargeSize, TypographyTokens.displayLargeWeight, TypographyTokens.displayLargeFont, TypographyTokens.displayLargeTracking, 0L, TypographyTokens.displayLargeLineHeight, null, 16645977);
        displayMedium = ParagraphStyle.copy(d, 0L, TypographyTokens.displayMediumSize, TypographyTokens.displayMediumWeight, TypographyTokens.displayMediumFont, TypographyTokens.displayMediumTracking, 0L, TypographyTokens.displayMediumLineHeight, null, 16645977);
        displaySmall = ParagraphStyle.copy(d, 0L, TypographyTokens.displaySmallSize, TypographyTokens.displaySmallWeight, TypographyTokens.displaySmallFont, TypographyTokens.displaySmallTracking, 0L, TypographyTokens.displaySmallLineHeight, null, 16645977);
        // The headline roles follow the display roles, reading the headline token group with the
        // same template.
        headlineLarge = ParagraphStyle.copy(d, 0L, TypographyTokens.headlineLargeSize, TypographyTokens.headlineLargeWeight, TypographyTokens.headlineLargeFont, TypographyTokens.headlineLargeTracking, 0L, TypographyTokens.headlineLargeLineHeight, null, 16645977);
        headlineMedium = ParagraphStyle.copy(d, 0L, TypographyTokens.headlineMediumSize, TypographyTokens.headlineMediumWeight, TypographyTokens.headlineMediumFont, TypographyTokens.headlineMediumTracking, 0L, TypographyTokens.headlineMediumLineHeight, null, 16645977);
        headlineSmall = ParagraphStyle.copy(d, 0L, TypographyTokens.headlineSmallSize, TypographyTokens.headlineSmallWeight, TypographyTokens.headlineSmallFont, TypographyTokens.headlineSmallTracking, 0L, TypographyTokens.headlineSmallLineHeight, null, 16645977);
        // The title roles read the title token group, again overriding only the five token-driven
        // properties.
        titleLarge = ParagraphStyle.copy(d, 0L, TypographyTokens.titleLargeSize, TypographyTokens.titleLargeWeight, TypographyTokens.titleLargeFont, TypographyTokens.titleLargeTracking, 0L, TypographyTokens.titleLargeLineHeight, null, 16645977);
        titleMedium = ParagraphStyle.copy(d, 0L, TypographyTokens.titleMediumSize, TypographyTokens.titleMediumWeight, TypographyTokens.titleMediumFont, TypographyTokens.titleMediumTracking, 0L, TypographyTokens.titleMediumLineHeight, null, 16645977);
        titleSmall = ParagraphStyle.copy(d, 0L, TypographyTokens.titleSmallSize, TypographyTokens.titleSmallWeight, TypographyTokens.titleSmallFont, TypographyTokens.titleSmallTracking, 0L, TypographyTokens.titleSmallLineHeight, null, 16645977);
        // The body roles read the body token group in the same way.
        bodyLarge = ParagraphStyle.copy(d, 0L, TypographyTokens.bodyLargeSize, TypographyTokens.bodyLargeWeight, TypographyTokens.bodyLargeFont, TypographyTokens.bodyLargeTracking, 0L, TypographyTokens.bodyLargeLineHeight, null, 16645977);
        bodyMedium = ParagraphStyle.copy(d, 0L, TypographyTokens.bodyMediumSize, TypographyTokens.bodyMediumWeight, TypographyTokens.bodyMediumFont, TypographyTokens.bodyMediumTracking, 0L, TypographyTokens.bodyMediumLineHeight, null, 16645977);
        bodySmall = ParagraphStyle.copy(d, 0L, TypographyTokens.bodySmallSize, TypographyTokens.bodySmallWeight, TypographyTokens.bodySmallFont, TypographyTokens.bodySmallTracking, 0L, TypographyTokens.bodySmallLineHeight, null, 16645977);
        // The label roles read the label token group in the same way, completing the fifteen
        // stored styles.
        labelLarge = ParagraphStyle.copy(d, 0L, TypographyTokens.labelLargeSize, TypographyTokens.labelLargeWeight, TypographyTokens.labelLargeFont, TypographyTokens.labelLargeTracking, 0L, TypographyTokens.labelLargeLineHeight, null, 16645977);
        labelMedium = ParagraphStyle.copy(d, 0L, TypographyTokens.labelMediumSize, TypographyTokens.labelMediumWeight, TypographyTokens.labelMediumFont, TypographyTokens.labelMediumTracking, 0L, TypographyTokens.labelMediumLineHeight, null, 16645977);
        labelSmall = ParagraphStyle.copy(d, 0L, TypographyTokens.labelSmallSize, TypographyTokens.labelSmallWeight, TypographyTokens.labelSmallFont, TypographyTokens.labelSmallTracking, 0L, TypographyTokens.labelSmallLineHeight, null, 16645977);
        // Each of the following calls reads the Emphasized token group for the same fifteen roles,
        // using the identical template.
        ParagraphStyle.copy(d, 0L, TypographyTokens.displayLargeEmphasizedSize, TypographyTokens.displayLargeEmphasizedWeight, TypographyTokens.displayLargeEmphasizedFont, TypographyTokens.displayLargeEmphasizedTracking, 0L, TypographyTokens.displayLargeEmphasizedLineHeight, null, 16645977);
        ParagraphStyle.copy(d, 0L, TypographyTokens.displayMediumEmphasizedSize, TypographyTokens.displayMediumEmphasizedWeight, TypographyTokens.displayMediumEmphasizedFont, TypographyTokens.displayMediumEmphasizedTracking, 0L, TypographyTokens.displayMediumEmphasizedLineHeight, null, 16645977);
        ParagraphStyle.copy(d, 0L, TypographyTokens.displaySmallEmphasizedSize, TypographyTokens.displaySmallEmphasizedWeight, TypographyTokens.displaySmallEmphasizedFont, TypographyTokens.displaySmallEmphasizedTracking, 0L, TypographyTokens.displaySmallEmphasizedLineHeight, null, 16645977);
        ParagraphStyle.copy(d, 0L, TypographyTokens.headlineLargeEmphasizedSize, TypographyTokens.headlineLargeEmphasizedWeight, TypographyTokens.headlineLargeEmphasizedFont, TypographyTokens.headlineLargeEmphasizedTracking, 0L, TypographyTokens.headlineLargeEmphasizedLineHeight, null, 16645977);
        ParagraphStyle.copy(d, 0L, TypographyTokens.headlineMediumEmphasizedSize, TypographyTokens.headlineMediumEmphasizedWeight, TypographyTokens.headlineMediumEmphasizedFont, TypographyTokens.headlineMediumEmphasizedTracking, 0L, TypographyTokens.headlineMediumEmphasizedLineHeight, null, 16645977);
        ParagraphStyle.copy(d, 0L, TypographyTokens.headlineSmallEmphasizedSize, TypographyTokens.headlineSmallEmphasizedWeight, TypographyTokens.headlineSmallEmphasizedFont, TypographyTokens.headlineSmallEmphasizedTracking, 0L, TypographyTokens.headlineSmallEmphasizedLineHeight, null, 16645977);
        ParagraphStyle.copy(d, 0L, TypographyTokens.titleLargeEmphasizedSize, TypographyTokens.titleLargeEmphasizedWeight, TypographyTokens.titleLargeEmphasizedFont, TypographyTokens.titleLargeEmphasizedTracking, 0L, TypographyTokens.titleLargeEmphasizedLineHeight, null, 16645977);
        ParagraphStyle.copy(d, 0L, TypographyTokens.titleMediumEmphasizedSize, TypographyTokens.titleMediumEmphasizedWeight, TypographyTokens.titleMediumEmphasizedFont, TypographyTokens.titleMediumEmphasizedTracking, 0L, TypographyTokens.titleMediumEmphasizedLineHeight, null, 16645977);
        ParagraphStyle.copy(d, 0L, TypographyTokens.titleSmallEmphasizedSize, TypographyTokens.titleSmallEmphasizedWeight, TypographyTokens.titleSmallEmphasizedFont, TypographyTokens.titleSmallEmphasizedTracking, 0L, TypographyTokens.titleSmallEmphasizedLineHeight, null, 16645977);
        ParagraphStyle.copy(d, 0L, TypographyTokens.bodyLargeEmphasizedSize, TypographyTokens.bodyLargeEmphasizedWeight, TypographyTokens.bodyLargeEmphasizedFont, TypographyTokens.bodyLargeEmphasizedTracking, 0L, TypographyTokens.bodyLargeEmphasizedLineHeight, null, 16645977);
        ParagraphStyle.copy(d, 0L, TypographyTokens.bodyMediumEmphasizedSize, TypographyTokens.bodyMediumEmphasizedWeight, TypographyTokens.bodyMediumEmphasizedFont, TypographyTokens.bodyMediumEmphasizedTracking, 0L, TypographyTokens.bodyMediumEmphasizedLineHeight, null, 16645977);
        ParagraphStyle.copy(d, 0L, TypographyTokens.bodySmallEmphasizedSize, TypographyTokens.bodySmallEmphasizedWeight, TypographyTokens.bodySmallEmphasizedFont, TypographyTokens.bodySmallEmphasizedTracking, 0L, TypographyTokens.bodySmallEmphasizedLineHeight, null, 16645977);
        ParagraphStyle.copy(d, 0L, TypographyTokens.labelLargeEmphasizedSize, TypographyTokens.labelLargeEmphasizedWeight, TypographyTokens.labelLargeEmphasizedFont, TypographyTokens.labelLargeEmphasizedTracking, 0L, TypographyTokens.labelLargeEmphasizedLineHeight, null, 16645977);
        ParagraphStyle.copy(d, 0L, TypographyTokens.labelMediumEmphasizedSize, TypographyTokens.labelMediumEmphasizedWeight, TypographyTokens.labelMediumEmphasizedFont, TypographyTokens.labelMediumEmphasizedTracking, 0L, TypographyTokens.labelMediumEmphasizedLineHeight, null, 16645977);
        ParagraphStyle.copy(d, 0L, TypographyTokens.labelSmallEmphasizedSize, TypographyTokens.labelSmallEmphasizedWeight, TypographyTokens.labelSmallEmphasizedFont, TypographyTokens.labelSmallEmphasizedTracking, 0L, TypographyTokens.labelSmallEmphasizedLineHeight, null, 16645977);
    }
}
