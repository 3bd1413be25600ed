/*
 * Composable home-screen sections built directly on the Compose runtime. HomeSectionContent draws
 * a live section chosen by its type. EditableSection draws the same section in edit mode, with a
 * header box for dragging, a move menu, a remove button, and either a placeholder preview or an
 * editable widget list. Both take their heading from sectionTitle. The placeholders are built from
 * HomeCard and VerticalSpacer inside columns. Each composable opens a restart group, compares its
 * arguments through packed change flags, skips its body when all of them read unchanged, and then
 * hands one of the nested Restart classes to the runtime so the function can be run again with the
 * same arguments.
 */
package unnamed;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.State;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.ZIndexModifierKt;

import androidx.compose.ui.node.ComposeUiNode;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.landevia.app.tigerduck.data.model.AssignmentFilter;
import org.landevia.app.tigerduck.data.model.HomeSection;
import org.landevia.app.tigerduck.data.model.WidgetItem;
import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.shared.Course;
import org.landevia.app.tigerduck.shared.timeline.CourseChanges;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.runtime.EffectsKt;

/**
 * Every member is static or a nested static class, so the functions are called without an
 * instance.
 */
public abstract class HomeScreenSections {

  // Placeholder preview of the upcoming-assignments section.
  public static final void EmptyUpcomingAssignments(int changed, Composer composer) {
    composer.startRestartGroup(-1087477099);
    // With no parameters, the body runs when changed is nonzero. EditableSection passes 0, which
    // lets the runtime skip it. The restart class passes changed | 1, which forces a run.
    if (composer.shouldExecute(changed != 0, changed & 1)) {
      Modifier paddedModifier = fx2.O(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 16.0F, 0.0F, 2);
      // The semantics block captures nothing, so it is remembered once and never rebuilt;
      // Composer.Companion.getEmpty() marks a slot that has not been filled yet.
      Object semanticsBlock = composer.rememberedValue();
      if (semanticsBlock == Composer.Companion.getEmpty()) {
        semanticsBlock = new sd3((byte) 25);
        composer.updateRememberedValue(semanticsBlock);
      }
      Modifier columnModifier = gp8.a(paddedModifier, (Function1) semanticsBlock);
      // The first argument is the column's vertical arrangement; this placeholder passes 8, while
      // EmptyTodayCourses passes 12.
      MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(new w40(8.0F, true, new x53((byte) 15)), Alignment.Companion.getStart(), composer, 6);
      int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
      ComposeUiNode.Companion.getClass();
      // This emits a layout node. A new node is created on first insertion and the existing one is
      // reused on later passes. Its measure policy, composition locals, key hash and modifier are
      // then set, and children must be emitted before endNode closes it.
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(ComposeUiNode.Companion.getConstructor());
      } else {
        composer.useNode();
      }
      dg3.X(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
      dg3.X(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
      Integer hashKey = compositeKeyHash;
      dg3.X(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashKey);
      dg3.T(composer);
      dg3.X(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
      // A 32-high bar sits above the card here, while EmptyTodayCourses puts the card first and a
      // 36-high bar after it. Flag 6 marks height as static, and defaults 2 leaves the modifier to
      // its full-width default.
      VerticalSpacer(32.0F, null, composer, 6, 2);
      HomeCard(pv0.i1, composer, 6);
      composer.endNode();
    } else {
      composer.skipToGroupEnd();
    }
    // endRestartGroup returns null when the body read no observable state; otherwise the scope
    // receives a lambda that calls this function again.
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new EmptyUpcomingAssignmentsRestart(changed));
    }
  }

