package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Whether a class-table link load is still current: both sources are read again on every call and
 * the pair is compared with the pair taken when the load started.
 */
public final class LinkLoadStalenessCheck implements Thunk {
    public final Function0 leftSource;
    public final Function0 rightSource;
    public final Pair2 expected;

    public LinkLoadStalenessCheck(Function0 leftSource, Function0 rightSource, Pair2 expected) {
        this.leftSource = leftSource;
        this.rightSource = rightSource;
        this.expected = expected;
    }

    @Override
    public Object invoke() {
        Object left = this.leftSource.invoke();
        Object right = this.rightSource.invoke();
        return new Pair2(left, right).equals(this.expected);
    }
}
