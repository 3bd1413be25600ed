/*
 * Compose UI for the class table's club feature: a sheet for subscribing to clubs, the rows it
 * lists, a preview tile that shows a club activity on the class table, and a demo page. Each
 * composable that opens a restart group follows the same steps. It merges the caller's change bits
 * with its own equality checks and skips when nothing changed. Otherwise it emits layout nodes and
 * children, then registers a restart lambda that carries the original arguments.
 * ClubManagementScreen composes ClubSearchHint, ClubSectionHeader, ClubDetailSection and four
 * ClubSectionList rows, and those rows use ClubHeader. ClubSamplePreview draws its name with
 * ClubLabel.
 */
package unnamed;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.ui.node.ComposeUiNode;
import org.landevia.app.tigerduck.fdroid.R;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnitKt;
import unnamed.holders.ColorStyles;
import unnamed.holders.ComposeValueKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Only static members; the composables share nothing but the two BilingualText constants and the
 * composition locals they read.
 */
public abstract class ClassTableClubScreens {
    /**
     * Resolved through AccessorUtils.resolveName wherever a club name is shown: on the preview
     * tile, in the subscribed row and in the subscribable row, so changing it renames all three.
     */
    public static final BilingualText GUITAR_CLUB = new BilingualText("Guitar Club", "吉他社");
    /**
     * Resolved by ClubDemoPage and passed as the first argument of Easing.TestPageControls.
     */
    public static final BilingualText GUITAR_CLUB_DEMO = new BilingualText(
            "Demo: on the class table, More actions, then Subscribe to clubs, opens the list of clubs. Guitar Club is subscribed, and after Close its activity shows on the class table in the club's color.",
            "示範：在課表點「更多操作」、「訂閱社團」，打開社團列表。訂閱吉他社再點「關閉」，社團活動就以社團的顏色出現在課表上。"
    );

    // Club name label drawn over a class-table tile in the club's color.
    public static final void ClubLabel(final String name, final long color, final Modifier modifier, Composer composer, final int changed) {
        // The fixed key tells the composer which slot-table group this call owns; each composable
        // here uses its own key, and changing one makes a running composition treat the group as
        // new.
        composer.startRestartGroup(-1639976369);
        // Each argument owns three bits above the force bit (name 2..8, color 16..64, modifier
        // 128..512); a check writes 4, 32 or 256 for a new value and 2, 16 or 128 for an equal
        // one, ORed onto whatever the caller passed.
        int flags = changed | (composer.changed(name) ? 4 : 2) | (composer.changed(color) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        // Mask 147 keeps the force bit and the low bit of each slot: the result is 146 only when
        // all three read equal (2+16+128) and no force is set, the one case that lets the body be
        // skipped; flags & 1 carries the force request.
        if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
            // The 8.5 is converted through the Density read from FontLocals, so the resulting size
            // depends on that density.
            long tileTextSize = ((Density) composer.consume(FontLocals.density)).toTextUnit(8.5f);
            TextStyle labelStyle = ((ThemeValues) composer.consume(LocalStyles.theme)).typography.smallLabel;
            // The size passes checkUnit before any arithmetic on it, because the line height below
            // is derived from it.
            ComposeHelpers4.checkUnit(tileTextSize);
            // Line height is 1.2 times the text size, keeping the size's unit bits.
            long lineHeight = TextUnits.scale(1.2f, tileTextSize, 0xff00000000L & tileTextSize);
            // The flags move each argument's slot to that argument's position in this call: name
            // stays at bits 1-3 (& 14), modifier moves from 128.. down to 16.. (256 >> 3 = 32),
            // color moves from 16.. up to 128.. (32 << 3 = 256).
            BasicText.render(name, modifier, color, tileTextSize, null, FontWeight.Companion.getSemiBold(), null, 0L,
                    null, new TextOverflowSpec(3), lineHeight, 0, false, 2, 0, null,
                    labelStyle,
                    composer, (flags & 14) | 0x180000 | ((flags >> 3) & 112) | ((flags << 3) & 896), 24576, 111528);
        } else {
            // Skipping keeps the text emitted before; the restart scope is still registered below
            // so a later invalidation can rerun this call.
            composer.skipToGroupEnd();
        }

        // Null when nothing in this group can invalidate it alone; otherwise the lambda stores the
        // original arguments and the caller's changed, not the computed flags, so a rerun computes
        // them afresh.
        ScopeUpdateScope clubLabel = composer.endRestartGroup();
        if (clubLabel != null) {
            clubLabel.updateScope(new LabelRestartLambda(name, color, modifier, changed, (byte) 0));
        }
    }

    // Preview of a class-table tile showing a club activity in the club's color.
    public static final void ClubSamplePreview(final Modifier modifier, Composer composer, final int changed) {
        composer.startRestartGroup(-2316024);
        // One argument only, so its slot is bits 1-3: 4 when the modifier differs, 2 when equal.
        int flags = (composer.changed(modifier) ? 4 : 2) | changed;
        // The skip path returns right after registering the restart lambda, so none of the
        // node-building code below runs; the executing path registers the same lambda at its end.
        if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            composer.skipToGroupEnd();
            ScopeUpdateScope previewEnd = composer.endRestartGroup();
            if (previewEnd != null) {
                previewEnd.updateScope(new ModifierRestartLambda(modifier, changed, (byte) 3));
            }
            return;
        }

