package com.elvitec.tiyu

/**
 * Server addresses. They are settings (Java system properties) that a run or a test points at
 * this machine; the defaults are this machine's loopback.
 */
object Constants {
    /** Retrofit base URL; every ApiService path is absolute, so it ends in "/". */
    fun getBaseUrl(): String = System.getProperty("tiyu.baseUrl", "http://localhost:8080/")

    /** Root of the H5 site. */
    fun getWebBaseUrl(): String = System.getProperty("tiyu.webBaseUrl", getBaseUrl() + "web/")

    /** Base URL of the config file (ConfigService). */
    fun getConfigUrl(): String = System.getProperty("tiyu.configUrl", getBaseUrl())

    /** Chat server as host:port, with no scheme. */
    val socketUrl: String get() = System.getProperty("tiyu.socketUrl", "localhost:9092")
}
