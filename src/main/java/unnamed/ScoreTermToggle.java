package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Opens or closes one term's course list on the score page. */
public final class ScoreTermToggle implements Function0<Unit> {
    private final ScoreViewModel viewModel;
    private final String term;

    public ScoreTermToggle(ScoreViewModel viewModel, String term) {
        this.viewModel = viewModel;
        this.term = term;
    }

    @Override
    public Unit invoke() {
        viewModel.toggleTerm(term);
        return Unit.INSTANCE;
    }
}