  /**
   * Wraps content in a full-width box whose pointer input goes to onClick, and composes content
   * through MenuIcons.composeBox.
   */
  public static final void SectionItem(
      HomeSection section,
      Function0 onClick,
      ComposableLambdaImpl content,
      Composer composer,
      int changed) {
    // getClass() acts as a null check here: a null section or onClick throws NullPointerException
    // before any group is opened.
    section.getClass();
    onClick.getClass();
    composer.startRestartGroup(-1023113967);
    int dirty;
    // Each parameter owns a three-bit slot above force bit 0: section uses bits 1-3, onClick 4-6
    // and content 7-9. A slot the caller already filled is kept as is. Otherwise 4, 32 or 256
    // marks the value as different and 2, 16 or 128 as unchanged. When bit 8 of section's slot is
    // set, identity is compared instead of equality.
    if ((changed & 6) == 0) {
      dirty = (((changed & 8) == 0 ? composer.changed(section) : composer.changedInstance(section)) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= composer.changedInstance(onClick) ? 32 : 16;
    }
    if ((changed & 0x180) == 0) {
      dirty |= composer.changedInstance(content) ? 256 : 128;
    }
    // The mask 0x93 keeps the force bit and the unchanged bit of each slot. Example: section 2,
    // onClick 16 and content 128 give 146, so the body may be skipped. If onClick differs it
    // contributes 32, the masked value becomes 130, and the body runs.
    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
      Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
      String id = section.getId();
      // The pointer handler is rebuilt only when onClick's slot reads different (32); otherwise
      // the remembered handler is reused, so pointerInput keeps its current one.
      int clickChanged = (dirty & 0x70) == 32 ? 1 : 0;
      Object pointerHandler = composer.rememberedValue();
      if (clickChanged != 0 || pointerHandler == Composer.Companion.getEmpty()) {
        pointerHandler = new vx2(onClick, (byte) 1);
        composer.updateRememberedValue(pointerHandler);
      }
      // pointerInput is keyed on the section id and the handler, so a new id or a new handler
      // restarts gesture handling.
      Modifier boxModifier = SuspendingPointerInputFilterKt.pointerInput(fillWidth, id, (PointerInputEventHandler) pointerHandler);
      MeasurePolicy measurePolicy = hp0.c(Alignment.Companion.getTopStart(), false);
      int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
      ComposeUiNode.Companion.getClass();
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(ComposeUiNode.Companion.getConstructor());
      } else {
        composer.useNode();
      }
      dg3.X(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
      dg3.X(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
      Integer hashKey = compositeKeyHash;
      dg3.X(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashKey);
      dg3.T(composer);
      dg3.X(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
      // dirty >> 6 & 0xe moves content's slot from bits 7-9 down to bits 1-3, the slot-0 position
      // it has in composeBox's flags.
      MenuIcons.composeBox(dirty >> 6 & 0xe, content, composer, true);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new SectionItemRestart(section, onClick, content, changed));
    }
  }

  /**
   * Renders one section in edit mode as a column: a header box holding the drag header and remove
   * button, then the title, then a placeholder or an editable widget list. While isDragging, it is
   * raised above its siblings and given a background.
   */
  public static final void EditableSection(
      HomeSection section,
      ArrayList sectionOrder,
      boolean isDragging,
      float dragOffset,
      Function0 onDragStart,
      Function1 onDrag,
      Function0 onDragEnd,
      Function1 onPositioned,
      Function0 onRemove,
      Function1 onEditWidget,
      Function2 onMoveWidget,
      Function1 onSectionsChange,
      Function0 onAddWidget,
      Composer composer,
      int changed) {
    // getClass() null-checks every callback and throws NullPointerException on a null one; section
    // and sectionOrder are not checked here and are used directly below.
    onDragStart.getClass();
    onDrag.getClass();
    onDragEnd.getClass();
    onPositioned.getClass();
    onRemove.getClass();
    onEditWidget.getClass();
    onMoveWidget.getClass();
    onSectionsChange.getClass();
    onAddWidget.getClass();
    composer.startRestartGroup(-120223588);
    int dirty;
    // dirty packs ten three-bit slots, from section at bits 1-3 through onEditWidget at bits
    // 28-30. A caller-filled slot is kept; otherwise the higher value of each pair marks a change.
    // The caller's identity bit (8 for section, 0x40 for sectionOrder) switches the comparison to
    // changedInstance.
    if ((changed & 6) == 0) {
      dirty = (((changed & 8) == 0 ? composer.changed(section) : composer.changedInstance(section)) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= ((changed & 0x40) == 0 ? composer.changed(sectionOrder) : composer.changedInstance(sectionOrder)) ? 32 : 16;
    }
    int bit128 = 128;
    if ((changed & 0x180) == 0) {
      dirty |= composer.changed(isDragging) ? 256 : 128;
    }
    if ((changed & 0xc00) == 0) {
      dirty |= composer.changed(dragOffset) ? 2048 : 1024;
    }
    if ((changed & 0x6000) == 0) {
      dirty |= composer.changedInstance(onDragStart) ? 16384 : 8192;
    }
    if ((changed & 0x30000) == 0) {
      dirty |= composer.changedInstance(onDrag) ? 131072 : 65536;
    }
    if ((changed & 0x180000) == 0) {
      dirty |= composer.changedInstance(onDragEnd) ? 1048576 : 524288;
    }
    if ((changed & 0xc00000) == 0) {
      dirty |= composer.changedInstance(onPositioned) ? 8388608 : 4194304;
    }
    if ((changed & 0x6000000) == 0) {
      dirty |= composer.changedInstance(onRemove) ? 67108864 : 33554432;
    }
    if ((changed & 0x30000000) == 0) {
      dirty |= composer.changedInstance(onEditWidget) ? 536870912 : 268435456;
    }
    // The last three callbacks do not fit in dirty and have no caller flags to reuse, so they are
    // always compared by identity. They sit in dirty1's slots 0, 1 and 2.
    int dirty1 = (composer.changedInstance(onMoveWidget) ? 4 : 2) | (composer.changedInstance(onSectionsChange) ? 32 : 16)
        | (composer.changedInstance(onAddWidget) ? 256 : bit128);
    // 0x12492493 selects the force bit and the unchanged bit of all ten slots, and 306783378
    // (0x12492492) is the value when every slot reads unchanged. The body is skipped only when
    // that holds and dirty1 also masks to 146.
    if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146, dirty & 1)) {
      // The elevation target is 12 while dragging and 0 otherwise; its State is read only in the
      // dragging branch below.
      State elevation = lq.b(isDragging ? 12.0F : 0.0F, null, "drag-elevation", composer, 3072, 22);
      Shape shape = DimenFactory.rounded(18.0F);
      HomeSection.Companion companion = HomeSection.Companion;
      int sectionBits = dirty & 0xe;
      String title = sectionTitle(section, composer);
      String removeLabel = StringResources_androidKt.stringResource(R.string.action_remove, composer, 0);
      // indexOf gives -1 when the section's id is not in sectionOrder, and that value is passed on
      // to the menu builder as is.
      int indexOf = sectionOrder.indexOf(section.getId());
      int size = sectionOrder.size();
      int reorderBits = dirty1 & 0x70;
      // The move handler captures onSectionsChange, section and sectionOrder, so it is rebuilt
      // when any of their slots reads different. The middle and last terms also catch slots whose
      // identity bit (8 or 0x40) is set, by asking the composer again.
      int menuChanged = (reorderBits == 32 ? 1 : 0)
          | (sectionBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(section)) ? 0 : 1)
          | ((dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(sectionOrder)) ? 0 : 1);
      Object moveHandler = composer.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      if (menuChanged != 0 || moveHandler == empty) {
        moveHandler = new w43(onSectionsChange, section, sectionOrder, (byte) 5);
        composer.updateRememberedValue(moveHandler);
      }
      List moveMenuItems = ComposeHelpers4.buildMoveMenuItems(indexOf, size, (Function1) moveHandler, composer, 0);
      HapticFeedback haptics = (HapticFeedback) composer.consume(CompositionLocals.HAPTICS);
      Boolean draggingKey = isDragging;
      // (dirty & 0x380) == 256 means isDragging changed; the effect block is rebuilt then, or when
      // the haptics object differs.
      boolean effectChanged = (dirty & 0x380) == 256 | composer.changed(haptics);
      Object dragEffect = composer.rememberedValue();
      if (effectChanged || dragEffect == empty) {
        dragEffect = new xg0(isDragging, haptics, (byte) 5);
        composer.updateRememberedValue(dragEffect);
      }
      // The effect is keyed on isDragging and haptics, so its old effect is disposed and the new
      // block runs each time either key changes.
      EffectsKt.DisposableEffect(draggingKey, haptics, (Function1) dragEffect, composer, 0);
      Modifier base = Modifier.Companion;
      Modifier fillWidth = SizeKt.fillMaxWidth(base, 1.0F);
      // 0x1c00000 is onPositioned's slot (bits 22-24), and 8388608 is its different value; only
      // then is the positioned callback rebuilt.
      int positionedChanged = (dirty & 0x1c00000) == 8388608 ? 1 : 0;
      Object positionedCallback = composer.rememberedValue();
      if (positionedChanged != 0 || positionedCallback == empty) {
        positionedCallback = new ht(onPositioned, (byte) 8);
        composer.updateRememberedValue(positionedCallback);
      }
      // A zIndex of 1 while dragging draws this section above siblings that stay at 0.
      Modifier zIndexed = ZIndexModifierKt.zIndex(wn2.J(fillWidth, (Function1) positionedCallback), isDragging ? 1.0F : 0.0F);
      // 0x1c00 is dragOffset's slot (bits 10-12). The layer block is rebuilt when that slot reads
      // 2048, so the offset it captures follows each new value.
      int offsetChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
      Object offsetLayer = composer.rememberedValue();
      if (offsetChanged != 0 || offsetLayer == empty) {
        offsetLayer = new zn0(dragOffset, (byte) 2);
        composer.updateRememberedValue(offsetLayer);
      }
      Modifier offsetModifier = qo0.B(zIndexed, (Function1) offsetLayer);
      Modifier dragModifier;
      // The two branches open replace groups with different keys, so the slot table can tell them
      // apart; the else branch opens an empty group for the same reason.
      if (isDragging) {
        composer.startReplaceGroup(423721072);
        dragModifier = ActionLauncher.background(uh3.Y(base, ((Number) elevation.getValue()).floatValue() + 0.0F, shape, 28),
            ((ThemeValues) composer.consume(cv5.a)).colorScheme.background, shape);
        composer.endReplaceGroup();
      } else {
        composer.startReplaceGroup(423903414);
        composer.endReplaceGroup();
        dragModifier = base;
      }
      Modifier columnModifier = offsetModifier.then(dragModifier);
      MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new w40(8.0F, true, new x53((byte) 15)), Alignment.Companion.getStart(), composer, 6);
      int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
      ComposeUiNode.Companion.getClass();
      composer.startReusableNode();
      // The node factory and setters are kept in locals because the header box and the remove
      // button below emit their nodes with them too.
      boolean inserting = composer.getInserting();
      Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
      if (inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
      dg3.X(setMeasurePolicy, composer, columnPolicy);
      Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
      dg3.X(setLocalMap, composer, localMap);
      Integer hashKey = compositeKeyHash;
      Function2 setHashKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
      dg3.X(setHashKey, composer, hashKey);
      dg3.T(composer);
      Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
      dg3.X(setModifier, composer, columnMaterialized);
      // The header box holds SectionHeader at the center and the remove button at the center end;
      // its node is closed by the second endNode further down.
      Modifier headerModifier = fx2.O(SizeKt.fillMaxWidth(base, 1.0F), 16.0F, 0.0F, 2);
      MeasurePolicy headerPolicy = hp0.c(Alignment.Companion.getTopStart(), false);
      int headerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
      Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      dg3.X(setMeasurePolicy, composer, headerPolicy);
      dg3.X(setLocalMap, composer, headerLocalMap);
      t31.u(headerKeyHash, composer, setHashKey, composer);
      dg3.X(setModifier, composer, headerMaterialized);
      String id = section.getId();
      Alignment headerAlignment = Alignment.Companion.getCenter();
      BoxScope boxScope = BoxScopeInstance.INSTANCE;
      // dirty >> 3 & 0x7fc00 shifts the onDragStart, onDrag and onDragEnd slots (bits 13-21) down
      // to bits 10-18, their slots 3-5 in SectionHeader. Example: a changed onDrag is 0x20000 here
      // and arrives as 0x4000, the different value of slot 4.
      ComposeHelpers4.SectionHeader(id, title, moveMenuItems, onDragStart, onDrag, onDragEnd,
          boxScope.align(base, headerAlignment), composer, dirty >> 3 & 0x7fc00);
      Modifier removeAligned = boxScope.align(base, Alignment.Companion.getCenterEnd());
      hd4 indicationDefault = gs4.a;
      Modifier removeClipped = ClipKt.clip(m19.j(removeAligned.then(a26.p), 32.0F), ShapeConstants.CIRCLE);
      ProvidableCompositionLocal colorSchemeLocal = cv5.a;
      Modifier removeBackground = ActionLauncher.background(removeClipped, ((ThemeValues) composer.consume(colorSchemeLocal)).colorScheme.error, AnimationSpecs.RECTANGLE);
      // The remove button is disabled while this section is being dragged.
      boolean removeEnabled = !isDragging;
      r38 role = new r38(0);
      // 0xe000000 is onRemove's slot (bits 25-27), and 67108864 is its different value.
      int removeChanged = (dirty & 0xe000000) == 67108864 ? 1 : 0;
      Object removeClick = composer.rememberedValue();
      if (removeChanged != 0 || removeClick == empty) {
        removeClick = new at1(onRemove, (byte) 23);
        composer.updateRememberedValue(removeClick);
      }
      Modifier removeClickable = rh0.m(removeBackground, removeEnabled, null, role, (Function0) removeClick, 10);
      // The semantics block captures both the remove label and the title, so it is rebuilt
      // whenever either string differs from the last pass.
      boolean labelChanged = composer.changed(removeLabel) | composer.changed(title);
      Object removeSemantics = composer.rememberedValue();
      if (labelChanged || removeSemantics == empty) {
        removeSemantics = new o00(removeLabel, title, (byte) 5);
        composer.updateRememberedValue(removeSemantics);
      }
      Modifier removeModifier = SemanticsModifierKt.semantics(removeClickable, false, (Function1) removeSemantics);
      MeasurePolicy removePolicy = hp0.c(headerAlignment, false);
      int removeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap removeLocalMap = composer.getCurrentCompositionLocalMap();
      Modifier removeMaterialized = ComposedModifierKt.materializeModifier(composer, removeModifier);
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      dg3.X(setMeasurePolicy, composer, removePolicy);
      dg3.X(setLocalMap, composer, removeLocalMap);
      t31.u(removeKeyHash, composer, setHashKey, composer);
      dg3.X(setModifier, composer, removeMaterialized);
      ImageVector removeIcon = v50.z();
      long tint = ((ThemeValues) composer.consume(colorSchemeLocal)).colorScheme.onError;
      ih4.a(removeIcon, null, m19.j(base, 18.0F), tint, composer, 432, 0);
      // The first endNode closes the remove button box and the second closes the header box; the
      // column stays open for the title and the content.
      composer.endNode();
      composer.endNode();
      Object titleSemantics = composer.rememberedValue();
      if (titleSemantics == empty) {
        titleSemantics = new sd3((byte) 23);
        composer.updateRememberedValue(titleSemantics);
      }
      SectionHeaders.SectionTitle(title, SemanticsModifierKt.semantics(base, false, (Function1) titleSemantics), composer, 0, 0);
      HomeSection.HomeSectionType type = section.getType();
      // Edit mode shows static placeholders for course and assignment sections, and a live,
      // editable widget list for QUICK_WIDGETS and CUSTOM; any other type ends in a throw.
      switch (type) {
        case TODAY_COURSES:
          composer.startReplaceGroup(685283333);
          EmptyTodayCourses(0, composer);
          composer.endReplaceGroup();
          break;
        case UPCOMING_ASSIGNMENTS:
          composer.startReplaceGroup(685286022);
          EmptyUpcomingAssignments(0, composer);
          composer.endReplaceGroup();
          break;
        case QUICK_WIDGETS:
        case CUSTOM:
          {
            composer.startReplaceGroup(-230833489);
            List<WidgetItem> widgets = section.getWidgets();
            Object widgetKey = composer.rememberedValue();
            if (widgetKey == empty) {
              widgetKey = new sd3((byte) 24);
              composer.updateRememberedValue(widgetKey);
            }
            Function1 widgetKeyFn = (Function1) widgetKey;
            // 0x70000000 is onEditWidget's slot (bits 28-30), and 536870912 is its different
            // value.
            int editChanged = (dirty & 0x70000000) == 536870912 ? 1 : 0;
            Object editHandler = composer.rememberedValue();
            if (editChanged != 0 || editHandler == empty) {
              editHandler = new ht(onEditWidget, (byte) 9);
              composer.updateRememberedValue(editHandler);
            }
            Function1 editWidgetFn = (Function1) editHandler;
            // The reorder handler captures onSectionsChange and section, so it is rebuilt when
            // either of them reads different.
            int widgetsChanged = (reorderBits == 32 ? 1 : 0)
                | (sectionBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(section)) ? 0 : 1);
            Object reorderHandler = composer.rememberedValue();
            if (widgetsChanged != 0 || reorderHandler == empty) {
              reorderHandler = new dw1(onSectionsChange, section, (byte) 18);
              composer.updateRememberedValue(reorderHandler);
            }
            // The flags move dirty1 into widgetList's slots. << 12 & 0xe000 moves onMoveWidget
            // from slot 0 to slot 4, and << 9 & 0x70000 moves onAddWidget from slot 2 to slot 5.
            // 0x1b0 gives slots 1 and 2, the literal true and the remembered key function, the
            // value 3, which marks them as static.
            WidgetCardsKt.widgetList(widgets, true, widgetKeyFn, editWidgetFn, onMoveWidget, onAddWidget,
                (Function2) reorderHandler, composer,
                dirty1 << 12 & 0xe000 | 0x1b0 | dirty1 << 9 & 0x70000, 0);
            composer.endReplaceGroup();
            break;
          }
        default:
          throw gg9.o(685281470, composer, false);
      }
      // Closes the section column opened above, after the header, the title and the content.
      composer.endNode();
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new EditableSectionRestart(section, sectionOrder, isDragging, dragOffset, onDragStart, onDrag, onDragEnd,
          onPositioned, onRemove, onEditWidget, onMoveWidget, onSectionsChange, onAddWidget, changed));
    }
  }

  /**
   * Renders one live section in a column. Ordinal 0 shows the course timeline; 1 shows a title, a
   * filter header when logged in, and either an empty state or the assignment card; 2 and 3 show a
   * title and a read-only widget list. Any other ordinal ends in a throw.
   */
  public static final void HomeSectionContent(
      HomeSection section,
      List todayCourses,
      px9 courseListCache,
      bs7 quietDays,
      CourseChanges courseChanges,
      List filteredAssignments,
      AssignmentFilter assignmentFilter,
      boolean hideCompleted,
      Set unfinishedSnapshotIds,
      Set onTimeSnapshotIds,
      Set overdueSnapshotIds,
      boolean isLoggedIn,
      boolean isLoading,
      boolean hasLoaded,
      Function1 onNavigateToCourseDetail,
      boolean remindersEnabled,
      boolean expandedTimeline,
      Function1 onMarkAssignmentComplete,
      Function1 onToggleAssignmentReminder,
      Function1 onViewAssignmentDetail,
      Function1 onFilterChange,
      Function1 onNavigateToAssignments,
      Function1 onNavigateToWidgetEdit,
      Function0 onPickWidgetPhoto,
      Function0 onClearWidgetPhoto,
      Composer composer,
      int changed) {
    // Each getClass() call is a null check that throws NullPointerException; section,
    // courseListCache and courseChanges are not checked here.
    todayCourses.getClass();
    quietDays.getClass();
    filteredAssignments.getClass();
    assignmentFilter.getClass();
    unfinishedSnapshotIds.getClass();
    onTimeSnapshotIds.getClass();
    overdueSnapshotIds.getClass();
    onNavigateToCourseDetail.getClass();
    onMarkAssignmentComplete.getClass();
    onToggleAssignmentReminder.getClass();
    onViewAssignmentDetail.getClass();
    onFilterChange.getClass();
    onNavigateToAssignments.getClass();
    onNavigateToWidgetEdit.getClass();
    onPickWidgetPhoto.getClass();
    onClearWidgetPhoto.getClass();
    composer.startRestartGroup(-1421442881);
    int dirty;
    // dirty, and after it dirty0, hold ten slots, from section through onTimeSnapshotIds. Where
    // the caller set a slot's identity bit (8, 0x40, 0x200, 0x1000, 0x40000, 0x8000000 or
    // 0x40000000), identity is compared instead of equality.
    if ((changed & 6) == 0) {
      dirty = (((changed & 8) == 0 ? composer.changed(section) : composer.changedInstance(section)) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= ((changed & 0x40) == 0 ? composer.changed(todayCourses) : composer.changedInstance(todayCourses)) ? 32 : 16;
    }
    int bit128 = 128;
    if ((changed & 0x180) == 0) {
      dirty |= ((changed & 0x200) == 0 ? composer.changed(courseListCache) : composer.changedInstance(courseListCache)) ? 256 : 128;
    }
    int bit1024 = 1024;
    if ((changed & 0xc00) == 0) {
      dirty |= ((changed & 0x1000) == 0 ? composer.changed(quietDays) : composer.changedInstance(quietDays)) ? 2048 : 1024;
    }
    int bit8192 = 8192;
    if ((changed & 0x6000) == 0) {
      dirty |= composer.changedInstance(courseChanges) ? 16384 : 8192;
    }
    int bit65536 = 65536;
    if ((changed & 0x30000) == 0) {
      dirty |= ((changed & 0x40000) == 0 ? composer.changed(filteredAssignments) : composer.changedInstance(filteredAssignments))
          ? 131072 : 65536;
    }
    int bit524288 = 524288;
    if ((changed & 0x180000) == 0) {
      // assignmentFilter is compared by its ordinal, so only a different enum constant counts as a
      // change.
      dirty |= composer.changed(assignmentFilter.ordinal()) ? 1048576 : 524288;
    }
    int bit4194304 = 4194304;
    if ((0xc00000 & changed) == 0) {
      dirty |= composer.changed(hideCompleted) ? 8388608 : 4194304;
    }
    int bit33554432 = 33554432;
    if ((0x6000000 & changed) == 0) {
      dirty |= ((0x8000000 & changed) == 0 ? composer.changed(unfinishedSnapshotIds) : composer.changedInstance(unfinishedSnapshotIds))
          ? 67108864 : 33554432;
    }
    int dirty0 = (0x30000000 & changed) == 0
        ? dirty | (((0x40000000 & changed) == 0 ? composer.changed(onTimeSnapshotIds) : composer.changedInstance(onTimeSnapshotIds))
            ? 536870912 : 268435456)
        : dirty;
    // dirty1 and dirty2 hold the remaining parameters, with no caller flags to reuse, so each one
    // is compared fresh. The 0xc00 in dirty2 gives slot 3 the value 3, which marks
    // onPickWidgetPhoto as static so it is not compared.
    int dirty1 = (composer.changed(overdueSnapshotIds) ? 4 : 2) | (composer.changed(isLoggedIn) ? 32 : 16)
        | (composer.changed(isLoading) ? 256 : 128) | (composer.changed(hasLoaded) ? 2048 : bit1024)
        | (composer.changed(remindersEnabled) ? 131072 : bit65536) | (composer.changed(expandedTimeline) ? 1048576 : bit524288)
        | (composer.changedInstance(onMarkAssignmentComplete) ? 8388608 : bit4194304)
        | (composer.changedInstance(onToggleAssignmentReminder) ? 67108864 : bit33554432)
        | (composer.changedInstance(onViewAssignmentDetail) ? 536870912 : 268435456);
    int dirty2 = 0xc00 | (composer.changedInstance(onFilterChange) ? 4 : 2) | (composer.changedInstance(onNavigateToAssignments) ? 32 : 16)
        | (composer.changedInstance(onNavigateToWidgetEdit) ? 256 : bit128) | (composer.changedInstance(onClearWidgetPhoto) ? 16384 : bit8192);
    // Each mask selects the force bit and the unchanged bit of the slots its word fills. Each
    // constant is that mask with the force bit cleared (0x12492492, 0x12490492, 0x2492). So the
    // body is skipped only when every compared argument is unchanged and no run is forced.
    if (composer.shouldExecute((dirty0 & 0x12492493) != 306783378 || (dirty1 & 0x12490493) != 306775186
        || (dirty2 & 0x2493) != 9362, dirty0 & 1)) {
      // The defaults group holds no default expressions here; when a run is forced and the
      // defaults stay valid, it only skips to its end.
      composer.startDefaults();
      if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
        composer.skipToGroupEnd();
      }
      composer.endDefaults();
      MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(new w40(8.0F, true, new x53((byte) 15)), Alignment.Companion.getStart(), composer, 6);
      int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      Modifier base = Modifier.Companion;
      // The column gets a bare modifier, so any size or padding comes from the children below.
      Modifier materialized = ComposedModifierKt.materializeModifier(composer, base);
      ComposeUiNode.Companion.getClass();
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(ComposeUiNode.Companion.getConstructor());
      } else {
        composer.useNode();
      }
      dg3.X(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
      dg3.X(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
      Integer hashKey = compositeKeyHash;
      dg3.X(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashKey);
      dg3.T(composer);
      dg3.X(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
      HomeSection.HomeSectionType type = section.getType();
      int ordinal = type.ordinal();
      // The outer switch handles ordinal 0, and the nested switch under default takes 1, 2 and 3,
      // which are the only cases that need the empty marker.
      switch (ordinal) {
        case 0:
          {
            composer.startReplaceGroup(-1342356202);
            int shifted = dirty1 << 3;
            // The flags rearrange slots for showCourseTimeline. dirty0 >> 3 & 0xe moves
            // todayCourses from slot 1 to slot 0, dirty0 >> 6 & 0x70 moves quietDays from slot 3
            // to slot 1, and dirty1 >> 12 & 0x380 moves expandedTimeline from slot 6 to slot 2.
            TimeSliderUi.showCourseTimeline(todayCourses, quietDays, expandedTimeline, isLoggedIn, hasLoaded,
                onClearWidgetPhoto, courseListCache, courseChanges, onMarkAssignmentComplete, composer,
                dirty0 >> 3 & 0xe | dirty0 >> 6 & 0x70 | dirty1 >> 12 & 0x380 | dirty1 << 6 & 0x1c00
                    | shifted & 0xe000 | dirty2 << 3 & 0x70000 | 0x200000 | dirty0 << 12 & 0x380000
                    | dirty0 << 9 & 0x1c00000 | shifted & 0xe000000);
            composer.endReplaceGroup();
            break;
          }
        default:
          {
            Object empty = Composer.Companion.getEmpty();
            switch (ordinal) {
              case 1:
                {
                  composer.startReplaceGroup(-1341680340);
                  HomeSection.Companion companion = HomeSection.Companion;
                  SectionHeaders.SectionTitle(sectionTitle(section, composer), null, composer, 0, 2);
                  // The filter header appears only when logged in; the empty replace group on the
                  // other path keeps both cases distinct in the slot table.
                  if (isLoggedIn) {
                    composer.startReplaceGroup(-1341688803);
                    androidx.glance.appwidget.protobuf.o.a(assignmentFilter, hideCompleted, onNavigateToAssignments,
                        composer, dirty0 >> 18 & 0xe | 0x30 | dirty0 >> 15 & 0x380 | dirty2 << 6 & 0x1c00);
                    composer.endReplaceGroup();
                  } else {
                    composer.startReplaceGroup(-1341415879);
                    composer.endReplaceGroup();
                  }
                  if (filteredAssignments.isEmpty()) {
                    composer.startReplaceGroup(-1341353755);
                    // The loading argument is isLoading || (!hasLoaded && isLoggedIn), because &&
                    // binds tighter than ||. Example: not loading, not yet loaded and logged in
                    // gives true; the same state while logged out gives false.
                    androidx.glance.appwidget.protobuf.o.b(isLoggedIn, isLoading || !hasLoaded && isLoggedIn,
                        assignmentFilter, onClearWidgetPhoto, composer,
                        dirty1 >> 3 & 0xe | dirty0 >> 12 & 0x380 | dirty2 >> 3 & 0x1c00);
                    composer.endReplaceGroup();
                  } else {
                    composer.startReplaceGroup(-1340930233);
                    // The course map is rebuilt when todayCourses' slot reads different (32), or
                    // when its identity bit 0x40 is set and the composer reports a change;
                    // otherwise the remembered map is reused.
                    int coursesChanged =
                        (dirty0 & 0x70) != 32 && ((dirty0 & 0x40) == 0 || !composer.changed(todayCourses)) ? 0 : 1;
                    Object courseMapValue = composer.rememberedValue();
                    if (coursesChanged != 0 || courseMapValue == empty) {
                      // Index today's courses by course number.
                      int capacity = us5.b0(gv1.C(todayCourses, 10));
                      // Whatever capacity is computed from the list, the map starts with at least
                      // 16 buckets.
                      int initialCapacity = capacity < 16 ? 16 : capacity;
                      LinkedHashMap byCourseNo = new LinkedHashMap<>(initialCapacity);
                      courseMapValue = byCourseNo;
                      Iterator iterator = todayCourses.iterator();
                      while (iterator.hasNext()) {
                        Object course = iterator.next();
                        // A later course with the same course number replaces the earlier one,
                        // while the key keeps its first insertion position in the LinkedHashMap.
                        // Every element must be a Course, or the cast throws ClassCastException.
                        byCourseNo.put(((Course) course).getCourseNo(), course);
                      }
                      composer.updateRememberedValue(courseMapValue);
                    }
                    Map courseMap = (Map) courseMapValue;
                    // The assignment card fills the width with the theme's surface color. Its
                    // content lambda is remembered under a fixed key and captures the assignments,
                    // the three snapshot id sets, the course map, remindersEnabled and three
                    // callbacks.
                    rr7.e(fx2.O(SizeKt.fillMaxWidth(base, 1.0F), 16.0F, 0.0F, 2), null,
                        fv3.l(((ThemeValues) composer.consume(cv5.a)).colorScheme.surface, 0L, composer, 14), null,
                        ComposableLambdaKt.rememberComposableLambda(-1755553445, true,
                            new wb4(filteredAssignments, overdueSnapshotIds, courseMap, unfinishedSnapshotIds,
                                onTimeSnapshotIds, remindersEnabled, onToggleAssignmentReminder,
                                onViewAssignmentDetail, onFilterChange),
                            composer, 6),
                        composer, 196614, 26);
                    composer.endReplaceGroup();
                  }
                  composer.endReplaceGroup();
                  break;
                }
              case 2:
              case 3:
                {
                  composer.startReplaceGroup(-1337979901);
                  HomeSection.Companion companion = HomeSection.Companion;
                  SectionHeaders.SectionTitle(sectionTitle(section, composer), null, composer, 0, 2);
                  List<WidgetItem> widgets = section.getWidgets();
                  // Both the key function and the move handler capture nothing, so each is created
                  // once and then reused on every pass.
                  Object widgetKey = composer.rememberedValue();
                  if (widgetKey == empty) {
                    widgetKey = new sd3((byte) 26);
                    composer.updateRememberedValue(widgetKey);
                  }
                  Function1 widgetKeyFn = (Function1) widgetKey;
                  Object moveHandler = composer.rememberedValue();
                  if (moveHandler == empty) {
                    moveHandler = new ei3((byte) 6);
                    composer.updateRememberedValue(moveHandler);
                  }
                  // Here the list is read-only (false). Flag 0x36c30 marks slots 1, 3, 4 and 5 as
                  // static, and dirty2 & 0x380 passes onNavigateToWidgetEdit's slot 2 straight
                  // through. The default mask 64 (bit 6) marks the seventh argument, given as
                  // null, as defaulted.
                  WidgetCardsKt.widgetList(widgets, false, onNavigateToWidgetEdit, widgetKeyFn, (Function2) moveHandler,
                      onPickWidgetPhoto, null, composer, dirty2 & 0x380 | 0x36c30, 64);
                  composer.endReplaceGroup();
                  break;
                }
              default:
                throw gg9.o(1065078773, composer, false);
            }
            break;
          }
      }
      // Closes the column after whichever branch ran has emitted its content.
      composer.endNode();
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new yb4(section, todayCourses, courseListCache, quietDays, courseChanges, filteredAssignments,
          assignmentFilter, hideCompleted, unfinishedSnapshotIds, onTimeSnapshotIds, overdueSnapshotIds, isLoggedIn,
          isLoading, hasLoaded, onNavigateToCourseDetail, remindersEnabled, expandedTimeline,
          onMarkAssignmentComplete, onToggleAssignmentReminder, onViewAssignmentDetail, onFilterChange,
          onNavigateToAssignments, onNavigateToWidgetEdit, onPickWidgetPhoto, onClearWidgetPhoto, changed));
    }
  }

  // Draws a rounded, filled bar of the given height.
  public static final void VerticalSpacer(float height, Modifier modifier, Composer composer, int changed, int defaults) {
    // Bit 2 of defaults means the modifier was omitted: its slot is then set to 0x30 (static)
    // without a comparison, and the full-width default is applied below. The height slot is taken
    // exactly as the caller passed it.
    composer.startRestartGroup(-637864251);
    int modifierDefault = defaults & 2;
    int dirty;
    if (modifierDefault != 0) {
      dirty = changed | 0x30;
    } else if ((changed & 0x30) == 0) {
      dirty = (composer.changed(modifier) ? 32 : 16) | changed;
    } else {
      dirty = changed;
    }
    // Example: EmptyTodayCourses passes changed 6 with defaults 2, so dirty is 0x36; masked with
    // 0x13 that gives 18, and the body may be skipped. SectionFrame's first bar passes 54 (0x36)
    // together with its own modifier and reaches the same value.
    if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
      if (modifierDefault != 0) {
        modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
      }
      // The modifier chain takes height, clips with ShapeConstants.CIRCLE and fills with the
      // theme's surfaceContainerHighest color.
      hp0.a(ActionLauncher.background(ClipKt.clip(m19.e(modifier, height), ShapeConstants.CIRCLE), ((ThemeValues) composer.consume(cv5.a)).colorScheme.surfaceContainerHighest, AnimationSpecs.RECTANGLE), composer, 0);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new VerticalSpacerRestart(height, modifier, changed, defaults));
    }
  }

  /**
   * Wraps content in a full-width container with the theme's surface color; the lambda handed to
   * that container is remembered under a fixed key.
   */
  public static final void HomeCard(ComposableLambdaImpl content, Composer composer, int changed) {
    composer.startRestartGroup(712162252);
    // Only one slot exists, so (changed & 3) == 2 means content is unchanged and nothing forces a
    // run.
    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
      rr7.e(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), null, fv3.l(((ThemeValues) composer.consume(cv5.a)).colorScheme.surface, 0L, composer, 14), null,
          ComposableLambdaKt.rememberComposableLambda(1961023002, true, new jt0(content, (byte) 6), composer, 6), composer, 196614, 26);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new HomeCardRestart(content, changed));
    }
  }

  /**
   * Stacks two 10-high bars in a column: the first at 60 percent of the width, the second at full
   * width.
   */
  public static final void SectionFrame(Modifier modifier, Composer composer, int changed) {
    composer.startRestartGroup(-1695275393);
    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
      MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(new w40(8.0F, true, new x53((byte) 15)), Alignment.Companion.getStart(), composer, 6);
      int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
      ComposeUiNode.Companion.getClass();
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(ComposeUiNode.Companion.getConstructor());
      } else {
        composer.useNode();
      }
      dg3.X(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
      dg3.X(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
      Integer hashKey = compositeKeyHash;
      dg3.X(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashKey);
      dg3.T(composer);
      dg3.X(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
      // Flag 54 (0x36) marks both height and the explicit modifier as static, so neither is
      // compared. The second bar uses defaults 2 to get the full-width modifier.
      VerticalSpacer(10.0F, SizeKt.fillMaxWidth(Modifier.Companion, 0.6F), composer, 54, 0);
      VerticalSpacer(10.0F, null, composer, 6, 2);
      composer.endNode();
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new SectionFrameRestart(modifier, changed));
    }
  }

  // Placeholder preview of the today-courses section.
  public static final void EmptyTodayCourses(int changed, Composer composer) {
    composer.startRestartGroup(722153905);
    // Runs when changed is nonzero: EditableSection passes 0, which lets it be skipped, and the
    // restart class forces a run.
    if (composer.shouldExecute(changed != 0, changed & 1)) {
      Modifier paddedModifier = fx2.O(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 16.0F, 0.0F, 2);
      Object semanticsBlock = composer.rememberedValue();
      if (semanticsBlock == Composer.Companion.getEmpty()) {
        semanticsBlock = new sd3((byte) 27);
        composer.updateRememberedValue(semanticsBlock);
      }
      Modifier columnModifier = gp8.a(paddedModifier, (Function1) semanticsBlock);
      // The arrangement argument is 12 here, against 8 in EmptyUpcomingAssignments.
      MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(new w40(12.0F, true, new x53((byte) 15)), Alignment.Companion.getStart(), composer, 6);
      int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
      ComposeUiNode.Companion.getClass();
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(ComposeUiNode.Companion.getConstructor());
      } else {
        composer.useNode();
      }
      dg3.X(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
      dg3.X(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
      Integer hashKey = compositeKeyHash;
      dg3.X(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashKey);
      dg3.T(composer);
      dg3.X(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
      // The card comes first and a 36-high bar follows, the reverse of the upcoming-assignments
      // placeholder.
      HomeCard(pv0.h1, composer, 6);
      VerticalSpacer(36.0F, null, composer, 6, 2);
      composer.endNode();
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new EmptyTodayCoursesRestart(changed));
    }
  }

  /**
   * Must be called during composition because it reads string resources through the composer.
   * Course sections use the time-slider title, and every other type except CUSTOM uses its type's
   * default title resource.
   */
  public static final String sectionTitle(HomeSection section, Composer composer) {
    HomeSection.HomeSectionType type = section.getType();
    switch (type) {
      case TODAY_COURSES:
        return f72.k(composer, 1009097713, R.string.home_time_slider_title, composer, false);
      case CUSTOM:
        composer.startReplaceGroup(1009100807);
        composer.endReplaceGroup();
        // A CUSTOM section returns its stored title unchanged, and its empty replace group mirrors
        // the group that the default branch opens.
        return section.getTitle();
      default:
        {
          composer.startReplaceGroup(1009101422);
          String title = StringResources_androidKt.stringResource(section.getType().getDefaultTitleRes(), composer, 0);
          composer.endReplaceGroup();
          return title;
        }
    }
  }

    /** The restart lambda of EmptyUpcomingAssignments: composes it again with the same arguments. */
    public static final class EmptyUpcomingAssignmentsRestart implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> {
        public final int changed;

        public EmptyUpcomingAssignmentsRestart(int changed) {
            this.changed = changed;
        }

        @Override
        public kotlin.Unit invoke(Composer composer, Integer ignored) {
            // changed | 1 sets the force bit before updateChangedFlags adapts the flags for the
            // rerun, so shouldExecute receives a nonzero first argument.
            EmptyUpcomingAssignments(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer);
            return kotlin.Unit.INSTANCE;
        }
    }

    /** The restart lambda of SectionItem: composes it again with the same arguments. */
    public static final class SectionItemRestart implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> {
        public final HomeSection section;
        public final Function0 onClick;
        public final ComposableLambdaImpl content;
        public final int changed;

        public SectionItemRestart(HomeSection section, Function0 onClick, ComposableLambdaImpl content, int changed) {
            this.section = section;
            this.onClick = onClick;
            this.content = content;
            this.changed = changed;
        }

        @Override
        public kotlin.Unit invoke(Composer composer, Integer ignored) {
            // The fields replay the arguments of the pass that registered this scope, and the
            // force bit makes the body run instead of skipping.
            SectionItem(this.section, this.onClick, this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }

    /** The restart lambda of EditableSection: composes it again with the same arguments. */
    public static final class EditableSectionRestart implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> {
        public final HomeSection section;
        public final ArrayList sectionOrder;
        public final boolean isDragging;
        public final float dragOffset;
        public final Function0 onDragStart;
        public final Function1 onDrag;
        public final Function0 onDragEnd;
        public final Function1 onPositioned;
        public final Function0 onRemove;
        public final Function1 onEditWidget;
        public final Function2 onMoveWidget;
        public final Function1 onSectionsChange;
        public final Function0 onAddWidget;
        public final int changed;

        public EditableSectionRestart(HomeSection section, ArrayList sectionOrder, boolean isDragging, float dragOffset, Function0 onDragStart, Function1 onDrag, Function0 onDragEnd, Function1 onPositioned, Function0 onRemove, Function1 onEditWidget, Function2 onMoveWidget, Function1 onSectionsChange, Function0 onAddWidget, int changed) {
            this.section = section;
            this.sectionOrder = sectionOrder;
            this.isDragging = isDragging;
            this.dragOffset = dragOffset;
            this.onDragStart = onDragStart;
            this.onDrag = onDrag;
            this.onDragEnd = onDragEnd;
            this.onPositioned = onPositioned;
            this.onRemove = onRemove;
            this.onEditWidget = onEditWidget;
            this.onMoveWidget = onMoveWidget;
            this.onSectionsChange = onSectionsChange;
            this.onAddWidget = onAddWidget;
            this.changed = changed;
        }

        @Override
        public kotlin.Unit invoke(Composer composer, Integer ignored) {
            // All thirteen arguments are replayed in their original order, so the rerun sees the
            // same section, order, drag state and callbacks as the pass that registered it.
            EditableSection(this.section, this.sectionOrder, this.isDragging, this.dragOffset, this.onDragStart, this.onDrag, this.onDragEnd, this.onPositioned, this.onRemove, this.onEditWidget, this.onMoveWidget, this.onSectionsChange, this.onAddWidget, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }

    /** The restart lambda of VerticalSpacer: composes it again with the same arguments. */
    public static final class VerticalSpacerRestart implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> {
        public final float height;
        public final Modifier modifier;
        public final int changed;
        public final int defaults;

        public VerticalSpacerRestart(float height, Modifier modifier, int changed, int defaults) {
            this.height = height;
            this.modifier = modifier;
            this.changed = changed;
            this.defaults = defaults;
        }

        @Override
        public kotlin.Unit invoke(Composer composer, Integer ignored) {
            // defaults is passed through unchanged, so an omitted modifier is again replaced by
            // the full-width default on the rerun.
            VerticalSpacer(this.height, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
            return kotlin.Unit.INSTANCE;
        }
    }

    /** The restart lambda of HomeCard: composes it again with the same arguments. */
    public static final class HomeCardRestart implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> {
        public final ComposableLambdaImpl content;
        public final int changed;

        public HomeCardRestart(ComposableLambdaImpl content, int changed) {
            this.content = content;
            this.changed = changed;
        }

        @Override
        public kotlin.Unit invoke(Composer composer, Integer ignored) {
            // The same content lambda is replayed with the force bit set, so the card is composed
            // again rather than skipped.
            HomeCard(this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }

    /** The restart lambda of SectionFrame: composes it again with the same arguments. */
    public static final class SectionFrameRestart implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> {
        public final Modifier modifier;
        public final int changed;

        public SectionFrameRestart(Modifier modifier, int changed) {
            this.modifier = modifier;
            this.changed = changed;
        }

        @Override
        public kotlin.Unit invoke(Composer composer, Integer ignored) {
            // The stored modifier is replayed with the force bit set, so both bars are emitted
            // again.
            SectionFrame(this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }

    /** The restart lambda of EmptyTodayCourses: composes it again with the same arguments. */
    public static final class EmptyTodayCoursesRestart implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> {
        public final int changed;

        public EmptyTodayCoursesRestart(int changed) {
            this.changed = changed;
        }

        @Override
        public kotlin.Unit invoke(Composer composer, Integer ignored) {
            // With no arguments to replay, only the force bit matters here: it makes the rerun
            // compose the placeholder instead of skipping it.
            EmptyTodayCourses(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer);
            return kotlin.Unit.INSTANCE;
        }
    }
}
