/*
 * A text annotation wrapping one string; equals and hashCode depend only on that string, so two
 * instances with the same value are interchangeable as keys.
 */
package unnamed;
import androidx.compose.ui.text.AnnotatedString;

public final class StringAnnotation implements AnnotatedString.Annotation {
    public final String value;

    public StringAnnotation(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof StringAnnotation) {
            return this.value.equals(((StringAnnotation) obj).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return TextJoin.concat("StringAnnotation(value=", this.value, ")");
    }
}
