/*
 * Item-rendering lambda for a lazy list with two modes picked by the constructor used: label 0
 * draws a bulletin card for items[index], any other label draws a classroom section for the status
 * at that index. The same four fields carry different types per mode, so render casts viewModel
 * and state back to what the matching constructor stored. Both branches follow one Compose
 * pattern: fold scope and index changes into a dirty mask, skip when nothing relevant changed, and
 * otherwise run the item inside its own replace group.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.landevia.app.tigerduck.network.model.BulletinSummary;
import org.landevia.app.tigerduck.network.model.TaxonomyResponse;
import androidx.compose.runtime.Composer;

public final class BulletinListLambda implements RenderFunction {
  /**
   * Set to 0 by the bulletin constructor and 1 by the classroom one; render switches on it, and
   * any value other than 0 takes the classroom branch.
   */
  public final byte label;
  public final List items;
  public final Object viewModel;
  public final Object state;
  public final Function1 onItemClick;

  public BulletinListLambda(List items, Function1 onItemClick, BulletinViewModel viewModel, ValueHolder2 stateInfo) {
    this.label = 0;
    this.items = items;
    this.onItemClick = onItemClick;
    this.viewModel = viewModel;
    this.state = stateInfo;
  }

  /**
   * Classroom mode: viewModel holds the selected level code and state holds the map of expanded
   * sections, both passed through to ClassroomSection.
   */
  public BulletinListLambda(ArrayList statusList, String selectedLevel, Map expanded, Function1 onStatusClick) {
    this.label = 1;
    this.items = statusList;
    this.viewModel = selectedLevel;
    this.state = expanded;
    this.onItemClick = onStatusClick;
  }

  @Override
  public final Object render(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
    byte b$1 = this.label;
    UnitValue unitValue = UnitValue.INSTANCE;
    Object state = this.state;
    Object viewModel = this.viewModel;
    List items = this.items;
    byte b = 2;
    int j = 16;
    switch (b$1) {
      case 0: {
        ItemScope scope = (ItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        BulletinViewModel model = (BulletinViewModel) viewModel;
        ObservableValue uiState = (ValueHolder2) state;
        int dirty;
        // Unless the caller already reported scope stability in bits 1–2, the composer is asked: 4
        // means changed, 2 means unchanged; bits 4–5 do the same for index with 32 and 16.
        if ((changed & 6) == 0) {
          dirty = (composer.changed(scope) ? 4 : b) | changed;
        } else {
          dirty = changed;
        }
        if ((changed & 0x30) == 0) {
          dirty |= composer.changed(index) ? 32 : j;
        }
        // A skip is allowed only when the masked bits equal 146 = 2 | 16 | 128, scope and index
        // both unchanged; dirty 0x94 (scope changed) masks to 0x90, not 146, so the item runs.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
          BulletinSummary summary = (BulletinSummary) items.get(index);
          composer.startReplaceGroup(-1592915116);
          TaxonomyResponse taxonomy = ((BulletinUiState) uiState.getValue()).taxonomy;
          // The UI state is read twice; marked is true only when this summary's id is in
          // markedIds.
          boolean marked = ((BulletinUiState) uiState.getValue()).markedIds.contains(summary.getId());
          Function1 onItemClick = this.onItemClick;
          boolean invalid = composer.changed(onItemClick) | composer.changedInstance(summary);
          // The two rememberedValue reads use consecutive slots in this group, so their order must
          // stay fixed; each action is rebuilt only when its inputs change or its slot is still
          // empty, keeping the lambda instance stable across recompositions.
          Object clickAction = composer.rememberedValue();
          Object empty = Composer.Companion.getEmpty();
          if (invalid || clickAction == empty) {
            clickAction = new BulletinAction(onItemClick, summary, (byte) 0);
            composer.updateRememberedValue(clickAction);
          }
          Function0 onClick = (Function0) clickAction;
          boolean modelInvalid = composer.changedInstance(model) | composer.changedInstance(summary);
          Object modelAction = composer.rememberedValue();
          if (modelInvalid || modelAction == empty) {
            modelAction = new BulletinAction(model, summary, (byte) 1);
            composer.updateRememberedValue(modelAction);
          }
          BulletinCards.BulletinCard(summary, taxonomy, marked, onClick, (Function0) modelAction,
              PaddingModifiers.paddingDefault(Modifier.Companion, 16.0F, 8.0F, 16.0F, 0.0F, 8), composer,
              BulletinSummary.$stable | TaxonomyResponse.$stable << 3);
          composer.endReplaceGroup();
        } else {
          composer.skipToGroupEnd();
        }
        return unitValue;
      }
      default: {
        ItemScope scope = (ItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        if ((changed & 6) == 0) {
          dirty = (composer.changed(scope) ? 4 : b) | changed;
        } else {
          dirty = changed;
        }
        if ((changed & 0x30) == 0) {
          dirty |= composer.changed(index) ? 32 : j;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
          BuildingStatus status = (BuildingStatus) ((ArrayList) items).get(index);
          composer.startReplaceGroup(1190102240);
          // The section counts as selected when its code equals the stored level, compared
          // null-safely by areEqual.
          ClassroomUi.ClassroomSection(
            status,
            Intrinsics.areEqual(status.code, (String) viewModel),
            (Map) state, this.onItemClick, composer, 8);
          composer.endReplaceGroup();
        } else {
          composer.skipToGroupEnd();
        }
        return unitValue;
      }
    }
  }
}
