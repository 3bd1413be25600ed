/*
 * A two-argument suspend lambda whose body is one of thirteen coroutine state machines, chosen by
 * kind and run against target. invoke and create build a fresh Receiver with the same target and
 * kind, and invoke then starts it with Unit. invokeSuspend unwraps each resumed Result and hands
 * the raw value to resumeRaw. resumeRaw reads label to find where the last run suspended, passes
 * the resumed value to o.u0, and continues from that point. Before each call that may suspend, it
 * stores the next label so that a resume lands after that call.
 */
package unnamed

import android.widget.Magnifier
import androidx.glance.appwidget.protobuf.o
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import org.landevia.app.tigerduck.TigerDuckApp
import org.landevia.app.tigerduck.notification.BootReceiver
import kotlin.coroutines.Continuation

/**
 * Suspend blocks selected by [kind] and run against [target]; [label] holds the resume point.
 */
class Receiver(val target: Any?, completion: Continuation<Any?>?, val kind: Byte) : mh9(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume point: 0 on first entry, then the number stored just before the last call that could
     * suspend.
     */
    var label: Byte = 0

    /**
     * Builds a kind 2 instance on the animatable; marker is not used.
     */
    constructor(marker: dh8?, animatable: jq, completion: Continuation<Any?>?) : this(animatable, completion, 2)

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        createRaw(value, completion as Continuation<Any?>) as Continuation<Unit>

    /**
     * Each kind casts the target to the type its branch in resumeRaw expects, so a target of the
     * wrong type fails here; kind 2 goes through the secondary constructor, and value is not used.
     */
    fun createRaw(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val target = target
        return when (kind.toInt()) {
            0 -> Receiver(target as BootReceiver, completion, 0)
            1 -> Receiver(target as e71, completion, 1)
            2 -> Receiver(null, target as jq, completion)
            3 -> Receiver(target as cr9, completion, 3)
            4 -> Receiver(target as bn2, completion, 4)
            5 -> Receiver(target as i44, completion, 5)
            6 -> Receiver(target as tk5, completion, 6)
            7 -> Receiver(target as np7, completion, 7)
            8 -> Receiver(target as cr7, completion, 8)
            9 -> Receiver(target as ei2, completion, 9)
            10 -> Receiver(target as yc8, completion, 10)
            11 -> Receiver(target as th9, completion, 11)
            else -> Receiver(target as TigerDuckApp, completion, 12)
        }
    }

    /**
     * Kind 3 builds its fresh instance directly rather than through createRaw, with the same
     * result. Kind 6 always answers COROUTINE_SUSPENDED whatever resumeRaw returns; that branch
     * has no path that returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        return when (kind.toInt()) {
            3 -> Receiver(target as cr9, p2 as Continuation<Any?>, 3).resumeRaw(unit)
            6 -> {
                (createRaw(p1, p2 as Continuation<Any?>) as Receiver).resumeRaw(unit)
                COROUTINE_SUSPENDED
            }
            else -> (createRaw(p1, p2 as Continuation<Any?>) as Receiver).resumeRaw(unit)
        }
    }

    /**
     * Success values pass through unchanged and failures are wrapped by ResultUtils.failure, so
     * resumeRaw receives one untyped value either way.
     */
    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    /**
     * Returns COROUTINE_SUSPENDED whenever a called function does, Unit or the branch value when a
     * branch ends, and null after reporting an unexpected label through x53.n.
     */
    fun resumeRaw(result: Any?): Any? {
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        val target = target
        when (kind.toInt()) {
            // The order is: load courses, schedule notifications, update widgets, refresh the live
            // activity. Label 1 resumes with the loaded courses, label 2 resumes after the widget
            // update and skips to the refresh, and label 3 is done.
            0 -> {
                val receiver = target as BootReceiver
                val state = label.toInt()
                if (state == 3) {
                    o.u0(result)
                    return unit
                }
                if (state != 0 && state != 1 && state != 2) {
                    x53.n("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                o.u0(result)
                if (state != 2) {
                    var courses: Any? = result
                    var loaded = state == 1
                    // With notifications off, loaded stays false, so nothing is scheduled and the
                    // run goes straight to the widget update; an empty course list likewise
                    // schedules nothing.
                    if (state == 0 && receiver.appPreferences.notificationsEnabled()) {
                        label = 1
                        courses = receiver.dataCache.loadCourses(this)
                        // Label 1 is already stored, so the later resume delivers the course list
                        // as result and re-enters at the loaded check.
                        if (courses === suspended) {
                            return suspended
                        }
                        loaded = true
                    }
                    if (loaded) {
                        val list = courses as List<*>
                        if (!list.isEmpty()) {
                            receiver.scheduler.schedule(
                                list,
                                receiver.appPreferences.notificationSettings(),
                                ScheduleCallback(27)
                            )
                        }
                    }
                    label = 2
                    if (receiver.widgetUpdater.update(this) === suspended) {
                        return suspended
                    }
                }
                label = 3
                if (receiver.liveActivityManager.refresh(this) !== suspended) {
                    return unit
                }
                return suspended
            }

            // Label 1 waits on e71.i.z and label 2 on v50.t with e71.k; a resume at label 2 ends
            // the block.
            1 -> {
                val state = label.toInt()
                if (state == 2) {
                    o.u0(result)
                    return unit
                }
                if (state != 0 && state != 1) {
                    x53.n("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                o.u0(result)
                if (state == 0) {
                    label = 1
                    if ((target as e71).i.z(this) === suspended) {
                        return suspended
                    }
                }
                label = 2
                if (v50.t(e71.k, this) !== suspended) {
                    return unit
                }
                return suspended
            }

            2 -> {
                val state = label.toInt()
                if (state == 1) {
                    try {
                        o.u0(result)
                    } catch (e: Throwable) {
                        throw NullPointerException()
                    }
                    throw NullPointerException()
                }
                if (state != 0 && state != 2) {
                    x53.n("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                o.u0(result)
                // This branch only ever stores label 2, so the first run either finishes or
                // suspends once in jq.a, and a resume then returns Unit.
                if (state == 0) {
                    label = 2
                    val animated = jq.a(target as jq, 0.0f, null, null, null, this, 14)
                    if (animated === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            3 -> {
                val field = target as cr9
                val textState = field.a
                val state = label.toInt()
                if (state == 2) {
                    o.u0(result)
                    return unit
                }
                if (state != 0 && state != 1) {
                    x53.n("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                o.u0(result)
                // field.B() is called but not awaited, so label 1 is stored without suspending.
                if (state == 0) {
                    label = 1
                    field.B()
                }
                // With field.g null the block ends here; otherwise the text and selection come
                // from two separate textState.d() calls and go to the listener under label 2.
                val listener = field.g ?: return unit
                val sequence: CharSequence = textState.d().X
                val selection = textState.d().Y
                label = 2
                if (listener.d(sequence, selection, this) !== suspended) {
                    return unit
                }
                return suspended
            }

            4 -> {
                val node = target as bn2
                val state = label.toInt()
                if (state == 2) {
                    o.u0(result)
                    return unit
                }
                if (state != 0 && state != 1) {
                    x53.n("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                o.u0(result)
                if (state == 0) {
                    val holder = node.h
                    label = 1
                    if ((holder.q as oy1).z(this) === suspended) {
                        return suspended
                    }
                }
                // Runs after the label 1 wait on holder.q. It builds a flow from jk3.y with -1 and
                // collects it with an rl collector under label 2, so a resume at label 2 means
                // collection has returned.
                val flow = jk3.y(node.c().c, -1)
                val collector = rl(node, 11)
                label = 2
                if (flow.a(collector, this) !== suspended) {
                    return unit
                }
                return suspended
            }

            5 -> {
                val pair = target as i44
                val state = label.toInt()
                if (state == 2) {
                    o.u0(result)
                    return unit
                }
                if (state != 0 && state != 1) {
                    x53.n("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                o.u0(result)
                // Neither C() call is awaited, so this branch never suspends and always returns
                // Unit. A null first entry is skipped, and a null second entry ends the block.
                if (state == 0) {
                    val first = pair.a
                    if (first != null) {
                        label = 1
                        first.C()
                    }
                }
                val second = pair.b ?: return unit
                label = 2
                second.C()
                return unit
            }

            6 -> {
                val node = target as tk5
                val state = label.toInt()
                // A resume at label 2 repeats the magnifier update that follows the jk3 wait, then
                // waits on the channel again.
                if (state != 1) {
                    if (state == 2) {
                        o.u0(result)
                        val magnifier = node.d1
                        if (magnifier != null) {
                            (magnifier.q as Magnifier).update()
                        }
                    } else if (state == 0) {
                        o.u0(result)
                    } else {
                        x53.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val channel = node.i1
                    if (channel != null) {
                        label = 1
                        if (channel.k(this) === suspended) {
                            return suspended
                        }
                    }
                } else {
                    o.u0(result)
                }
                // Endless loop: label 2 waits on the jk3.L(context).y call and then updates the
                // magnifier if node.d1 is set, and label 1 waits on node.i1 through k. The branch
                // leaves only by suspending, by returning null on a bad label, or by an exception.
                while (true) {
                    if (node.d1 != null) {
                        val callback = fe4(29)
                        label = 2
                        if (jk3.L(context).y(w34(callback, 1), this) === suspended) {
                            break
                        }
                        val magnifier = node.d1
                        if (magnifier != null) {
                            (magnifier.q as Magnifier).update()
                        }
                    }
                    val channel = node.i1
                    if (channel != null) {
                        label = 1
                        if (channel.k(this) !== suspended) {
                            continue
                        }
                        break
                    }
                }
                return suspended
            }

            7 -> {
                val state = label.toInt()
                if (state != 0) {
                    if (state != 1 && state != 2) {
                        x53.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    o.u0(result)
                    return unit
                }
                o.u0(result)
                val node = target as np7
                // node.U0 chooses between k1 under label 1 and l1 under label 2; on resume, either
                // label ends the block.
                if (!node.U0) {
                    label = 1
                    if (node.k1(this) !== suspended) {
                        return unit
                    }
                } else {
                    label = 2
                    if (node.l1(this) !== suspended) {
                        return unit
                    }
                }
                return suspended
            }

            8 -> {
                val state = label.toInt()
                if (state == 2) {
                    o.u0(result)
                    return unit
                }
                if (state != 0 && state != 1) {
                    x53.n("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                o.u0(result)
                // A resume at label 1 skips the first wait and goes straight to cr7.d.
                if (state == 0) {
                    label = 1
                    if (v50.s(250L, this) === suspended) {
                        return suspended
                    }
                }
                label = 2
                if ((target as cr7).d(this) !== suspended) {
                    return unit
                }
                return suspended
            }

            9 -> {
                val task = target as ei2
                val state = label.toInt()
                if (state == 2) {
                    o.u0(result)
                    return unit
                }
                if (state != 0 && state != 1) {
                    x53.n("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // On first entry o.u0 runs outside the try. At label 1 it runs inside it, so an
                // Exception it throws on resume becomes m28.FAILED, like any other failure of the
                // block.
                if (state == 0) {
                    o.u0(result)
                }
                val outcome: m28 = try {
                    val value: Any?
                    if (state == 1) {
                        o.u0(result)
                        value = result
                    } else {
                        val block = task.f as vb3
                        label = 1
                        value = block.invoke(this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    // A block result that is not an m28 makes this cast throw, and the Exception
                    // handler maps that to m28.FAILED as well.
                    value as m28
                } catch (e: CancellationException) {
                    task.c = false
                    throw e
                } catch (e: Exception) {
                    m28.FAILED
                }
                label = 2
                if (task.c(outcome, this) !== suspended) {
                    return unit
                }
                return suspended
            }

            10 -> {
                val model = target as yc8
                val uiState = model.R0
                val state = label.toInt()
                if (state != 2) {
                    if (state != 0 && state != 1) {
                        x53.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    o.u0(result)
                    if (state == 0) {
                        label = 1
                        if (model.k(emptySet<Any?>(), this) === suspended) {
                            return suspended
                        }
                    }
                    // uiState.value is read again after each suspension, so this check and the ec8
                    // check below see state changed by model.k or model.A. model.A runs only when
                    // l is set, and model.G runs whenever f is an ec8, whichever path came before.
                    if ((uiState.value as kc8).l != null) {
                        label = 2
                        if (model.A(false, this) === suspended) {
                            return suspended
                        }
                    }
                } else {
                    o.u0(result)
                }
                if ((uiState.value as kc8).f is ec8) {
                    model.G()
                }
                return unit
            }

            11 -> {
                val node = target as th9
                val state = label.toInt()
                if (state != 0) {
                    if (state != 1 && state != 2) {
                        x53.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    o.u0(result)
                    return unit
                }
                o.u0(result)
                val handler = node.U0
                // Stores label 2 before calling node.U0 with the node; label 1 is accepted on
                // resume but never stored in this branch.
                label = 2
                if (handler.invoke(node, this) === suspended) {
                    return suspended
                }
                return unit
            }

            else -> {
                val app = target as TigerDuckApp
                val state = label.toInt()
                if (state == 2) {
                    o.u0(result)
                    return unit
                }
                if (state != 0 && state != 1) {
                    x53.n("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                o.u0(result)
                // Nothing here suspends, so the first run resets librarySession, calls syncState
                // twice and returns Unit; a resume at label 1 would call syncState only once more.
                if (state == 0) {
                    app.librarySession.reset()
                    app.syncState()
                    label = 1
                }
                app.syncState()
                label = 2
                return unit
            }
        }
    }
}
