/*
 * Hosts a numeric PIN pad used to create, change, remove or verify the app password, as chosen by
 * an int extra read in onCreate. Key taps go to PasswordSetupViewModel. Its pwInputState stream is
 * rendered here: digits fill four slots, titles change, and final states close the activity with a
 * result code. A second path handles a forgotten password: request an e-mailed code, check it in a
 * dialog, and on success turn off biometric and password protection. When biometrics are enabled
 * and the type is VERIFY or REMOVE, a biometric prompt on each resume can also close the screen.
 * setupType must be read before the view, listeners and observers are set up, because they all
 * branch on it.
 */
package com.zentetec.moneykeeper.set_password

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.databinding.ActivityPasswordSetupBinding
import com.zentetec.moneykeeper.helper.DialogHelper
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.helper.UserHelper
import com.zentetec.moneykeeper.theme.ITheme
import com.zentetec.moneykeeper.theme.ThemeActivity
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.utils.Utils
import com.zentetec.usecase.BiometricAuthUseCase
import com.zentetec.usecase.model.biometric.AuthenticationState
import java.net.UnknownHostException
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Reports which flow finished through the result codes in its companion object, so callers should
 * branch on resultCode rather than on RESULT_OK.
 */
class PasswordSetupActivity : ThemeActivity() {

    private lateinit var binding: ActivityPasswordSetupBinding
    private val passwordViewModel: PasswordSetupViewModel by viewModel<PasswordSetupViewModel>()
    /**
     * Holds the ordinal of a PasswordSetupType, not the enum itself, so every check below compares
     * against .ordinal; it stays VERIFY until init reads the intent.
     */
    private var setupType = PasswordSetupType.VERIFY.ordinal
    /**
     * Read once in init from stored settings, so a change made while this activity is alive is not
     * seen until it is recreated.
     */
    private var isBiometricActivated: Boolean = false
    private val biometricAuthUseCase: BiometricAuthUseCase by inject()

    companion object {
        // Values 2 to 5 do not clash with RESULT_CANCELED (0) or RESULT_OK (-1), so a caller can
        // tell cancel, create, modify, remove and verify apart.
        const val RESULT_CREATE = 0x2
        const val RESULT_MODIFY = 0x3
        const val RESULT_REMOVE = 0x4
        const val RESULT_VERIFY = 0x5
    }

    /**
     * Only T_1 gets the black key background; any other theme value gets the white one.
     */
    private fun getNumberBackground(themeEnum: ThemeManager.ThemeEnum): Drawable? {
        return if (themeEnum == ThemeManager.ThemeEnum.T_1) {
            ContextCompat.getDrawable(this, R.drawable.bg_password_setup_num_black)
        } else {
            ContextCompat.getDrawable(this, R.drawable.bg_password_setup_num_white)
        }
    }

    /**
     * A missing "passwordSetupType" extra falls back to VERIFY, the most restrictive mode, which
     * hides the back arrow and blocks the back key.
     */
    private fun init() {
        setupType = intent.getIntExtra("passwordSetupType", PasswordSetupType.VERIFY.ordinal)

        isBiometricActivated = Utils.getBooleanSet(this, "app_is_biometric_activated", false)

        // Hands the same type to the view model; the input states that the collector in
        // initObserver reacts to come from the view model.
        passwordViewModel.init(this, setupType)
    }

    private fun initListener() {
        // The back arrow cancels the flow; initView hides it in VERIFY mode, so this path is only
        // reachable for the other types.
        binding.ivBack.setOnClickListener {
            setResult(RESULT_CANCELED)
            finish()
        }
        // The outcome arrives asynchronously through requestVerifyCodeState, not as a return
        // value.
        binding.tvForgotPw.setOnClickListener {
            passwordViewModel.requestVerifyCode()
        }
        // The dialog gets two callbacks: one resends the code and one submits the typed code,
        // whose outcome comes back through checkVerifyCodeState.
        binding.tvVerifyCodeInput.setOnClickListener {
            DialogHelper.showCheckVerifyCodeDialog(
                this,
                { passwordViewModel.requestVerifyCode() },
                { passwordViewModel.checkVerifyCode(it) })
        }

        // Each key only forwards its digit; the activity keeps no input itself and redraws from
        // the list the view model emits.
        binding.tv0.setOnClickListener {
            passwordViewModel.enter(0)
        }

        binding.tv1.setOnClickListener {
            passwordViewModel.enter(1)
        }

        binding.tv2.setOnClickListener {
            passwordViewModel.enter(2)
        }

        binding.tv3.setOnClickListener {
            passwordViewModel.enter(3)
        }

        binding.tv4.setOnClickListener {
            passwordViewModel.enter(4)
        }

        binding.tv5.setOnClickListener {
            passwordViewModel.enter(5)
        }

        binding.tv6.setOnClickListener {
            passwordViewModel.enter(6)
        }

        binding.tv7.setOnClickListener {
            passwordViewModel.enter(7)
        }

        binding.tv8.setOnClickListener {
            passwordViewModel.enter(8)
        }

        binding.tv9.setOnClickListener {
            passwordViewModel.enter(9)
        }

        // This key erases rather than enters: it asks the view model to drop a digit, and the
        // shortened list comes back as a new state.
        binding.tvBack.setOnClickListener {
            passwordViewModel.remove()
        }
    }

