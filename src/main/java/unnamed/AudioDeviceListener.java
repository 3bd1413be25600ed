/*
 * AudioDeviceCallback that asks its StepProcessor to refresh whenever audio devices are added or
 * removed. When the removed devices include the processor's currently selected device, it clears
 * that selection before refreshing.
 */
package unnamed;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

import java.util.Objects;
import androidx.media3.common.util.Util;

public final class AudioDeviceListener extends AudioDeviceCallback {
    public final StepProcessor mAudioSource;

    public AudioDeviceListener(StepProcessor audioSource) {
        this.mAudioSource = audioSource;
    }

    @Override // android.media.AudioDeviceCallback
    public void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
        this.mAudioSource.refresh();
    }

    @Override // android.media.AudioDeviceCallback
    public void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
        StepProcessor audioSource = this.mAudioSource;
        // The selection is compared with Objects.equals, so a null selection never matches a
        // non-null removed device.
        AudioDeviceInfo selectedDevice = (AudioDeviceInfo) audioSource.selectedDevice;
        String value = Util.DEVICE_DEBUG_INFO;
        // Forget the selected device once it has been unplugged
        for (AudioDeviceInfo audioDeviceInfo : removedDevices) {
            if (Objects.equals(audioDeviceInfo, selectedDevice)) {
                // The selection is cleared before refresh, so the refresh no longer sees the
                // unplugged device.
                audioSource.selectedDevice = null;
                audioSource.refresh();
                // Returning here keeps the later refresh from running a second time.
                return;
            }
        }
        audioSource.refresh();
    }
}
