/*
 * Coroutine block that, when run in a scope, launches one WidgetUpdateAction for each entry of the
 * static ContextHolder.actions list, and each action carries the same session, state and snapshot
 * value. create copies the captured values into a new instance and stores the scope in label.
 * invoke creates that instance, runs it at once and returns Unit.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CollectionEffect extends SuspendBlock implements Function2 {
    public Object label;
    public final WidgetIdLookup session;
    public final ContextHolder state;
    public final long snapshot;

    public CollectionEffect(WidgetIdLookup classWidget, ContextHolder classWidgetClass, long j, Continuation continuation) {
        super(2, continuation);
        this.session = classWidget;
        this.state = classWidgetClass;
        this.snapshot = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ContextHolder c = this.state;
        long j = this.snapshot;
        CollectionEffect effect = new CollectionEffect(this.session, c, j, continuation);
        effect.label = obj;
        return effect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CollectionEffect effect = (CollectionEffect) create((ScopeOwner) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ScopeOwner scopeOwner = (ScopeOwner) this.label;
        // Rethrows a failed result before any launch happens.
        TimetableUiKt.throwIfFailed(obj);
        // Reads the static list rather than a field of state; an empty list launches nothing.
        for (Action action : (List<Action>) ContextHolder.actions) {
            ComposeHelpers2.launch(scopeOwner, null, null, new WidgetUpdateAction(action, this.session, this.state, this.snapshot, null), 3);
        }
        return Unit.INSTANCE;
    }
}
