package unnamed.browserui;

/** Layout's Arrangement.Top and Arrangement.Start under the names the browser's screens read. */
public final class Arrangement {
    public static final VerticalArrangement top =
            new VerticalArrangement(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop());
    public static final HorizontalArrangement start =
            new HorizontalArrangement(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart());

    private Arrangement() {
    }
}
