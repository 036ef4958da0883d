package com.solbevo.tradopay.volley

/**
 * Every base URL ends with a slash, and host() returns a bare name without a scheme.
 */
enum class Environment {

    LOCAL {
        override fun host() = "203.0.113.10"
        override fun baseUrl() = "https://marketplace.example/test/api/seller/"
    },
    QA {
        override fun host() = "203.0.113.10"
        override fun baseUrl() = "https://marketplace.example/qa/api/seller/"

    },
    LIVE {
        override fun host() = "www.marketplace.example"
        override fun baseUrl() = "https://marketplace.example/api/seller/"

    };

    abstract fun host(): String
    abstract fun baseUrl(): String

}

// JVM property tradopay.backend (e.g. http://127.0.0.1:8765/api/seller/): when set, it is the base URL and InternetCheck's target.
fun backendUrl(): String? = System.getProperty("tradopay.backend")
