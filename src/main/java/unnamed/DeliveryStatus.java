/*
 * Lists four delivery outcomes and shares one VisualPresetLookup codec built with kind 5.
 */
package unnamed;

public enum DeliveryStatus {
    LANDED,
    REFUSED,
    UNSENT,
    UNREACHED;

    public static final VisualPresetLookup CODEC = new VisualPresetLookup((byte)5);
}
