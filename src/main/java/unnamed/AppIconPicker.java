/*
 * Builds a Jetpack Compose demo of choosing the app's launcher icon. drawSettingsList sends a
 * settings path and caption to FeatureDemo.show. drawIconPicker stacks a home-screen mock-up
 * (drawColorGrid), a panel of icon options (drawIconGroups) and a highlight overlay in one box.
 * When the code is entered through drawIconPicker, every callback below is built from its single
 * onDataChanged function, wrapped in remembered thunks and modifier blocks. drawAppIcon renders an
 * icon drawable to a bitmap plus shape and caches it in the composition; the preview, option and
 * tile composables draw that result, or a themed placeholder when it is null. Each composable
 * follows the Compose restart-group protocol: it builds a changed bitmask, skips when every
 * tracked input reads unchanged, and gives the runtime a restart object holding its original
 * arguments.
 */
package unnamed;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.ComposedModifierKt;

import android.content.Context;

import org.landevia.app.tigerduck.appicon.AppIcon;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.landevia.app.tigerduck.fdroid.R;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.holders.ComposeHelpers;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.BoxKt;

/**
 * Demo screen of the app icon setting: a launcher mock-up with the picked icon
 * in its centre tile, and the icon choices below it.
 */
public abstract class AppIconPicker {

  /**
   * Caption handed to FeatureDemo.show; drawSettingsList turns this pair into a single string
   * through BilingualTexts.resolve, which reads the composer, so the choice is made at composition
   * time. The second argument is kept in escaped form.
   */
  public static final BilingualText demoText = new BilingualText(
      "Demo: from Settings, Other settings, App icon, which offers Default, TigerDuck, Naihu and Christmas: Christmas is picked, and the app's icon on the home screen turns into the Christmas one.",
      "\u793a\u7bc4\uff1a\u5f9e\u8a2d\u5b9a\u7684\u300c\u5176\u4ed6\u8a2d\u5b9a\u300d\u9032\u5165\u300c\u7a0b\u5f0f\u5716\u6a19\u300d\uff0c\u5728\u300c\u9810\u8a2d\u300d\u3001\u300cTigerDuck\u300d\u3001\u300c\u5976\u864e\u300d\u8207\u300c\u8056\u8a95\u300d\u4e2d\u9078\u64c7\u300c\u8056\u8a95\u300d\uff0c\u4e3b\u756b\u9762\u4e0a\u7684\u7a0b\u5f0f\u5716\u6a19\u5c31\u63db\u6210\u8056\u8a95\u7248\u3002");

  /** The icon the demo picks. */
  public static final AppIcon selectedIcon = AppIcon.TIGER_DUCK_CHRISTMAS;

  /** Preview size of an icon option. */
  public static final float largeIconSize;

  /** Size of a home-screen tile. */
  public static final float smallIconSize;

  static {
    // Both sizes are in dp: SizeKt.size takes them directly, and drawAppIcon converts them to
    // pixels with the density's roundToPx. Options use 34 inside a box of 10 + 34 = 44; launcher
    // tiles, the centre tile and its two previews all use 26.
    largeIconSize = 34.0F;
    smallIconSize = 26.0F;
  }

