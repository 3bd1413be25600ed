/*
 * Opens the library QR activity from a quick-settings tile. A tap on a locked device goes through
 * unlockAndRun; otherwise it calls openLibraryQr directly. openLibraryQr builds a new-task intent
 * for the route and launches it with the shade collapsed, picking the PendingIntent or plain
 * Intent overload by SDK level. onStartListening shows the tile as inactive each time it starts
 * listening.
 */
package org.landevia.app.tigerduck.library;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import unnamed.ActivityRoute;
import unnamed.ActivityRoutes;
import unnamed.IntentFactory;
import unnamed.ServiceAction;

/**
 * Quick-settings tile that opens the library QR screen.
 */
public final class LibraryQrTileService extends TileService {

    public final void openLibraryQr() {
        ActivityRoute route = ActivityRoutes.LIBRARY_QR;
        Intent intent = IntentFactory.create(route, this)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The request code comes from the route key's hash, so PendingIntents for different routes
        // don't overwrite one another. FLAG_UPDATE_CURRENT refreshes an existing match with this
        // intent's extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this,
                route.key().hashCode(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Android 14+ collapses the shade through a PendingIntent instead of a plain Intent.
        if (Build.VERSION.SDK_INT >= 34) {
            startActivityAndCollapse(pendingIntent);
            return;
        }
        startActivityAndCollapse(intent);
    }

    @Override
    public final void onClick() {
        // isLocked is true only on a secure lock screen, so a plain swipe lock still opens
        // directly.
        if (isLocked()) {
            // Ask for unlock first on a secure lock screen.
            unlockAndRun(new ServiceAction(this, (byte) 1));
            return;
        }
        openLibraryQr();
    }

    @Override
    public final void onStartListening() {
        Tile tile = getQsTile();
        // getQsTile can return null when no tile is bound, so the state update is skipped then.
        if (tile != null) {
            tile.setState(Tile.STATE_INACTIVE);
            tile.updateTile();
        }
    }
}
