package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.landevia.app.tigerduck.shared.tls.PinAcceptance;
import org.landevia.app.tigerduck.shared.tls.PinAcceptances;

/**
 * The user's pin-mismatch acceptances, kept as one JSON array under "acceptances" in its own
 * preferences file. Writers take the store's monitor, rewrite the list and put it back.
 */
public final class PinAcceptanceStore {
    public final SharedPreferences preferences;
    public volatile List<PinAcceptance> acceptances;

    public PinAcceptanceStore(SharedPreferences preferences) {
        this.preferences = preferences;
        this.acceptances = new ArrayList<>(PinAcceptances.INSTANCE.decode(preferences.getString("acceptances", null)));
    }
}
