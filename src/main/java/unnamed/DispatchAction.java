/*
 * Turns a one-argument callback and a DownloadedFileType into a no-argument function. Invoking it
 * passes the stored file type to the callback and returns Unit.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchAction implements Function0 {
    public final byte id;
    public final Function1 callback;
    public final DownloadedFileType fileType;

    public DispatchAction(Function1 function1, DownloadedFileType downloadedFileType, byte id) {
        this.id = id;
        this.callback = function1;
        this.fileType = downloadedFileType;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        // Both branches do the same thing, so the stored byte has no effect on the outcome. Every
        // value behaves like case 0.
        switch (this.id) {
            case 0:
                this.callback.invoke(this.fileType);
                return UnitValue.INSTANCE;
            default:
                this.callback.invoke(this.fileType);
                return UnitValue.INSTANCE;
        }
    }
}
