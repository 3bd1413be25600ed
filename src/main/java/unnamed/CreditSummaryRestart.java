package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.landevia.app.tigerduck.data.model.CreditSummary;

/** showCreditSummary's restart scope (moved out of ComposableWrapper, kind 9). */
public final class CreditSummaryRestart implements Function2<Composer, Integer, Unit> {
    private final CreditSummary receiver;
    private final int value;

    public CreditSummaryRestart(CreditSummary receiver, int value) {
        this.receiver = receiver;
        this.value = value;
    }

    @Override
    public Unit invoke(Composer obj, Integer obj2) {
                CreditSummary router = (CreditSummary) receiver;

                Composer composer = (Composer) obj;

                ((Integer) obj2).intValue();

                ScoreComposablesKt.showCreditSummary(
                        router,
                        composer,
                        ChangedBits.updateChangedFlags(value | 1)
                );

                return Unit.INSTANCE;
    }
}