        // The theme is read twice from this same local, here and for the corner style; both reads
        // yield the same TimetableTheme within one composition.
        CompositionLocal paletteParams = TimetableLocals.timetableTheme;
        TimetableTheme palette = (TimetableTheme) composer.consume(paletteParams);
        long baseColor = ColorUtils.fromRgb(16739179, composer);
        // The tile color comes from the palette, given the shared club color constant,
        // ListUtils2.current() and the base color; the same constant paints the thin strip in this
        // tile and the swatch in ClubDetailSection.
        long paletteColor = palette.resolveColor(-163367671037952L, ListUtils2.current(), baseColor);
        Modifier positioned = ClassTableScreen.positionModifier(2, 4, modifier);
        TimetableTheme styleTheme = (TimetableTheme) composer.consume(paletteParams);
        // PeriodTiles style rounds corners by 4, every other style by 6; the clip comes before
        // both backgrounds so they are cut to that shape.
        Modifier clipped = ByteHashes.clip(positioned, DimenFactory.rounded(styleTheme.style() == TimetableStyle.PeriodTiles ? 4.0f : 6.0f));
        long cardBackground = ((ThemeValues) composer.consume(LocalStyles.theme)).colorScheme.cardBackground;
        Shape rectangle = AnimationSpecs.rectangle;
        // The card background is drawn first and the palette color over it, so any transparency in
        // the palette color lets the card color show through; both use the plain rectangle because
        // the clip already rounds them.
        Modifier borderedModifier = ShareCodec.background(ShareCodec.background(clipped, cardBackground, rectangle), paletteColor, rectangle);

