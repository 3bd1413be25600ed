package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The onboarding's previous (kind 3) and next (kind 4) buttons: one page back or on. */
public final class PageStep implements Function0 {
    public final Function1 onPageChange;
    public final int page;
    public final byte kind;

    public PageStep(Function1 onPageChange, int page, byte kind) {
        this.onPageChange = onPageChange;
        this.page = page;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onPageChange.invoke(kind == 3 ? page - 1 : page + 1);
        return Unit.INSTANCE;
    }
}
