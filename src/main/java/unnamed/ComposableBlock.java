/*
 * Adapts one stored composable lambda to two call shapes behind a single four-argument render
 * method, switching on kind. Kind 0 emits a layout node by hand: it resolves a background modifier
 * and a box measure policy, opens the node, writes the policy, locals, key hash and modifier, and
 * then calls content inside. Other kinds follow the Compose changed-bits protocol to decide
 * whether to run content and the destination bar or to skip the group.
 */
package unnamed;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.animation.AnimatedContentScope;

/**
 * Composable body chosen by {@code kind}: kind 0 places {@link #content} in a
 * node with a themed background; any other kind renders {@link #content}
 * followed by the {@code Destination.MOODLE} entry.
 */
public final class ComposableBlock implements RenderFunction {

    /** Composable body rendered by both branches. */
    public final ComposableLambdaImpl content;

    /** Selects which body {@link #render} runs. */
    public final byte kind;

    public ComposableBlock(ComposableLambdaImpl renderer, byte kind) {
        this.kind = kind;
        this.content = renderer;
    }

    @Override
    public Object render(Object o, Object o2, Object o3, Object o4) {
        switch (this.kind) {
            case 0 -> {
                AnimatedContentScope mailItemScope = (AnimatedContentScope) o;
                NavBackStackEntry backStackOwner = (NavBackStackEntry) o2;
                Composer composer = (Composer) o3;
                int intValue = ((Integer) o4).intValue();
                // The getClass() calls only force a NullPointerException on null arguments.
                mailItemScope.getClass();
                backStackOwner.getClass();
                Modifier e02 = ActionLauncher.background(SizeModifiers.fillMaxSize, ((ThemeValues) composer.consume(LocalStyles.local)).colorScheme.background, AnimationSpecs.defaultShape);
                MeasurePolicy policy = BoxPolicies.create(PageFinder.topStart, false);
                // Long.hashCode folds the 64-bit composite key hash into the int that setKeyHash
                // stores.
                int iL = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap compositionLocalMapL = composer.getCurrentCompositionLocalMap();
                Modifier modifier3B = BundleFactory.materialize(composer, e02);
                // startNode and endNode() bracket the node. A new node is created only while
                // inserting, otherwise the existing one is reused.
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(UiNodes.factory);
                } else {
                    composer.useNode();
                }
                // Each setter runs only when its value differs from what the node already holds.
                ComposeHelpers2.updateIfChanged(PageFinder.setPolicy, composer, policy);
                ComposeHelpers2.updateIfChanged(PageFinder.setLocals, composer, compositionLocalMapL);
                ComposeHelpers2.updateIfChanged(PageFinder.setKeyHash, composer, Integer.valueOf(iL));
                ComposeHelpers2.applyDefaultEffect(composer);
                ComposeHelpers2.updateIfChanged(PageFinder.setModifier, composer, modifier3B);
                // The second argument's changed bits are shifted into the first parameter slot,
                // e.g. intValue 48 gives (48 >> 3) & 14 = 6.
                this.content.invoke(backStackOwner, composer, Integer.valueOf((intValue >> 3) & 14));
                composer.endNode();
            }
            default -> {
                Modifier modifier4 = (Modifier) o;
                Function0 function0 = (Function0) o2;
                Composer composer2 = (Composer) o3;
                int i10 = ((Integer) o4).intValue();
                modifier4.getClass();
                function0.getClass();
                // Bits under mask 6 describe modifier4, and when the caller left them 0, changed()
                // sets 4 for a new value or 2 for an unchanged one. Bits under mask 48 do the same
                // for function0 with 32 or 16.
                int i11 = (i10 & 6) == 0 ? ((composer2.changed(modifier4) ? 4 : 2) | i10) : i10;
                if ((i10 & 48) == 0) {
                    i11 |= composer2.changedInstance(function0) ? 32 : 16;
                }
                // 147 keeps bits 0, 1, 4 and 7. The body is skipped only when the masked value
                // equals 146, that is, both argument bits 1 and 4 set, bit 7 set and bit 0 clear.
                if (composer2.shouldExecute((i11 & 147) != 146, i11 & 1)) {
                    this.content.invoke(modifier4, function0, composer2, i11 & 126);
                    // Only function0's bits (mask 112) are kept, and 6 is set for the
                    // Destination.MOODLE argument.
                    DestinationBar.show(Destination.MOODLE, function0, composer2, (i11 & 112) | 6);
                } else {
                    composer2.skipToGroupEnd();
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}
