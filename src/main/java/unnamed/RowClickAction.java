package unnamed;

import kotlin.Unit;

/** A row's click action (the one LicenseUi.TitleSubtitleRow remembers): runs the row's onClick. */
public final class RowClickAction implements jz3 {
    public final jz3 onClick;

    public RowClickAction(jz3 onClick) {
        this.onClick = onClick;
    }

    @Override
    public Object invoke() {
        this.onClick.invoke();
        return Unit.INSTANCE;
    }
}
