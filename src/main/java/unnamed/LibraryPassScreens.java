/*
 * Builds Jetpack Compose content around a library pass: loading placeholders, a pass card with a
 * code area and refresh countdown, a bottom bar, a two-column More grid, a demo card with two
 * source buttons, and a check that proposes adding Library to a feature list. Each function opens
 * a restart group, skips its body when its argument flags allow, otherwise emits nested layout
 * nodes, and finally registers a restart lambda that calls the function again. Remembered values
 * are read from slots in call order, so the sequence of remember and changed calls must stay the
 * same across recompositions.
 */
package unnamed;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.landevia.app.tigerduck.data.model.AppFeature;
import org.landevia.app.tigerduck.fdroid.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.TextUnitKt;
import unnamed.holders.ColorStyles;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.collections.CollectionsKt;

public abstract class LibraryPassScreens {
    /**
     * English and Chinese label pairs; showPassDemo resolves bottomBarSource and moreSource into
     * its two button labels and demoNote into the description of its outer column.
     */
    public static final BilingualText bottomBarSource =
        new BilingualText("From the bottom bar", "從底部功能列");
    public static final BilingualText moreSource =
        new BilingualText("From More", "從「更多」");
    public static final BilingualText demoNote =
        new BilingualText(
            "Demo: the library pass opens from the bottom bar's Library tab, and from the Library card in More.",
            "示範：從底部功能列的圖書館，或「更多」裡的圖書館卡片，打開虛擬入館證。"
        );
    /**
     * showBottomBar emits one item per entry in this list order, each with the same
     * WeightModifier(1.0F, true), so the order and count here set the order and count of bar
     * items.
     */
    public static final List<AppFeature> bottomBarFeatures =
        ListUtils.listOf(
            AppFeature.HOME,
            AppFeature.CLASS_TABLE,
            AppFeature.SCHOOL_MAIL,
            AppFeature.LIBRARY,
            AppFeature.MORE
        );

