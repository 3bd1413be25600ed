/*
 * Implements a four-argument RenderFunction whose render method switches on the byte kind to draw
 * one of several Compose screen bodies. Each body reads its inputs from the untyped fields
 * payload, extra and source by casting them to the types that branch expects. The three
 * constructors differ only in which argument lands in which field, so the kind and the field
 * layout must match what that branch casts, or render throws ClassCastException. Several branches
 * build a padded box node by hand through the Composer and then show either an error view or
 * content. Kind 11 delegates to renderTab, and the default branch draws a month cell. Every branch
 * runs its body only when composer.shouldExecute agrees, otherwise it calls skipToGroupEnd, and it
 * caches lambdas in remembered slots that are rebuilt when chosen inputs change.
 */
package unnamed;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.animation.AnimatedContentScope;

import android.content.Context;

import androidx.compose.ui.node.ComposeUiNode;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.network.model.BulletinDetail;
import org.landevia.app.tigerduck.network.model.BulletinSummary;
import org.landevia.app.tigerduck.network.model.TaxonomyResponse;
import org.landevia.app.tigerduck.network.model.moodle.MoodleForum;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavHostController;
import unnamed.holders.ColorStyles;
import unnamed.holders.ComposeValueKt;
import unnamed.holders.UiHelpersKt;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.ViewModel;

/** Composable content lambda shared by several screens; {@code kind} selects the body that is rendered. */
public final class ComposeBlockLambda implements RenderFunction {
  /**
   * Selects the branch in render. Kinds 2 to 8 each have their own case and 11 goes to renderTab (kind 0 was the bulletin detail's content, BulletinDetailScreenContent now; kind 1 the course syllabus's content, SyllabusScreenContent now; kind 9 the widget class-table picker's content, WidgetUtils.ClassTablePickerContent now; kind 10 the app-icon page's content, AppIconScreenContent now).
   * Every other byte value, negative ones included, renders the month cell of the default branch.
   */
  public final byte kind;
  /**
   * Three slots whose meaning depends on kind, each cast by the branch that runs. For example,
   * kind 2 reads a MoodleForum from payload, a NavigationAction from extra and a MutableState from
   * source, while kind 8 reads a TaxonomyViewModel from payload.
   */
  public final Object payload;
  public final Object extra;
  public final Object source;

  /**
   * Puts the state in source, item in payload and actions in extra, with the kind as the first
   * argument. Nothing is checked here, so a type that does not fit the chosen branch only fails
   * inside render.
   */
  public ComposeBlockLambda(byte kind0, MutableState mailItemScopeState, Object item, Object actions) {
    kind = kind0;
    source = mailItemScopeState;
    payload = item;
    extra = actions;
  }

  /**
   * Renders the kind 11 entry. p2 is a pair of an index and a ProfileSection, and the section's
   * ordinal picks a string resource for the label. The label, the ComposableLambdaImpl in extra
   * and the Function0 in source go into a ComposeLambda that is cached and handed to the
   * BundleSaver in payload.
   */
  private final Object renderTab(Object p1, Object p2, Object p3, Object p4) {
    BundleSaver saveableStateHolder = (BundleSaver) payload;
    ComposableLambdaImpl pagerState = (ComposableLambdaImpl) extra;
    Function0 coroutineScope = (Function0) source;
    MailItemScope $this$BottomNavigation = (MailItemScope) p1;
    Pair2 tuple = (Pair2) p2;
    Composer $composer = (Composer) p3;
    int $changed = (Integer) p4;
    // Calling getClass on both arguments throws NullPointerException right away if either is null;
    // the results are unused.
    $this$BottomNavigation.getClass();
    tuple.getClass();
    // Bits 4 and 5 describe the pair argument. When the caller left them unset, the composer is
    // asked and 32 is recorded for changed or 16 for unchanged. The receiver scope is never
    // compared here.
    if ((($changed & 0x30) == 0)) {
      $changed |= $composer.changed(tuple) ? 32 : 16;
    }

    // The body runs unless the masked bits equal exactly 0b10010000, which includes the 16
    // recorded for an unchanged pair and a clear bit 0. On a skip, skipToGroupEnd keeps what was
    // emitted before.
    if ($composer.shouldExecute(($changed & 0b10010001) != 0b10010000, $changed & 1)) {
      int index = ((Number) tuple.first).intValue();
      ProfileSection item = (ProfileSection) tuple.second;
      int textRes;
      // Ordinals 0 to 3 each map to one label, and any other ordinal reaches the default case.
      switch (item.ordinal()) {
        case 0:
          textRes = R.string.browser_more;
          break;
        case 1:
          textRes = R.string.browser_address_title;
          break;
        case 2:
          textRes = R.string.browser_certificate_title;
          break;
        case 3:
          textRes = R.string.browser_downloads;
          break;
        // If PlatformLogger.fail returns, this call yields null instead of Unit and saves no
        // entry.
        default:
          PlatformLogger.fail();
          return null;
      }

      String string = CommonHelpers.stringResource(textRes, $composer);
      // The entry key joins index and section name, so index 1 with a section whose name() is N
      // gives "1:N", and the same section at two positions gets two keys. The ComposeLambda is
      // wrapped by rememberCachedLambda under a fixed key before it is saved.
      saveableStateHolder.saveEntry(index + ":" + item.name(), RememberedLambdas.rememberCachedLambda(-613892495, true, new ComposeLambda(string, pagerState, item, index, coroutineScope), $composer), $composer, 48);
    } else {
      $composer.skipToGroupEnd();
    }

    return UnitValue.INSTANCE;
  }

