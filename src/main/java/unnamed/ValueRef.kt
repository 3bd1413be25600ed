package unnamed

/** kotlin.jvm.internal.Ref.ObjectRef (a captured var: element) under another name. */
typealias ValueRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>
