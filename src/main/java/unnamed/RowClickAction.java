package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A row's click action (the one LicenseUi.TitleSubtitleRow remembers): runs the row's onClick. */
public final class RowClickAction implements Function0 {
    public final Function0 onClick;

    public RowClickAction(Function0 onClick) {
        this.onClick = onClick;
    }

    @Override
    public Object invoke() {
        this.onClick.invoke();
        return Unit.INSTANCE;
    }
}
