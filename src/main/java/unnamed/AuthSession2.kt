package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient
import org.landevia.app.tigerduck.shared.account.SignInSeries

/**
 * The app backend's account session under the name most of its callers use: it is
 * [ApiClientProvider] (the v3 token pair, refresh, the login handler and the bearer header), with
 * nothing of its own. The container builds it with ApiClientProvider's arguments.
 */
class AuthSession2(
    v3TokenStore: V3TokenStore,
    httpClient: OkHttpClient,
    settingsRepository: AppPreferences,
    clientDeviceId: String,
    startup: Any?,
    networkStateProvider: SignInCoordinator,
    host: Function0<Any?>,
) : ApiClientProvider(v3TokenStore, httpClient, settingsRepository, clientDeviceId, startup, networkStateProvider, host) {
    /**
     * A session over the sign-ins of [signIns] alone, for a caller that has no container: the
     * accounts are a coordinator of that series with no sign-out marker store, and no host action.
     */
    constructor(
        tokenStore: V3TokenStore,
        httpClient: HttpClientWrapper,
        preferences: AppPreferences,
        signIns: SignInSeries,
        clientDeviceId: String,
    ) : this(
        tokenStore,
        httpClient.client,
        preferences,
        clientDeviceId,
        null,
        SignInCoordinator(CoroutineScope(SupervisorJob() + Dispatchers.Default), signIns),
        NoHostAction,
    )

    /**
     * The host action of a session made outside the container: none. In the app the container
     * passes the action that schedules the departing device's unregister; here the caller runs it.
     */
    private object NoHostAction : Function0<Any?> {
        override fun invoke(): Any = Unit
    }
}

/** The outcome of refreshing a departing session. */
sealed class CredentialsRefresh {
    class Refreshed(val credentials: DeviceCredentials?) : CredentialsRefresh()
    data object Refused : CredentialsRefresh()
    data object InProgress : CredentialsRefresh()
}
