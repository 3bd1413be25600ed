package unnamed;

/** The two display scales an activity applies (see LocaleOption, where they are stored). */
public enum ScaleTarget {
    AppUi(LocaleOption.AppUi),
    AppText(LocaleOption.AppText);

    public final LocaleOption option;

    ScaleTarget(LocaleOption option) {
        this.option = option;
    }
}
