package unnamed;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

/**
 * The course syllabus screen's section card lambdas over a title and its content: 1 the card's
 * content (the title, then the content, in a padded column), 2 SyllabusSection's restart.
 */
public final class SyllabusSectionLambda implements Function2 {
    // Selects which composable body invoke runs.
    public final byte kind;
    public final ComposableLambdaImpl content;
    public final String text;

    public SyllabusSectionLambda(String property, ComposableLambdaImpl property2, byte n) {
        this.kind = n;
        this.text = property;
        this.content = property2;
    }

    /** The int argument is ignored, as in the three-argument constructor. */
    public SyllabusSectionLambda(String property, ComposableLambdaImpl property2, int unusedFlags, byte n) {
        this.kind = n;
        this.text = property;
        this.content = property2;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        byte kind = this.kind;
        Object COMPAT_OVERSCROLL_ENABLED = Composer.Companion.getEmpty();
        Function0 SET = ComposeUiNode.Companion.getConstructor();
        Modifier.Companion WRAP = Modifier.Companion;
        String stringValue = this.text;
        UnitValue Unit = UnitValue.INSTANCE;
        ComposableLambdaImpl slot = this.content;
        switch (kind) {
            case 1: {
                Composer composer = (Composer) composerObj;
                int constValue = (Integer) changedObj;
                if (composer.shouldExecute((constValue & 3) != 2, constValue & 1)) {
                    // 16 padding on every side, with 12 spacing between the column's children.
                    Modifier modifier = PaddingModifiers.padding(WRAP, 16.0F);
                    MeasurePolicy policy = RowPolicies.policyOf(
                            new w40(12.0F, true, new CoroutineErrors((byte) 15)), PageFinder.START, composer, 6);
                    int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modified = BundleFactory.materialize(composer, modifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(SET);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers2.updateIfChanged(PageFinder.SET_MEASURE_POLICY, composer, policy);
                    ComposeHelpers2.updateIfChanged(PageFinder.SET_LOCAL_MAP, composer, localMap);
                    ComposeHelpers2.updateIfChanged(PageFinder.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(hash));
                    ComposeHelpers2.applyDefaultEffect(composer);
                    ComposeHelpers2.updateIfChanged(PageFinder.SET_MODIFIER, composer, modified);
                    CompositionLocal themeKey = LocalStyles.THEME;
                    // Both reads use the same theme key: typography supplies the style and colors
                    // supply the text color.
                    TextStyle style = ((ThemeValues) composer.consume(themeKey)).typography.bodyText;
                    long color = ((ThemeValues) composer.consume(themeKey)).colors.textColor;
                    Object remembered = composer.rememberedValue();
                    // Unlike case 0, no input is checked, so the lambda created on the first
                    // composition is kept for good.
                    if (remembered == COMPAT_OVERSCROLL_ENABLED) {
                        remembered = new HeadingLambda((byte) 4);
                        composer.updateRememberedValue(remembered);
                    }
                    Modifier semantics = Semantics.semantics(WRAP, false, (Function1) remembered);
                    BasicText.text(this.text, semantics, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0,
                            0, 131064);
                    SlotContent.invokeAndEnd(0, slot, composer, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit;
            }
            case 2: {
                Composer composer = (Composer) composerObj;
                CourseSyllabusKt.SyllabusSection(stringValue, slot, composer, ChangedBits.updateChangedFlags(49));
                return Unit;
            }
            default:
                throw new IllegalStateException("no section lambda of kind " + kind);
        }
    }
}
