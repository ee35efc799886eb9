/*
 * Applies a chosen theme colour, or blocks it behind a VIP prompt. If a user who is not VIP picks
 * a VIP-only option, a two-button dialog opens and the method returns false. Otherwise the theme
 * is saved, the settings text is updated and the method returns true. The Boolean therefore tells
 * the caller whether the choice took effect.
 */
package com.zentetec.moneykeeper.view.activity

import android.content.Intent

import com.zentetec.moneykeeper.LoginActivity
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.helper.AnalyticsHelper
import com.zentetec.moneykeeper.helper.DialogHelper
import com.zentetec.moneykeeper.helper.UserHelper
import com.zentetec.moneykeeper.view.bottomSheetDialogFragment.VipFragment
import com.zentetec.moneykeeper.view.dialog.setting.SelectTopicColorDialog

class SelectTopicColorDialogListener(private val activity: SettingActivity): SelectTopicColorDialog.OnSelectOptionListener {
    override fun onSelectOption(
        index: Int,
        option: SelectTopicColorDialog.TopicOption,
        optionStr: String
    ): Boolean {
        if (option.requireVip && !UserHelper.isVip()) {
            DialogHelper.showTwoOptionDialog(
                activity,
                activity.getString(R.string.vip_title),
                activity.getString(R.string.vip_msg_theme_format, optionStr),
                activity.getString(R.string.txt_cancel),
                activity.getString(R.string.vip_update),
                object : DialogHelper.CustomDialogInterface {
                    override fun onCallback(isOK: Boolean) {
                        // Only the upgrade button acts. Users who are not logged in are sent to
                        // LoginActivity, and logged-in users get the VIP bottom sheet. Each path
                        // logs its own analytics event tagged "color".
                        if (isOK) {
                            if (!UserHelper.isLogin()) {
                                AnalyticsHelper.sendEventLog(activity, "login_page", "color")
                                val intent = Intent(activity, LoginActivity::class.java)
                                activity.startActivity(intent)
                            } else {
                                AnalyticsHelper.sendEventLog(activity, "subscribe_type", "color")

                                val vipFragment = VipFragment()
                                vipFragment.let { vip ->
                                    val fragmentManager = activity.supportFragmentManager
                                    val tmp = vip.isAdded
                                    if (!tmp) {
                                        vip.show(fragmentManager, "")
                                    }
                                }
                            }
                        }
                    }
                })
            // Returns before anything is saved, so the stored setting and the screen text keep the
            // previous theme.
            return false
        }else {
            AnalyticsHelper.sendEventLog(activity, "theme_success", "")

            activity.binding.systemOption3ContentText.text = optionStr
            // The theme is stored as the option's list index, and result code -1008 is set for
            // whoever started the settings screen.
            activity.viewModel.setSetting(activity, "app_theme", index.toString())
            activity.setResult(-1008)
            return true
        }
    }

    override fun onCancel() {

    }
}
