package unnamed;

/**
 * An entry of the settings pages (a page to open, a searchable setting); its implementations carry
 * what each entry holds.
 */
public interface SettingsItem {
}
