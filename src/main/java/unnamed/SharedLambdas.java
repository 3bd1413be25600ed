package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Draw lambdas the course cards remember once, picked by kind. Kind 29 is the stop indicator of a
 * card's class progress bar (LinearProgressIndicator's drawStopIndicator): the bar draws none.
 */
public final class SharedLambdas implements Function1 {
    public final byte kind;

    public SharedLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object drawScope) {
        switch (kind) {
            case 29:
                // No stop indicator at the end of the track.
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("SharedLambdas has no kind " + kind);
        }
    }
}
