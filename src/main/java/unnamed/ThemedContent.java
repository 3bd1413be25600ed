/*
 * Composable three-argument lambda with two behaviors, fixed by which constructor is used. Kind 0
 * returns the incoming modifier with a remembered ThemedBackground drawn behind it, rebuilt only
 * when the theme color, the content or sticky changes. Kind 1 emits a button whose label comes
 * from ButtonContent; when sticky, the button is disabled and its modifier gets a remembered
 * attached action.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ThemedContent implements Function3 {
    public final byte kind;
    public final Function0 content;
    public final boolean sticky;

    public ThemedContent(Function0 content, boolean sticky) {
        this.kind = 0;
        this.content = content;
        this.sticky = sticky;
    }

    @Override
    public final Object invoke(Object modifier, Object comp, Object changed) {
        Object empty = Composer.Companion.getEmpty();
        boolean sticky = this.sticky;
        switch (kind) {
            case 0 -> {
                Modifier inModifier = (Modifier) modifier;
                Composer composer = (Composer) comp;
                ((Integer) changed).getClass();
                // Replace groups keep the remembered slot tied to this call site.
                composer.startReplaceGroup(-196777734);
                long color = ((ColorSpec) composer.consume(ColorCurveHolder.curve)).color;
                boolean colorChanged = composer.changed(color);
                Function0 content = this.content;
                // Using | rather than || calls changed for every key, so each key is recorded; the
                // background is rebuilt when any key changed or nothing is remembered yet.
                boolean invalid = colorChanged | composer.changed(content) | composer.changed(sticky);
                Object cached = composer.rememberedValue();
                if (invalid || cached == empty) {
                    cached = new ThemedBackground(color, content, sticky);
                    composer.updateRememberedValue(cached);
                }
                Modifier themed = AlertDialogKt.drawBehind(inModifier, (Function1) cached);
                composer.endReplaceGroup();
                return themed;
            }
            default -> {
                ButtonState composed = (ButtonState) modifier;
                Composer composer = (Composer) comp;
                int flags = (Integer) changed;
                composed.getClass();
                // With flags 16, (16 & 0x11) equals 16, so the composer may skip and jump to the
                // group end.
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // A sticky button is always disabled.
                    boolean enabled = !sticky;
                    Modifier target = Modifier.Companion;
                    if (sticky) {
                        composer.startReplaceGroup(85176776);
                        Object cachedLambda = composer.rememberedValue();
                        // The action lambda is created once and reused on later recompositions.
                        if (cachedLambda == empty) {
                            cachedLambda = new ModifierAction((byte) 6);
                            composer.updateRememberedValue(cachedLambda);
                        }
                        target = ModifierKt.attach(target, (Function1) cachedLambda);
                    } else {
                        // The non-sticky path opens a group with its own key, so the two paths
                        // keep separate slots.
                        composer.startReplaceGroup(85177689);
                    }
                    composer.endReplaceGroup();
                    ComposableLambdaImpl label = ButtonContent.label;
                    ComposeHelpers2.button(content, target, enabled, null, null, label, composer, 1572864, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ThemedContent(boolean sticky, Function0 content) {
        this.kind = 1;
        this.sticky = sticky;
        this.content = content;
    }
}
