package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

/**
 * A syllabus text section's toggle (kind 1): a tap on its title collapses the section when it is
 * expanded and expands it otherwise, by taking the title out of or adding it to the expanded set.
 */
public final class SubjectLambda implements Function0 {
    public final boolean contains;
    public final String title;
    public final MutableState expanded;
    public final byte kind;

    public SubjectLambda(boolean contains, String title, MutableState expanded, byte kind) {
        this.contains = contains;
        this.title = title;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Set current = (Set) this.expanded.getValue();
        this.expanded.setValue(this.contains ? SetsKt.minus(current, this.title) : SetsKt.plus(current, this.title));
        return UnitValue.INSTANCE;
    }
}
