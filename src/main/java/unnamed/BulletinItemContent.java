/*
 * Supplies composable content as a two-argument function whose mode picks the body. Modes 0 and 1
 * hand three strings and the compact flag to Flows.showLabeledLine or
 * TimetableUiKt.showStatusLine. Any other mode draws a bulletin card from a BulletinSummary, a
 * ColorScheme and an optional TaxonomyResponse. The card is a padded column holding a header row
 * of badges and a date, then the title, an optional summary and an optional tag row. The three
 * payload fields are typed Object so one class can carry either set of arguments, and the
 * constructor used decides which casts in invoke succeed.
 */
package unnamed;
import androidx.compose.ui.Alignment;

import androidx.compose.ui.ComposedModifierKt;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import org.landevia.app.tigerduck.network.model.BulletinModelsKt;
import org.landevia.app.tigerduck.network.model.BulletinSummary;
import org.landevia.app.tigerduck.network.model.TaxonomyResponse;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.ParagraphStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.draw.ClipKt;

public final class BulletinItemContent implements Function2 {
    /**
     * Selects the branch in invoke: the string constructor takes the mode from its caller, and the
     * card constructor always sets 2; any value other than 0 or 1 draws the card.
     */
    public final int mode;
    /**
     * Holds a String in modes 0 and 1 and a BulletinSummary in the card mode; invoke casts it to
     * match, so pairing the string constructor with a card mode fails with ClassCastException.
     */
    public final Object summary;
    public final boolean isCompact;
    public final Object theme;
    public final Object taxonomy;

    /**
     * The first argument is ignored, and the strings fit only modes 0 and 1, since the card branch
     * casts them to model types.
     */
    public BulletinItemContent(int flags, int mode, String str, String str2, String str3, boolean z) {
        this.mode = mode;
        this.summary = str;
        this.isCompact = z;
        this.theme = str2;
        this.taxonomy = str3;
    }

