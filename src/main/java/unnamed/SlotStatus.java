/*
 * Two-valued status with FREE and BOOKED constants.
 */
package unnamed;

public enum SlotStatus {
    FREE,
    BOOKED
}
