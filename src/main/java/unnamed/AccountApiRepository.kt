/*
 * Builds the account backend's HTTP stack and exposes it to course, push and subscription syncing.
 * The constructor derives baseClient from the given client plus a header interceptor, then derives
 * authClient from baseClient with auth attached. On top of those it wires accountService, the two
 * request repositories and a task runner, in that order, and the two repositories share one
 * CourseKeyCoordinator and one endpointProvider. updateCollection and syncSubscriptions return
 * either a result or the suspension marker, and they are resumed through their continuation. The
 * companion helpers fill defaulted arguments from a bit mask and run the work on the IO scheduler,
 * while deleteDevice sends a DELETE over baseClient with a token the caller supplies.
 */
package unnamed

import org.landevia.app.tigerduck.push.CourseSyncCollector
import org.landevia.app.tigerduck.shared.account.SignIn
import kotlin.coroutines.Continuation
import unnamed.AuthHeaderReference as SuspendFunctionReference
import okhttp3.MediaType as Format2
import unnamed.CourseStore2 as AccountProvider
import unnamed.AnyAssistedProvider as AssistedProvider
import unnamed.BaseUrlStrings as StringUtils2
import unnamed.ApiServiceHolder as ServiceHolder
import unnamed.EntryDispatcherLambda as CourseLoader3
import unnamed.AccountCourseRepository as CourseRepository
import unnamed.CourseUploadResult as SubscriptionResult
import unnamed.AccountRepositoryLambda as RepositoryLambda
import unnamed.AccountClientLambda as RepositoryClientLambda
import unnamed.CollectionUpdateBlock as CollectionUpdateLambda
import unnamed.DevicePreferencesBlock as OptionsRequestLambda
import unnamed.SubscriptionsCaller as ContinuationImpl2
import okhttp3.Request as OkRequest

/**
 * backendClient is only read during construction, where it seeds baseClient and
 * tigerDuckRepository; rosterCoordinator and syncCoordinator are likewise consumed by init and not
 * stored.
 */
