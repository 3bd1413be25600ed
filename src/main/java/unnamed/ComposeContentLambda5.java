/*
 * A Compose content lambda with two behaviours, chosen by caseId, which each constructor fixes.
 * With caseId 0 it lays out a recipient field: the field's tokens are emitted in two runs split at
 * a clamped index, and a centre-start box holding the middle content sits between the runs. Any
 * other caseId builds a 256-sized child through tw9.a, tagged with a remembered semantics
 * function, whose body is a remembered composable lambda over the captured picker, handler and
 * callbacks. The generic fields hold different types per case, so each branch casts them back to
 * what its constructor stored.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;

public final class ComposeContentLambda5 implements Function3 {
    public final Object label;
    /**
     * Selects the branch in invoke. Only the constructors set it, to 0 for the recipient form and
     * 1 for the picker form, and any value other than 0 takes the default branch.
     */
    public final byte caseId;
    public final Object callbackA;
    public final Object callbackB;
    public final pu3 content;
    public final boolean enabled;
    public final Object holder;
    public final Object slot;
    public final Object state;

    /**
     * Picker-form constructor. It sets caseId to 1, so invoke runs the default branch with these
     * arguments.
     */
    public ComposeContentLambda5(og picker, uv9 handler, pu3 content, pu3 holder, boolean enabled, fu3 callbackA, pu3 callbackB, pu3 slot) {
        this.caseId = 1;
        this.state = picker;
        this.label = handler;
        this.content = content;
        this.holder = holder;
        this.enabled = enabled;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
        this.slot = slot;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseId) {
            case 0:
                RecipientField recipientField = (RecipientField) this.state;
                String str = (String) this.label;
                hu7 fieldHolder = (hu7) this.holder;
                MutableState textState = (MutableState) this.callbackA;
                Function1 onToken = (Function1) this.callbackB;
                ComposableLambdaImpl middleContent = (ComposableLambdaImpl) this.slot;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // The body runs only when shouldExecute allows it for the given changed flags.
                // Otherwise the group is skipped with skipToGroupEnd and Unit is returned, leaving
                // the previous composition in place.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    List tokens = recipientField.tokens;
                    // subList needs 0 <= splitIndex <= size, so the stored index is passed through
                    // RangesKt.coerceIn with bounds 0 and tokens.size() first.
                    int splitIndex = RangesKt.coerceIn(recipientField.splitIndex, 0, tokens.size());
                    // Wraps the first token run in one group. It is closed after the loop, so the
                    // box that follows is emitted outside it.
                    composer.startReplaceGroup(658198466);
                    // With 5 tokens and splitIndex 2, tokens 0 and 1 come before the box and
                    // tokens 2 to 4 after it. A stored index of 9 is clamped to 5, which puts
                    // every token before the box and leaves the second run empty.
                    for (Object item : tokens.subList(0, splitIndex)) {
                        Token token = (Token) item;
                        // A movable group keyed by token.id lets Compose keep each token's
                        // composed state with that token when tokens change position. The
                        // endReplaceGroup call after TokenItem closes this group, and the two must
                        // stay paired.
                        composer.startMovableGroup(-39163208, token.id);
                        TokenItems.TokenItem(this.enabled, str, fieldHolder, textState, onToken, this.content, token, composer, 0);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    // Box holding the middle content between the two token groups.
                    Modifier boxModifier = fx2.Q(m19.f(m19.p(Modifier.Companion, 120.0f, 0.0f, 2), ChartComponents.itemHeight, 2), 0.0f, 0.0f, 0.0f,
                            ChartComponents.itemSpacing * 2.0f + 0.0f, 7);
                    vv5 measurePolicy = hp0.c(Alignment.Companion.getCenterStart(), false);
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                    // The emission order matters. A new layout node is created while inserting,
                    // and otherwise the existing one is reused. Measure policy, composition
                    // locals, key hash and modifier are then applied before middleContent runs
                    // inside the node, and endNode closes it.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    dg3.X(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                    dg3.X(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    Integer keyHash = compositeKeyHash;
                    dg3.X(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
                    dg3.T(composer);
                    dg3.X(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    middleContent.invoke(composer, Integer.valueOf(0));
                    composer.endNode();
                    // The second run uses a different group key from the first loop, so the
                    // movable groups of the two runs are not confused with each other.
                    for (Object item : tokens.subList(splitIndex, tokens.size())) {
                        Token token = (Token) item;
                        composer.startMovableGroup(-814265681, token.id);
                        TokenItems.TokenItem(this.enabled, str, fieldHolder, textState, onToken, this.content, token, composer, 0);
                        composer.endReplaceGroup();
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            default:
                og wheelPicker = (og) this.state;
                uv9 actionHandler = (uv9) this.label;
                pu3 holderAction = (pu3) this.holder;
                fu3 callbackAction = (fu3) this.callbackA;
                pu3 secondaryAction = (pu3) this.callbackB;
                pu3 slotAction = (pu3) this.slot;
                ai6 lazyItemScope = (ai6) obj;
                Composer composer2 = (Composer) obj2;
                // The expected item scope follows the label state: tw9.a when f() is 1, otherwise
                // tw9.b. isExpected compares the received scope to it by identity.
                ai6 expected = wheelPicker.p.f() == 1 ? tw9.a : tw9.b;
                ww9 labelState = wheelPicker.p;
                boolean isExpected = lazyItemScope == expected;
                boolean onSecond = labelState.f() == 1;
                // settledOnFirst is true only when p is set and f() is 0, so it is never true at
                // the same time as onSecond.
                boolean settledOnFirst = labelState.p && labelState.f() == 0;
                Modifier sizedModifier = m19.j(Modifier.Companion, 256.0f);
                Object cached = composer2.rememberedValue();
                // N() returns Composer.Empty when nothing is stored yet, so the xr9 is created once and
                // reused on later recompositions.
                if (cached == Composer.Companion.getEmpty()) {
                    cached = new xr9((byte) 13);
                    composer2.updateRememberedValue(cached);
                }
                // The content lambda is remembered under a fixed key, so the same lambda instance
                // is reused across recompositions while the captured fw9 data is updated.
                tw9.a(SemanticsModifierKt.semantics(sizedModifier, false, (Function1) cached), 0.39453125f,
                        ComposableLambdaKt.rememberComposableLambda(-99063847, true, new fw9(actionHandler, lazyItemScope, settledOnFirst, wheelPicker, onSecond, this.content, holderAction, this.enabled, callbackAction, isExpected, secondaryAction, slotAction), composer2, 6),
                        composer2, 384);
                return Unit.INSTANCE;
        }
    }

    /**
     * Recipient-form constructor. It sets caseId to 0, so invoke runs the token-run branch, and
     * the ComposableLambdaImpl is what gets composed inside the middle box.
     */
    public ComposeContentLambda5(RecipientField field, boolean enabled, String label, hu7 holder, MutableState callbackA, Function1 callbackB, pu3 content, ComposableLambdaImpl slot) {
        this.caseId = 0;
        this.state = field;
        this.enabled = enabled;
        this.label = label;
        this.holder = holder;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
        this.content = content;
        this.slot = slot;
    }
}
