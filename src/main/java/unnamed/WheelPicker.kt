/*
 * Drives a clock-style dial whose hour and minute angles, in radians, come from the hour and
 * minute values in state. Most interface calls are passed straight to state. The drag and
 * animation calls each run a block through mutatorMutex, with drags under UserInput and animations
 * under PreventUserInput. e() must be called after state changes so that the cached angles and
 * angleAnimatable follow it.
 */
package unnamed

class WheelPicker(val state: ww9, val config: nw7): oy7, vw9 {

    val hourAngle = dg3.Q(w23(0.0f))
    val isDragging = dg3.Q(false)

    val hourAnimatable = pu3()
    val minuteAnimatable = pu3()
    val hourAnimatableTarget = pu3()
    val minuteAnimatableTarget = pu3()

    /**
     * One hour is π/6 and one minute π/30, less π/2 so that 12 and 0 point up. For example, hour
     * 15 gives 3·π/6 − π/2 = 0.
     */
    var hourRadians = (state.X.g() % 12) * 0.5235988f - 1.5707964f
    var minuteRadians = state.Y.g() * 0.10471976f - 1.5707964f

    var angleAnimatable = pv0.a(hourRadians)
    val mutatorMutex = wj6()

    override fun f(): Int = state.f()

    override fun b(page: Int) {
        state.b(page)
    }

    override fun g(): Boolean = state.p

    override fun h(): Int = state.X.g()

    override fun i(): Int = state.X.g()

    override fun a() {
    }

    override fun d(value: Int) {
        state.d(value)
    }

    override fun c() {
    }

    suspend fun dragTo(angle: Float, spec: uo3, immediate: Boolean) {
        // config.a is cleared before the drag block is queued.
        config.a = false

        val ng1 = ng(this, angle, immediate, spec, null)
        mutatorMutex.a(rj6.UserInput, ng1)
    }
    
    suspend fun animateToCurrent(animationSpec: f79?) {
        // Page 0 of state targets the hour angle, and any other page targets the minute angle.
        val angle = if (state.f() == 0) {
            angleDifference(hourRadians)
        } else {
            angleDifference(minuteRadians)
        }
        val kg1 = kg(this, angle, animationSpec, null, 1.toByte())
        mutatorMutex.a(rj6.PreventUserInput, kg1)
    }

    suspend fun settle(animationSpec: f79?) {
        // Both angles are normalised first, so a current angle of −π/2 equals a target of 3π/2 and
        // nothing runs.
        if (state.f() == 0 && normalizeAngle(angleAnimatable.f.value.toFloat()) == normalizeAngle(
                hourRadians
            ) ||
            state.f() == 1 && normalizeAngle(angleAnimatable.f.value.toFloat()) == normalizeAngle(
                minuteRadians
            )
        ) {
            return
        }

        val angle = if (state.f() == 0) {
            angleDifference(hourRadians)
        } else {
            angleDifference(minuteRadians)
        }
        val kg1 = kg(this, angle, animationSpec, null, 0.toByte())
        mutatorMutex.a(rj6.PreventUserInput, kg1)
    }

    override fun e() {
        hourRadians = (state.X.g() % 12) * 0.5235988f - 1.5707964f
        minuteRadians = state.Y.g() * 0.10471976f - 1.5707964f

        angleAnimatable = pv0.a(
            if (state.f() == 0) hourRadians else minuteRadians
        )
    }

    fun angleDifference(targetRadians: Float): Float {
        // Wraps the difference into (−π, π] and returns the target shifted by whole turns to lie
        // closest to the current angle. For example, current 0.1 and target 6.2 give a diff of
        // about 0.183 and a result of about −0.083.
        var diff = angleAnimatable.d().toFloat() - targetRadians
        while (diff > 3.1415927f) diff -= 6.2831855f
        while (diff <= -3.1415927f) diff += 6.2831855f
        return angleAnimatable.d().toFloat() - diff
    }

    fun getRotation(): Float = hourAngle.value.p

    fun setDragging(dragging: Boolean) {
        isDragging.value = dragging
    }

    companion object {
        fun normalizeAngle(angle: Float): Float {
            val remainder = angle % (2 * Math.PI)

            // Kotlin's % on negative numbers behaves like C — add the modulus to fix
            return (if (remainder < 0) remainder + 2 * Math.PI else remainder).toFloat()
        }
    }
}