  /**
   * visible is the only tracked parameter. Its state sits in bits 1 to 3 of changedFlags, and bit
   * 0 forces the body to run.
   */
  public static final void drawSettingsList(int changedFlags, Composer composer, boolean visible) {
    composer.startRestartGroup(-659199851);
    int flags;
    // When the caller left visible's state unknown (bits 1 and 2 clear), it is compared now. 4
    // marks it changed and 2 unchanged; e.g. changedFlags 0 with visible flipped gives flags 4.
    if ((changedFlags & 6) == 0) {
      flags = (composer.changed(visible) ? 4 : 2) | changedFlags;
    } else {
      flags = changedFlags;
    }
    // The body runs unless the low two bits read exactly 2, that is, visible is known unchanged
    // and no run is forced. With flags 2 the previous output is kept through skipToGroupEnd.
    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
      String text = BilingualTexts.resolve(demoText, composer);
      // Builds one section entry: the settings feature title, the other-settings section and five
      // item labels, starting with the app-icon entry. The other-settings string appears both as
      // the section and as the last label.
      List steps = CollectionUtils.singletonList(new SectionEntry(StringResources_androidKt.stringResource(R.string.feature_settings, composer, 0),
          StringResources_androidKt.stringResource(R.string.settings_section_other_settings, composer, 0),
          CollectionUtils.asList(new String[]{StringResources_androidKt.stringResource(R.string.settings_app_icon, composer, 0),
              StringResources_androidKt.stringResource(R.string.settings_storage_title, composer, 0), StringResources_androidKt.stringResource(R.string.settings_page_browser, composer, 0),
              StringResources_androidKt.stringResource(R.string.settings_page_moodle, composer, 0), StringResources_androidKt.stringResource(R.string.settings_section_other_settings, composer, 0)}), 0,
          true));
      DemoSpacing spacing = Arrangement.DEFAULT_COLOR;
      // flags << 3 & 0x70 moves visible's state from bits 1–3 into bits 4–6, the slot of show's
      // second argument, which is visible; e.g. state 4 becomes 32. The bits of 0xc38d80 are fixed
      // states for the other arguments. The defaults mask 64 has only bit 6 set, which marks the
      // seventh argument, the null, as defaulted.
      FeatureDemo.show(text, visible, 6500, DemoLayout.STANDARD, steps, 0.36F, null, spacing, composer, flags << 3 & 0x70 | 0xc38d80, 64);
    } else {
      composer.skipToGroupEnd();
    }
    // endRestartGroup returns null when the body read nothing that can invalidate this scope.
    // Otherwise the scope gets a FrameAction holding the original changedFlags and visible, which
    // the runtime uses when this group must recompose.
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new FrameAction((byte) 0, changedFlags, visible));
    }
  }

  /**
   * Root of the picker demo: one full-size box holding the launcher mock-up, the option panel and
   * the highlight overlay, all fed from onDataChanged.
   */
  public static final void drawIconPicker(Function0 onDataChanged, Composer composer, int changedFlags) {
    composer.startRestartGroup(-212063948);
    int flags;
    if ((changedFlags & 6) == 0) {
      // onDataChanged is compared by instance, not equality. This check happens only when the
      // caller left its state bits clear.
      flags = (composer.changedInstance(onDataChanged) ? 4 : 2) | changedFlags;
    } else {
      flags = changedFlags;
    }
    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
      // callbackFlags holds onDataChanged's state. Only 4 (changed) rebuilds the thunks below; 2
      // keeps the cached ones, and so does a static 6 passed in by a caller.
      int callbackFlags = flags & 0xe;
      int invalid = callbackFlags == 4 ? 1 : 0;
      // Each rememberedValue/updateRememberedValue pair reads or fills the next slot in this
      // group. The five thunks and the modifier block must therefore be created in the same order
      // on every pass; reordering them or making one conditional would hand a cached object to the
      // wrong consumer.
      Object remembered = composer.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      if (invalid != 0 || remembered == empty) {
        // The thunks built here differ only in their byte tag (3 to 7), and all wrap
        // onDataChanged. Tag 3 becomes drawIconGroups' onSelect.
        remembered = new CallbackThunk(onDataChanged, (byte) 3);
        composer.updateRememberedValue(remembered);
      }
      Function0 groupsCallback = (Function0) remembered;
      int invalid2 = callbackFlags == 4 ? 1 : 0;
      Object remembered2 = composer.rememberedValue();
      if (invalid2 != 0 || remembered2 == empty) {
        // The tag-4 thunk is not passed on directly. It is wrapped further down in a modifier
        // block for the option panel.
        remembered2 = new CallbackThunk(onDataChanged, (byte) 4);
        composer.updateRememberedValue(remembered2);
      }
      Function0 groupsModifierCallback = (Function0) remembered2;
      int invalid3 = callbackFlags == 4 ? 1 : 0;
      Object remembered3 = composer.rememberedValue();
      if (invalid3 != 0 || remembered3 == empty) {
        // The tag-5 thunk becomes the click callback of the mock-up's centre tile.
        remembered3 = new CallbackThunk(onDataChanged, (byte) 5);
        composer.updateRememberedValue(remembered3);
      }
      Function0 gridCallback = (Function0) remembered3;
      Modifier fill = SizeKt.FILL;
      // A TOP_START box that does not propagate min constraints. Children are placed in call
      // order, so the grid comes first and the option panel and highlight are drawn over it.
      MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(PageFinder.TOP_START, false);
      int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
      Modifier materialized = ComposedModifierKt.materializeModifier(composer, fill);
      ComposeUiNode.Companion.getClass();
      // The layout node is created on first composition and reused afterwards. The four setters
      // must run after createNode/useNode and before any child is emitted, and endNode near the
      // end closes this node.
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(ComposeUiNode.Companion.getConstructor());
      } else {
        composer.useNode();
      }
      NodeUpdater.set(PageFinder.LAYOUT_SETTER, composer, boxPolicy);
      NodeUpdater.set(PageFinder.LOCALS_SETTER, composer, locals);
      Integer keyHashValue = keyHash;
      NodeUpdater.set(PageFinder.KEY_SETTER, composer, keyHashValue);
      NodeUpdater.initKeyHash(composer);
      NodeUpdater.set(PageFinder.MODIFIER_SETTER, composer, materialized);
      // changedFlags 0 leaves drawColorGrid to compare the tag-5 thunk itself.
      drawColorGrid(gridCallback, composer, 0);
      // Keyed on the remembered tag-4 thunk itself. The block is therefore rebuilt only when that
      // thunk is, which happens only when onDataChanged changes.
      boolean changed = composer.changed(groupsModifierCallback);
      Object remembered4 = composer.rememberedValue();
      if (changed || remembered4 == empty) {
        remembered4 = new CallbackModifierBlock(groupsModifierCallback, (byte) 6);
        composer.updateRememberedValue(remembered4);
      }
      Function1 groupsBlock = (Function1) remembered4;
      // The option panel gets the tag-3 thunk as onSelect and a modifier made from the tag-4
      // block. changedFlags 0 makes it compare both.
      drawIconGroups(0, groupsCallback, composer, ComposeHelpers6.withBlock(Modifier.Companion, groupsBlock));
      int invalid5 = callbackFlags == 4 ? 1 : 0;
      Object remembered5 = composer.rememberedValue();
      if (invalid5 != 0 || remembered5 == empty) {
        remembered5 = new CallbackThunk(onDataChanged, (byte) 6);
        composer.updateRememberedValue(remembered5);
      }
      Function0 highlightStart = (Function0) remembered5;
      int invalid6 = callbackFlags == 4 ? 1 : 0;
      Object remembered6 = composer.rememberedValue();
      if (invalid6 != 0 || remembered6 == empty) {
        remembered6 = new CallbackThunk(onDataChanged, (byte) 7);
        composer.updateRememberedValue(remembered6);
      }
      // Uses the same "picked icon" label string that drawIconOption gives to selectedIcon's
      // highlightModifier, with the tag-6 and tag-7 thunks. The flags 6 mark the literal label as
      // static.
      DemoWidgets.highlight("picked icon", highlightStart, (Function0) remembered6, composer, 6);
      composer.endNode();
    } else {
      composer.skipToGroupEnd();
    }
    // Registers an IconPickerRestart holding onDataChanged and the original changedFlags, so a
    // restart sees the same inputs.
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new IconPickerRestart(onDataChanged, changedFlags, (byte) 0));
    }
  }

  /**
   * Draws the home-screen mock-up: a gradient screen with a progress strip, three rows of four
   * tiles including the app tile, a dock of four tiles and a rounded bar at the bottom. Only
   * onCenterClick is tracked.
   */
  public static final void drawColorGrid(Function0 onCenterClick, Composer composer, int changedFlags) {
    Function2 setModifier = PageFinder.MODIFIER_SETTER;
    Function2 setKeyHash = PageFinder.KEY_SETTER;
    Function2 setLocals = PageFinder.LOCALS_SETTER;
    Function2 setLayout = PageFinder.LAYOUT_SETTER;
    Alignment.Vertical top = PageFinder.TOP;
    androidx.compose.foundation.layout.Arrangement.Horizontal start = Arrangements.start;
    composer.startRestartGroup(-1341766309);
    // Unlike drawIconPicker, this always ORs a fresh instance check into the caller's bits. A
    // caller passing 4 therefore keeps 'changed' even when the instance matches.
    int flags = changedFlags | (composer.changedInstance(onCenterClick) ? 4 : 2);
    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
      ColorScheme2 colorScheme = ((ThemeValues) composer.consume(LocalStyles.THEME)).colorScheme;
      float tileSize = AppIconPicker.smallIconSize;
      // Renders the default icon only to borrow its shape, so every plain tile takes the launcher
      // icon's outline. If the drawable is missing, pairHolder is null and DEFAULT_SHAPE is used.
      PairHolder pairHolder = drawAppIcon(AppIcon.DEFAULT, tileSize, composer, 54);
      Shape tileShape;
      if (pairHolder == null || (tileShape = pairHolder.second) == null) {
        tileShape = DimenFactory.DEFAULT_SHAPE;
      }
      Modifier fill = SizeKt.FILL;
      InlineColor[] gradientColors = new InlineColor[2];
      long primaryContainer = colorScheme.primaryContainer;
      gradientColors[0] = new InlineColor(primaryContainer);
      long tertiaryContainer = colorScheme.tertiaryContainer;
      gradientColors[1] = new InlineColor(tertiaryContainer);
      List gradient = CollectionUtils.asList(gradientColors);
      // A gradient from primaryContainer to tertiaryContainer fills the whole screen area,
      // followed by padding of 12 and 10.
      Modifier screenModifier = PaddingKt.paddingHV(StyleHelpers5.gradientBackground(fill, new GradientBrush(gradient, null, 0L, 2139095040L)), 12.0F, 10.0F);
      // A column with 8 between children stacks the progress strip, the weighted element, the
      // three tile rows, the dock and the bottom bar.
      MeasurePolicy columnPolicy = RowPolicies.policyOf(new SpacedArrangement(8.0F, true, new AlignmentLambda((byte) 15)), PageFinder.START, composer, 6);
      int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
      Modifier materialized = ComposedModifierKt.materializeModifier(composer, screenModifier);
      ComposeUiNode.Companion.getClass();
      composer.startReusableNode();
      boolean inserting = composer.getInserting();
      Function0 constructor = ComposeUiNode.Companion.getConstructor();
      if (inserting) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }
      NodeUpdater.set(setLayout, composer, columnPolicy);
      NodeUpdater.set(setLocals, composer, locals);
      ComposeHelpers.setKeyHash(keyHash, composer, setKeyHash, composer);
      NodeUpdater.set(setModifier, composer, materialized);
      // Half-alpha onPrimaryContainer for the strip at the top of the screen.
      long statusColor = InlineColor.withAlpha(0.5F, colorScheme.onPrimaryContainer);
      DemoWidgets.progress(0.14F, 5.0F, false, new InlineColor(statusColor), composer, 54, 4);
      com.google.crypto.tink.shaded.protobuf.n.l(composer, new WeightModifier(1.0F, true));
      composer.startReplaceableGroup(256581581);
      int row = 0;
      Modifier.Companion empty;
      // Three rows of four tiles; the centre tile holds the app icon.
      while (true) {
        // empty is assigned on each pass and keeps its value after the break, where the dock row
        // and the bottom bar use it.
        empty = Modifier.Companion;
        if (row >= 3) {
          break;
        }
        // Each row is its own Row node with start arrangement and top alignment, created or reused
        // like the outer column.
        MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(start, top, composer, 0);
        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, empty);
        ComposeUiNode.Companion.getClass();
        composer.startReusableNode();
        if (composer.getInserting()) {
          composer.createNode(constructor);
        } else {
          composer.useNode();
        }
        NodeUpdater.set(setLayout, composer, rowPolicy);
        NodeUpdater.set(setLocals, composer, rowLocals);
        ComposeHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
        NodeUpdater.set(setModifier, composer, rowMaterialized);
        // The replaceable group wraps the four cells so their group keys stay scoped to this row.
        composer.startReplaceableGroup(-1822156340);
        for (int column = 0; column < 4; column++) {
          // Row 1, column 2 (second row, third column) is the app tile, and the other eleven cells
          // are plain tiles. The two branches use distinct group keys, so one kind of cell is
          // never matched to the other's slots.
          if (row == 1 && column == 2) {
            composer.startReplaceableGroup(1115530811);
            // flags & 0xe forwards onCenterClick's state as the centre tile's first parameter
            // state.
            drawCenterTile(flags & 0xe, onCenterClick, composer, new WeightModifier(1.0F, true));
            composer.endReplaceGroup();
          } else {
            composer.startReplaceableGroup(1115626911);
            // The tile index is row*4+column; e.g. row 2, column 1 gives 9. drawIconTile picks
            // palette entry index % 4, which is 1 here, so the colour depends only on the column.
            // 384 marks the literal true as static.
            drawIconTile((row << 2) + column, tileShape, true, new WeightModifier(1.0F, true), composer, 384);
            composer.endReplaceGroup();
          }
        }
        composer.endReplaceGroup();
        composer.endNode();
        row++;
      }
      composer.endReplaceGroup();
      // Dock row.
      MeasurePolicy dockPolicy = RowPolicies.rowMeasurePolicy(start, top, composer, 0);
      int dockKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap dockLocals = composer.getCurrentCompositionLocalMap();
      Modifier dockMaterialized = ComposedModifierKt.materializeModifier(composer, empty);
      ComposeUiNode.Companion.getClass();
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }
      NodeUpdater.set(setLayout, composer, dockPolicy);
      NodeUpdater.set(setLocals, composer, dockLocals);
      ComposeHelpers.setKeyHash(dockKeyHash, composer, setKeyHash, composer);
      NodeUpdater.set(setModifier, composer, dockMaterialized);
      composer.startReplaceableGroup(1834400384);
      // dockIndex is incremented before the call, so the four dock tiles get indices 1 to 4. Index
      // 4 wraps to palette entry 0, surface. They pass false, so no progress strip is drawn under
      // them.
      int dockIndex = 0;
      while (dockIndex < 4) {
        dockIndex++;
        drawIconTile(dockIndex, tileShape, false, new WeightModifier(1.0F, true), composer, 384);
      }
      composer.endReplaceGroup();
      composer.endNode();
      // Full-width bar 18 high, clipped to roundedShape(50) before the 70%-alpha surface
      // background is applied.
      BoxKt.Box(ColorModifiers.background(ClipKt.clip(SizeKt.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(empty, 1.0F), 18.0F), DimenFactory.roundedShape(50)), InlineColor.withAlpha(0.7F, colorScheme.surface), ShapeDefaults.RECTANGLE), composer, 0);
      // Closes the outer column node opened before the progress strip; the row and dock nodes were
      // closed inside.
      composer.endNode();
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      // Registers an InterleavedRow holding onCenterClick and the original changedFlags.
      scope.updateScope(new InterleavedRow(onCenterClick, changedFlags, (byte) 2));
    }
  }

  /**
   * Draws one selectable option: the preview in a 44 box with an outline and a check badge, and
   * the label below. presetSource, which drawIconGroups sets for the current icon, only makes the
   * label bold. The shape parameter is the layout modifier, e.g. a weight.
   */
  public static final void drawIconOption(int changedFlags, AppIcon icon, Function0 onSelect, Composer composer, Modifier shape, boolean presetSource) {
    composer.startRestartGroup(-1898739421);
    // Four tracked parameters in 3-bit slots: icon at bits 1–3 (4/2), onSelect at 4–6 (32/16),
    // presetSource at 7–9 (256/128) and shape at 10–12 (2048/1024). The body is skipped only when
    // flags & 0x493 equals 1170 = 2+16+128+1024: all four same and bit 0 clear.
    int flags = changedFlags | (composer.changed(icon.ordinal()) ? 4 : 2) | (composer.changedInstance(onSelect) ? 32 : 16) | (composer.changed(presetSource) ? 256 : 128) | (composer.changed(shape) ? 2048 : 1024);
    if (composer.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
      ColorScheme2 colorScheme = ((ThemeValues) composer.consume(LocalStyles.THEME)).colorScheme;
      float iconSize = AppIconPicker.largeIconSize;
      // flags & 0xe forwards icon's state, and 0x30 marks the size as static because it comes from
      // a constant.
      PairHolder pairHolder = drawAppIcon(icon, iconSize, composer, flags & 0xe | 0x30);
      Modifier padded = PaddingKt.paddingOffset(shape, 0.0F, 6.0F, 1);
      Alignment.Horizontal centerHorizontally = PageFinder.CENTER_HORIZONTALLY;
      MeasurePolicy columnPolicy = RowPolicies.policyOf(Arrangement.SPEC_CENTER, centerHorizontally, composer, 48);
      int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
      Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
      ComposeUiNode.Companion.getClass();
      composer.startReusableNode();
      boolean inserting = composer.getInserting();
      Function0 constructor = ComposeUiNode.Companion.getConstructor();
      if (inserting) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }
      Function2 setLayout = PageFinder.LAYOUT_SETTER;
      NodeUpdater.set(setLayout, composer, columnPolicy);
      Function2 setLocals = PageFinder.LOCALS_SETTER;
      NodeUpdater.set(setLocals, composer, locals);
      Integer keyHashValue = keyHash;
      Function2 setKeyHash = PageFinder.KEY_SETTER;
      NodeUpdater.set(setKeyHash, composer, keyHashValue);
      NodeUpdater.initKeyHash(composer);
      Function2 setModifier = PageFinder.MODIFIER_SETTER;
      NodeUpdater.set(setModifier, composer, materialized);
      Modifier.Companion empty = Modifier.Companion;
      Modifier iconArea = SizeKt.size(empty, 10.0F + iconSize + 0.0F);
      Modifier highlight;
      // Only the demo's selectedIcon gets the highlight modifier. The other branch opens an empty
      // group with its own key, so both branches keep one group at this position.
      if (icon == AppIconPicker.selectedIcon) {
        composer.startReplaceableGroup(-1135104027);
        highlight = DemoWidgets.highlightModifier(54, composer, empty, "picked icon");
        composer.endReplaceGroup();
      } else {
        composer.startReplaceableGroup(-1135103083);
        composer.endReplaceGroup();
        highlight = empty;
      }
      Modifier boxModifier = iconArea.then(highlight);
      MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(PageFinder.CENTER, false);
      int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
      Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }
      NodeUpdater.set(setLayout, composer, boxPolicy);
      NodeUpdater.set(setLocals, composer, boxLocals);
      ComposeHelpers.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
      NodeUpdater.set(setModifier, composer, boxMaterialized);
      // The 34 preview sits centred in the 44 box, leaving 5 on each side. 48 marks the size
      // static, and defaults 4 lets drawIconPreview fill in the plain Modifier.
      drawIconPreview(pairHolder, iconSize, null, composer, 48, 4);
      BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
      Modifier parentSize = boxScope.matchParentSize();
      // callbackFlags holds onSelect's state from bits 4–6, where 32 means changed. Only then are
      // the two blocks below rebuilt.
      int callbackFlags = flags & 0x70;
      int invalid = callbackFlags == 32 ? 1 : 0;
      Object remembered = composer.rememberedValue();
      Object emptySlot = Composer.Companion.getEmpty();
      if (invalid != 0 || remembered == emptySlot) {
        remembered = new CallbackModifierBlock(onSelect, (byte) 4);
        composer.updateRememberedValue(remembered);
      }
      // matchParentSize makes the outline cover the whole 44 box. Its modifier block wraps
      // onSelect with tag 4.
      Modifier outlineModifier = ComposeHelpers6.withBlock(parentSize, (Function1) remembered);
      long outlineColor = colorScheme.primary;
      Shape outlineShape;
      if (pairHolder == null || (outlineShape = pairHolder.second) == null) {
        outlineShape = DimenFactory.DEFAULT_SHAPE;
      }
      // A 2-wide border in the primary colour following the icon's own shape, or DEFAULT_SHAPE
      // when no image was rendered.
      BoxKt.Box(Arrangement.border(outlineModifier, 2.0F, outlineColor, outlineShape), composer, 0);
      ImageVector checkIcon = PaddingKt.fallbackIcon();
      long checkTint = colorScheme.primary;
      Modifier badgeAnchor = boxScope.align(empty, PageFinder.TOP_END);
      int invalid2 = callbackFlags == 32 ? 1 : 0;
      Object remembered2 = composer.rememberedValue();
      if (invalid2 != 0 || remembered2 == emptySlot) {
        remembered2 = new CallbackModifierBlock(onSelect, (byte) 5);
        composer.updateRememberedValue(remembered2);
      }
      // A 13-size badge anchored at the box's top end, on a surface background clipped to
      // DEFAULT_SHAPE, showing the fallback icon tinted primary. Its modifier block wraps onSelect
      // with tag 5.
      IconViews.icon(checkIcon, null, ColorModifiers.background(SizeKt.size(ComposeHelpers6.withBlock(badgeAnchor, (Function1) remembered2), 13.0F), colorScheme.surface, DimenFactory.DEFAULT_SHAPE), checkTint, composer, 48, 0);
      ListFactory.verticalSpacer(composer, true, empty, 4.0F, composer);
      // The label comes from icon.labelRes at 9sp; presetSource chooses BOLD over NORMAL.
      DemoWidgets.text(StringResources_androidKt.stringResource(icon.labelRes, composer, 0), null, TextUnits.sp(9), presetSource ? FontWeights.BOLD : FontWeights.NORMAL, 0L, false, composer, 384, 50);
      composer.endNode();
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      // Registers an IconPickerRecompose holding all four inputs and the original changedFlags.
      scope.updateScope(new IconPickerRecompose(icon, onSelect, presetSource, shape, changedFlags));
    }
  }

  /**
   * Draws the option panel: a header row with icon and title, then AppIcon.ALL in rows of three
   * inside a rounded surface card. onSelect and the outer modifier are tracked.
   */
  public static final void drawIconGroups(int changedFlags, Function0 onSelect, Composer composer, Modifier shape) {
    Function2 setModifier = PageFinder.MODIFIER_SETTER;
    Function2 setKeyHash = PageFinder.KEY_SETTER;
    Function2 setLocals = PageFinder.LOCALS_SETTER;
    Function2 setLayout = PageFinder.LAYOUT_SETTER;
    androidx.compose.foundation.layout.Arrangement.Horizontal start = Arrangements.start;
    composer.startRestartGroup(-256733754);
    // onSelect takes bits 1–3 (4/2) and shape takes bits 4–6 (32/16); the body is skipped only
    // when flags & 0x13 equals 18.
    int flags = changedFlags | (composer.changedInstance(onSelect) ? 4 : 2) | (composer.changed(shape) ? 32 : 16);
    if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
      ColorScheme2 colorScheme = ((ThemeValues) composer.consume(LocalStyles.THEME)).colorScheme;
      int callbackFlags = flags & 0xe;
      int invalid = callbackFlags == 4 ? 1 : 0;
      Object remembered = composer.rememberedValue();
      Object emptySlot = Composer.Companion.getEmpty();
      if (invalid != 0 || remembered == emptySlot) {
        // derivedStateOf over the tag-2 thunk gives a Boolean State. Reading its value below ties
        // this scope to it, so the scope recomposes when the value flips. The state object is
        // rebuilt only when onSelect changes.
        remembered = SnapshotStateKt.derivedStateOf(new CallbackThunk(onSelect, (byte) 2));
        composer.updateRememberedValue(remembered);
      }
      State showPicked = (State) remembered;
      Modifier filled = shape.then(SizeKt.FILL);
      long background = colorScheme.surfaceLowest;
      RectangleShape rectangle = ShapeDefaults.RECTANGLE;
      // The caller's modifier goes first, then fill, the surfaceLowest background and padding of
      // 10 and 8.
      Modifier pageModifier = PaddingKt.paddingHV(ColorModifiers.background(filled, background, rectangle), 10.0F, 8.0F);
      SpacedArrangement spacing = new SpacedArrangement(8.0F, true, new AlignmentLambda((byte) 15));
      Alignment.Horizontal startAlignment = PageFinder.START;
      MeasurePolicy columnPolicy = RowPolicies.policyOf(spacing, startAlignment, composer, 6);
      int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
      Modifier materialized = ComposedModifierKt.materializeModifier(composer, pageModifier);
      ComposeUiNode.Companion.getClass();
      composer.startReusableNode();
      boolean inserting = composer.getInserting();
      Function0 constructor = ComposeUiNode.Companion.getConstructor();
      if (inserting) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }
      NodeUpdater.set(setLayout, composer, columnPolicy);
      NodeUpdater.set(setLocals, composer, locals);
      ComposeHelpers.setKeyHash(keyHash, composer, setKeyHash, composer);
      NodeUpdater.set(setModifier, composer, materialized);
      // The header row centres its icon and title vertically; 48 marks the alignment argument as
      // static.
      MeasurePolicy headerPolicy = RowPolicies.rowMeasurePolicy(start, PageFinder.CENTER_VERTICALLY, composer, 48);
      int headerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
      Modifier.Companion empty = Modifier.Companion;
      Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, empty);
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }
      NodeUpdater.set(setLayout, composer, headerPolicy);
      NodeUpdater.set(setLocals, composer, headerLocals);
      ComposeHelpers.setKeyHash(headerKeyHash, composer, setKeyHash, composer);
      NodeUpdater.set(setModifier, composer, headerMaterialized);
      IconViews.icon(SettingsIcons.appIcon(), null, SizeKt.size(empty, 14.0F), 0L, composer, 432, 8);
      DemoWidgets.text(t31.n(empty, 6.0F, composer, R.string.settings_app_icon, composer), null, TextUnits.sp(12), FontWeights.MEDIUM, 0L, false, composer, 3456, 50);
      composer.endNode();
      // The card is full width, clipped to 10 rounded corners and filled with surface before its
      // padding.
      Modifier listModifier = PaddingKt.paddingOffset(ColorModifiers.background(ClipKt.clip(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(empty, 1.0F), DimenFactory.roundedCorners(10.0F)), colorScheme.surface, rectangle), 0.0F, 4.0F, 1);
      MeasurePolicy listPolicy = RowPolicies.policyOf(Arrangement.SPEC_CENTER, startAlignment, composer, 0);
      int listKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
      Modifier listMaterialized = ComposedModifierKt.materializeModifier(composer, listModifier);
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }
      NodeUpdater.set(setLayout, composer, listPolicy);
      NodeUpdater.set(setLocals, composer, listLocals);
      ComposeHelpers.setKeyHash(listKeyHash, composer, setKeyHash, composer);
      NodeUpdater.set(setModifier, composer, listMaterialized);
      composer.startReplaceableGroup(-734487940);
      // Options are laid out three to a row.
      ArrayList rows = ListUtils.chunkedBy(AppIcon.ALL, 3);
      // rows is read once by index. With four options, for example, the loop runs twice, for rows
      // of 3 and 1.
      int rowCount = rows.size();
      int rowIndex = 0;
      while (rowIndex < rowCount) {
        Object item = rows.get(rowIndex);
        rowIndex++;
        List row = (List) item;
        Modifier rowModifier = PaddingKt.paddingOffset(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(empty, 1.0F), 4.0F, 0.0F, 2);
        MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(start, PageFinder.TOP, composer, 0);
        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
        ComposeUiNode.Companion.getClass();
        composer.startReusableNode();
        if (composer.getInserting()) {
          composer.createNode(constructor);
        } else {
          composer.useNode();
        }
        NodeUpdater.set(setLayout, composer, rowPolicy);
        NodeUpdater.set(setLocals, composer, rowLocals);
        ComposeHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
        // Walks the icons of this row. The matching endReplaceGroup follows the loop.
        Iterator iterator = ListFactory.modifierIterator(composer, rowMaterialized, setModifier, -375376390, row);
        while (iterator.hasNext()) {
          AppIcon icon = (AppIcon) iterator.next();
          // The non-short-circuit | makes composer.changed run on every pass, keeping its slot in
          // step even when callbackFlags already forces a rebuild. The action is rebuilt if the
          // icon at this position differs or onSelect changed.
          boolean changed = composer.changed(icon.ordinal()) | callbackFlags == 4;
          Object action = composer.rememberedValue();
          if (changed || action == emptySlot) {
            action = new IconSelectAction(icon, onSelect, (byte) 18);
            composer.updateRememberedValue(action);
          }
          Function0 onIconSelect = (Function0) action;
          boolean current;
          // When showPicked is true, selectedIcon counts as current; otherwise DEFAULT does. E.g.
          // with false, only DEFAULT's label is bold.
          if (((Boolean) showPicked.getValue()).booleanValue() ? icon == AppIconPicker.selectedIcon : icon == AppIcon.DEFAULT) {
            current = true;
          } else {
            current = false;
          }
          // changedFlags 0 leaves drawIconOption to compare all its inputs itself.
          drawIconOption(0, icon, onIconSelect, composer, new WeightModifier(1.0F, true), current);
        }
        composer.endReplaceGroup();
        composer.startReplaceableGroup(-375359998);
        // Pads a short last row: a row of 1 gives missing = 2, so two weight-1 modifiers are
        // supplied. That is the same weight each option gets, so its option keeps a third of the
        // width, as in full rows.
        int missing = 3 - row.size();
        for (int filler = 0; filler < missing; filler++) {
          com.google.crypto.tink.shaded.protobuf.n.l(composer, new WeightModifier(1.0F, true));
        }
        composer.endReplaceGroup();
        composer.endNode();
      }
      // Must close what is still open here: the group begun before the rows, the card node and the
      // outer column node.
      ListFactory.endGroups(composer, false, true, true);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      // Registers a CallbackModifierRestart with tag 0 holding onSelect, the modifier and the
      // original changedFlags.
      scope.updateScope(new CallbackModifierRestart(onSelect, shape, changedFlags, (byte) 0));
    }
  }

  /**
   * Draws a rendered icon at size valueHint, or a placeholder when spec is null. valueHint is
   * never compared here; callers pass 48 to mark it static. Bit 2 of defaults means l was omitted.
   */
  public static final void drawIconPreview(PairHolder spec, float valueHint, Modifier l, Composer composer, int flags, int defaults) {
    composer.startRestartGroup(-1891702793);
    int changed = (composer.changed(spec) ? 4 : 2) | flags;
    int modifierDefault = defaults & 4;
    int allFlags;
    if (modifierDefault != 0) {
      // An omitted modifier is marked static (0x180) instead of being compared.
      allFlags = changed | 0x180;
    } else {
      allFlags = changed | (composer.changed(l) ? 256 : 128);
    }
    Modifier modifier;
    // 0x93 covers bit 0 and the same-bits of spec, valueHint and the modifier. 146 = 2+16+128
    // means all three are unchanged.
    if (composer.shouldExecute((allFlags & 0x93) != 146, allFlags & 1)) {
      if (modifierDefault != 0) {
        modifier = Modifier.Companion;
      } else {
        modifier = l;
      }
      // A null spec draws a primaryContainer box clipped to DEFAULT_SHAPE at the same size, so the
      // surrounding layout keeps its measurements.
      if (spec != null) {
        composer.startReplaceableGroup(-1451913424);
        Images.bitmapImage(spec.first, null, SizeKt.size(modifier, valueHint), null, composer, 48, 248);
        composer.endReplaceGroup();
      } else {
        composer.startReplaceableGroup(-1451816518);
        BoxKt.Box(ColorModifiers.background(ClipKt.clip(SizeKt.size(modifier, valueHint), DimenFactory.DEFAULT_SHAPE), ((ThemeValues) composer.consume(LocalStyles.THEME)).colorScheme.primaryContainer, ShapeDefaults.RECTANGLE), composer, 0);
        composer.endReplaceGroup();
      }
    } else {
      composer.skipToGroupEnd();
      // On skip, l is passed on as received, so the restart applies the default again rather than
      // storing Modifier.Companion.
      modifier = l;
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new IconPreviewRestart(spec, valueHint, modifier, flags, defaults));
    }
  }

  /**
   * flags is the tile's index, colorsByIndex is its clip shape and shape is its layout modifier.
   * isSelected is not compared; callers mark it static with 384. When true, a spacer and a
   * progress strip are added below the tile.
   */
  public static final void drawIconTile(int flags, Shape colorsByIndex, boolean isSelected, Modifier shape, Composer composer, int changedFlags) {
    composer.startRestartGroup(-1839501736);
    // Slots: index (4/2), clip shape (32/16), isSelected (caller bits only) and modifier
    // (2048/1024). 1170 means all four same.
    int allFlags = changedFlags | (composer.changed(flags) ? 4 : 2) | (composer.changed(colorsByIndex) ? 32 : 16) | (composer.changed(shape) ? 2048 : 1024);
    if (composer.shouldExecute((allFlags & 0x493) != 1170, allFlags & 1)) {
      InlineColor[] palette = new InlineColor[4];
      ColorScheme2 colorScheme = ((ThemeValues) composer.consume(LocalStyles.THEME)).colorScheme;
      long surface = colorScheme.surface;
      palette[0] = new InlineColor(surface);
      long secondaryContainer = colorScheme.secondaryContainer;
      palette[1] = new InlineColor(secondaryContainer);
      long primary = InlineColor.withAlpha(0.55F, colorScheme.primary);
      palette[2] = new InlineColor(primary);
      long tertiary = InlineColor.withAlpha(0.45F, colorScheme.tertiary);
      palette[3] = new InlineColor(tertiary);
      // The palette index is flags % 4; e.g. index 6 gives 2, the 55%-alpha primary. A negative
      // index would give a negative remainder and get() would throw; callers pass 0 to 11 or 1 to
      // 4.
      long background = ((InlineColor) CollectionUtils.asList(palette).get(flags % 4)).value;
      Alignment.Horizontal centerHorizontally = PageFinder.CENTER_HORIZONTALLY;
      MeasurePolicy columnPolicy = RowPolicies.policyOf(Arrangement.SPEC_CENTER, centerHorizontally, composer, 48);
      int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
      Modifier materialized = ComposedModifierKt.materializeModifier(composer, shape);
      ComposeUiNode.Companion.getClass();
      composer.startReusableNode();
      boolean inserting = composer.getInserting();
      Function0 constructor = ComposeUiNode.Companion.getConstructor();
      if (inserting) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }
      Function2 setLayout = PageFinder.LAYOUT_SETTER;
      NodeUpdater.set(setLayout, composer, columnPolicy);
      Function2 setLocals = PageFinder.LOCALS_SETTER;
      NodeUpdater.set(setLocals, composer, locals);
      Integer keyHashValue = keyHash;
      Function2 setKeyHash = PageFinder.KEY_SETTER;
      NodeUpdater.set(setKeyHash, composer, keyHashValue);
      NodeUpdater.initKeyHash(composer);
      Function2 setModifier = PageFinder.MODIFIER_SETTER;
      NodeUpdater.set(setModifier, composer, materialized);
      Modifier.Companion empty = Modifier.Companion;
      float tileSize = AppIconPicker.smallIconSize;
      // The tile itself is a 26 box clipped to the shared shape and filled with the palette
      // colour.
      BoxKt.Box(ColorModifiers.background(ClipKt.clip(SizeKt.size(empty, tileSize), colorsByIndex), background, ShapeDefaults.RECTANGLE), composer, 0);
      if (isSelected) {
        composer.startReplaceableGroup(-739159162);
        com.google.crypto.tink.shaded.protobuf.n.l(composer, SizeKt.height(empty, 4.0F));
        Modifier progressArea = SizeKt.width(empty, tileSize);
        // A TOP_START box as wide as the tile holds the strip, so the strip never grows past the
        // tile's width.
        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(PageFinder.TOP_START, false);
        int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
        Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, progressArea);
        composer.startReusableNode();
        if (composer.getInserting()) {
          composer.createNode(constructor);
        } else {
          composer.useNode();
        }
        NodeUpdater.set(setLayout, composer, boxPolicy);
        NodeUpdater.set(setLocals, composer, boxLocals);
        ComposeHelpers.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
        NodeUpdater.set(setModifier, composer, boxMaterialized);
        // The strip uses onPrimaryContainer at 35% alpha.
        long progressColor = InlineColor.withAlpha(0.35F, colorScheme.onPrimaryContainer);
        DemoWidgets.progress(1.0F, 4.0F, false, new InlineColor(progressColor), composer, 54, 4);
        composer.endNode();
        composer.endReplaceGroup();
      } else {
        composer.startReplaceableGroup(-738980416);
        composer.endReplaceGroup();
      }
      composer.endNode();
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new IconTileRestart(flags, colorsByIndex, isSelected, shape, changedFlags));
    }
  }

  /**
   * Draws the app tile of the mock-up: the default and the picked icon in one 26 box, with the app
   * name below. onClick and modifier are tracked.
   */
  public static final void drawCenterTile(int changedFlags, Function0 onClick, Composer composer, Modifier modifier) {
    composer.startRestartGroup(1450527449);
    int flags = (composer.changedInstance(onClick) ? 4 : 2) | changedFlags | (composer.changed(modifier) ? 32 : 16);
    if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
      AppIcon defaultIcon = AppIcon.DEFAULT;
      float tileSize = AppIconPicker.smallIconSize;
      // Each drawAppIcon call takes its own remembered slot in this group, so the two calls must
      // keep this order.
      PairHolder defaultImage = drawAppIcon(defaultIcon, tileSize, composer, 54);
      PairHolder pickedImage = drawAppIcon(selectedIcon, tileSize, composer, 54);
      Alignment.Horizontal centerHorizontally = PageFinder.CENTER_HORIZONTALLY;
      MeasurePolicy columnPolicy = RowPolicies.policyOf(Arrangement.SPEC_CENTER, centerHorizontally, composer, 48);
      int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
      Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
      ComposeUiNode.Companion.getClass();
      composer.startReusableNode();
      boolean inserting = composer.getInserting();
      Function0 constructor = ComposeUiNode.Companion.getConstructor();
      if (inserting) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }
      Function2 setLayout = PageFinder.LAYOUT_SETTER;
      NodeUpdater.set(setLayout, composer, columnPolicy);
      Function2 setLocals = PageFinder.LOCALS_SETTER;
      NodeUpdater.set(setLocals, composer, locals);
      Integer keyHashValue = keyHash;
      Function2 setKeyHash = PageFinder.KEY_SETTER;
      NodeUpdater.set(setKeyHash, composer, keyHashValue);
      NodeUpdater.initKeyHash(composer);
      Function2 setModifier = PageFinder.MODIFIER_SETTER;
      NodeUpdater.set(setModifier, composer, materialized);
      Modifier.Companion empty = Modifier.Companion;
      Modifier iconArea = SizeKt.size(empty, tileSize);
      // callbackFlags holds onClick's state; when it is 4, all three blocks wrapping onClick are
      // rebuilt.
      int callbackFlags = flags & 0xe;
      int invalid = callbackFlags == 4 ? 1 : 0;
      Object remembered = composer.rememberedValue();
      Object emptySlot = Composer.Companion.getEmpty();
      if (invalid != 0 || remembered == emptySlot) {
        remembered = new CallbackModifierBlock(onClick, (byte) 1);
        composer.updateRememberedValue(remembered);
      }
      // The box's modifier block wraps onClick with tag 1.
      Modifier boxModifier = ComposeHelpers6.withBlock(iconArea, (Function1) remembered);
      MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(PageFinder.TOP_START, false);
      int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
      Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }
      NodeUpdater.set(setLayout, composer, boxPolicy);
      NodeUpdater.set(setLocals, composer, boxLocals);
      ComposeHelpers.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
      NodeUpdater.set(setModifier, composer, boxMaterialized);
      int invalid2 = callbackFlags == 4 ? 1 : 0;
      Object remembered2 = composer.rememberedValue();
      if (invalid2 != 0 || remembered2 == emptySlot) {
        remembered2 = new CallbackModifierBlock(onClick, (byte) 2);
        composer.updateRememberedValue(remembered2);
      }
      // The default image is drawn first and the picked image second, at the same size in the same
      // TOP_START box, so the picked one sits over it. Each preview gets its own onClick block,
      // tags 2 and 3.
      drawIconPreview(defaultImage, tileSize, ComposeHelpers6.withBlock(empty, (Function1) remembered2), composer, 48, 0);
      int invalid3 = callbackFlags == 4 ? 1 : 0;
      Object remembered3 = composer.rememberedValue();
      if (invalid3 != 0 || remembered3 == emptySlot) {
        remembered3 = new CallbackModifierBlock(onClick, (byte) 3);
        composer.updateRememberedValue(remembered3);
      }
      drawIconPreview(pickedImage, tileSize, ComposeHelpers6.withBlock(empty, (Function1) remembered3), composer, 48, 0);
      ListFactory.verticalSpacer(composer, true, empty, 3.0F, composer);
      // The app name is shown at 7sp in onPrimaryContainer.
      DemoWidgets.text(StringResources_androidKt.stringResource(R.string.app_name, composer, 0), null, TextUnits.sp(7), null, ((ThemeValues) composer.consume(LocalStyles.THEME)).colorScheme.onPrimaryContainer, false, composer, 384, 42);
      composer.endNode();
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new CallbackModifierRestart(onClick, modifier, changedFlags, (byte) 1));
    }
  }

  /**
   * Renders the icon's drawable into a bitmap of the given size; an adaptive icon
   * also supplies its mask as the shape. Returns null when the drawable is missing.
   */
  public static final PairHolder drawAppIcon(AppIcon icon, float size, Composer composer, int changedFlags) {
    // The context comes from the composition, so getDrawable resolves against the current
    // configuration.
    Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
    // size is in dp. If roundToPx yields 68, for example, the bitmap is 68×68 and the drawable
    // bounds are 0,0,68,68.
    int sizePx = ((ScreenDensity) composer.consume(UiLocals.DENSITY)).roundToPx(size);
    // The icon is compared only when its state bits are uncertain. With 54, as from drawColorGrid,
    // the state is 6: 6^6 = 0 is not over 4, and 54 & 6 is not 4, so only sizePx can invalidate.
    // With a forwarded 4, 4 & 6 == 4 forces a rebuild. With 0, 0^6 = 6 > 4, so composer.changed
    // decides.
    boolean invalid = ((changedFlags & 0xe ^ 6) > 4 && composer.changed(icon.ordinal()) || (changedFlags & 6) == 4) | composer.changed(sizePx);
    Object remembered = composer.rememberedValue();
    // No group is opened here, so the cache takes the caller's next remembered slot. Callers must
    // call this at a fixed point in their sequence.
    if (invalid || remembered == Composer.Companion.getEmpty()) {
      // A null drawable caches null, so callers keep their placeholder or default shape until the
      // icon or size changes.
      Drawable drawable = context.getDrawable(icon.iconRes);
      Path mask = null;
      if (drawable == null) {
        remembered = null;
      } else {
        // The drawable must have its bounds set before draw; otherwise it keeps its default empty
        // bounds and paints nothing into the bitmap.
        drawable.setBounds(0, 0, sizePx, sizePx);
        // ARGB_8888 keeps the transparency outside the icon's outline.
        Bitmap bitmap = Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888);
        drawable.draw(new Canvas(bitmap));
        AdaptiveIconDrawable adaptiveIcon;
        if (drawable instanceof AdaptiveIconDrawable) {
          adaptiveIcon = (AdaptiveIconDrawable) drawable;
        } else {
          adaptiveIcon = null;
        }
        if (adaptiveIcon != null) {
          // The mask follows the bounds set above, and a copy of it is taken into mask.
          Path iconMask = adaptiveIcon.getIconMask();
          if (iconMask != null) {
            mask = new Path(iconMask);
          }
        }
        AndroidImage image = new AndroidImage(bitmap);
        // The mask is paired with sizePx, the pixel size it was laid out for. Non-adaptive
        // drawables and masks that are null get DEFAULT_SHAPE.
        Shape shape = mask != null ? new PathShape(mask, sizePx, (byte) 1) : DimenFactory.DEFAULT_SHAPE;
        remembered = new PairHolder(image, shape);
      }
      // The result is stored even when it is null, so a missing drawable is not looked up again on
      // every recomposition.
      composer.updateRememberedValue(remembered);
    }
    return (PairHolder) remembered;
  }
}
