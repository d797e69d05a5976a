/*
 * Holds one feedback entry as read-only strings, the rating included.
 */
package com.caltara.adorepartner.database

data class FeedbackDataList(
    val rating: String,
    val subject:String,
    val message:String,
    val feedbackDate:String,
    )