    /**
     * Emits a start-aligned column with one placeholderBar on top, followed by three card-shaped
     * rows that each hold two placeholderBar calls.
     */
    public static final void showLoadingPlaceholders(int changedFlags, Composer composer) {
        Function2 modifierKey = PageFinder.MODIFIER_KEY;
        Function2 hashKey = PageFinder.HASH_KEY;
        Function2 localsKey = PageFinder.LOCALS_KEY;
        Function2 policyKey = PageFinder.STATE_KEY;
        Alignment.Horizontal start = PageFinder.START;
        // Opens the group that endRestartGroup closes at the bottom; the literal is the group key
        // and differs from the keys of the other functions here.
        composer.startRestartGroup(-945427025);
        // With no parameters of its own, the body runs when any flag bit is set or the composer is
        // not skipping; otherwise skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute(changedFlags != 0, changedFlags & 1)) {
            Modifier columnModifier = fx2.M(m19.c, 12.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new w40(8.0F, true, new CoroutineErrors((byte) 15)), start, composer, 6);
            // The key hash, locals and materialized modifier are gathered before the node is
            // opened, then written onto it in the fixed order policy, locals, hash, modifier.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierFactory.materialize(composer, columnModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = NodeFactories.CONSTRUCTOR;
            // A node is created only while the composer is inserting new content; on recomposition
            // the existing node is reused and only the setters below update it.
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.set(policyKey, composer, columnPolicy);
            ComposeHelpers2.set(localsKey, composer, locals);
            NodeUpdates.setCompositeKeyHash(keyHash, composer, hashKey, composer);
            ComposeHelpers2.set(modifierKey, composer, materialized);
            Easing.placeholderBar(0.35F, 9.0F, true, null, composer, 438, 8);
            // The replace group brackets the loop so its three row nodes are tracked together, and
            // endReplaceGroup after the loop closes it.
            composer.startReplaceGroup(-1127296820);
            for (int row = 0; row < 3; row++) {
                // Each row is a full-width card clipped to rounded(10.0F) corners and filled with
                // surfaceContainerLowest from the palette read through LocalStyles.THEME.
                Modifier rowModifier = fx2.M(ActionLauncher.background(ByteHashes.clip(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), DimenFactory.rounded(10.0F)),
                        ((ThemeValues) composer.consume(LocalStyles.THEME)).palette.surfaceContainerLowest, AnimationSpecs.RECTANGLE), 8.0F);
                MeasurePolicy rowPolicy = ColumnKt.columnMeasurePolicy(new w40(5.0F, true, new CoroutineErrors((byte) 15)), start, composer, 6);
                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ModifierFactory.materialize(composer, rowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeHelpers2.set(policyKey, composer, rowPolicy);
                ComposeHelpers2.set(localsKey, composer, rowLocals);
                NodeUpdates.setCompositeKeyHash(rowKeyHash, composer, hashKey, composer);
                ComposeHelpers2.set(modifierKey, composer, rowMaterialized);
                // Two bars per row with first arguments 0.5 and 0.8; the row node is closed right
                // after them, before the next iteration opens another.
                Easing.placeholderBar(0.5F, 0.0F, true, null, composer, 390, 10);
                Easing.placeholderBar(0.8F, 0.0F, false, null, composer, 6, 14);
                composer.endNode();
            }
            composer.endReplaceGroup();
            // Closes the outer column opened before the loop; every startReusableNode needs
            // exactly one endNode, in reverse order of opening.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in this pass can trigger a recomposition;
        // otherwise the stored lambda reruns this function with the same flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecomposeLambda1(changedFlags, (byte) 21));
        }
    }

    /**
     * Reads the enabled features once, asks addLibraryIfMissing for a list with Library appended,
     * and hands both lists to StepDispatcher.compareFeatureLists.
     */
    public static final void showFeatureSuggestion(SettingsSyncAction settings, Composer composer, int changedFlags) {
        composer.startRestartGroup(-430846089);
        // The settings slot gets 4 when changedInstance reports a different instance and 2 when it
        // is the same; (flags & 3) != 2 lets the body run when the argument changed or bit 0, the
        // force bit, is set.
        int flags = (composer.changedInstance(settings) ? 4 : 2) | changedFlags;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // The enabled features are read once and kept for this composition
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = settings.features.current();
                composer.updateRememberedValue(remembered);
            }
            List current = (List) remembered;
            List withLibrary = addLibraryIfMissing(current);
            // Example: [HOME, MORE] becomes a three-item proposal ending in LIBRARY; a list that
            // already holds LIBRARY, or has four or more items, yields null, and current is then
            // passed as both arguments.
            StepDispatcher.compareFeatureLists(current, withLibrary == null ? current : withLibrary, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambdaWrapper3(settings, changedFlags, (byte) 12));
        }
    }

    /**
     * Shows the demo: a card driven by an animated progress value, then a box with two source
     * buttons, all inside a centered column described by demoNote.
     */
    public static final void showPassDemo(int changedFlags, Composer composer, boolean playing) {
        composer.startRestartGroup(498936373);
        int flags;
        // When the caller's flags leave the playing slot (bits 1 and 2) unset, the composer is
        // asked whether playing changed; otherwise the caller's slot state is used as is.
        if ((changedFlags & 6) == 0) {
            flags = (composer.changed(playing) ? 4 : 2) | changedFlags;
        } else {
            flags = changedFlags;
        }
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // Only the playing slot bits of this function's own flags (flags & 0xe) are passed on
            // to animatedProgress.
            ScreenContentLambda2 progress = Easing.animatedProgress(playing, 9000, 0.3F, composer, flags & 0xe | 0x1b0);
            boolean progressChanged = composer.changed(progress);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The progress supplier is rebuilt whenever the progress state object changes, or on
            // first composition when the slot is still empty.
            if (progressChanged || remembered == empty) {
                remembered = new SliderLabelSupplier(progress, (byte) 5);
                composer.updateRememberedValue(remembered);
            }
            // The three phase functions are each derived from progressValue and keyed on it
            // separately; each changed call and rememberedValue read uses the next slot, so
            // reordering or dropping one shifts every later slot.
            Function0 progressValue = (Function0) remembered;
            boolean firstChanged = composer.changed(progressValue);
            Object firstRemembered = composer.rememberedValue();
            if (firstChanged || firstRemembered == empty) {
                firstRemembered = new ScoreFunction(progressValue, (byte) 17);
                composer.updateRememberedValue(firstRemembered);
            }
            Function0 firstPhase = (Function0) firstRemembered;
            boolean secondChanged = composer.changed(progressValue);
            Object secondRemembered = composer.rememberedValue();
            if (secondChanged || secondRemembered == empty) {
                secondRemembered = new ScoreFunction(progressValue, (byte) 18);
                composer.updateRememberedValue(secondRemembered);
            }
            Function0 secondPhase = (Function0) secondRemembered;
            boolean thirdChanged = composer.changed(progressValue);
            Object thirdRemembered = composer.rememberedValue();
            if (thirdChanged || thirdRemembered == empty) {
                thirdRemembered = new ScoreFunction(progressValue, (byte) 8);
                composer.updateRememberedValue(thirdRemembered);
            }
            Function0 thirdPhase = (Function0) thirdRemembered;
            // The column's modifier comes from withDescription applied to the resolved demoNote
            // text.
            Modifier demoModifier = Easing.withDescription(BilingualTextKt.resolveName(LibraryPassScreens.demoNote, composer));
            Alignment.Horizontal centered = PageFinder.CENTER_HORIZONTALLY;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(SurfaceDefaults.TOP, centered, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierFactory.materialize(composer, demoModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 policyKey = PageFinder.STATE_KEY;
            ComposeHelpers2.set(policyKey, composer, columnPolicy);
            Function2 localsKey = PageFinder.LOCALS_KEY;
            ComposeHelpers2.set(localsKey, composer, locals);
            // Here the hash is boxed and set followed by finishHash rather than through
            // setCompositeKeyHash as in the nested nodes; either way it is applied after the
            // locals and before the modifier.
            Integer boxedHash = keyHash;
            Function2 hashKey = PageFinder.HASH_KEY;
            ComposeHelpers2.set(hashKey, composer, boxedHash);
            ComposeHelpers2.finishHash(composer);
            Function2 modifierKey = PageFinder.MODIFIER_KEY;
            ComposeHelpers2.set(modifierKey, composer, materialized);
            // The card content is a remembered composable lambda keyed by the literal;
            // DemoPassContent receives progressValue, then the first, third and second phase, in
            // that argument order.
            Easing.card(null, null, 0.0F, 0.0F, ComposableLambdas.remember(-1679967167, true,
                    new DemoPassContent(progressValue, firstPhase, thirdPhase, secondPhase, (byte) 0), composer), composer, 24576,
                    15);
            Modifier emptyModifier = Modifier.Companion;
            com.google.crypto.tink.shaded.protobuf.n.l(composer, m19.e(emptyModifier, 10.0F));
            Modifier buttonModifier = m19.e(emptyModifier, 24.0F);
            // The button box uses ColorStyles.colorFor(PageFinder.CENTER, false) as its measure
            // policy, as the bottom bar does for its icon boxes.
            MeasurePolicy buttonPolicy = ColorStyles.colorFor(PageFinder.CENTER, false);
            int buttonKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap buttonLocals = composer.getCurrentCompositionLocalMap();
            Modifier buttonMaterialized = ModifierFactory.materialize(composer, buttonModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.set(policyKey, composer, buttonPolicy);
            ComposeHelpers2.set(localsKey, composer, buttonLocals);
            NodeUpdates.setCompositeKeyHash(buttonKeyHash, composer, hashKey, composer);
            ComposeHelpers2.set(modifierKey, composer, buttonMaterialized);
            // Each button's action is remembered in its own slot and rebuilt when progressValue
            // changes, so a new progress supplier reaches the buttons on the next composition.
            String bottomBarLabel = BilingualTextKt.resolveName(LibraryPassScreens.bottomBarSource, composer);
            boolean bottomBarChanged = composer.changed(progressValue);
            Object bottomBarAction = composer.rememberedValue();
            if (bottomBarChanged || bottomBarAction == empty) {
                bottomBarAction = new ScoreFunction(progressValue, (byte) 9);
                composer.updateRememberedValue(bottomBarAction);
            }
            Easing.sourceButton(0, (Function0) bottomBarAction, composer, null, bottomBarLabel);
            String moreLabel = BilingualTextKt.resolveName(moreSource, composer);
            boolean moreChanged = composer.changed(progressValue);
            Object moreAction = composer.rememberedValue();
            if (moreChanged || moreAction == empty) {
                moreAction = new ScoreFunction(progressValue, (byte) 10);
                composer.updateRememberedValue(moreAction);
            }
            Easing.sourceButton(0, (Function0) moreAction, composer, null, moreLabel);
            // The two endNode calls close the button box and then the outer column, in reverse
            // order of opening.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps changedFlags and playing so a recomposition reruns the demo
            // with the same input.
            scope.updateScope(new RecomposeLambda2((byte) 9, changedFlags, playing));
        }
    }

    /**
     * Emits the pass card: a column on the theme surface with a full-width header label, then an
     * inner pass box holding a title, a code placeholder and a refresh row with a progress ring
     * and countdown text.
     */
    public static final void showLibraryPassCard(Modifier modifier, Composer composer, int changedFlags) {
        composer.startRestartGroup(-1291608796);
        // Only the modifier is tracked here: its slot gets 4 when it changed and 2 when equal.
        int flags = changedFlags | (composer.changed(modifier) ? 4 : 2);
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // The palette is read once per execution from LocalStyles.THEME and supplies every
            // colour in this card.
            ColorScheme2 palette = ((ThemeValues) composer.consume(LocalStyles.THEME)).palette;
            // The caller's modifier comes first and m19.c is chained after it.
            Modifier filled = modifier.then(m19.c);
            long surface = palette.surface;
            Shape rectangle = AnimationSpecs.RECTANGLE;
            Modifier cardModifier = fx2.M(ActionLauncher.background(filled, surface, rectangle), 12.0F);
            Alignment.Horizontal centered = PageFinder.CENTER_HORIZONTALLY;
            MeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(new w40(6.0F, true, new CoroutineErrors((byte) 15)), centered, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierFactory.materialize(composer, cardModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 policyKey = PageFinder.STATE_KEY;
            ComposeHelpers2.set(policyKey, composer, cardPolicy);
            Function2 localsKey = PageFinder.LOCALS_KEY;
            ComposeHelpers2.set(localsKey, composer, locals);
            Integer boxedHash = keyHash;
            Function2 hashKey = PageFinder.HASH_KEY;
            ComposeHelpers2.set(hashKey, composer, boxedHash);
            ComposeHelpers2.finishHash(composer);
            Function2 modifierKey = PageFinder.MODIFIER_KEY;
            ComposeHelpers2.set(modifierKey, composer, materialized);
            Modifier emptyModifier = Modifier.Companion;
            // The header is a full-width box whose node is opened and closed before the pass box
            // starts, so the two are siblings inside the card column.
            Modifier headerModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
            MeasurePolicy headerPolicy = ColorStyles.colorFor(PageFinder.HEADER_ALIGNMENT, false);
            int headerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ModifierFactory.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.set(policyKey, composer, headerPolicy);
            ComposeHelpers2.set(localsKey, composer, headerLocals);
            NodeUpdates.setCompositeKeyHash(headerKeyHash, composer, hashKey, composer);
            ComposeHelpers2.set(modifierKey, composer, headerMaterialized);
            Easing.label(StringResources_androidKt.stringResource(R.string.feature_library, composer, 0), null, TextUnitKt.getSp(14),
                    FontWeight.Companion.getSemiBold(), 0L, false, composer, 3456, 50);
            composer.endNode();
            // The pass box is clipped to rounded(14.0F) corners, filled with
            // surfaceContainerLowest, and uses a centered column policy built like the card's.
            Modifier passModifier = fx2.M(ActionLauncher.background(ByteHashes.clip(SizeKt.fillMaxWidth(emptyModifier, 1.0F), DimenFactory.rounded(14.0F)),
                    palette.surfaceContainerLowest, rectangle), 10.0F);
            MeasurePolicy passPolicy = ColumnKt.columnMeasurePolicy(new w40(6.0F, true, new CoroutineErrors((byte) 15)), centered, composer, 54);
            int passKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap passLocals = composer.getCurrentCompositionLocalMap();
            Modifier passMaterialized = ModifierFactory.materialize(composer, passModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.set(policyKey, composer, passPolicy);
            ComposeHelpers2.set(localsKey, composer, passLocals);
            NodeUpdates.setCompositeKeyHash(passKeyHash, composer, hashKey, composer);
            ComposeHelpers2.set(modifierKey, composer, passMaterialized);
            Easing.label(StringResources_androidKt.stringResource(R.string.library_virtual_pass_title, composer, 0), null, TextUnitKt.getSp(11),
                    FontWeight.Companion.getMedium(), 0L, false, composer, 3456, 50);
            // The code placeholder sits between the pass title and the refresh row.
            Easing.codePlaceholder(84.0F, null, 0, composer, 6, 6);
            Alignment.Vertical middle = PageFinder.CENTER_VERTICALLY;
            // The refresh row is vertically centered and materialized from the empty modifier.
            MeasurePolicy refreshRowPolicy = RowPolicies.row(SurfaceDefaults.START, middle, composer, 48);
            int refreshKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap refreshLocals = composer.getCurrentCompositionLocalMap();
            Modifier refreshMaterialized = ModifierFactory.materialize(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.set(policyKey, composer, refreshRowPolicy);
            ComposeHelpers2.set(localsKey, composer, refreshLocals);
            NodeUpdates.setCompositeKeyHash(refreshKeyHash, composer, hashKey, composer);
            ComposeHelpers2.set(modifierKey, composer, refreshMaterialized);
            // The CompositionTag is remembered without a key, so the same instance goes to
            // progressRing on every recomposition.
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new CompositionTag((byte) 2);
                composer.updateRememberedValue(remembered);
            }
            ParametersHolder.progressRing((Function0) remembered, m19.j(emptyModifier, 12.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 3126, 116);
            com.google.crypto.tink.shaded.protobuf.n.l(composer, m19.n(emptyModifier, 4.0F));
            // The countdown argument is the fixed value 18, formatted into the
            // library_qr_refresh_in_seconds string; nothing in this function changes it.
            Easing.label(StringResources_androidKt.stringResource(R.string.library_qr_refresh_in_seconds, new Object[]{18}, composer, 0), null,
                    TextUnitKt.getSp(9), null, palette.onSurfaceVariant, false, composer, 384, 42);
            // Three nodes are still open at this point, the refresh row, the pass box and the
            // card, matching the three true arguments.
            ListFactory.endNodes(composer, true, true, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecomposeLambda3(modifier, changedFlags, (byte) 7));
        }
    }

    /**
     * Emits a full-width row with one weighted column per bottomBarFeatures entry; each column
     * holds an icon box whose background modifier carries an action built from onSelect, and a
     * short label under it.
     */
    public static final void showBottomBar(Function1 onSelect, Composer composer, int changedFlags) {
        Function2 modifierKey = PageFinder.MODIFIER_KEY;
        Function2 hashKey = PageFinder.HASH_KEY;
        Function2 localsKey = PageFinder.LOCALS_KEY;
        Function2 policyKey = PageFinder.STATE_KEY;
        Shape rectangle = AnimationSpecs.RECTANGLE;
        composer.startRestartGroup(-1052450970);
        // onSelect is compared by instance; its slot bits (flags & 0xe) equal 4 only when a
        // different lambda was passed.
        int flags = changedFlags | (composer.changedInstance(onSelect) ? 4 : 2);
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            ColorScheme2 palette = ((ThemeValues) composer.consume(LocalStyles.THEME)).palette;
            Modifier emptyModifier = Modifier.Companion;
            Modifier barModifier = fx2.O(ActionLauncher.background(SizeKt.fillMaxWidth(emptyModifier, 1.0F), palette.surfaceContainerHigh, rectangle),
                    0.0F, 6.0F, 1);
            MeasurePolicy barPolicy = RowPolicies.row(SurfaceDefaults.CENTER, PageFinder.TOP, composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierFactory.materialize(composer, barModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.set(policyKey, composer, barPolicy);
            ComposeHelpers2.set(localsKey, composer, locals);
            NodeUpdates.setCompositeKeyHash(keyHash, composer, hashKey, composer);
            ComposeHelpers2.set(modifierKey, composer, materialized);
            composer.startReplaceGroup(-2008210711);
            // The loop sits inside a replace group; the iteration order of bottomBarFeatures fixes
            // the order of items in the row.
            for (AppFeature feature : bottomBarFeatures) {
                WeightModifier weight = new WeightModifier(1.0F, true);
                Alignment.Horizontal centered = PageFinder.CENTER_HORIZONTALLY;
                MeasurePolicy itemPolicy = ColumnKt.columnMeasurePolicy(SurfaceDefaults.TOP, centered, composer, 48);
                int itemKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap itemLocals = composer.getCurrentCompositionLocalMap();
                Modifier itemMaterialized = ModifierFactory.materialize(composer, weight);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeHelpers2.set(policyKey, composer, itemPolicy);
                ComposeHelpers2.set(localsKey, composer, itemLocals);
                NodeUpdates.setCompositeKeyHash(itemKeyHash, composer, hashKey, composer);
                ComposeHelpers2.set(modifierKey, composer, itemMaterialized);
                // The icon box is the first child of the item column; it is closed before the
                // label so the label follows it in the column.
                MeasurePolicy iconBoxPolicy = ColorStyles.colorFor(PageFinder.CENTER, false);
                int iconKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap iconLocals = composer.getCurrentCompositionLocalMap();
                Modifier iconMaterialized = ModifierFactory.materialize(composer, emptyModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeHelpers2.set(policyKey, composer, iconBoxPolicy);
                ComposeHelpers2.set(localsKey, composer, iconLocals);
                NodeUpdates.setCompositeKeyHash(iconKeyHash, composer, hashKey, composer);
                ComposeHelpers2.set(modifierKey, composer, iconMaterialized);
                Modifier indicator = sp0.a.b();
                // The bitwise | makes changed run even when the first test is true, so its slot is
                // read on every pass and later slots stay aligned. Example: with flags & 0xe equal
                // to 4, the action is rebuilt for every feature.
                boolean needsUpdate = (flags & 0xe) == 4 | composer.changed(feature.ordinal());
                Object remembered = composer.rememberedValue();
                if (needsUpdate || remembered == Composer.Companion.getEmpty()) {
                    // The action captures onSelect and this feature, so each item holds an action
                    // for its own entry.
                    remembered = new StateMachineLambda2(onSelect, feature, (byte) 8);
                    composer.updateRememberedValue(remembered);
                }
                ColorStyles.ThemedSurface(ActionLauncher.background(ByteHashes.clip(ModifierFactory.withAction(indicator, (Function1) remembered),
                        DimenFactory.roundedPercent(50)), palette.secondaryContainer, rectangle), composer, 0);
                // The icon is looked up per feature and tinted onSurfaceVariant.
                ImageVector featureIcon = AppUtilities.getFeatureIcon(feature);
                long tint = palette.onSurfaceVariant;
                ih4.a(featureIcon, null, m19.j(fx2.N(emptyModifier, 8.0F, 2.0F), 16.0F), tint, composer, 432, 0);
                // Closes the icon box; the label that follows is the second child of the item
                // column, which the next endNode closes.
                composer.endNode();
                Easing.label(StringResources_androidKt.stringResource(feature.getShortDisplayNameRes(), composer, 0), null, TextUnitKt.getSp(8), null,
                        palette.onSurfaceVariant, false, composer, 384, 42);
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecomposeLambda4(onSelect, changedFlags, (byte) 1));
        }
    }

    /**
     * Emits the More grid: a title from AppFeature.MORE, then six fixed features laid out two per
     * row, with the Library tile coloured primaryContainer and the rest surface.
     */
    public static final void showMoreGrid(Modifier modifier, Composer composer, int changedFlags) {
        Shape rectangle = AnimationSpecs.RECTANGLE;
        Function2 modifierKey = PageFinder.MODIFIER_KEY;
        Function2 hashKey = PageFinder.HASH_KEY;
        Function2 localsKey = PageFinder.LOCALS_KEY;
        Function2 policyKey = PageFinder.STATE_KEY;
        Alignment.Horizontal start = PageFinder.START;
        composer.startRestartGroup(-275711665);
        int flags = changedFlags | (composer.changed(modifier) ? 4 : 2);
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            ColorScheme2 palette = ((ThemeValues) composer.consume(LocalStyles.THEME)).palette;
            // This list is rebuilt on every execution of the body and is independent of
            // bottomBarFeatures.
            List features = ListUtils.listOf(AppFeature.CLASS_TABLE, AppFeature.CALENDAR, AppFeature.SCORE,
                    AppFeature.LIBRARY, AppFeature.ANNOUNCEMENTS, AppFeature.EMPTY_CLASSROOM);
            Modifier gridModifier = fx2.M(ActionLauncher.background(modifier.then(m19.c), palette.surfaceContainerLowest, rectangle), 10.0F);
            MeasurePolicy gridPolicy = ColumnKt.columnMeasurePolicy(new w40(6.0F, true, new CoroutineErrors((byte) 15)), start, composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierFactory.materialize(composer, gridModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.set(policyKey, composer, gridPolicy);
            ComposeHelpers2.set(localsKey, composer, locals);
            NodeUpdates.setCompositeKeyHash(keyHash, composer, hashKey, composer);
            ComposeHelpers2.set(modifierKey, composer, materialized);
            Easing.label(StringResources_androidKt.stringResource(AppFeature.MORE.getShortDisplayNameRes(), composer, 0), null, TextUnitKt.getSp(14),
                    FontWeight.Companion.getSemiBold(), 0L, false, composer, 3456, 50);
            composer.startReplaceGroup(913898534);
            // Two tiles per row
            ArrayList rows = CollectionsKt.chunked(features, 2);
            // Six features in chunks of two give three rows: [CLASS_TABLE, CALENDAR], [SCORE,
            // LIBRARY], [ANNOUNCEMENTS, EMPTY_CLASSROOM].
            int rowCount = rows.size();
            int rowIndex = 0;
            while (rowIndex < rowCount) {
                Object rowItem = rows.get(rowIndex);
                // The index is advanced before the body runs, so nothing later in the loop may
                // treat rowIndex as the current row.
                rowIndex++;
                List rowFeatures = (List) rowItem;
                MeasurePolicy rowPolicy = RowPolicies.row(new w40(6.0F, true, new CoroutineErrors((byte) 15)), PageFinder.TOP, composer, 6);
                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier emptyModifier = Modifier.Companion;
                Modifier rowMaterialized = ModifierFactory.materialize(composer, emptyModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeHelpers2.set(policyKey, composer, rowPolicy);
                ComposeHelpers2.set(localsKey, composer, rowLocals);
                NodeUpdates.setCompositeKeyHash(rowKeyHash, composer, hashKey, composer);
                // setModifierAndIterate receives the row's materialized modifier, the modifier
                // key, a group key and this row's features, and returns the iterator the tiles are
                // emitted from while the row node is open.
                Iterator iterator = ListFactory.setModifierAndIterate(composer, rowMaterialized, modifierKey, -497859256, rowFeatures);
                while (iterator.hasNext()) {
                    AppFeature feature = (AppFeature) iterator.next();
                    // Only LIBRARY gets primaryContainer, so it differs from the other five tiles.
                    boolean isLibrary = feature == AppFeature.LIBRARY;
                    Modifier tileShape = ByteHashes.clip(m19.e(new WeightModifier(1.0F, true), 46.0F), DimenFactory.rounded(10.0F));
                    long tileColor;
                    if (isLibrary) {
                        tileColor = palette.primaryContainer;
                    } else {
                        tileColor = palette.surface;
                    }
                    Modifier tileModifier = fx2.M(ActionLauncher.background(tileShape, tileColor, rectangle), 6.0F);
                    // Each tile is a column holding the feature icon tinted primary and the full
                    // display name below it.
                    MeasurePolicy tilePolicy = ColumnKt.columnMeasurePolicy(SurfaceDefaults.EVEN_SPACING, start, composer, 6);
                    int tileKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap tileLocals = composer.getCurrentCompositionLocalMap();
                    Modifier tileMaterialized = ModifierFactory.materialize(composer, tileModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers2.set(policyKey, composer, tilePolicy);
                    ComposeHelpers2.set(localsKey, composer, tileLocals);
                    NodeUpdates.setCompositeKeyHash(tileKeyHash, composer, hashKey, composer);
                    ComposeHelpers2.set(modifierKey, composer, tileMaterialized);
                    ImageVector featureIcon = AppUtilities.getFeatureIcon(feature);
                    long tint = palette.primary;
                    ih4.a(featureIcon, null, m19.j(emptyModifier, 14.0F), tint, composer, 432, 0);
                    Easing.label(StringResources_androidKt.stringResource(feature.getDisplayNameRes(), composer, 0), null, TextUnitKt.getSp(10),
                            FontWeight.Companion.getMedium(), 0L, false, composer, 3456, 50);
                    // Each tile node is closed inside the inner loop; the row then closes its
                    // group and node before the next row starts.
                    composer.endNode();
                }
                composer.endReplaceGroup();
                composer.endNode();
            }
            // Closes the replace group around the rows and then the outer grid column.
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecomposeLambda3(modifier, changedFlags, (byte) 8));
        }
    }

    // Appends Library when it is missing and the bar still has room; otherwise null.
    public static final ArrayList addLibraryIfMissing(final List list) {
        final AppFeature library = AppFeature.LIBRARY;
        // Example: [HOME, MORE, CLASS_TABLE] has three items and no Library, so a four-item list
        // is returned; [HOME, MORE, CLASS_TABLE, SCORE] already has four and gives null.
        if (!list.contains(library) && list.size() < 4) {
            return CollectionUtils.append(list, library);
        }
        return null;
    }

    /**
     * The restart lambda of showLoadingPlaceholders: composes it again with the same arguments. A kind byte of the
     * merged lambda it came from picks the function where two share the form; else it is kept in the
     * constructor only.
     */
    public static final class RecomposeLambda1 implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> {
        public final int changed;

        public RecomposeLambda1(int changed, byte kind) {
            this.changed = changed;
        }

        @Override
        public kotlin.Unit invoke(Composer composer, Integer ignored) {
            // Setting bit 0 forces the rerun to execute the body rather than skip;
            // updateChangedFlags adjusts the stored flags for the new call.
            showLoadingPlaceholders(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer);
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * The restart lambda of showPassDemo: composes it again with the same arguments. A kind byte of the
     * merged lambda it came from picks the function where two share the form; else it is kept in the
     * constructor only.
     */
    public static final class RecomposeLambda2 implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> {
        public final int changed;
        public final boolean playing;

        public RecomposeLambda2(byte kind, int changed, boolean playing) {
            this.changed = changed;
            this.playing = playing;
        }

        @Override
        public kotlin.Unit invoke(Composer composer, Integer ignored) {
            showPassDemo(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.playing);
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * The restart lambda of showLibraryPassCard (kind 7) and showMoreGrid (kind 8): composes it again with the same arguments. A kind byte of the
     * merged lambda it came from picks the function where two share the form; else it is kept in the
     * constructor only.
     */
    public static final class RecomposeLambda3 implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> {
        public final Modifier modifier;
        public final int changed;
        public final byte kind;

        public RecomposeLambda3(Modifier modifier, int changed, byte kind) {
            this.modifier = modifier;
            this.changed = changed;
            this.kind = kind;
        }

        @Override
        public kotlin.Unit invoke(Composer composer, Integer ignored) {
            if (this.kind == 7) {
                showLibraryPassCard(this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            } else {
                // Any kind other than 7 reaches showMoreGrid, not just 8.
                showMoreGrid(this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * The restart lambda of showBottomBar: composes it again with the same arguments. A kind byte of the
     * merged lambda it came from picks the function where two share the form; else it is kept in the
     * constructor only.
     */
    public static final class RecomposeLambda4 implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> {
        public final Function1 onSelect;
        public final int changed;

        public RecomposeLambda4(Function1 onSelect, int changed, byte kind) {
            this.onSelect = onSelect;
            this.changed = changed;
        }

        @Override
        public kotlin.Unit invoke(Composer composer, Integer ignored) {
            showBottomBar(this.onSelect, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }
}
