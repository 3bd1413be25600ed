/*
 * Holds a single int resource id as an ImageSource, and its toString builds the text through
 * StringBuilderUtil.appendAndClose with that id and a closing parenthesis.
 */
package unnamed;

public final class AndroidResourceImageProvider implements ImageSource {
    public final int resId;

    public AndroidResourceImageProvider(int resId) {
        this.resId = resId;
    }

    @Override
    public final String toString() {
        return StringBuilderUtil.appendAndClose(
                new StringBuilder("AndroidResourceImageProvider(resId="), this.resId, ')');
    }
}
