package unnamed

import java.time.LocalDate
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The bound function reference ClassroomScheduleViewModel::isTeachingDay, which the finder hands to
 * the next-teaching-day search. [kind] tells the two places that create it apart (1: picking the
 * start date, 2: rebuilding the schedule); both call the same function.
 */
class TeachingDayCheck(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Byte,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? =
        (this.receiver as ClassroomScheduleViewModel).isTeachingDay(p1 as LocalDate)
}
