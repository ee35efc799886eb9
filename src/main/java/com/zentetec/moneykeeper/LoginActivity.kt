/*
 * Runs the sign-in screen, where one form switches between email login and registration, with
 * extra Facebook and Google login buttons. Field edits, the checkbox and mode switches all call
 * setBtnLoginColor, which sets isLoginEnabled; the login button reads that flag to choose between
 * the view model's login and register calls. View-model LiveData then decides when to close: a
 * plain success finishes at once, while reported cloud backups first open a restore dialog whose
 * outcome arrives through restoreSuccess. A lifecycle-bound flow shows a progress dialog while the
 * view model reports loading, and theme changes recolor the views.
 */
package com.zentetec.moneykeeper

import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.zentetec.moneykeeper.databinding.ActivityLoginBinding
import com.zentetec.moneykeeper.helper.AnalyticsHelper
import com.zentetec.moneykeeper.helper.DatabaseBackupRestoreHelper
import com.zentetec.moneykeeper.helper.DialogHelper
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.helper.UserHelper
import com.zentetec.moneykeeper.theme.ThemeActivity
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.utils.Utils
import com.zentetec.moneykeeper.viewModel.CheckLoadingStatus
import com.zentetec.moneykeeper.viewModel.LoginViewModel
import kotlinx.coroutines.launch

class LoginActivity : ThemeActivity() {

    /**
     * Assigned in onCreate before any observer or listener is registered, so every callback below
     * can read it.
     */
    lateinit var loginBinding: ActivityLoginBinding
    lateinit var loginViewModel: LoginViewModel

    /**
     * True while the form shows the extra password field and the checkbox; setBtnLoginColor then
     * also requires both to be filled in.
     */
    var isRegisterMode = false
    /**
     * Derived state written only by setBtnLoginColor. The button is never actually disabled, so
     * taps while this is false are simply ignored.
     */
    var isLoginEnabled = false

    // 初始化
    private fun initView() {

    }

