package unnamed;

public abstract class ColorDefaults {
    /**
     * Built once when the class loads, from createShape(0).
     */
    public static final CornerShape DEFAULT_SHAPE = ControlLauncher.createShape(0);
}