class AccountApiRepository(
    backendClient: HttpClientWrapper,
    val backendSettings: AppPreferences,
    val authHeaderDispatcher: AuthSession2,
    val updateSubscriptionsDispatcher: AccountProvider,
    rosterCoordinator: AssistedProvider,
    syncCoordinator: AssistedProvider,
) : DeviceDeleter, PatchUserInterestUseCase, SubscriptionSyncer, AuthHeaderSource, OutboxHost {
    /**
     * Built from the same settings that baseUrl resolves, and handed to both courseRepository and
     * pushRepository.
     */
    val endpointProvider: EndpointProvider = EndpointProvider(backendSettings)

    /** The backend settings, under the name the sign-in tasks read. */
    val settings: AppPreferences
        get() = backendSettings

    val json: com.google.gson.a = com.google.gson.a()

    /**
     * Parsed once from "application/json" so one media-type value is reused rather than parsed per
     * request.
     */
    val category: Format2 = MediaTypes.parse("application/json")

    /**
     * The constructor's client plus HeaderInterceptor; deleteDevice sends over it directly.
     */
    val baseClient: HttpClientWrapper

    /**
     * Built from baseClient's builder, so it carries the same interceptor plus whatever attachAuth
     * adds.
     */
    val authClient: HttpClientWrapper

    /**
     * AccountApi service bound to authClient, passed to both courseRepository and pushRepository.
     */
    val accountService: ServiceHolder

    val pushApiProvider: LazyProvider

    val courseRepository: CourseRepository

    val pushRepository: CourseSyncRequests

    val accountApiProvider: LazyProvider

    val taskRunner: CachedTaskRunner

    /** What the outbox's settings-document writes need (RemoteOverrideUploader and the other senders). */
    override val tigerDuckRepository: TigerDuckRepository = TigerDuckRepository(backendSettings, authHeaderDispatcher, backendClient)

    /** The outbox's senders (PatchUserInterestUseCase). */
    override val outbox: OutboxSenders
        get() = tigerDuckRepository.client

    /** The course overrides' sender (PendingCourseOverrideSync: `sync.client.overrides`). */
    val overrides: OutboxSenders.CourseOverrideSender
        get() = tigerDuckRepository.client.overrides

    /** The bearer header of [signIn] from the backend session (the repositories' authHeader reference). */
    override suspend fun authHeader(signIn: SignIn): String = authHeaderDispatcher.authHeader(signIn)

    init {
        // Order matters: authClient is built from baseClient.newBuilder(), so baseClient must
        // exist first, and accountService in turn needs authClient.
        val builder = backendClient.newBuilder()
        val interceptor = HeaderInterceptor(6.toByte())
        builder.interceptors.add(interceptor)
        this.baseClient = HttpClientWrapper(builder)
        val authBuilder = baseClient.newBuilder()
        // Only authClient gets this auth step; baseClient stays without it, and deleteDevice sets
        // its own Authorization header instead.
        ComposeUiUtils.attachAuth(authBuilder, authHeaderDispatcher)
        this.authClient = HttpClientWrapper(authBuilder)
        this.accountService = ServiceHolder(AccountApi::class.java, authClient)
        val pushLambda = RepositoryLambda(this, 0.toByte())
        this.pushApiProvider = LazyProvider(pushLambda)

        // A second AccountApi holder, built from a RepositoryClientLambda on this instead of a
        // ready client; only pushRepository receives it.
        val jh0LazyProvider = ServiceHolder(AccountApi::class.java, RepositoryClientLambda(this, 6.toByte()))
        // This single CourseKeyCoordinator instance goes to both repositories below, so any state
        // it keeps is shared between course and push requests.
        val googleApiProvider = CourseKeyCoordinator(
            updateSubscriptionsDispatcher,
            CourseLoader3(syncCoordinator, 0.toByte()),
        )

        // Each repository gets its own RepositoryLambda and an authHeader function reference bound
        // to this, naming authHeader(SignIn, Continuation) by its JVM descriptor.
        this.courseRepository = CourseRepository(
            accountService,
            endpointProvider,
            RepositoryLambda(this, 1.toByte()),
            SuspendFunctionReference(
                2, this, AchievementRankApiRepository::class.java, "authHeader",
                "authHeader(Lorg/landevia/app/tigerduck/shared/account/SignIn;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                0, 22.toByte()
            ),
            googleApiProvider,
        )

        // Besides the shared pieces, pushRepository also receives the settings, the lambda-built
        // service holder and rosterCoordinator cast unchecked to AssistedProvider<CourseSyncer>.
        this.pushRepository = CourseSyncRequests(
            accountService,
            jh0LazyProvider,
            backendSettings,
            endpointProvider,
            RepositoryLambda(this, 2.toByte()),
            SuspendFunctionReference(
                2, this, AchievementRankApiRepository::class.java, "authHeader",
                "authHeader(Lorg/landevia/app/tigerduck/shared/account/SignIn;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                0, 21.toByte()
            ),
            googleApiProvider,
            rosterCoordinator as unnamed.AssistedProvider<CourseSyncer>,
        )
        val accountLambda = RepositoryLambda(this, 3.toByte())
        this.accountApiProvider = LazyProvider(accountLambda)
        // Constructed last and handed this before the constructor returns, so any field it reads
        // during construction must already be assigned above.
        this.taskRunner = CachedTaskRunner(CourseSyncSource(this), CacheKeyLambda.INSTANCE)
    }

    fun baseUrl(): String {
        // Resolves the endpoint from backendSettings on every call and drops the trailing '/'
        // through StringUtils2.trimEnd.
        return StringUtils2.trimEnd(EndpointResolver.resolve(backendSettings).url, '/')
    }

    /**
     * Checks needsUpdate first and, when nothing is needed, returns Unit without taking the
     * per-name mutex. Otherwise it runs CollectionUpdateLambda under mutexFor(name) and drops the
     * lock's own result, so callers get either COROUTINE_SUSPENDED (resumed later through
     * continuation) or Unit.
     */
    fun updateCollection(name: String?, items: Collection<*>?, continuation: Continuation<Any?>): Any? {
        val requests = this.pushRepository
        val needed = CourseSyncRequests.needsUpdate(requests, name, items)
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val unit = UnitValue.INSTANCE
        var outcome: Any? = unit
        if (needed) {
            // Only runs the update under the per-name lock when one is needed.
            val locked = requests.mutexFor(name)
                .runLocked(CollectionUpdateLambda(requests, name, items, null, 2.toByte()), continuation)
            if (locked === suspended) {
                outcome = locked
            }
        }
        if (outcome === suspended) {
            return outcome
        }
        return unit
    }

    /**
     * Runs CourseSyncCollector on the IO scheduler and flattens its result: first and second are
     * concatenated, repeats are removed and the result becomes a list. For example, first [a, b]
     * and second [b, c] give a, b and c once each; a null collector result yields null.
     */
    override fun syncSubscriptions(
        courses: List<*>?,
        name: String?,
        signIn: SignIn?,
        tags: List<*>?,
        force: Boolean,
        extra: List<*>?,
        params: Map<*, *>?,
        continuation: Continuation<Any?>,
    ): Any? {
        // A SyncSubscriptionsContinuation with the Int.MIN_VALUE bit set means this call is being
        // resumed, so the bit is cleared and the object reused to keep label and result; anything
        // else gets a fresh wrapper around the caller's continuation.
        val cont: SyncSubscriptionsContinuation =
            if (continuation is SyncSubscriptionsContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label = continuation.label - Int.MIN_VALUE
                continuation
            } else {
                SyncSubscriptionsContinuation(this, continuation)
            }
        var outcome = cont.result
        val state = cont.label
        // Label 0 starts the work and label 1 resumes after withContext has finished; any other
        // label is rejected.
        if (state != 0) {
            if (state != 1) {
                ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            androidx.glance.appwidget.protobuf.o.u0(outcome)
        } else {
            androidx.glance.appwidget.protobuf.o.u0(outcome)
            // Set before withContext so that a suspension resumes into the label-1 branch, which
            // only converts the result.
            cont.label = 1
            val requests = this.pushRepository
            outcome = CoroutineBuilders.withContext(
                IoScheduler.INSTANCE,
                CourseSyncCollector(requests, courses, name, tags, params, extra, force, signIn, null),
                cont
            )
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        val syncResult = outcome as SubscriptionResult?
        if (syncResult != null) {
            return CollectionUtils.toList(CollectionUtils.unique(CollectionUtils.concat(syncResult.first, syncResult.second)))
        }
        return null
    }

    companion object {
        /**
         * In requestWithOptions, each mask bit from 4 to 0x400 replaces one argument with null:
         * option1 through option8, then extra. name and signIn always pass through. For example,
         * mask 2040 = 0x7F8 sets every bit from 8 to 0x400, so only option1 survives.
         */
        @JvmStatic
        fun requestWithOptions(
            repository: AchievementRankApiRepository,
            name: String?,
            signIn: SignIn?,
            option1: Boolean?,
            option2: Boolean?,
            option3: Boolean?,
            option4: Boolean?,
            option5: Boolean?,
            option6: Boolean?,
            option7: Boolean?,
            option8: Boolean?,
            extra: String?,
            continuation: Continuation<Any?>,
            mask: Int,
        ): Any? {
            val value1 = if ((mask and 4) != 0) null else option1
            val value2 = if ((mask and 8) != 0) null else option2
            val value3 = if ((mask and 0x10) != 0) null else option3
            val value4 = if ((mask and 0x20) != 0) null else option4
            val value5 = if ((mask and 0x40) != 0) null else option5
            val value6 = if ((mask and 0x80) != 0) null else option6
            val value7 = if ((mask and 0x100) != 0) null else option7
            val value8 = if ((mask and 0x200) != 0) null else option8
            val extraValue = if ((mask and 0x400) != 0) null else extra
            return CoroutineBuilders.withContext(
                IoScheduler.INSTANCE,
                OptionsRequestLambda(
                    value1, value2, value3, value4, value5, value6, value7, value8,
                    extraValue, repository, signIn, name, null
                ),
                continuation
            )
        }

        /**
         * Bit 0x10 resets force to false and bit 0x20 swaps extra for an empty list; tags are
         * always empty and params always an empty map.
         */
        @JvmStatic
        fun syncSubscriptionsWithDefaults(
            repository: AchievementRankApiRepository,
            courses: List<*>?,
            name: String?,
            signIn: SignIn?,
            force: Boolean,
            extra: List<*>?,
            continuation: ContinuationImpl2,
            mask: Int,
        ): Any? {
            val forceValue = if ((mask and 0x10) != 0) false else force
            val noExtra = mask and 0x20
            val empty = EmptyList2.INSTANCE
            return repository.syncSubscriptions(
                courses, name, signIn, empty, forceValue,
                if (noExtra != 0) empty else extra, EmptyMap2.INSTANCE, continuation
            )
        }

        /**
         * Bit 8 replaces extra with an empty list before it becomes the collector's tags. The
         * collector's own extra slot is always empty and force always false, while params pass
         * through. Unlike syncSubscriptions, the raw collector result is returned without merging
         * first and second.
         */
        @JvmStatic
        fun submitSubscriptionsWithDefaults(
            repository: AchievementRankApiRepository,
            courses: List<*>?,
            name: String?,
            signIn: SignIn?,
            extra: ArrayList<*>?,
            params: Map<*, *>?,
            continuation: Continuation<Any?>,
            mask: Int,
        ): Any? {
            val empty = EmptyList2.INSTANCE
            val tags = if ((mask and 8) != 0) empty else extra
            val requests = repository.pushRepository
            return CoroutineBuilders.withContext(
                IoScheduler.INSTANCE,
                CourseSyncCollector(requests, courses, name, tags, params, empty, false, signIn, null),
                continuation
            )
        }
    }

    /**
     * Deletes a device registration on the backend at [baseUrl] (DELETE devices/{deviceId}, with
     * the departing session's bearer token) and returns the HTTP status. [isOtherHost] is asked
     * right before sending; a plain-http host other than this build's target holds the request
     * back with UnregisterHeldBack.
     */
    override suspend fun deleteDevice(
        baseUrl: String,
        deviceId: String,
        accessToken: String,
        isOtherHost: () -> Boolean,
    ): Int = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        // isOtherHost is evaluated on the IO dispatcher just before the request is built; when it
        // returns true, UnregisterHeldBack propagates to the caller instead of a status code.
        if (isOtherHost()) {
            throw org.landevia.app.tigerduck.push.UnregisterHeldBack("unregister held back: not this build's host")
        }
        val request = OkRequest.Builder()
            .url(baseUrl.trimEnd('/') + "/devices/" + java.net.URLEncoder.encode(deviceId, "UTF-8"))
            .header("Authorization", "Bearer $accessToken")
            .delete()
            .build()
        // Sent synchronously on baseClient and only the status code is kept; use closes the
        // response. Non-2xx statuses come back as numbers, while transport failures throw from
        // execute.
        baseClient.client.newCall(request).execute().use { it.code }
    }
}
