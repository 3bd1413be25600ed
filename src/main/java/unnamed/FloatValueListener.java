/*
 * Callback receiving a float value tagged with an integer id.
 */
package unnamed;

public interface FloatValueListener {
    void onFloatValue(int id, float value);
}
