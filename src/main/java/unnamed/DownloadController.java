/*
 * Starts and cancels attachment downloads for a chat screen, using an int generation counter to
 * tell the newest request from older ones. Each download or handle call increments the counter and
 * passes the new value to the task it launches. isCurrent reports whether a given value is still
 * the latest while the controller is active. handle picks by action type: cancel drops and cancels
 * the file's job, save writes through the file saver, and anything else launches a
 * download-and-open task.
 */
package unnamed;

import kotlin.collections.MapsKt;
import android.content.Context;

import java.io.File;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class DownloadController {
    public boolean active;
    public int generation;
    public final ChatScreenState chatState;
    public final Context context;
    public final CoroutineScope scope;
    public final DownloadPreferences preferences;
    public final Function3 fileSaver;

    public DownloadController(ChatScreenState chatScreenState, Context context, CoroutineScope coroutineScope3, DownloadPreferences preferences) {
        MoodleFileSaver moodleFileSaver = new MoodleFileSaver(context, (byte) 0);
        context.getClass();
        coroutineScope3.getClass();
        this.chatState = chatScreenState;
        this.context = context;
        this.scope = coroutineScope3;
        this.preferences = preferences;
        this.fileSaver = moodleFileSaver;
    }

    public final void invalidate() {
        generation++;
    }

    /**
     * Example: download moves generation to 4, so isCurrent(4) is true while active is set. A
     * later invalidate makes it 5, and isCurrent(4) becomes false.
     */
    public final boolean isCurrent(int requestId) {
        return active && generation == requestId;
    }

    public final void download(Attachment attachment) {
        int requestId = ++this.generation;
        DownloadTask task = new DownloadTask(this, attachment, requestId, null, (byte) 3);
        CoroutineLauncher.launch(scope, null, null, task, 3);
    }

    public final void handle(Attachment attachment, DownloadAction action, Function0 onDone) {
        // The counter is incremented even for cancel and save, which never use the value, so any
        // request launched earlier stops being current.
        int requestId = ++this.generation;
        if (action instanceof CancelAction) {
            ChatScreenState state = this.chatState;
            File file = state.fileFor(attachment);
            if (file != null) {
                DownloadRegistry downloads = state.downloads;
                if (downloads != null) {
                    String path = file.getPath();
                    Job job;
                    // The map is locked during removal. The removed job, or null if this path had
                    // none, decides whether anything is cancelled below.
                    synchronized (downloads.jobs) {
                        job = (Job) downloads.jobs.remove(path);
                    }
                    MutableState2 downloadsState = downloads.state;
                    Object current;
                    DownloadsState snapshot;
                    // Compare-and-set retry loop: it rereads the state until it can swap in a copy
                    // whose in-progress map no longer holds this path, so a concurrent change is
                    // not overwritten.
                    do {
                        Object value = downloadsState.getValue();
                        current = value;
                        snapshot = (DownloadsState) value;
                    } while (!downloadsState.compareAndSet(current, DownloadsState.copy(snapshot, MapsKt.minus(snapshot.inProgress, path), null, null, 6)));
                    if (job != null) {
                        ((Job) job).cancel(null);
                        return;
                    }
                }
            }
            // A cancel ends here without calling onDone, whether or not a file, registry or job
            // was found.
            return;
        }
        if (action instanceof SaveAction) {
            fileSaver.invoke(((SaveAction) action).source, attachment.file, Boolean.FALSE);
            onDone.invoke();
            return;
        }
        CoroutineLauncher.launch(scope, null, null, new DownloadAndOpenTask(this, attachment, requestId, onDone, null), 3);
    }
}
