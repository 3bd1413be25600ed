package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.network.model.BulletinDetail;
import org.landevia.app.tigerduck.network.model.BulletinSummary;
import org.landevia.app.tigerduck.network.model.TaxonomyResponse;
import unnamed.holders.ColorStyles;
import unnamed.holders.ComposeValueKt;
import androidx.compose.foundation.layout.Arrangement;

/**
 * The bulletin detail screen's scaffold content (BulletinScreens.BulletinTopBar): inside the
 * scaffold's padding, a spinner while loading, the bulletin (its summary while the whole text
 * loads, the whole text once loaded) or the load-failed message with a retry.
 */
public final class BulletinDetailScreenContent implements Function3 {
  public final Object payload;
  public final Object extra;
  public final Object source;

  public BulletinDetailScreenContent(BulletinDetailViewModel viewModel, String linkMode, Object uiState) {
    payload = viewModel;
    extra = linkMode;
    source = uiState;
  }

  /** The scaffold's content: (inner padding, composer, changed flags). */
  @Override
  public final Object invoke(Object padding, Object composer, Object changed) {
    return render(null, padding, composer, changed);
  }

  public final Object render(Object p1, Object p2, Object p3, Object p4) {
    Modifier.Companion companion = Modifier.Companion;
    Function0 constructor = ComposeUiNode.Companion.getConstructor();
    Object none = Composer.Companion.getEmpty();
    UnitValue unit = UnitValue.INSTANCE;
    Object background = source;
    Object content = extra;
    Object message = payload;
        {
          // The bulletin detail: a top-start box inside the scaffold padding, whose content
          // depends on the BulletinScreenState subtype.
          BulletinDetailViewModel val$viewModel = (BulletinDetailViewModel) message;
          String Function0 = (String) content;
          State $this$ObmePanel = (State) background;
          AnimatedContentScope $this$composable = (AnimatedContentScope) p1;
          PaddingValues returnedPaddingParam = (PaddingValues) p2;
          Composer $composer = (Composer) p3;
          int $changed = (Integer) p4;
          // Null check only; a null padding throws NullPointerException here.
          returnedPaddingParam.getClass();
          if ((($changed & 0x30) == 0)) {
            $changed |= $composer.changed(returnedPaddingParam) ? 32 : 16;
          }
          if ($composer.shouldExecute(($changed & 0b10010001) != 0b10010000, $changed & 1)) {
            Modifier base = m19.BASE;
            Modifier modifier$iv = PaddingKt.padding(base, returnedPaddingParam);
            Modifier modifier = modifier$iv;
            MeasurePolicy measurePolicy = ColorStyles.colorFor(PageFinder.TOP_START, false);
            // The key hash and the composition locals are read before e0 and written into the node
            // by the setters below. Every node this method emits gets the same five updates in
            // this order.
            int int$iv = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap existingComposition = $composer.getCurrentCompositionLocalMap();
            Modifier maybeCache$iv$iv$iv = BundleFactory.materialize($composer, modifier);
            CameraConfigDefaults.defaultValue.getClass();
            $composer.startReusableNode();
            // The field T, not the method T(), chooses between k(constructor) and n0() for this
            // node.
            if (($composer.getInserting())) {
              $composer.createNode(constructor);
            } else {
              $composer.useNode();
            }

            Function2 staticEquals$iv$iv$iv = PageFinder.SET_MEASURE_POLICY;
            ComposeHelpers2.updateIfChanged(staticEquals$iv$iv$iv, $composer, measurePolicy);
            Function2 circularObj$iv$iv$iv2 = PageFinder.SET_COMPOSITION_LOCALS;
            ComposeHelpers2.updateIfChanged(circularObj$iv$iv$iv2, $composer, existingComposition);
            Integer int$iv2 = int$iv;
            Function2 staticEquals$iv$iv$iv2 = PageFinder.SET_COMPOSITE_KEY_HASH;
            ComposeHelpers2.updateIfChanged(staticEquals$iv$iv$iv2, $composer, int$iv2);
            ComposeHelpers2.applyDefaultEffect($composer);
            Function2 returnedSlotParam = PageFinder.SET_MODIFIER;
            ComposeHelpers2.updateIfChanged(returnedSlotParam, $composer, maybeCache$iv$iv$iv);
            // Each branch below opens its own a0 group and closes it with p(false) before leaving,
            // and every e0 is matched by a p(true). An early return inside a branch would leave
            // them unbalanced.
            BulletinScreenState uiState = (BulletinScreenState) $this$ObmePanel.getValue();
            if ((uiState instanceof BulletinLoadingState)) {
              $composer.startReplaceGroup(1381054036);
              MeasurePolicy measurePolicy2 = ColorStyles.colorFor(PageFinder.CENTER, false);
              int int$iv3 = Long.hashCode($composer.getCompositeKeyHashCode());
              CompositionLocalMap existingComposition2 = $composer.getCurrentCompositionLocalMap();
              Modifier maybeCache$iv$iv$iv2 = BundleFactory.materialize($composer, base);
              $composer.startReusableNode();
              if (($composer.getInserting())) {
                $composer.createNode(constructor);
              } else {
                $composer.useNode();
              }

              ComposeHelpers2.updateIfChanged(staticEquals$iv$iv$iv, $composer, measurePolicy2);
              ComposeHelpers2.updateIfChanged(circularObj$iv$iv$iv2, $composer, existingComposition2);
              t31.updateCompositeKeyHash(int$iv3, $composer, staticEquals$iv$iv$iv2, $composer);
              ComposeHelpers2.updateIfChanged(returnedSlotParam, $composer, maybeCache$iv$iv$iv2);
              LoadingIndicators.LoadingAnimation(null, 0L, 0.0f, 0, 0.0f, $composer, 0, 63);
              $composer.endNode();
              $composer.endReplaceGroup();
            } else if ((uiState instanceof BulletinErrorState)) {
              $composer.startReplaceGroup(1381328169);
              BulletinErrorState readyState = (BulletinErrorState) uiState;
              BulletinSummary info = readyState.summary;
              // Without a summary, this shows the load-failed text and a retry button that calls
              // reload(). With one, it shows the summary text, and retry goes through
              // ErrorBody.
              if ((info != null)) {
                $composer.startReplaceGroup(1381348288);
                String summary = info.getSummary();
                boolean y = $composer.changedInstance(val$viewModel);
                Object armRef0 = $composer.rememberedValue();
                // The stored reference is rebuilt only when h(val$viewModel) is true or the slot
                // still equals none. This way a new view model always gets a reference bound to
                // it.
                if (y || armRef0 == none) {
                  Function0 reference = () -> { val$viewModel.refresh(); return UnitValue.INSTANCE; };
                  $composer.updateRememberedValue(reference);
                  armRef0 = reference;
                }

                Function0 onRetry = (Function0) armRef0;
                BulletinDetailContent.BulletinContent(info, summary, new ErrorBody(onRetry), readyState.taxonomy, Function0, $composer, BulletinSummary.$stable | TaxonomyResponse.$stable << 9);
                $composer.endReplaceGroup();
              } else {
                $composer.startReplaceGroup(1381753334);
                Modifier centered = fx2.paddingAll(base, 24.0f);
                Modifier content$iv$iv$iv = centered;
                MeasurePolicy measurePolicy3 = ComposeValueKt.rememberValue(Arrangement.INSTANCE.getCenter(), PageFinder.CENTER_HORIZONTALLY, $composer, 54);
                int int$iv4 = Long.hashCode($composer.getCompositeKeyHashCode());
                CompositionLocalMap existingComposition3 = $composer.getCurrentCompositionLocalMap();
                Modifier maybeCache$iv$iv$iv3 = BundleFactory.materialize($composer, content$iv$iv$iv);
                $composer.startReusableNode();
                if (($composer.getInserting())) {
                  $composer.createNode(constructor);
                } else {
                  $composer.useNode();
                }

                ComposeHelpers2.updateIfChanged(staticEquals$iv$iv$iv, $composer, measurePolicy3);
                ComposeHelpers2.updateIfChanged(circularObj$iv$iv$iv2, $composer, existingComposition3);
                t31.updateCompositeKeyHash(int$iv4, $composer, staticEquals$iv$iv$iv2, $composer);
                ComposeHelpers2.updateIfChanged(returnedSlotParam, $composer, maybeCache$iv$iv$iv3);
                bs9.display(CommonHelpers.stringResource(R.string.bulletin_body_load_failed, $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
                com.google.crypto.tink.shaded.protobuf.n.l($composer, m19.e(companion, 8.0f));
                boolean r0 = $composer.changedInstance(val$viewModel);
                Object loadRef0 = $composer.rememberedValue();
                if (r0 || loadRef0 == none) {
                  Function0 reference2 = () -> { val$viewModel.refresh(); return UnitValue.INSTANCE; };
                  $composer.updateRememberedValue(reference2);
                  loadRef0 = reference2;
                }

                // A null label is the button's "Retry" text.
                ControlLauncher.retryButton((Function0) loadRef0, null, false, null, null, null, null, $composer, 805306368, 510);
                $composer.endNode();
                $composer.endReplaceGroup();
              }

              $composer.endReplaceGroup();
            } else if ((uiState instanceof BulletinSummaryState)) {
              $composer.startReplaceGroup(-93949319);
              BulletinSummaryState readyState2 = (BulletinSummaryState) uiState;
              BulletinSummary info2 = readyState2.summary;
              TaxonomyResponse taxonomyData2 = readyState2.taxonomy;
              int Function02 = BulletinSummary.$stable | 432 | TaxonomyResponse.$stable << 9;
              // The plain summary branch passes no body text and PendingBody, so no reload is
              // offered.
              BulletinDetailContent.BulletinContent(info2, null, PendingBody.INSTANCE, taxonomyData2, Function0, $composer, Function02);
              $composer.endReplaceGroup();
            } else {
              // The four subtypes above are the only accepted states. A null state or any other
              // subtype reaches illegalState, so a new subtype needs its own branch.
              if (!(uiState instanceof BulletinDetailState)) {
                throw FloatHasher.illegalState(-93997925, $composer, false);
              }

              $composer.startReplaceGroup(-93939008);
              // The candidate bodies are listed in priority order. The first value the sequence
              // yields is used, so reordering this array changes which text is shown.
              String[] elements = new String[4];
              BulletinDetailState detailState = (BulletinDetailState) uiState;
              BulletinDetail detail = detailState.detail;
              BulletinSummary info3 = detail.toSummary();
              String viewModelSummary = val$viewModel.summary;
              elements[0] = detail.getBodyClean();
              elements[1] = detail.getBodyMd();
              elements[2] = detail.getSummary();
              elements[3] = viewModelSummary;
              // first candidate that is not blank (trimmed), falling back to an empty body
              kotlin.sequences.Sequence distinctSequenceBy = kotlin.sequences.SequencesKt.mapNotNull(kotlin.collections.ArraysKt.asSequence(elements), new TrimToNull());
              java.util.Iterator distinctIterator = distinctSequenceBy.iterator();
              String iterable$iv = (String) (!distinctIterator.hasNext() ? null : distinctIterator.next());
              TaxonomyResponse taxonomyData = detailState.taxonomy;
              int bulletinSummary = BulletinSummary.$stable | 384 | TaxonomyResponse.$stable << 9;
              // A null from an empty sequence becomes "", so this branch never passes null body
              // text to BulletinContent.
              BulletinDetailContent.BulletinContent(info3, iterable$iv == null ? "" : iterable$iv, LoadedBody.INSTANCE, taxonomyData, Function0, $composer, bulletinSummary);
              $composer.endReplaceGroup();
            }

            $composer.endNode();
          } else {
            $composer.skipToGroupEnd();
          }

          return unit;
        }
  }

  /** A candidate body trimmed, null when it is null or blank ("  " gives null, " a " gives "a"). */
  public static final class TrimToNull implements kotlin.jvm.functions.Function1<String, String> {
    @Override
    public String invoke(String text) {
      if (text == null) {
        return null;
      }
      String trimmed = kotlin.text.StringsKt.trim((CharSequence) text).toString();
      return trimmed.length() <= 0 ? null : trimmed;
    }
  }
}
