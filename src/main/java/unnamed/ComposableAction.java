/*
 * Wraps a single captured string as a two-argument function, so one class can serve as many small
 * Compose content lambdas and two non-UI helpers. invoke switches on the byte id. Most branches
 * either forward str to another composable, or check whether the composer may skip and then draw
 * str as text with a theme style, colour or padding. Two branches build a layout node by hand and
 * emit their children inside it. Every branch other than 0 and 25 returns UnitValue.INSTANCE.
 * Nothing is mutated after construction, so one instance can be invoked again on each
 * recomposition.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;

import java.time.ZoneId;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.holders.ComposeValueKt;
import androidx.compose.ui.text.font.FontWeight;

/**
 * One function object whose behaviour is picked by id, with str as the only captured value. The
 * arguments must match the id: case 0 takes a ResponseObject, case 25 takes two Strings, and every
 * other case takes a Composer. Some of those cases also test obj2 as an Integer. A wrong pairing
 * throws ClassCastException at the cast.
 */
public final class ComposableAction implements Function2 {
    /**
     * Chooses the branch in invoke. A value with no matching case, including any negative byte,
     * falls to the default plain-text branch.
     */
    public final byte id;
    /**
     * The only captured data. Case 11 shows a dash when it is null; the other branches pass it on
     * unchanged.
     */
    public final String str;

    public ComposableAction(String str, byte b) {
        this.id = b;
        this.str = str;
    }

