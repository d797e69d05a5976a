package com.caltara.adorepartner.SplashActivity

import androidx.lifecycle.ViewModel

/**
 * Built by ViewModelFactory with its string parameter; the splash screen routes from
 * SharePrefranceClass itself, so this holds only that value.
 */
class SplashViewModel(val splashArgument: String) : ViewModel()
