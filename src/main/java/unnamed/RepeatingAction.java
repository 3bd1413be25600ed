/*
 * An action that advances the node applier a number of times given by args.count(0).
 */
package unnamed;

public final class RepeatingAction extends ActionBase {
    public static final RepeatingAction DEFAULT = new RepeatingAction(1, 0, 2);

    public RepeatingAction(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void apply(OperationArgs args, NodeApplier applier, SlotEditor slots, RememberTracker remembers, OperationContext context) {
        int count = args.count(0);
        // A count of 0 or less advances nothing.
        for (int i = 0; i < count; i++) {
            applier.advance();
        }
    }
}
