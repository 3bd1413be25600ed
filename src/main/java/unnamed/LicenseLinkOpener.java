package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The licence screens' link action: opens a url the way the user chose links to open (mode, e.g.
 * "inApp"), through AppUtils.openUrlOrMailto. The kind byte of the merged lambda it came from is
 * kept in the constructor only.
 */
public final class LicenseLinkOpener implements Function1 {
    public final Context context;
    public final String mode;

    public LicenseLinkOpener(Context context, String mode, byte kind) {
        this.context = context;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object url) {
        AppUtils.openUrlOrMailto(this.context, (String) url, this.mode);
        return Unit.INSTANCE;
    }
}
