/*
 * Implements a three-argument composable lambda that switches on a byte tag to pick one of five
 * bodies. Each body reads up to seven captured values from the untyped fields valueA through
 * valueG. The general constructor stores its values in argument order. The two typed constructors
 * fix tags 1 and 3 and spread their arguments over the fields in a different order, which the
 * matching switch case then casts back. Every body takes a scope, the Composer and a changed-flags
 * int, and skips its group when the flags allow. Most bodies remember a callback object keyed on
 * captured values before emitting UI.
 */
package unnamed;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.Brush;

import android.content.Context;

import java.util.List;

import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.network.model.SubscriptionRule;
import org.landevia.app.tigerduck.network.model.moodle.MoodleDiscussion;
import org.landevia.app.tigerduck.network.model.moodle.MoodleForum;
import org.landevia.app.tigerduck.shared.Course;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.unit.TextUnitKt;
import unnamed.holders.ComposeValueKt;
import unnamed.holders.UiHelpersKt;

public final class TaggedComposeLambda implements Function3 {
    /**
     * Chosen once at construction, so an instance always runs the same switch case; any value
     * other than 0 to 3 runs the default body.
     */
    public final byte tag;
    /**
     * The seven slots are untyped, and each case casts them to the types it expects. A tag paired
     * with values of other types therefore fails with ClassCastException inside invoke, not in the
     * constructor.
     */
    public final Object valueA;
    public final Object valueB;
    public final Object valueC;
    public final Object valueD;
    public final Object valueE;
    public final Object valueF;
    public final Object valueG;

