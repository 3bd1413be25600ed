/*
 * Implements a two-argument composable lambda that takes a composer and changed flags and draws a
 * text value with an optional content slot. The kind byte chooses the body. The node-building
 * bodies read the changed flags to decide whether to skip. They then create or reuse a layout node
 * and push its measure policy, composition locals, key hash and modifier before emitting children.
 * The delegating bodies ignore the incoming flags and pass the text and slot to InfoCard,
 * TitledSection or ActionRow. Every branch returns UnitValue.INSTANCE.
 */
package unnamed;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.holders.ColorStyles;
import androidx.compose.ui.text.font.FontWeight;

public final class ContentLambda7 implements Function2 {
    // Selects which composable body invoke runs.
    public final byte kind;
    /**
     * The content slot may be null. Only kind 4 checks it before use.
     */
    public final ComposableLambdaImpl content;
    public final String text;

    public ContentLambda7(String property, ComposableLambdaImpl property2, byte n) {
        this.kind = n;
        this.text = property;
        this.content = property2;
    }

    /**
     * The extra int is ignored, so this constructor behaves like the three-argument one.
     */
    public ContentLambda7(String property, ComposableLambdaImpl property2, int unusedFlags, byte n) {
        this.kind = n;
        this.text = property;
        this.content = property2;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        byte kind = this.kind;
        // This placeholder is compared with rememberedValue to detect a slot that was never
        // filled.
        Object COMPAT_OVERSCROLL_ENABLED = Composer.Companion.getEmpty();
        ProviderByKind SET = ComposeUiNode.Companion.getConstructor();
        Modifier.Companion WRAP = Modifier.Companion;
        String stringValue = this.text;
        UnitValue Unit = UnitValue.INSTANCE;
        ComposableLambdaImpl slot = this.content;
        // Kinds 0 and 4 emit a node themselves, while 3, 5 and default forward to another
        // composable. Any kind outside 0 to 5 takes the default branch (kinds 1 and 2 were the
        // course syllabus's section card; they stand in SyllabusSectionLambda now).
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                int constValue = (Integer) changedObj;
                // If the low two bits of the changed flags equal 2, shouldExecute gets false. For
                // example, a flags value of 2 passes false and 0, and the else branch keeps the
                // earlier output through skipToGroupEnd.
                if (composer.shouldExecute((constValue & 3) != 2, constValue & 1)) {
                    boolean changed = composer.changed(stringValue);
                    Object remembered = composer.rememberedValue();
                    // The handler is rebuilt when the text changed or the slot still holds the
                    // placeholder from Composer.Companion.getEmpty(). Otherwise the stored one survives
                    // recomposition.
                    if (changed || remembered == COMPAT_OVERSCROLL_ENABLED) {
                        remembered = new ActionDispatcher2(stringValue, (byte) 8);
                        composer.updateRememberedValue(remembered);
                    }
                    // The remembered ActionDispatcher2 becomes the semantics callback, so it
                    // follows the text.
                    Modifier modifier = Semantics.semantics(WRAP, false, (Function1) remembered);
                    LayoutPolicy2 policy = ColorStyles.colorFor(PageFinder.TOP_START, false);
                    // Long.hashCode folds the 64-bit composite key into the int stored on the
                    // node.
                    int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modified = BundleFactory.materialize(composer, modifier);
                    // The node must be started, and then either created on first insert or reused
                    // on recomposition, before any of its properties are written.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(SET);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, locals and key hash are written first. The modifier is
                    // written last, after applyDefaultEffect.
                    ComposeHelpers2.updateIfChanged(PageFinder.SET_MEASURE_POLICY, composer, policy);
                    ComposeHelpers2.updateIfChanged(PageFinder.SET_LOCAL_MAP, composer, localMap);
                    ComposeHelpers2.updateIfChanged(PageFinder.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(hash));
                    ComposeHelpers2.applyDefaultEffect(composer);
                    ComposeHelpers2.updateIfChanged(PageFinder.SET_MODIFIER, composer, modified);
                    // The slot is run inside the node, so its output becomes the node's children.
                    Logs.invokeAndEnd(0, slot, composer, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit;
            }
            case 5: {
                Composer composer = (Composer) composerObj;
                // composerObj is cast, but changedObj is never read; a fixed flags value is passed
                // on instead.
                CardUi.InfoCard(stringValue, slot, composer, ChangedBits.updateChangedFlags(49));
                return Unit;
            }
            case 3: {
                Composer composer = (Composer) composerObj;
                SectionUi.TitledSection(stringValue, slot, composer, ChangedBits.updateChangedFlags(49));
                return Unit;
            }
            default: {
                Composer composer = (Composer) composerObj;
                // This branch takes the same text, slot and fixed flags as kinds 3 and 5; only the
                // target composable differs.
                ActionUi.ActionRow(stringValue, slot, composer, ChangedBits.updateChangedFlags(49));
                return Unit;
            }
            case 4: {
                Composer composer = (Composer) composerObj;
                int constValue = (Integer) changedObj;
                if (composer.shouldExecute((constValue & 3) != 2, constValue & 1)) {
                    // The whole row is wrapped in symmetric padding of 16 and 12.
                    Modifier modifier = PaddingModifiers.paddingSymmetric(WRAP, 16.0F, 12.0F);
                    Alignment horizontalCenter = PageFinder.HORIZONTAL_CENTER;
                    // The measure policy lines children up from the start and centres them on the
                    // other axis.
                    MeasurePolicy BOTTOM_END = BoxKt.measurePolicy(Arrangement.START, horizontalCenter, composer, 48);
                    int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                    Modifier modified2 = BundleFactory.materialize(composer, modifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(SET);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers2.updateIfChanged(PageFinder.SET_MEASURE_POLICY, composer, BOTTOM_END);
                    ComposeHelpers2.updateIfChanged(PageFinder.SET_LOCAL_MAP, composer, localMap2);
                    ComposeHelpers2.updateIfChanged(PageFinder.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(hash));
                    ComposeHelpers2.applyDefaultEffect(composer);
                    ComposeHelpers2.updateIfChanged(PageFinder.SET_MODIFIER, composer, modified2);
                    // Children are emitted in order: an icon, a spacer 8 wide, the title text,
                    // then the optional slot.
                    IconKt.Icon(BitUtils.icon(), null, null, -117647744172032L, composer, 3120, 4);
                    com.google.crypto.tink.shaded.protobuf.n.l(composer, SizeKt.width(WRAP, 8.0F));
                    // The theme's title style is copied with medium font weight.
                    TextStyle style = TextStyle3.copy(((ThemeValues) composer.consume(LocalStyles.THEME)).typography.titleText, 0L, 0L,
                            FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0L, null, 16777211);
                    // Weight 1 with fill set gives the text the space left in the row after the
                    // icon, spacer and slot.
                    WeightModifier wrapper = new WeightModifier(1.0F, true);
                    BasicText.text(this.text, wrapper, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0,
                            0, 131068);
                    // Different group keys for a null and a non-null slot let the composer tell
                    // the two shapes apart when the slot switches between them.
                    if (slot == null) {
                        composer.startReplaceGroup(-1462887879);
                    } else {
                        composer.startReplaceGroup(-462831928);
                        slot.invoke(composer, Integer.valueOf(0));
                    }
                    composer.endReplaceGroup();
                    // This closes the node started above. Without it, the composer's node nesting
                    // would be left open.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit;
            }
        }
    }
}
