package unnamed

import org.landevia.app.tigerduck.shared.account.SignIn

internal class CourseSyncSource(
    val client: AccountApiRepository,
) : Timestamped {
    /**
     * Each read calls the stored supplier again. A holder or value of another type throws
     * ClassCastException.
     */
    override val name: String
        get() = ((client.delegate.settings.nameSupplier as SupplierHolder).supplier as () -> Any?)
            .invoke() as String

    override val timestamp: Long
        get() = (((client.delegate.settings.timestampSupplier as SupplierHolder).supplier as () -> Any?)
            .invoke() as Number).toLong()

    suspend fun loadCourses(
        courseName: String,
        courseTime: List<*>,
        alertsConfig: List<*>,
        signIn: SignIn,
        continueWithAuthNotSearchable: Boolean,
    ) {
        client.subscribeTopicsDefault(courseTime, courseName, signIn, continueWithAuthNotSearchable, alertsConfig)
    }
}
