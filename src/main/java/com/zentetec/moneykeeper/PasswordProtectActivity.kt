/*
 * Shows the password-protection settings screen and keeps two stored boolean flags, one for
 * password protection and one for biometric unlock, in step with what the user picks. Toggling
 * protection or tapping the modify row builds an intent for the password setup screen. When
 * protection is toggled and no user is logged in, the login screen runs first, and the setup
 * screen's result code then decides how both flags are written. The pending setup intent is kept
 * across recreation through the saved state. Every resume redraws the switches from the stored
 * flags, which also undoes a toggle whose setup was abandoned, and colours follow the current
 * theme.
 */
package com.zentetec.moneykeeper

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.zentetec.moneykeeper.databinding.ActivityPasswordProtectBinding
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.helper.UserHelper
import com.zentetec.moneykeeper.set_password.PasswordSetupActivity
import com.zentetec.moneykeeper.set_password.PasswordSetupType
import com.zentetec.moneykeeper.theme.ThemeActivity
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.utils.Utils
import com.zentetec.usecase.BiometricAuthUseCase
import com.zentetec.usecase.model.biometric.BiometricAuthState
import org.koin.android.ext.android.get

class PasswordProtectActivity : ThemeActivity() {
    /**
     * Resolved from the Koin container on first use, which happens in initView during onResume.
     */
    private val biometricAuthUseCase: BiometricAuthUseCase by lazy {
        get()
    }
    private lateinit var binding: ActivityPasswordProtectBinding
    /**
     * Set by setupIntent before any launch. The login callback also reads it, so it must survive
     * recreation while the login screen is open.
     */
    private lateinit var passwordSetupIntent: Intent
    /**
     * Both launchers are field initializers, so they are registered during construction, before
     * the activity is started, as the result API requires. A successful login goes on to the setup
     * screen with the intent prepared before login. Any other result does nothing, and the next
     * onResume resets the switch.
     */
    private val loginResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                passwordSetupResultLauncher.launch(passwordSetupIntent)
            }
        }
    private val passwordSetupResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // Result codes reported by PasswordSetupActivity
            when (result.resultCode) {
                // Code 2 turns on password protection and biometric unlock together.
                2 -> {
                    Utils.setBooleanSet(this, "app_is_pw_protect_activated", true)
                    Utils.setBooleanSet(this, "app_is_biometric_activated", true)
                }

                // Code 4 clears both flags. Any other code leaves the stored flags unchanged.
                4 -> {
                    Utils.setBooleanSet(this, "app_is_pw_protect_activated", false)
                    Utils.setBooleanSet(this, "app_is_biometric_activated", false)
                }
            }

        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPasswordProtectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Restores the intent saved in onSaveInstanceState, so the login callback can still launch
        // it after the activity is recreated.
        savedInstanceState?.getParcelable<Intent>("passwordSetupIntent")?.let {
            passwordSetupIntent = it
        }
        initListener()
        initObserver()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The check avoids touching the lateinit field when no setup intent has been built yet.
        if (::passwordSetupIntent.isInitialized) {
            outState.putParcelable("passwordSetupIntent", passwordSetupIntent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the screen picks up flag changes made by the setup result.
        initView()
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.switchProtectEnable.setOnClickListener {
            // By the time the click listener runs, the switch has already flipped, so checked
            // means the user wants protection created and unchecked means removed.
            if (binding.switchProtectEnable.isChecked) setupIntent(PasswordSetupType.CREATE)
            else setupIntent(PasswordSetupType.REMOVE)
            // Only the protect switch goes through login; the modify row launches setup directly.
            if (UserHelper.isLogin()) passwordSetupResultLauncher.launch(passwordSetupIntent)
            else loginResultLauncher.launch(Intent(this, LoginActivity::class.java))
        }
        binding.clModifyPassword.setOnClickListener {
            setupIntent(PasswordSetupType.MODIFY)
            passwordSetupResultLauncher.launch(passwordSetupIntent)
        }
        // Writes the biometric flag at once, with no setup screen involved.
        binding.switchBiometricEnable.setOnClickListener {
            if (binding.switchBiometricEnable.isChecked) {
                Utils.setBooleanSet(this, "app_is_biometric_activated", true)
            } else {
                Utils.setBooleanSet(this, "app_is_biometric_activated", false)
            }
        }
    }

    private fun initObserver() {
        // LiveData delivers the current theme on subscribe, so colours are applied right after
        // onCreate.
        ThemeManager.currentThemeLiveData.observe(this) {
            loadTheme(it)
        }
    }

    private fun initView() {
        binding.switchProtectEnable.isChecked = Utils.getBooleanSet(
            this,
            "app_is_pw_protect_activated",
            false
        )
        // The password sub-settings are visible only while protection is on.
        if (binding.switchProtectEnable.isChecked) {
            binding.clPasswordEnableSetting.visibility = View.VISIBLE
        } else {
            binding.clPasswordEnableSetting.visibility = View.GONE
        }
        binding.switchBiometricEnable.isChecked = Utils.getBooleanSet(
            this,
            "app_is_biometric_activated",
            false
        )
        // Without hardware the switch is shown off and locked, but the stored biometric flag is
        // not rewritten here.
        if (biometricAuthUseCase.getBiometricAuthenticateState(this) == BiometricAuthState.NoHardware) {
            binding.switchBiometricEnable.isClickable = false
            binding.switchBiometricEnable.isChecked = false
        } else {
            binding.switchBiometricEnable.isClickable = true
        }
    }

    private fun loadTheme(themeEnum: ThemeManager.ThemeEnum) {
        val theme = themeEnum.theme
        // The view updates wait until the lifecycle is at least started, so they run while the
        // screen is visible.
        lifecycleScope.launchWhenStarted {
            binding.clTop.setBackgroundResource(theme.gradualStart)
            binding.tvTitle.setTextColor(
                ResourcesHelper.getColor(
                    this@PasswordProtectActivity,
                    theme.textColorOnColorful
                )
            )
            binding.ivBack.setColorFilter(
                ResourcesHelper.getColor(
                    this@PasswordProtectActivity,
                    theme.textColorOnColorful
                )
            )
            binding.clContent.setBackgroundResource(theme.centralBg)
            binding.tvProtectEnable.setTextColor(
                ResourcesHelper.getColor(
                    this@PasswordProtectActivity,
                    theme.textColorOnColorful
                )
            )
            binding.tvModifyPassword.setTextColor(
                ResourcesHelper.getColor(
                    this@PasswordProtectActivity,
                    theme.textColorOnColorful
                )
            )
            binding.tvBiometricEnable.setTextColor(
                ResourcesHelper.getColor(
                    this@PasswordProtectActivity,
                    theme.textColorOnColorful
                )
            )
            binding.ivArrow.setColorFilter(
                ResourcesHelper.getColor(
                    this@PasswordProtectActivity,
                    theme.textColorOnColorful
                )
            )
        }
    }

    private fun setupIntent(type: PasswordSetupType) {
        // A fresh intent is built each time, so no extra from an earlier type carries over. The
        // type travels as its enum ordinal, so the receiver must decode it with the same enum
        // order, and reordering PasswordSetupType changes what each value means.
        passwordSetupIntent = Intent(this, PasswordSetupActivity::class.java)
        passwordSetupIntent.putExtra("passwordSetupType", type.ordinal)
    }
}
