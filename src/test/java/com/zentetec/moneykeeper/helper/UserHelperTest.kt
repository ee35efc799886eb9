/*
 * Checks how the VIP state comes from subscription serials, both when a response arrives and when
 * the user and the subscription are read back from their cached strings. UserHelper holds the
 * current user as shared state, so logout clears it and both cached entries after each test.
 * serial sets only a serial's id and its end time, in seconds like now.
 */
package com.zentetec.moneykeeper.helper

import com.google.gson.Gson
import com.zentetec.backend.model.SubscribeResponse
import com.zentetec.moneykeeper.model.LoginType
import com.zentetec.moneykeeper.model.User
import com.zentetec.moneykeeper.utils.Utils
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UserHelperTest {
    private val context get() = RuntimeEnvironment.getApplication()
    private val now get() = Calendar.getInstance().timeInMillis / 1000

    private fun serial(id: Int, endAt: Long) = SubscribeResponse.Serial(null, endAt, null, id, null, null)

    private fun subscribe(vararg serials: SubscribeResponse.Serial) = SubscribeResponse(null, serials.toList(), 200)

    @After
    fun logout() {
        UserHelper.clearUser()
        Utils.setStringSet(context, "user", "")
        Utils.setStringSet(context, "vip", "")
    }

    @Test
    fun onlyAnUnexpiredMonthlyVipSerialMakesTheUserVip() {
        UserHelper.setUser(User("n", "e@x", "", "7", "", LoginType.NORMAL, moneyToken = "token"))
        // An id-32 serial ending an hour from now makes the user VIP and gives a shown VIP time
        // other than the placeholder.
        UserHelper.checkUserVip(context, subscribe(serial(32, now + 3600)))
        assertTrue(UserHelper.isVip)
        assertTrue(UserHelper.vipTimeStr != "---")

        // Once the id-32 serial has expired, an unexpired serial with id 11 does not keep VIP, and
        // the time goes back to "---".
        UserHelper.checkUserVip(context, subscribe(serial(32, now - 1), serial(11, now + 3600)))
        assertFalse(UserHelper.isVip())
        assertEquals("---", UserHelper.vipTimeStr)
    }

    @Test
    fun theCachedSubscriptionIsCheckedAgainWhenTheUserIsLoaded() {
        // isVip = true here is only the flag stored with the user, and the load below must
        // override it from the cached subscription.
        val user = User("n", "e@x", "", "7", "", LoginType.NORMAL, moneyToken = "token", isVip = true)
        Utils.setStringSet(context, "user", Gson().toJson(user))
        Utils.setStringSet(context, "vip", Gson().toJson(subscribe(serial(32, now - 60))))
        // Loading reads both cached strings and checks the subscription's end against the current
        // time.
        UserHelper.loadUserFromCache()
        assertTrue(UserHelper.isLogin)
        assertEquals("token", UserHelper.getMoneyToken())
        // The stored flag says VIP, but the subscription behind it has ended.
        assertFalse(UserHelper.isVip)

        // Replacing only the subscription with one ending a minute from now turns the same cached
        // user back into a VIP on the next load.
        Utils.setStringSet(context, "vip", Gson().toJson(subscribe(serial(32, now + 60))))
        UserHelper.loadUserFromCache()
        assertTrue(UserHelper.isVip)
    }
}
