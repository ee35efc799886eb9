/*
 * Screen for backing up the app's database to a server and restoring it from there. onCreate
 * builds the view model and data binding, sets the auto-sync switch from the stored preference,
 * wires the click listeners, then follows theme changes to recolour the views. Manual upload calls
 * the backup helper at once. Restore fetches the list of server backups, shows them in a pick
 * dialog and restores the chosen id. Turning auto-sync off waits for a confirm dialog; cancelling
 * it sets the switch back from the preference.
 */
package com.zentetec.moneykeeper.view.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.databinding.ActivityDataBackUpBinding
import com.zentetec.moneykeeper.helper.AnalyticsHelper
import com.zentetec.moneykeeper.helper.DatabaseBackupRestoreHelper
import com.zentetec.moneykeeper.helper.DialogHelper
import com.zentetec.moneykeeper.helper.ResourcesHelper
import com.zentetec.moneykeeper.model.DialogModel
import com.zentetec.moneykeeper.theme.ITheme
import com.zentetec.moneykeeper.theme.ThemeActivity
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.view.dialog.setting.OffAutoSyncDialog
import com.zentetec.moneykeeper.view_model.activity.DataBackUpActivityViewModel
import kotlinx.coroutines.launch

class DataBackUpActivity : ThemeActivity(){

    lateinit var viewModel: DataBackUpActivityViewModel
    lateinit var binding: ActivityDataBackUpBinding
    private var theme: ITheme = ThemeManager.getTheme()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[DataBackUpActivityViewModel::class.java]
        binding = ActivityDataBackUpBinding.inflate(layoutInflater)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        setContentView(binding.root)
        // initView must run before initListener: setting the switch from the preference here fires
        // no listener, so no analytics event is sent and no dialog opens.
        initView()
        initObserver()
        initListener()

        // If the theme LiveData already holds a value, it is delivered once the activity starts,
        // so loadTheme also colours the screen at first launch.
        ThemeManager.currentThemeLiveData.observe(this, ::loadTheme)
    }

    private fun initListener() {
        binding.backLayout.setOnClickListener {
            // Leaving through the back button returns RESULT_CANCELED to the caller.
            setResult(RESULT_CANCELED)
            finish()
        }

        binding.manualLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                DatabaseBackupRestoreHelper.backUpToServer(this@DataBackUpActivity,true)
                // upload history tracking
                AnalyticsHelper.sendEventLog(this@DataBackUpActivity , "upload_history_history" , "manual_upload")
                AnalyticsHelper.sendEventLog(this@DataBackUpActivity , "upload_click" , "")
            }

        })

        // Switching on saves the preference at once, but switching off only opens a dialog; the
        // preference stays true until the user confirms.
        binding.autoSwitch.setOnCheckedChangeListener { _, isChecked ->
            when (isChecked) {
                true -> {
                    AnalyticsHelper.sendEventLog(this@DataBackUpActivity , "auto_upload_switch" , "on")
                    viewModel.setPrefAutoSync(this,true)
                }
                false -> {
                    AnalyticsHelper.sendEventLog(this@DataBackUpActivity , "auto_upload_switch" , "off")
                    showDialogOffAutoSync()
                }
            }
        }

        binding.recoverLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                AnalyticsHelper.sendEventLog(this@DataBackUpActivity , "restore_click" , "")

                // Runs in the activity's lifecycle scope, so it ends with the activity.
                this@DataBackUpActivity.lifecycleScope.launch {
                    val result = DatabaseBackupRestoreHelper.checkDbHistory()
                    // On failure nothing is shown and the pick dialog never opens.
                    if (result.exceptionOrNull() == null) {
                        // entries without an id or file name are skipped
                        val dialogModel: MutableList<DialogModel> = result.getOrThrow().data.databases.mapNotNull {
                            // The last path segment becomes the label, for example
                            // "backups/app.db" gives "app.db"; a path with no slash is used whole.
                            val name = it.filePath?.split("/")?.lastOrNull()
                            val id = it.id
                            if (name != null && id != null) {
                                DialogModel(name, id, "")
                            } else {
                                null
                            }
                        }.toMutableList()


                        // Tapping an entry hands its DialogModel, whose id is the server backup
                        // id, to restoreChosenDatabase.
                        DialogHelper.showRecycleAddDialog(
                            this@DataBackUpActivity,
                            getString(R.string.setting_db_choose),
                            dialogModel,
                            getString(R.string.txt_correct),
                            null,
                            false,
                            ::restoreChosenDatabase,
                            {},
                            false
                        )
                    }
                }
            }
        })
    }

    private fun restoreChosenDatabase(model: DialogModel) {
        // Launched in the view model's scope, not the activity's lifecycle scope, so it runs until
        // the view model is cleared; "android" is passed as the platform to the helper.
        viewModel.viewModelScope.launch {
            DatabaseBackupRestoreHelper.restoreFromServer(this@DataBackUpActivity , model.id , "android")
        }
    }
    private fun initObserver() {
    }

    private fun initView() {
        // Reads the stored auto-sync flag so the switch matches it when the screen opens.
        val isAutoSync = viewModel.getPrefAutoSync(this)
        binding.autoSwitch.isChecked = isAutoSync
    }

    /**
     * The parameter's theme shadows the field of the same name; only the passed theme is used
     * here. The header gets the theme's gradient resource, and the back icon and all four text
     * views get its text colour.
     */
    private fun loadTheme(themeEnum: ThemeManager.ThemeEnum) {
        val theme = themeEnum.theme

        binding.titleLayout.setBackgroundResource(theme.gradualStart)
        binding.allLayout.background =
            ResourcesHelper.getColorDrawable(this, theme.centralBg)
        binding.backIcon.drawable.setTint(
            ResourcesHelper.getColor(
                this,
                theme.textColor
            )
        );


        binding.titleText.setTextColor(
            ResourcesHelper.getColor(
                this,
                theme.textColor
            )
        )

        binding.autoTitleText.setTextColor(
            ResourcesHelper.getColor(
                this,
                theme.textColor
            )
        )

        binding.manualTitleText.setTextColor(
            ResourcesHelper.getColor(
                this,
                theme.textColor
            )
        )
        binding.recoverTitleText.setTextColor(
            ResourcesHelper.getColor(
                this,
                theme.textColor
            )
        )
    }

    private fun showDialogOffAutoSync() {
        // launchWhenStarted holds back showing the dialog until the activity is at least started.
        this.lifecycleScope.launchWhenStarted {
            val dialog = OffAutoSyncDialog(this@DataBackUpActivity,
                object : OffAutoSyncDialog.OnClickBtnListener {
                    // Only confirming writes false to the preference.
                    override fun onConfirm() {
                        viewModel.setPrefAutoSync(
                            this@DataBackUpActivity,
                            false
                        )
                    }

                    override fun onCancel() {
                        // The preference is still true after a cancel, so the switch is
                        // re-checked; this fires the change listener with true, which logs the
                        // "on" event and writes true again.
                        val isAutoSync = viewModel.getPrefAutoSync(this@DataBackUpActivity)
                        binding.autoSwitch.isChecked = isAutoSync
                    }
                }
            )
            dialog.show()
        }
    }

    companion object {
        /**
         * Simple class name, used as a tag for this screen.
         */
        val TAG: String = DataBackUpActivity::class.java.simpleName
    }
}
