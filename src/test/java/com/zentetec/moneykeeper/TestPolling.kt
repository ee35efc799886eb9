package com.zentetec.moneykeeper

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.helper.UserHelper
import com.zentetec.moneykeeper.utils.Utils
import com.zentetec.moneykeeper.viewModel.LoginViewModel
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Runs step and then get, up to tries times, until get gives a value; background work (Room, the
 * stand-in server) runs in the 10 ms between tries.
 */
fun <T : Any> pollFor(what: String, tries: Int = 400, step: () -> Unit, get: () -> T?): T {
    repeat(tries) {
        step()
        runCatching(get).getOrNull()?.let { return it }
        Thread.sleep(10)
    }
    throw AssertionError("timed out waiting for $what")
}

/** Runs the main looper's due tasks. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Idles the main looper until get gives a value; background Room work runs meanwhile. */
fun <T : Any> waitFor(what: String, get: () -> T?): T = pollFor(what, step = ::idle, get = get)

/**
 * Runs 100 ms of the main looper's clock at a time until condition holds, for up to 600 rounds;
 * for the server's answers, which come on other threads.
 */
fun waitUntil(condition: () -> Boolean) {
    repeat(600) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (condition()) return
        Thread.sleep(20)
    }
    fail("timed out; last toast: ${ShadowToast.getTextOfLatestToast()}")
}

/** The intent the launcher starts the app with. */
fun launcherIntent(): Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
    .setClassName(RuntimeEnvironment.getApplication(), MainActivity::class.java.name)

/** Opens MainActivity as the launcher does. */
fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java, launcherIntent()).setup().get().also { idle() }

/** The activity that from started last, which must be of class cls. */
fun started(from: Activity, cls: Class<*>): Intent =
    shadowOf(from).nextStartedActivity.also { assertEquals(cls.name, it.component?.className) }

/** The next activity of class cls that from starts, skipping others, waiting while step runs. */
fun nextStarted(from: ContextWrapper, cls: Class<*>, step: () -> Unit = ::idle): Intent =
    pollFor(cls.simpleName, step = step) { generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == cls.name } }

/** The list's row at position, after laying the list out. */
fun rowView(list: RecyclerView, position: Int): View? {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 2000)
    return list.findViewHolderForAdapterPosition(position)?.itemView
}

/** The list's row whose texts include text, once it is there. */
fun row(list: RecyclerView, text: String): View = waitFor("row $text") {
    (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { i ->
        list.scrollToPosition(i)
        rowView(list, i)?.takeIf { texts(it).contains(text) }
    }
}

/** The texts that are not blank in view and its children. */
fun texts(view: View): List<String> {
    val out = mutableListOf<String>()
    fun walk(v: View) {
        if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(view)
    return out
}

/** Whether the whole height of view is on the screen, not scrolled or pushed out of it. */
fun fullyShown(view: View): Boolean = Rect().let { view.getGlobalVisibleRect(it) && it.height() == view.height }

/** Sets a setting as the setting screen does: its row, then its preference. */
fun setting(key: String, value: String) {
    val app = RuntimeEnvironment.getApplication()
    runBlocking { AppDatabase(app).settingDao.updateValue(key, value) }
    Utils.setStringSet(app, key, value)
}

/** The password of the members that tests register. */
const val PASSWORD = "secret1"

/** An email that no member has yet. */
fun newEmail() = "m${System.nanoTime()}@example.com"

/** Signs in on the server directly, as another device would; returns the status. */
fun signIn(email: String): Int = (URL(ServerUrls.moneyUrl + "/cwmoney-api/members/login").openConnection() as HttpURLConnection).run {
    requestMethod = "POST"
    doOutput = true
    setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
    outputStream.use { it.write("email=$email&password=$PASSWORD".toByteArray()) }
    responseCode
}

/** Registers a new member and logs in through the login view model, as the login page does; returns the email. */
fun logIn(): String {
    val app = RuntimeEnvironment.getApplication()
    val email = newEmail()
    LoginViewModel().register(app, email, PASSWORD)
    // Registration answers in the background: the member exists once the server lets it sign in.
    waitUntil { signIn(email) == 200 }
    LoginViewModel().login(app, email, PASSWORD)
    waitUntil { UserHelper.isLogin }
    return email
}
