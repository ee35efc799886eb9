/*
 * Decides whether to show the password verification screen and launches it from the application
 * context, reading the protection setting and login state on each call rather than caching them.
 */
package com.zentetec.moneykeeper

import android.content.Intent
import com.zentetec.moneykeeper.helper.UserHelper
import com.zentetec.moneykeeper.set_password.PasswordSetupActivity
import com.zentetec.moneykeeper.set_password.PasswordSetupType
import com.zentetec.moneykeeper.utils.Utils

class PasswordPromptCollector {

    /**
     * Opens the password verification screen when the flag is set, the user is logged in
     * and password protection is turned on.
     */
    suspend operator fun invoke(lastUsed: Boolean) {
        if (lastUsed) {
            // The false default means a setting that was never saved keeps the screen closed.
            val isProtectActivated = Utils.getBooleanSet(context = MyApplication.context, "app_is_pw_protect_activated", false)

            if (UserHelper.isLogin() && isProtectActivated) {
                // NEW_TASK is required because the start comes from a non-Activity context, and
                // CLEAR_TOP with SINGLE_TOP reuses an already open instance.
                Intent(MyApplication.context, PasswordSetupActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra("passwordSetupType", PasswordSetupType.VERIFY.ordinal)
                }.also {
                    MyApplication.context.startActivity(it)
                }
            }
        }
    }
}
