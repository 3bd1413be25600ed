/*
 * One callback class whose mode byte picks which filter field of a course search state the invoked
 * value sets. Each mode builds a copy of the uiState captured at construction, with the value in
 * one argument position, publishes it to the controller's filtersFlow and returns UnitValue.
 */
package unnamed;

public final class ToggleCallback implements UnaryFunction {
  public final CourseSearchController state;
  public final CourseSearchUiState uiState;

  public ToggleCallback(CourseSearchController state, CourseSearchUiState uiState, byte mode) {
    this.mode = mode;
    this.state = state;
    this.uiState = uiState;
  }

  public final byte mode;

  @Override
  public Object invoke(Object o) {
    // The last copy argument clears exactly the bit for the position that receives selected: 510
    // clears bit 0 for the first argument, 507 bit 2 for the third, 479 bit 5, 447 bit 6, 383 bit
    // 7, and 255 bit 8 for the ninth.
    switch (mode) {
      case 0:
        {
          // The value must be a non-null Boolean, since unboxing null throws.
          boolean selected = (boolean) o;
          CourseSearchController state = this.state;
          CourseSearchUiState uiState = this.uiState;
          CourseSearchUiState updated = CourseSearchUiState.copy(uiState, false, null, null, null, null, false, false, false, selected, 255);
          state.filtersFlow.setValue(updated);
          UnitValue unitValue = UnitValue.INSTANCE;
          return unitValue;
        }

      case 1:
        {
          boolean selected = (boolean) o;
          CourseSearchController state = this.state;
          CourseSearchUiState uiState = this.uiState;
          CourseSearchUiState updated = CourseSearchUiState.copy(uiState, selected, null, null, null, null, false, false, false, false, 510);
          state.filtersFlow.setValue(updated);
          UnitValue unitValue = UnitValue.INSTANCE;
          return unitValue;
        }

      case 2:
        {
          SearchFilter selected = (SearchFilter) o;
          // Mode 2 expects a SearchFilter and rejects null through getClass.
          selected.getClass();

          CourseSearchController state = this.state;
          CourseSearchUiState uiState = this.uiState;
          CourseSearchUiState updated = CourseSearchUiState.copy(uiState, false, null, selected, null, null, false, false, false, false, 507);
          state.filtersFlow.setValue(updated);
          UnitValue unitValue = UnitValue.INSTANCE;
          return unitValue;
        }

      case 3:
        {
          boolean selected = (boolean) o;
          CourseSearchController state = this.state;
          CourseSearchUiState uiState = this.uiState;
          CourseSearchUiState updated = CourseSearchUiState.copy(uiState, false, null, null, null, null, selected, false, false, false, 479);
          state.filtersFlow.setValue(updated);
          UnitValue unitValue = UnitValue.INSTANCE;
          return unitValue;
        }

      case 4:
        {
          boolean selected = (boolean) o;
          CourseSearchController state = this.state;
          CourseSearchUiState uiState = this.uiState;
          CourseSearchUiState updated = CourseSearchUiState.copy(uiState, false, null, null, null, null, false, selected, false, false, 447);
          state.filtersFlow.setValue(updated);
          UnitValue unitValue = UnitValue.INSTANCE;
          return unitValue;
        }

      default:
        {
          // Every mode other than 0 to 4 sets the eighth argument.
          boolean selected = (boolean) o;
          CourseSearchController state = this.state;
          CourseSearchUiState uiState = this.uiState;
          CourseSearchUiState updated = CourseSearchUiState.copy(uiState, false, null, null, null, null, false, false, selected, false, 383);
          state.filtersFlow.setValue(updated);
          UnitValue unitValue = UnitValue.INSTANCE;
          return unitValue;
        }
    }
  }
}
