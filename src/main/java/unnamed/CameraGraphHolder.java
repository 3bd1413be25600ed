package unnamed;

public final class CameraGraphHolder {

    public final TokenStore host;
    public GraphSession cameraGraph;

    public CameraGraphHolder(TokenStore host) {
        host.getClass();
        this.host = host;
    }

    /**
     * Returns the graph once it is set; before that, the uninitialized-property error for
     * cameraGraph is raised.
     */
    public final GraphSession requireCameraGraph() {
        GraphSession session = this.cameraGraph;
        if (session != null) {
            return session;
        }
        UiHelpersKt.throwUninitializedProperty("cameraGraph");
        throw null;
    }
}
