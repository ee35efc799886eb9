package com.zentetec.moneykeeper

@Suppress("MemberVisibilityCanBePrivate")
object ServerUrls {
    /**
     * The MONEYKEEPER_SERVER setting (a system property, else an environment variable), read once
     * when the app starts, e.g. http://127.0.0.1:8080: when set, every server address of the app
     * keeps its path but goes to that scheme, host and port (the stand-in server of stubs/server).
     */
    val localServer: String? = (System.getProperty("MONEYKEEPER_SERVER") ?: System.getenv("MONEYKEEPER_SERVER"))
        ?.trimEnd('/')?.takeIf { it.isNotBlank() }

    /** [url] as it is, or with its scheme and host replaced by the override when that is set. */
    @JvmStatic fun resolve(url: String): String = localServer?.let { url.replaceFirst(Regex("^https?://[^/]+"), it) } ?: url

    /**
     * Neither base address ends with a slash, so appended paths need their own.
     */
    val moneyUrl: String = resolve("https://www.app-portal.example")

    val einvoiceUrl: String = resolve("https://receipts.app-portal.example")
}
