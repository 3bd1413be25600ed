package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The download and open of DownloadController.handle: the attachment is downloaded
 * (MoodleDownloads.downloadAndOpen) and, while the request is still the controller's current one,
 * opened through the controller's file saver, then onDone is called. A request made stale
 * meanwhile (another request, or the page gone) opens nothing. completion is the continuation a
 * started copy runs under; the controller builds it with none.
 */
public final class DownloadAndOpenTask implements Function2<CoroutineScope, Continuation<Object>, Object> {
    public final DownloadController controller;
    public final Attachment attachment;
    public final int requestId;
    public final Function0 onDone;

    public DownloadAndOpenTask(DownloadController controller, Attachment attachment, int requestId, Function0 onDone, Continuation completion) {
        this.controller = controller;
        this.attachment = attachment;
        this.requestId = requestId;
        this.onDone = onDone;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<Object> continuation) {
        return MoodleDownloads.downloadAndOpen(controller.chatState, attachment, () -> controller.isCurrent(requestId), file -> {
            controller.fileSaver.invoke(file, attachment.file, Boolean.TRUE);
            if (onDone != null) {
                onDone.invoke();
            }
            return kotlin.Unit.INSTANCE;
        }, continuation);
    }
}
