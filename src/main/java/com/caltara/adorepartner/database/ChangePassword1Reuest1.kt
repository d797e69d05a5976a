package com.caltara.adorepartner.database

import com.google.gson.annotations.SerializedName

/**
 * Change-password body for the delivery partner; keys are lowercase camelCase like LoginReuest1.
 */
data class ChangePassword1Reuest1(@SerializedName("id") var id: Int? = null,
                                  @SerializedName("newPassword") var newPassword: String? = null,
                                  @SerializedName("confirmPassword") var confirmPassword: String? = null,
                                  @SerializedName("email") var email: String? = null
)
