/*
 * Holds a message bound for a PlayerInternal and hands it to the player's message queue at most
 * once; threads waiting on this object are woken through wakeUp.
 */
package unnamed;

import android.os.Looper;

public final class PendingPlayerMessage {
    public final Looper looper;
    public final PlayerInternal player;
    public boolean processed;
    public Object sendPayload;
    public short sendWindowIndex;
    public final PlayerTarget target;

    public PendingPlayerMessage(PlayerInternal player, PlayerTarget playerTarget, PlaybackTimeline timeline, int i, Looper looper2) {
        this.player = player;
        this.target = playerTarget;
        this.looper = looper2;
    }

    public final synchronized void wakeUp(boolean z) {
        notifyAll();
    }

    /**
     * A second call fails the processed check. When the player is released or its playback thread
     * is dead, the message is dropped with a warning and waiters are woken at once instead of
     * waiting for handling that never comes.
     */
    public final void sendMessage() {
        Checks.checkState(!this.processed);
        this.processed = true;
        PlayerInternal playerInternal = this.player;
        if (!playerInternal.released && playerInternal.playbackThread.getThread().isAlive()) {
            playerInternal.messageQueue.obtainMessage(14, this).sendMessage();
        } else {
            LogUtil.warn("ExoPlayerImplInternal", "Ignoring messages sent after release.");
            wakeUp(false);
        }
    }
}
