/*
 * Robolectric tests that inflate layouts the way the app does. One test checks that the setting
 * screen's binding comes from generated data-binding code and updates from its view model. The
 * other checks that DataBindingUtil returns nothing for a view-binding layout and that the
 * layout's own binding class still finds its views.
 */
package com.zentetec.moneykeeper

import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zentetec.moneykeeper.databinding.ActivityAccountBinding
import com.zentetec.moneykeeper.databinding.ActivitySettingBinding
import com.zentetec.moneykeeper.databinding.ActivitySettingBindingImpl
import com.zentetec.moneykeeper.view.activity.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Layouts inflated as the app does: data-binding ones through DataBindingUtil and the app's mapper, view-binding ones by their binding class. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DataBindingTest {

    @Test
    fun theSettingScreensDataBindingShowsTheEmailItsViewModelHolds() {
        // setup() moves the activity through create, start and resume. Idling the main looper then
        // runs the work they posted, so the binding is ready.
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val binding = setting.binding
        assertTrue(binding is ActivitySettingBindingImpl)
        // findBinding, called on a child view, returns the binding tied to the root, so this shows
        // it is the same object.
        assertSame(binding, DataBindingUtil.findBinding<ActivitySettingBinding>(binding.emailStandardText))
        assertSame(binding.emailStandardText, binding.root.findViewById(R.id.email_standard_text))
        setting.viewModel.emailData.value = "someone@example.com"
        // Runs the pending binding expressions now instead of waiting for the next frame; both
        // email texts are bound to the same emailData.
        binding.executePendingBindings()
        assertEquals("someone@example.com", binding.emailStandardText.text.toString())
        assertEquals("someone@example.com", binding.emailVipText.text.toString())
    }

    @Test
    fun aViewBindingLayoutIsNotServedByTheMapperAndBindsByItsIds() {
        val inflater = Robolectric.buildActivity(SettingActivity::class.java).setup().get().layoutInflater
        // activity_account has no data-binding layout tag, so the mapper has no binding for it and
        // inflate returns null.
        assertNull(DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.activity_account, null, false))
        // View binding names fields after the view ids in camel case, so rv_account becomes
        // rvAccount.
        val account = ActivityAccountBinding.inflate(inflater)
        assertSame(account.rvAccount, account.root.findViewById(R.id.rv_account))
        assertSame(account.clAdd, account.root.findViewById(R.id.cl_add))
    }
}
