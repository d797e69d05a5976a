package com.caltara.adorepartner.database

import com.google.gson.annotations.SerializedName

/**
 * Delivery-partner login reply. The constructor order is the one SharePrefranceClass.getLoginData1
 * passes positionally, with fcmId last.
 */
data class LoginDataResponse1(@SerializedName("id") var id: Int? = null,
                              @SerializedName("name") var name: String? = null,
                              @SerializedName("email") var email: String? = null,
                              @SerializedName("token") var token: String? = null,
                              @SerializedName("photo") var photo: String? = null,
                              @SerializedName("walletAmount") var walletAmount: Int? = null,
                              @SerializedName("deviceId") var deviceId: String? = null,
                              @SerializedName("fcmId") var fcmId: String? = null
)
