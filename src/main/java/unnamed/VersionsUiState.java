package unnamed;

/**
 * What the what's-new dialog does at start: show the pages of some versions (ShowState), show
 * nothing and record the current version as seen (WhatsNewDismissed), or show nothing and record
 * nothing (WhatsNewNone).
 */
public interface VersionsUiState {
}
