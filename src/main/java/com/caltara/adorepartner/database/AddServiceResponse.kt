package com.caltara.adorepartner.database

/**
 * Its keys are the property names as spelled, including "Messssge". Gson can leave these non-null
 * fields null.
 */
data class AddServiceResponse(
    var Messssge: String,
    var Status: String
)
