package unnamed;

/** The document viewer's request for the document itself (path "/document" on the asset host). */
public final class DocumentRoute {
    public static final DocumentRoute INSTANCE = new DocumentRoute();

    private DocumentRoute() {
    }
}
