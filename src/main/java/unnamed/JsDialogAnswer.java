package unnamed;

import android.webkit.JsPromptResult;
import android.webkit.JsResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Answers a page's JavaScript dialog once the user closed it (PageDialog.answer gets whether the
 * user confirmed, and the text entered for a prompt). An alert is always confirmed; a confirm or
 * prompt is confirmed or cancelled, a confirmed prompt with the text entered.
 */
public final class JsDialogAnswer implements Function2<Boolean, String, Unit> {
    public final JsResult result;
    public final JsDialogType type;

    public JsDialogAnswer(JsResult result, JsDialogType type) {
        this.result = result;
        this.type = type;
    }

    @Override
    public Unit invoke(Boolean confirmed, String text) {
        if (this.type == JsDialogType.ALERT) {
            this.result.confirm();
        } else if (!Boolean.TRUE.equals(confirmed)) {
            this.result.cancel();
        } else if (this.type == JsDialogType.PROMPT && this.result instanceof JsPromptResult) {
            ((JsPromptResult) this.result).confirm(text != null ? text : "");
        } else {
            this.result.confirm();
        }
        return Unit.INSTANCE;
    }
}
