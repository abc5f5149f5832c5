package com.taptap.proxy.common.stat

/**
 * How the current connection was chosen, for the connect reports.
 */
object ConnectStat {
    var weight: Int = 0
    /** "auto" or "user". */
    var selectMode: String = ""
    var pageId: Int = 0
}
