/*
 * Immutable settings entry holding a title, a subtitle, four localized texts and four nullary
 * functions, with the title and the action exposed to SettingsItemBase through its getters. Two of
 * the icon slots can be swapped for built-in defaults through defaultsMask.
 */
package unnamed;

public final class SearchSettingsItem extends SettingsItemBase {
    public final String title;
    public final SubtitleText subtitle;
    public final LocalizedText primaryAction;
    public final LocalizedText secondaryAction;
    public final LocalizedText tertiaryAction;
    public final LocalizedText quaternaryAction;
    public final NullaryFunction leadingIcon;
    public final NullaryFunction action;
    public final NullaryFunction trailingIcon;
    public final NullaryFunction extraIcon;

    public SearchSettingsItem(String title,
                              SubtitleText subtitle,
                              LocalizedText primaryAction,
                              LocalizedText secondaryAction,
                              LocalizedText tertiaryAction,
                              LocalizedText quaternaryAction,
                              NullaryFunction leadingIcon,
                              NullaryFunction action,
                              ScrollAction trailingIcon,
                              NullaryFunction extraIcon,
                              int defaultsMask) {
        super();
        this.title = title;
        this.subtitle = subtitle;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.quaternaryAction = quaternaryAction;
        this.leadingIcon = leadingIcon;
        this.action = action;
        // Bits 0x100 and 0x200 select the default icons.
        this.trailingIcon = (defaultsMask & 0x100) != 0 ? new ColorsHolder((byte) 21) : trailingIcon;
        this.extraIcon = (defaultsMask & 0x200) != 0 ? new ColorsHolder((byte) 22) : extraIcon;
    }

    @Override
    public final String getTitle() {
        return title;
    }

    @Override
    public final NullaryFunction getAction() {
        return action;
    }
}