  @Override
  public final Object render(Object p1, Object p2, Object p3, Object p4) {
    byte code = kind;
    // Despite its name, this is the value that case 5 ORs into the mask when the animated scope is
    // reported unchanged; 4 is used when it changed.
    int skipToGroupEnd = 2;
    Modifier.Companion companion = Modifier.Companion;
    // Node factory passed to createNode whenever a branch inserts its box for the first time.
    Function0 constructor = ComposeUiNode.Companion.getConstructor();
    // Sentinel that rememberedValue returns for a slot never written. Each remember block compares
    // against it so the value is built at least once.
    Object none = Composer.Companion.getEmpty();
    UnitValue unit = UnitValue.INSTANCE;
    // Local aliases: background is source, content is extra and message is payload.
    Object background = source;
    Object content = extra;
    Object message = payload;
    boolean shouldExecute = false;
    // Kinds 2 to 8 take an AnimatedContentScope and PaddingValues as p1 and p2. Kind 11 takes a
    // scope and an index/section pair, and the default takes a LazyScope and an Integer month. All
    // of them receive the Composer in p3 and the changed mask in p4.
    switch (code) {
      case 2:
        {
          // Kind 2 expects a MutableState of ChatScreenState in source, a MoodleForum (possibly
          // null) in payload and a NavigationAction in extra.
          MutableState viewModel = (MutableState) background;
          MoodleForum forum = (MoodleForum) message;
          NavigationAction Function03 = (NavigationAction) content;
          AnimatedContentScope $this$composable3 = (AnimatedContentScope) p1;
          PaddingValues returnedPaddingParam3 = (PaddingValues) p2;
          Composer $composer = (Composer) p3;
          int $changed = (Integer) p4;
          $this$composable3.getClass();
          returnedPaddingParam3.getClass();
          if ((($changed & 0x30) == 0)) {
            $changed |= $composer.changed(returnedPaddingParam3) ? 32 : 16;
          }

          if ($composer.shouldExecute(($changed & 0b10010001) != 0b10010000, $changed & 1)) {
            // Reading the state value during composition makes this body recompose when the value
            // changes; null selects the error view below.
            ChatScreenState uiState2 = (ChatScreenState) viewModel.getValue();
            Modifier base3 = m19.BASE;
            Modifier returnedSlotParam3 = PaddingKt.padding(base3, returnedPaddingParam3);
            // The box uses the measure policy that ColorStyles.colorFor returns for
            // PageFinder.TOP_START. Its modifier is the base padded by p2, so the content sits
            // inside that padding.
            MeasurePolicy measurePolicy5 = ColorStyles.colorFor(PageFinder.TOP_START, false);
            // The 64-bit composite key hash is folded to an int by Long.hashCode before it is
            // stored on the node.
            int int$iv7 = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap existingComposition5 = $composer.getCurrentCompositionLocalMap();
            Modifier maybeCache$iv$iv$iv5 = BundleFactory.materialize($composer, returnedSlotParam3);
            CameraConfigDefaults.defaultValue.getClass();
            // startReusableNode must be matched by the endNode after the content. A node is
            // created while the composer is inserting, and later passes reuse the existing one.
            $composer.startReusableNode();
            if (($composer.getInserting())) {
              $composer.createNode(constructor);
            } else {
              $composer.useNode();
            }

            // The measure policy, composition locals, key hash and modifier are applied in this
            // order, with applyDefaultEffect between the hash and the modifier.
            ComposeHelpers2.updateIfChanged(PageFinder.SET_MEASURE_POLICY, $composer, measurePolicy5);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_COMPOSITION_LOCALS, $composer, existingComposition5);
            Integer int$iv8 = int$iv7;
            ComposeHelpers2.updateIfChanged(PageFinder.SET_COMPOSITE_KEY_HASH, $composer, int$iv8);
            ComposeHelpers2.applyDefaultEffect($composer);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_MODIFIER, $composer, maybeCache$iv$iv$iv5);
            // Three mutually exclusive groups, each under its own replace-group key so their
            // remembered slots are never mixed. A missing state shows ErrorContent with a cached
            // MessageIdSupplier(4), a missing forum shows the forum list, and otherwise the
            // forum's discussions are shown.
            if (uiState2 == null) {
              $composer.startReplaceGroup(275673311);
              Object moreRef18 = $composer.rememberedValue();
              if (moreRef18 == none) {
                moreRef18 = new MessageIdSupplier((byte) 4);
                $composer.updateRememberedValue(moreRef18);
              }

              ErrorViews.ErrorContent(null, (Function0) moreRef18, null, $composer, 54);
              $composer.endReplaceGroup();
            } else if (forum == null) {
              $composer.startReplaceGroup(275675786);
              Set EMPTY_SET = ChatScreenState.EMPTY_SET;
              CollectionUtils.ForumList(uiState2, $composer, 8);
              $composer.endReplaceGroup();
            } else {
              $composer.startReplaceGroup(275677547);
              int id = forum.getId();
              // The loader from uiState2.loaderFor is rebuilt only when the state compares changed
              // or the forum id differs. For example, moving from id 3 to id 4 rebuilds it.
              boolean r1 = $composer.changed(uiState2);
              boolean y2 = r1 | $composer.changed(id);
              Object loadRef2 = $composer.rememberedValue();
              if (y2 || loadRef2 == none) {
                loadRef2 = uiState2.loaderFor(forum);
                $composer.updateRememberedValue(loadRef2);
              }

              ForumDiscussionLoader mDelegate = (ForumDiscussionLoader) loadRef2;
              // The click handler is recreated when the navigation action compares changed or the
              // state is a different instance, because changedInstance compares by identity.
              boolean r0 = $composer.changed(Function03);
              boolean y = r0 | $composer.changedInstance(uiState2);
              Object lambdaRef4 = $composer.rememberedValue();
              if (y || lambdaRef4 == none) {
                ForumNavigationLambda local2 = new ForumNavigationLambda(Function03, uiState2, (byte) 0);
                $composer.updateRememberedValue(local2);
                lambdaRef4 = local2;
              }

              CollectionUtils.DiscussionList(mDelegate, (Function1) lambdaRef4, false, $composer, 8, 4);
              $composer.endReplaceGroup();
            }

            // Closes the node opened above after whichever content group ran.
            $composer.endNode();
          } else {
            $composer.skipToGroupEnd();
          }

          return unit;
        }
      case 3:
        {
          // Kind 3 expects a ChatScreenState in payload, a List in extra and a NavigationAction in
          // source.
          ChatScreenState $this$ObmePanel3 = (ChatScreenState) message;
          List udpateError = (List) content;
          NavigationAction val$onRefresh = (NavigationAction) background;
          AnimatedContentScope $this$composable4 = (AnimatedContentScope) p1;
          PaddingValues returnedPaddingParam4 = (PaddingValues) p2;
          Composer $composer = (Composer) p3;
          int $changed = (Integer) p4;
          $this$composable4.getClass();
          returnedPaddingParam4.getClass();
          if ((($changed & 0x30) == 0)) {
            $changed |= $composer.changed(returnedPaddingParam4) ? 32 : 16;
          }

          if ($composer.shouldExecute(($changed & 0b10010001) != 0b10010000, $changed & 1)) {
            Modifier base4 = m19.BASE;
            Modifier returnedSlotParam4 = PaddingKt.padding(base4, returnedPaddingParam4);
            MeasurePolicy measurePolicy6 = ColorStyles.colorFor(PageFinder.TOP_START, false);
            int int$iv9 = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap existingComposition6 = $composer.getCurrentCompositionLocalMap();
            Modifier maybeCache$iv$iv$iv6 = BundleFactory.materialize($composer, returnedSlotParam4);
            CameraConfigDefaults.defaultValue.getClass();
            $composer.startReusableNode();
            if (($composer.getInserting())) {
              $composer.createNode(constructor);
            } else {
              $composer.useNode();
            }

            ComposeHelpers2.updateIfChanged(PageFinder.SET_MEASURE_POLICY, $composer, measurePolicy6);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_COMPOSITION_LOCALS, $composer, existingComposition6);
            Integer int$iv10 = int$iv9;
            ComposeHelpers2.updateIfChanged(PageFinder.SET_COMPOSITE_KEY_HASH, $composer, int$iv10);
            ComposeHelpers2.applyDefaultEffect($composer);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_MODIFIER, $composer, maybeCache$iv$iv$iv6);
            // A null state shows ErrorContent with MessageIdSupplier(6). Otherwise nn3.a receives
            // the base modifier, fx2.paddingValues(16, 12, 16, 12) and the cached lambda.
            if ($this$ObmePanel3 == null) {
              $composer.startReplaceGroup(110353923);
              Object localRef22 = $composer.rememberedValue();
              if (localRef22 == none) {
                localRef22 = new MessageIdSupplier((byte) 6);
                $composer.updateRememberedValue(localRef22);
              }

              ErrorViews.ErrorContent(null, (Function0) localRef22, null, $composer, 54);
              $composer.endReplaceGroup();
            } else {
              $composer.startReplaceGroup(110470359);
              PaddingValues modifier$iv2 = fx2.paddingValues(16.0f, 12.0f, 16.0f, 12.0f);
              // The content lambda is rebuilt when the list instance, the action or the state
              // instance changes. The list is compared by identity, so changing the same list in
              // place keeps the old lambda.
              boolean r2 = $composer.changedInstance(udpateError);
              boolean y3 = r2 | $composer.changed(val$onRefresh);
              boolean y4 = y3 | $composer.changedInstance($this$ObmePanel3);
              Object lambdaRef21 = $composer.rememberedValue();
              if (y4 || lambdaRef21 == none) {
                ResumableLambda2 resumableLambda = new ResumableLambda2(udpateError, val$onRefresh, $this$ObmePanel3, (byte) 18);
                $composer.updateRememberedValue(resumableLambda);
                lambdaRef21 = resumableLambda;
              }

              nn3.a(base4, null, modifier$iv2, null, null, null, false, null, null, (Function1) lambdaRef21, $composer, 390, 0, 1018);
              $composer.endReplaceGroup();
            }

