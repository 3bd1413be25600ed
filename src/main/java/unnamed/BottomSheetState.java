/*
 * The three levels a bottom sheet can be shown at.
 */
package unnamed;

public enum BottomSheetState {
    Hidden,
    Half,
    Full
}
