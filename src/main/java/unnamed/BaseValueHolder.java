/*
 * Abstract holder of one fixed value whose constructors forward a check flag to PreferenceBase;
 * the HqcParameters constructor always passes true.
 */
package unnamed;

public abstract class BaseValueHolder extends PreferenceBase {
    public final Object value;

    public BaseValueHolder(HqcParameters value) {
        super(true);
        this.value = value;
    }

    public BaseValueHolder(Object value, boolean checkAlgorithm) {
        super(checkAlgorithm);
        this.value = value;
    }
}
