package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

/**
 * The onboarding's first values: kind 1 is the pager's page count (six pages), kind 2 the state
 * of the API endpoint overlay, closed at first.
 */
public final class PageCountProvider implements Function0 {
    public final byte kind;

    public PageCountProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            return 6;
        }
        return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }
}
