/*
 * Holds mutable global settings as plain static fields. Each field keeps its empty, false, 0 or
 * null value until startup code assigns it.
 */
package com.torvato.lib_base.constant

/** App-wide settings, filled by the application at start. */
object AppConfig {
    @JvmField var IS_DEBUG = false
    @JvmField var APP_NAME = ""
    @JvmField var FILING_NO = ""
    @JvmField var APPLICATION_ID = ""
    @JvmField var VERSION_CODE = 0
    @JvmField var VERSION_NAME = ""
    @JvmField var COMPANY_NAME = ""
    @JvmField var HTTP_URL = ""
    @JvmField var PRIVACY_URL = ""
    @JvmField var USER_PROTOCOL_URL = ""
    @JvmField var USER_SERVICE_URL = ""
    @JvmField var USER_MEMBER_URL = ""
    /**
     * The only nullable field, so readers must handle null as well as an empty string.
     */
    @JvmField var APP_UMENG_CHANNEL: String? = null
    @JvmField var APP_UMENG_KEY = ""
    @JvmField var IS_OFFLINE = false
    @JvmField var APP_MARKETS = 0
}
