/*
 * Invalidates a possibly null download controller when invoked and returns Unit; both tag branches
 * do the same work.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public final class NullSafeReleaser implements Function0 {
    public final byte tag;
    public final DownloadController resource;

    public NullSafeReleaser(DownloadController resource, byte tag) {
        this.tag = tag;
        this.resource = resource;
    }

    @Override
    public final Object invoke() {
        byte tag = this.tag;
        UnitValue unit = UnitValue.INSTANCE;
        DownloadController controller = this.resource;
        switch (tag) {
            case 0:
                // A null controller is skipped, so invoking only returns Unit.
                if (controller != null) {
                    controller.invalidate();
                }
                return unit;
            default:
                if (controller != null) {
                    controller.invalidate();
                }
                return unit;
        }
    }
}
