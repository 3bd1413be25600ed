package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The trend card's scope switch: ScoreViewModel.setRankingScope bound to one view model. */
public final class RankingScopeSetter implements Function1<ScoreViewModel.RankingScope, Unit> {
    private final ScoreViewModel viewModel;

    public RankingScopeSetter(ScoreViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(ScoreViewModel.RankingScope scope) {
        viewModel.setRankingScope(scope);
        return Unit.INSTANCE;
    }
}