            $composer.endNode();
          } else {
            $composer.skipToGroupEnd();
          }

          return unit;
        }
      case 4:
        {
          DownloadController $this$ObmePanel4 = (DownloadController) message;
          String handle2 = (String) content;
          MutableState chatVm = (MutableState) background;
          AnimatedContentScope $this$composable5 = (AnimatedContentScope) p1;
          PaddingValues returnedPaddingParam5 = (PaddingValues) p2;
          Composer $composer = (Composer) p3;
          int $changed = (Integer) p4;
          // Here the starting mask comes from HashCombiner.computeChanged over the scope and
          // padding rather than from p4 alone.
          int $dirty4 = HashCombiner.computeChanged($changed, $this$composable5, returnedPaddingParam5);
          if ((($dirty4 & 0x30) == 0)) {
            $dirty4 |= $composer.changed(returnedPaddingParam5) ? 32 : 16;
          }

          if ($composer.shouldExecute(($dirty4 & 0b10010001) != 0b10010000, $dirty4 & 1)) {
            Modifier base5 = m19.BASE;
            Modifier returnedSlotParam5 = PaddingKt.padding(base5, returnedPaddingParam5);
            MeasurePolicy measurePolicy7 = ColorStyles.colorFor(PageFinder.TOP_START, false);
            int int$iv11 = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap existingComposition7 = $composer.getCurrentCompositionLocalMap();
            Modifier maybeCache$iv$iv$iv7 = BundleFactory.materialize($composer, returnedSlotParam5);
            CameraConfigDefaults.defaultValue.getClass();
            $composer.startReusableNode();
            if (($composer.getInserting())) {
              $composer.createNode(constructor);
            } else {
              $composer.useNode();
            }

            ComposeHelpers2.updateIfChanged(PageFinder.SET_MEASURE_POLICY, $composer, measurePolicy7);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_COMPOSITION_LOCALS, $composer, existingComposition7);
            Integer int$iv12 = int$iv11;
            ComposeHelpers2.updateIfChanged(PageFinder.SET_COMPOSITE_KEY_HASH, $composer, int$iv12);
            ComposeHelpers2.applyDefaultEffect($composer);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_MODIFIER, $composer, maybeCache$iv$iv$iv7);
            ChatScreenState state = (ChatScreenState) chatVm.getValue();
            // Chat content needs both the chat state and the DownloadController. If either is
            // null, the error view with MessageIdSupplier(16) is shown under a different group
            // key.
            if ((state != null && $this$ObmePanel4 != null)) {
              $composer.startReplaceGroup(1179846532);
              Set EMPTY_SET2 = ChatScreenState.EMPTY_SET;
              Deadlines.ChatContent(state, $this$ObmePanel4, handle2, $composer, 8);
              $composer.endReplaceGroup();
            } else {
              $composer.startReplaceGroup(1179764103);
              Object localRef33 = $composer.rememberedValue();
              if (localRef33 == none) {
                localRef33 = new MessageIdSupplier((byte) 16);
                $composer.updateRememberedValue(localRef33);
              }

              ErrorViews.ErrorContent(null, (Function0) localRef33, null, $composer, 54);
              $composer.endReplaceGroup();
            }

            $composer.endNode();
          } else {
            $composer.skipToGroupEnd();
          }

          return unit;
        }
      case 5:
        {
          List val$fileItems = (List) message;
          NavHostController mActions = (NavHostController) content;
          MutableState val$showDialog = (MutableState) background;
          boolean $dirty18 = false;
          AnimatedContentScope $this$composable7 = (AnimatedContentScope) p1;
          PaddingValues returnedPaddingParam6 = (PaddingValues) p2;
          Composer $composer = (Composer) p3;
          int $changed = (Integer) p4;
          int $dirty5 = HashCombiner.computeChanged($changed, $this$composable7, returnedPaddingParam6);
          int $dirty;
          // Unlike the other cases, bits 1 and 2 also track the animated scope. Bit 3 picks
          // changed, which compares by equals, or changedInstance, which compares by identity; 4
          // is recorded for changed and 2 for unchanged.
          if ((($dirty5 & 6) == 0)) {
            $dirty = ((($dirty5 & 8) == 0 ? $composer.changed($this$composable7) : $composer.changedInstance($this$composable7)) ? 4 : skipToGroupEnd) | $dirty5;
          } else {
            $dirty = $dirty5;
          }

          if ((($dirty5 & 0x30) == 0)) {
            $dirty |= $composer.changed(returnedPaddingParam6) ? 32 : 16;
          }

          // Because the scope is tracked, the test masks 0b10010011 and compares against
          // 0b10010010, which includes the scope's unchanged 2.
          if ($composer.shouldExecute(($dirty & 0b10010011) != 0b10010010 ? true : $dirty18, $dirty & 1)) {
            Modifier base6 = m19.BASE;
            Modifier modifier$iv3 = PaddingKt.padding(base6, returnedPaddingParam6);
            // No box node is built here. The padded base and a cached ComposeLambda5 capturing the
            // file list, scope, NavHostController and dialog state go straight to
            // ActionLauncher.launch.
            ActionLauncher.launch(modifier$iv3, null, RememberedLambdas.rememberCachedLambda(-1130009953, true, new ComposeLambda5(val$fileItems, $this$composable7, mActions, val$showDialog, (byte) 1), $composer), $composer, 3072, 6);
          } else {
            $composer.skipToGroupEnd();
          }

          return unit;
        }
      case 6:
        {
          Destination selectedKey = (Destination) message;
          SettingsState switches = (SettingsState) content;
          Function1 onSelected = (Function1) background;
          AnimatedContentScope $this$composable8 = (AnimatedContentScope) p1;
          PaddingValues returnedPaddingParam7 = (PaddingValues) p2;
          Composer $composer = (Composer) p3;
          int $changed = (Integer) p4;
          int $dirty6 = HashCombiner.computeChanged($changed, $this$composable8, returnedPaddingParam7);
          if ((($dirty6 & 0x30) == 0)) {
            $dirty6 |= $composer.changed(returnedPaddingParam7) ? 32 : 16;
          }

          if ($composer.shouldExecute(($dirty6 & 0b10010001) != 0b10010000 ? true : shouldExecute, $dirty6 & 1)) {
            // The owner comes from the composition local StateKeys.stateKey and is cast to rha.
            rha owner = (rha) $composer.consume(StateKeys.stateKey);
            // Without an owner, the branch calls CoroutineErrors.raise with a message and sets the
            // return value to null.
            if (owner != null) {
              // resolveViewModel receives the Kotlin class of CourseSyncViewModel, the owner, and
              // the store and factory taken from the owner or their defaults.
              Store3 store = ComposeHelpers3.getHiltViewModel(AppUtils2.getStoreOrDefault(owner), $composer);
              wg2 factory = AppUtils2.getFactoryOrDefault(owner);
              CourseSyncViewModel vm = (CourseSyncViewModel) AppHelpers.resolveViewModel(kotlin.jvm.JvmClassMappingKt.getKotlinClass(CourseSyncViewModel.class), owner, store, factory, $composer);
              Modifier fillWidth = m19.BASE;
              Modifier modifier$iv4 = PaddingKt.padding(fillWidth, returnedPaddingParam7);
              PaddingValues contentPadding = fx2.paddingHV(12.0f, 32.0f, 5);
              // The item lambda is keyed on the selected destination's ordinal rather than the
              // object, plus the view model and settings instances and onSelected. For example,
              // moving from ordinal 2 to ordinal 3 rebuilds the MenuItemAction.
              boolean r4 = $composer.changed(selectedKey.ordinal());
              r4 |= $composer.changedInstance(vm);
              r4 |= $composer.changedInstance(switches);
              boolean r0 = r4 | $composer.changed(onSelected);
              Object lambdaRef41 = $composer.rememberedValue();
              if (r0 || lambdaRef41 == none) {
                MenuItemAction local5 = new MenuItemAction(selectedKey, vm, switches, onSelected, (byte) 3);
                $composer.updateRememberedValue(local5);
                lambdaRef41 = local5;
              }

              nn3.a(modifier$iv4, null, contentPadding, null, null, null, false, null, null, (Function1) lambdaRef41, $composer, 384, 0, 1018);
            } else {
              CoroutineErrors.raise("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
              unit = null;
            }
          } else {
            $composer.skipToGroupEnd();
          }

          return unit;
        }
      case 7:
        {
          // Kind 7 reads MutableStates from source and extra and a Function1 from payload. A
          // StateSyncLambda captures all three and becomes the list content.
          MutableState noticeScheduledAt = (MutableState) background;
          Function1 dismissError = (Function1) message;
          MutableState hasCompletedStartup = (MutableState) content;
          AnimatedContentScope $this$composable9 = (AnimatedContentScope) p1;
          PaddingValues returnedPaddingParam8 = (PaddingValues) p2;
          Composer $composer = (Composer) p3;
          int $changed = (Integer) p4;
          int $dirty7 = HashCombiner.computeChanged($changed, $this$composable9, returnedPaddingParam8);
          if ((($dirty7 & 0x30) == 0)) {
            $dirty7 |= $composer.changed(returnedPaddingParam8) ? 32 : 16;
          }

          if ($composer.shouldExecute(($dirty7 & 0b10010001) != 0b10010000 ? true : shouldExecute, $dirty7 & 1)) {
            ListScrollState timedState = AppUtilsKt.rememberTimedState($composer);
            Modifier fillWidth2 = m19.BASE;
            Modifier modifier$iv5 = PaddingKt.padding(fillWidth2, returnedPaddingParam8);
            Modifier fillWidth3 = modifier$iv5;
            PaddingValues contentPadding2 = fx2.paddingHV(12.0f, 32.0f, 5);
            // The lambda is rebuilt when any of the three captured values compares changed.
            boolean r6 = $composer.changed(noticeScheduledAt);
            r6 |= $composer.changed(dismissError);
            boolean y6 = r6 | $composer.changed(hasCompletedStartup);
            Object lambdaRef44 = $composer.rememberedValue();
            if (y6 || lambdaRef44 == none) {
              StateSyncLambda local6 = new StateSyncLambda(dismissError, noticeScheduledAt, hasCompletedStartup, (byte) 1);
              $composer.updateRememberedValue(local6);
              lambdaRef44 = local6;
            }

            nn3.a(fillWidth3, timedState, contentPadding2, null, null, null, false, null, null, (Function1) lambdaRef44, $composer, 384, 0, 1016);
          } else {
            $composer.skipToGroupEnd();
          }

          return unit;
        }
      case 8:
        {
          // Kind 8 fits the ViewModel-first constructor: the TaxonomyViewModel is in payload,
          // sessionId in source and state43 in extra.
          TaxonomyViewModel fetchTaxonomyIfNeeded = (TaxonomyViewModel) message;
          MutableState sessionId = (MutableState) background;
          MutableState state43 = (MutableState) content;
          AnimatedContentScope $this$composable10 = (AnimatedContentScope) p1;
          PaddingValues returnedPaddingParam9 = (PaddingValues) p2;
          Composer $composer = (Composer) p3;
          int $changed = (Integer) p4;
          int $dirty8 = HashCombiner.computeChanged($changed, $this$composable10, returnedPaddingParam9);
          if ((($dirty8 & 0x30) == 0)) {
            $dirty8 |= $composer.changed(returnedPaddingParam9) ? 32 : 16;
          }

          boolean r7 = $composer.shouldExecute(($dirty8 & 0b10010001) != 0b10010000, $dirty8 & 1);
          if (r7) {
            Modifier base7 = m19.BASE;
            Modifier fillWidth4 = PaddingKt.padding(base7, returnedPaddingParam9);
            MeasurePolicy measurePolicy8 = ColorStyles.colorFor(PageFinder.TOP_START, false);
            int int$iv = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap existingComposition = $composer.getCurrentCompositionLocalMap();
            Modifier maybeCache$iv$iv$iv = BundleFactory.materialize($composer, fillWidth4);
            CameraConfigDefaults.defaultValue.getClass();
            $composer.startReusableNode();
            if (($composer.getInserting())) {
              $composer.createNode(constructor);
            } else {
              $composer.useNode();
            }

            ComposeHelpers2.updateIfChanged(PageFinder.SET_MEASURE_POLICY, $composer, measurePolicy8);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_COMPOSITION_LOCALS, $composer, existingComposition);
            Integer int$iv2 = int$iv;
            ComposeHelpers2.updateIfChanged(PageFinder.SET_COMPOSITE_KEY_HASH, $composer, int$iv2);
            ComposeHelpers2.applyDefaultEffect($composer);
            ComposeHelpers2.updateIfChanged(PageFinder.SET_MODIFIER, $composer, maybeCache$iv$iv$iv);
            ListScrollState timedState2 = AppUtilsKt.rememberTimedState($composer);
            PaddingValues contentPadding3 = fx2.paddingValues(16.0f, 16.0f, 16.0f, 16.0f);
            // The list gets fx2.paddingValues(16, 16, 16, 16) and a ButtonShape built from 12,
            // true and a CoroutineErrors instance made with byte 15.
            ButtonShape dialogShape = new ButtonShape(12.0f, true, new CoroutineErrors((byte) 15));
            // The TaggedLambda captures all three values but is rebuilt only when the view model
            // instance changes or sessionId compares changed.
            boolean changed = $composer.changedInstance(fetchTaxonomyIfNeeded);
            boolean y7 = changed | $composer.changed(sessionId);
            Object lambdaRef52 = $composer.rememberedValue();
            if (y7 || lambdaRef52 == none) {
              TaggedLambda tagged = new TaggedLambda(fetchTaxonomyIfNeeded, sessionId, state43);
              $composer.updateRememberedValue(tagged);
              lambdaRef52 = tagged;
            }

            nn3.a(base7, timedState2, contentPadding3, dialogShape, null, null, false, null, null, (Function1) lambdaRef52, $composer, 24966, 0, 1000);
            // This read ties the overlay to sessionId's state. The value must be a non-null
            // UiStateBox, or the cast or the field access throws.
            ErrorInfo scaffoldState = ((UiStateBox) sessionId.getValue()).errorState;
            Failure3 failure = (scaffoldState instanceof Failure3 ? (Failure3) scaffoldState : null);
            // Only a Failure3 shows the overlay. Any other ErrorInfo, or null, leaves an empty
            // replace group, so both outcomes occupy a group in the slot table.
            if (failure == null) {
              $composer.startReplaceGroup(1210531857);
              $composer.endReplaceGroup();
            } else {
              $composer.startReplaceGroup(1210531858);
              // The overlay is padded 16 from Modifier.Companion and aligned by
              // PageFinder.OVERLAY_ALIGNMENT through BoxScopeInstance. Its two cached ArgLambda
              // instances carry the view model and the failure into nn3.s.
              Modifier padding = fx2.paddingAll(companion, 16.0f);
              BoxScopeInstance factory2 = BoxScopeInstance.INSTANCE;
              Alignment biasAlignment = PageFinder.OVERLAY_ALIGNMENT;
              Modifier borderStrokeBase = factory2.align(padding, biasAlignment);
              nn3.s(borderStrokeBase, RememberedLambdas.rememberCachedLambda(2111564266, true, new ArgLambda(fetchTaxonomyIfNeeded, (byte) 25), $composer), null, null, 0L, 0L, 0L, 0L, RememberedLambdas.rememberCachedLambda(64792562, true, new ArgLambda(failure, (byte) 26), $composer), $composer, 805306416, 508);
              $composer.endReplaceGroup();
            }

            // Ends the box after both the list and the optional overlay, so the overlay is emitted
            // inside the same box as the list.
            $composer.endNode();
          } else {
            $composer.skipToGroupEnd();
          }

          return unit;
        }
      // Kind 11 skips the casts above and does its own inside renderTab.
      case 11:
        return renderTab(p1, p2, p3, p4);
      default:
        {
          // The fallback for any kind without a case. payload is the highlighted Date, extra a Map
          // and source the selection callback, and p2 is an Integer month index rather than
          // padding.
          Date highlightedDate = (Date) message;
          Map yearNames = (Map) content;
          Function1 onDateSelected = (Function1) background;
          LazyScope $this$items = (LazyScope) p1;
          int month = (Integer) p2;
          Composer $composer = (Composer) p3;
          int $changed = (Integer) p4;
          $this$items.getClass();
          if ((($changed & 0x30) == 0)) {
            $changed |= $composer.changed(month) ? 32 : 16;
          }

          if ($composer.shouldExecute(($changed & 0b10010001) != 0b10010000 ? true : shouldExecute, $changed & 1)) {
            // month is an index counted from January 1900
            Date date = Date.from(YearMonth.of((month / 12) + 1900, (month % 12) + 1).atDay(1).atStartOfDay(PeriodTimesHolder.ZONE).toInstant());
            // The date is the first day of the month at start of day in PeriodTimesHolder.ZONE.
            // For month 13, 13 / 12 + 1900 = 1901 and 13 % 12 + 1 = 2, giving the second month of
            // 1901. A negative index that is not a multiple of 12 yields a month of 0 or below,
            // and YearMonth.of throws DateTimeException.
            date.getClass();
            // The month's date, the highlighted date, the Map and the callback are passed to
            // ByteHashes.DateRangePicker with a changed mask of 0.
            ByteHashes.DateRangePicker(date, highlightedDate, yearNames, onDateSelected, $composer, 0);
          } else {
            $composer.skipToGroupEnd();
          }

          return unit;
        }
    }
  }

  /**
   * Used when the first value is a ViewModel. It goes to payload, the state to source and item to
   * extra, matching the casts of kind 8.
   */
  public ComposeBlockLambda(ViewModel viewModel, MutableState state, Object item, byte kind0) {
    kind = kind0;
    payload = viewModel;
    source = state;
    extra = item;
  }

  /**
   * Maps arguments to fields in order: item to payload, actions to extra and holder to source.
   * This is the same layout as the first constructor, but with the kind last and no MutableState
   * type on source.
   */
  public ComposeBlockLambda(Object item, Object actions, Object holder, byte kind0) {
    kind = kind0;
    payload = item;
    extra = actions;
    source = holder;
  }
}
