package com.caltara.adorepartner.database

/**
 * Property names mirror the server's keys, so renaming any field breaks matching.
 */
data class FeedBacktResponseListItem(
    var CreateOn: String,
    var Feedback: String,
    var Id: Int,
    var IsActive: Boolean,
    var MemberId: String,
    var Retting: Int,
    var Subject: String
)
