/*
 * Asks the user whether to log in or skip. Logging in launches LoginActivity for a result, and
 * afterwards this screen closes only if UserHelper reports a logged-in user. Skipping logs an
 * analytics event and closes the screen straight away. Whenever ThemeManager's current theme
 * LiveData emits, the theme's colours and icon are applied again to the views.
 */
package com.zentetec.moneykeeper

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.zentetec.moneykeeper.databinding.ActivityLoginPromptBinding
import com.zentetec.moneykeeper.helper.AnalyticsHelper
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.helper.UserHelper
import com.zentetec.moneykeeper.theme.ThemeActivity
import com.zentetec.moneykeeper.theme.ThemeManager

class LoginPromptActivity : ThemeActivity() {

    /* ********************************************************************************************
     * variable
     **********************************************************************************************/

    lateinit var binding: ActivityLoginPromptBinding

    /* ********************************************************************************************
     * ActivityResultLauncher
     **********************************************************************************************/

    val loginLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (UserHelper.isLogin()) {
            // The result code is ignored and only the login state decides. If login was abandoned,
            // the prompt stays open for another choice.
            finish()
        }
    }

    /* ********************************************************************************************
     * Override fun
     **********************************************************************************************/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginPromptBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnLogin.setOnClickListener { goToLoginActivity() }
        binding.btnSkipLogin.setOnClickListener { skipLoginActivity() }
        // LiveData delivers its current value once this activity starts, so the theme is applied
        // on first show and on every later change. The !! assumes the LiveData never holds null.
        ThemeManager.currentThemeLiveData.observe(this) { loadTheme(it!!) }
    }

    /* ********************************************************************************************
     * Activity Utils
     **********************************************************************************************/

    private fun goToLoginActivity() {
        // Both buttons log under the same page name, with "login" and "not_login" telling the two
        // choices apart.
        AnalyticsHelper.sendEventLog(this, "backup_ask_page", "login")
        val intent = Intent(this, LoginActivity::class.java)
        loginLauncher.launch(intent)
    }

    private fun skipLoginActivity() {
        AnalyticsHelper.sendEventLog(this, "backup_ask_page", "not_login")
        // Closes the prompt without waiting for any result.
        finish()
    }

    /**
     * Every colour goes through ResourcesHelper, so switching theme restyles these views in place
     * without recreating the activity.
     */
    private fun loadTheme(themeEnum: ThemeManager.ThemeEnum) {
        val theme = themeEnum.theme
        // The icon and the dismiss button colours come from the theme's customRule, while the
        // background and text colours come from shared theme fields.
        binding.ivCwmoney.setImageDrawable(ResourcesHelper.getDrawableById(this, theme.customRule.loginPromptAppIconWithTextDrawableRes))
        binding.clAll.background = ResourcesHelper.getColorDrawable(this, theme.informationBg)
        binding.btnSkipLogin.setTextColor(ResourcesHelper.getColor(this, theme.customRule.loginPromptDismissButtonTextColor))
        binding.btnSkipLogin.setBackgroundColor(ResourcesHelper.getColor(this, theme.customRule.loginPromptDismissButtonBackgroundColor))
        binding.tvPromptTitle.setTextColor(ResourcesHelper.getColor(this, theme.textColor))
        binding.tvPromptContent.setTextColor(ResourcesHelper.getColor(this, theme.textColor))
        binding.tvIsoLine1.setTextColor(ResourcesHelper.getColor(this, theme.tabTextHint))
        binding.tvIsoLine2.setTextColor(ResourcesHelper.getColor(this, theme.tabTextHint))
    }
}
