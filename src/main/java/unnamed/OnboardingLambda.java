/*
 * Provides many small Compose bodies and a few plain callbacks behind one Function3 object, and
 * the byte kind fixed at construction picks which body runs. Callers supply two captured values;
 * invoke casts them and its three arguments to the types the chosen case expects, so a kind paired
 * with the wrong captures fails with ClassCastException only when invoked. Most cases are content
 * slots that take a scope receiver, a Composer and a $changed bit mask, run only when those bits
 * call for it, and otherwise skip their group. Kind 2 is a measure step returning a layout result,
 * kinds 9 and 11 forward to error reporting and a course update, the default returns a Float snap
 * target, and kind 25 delegates to renderOnboardingContent.
 */
package unnamed;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.Brush;

import android.content.Context;

import androidx.compose.ui.node.ComposeUiNode;
import java.time.LocalDate;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.landevia.app.tigerduck.data.model.AppFeature;
import org.landevia.app.tigerduck.data.model.Assignment;
import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.network.model.BulletinSummary;
import org.landevia.app.tigerduck.network.model.PortalCategory;
import org.landevia.app.tigerduck.network.model.TaxonomyResponse;
import org.landevia.app.tigerduck.network.model.moodle.MoodleAssignmentGrade;
import org.landevia.app.tigerduck.network.model.moodle.MoodleAssignmentRecord;
import org.landevia.app.tigerduck.network.model.moodle.MoodleGradeItem;
import org.landevia.app.tigerduck.shared.Course;
import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.gestures.ScrollConfig;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.LayoutOrientation;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function3;
import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.RowScope;
import unnamed.holders.ComposeValueKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.collections.MapsKt;

