/*
 * Keeps a host token store plus a camera graph session that is assigned later and read through a
 * checked accessor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class CameraGraphHolder {

    public final TokenStore host;
    public GraphSession cameraGraph;

    public CameraGraphHolder(TokenStore host) {
        // Fails fast with a NullPointerException when host is null.
        host.getClass();
        this.host = host;
    }

    public final GraphSession requireCameraGraph() {
        GraphSession session = this.cameraGraph;
        if (session != null) {
            return session;
        }
        Intrinsics.throwUninitializedPropertyAccessException("cameraGraph");
        throw null;
    }
}
