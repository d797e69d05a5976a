/*
 * Holds a logout result as two non-null strings, a message and a status.
 */
package com.caltara.adorepartner.database

data class LogoutResponse(var  massege:String,var status:String)
