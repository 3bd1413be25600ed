package com.google.crypto.tink.shaded.protobuf

import java.util.Properties
import javax.net.ssl.SSLSocketFactory
import kotlin.Any

/**
 * Mail session setup shared by the IMAP and SMTP clients: the class loader jakarta.mail uses to
 * find its providers and the TLS socket properties.
 */
object MailSocketSetup {
    /**
     * jakarta.mail finds its protocol providers and mail handlers through the thread's context
     * class loader; on Android that loader does not see the app's classes, so it is set on each
     * calling thread.
     */
    @JvmStatic
    fun prepare() {
        val loader = jakarta.mail.Session::class.java.classLoader
        if (Thread.currentThread().contextClassLoader !== loader) {
            Thread.currentThread().contextClassLoader = loader
        }
    }

    /**
     * Uses [factory] for the protocol under [prefix] ("mail.imaps", "mail.smtp"...). A protocol
     * ending in "s" speaks TLS from the start; the others upgrade with STARTTLS, which is then
     * required. The server name is always checked.
     */
    @JvmStatic
    fun applySocketFactory(props: Properties, prefix: String, server: Any?, factory: SSLSocketFactory) {
        val implicitTls = prefix.endsWith("s")
        if (implicitTls) {
            props["$prefix.ssl.enable"] = "true"
            props["$prefix.socketFactory"] = factory
            props["$prefix.socketFactory.fallback"] = "false"
        } else {
            props["$prefix.starttls.enable"] = "true"
            props["$prefix.starttls.required"] = "true"
        }
        props["$prefix.ssl.socketFactory"] = factory
        props["$prefix.ssl.checkserveridentity"] = "true"
    }
}
