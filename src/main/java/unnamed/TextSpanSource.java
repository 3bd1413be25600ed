/*
 * A tree of titled, styled entries with indexed labels and children, each shown unless isHidden is
 * overridden.
 */
package unnamed;

public interface TextSpanSource {
    default boolean isHidden() {
        return false;
    }

    String getTitle();

    ComposeSupport getStyle();

    int getCount();

    String getLabelAt(int index);

    TextSpanSource getChild(int index);
}
