package unnamed;

import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The in-app browser's page dialog queue (InAppBrowserActivity.disposables): page dialogs are shown
 * one at a time through onShow (which gets null to hide), in the order they came. A page that opens
 * dialogs in a burst (more than three, each within 2 s of the last one closing) is blocked: its
 * further dialogs are answered false at once, and so is a second download confirmation while one
 * is queued.
 */
public final class PageDialogQueue {
    /** Shows the given dialog, or hides the dialog when given null. */
    public Function1 onShow;
    /** The clock (elapsed milliseconds) the burst check reads. */
    public Function0 factory;
    /** The dialogs waiting, the first one being shown. */
    public ArrayDeque pending;
    /** When the last dialog was answered, or null. */
    public Long lastAnswered;
    public int burstCount;
    public boolean blocked;

    public PageDialogQueue() {
    }

    public final void enqueue(PageDialog request) {
        int count;
        if (this.pending.isEmpty()) {
            Long last = this.lastAnswered;
            if (last != null && ((Number) this.factory.invoke()).longValue() - last < 2000L) {
                count = this.burstCount + 1;
            } else {
                count = 1;
            }
        } else {
            count = this.burstCount + 1;
        }
        this.burstCount = count;
        if (count > 3) {
            this.blocked = true;
        }
        boolean downloadQueued = false;
        if (request.kind == JsDialogType.DOWNLOAD) {
            for (Object queued : this.pending) {
                if (((PageDialog) queued).kind == JsDialogType.DOWNLOAD) {
                    downloadQueued = true;
                    break;
                }
            }
        }
        if (!this.blocked && !downloadQueued) {
            this.pending.addLast(request);
            if (this.pending.size() == 1) {
                this.onShow.invoke(request);
            }
            return;
        }
        request.answer.invoke(Boolean.FALSE, null);
    }

    /** The shown dialog was answered: it gets the answer, and the next dialog (or none) is shown. */
    public final void complete(PageDialog request, boolean success, String message) {
        if (request != this.pending.firstOrNull()) {
            return;
        }
        this.lastAnswered = (Long) this.factory.invoke();
        this.pending.removeFirst();
        request.answer.invoke(success, message);
        this.onShow.invoke(this.pending.firstOrNull());
    }
}
