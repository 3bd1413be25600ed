/*
 * Adapts many small UI and callback bodies to one three-argument function type, choosing the body
 * from the case index fixed at construction and the single captured object. The composable cases
 * treat the first argument as a receiver scope, the second as the Composer and the third as packed
 * change flags, and return the unit value after emitting layout nodes or skipping. Other cases act
 * on plain values: one maps a selection change to a Boolean, one measures a child, one returns a
 * chained Modifier, and several forward a completion or failure to the captured object. Each call
 * depends only on its arguments and the two final fields.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.Map;

import org.landevia.app.tigerduck.data.model.AppFeature;
import org.landevia.app.tigerduck.data.model.CourseGrade;
import org.landevia.app.tigerduck.data.model.CreditSummary;
import org.landevia.app.tigerduck.data.model.FeatureCategory;
import org.landevia.app.tigerduck.data.model.WhatsNewContent;
import org.landevia.app.tigerduck.fdroid.R;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;
import unnamed.holders.ComposeHelpers;
import kotlin.collections.CollectionsKt;

// Runs one of several captured composable or callback bodies, chosen by the case index.
public final class ComposableLambdaDispatcher implements Function3 {
  /**
   * Chooses which branch of invoke runs; values outside the listed cases fall through to the
   * highlights list in the default branch.
   */
  public final int caseIndex;
  /**
   * The single object the chosen branch acts on; each branch casts it to the one type it expects,
   * so a mismatched index and object fails with a ClassCastException.
   */
  public final Object captured;

  /**
   * Always selects the completion branch (case 7); only the owner is kept, and the token argument
   * is not stored.
   */
  public ComposableLambdaDispatcher(ValueOwner owner, OwnerToken token) {
    this.caseIndex = 7;
    this.captured = owner;
  }

  public ComposableLambdaDispatcher(int index, Object arg) {
    this.caseIndex = index;
    this.captured = arg;
  }

  /**
   * Returns the unit value for the composable and callback branches, a Boolean for case 4, a
   * layout result for case 12 and a Modifier for case 13.
   */
  @Override
  public final Object invoke(Object first, Object second, Object third) {
    // These three values are read once per call so that every branch which builds a layout node or
    // checks the remembered slot uses the same node factory, empty marker and base modifier.
    ThemeSpec nodeFactory = ChildLayoutHolder.nodeFactory;
    Object empty = Composer.Companion.getEmpty();
    DimensionUnits baseModifier = DimensionUnits.INSTANCE;
    switch (this.caseIndex) {
      case 8 -> {
        ViewModelHolder viewModelHolder = (ViewModelHolder) this.captured;
        ComposeBoxHolder composeBoxHolder = (ComposeBoxHolder) first;
        Composer composeScope = (Composer) second;
        int flags = (Integer) third;
        composeBoxHolder.getClass();
        // flags & 0x11 keeps bits 0 and 4, and the test is false only when bit 4 is set and bit 0
        // is clear: flags 16 gives 16, so nothing is reported as changed and the composer may
        // skip, while 17 gives 17 and 0 gives 0, which both force execution. The composable
        // branches below all repeat this check.
        if (composeScope.shouldExecute((flags & 0x11) != 16, flags & 1)) {
          // The click action is rebuilt only when the captured holder is a different instance or
          // the slot is still empty; otherwise the remembered action is reused, so recomposition
          // does not allocate a new one.
          boolean changed = composeScope.changedInstance(viewModelHolder);
          Object cached = composeScope.rememberedValue();
          if (changed || cached == empty) {
            cached = new OnboardingStep(viewModelHolder, 1);
            composeScope.updateRememberedValue(cached);
          }
          // The button spans 60 percent of the available width and takes its content from a shared
          // composable.
          ButtonsKt.button((Action) cached, PaddingFactory.fillMaxWidth(baseModifier, 0.6F), false, null, null, null, null, null, IconMapper.buttonContent, composeScope, 805306416, 508);
        } else {
          composeScope.skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
      }

      case 0 -> {
        AppFeature feature = (AppFeature) this.captured;
        ComposeBoxHolder composeBoxHolder = (ComposeBoxHolder) first;
        Composer composeScope = (Composer) second;
        int flags = (Integer) third;
        composeBoxHolder.getClass();
        if (composeScope.shouldExecute((flags & 0x11) != 16, flags & 1)) {
          // Emits one layout node with 14 units of padding that holds the feature icon above its
          // label.
          Modifier paddedModifier = ModifierFactory.padding(PaddingFactory.DEFAULT, 14.0F);
          ProvidedValues vals = CompositionHelper.measurePolicy(ComposeUtils.tileArrangement, AnimationDefaults.columnAlignment, composeScope, 6);
          int id = Long.hashCode(composeScope.getCompositeKeyHashCode());
          CompositionLocalMap ctx = composeScope.getCurrentCompositionLocalMap();
          Modifier mod = ModifierMaterializer.materialize(composeScope, paddedModifier);
          NodeAnchors.anchor.getClass();

          // Node emission pattern shared by every layout branch: start a reusable node, create it
          // when the composer is inserting or reuse the existing one, set the measure policy,
          // locals, key hash and modifier, emit the children, and then close with endNode.
          // Skipping the matching endNode would leave the node stack unbalanced.
          composeScope.startReusableNode();
          if (composeScope.getInserting()) {
            composeScope.createNode(nodeFactory);
          } else {
            composeScope.useNode();
          }

          ComposeKey key = AnimationDefaults.setMeasurePolicy;
          NodeUpdater.set(key, composeScope, vals);
          key = AnimationDefaults.setLocals;
          NodeUpdater.set(key, composeScope, ctx);
          Integer idBoxed = id;
          key = AnimationDefaults.setKeyHash;
          NodeUpdater.set(key, composeScope, idBoxed);
          NodeUpdater.applyKeyHash(composeScope);
          key = AnimationDefaults.setModifier;
          NodeUpdater.set(key, composeScope, mod);

          IconImage icon = IconMapper.iconFor(feature);
          // Reads the primary colour from the current colour scheme local so the icon follows the
          // active theme.
          long primary = ((ColorScheme2) composeScope.consume(ColorSchemeFactory.localColors)).primary;
          IconRenderer.draw(icon, null, PaddingFactory.size(baseModifier, 32.0F), primary, composeScope, 432, 0);

          // The label is resolved from the feature's string resource and drawn with the label
          // style, copied with an emphasized weight.
          String name = AppHelpers.string(feature.getDisplayNameRes(), composeScope);
          ButtonHelper.text(name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
              TextStyleSpec.copy(((ContentSpacing) composeScope.consume(SpacingProvider.localSpacing)).labelStyle, 0L, 0L, FontWeights.emphasized, null, 0L, 0L, 0L, null, 16777211),
              composeScope, 0, 0, 131070);
          composeScope.endNode();
        } else {
          composeScope.skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
      }

      case 1 -> {
        // Only the throwable is forwarded to the listener; the second and third arguments are not
        // read.
        ClockOverrideListener listener = (ClockOverrideListener) this.captured;
        Throwable t = (Throwable) first;
        CallContext ctx = (CallContext) third;
        listener.notifyError(t);
        return UnitValue.INSTANCE;
      }

      case 9 -> {
        CourseGrade detail = (CourseGrade) this.captured;
        ComposeBoxHolder composeBoxHolder = (ComposeBoxHolder) first;
        Composer composeScope = (Composer) second;
        int flags = (Integer) third;
        composeBoxHolder.getClass();
        if (composeScope.shouldExecute((flags & 0x11) != 16, flags & 1)) {
          // Builds a full-width column whose rows are spaced six units apart, one row for each
          // known course property.
          Modifier fullWidth = PaddingFactory.fillMaxWidth(baseModifier, 1.0F);
          SpacedArrangement arrangement = new SpacedArrangement(6.0F, true, new CoroutineErrors(6));
          ProvidedValues columnPolicy = CompositionHelper.measurePolicy(arrangement, AnimationDefaults.columnAlignment, composeScope, 6);
          int id = Long.hashCode(composeScope.getCompositeKeyHashCode());
          CompositionLocalMap locals = composeScope.getCurrentCompositionLocalMap();
          Modifier materialized = ModifierMaterializer.materialize(composeScope, fullWidth);
          NodeAnchors.anchor.getClass();

          composeScope.startReusableNode();
          if (composeScope.getInserting()) {
            composeScope.createNode(nodeFactory);
          } else {
            composeScope.useNode();
          }

          ComposeKey key = AnimationDefaults.setMeasurePolicy;
          NodeUpdater.set(key, composeScope, columnPolicy);
          key = AnimationDefaults.setLocals;
          NodeUpdater.set(key, composeScope, locals);
          Integer idBoxed = id;
          key = AnimationDefaults.setKeyHash;
          NodeUpdater.set(key, composeScope, idBoxed);
          NodeUpdater.applyKeyHash(composeScope);
          key = AnimationDefaults.setModifier;
          NodeUpdater.set(key, composeScope, materialized);

          String label1 = AppHelpers.string(R.string.score_info_course_code, composeScope);
          TimetableUiKt.infoRow(label1, detail.getCode(), composeScope, 0);

          label1 = AppHelpers.string(R.string.score_info_term, composeScope);
          TimetableUiKt.infoRow(label1, ScoreScreensKt.termLabel(detail.getTerm(), composeScope), composeScope, 0);

          label1 = AppHelpers.string(R.string.score_info_credits, composeScope);
          // A missing credit value is shown as "0" rather than omitting the row.
          Integer credits = detail.getCredits();
          int credits2 = credits != null ? credits.intValue() : 0;
          TimetableUiKt.infoRow(label1, String.valueOf(credits2), composeScope, 0);

          // Each optional row below opens a replace group with its own key in both branches, so
          // the composer sees a stable group structure whether the row is shown or hidden, and
          // toggling one row does not disturb the slots of the rows after it.
          String creditType = ScoreFormatting.creditTypeLabel(detail.getCreditType(), composeScope);
          if (creditType == null) {
            composeScope.startReplaceGroup(-96618013);
            composeScope.endReplaceGroup();
          } else {
            composeScope.startReplaceGroup(-96618012);
            String creditLabel = AppHelpers.string(R.string.score_info_credit_type, composeScope);
            TimetableUiKt.infoRow(creditLabel, creditType, composeScope, 0);
            composeScope.endReplaceGroup();
          }

          String geDimension = detail.getGeDimension();
          if (geDimension == null) {
            composeScope.startReplaceGroup(-96407523);
            composeScope.endReplaceGroup();
          } else {
            composeScope.startReplaceGroup(-96407522);
            String dimensionLabel = AppHelpers.string(R.string.score_info_general_dimension, composeScope);
            TimetableUiKt.infoRow(dimensionLabel, geDimension, composeScope, 0);
            composeScope.endReplaceGroup();
          }

          label1 = AppHelpers.string(R.string.score_info_grade, composeScope);
          // Only the first element of the grade pair is displayed.
          TimetableUiKt.infoRow(label1, (String) ScoreFormatting.gradeDisplay(detail, composeScope).first, composeScope, 0);

          if (detail.getDistanceLearning()) {
            composeScope.startReplaceGroup(-96082890);
            label1 = AppHelpers.string(R.string.score_info_teaching_method, composeScope);
            String distanceLabel = AppHelpers.string(R.string.score_distance_learning, composeScope);
            TimetableUiKt.infoRow(label1, distanceLabel, composeScope, 0);
            composeScope.endReplaceGroup();
          } else {
            composeScope.startReplaceGroup(-95870509);
            composeScope.endReplaceGroup();
          }

          // The note row appears only for a non-empty remark; an empty string hides it, and
          // getRemark must return a non-null string or length() throws.
          if (detail.getRemark().length() > 0) {
            composeScope.startReplaceGroup(135456426);
            String noteLabel = AppHelpers.string(R.string.score_info_note, composeScope);
            TimetableUiKt.infoRow(noteLabel, detail.getRemark(), composeScope, 0);
            composeScope.endReplaceGroup();
          } else {
            composeScope.startReplaceGroup(-95699885);
            composeScope.endReplaceGroup();
          }

          // Closes the column node before the return; the skip path below returns without any node
          // having been opened.
          composeScope.endNode();
          return UnitValue.INSTANCE;
        }

        composeScope.skipToGroupEnd();
        return UnitValue.INSTANCE;
      }

      case 2 -> {
        Context context = (Context) this.captured;
        ComposeModifierHolder composeModifierHolder = (ComposeModifierHolder) first;
        Composer composeScope = (Composer) second;
        int flags = (Integer) third;

        composeModifierHolder.getClass();
        // Same skip check as the other branches, inverted to return early.
        if (!composeScope.shouldExecute((flags & 0x11) != 16, flags & 1)) {
          composeScope.skipToGroupEnd();
          return UnitValue.INSTANCE;
        }

        ContextProvider contextProvider = new ContextProvider(context, 0);
        // The context is wrapped in a provider and passed as a remembered composable lambda, so
        // its content is rebuilt only through that lambda's own tracking.
        ColorMath.contentContainer(null, false, ComposableLambdas.remember(1109177817, contextProvider, composeScope), composeScope, 384, 3);
        return UnitValue.INSTANCE;
      }

      case 3 -> {
        Background background = (Background) this.captured;
        ComposeBoxHolder composeBoxHolder = (ComposeBoxHolder) first;
        Composer composeScope = (Composer) second;
        int flags = (Integer) third;
        composeBoxHolder.getClass();

        if (composeScope.shouldExecute((flags & 0x11) != 16, flags & 1)) {
          // The captured background body is composed with a zero change mask, so it gets no skip
          // hints from this caller.
          background.invoke(composeScope, 0);
        } else {
          composeScope.skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
      }

      case 4 -> {
        SelectionController controller = (SelectionController) this.captured;
        // The offsets arrive in the coordinates of the shown text; unless the change comes from
        // the soft keyboard, both ends are mapped through the controller's offset mapping before
        // they are compared.
        int start = (Integer) first;
        int end = (Integer) second;
        boolean isFromSoftKeyboard = (Boolean) third;

        if (!isFromSoftKeyboard) {
          start = controller.offsetMapping.mapOffset(start);
        }

        if (!isFromSoftKeyboard) {
          end = controller.offsetMapping.mapOffset(end);
        }

        boolean result = false;
        // Without focus the request is refused and nothing changes.
        if (!controller.hasFocus) {
          return Boolean.FALSE;
        }

        long selection = controller.value.selection;
        int rangeMarker = RangeInfo.zero;
        // The selection packs start in the high 32 bits and end in the low 32 bits: for start 3
        // and end 7 the value is 0x0000000300000007, so the shift yields 3 and the mask yields 7.
        int currentStart = (int)(selection >> (64 - Integer.SIZE));
        int currentEnd = (int)(selection & 0xFFFFFFFFL);

        // An unchanged selection returns false and emits nothing.
        if (start == currentStart && end == currentEnd) {
          return result;
        }

        int min = Math.min(start, end);
        HandleSide none = HandleSide.None;
        // Accepts only ranges inside the text; with text length 5, a change to 2..7 has maximum 7
        // > 5 and falls to the else branch, which hides the handles and returns false.
        if (min >= 0 && Math.max(start, end) <= controller.value.text.text.length()) {
          // A keyboard-driven change or a collapsed selection hides the handles and clears the
          // active side; a real dragged range activates them instead.
          if (isFromSoftKeyboard || start == end) {
            SelectionHandles handles = controller.handles;
            handles.setVisible(false);
            handles.setHandleSide(none);
          } else {
            controller.handles.setActive(true);
          }
          // The new selection is published by emitting a fresh value that keeps the text and packs
          // start and end together.
          controller.editor.session.emit(new EditorValue(controller.value.text, TextRangeUtils.pack(start, end), null));
          result = true;
        } else {
          SelectionHandles handles = controller.handles;
          handles.setVisible(false);
          handles.setHandleSide(none);
          result = false;
        }

        return result;
      }

      case 5 -> {
        ValueCallback callback = (ValueCallback) this.captured;
        ContentScope scope1 = (ContentScope) first;
        ContentScope scope2 = (ContentScope) second;
        DataHolder data = (DataHolder) third;

        // Only the packed value of the second scope is passed on, wrapped in a new holder; the
        // first scope and the third argument are not read.
        long c = scope2.packedValue;
        callback.invoke(new DataHolder(c));
        return UnitValue.INSTANCE;
      }

      case 6 -> {
        FeatureCategory category = (FeatureCategory) this.captured;
        ComposeModifierHolder composeModifierHolder = (ComposeModifierHolder) first;
        Composer composeScope = (Composer) second;
        int flags = (Integer) third;

        // Stays null when the category is null, which selects the fallback label below.
        String categoryName = null;
        composeModifierHolder.getClass();
        if (!composeScope.shouldExecute((flags & 0x11) != 16, flags & 1)) {
          composeScope.skipToGroupEnd();
          return UnitValue.INSTANCE;
        } else {
          // Both branches open a group with a distinct key and close it once at the shared
          // endReplaceGroup, so the resource lookup is tracked separately for each case.
          if (category == null) {
            composeScope.startReplaceGroup(949235415);
          } else {
            composeScope.startReplaceGroup(949235416);
            String baseName = AppHelpers.string(category.getDisplayNameRes(), composeScope);
            categoryName = baseName;
          }
          composeScope.endReplaceGroup();

          if (categoryName == null) {
            // A null category is labelled with the generic "other" section string, resolved inside
            // its own group.
            categoryName = ComposeHelpers.stringInGroup(
                composeScope,
                861906700,
                R.string.more_section_other,
                composeScope,
                false
            );
          } else {
            composeScope.startReplaceGroup(861904251);
            composeScope.endReplaceGroup();
          }

          // Builds padding from the base modifier with 16 units in the second position and zeros
          // in the others, passing 13 as the final argument.
          Modifier modifier = ModifierFactory.paddingWithDefaults(
              DimensionUnits.INSTANCE,
              0.0F,
              16.0F,
              0.0F,
              0.0F,
              13
          );

          SettingsSectionHeader.render(48, 0, composeScope, modifier, categoryName);
          return UnitValue.INSTANCE;
        }
      }

      case 10 -> {
        CreditSummary summary = (CreditSummary) this.captured;
        ComposeBoxHolder composeBoxHolder = (ComposeBoxHolder) first;
        Composer composeScope = (Composer) second;
        int flags = (Integer) third;
        composeBoxHolder.getClass();
        if (composeScope.shouldExecute((flags & 0x11) != 16, flags & 1)) {
          // Builds a column padded by 20 units: a title, a 16-unit spacer, and then a row of three
          // totals spaced 12 units apart.
          Modifier paddedModifier = ModifierFactory.padding(baseModifier, 20.0F);
          ProvidedValues columnPolicy = CompositionHelper.measurePolicy(ComposeUtils.defaultArrangement, AnimationDefaults.columnAlignment, composeScope, 0);
          int id = Long.hashCode(composeScope.getCompositeKeyHashCode());
          CompositionLocalMap locals = composeScope.getCurrentCompositionLocalMap();
          Modifier materialized = ModifierMaterializer.materialize(composeScope, paddedModifier);
          NodeAnchors.anchor.getClass();

          composeScope.startReusableNode();
          if (composeScope.getInserting()) {
            composeScope.createNode(nodeFactory);
          } else {
            composeScope.useNode();
          }

          ComposeKey policyKey = AnimationDefaults.setMeasurePolicy;
          NodeUpdater.set(policyKey, composeScope, columnPolicy);
          ComposeKey localsKey = AnimationDefaults.setLocals;
          NodeUpdater.set(localsKey, composeScope, locals);
          Integer idBoxed = id;
          ComposeKey hashKey = AnimationDefaults.setKeyHash;
          NodeUpdater.set(hashKey, composeScope, idBoxed);
          NodeUpdater.applyKeyHash(composeScope);
          ComposeKey modifierKey = AnimationDefaults.setModifier;
          NodeUpdater.set(modifierKey, composeScope, materialized);

          String title = AppHelpers.string(R.string.score_credit_summary_title, composeScope);
          ButtonHelper.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
              TextStyleSpec.copy(((ContentSpacing) composeScope.consume(SpacingProvider.localSpacing)).headingStyle, 0L, 0L, FontWeights.emphasized, null, 0L, 0L, 0L, null, 16777211),
              composeScope, 0, 0, 131070);
          Spacers.spacer(composeScope, PaddingFactory.height(baseModifier, 16.0F));

          SpacedArrangement arrangement = new SpacedArrangement(12.0F, true, new CoroutineErrors(6));
          ItemNode itemNode = ItemHolder.measurePolicy(arrangement, AnimationDefaults.rowAlignment, composeScope, 6);
          int rowId = Long.hashCode(composeScope.getCompositeKeyHashCode());
          CompositionLocalMap rowLocals = composeScope.getCurrentCompositionLocalMap();
          Modifier rowModifier = ModifierMaterializer.materialize(composeScope, baseModifier);

          composeScope.startReusableNode();
          if (composeScope.getInserting()) {
            composeScope.createNode(nodeFactory);
          } else {
            composeScope.useNode();
          }

          // The row node reuses the same four property keys as the outer column, but its key hash
          // is applied through a helper instead of set and applyKeyHash.
          NodeUpdater.set(policyKey, composeScope, itemNode);
          NodeUpdater.set(localsKey, composeScope, rowLocals);
          ComposeHelpers.setKeyHash(rowId, composeScope, hashKey, composeScope);
          NodeUpdater.set(modifierKey, composeScope, rowModifier);

          String earned = AppHelpers.string(R.string.score_credit_earned, composeScope);
          // Each total is drawn with a weight of 1, so the three entries share the row width
          // equally.
          ScoreScreensKt.SemesterHeader(summary.getEarned().getTotal(), 0, composeScope, new SpacingSpec(1.0F, true), earned);

          String enrolled = AppHelpers.string(R.string.score_credit_enrolled, composeScope);
          ScoreScreensKt.SemesterHeader(summary.getEnrolled().getTotal(), 0, composeScope, new SpacingSpec(1.0F, true), enrolled);

          String total = AppHelpers.string(R.string.score_credit_total, composeScope);
          ScoreScreensKt.SemesterHeader(summary.getTotal().getTotal(), 0, composeScope, new SpacingSpec(1.0F, true), total);

          // The first endNode closes the inner row and the second closes the outer column; they
          // must stay in this order and count to match the two startReusableNode calls.
          composeScope.endNode();
          composeScope.endNode();
          return UnitValue.INSTANCE;
        } else {
          composeScope.skipToGroupEnd();
          return UnitValue.INSTANCE;
        }
      }

      case 7 -> {
        ValueOwner owner = (ValueOwner) this.captured;
        Throwable t = (Throwable) first;
        UnitValue u = (UnitValue) second;
        CallContext ctx = (CallContext) third;

        // The owner's pending field is cleared through its shared updater before completing, so
        // code observing completion no longer sees a pending entry; the throwable and other
        // arguments are not read.
        ValueOwner.pending.set(owner, null);
        owner.complete(null);
        return UnitValue.INSTANCE;
      }

      case 11 -> {
        Disposer disposer = (Disposer) this.captured;
        Throwable t = (Throwable) first;
        UnitValue u = (UnitValue) second;
        CallContext ctx = (CallContext) third;

        // Disposes the captured resource whatever throwable or context is passed in.
        disposer.dispose();
        return UnitValue.INSTANCE;
      }

      case 12 -> {
        CustomLayout layout = (CustomLayout) this.captured;
        MeasureContext context = (MeasureContext) first;
        DeferredValue deferred = (DeferredValue) second;
        SizeSpec spec = (SizeSpec) third;

        // Measures the deferred child with the given constraint value and reports a layout of
        // exactly the measured size.
        MeasuredResult measured = deferred.measure(spec.value);
        float x = Float.NaN;
        float y = Float.NaN;
        int align;

        // Chooses the alignment value: when the two values compare equal, a vertical layout uses
        // half the measured width and any other orientation half the measured height, for example
        // a width of 120 gives 60; otherwise the value comes from converting to pixels.
        if (DpMath.equal(x, y)) {
          if (layout.orientation == AxisDirection.Vertical) {
            align = measured.width / 2;
          } else {
            align = measured.height / 2;
          }
        } else {
          int px = context.toPx(Float.NaN);
          align = px;
        }

        int w = measured.width;
        int h = measured.height;

        Integer alignBoxed = align;
        // The chosen value is published as the only alignment line entry of the layout, and the
        // lambda places the measured child.
        Map alignmentMap = Collections.singletonMap(BaselineLines.alignmentLine, alignBoxed);
        alignmentMap.getClass();
        MeasureLambda lambda = new MeasureLambda(measured, 10);
        return context.layout(w, h, alignmentMap, lambda);
      }

      case 13 -> {
        SelectionHandles handles = (SelectionHandles) this.captured;
        Modifier modifier = (Modifier) first;
        Composer composer = (Composer) second;
        ((Integer) third).getClass();

        // Returns a chained Modifier instead of the unit value, so the whole body runs inside one
        // replace group with no skip check.
        composer.startReplaceGroup(1980580247);
        ScreenDensity density = (ScreenDensity) composer.consume(CompositionLocals.localDensity);
        // Three remembered slots are read in a fixed order (state, update action, focus callback);
        // rememberedValue advances through slots, so reordering these blocks would pair each value
        // with the wrong slot.
        Object cached = composer.rememberedValue();
        Object emptyKey = Composer.Companion.getEmpty();
        if (cached == emptyKey) {
          // The state starts from a zero packed value and is created only on first composition,
          // since nothing invalidates it.
          EqualityUtils initialValue = new EqualityUtils(0L);
          cached = StateFactory.createState(initialValue);
          composer.updateRememberedValue(cached);
        }

        MutableState state = (MutableState) cached;
        // The update action is rebuilt when the handles instance changes and the focus callback
        // when the density changes, so both always see the current object and share the same
        // state.
        boolean changed = composer.changedInstance(handles);
        Object callback = composer.rememberedValue();
        if (changed || callback == emptyKey) {
          callback = new SuspendTask(27, handles, state);
          composer.updateRememberedValue(callback);
        }

        Action updateAction = (Action) callback;
        boolean changed2 = composer.changed(density);
        Object callback2 = composer.rememberedValue();
        if (changed2 || callback2 == emptyKey) {
          callback2 = new FocusCallback(density, state, 0);
          composer.updateRememberedValue(callback2);
        }

        ValueCallback focusHandler = (ValueCallback) callback2;
        InspectorHook inspectable = InspectorDefaults.noInspector;
        // Both callbacks go into one modifier element chained after the incoming modifier, keeping
        // any modifiers already applied.
        CapturedLambda modifierElement = new CapturedLambda(12, updateAction, focusHandler);
        Modifier composed = ModifierMaterializer.chain(modifier, modifierElement);
        composer.endReplaceGroup();
        return composed;
      }

      case 14 -> {
        TimetableState state = (TimetableState) this.captured;
        ScrollHost scrollHost = (ScrollHost) first;
        Composer composer = (Composer) second;
        int flags = (Integer) third;

        scrollHost.getClass();
        if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
          String label = AppHelpers.string(R.string.home_time_slider_now, composer);
          // The action is remembered and rebuilt only when the timetable state instance changes,
          // so the "now" button keeps a stable click handler between recompositions.
          boolean changed = composer.changedInstance(state);
          Object cached = composer.rememberedValue();
          Object emptyKey = Composer.Companion.getEmpty();
          if (changed || cached == emptyKey) {
            ValueSupplier supplier = new ValueSupplier(2, state);
            composer.updateRememberedValue(supplier);
            cached = supplier;
          }

          Action action = (Action) cached;
          ColorMath.labelButton(label, action, null, composer, 0);
        } else {
          composer.skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
      }

      default -> {
        // The four property keys are read once here because every highlight row reuses them.
        ComposeKey modifierKey = AnimationDefaults.setModifier;
        ComposeKey hashKey = AnimationDefaults.setKeyHash;
        ComposeKey localsKey = AnimationDefaults.setLocals;
        ComposeKey policyKey = AnimationDefaults.setMeasurePolicy;
        WhatsNewContent content = (WhatsNewContent) this.captured;
        ComposeBoxHolder composeBoxHolder = (ComposeBoxHolder) first;
        Composer composeScope = (Composer) second;
        int flags = (Integer) third;
        composeBoxHolder.getClass();
        if (composeScope.shouldExecute((flags & 0x11) != 16, flags & 1)) {
          // Builds a full-width column spaced 12 units apart holding one row per highlight.
          Modifier fullWidth = PaddingFactory.fillMaxWidth(baseModifier, 1.0F);
          SpacedArrangement arrangement = new SpacedArrangement(12.0F, true, new CoroutineErrors(6));
          ProvidedValues columnPolicy = CompositionHelper.measurePolicy(arrangement, AnimationDefaults.columnAlignment, composeScope, 6);
          int id = Long.hashCode(composeScope.getCompositeKeyHashCode());
          CompositionLocalMap locals = composeScope.getCurrentCompositionLocalMap();
          Modifier materialized = ModifierMaterializer.materialize(composeScope, fullWidth);
          NodeAnchors.anchor.getClass();

          composeScope.startReusableNode();
          if (composeScope.getInserting()) {
            composeScope.createNode(nodeFactory);
          } else {
            composeScope.useNode();
          }

          NodeUpdater.set(policyKey, composeScope, columnPolicy);
          NodeUpdater.set(localsKey, composeScope, locals);
          NodeUpdater.set(hashKey, composeScope, id);
          NodeUpdater.applyKeyHash(composeScope);
          NodeUpdater.set(modifierKey, composeScope, materialized);

          // The loop sits inside its own replace group so a change in the number of highlights
          // only affects the slots within it.
          composeScope.startReplaceGroup(-2096223094);
          Iterable<String> highlights = content.getHighlights();
          // A null list is replaced by an empty one, so no rows are emitted instead of failing on
          // iteration.
          if (highlights == null) {
            highlights = CollectionsKt.emptyList();
          }

          for (String highlight : highlights) {
            // Each row is spaced 8 units apart and holds a bullet glyph followed by the highlight
            // text, both in the body style; endNode closes the row on every iteration.
            SpacedArrangement rowArrangement = new SpacedArrangement(8.0F, true, new CoroutineErrors(6));
            ItemNode rowPolicy = ItemHolder.measurePolicy(rowArrangement, AnimationDefaults.rowAlignment, composeScope, 6);
            int rowId = Long.hashCode(composeScope.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composeScope.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(composeScope, baseModifier);
            NodeAnchors.anchor.getClass();

            composeScope.startReusableNode();
            if (composeScope.getInserting()) {
              composeScope.createNode(nodeFactory);
            } else {
              composeScope.useNode();
            }

            NodeUpdater.set(policyKey, composeScope, rowPolicy);
            NodeUpdater.set(localsKey, composeScope, rowLocals);
            NodeUpdater.set(hashKey, composeScope, rowId);
            NodeUpdater.applyKeyHash(composeScope);
            NodeUpdater.set(modifierKey, composeScope, rowModifier);

            ThemeProvider spacingProvider = SpacingProvider.localSpacing;
            ButtonHelper.text("\u2022", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((ContentSpacing) composeScope.consume(spacingProvider)).bodyStyle, composeScope, 6, 0, 131070);
            ButtonHelper.text(highlight, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((ContentSpacing) composeScope.consume(spacingProvider)).bodyStyle, composeScope, 0, 0, 131070);
            composeScope.endNode();
          }

          // The group closes before the column node, the reverse of the order in which they were
          // opened.
          composeScope.endReplaceGroup();
          composeScope.endNode();
        } else {
          composeScope.skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
      }
    }
  }
}
