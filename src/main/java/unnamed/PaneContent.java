/*
 * A composable Function4 that renders an es text with a Modifier through gl3.o, following
 * Compose's change-flag protocol. It first checks whether text.a over the full text length is
 * non-empty; if so, it adds a semantics modifier with a remembered ComposeLambdas block. It then
 * passes the modifier through theme.key and remembers a StateSetterLambda over shouldContinue and
 * overrides. Finally it calls gl3.o with the text, that callback, the modified modifier, seed and
 * colorScheme.
 */
package unnamed;

import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.semantics.SemanticsModifierKt;

public final class PaneContent implements Function4 {

    public final ht9 seed;
    public final Map colorScheme;
    public final long overrides;
    public final KeyWrapper2 theme;
    public final MutableState shouldContinue;

    public PaneContent(ht9 coroutineScope, Map palette, long isDark, KeyWrapper2 combinedMap, MutableState getLastMotionX) {
        this.seed = coroutineScope;
        this.colorScheme = palette;
        this.overrides = isDark;
        this.theme = combinedMap;
        this.shouldContinue = getLastMotionX;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        es text = (es) obj;
        Modifier modifier = (Modifier) obj2;
        Composer composer = (Composer) obj3;
        int changed = (Integer) obj4;
        text.getClass();
        modifier.getClass();
        // When the caller leaves the text bits (mask 6) unset, the composer is asked whether text
        // changed: 4 means changed and 2 means unchanged. The modifier bits (mask 48) are handled
        // the same way with 32 and 16.
        if ((changed & 6) == 0) {
            i = changed | (composer.changed(text) ? 4 : 2);
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer.changed(modifier) ? 32 : 16;
        }
        // 147 masks bits 1, 2, 16 and 128. Example: with text unchanged (2), modifier unchanged
        // (16), bit 128 set and bit 1 clear, i & 147 is 146, so the body is skipped unless the
        // force bit 1 & i requests execution.
        if (composer.shouldExecute((i & 147) != 146, 1 & i)) {
            composer.startReplaceGroup(1944089038);
            composer.endReplaceGroup();
            // A non-empty result over the whole text length adds the SemanticsModifierKt.semantics modifier.
            boolean z = !text.a(text.q.length()).isEmpty();
            Object empty = Composer.Companion.getEmpty();
            if (z) {
                // The two branches use different group keys, so the remembered lambda's slot is
                // kept apart from the branch that has none.
                composer.startReplaceGroup(137512009);
                Object rememberedValue = composer.rememberedValue();
                // Created only on first composition and then reused from the slot, so the
                // semantics block keeps the same instance across recompositions.
                if (rememberedValue == empty) {
                    rememberedValue = new ComposeLambdas((byte) 28);
                    composer.updateRememberedValue(rememberedValue);
                }
                // The true argument merges descendants' semantics into this node.
                modifier = SemanticsModifierKt.semantics(modifier, true, (Function1) rememberedValue);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(137598096);
                composer.endReplaceGroup();
            }
            Modifier modifierKtx = (Modifier) this.theme.key.invoke(modifier);
            // The three changed calls read slots in a fixed order, which must stay the same on
            // every recomposition. The callback is rebuilt on first composition or whenever
            // overrides changes, so it always holds the current value.
            boolean z2 = composer.changed(null) | composer.changed(this.overrides) | composer.changed(null);
            Object rememberedValue2 = composer.rememberedValue();
            if (z2 || rememberedValue2 == empty) {
                rememberedValue2 = new StateSetterLambda(this.shouldContinue, this.overrides);
                composer.updateRememberedValue(rememberedValue2);
            }
            gl3.o(0, 0, 0, 0, 0, 65528, 0L, 0L, 0L, 0L, text, (Function1) rememberedValue2, composer, modifierKtx, this.seed, this.colorScheme, false);
        } else {
            // Nothing changed that needs execution, so the previously emitted group is kept as it
            // is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
