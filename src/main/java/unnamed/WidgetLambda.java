/*
 * Packs four composable bodies into one three-argument function: kind picks the body, and
 * captured, value and extra carry its inputs. Kind 0 builds a scaled, accent-gradient icon box, a
 * gap and a shortcut title. Kind 1 shows a label and then composes a subtitle lambda. Kind 2 emits
 * one layout node per string in a list, and only the first gets a remembered picker handler. The
 * default body wraps content in a single layout node. Every body returns UnitValue.INSTANCE and
 * skips its group when shouldExecute returns false.
 */
package unnamed;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.MeasurePolicy;

import android.content.Context;

import androidx.compose.ui.node.ComposeUiNode;
import java.util.List;

import org.landevia.app.tigerduck.fdroid.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function3;
import kotlin.Function;
import androidx.compose.ui.unit.TextUnitKt;
import unnamed.holders.ColorStyles;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.font.FontWeight;

public final class WidgetLambda implements Function3 {
    // selects which lambda body invoke runs
    public final byte kind;
    /**
     * Holds an accent for kind 0, a label String for kind 1, a List for kind 2, and a TextStyle
     * for the default body.
     */
    public final Object captured;
    /**
     * Kind 0 wraps this in Duration2, kind 1 passes it to bs9.b, kind 2 keys the remembered picker
     * on it, and the default body hands it to ChangedBits.e.
     */
    public final long value;
    /**
     * Holds a Context for kind 0, a ComposableLambdaImpl for kind 1, a Function0 for kind 2, and a
     * Function2 for the default body.
     */
    public final Object extra;

    /**
     * Builds a kind 0 instance; the context is used only to read the shortcut title string.
     */
    public WidgetLambda(WidgetAccent accent, Context context, long titleColor) {
        this.kind = 0;
        this.captured = accent;
        this.extra = context;
        this.value = titleColor;
    }

    /**
     * kind comes from the caller. 1 needs a String in captured and a ColorSpec2 in extra, and 2
     * needs a List and a Function0. Any other value falls to the default body, which casts captured to
     * TextStyle3.
     */
    public WidgetLambda(byte overloadTag, long titleColor, Function subtitle, Object colorSpec) {
        this.kind = overloadTag;
        this.captured = colorSpec;
        this.value = titleColor;
        this.extra = subtitle;
    }

    /**
     * Always kind 3, which no case names, so invoke runs the default body.
     */
    public WidgetLambda(long bgColor, TextStyle textStyle, Function2 content) {
        this.kind = 3;
        this.value = bgColor;
        this.captured = textStyle;
        this.extra = content;
    }

