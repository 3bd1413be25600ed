package org.landevia.app.tigerduck.shared.tls

/** The pin set governing [host] among these sets (see PinSetsKt.matching). */
fun List<PinSet>.matching(host: String): PinSet? = PinSetsKt.matching(this, host)
