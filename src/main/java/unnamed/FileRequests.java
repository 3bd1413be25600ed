package unnamed;

/** A request to open or save a downloaded file: the MIME type it is handed on with. */
public final class FileRequests {
    public final String mimeType;

    private FileRequests(String mimeType) {
        this.mimeType = mimeType;
    }

    /** The request for the file named name of type mimeType (empty: none), as spec hands files on. */
    public static FileRequests create(FileIntentSpec spec, String mimeType, String name) {
        return new FileRequests(spec.typeFor(mimeType, name));
    }
}
