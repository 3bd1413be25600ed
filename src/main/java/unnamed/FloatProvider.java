/*
 * A keyed element that supplies a float under the shared float key.
 */
package unnamed;

public interface FloatProvider extends Keyed {
    @Override
    default Key getKey() {
        return AnimationDefaults.KEY_FLOAT;
    }

    float getFloatValue();
}
