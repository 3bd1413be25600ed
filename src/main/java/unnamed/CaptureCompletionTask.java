/*
 * Runnable that delivers one deferred callback chosen by kind. Kind 0 forwards a capture-sequence
 * completion to the wrapped camera capture callback. Any other kind reports event 26 to the
 * player's event collector, and when the input is the active subject it also queues a follow-up on
 * the player's event queue. source and input are untyped and cast per kind, so the creator must
 * pass objects of the types that kind expects.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import androidx.media3.common.util.Util;

public final class CaptureCompletionTask implements Runnable {
    public final byte kind;
    public final Object source;
    public final Object input;
    public final long frameNumber;

    public CaptureCompletionTask(Object obj, Object obj2, long j, byte b) {
        this.kind = b;
        this.source = obj;
        this.input = obj2;
        this.frameNumber = j;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Sends a fixed sequence id of -1 together with the stored frame number.
            case 0:
                ((CaptureCallbackWrapper) this.source).captureCallback.onCaptureSequenceCompleted((CameraCaptureSession) this.input, -1, this.frameNumber);
                break;
            default:
                ControllerHolder controllerHolder = (ControllerHolder) this.source;
                Object obj = this.input;
                long j = this.frameNumber;
                CameraController cameraController = controllerHolder.controller;
                String tag = Util.DEVICE_DEBUG_INFO;
                PlayerState playerState = cameraController.state;
                PlaybackEventCollector playerEventCollector = playerState.playerEventCollector;
                // One timestamp object stamps both the dispatch and the callback built from it.
                PlaybackClock lastReportedEventTime = playerEventCollector.lastReportedEventTime();
                playerEventCollector.dispatchEvent(lastReportedEventTime, 26, new UnifiedCallback(lastReportedEventTime, obj, j));
                // Reference comparison, so only the identical subject object triggers the queued
                // follow-up.
                if (playerState.activeSubject == obj) {
                    playerState.eventQueue.enqueue(26, new Crypto((byte) 2));
                }
                break;
        }
    }
}
