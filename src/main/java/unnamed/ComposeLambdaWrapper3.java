/*
 * Routes one shared two-argument function object to one of thirty bodies, chosen by the kind byte,
 * and each body casts the captured value to its own type. Most bodies are Compose content blocks
 * that take the Composer as the first argument and the changed-flags int as the second. Each
 * either hands off to a helper with fixed flags, or checks the flags and then emits text, icons
 * and layout nodes or skips to the end of its group. The other bodies do not draw UI: they answer
 * a web prompt, build a list key string, compare two items with a Collator, forward a drag offset,
 * or create a CacheLoader. Both fields are final, so an instance runs the same body on every call;
 * the only state shared across instances is the set of static icon caches that kind 26 fills on
 * first use.
 */
package unnamed;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.PathBuilder;

import android.webkit.JsPromptResult;

import java.text.Collator;
import java.util.Iterator;

import org.landevia.app.tigerduck.data.cache.DataCache;
import org.landevia.app.tigerduck.data.model.AssignmentFilter;
import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.network.model.PortalCategory;
import org.landevia.app.tigerduck.network.model.PortalLink;
import org.landevia.app.tigerduck.shared.account.SignIn;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.vector.ImageVector;
import unnamed.holders.ComposeValueKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.collections.CollectionsKt;

/**
 * Shared two-argument lambda body; {@code kind} selects which body runs on the captured value.
 */
public final class ComposeLambdaWrapper3 implements BinaryFunction {
    /**
     * Chooses the body in invoke. Values 0 to 28 each have their own case, and every other byte
     * value, negatives included, falls to the default body.
     */
    public final byte kind;
    /**
     * Cast by the chosen body to the type that body expects. A value of the wrong type for the
     * kind is not caught at construction; it fails with ClassCastException on the first invoke.
     */
    public final Object captured;

