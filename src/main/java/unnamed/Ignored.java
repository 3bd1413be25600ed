package unnamed;

/** Web or XML content, which FileTypeDetector leaves out of the viewer whatever its MIME type. */
public final class Ignored implements DetectionResult {
    public static final Ignored INSTANCE = new Ignored();

    private Ignored() {
    }

    @Override
    public String toString() {
        return "Ignored";
    }
}
