package com.caltara.adorepartner

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.caltara.Fragment.HelpFragment
import com.caltara.Fragment.HomeFragment
import com.caltara.Fragment.SettingsFragment

/**
 * Home of role 2: a bottom navigation over the dashboard, the settings menu and the help page.
 */
class MainActivity : AppCompatActivity() {

    private lateinit var bottomNavigationView: BottomNavigationView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Each fragment brings its own toolbar
        supportActionBar?.hide()

        // Dark status bar icons
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        bottomNavigationView = findViewById(R.id.bottomNavigationView)

        // Load the dashboard on a fresh start; after recreation the fragment manager restores the
        // shown fragment.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, HomeFragment())
                .commit()
        }

        // Every tap creates a new fragment. Reselecting the shown tab also replaces it and adds
        // another back stack entry.
        bottomNavigationView.setOnNavigationItemSelectedListener { item ->
            val fragment: Fragment? = when (item.itemId) {
                R.id.nav_home -> HomeFragment()
                R.id.nav_setting -> SettingsFragment()
                R.id.nav_help -> HelpFragment()
                else -> null
            }

            fragment?.let {
                // Each tab switch is pushed on the back stack, so Back steps through earlier tabs.
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragmentContainer, it)
                    .addToBackStack(null)
                    .commit()
            }
            // Returning true marks the item selected, even for an id that is not handled.
            true
        }
    }

    override fun onBackPressed() {
        // Back pops a tab transaction while any remain; otherwise the app's task is closed.
        if (supportFragmentManager.backStackEntryCount > 0) {
            super.onBackPressed()
        } else {
            // finishAffinity also closes every activity below this one in the task.
            finishAffinity()
        }
    }
}
