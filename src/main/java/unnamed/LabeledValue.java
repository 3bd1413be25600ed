/*
 * Immutable pair of a label string and a Payload, both set at construction.
 */
package unnamed;

public final class LabeledValue {
    public final String label;
    public final Payload payload;

    public LabeledValue(String label, Payload payload) {
        this.label = label;
        this.payload = payload;
    }
}