    /**
     * The caller supplies the tag and the values land in valueA..valueG in argument order; within
     * this class it is the only way to build tags 0, 2 and the default body.
     */
    public TaggedComposeLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, byte b) {
        this.tag = b;
        this.valueA = obj;
        this.valueB = obj2;
        this.valueC = obj3;
        this.valueD = obj4;
        this.valueE = obj5;
        this.valueF = obj6;
        this.valueG = obj7;
    }

    /**
     * Fixes tag 1 and places the scope in valueC and the first MutableState in valueB, matching
     * the casts in case 1. mutableState32 goes to valueF, which case 1 reads as a Result3 holder.
     * mutableState33 goes to valueG, which only feeds the remembered action.
     */
    public TaggedComposeLambda(MoodleDiscussion moodleDiscussion, CoroutineScope coroutineScope3, MutableState mutableState3, CourseList courseList, MoodleForum moodleForum, MutableState mutableState32, MutableState mutableState33) {
        this.tag = (byte) 1;
        this.valueA = moodleDiscussion;
        this.valueC = coroutineScope3;
        this.valueB = mutableState3;
        this.valueD = courseList;
        this.valueE = moodleForum;
        this.valueF = mutableState32;
        this.valueG = mutableState33;
    }

    /**
     * Fixes tag 3. The list goes to valueA and the card to valueC. The first MutableState, a
     * Boolean that switches case 3 to the launcher view, goes to valueD, and the string goes to
     * valueE. The second MutableState, the flag read for the trailing icon and the expandable
     * section, goes to valueF. The two callbacks in valueB and valueG drive the two bottom
     * buttons.
     */
    public TaggedComposeLambda(CardContent cardContent, List list, MutableState mutableState3, String str, MutableState mutableState32, Function0 function0, Function0 function02) {
        this.tag = (byte) 3;
        this.valueC = cardContent;
        this.valueA = list;
        this.valueD = mutableState3;
        this.valueE = str;
        this.valueF = mutableState32;
        this.valueB = function0;
        this.valueG = function02;
    }

    /**
     * The arguments are the receiver scope, the Composer and the changed bitmask; every case casts
     * them itself and returns UnitValue.INSTANCE.
     */
    @Override // unnamed.ComposableFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.tag) {
            case 0:
                Modifier4 wrapperScope = (Modifier4) obj;
                Composer $composer = (Composer) obj2;
                int $changed = ((Integer) obj3).intValue();
                // getClass() acts as a null check on the scope, throwing NullPointerException
                // before any composition work starts.
                wrapperScope.getClass();
                // The first argument is false only when masking with 17 leaves exactly 16. For
                // example, $changed = 16 gives false and $changed = 17 gives true. When
                // shouldExecute returns false, skipToGroupEnd skips the whole body.
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    // The non-short-circuit | makes all four changed checks run on every pass. A
                    // change in valueA, valueB, valueC or valueD forces a new callback.
                    boolean changed$iv = $composer.changedInstance(this.valueA) | $composer.changedCallable(this.valueB) | $composer.changedInstance(this.valueC) | $composer.changedCallable(this.valueD);
                    Object it$iv = $composer.rememberedValue();
                    // CompositionDefaults.Empty marks a slot with nothing remembered yet, so the
                    // first composition always builds the callback.
                    if (changed$iv || it$iv == CompositionDefaults.Empty) {
                        // DispatchLambda tag 4 captures the list, callback, scope and controller;
                        // it becomes the handler passed to BackHandler.
                        Object it$iv2 = new DispatchLambda((List) this.valueA, (Function0) this.valueB, (CoroutineScope) this.valueC, (ScreenController) this.valueD, (byte) 4);
                        $composer.updateRemembered(it$iv2);
                        it$iv = it$iv2;
                    }
                    // Recompositions that change none of the four keyed values hand BackHandler
                    // the same remembered instance.
                    MenuIcons.BackHandler(false, (Function0) it$iv, $composer, 0, 1);
                    // valueE is provided through BrowserScreensKt.BrowserLocal to the content. The
                    // content lambda is cached by rememberCachedLambda and captures the list,
                    // valueF, the composable in valueG and the callback.
                    ControlLauncher.provideContent(BrowserScreensKt.BrowserLocal.provides((DropdownState) this.valueE), RememberedLambdas.rememberCachedLambda(1862076329, true, new ContentBlock((List) this.valueA, (BundleSaver) this.valueF, (ComposableLambdaImpl) this.valueG, (Function0) this.valueB, (byte) 7), $composer), $composer, 56);
                } else {
                    $composer.skipToGroupEnd();
                }
                return unitValue;
            case 1:
                SourcePair owningModel = (SourcePair) obj;
                Composer $composer2 = (Composer) obj2;
                int $changed2 = ((Integer) obj3).intValue();
                owningModel.getClass();
                if ($composer2.shouldExecute(($changed2 & 17) != 16, $changed2 & 1)) {
                    // A pending Result3 suppresses its error, so the dialog gets null while a
                    // request is still running and the stored error otherwise.
                    MutableState settings = (MutableState) this.valueF;
                    Exception error = ((Result3) settings.getValue()).error;
                    if (((Result3) settings.getValue()).pending) {
                        error = null;
                    }
                    // True only when the discussion has at least one reply; zero replies gives
                    // false.
                    boolean reporterAvailable = ((MoodleDiscussion) this.valueA).getReplyCount() > 0;
                    // Only five captured values decide whether the action is rebuilt. valueG is
                    // handed to the action but is not part of that check.
                    boolean changed$iv2 = $composer2.changedInstance((CoroutineScope) this.valueC) | $composer2.changedCallable((MutableState) this.valueB) | $composer2.changedInstance((CourseList) this.valueD) | $composer2.changedInstance((MoodleDiscussion) this.valueA) | $composer2.changedInstance((MoodleForum) this.valueE);
                    Object it$iv3 = $composer2.rememberedValue();
                    if (changed$iv2 || it$iv3 == CompositionDefaults.Empty) {
                        // ActionRunner2 tag 7 bundles the scope, course list, discussion, forum
                        // and both MutableStates into the dialog's callback.
                        Object it$iv4 = new ActionRunner2((CoroutineScope) this.valueC, (CourseList) this.valueD, (MoodleDiscussion) this.valueA, (MoodleForum) this.valueE, (MutableState) this.valueB, (MutableState) this.valueG, (byte) 7);
                        $composer2.updateRemembered(it$iv4);
                        it$iv3 = it$iv4;
                    }
                    // The dialog receives the filtered error, the reply flag and the remembered
                    // action.
                    ColorPalette2.showDialog(error, reporterAvailable, (Function0) it$iv3, $composer2, 0);
                } else {
                    $composer2.skipToGroupEnd();
                }
                return unitValue;
            case 2:
                WidgetRowScope widget = (WidgetRowScope) obj;
                Composer $composer4 = (Composer) obj2;
                int $changed3 = ((Integer) obj3).intValue();
                widget.getClass();
                if ($composer4.shouldExecute(($changed3 & 17) != 16, $changed3 & 1)) {
                    // A null course is allowed and means there is no next class; the title then
                    // falls back to the widget_no_more_classes string.
                    Course course = (Course) this.valueA;
                    Context context = (Context) this.valueB;
                    CourseBlock courseBlock = (CourseBlock) this.valueC;
                    String str = course != null ? course.getDisplayName() : null;
                    if (str == null) {
                        str = context.getString(R.string.widget_no_more_classes);
                        str.getClass();
                    }
                    String str2 = str;
                    // Needs a course, a non-null block and the block's assessment flag; any null
                    // gives false.
                    boolean assetUpdatePending = course != null && courseBlock != null && courseBlock.assessment;
                    // valueD is a WidgetColors: isDark is passed as the chip's clickable flag and
                    // onSurface colors the title.
                    boolean isClickable = ((WidgetColors) this.valueD).isDark;
                    long primaryColor = ((WidgetColors) this.valueD).onSurface;
                    Duration2 weight = new Duration2(primaryColor);
                    long textColor;
                    // With a course, the 15sp size is mixed with the style's fontSize via
                    // mixAlpha, passing the masked upper bits of packInt along. Without a course
                    // it stays plain 15sp. Each branch uses its own replace group so their slots
                    // stay separate.
                    if (course != null) {
                        $composer4.startReplaceGroup(393252487);
                        long packInt = DimensionsKt.applyAlpha(TextUnitKt.getSp(15), $composer4);
                        float fontSize = ((StyleSpec) this.valueE).fontSize;
                        ComposeHelpers4.requireSpecified(packInt);
                        textColor = HashMix.mixAlpha(fontSize, packInt, packInt & 0xFF00000000L);
                    } else {
                        $composer4.startReplaceGroup(393253993);
                        textColor = DimensionsKt.applyAlpha(TextUnitKt.getSp(15), $composer4);
                    }
                    $composer4.endReplaceGroup();
                    TextColorSpec text = new TextColorSpec(textColor);
                    // Weight 700 makes the title bold.
                    FontWeight p3 = new FontWeight(700);
                    androidx.glance.text.TextStyle color = GlanceTextStyles.of(weight, text, p3, null, null, 120);
                    ChipText.show(str2, assetUpdatePending, isClickable, color, 1, null, $composer4, 24576, 32);
                    String timeText = (String) this.valueF;
                    // The time line needs a course and a non-empty time string. Otherwise an empty
                    // replace group is still opened and closed, so both branches leave a group.
                    if (course == null || timeText == null || timeText.length() == 0) {
                        $composer4.startReplaceGroup(-692994625);
                        $composer4.endReplaceGroup();
                    } else {
                        $composer4.startReplaceGroup(-693772074);
                        int styleDay = ((StyleSpec) this.valueE).dayOfWeek;
                        context.getClass();
                        // Maps the style's day into 1..7: styleDay 6 gives 7, while styleDay 7 and
                        // styleDay 0 both give 1.
                        int dayOfWeek = (styleDay % 7) + 1;
                        Integer weekday = (Integer) this.valueG;
                        String text3;
                        // A known weekday that differs from dayOfWeek gives the weekday caption, a
                        // space and the time. A null weekday, or one equal to dayOfWeek, uses the
                        // widget_tomorrow_time format with the time.
                        if (weekday != null && weekday.intValue() != dayOfWeek) {
                            int captionId;
                            // Values 1 to 6 map to the Monday through Saturday captions; 7 and any
                            // other number fall to the Sunday caption.
                            switch (weekday) {
                                case 1:
                                    captionId = R.string.weekday_mon_caption;
                                    break;
                                case 2:
                                    captionId = R.string.weekday_tue_caption;
                                    break;
                                case 3:
                                    captionId = R.string.weekday_wed_caption;
                                    break;
                                case 4:
                                    captionId = R.string.weekday_thu_caption;
                                    break;
                                case 5:
                                    captionId = R.string.weekday_fri_caption;
                                    break;
                                case 6:
                                    captionId = R.string.weekday_sat_caption;
                                    break;
                                default:
                                    captionId = R.string.weekday_sun_caption;
                                    break;
                            }
                            text3 = HashMix.joinThree(context.getString(captionId), " ", timeText);
                        } else {
                            text3 = context.getString(R.string.widget_tomorrow_time, timeText);
                            text3.getClass();
                        }
                        // A block that reports a time change gets a dark-aware highlight color;
                        // otherwise onSurfaceVariant is used. The text is 12sp either way.
                        long timeColor = courseBlock != null && courseBlock.hasTimeChange() ? XmssKeyAndThemeUtils.darkAwareColor(((WidgetColors) this.valueD).isDark) : ((WidgetColors) this.valueD).onSurfaceVariant;
                        Duration2 weight2 = new Duration2(timeColor);
                        long packInt2 = DimensionsKt.applyAlpha(TextUnitKt.getSp(12), $composer4);
                        TextColorSpec text4 = new TextColorSpec(packInt2);
                        CommonHelpers.AppBarTitle(text3, null, GlanceTextStyles.of(weight2, text4, null, null, null, 124), 1, $composer4, 3072, 2);
                        $composer4.endReplaceGroup();
                    }
                } else {
                    $composer4.skipToGroupEnd();
                }
                return unitValue;
            case 3:
                Modifier4 wrapperScope2 = (Modifier4) obj;
                Composer $composer5 = (Composer) obj2;
                int $changed4 = ((Integer) obj3).intValue();
                wrapperScope2.getClass();
                if ($composer5.shouldExecute(($changed4 & 17) != 16, $changed4 & 1)) {
                    // The outer layout's modifier chains full width, the remembered orientation
                    // modifier, 24 horizontal padding and the default alignment, then a final
                    // padding step with 16 as its last amount.
                    Modifier clickableModifier = PaddingHelpers.paddingAll(ByteUtils.alignTo(PaddingHelpers.paddingHorizontal(UiHelpersKt.applyOrientationModifier(SizeHelpers.fillFraction(Modifier.Companion, 1.0f), UiHelpersKt.rememberWorkSpecCache($composer5), true), 24.0f, 0.0f, 2), ByteUtils.defaultAlignment), 0.0f, 0.0f, 0.0f, 16.0f, 7);
                    MeasurePolicy layoutPolicy = ComposeValueKt.rememberValue(Arrangements.centerArrangement, PageFinder.TOP, $composer5, 0);
                    // The key hash and local map are read before startNode. The node is then
                    // created or reused, and the measure policy, locals, key hash and modifier are
                    // set. The node is closed by the endNode after the if/else, and both inner
                    // rows below repeat this sequence.
                    int hashCodeKey$iv = Long.hashCode($composer5.getCompositeKeyHashCode());
                    CompositionLocalMap localAxisScaleT$iv = $composer5.getCurrentCompositionLocalMap();
                    Modifier modifierT$iv = BundleFactory.compose($composer5, clickableModifier);
                    CameraConfigDefaults.defaultValue.getClass();
                    $composer5.startNode();
                    // getInserting is true when this node is composed for the first time, so a new
                    // node is created; later passes reuse the existing node.
                    if ($composer5.getInserting()) {
                        $composer5.createNode(UiNodeFactories.Constructor);
                    } else {
                        $composer5.useNode();
                    }
                    ComposeHelpers2.updateIfChanged(PageFinder.SetMeasurePolicy, $composer5, layoutPolicy);
                    ComposeHelpers2.updateIfChanged(PageFinder.SetLocalMap, $composer5, localAxisScaleT$iv);
                    ComposeHelpers2.updateIfChanged(PageFinder.SetCompositeKeyHash, $composer5, Integer.valueOf(hashCodeKey$iv));
                    ComposeHelpers2.applyDefaultEffect($composer5);
                    ComposeHelpers2.updateIfChanged(PageFinder.SetModifier, $composer5, modifierT$iv);
                    // When valueD holds true, only the launcher is drawn and the whole card branch
                    // is skipped. The launcher's remembered action, StateSetterAction tag 8,
                    // captures valueD.
                    if (((Boolean) ((MutableState) this.valueD).getValue()).booleanValue()) {
                        $composer5.startReplaceGroup(1862740235);
                        boolean changed$iv3 = $composer5.changedCallable(this.valueD);
                        Object it$iv5 = $composer5.rememberedValue();
                        if (changed$iv3 || it$iv5 == CompositionDefaults.Empty) {
                            Object it$iv6 = new StateSetterAction((MutableState) this.valueD, (byte) 8);
                            $composer5.updateRemembered(it$iv6);
                            it$iv5 = it$iv6;
                        }
                        Launcher.showLauncher((CardContent) this.valueC, (List) this.valueA, (Function0) it$iv5, $composer5, 0);
                        $composer5.endReplaceGroup();
                    } else {
                        $composer5.startReplaceGroup(1862921120);
                        // The icon is built on first use and stored in the static
                        // SizeModifiers.cachedIcon; later compositions, from any instance, reuse
                        // it.
                        ImageVector cachedIcon = SizeModifiers.cachedIcon;
                        if (cachedIcon == null) {
                            // A 24 by 24 vector icon is assembled from path commands and filled
                            // with a solid brush.
                            ImageVectorBuilder $this$materialIcon$iv = new ImageVectorBuilder("Filled.GppMaybe", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            Brush solidColorBrush = ColorValues.solid(-72057594037927936L);
                            IconPathBuilder pathBuilder = new IconPathBuilder((byte) 1);
                            pathBuilder.moveTo(12.0f, 2.0f);
                            pathBuilder.lineTo(4.0f, 5.0f);
                            pathBuilder.verticalLineTo(6.09f);
                            pathBuilder.curveTo(0.0f, 5.05f, 3.41f, 9.76f, 8.0f, 10.91f);
                            pathBuilder.curveTo(4.59f, -1.15f, 8.0f, -5.86f, 8.0f, -10.91f);
                            pathBuilder.horizontalLineTo(5.0f);
                            pathBuilder.lineTo(12.0f, 2.0f);
                            pathBuilder.close();
                            GeneralUtils.applyTransform(pathBuilder, 13.0f, 16.0f, -2.0f, -2.0f);
                            pathBuilder.relativeVerticalLineTo(2.0f);
                            pathBuilder.horizontalLineTo(16.0f);
                            pathBuilder.close();
                            pathBuilder.moveTo(13.0f, 12.0f);
                            pathBuilder.relativeVerticalLineTo(-2.0f);
                            pathBuilder.horizontalLineTo(7.0f);
                            pathBuilder.relativeVerticalLineTo(2.0f);
                            pathBuilder.horizontalLineTo(12.0f);
                            pathBuilder.close();
                            ImageVectorBuilder.addPath$default($this$materialIcon$iv, pathBuilder.nodes, 0, solidColorBrush, 14336);
                            cachedIcon = $this$materialIcon$iv.build();
                            SizeModifiers.cachedIcon = cachedIcon;
                        }
                        // The icon color comes from the theme's colorScheme via LocalStyles; the
                        // icon is sized 40 and centered vertically.
                        long iconColor = ((ThemeValues) $composer5.consume(LocalStyles.styles)).colorScheme.iconColor;
                        Modifier modifier = SizeHelpers.sizeOf(Modifier.Companion, 40.0f);
                        AlgorithmRef endVerticalBias = PageFinder.VERTICAL_CENTER;
                        IconKt.Icon(cachedIcon, null, modifier.then(new AlignmentModifier(endVerticalBias)), iconColor, $composer5, 48, 0);
                        com.google.crypto.tink.shaded.protobuf.n.l($composer5, SizeHelpers.heightOf(Modifier.Companion, 12.0f));
                        String str3 = ((CardContent) this.valueC).headline;
                        TextStyle style$iv = ((ThemeValues) $composer5.consume(LocalStyles.styles)).typography.headlineStyle;
                        AlignmentModifier modifier2 = new AlignmentModifier(endVerticalBias);
                        // SwitchFunction1 tag 19 captures nothing, so it is remembered once with
                        // no changed check.
                        Object object$iv = $composer5.rememberedValue();
                        if (object$iv == CompositionDefaults.Empty) {
                            object$iv = new SwitchFunction1((byte) 19);
                            $composer5.updateRemembered(object$iv);
                        }
                        TextRenderer.drawText(str3, ModifierHelpers.withActionFlag(modifier2, false, (Function1) object$iv), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style$iv, $composer5, 0, 0, 131068);
                        com.google.crypto.tink.shaded.protobuf.n.l($composer5, SizeHelpers.heightOf(Modifier.Companion, 8.0f));
                        TextRenderer.drawText(((CardContent) this.valueC).subheadline, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeValues) $composer5.consume(LocalStyles.styles)).typography.subheadlineStyle, $composer5, 0, 0, 131070);
                        com.google.crypto.tink.shaded.protobuf.n.l($composer5, SizeHelpers.heightOf(Modifier.Companion, 16.0f));
                        TextStyle style$iv2 = ((ThemeValues) $composer5.consume(LocalStyles.styles)).typography.titleStyle;
                        // valueE is drawn in bold title style between the subheadline and the
                        // detail text.
                        TextRenderer.drawText((String) this.valueE, null, 0L, 0L, null, FontWeights.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, style$iv2, $composer5, 1572864, 0, 131006);
                        String detail = ((CardContent) this.valueC).detail;
                        TextStyle style$iv3 = ((ThemeValues) $composer5.consume(LocalStyles.styles)).typography.captionStyle;
                        // Only the detail line overrides the color, using the theme's
                        // captionColor.
                        TextRenderer.drawText(detail, null, ((ThemeValues) $composer5.consume(LocalStyles.styles)).colorScheme.captionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style$iv3, $composer5, 0, 0, 131066);
                        com.google.crypto.tink.shaded.protobuf.n.l($composer5, SizeHelpers.heightOf(Modifier.Companion, 12.0f));
                        Modifier expandButtonModifier = SizeHelpers.fillFraction(Modifier.Companion, 1.0f);
                        // The next row is a full-width clickable whose remembered action,
                        // StateSetterAction tag 9, captures valueF and is rebuilt only when
                        // valueF's instance changes.
                        ClickRole remember = new ClickRole(0);
                        boolean changed$iv5 = $composer5.changedCallable(this.valueF);
                        Object it$iv7 = $composer5.rememberedValue();
                        if (changed$iv5 || it$iv7 == CompositionDefaults.Empty) {
                            Object it$iv8 = new StateSetterAction((MutableState) this.valueF, (byte) 9);
                            $composer5.updateRemembered(it$iv8);
                            it$iv7 = it$iv8;
                        }
                        Modifier expandButtonModifierWithClick = PaddingHelpers.paddingHorizontal(Anchors.clickable(expandButtonModifier, false, null, remember, (Function0) it$iv7, 11), 0.0f, 8.0f, 1);
                        RowAlignment alignment = PageFinder.HORIZONTAL_CENTER;
                        MeasurePolicy measurePolicyT$iv2 = RowPolicies.policyOf(Arrangements.startArrangement, alignment, $composer5, 48);
                        int hashCodeKey$iv2 = Long.hashCode($composer5.getCompositeKeyHashCode());
                        CompositionLocalMap localAxisScaleT$iv2 = $composer5.getCurrentCompositionLocalMap();
                        Modifier modifierT$iv2 = BundleFactory.compose($composer5, expandButtonModifierWithClick);
                        $composer5.startNode();
                        if ($composer5.getInserting()) {
                            $composer5.createNode(UiNodeFactories.Constructor);
                        } else {
                            $composer5.useNode();
                        }
                        ComposeHelpers2.updateIfChanged(PageFinder.SetMeasurePolicy, $composer5, measurePolicyT$iv2);
                        ComposeHelpers2.updateIfChanged(PageFinder.SetLocalMap, $composer5, localAxisScaleT$iv2);
                        // NodeHelpers.updateCompositeKey takes the place of the separate key-hash
                        // update used for the outer node.
                        NodeHelpers.updateCompositeKey(hashCodeKey$iv2, $composer5, PageFinder.SetCompositeKeyHash, $composer5);
                        ComposeHelpers2.updateIfChanged(PageFinder.SetModifier, $composer5, modifierT$iv2);
                        String str4 = ((CardContent) this.valueC).footnote;
                        TextStyle textStyle2 = ((ThemeValues) $composer5.consume(LocalStyles.styles)).typography.footnoteStyle;
                        // The footnote gets weight 1 with fill enabled, and the icon follows it in
                        // the row.
                        TextRenderer.drawText(str4, new WeightModifier(1.0f, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, $composer5, 0, 0, 131068);
                        // The icon reflects valueF: the checked icon when true, the expand-more
                        // icon when false.
                        IconKt.Icon(((Boolean) ((MutableState) this.valueF).getValue()).booleanValue() ? CheckIcons.getCheckedIcon() : AppUtilsKt.getExpandMoreIcon(), null, null, 0L, $composer5, 48, 12);
                        // Closes the clickable row node.
                        $composer5.endNode();
                        // The expandable section appears only while valueF is true; its cached
                        // content gets the card and valueD.
                        ExpandableContent.showWhen(((Boolean) ((MutableState) this.valueF).getValue()).booleanValue(), null, null, null, null, RememberedLambdas.rememberCachedLambda(-1638558616, true, new ComposeContentLambda4((CardContent) this.valueC, (MutableState) this.valueD, (byte) 0), $composer5), $composer5, 1572870, 30);
                        com.google.crypto.tink.shaded.protobuf.n.l($composer5, SizeHelpers.heightOf(Modifier.Companion, 16.0f));
                        // ButtonShape with spacing 12 and a CoroutineErrors tag-15 object serves
                        // as the arrangement of the button row.
                        CoroutineErrors coroutineErrors = new CoroutineErrors((byte) 15);
                        ButtonShape buttonShape = new ButtonShape(12.0f, true, coroutineErrors);
                        Modifier modifier3 = SizeHelpers.fillFraction(Modifier.Companion, 1.0f);
                        MeasurePolicy boxScope2 = RowPolicies.policyOf(buttonShape, PageFinder.START, $composer5, 6);
                        int hashCodeKey$iv3 = Long.hashCode($composer5.getCompositeKeyHashCode());
                        CompositionLocalMap localAxisScaleT$iv3 = $composer5.getCurrentCompositionLocalMap();
                        Modifier modifierT$iv3 = BundleFactory.compose($composer5, modifier3);
                        $composer5.startNode();
                        if ($composer5.getInserting()) {
                            $composer5.createNode(UiNodeFactories.Constructor);
                        } else {
                            $composer5.useNode();
                        }
                        ComposeHelpers2.updateIfChanged(PageFinder.SetMeasurePolicy, $composer5, boxScope2);
                        ComposeHelpers2.updateIfChanged(PageFinder.SetLocalMap, $composer5, localAxisScaleT$iv3);
                        NodeHelpers.updateCompositeKey(hashCodeKey$iv3, $composer5, PageFinder.SetCompositeKeyHash, $composer5);
                        // Both buttons take weight 1 and fill, and their labels come from
                        // TextContentLambda tags 0 and 1 over the card. The first button calls
                        // valueB, and its weightModifier call also applies the row node's
                        // modifier. The second button calls valueG.
                        ControlLauncher.clickableSurface((Function0) this.valueB, NodeHelpers.weightModifier($composer5, modifierT$iv3, PageFinder.SetModifier, 1.0f, true), false, null, null, null, null, RememberedLambdas.rememberCachedLambda(-745591843, true, new TextContentLambda((CardContent) this.valueC, (byte) 0), $composer5), $composer5, 805306368, 508);
                        ControlLauncher.cardSurface((Function0) this.valueG, new WeightModifier(1.0f, true), false, null, null, null, null, null, RememberedLambdas.rememberCachedLambda(-745427749, true, new TextContentLambda((CardContent) this.valueC, (byte) 1), $composer5), $composer5, 805306368, 508);
                        // Closes the button row and then the card's replace group. The outer
                        // endNode below closes the column in both branches.
                        $composer5.endNode();
                        $composer5.endReplaceGroup();
                    }
                    $composer5.endNode();
                } else {
                    $composer5.skipToGroupEnd();
                }
                return unitValue;
            default:
                ColumnScope columnScopeHolder = (ColumnScope) obj;
                Composer $composer6 = (Composer) obj2;
                int $changed5 = ((Integer) obj3).intValue();
                columnScopeHolder.getClass();
                if ($composer6.shouldExecute(($changed5 & 17) != 16, $changed5 & 1)) {
                    // Only valueA and valueB decide whether the action is rebuilt. The five
                    // MutableState slots go into the action but are not checked.
                    boolean changed$iv6 = $composer6.changedCallable((Function1) this.valueA) | $composer6.changedInstance((SubscriptionRule) this.valueB);
                    Object it$iv9 = $composer6.rememberedValue();
                    if (changed$iv6 || it$iv9 == CompositionDefaults.Empty) {
                        Object it$iv10 = new ActionLambda3((Function1) this.valueA, (SubscriptionRule) this.valueB, (MutableState) this.valueC, (MutableState) this.valueD, (MutableState) this.valueE, (MutableState) this.valueF, (MutableState) this.valueG);
                        $composer6.updateRemembered(it$iv10);
                        it$iv9 = it$iv10;
                    }
                    // The icon button fires the remembered action and draws
                    // MoodleWidgetUtils.chipLambda as its content.
                    ControlLauncher.iconButton((Function0) it$iv9, null, false, null, null, null, MoodleWidgetUtils.chipLambda, $composer6, 805306368, 510);
                } else {
                    $composer6.skipToGroupEnd();
                }
                return unitValue;
        }
    }
}
