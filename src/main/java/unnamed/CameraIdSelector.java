package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Filters the list of available cameras to include just the one that has the same identifier
 * as the specified info.
 */
public final class CameraIdSelector implements ListProcessor {

    public final PlatformLayer cameraInfo;

    public CameraIdSelector(PlatformLayer cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    /**
     * Returns a one-element list with the first entry whose title equals cameraInfo's title. Every
     * entry must pass the PlatformLayer check. With no match, or an empty list, it logs and
     * returns null, not an empty list.
     */
    @Override
    public final List transform(List cameraInfos) {
        String idToMatch = cameraInfo.getTitle();
        for (CameraEntry info : (List<CameraEntry>) cameraInfos) {
            ScheduledRunner.check(info instanceof PlatformLayer);
            if (((PlatformLayer) info).getTitle().equals(idToMatch)) {
                return Collections.singletonList(info);
            }
        }

        CoroutineErrors.logError(
                ComposerKt.concatMessage(
                        "Unable to find camera with id ",
                        idToMatch,
                        " from list of available cameras."));
        return null;
    }
}
