package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The score screen's first effect: loads the report (cache first, then the network) once. */
public final class ScoreLoadEffect implements Function2<Object, Continuation<Object>, Object> {
    private final ScoreViewModel viewModel;

    public ScoreLoadEffect(ScoreViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object scope, Continuation<Object> continuation) {
        return viewModel.load((Continuation) continuation);
    }
}
