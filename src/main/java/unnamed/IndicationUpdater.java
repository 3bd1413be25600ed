/*
 * Action whose kind selects one of two behaviours. Kind 0 refreshes a focusable node's indication
 * from the composition local and returns Unit. Any other kind cancels the node's pending input and
 * returns Boolean.TRUE.
 */
package unnamed;

import kotlin.Unit;

public final class IndicationUpdater implements Action {

    public final int kind;
    public final FocusableNode node;

    public IndicationUpdater(FocusableNode node, int kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public Object get() {

        if (kind == 0) {

            FocusableNode node = this.node;

            IndicationFactory localIndication = (IndicationFactory) ComposeUtilKt
                    .readCompositionLocal(node, SizeProvider.LOCAL);

            // A null lookup only produces a warning; the null is still stored as the new
            // indication below.
            if (localIndication == null) {
                Logger2.warn(
                        "clickable only supports IndicationNodeFactory instances provided to LocalIndication, " +
                                "but Indication was provided instead. Either migrate the Indication implementation " +
                                "to implement IndicationNodeFactory, or use the other clickable overload that takes " +
                                "an Indication parameter, and explicitly pass LocalIndication.current there. " +
                                "The Indication instance provided here was: " + localIndication
                );
            }

            IndicationFactory previous = node.focusedIndication;

            node.focusedIndication = localIndication;

            // The old indication instance is torn down only when a previous factory existed and
            // the new one differs, so the first assignment never rebuilds anything.
            if (previous != null && !Objects2.equal(localIndication, previous)) {

                ValueSupplier2 instance = node.indicationInstance;

                // Rebuilds when there is an instance to replace, or when the node still has its
                // owner.
                if (instance != null || !node.ownerMissing) {

                    if (instance != null) {
                        node.detachIndicationInstance(instance);
                    }

                    // Cleared before updateIndication runs, so that call sees no old instance.
                    node.indicationInstance = null;

                    node.updateIndication();
                }
            }

            return Unit.INSTANCE;
        }

        this.node.cancelPendingInput();

        return Boolean.TRUE;
    }
}
