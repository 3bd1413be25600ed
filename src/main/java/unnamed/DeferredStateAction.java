/*
 * Defers one of two actions on an ImportedClassTableRepository: kind 0 restores from file and
 * returns the state flow's current value, and any other kind clears imported data and returns
 * Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DeferredStateAction implements Function0 {
    public final byte kind;
    public final ImportedClassTableRepository owner;

    public DeferredStateAction(ImportedClassTableRepository receiver, byte v) {
        this.kind = v;
        this.owner = receiver;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                owner.restoreFromFile();
                return (ImportedClassTables) owner.stateFlow.getValue();
            default:
                owner.clearImported();
                return UnitValue.INSTANCE;
        }
    }
}
