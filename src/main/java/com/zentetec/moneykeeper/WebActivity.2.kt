package com.zentetec.moneykeeper

import android.net.Uri

/**
 * Repeated names collapse into one entry holding every distinct value, e.g. "?a=1&a=2&a=1" gives
 * {a=[1, 2]}.
 */
val Uri.queryParameterMap: Map<String, Set<String>>
    get() = queryParameterNames
        .associateWith {
            getQueryParameters(it).toSet()
        }
