package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The download of DownloadController.download (kind 3, the only kind the controller builds): the
 * attachment is downloaded into the app's storage (MoodleDownloads.downloadAttachment); nothing is
 * opened. completion is the continuation a started copy runs under; the controller builds it with
 * none.
 */
public final class DownloadTask implements Function2<CoroutineScope, Continuation<Object>, Object> {
    public final DownloadController controller;
    public final Attachment attachment;
    public final int requestId;
    public final byte kind;

    public DownloadTask(DownloadController controller, Attachment attachment, int requestId, Continuation completion, byte kind) {
        this.controller = controller;
        this.attachment = attachment;
        this.requestId = requestId;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<Object> continuation) {
        return MoodleDownloads.downloadAttachment(controller.chatState, attachment, continuation);
    }
}
