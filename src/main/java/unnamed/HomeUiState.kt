package unnamed

/**
 * The home screen's UI state holder (HomeViewModel.uiState). The home screen reads its state from
 * the view model's own flows; no caller reads a member of this holder.
 */
class HomeUiState
