/*
 * Base activity that locks the screen to portrait, applies AppTheme over the activity's theme,
 * makes sure ThemeManager holds a theme, and plays slide animations when screens open or close.
 */
package com.zentetec.moneykeeper.theme

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.zentetec.moneykeeper.R

open class ThemeActivity : AppCompatActivity() {
    override fun finish() {
        super.finish()
        this.overridePendingTransition(R.anim.from_left_in, R.anim.from_right_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing force = true lets AppTheme's attributes replace any already set on this
        // activity's theme.
        theme.applyStyle(R.style.AppTheme, true)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        if (ThemeManager.getTheme() == null) {
            ThemeManager.setTheme(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Repeats the onCreate check, so a theme is set again if ThemeManager holds none when the
        // activity resumes.
        if (ThemeManager.getTheme() == null) {
            ThemeManager.setTheme(this)
        }
    }

    override fun startActivity(intent: Intent?) {
        super.startActivity(intent)
        this.overridePendingTransition(R.anim.from_right_in, R.anim.from_left_out)
    }

    @Deprecated("Deprecated in Java")
    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        super.startActivityForResult(intent, requestCode)
        this.overridePendingTransition(R.anim.from_right_in, R.anim.from_left_out)
    }
}
