/*
 * Builds a Jetpack Compose mock of a school mail screen. SchoolMailScreen stacks a top bar, a
 * header of a title and placeholder lines, and a body whose two text blocks scale with
 * textScalePercent. MailActionMenu draws a menu that shows the same percent, and ImagePreview
 * draws a full-screen image view. DemoInteractionOverlay builds callbacks from one onStep function
 * and hands them to targets named "mail menu", "larger" and "mail image", the same descriptions
 * set on the top bar's more icon, the menu's larger icon and the mail image. Each composable
 * computes dirty flags, runs or skips its body, then registers an Update class that recomposes it
 * with the same arguments.
 */
package unnamed;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.ProvidableCompositionLocal;

import android.content.res.Configuration;

import androidx.compose.ui.node.ComposeUiNode;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import org.landevia.app.tigerduck.fdroid.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.Shape;
import unnamed.holders.MenuIcons;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.draw.ClipKt;

public abstract class SchoolMailDemoKt {
	/**
	 * Passed as the third argument of rememberAnimatedAlpha in DemoPanel, together with the active
	 * flag and the value 8500.
	 */
	public static final float dimAlpha = 0.47058824f;

	public static final List ratioSteps = CollectionUtils.listOf(new Float[]{0.25882354f, 0.3764706f});
	public static final float mediumAlpha = 0.5529412f;

	public static final float lowAlpha = 0.7058824f;
	/**
	 * Each LocalizedText holds an English and a Chinese text, and AccessorUtils.resolveName picks
	 * one while composing. DemoPanel shows this one as the card text, while the other three feed
	 * SchoolMailScreen.
	 */
	public static final LocalizedText demoDescription = new LocalizedText("Demo: in a School Mail message, More actions opens; Larger is tapped twice, and the mail's text behind the menu grows from 100% to 120%. Then the menu closes, and a tap on an image in the mail opens its preview.", "\u793a\u7bc4\uff1a\u5728\u6821\u5712\u4fe1\u7bb1\u7684\u4e00\u5c01\u4fe1\u9ede\u300c\u66f4\u591a\u64cd\u4f5c\u300d\uff0c\u6309\u5169\u6b21\u300c\u653e\u5927\u300d\uff0c\u9078\u55ae\u5f8c\u9762\u7684\u4fe1\u4ef6\u6587\u5b57\u5f9e 100% \u653e\u5927\u5230 120%\uff1b\u95dc\u6389\u9078\u55ae\u5f8c\uff0c\u9ede\u4fe1\u88e1\u7684\u5716\u7247\uff0c\u5c31\u6703\u6253\u958b\u5716\u7247\u9810\u89bd\u3002");
	/**
	 * Resolved in SchoolMailScreen's header and drawn as a label at a fixed 13 sp. Unlike the
	 * message and the sign-off, it does not follow textScalePercent.
	 */
	public static final LocalizedText clubFairTitle = new LocalizedText("Club fair photos", "社團博覽會照片");
	/**
	 * Drawn through ScaledMailText, so its size follows textScalePercent. signOffText below takes
	 * the same path, after the mail image.
	 */
	public static final LocalizedText clubFairMessage = new LocalizedText("Hi all, thanks for coming to the club fair on Saturday! Here are a few photos from the day.", "大家好，謝謝你們週六來參加社團博覽會！這是當天的幾張照片。");
	public static final float highAlpha = 0.90588236f;

	public static final LocalizedText signOffText = new LocalizedText("See you next time!", "下次見！");
	public static final float shadowAlpha = 0.11764706f;