    private fun initListener() {
        loginBinding.clCross.setOnClickListener {
            finish()
        }
        // Switches the form into register mode. The same views are reset in reverse by
        // loginAccessText, so a new view must be handled in both handlers.
        loginBinding.registerText.setOnClickListener {
            loginBinding.cvPasswordAgain.visibility = View.VISIBLE
            loginBinding.clRegister.visibility = View.VISIBLE
            loginBinding.clNormal.visibility = View.GONE
            loginBinding.btnLogin.text = getString(R.string.txt_register)
            loginBinding.checkBox.visibility = View.VISIBLE
            loginBinding.btnFacebook.visibility = View.GONE
            loginBinding.btnGoogle.visibility = View.GONE
            loginBinding.clOr.visibility = View.GONE
            loginBinding.notifyText.text = getString(R.string.txt_login_notify_register)
            // Rebuilds the layout params and assigns them back so that the new 80 dp top margin
            // takes effect; the login-mode handler sets it to 0 again.
            val layoutParams = loginBinding.clEdittext.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = Utils.dpToPx(80)
            loginBinding.clEdittext.layoutParams = layoutParams
            isRegisterMode = true
            // The enable rule depends on the mode, so it is rechecked right after the mode flips.
            // Example: email and password filled in login mode gives enabled, and switching here
            // with an empty confirm field turns it disabled.
            setBtnLoginColor()
        }
        loginBinding.loginAccessText.setOnClickListener {
            loginBinding.cvPasswordAgain.visibility = View.GONE
            loginBinding.clRegister.visibility = View.GONE
            loginBinding.clNormal.visibility = View.VISIBLE
            loginBinding.btnLogin.text = getString(R.string.txt_login)
            loginBinding.checkBox.visibility = View.INVISIBLE
            loginBinding.btnFacebook.visibility = View.VISIBLE
            loginBinding.btnGoogle.visibility = View.VISIBLE
            loginBinding.clOr.visibility = View.VISIBLE
            loginBinding.notifyText.text = getString(R.string.txt_login_notify)
            val layoutParams = loginBinding.clEdittext.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = Utils.dpToPx(0)
            loginBinding.clEdittext.layoutParams = layoutParams
            isRegisterMode = false
            setBtnLoginColor()
        }
        // Each of the three text fields rechecks the rule on every keystroke. The unused callbacks
        // are required by the TextWatcher interface.
        loginBinding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                setBtnLoginColor()
            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })
        loginBinding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                setBtnLoginColor()
            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })
        loginBinding.etPasswordAgain.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                setBtnLoginColor()
            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })
        // Agreeing to the checkbox is part of the register-mode condition, so toggling it must
        // recompute the button state.
        loginBinding.checkBox.setOnCheckedChangeListener { _,_ ->
            setBtnLoginColor()
        }
        loginBinding.btnFacebook.setOnClickListener {
            AnalyticsHelper.sendEventLog(this, "login_type", "Facebook")
            loginViewModel.loginFromFB(this)
        }
        loginBinding.btnGoogle.setOnClickListener {
            AnalyticsHelper.sendEventLog(this, "login_type", "Google")
            loginViewModel.loginFromGoogle(this)
        }
        // Does nothing when isLoginEnabled is false. In register mode the two password fields must
        // match exactly before register is called; otherwise a short toast asks the user to check
        // them again, and no request is sent.
        loginBinding.btnLogin.setOnClickListener {
            if (isLoginEnabled && !isRegisterMode) {
                loginViewModel.login(this, loginBinding.etEmail.text.toString(), loginBinding.etPassword.text.toString())
            } else if (isLoginEnabled && isRegisterMode) {
                if (loginBinding.etPassword.text.toString() == loginBinding.etPasswordAgain.text.toString()) {
                    loginViewModel.register(this, loginBinding.etEmail.text.toString(), loginBinding.etPassword.text.toString())
                } else {
                    Toast.makeText(this, "兩行密碼不同請重新確認", Toast.LENGTH_SHORT).show()

                }
            }
        }
        loginBinding.serviceText.setOnClickListener {
            DialogHelper.showWebDialog(this, "https://www.ledger-app.example/copyright")
        }
        // Hands the password reset page to whatever app handles ACTION_VIEW for that URI, outside
        // this activity.
        loginBinding.forgetText.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.ledger-app.example/auth/default/reset-password"))
            startActivity(intent)
        }
    }

    // 監聽器
    private fun initObserver() {
        // The pair holds the cloud backup detail first and the cw backup detail second. Nothing
        // happens unless both are non-null and the user is logged in.
        loginViewModel.latestCouldDB.observe(this) {
            val cloudDbDetail = it.first
            val cwDbDetail = it.second

            if (cloudDbDetail != null && cwDbDetail != null && UserHelper.isLogin()) {
                // When both details report isEmpty(), no choice is offered, and login completes
                // with a toast, an analytics event and finish.
                if (cloudDbDetail.isEmpty() && cwDbDetail.isEmpty()) {
                    Toast.makeText(this, getString(R.string.txt_login_success), Toast.LENGTH_SHORT).show()
                    AnalyticsHelper.sendEventLog(this, "login_success", "")
                    finish()
                    return@observe
                }
                lifecycleScope.launch {
                    // getDatabaseDetail is called from a coroutine on the activity's scope, so the
                    // local detail is ready before the dialog compares all three.
                    val localDbDetail = loginViewModel.getDatabaseDetail(this@LoginActivity)
                    // The callback index picks the source: 0 keeps local data and finishes at
                    // once, 1 restores the cloud backup and 2 restores the cw backup. A missing id
                    // or os falls back to 0 or an empty string.
                    DialogHelper.showRestoreDbDialog(this@LoginActivity, cloudDbDetail, localDbDetail, cwDbDetail) { restoreIndex ->
                        when (restoreIndex) {
                            0 -> {
                                AnalyticsHelper.sendEventLog(this@LoginActivity, "login_success", "")
                                AnalyticsHelper.sendEventLog(this@LoginActivity, "login_restore_success", "local")
                                finish()
                            }
                            1 -> {
                                // The restore runs in viewModelScope rather than lifecycleScope,
                                // and the activity stays open until restoreSuccess posts a value.
                                loginViewModel.viewModelScope.launch {
                                    DatabaseBackupRestoreHelper.restoreFromServer(this@LoginActivity, cloudDbDetail.id ?: 0, cloudDbDetail.os ?: "")
                                }
                            }
                            2 -> {
                                loginViewModel.viewModelScope.launch {
                                    DatabaseBackupRestoreHelper.restoreCWFromServer(this@LoginActivity, cwDbDetail.id ?: 0, cwDbDetail.os ?: "")
                                }
                            }
                        }
                    }
                }
            }
        }
        // Null values are ignored. False logs the user out through the view model before closing,
        // so a failed restore does not leave the user signed in; true just closes.
        DatabaseBackupRestoreHelper.restoreSuccess.observe(this) {
            if (it!=null && UserHelper.isLogin()) {
                if (!it) {
                    loginViewModel.logoutMoney(this)
                }
                finish()
            }
        }
        // Closes on a true value only. False leaves the form open so the user can retry.
        loginViewModel.isLoginSuccess.observe(this) {
            if (it) {
                finish()
            }
        }
        lifecycleScope.launch {
            // Collection restarts each time the activity reaches STARTED and is cancelled when it
            // stops, so a new progress dialog is built for each run.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                val progressDialog = DialogHelper.setDownloadDialog(this@LoginActivity)
                try {
                    loginViewModel.checkLoadingStatusFlow.collect {
                        when (it) {
                            is CheckLoadingStatus.Loading -> progressDialog.show()
                            is CheckLoadingStatus.Success -> progressDialog.dismiss()
                            is CheckLoadingStatus.Failure -> progressDialog.dismiss()
                        }
                    }
                } finally {
                    // Runs when collection is cancelled by a stop or destroy, so a dialog shown
                    // during Loading is not left on screen.
                    progressDialog.dismiss()
                }
            }
        }
    }

    /**
     * Called from the theme observer in onCreate for each emitted theme, so it must set every
     * themed view each time rather than assume earlier colors.
     */
    private fun loadTheme(theme: ThemeManager.ThemeEnum) {
        val themeItem = theme.theme
        loginBinding.clAll.background = ResourcesHelper.getColorDrawable(this, themeItem.informationBg)
        loginBinding.viewLeftText.background = ResourcesHelper.getColorDrawable(this, themeItem.textColor)
        loginBinding.viewRightText.background = ResourcesHelper.getColorDrawable(this, themeItem.textColor)
        loginBinding.accountHaveText.setTextColor(ResourcesHelper.getColor(this, themeItem.textColor))
        loginBinding.loginAccessText.setTextColor(ResourcesHelper.getColor(this, themeItem.textColor))
        loginBinding.orText.setTextColor(ResourcesHelper.getColor(this, themeItem.textColor))
        loginBinding.notifyText.setTextColor(ResourcesHelper.getColor(this, themeItem.textColor))
        // The checkbox tint uses a color state list from the theme's hint resource, while the
        // other views use single colors.
        loginBinding.checkBox.buttonTintList =  ContextCompat.getColorStateList(this, themeItem.hint)
        loginBinding.crossImage.setColorFilter(ResourcesHelper.getColor(this, themeItem.textColor))
        loginBinding.logoImage.setImageDrawable(ResourcesHelper.getDrawableById(this, themeItem.loginTitle))
    }

    /**
     * Enabled needs non-empty email and password; register mode also needs a non-empty confirm
     * field and a checked box. Example: register mode with everything filled but the box unchecked
     * gives false and the gray style.
     */
    private fun setBtnLoginColor() {
        if (!loginBinding.etEmail.text.isNullOrEmpty() && !loginBinding.etPassword.text.isNullOrEmpty()
                && (!isRegisterMode || (!loginBinding.etPasswordAgain.text.isNullOrEmpty() && loginBinding.checkBox.isChecked))) {
            isLoginEnabled = true
            loginBinding.btnLogin.backgroundTintList = ColorStateList.valueOf(ResourcesHelper.getColor(this, R.color.line_login))
            loginBinding.btnLogin.setTextColor(ResourcesHelper.getColor(this, R.color.text_white))
        } else {
            isLoginEnabled = false
            loginBinding.btnLogin.backgroundTintList = ColorStateList.valueOf(ResourcesHelper.getColor(this, R.color.line_gray))
            loginBinding.btnLogin.setTextColor(ResourcesHelper.getColor(this, R.color.text_gray))
        }
    }

    /**
     * Each activity result goes to the view model before super, which started the Facebook and
     * Google logins with this activity as context.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        loginViewModel.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    // 初始化
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loginBinding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(loginBinding.root)
        // Obtained through ViewModelProvider, so the same instance is returned while this
        // activity's ViewModelStore lives, including across recreation.
        loginViewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        // Observers are attached before listeners so that LiveData callbacks are in place before
        // any user action can trigger a login.
        initObserver()
        initView()
        initListener()
        // LiveData delivers its current theme once this activity is started, so loadTheme also
        // runs for the initial theme without a separate call.
        ThemeManager.currentThemeLiveData.observe(this) {
            loadTheme(it)
        }
    }

}
