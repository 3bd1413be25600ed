package unnamed

import org.landevia.app.tigerduck.shared.account.SignIn
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

/**
 * Suspend body for SessionHost work. Index 0 seeds demo data, 1 refreshes courses, and any other
 * index syncs the data store. Each call runs once, and a resume only passes on its result.
 */
class SignInCheckLambda : SuspendLambda2, Function2<CoroutineScope, Continuation<Unit>, Any?> {
    val stateIndex: Byte

    val host: SessionHost
    var started: Boolean = false
    constructor(host: SessionHost, completion: Continuation<Unit>?, stateIndex: Byte) : super(2, completion) {
        this.host = host
        this.stateIndex = stateIndex
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SignInCheckLambda(
            host,
            completion as Continuation<Unit>,
            when (stateIndex.toInt()) {
                0 -> 0
                1 -> 1
                else -> 2
            },
        )

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? = (create(scope, completion) as SignInCheckLambda).resumeRaw(Unit)
    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    fun resumeRaw(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        var outcome: Any? = Unit
        when (stateIndex.toInt()) {
            0 -> {
                when {
                    started -> {
                        if (started) {
                            androidx.glance.appwidget.protobuf.o.u0(result)
                        } else {
                            CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    else -> {
                        androidx.glance.appwidget.protobuf.o.u0(result)
                        val loader: DemoAccountLoader = host.demoLoader
                        // Set before the call so that a resume takes the first branch instead of
                        // seeding again.
                        started = true
                        val current: SignIn = loader.accounts.repository.source.current
                        // Only a demo session with a stored demo account gets seeded.
                        var seeded: Any? = outcome
                        if (current.isDemo) {
                            // If readDemoAccount returns null, seeded stays Unit and the lambda
                            // completes without suspending.
                            val account = loader.readDemoAccount(loader.demoAccountId())
                            if (account != null) {
                                seeded = loader.seedAllData(account, current, this)
                            }
                        }
                        // Only the suspension marker is passed up. Any other return from
                        // seedAllData completes with Unit.
                        if (seeded == suspended) outcome = suspended
                    }
                }
                return outcome
            }
            1 -> {
                when {
                    started -> {
                        if (started) {
                            androidx.glance.appwidget.protobuf.o.u0(result)
                        } else {
                            CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    else -> {
                        androidx.glance.appwidget.protobuf.o.u0(result)
                        val repository: CourseRepository = host.courseRepository
                        started = true
                        // A refresh that finishes without suspending completes the lambda with
                        // Unit.
                        if (repository.refresh(this) == suspended) outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                when {
                    started -> {
                        if (started) {
                            androidx.glance.appwidget.protobuf.o.u0(result)
                        } else {
                            CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    else -> {
                        androidx.glance.appwidget.protobuf.o.u0(result)
                        val store: DataStore = host.dataStore
                        started = true
                        // As with the refresh, only a suspension from sync changes the result.
                        if (store.sync(this) == suspended) outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
