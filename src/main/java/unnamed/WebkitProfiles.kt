package unnamed

import android.webkit.WebStorage
import androidx.webkit.ProfileStore
import androidx.webkit.WebStorageCompat
import androidx.webkit.WebViewFeature
import androidx.webkit.internal.ApiFeature
import androidx.webkit.internal.WebViewFeatureInternal
import androidx.webkit.internal.WebViewGlueCommunicator
import java.lang.reflect.InvocationHandler
import org.chromium.support_lib_boundary.ProfileBoundaryInterface
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil

// androidx.webkit's multi-profile API under the names the browser's risk-profile code uses; each
// member hands on to the library (its public API, or the WebView glue its ProfileStore is built on).

/** androidx.webkit's feature checks for WebView profiles. */
object BrowserProfiles {
    /** WebViewFeature.isFeatureSupported. */
    @JvmStatic
    fun isFeatureSupported(feature: String): Boolean = WebViewFeature.isFeatureSupported(feature)

    /** The MULTI_PROFILE feature, which the library checks before every profile call. */
    @JvmStatic
    val profileFeature: ApiFeature
        get() = WebViewFeatureInternal.MULTI_PROFILE

    /** The exception the library throws when the WebView lacks a feature. */
    @JvmStatic
    fun unavailable(): UnsupportedOperationException = WebViewFeatureInternal.getUnsupportedOperationException()
}

/** Whether the installed WebView supports this feature. */
fun ApiFeature.isAvailable(): Boolean = isSupported()

/** androidx.webkit's ProfileStore. */
object ProfileStoreHandle {
    @JvmStatic
    fun getInstance(): ProfileStore = ProfileStore.getInstance()
}

/** The store's boundary interface, as the WebView glue hands it to androidx.webkit's ProfileStore. */
val ProfileStore.boundary: ProfileStoreBoundaryInterface
    get() = WebViewGlueCommunicator.getFactory().getProfileStore()

/** A WebView profile's boundary interface, as androidx.webkit's ProfileImpl wraps it. */
class BrowserProfile(@JvmField val boundary: ProfileBoundaryInterface) {
    companion object {
        /** Wraps the handler the store returns for a profile, as the library does. */
        @JvmStatic
        fun fromInvocationHandler(handler: InvocationHandler): BrowserProfile =
            BrowserProfile(BoundaryInterfaceReflectionUtil.castToSuppLibClass(ProfileBoundaryInterface::class.java, handler)!!)
    }
}

/** WebStorageCompat's browsing-data deletion. */
object BrowsingDataCleaner {
    @JvmStatic
    fun deleteBrowsingData(storage: WebStorage, onDone: Runnable) {
        WebStorageCompat.deleteBrowsingData(storage, onDone)
    }
}
