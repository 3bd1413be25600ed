package unnamed;

/**
 * The office formats the WebView document viewer renders; picks the viewer page's kind and the
 * MIME type the document is served with.
 */
public enum DocumentKind {
    DOCX,
    PPTX
}