    @Override
    public final Object invoke(Object p1, Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                WidgetAccent accent = (WidgetAccent) captured;
                Context context = (Context) extra;
                tw1 scope = (tw1) p1;
                Composer composer2 = (Composer) composer;
                int bits = (Integer) changed;
                scope.getClass();
                // Changed-bits check: bits of 16 pass false as the first argument, while 17 or 0
                // pass true, and bit 1 is passed on alone.
                if (composer2.shouldExecute((bits & 17) != 16, bits & 1)) {
                    // Sizes are scaled against the composer: 32 for the icon box, 10 for the value
                    // given to Anchors.q, and 4 for the gap.
                    float iconSize = DimensionsKt.scaleDimension(32.0f, composer2);
                    Modifier2 styled = Anchors.q(
                            AccentBitmapCache.withAccentGradient(
                                    SizeModifiers.u(SizeModifiers.T(iconSize), iconSize),
                                    accent.color,
                                    accent.gradient,
                                    GradientMode.Tile),
                            DimensionsKt.scaleDimension(10.0f, composer2));
                    // The icon content is a composable lambda with a fixed key, wrapping the
                    // accent as a kind 14 ComposeLambdaWrapper3.
                    ComposableLambdaImpl iconLambda = CourseComposeHelpers.J(-1304482240, true,
                            new ComposeLambdaWrapper3(accent, (byte) 14), composer2);
                    yb1.a(styled, Alignment3.CENTER, iconLambda, composer2, 384, 0);
                    float gap = DimensionsKt.scaleDimension(4.0f, composer2);
                    yb1.a(SizeModifiers.u(FillMaxWidth.a, gap), null, AppUtilities.f, composer2, 384, 2);
                    String title = context.getString(R.string.widget_library_shortcut_title);
                    // getClass throws NullPointerException if the title lookup yields null.
                    title.getClass();
                    // value becomes the first GlanceTextStyles.of argument. The second comes from
                    // applyAlpha over 11 sp, and the weight is 500.
                    Duration2 fontSize = new Duration2(value);
                    long color = DimensionsKt.applyAlpha(TextUnitKt.getSp(11), composer2);
                    TextColorSpec textColor = new TextColorSpec(color);
                    kw3 weight = new kw3(500);
                    TextAlignSpec alignment = new TextAlignSpec();
                    CommonHelpers.p(title, null, GlanceTextStyles.of(fontSize, textColor, weight, alignment, null, 104),
                            0, composer2, 0, 10);
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                String label = (String) captured;
                ComposableLambdaImpl subtitle = (ComposableLambdaImpl) extra;
                ContentScope contentScope = (ContentScope) p1;
                Composer composer2 = (Composer) composer;
                int bits = (Integer) changed;
                contentScope.getClass();
                if (composer2.shouldExecute((bits & 17) != 16, bits & 1)) {
                    Modifier padded = fx2.Q(Modifier.Companion, 0.0f, 0.0f, 8.0f, 0.0f, 11);
                    // The label style is the bodyMedium typography of the theme read from
                    // LocalStyles.theme.
                    TextStyle style = ((ThemeValues) composer2.consume(LocalStyles.theme)).typography.bodyMedium;
                    bs9.b(label, padded, value, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            style,
                            composer2, 48, 0, 131064);
                    Integer zero = 0;
                    // The subtitle is composed after the label with changed flags 0.
                    subtitle.invoke(composer2, zero);
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                Iterable entries = (List) captured;
                Function0 onSelect = (Function0) extra;
                Modifier4 scope = (Modifier4) p1;
                Composer composer2 = (Composer) composer;
                int bits = (Integer) changed;
                scope.getClass();
                // Same check as the other bodies: bits of 16 skip unless shouldExecute decides
                // otherwise.
                if (!composer2.shouldExecute((bits & 17) != 16, bits & 1)) {
                    composer2.skipToGroupEnd();
                } else {
                    int index = 0;
                    for (Object item : entries) {
                        int nextIndex = index + 1;
                        // Reached only if index has wrapped past Integer.MAX_VALUE; gv1.C0 is
                        // called, and if it returns, throw null raises NullPointerException.
                        if (index < 0) {
                            gv1.C0();
                            throw null;
                        }
                        String label = (String) item;
                        // Only the first entry gets the picker handler. For example, with "Day"
                        // and "Week", "Day" is built on the handler-wrapped modifier and "Week" on
                        // plain Modifier.Companion.
                        boolean first = index == 0;
                        Modifier m = Modifier.Companion;
                        Modifier base = m19.e(SizeKt.fillMaxWidth(m, 1.0f), SettingsSearchScreens.sectionSpacing + 6.0f + 0.0f);
                        if (first) {
                            // Each branch opens a replace group with its own key and shares the
                            // endReplaceGroup below, so groups stay balanced whichever branch
                            // runs.
                            composer2.startReplaceGroup(-673141417);
                            // A new PickerLambda is built when e or f report a change for value or
                            // onSelect, or when N returns Composer.Companion.getEmpty(). Otherwise the stored
                            // one is reused.
                            boolean keysChanged = composer2.changed(value) | composer2.changed(onSelect);
                            Object rememberedPicker = composer2.rememberedValue();
                            if (keysChanged || rememberedPicker == Composer.Companion.getEmpty()) {
                                rememberedPicker = new PickerLambda(value, onSelect, (byte) 2);
                                composer2.updateRememberedValue(rememberedPicker);
                            }
                            Function1 pickerHandler = (Function1) rememberedPicker;
                            m = jv2.p(48, composer2, yb1.L(m, pickerHandler), "result");
                        } else {
                            composer2.startReplaceGroup(-673140628);
                        }
                        composer2.endReplaceGroup();
                        // The full-width base from m19.e with sectionSpacing plus 6 is followed by
                        // the first-entry modifier, if any, then passed to fx2.O with 10.
                        Modifier pillBase = fx2.O(base.then(m), 10.0f, 0.0f, 2);
                        MeasurePolicy boxMeasurePolicy = ColorStyles.colorFor(PageFinder.CENTER_START, false);
                        int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                        Modifier appliedPill = BundleFactory.B(composer2, pillBase);
                        CameraConfigDefaults.defaultValue.getClass();
                        // startReusableNode must pair with the endNode below. createNode runs only
                        // while the composer is inserting; otherwise useNode reuses the existing
                        // node.
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer2.useNode();
                        }
                        // The node receives its measure policy, local map and composite key hash
                        // before T, and its modifier after it.
                        ComposeHelpers2.X(PageFinder.s1, composer2, boxMeasurePolicy);
                        ComposeHelpers2.X(PageFinder.r1, composer2, localMap);
                        ComposeHelpers2.X(PageFinder.t1, composer2, Integer.valueOf(hashCode));
                        ComposeHelpers2.T(composer2);
                        ComposeHelpers2.X(PageFinder.q1, composer2, appliedPill);
                        // The label is drawn at 10 sp with medium weight.
                        jv2.j(label, null, TextUnitKt.getSp(10), FontWeight.Companion.getMedium(), 0L, false, composer2, 3456, 50);
                        composer2.endNode();
                        index = nextIndex;
                    }
                }
                return UnitValue.INSTANCE;
            }
            default: {
                long color = value;
                TextStyle textStyle = (TextStyle) captured;
                Function2 content = (Function2) extra;
                Modifier modifier = (Modifier) p1;
                Composer composer2 = (Composer) composer;
                int bits = (Integer) changed;
                // When the caller gave no information for modifier (bits & 6 is 0), the composer
                // is asked: a change sets 4, no change sets 2.
                if ((bits & 6) == 0) {
                    bits |= composer2.changed(modifier) ? 4 : 2;
                }
                // For example, incoming 16 with an unchanged modifier gives 18, so the first
                // argument is false; a changed modifier gives 20, which passes true.
                if (!composer2.shouldExecute((bits & 19) != 18, bits & 1)) {
                    composer2.skipToGroupEnd();
                } else {
                    // Same node emission as kind 2's entries, but with a TOP_START policy and the
                    // caller's modifier.
                    MeasurePolicy boxMeasurePolicy = ColorStyles.colorFor(PageFinder.TOP_START, false);
                    int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    Modifier appliedModifier = BundleFactory.B(composer2, modifier);
                    CameraConfigDefaults.defaultValue.getClass();
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer2.useNode();
                    }
                    ComposeHelpers2.X(PageFinder.s1, composer2, boxMeasurePolicy);
                    ComposeHelpers2.X(PageFinder.r1, composer2, localMap);
                    ComposeHelpers2.X(PageFinder.t1, composer2, Integer.valueOf(hashCode));
                    ComposeHelpers2.T(composer2);
                    ComposeHelpers2.X(PageFinder.q1, composer2, appliedModifier);
                    // ChangedBits.e gets the color, style and content between the node setup and
                    // endNode.
                    ChangedBits.e(color, textStyle, content, composer2, 0);
                    composer2.endNode();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