    /**
     * Each call makes exactly one switch decision and returns straight from that case, so no state
     * carries over from one call to the next.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                ZoneId zoneId = DemoAccount.zone;
                // The result comes from AccountJsonHelper and is returned as is, so unlike the
                // Compose cases this branch yields a real value rather than UnitValue.
                return AccountJsonHelper.toAccountValue((ResponseObject) obj, this.str);
            // Cases that forward str with ChangedBits.bitsFor(1) never read obj2, so the changed
            // mask the caller passes is dropped here.
            case 1:
                ParallelRunner.run(ChangedBits.bitsFor(1), (Composer) obj, this.str);
                return UnitValue.INSTANCE;
            case 2:
                ActionLauncher.launch(ChangedBits.bitsFor(1), (Composer) obj, this.str);
                return UnitValue.INSTANCE;
            case 3:
                // The body runs only when shouldExecute agrees. The first argument is false only
                // when the low two bits of obj2 equal 2. For example, obj2 = 6 gives 6 & 3 = 2, so
                // the first argument is false and the flags are 6 & 1 = 0. With obj2 = 3 the first
                // argument is true. When the body does not run, skipToGroupEnd keeps the
                // composer's slot position in step.
                if (((Composer) obj).shouldExecute(((Integer) obj2 & 3) != 2, (Integer) obj2 & 1)) {
                    Modifier modifierPadding = PaddingModifiers.padding(Modifier.Companion, 14.0f, 0.0f, 2);
                    // The measure policy, key hash, local map and materialised modifier are all
                    // read before startNode, because the setters after createNode or useNode
                    // consume them in a fixed order.
                    MeasurePolicy boxPeripheral = BoxLayouts.box(RowSpacing.arrangement, PageFinder.HORIZONTAL_CENTER, (Composer) obj, 48);
                    // The composite key hash is a long, and it is folded to an int with
                    // Long.hashCode because the SET_COMPOSITION_ID setter receives an Integer.
                    int compoundKeyHash = Long.hashCode(((Composer) obj).getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMapHere = ((Composer) obj).getCurrentCompositionLocalMap();
                    Modifier composedViaKind = BundleFactory.materialize((Composer) obj, modifierPadding);
                    CameraConfigDefaults.defaultValue.getClass();
                    ((Composer) obj).startNode();
                    if (((Composer) obj).getInserting()) {
                        ((Composer) obj).createNode(UiNodes.factory);
                    } else {
                        ((Composer) obj).useNode();
                    }
                    // The node must exist before these setters run. The startNode above is closed
                    // by endNode() after the text, and removing either leaves the groups
                    // unbalanced.
                    NodeUpdater.set(PageFinder.SET_MEASURE_POLICY, (Composer) obj, boxPeripheral);
                    NodeUpdater.set(PageFinder.SET_LOCAL_MAP, (Composer) obj, compositionLocalMapHere);
                    NodeUpdater.set(PageFinder.SET_COMPOSITION_ID, (Composer) obj, Integer.valueOf(compoundKeyHash));
                    NodeUpdater.updateCompositeKey((Composer) obj);
                    NodeUpdater.set(PageFinder.SET_MODIFIER, (Composer) obj, composedViaKind);
                    // This starts from the theme's bodyMedium, read through consume so the label
                    // follows theme changes, and passes FontWeight.Companion.getNormal() as the weight.
                    TextStyle mergedEffectNode = TextStyleSpec.copy(((ThemeValues) ((Composer) obj).consume(LocalStyles.themeLocal)).typography.bodyMedium, 0L, 0L, FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0L, null, 16777211);
                    BasicText.render(this.str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, mergedEffectNode, (Composer) obj, 0, 0, 131070);
                    ((Composer) obj).endNode();
                } else {
                    ((Composer) obj).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // Cases 4, 9, 13, 16, 20, 28 and default share one body: str drawn with every optional
            // text parameter left at null or zero after the same skip check.
            case 4:
                if (((Composer) obj).shouldExecute(((Integer) obj2 & 3) != 2, (Integer) obj2 & 1)) {
                    BasicText.render(this.str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) obj, 0, 0, 262142);
                } else {
                    ((Composer) obj).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 5:
                NotificationSettingsPreviews.SectionLabel(ChangedBits.bitsFor(1), (Composer) obj, this.str);
                return UnitValue.INSTANCE;
            case 6:
                CommonUtils.ShowHintText(ChangedBits.bitsFor(1), (Composer) obj, this.str);
                return UnitValue.INSTANCE;
            case 7:
                ComposeUiUtils.renderLabel(ChangedBits.bitsFor(1), (Composer) obj, this.str);
                return UnitValue.INSTANCE;
            case 8:
                ControlLauncher.launch(ChangedBits.bitsFor(1), (Composer) obj, this.str);
                return UnitValue.INSTANCE;
            case 9:
                if (((Composer) obj).shouldExecute(((Integer) obj2 & 3) != 2, (Integer) obj2 & 1)) {
                    BasicText.render(this.str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) obj, 0, 0, 262142);
                } else {
                    ((Composer) obj).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 10:
                MoodleWidgetUtils.GroupSection(ChangedBits.bitsFor(1), (Composer) obj, this.str);
                return UnitValue.INSTANCE;
            // The skip check matches case 3, but here a null str is replaced by an em dash so that
            // a missing value still takes up one line of text.
            case 11:
                if (((Composer) obj).shouldExecute(((Integer) obj2 & 3) != 2, (Integer) obj2 & 1)) {
                    String strValueOf = this.str;
                    if (strValueOf == null) {
                        strValueOf = "—";
                    }
                    String str2 = strValueOf;
                    TextStyle bodyMediumStyle = ((ThemeValues) ((Composer) obj).consume(LocalStyles.themeLocal)).typography.bodyMedium;
                    // The colour is the theme's onSurface at 0.6 alpha. Both this value and the
                    // style are read through consume, so they follow changes to the theme.
                    long jWithAlpha = InlineColor.withAlpha(0.6f, ((ThemeValues) ((Composer) obj).consume(LocalStyles.themeLocal)).colorScheme.onSurface);
                    BasicText.render(str2, null, jWithAlpha, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMediumStyle, (Composer) obj, 0, 0, 131066);
                } else {
                    ((Composer) obj).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 12:
                // This is the same plain text call as case 4, except that two integer arguments
                // and the trailing mask differ.
                if (((Composer) obj).shouldExecute(((Integer) obj2 & 3) != 2, (Integer) obj2 & 1)) {
                    BasicText.render(this.str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, (Composer) obj, 0, 24960, 241662);
                } else {
                    ((Composer) obj).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 13:
                if (((Composer) obj).shouldExecute(((Integer) obj2 & 3) != 2, (Integer) obj2 & 1)) {
                    BasicText.render(this.str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) obj, 0, 0, 262142);
                } else {
                    ((Composer) obj).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 14:
                if (((Composer) obj).shouldExecute(((Integer) obj2 & 3) != 2, (Integer) obj2 & 1)) {
                    // Unlike the text cases, str is passed here as the second argument of an icon
                    // call with the default tint, not as text to draw.
                    IconViews.icon(IconDefaults.tint(), this.str, null, 0L, (Composer) obj, 0, 12);
                } else {
                    ((Composer) obj).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 15:
                ColorPalette2.showAlert(ChangedBits.bitsFor(1), (Composer) obj, this.str);
                return UnitValue.INSTANCE;
            case 16:
                if (((Composer) obj).shouldExecute(((Integer) obj2 & 3) != 2, (Integer) obj2 & 1)) {
                    BasicText.render(this.str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) obj, 0, 0, 262142);
                } else {
                    ((Composer) obj).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 17:
                if (((Composer) obj).shouldExecute(((Integer) obj2 & 3) != 2, (Integer) obj2 & 1)) {
                    // The hash sign goes first, so str "42" is shown as "#42". A null str is
                    // passed to StringJoins.concat as it is.
                    String strPrefix = StringJoins.concat("#", this.str);
                    TextStyle typographyValue3 = ((ThemeValues) ((Composer) obj).consume(LocalStyles.themeLocal)).typography.bodyMedium;
                    // The primary colour of the colour scheme is used as the text colour. The
                    // paddingSymmetric modifier below reaches the text through the second argument
                    // of render.
                    long buttonColor = ((ThemeValues) ((Composer) obj).consume(LocalStyles.themeLocal)).colorScheme.primary;
                    Modifier modifierPaddingSymmetric = PaddingModifiers.paddingSymmetric(Modifier.Companion, 10.0f, 4.0f);
                    BasicText.render(strPrefix, modifierPaddingSymmetric, buttonColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typographyValue3, (Composer) obj, 48, 0, 131064);
                } else {
                    ((Composer) obj).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 18:
                if (((Composer) obj).shouldExecute(((Integer) obj2 & 3) != 2, (Integer) obj2 & 1)) {
                    // Uses labelSmall and primary from the theme with symmetric padding of 8 and
                    // 2. Case 17 uses bodyMedium with padding of 10 and 4.
                    TextStyle labelSmallStyle = ((ThemeValues) ((Composer) obj).consume(LocalStyles.themeLocal)).typography.labelSmall;
                    long buttonColor2 = ((ThemeValues) ((Composer) obj).consume(LocalStyles.themeLocal)).colorScheme.primary;
                    Modifier modifierPaddingSymmetric2 = PaddingModifiers.paddingSymmetric(Modifier.Companion, 8.0f, 2.0f);
                    BasicText.render(this.str, modifierPaddingSymmetric2, buttonColor2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, labelSmallStyle, (Composer) obj, 48, 24576, 114680);
                } else {
                    ((Composer) obj).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 19:
                MenuIcons.ComposeText(ChangedBits.bitsFor(1), (Composer) obj, this.str);
                return UnitValue.INSTANCE;
            case 20:
                if (((Composer) obj).shouldExecute(((Integer) obj2 & 3) != 2, (Integer) obj2 & 1)) {
                    BasicText.render(this.str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) obj, 0, 0, 262142);
                } else {
                    ((Composer) obj).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 21:
                if (((Composer) obj).shouldExecute(((Integer) obj2 & 3) != 2, (Integer) obj2 & 1)) {
                    // This branch performs the skip check itself and then passes 0 to
                    // Launcher.show. Case 24 calls the same method with ChangedBits.bitsFor(1) and
                    // no check.
                    Launcher.show(0, (Composer) obj, this.str);
                } else {
                    ((Composer) obj).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 22:
                // Case 22 calls showDialog rather than show, with the same forwarded string and
                // bits.
                Launcher.showDialog(ChangedBits.bitsFor(1), (Composer) obj, this.str);
                return UnitValue.INSTANCE;
            case 23:
                if (((Composer) obj).shouldExecute(((Integer) obj2 & 3) != 2, (Integer) obj2 & 1)) {
                    // The modifier is built from the inside out: first size, then symmetric
                    // padding, then the remembered click action.
                    Modifier modifierPaddingOf = PaddingModifiers.paddingSymmetric(SizeModifiers.size(Modifier.Companion, 200.0f, 0.0f, 2), 32.0f, 28.0f);
                    // The Thunk is created only when the slot still holds Composer.Empty,
                    // that is on the first pass, and it is stored at once. Later passes get back
                    // the same instance. Without updateRememberedValue, every pass would hand
                    // withAction a new object.
                    Object objRememberedValue = ((Composer) obj).rememberedValue();
                    if (objRememberedValue == Composer.Companion.getEmpty()) {
                        objRememberedValue = new Thunk((byte) 1);
                        ((Composer) obj).updateRememberedValue(objRememberedValue);
                    }
                    Modifier modifierWithAction = ActionModifiers.withAction(modifierPaddingOf, true, (Function1) objRememberedValue);
                    // The measure policy is built from a ButtonShape and TOP_CENTER through
                    // rememberValue, so it is kept across passes rather than rebuilt each time.
                    MeasurePolicy layoutPolicyRememberValue = ComposeValueKt.rememberValue(new ButtonShape(20.0f, true, new Logger3((byte) 15)), PageFinder.TOP_CENTER, (Composer) obj, 54);
                    int compoundKeyHash2 = Long.hashCode(((Composer) obj).getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMapHere2 = ((Composer) obj).getCurrentCompositionLocalMap();
                    Modifier composedViaKind2 = BundleFactory.materialize((Composer) obj, modifierWithAction);
                    CameraConfigDefaults.defaultValue.getClass();
                    ((Composer) obj).startNode();
                    if (((Composer) obj).getInserting()) {
                        ((Composer) obj).createNode(UiNodes.factory);
                    } else {
                        ((Composer) obj).useNode();
                    }
                    // These setters follow the same order as in case 3, and the group is again
                    // closed by endNode() after the text.
                    NodeUpdater.set(PageFinder.SET_MEASURE_POLICY, (Composer) obj, layoutPolicyRememberValue);
                    NodeUpdater.set(PageFinder.SET_LOCAL_MAP, (Composer) obj, compositionLocalMapHere2);
                    NodeUpdater.set(PageFinder.SET_COMPOSITION_ID, (Composer) obj, Integer.valueOf(compoundKeyHash2));
                    NodeUpdater.updateCompositeKey((Composer) obj);
                    NodeUpdater.set(PageFinder.SET_MODIFIER, (Composer) obj, composedViaKind2);
                    // This is a second remembered slot for Thunk 2, read after the node setters.
                    // Remembered values are matched by their position in the group, so moving this
                    // read before the first one would swap the two Thunks on later passes.
                    Object objRememberedValue2 = ((Composer) obj).rememberedValue();
                    if (objRememberedValue2 == Composer.Companion.getEmpty()) {
                        objRememberedValue2 = new Thunk((byte) 2);
                        ((Composer) obj).updateRememberedValue(objRememberedValue2);
                    }
                    // The loading indicator is the first child emitted inside the node. The text
                    // below is the second child, so the indicator comes first in the column.
                    LoadingIndicators.LoadingAnimation(ActionModifiers.withOnlyAction(Modifier.Companion, (Function1) objRememberedValue2), 0L, 0.0f, 0, 0.0f, (Composer) obj, 0, 62);
                    // Text here uses the theme's bodyLarge with the text alignment built just
                    // below.
                    TextStyle bodyLargeStyle = ((ThemeValues) ((Composer) obj).consume(LocalStyles.themeLocal)).typography.bodyLarge;
                    // The alignment object is built again on every pass, unlike the remembered
                    // Thunks. It is passed as the tenth argument of render.
                    TextAlignment textOverflow2 = new TextAlignment(3);
                    BasicText.render(this.str, null, 0L, 0L, null, null, null, 0L, null, textOverflow2, 0L, 0, false, 0, 0, null, bodyLargeStyle, (Composer) obj, 0, 0, 130046);
                    ((Composer) obj).endNode();
                } else {
                    ((Composer) obj).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 24:
                Launcher.show(ChangedBits.bitsFor(1), (Composer) obj, this.str);
                return UnitValue.INSTANCE;
            case 25:
                // This branch and case 0 do no composition work and return a value that callers
                // rely on.
                String str3 = (String) obj;
                // The inner joinWith runs first, combining str with the first argument, and its
                // result is then joined with the second argument. The outcome is returned as the
                // function's value.
                return SetUtils.joinWith(2, SetUtils.joinWith(1, this.str, str3), (String) obj2);
            case 26:
                if (((Composer) obj).shouldExecute(((Integer) obj2 & 3) != 2, (Integer) obj2 & 1)) {
                    // Text in titleSmall coloured with onSurfaceVariant, both read through consume
                    // so they follow the current theme.
                    TextStyle titleSmallStyle = ((ThemeValues) ((Composer) obj).consume(LocalStyles.themeLocal)).typography.titleSmall;
                    long buttonColor3 = ((ThemeValues) ((Composer) obj).consume(LocalStyles.themeLocal)).colorScheme.onSurfaceVariant;
                    BasicText.render(this.str, null, buttonColor3, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleSmallStyle, (Composer) obj, 0, 0, 131066);
                } else {
                    ((Composer) obj).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 27:
                AppUtils2.Caption(ChangedBits.bitsFor(1), (Composer) obj, this.str);
                return UnitValue.INSTANCE;
            case 28:
                if (((Composer) obj).shouldExecute(((Integer) obj2 & 3) != 2, (Integer) obj2 & 1)) {
                    BasicText.render(this.str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) obj, 0, 0, 262142);
                } else {
                    ((Composer) obj).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // Catches every id without its own case and draws str as plain text after the skip
            // check.
            default:
                if (((Composer) obj).shouldExecute(((Integer) obj2 & 3) != 2, (Integer) obj2 & 1)) {
                    BasicText.render(this.str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) obj, 0, 0, 262142);
                } else {
                    ((Composer) obj).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }

    /**
     * The int argument is not stored, so the object built here behaves the same as one from the
     * two-argument constructor with the same str and id.
     */
    public ComposableAction(String str, int i, byte b) {
        this.id = b;
        this.str = str;
    }
}