        MeasurePolicy previewBox = ColorStyles.colorFor(PageFinder.TOP_START, false);
        // Key hash, composition locals and the materialized modifier belong to the current
        // position; they are captured before startNode and written into the node right after it is
        // created or reused.
        int outerKey = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap previewBoxComposition = composer.getCurrentCompositionLocalMap();
        Modifier previewBoxModifier = BundleFactory.materializeModifier(composer, borderedModifier);
        composer.startNode();
        // While inserting there is no node at this position yet and one is created; on
        // recomposition the existing node is reused and only the updates below touch it.
        if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
        } else {
            composer.useNode();
        }
        // Setter order, kept for every node in this file: measure policy, locals, key hash, then
        // modifier.
        ComposeHelpers2.update(PageFinder.setMeasurePolicy, composer, previewBox);
        ComposeHelpers2.update(PageFinder.setLocalMap, composer, previewBoxComposition);
        ComposeHelpers2.update(PageFinder.setKeyHash, composer, outerKey);
        ComposeHelpers2.afterKeyHash(composer);
        ComposeHelpers2.update(PageFinder.setModifier, composer, previewBoxModifier);

        Modifier.Companion previewModifier = Modifier.Companion;
        // A strip 3 wide filling the tile's height, painted with the same color constant the
        // palette color is resolved from.
        Modifier tileModifier = androidx.compose.foundation.layout.SizeKt.fillMaxHeight(SizeKt.width(previewModifier, 3.0f), 1.0f);
        ColorStyles.ThemedSurface(ShareCodec.background(tileModifier, -163367671037952L, rectangle), composer, 0);

        String clubName = AccessorUtils.resolveName(GUITAR_CLUB, composer);
        // The label color comes from the palette through Deadlines.labelColor, not from the
        // resolved tile color.
        long textColor = Deadlines.labelColor(palette);
        BiasAlignment topCenter = PageFinder.TOP_CENTER;
        ModifierFactory2 clubAlignFactory = ModifierFactory2.INSTANCE;
        // The name is centered at the top, padded 5 at the start, 2 at the end and 10 below.
        Modifier nameOffset = PaddingKt.paddingSides(clubAlignFactory.align(previewModifier, topCenter), 5.0f, 0.0f, 2.0f, 10.0f, 2);
        // Passing 0 leaves every slot unknown, so ClubLabel checks name, color and modifier
        // itself.
        ClubLabel(clubName, textColor, nameOffset, composer, 0);

        Modifier roomModifier = clubAlignFactory.align(previewModifier, PageFinder.BOTTOM_END);
        // The room text sits in the bottom-end corner at 7 sp in the palette's content color; the
        // string is fixed in this preview.
        Easing.text("TR-313", PaddingKt.paddingSides(roomModifier, 6.0f, 0.0f, 2.0f, 3.0f, 2), TextUnitKt.getSp(7), FontWeight.Companion.getNormal(), palette.contentColor(ListUtils2.current()), false, composer, 3462, 32);

        // Closes the box opened above; its children are the strip and the two texts.
        composer.endNode();
        ScopeUpdateScope previewBoxEnd = composer.endRestartGroup();
        if (previewBoxEnd != null) {
            previewBoxEnd.updateScope(new ModifierRestartLambda(modifier, changed, (byte) 3));
        }
    }

    // Club name with a placeholder line below it.
    public static final void ClubHeader(final int changed, Composer composer, final Modifier modifier, final String title) {
        // The arguments arrive as (changed, composer, modifier, title), but the change bits still
        // follow slot order: title in bits 1-3, modifier in 16..64.
        composer.startRestartGroup(-1721840340);
        int flags = changed;
        // A zero title slot from the caller means no information, so the composer is asked; a
        // nonzero slot, such as the one ClubSectionList forwards, is used as given.
        boolean sectionChanged = (changed & 6) == 0;
        if (sectionChanged) {
            flags |= composer.changed(title) ? 4 : 2;
        }
        boolean modifierChanged = (changed & 48) == 0;
        if (modifierChanged) {
            flags |= composer.changed(modifier) ? 32 : 16;
        }

        // Mask 19 is the force bit plus the low bit of both slots; 18 (2+16) means title and
        // modifier both compared equal, which allows the skip.
        if (!composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            composer.skipToGroupEnd();
            ScopeUpdateScope header = composer.endRestartGroup();
            if (header != null) {
                header.updateScope(new TitledRestartLambda(title, modifier, changed, (byte) 1));
            }
            return;
        }

        // The measure policy is remembered from the ButtonShape value and START alignment, so
        // recompositions reuse the same object.
        MeasurePolicy sectionRow = ComposeValueKt.rememberValue(new ButtonShape(3.0f, true, new CoroutineErrors((byte) 15)), PageFinder.START, composer, 6);
        int outerKey = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap outerComposition = composer.getCurrentCompositionLocalMap();
        Modifier headerModifier = BundleFactory.materializeModifier(composer, modifier);
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
        } else {
            composer.useNode();
        }
        ComposeHelpers2.update(PageFinder.setMeasurePolicy, composer, sectionRow);
        ComposeHelpers2.update(PageFinder.setLocalMap, composer, outerComposition);
        ComposeHelpers2.update(PageFinder.setKeyHash, composer, outerKey);
        ComposeHelpers2.afterKeyHash(composer);
        ComposeHelpers2.update(PageFinder.setModifier, composer, headerModifier);

        // (flags & 14) hands the title's change bits to the text call.
        Easing.text(title, null, TextUnitKt.getSp(10), FontWeight.Companion.getNormal(), 0L, false, composer, (flags & 14) | 3456, 50);
        Easing.placeholderLine(0.7f, 4.0f, false, null, composer, 54, 12);

        // Closes the column holding the title and the placeholder line.
        composer.endNode();
        ScopeUpdateScope titleHeader = composer.endRestartGroup();
        if (titleHeader != null) {
            titleHeader.updateScope(new TitledRestartLambda(title, modifier, changed, (byte) 1));
        }
    }

    // A row of the club list: the club's name (placeholder lines when the name is null),
    // followed by two action icons that both call content.
    public static final void ClubSectionList(final String title, final Function0 content, final Modifier modifier, Composer composer, final int changed, final int changed1) {
        // Change bits: title 2..8, content 16..64, modifier 128..512; changed1 is the defaults
        // mask, where 4 means the modifier was omitted.
        composer.startRestartGroup(-2103049146);
        int flags = changed;
        boolean titleChanged = (changed & 6) == 0;
        if (titleChanged) {
            flags |= composer.changed(title) ? 4 : 2;
        }
        boolean contentChanged = (changed & 48) == 0;
        if (contentChanged) {
            // changedInstance compares the function by identity; a new lambda instance reads as
            // changed and causes the two remembered click actions below to be rebuilt.
            flags |= composer.changedInstance(content) ? 32 : 16;
        }
        boolean modifierDefaulted = (changed1 & 4) != 0;
        Modifier listModifier = modifier;
        if (modifierDefaulted) {
            // A defaulted modifier gets 384 (128|256); mask 147 keeps only the 128, so it always
            // reads as equal and never blocks a skip.
            flags |= 384;
        } else {
            flags |= composer.changed(modifier) ? 256 : 128;
        }
        // Example: ClubManagementScreen passes changed 54 (6 for title, 48 for content) and
        // changed1 4, so neither check above runs, flags & 147 is 2+16+128 = 146, and those rows
        // are skipped unless forced.
        if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
            Modifier.Companion defaultModifier = Modifier.Companion;
            // The default is applied only on this executing path; on the skip path listModifier
            // keeps the raw, possibly null, argument, and the restart lambda passes it back with
            // changed1 so the default is applied again on rerun.
            if (modifierDefaulted) {
                listModifier = defaultModifier;
            }
            ColorScheme2 paletteParams = ((ThemeValues) composer.consume(LocalStyles.theme)).colorScheme;
            // The row itself uses a fresh full-width modifier with 12 and 4 padding; the caller's
            // modifier goes to the icon box further down, not to the row.
            Modifier listBody = PaddingKt.paddingSymmetric(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(defaultModifier, 1.0f), 12.0f, 4.0f);
            MeasurePolicy topAligned = BoxKt.rowPolicy(SurfaceDefaults.START, PageFinder.CENTER_VERTICALLY, composer, 48);
            int outerKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap listComposition = composer.getCurrentCompositionLocalMap();
            Modifier listBodyModifier = BundleFactory.materializeModifier(composer, listBody);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeHelpers2.update(PageFinder.setMeasurePolicy, composer, topAligned);
            ComposeHelpers2.update(PageFinder.setLocalMap, composer, listComposition);
            ComposeHelpers2.update(PageFinder.setKeyHash, composer, outerKey);
            ComposeHelpers2.afterKeyHash(composer);
            ComposeHelpers2.update(PageFinder.setModifier, composer, listBodyModifier);

            // Replace groups with different keys keep the header and the placeholder column in
            // separate slots, so switching title between null and non-null swaps one for the other
            // instead of reusing the other's state.
            if (title != null) {
                composer.startReplaceGroup(1929116878);
                // flags & 14 is never zero here, so ClubHeader takes the title's bits as given and
                // skips its own check for it.
                ClubHeader(flags & 14, composer, new WeightModifier(1.0f, true), title);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1929118631);
                WeightModifier fillWeight = new WeightModifier(1.0f, true);
                // A null title draws two placeholder lines in a column weighted 1, which takes the
                // free width so the icons stay at the row's end.
                MeasurePolicy columnPolicy = ComposeValueKt.rememberValue(new ButtonShape(4.0f, true, new CoroutineErrors((byte) 15)), PageFinder.START, composer, 6);
                int rawKey = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rawComposition = composer.getCurrentCompositionLocalMap();
                Modifier rawModifier = BundleFactory.materializeModifier(composer, fillWeight);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                ComposeHelpers2.update(PageFinder.setMeasurePolicy, composer, columnPolicy);
                ComposeHelpers2.update(PageFinder.setLocalMap, composer, rawComposition);
                ComposerKt.updateKeyHash(rawKey, composer, PageFinder.setKeyHash, composer);
                ComposeHelpers2.update(PageFinder.setModifier, composer, rawModifier);

                Easing.placeholderLine(0.45f, 6.0f, true, null, composer, 438, 8);
                Easing.placeholderLine(0.7f, 4.0f, false, null, composer, 54, 12);

                composer.endNode();
                composer.endReplaceGroup();
            }

            // The caller's modifier, such as the "subscribe" test tag, is sized to 16 here, so it
            // lands on the box holding both icons.
            Modifier iconBoxModifier = SizeKt.size(listModifier, 16.0f);
            MeasurePolicy boxPolicy = ColorStyles.colorFor(PageFinder.TOP_START, false);
            int iconBoxKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap iconBoxComposition = composer.getCurrentCompositionLocalMap();
            Modifier iconBoxMeasured = BundleFactory.materializeModifier(composer, iconBoxModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeHelpers2.update(PageFinder.setMeasurePolicy, composer, boxPolicy);
            ComposeHelpers2.update(PageFinder.setLocalMap, composer, iconBoxComposition);
            ComposerKt.updateKeyHash(iconBoxKey, composer, PageFinder.setKeyHash, composer);
            ComposeHelpers2.update(PageFinder.setModifier, composer, iconBoxMeasured);

            ImageVector primaryIcon = UiHelpers.getPrimaryActionIcon();
            long primaryTint = paletteParams.accent;
            SizeModifier fill = SizeKt.FILL;
            // contentFlags is 32 only when content was found different, and then both click
            // lambdas are rebuilt; an equal slot (16) or a static one (48, from the placeholder
            // rows) keeps the lambdas made on first composition.
            int contentFlags = flags & 112;
            boolean contentIsNew = contentFlags == 32;
            // Remembered slots are positional: the primary action is read first and the secondary
            // second, so adding a remember between them would shift which value each one reads.
            Object primaryAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (contentIsNew || primaryAction == empty) {
                primaryAction = new ActionLambda(content, (byte) 19);
                composer.updateRememberedValue(primaryAction);
            }
            IconKt.draw(primaryIcon, null, BundleFactory.clickable(fill, (UnaryFunction) primaryAction), primaryTint, composer, 48, 0);

            ImageVector secondaryIcon = PaddingKt.getSecondaryActionIcon();
            long secondaryTint = paletteParams.accent;
            boolean contentIsNew2 = contentFlags == 32;
            Object secondaryAction = composer.rememberedValue();
            if (contentIsNew2 || secondaryAction == empty) {
                secondaryAction = new ActionLambda(content, (byte) 20);
                composer.updateRememberedValue(secondaryAction);
            }
            IconKt.draw(secondaryIcon, null, BundleFactory.clickable(fill, (UnaryFunction) secondaryAction), secondaryTint, composer, 48, 0);

            // The first endNode closes the icon box, the second the row; they match the two
            // startNode calls still open here.
            composer.endNode();
            composer.endNode();
            ScopeUpdateScope sectionList = composer.endRestartGroup();
            if (sectionList != null) {
                // The rerun receives listModifier together with the original changed and changed1.
                sectionList.updateScope(new SectionRestartLambda(title, content, listModifier, changed, changed1, (byte) 0));
            }
            return;
        }

        composer.skipToGroupEnd();
        ScopeUpdateScope sectionListScope = composer.endRestartGroup();
        if (sectionListScope != null) {
            sectionListScope.updateScope(new SectionRestartLambda(title, content, listModifier, changed, changed1, (byte) 0));
        }
    }

    // Demo page: a remembered toggle state and four actions derived from it feed the page content.
    public static final void ClubDemoPage(final int changed, Composer composer, final boolean changed1) {
        // The boolean parameter named changed1 is a value, not change bits; its slot is bits 1-3
        // of changed.
        composer.startRestartGroup(-421445308);
        int flags = changed;
        boolean enabledChanged = (changed & 6) == 0;
        if (enabledChanged) {
            flags |= composer.changed(changed1) ? 4 : 2;
        }
        // With one argument, (flags & 3) == 2 means it compared equal and no force is set, which
        // is the only case that skips.
        if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            composer.skipToGroupEnd();
            ScopeUpdateScope demoPage = composer.endRestartGroup();
            if (demoPage != null) {
                demoPage.updateScope(new FlagRestartLambda((byte) 5, changed, changed1));
            }
            return;
        }

        // The toggle holder is built from changed1 and fixed arguments; the identity of this
        // holder drives the remembered chain below.
        ValueHolder2 showClub = Easing.rememberToggle(changed1, 10000, 0.85f, composer, flags & 0xE | 432);
        boolean showClubChanged = composer.changed(showClub);
        Object toggleActivity = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // Keyed on showClub: a new holder rebuilds this supplier, and composer.changed(toggleClub)
        // then sees a new instance, so the four functions below are rebuilt too.
        if (showClubChanged || toggleActivity == empty) {
            toggleActivity = new SliderLabelSupplier(showClub, (byte) 1);
            composer.updateRememberedValue(toggleActivity);
        }
        Function0 toggleClub = (Function0) toggleActivity;

        // Each of the four actions wraps toggleClub with its own tag (3 to 6) in its own remember
        // slot, read in this order.
        boolean toggleClubChanged = composer.changed(toggleClub);
        Object leftShift = composer.rememberedValue();
        if (toggleClubChanged || leftShift == empty) {
            leftShift = new ColorCurveFunction(toggleClub, (byte) 3);
            composer.updateRememberedValue(leftShift);
        }
        Function0 showLessLeft = (Function0) leftShift;

        boolean toggleClubChanged2 = composer.changed(toggleClub);
        Object rightShift = composer.rememberedValue();
        if (toggleClubChanged2 || rightShift == empty) {
            rightShift = new ColorCurveFunction(toggleClub, (byte) 4);
            composer.updateRememberedValue(rightShift);
        }
        Function0 showMoreLeft = (Function0) rightShift;

        boolean toggleClubChanged3 = composer.changed(toggleClub);
        Object upShift = composer.rememberedValue();
        if (toggleClubChanged3 || upShift == empty) {
            upShift = new ColorCurveFunction(toggleClub, (byte) 5);
            composer.updateRememberedValue(upShift);
        }
        Function0 showLessUp = (Function0) upShift;

        boolean toggleClubChanged4 = composer.changed(toggleClub);
        Object downShift = composer.rememberedValue();
        if (toggleClubChanged4 || downShift == empty) {
            downShift = new ColorCurveFunction(toggleClub, (byte) 6);
            composer.updateRememberedValue(downShift);
        }
        Function0 showMoreUp = (Function0) downShift;

        // The page content is a composable lambda with key 1705293506 that captures toggleClub and
        // the four derived actions; TestPageControls receives it together with the resolved demo
        // text.
        Easing.TestPageControls(AccessorUtils.resolveName(GUITAR_CLUB_DEMO, composer), null, 0.0f, 0.0f,
                ComposableLambdas.create(1705293506, true, new DemoContentLambda(toggleClub, showLessLeft, showMoreLeft, showLessUp, showMoreUp, (byte) 6), composer),
                composer, 24576, 14);

        ScopeUpdateScope demoPageEnd = composer.endRestartGroup();
        if (demoPageEnd != null) {
            demoPageEnd.updateScope(new FlagRestartLambda((byte) 5, changed, changed1));
        }
    }

    // Search hint row with an outlined box, a search icon and the prompt text.
    public static final void ClubSearchHint(final int changed, Composer composer) {
        composer.startRestartGroup(-1673214026);
        // Only changed is passed: any nonzero value makes the body run, while 0, which
        // ClubManagementScreen passes, lets the composer skip the hint when nothing forces it.
        boolean renderChanged = changed != 0;
        if (composer.shouldExecute(renderChanged, changed & 1)) {
            ColorScheme2 palette = ((ThemeValues) composer.consume(LocalStyles.theme)).colorScheme;
            Modifier.Companion hintDefaults = Modifier.Companion;

            Modifier hintModifier = PaddingKt.paddingAxes(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(hintDefaults, 1.0f), 12.0f, 0.0f, 2);
            Modifier hintSized = SizeKt.height(hintModifier, 24.0f);
            // Modifier order matters: the 12 padding before the border is space outside it, the 6
            // after it is space between border and icon, and the height 24 set before the border
            // makes the outline 24 high.
            Modifier hintFilled = Arrangement.border(hintSized, 1.0f, palette.outline, ThemeDimens.cornerShape);
            Modifier hintBox = PaddingKt.paddingAxes(hintFilled, 6.0f, 0.0f, 2);
            // Row with children centered vertically: icon, then prompt.
            MeasurePolicy hintAlignment = BoxKt.rowPolicy(SurfaceDefaults.START, PageFinder.CENTER_VERTICALLY, composer, 48);
            int outerKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap hintComposition = composer.getCurrentCompositionLocalMap();
            Modifier hintBoxModifier = BundleFactory.materializeModifier(composer, hintBox);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeHelpers2.update(PageFinder.setMeasurePolicy, composer, hintAlignment);
            ComposeHelpers2.update(PageFinder.setLocalMap, composer, hintComposition);
            ComposeHelpers2.update(PageFinder.setKeyHash, composer, outerKey);
            ComposeHelpers2.afterKeyHash(composer);
            ComposeHelpers2.update(PageFinder.setModifier, composer, hintBoxModifier);

            ImageVector searchIcon = ComposeUiUtils.getSearchIcon();
            long iconTint = palette.secondaryText;
            // Icon at 12 and prompt at 9 sp, both in secondaryText.
            IconKt.draw(searchIcon, null, SizeKt.size(hintDefaults, 12.0f), iconTint, composer, 432, 0);
            Easing.text(ComposerKt.spacedString(hintDefaults, 5.0f, composer, R.string.class_table_club_search_prompt, composer), null, TextUnitKt.getSp(9), FontWeight.Companion.getNormal(), palette.secondaryText, false, composer, 3456, 34);

            // Closes the hint row; the restart scope is registered on both the executing and the
            // skip path.
            composer.endNode();
            ScopeUpdateScope hintEnd = composer.endRestartGroup();
            if (hintEnd != null) {
                hintEnd.updateScope(new ViewPropertySetter(changed, (byte) 25));
            }
            return;
        }
        composer.skipToGroupEnd();
        ScopeUpdateScope clubSearchHint = composer.endRestartGroup();
        if (clubSearchHint != null) {
            clubSearchHint.updateScope(new ViewPropertySetter(changed, (byte) 25));
        }
    }

    // Small caption above a list section.
    public static final void ClubSectionHeader(final int changed, Composer composer, final String title) {
        composer.startRestartGroup(183639815);
        // Only title is tracked: 4 when different, 2 when equal; the mask 3 check skips only on 2
        // with no force.
        int flags = (composer.changed(title) ? 4 : 2) | changed;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // The caption is padded 12 at the start, 8 above and 3 below.
            Modifier headerModifier = PaddingKt.paddingSides(Modifier.Companion, 12.0f, 8.0f, 0.0f, 3.0f, 4);
            ColorScheme2 paletteParams = ((ThemeValues) composer.consume(LocalStyles.theme)).colorScheme;
            // Caption in secondaryText at 9 sp; (flags & 14) hands over the title's change bits.
            Easing.text(title, headerModifier, TextUnitKt.getSp(9), null, paletteParams.secondaryText, false, composer, (flags & 14) | 432, 40);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope headerEnd = composer.endRestartGroup();
        if (headerEnd != null) {
            headerEnd.updateScope(new ScreenContentLambda2(title, changed, (byte) 18));
        }
    }

    // Sheet for subscribing to clubs: drag handle, title with a close button, search hint,
    // the subscribed clubs and the list of all clubs.
    public static final void ClubManagementScreen(final Modifier modifier, final Function0 subscribeClub, final Function0 openClubSearch, Composer composer, final int changed) {
        // subscribeClub reaches the Guitar Club row's icons, and openClubSearch reaches the
        // modifier of the scrollable body.
        composer.startRestartGroup(-569219578);
        // Unlike ClubHeader, the caller's bits and this function's own checks are ORed together
        // unconditionally: modifier 4/2, subscribeClub 32/16, openClubSearch 256/128.
        int flags = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changedInstance(subscribeClub) ? 32 : 16) | (composer.changedInstance(openClubSearch) ? 256 : 128);
        if (!composer.shouldExecute((flags & 147) != 146, flags & 1)) {
            composer.skipToGroupEnd();
            ScopeUpdateScope clubManagementEnd = composer.endRestartGroup();
            if (clubManagementEnd != null) {
                clubManagementEnd.updateScope(new SheetRestartLambda(modifier, subscribeClub, openClubSearch, changed, (byte) 0));
            }
            return;
        }

        ColorScheme2 palette = ((ThemeValues) composer.consume(LocalStyles.theme)).colorScheme;

        // Sheet root: the caller's modifier filled, 34 padding on top, then clipped to a shape
        // rounded 18 on two corners and given the sheet background; because padding comes before
        // the clip, the gap above is not painted.
        Modifier sheetPadding = PaddingKt.paddingSides(modifier.then(SizeKt.FILL), 0.0f, 34.0f, 0.0f, 0.0f, 13);
        Modifier sheetShaped = DimenFactory.roundedCorners(18.0f, 18.0f, 12);
        Modifier sheetContainer = ByteHashes.clip(sheetPadding, sheetShaped);
        Shape rectangle = AnimationSpecs.rectangle;
        Modifier sheetBackground = ShareCodec.background(sheetContainer, palette.sheetBackground, rectangle);
        BiasAlignment topStart = PageFinder.TOP_START;
        MeasurePolicy sheetAlignment = ColorStyles.colorFor(topStart, false);
        int sheetKey = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap sheetComposition = composer.getCurrentCompositionLocalMap();
        Modifier sheetMeasured = BundleFactory.materializeModifier(composer, sheetBackground);
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
        } else {
            composer.useNode();
        }
        ComposeHelpers2.update(PageFinder.setMeasurePolicy, composer, sheetAlignment);
        ComposeHelpers2.update(PageFinder.setLocalMap, composer, sheetComposition);
        ComposeHelpers2.update(PageFinder.setKeyHash, composer, sheetKey);
        ComposeHelpers2.afterKeyHash(composer);
        ComposeHelpers2.update(PageFinder.setModifier, composer, sheetMeasured);

        Modifier.Companion sheetDefaults = Modifier.Companion;
        Modifier dragHandleModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(sheetDefaults, 1.0f);
        // Full-width column wrapping its content height from the top; it holds the handle, the
        // title row, the search hint, the subscribed section and the all-clubs rows.
        Modifier dragHandleRow = androidx.compose.foundation.layout.SizeKt.wrapContentHeight(dragHandleModifier, PageFinder.TOP, true);
        VerticalArrangement columnArrangement = Arrangement.top;
        Alignment.Horizontal columnAlignment = PageFinder.START;
        // The same column policy is remembered again for the scrollable body, with the same
        // arrangement and alignment.
        MeasurePolicy sheetColumn = ComposeValueKt.rememberValue(columnArrangement, columnAlignment, composer, 0);
        int dragHandleKey = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap dragHandleComposition = composer.getCurrentCompositionLocalMap();
        Modifier dragHandleMeasured = BundleFactory.materializeModifier(composer, dragHandleRow);
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
        } else {
            composer.useNode();
        }
        ComposeHelpers2.update(PageFinder.setMeasurePolicy, composer, sheetColumn);
        ComposeHelpers2.update(PageFinder.setLocalMap, composer, dragHandleComposition);
        ComposerKt.updateKeyHash(dragHandleKey, composer, PageFinder.setKeyHash, composer);
        ComposeHelpers2.update(PageFinder.setModifier, composer, dragHandleMeasured);

        Modifier topRowModifier = PaddingKt.paddingAxes(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(sheetDefaults, 1.0f), 0.0f, 6.0f, 1);
        MeasurePolicy topRowPolicy = ColorStyles.colorFor(PageFinder.TOP_CENTER, false);
        int topRowKey = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap topRowComposition = composer.getCurrentCompositionLocalMap();
        Modifier topRowMeasured = BundleFactory.materializeModifier(composer, topRowModifier);
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
        } else {
            composer.useNode();
        }
        ComposeHelpers2.update(PageFinder.setMeasurePolicy, composer, topRowPolicy);
        ComposeHelpers2.update(PageFinder.setLocalMap, composer, topRowComposition);
        ComposerKt.updateKeyHash(topRowKey, composer, PageFinder.setKeyHash, composer);
        ComposeHelpers2.update(PageFinder.setModifier, composer, topRowMeasured);

        // Drag handle: 28 by 4, clipped to a circle, secondaryText at 40% alpha, centered by the
        // TOP_CENTER box around it.
        Modifier handleModifier = SizeKt.height(SizeKt.width(sheetDefaults, 28.0f), 4.0f);
        Modifier handleShaped = ByteHashes.clip(handleModifier, DimenFactory.circle);
        long handleColor2 = InlineColor.withAlpha(0.4f, palette.secondaryText);
        Modifier handleDecorated = ShareCodec.background(handleShaped, handleColor2, rectangle);
        ColorStyles.ThemedSurface(handleDecorated, composer, 0);

        // Closes the handle's box; the title row that follows is the column's next child.
        composer.endNode();
        Modifier titleModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(sheetDefaults, 1.0f);
        Modifier titlePadding = PaddingKt.paddingSides(titleModifier, 12.0f, 0.0f, 4.0f, 0.0f, 10);
        Alignment.Vertical titleAlignment = PageFinder.CENTER_VERTICALLY;
        MeasurePolicy titleBox = BoxKt.rowPolicy(SurfaceDefaults.START, titleAlignment, composer, 48);
        int titleRowKey = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap titleRowComposition = composer.getCurrentCompositionLocalMap();
        Modifier titleRowModifier = BundleFactory.materializeModifier(composer, titlePadding);
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
        } else {
            composer.useNode();
        }
        ComposeHelpers2.update(PageFinder.setMeasurePolicy, composer, titleBox);
        ComposeHelpers2.update(PageFinder.setLocalMap, composer, titleRowComposition);
        ComposerKt.updateKeyHash(titleRowKey, composer, PageFinder.setKeyHash, composer);
        ComposeHelpers2.update(PageFinder.setModifier, composer, titleRowModifier);

        // The title takes weight 1, pushing the close label to the row's end.
        Easing.text(CommonHelpers.stringResource(R.string.class_table_subscribe_clubs, composer), new WeightModifier(1.0f, true), TextUnitKt.getSp(12), FontWeight.Companion.getSemiBold(), 0L, false, composer, 3456, 48);

        // The "close" test tag is applied before the 8/4 padding, so the tagged area includes the
        // padding.
        Modifier closeModifier = Easing.testTag(54, composer, sheetDefaults, "close");
        Modifier closePadding = PaddingKt.paddingSymmetric(closeModifier, 8.0f, 4.0f);
        MeasurePolicy closePolicy = ColorStyles.colorFor(topStart, false);
        int closeKey = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap closeComposition = composer.getCurrentCompositionLocalMap();
        Modifier closeMeasured = BundleFactory.materializeModifier(composer, closePadding);
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
        } else {
            composer.useNode();
        }
        ComposeHelpers2.update(PageFinder.setMeasurePolicy, composer, closePolicy);
        ComposeHelpers2.update(PageFinder.setLocalMap, composer, closeComposition);
        ComposerKt.updateKeyHash(closeKey, composer, PageFinder.setKeyHash, composer);
        ComposeHelpers2.update(PageFinder.setModifier, composer, closeMeasured);

        Easing.text(CommonHelpers.stringResource(R.string.action_close, composer), null, TextUnitKt.getSp(10), FontWeight.Companion.getSemiBold(), palette.accent, false, composer, 3456, 34);

        // Two endNode calls close the close box and then the title row.
        composer.endNode();
        composer.endNode();
        com.google.crypto.tink.shaded.protobuf.n.l(composer, SizeKt.height(sheetDefaults, 4.0f));

        // Called with 0, so the hint may be skipped on recomposition when nothing forces it.
        ClubSearchHint(0, composer);
        Modifier clubListBase = ByteHashes.verticalScroll(sheetDefaults);
        // The scrollable column carries openClubSearch through ActionModifierLambda with tag 3.
        Modifier clubList = UiHelpers.withAction(clubListBase, new ActionModifierLambda(openClubSearch, (byte) 3));
        MeasurePolicy sheetBodyColumn = ComposeValueKt.rememberValue(columnArrangement, columnAlignment, composer, 0);
        int sheetBodyKey = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap sheetBodyComposition = composer.getCurrentCompositionLocalMap();
        Modifier sheetBodyMeasured = BundleFactory.materializeModifier(composer, clubList);
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
        } else {
            composer.useNode();
        }
        ComposeHelpers2.update(PageFinder.setMeasurePolicy, composer, sheetBodyColumn);
        ComposeHelpers2.update(PageFinder.setLocalMap, composer, sheetBodyComposition);
        ComposerKt.updateKeyHash(sheetBodyKey, composer, PageFinder.setKeyHash, composer);
        ComposeHelpers2.update(PageFinder.setModifier, composer, sheetBodyMeasured);

        // Subscribed section: its caption and the single Guitar Club row, both inside the
        // scrollable column.
        ClubSectionHeader(0, composer, CommonHelpers.stringResource(R.string.class_table_club_section_subscribed, composer));
        ClubDetailSection(0, composer);
        // This endNode closes the scrollable column, so the all-clubs caption and the rows below
        // become children of the outer column, not of the scroll area.
        composer.endNode();

        ClubSectionHeader(0, composer, CommonHelpers.stringResource(R.string.class_table_club_section_all, composer));
        // The three placeholder rows get ZeroFloatProvider actions tagged 11, 12 and 13, each
        // remembered without keys, so each is created once; the slots are positional, so their
        // order must stay as written.
        Object unlabeledSection = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (unlabeledSection == empty) {
            unlabeledSection = new ZeroFloatProvider((byte) 11);
            composer.updateRememberedValue(unlabeledSection);
        }
        // 54 marks title and content static and changed1 4 defaults the modifier, so this row is
        // skipped on recomposition unless forced; the null title renders placeholder lines.
        ClubSectionList(null, (Function0) unlabeledSection, null, composer, 54, 4);

        String guitarClubName = AccessorUtils.resolveName(GUITAR_CLUB, composer);
        // The "subscribe" test tag rides on the modifier that ClubSectionList puts on its icon
        // box.
        Modifier guitarInnerModifier = Easing.testTag(54, composer, sheetDefaults, "subscribe");
        // flags & 112 forwards subscribeClub's bits (16 or 32) into the content slot, which uses
        // the same bits; at 32 the row rebuilds its click lambdas around the new subscribeClub.
        ClubSectionList(guitarClubName, subscribeClub, guitarInnerModifier, composer, flags & 112, 0);

        Object bodyMap = composer.rememberedValue();
        if (bodyMap == empty) {
            bodyMap = new ZeroFloatProvider((byte) 12);
            composer.updateRememberedValue(bodyMap);
        }
        ClubSectionList(null, (Function0) bodyMap, null, composer, 54, 4);

        Object bodyFilter = composer.rememberedValue();
        if (bodyFilter == empty) {
            bodyFilter = new ZeroFloatProvider((byte) 13);
            composer.updateRememberedValue(bodyFilter);
        }
        ClubSectionList(null, (Function0) bodyFilter, null, composer, 54, 4);

        // Closes the outer column and then the sheet box.
        composer.endNode();
        composer.endNode();
        ScopeUpdateScope clubManagementComplete = composer.endRestartGroup();
        if (clubManagementComplete != null) {
            clubManagementComplete.updateScope(new SheetRestartLambda(modifier, subscribeClub, openClubSearch, changed, (byte) 0));
        }
    }

    // Row of a subscribed club: color swatch, club name and drag handle.
    public static final void ClubDetailSection(final int changed, Composer composer) {
        composer.startRestartGroup(-1634709112);
        // Any nonzero changed makes the row run; ClubManagementScreen passes 0, which allows a
        // skip.
        boolean detailContent = changed != 0;
        if (composer.shouldExecute(detailContent, changed & 1)) {
            ColorScheme2 palette = ((ThemeValues) composer.consume(LocalStyles.theme)).colorScheme;
            Modifier.Companion detailDefaults = Modifier.Companion;

            // Full-width row padded 12 and 4, with children centered vertically: swatch, name,
            // drag icon.
            Modifier detailPadding = PaddingKt.paddingSymmetric(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(detailDefaults, 1.0f), 12.0f, 4.0f);
            Alignment.Vertical centerVertically = PageFinder.CENTER_VERTICALLY;
            MeasurePolicy detailAlignment = BoxKt.rowPolicy(SurfaceDefaults.START, centerVertically, composer, 48);
            int detailKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap detailComposition = composer.getCurrentCompositionLocalMap();
            Modifier detailMeasured = BundleFactory.materializeModifier(composer, detailPadding);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeHelpers2.update(PageFinder.setMeasurePolicy, composer, detailAlignment);
            ComposeHelpers2.update(PageFinder.setLocalMap, composer, detailComposition);
            ComposeHelpers2.update(PageFinder.setKeyHash, composer, detailKey);
            ComposeHelpers2.afterKeyHash(composer);
            ComposeHelpers2.update(PageFinder.setModifier, composer, detailMeasured);

            Modifier detailBoxModifier = SizeKt.size(detailDefaults, 14.0f);
            Modifier detailShaped = ByteHashes.clip(detailBoxModifier, DimenFactory.rounded(4.0f));
            // The swatch is a 14 square rounded by 4, filled with the same color constant used on
            // the preview tile.
            Modifier detailSwatch = ShareCodec.background(detailShaped, -163367671037952L, AnimationSpecs.rectangle);
            ColorStyles.ThemedSurface(detailSwatch, composer, 0);
            com.google.crypto.tink.shaded.protobuf.n.l(composer, SizeKt.width(detailDefaults, 8.0f));

            BilingualText clubName = GUITAR_CLUB;
            String detailTitle = AccessorUtils.resolveName(clubName, composer);
            WeightModifier detailHeaderWeight = new WeightModifier(1.0f, true);
            // Passing 0 makes ClubHeader compare title and modifier itself; weight 1 keeps the
            // drag icon at the row's end.
            ClubHeader(0, composer, detailHeaderWeight, detailTitle);

            ImageVector dragHandle = TigerDuckUiUtils.getDragHandleIcon();
            long dragHandleColor = palette.secondaryText;
            // The drag handle icon is 14 in size and drawn in secondaryText.
            IconKt.draw(dragHandle, null, SizeKt.size(detailDefaults, 14.0f), dragHandleColor, composer, 432, 0);

            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda is registered whether the body ran or was skipped.
        ScopeUpdateScope detailSection = composer.endRestartGroup();
        if (detailSection != null) {
            detailSection.updateScope(new ViewPropertySetter(changed, (byte) 26));
        }
    }

    // The search hint's restart entry: ClubSearchHint under the name its restart lambda calls.
    public static final void ClubsScreen(final int changed, Composer composer) {
        ClubSearchHint(changed, composer);
    }

    // The subscribed-club row's restart entry: ClubDetailSection under the name its restart lambda calls.
    public static final void ClubDetailScreen(final int changed, Composer composer) {
        ClubDetailSection(changed, composer);
    }
}
