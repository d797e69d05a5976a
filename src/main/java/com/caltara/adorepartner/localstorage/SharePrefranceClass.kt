/*
 * Keeps user state in one private SharedPreferences file, "UserPrefs", through typed save and get
 * methods: two login records, a notification list stored as Gson JSON, a login flag, a role id and
 * generic key-value access. All writes go through a single Editor created at construction, and
 * every writing method finishes with apply(), which commits asynchronously. Reads go straight to
 * the SharedPreferences object and fall back to defaults such as "", -1, 0 or false when a key is
 * absent. clearData wipes the file but keeps four URL keys and sets ROLE_ID to 0.
 */
package com.caltara.adorepartner.localstorage

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.caltara.adorepartner.database.LoginDataResponse1
import com.caltara.adorepartner.database.LoginResponseData
import com.caltara.adorepartner.database.NotificationModel

class SharePrefranceClass(context: Context)  {
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)
    /**
     * The editor is never recreated, so any edits still pending on it are committed by whichever
     * method calls apply() next.
     */
    private val editor: SharedPreferences.Editor = sharedPreferences.edit()
    private val gson = Gson()


    fun saveLoginData(loginResponse: LoginResponseData) {
        Log.d("SharedPreferences", "Saving Username: ${loginResponse.username}")
        Log.d("SharedPreferences", "Saving Key: [hidden]")
        Log.d("SharedPreferences", "Saving Member_d: ${loginResponse.member_d}")
        // Null fields are stored as "", so getLoginData cannot tell a missing value from an empty
        // one.
        editor.putString("Username", loginResponse.username ?: "")
        // The password is never stored; one kept by an earlier version is removed
        editor.remove("Password")
        editor.putString("Member_d", loginResponse.member_d ?: "")
        editor.putString("Key", loginResponse.key ?: "")
        editor.apply()
    }

    fun saveNotifications(notifications: List<NotificationModel>) {
        // The whole list becomes one JSON array string, replacing any previously saved list rather
        // than appending to it.
        val json = gson.toJson(notifications)
        editor.putString("notifications", json)
        editor.apply()
    }

    fun getSavedNotifications(): List<NotificationModel> {
        // The "[]" default makes an absent key parse to an empty list; the emptyList branch is
        // reached only for a stored empty string.
        val json = sharedPreferences.getString("notifications", "[]")
        return if (!json.isNullOrEmpty()) {
            // The TypeToken keeps the element type, so Gson builds NotificationModel objects
            // instead of generic maps.
            gson.fromJson(json, object : TypeToken<List<NotificationModel>>() {}.type)
        } else {
            emptyList()
        }
    }



    fun saveLoginData1(loginDataResponse1: LoginDataResponse1) {
        Log.d("SharedPreferences", "Saving ID: ${loginDataResponse1.id}")
        Log.d("SharedPreferences", "Saving Name: ${loginDataResponse1.name}")
        Log.d("SharedPreferences", "Saving Email: ${loginDataResponse1.email}")
        Log.d("SharedPreferences", "Saving Token: [hidden]")
        Log.d("SharedPreferences", "Saving Photo: ${loginDataResponse1.photo}")
        Log.d("SharedPreferences", "Saving Wallet Amount: ${loginDataResponse1.walletAmount}")
        Log.d("SharedPreferences", "Saving Device ID: ${loginDataResponse1.deviceId}")

        // A null id is stored as -1, the same default getLoginData1 uses, so a null id and a
        // never-saved id read back alike; walletAmount does the same with 0.
        editor.putInt("id", loginDataResponse1.id ?: -1)
        editor.putString("name", loginDataResponse1.name ?: "")
        editor.putString("email", loginDataResponse1.email ?: "")
        editor.putString("token", loginDataResponse1.token ?: "")
        editor.putString("fcmId", loginDataResponse1.fcmId ?: "")
        editor.putString("photo", loginDataResponse1.photo ?: "")
        editor.putInt("walletAmount", loginDataResponse1.walletAmount ?: 0)
        editor.putString("deviceId", loginDataResponse1.deviceId ?: "")
        editor.apply()
    }

    /**
     * The password field comes back as "" after saveLoginData, because that method removes the
     * "Password" key.
     */
    fun getLoginData(): LoginResponseData {
        return LoginResponseData(
            sharedPreferences.getString("Username", "") ?: "",
            sharedPreferences.getString("Password", "") ?: "",
            sharedPreferences.getString("Member_d", "") ?: "",
            sharedPreferences.getString("Key", "") ?: ""
        )
    }

    fun getLoginData1(): LoginDataResponse1 {
        // The arguments are positional, so their order must follow the LoginDataResponse1
        // constructor, not the save order; fcmId is last here.
        return LoginDataResponse1(
            sharedPreferences.getInt("id", -1),
            sharedPreferences.getString("name", "") ?: "",
            sharedPreferences.getString("email", "") ?: "",
            sharedPreferences.getString("token", "") ?: "",
            sharedPreferences.getString("photo", "") ?: "",
            sharedPreferences.getInt("walletAmount", 0),
            sharedPreferences.getString("deviceId", "") ?: "",
            sharedPreferences.getString("fcmId", "") ?: ""
        )
    }
    fun saveLoginStatus(isLoggedIn: Boolean) {
        editor.putBoolean("LOGIN_STATUS", isLoggedIn).apply()
    }

    fun getLoginStatus(): Boolean {
        return sharedPreferences.getBoolean("LOGIN_STATUS", false)
    }
    // Function to save roleId to SharedPreferences
    fun saveRoleId(roleId: Int) {
        editor.putInt("ROLE_ID", roleId).apply()
    }

    // Function to get roleId from SharedPreferences
    fun getRoleId(): Int {
        val roleId = sharedPreferences.getInt("ROLE_ID", 0) // 0 is the default value if not found
        Log.d("SharedPreferences", "Getting roleId: $roleId")
        return roleId
    }

    fun saveString(key: String, value: String) {
        editor.putString(key, value).apply()
    }

    /**
     * The elvis guards against a null from the platform-typed getString and returns the caller's
     * default instead.
     */
    fun getString(key: String, defaultValue: String = ""): String {
        return sharedPreferences.getString(key, defaultValue) ?: defaultValue
    }

    fun remove(key: String) {
        editor.remove(key).apply()
    }
    fun isUserLoggedIn(): Boolean {
        // Only key presence counts here, and saveLoginData stores "" for null fields, so this is
        // true after any save even with a null username or key.
        return sharedPreferences.contains("Username") && sharedPreferences.contains("Key")
    }

    fun isUserLoggedIn1(): Boolean {
        // This is true once saveLoginData1 has run, since that method always writes "email", even
        // as "".
        return sharedPreferences.contains("email") && sharedPreferences.contains("email")
    }

    fun clearData() {
        // Store the social media URLs before clearing data
        val facebookUrl = sharedPreferences.getString("facebook_url", "")
        val instagramUrl = sharedPreferences.getString("instagram_url", "")
        val twitterUrl = sharedPreferences.getString("twitter_url", "")
        val youtubeUrl = sharedPreferences.getString("youtube_url", "")

        // Android applies a clear before any puts staged in the same commit, so the ROLE_ID put on
        // the next line survives it.
        editor.clear()
        editor.putInt("ROLE_ID", 0).apply()

        // Restore the social media URLs after clearing
        editor.putString("facebook_url", facebookUrl)
        editor.putString("instagram_url", instagramUrl)
        editor.putString("twitter_url", twitterUrl)
        editor.putString("youtube_url", youtubeUrl)
        editor.apply()
    }

    fun getInt(key: String, defaultValue: Int = 0): Int {
        return sharedPreferences.getInt(key, defaultValue)
    }

    fun setValueInt( key: String, value: Int) {
        editor.putInt(key, value).apply()
    }

    /**
     * Same as getInt with its default of 0.
     */
    fun getValueInt( key: String): Int {
        return sharedPreferences.getInt(key,0)
    }

    fun setBoolean( key: String, value: Boolean) {
        editor.putBoolean(key, value).apply()
    }

    fun getBoolean(key: String): Boolean
    {
        // A key that was never set reads as false.
        return sharedPreferences.getBoolean(key,false)
    }

    fun setAppRunFirst( value: String) {
        editor.putString("KEY_SET_APP_RUN_FIRST_TIME", value).apply()
    }

    fun getAppRunFirst(): String {
        // This returns "FIRST" until setAppRunFirst stores another value.
        return sharedPreferences.getString("KEY_SET_APP_RUN_FIRST_TIME", "FIRST") ?: "FIRST"
    }




}
