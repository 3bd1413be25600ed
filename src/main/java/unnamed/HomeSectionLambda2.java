/*
 * Adapts a home-section callback to one of two Kotlin function shapes, chosen by kind. Kind 0 is
 * composable content that renders the stored section through a composable lambda; any other kind
 * forwards a string and an integer to the callback together with the section's id.
 */
package unnamed;

import kotlin.Unit;
import org.landevia.app.tigerduck.data.model.HomeSection;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

public final class HomeSectionLambda2 implements Function2 {
    public final byte kind;
    public final HomeSection section;
    public final Function3 callback;

    public HomeSectionLambda2(Function3 callback, HomeSection section, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.section = section;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                Composer $composer = (Composer)p0;
                int $changed = ((Number)p1).intValue();
                // Skips when bits 0–1 read exactly 2; otherwise the section is passed with
                // HomeSection.$stable as its change flags.
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    ((ComposableLambdaImpl) this.callback).invoke(this.section, $composer, Integer.valueOf(HomeSection.$stable));
                }
                else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                String save = (String)p0;
                int pos = ((Number)p1).intValue();
                // getClass() throws NullPointerException for a null string before the callback
                // runs.
                save.getClass();
                this.callback.invoke(this.section.getId(), save, pos);
                return Unit.INSTANCE;
        }
    }
}