    /**
     * Always uses mode 2, so invoke renders the card; taxonomy may be null, in which case
     * organization codes are shown without labels.
     */
    public BulletinItemContent(BulletinSummary item, boolean isCompact, ColorScheme theme, TaxonomyResponse taxonomy) {
        this.mode = 2;
        this.summary = item;
        this.isCompact = isCompact;
        this.theme = theme;
        this.taxonomy = taxonomy;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        int mode = this.mode;
        BulletinSummary item;
        ColorScheme theme;
        TaxonomyResponse taxonomy;
        Composer composer;
        int changedFlags;
        Object taxonomyValue = this.taxonomy;
        Object themeValue = this.theme;
        Object summaryValue = this.summary;
        String str2;
        String str1;
        switch (mode) {
            case 0:
                str2 = (String) summaryValue;
                str1 = (String) themeValue;
                String str31 = (String) taxonomyValue;
                composer = (Composer) obj;
                Flows.showLabeledLine(str2, this.isCompact, str1, str31, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                str2 = (String) summaryValue;
                str1 = (String) themeValue;
                String str3 = (String) taxonomyValue;
                composer = (Composer) obj;
                TimetableUiKt.showStatusLine(str2, this.isCompact, str1, str3, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                item = (BulletinSummary) summaryValue;
                theme = (ColorScheme) themeValue;
                taxonomy = (TaxonomyResponse) taxonomyValue;
                composer = (Composer) obj;
                changedFlags = (Integer) changed;
                // Skips all drawing when the low two bits equal 2, meaning no parameter changed,
                // and the composer allows skipping; otherwise the whole card is emitted again.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    Modifier.Companion emptyModifier = Modifier.Companion;
                    Modifier paddedModifier = Modifiers.padding(emptyModifier, 12.0f);
                    // Outer column: children are stacked from the top and aligned to the start
                    // edge, inside 12 units of padding on every side.
                    MeasurePolicy columnPolicy = RowPolicies.policyOf(ComposeUtils.arrangeTop, AnimationDefaults.alignStart, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    // The order matters: the node is opened, created on first insertion or reused
                    // on recomposition, then given its measure policy, locals, key hash and
                    // modifier, and only then are children emitted.
                    composer.startReusableNode();
                    Function0 nodeFactory = ChildLayoutHolder.CONSTRUCTOR;
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater setMeasurePolicy = AnimationDefaults.setMeasurePolicy;
                    Updaters.set(setMeasurePolicy, composer, columnPolicy);
                    NodeUpdater setLocalMap = AnimationDefaults.setLocalMap;
                    Updaters.set(setLocalMap, composer, columnLocals);
                    Integer boxedColumnKeyHash = columnKeyHash;
                    NodeUpdater setKeyHash = AnimationDefaults.setCompositeKeyHash;
                    Updaters.set(setKeyHash, composer, boxedColumnKeyHash);
                    Updaters.finishKeyHash(composer);
                    NodeUpdater setModifier = AnimationDefaults.setModifier;
                    Updaters.set(setModifier, composer, columnModifier);
                    Alignment.Vertical centerAlignment = AnimationDefaults.alignCenterVertically;
                    // Header row: children are laid out from the start and centred vertically,
                    // using the same node factory and updaters as the column.
                    MeasurePolicy rowPolicy = RowPolicies.policyOf(ComposeUtils.arrangeStart, centerAlignment, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setMeasurePolicy, composer, rowPolicy);
                    Updaters.set(setLocalMap, composer, rowLocals);
                    KeyHashUpdater.update(rowKeyHash, composer, setKeyHash, composer);
                    Updaters.set(setModifier, composer, rowModifier);
                    boolean compact = this.isCompact;
                    // Non-compact cards start with a 7-unit circular dot in theme.dotColor
                    // followed by a 6-unit gap. Both branches open and close a replace group with
                    // distinct keys, so on recomposition the composer can tell which branch ran
                    // before.
                    if (!compact) {
                        composer.startReplaceGroup(2132513295);
                        DynamicDividerKt.box(ComposableLambdas.background(ClipKt.clip(SizeModifiers.size(emptyModifier, 7.0f), RoundedCornerShapeKt.getCircleShape()), theme.dotColor, ComposeExtensions.RECTANGLE), composer, 0);
                        ComposePreference.spacer(composer, SizeModifiers.width(emptyModifier, 6.0f));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(2132800634);
                        composer.endReplaceGroup();
                    }
                    // The organization badge shows the taxonomy's label for the code when one
                    // exists; with no taxonomy or no matching label the raw code is shown, and a
                    // null code adds neither a badge nor a gap.
                    String canonicalOrg = item.getCanonicalOrg();
                    if (canonicalOrg == null) {
                        composer.startReplaceGroup(2132841119);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(2132841120);
                        if (taxonomy != null) {
                            String orgLabel = BulletinModelsKt.orgLabel(taxonomy, canonicalOrg);
                            if (orgLabel != null) {
                                canonicalOrg = orgLabel;
                            }
                        }
                        ComposeExtensions.orgBadge(0, composer, canonicalOrg);
                        ComposePreference.spacer(composer, SizeModifiers.width(emptyModifier, 6.0f));
                        composer.endReplaceGroup();
                    }
                    // The match is exact and case-sensitive: only the string "high" adds the
                    // importance badge, and any other string such as "High" adds nothing.
                    if (Objects2.areEqual(item.getImportance(), "high")) {
                        composer.startReplaceGroup(2133040016);
                        ComposeExtensions.importanceBadge(0, composer);
                        ComposePreference.spacer(composer, SizeModifiers.width(emptyModifier, 6.0f));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(2133141882);
                        composer.endReplaceGroup();
                    }
                    // The deleted badge has no trailing gap because the weighted spacer comes
                    // next.
                    if (item.isDeleted()) {
                        composer.startReplaceGroup(2133180322);
                        ComposeExtensions.deletedBadge(0, composer);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(2133234138);
                        composer.endReplaceGroup();
                    }
                    // Weight 1 with fill takes all of the row's remaining width, which pushes the
                    // date to the end edge.
                    ComposePreference.spacer(composer, new LayoutWeight(1.0f, true));
                    String postedAt = item.getPostedAt();
                    if (postedAt == null) {
                        composer.startReplaceGroup(2133316845);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(2133316846);
                        String postedLabel;
                        try {
                            // The ISO-8601 instant is shown as month/day in the device's zone, so
                            // the shown day can differ from the UTC day: an instant late in the
                            // UTC evening shows the next day on a device whose zone is ahead of
                            // UTC.
                            Instant instant = Instant.parse(postedAt);
                            postedLabel = DateTimeFormatter.ofPattern("M/d").withZone(ZoneId.systemDefault()).format(instant);
                        } catch (Exception e) {
                            // Fall back to the date part of the raw timestamp.
                            postedLabel = StringExt.substringBefore(postedAt, 'T');
                        }
                        ParagraphStyle captionStyle = ((ContentSpacing) composer.consume(SpacingProvider.LOCAL)).caption;
                        ButtonHelper.text(postedLabel, null, theme.metaTextColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 131066);
                        composer.endReplaceGroup();
                    }
                    // Closes the header row; everything after this goes into the column below it.
                    composer.endNode();
                    ComposePreference.spacer(composer, SizeModifiers.height(emptyModifier, 6.0f));
                    String displayTitle = item.getDisplayTitle();
                    CompositionLocal typographyLocal = SpacingProvider.LOCAL;
                    // The title weight follows the flag: medium for compact cards and semi-bold
                    // otherwise.
                    ParagraphStyle titleStyle = ParagraphStyle.copyWith(((ContentSpacing) composer.consume(typographyLocal)).title, 0L, 0L, compact ? FontWeight.medium : FontWeight.semiBold, null, 0L, 0L, 0L, null, 16777211);
                    ButtonHelper.text(displayTitle, null, theme.titleColor, 0L, null, 0L, null, 0L, 0, false, 2, 0, null, titleStyle, composer, 0, 24576, 114682);
                    String summaryText = item.getSummary();
                    // A blank summary counts as missing, so whitespace-only text draws neither the
                    // 4-unit gap nor an empty line.
                    if (summaryText == null || StringExt.isBlank(summaryText)) {
                        summaryText = null;
                    }
                    if (summaryText == null) {
                        composer.startReplaceGroup(2057230186);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(2057230187);
                        ComposePreference.spacer(composer, SizeModifiers.height(emptyModifier, 4.0f));
                        ParagraphStyle bodyStyle = ((ContentSpacing) composer.consume(typographyLocal)).body;
                        ButtonHelper.text(summaryText, null, theme.bodyTextColor, 0L, null, 0L, null, 0L, 0, false, 2, 0, null, bodyStyle, composer, 0, 24576, 114682);
                        composer.endReplaceGroup();
                    }
                    // The tag row and its 6-unit gap appear only when there is at least one tag;
                    // the possibly null taxonomy is passed along to the row.
                    if (!item.getContentTags().isEmpty()) {
                        composer.startReplaceGroup(2057636535);
                        ComposePreference.spacer(composer, SizeModifiers.height(emptyModifier, 6.0f));
                        ComposeExtensions.contentTagRow(item.getContentTags(), taxonomy, composer, TaxonomyResponse.$stable << 3);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(2057820086);
                        composer.endReplaceGroup();
                    }
                    // Closes the outer column opened at the start of this branch.
                    composer.endNode();
                } else {
                    // When the branch is skipped, the output from the previous composition stays
                    // as it is.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
