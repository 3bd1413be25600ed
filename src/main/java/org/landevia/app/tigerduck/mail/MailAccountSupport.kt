package org.landevia.app.tigerduck.mail

import unnamed.MailCredentials

/** The login name the session keys its connection by (see [MailCredentials.normalizedStudentId]). */
internal val MailCredentials.normalizedStudentId: String
    get() = normalizedStudentId()

/** The account as read now: sign-in, credentials and servers, or null when none is stored. */
internal fun unnamed.AccountManager.credentialsSnapshot(): unnamed.CredentialsSnapshot? = getCredentialsSnapshot()