	/**
	 * Draws one icon at size 14, tinted with the theme's onSurfaceVariant and with a null
	 * description. Callers pass defaults 2 to leave out the modifier, except the more icon in
	 * MailTopBar, which passes its tagged modifier with defaults 0.
	 */
	public static final void ToolbarIcon(ImageVector icon, Modifier modifier, Composer composer, int changed, int defaults) {
		composer.startRestartGroup(391871024);
		// The flag word gives each parameter three bits after the force bit 0. The icon's slot is
		// bits 1 to 3: 4 means changed, 2 means the same. The caller's own bits are ORed in on
		// top.
		int dirty = (composer.changed(icon) ? 4 : 2) | changed;
		// Bit 2 of defaults means the caller left out modifier. Its slot then gets 0x30 without
		// any comparison, so an omitted modifier never counts as changed.
		int modifierDefault = defaults & 2;
		int flags;
		if (modifierDefault != 0) {
			flags = dirty | 0x30;
		} else {
			flags = dirty | (composer.changed(modifier) ? 32 : 16);
		}
		// 0x13 keeps the force bit and the low bit of both slots, and 18 means both slots report
		// the same with no force. That is the only case where skipping is offered. Example: icon
		// same (2) with the default modifier (0x30) gives 0x32, masked to 0x12 = 18, so
		// recomposing with the same icon may skip.
		if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
			if (modifierDefault != 0) {
				modifier = Modifier.Companion;
			}
			long tint = ((ThemeValues) composer.consume(LocalStyles.key)).colorScheme.onSurfaceVariant;
			// Passes the icon's slot on unchanged and marks the null description slot with 0x30,
			// so the inner icon call can skip on the same terms as this one.
			IconKt.icon(icon, null, SizeModifiers.sized(modifier, 14.0f), tint, composer, flags & 0xe | 0x30, 0);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			// The scope stores the raw changed and defaults, not the computed flags, so the
			// restart rebuilds the flags from scratch.
			scope.updateScope(new MailCaptionUpdate(icon, modifier, changed, defaults));
		}
	}

	/**
	 * Lays out a full-screen column on the theme background. Its first row is a toolbar with a
	 * back icon, a file name and two more icons; below it is a black box holding the mail image.
	 * Only the modifier is compared, so the whole screen can skip when it is unchanged.
	 */
	public static final void ImagePreview(Modifier modifier, Composer composer, int changed) {
		composer.startRestartGroup(945768101);
		int dirty = (composer.changed(modifier) ? 4 : 2) | changed;
		if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
			ColorScheme2 colorScheme = ((ThemeValues) composer.consume(LocalStyles.key)).colorScheme;
			Modifier fillAll = SizeModifiers.fillAll;
			Modifier filled = modifier.then(fillAll);
			long background = colorScheme.background;
			Shape rectShape = AnimationSpecs.RECT_SHAPE;
			Modifier columnModifier = ActionLauncher.background(filled, background, rectShape);
			MeasurePolicy columnPolicy = RowPolicies.policyOf(Arrangements.top, PageFinder.START, composer, 0);
			int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
			CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
			Modifier columnMaterialized = BundleFactory.materialize(composer, columnModifier);
			ComposeUiNode.Companion.getClass();
			composer.startReusableNode();
			// On first composition the composer is inserting, so a new layout node is built from
			// UiNodes.CONSTRUCTOR. On later passes the existing node is reused, and only setters
			// that see a new value touch it. Every layout node in this class repeats the same
			// steps (start, create or use, four setters, then a matching endNode), and each start
			// must be closed exactly once.
			boolean inserting = composer.getInserting();
			Function0 constructor = UiNodes.CONSTRUCTOR;
			if (inserting) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			Function2 setMeasurePolicy = PageFinder.SET_MEASURE_POLICY;
			ComposeHelpers2.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
			Function2 setLocalMap = PageFinder.SET_LOCAL_MAP;
			ComposeHelpers2.updateIfChanged(setLocalMap, composer, localMap);
			Integer hash = hashCode;
			Function2 setHash = PageFinder.SET_HASH;
			ComposeHelpers2.updateIfChanged(setHash, composer, hash);
			ComposeHelpers2.commitKeyHash(composer);
			Function2 setModifier = PageFinder.SET_MODIFIER;
			ComposeHelpers2.updateIfChanged(setModifier, composer, columnMaterialized);
			Modifier.Companion modifierCompanion = Modifier.Companion;
			// The toolbar row is full width and 28 high, built the same way as the bar in
			// MailTopBar.
			Modifier toolbarModifier = PaddingModifiers.padding(SizeModifiers.height(SizeModifiers.fillWidth(modifierCompanion, 1.0f), 28.0f), 10.0f, 0.0f, 2);
			Alignment.Vertical centerVertically = PageFinder.CENTER_VERTICALLY;
			MeasurePolicy toolbarPolicy = RowPolicies.policyOf(Arrangements.start, centerVertically, composer, 48);
			int toolbarHash = Long.hashCode(composer.getCompositeKeyHashCode());
			CompositionLocalMap toolbarLocalMap = composer.getCurrentCompositionLocalMap();
			Modifier toolbarMaterialized = BundleFactory.materialize(composer, toolbarModifier);
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			ComposeHelpers2.updateIfChanged(setMeasurePolicy, composer, toolbarPolicy);
			ComposeHelpers2.updateIfChanged(setLocalMap, composer, toolbarLocalMap);
			ComposerKt.setCompositeKeyHash(toolbarHash, composer, setHash, composer);
			ComposeHelpers2.updateIfChanged(setModifier, composer, toolbarMaterialized);
			ToolbarIcon(MenuParts.backIcon(), null, composer, 0, 2);
			// The file name gets weight 1 with spacing 8, so it takes whatever width the icons and
			// the 12-wide gap leave. That pushes the last two icons to the row's end.
			Texts.label("image.jpg", RowSpacing.spacedWeight(modifierCompanion, 8.0f, composer, 1.0f, true), TextUnitKt.getSp(11), FontWeights.TITLE, 0L, false, composer, 3462, 48);
			ToolbarIcon(com.google.crypto.tink.shaded.protobuf.n.G(), null, composer, 0, 2);
			com.google.crypto.tink.shaded.protobuf.n.l(composer, SizeModifiers.width(modifierCompanion, 12.0f));
			ToolbarIcon(DownloadIcons.downloadIcon(), null, composer, 0, 2);
			// Closes the toolbar row, so the black preview box that follows becomes its sibling
			// inside the column rather than its child.
			composer.endNode();
			// packed opaque black
			Modifier previewModifier = ActionLauncher.background(fillAll, -72057594037927936L, rectShape);
			// The box's policy places its child by PREVIEW_ALIGNMENT inside the black area that
			// fills the rest of the screen.
			MeasurePolicy previewPolicy = hp0.c(PageFinder.PREVIEW_ALIGNMENT, false);
			int previewHash = Long.hashCode(composer.getCompositeKeyHashCode());
			CompositionLocalMap previewLocalMap = composer.getCurrentCompositionLocalMap();
			Modifier previewMaterialized = BundleFactory.materialize(composer, previewModifier);
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			ComposeHelpers2.updateIfChanged(setMeasurePolicy, composer, previewPolicy);
			ComposeHelpers2.updateIfChanged(setLocalMap, composer, previewLocalMap);
			ComposerKt.setCompositeKeyHash(previewHash, composer, setHash, composer);
			ComposeHelpers2.updateIfChanged(setModifier, composer, previewMaterialized);
			// Fills the width at aspect ratio 1.5: in a box 360 wide the image is 240 high.
			MailImage(AspectRatioKt.aspectRatio(SizeModifiers.fillWidth(modifierCompanion, 1.0f), 1.5f, false), composer, 6);
			composer.endNode();
			// The two ends close the preview box and then the outer column opened at the start of
			// the body.
			composer.endNode();
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			// The restart wrapper gets the raw modifier and changed, plus its kind byte 9.
			scope.updateScope(new ComposableWrapper(modifier, changed, (byte) 9));
		}
	}

	/**
	 * Has no parameters of its own, so changed carries only the force bit. With the 0 that
	 * SchoolMailScreen passes, the body runs only when the composer is not skipping.
	 */
	public static final void MailTopBar(int changed, Composer composer) {
		composer.startRestartGroup(-1903093829);
		if (composer.shouldExecute(changed != 0, changed & 1)) {
			Modifier.Companion modifierCompanion = Modifier.Companion;
			// A full-width row, 28 high, with the same padding arguments as ImagePreview's
			// toolbar.
			Modifier rowModifier = PaddingModifiers.padding(SizeModifiers.height(SizeModifiers.fillWidth(modifierCompanion, 1.0f), 28.0f), 10.0f, 0.0f, 2);
			Alignment.Vertical centerVertically = PageFinder.CENTER_VERTICALLY;
			MeasurePolicy rowPolicy = RowPolicies.policyOf(Arrangements.start, centerVertically, composer, 48);
			int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
			CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
			Modifier rowMaterialized = BundleFactory.materialize(composer, rowModifier);
			ComposeUiNode.Companion.getClass();
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(UiNodes.CONSTRUCTOR);
			} else {
				composer.useNode();
			}
			ComposeHelpers2.updateIfChanged(PageFinder.SET_MEASURE_POLICY, composer, rowPolicy);
			ComposeHelpers2.updateIfChanged(PageFinder.SET_LOCAL_MAP, composer, localMap);
			Integer hash = hashCode;
			ComposeHelpers2.updateIfChanged(PageFinder.SET_HASH, composer, hash);
			ComposeHelpers2.commitKeyHash(composer);
			ComposeHelpers2.updateIfChanged(PageFinder.SET_MODIFIER, composer, rowMaterialized);
			ToolbarIcon(MenuParts.backIcon(), null, composer, 0, 2);
			// A spacer with weight 1 pushes the reply, forward, delete and more icons to the row's
			// end, with a 12-wide spacer between each pair.
			com.google.crypto.tink.shaded.protobuf.n.l(composer, new WeightModifier(1.0f, true));
			ToolbarIcon(ReplyIcons.replyIcon(), null, composer, 0, 2);
			com.google.crypto.tink.shaded.protobuf.n.l(composer, SizeModifiers.width(modifierCompanion, 12.0f));
			ToolbarIcon(ForwardIcons.forwardIcon(), null, composer, 0, 2);
			com.google.crypto.tink.shaded.protobuf.n.l(composer, SizeModifiers.width(modifierCompanion, 12.0f));
			ToolbarIcon(ShadowSupport.deleteIcon(), null, composer, 0, 2);
			com.google.crypto.tink.shaded.protobuf.n.l(composer, SizeModifiers.width(modifierCompanion, 12.0f));
			// Only this icon gets a modifier, tagged "mail menu" to match the first target in
			// DemoInteractionOverlay. Defaults 0 makes ToolbarIcon compare the modifier instead of
			// replacing it.
			ToolbarIcon(PackedInt.moreIcon(), Easing.withDescription(54, composer, modifierCompanion, "mail menu"), composer, 0, 0);
			composer.endNode();
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new MailActionMenuUpdate(changed, (byte) 22));
		}
	}

	/**
	 * Draws one text block whose font size and line height come from a percent. SchoolMailScreen
	 * calls it for the message and the sign-off, so both grow together when the percent changes.
	 */
	public static final void ScaledMailText(String text, int textScalePercent, Composer composer, int changed) {
		composer.startRestartGroup(-1302604599);
		// The text takes slot bits 1 to 3 and the percent takes bits 4 to 6. Either one changing
		// forces the body to run.
		int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(textScalePercent) ? 32 : 16);
		if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
			// 100 percent gives a font size of 10
			long fontSize = ((ScreenDensity) composer.consume(FontLocals.LocalDensity)).toTextUnit(textScalePercent * 10.0f / 100.0f + 0.0f);
			ProvidableCompositionLocal styleKey = LocalStyles.key;
			TextStyle bodyStyle = ((ThemeValues) composer.consume(styleKey)).typography.bodyLarge;
			UnitHelpers.checkUnit(fontSize);
			// Line height is 1.35 times the size: at 120% the size is 12 and the line height 16.2.
			// The third argument is fontSize masked to bits 32 to 39, which are the bits outside
			// its low 32.
			long lineHeight = TextUnits.scale(1.35f, fontSize, 0xff00000000L & fontSize);
			// Only the text's slot bits are passed on; the color, size and line height are
			// recomputed on each run.
			Texts.text(text, null, ((ThemeValues) composer.consume(styleKey)).colorScheme.onSurface, fontSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, bodyStyle, composer, dirty & 0xe, 0, 129002);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new ScaledMailTextUpdate(text, textScalePercent, changed, (byte) 0));
		}
	}

	/**
	 * Turns one onStep function into eight remembered callbacks and hands them to four targets,
	 * three tagged by description and one sized 44 by 64. A new callback is built only when onStep
	 * has changed or its slot is still empty.
	 */
	public static final void DemoInteractionOverlay(Function0 onStep, Composer composer, int changed) {
		composer.startRestartGroup(373380919);
		int dirty = (composer.changedInstance(onStep) ? 4 : 2) | changed;
		if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
			// True only when the onStep slot holds 4, meaning changed. All eight callbacks are
			// then rebuilt, so none of them keeps an old onStep.
			boolean stepChanged = (dirty & 0xe) == 4;
			// The remembered values bind to slots by call order, so adding, removing or reordering
			// one call shifts every later value. Composer.Companion.getEmpty(), compared by identity,
			// marks a slot that has not been written yet.
			Object remembered = composer.rememberedValue();
			Object empty = Composer.Companion.getEmpty();
			if (stepChanged || remembered == empty) {
				remembered = new CurveSupplier(onStep, (byte) 3);
				composer.updateRememberedValue(remembered);
			}
			Function0 menuFirst = (Function0) remembered;
			Object remembered2 = composer.rememberedValue();
			if (stepChanged || remembered2 == empty) {
				remembered2 = new CurveSupplier(onStep, (byte) 4);
				composer.updateRememberedValue(remembered2);
			}
			// "mail menu" gets CurveSupplier kinds 3 and 4. The calls' order here also fixes which
			// remembered slot each callback occupies.
			Easing.MailActionItem("mail menu", menuFirst, (Function0) remembered2, composer, 6);
			Object remembered3 = composer.rememberedValue();
			if (stepChanged || remembered3 == empty) {
				remembered3 = new ScoreFunction(onStep, (byte) 25);
				composer.updateRememberedValue(remembered3);
			}
			Function0 largerFirst = (Function0) remembered3;
			Object remembered4 = composer.rememberedValue();
			if (stepChanged || remembered4 == empty) {
				remembered4 = new ScoreFunction(onStep, (byte) 26);
				composer.updateRememberedValue(remembered4);
			}
			// "larger" gets ScoreFunction kinds 25 and 26, in that order.
			Easing.MailActionItem("larger", largerFirst, (Function0) remembered4, composer, 6);
			Object remembered5 = composer.rememberedValue();
			if (stepChanged || remembered5 == empty) {
				remembered5 = new ScoreFunction(onStep, (byte) 27);
				composer.updateRememberedValue(remembered5);
			}
			Function0 slotFirst = (Function0) remembered5;
			Object remembered6 = composer.rememberedValue();
			if (stepChanged || remembered6 == empty) {
				remembered6 = new ScoreFunction(onStep, (byte) 28);
				composer.updateRememberedValue(remembered6);
			}
			// The only target here without a text tag. It gets the values 44 and 64 and
			// ScoreFunction kinds 27 and 28, with flags 54.
			Easing.MailTwoSlotRow(44.0f, 64.0f, slotFirst, (Function0) remembered6, composer, 54);
			Object remembered7 = composer.rememberedValue();
			if (stepChanged || remembered7 == empty) {
				remembered7 = new ScoreFunction(onStep, (byte) 29);
				composer.updateRememberedValue(remembered7);
			}
			Function0 imageFirst = (Function0) remembered7;
			Object remembered8 = composer.rememberedValue();
			if (stepChanged || remembered8 == empty) {
				remembered8 = new CurveSupplier(onStep, (byte) 0);
				composer.updateRememberedValue(remembered8);
			}
			// "mail image" pairs ScoreFunction kind 29 with CurveSupplier kind 0.
			Easing.MailActionItem("mail image", imageFirst, (Function0) remembered8, composer, 6);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new DemoInteractionOverlayUpdate(onStep, changed, (byte) 14));
		}
	}

	/**
	 * Draws the more-actions menu as a fixed-width column. At the top is a header with a smaller
	 * icon, the current percent and a larger icon. Below it come three view choices with the first
	 * selected, then mark-unread and move-to rows, then a delete row in the error color, with
	 * dividers between the groups.
	 */
	public static final void MailActionMenu(int textScalePercent, int changed, Composer composer, Modifier modifier) {
		composer.startRestartGroup(1115468857);
		// Slots follow the composable's parameter order, not the Java argument order. The percent
		// fills bits 1 to 3 and modifier fills bits 4 to 6, even though modifier is the last Java
		// argument.
		int dirty = (composer.changed(textScalePercent) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16);
		if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
			ColorScheme2 colorScheme = ((ThemeValues) composer.consume(LocalStyles.key)).colorScheme;
			// Uses the first locale of the current configuration, so the percent below is
			// formatted for the device's main language.
			Locale locale = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).getLocales().get(0);
			Shape menuShape = Shapes.rounded(12.0f);
			// The caller's modifier gets outer padding first. Then come width 118, a shadow of 6,
			// and a clip and background with the same 12-radius shape, so the outline-colored fill
			// follows the rounded corners. Inner padding is applied last.
			Modifier menuModifier = PaddingModifiers.padding(ActionLauncher.background(ClipKt.clip(ShadowSupport.shadow(SizeModifiers.width(PaddingModifiers.paddingCustom(modifier, 0.0f, 24.0f, 6.0f, 0.0f, 9), 118.0f), 6.0f, menuShape, 28), menuShape), colorScheme.outline, AnimationSpecs.RECT_SHAPE), 0.0f, 4.0f, 1);
			MeasurePolicy columnPolicy = RowPolicies.policyOf(Arrangements.top, PageFinder.START, composer, 0);
			int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
			CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
			Modifier menuMaterialized = BundleFactory.materialize(composer, menuModifier);
			ComposeUiNode.Companion.getClass();
			composer.startReusableNode();
			boolean inserting = composer.getInserting();
			Function0 constructor = UiNodes.CONSTRUCTOR;
			if (inserting) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			Function2 setMeasurePolicy = PageFinder.SET_MEASURE_POLICY;
			ComposeHelpers2.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
			Function2 setLocalMap = PageFinder.SET_LOCAL_MAP;
			ComposeHelpers2.updateIfChanged(setLocalMap, composer, localMap);
			Integer hash = hashCode;
			Function2 setHash = PageFinder.SET_HASH;
			ComposeHelpers2.updateIfChanged(setHash, composer, hash);
			ComposeHelpers2.commitKeyHash(composer);
			Function2 setModifier = PageFinder.SET_MODIFIER;
			ComposeHelpers2.updateIfChanged(setModifier, composer, menuMaterialized);
			Modifier.Companion modifierCompanion = Modifier.Companion;
			Modifier headerModifier = PaddingModifiers.padding(SizeModifiers.height(SizeModifiers.fillWidth(modifierCompanion, 1.0f), 26.0f), 10.0f, 0.0f, 2);
			// spaceBetween puts the two icons at the ends. Both are 14 wide, so the percent label
			// between them ends up centered.
			MeasurePolicy headerPolicy = RowPolicies.policyOf(Arrangements.spaceBetween, PageFinder.CENTER_VERTICALLY, composer, 54);
			int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
			CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
			Modifier headerMaterialized = BundleFactory.materialize(composer, headerModifier);
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			ComposeHelpers2.updateIfChanged(setMeasurePolicy, composer, headerPolicy);
			ComposeHelpers2.updateIfChanged(setLocalMap, composer, headerLocalMap);
			ComposerKt.setCompositeKeyHash(headerHash, composer, setHash, composer);
			ComposeHelpers2.updateIfChanged(setModifier, composer, headerMaterialized);
			ImageVector smallerIcon = com.google.crypto.tink.shaded.protobuf.n.H();
			long smallerTint = colorScheme.onSurface;
			IconKt.icon(smallerIcon, null, SizeModifiers.sized(modifierCompanion, 14.0f), smallerTint, composer, 432, 0);
			locale.getClass();
			// The percent is divided as a double before formatting: 120 gives 1.2, which an
			// English locale prints as "120%". 125 gives "125%".
			String percentText = NumberFormat.getPercentInstance(locale).format(textScalePercent / 100.0);
			percentText.getClass();
			Texts.label(percentText, null, TextUnitKt.getSp(10), FontWeights.TITLE, colorScheme.primary, false, composer, 3456, 34);
			ImageVector largerIcon = TextSizeIcons.largerIcon();
			long largerTint = colorScheme.onSurface;
			// The larger icon is tagged "larger", the name of DemoInteractionOverlay's second
			// target. The smaller icon has no tag.
			IconKt.icon(largerIcon, null, Easing.withDescription(54, composer, SizeModifiers.sized(modifierCompanion, 14.0f), "larger"), largerTint, composer, 48, 0);
			composer.endNode();
			Dividers.divider(0.0f, 0, 7, 0L, composer, null);
			// Only the first radio row gets selected true. Flags 48 mark the selected slot as
			// fixed, so MenuRadioRow compares the label alone.
			MenuRadioRow(CommonHelpers.stringResource(R.string.school_mail_view_formatted, composer), true, composer, 48);
			MenuRadioRow(CommonHelpers.stringResource(R.string.school_mail_view_plain, composer), false, composer, 48);
			MenuRadioRow(CommonHelpers.stringResource(R.string.school_mail_view_source, composer), false, composer, 48);
			Dividers.divider(0.0f, 0, 7, 0L, composer, null);
			// Passes 0L with defaults 2, so MenuActionRow replaces the color with the theme's
			// onSurface; move-to below does the same.
			MenuActionRow(CommonHelpers.stringResource(R.string.school_mail_mark_unread, composer), 0L, composer, 0, 2);
			MenuActionRow(CommonHelpers.stringResource(R.string.school_mail_move_to, composer), 0L, composer, 0, 2);
			Dividers.divider(0.0f, 0, 7, 0L, composer, null);
			// Defaults 0 keeps the passed error color, so this is the only action row drawn in it.
			MenuActionRow(CommonHelpers.stringResource(R.string.school_mail_delete, composer), colorScheme.error, composer, 0, 0);
			composer.endNode();
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new MoreActionsMenuUpdate(textScalePercent, changed, modifier));
		}
	}

	/**
	 * Draws the whole mail screen as one column. The top bar comes first, then a header column
	 * with the title, placeholder lines and a recipient row, then a body column with the scaled
	 * message, the tagged image and the scaled sign-off.
	 */
	public static final void SchoolMailScreen(int textScalePercent, int changed, Composer composer) {
		composer.startRestartGroup(-1004910454);
		int dirty = changed | (composer.changed(textScalePercent) ? 4 : 2);
		if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
			ColorScheme2 colorScheme = ((ThemeValues) composer.consume(LocalStyles.key)).colorScheme;
			Modifier screenModifier = ActionLauncher.background(SizeModifiers.fillAll, colorScheme.background, AnimationSpecs.RECT_SHAPE);
			Arrangement.Vertical top = Arrangements.top;
			Alignment.Horizontal start = PageFinder.START;
			MeasurePolicy columnPolicy = RowPolicies.policyOf(top, start, composer, 0);
			int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
			CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
			Modifier screenMaterialized = BundleFactory.materialize(composer, screenModifier);
			ComposeUiNode.Companion.getClass();
			composer.startReusableNode();
			boolean inserting = composer.getInserting();
			Function0 constructor = UiNodes.CONSTRUCTOR;
			if (inserting) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			Function2 setMeasurePolicy = PageFinder.SET_MEASURE_POLICY;
			ComposeHelpers2.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
			Function2 setLocalMap = PageFinder.SET_LOCAL_MAP;
			ComposeHelpers2.updateIfChanged(setLocalMap, composer, localMap);
			Integer hash = hashCode;
			Function2 setHash = PageFinder.SET_HASH;
			ComposeHelpers2.updateIfChanged(setHash, composer, hash);
			ComposeHelpers2.commitKeyHash(composer);
			Function2 setModifier = PageFinder.SET_MODIFIER;
			ComposeHelpers2.updateIfChanged(setModifier, composer, screenMaterialized);
			MailTopBar(0, composer);
			Modifier.Companion modifierCompanion = Modifier.Companion;
			Modifier headerModifier = PaddingModifiers.paddingSymmetric(modifierCompanion, 12.0f, 4.0f);
			// The header's children are spaced 4 apart; the body column below uses the same kind
			// of arrangement with 6.
			MeasurePolicy headerPolicy = RowPolicies.policyOf(new SpacedArrangement(4.0f, true, new CoroutineErrors((byte) 15)), start, composer, 6);
			int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
			CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
			Modifier headerMaterialized = BundleFactory.materialize(composer, headerModifier);
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			ComposeHelpers2.updateIfChanged(setMeasurePolicy, composer, headerPolicy);
			ComposeHelpers2.updateIfChanged(setLocalMap, composer, headerLocalMap);
			ComposerKt.setCompositeKeyHash(headerHash, composer, setHash, composer);
			ComposeHelpers2.updateIfChanged(setModifier, composer, headerMaterialized);
			Texts.label(AccessorUtils.resolveName(SchoolMailDemoKt.clubFairTitle, composer), null, TextUnitKt.getSp(13), FontWeights.TITLE, 0L, false, composer, 3456, 50);
			// Three MailLine placeholders follow the title. The first is called with true and
			// flags 438, the other two with false and flags 54.
			Easing.MailLine(0.42f, 5.0f, true, null, composer, 438, 8);
			Easing.MailLine(0.55f, 4.0f, false, null, composer, 54, 12);
			Easing.MailLine(0.3f, 4.0f, false, null, composer, 54, 12);
			Alignment.Vertical centerVertically = PageFinder.CENTER_VERTICALLY;
			MeasurePolicy recipientPolicy = RowPolicies.policyOf(Arrangements.start, centerVertically, composer, 48);
			int recipientHash = Long.hashCode(composer.getCompositeKeyHashCode());
			CompositionLocalMap recipientLocalMap = composer.getCurrentCompositionLocalMap();
			Modifier recipientMaterialized = BundleFactory.materialize(composer, modifierCompanion);
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			ComposeHelpers2.updateIfChanged(setMeasurePolicy, composer, recipientPolicy);
			ComposeHelpers2.updateIfChanged(setLocalMap, composer, recipientLocalMap);
			ComposerKt.setCompositeKeyHash(recipientHash, composer, setHash, composer);
			ComposeHelpers2.updateIfChanged(setModifier, composer, recipientMaterialized);
			Texts.label(CommonHelpers.stringResource(R.string.school_mail_to, composer), null, TextUnitKt.getSp(8), null, colorScheme.surfaceVariant, false, composer, 384, 42);
			// The recipient box gets weight 1 with spacing 6, so its placeholder line takes the
			// rest of the row after the "to" label.
			WeightModifier recipientWeight = RowSpacing.spacedWeight(modifierCompanion, 6.0f, composer, 1.0f, true);
			MeasurePolicy recipientBoxPolicy = hp0.c(PageFinder.TOP_START, false);
			int recipientBoxHash = Long.hashCode(composer.getCompositeKeyHashCode());
			CompositionLocalMap recipientBoxLocalMap = composer.getCurrentCompositionLocalMap();
			Modifier recipientBoxMaterialized = BundleFactory.materialize(composer, recipientWeight);
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			ComposeHelpers2.updateIfChanged(setMeasurePolicy, composer, recipientBoxPolicy);
			ComposeHelpers2.updateIfChanged(setLocalMap, composer, recipientBoxLocalMap);
			ComposerKt.setCompositeKeyHash(recipientBoxHash, composer, setHash, composer);
			ComposeHelpers2.updateIfChanged(setModifier, composer, recipientBoxMaterialized);
			Easing.MailLine(0.4f, 4.0f, false, null, composer, 54, 12);
			// Starts and ends must balance. Five nodes are started in this body (screen, header,
			// recipient row, recipient box, body), and the two endNode calls at the end close only
			// two. So this call has to account for the other three before the body column opens as
			// the header's sibling.
			ListFactory.endNodes(composer, true, true, true);
			Modifier bodyModifier = PaddingModifiers.paddingSymmetric(modifierCompanion, 12.0f, 6.0f);
			MeasurePolicy bodyPolicy = RowPolicies.policyOf(new SpacedArrangement(6.0f, true, new CoroutineErrors((byte) 15)), start, composer, 6);
			int bodyHash = Long.hashCode(composer.getCompositeKeyHashCode());
			CompositionLocalMap bodyLocalMap = composer.getCurrentCompositionLocalMap();
			Modifier bodyMaterialized = BundleFactory.materialize(composer, bodyModifier);
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			ComposeHelpers2.updateIfChanged(setMeasurePolicy, composer, bodyPolicy);
			ComposeHelpers2.updateIfChanged(setLocalMap, composer, bodyLocalMap);
			ComposerKt.setCompositeKeyHash(bodyHash, composer, setHash, composer);
			ComposeHelpers2.updateIfChanged(setModifier, composer, bodyMaterialized);
			String message = AccessorUtils.resolveName(clubFairMessage, composer);
			// Moves this screen's percent slot (bits 1 to 3) into ScaledMailText's second slot
			// (bits 4 to 6) and leaves the text slot at 0. Example: a percent marked same (2)
			// becomes 16, so the text block can skip when only the screen recomposed.
			int textFlags = dirty << 3 & 0x70;
			ScaledMailText(message, textScalePercent, composer, textFlags);
			// Tagged "mail image" for the overlay, 120 wide at aspect 1.5, so 80 high.
			MailImage(Easing.withDescription(54, composer, AspectRatioKt.aspectRatio(SizeModifiers.width(modifierCompanion, 120.0f), 1.5f, false), "mail image"), composer, 0);
			ScaledMailText(AccessorUtils.resolveName(signOffText, composer), textScalePercent, composer, textFlags);
			composer.endNode();
			// Closes the body column and then the screen column.
			composer.endNode();
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new SchoolMailDemoScreenUpdate(textScalePercent, changed, (byte) 6));
		}
	}

	/**
	 * Runs an animated progress driven by active and builds remembered readers from it. Those
	 * readers are passed, with the localized demo description, into a cached content lambda inside
	 * MailCard.
	 */
	public static final void DemoPanel(int changed, Composer composer, boolean active) {
		composer.startRestartGroup(-453481993);
		int dirty;
		// Bits 1 and 2 clear mean the caller did not settle active's slot, so only then is active
		// compared here.
		if ((changed & 6) == 0) {
			dirty = (composer.changed(active) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
			ValueHolder2 progress = Easing.rememberAnimatedAlpha(active, 8500, dimAlpha, composer, dirty & 0xe | 0x1b0);
			// Each changed call reads and writes its own slot. The two checks of progress cannot
			// be merged without shifting every later remembered value.
			boolean progressChanged = composer.changed(progress);
			Object remembered = composer.rememberedValue();
			Object empty = Composer.Companion.getEmpty();
			if (progressChanged || remembered == empty) {
				remembered = new SliderLabelSupplier(progress, (byte) 6);
				composer.updateRememberedValue(remembered);
			}
			Function0 progressReader = (Function0) remembered;
			boolean progressChanged2 = composer.changed(progress);
			Object rememberedState = composer.rememberedValue();
			if (progressChanged2 || rememberedState == empty) {
				// The state is built once per progress object around a SliderLabelSupplier of kind
				// 7, next to the kind 6 reader above.
				rememberedState = MutableStateFactory.create(new SliderLabelSupplier(progress, (byte) 7));
				composer.updateRememberedValue(rememberedState);
			}
			ValueHolder2 frameState = (ValueHolder2) rememberedState;
			boolean readerChanged = composer.changed(progressReader);
			Object rememberedFirst = composer.rememberedValue();
			if (readerChanged || rememberedFirst == empty) {
				// Both CurveSuppliers wrap the reader, not progress itself, so they are rebuilt
				// only when the reader is replaced.
				rememberedFirst = new CurveSupplier(progressReader, (byte) 1);
				composer.updateRememberedValue(rememberedFirst);
			}
			Function0 firstCurve = (Function0) rememberedFirst;
			boolean readerChanged2 = composer.changed(progressReader);
			Object rememberedSecond = composer.rememberedValue();
			if (readerChanged2 || rememberedSecond == empty) {
				rememberedSecond = new CurveSupplier(progressReader, (byte) 2);
				composer.updateRememberedValue(rememberedSecond);
			}
			Function0 secondCurve = (Function0) rememberedSecond;
			// The content lambda is cached under key 1476888761. It receives both curves, the
			// reader and the frame state, so the card's content can read them without rebuilding
			// them.
			Easing.MailCard(AccessorUtils.resolveName(SchoolMailDemoKt.demoDescription, composer), null, 0.0f, 0.0f, RememberedLambdas.rememberCachedLambda(1476888761, true, new ComposeLambda5(firstCurve, secondCurve, progressReader, frameState, (byte) 11), composer), composer, 24576, 14);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			// DemoPanelUpdate takes its kind byte first, unlike the other restart classes here.
			scope.updateScope(new DemoPanelUpdate((byte) 11, changed, active));
		}
	}

	/**
	 * Draws one 20-high menu row with a 9 sp label. When bit 2 of defaults is set, the color is
	 * taken from the theme's onSurface.
	 */
	public static final void MenuActionRow(String label, long color, Composer composer, int changed, int defaults) {
		composer.startRestartGroup(487689904);
		// The color is compared only when the caller supplied it. With defaults 2 its slot is set
		// to 16, the same as an unchanged value.
		int dirty = changed | (composer.changed(label) ? 4 : 2) | ((defaults & 2) == 0 && composer.changed(color) ? 32 : 16);
		if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
			composer.startDefaults();
			// When the force bit is set and the stored defaults are still valid, the defaults
			// group is skipped rather than read from the theme again. The color's slot bits are
			// still cleared when the color was left out.
			if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
				composer.skipToGroupEnd();
				if ((defaults & 2) != 0) {
					dirty &= ~0x70;
				}
			} else if ((defaults & 2) != 0) {
				color = ((ThemeValues) composer.consume(LocalStyles.key)).colorScheme.onSurface;
				dirty &= ~0x70;
			}
			composer.endDefaults();
			Modifier rowModifier = PaddingModifiers.padding(SizeModifiers.height(SizeModifiers.fillWidth(Modifier.Companion, 1.0f), 20.0f), 10.0f, 0.0f, 2);
			Alignment.Vertical centerVertically = PageFinder.CENTER_VERTICALLY;
			MeasurePolicy rowPolicy = RowPolicies.policyOf(Arrangements.start, centerVertically, composer, 48);
			int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
			CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
			Modifier rowMaterialized = BundleFactory.materialize(composer, rowModifier);
			ComposeUiNode.Companion.getClass();
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(UiNodes.CONSTRUCTOR);
			} else {
				composer.useNode();
			}
			ComposeHelpers2.updateIfChanged(PageFinder.SET_MEASURE_POLICY, composer, rowPolicy);
			ComposeHelpers2.updateIfChanged(PageFinder.SET_LOCAL_MAP, composer, localMap);
			Integer hash = hashCode;
			ComposeHelpers2.updateIfChanged(PageFinder.SET_HASH, composer, hash);
			ComposeHelpers2.commitKeyHash(composer);
			ComposeHelpers2.updateIfChanged(PageFinder.SET_MODIFIER, composer, rowMaterialized);
			// Keeps the label's slot and shifts the color slot from bits 4 to 6 up to bits 13 to
			// 15, the slot of the label's fifth argument, so the label can skip on an unchanged
			// color.
			Texts.label(label, null, TextUnitKt.getSp(9), null, color, false, composer, dirty & 0xe | 0x180 | dirty << 9 & 0xe000, 42);
			composer.endNode();
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new LabelAction(changed, defaults, color, label));
		}
	}

	/**
	 * Draws a radio mark and a 9 sp label in a 20-high row. The mark is a primary-colored ring
	 * with a filled dot when selected, and an onSurfaceVariant ring otherwise.
	 */
	public static final void MenuRadioRow(String label, boolean selected, Composer composer, int changed) {
		composer.startRestartGroup(1111287432);
		// Only the label is compared; selected relies on the caller's flags.
		int dirty = (composer.changed(label) ? 4 : 2) | changed;
		// With the 48 that MailActionMenu passes, an unchanged label gives 2 | 48, which masks to
		// 18, so the row may skip.
		if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
			ColorScheme2 colorScheme = ((ThemeValues) composer.consume(LocalStyles.key)).colorScheme;
			long markColor;
			if (selected) {
				markColor = colorScheme.primary;
			} else {
				markColor = colorScheme.onSurfaceVariant;
			}
			Modifier.Companion modifierCompanion = Modifier.Companion;
			Modifier rowModifier = PaddingModifiers.padding(SizeModifiers.height(SizeModifiers.fillWidth(modifierCompanion, 1.0f), 20.0f), 10.0f, 0.0f, 2);
			Alignment.Vertical centerVertically = PageFinder.CENTER_VERTICALLY;
			MeasurePolicy rowPolicy = RowPolicies.policyOf(Arrangements.start, centerVertically, composer, 48);
			int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
			CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
			Modifier rowMaterialized = BundleFactory.materialize(composer, rowModifier);
			ComposeUiNode.Companion.getClass();
			composer.startReusableNode();
			boolean inserting = composer.getInserting();
			Function0 constructor = UiNodes.CONSTRUCTOR;
			if (inserting) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			Function2 setMeasurePolicy = PageFinder.SET_MEASURE_POLICY;
			ComposeHelpers2.updateIfChanged(setMeasurePolicy, composer, rowPolicy);
			Function2 setLocalMap = PageFinder.SET_LOCAL_MAP;
			ComposeHelpers2.updateIfChanged(setLocalMap, composer, localMap);
			Integer hash = hashCode;
			Function2 setHash = PageFinder.SET_HASH;
			ComposeHelpers2.updateIfChanged(setHash, composer, hash);
			ComposeHelpers2.commitKeyHash(composer);
			Function2 setModifier = PageFinder.SET_MODIFIER;
			ComposeHelpers2.updateIfChanged(setModifier, composer, rowMaterialized);
			Modifier markSize = SizeModifiers.sized(modifierCompanion, 10.0f);
			Shape circle = RoundedCornerShapeKt.getCircleShape();
			// A 10-wide circle with a 1.5 border and 2.5 of padding inside, which leaves 5 across
			// for the dot.
			Modifier markModifier = PaddingModifiers.paddingAll(Arrangements.border(markSize, 1.5f, markColor, circle), 2.5f);
			MeasurePolicy markPolicy = hp0.c(PageFinder.TOP_START, false);
			int markHash = Long.hashCode(composer.getCompositeKeyHashCode());
			CompositionLocalMap markLocalMap = composer.getCurrentCompositionLocalMap();
			Modifier markMaterialized = BundleFactory.materialize(composer, markModifier);
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			ComposeHelpers2.updateIfChanged(setMeasurePolicy, composer, markPolicy);
			ComposeHelpers2.updateIfChanged(setLocalMap, composer, markLocalMap);
			ComposerKt.setCompositeKeyHash(markHash, composer, setHash, composer);
			ComposeHelpers2.updateIfChanged(setModifier, composer, markMaterialized);
			// filled dot only for the selected entry
			if (selected) {
				// The two branches open groups with different keys. Switching selected then
				// replaces the dot's group instead of matching it to a group with no children.
				composer.startReplaceGroup(-890998500);
				BoxLayouts.emptyBox(ActionLauncher.background(ClipKt.clip(SizeModifiers.fillAll, circle), markColor, AnimationSpecs.RECT_SHAPE), composer, 0);
			} else {
				composer.startReplaceGroup(-1851090140);
			}
			composer.endReplaceGroup();
			composer.endNode();
			// A 6-wide spacer separates the mark from the label.
			com.google.crypto.tink.shaded.protobuf.n.l(composer, SizeModifiers.width(modifierCompanion, 6.0f));
			Texts.label(label, null, TextUnitKt.getSp(9), null, 0L, false, composer, dirty & 0xe | 0x180, 58);
			composer.endNode();
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new ContentLambda6(label, selected, changed, (byte) 2));
		}
	}

	/**
	 * Draws the mail image through MenuIcons.ComposeSurface with a content function remembered
	 * once. ImagePreview and SchoolMailScreen call it with their own sizing modifiers.
	 */
	public static final void MailImage(Modifier modifier, Composer composer, int changed) {
		composer.startRestartGroup(99035014);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.changed(modifier) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
			// There are no keys, so the same MailSpacerContent of kind 15 is reused for the whole
			// life of this call site.
			Object remembered = composer.rememberedValue();
			if (remembered == Composer.Companion.getEmpty()) {
				remembered = new MailSpacerContent((byte) 15);
				composer.updateRememberedValue(remembered);
			}
			// Passes the modifier's slot bits and marks the content function's slot with 0x30,
			// since it never changes.
			MenuIcons.ComposeSurface(dirty & 0xe | 0x30, (Function1) remembered, composer, modifier);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new MailSpacerUpdate(modifier, changed, (byte) 1));
		}
	}

    /**
     * The restart lambda of ToolbarIcon: composes it again with the same arguments. A kind byte of the
     * merged lambda it came from picks the function where two share the form; else it is kept in the
     * constructor only.
     */
    public static final class MailCaptionUpdate implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> {
        public final ImageVector icon;
        public final Modifier modifier;
        public final int changed;
        public final int defaults;

        public MailCaptionUpdate(ImageVector icon, Modifier modifier, int changed, int defaults) {
            this.icon = icon;
            this.modifier = modifier;
            this.changed = changed;
            this.defaults = defaults;
        }

        @Override
        public kotlin.Unit invoke(Composer composer, Integer ignored) {
            // ORing in 1 sets the force bit, so the restarted ToolbarIcon runs its body instead of
            // skipping on unchanged arguments.
            ToolbarIcon(this.icon, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * The restart lambda of MailTopBar: composes it again with the same arguments. A kind byte of the
     * merged lambda it came from picks the function where two share the form; else it is kept in the
     * constructor only.
     */
    public static final class MailActionMenuUpdate implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> {
        public final int changed;

        public MailActionMenuUpdate(int changed, byte kind) {
            this.changed = changed;
        }

        @Override
        public kotlin.Unit invoke(Composer composer, Integer ignored) {
            // MailTopBar has no other flags, so the force bit is what makes shouldExecute true on
            // restart.
            MailTopBar(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer);
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * The restart lambda of ScaledMailText: composes it again with the same arguments. A kind byte of the
     * merged lambda it came from picks the function where two share the form; else it is kept in the
     * constructor only.
     */
    public static final class ScaledMailTextUpdate implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> {
        public final String text;
        public final int textScalePercent;
        public final int changed;

        public ScaledMailTextUpdate(String text, int textScalePercent, int changed, byte kind) {
            this.text = text;
            this.textScalePercent = textScalePercent;
            this.changed = changed;
        }

        @Override
        public kotlin.Unit invoke(Composer composer, Integer ignored) {
            // The same text and percent are passed back, and updateChangedFlags adjusts the stored
            // slots before the call.
            ScaledMailText(this.text, this.textScalePercent, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * The restart lambda of DemoInteractionOverlay: composes it again with the same arguments. A kind byte of the
     * merged lambda it came from picks the function where two share the form; else it is kept in the
     * constructor only.
     */
    public static final class DemoInteractionOverlayUpdate implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> {
        public final Function0 onStep;
        public final int changed;

        public DemoInteractionOverlayUpdate(Function0 onStep, int changed, byte kind) {
            this.onStep = onStep;
            this.changed = changed;
        }

        @Override
        public kotlin.Unit invoke(Composer composer, Integer ignored) {
            // Restarts with the same onStep instance. Its slot is compared again, so the eight
            // callbacks are rebuilt only if onStep reports changed.
            DemoInteractionOverlay(this.onStep, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * The restart lambda of MailActionMenu: composes it again with the same arguments. A kind byte of the
     * merged lambda it came from picks the function where two share the form; else it is kept in the
     * constructor only.
     */
    public static final class MoreActionsMenuUpdate implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> {
        public final int textScalePercent;
        public final int changed;
        public final Modifier modifier;

        public MoreActionsMenuUpdate(int textScalePercent, int changed, Modifier modifier) {
            this.textScalePercent = textScalePercent;
            this.changed = changed;
            this.modifier = modifier;
        }

        @Override
        public kotlin.Unit invoke(Composer composer, Integer ignored) {
            // Arguments go back in MailActionMenu's Java order (percent, flags, composer,
            // modifier), which differs from its slot order.
            MailActionMenu(this.textScalePercent, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier);
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * The restart lambda of SchoolMailScreen: composes it again with the same arguments. A kind byte of the
     * merged lambda it came from picks the function where two share the form; else it is kept in the
     * constructor only.
     */
    public static final class SchoolMailDemoScreenUpdate implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> {
        public final int textScalePercent;
        public final int changed;

        public SchoolMailDemoScreenUpdate(int textScalePercent, int changed, byte kind) {
            this.textScalePercent = textScalePercent;
            this.changed = changed;
        }

        @Override
        public kotlin.Unit invoke(Composer composer, Integer ignored) {
            // The force bit makes the screen re-run its body, while the percent slot still lets
            // ScaledMailText skip when the percent is the same.
            SchoolMailScreen(this.textScalePercent, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer);
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * The restart lambda of DemoPanel: composes it again with the same arguments. A kind byte of the
     * merged lambda it came from picks the function where two share the form; else it is kept in the
     * constructor only.
     */
    public static final class DemoPanelUpdate implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> {
        public final int changed;
        public final boolean active;

        public DemoPanelUpdate(byte kind, int changed, boolean active) {
            this.changed = changed;
            this.active = active;
        }

        @Override
        public kotlin.Unit invoke(Composer composer, Integer ignored) {
            // Passes active back, so the animated progress keeps following the same flag.
            DemoPanel(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.active);
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * The restart lambda of MailImage: composes it again with the same arguments. A kind byte of the
     * merged lambda it came from picks the function where two share the form; else it is kept in the
     * constructor only.
     */
    public static final class MailSpacerUpdate implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> {
        public final Modifier modifier;
        public final int changed;

        public MailSpacerUpdate(Modifier modifier, int changed, byte kind) {
            this.modifier = modifier;
            this.changed = changed;
        }

        @Override
        public kotlin.Unit invoke(Composer composer, Integer ignored) {
            // Restarts with the same modifier; MailImage's remembered content function is reused,
            // not rebuilt.
            MailImage(this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }
}
