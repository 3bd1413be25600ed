/*
 * Layout policy that ignores its context, constraints, parameters and state, and always emits 0 to
 * the target.
 */
package unnamed;

public final class DefaultLayoutPolicy extends PolicyBase {

    /**
     * Shared instance built with start 0, end 0 and flags 3.
     */
    public static final DefaultLayoutPolicy DEFAULT = new DefaultLayoutPolicy(0, 0, 3);

    @Override // unnamed.PolicyBase
    public final void apply(PolicyContext layout, PolicyConstraints constraints, PolicyTarget measureable, PolicyParams params, PolicyState length) {
        measureable.emit(0);
    }

    public DefaultLayoutPolicy(int start, int end, int flags) {
        super(start, end, flags);
    }
}
