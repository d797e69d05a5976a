/*
 * Gson model of login credentials; constructor parameters just seed mutable properties, all
 * nullable and defaulting to null.
 */
package com.caltara.adorepartner.database

import com.google.gson.annotations.SerializedName

class LoginResponseData(username: String? = null, password: String? = null, member_d: String? = null, key: String? = null) {
        @SerializedName("Username")
        var username: String? = username

        @SerializedName("Password")
        var password: String? = password

        @SerializedName("Member_d")
        var member_d: String? = member_d

        /**
         * Only this JSON key is lowercase.
         */
        @SerializedName("key")
        var key: String? = key
}
