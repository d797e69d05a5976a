/*
 * Gson-mapped login request body; every field defaults to null, so callers set only what they
 * send.
 */
package com.caltara.adorepartner.database

import com.google.gson.annotations.SerializedName

/**
 * Each JSON key matches its property name exactly, including the capitalized ones.
 */
data class LoginReuest(@SerializedName("Username") var Username:String?= null,
                       @SerializedName("Password") var Password:String?=null,
                       @SerializedName("FcmId") var FcmId:String?=null,
                       @SerializedName("DeviceId") var DeviceId:String?=null,
                       @SerializedName("key")var key:String?=null
)
