package org.landevia.app.tigerduck.mail

/** The page loader's name for the exception-to-[MailError] mapping. */
object MailExceptionMapper {
    @JvmStatic
    fun map(e: Throwable): MailError = e.toMailError()
}