// Merged lambda: each value of `kind` selects one body in the switch below.
// `captured` and `captured2` carry that body's captured values (cast per case).
public final class OnboardingLambda
        implements Function3
{
    /**
     * Any kind outside 0 to 28 runs the default branch of invoke; so do 6, 7, 27 and 28, the route
     * screens that moved out (ClassTableListRouteScreen, AnnouncementsRouteScreen, AboutRouteScreen,
     * SettingDestinationRouteScreen), and 3, the bulletin's content tags (ContentTagChips).
     */
    public final byte kind;
    /**
     * Cast to a different type per kind, such as an OnboardingModel for kind 25 or a Function1 for
     * kind 9; a value of the wrong type is only detected when invoke casts it.
     */
    public final Object captured;
    /**
     * Also cast per kind: a MutableState, String, Locale or other value. Kind 9 is the one branch
     * that hands it on to UiHelpers.reportError without a cast.
     */
    public final Object captured2;

    /**
     * The kind comes last here although it is the first field; it never changes afterwards, so an
     * instance always runs the same branch.
     */
    public OnboardingLambda(Object captured, Object captured2, byte kind) { this.kind = kind; this.captured = captured; this.captured2 = captured2; }

    /**
     * Kind 25 body: a column filling 90% of the width with children spaced 8 dp apart, holding a
     * sync header, a tinted rounded card, a note and three link rows. a3 must be the Integer
     * $changed mask.
     */
    private final Object renderOnboardingContent(Object a1, Object a2, Object a3) {
        OnboardingModel model = (OnboardingModel) captured;
        MutableState state = (MutableState) captured2;
        ColumnScope $this$Onboarding = (ColumnScope) a1;
        Composer composer = (Composer) a2;
        int $changed = ((Integer) a3).intValue();
        // getClass serves as a null check, so a null ColumnScope throws NullPointerException
        // before anything is emitted.
        $this$Onboarding.getClass();
        // The body runs unless the masked $changed bits equal 16, which marks the inputs as
        // unchanged and lets the group be skipped; the low bit forces execution and is passed
        // through.
        if (composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            SpacedArrangement arrangement = new SpacedArrangement(8.0F, true, new AlignmentLambda((byte) 15));
            Modifier.Companion modifier = Modifier.Companion;
            Modifier width = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 0.9F);
            // The measure policy is remembered from the arrangement and start alignment, so
            // recompositions with the same inputs reuse it.
            MeasurePolicy layoutPolicy = ComposeValueKt.rememberValue(arrangement, PageFinder.ALIGN_START, composer, 6);
            // The composite key hash identifies this node's position in the composition and is
            // stored on the node below.
            int compoundKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap map = composer.getCurrentCompositionLocalMap();
            // The modifier is materialized against the composer so parts that depend on
            // composition locals resolve before it is set on the node.
            Modifier materialized = BundleFactory.materializeModifier(composer, width);
            ComposeUiNode.Companion.getClass();
            // Emit the column's layout node and set its properties.
            composer.startReusableNode();
            // On first composition a new layout node is created; on recomposition the node already
            // in this slot is reused, so the setters below only touch properties whose values
            // changed.
            if (composer.getInserting()) {
                composer.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            // These setters must come after the node is created or reused and before endNode,
            // which closes the node opened by startReusableNode.
            ComposeHelpers2.updateIfChanged(PageFinder.SET_MEASURE_POLICY, composer, layoutPolicy);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_LOCAL_MAP, composer, map);
            Integer key = compoundKey;
            ComposeHelpers2.updateIfChanged(PageFinder.SET_COMPOSITE_KEY_HASH, composer, key);
            ComposeHelpers2.applyDefaultEffect(composer);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_MODIFIER, composer, materialized);
            CharsKt.SyncHeader(null, composer, 0);
            Shape shape = DimenFactory.rounded(12.0F);
            ProvidableCompositionLocal theme = LocalStyles.THEME;
            // The card background is the theme's surfaceVariant at alpha 0.5, read from the THEME
            // composition local at this point in the tree.
            long background = InlineColor.withAlpha(0.5F, ((ThemeValues) composer.consume(theme)).colorScheme.surfaceVariant);
            // The card content is ScreenSectionLambda kind 20 over model and state, wrapped as a
            // composable lambda so it can recompose on its own; its key must stay the same between
            // compositions for the slot to be matched.
            BackgroundKt.drawBackground(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), shape, background, 0L, 0.0F, 0.0F, null,
                    RememberedLambdas.composableLambda(-650801409, true, new ScreenSectionLambda(model, state, (byte) 20), composer),
                    composer, 12582918, 120);
            String note = CommonHelpers.stringResource(R.string.onboarding_sync_note, composer);
            TextStyle style = ((ThemeValues) composer.consume(theme)).typography.bodySmall;
            // The note uses bodySmall and onSurface at 60% alpha, so it reads as secondary text
            // beneath the card.
            BasicText.text(note, null, InlineColor.withAlpha(0.6F, ((ThemeValues) composer.consume(theme)).colorScheme.onSurface), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, style, composer, 0, 0, 131066);
            // Three link rows follow in a fixed order, each pairing an icon, a label from string
            // resources and a fixed address.
            CharsKt.LinkRow(SyncIcons.cloudSync(), CommonHelpers.stringResource(R.string.settings_learn_more_backend, composer), "https://maker.example/sync", null,
                    composer, 384);
            CharsKt.LinkRow(PrivacyIcons.policy(), CommonHelpers.stringResource(R.string.onboarding_privacy_policy_label, composer), "https://maker.example/privacy-policy",
                    null, composer, 384);
            CharsKt.LinkRow(AppUtilities.deleteAccountIcon(), CommonHelpers.stringResource(R.string.onboarding_privacy_delete_account_label, composer),
                    "https://maker.example/delete-account", null, composer, 384);
            composer.endNode();
        } else {
            // Skipping leaves the previously emitted column and its children as they were.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * a1, a2 and a3 depend on kind: a scope receiver, the Composer and the Integer $changed mask
     * for composable bodies; a measure scope, a Measurable and constraints for kind 2; three
     * Floats for the default. The return is Unit except for kind 2, which returns a layout result,
     * and the default, which returns a boxed Float.
     */
    @Override public final Object invoke(Object a1, Object a2, Object a3) {
        Modifier modifier = Modifier.Companion;
        // rememberedValue returns this value for a slot that has not been filled yet; each
        // remember block below builds its value when it sees it, or when its key changed.
        Object empty = ColorSchemeKt.defaults;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            // Kind 0: a feature card body, a padded column with the feature's 32 dp icon in the
            // theme's primary color above its name from string resources.
            case 0: {
                AppFeature feature = (AppFeature) captured;
                ChipSizeSet chipSize = (ChipSizeSet) captured2;
                ColumnScope $this$FeatureNavCard = (ColumnScope) a1;
                Composer $composer2 = (Composer) a2;
                int $changed = ((Integer) a3).intValue();
                $this$FeatureNavCard.getClass();
                if ($composer2.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    Modifier padded = PaddingKt.padding(SizeKt.FILL_MAX_WIDTH, 14.0F);
                    MeasurePolicy layoutPolicy = ComposeValueKt.rememberValue(Arrangement.TOP, PageFinder.ALIGN_START, $composer2, 6);
                    int compoundKey = Long.hashCode($composer2.getCompositeKeyHashCode());
                    CompositionLocalMap map = $composer2.getCurrentCompositionLocalMap();
                    Modifier materialized = BundleFactory.materializeModifier($composer2, padded);
                    ComposeUiNode.Companion.getClass();
                    // Emit the column's layout node and set its properties.
                    $composer2.startReusableNode();
                    if ($composer2.getInserting()) {
                        $composer2.createNode(NodeConstructors.LAYOUT_NODE);
                    } else {
                        $composer2.useNode();
                    }
                    ComposeHelpers2.updateIfChanged(PageFinder.SET_MEASURE_POLICY, $composer2, layoutPolicy);
                    ComposeHelpers2.updateIfChanged(PageFinder.SET_LOCAL_MAP, $composer2, map);
                    Integer key = compoundKey;
                    ComposeHelpers2.updateIfChanged(PageFinder.SET_COMPOSITE_KEY_HASH, $composer2, key);
                    ComposeHelpers2.applyDefaultEffect($composer2);
                    ComposeHelpers2.updateIfChanged(PageFinder.SET_MODIFIER, $composer2, materialized);
                    IconFilter featureIcon = AppUtilities.featureIcon(feature);
                    long primary = ((ThemeValues) $composer2.consume(LocalStyles.THEME)).colorScheme.primary;
                    IconKt.Icon(featureIcon, null, SizeKt.size(modifier, 32.0F), primary, $composer2, 48, 0);
                    String t0 = CommonHelpers.stringResource(feature.getDisplayNameRes(), $composer2);
                    // The name's height comes from chipSize, so cards built with the same
                    // ChipSizeSet get the same text height.
                    Modifier m = SizeKt.height(modifier, chipSize.height);
                    TextStyle pageSize = ComposeHelpers4.defaultTextStyle($composer2);
                    // Null-checks the resolved string before it is drawn and looked up in
                    // chipSize.keys.
                    t0.getClass();
                    // A name listed in chipSize.keys gets a reset copy of the default text style;
                    // any other name uses the default style unchanged.
                    BasicText.text(t0, m, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 3, 0, null,
                            chipSize.keys.contains(t0) ? ComposeHelpers4.resetTextStyle(pageSize) : pageSize, $composer2, 0, 24960, 110588);
                    $composer2.endNode();
                } else {
                    $composer2.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 1: renders content inside TigerShadowHost with LOCAL_LAYOUT_DIRECTION
            // overridden by the captured direction, so the children see that direction instead of
            // the surrounding one.
            case 1: {
                LayoutDirection layoutDirection = (LayoutDirection) captured;
                ComposableLambdaImpl content = (ComposableLambdaImpl) captured2;
                BoxScope $this$TigerShadowHost = (BoxScope) a1;
                Composer $composer3 = (Composer) a2;
                int $changed3 = ((Integer) a3).intValue();
                if ($composer3.shouldExecute(($changed3 & 17) != 16, $changed3 & 1)) {
                    ComposeWidgets.TigerShadowHost(FontLocals.LOCAL_LAYOUT_DIRECTION.provides(layoutDirection), content, $composer3, 8);
                } else {
                    $composer3.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 2, a layout measure step: it measures the child with the incoming constraints
            // and reports its size. That size drops to zero during lookahead when
            // canExpandHorizontally returns false for the animatable's current state.
            case 2: {
                Function1 canExpandHorizontally = (Function1) captured;
                Animatable rememberedAlpha = (Animatable) captured2;
                DensityScope2 measureScope = DensityScope2.of(a1);
                Placeable placeable = ((Measurable) a2).measure(((Constraints2) a3).value);
                // Width in the high 32 bits, height in the low 32 bits; zero size when looking ahead and expansion is not allowed.
                long size;
                // Outside lookahead the child's real size is always used, so the collapse only
                // affects the lookahead pass.
                if (measureScope.isLookingAhead() && !(Boolean) canExpandHorizontally.invoke(rememberedAlpha.currentState.getValue())) {
                    size = 0L;
                } else {
                    int width = placeable.width;
                    // Packs the size into one long: width 120 and height 40 give (120 << 32) | 40.
                    // The mask keeps a negative height from spilling into the width bits.
                    size = placeable.height & 0xffffffffL | (long) width << 32;
                }
                // Unpacking yields the layout width as left and the height as top: 120 and 40 in
                // the example, or 0 and 0 when collapsed.
                int left = (int) (size >> 32);
                int top = (int) (size & 0xffffffffL);
                MeasureTask placement = new MeasureTask(placeable, (byte) 1);
                // No alignment lines are reported, hence the empty map; placing the measured child
                // is left to the MeasureTask passed along.
                return measureScope.layout(left, top, MapsKt.emptyMap(), placement);
            }
            // Kind 4: bulletin top-bar actions. They receive the unread-only flag, whether
            // anything is unread, and two remembered callbacks on the view model.
            case 4: {
                BulletinViewModel viewModel = (BulletinViewModel) captured;
                ReadableState state = (MutableState) captured2;
                RowScope $this$TopAppBar = (RowScope) a1;
                Composer $composer5 = (Composer) a2;
                int $changed5 = ((Integer) a3).intValue();
                $this$TopAppBar.getClass();
                if ($composer5.shouldExecute(($changed5 & 17) != 16, $changed5 & 1)) {
                    boolean value = ((BulletinState) state.getValue()).unreadOnly;
                    BulletinState value2 = (BulletinState) state.getValue();
                    List items = value2.bulletins;
                    // hasUnread turns true at the first bulletin whose id is missing from readIds:
                    // ids 1, 2, 3 with readIds {1, 2} stop at 3 with true. An empty list, or one
                    // whose ids are all read, leaves it false.
                    boolean hasUnread = !items.isEmpty();
                    if (hasUnread) {
                        hasUnread = false;
                        for (Object element2 : items) {
                            BulletinSummary it = (BulletinSummary) element2;
                            if (!value2.readIds.contains(it.getId())) {
                                hasUnread = true;
                                break;
                            }
                        }
                    }
                    // The markAllRead reference is rebuilt only when a different view-model
                    // instance arrives, so BulletinActions gets a stable function across
                    // recompositions.
                    boolean changed = $composer5.changedInstance(viewModel);
                    Object value3 = $composer5.rememberedValue();
                    if (changed || value3 == empty) {
                        value3 = new DispatchFunction2(0, viewModel, BulletinViewModel.class, "markAllRead", "markAllRead()V", 0, (byte) 10);
                        $composer5.updateRememberedValue(value3);
                    }
                    Function0 function0 = (Function0) value3;
                    // Same pattern for setUnreadOnly, whose descriptor takes one boolean, the new
                    // flag.
                    boolean changedViewModel2 = $composer5.changedInstance(viewModel);
                    Object rememberedValue3 = $composer5.rememberedValue();
                    if (changedViewModel2 || rememberedValue3 == empty) {
                        ActionLambda2 changedViewModel = new ActionLambda2(1, viewModel, BulletinViewModel.class, "setUnreadOnly", "setUnreadOnly(Z)V", 0, (byte) 8);
                        $composer5.updateRememberedValue(changedViewModel);
                        rememberedValue3 = changedViewModel;
                    }
                    CoroutineLauncher.BulletinActions(value, hasUnread, function0, (Function1) rememberedValue3, $composer5, 0);
                } else {
                    $composer5.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 5: the class-table destination body, with the back stack entry as receiver. It
            // has no $changed skip test, so it runs its body on every invocation.
            case 5: {
                NavHostController navController = (NavHostController) captured;
                TimelineState inTransition = (TimelineState) captured2;
                NavBackStackEntry $this$ClassTableScreen = (NavBackStackEntry) a1;
                Composer $composer6 = (Composer) a2;
                ((Integer) a3).getClass();
                $this$ClassTableScreen.getClass();
                // The navigation action is keyed on both the controller and the entry, so a new
                // back stack entry gets its own action instead of one bound to the old entry.
                boolean changed = $composer6.changedInstance(navController) | $composer6.changedInstance($this$ClassTableScreen);
                Object value4 = $composer6.rememberedValue();
                if (changed || value4 == empty) {
                    value4 = new NavigationAction2(navController, $this$ClassTableScreen, (byte) 0);
                    $composer6.updateRememberedValue(value4);
                }
                ComposeHelpers4.ClassTableScreen((Function0) value4, inTransition, null, $composer6, 48);
                return unit;
            }
            // Kind 8: shows a centered loading animation while signing in is loading, and a
            // full-width retry button otherwise.
            case 8: {
                SignInUiState uiState = (SignInUiState) captured;
                BrowserActions actions = (BrowserActions) captured2;
                ColumnScope $this$SignInScreen = (ColumnScope) a1;
                Composer $composer9 = (Composer) a2;
                int $changed9 = ((Integer) a3).intValue();
                $this$SignInScreen.getClass();
                // When the caller left the receiver's change bits (mask 6) at zero, they are
                // computed here: 4 if the ColumnScope changed, 2 if it is the same. The skip test
                // then masks with 19 and compares with 18.
                if (($changed9 & 6) == 0) {
                    $changed9 |= $composer9.changed($this$SignInScreen) ? 4 : 2;
                }
                if ($composer9.shouldExecute(($changed9 & 19) != 18, $changed9 & 1)) {
                    // The two branches sit in replace groups with distinct keys, so their slot
                    // contents stay apart when loading flips.
                    if (uiState.loading) {
                        $composer9.startReplaceGroup(-1244727130);
                        AlignmentValue center = UiStatics.CENTER;
                        AlignmentModifier centered = new AlignmentModifier(center);
                        modifier.then(centered);
                        LoadingIndicators.LoadingAnimation(centered, 0L, 0.0F, 0, 0.0F, $composer9, 0, 62);
                        $composer9.endReplaceGroup();
                    } else {
                        $composer9.startReplaceGroup(-1244625357);
                        boolean changedActions = $composer9.changedInstance(actions);
                        Object value7 = $composer9.rememberedValue();
                        // The retry callback is a function reference built on the retrySignIn
                        // name, rebuilt only when a different actions instance is captured.
                        if (changedActions || value7 == empty) {
                            value7 = new ScreenActions(0, actions, BrowserActions.class, "retrySignIn", "retrySignIn()V", 0, (byte) 2);
                            $composer9.updateRememberedValue(value7);
                        }
                        ComposeWidgets.PrimaryButton((Function0) value7, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), false, null, null, null, null, null, ParallelRunner.RETRY_CONTENT, $composer9,
                                805306416, 508);
                        $composer9.endReplaceGroup();
                    }
                } else {
                    $composer9.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 9: an error callback that forwards onError2, the second capture and the
            // coroutine context from a3 to UiHelpers.reportError; a1 must still be a Throwable or
            // null because of the cast.
            case 9: {
                Function1 onError2 = (Function1) captured;
                Throwable error = (Throwable) a1;
                UiHelpers.reportError(onError2, captured2, (CoroutineContext) a3);
                return unit;
            }
            // Kind 10: the refresh action, disabled while the ActionUiState reports busy. The
            // state is read during composition, so a change to busy recomposes this slot.
            case 10: {
                Function0 onClick = (Function0) captured;
                ReadableState state = (MutableState) captured2;
                RowScope $this$TopAppBar = (RowScope) a1;
                Composer $composer10 = (Composer) a2;
                int $changed10 = ((Integer) a3).intValue();
                $this$TopAppBar.getClass();
                if ($composer10.shouldExecute(($changed10 & 17) != 16, $changed10 & 1)) {
                    ComposeHelpers2.MailListItem(onClick, null, !((ActionUiState) state.getValue()).busy, null, null, ActionBarContents.REFRESH, $composer10, 1572864, 58);
                } else {
                    $composer10.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 11: course-update callback receiving a Course, an Integer action and a String.
            // Both object arguments are null-checked first, so a null one throws before
            // updateCourse runs.
            case 11: {
                ClassTableViewModel courseWithPosition = (ClassTableViewModel) captured;
                ReadableState holidays = (MutableState) captured2;
                Course center = (Course) a1;
                int action = ((Integer) a2).intValue();
                String it = (String) a3;
                center.getClass();
                it.getClass();
                // The label passed on is the GradeValue's label for the same action, or null while
                // holidays holds no value.
                GradeValue value11 = (GradeValue) holidays.getValue();
                ClassTableViewModel.updateCourse(courseWithPosition, center, action, it, null, value11 != null ? value11.labelFor(action) : null, 88);
                return unit;
            }
            // Kind 12: top-bar title showing the captured date formatted for the captured locale,
            // followed by a right-arrow icon with 4 dp of padding before it.
            case 12: {
                LocalDate date2 = (LocalDate) captured;
                Locale locale2 = (Locale) captured2;
                RowScope $this$TopAppBar = (RowScope) a1;
                Composer $composer11 = (Composer) a2;
                int $changed11 = ((Integer) a3).intValue();
                $this$TopAppBar.getClass();
                if ($composer11.shouldExecute(($changed11 & 17) != 16, $changed11 & 1)) {
                    BasicText.text(DateFormatKt.formatDate(date2, locale2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, $composer11, 0, 0, 262142);
                    IconKt.Icon(ArrowIcons.getKeyboardArrowRight(), null, SizeKt.size(PaddingKt.paddingEdges(Modifier.Companion, 4.0F, 0.0F, 0.0F, 0.0F, 14), IconTint.ICON_SIZE), 0L, $composer11, 48, 8);
                } else {
                    $composer11.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 13: places ComposeSwitchLambda2 kind 25, over the view model and context,
            // inside DialogContent as a separately recomposing composable lambda.
            case 13: {
                CourseSyncViewModel viewModel3 = (CourseSyncViewModel) captured;
                Context context = (Context) captured2;
                LazyItemScope $this$MergeConfirmDialog = (LazyItemScope) a1;
                Composer $composer12 = (Composer) a2;
                int $changed12 = ((Integer) a3).intValue();
                $this$MergeConfirmDialog.getClass();
                if ($composer12.shouldExecute(($changed12 & 17) != 16, $changed12 & 1)) {
                    ColorPalette2.DialogContent(null, false, RememberedLambdas.composableLambda(-409346372, true, new ComposeSwitchLambda2(viewModel3, context, (byte) 25), $composer12), $composer12, 384, 3);
                } else {
                    $composer12.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 14: collects search content into a registry, then renders it with the captured
            // selection scope.
            case 14: {
                Function1 content3 = (Function1) captured;
                SelectionScope selectionController = (SelectionScope) captured2;
                ColumnScope $this$SearchContent = (ColumnScope) a1;
                Composer $composer13 = (Composer) a2;
                int $changed13 = ((Integer) a3).intValue();
                if ($composer13.shouldExecute(($changed13 & 17) != 16, $changed13 & 1)) {
                    // The registry is remembered without keys, so one instance lasts as long as
                    // this slot.
                    Object remembered = $composer13.rememberedValue();
                    if (remembered == empty) {
                        remembered = new ContentSlotRegistry();
                        $composer13.updateRememberedValue(remembered);
                    }
                    ContentSlotRegistry itemContentFactory = (ContentSlotRegistry) remembered;
                    // Clearing before content3 runs makes each composition start from an empty
                    // list; otherwise every recomposition would append the same entries again.
                    itemContentFactory.contents.clear();
                    content3.invoke(itemContentFactory);
                    itemContentFactory.renderContents(selectionController, $composer13, 0);
                } else {
                    $composer13.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 15: labels a language option row. Only the exact tag "en" shows englishName;
            // any other tag, "en-GB" included, shows the option's localName.
            case 15: {
                LanguageOption option = (LanguageOption) captured;
                String selectedTag2 = (String) captured2;
                LazyItemScope $this$LanguageOptionRow = (LazyItemScope) a1;
                Composer $composer14 = (Composer) a2;
                int $changed14 = ((Integer) a3).intValue();
                $this$LanguageOptionRow.getClass();
                if ($composer14.shouldExecute(($changed14 & 17) != 16, $changed14 & 1)) {
                    // Null check on the selected tag: a null tag throws here before the label is
                    // chosen.
                    selectedTag2.getClass();
                    CharsKt.OptionLabel(0, $composer14, selectedTag2.equals("en") ? option.englishName : option.localName);
                } else {
                    $composer14.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 16: checks whether every locale option has progress of exactly 1.0 before
            // building the dialog body, and passes that flag with the view model and locale2 into
            // ComposeLambda4.
            case 16: {
                SearchQuery viewModel4 = (SearchQuery) captured;
                Function2 locale2 = (Function2) captured2;
                LazyItemScope $this$LanguagePage = (LazyItemScope) a1;
                Composer $composer15 = (Composer) a2;
                int $changed15 = ((Integer) a3).intValue();
                $this$LanguagePage.getClass();
                if ($composer15.shouldExecute(($changed15 & 17) != 16, $changed15 & 1)) {
                    OptionList list = LocaleOption.ENTRIES;
                    // True when every locale option reports full progress.
                    boolean allSelected = true;
                    // An empty option list leaves allSelected true. Otherwise the scan stops at
                    // the first option whose progress is not exactly 1.0F, so progress 0.5 on the
                    // second option ends it with false.
                    if (list == null || !list.isEmpty()) {
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            if (ParallelRunner.optionProgress(viewModel4, (LocaleOption) iterator.next()) != 1.0F) {
                                allSelected = false;
                                break;
                            }
                        }
                    }
                    ColorPalette2.DialogContent(null, false, RememberedLambdas.composableLambda(2002387800, true, new ComposeLambda4(allSelected, viewModel4, locale2, (byte) 7), $composer15), $composer15, 384, 3);
                } else {
                    $composer15.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 17: the classroom-schedule failure view. Offline failures get a cloud-off icon
            // and other failures the default icon, each with a retry slot bound to the schedule
            // view model.
            case 17: {
                LoadFailure uiState2 = (LoadFailure) captured;
                ClassroomScheduleViewModel hours = (ClassroomScheduleViewModel) captured2;
                LazyItemScope $this$ClassroomScheduleContent = (LazyItemScope) a1;
                Composer $composer16 = (Composer) a2;
                int $changed16 = ((Integer) a3).intValue();
                $this$ClassroomScheduleContent.getClass();
                if ($composer16.shouldExecute(($changed16 & 17) != 16, $changed16 & 1)) {
                    IconFilter icon;
                    // uiState2 is cast to OfflineFailure here, so this kind requires failures of
                    // that type.
                    if (((OfflineFailure) uiState2).offline) {
                        // Built once, then cached.
                        icon = AppUiHelpers.cachedCloudOffIcon;
                        if (icon == null) {
                            // The vector is named Filled.CloudOff with a 24 by 24 size and
                            // viewport; its path is built from absolute and relative segments and
                            // filled with one solid brush.
                            ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.CloudOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            Brush solidColor2 = ColorValues.solid(-72057594037927936L);
                            PathBuilder pathBuilder = ComposerKt.pathStartingAt(19.35F, 10.04F);
                            pathBuilder.curveTo(18.67F, 6.59F, 15.64F, 4.0F, 12.0F, 4.0F);
                            pathBuilder.curveToRelative(-1.48F, 0.0F, -2.85F, 0.43F, -4.01F, 1.17F);
                            pathBuilder.lineToRelative(1.46F, 1.46F);
                            pathBuilder.curveTo(10.21F, 6.23F, 11.08F, 6.0F, 12.0F, 6.0F);
                            pathBuilder.curveToRelative(3.04F, 0.0F, 5.5F, 2.46F, 5.5F, 5.5F);
                            pathBuilder.verticalLineToRelative(0.5F);
                            pathBuilder.horizontalLineTo(19.0F);
                            pathBuilder.curveToRelative(1.66F, 0.0F, 3.0F, 1.34F, 3.0F, 3.0F);
                            pathBuilder.curveToRelative(0.0F, 1.13F, -0.64F, 2.11F, -1.56F, 2.62F);
                            pathBuilder.lineToRelative(1.45F, 1.45F);
                            pathBuilder.curveTo(23.16F, 18.16F, 24.0F, 16.68F, 24.0F, 15.0F);
                            pathBuilder.curveToRelative(0.0F, -2.64F, -2.05F, -4.78F, -4.65F, -4.96F);
                            pathBuilder.close();
                            pathBuilder.moveTo(3.0F, 5.27F);
                            pathBuilder.lineToRelative(2.75F, 2.74F);
                            pathBuilder.curveTo(2.56F, 8.15F, 0.0F, 10.77F, 0.0F, 14.0F);
                            pathBuilder.curveToRelative(0.0F, 3.31F, 2.69F, 6.0F, 6.0F, 6.0F);
                            pathBuilder.horizontalLineToRelative(11.73F);
                            pathBuilder.lineToRelative(2.0F, 2.0F);
                            pathBuilder.lineTo(21.0F, 20.73F);
                            ListFactory.lineSegments(pathBuilder, 4.27F, 4.0F, 3.0F, 5.27F);
                            pathBuilder.moveTo(7.73F, 10.0F);
                            pathBuilder.lineToRelative(8.0F, 8.0F);
                            pathBuilder.horizontalLineTo(6.0F);
                            pathBuilder.curveToRelative(-2.21F, 0.0F, -4.0F, -1.79F, -4.0F, -4.0F);
                            pathBuilder.reflectiveCurveToRelative(1.79F, -4.0F, 4.0F, -4.0F);
                            pathBuilder.horizontalLineToRelative(1.73F);
                            pathBuilder.close();
                            // The built icon goes into the static field, so later offline failures
                            // reuse it instead of rebuilding the path.
                            ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.getNodes(), 0, solidColor2, 14336);
                            icon = imageVectorBuilder.build();
                            AppUiHelpers.cachedCloudOffIcon = icon;
                        }
                    } else {
                        icon = BitUtils.defaultIcon();
                    }
                    // The message comes from string resources, and the retry slot is a composable
                    // lambda over the view model.
                    Sharer.ErrorIllustration(icon, CommonHelpers.stringResource(R.string.empty_classroom_load_failed, $composer16),
                            PaddingKt.paddingEdges(Modifier.Companion, 16.0F, 20.0F, 16.0F, 0.0F, 8),
                            RememberedLambdas.composableLambda(1501219292, true, new RetryLambda(hours, (byte) 10), $composer16), $composer16, 3072);
                } else {
                    $composer16.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 18: a category chip that is selected exactly when the captured category is
            // null.
            case 18: {
                PortalCategory category = (PortalCategory) captured;
                Function1 onSelect5 = (Function1) captured2;
                LazyItemScope $this$BookmarkCategorySelector = (LazyItemScope) a1;
                Composer $composer17 = (Composer) a2;
                int $changed17 = ((Integer) a3).intValue();
                $this$BookmarkCategorySelector.getClass();
                if ($composer17.shouldExecute(($changed17 & 17) != 16, $changed17 & 1)) {
                    boolean z = category == null;
                    // The callback key uses changed, an equality check, instead of
                    // changedInstance, so an equal onSelect5 keeps the cached PortalCategoryRow.
                    boolean changed = $composer17.changed(onSelect5);
                    Object value13 = $composer17.rememberedValue();
                    if (changed || value13 == empty) {
                        value13 = new PortalCategoryRow(onSelect5, (byte) 15);
                        $composer17.updateRememberedValue(value13);
                    }
                    SelectionChips.CategoryChip(z, (Function0) value13, PaddingKt.DEFAULT_MODIFIER, null, false, null, null, null, null, null, null, null, null, $composer17, 384,
                            16376);
                } else {
                    $composer17.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 19: wraps DetailContent, over the view model and detail state, in
            // DialogContent.
            case 19: {
                CourseSyncViewModel viewModel5 = (CourseSyncViewModel) captured;
                DetailState detailState = (DetailState) captured2;
                LazyItemScope $this$AdaptiveCourseDetailSheet = (LazyItemScope) a1;
                Composer $composer18 = (Composer) a2;
                int $changed18 = ((Integer) a3).intValue();
                $this$AdaptiveCourseDetailSheet.getClass();
                if ($composer18.shouldExecute(($changed18 & 17) != 16, $changed18 & 1)) {
                    ColorPalette2.DialogContent(null, false, RememberedLambdas.composableLambda(180829939, true, new DetailContent(viewModel5, detailState), $composer18), $composer18, 384, 3);
                } else {
                    $composer18.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 20: two filter options in a fixed order, each with its label from string
            // resources, its preset and the string tag passed alongside.
            case 20: {
                SearchFilterPreset setBulletin = (SearchFilterPreset) captured;
                SearchFilterPreset setMoodle = (SearchFilterPreset) captured2;
                ColumnScope $this$SchoolMailFilterDrawerContent = (ColumnScope) a1;
                Composer $composer19 = (Composer) a2;
                int $changed19 = ((Integer) a3).intValue();
                $this$SchoolMailFilterDrawerContent.getClass();
                if ($composer19.shouldExecute(($changed19 & 17) != 16, $changed19 & 1)) {
                    FilterChipKt.FilterOption(CommonHelpers.stringResource(R.string.school_mail_filter_preset_bulletin, $composer19), setBulletin, "bulletin", $composer19, 384, 0);
                    FilterChipKt.FilterOption(CommonHelpers.stringResource(R.string.school_mail_filter_preset_moodle_submission, $composer19), setMoodle, "moodle", $composer19, 384,
                            0);
                } else {
                    $composer19.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 21: places ScreenSectionLambda kind 0, over summary and courseId, on a
            // full-width surface-colored card with 16 dp rounded corners.
            case 21: {
                MoodleAssignmentGrade summary = (MoodleAssignmentGrade) captured;
                String courseId = (String) captured2;
                ColumnScope $this$AssignmentGrade = (ColumnScope) a1;
                Composer $composer20 = (Composer) a2;
                int $changed20 = ((Integer) a3).intValue();
                $this$AssignmentGrade.getClass();
                if ($composer20.shouldExecute(($changed20 & 17) != 16, $changed20 & 1)) {
                    Shape shape2 = DimenFactory.rounded(16.0F);
                    long surface = ((ThemeValues) $composer20.consume(LocalStyles.THEME)).colorScheme.surface;
                    BackgroundKt.drawBackground(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), shape2, surface, 0L, 0.0F, 0.0F, null,
                            RememberedLambdas.composableLambda(1677663517, true, new ScreenSectionLambda(summary, courseId, (byte) 0), $composer20), $composer20, 12582918, 120);
                } else {
                    $composer20.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 22: submission top-bar actions. They receive a site-relative assignment path
            // when one can be derived, and a remembered releaser on the download controller.
            case 22: {
                AssignmentRecordPair details = (AssignmentRecordPair) captured;
                DownloadController downloadController = (DownloadController) captured2;
                RowScope $this$TopAppBar = (RowScope) a1;
                Composer $composer21 = (Composer) a2;
                int $changed21 = ((Integer) a3).intValue();
                $this$TopAppBar.getClass();
                if ($composer21.shouldExecute(($changed21 & 17) != 16, $changed21 & 1)) {
                    // Path of the assignment on the Moodle site, or null when it cannot be derived.
                    String moodleUrl = null;
                    if (details != null) {
                        MoodleAssignmentRecord record = details.record;
                        // A positive cmid wins and builds the path from the view page and the
                        // cmid. With cmid 0 or less, the assignment's stored URL is used only if
                        // it starts with the expected prefix; any other URL, a missing assignment
                        // or null details leave moodleUrl null.
                        if (record.getCmid() > 0) {
                            moodleUrl = TextJoin.append(record.getCmid(), "/mod/assign/view.php?id=");
                        } else {
                            Assignment assignment = details.assignment;
                            if (assignment != null) {
                                String moodleUrl2 = assignment.getMoodleUrl();
                                if (moodleUrl2 != null && StringUtils.startsWith(moodleUrl2, "https://moodle2.landevia.edu.tw/", false)) {
                                    moodleUrl = moodleUrl2;
                                }
                                if (moodleUrl != null) {
                                    // The prefix removed here lacks the trailing slash matched
                                    // above, so the remaining path keeps its leading slash.
                                    moodleUrl = StringOps.removePrefix(moodleUrl, "https://moodle2.landevia.edu.tw");
                                }
                            }
                        }
                    }
                    // Keyed on downloadController equality, so the releaser is rebuilt only when a
                    // different controller arrives.
                    boolean changed = $composer21.changed(downloadController);
                    Object value = $composer21.rememberedValue();
                    if (changed || value == empty) {
                        value = new NullSafeReleaser(downloadController, (byte) 0);
                        $composer21.updateRememberedValue(value);
                    }
                    ErrorViews.SubmissionActions(0, 0, (Function0) value, $composer21, moodleUrl);
                } else {
                    $composer21.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 23: a surface-colored card with 16 dp rounded corners and no modifier, holding
            // ScreenSectionLambda kind 4 over the expanded state and the category callback.
            case 23: {
                MutableState expanded = (MutableState) captured;
                Function1 onCategorySelected = (Function1) captured2;
                LazyItemScope $this$AdaptiveBottomSheet = (LazyItemScope) a1;
                Composer $composer22 = (Composer) a2;
                int $changed22 = ((Integer) a3).intValue();
                $this$AdaptiveBottomSheet.getClass();
                if ($composer22.shouldExecute(($changed22 & 17) != 16, $changed22 & 1)) {
                    BackgroundKt.drawBackground(null, DimenFactory.rounded(16.0F), ((ThemeValues) $composer22.consume(LocalStyles.THEME)).colorScheme.surface, 0L, 0.0F, 0.0F, null,
                            RememberedLambdas.composableLambda(-109651230, true, new ScreenSectionLambda(expanded, onCategorySelected, (byte) 4), $composer22), $composer22, 12582912, 121);
                } else {
                    $composer22.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 24: shows the grade item's feedback, with courseId, in a full-width padded
            // FeedbackBox.
            case 24: {
                MoodleGradeItem gradeItem = (MoodleGradeItem) captured;
                String courseId = (String) captured2;
                GradeItemState $this$GradeItemState = (GradeItemState) a1;
                Composer $composer23 = (Composer) a2;
                int $changed23 = ((Integer) a3).intValue();
                $this$GradeItemState.getClass();
                if ($composer23.shouldExecute(($changed23 & 17) != 16, $changed23 & 1)) {
                    ErrorViews.FeedbackBox(gradeItem.getFeedback(), courseId, PaddingKt.paddingEdges(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), 56.0F, 0.0F, 16.0F, 12.0F, 2), true, $composer23,
                            3456, 0);
                } else {
                    $composer23.skipToGroupEnd();
                }
                return unit;
            }
            case 25:
                return renderOnboardingContent(a1, a2, a3);
            // Kind 26: renders the row's badge content with the card's scope and a remembered
            // callback.
            case 26: {
                MoodleRowState row = (MoodleRowState) captured;
                MutableState folderId = (MutableState) captured2;
                ColumnScope $this$ItemListCard = (ColumnScope) a1;
                Composer $composer24 = (Composer) a2;
                int $changed24 = ((Integer) a3).intValue();
                $this$ItemListCard.getClass();
                // As in kind 8, the receiver's change bits are filled in when absent, and the skip
                // test uses mask 19 against 18.
                if (($changed24 & 6) == 0) {
                    $changed24 |= $composer24.changed($this$ItemListCard) ? 4 : 2;
                }
                if ($composer24.shouldExecute(($changed24 & 19) != 18, $changed24 & 1)) {
                    // row.content must be a ComposableLambdaImpl that takes the scope, a Function0
                    // and the composer.
                    ComposableLambdaImpl badge = (ComposableLambdaImpl) row.content;
                    Object remembered = $composer24.rememberedValue();
                    // The StateSetterAction over folderId is remembered without keys, so it is
                    // created once for this slot.
                    if (remembered == empty) {
                        remembered = new StateSetterAction(folderId, (byte) 4);
                        $composer24.updateRememberedValue(remembered);
                    }
                    // The receiver's change bits ($changed24 & 14) are forwarded so the badge can
                    // skip on the same information.
                    badge.render($this$ItemListCard, (Function0) remembered, $composer24, $changed24 & 14 | 48);
                } else {
                    $composer24.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Picks the snap target from the fling velocity and the fractional page offset.
                SupplierBackedSpec state = (SupplierBackedSpec) captured;
                LayoutDirection layoutDirection = (LayoutDirection) captured2;
                float anchoredDragStartPosition = (Float) a1;
                float currentValue = (Float) a2;
                float value = (Float) a3;
                // t marks which sign of anchoredDragStartPosition counts as forward. It is
                // inverted for horizontal layouts that are not left-to-right, so in a
                // right-to-left horizontal layout the opposite sign counts as forward.
                boolean t = CommonHelpers.isForward(state, anchoredDragStartPosition);
                if (state.layoutInfo().orientation != LayoutOrientation.Vertical && layoutDirection != LayoutDirection.Ltr) {
                    t = !t;
                }
                int pageSize = state.layoutInfo().pageSizeWithSpacing;
                float shiftPos;
                // A zero page size gives a shift of 0 instead of a division by zero. Otherwise
                // shiftPos is the offset in pages: 1700 px over 1000 px pages gives 1.7, fraction
                // 0.7.
                if (pageSize == 0) {
                    shiftPos = 0.0F;
                } else {
                    shiftPos = CommonHelpers.currentOffset(state) / pageSize;
                }
                float fraction = shiftPos - (int) shiftPos;
                DensityConverter density = state.density;
                // 0: slow fling, 1: fast forward, 2: fast backward
                int direction = 0;
                // A magnitude of at least 400 dp converted to pixels counts as fast: positive
                // gives direction 1, otherwise 2. Anything smaller stays 0.
                if (!(Math.abs(anchoredDragStartPosition) < density.toPx(400.0F))) {
                    if (anchoredDragStartPosition > 0.0F) {
                        direction = 1;
                    } else {
                        direction = 2;
                    }
                }
                if (direction == 0) {
                    // Slow case past half a page (fraction 0.7 above): the result is value when t
                    // holds and currentValue otherwise.
                    if (Math.abs(fraction) > 0.5F) {
                        if (t) {
                            currentValue = value;
                        }
                    } else {
                        // Otherwise the threshold is min(56 dp in px, half of pageSize()) divided
                        // by pageSize(): 112 px over 1000 px gives 0.112. At or past it (shiftPos
                        // 0.3), value is taken when t is false; below it, value is taken when
                        // |currentValue| is not smaller than |value|.
                        float abs = Math.abs(shiftPos);
                        DensityConverter density2 = state.density;
                        ScrollConfig scrollConfig = ScrollDefaults.DEFAULT;
                        if (abs >= Math.abs(Math.min(density2.toPx(56.0F), state.pageSize() / 2.0F) / state.pageSize()) ? !t
                                : !(Math.abs(currentValue) < Math.abs(value))) {
                            currentValue = value;
                        }
                    }
                } else if (direction != 1) {
                    if (direction != 2) {
                        currentValue = 0.0F;
                    }
                } else {
                    currentValue = value;
                }
                // The returned Float is always one of the two candidates passed as a2 and a3,
                // since direction only takes the values 0, 1 and 2.
                return currentValue;
            }
        }
    }
}
