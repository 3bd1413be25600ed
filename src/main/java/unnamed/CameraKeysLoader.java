/*
 * Computes one camera-extension property for the holder's camera id and extension type, chosen by
 * kind: 0 the extension characteristic keys, 1 the capture request keys, 2 the capture result
 * keys, 3 postview support, and any other value capture-progress support. Each branch wraps its
 * query in a trace section named after the formatted camera id plus a suffix. It skips the
 * platform call below the API level that introduced it. Any thrown error becomes a logged warning
 * and an empty-set or false result, so invoke itself does not throw from the query.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.os.Build;
import android.os.Trace;
import android.util.Log;

import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;

public final class CameraKeysLoader implements Function0 {
    public final byte kind;
    public final CameraExtensionHolder holder;

    public CameraKeysLoader(CameraExtensionHolder cameraExtensionHolder, byte b) {
        this.kind = b;
        this.holder = cameraExtensionHolder;
    }

    @Override
    public final Object invoke() {
        String cameraTraceName;
        // One empty set serves as the result both on older API levels and after a failure in the
        // three set branches.
        Set emptySet = SetsKt.emptySet();
        CameraExtensionHolder cameraExtensionHolder = this.holder;
        // Values above 3 and negative values all fall to the capture-progress query in the default
        // branch.
        switch (this.kind) {
            case 0:
                cameraTraceName = CameraIdFormat.format(cameraExtensionHolder.cameraId).concat("#extensionKeys");
                try {
                    try {
                        // The section begins inside the inner try, so the finally ends it even
                        // when the query throws. The outer catch runs after the section has
                        // closed.
                        Trace.beginSection(cameraTraceName);
                        // Key lookup by extension type needs API 35. Older devices get the empty
                        // set without any platform call.
                        if (Build.VERSION.SDK_INT >= 35) {
                            Set keys = cameraExtensionHolder.characteristics.getKeys(cameraExtensionHolder.extensionType);
                            // A null set throws here, and the outer catch turns that into the
                            // empty set.
                            keys.getClass();
                            return keys;
                        }
                        return emptySet;
                    } finally {
                        Trace.endSection();
                    }
                } catch (Throwable th) {
                    Log.w("CXCP", "Failed to get " + cameraTraceName + "! Caching {} and ignoring exception.", th);
                    return emptySet;
                }
            case 1:
                cameraTraceName = CameraIdFormat.format(cameraExtensionHolder.cameraId).concat("#availableCaptureRequestKeys");
                try {
                    try {
                        Trace.beginSection(cameraTraceName);
                        // Request-key lookup by extension type needs API 33.
                        if (Build.VERSION.SDK_INT >= 33) {
                            Set<CaptureRequest.Key> availableCaptureRequestKeys = cameraExtensionHolder.characteristics.getAvailableCaptureRequestKeys(cameraExtensionHolder.extensionType);
                            availableCaptureRequestKeys.getClass();
                            // The platform set is copied into a Kotlin set before it is returned.
                            return CollectionsKt.toSet((Iterable) availableCaptureRequestKeys);
                        }
                        return emptySet;
                    } finally {
                        Trace.endSection();
                    }
                } catch (Throwable th) {
                    Log.w("CXCP", "Failed to get " + cameraTraceName + "! Caching {} and ignoring exception.", th);
                    return emptySet;
                }
            case 2:
                cameraTraceName = CameraIdFormat.format(cameraExtensionHolder.cameraId).concat("#availableCaptureResultKeys");
                try {
                    try {
                        Trace.beginSection(cameraTraceName);
                        // Result-key lookup also needs API 33. Below that the empty set is
                        // returned.
                        if (Build.VERSION.SDK_INT >= 33) {
                            Set<CaptureResult.Key> availableCaptureResultKeys = cameraExtensionHolder.characteristics.getAvailableCaptureResultKeys(cameraExtensionHolder.extensionType);
                            availableCaptureResultKeys.getClass();
                            return CollectionsKt.toSet((Iterable) availableCaptureResultKeys);
                        }
                        return emptySet;
                    } finally {
                        Trace.endSection();
                    }
                } catch (Throwable th) {
                    Log.w("CXCP", "Failed to get " + cameraTraceName + "! Caching {} and ignoring exception.", th);
                    return emptySet;
                }
            case 3:
                cameraTraceName = CameraIdFormat.format(cameraExtensionHolder.cameraId).concat("#isPostviewSupported");
                try {
                    try {
                        Trace.beginSection(cameraTraceName);
                        // Postview lookup needs API 34. Older devices report false without
                        // querying.
                        return Boolean.valueOf(Build.VERSION.SDK_INT >= 34 ? cameraExtensionHolder.characteristics.isPostviewAvailable(cameraExtensionHolder.extensionType) : false);
                    } finally {
                        Trace.endSection();
                    }
                } catch (Throwable th) {
                    // The boolean branches fall back to false instead of an empty set.
                    Log.w("CXCP", "Failed to get " + cameraTraceName + "! Caching false and ignoring exception.", th);
                    return false;
                }
            default:
                cameraTraceName = CameraIdFormat.format(cameraExtensionHolder.cameraId).concat("#isCaptureProgressSupported");
                try {
                    try {
                        Trace.beginSection(cameraTraceName);
                        // Progress lookup also needs API 34.
                        return Boolean.valueOf(Build.VERSION.SDK_INT >= 34 ? cameraExtensionHolder.characteristics.isCaptureProcessProgressAvailable(cameraExtensionHolder.extensionType) : false);
                    } finally {
                        Trace.endSection();
                    }
                } catch (Throwable th) {
                    Log.w("CXCP", "Failed to get " + cameraTraceName + "! Caching false and ignoring exception.", th);
                    return false;
                }
        }
    }
}
