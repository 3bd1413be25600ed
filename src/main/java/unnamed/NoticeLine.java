package unnamed;

import java.util.Objects;

/** A notice of a licence summary: the label it is shown under and its body text. */
public final class NoticeLine {
    public final String label;
    public final String body;

    public NoticeLine(String label, String body) {
        label.getClass();
        body.getClass();
        this.label = label;
        this.body = body;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoticeLine)) {
            return false;
        }
        NoticeLine that = (NoticeLine) other;
        return label.equals(that.label) && body.equals(that.body);
    }

    @Override
    public int hashCode() {
        return Objects.hash(label, body);
    }

    @Override
    public String toString() {
        return "NoticeLine(label=" + label + ", body=" + body + ")";
    }
}