    private fun initObserver() {
        // Runs again on every theme change, so colours switch without recreating the screen.
        ThemeManager.currentThemeLiveData.observe(this) {
            loadTheme(it)
        }
        // Launched straight in lifecycleScope, so collection continues while the activity is
        // stopped and ends only when it is destroyed.
        lifecycleScope.launch {
            passwordViewModel.pwInputState.collect { state ->
                when (state) {
                    is PasswordInputState.OnVerifyInput -> {
                        // In MODIFY the verify stage is asking for the current password, so the
                        // title is switched to the "old password" text.
                        if (setupType == PasswordSetupType.MODIFY.ordinal) {
                            binding.tvTitle.text = getString(R.string.password_setup_old_input_title)
                        }
                        updateUI(state.input)
                    }

                    PasswordInputState.OnVerifyFailed -> {
                        // An empty list blanks all four slots, so the user starts the verify entry
                        // again after the error toast.
                        updateUI(listOf())
                        Utils.showToastOnUiThread(this@PasswordSetupActivity, getString(R.string.password_setup_pw_check_error))
                    }


                    PasswordInputState.OnVerifySuccess -> {
                        // A successful PIN check ends REMOVE with RESULT_REMOVE; every other type,
                        // including MODIFY, gets RESULT_VERIFY here.
                        if (setupType == PasswordSetupType.REMOVE.ordinal) {
                            setResult(RESULT_REMOVE)
                            finish()
                        } else {
                            setResult(RESULT_VERIFY)
                            finish()
                        }
                    }



                    is PasswordInputState.OnFirstInput -> {
                        // The first entry of a new password; the same updateUI call redraws the
                        // digits typed so far.
                        binding.tvTitle.text = getString(R.string.password_setup_input_title)
                        updateUI(state.input)
                    }

                    is PasswordInputState.OnSecondInput -> {
                        // The second entry, which the view model compares against the first.
                        binding.tvTitle.text = getString(R.string.password_setup_double_check_title)
                        updateUI(state.input)
                    }

                    is PasswordInputState.OnDoubleCheckFailed -> {
                        // On a mismatch the slots are cleared and the toast is shown.
                        updateUI(listOf())
                        Utils.showToastOnUiThread(this@PasswordSetupActivity, getString(R.string.password_setup_pw_check_error))
                    }

                    is PasswordInputState.OnSuccess -> {
                        // The new password from state.result is saved under "app_password" before
                        // the result code is chosen. Only CREATE and MODIFY set a code; any other
                        // type finishes without setting one.
                        Utils.setStringSet(this@PasswordSetupActivity, "app_password", state.result)
                        when (setupType) {
                            PasswordSetupType.CREATE.ordinal -> setResult(RESULT_CREATE)
                            PasswordSetupType.MODIFY.ordinal -> setResult(RESULT_MODIFY)
                        }
                        finish()
                    }
                }
            }
        }
        // A Result of the code request: success shows the e-mail dialog with UserHelper.email plus
        // a waiting toast, and UnknownHostException shows the no-internet toast. Other exceptions
        // match no branch and show nothing.
        passwordViewModel.requestVerifyCodeState.observe(this) {
            when (val e = it.exceptionOrNull()) {
                null -> {
                    DialogHelper.showOneOptionWithThreeDialog(this,
                        getString(R.string.password_verify_24h),
                        getString(R.string.password_verify_checkMail),
                        UserHelper.email,
                        getString(R.string.password_verify_hint),
                        getString(R.string.confirm))
                    showToast(getString(R.string.password_verify_wait))
                }
                is UnknownHostException -> {
                    showToast(getString(R.string.errorNoInternet))
                }
            }
        }
        passwordViewModel.checkVerifyCodeState.observe(this) {
            when (val e = it.exceptionOrNull()) {
                null -> {
                    // getOrThrow cannot throw here, because exceptionOrNull has already returned
                    // null for this Result.
                    val result = it.getOrThrow()
                    when (result) {
                        VerifyCodeCheckResult.Success -> {
                            showToast(getString(result.resId))
                            // A valid code switches off both biometric unlock and password
                            // protection, then finishes without setting a result code of its own.
                            passwordViewModel.updateIsBiometricActivated(false)
                            passwordViewModel.updateIsPasswordProtectActivated(false)
                            finish()
                        }
                        VerifyCodeCheckResult.Failure, VerifyCodeCheckResult.RequestNotFound -> {
                            showToast(getString(result.resId))
                        }
                    }
                }
                is UnknownHostException -> {
                    showToast(getString(R.string.errorNoInternet))
                }
            }
        }
        // repeatOnLifecycle(RESUMED) restarts this block on every resume and cancels it on pause,
        // so the biometric prompt is shown again each time the activity comes back to the
        // foreground.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Biometric unlock replaces the PIN only when verifying or removing an existing password
                if (isBiometricActivated && (setupType == PasswordSetupType.REMOVE.ordinal || setupType == PasswordSetupType.VERIFY.ordinal)) {
                    biometricAuthUseCase.authenticate(
                        this@PasswordSetupActivity,
                        getString(R.string.password_setup_authenticate_title),
                        "",
                        getString(R.string.password_setup_authenticate_negative_btn)
                    )
                    // authenticationState is LiveData turned into a Flow. Error and Failed do
                    // nothing, so the PIN pad stays usable after a failed or dismissed prompt.
                    biometricAuthUseCase.authenticationState.asFlow().collect { authenticationState ->
                        when (authenticationState) {
                            is AuthenticationState.Error -> {

                            }
                            is AuthenticationState.Failed -> {

                            }
                            is AuthenticationState.Success -> {
                                // Success maps VERIFY to RESULT_VERIFY and REMOVE to
                                // RESULT_REMOVE, matching the two types the condition above
                                // allows.
                                when (setupType) {
                                    PasswordSetupType.VERIFY.ordinal -> setResult(RESULT_VERIFY)
                                    PasswordSetupType.REMOVE.ordinal -> setResult(RESULT_REMOVE)
                                }
                                finish()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only VERIFY changes the layout: it hides the back arrow and shows the forgot-password
     * section; other types keep the layout defaults.
     */
    private fun initView() {
        if (setupType == PasswordSetupType.VERIFY.ordinal) {
            binding.ivBack.visibility = View.GONE
            binding.clForgetPassword.visibility = View.VISIBLE
        }
    }

    /**
     * Every value except T_1 is styled with T_0's theme, while getNumberBackground still gets the
     * original enum. With T_1 both use T_1 resources; any other value gets T_0 colours and the
     * white key background.
     */
    private fun loadTheme(themeEnum: ThemeManager.ThemeEnum) {
        val theme: ITheme
        if (themeEnum == ThemeManager.ThemeEnum.T_1) {
            theme = themeEnum.theme
        } else {
            theme = ThemeManager.ThemeEnum.T_0.theme
        }
        // launchWhenStarted holds the view updates until the activity is at least STARTED, so a
        // theme emitted earlier is applied once the screen is visible.
        lifecycleScope.launchWhenStarted {
            binding.clTop.setBackgroundResource(theme.gradualStart)
            binding.tvTopBar.setTextColor(ResourcesHelper.getColor(this@PasswordSetupActivity, theme.textColorOnColorful))
            binding.ivBack.setColorFilter(ResourcesHelper.getColor(this@PasswordSetupActivity, theme.textColorOnColorful))
            binding.clContent.setBackgroundResource(theme.centralBg)
            binding.tvTitle.setTextColor(ResourcesHelper.getColor(this@PasswordSetupActivity, theme.textColorOnColorful))
            binding.etNumber1.setTextColor(ResourcesHelper.getColor(this@PasswordSetupActivity, theme.textColorOnColorful))
            binding.etNumber2.setTextColor(ResourcesHelper.getColor(this@PasswordSetupActivity, theme.textColorOnColorful))
            binding.etNumber3.setTextColor(ResourcesHelper.getColor(this@PasswordSetupActivity, theme.textColorOnColorful))
            binding.etNumber4.setTextColor(ResourcesHelper.getColor(this@PasswordSetupActivity, theme.textColorOnColorful))
            binding.bottomLine1.setBackgroundColor(ResourcesHelper.getColor(this@PasswordSetupActivity, theme.textColorOnColorful))
            binding.bottomLine2.setBackgroundColor(ResourcesHelper.getColor(this@PasswordSetupActivity, theme.textColorOnColorful))
            binding.bottomLine3.setBackgroundColor(ResourcesHelper.getColor(this@PasswordSetupActivity, theme.textColorOnColorful))
            binding.bottomLine4.setBackgroundColor(ResourcesHelper.getColor(this@PasswordSetupActivity, theme.textColorOnColorful))
            binding.tv0.background = getNumberBackground(themeEnum)
            binding.tv1.background = getNumberBackground(themeEnum)
            binding.tv2.background = getNumberBackground(themeEnum)
            binding.tv3.background = getNumberBackground(themeEnum)
            binding.tv4.background = getNumberBackground(themeEnum)
            binding.tv5.background = getNumberBackground(themeEnum)
            binding.tv6.background = getNumberBackground(themeEnum)
            binding.tv7.background = getNumberBackground(themeEnum)
            binding.tv8.background = getNumberBackground(themeEnum)
            binding.tv9.background = getNumberBackground(themeEnum)
            binding.tvBack.background = getNumberBackground(themeEnum)
            binding.tv0.setTextColor(ResourcesHelper.getColor(this@PasswordSetupActivity, theme.textColorOnColorful))
            binding.tv1.setTextColor(ResourcesHelper.getColor(this@PasswordSetupActivity, theme.textColorOnColorful))
            binding.tv2.setTextColor(ResourcesHelper.getColor(this@PasswordSetupActivity, theme.textColorOnColorful))
            binding.tv3.setTextColor(ResourcesHelper.getColor(this@PasswordSetupActivity, theme.textColorOnColorful))
            binding.tv4.setTextColor(ResourcesHelper.getColor(this@PasswordSetupActivity, theme.textColorOnColorful))
            binding.tv5.setTextColor(ResourcesHelper.getColor(this@PasswordSetupActivity, theme.textColorOnColorful))
            binding.tv6.setTextColor(ResourcesHelper.getColor(this@PasswordSetupActivity, theme.textColorOnColorful))
            binding.tv7.setTextColor(ResourcesHelper.getColor(this@PasswordSetupActivity, theme.textColorOnColorful))
            binding.tv8.setTextColor(ResourcesHelper.getColor(this@PasswordSetupActivity, theme.textColorOnColorful))
            binding.tv9.setTextColor(ResourcesHelper.getColor(this@PasswordSetupActivity, theme.textColorOnColorful))
            binding.tvBack.setColorFilter(ResourcesHelper.getColor(this@PasswordSetupActivity, theme.textColorOnColorful))
            binding.tvForgotPw.setTextColor(ResourcesHelper.getColor(this@PasswordSetupActivity, theme.textColorOnColorful))
            binding.tvVerifyCodeInput.setTextColor(ResourcesHelper.getColor(this@PasswordSetupActivity, theme.textColorOnColorful))
        }
    }

    /**
     * All four slots are cleared first, so a shorter list also erases old digits. For input [7,
     * 3], slots one and two show 7 and 3 and slots three and four stay blank; items past index 3
     * are ignored.
     */
    private fun updateUI(input: List<Int>) {
        binding.etNumber1.text = ""
        binding.etNumber2.text = ""
        binding.etNumber3.text = ""
        binding.etNumber4.text = ""

        input.forEachIndexed { index, i ->
            if (index == 0) {
                binding.etNumber1.text = i.toString()
            }
            if (index == 1) {
                binding.etNumber2.text = i.toString()
            }
            if (index == 2) {
                binding.etNumber3.text = i.toString()
            }
            if (index == 3) {
                binding.etNumber4.text = i.toString()
            }
        }

    }

    /**
     * In VERIFY mode the back key is ignored, so the screen can only be left through a successful
     * check or the forgot-password flow; other types fall through to the default back handling.
     */
    override fun onBackPressed() {
        if (setupType == PasswordSetupType.VERIFY.ordinal) return
        super.onBackPressed()
        setResult(RESULT_CANCELED)
    }

    /**
     * The order matters: init must set setupType and isBiometricActivated before initView,
     * initListener and initObserver read them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPasswordSetupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
        initView()
        initListener()
        initObserver()
    }
}
