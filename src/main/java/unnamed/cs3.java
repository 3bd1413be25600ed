package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** kotlinx.coroutines.flow.Flow under a short name, whose collect is called a (taking a ds3 collector). */
public interface cs3 extends Flow {
    Object a(ds3 collector, Continuation continuation);

    @Override
    default Object collect(FlowCollector collector, Continuation continuation) {
        return a(collector instanceof ds3 ? (ds3) collector : collector::emit, continuation);
    }
}