    /**
     * Stores the pair without checks. Nothing ties captured to kind until invoke casts it.
     */
    public ComposeLambdaWrapper3(Object captured, byte kind) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * The return value depends on the kind. Rendering and callback bodies return the shared unit
     * instance, kind 9 returns a String, kind 11 a boxed int from the Collator, kind 25 a new
     * CacheLoader, and kind 26 returns null for an unknown tab ordinal. Ints and booleans are
     * unboxed by cast, so a null argument where a primitive is expected throws
     * NullPointerException.
     */
    @Override
    public final Object invoke(final Object first, final Object second) {
        byte kind = this.kind;
        // Read once per call. Only the layout bodies of kinds 10 and 27 use this factory, and only
        // when the composer is inserting a new node.
        final Function0 nodeFactory = LayoutNodes.nodeConstructor;
        // Base modifier that the padding, fill and size helpers below extend.
        final ModifierRoot modifier = ModifierRoot.INSTANCE;
        // Unit result shared by every body that does not produce a value of its own.
        final UnitValue INSTANCE = UnitValue.INSTANCE;
        final Object captured = this.captured;
        // For composable bodies, bit 0 of the changed flags forces execution and (flags & 3) == 2 allows skipping.
        switch (kind) {
            // Calls the content with fixed flags from ChangedBits.forSlot, so the incoming second
            // argument is ignored. The same pattern recurs in kinds 2, 4, 8, 12, 13, 17 to 23 and
            // the default body.
            case 0: {
                final ContentLambda contentLambda = (ContentLambda) captured;
                final Composer composer = (Composer) first;
                // This callee takes the flags before the composer, while the helper calls in kinds
                // 2 and 4 pass the captured value, then the composer, then the flags.
                contentLambda.render(ChangedBits.forSlot(1), composer);
                return INSTANCE;
            }
            // Provides iconSpec through FontLocals.local to the content launched beneath it, so
            // descendants read it from the composition rather than receiving it as a parameter.
            case 1: {
                final IconSpec iconSpec = (IconSpec) captured;
                final Composer composer2 = (Composer) first;
                final int intValue = (int) second;
                // With flags 2, (2 & 3) == 2 and bit 0 is 0, so the composer may skip. With flags
                // 3, the first test is true and the body runs.
                if (composer2.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    ControlLauncher.launch(FontLocals.local.provides(iconSpec), ClassDetailKt.content, composer2, 0x38);
                } else {
                    // Skipping keeps what the previous composition emitted for this group instead
                    // of emitting it again.
                    composer2.skipToGroupEnd();
                }
                return INSTANCE;
            }
            case 2: {
                final FinderState finderState = (FinderState) captured;
                final Composer composer3 = (Composer) first;
                // Kinds 2, 17, 18 and 21 pass forSlot(9) to their callee, where the other
                // delegating kinds pass forSlot(1).
                ComposeHelpers6.ClassroomCard(finderState, composer3, ChangedBits.forSlot(9));
                return INSTANCE;
            }
            case 3: {
                final ShownFailure shownFailure = (ShownFailure) captured;
                final Composer composer4 = (Composer) first;
                final int intValue2 = (int) second;
                if (composer4.shouldExecute((intValue2 & 0x3) != 0x2, intValue2 & 0x1)) {
                    // Shows the failure details as full-width text in the theme's small body style
                    // and secondary content color. The theme local is consumed twice: once for
                    // typography and once for colors.
                    final String details = shownFailure.details;
                    final ProvidableCompositionLocal k = LocalStyles.theme;
                    final Object style = ((ThemeValues) composer4.consume(k)).typography.smallBodyStyle;
                    final long color = ((ThemeValues) composer4.consume(k)).colorScheme.secondaryContentColor;
                    // Most of the positional arguments are passed as null or zero and are left to
                    // the callee.
                    BasicText.draw(details, LayoutSizes.fillWidth(modifier, 1.0f), color, 0L, null, null, TextDefaults.color, 0L, null, null, 0L, 2, false, 12, 0, null, style, composer4, 48, 24960, 110456);
                } else {
                    composer4.skipToGroupEnd();
                }
                return INSTANCE;
            }
            case 4: {
                final ConfirmDialogState confirmDialogState = (ConfirmDialogState) captured;
                final Composer composer5 = (Composer) first;
                CommonHelpers.FlipToLibraryToggle(confirmDialogState, composer5, ChangedBits.forSlot(1));
                return INSTANCE;
            }
            case 5: {
                // Only the composer and the flags are read; this kind does not use the captured
                // value.
                final Composer composer6 = (Composer) first;
                final int intValue3 = (int) second;
                if (composer6.shouldExecute((intValue3 & 0x3) != 0x2, intValue3 & 0x1)) {
                    throw null;
                }
                composer6.skipToGroupEnd();
                return INSTANCE;
            }
            case 6: {
                final AssignmentFilter assignmentFilter = (AssignmentFilter) captured;
                final Composer composer7 = (Composer) first;
                final int intValue4 = (int) second;
                if (composer7.shouldExecute((intValue4 & 0x3) != 0x2, intValue4 & 0x1)) {
                    // The label text is resolved from the filter's string resource id inside the
                    // composition, so it uses the resources of the current configuration. It is
                    // drawn in the theme's label style.
                    BasicText.draw(CommonHelpers.stringResource(assignmentFilter.getDisplayNameRes(), composer7), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeValues) composer7.consume(LocalStyles.theme)).typography.labelStyle, composer7, 0x0, 0x0, 0x1FFFE);
                } else {
                    composer7.skipToGroupEnd();
                }
                return INSTANCE;
            }
            case 7: {
                final JsPromptResult jsPromptResult = (JsPromptResult) captured;
                // Serves as a web prompt callback: the boolean tells whether the prompt was
                // accepted, and the string holds the entered text.
                final boolean b = (boolean) first;
                final String s = (String) second;
                // An accepted prompt is confirmed with the text, with null replaced by an empty
                // string so that confirm never receives null. Any other outcome cancels. A
                // JsPromptResult has to be resolved through confirm or cancel for the page's
                // prompt call to return.
                if (b) {
                    String value = "";
                    if (s != null) {
                        value = s;
                    }
                    jsPromptResult.confirm(value);
                    return INSTANCE;
                }
                jsPromptResult.cancel();
                return INSTANCE;
            }
            case 8: {
                final ClickHandler clickHandler = (ClickHandler) captured;
                final Composer composer8 = (Composer) first;
                clickHandler.handle(ChangedBits.forSlot(1), composer8);
                return INSTANCE;
            }
            case 9: {
                // Returns a String rather than unit.
                final PortalCategory portalCategory = (PortalCategory) captured;
                final int intValue5 = (int) first;
                final PortalLink portalLink = (PortalLink) second;
                // Joins the category's service id, the link's position and its URL with hyphens.
                // For service id s1, position 2 and URL /a the key is s1-2-/a. The position keeps
                // two entries with the same URL in one category apart.
                return portalCategory.getServiceId() + "-" + intValue5 + "-" + portalLink.getUrl();
            }
            case 10: {
                final PortalLink portalLink2 = (PortalLink) captured;
                final Composer composer9 = (Composer) first;
                final int intValue6 = (int) second;
                if (composer9.shouldExecute((intValue6 & 0x3) != 0x2, intValue6 & 0x1)) {
                    // Lays out one portal link as a row with 12 as both padding arguments.
                    // Children are placed from the start and centered vertically.
                    final Modifier n = PaddingHelpers.paddingSymmetric(modifier, 12.0f, 12.0f);
                    final Alignment.Vertical alignment = PageFinder.centerVertically;
                    final MeasurePolicy a = RowPolicies.rowMeasurePolicy(Arrangements.horizontalStart, alignment, composer9, 0x30);
                    // Long.hashCode folds the composite key hash to an int by XORing its high and
                    // low 32 bits. A key hash of 5 stays 5.
                    final int hashCode = Long.hashCode(composer9.getCompositeKeyHashCode());
                    final CompositionLocalMap l = composer9.getCurrentCompositionLocalMap();
                    final Modifier b2 = BundleFactory.materialize(composer9, n);
                    // The node lifecycle runs in this order: startReusableNode, then createNode
                    // when inserting or useNode when reusing, then the property updates, then the
                    // children, and endNode last. Children emitted before endNode are placed
                    // inside this row, and reordering these calls would mismatch the composer's
                    // node bookkeeping.
                    composer9.startReusableNode();
                    if (composer9.getInserting()) {
                        composer9.createNode(nodeFactory);
                    } else {
                        composer9.useNode();
                    }
                    // Applies the measure policy, composition locals, key hash and materialized
                    // modifier to the node that was created or reused above.
                    ComposeHelpers2.updateIfChanged(PageFinder.setMeasurePolicy, composer9, a);
                    ComposeHelpers2.updateIfChanged(PageFinder.setLocalMap, composer9, l);
                    final Integer value2 = hashCode;
                    ComposeHelpers2.updateIfChanged(PageFinder.setKeyHash, composer9, value2);
                    ComposeHelpers2.applyDefaultEffect(composer9);
                    ComposeHelpers2.updateIfChanged(PageFinder.setModifier, composer9, b2);
                    // The name is drawn first with weight 1, so it fills the width left over and
                    // pushes the icon to the row's end.
                    final String name = portalLink2.getName();
                    final ProvidableCompositionLocal k2 = LocalStyles.theme;
                    // Builds the name style from the theme body style with semi-bold weight.
                    final TextStyle nameStyle = TextStyle3.create(((ThemeValues) composer9.consume(k2)).typography.bodyStyle, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0L, null, 16777211);
                    final long nameColor = ((ThemeValues) composer9.consume(k2)).colorScheme.contentColor;
                    BasicText.draw(name, new WeightModifier(1.0f, true), nameColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, composer9, 0x0, 0x0, 0x1FFF8);
                    final ImageVector openIcon = AppUtils3.getOpenInNewIcon();
                    final long iconColor = ((ThemeValues) composer9.consume(k2)).colorScheme.iconColor;
                    // The icon gets 8 in the first edge argument of paddingEdges, which separates
                    // it from the name text.
                    IconDrawing.Icon(openIcon, null, PaddingHelpers.paddingEdges(modifier, 8.0f, 0.0f, 0.0f, 0.0f, 14), iconColor, composer9, 432, 0);
                    composer9.endNode();
                } else {
                    composer9.skipToGroupEnd();
                }
                return INSTANCE;
            }
            case 11: {
                // Comparator body: orders two items by sortKey using the captured Collator, so the
                // order follows the Collator's locale rules rather than raw char codes. A negative
                // result places the first item before the second.
                final Collator collator = (Collator) captured;
                final SortableItem sortableItem = (SortableItem) first;
                final SortableItem sortableItem2 = (SortableItem) second;
                return collator.compare(sortableItem.sortKey, sortableItem2.sortKey);
            }
            case 12: {
                final SettingsSyncAction settingsSyncAction = (SettingsSyncAction) captured;
                final Composer composer10 = (Composer) first;
                LibraryPassScreens.showFeatureList(settingsSyncAction, composer10, ChangedBits.forSlot(1));
                return INSTANCE;
            }
            case 13: {
                final LibraryViewModel libraryViewModel = (LibraryViewModel) captured;
                final Composer composer11 = (Composer) first;
                AppHelpers.SettingsScreen(libraryViewModel, composer11, ChangedBits.forSlot(1));
                return INSTANCE;
            }
            case 14: {
                final WidgetAccent widgetAccent = (WidgetAccent) captured;
                final Composer composer12 = (Composer) first;
                final int intValue7 = (int) second;
                if (composer12.shouldExecute((intValue7 & 0x3) != 0x2, intValue7 & 0x1)) {
                    // Draws the library widget icon in a square whose side is 20 after the current
                    // composition's dimension scaling. It is tinted with the accent's onFill color
                    // through a ContentPainter.
                    final ResourceImage resourceImage = new ResourceImage(R.drawable.widget_library_icon);
                    final float value3 = DimensionsKt.scaleDimension(20.0f, composer12);
                    final Modifier size = SizeModifiers.sized(SizeModifiers.square(value3), value3);
                    final long onFill = widgetAccent.onFill;
                    final Duration2 fillColor = new Duration2(onFill);
                    ComposeSupport.Image(resourceImage, size, 0, new ContentPainter(new CameraStreamMap(fillColor, (byte) 15)), composer12, 32816, 8);
                } else {
                    composer12.skipToGroupEnd();
                }
                return INSTANCE;
            }
            case 15: {
                final ColorState colorState = (ColorState) captured;
                final Composer composer13 = (Composer) first;
                final int intValue8 = (int) second;
                if (composer13.shouldExecute((intValue8 & 0x3) != 0x2, intValue8 & 0x1)) {
                    // Unwraps the color held by the state's current value and passes the raw color
                    // to the renderer.
                    ColorRenderer.draw(((InlineColor) colorState.currentColor.getValue()).value, composer13, 0);
                } else {
                    composer13.skipToGroupEnd();
                }
                return INSTANCE;
            }
            case 16: {
                final DragConsumer dragConsumer = (DragConsumer) captured;
                // Only the second argument is used: its packed long offset goes to the consumer,
                // and the first argument is ignored.
                dragConsumer.consume(((OffsetMath) second).packed);
                return INSTANCE;
            }
            case 17: {
                final PendingJobQueue pendingJobQueue = (PendingJobQueue) captured;
                final Composer composer14 = (Composer) first;
                SetUtils.show(pendingJobQueue, composer14, ChangedBits.forSlot(9));
                return INSTANCE;
            }
            case 18: {
                final ConditionalContent conditionalContent = (ConditionalContent) captured;
                final Composer composer15 = (Composer) first;
                conditionalContent.render(ChangedBits.forSlot(9), composer15);
                return INSTANCE;
            }
            case 19: {
                final BilingualText bilingualText = (BilingualText) captured;
                final Composer composer16 = (Composer) first;
                BottomBarEditorKt.renderLabel(bilingualText, composer16, ChangedBits.forSlot(1));
                return INSTANCE;
            }
            case 20: {
                final Renderable renderable = (Renderable) captured;
                final Composer composer17 = (Composer) first;
                renderable.render(ChangedBits.forSlot(1), composer17);
                return INSTANCE;
            }
            case 21: {
                final CourseList courseList = (CourseList) captured;
                final Composer composer18 = (Composer) first;
                CollectionUtils.keyBlock(courseList, composer18, ChangedBits.forSlot(9));
                return INSTANCE;
            }
            case 22: {
                final SubmissionStatusState submissionStatusState = (SubmissionStatusState) captured;
                final Composer composer19 = (Composer) first;
                MoodleWidgetUtils.SubmissionStatus(submissionStatusState, composer19, ChangedBits.forSlot(1));
                return INSTANCE;
            }
            case 23: {
                final GradeLineData gradeLineData = (GradeLineData) captured;
                final Composer composer20 = (Composer) first;
                MoodleWidgetUtils.GradeLine(gradeLineData, composer20, ChangedBits.forSlot(1));
                return INSTANCE;
            }
            case 24: {
                final AssignmentRecordPair assignmentRecordPair = (AssignmentRecordPair) captured;
                final Composer composer21 = (Composer) first;
                final int intValue9 = (int) second;
                if (composer21.shouldExecute((intValue9 & 0x3) != 0x2, intValue9 & 0x1)) {
                    // Shows the assignment name from the pair with the callee's default style,
                    // since the style argument is null.
                    BasicText.draw(assignmentRecordPair.assignment.getName(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer21, 0, 24960, 241662);
                } else {
                    composer21.skipToGroupEnd();
                }
                return INSTANCE;
            }
            case 25: {
                // Factory body: each call builds a new CacheLoader from the captured cache, a
                // string and the sign-in. Nothing is reused between calls.
                final DataCache dataCache = (DataCache) captured;
                final String s2 = (String) first;
                final SignIn signIn = (SignIn) second;
                return new CacheLoader(dataCache, s2, signIn);
            }
            case 26: {
                final TabIcon tabIcon = (TabIcon) captured;
                final Composer composer22 = (Composer) first;
                final int intValue10 = (int) second;
                if (composer22.shouldExecute((intValue10 & 0x3) != 0x2, intValue10 & 0x1)) {
                    ImageVector icon;
                    // The first switch picks the icon by tab ordinal. Ordinals 0, 1 and 9 come
                    // from getters. Ordinals 2 to 8 are built on first use and stored in a static
                    // field, so later calls reuse the same ImageVector. An ordinal outside 0 to 9
                    // is logged, and the body returns null before anything is drawn.
                    switch (tabIcon.ordinal()) {
                        case 0:
                            icon = AppHelpers.getPictureAsPdfIcon();
                            break;
                        case 1:
                            icon = PaddingHelpers.documentIcon();
                            break;
                        case 2: {
                            icon = AppHelpers.slideshowIcon;
                            if (icon != null) {
                                break;
                            }
                            // Starts a 24 by 24 icon with a 24 by 24 viewport. The other icons
                            // built below repeat these arguments.
                            final ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Slideshow", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            final Brush brush = ColorValues.solid(-72057594037927936L);
                            final PathBuilder path = new PathBuilder();
                            // First subpath traced: from (10, 8) down 8 to (10, 16), then by (5,
                            // -4) to (15, 12), then by (-5, -4) back to (10, 8), closing a
                            // triangle.
                            path.moveTo(10.0f, 8.0f);
                            path.verticalLineToRelative(8.0f);
                            path.lineToRelative(5.0f, -4.0f);
                            path.lineToRelative(-5.0f, -4.0f);
                            path.close();
                            // The second subpath is the rounded frame, whose corners are relative
                            // curves spanning 2. For example, from (5, 3) the curve by (-2, 2)
                            // ends at (3, 5).
                            path.moveTo(19.0f, 3.0f);
                            path.lineTo(5.0f, 3.0f);
                            path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                            path.verticalLineToRelative(14.0f);
                            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                            path.horizontalLineToRelative(14.0f);
                            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            path.lineTo(21.0f, 5.0f);
                            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                            PathSteps.lineSegments(path, 19.0f, 19.0f, 5.0f, 19.0f);
                            GeneralUtils.applyTransformAndClose(path, 5.0f, 5.0f, 14.0f, 14.0f);
                            // The path nodes are added with a solid brush, and the built icon is
                            // cached in the static field so the path is not rebuilt on the next
                            // call.
                            ImageVectorBuilder.addPath(builder, path.getNodes(), 0, brush, 14336);
                            icon = builder.build();
                            AppHelpers.slideshowIcon = icon;
                            break;
                        }
                        case 3:
                            icon = AppUtils3.tableChartIcon;
                            if (icon == null) {
                                final ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.TableChart", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                final Brush brush = ColorValues.solid(-72057594037927936L);
                                // The outer frame starts at (20, 3). The later subpaths cut out
                                // the header band and the table columns.
                                final PathBuilder path = HashMix.startPath(20.0f, 3.0f, 5.0f, 3.0f);
                                path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                                path.verticalLineToRelative(14.0f);
                                path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                                path.horizontalLineToRelative(15.0f);
                                path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                                path.lineTo(22.0f, 5.0f);
                                path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                                path.close();
                                // Header band: from (20, 5) down 3 to (20, 8), left to (5, 8), up
                                // to (5, 5), and right 15 back to (20, 5).
                                path.moveTo(20.0f, 5.0f);
                                path.verticalLineToRelative(3.0f);
                                path.lineTo(5.0f, 8.0f);
                                path.lineTo(5.0f, 5.0f);
                                path.horizontalLineToRelative(15.0f);
                                path.close();
                                GeneralUtils.applyTransform(path, 15.0f, 19.0f, -5.0f, -9.0f);
                                path.horizontalLineToRelative(5.0f);
                                path.verticalLineToRelative(9.0f);
                                path.close();
                                // Left column: from (5, 10) right 3 and down 9 to (8, 19), left to
                                // (5, 19), up 9, then closed.
                                path.moveTo(5.0f, 10.0f);
                                path.horizontalLineToRelative(3.0f);
                                path.verticalLineToRelative(9.0f);
                                path.lineTo(5.0f, 19.0f);
                                path.verticalLineToRelative(-9.0f);
                                path.close();
                                // Right column: a rectangle 3 wide and 9 tall, from (17, 19) up to
                                // (17, 10).
                                path.moveTo(17.0f, 19.0f);
                                path.verticalLineToRelative(-9.0f);
                                path.horizontalLineToRelative(3.0f);
                                path.verticalLineToRelative(9.0f);
                                path.horizontalLineToRelative(-3.0f);
                                path.close();
                                ImageVectorBuilder.addPath(builder, path.getNodes(), 0, brush, 14336);
                                icon = builder.build();
                                AppUtils3.tableChartIcon = icon;
                            }
                            break;
                        case 4:
                            icon = PrivacyIcons.imageIcon;
                            if (icon == null) {
                                final ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Image", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                final Brush brush = ColorValues.solid(-72057594037927936L);
                                final PathBuilder path = new PathBuilder();
                                // Inner window edge from (19, 5) round to (5, 5).
                                // moveToRelative(0, -2) then starts the outer edge at (19, 3).
                                path.moveTo(19.0f, 5.0f);
                                path.verticalLineToRelative(14.0f);
                                path.lineTo(5.0f, 19.0f);
                                path.lineTo(5.0f, 5.0f);
                                path.horizontalLineToRelative(14.0f);
                                path.moveToRelative(0.0f, -2.0f);
                                path.lineTo(5.0f, 3.0f);
                                path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                                path.verticalLineToRelative(14.0f);
                                path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                                path.horizontalLineToRelative(14.0f);
                                path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                                path.lineTo(21.0f, 5.0f);
                                path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                                path.close();
                                // Mountain shape: from (14.14, 11.86) by (-3, 3.87) to (11.14,
                                // 15.73), then to (9, 13.14) and (6, 17), right 12 to (18, 17),
                                // and by (-3.86, -5.14) back to the start.
                                path.moveTo(14.14f, 11.86f);
                                path.lineToRelative(-3.0f, 3.87f);
                                path.lineTo(9.0f, 13.14f);
                                path.lineTo(6.0f, 17.0f);
                                path.horizontalLineToRelative(12.0f);
                                path.lineToRelative(-3.86f, -5.14f);
                                path.close();
                                ImageVectorBuilder.addPath(builder, path.getNodes(), 0, brush, 14336);
                                icon = builder.build();
                                PrivacyIcons.imageIcon = icon;
                            }
                            break;
                        case 5: {
                            icon = ChangedBits.movieIcon;
                            if (icon != null) {
                                break;
                            }
                            final ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Movie", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            final Brush brush = ColorValues.solid(-72057594037927936L);
                            final PathBuilder path = new PathBuilder();
                            // Lower panel: from (4, 6.47) to (5.76, 10), right to x 20, down 8 to
                            // y 18, left to x 4, and up to y 6.47.
                            path.moveTo(4.0f, 6.47f);
                            path.lineTo(5.76f, 10.0f);
                            path.horizontalLineTo(20.0f);
                            path.verticalLineToRelative(8.0f);
                            path.horizontalLineTo(4.0f);
                            path.verticalLineTo(6.47f);
                            // Top strip from (22, 4): horizontal steps alternate with diagonals of
                            // (2, 4) and (-2, -4) to draw the slanted stripes, and the outline
                            // then returns round the rounded lower corners.
                            path.moveTo(22.0f, 4.0f);
                            path.horizontalLineToRelative(-4.0f);
                            path.lineToRelative(2.0f, 4.0f);
                            path.horizontalLineToRelative(-3.0f);
                            path.lineToRelative(-2.0f, -4.0f);
                            path.horizontalLineToRelative(-2.0f);
                            path.lineToRelative(2.0f, 4.0f);
                            path.horizontalLineToRelative(-3.0f);
                            path.lineToRelative(-2.0f, -4.0f);
                            path.horizontalLineTo(8.0f);
                            path.lineToRelative(2.0f, 4.0f);
                            path.horizontalLineTo(7.0f);
                            path.lineTo(5.0f, 4.0f);
                            path.horizontalLineTo(4.0f);
                            path.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                            path.lineTo(2.0f, 18.0f);
                            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                            path.horizontalLineToRelative(16.0f);
                            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            path.verticalLineTo(4.0f);
                            path.close();
                            ImageVectorBuilder.addPath(builder, path.getNodes(), 0, brush, 14336);
                            icon = builder.build();
                            ChangedBits.movieIcon = icon;
                            break;
                        }
                        case 6:
                            icon = CollectionUtils.pendingImage;
                            if (icon == null) {
                                final ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.AudioFile", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                final Brush brush = ColorValues.solid(-72057594037927936L);
                                final PathBuilder path = new PathBuilder();
                                // Page with a folded corner: from (14, 2) left to x 6, round to
                                // (4, 4), down 16, round and right 12, up to y 8, then diagonally
                                // back to (14, 2).
                                path.moveTo(14.0f, 2.0f);
                                path.horizontalLineTo(6.0f);
                                path.curveTo(4.9f, 2.0f, 4.0f, 2.9f, 4.0f, 4.0f);
                                path.verticalLineToRelative(16.0f);
                                path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                                path.horizontalLineToRelative(12.0f);
                                path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                                path.verticalLineTo(8.0f);
                                path.lineTo(14.0f, 2.0f);
                                path.close();
                                // Inner cutout, inset inside the same outline: from (6, 20) up to
                                // y 4, right 7, down 5, right 5 to (18, 9), down 11 to y 20, and
                                // back to x 6.
                                path.moveTo(6.0f, 20.0f);
                                path.verticalLineTo(4.0f);
                                path.horizontalLineToRelative(7.0f);
                                path.verticalLineToRelative(5.0f);
                                path.horizontalLineToRelative(5.0f);
                                path.verticalLineToRelative(11.0f);
                                path.horizontalLineTo(6.0f);
                                path.close();
                                GeneralUtils.applyTransform(path, 16.0f, 11.0f, -4.0f, 3.88f);
                                // These relative curves, each spanning 2.25, form the round head
                                // of the note before the stem rises to y 13.
                                path.curveToRelative(-0.36f, -0.24f, -0.79f, -0.38f, -1.25f, -0.38f);
                                path.curveToRelative(-1.24f, 0.0f, -2.25f, 1.01f, -2.25f, 2.25f);
                                path.curveToRelative(0.0f, 1.24f, 1.01f, 2.25f, 2.25f, 2.25f);
                                path.reflectiveCurveTo(13.0f, 17.99f, 13.0f, 16.75f);
                                path.verticalLineTo(13.0f);
                                path.horizontalLineToRelative(3.0f);
                                path.verticalLineTo(11.0f);
                                path.close();
                                ImageVectorBuilder.addPath(builder, path.getNodes(), 0, brush, 14336);
                                icon = builder.build();
                                CollectionUtils.pendingImage = icon;
                            }
                            break;
                        case 7:
                            icon = AppUtils.folderZipIcon;
                            if (icon == null) {
                                final ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.FolderZip", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                final Brush brush = ColorValues.solid(-72057594037927936L);
                                final PathBuilder path = new PathBuilder();
                                // Folder body: from (20, 6) left 8, then by (-2, -2) to (10, 4),
                                // then round the rounded corners back to (20, 6).
                                path.moveTo(20.0f, 6.0f);
                                path.horizontalLineToRelative(-8.0f);
                                path.lineToRelative(-2.0f, -2.0f);
                                path.horizontalLineTo(4.0f);
                                path.curveTo(2.9f, 4.0f, 2.01f, 4.9f, 2.01f, 6.0f);
                                path.lineTo(2.0f, 18.0f);
                                path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                                path.horizontalLineToRelative(16.0f);
                                path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                                path.verticalLineTo(8.0f);
                                path.curveTo(22.0f, 6.9f, 21.1f, 6.0f, 20.0f, 6.0f);
                                path.close();
                                // Zipper teeth: from (16, 16) the path steps right and left by 2
                                // for every 2 units of height, down to y 8, then closes through
                                // the 4-wide strip on the right.
                                path.moveTo(16.0f, 16.0f);
                                path.horizontalLineToRelative(2.0f);
                                path.verticalLineToRelative(-2.0f);
                                path.horizontalLineToRelative(-2.0f);
                                path.verticalLineToRelative(-2.0f);
                                path.horizontalLineToRelative(2.0f);
                                path.verticalLineToRelative(-2.0f);
                                path.horizontalLineToRelative(-2.0f);
                                path.verticalLineTo(8.0f);
                                path.horizontalLineToRelative(4.0f);
                                path.verticalLineToRelative(10.0f);
                                path.horizontalLineToRelative(-4.0f);
                                path.verticalLineTo(16.0f);
                                path.close();
                                // Matching teeth on the left of the zipper column join the
                                // folder's inner outline, so the two subpaths interlock.
                                path.moveTo(16.0f, 16.0f);
                                path.horizontalLineToRelative(-2.0f);
                                path.verticalLineToRelative(2.0f);
                                path.horizontalLineTo(4.0f);
                                path.verticalLineTo(6.0f);
                                path.horizontalLineToRelative(5.17f);
                                path.lineToRelative(2.0f, 2.0f);
                                path.horizontalLineTo(14.0f);
                                path.verticalLineToRelative(2.0f);
                                path.horizontalLineToRelative(2.0f);
                                path.verticalLineToRelative(2.0f);
                                path.horizontalLineToRelative(-2.0f);
                                path.verticalLineToRelative(2.0f);
                                path.horizontalLineToRelative(2.0f);
                                path.verticalLineTo(16.0f);
                                path.close();
                                ImageVectorBuilder.addPath(builder, path.getNodes(), 0, brush, 14336);
                                icon = builder.build();
                                AppUtils.folderZipIcon = icon;
                            }
                            break;
                        case 8: {
                            icon = ComposeHelpers6.cachedIconPrimary;
                            if (icon != null) {
                                break;
                            }
                            // Unlike the other icons built here, this builder receives true as its
                            // boolean argument.
                            final ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Outlined.Article", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                            final Brush brush = ColorValues.solid(-72057594037927936L);
                            final PathBuilder path = new PathBuilder();
                            path.moveTo(19.0f, 5.0f);
                            path.verticalLineToRelative(14.0f);
                            path.horizontalLineTo(5.0f);
                            path.verticalLineTo(5.0f);
                            path.horizontalLineTo(19.0f);
                            path.moveTo(19.0f, 3.0f);
                            path.horizontalLineTo(5.0f);
                            path.curveTo(3.9f, 3.0f, 3.0f, 3.9f, 3.0f, 5.0f);
                            path.verticalLineToRelative(14.0f);
                            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                            path.horizontalLineToRelative(14.0f);
                            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            path.verticalLineTo(5.0f);
                            path.curveTo(21.0f, 3.9f, 20.1f, 3.0f, 19.0f, 3.0f);
                            path.lineTo(19.0f, 3.0f);
                            path.close();
                            ImageVectorBuilder.addPath(builder, path.getNodes(), 0, brush, 14336);
                            // A second path with its own brush holds three text bars, each 2 high:
                            // x 7 to 14 at y 15 to 17, then x 7 to 17 at y 11 to 13 and y 7 to 9.
                            final Brush brush2 = ColorValues.solid(-72057594037927936L);
                            final PathBuilder path2 = new PathBuilder();
                            path2.moveTo(14.0f, 17.0f);
                            path2.horizontalLineTo(7.0f);
                            path2.verticalLineToRelative(-2.0f);
                            path2.horizontalLineToRelative(7.0f);
                            path2.verticalLineTo(17.0f);
                            path2.close();
                            path2.moveTo(17.0f, 13.0f);
                            path2.horizontalLineTo(7.0f);
                            path2.verticalLineToRelative(-2.0f);
                            path2.horizontalLineToRelative(10.0f);
                            path2.verticalLineTo(13.0f);
                            path2.close();
                            path2.moveTo(17.0f, 9.0f);
                            path2.horizontalLineTo(7.0f);
                            path2.verticalLineTo(7.0f);
                            path2.horizontalLineToRelative(10.0f);
                            path2.verticalLineTo(9.0f);
                            path2.close();
                            ImageVectorBuilder.addPath(builder, path2.nodes, 0, brush2, 14336);
                            icon = builder.build();
                            ComposeHelpers6.cachedIconPrimary = icon;
                            break;
                        }
                        case 9:
                            icon = ComposeHelpers2.getInsertDriveFileIcon();
                            break;
                        default:
                            PlatformLogger.logUnknown();
                            return null;
                    }
                    long tint;
                    // The second switch picks the tint. Each branch opens and closes its own
                    // replace group with a distinct key, so a tab changing type replaces that
                    // group's content instead of reusing slots from another branch. Ordinals 5 and
                    // 6 share a tint. Ordinals 7 to 9 read the theme inside their group. The
                    // default is reached only for ordinals the first switch already returned on.
                    switch (tabIcon.ordinal()) {
                        case 0:
                            composer22.startReplaceGroup(-1844355374);
                            composer22.endReplaceGroup();
                            tint = -7520397540982784L;
                            break;
                        case 1:
                            composer22.startReplaceGroup(-1844353806);
                            composer22.endReplaceGroup();
                            tint = -58690874128728064L;
                            break;
                        case 2:
                            composer22.startReplaceGroup(-1844352115);
                            composer22.endReplaceGroup();
                            tint = -117647744172032L;
                            break;
                        case 3:
                            composer22.startReplaceGroup(-1844350606);
                            composer22.endReplaceGroup();
                            tint = -58361742194900992L;
                            break;
                        case 4:
                            composer22.startReplaceGroup(-1844349134);
                            composer22.endReplaceGroup();
                            tint = -26357664539738112L;
                            break;
                        case 5:
                        case 6:
                            composer22.startReplaceGroup(-1844346958);
                            composer22.endReplaceGroup();
                            tint = -4427209339043840L;
                            break;
                        case 7:
                        case 8:
                        case 9:
                            composer22.startReplaceGroup(-1844342619);
                            // Derived from the theme content color, with 0.6 as the alpha
                            // argument.
                            tint = InlineColor.withAlpha(0.6f, ((ThemeValues) composer22.consume(LocalStyles.theme)).colorScheme.contentColor);
                            composer22.endReplaceGroup();
                            break;
                        default:
                            throw ComposeErrors.unexpectedGroup(-1844356195, composer22, false);
                    }
                    // Draws the chosen icon at size 24 with the tint picked above.
                    IconDrawing.Icon(icon, null, LayoutSizes.size(modifier, 24.0f), tint, composer22, 432, 0);
                } else {
                    composer22.skipToGroupEnd();
                }
                return INSTANCE;
            }
            case 27: {
                final TermGroup termGroup = (TermGroup) captured;
                final Composer composer23 = (Composer) first;
                final int intValue11 = (int) second;
                if (composer23.shouldExecute((intValue11 & 0x3) != 0x2, intValue11 & 0x1)) {
                    // Column for a term group: the measure policy is remembered for top
                    // arrangement and start alignment, then a node is created or reused in the
                    // same order as the row in kind 10.
                    final MeasurePolicy value9 = ComposeValueKt.rememberValue(Arrangements.verticalTop, PageFinder.start, composer23, 0);
                    final int hashCode2 = Long.hashCode(composer23.getCompositeKeyHashCode());
                    final CompositionLocalMap l2 = composer23.getCurrentCompositionLocalMap();
                    final Modifier b5 = BundleFactory.materialize(composer23, modifier);
                    composer23.startReusableNode();
                    if (composer23.getInserting()) {
                        composer23.createNode(nodeFactory);
                    } else {
                        composer23.useNode();
                    }
                    ComposeHelpers2.updateIfChanged(PageFinder.setMeasurePolicy, composer23, value9);
                    ComposeHelpers2.updateIfChanged(PageFinder.setLocalMap, composer23, l2);
                    final Integer value10 = hashCode2;
                    ComposeHelpers2.updateIfChanged(PageFinder.setKeyHash, composer23, value10);
                    ComposeHelpers2.applyDefaultEffect(composer23);
                    ComposeHelpers2.updateIfChanged(PageFinder.setModifier, composer23, b5);
                    // One replace group wraps the loop, so the number of entries can differ
                    // between compositions.
                    composer23.startReplaceGroup(-2100836275);
                    final Iterator iterator = termGroup.entries.iterator();
                    int n6 = 0;
                    while (iterator.hasNext()) {
                        final Object next = iterator.next();
                        final int n7 = n6 + 1;
                        // Guards the index counter: if incrementing wrapped it past
                        // Integer.MAX_VALUE, the index is negative and throwIndexOverflow throws.
                        if (n6 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        final CourseEntry courseEntry = (CourseEntry) next;
                        // A divider goes before every entry except the first, so three entries get
                        // dividers before indexes 1 and 2, two in all. The divider and no-divider
                        // branches use different group keys, and the shared endReplaceGroup below
                        // closes both.
                        if (n6 > 0) {
                            composer23.startReplaceGroup(882574137);
                            // The divider gets 44 in the first edge argument of paddingEdges.
                            final Modifier dividerPadding = PaddingHelpers.paddingEdges(modifier, 44.0f, 0.0f, 0.0f, 0.0f, 14);
                            ShareCodec.divider(0.0f, 6, 2, ErrorViews.dividerColor(composer23), composer23, dividerPadding);
                        } else {
                            composer23.startReplaceGroup(1590080002);
                        }
                        composer23.endReplaceGroup();
                        // Each entry becomes a row of title, subtitle and detail. The trailing 0x8
                        // goes to the callee along with the null argument.
                        ByteUtils.courseRow(courseEntry.title, courseEntry.subtitle, courseEntry.detail, null, composer23, 0x0, 0x8);
                        n6 = n7;
                    }
                    composer23.endReplaceGroup();
                    // The loop's replace group is closed before endNode, so groups and the node
                    // are closed in the reverse order of opening.
                    composer23.endNode();
                } else {
                    composer23.skipToGroupEnd();
                }
                return INSTANCE;
            }
            case 28: {
                final LabelData labelData = (LabelData) captured;
                final Composer composer24 = (Composer) first;
                final int intValue12 = (int) second;
                if (composer24.shouldExecute((intValue12 & 0x3) != 0x2, intValue12 & 0x1)) {
                    final String b8 = labelData.text;
                    final ProvidableCompositionLocal k14 = LocalStyles.theme;
                    final Object labelStyle = ((ThemeValues) composer24.consume(k14)).typography.bodyStyle;
                    final long labelColor = ((ThemeValues) composer24.consume(k14)).colorScheme.contentColor;
                    // Full-width body text in the theme content color, with a TextOverflowSpec
                    // passed for how text that does not fit is handled.
                    BasicText.draw(b8, LayoutSizes.fillWidth(modifier, 1.0f), labelColor, 0L, null, null, null, 0L, null, new TextOverflowSpec(6), 0L, 0, false, 0, 0, null, labelStyle, composer24, 48, 0, 130040);
                } else {
                    composer24.skipToGroupEnd();
                }
                return INSTANCE;
            }
            default: {
                final MoodleRepository2 moodleRepository2 = (MoodleRepository2) captured;
                final Composer composer25 = (Composer) first;
                // Every kind without its own case lands here and hands the captured repository to
                // the course member group with fixed flags.
                MenuIcons.CourseMemberGroup(moodleRepository2, composer25, ChangedBits.forSlot(1));
                return INSTANCE;
            }
        }
    }

    public ComposeLambdaWrapper3(Object captured, int tag, byte kind) {
        this.kind = kind;
        this.captured = captured;
    }
}
