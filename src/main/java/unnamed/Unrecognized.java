package unnamed;

/** A file of no kind FileTypeDetector knows; it is handed to other apps. */
public final class Unrecognized implements DetectionResult {
    public static final Unrecognized INSTANCE = new Unrecognized();

    private Unrecognized() {
    }

    @Override
    public String toString() {
        return "Unrecognized";
    }
}
