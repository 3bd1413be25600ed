package unnamed;

/**
 * The system's language list as the app last saw it. The app records the tags at start and on
 * every configuration change; a change fires changes, so what is localized outside the UI
 * (notification channel names) can follow.
 */
public final class UiLanguage {
    /** The last tags seen (LocaleList.toLanguageTags()), null before the first. */
    public volatile String languageTags;
    public final ChangeSignal changes = new ChangeSignal();
}
