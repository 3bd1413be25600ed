package unnamed;

import java.util.Set;

/** The files under assets/viewer/ the document viewer's WebView may load. */
public final class ViewerAssets {
    /** The office page AppUiHelpers.OfficeDocumentViewer opens (viewer/office.html?kind=...). */
    public static final Set<String> ALLOWED_FILES = Set.of("office.html");

    private ViewerAssets() {
    }
}
