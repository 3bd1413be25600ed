package unnamed;

/** A file FileTypeDetector recognised as one of the kinds the in-app viewer shows. */
public final class Recognized implements DetectionResult {
    public final FileType type;

    public Recognized(FileType type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Recognized && ((Recognized) other).type == this.type;
    }

    @Override
    public int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public String toString() {
        return "Recognized(type=" + this.type + ")";
    }
}
