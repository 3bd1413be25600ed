/*
 * Recomposition callback that calls HomeSliderKt.HomeCourses again with the captured list, three
 * flags and content. It uses the Composer passed as its first argument.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionLambda implements Function2 {
    public final List items;
    public final boolean enabled;
    public final boolean expanded;
    public final boolean selected;
    public final Function2 content;
    public final int changedFlags;

    public SectionLambda(List items, boolean enabled, boolean expanded, boolean selected, Function2 content, int changedFlags) {
        this.items = items;
        this.enabled = enabled;
        this.expanded = expanded;
        this.selected = selected;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer zf1Var = (Composer) obj;
        // The lowest bit is forced on before w43.C. For example, changedFlags 4 becomes 5, and 5
        // stays 5.
        int flags = w43.C(this.changedFlags | 1);
        HomeSliderKt.HomeCourses(this.items, this.enabled, this.expanded, this.selected, this.content, zf1Var, flags);
        return Unit.INSTANCE;
    }
}
