/*
 * Lets the user choose between syncing an account and ignoring sync, then either opens the
 * sync-period screen or clears the stored sync setting. onCreate requires a SelectSyncSettingMode
 * extra, then builds the view model and binding, preselects an option and wires the observer and
 * click listeners. Clicks only update the view model's selectedOption. The observer redraws bold
 * text, the confirm label and the selection masks from that value, and confirm reads the same
 * value to decide what to do. The mode is passed on to the next screen unchanged.
 */
package com.zentetec.moneykeeper.view.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.zentetec.moneykeeper.databinding.ActivitySelectSyncAccountBinding
import com.zentetec.moneykeeper.theme.ITheme
import com.zentetec.moneykeeper.theme.ThemeActivity
import com.zentetec.moneykeeper.theme.ThemeManager
import com.zentetec.moneykeeper.view_model.activity.SelectSyncAccountViewModel

class SelectSyncOptionActivity : ThemeActivity() {
    companion object {
        val TAG: String = SelectSyncOptionActivity::class.java.simpleName
    }

    private lateinit var binding: ActivitySelectSyncAccountBinding
    private lateinit var viewModel: SelectSyncAccountViewModel
    private var theme: ITheme = ThemeManager.getTheme()
    /**
     * The Edit default is replaced in onCreate before any use; a missing extra throws instead of
     * falling back to it.
     */
    private var mode: SelectSyncSettingMode = SelectSyncSettingMode.Edit

    private fun completeAction(){
        // Nothing happens, and the screen stays open, while no option has been set.
        viewModel.selectedOption.value?.let { selectedOption ->
            when (selectedOption) {
                SelectSyncAccountViewModel.SelectOption.SyncAccount -> {
                    val intent = Intent(this, SelectSyncAccountPeriodActivity::class.java)
                    intent.putExtra(
                        "SelectSyncSettingMode",
                        mode
                    )
                    // The next screen answers whoever opened this one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                    startActivity(intent)
                }
                SelectSyncAccountViewModel.SelectOption.Ignored -> {
                    // Loads the stored setting, replaces its first three constructor values with
                    // null and saves it back.
                    SyncAccountSetting.load().copy(null, null, null).save()
                }
            }
            // Both branches close this screen. Ignoring reports success; after launching the next
            // step, that screen's result is the one reported.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun initDefaultData(){
        // In edit mode without a configured start time, syncing is preselected as ignored
        if ((mode == SelectSyncSettingMode.Edit) && (viewModel.currentSettingValue.startTimeStampInSecond == null)) {
            viewModel.updateSelectedOption(SelectSyncAccountViewModel.SelectOption.Ignored)
        } else {
            viewModel.updateSelectedOption(SelectSyncAccountViewModel.SelectOption.SyncAccount)
        }
    }

    private fun initListener(){
        binding.clAccount.setOnClickListener {
            viewModel.updateSelectedOption(SelectSyncAccountViewModel.SelectOption.SyncAccount)
        }
        binding.clIgnore.setOnClickListener {
            viewModel.updateSelectedOption(SelectSyncAccountViewModel.SelectOption.Ignored)
        }
        binding.clConfirm.setOnClickListener {
            completeAction()
        }
    }

    private fun initObserver(){
        viewModel.selectedOption.observe(this) { selectedOption ->
            binding.tvSelectAccount.setTypeface(null, Typeface.NORMAL)
            binding.tvIgnore.setTypeface(null, Typeface.NORMAL)

            when (selectedOption) {
                SelectSyncAccountViewModel.SelectOption.SyncAccount -> {
                    // The confirm label differs per option, signalling a further step for syncing
                    // versus finishing for ignore.
                    binding.tvConfirm.text = "下一步"
                    binding.tvSelectAccount.apply {
                        // Passing the view's current typeface keeps its font family and only adds
                        // bold.
                        setTypeface(typeface, Typeface.BOLD)
                    }
                    showSyncOptionMask()
                }
                SelectSyncAccountViewModel.SelectOption.Ignored -> {
                    binding.tvConfirm.text = "完成"
                    binding.tvIgnore.apply {
                        setTypeface(typeface, Typeface.BOLD)
                    }
                    showIgnoreOptionMask()
                }
            }
        }
    }

    private fun initView(){
        binding.clConfirm.apply {
            // Tints the confirm button's existing background drawable with the current theme's
            // button color resource.
            background.setTint(ContextCompat.getColor(this@SelectSyncOptionActivity, ThemeManager.getTheme().button))
        }
    }

    private fun showIgnoreOptionMask(){
        binding.llAccountSelectedMask.visibility = View.INVISIBLE
        binding.llIgnoreSelectedMask.visibility = View.VISIBLE
    }

    private fun showSyncOptionMask(){
        binding.llAccountSelectedMask.visibility = View.VISIBLE
        binding.llIgnoreSelectedMask.visibility = View.INVISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The mode is read before the view model and layout are created, so a missing extra fails
        // before anything is inflated.
        val modeExtra = intent.getParcelableExtra<SelectSyncSettingMode>("SelectSyncSettingMode")
        mode = modeExtra ?: throw IllegalArgumentException("SelectSyncSettingMode not passed from intent!")
        viewModel = ViewModelProvider(this).get(SelectSyncAccountViewModel::class.java)
        binding = ActivitySelectSyncAccountBinding.inflate(layoutInflater).apply {
            this.viewModel = this@SelectSyncOptionActivity.viewModel
            // Setting the lifecycle owner lets LiveData bound in the layout update the views
            // automatically.
            lifecycleOwner = this@SelectSyncOptionActivity
        }
        setContentView(binding.root)
        // The preselection is set before the observer is attached; LiveData hands its current
        // value to a new active observer, so the first draw still reflects it.
        initDefaultData()
        initView()
        initObserver()
        initListener()
    }
}
