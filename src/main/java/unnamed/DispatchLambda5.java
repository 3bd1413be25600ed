/*
 * Adapts a LabeledEntry call to Function2 so it can be passed as composable content. invoke casts
 * its first argument to the Composer and calls LabeledEntry with the captured tag, scope, label,
 * handler and predicate.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class DispatchLambda5 implements Function2 {
    public final byte kind;
    public final String tag;
    public final ImportedClassTables scope;
    public final String label;
    public final Function0 handler;
    public final Function1 predicate;

    public DispatchLambda5(final String tag, final ImportedClassTables scope, final String label, final Function0 handler, final Function1 predicate, final int index, final byte kind) {
        this.kind = kind;
        this.tag = tag;
        this.scope = scope;
        this.label = label;
        this.handler = handler;
        this.predicate = predicate;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final byte kind = this.kind;
        final UnitValue instance = UnitValue.INSTANCE;
        // Both branches make the same call, so kind does not change the output.
        switch (kind) {
            case 0: {
                // The second invoke argument is ignored; the flags passed on come from
                // ChangedFlags.update applied to a fixed value.
                LabeledEntryKt.LabeledEntry(this.tag, this.scope, this.label, (Function0)this.handler, this.predicate, (Composer)o, ChangedFlags.update(65));
                return instance;
            }
            default: {
                LabeledEntryKt.LabeledEntry(this.tag, this.scope, this.label, (Function0)this.handler, this.predicate, (Composer)o, ChangedFlags.update(65));
                return instance;
            }
        }
    }
}
