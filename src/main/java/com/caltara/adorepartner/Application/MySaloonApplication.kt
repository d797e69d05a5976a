/*
 * Creates one app-wide SharePrefranceClass when the process starts, and exposes it and the running
 * Application instance through companion fields that other code reads statically.
 */
package com.caltara.adorepartner.Application

import android.app.Application
import android.content.SharedPreferences

import com.caltara.adorepartner.localstorage.SharePrefranceClass

class MySaloonApplication: Application() {

    var pref: SharedPreferences? = null
    private val PREF_NAME = "testing"
    private val KEY_SET_APP_RUN_FIRST_TIME = "KEY_SET_APP_RUN_FIRST_TIME"
    var editor: SharedPreferences.Editor? = null

    companion object{
        var mContext:MySaloonApplication?=null
        /**
         * This is lateinit, so any read before onCreate has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var sharedPreferenceClass: SharePrefranceClass
    }

    override fun onCreate() {
        super.onCreate()
        mContext=this
        sharedPreferenceClass= SharePrefranceClass(getApplicationContext())
    }
}
