package unnamed;

public interface CameraConfigDefaults {
    /**
     * Interface constant shared by every implementer, fixed to PageFinder.defaultFinder.
     */
    public static final PageFinder defaultValue = PageFinder.defaultFinder;
}
