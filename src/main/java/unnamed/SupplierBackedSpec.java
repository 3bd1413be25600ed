/*
 * Page-count spec whose count comes from a Function0 held in a state object rather than from a
 * fixed number.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SupplierBackedSpec extends ScrollUtils {
    /**
     * A shared spec built once from a RecordMapper and an IndexedLambda of fixed kinds.
     */
    public static final DataHolder2 DEFAULT_SPEC = ComposeHelpers3.createFilteredFlow(new RecordMapper((byte) 15), new IndexedLambda((byte) 21));
    public final b67 supplierState;

    public SupplierBackedSpec(int i6, float f, Function0 function0) {
        super(i6, f);
        this.supplierState = ComposeHelpers2.createState(function0);
    }

    @Override
    public final int pageCount() {
        // The supplier is looked up in state and invoked on every call, so the count follows both
        // a replaced supplier and the supplier's current answer.
        return ((Number) ((Function0) this.supplierState.getValue()).invoke()).intValue();
    }
}
