package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import org.landevia.app.tigerduck.network.ScoreReportFetcher2;

/**
 * The score-report download as a suspending function of (studentId, password): a bound reference
 * to {@link ScoreReportFetcher2#fetchScoreReport}.
 */
public final class ScoreReportDownload implements Function3<String, String, Continuation<Object>, Object> {
    public final ScoreReportFetcher2 fetcher;

    public ScoreReportDownload(ScoreReportFetcher2 fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public Object invoke(String studentId, String password, Continuation<Object> continuation) {
        return fetcher.fetchScoreReport(studentId, password, continuation);
    }
}
