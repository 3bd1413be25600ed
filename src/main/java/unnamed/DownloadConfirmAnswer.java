package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The answer to the in-app browser's download confirmation (a page dialog): the download starts
 * only when the user accepted.
 */
public final class DownloadConfirmAnswer implements Function2 {
    public final DownloadStarter first;
    public final DownloadRequest second;

    public DownloadConfirmAnswer(DownloadStarter callback, DownloadRequest request) {
        this.first = callback;
        this.second = request;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        DownloadStarter callback = this.first;
        DownloadRequest target = this.second;
        boolean accepted = (Boolean) obj;
        String message = (String) obj2;
        // message is not read; the callback runs only when accepted is true.
        if (accepted) {
            callback.invoke(target);
        }
        return unit;
    }
}
