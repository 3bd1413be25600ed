/*
 * A single suspend function object that does one of four jobs, chosen by a variant byte that each
 * public constructor sets. Each constructor places its arguments into the generic owner, subject,
 * source and extra slots in its own order, and invoke casts them back for its branch. Variant 0
 * runs a holder update through runScoped. Variant 1 runs a course sync step through the loader's
 * gate for the sign-in. Variant 2 fetches on the model's IO context and applies the result, and
 * variant 3 uploads a course batch with failures treated as non-fatal.
 */
package unnamed

import java.util.concurrent.CancellationException
import org.landevia.app.tigerduck.shared.account.SignIn

class CourseUploadTask private constructor(
    private val variant: Byte,
    private val owner: Any?,
    private val subject: Any?,
    private val source: Any?,
    private val extra: Any?,
    private val flag: Boolean,
) : suspend (Any?) -> Any? {

    constructor(
        loader: CourseLoader,
        signIn: SignIn,
        holidayOverride: HolidayOverride,
        calendar: AcademicCalendarRepository,
        flag: Boolean,
    ) : this(1, loader, signIn, holidayOverride, calendar, flag)

    constructor(holder: BaseValueHolder, request: UpdateRequest, value: Any?, flag: Boolean) :
        this(0, null, value, holder, request, flag)

    constructor(
        model: ScreenModel,
        page: PageRequest,
        requestSource: RequestSource,
        flag: Boolean,
        options: LoadOptions,
    ) : this(2, model, page, requestSource, options, flag)

    constructor(deps: SyncWorkerDeps, key: String, flag: Boolean, signIn: SignIn) :
        this(3, null, deps, key, signIn, flag)

    override suspend fun invoke(arg: Any?): Any? {
        when (variant.toInt()) {
            0 -> {
                val holder = source as BaseValueHolder
                runScoped(HolderUpdateTask(extra as UpdateRequest, holder, arg as ValueCollector, subject, flag, null))
                return Unit
            }
            1 -> {
                val loader = owner as CourseLoader
                val signIn = subject as SignIn
                val step = CourseSyncStep(
                    source as HolidayOverride,
                    signIn,
                    loader,
                    extra as AcademicCalendarRepository,
                    flag,
                    7.toByte(),
                )
                // This branch returns the gate's result, while the other branches return Unit.
                return loader.gate.runFor(signIn, step)
            }
            2 -> {
                val model = owner as ScreenModel
                val page = subject as PageRequest
                val result = switchContext(
                    model.ioContext,
                    FetchStep(page, source as RequestSource, flag, extra as LoadOptions, null),
                ) as FetchResult
                // applyUpdate runs only after switchContext has returned the FetchResult.
                model.applyUpdate(ResultUpdate(page, flag, result, 7.toByte()))
                return Unit
            }
            else -> {
                val deps = subject as SyncWorkerDeps
                val batch = arg as CourseBatch
                val signIn = extra as SignIn
                // Upload failures are logged and otherwise ignored
                try {
                    // The last argument is true only when flag is set and batch.secondary is
                    // non-empty.
                    deps.uploader.upload(
                        source as String,
                        batch.primary,
                        batch.secondary,
                        signIn,
                        flag && !batch.secondary.isEmpty(),
                    )
                } catch (e: CancellationException) {
                    // Cancellation is rethrown before the general Exception handler, so it is not
                    // treated as an upload failure.
                    throw e
                } catch (e: Exception) {
                    // onUploadFailed fires only while the sign-in is still current, and the
                    // warning is logged either way.
                    if (signIn.isCurrent()) {
                        deps.onUploadFailed.invoke()
                    }
                    logWarning(e, "uploadCourses failed (non-fatal): ", "BackgroundSyncWorker")
                }
                return Unit
            }
        }
    }
}
