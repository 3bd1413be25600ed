/*
 * AppUtils2 with one added mutable timestamp field.
 */
package unnamed;

public final class TimedItem extends AppUtils2 {
    public long timestamp;
}
