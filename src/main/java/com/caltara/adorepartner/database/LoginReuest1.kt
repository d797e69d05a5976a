/*
 * Gson-mapped login body that uses email rather than a username, with lowercase JSON keys and no
 * key field.
 */
package com.caltara.adorepartner.database

import com.google.gson.annotations.SerializedName

data class LoginReuest1(@SerializedName("email") var email:String?= null,
                        @SerializedName("password") var password:String?=null,
                        @SerializedName("deviceId") var deviceId:String?=null,
                        @SerializedName("fcmId") var fcmId:String?=null

)
