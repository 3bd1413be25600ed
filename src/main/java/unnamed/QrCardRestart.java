package unnamed;

import android.graphics.Bitmap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** LibraryQrCard's restart: composes the card again with the same arguments. */
public final class QrCardRestart implements Function2<Composer, Integer, Unit> {
    public final Bitmap bitmap;
    public final String cardNumber;
    public final int seconds;
    public final boolean refreshing;
    public final int changed;

    public QrCardRestart(Bitmap bitmap, String cardNumber, int seconds, boolean refreshing, int changed) {
        this.bitmap = bitmap;
        this.cardNumber = cardNumber;
        this.seconds = seconds;
        this.refreshing = refreshing;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        LibraryScreenKt.LibraryQrCard(bitmap, cardNumber, seconds, refreshing, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
