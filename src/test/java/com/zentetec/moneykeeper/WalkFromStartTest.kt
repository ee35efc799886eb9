package com.zentetec.moneykeeper

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.zentetec.moneykeeper.view.activity.SettingActivity
import com.zentetec.moneykeeper.view.view.SideSheetView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Walks the ways in from the start by touches on a 360x740 dp phone: the first-run hint into booking and its
 * pages, the four tabs, the drawer with its rows and the login screen. On each screen every control (a view with a
 * click listener) must have a size, lie on the screen or in a list or scroll view, and be what a touch at its centre
 * reaches.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class WalkFromStartTest {
    private val faults = mutableListOf<String>()

    /** Runs a second of the main looper, drawing root's window each 100 ms, as the drawer's slide moves on drawing. */
    private fun settle(root: View? = null) = repeat(10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        root?.takeIf { r -> r.width > 0 }?.let { r -> r.draw(Canvas(Bitmap.createBitmap(r.width, r.height, Bitmap.Config.ARGB_8888))) }
    }

    private fun shown(root: View): List<View> =
        if (!root.isShown) emptyList() else listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it)) } } ?: emptyList())

    private fun screenRect(v: View) = IntArray(2).also(v::getLocationOnScreen).let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }

    /** The clickable view that a touch at x, y goes to: the deepest one there, the topmost child first. */
    private fun hit(v: View, x: Int, y: Int): View? {
        if (v.visibility != View.VISIBLE || !screenRect(v).contains(x, y)) return null
        (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt).withIndex()
            .sortedWith(compareBy({ -it.value.z }, { -it.index })).firstNotNullOfOrNull { hit(it.value, x, y) }?.let { return it } }
        return v.takeIf { it.isClickable || it.hasOnClickListeners() }
    }

    private fun scrollers(v: View): List<View> = generateSequence(v.parent as? View) { it.parent as? View }
        .filter { it is RecyclerView || it is NestedScrollView || it is android.widget.ScrollView }.toList()

    /** Records each control under root that is 0 px, off the screen, or that a touch at its centre misses. */
    private fun check(screen: String, root: View) {
        val window = screenRect(root.rootView)
        // A text that code left blank (an unbound barcode) has nothing to show or copy.
        for (v in shown(root).filter { it.hasOnClickListeners() && it.isEnabled && (it as? TextView)?.text?.isEmpty() != true }) {
            val name = "$screen: " + runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault(v.javaClass.simpleName)
            val r = screenRect(v)
            val scrollers = scrollers(v)
            val reached by lazy { hit(root.rootView, r.centerX(), r.centerY()) }
            when {
                v.width == 0 || v.height == 0 -> faults.add("$name is 0 px")
                scrollers.isEmpty() && !window.contains(r) -> faults.add("$name lies off the screen at $r")
                (scrollers.map(::screenRect) + window).any { !it.contains(r.centerX(), r.centerY()) } -> Unit // scrolled out of sight; reached by scrolling
                generateSequence(reached) { it.parent as? View }.none { it === v } -> faults.add("$name is covered by $reached")
            }
        }
    }

    private fun touch(v: View) {
        val r = screenRect(v)
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, r.exactCenterX(), r.exactCenterY(), 0))
        settle(v.rootView)
    }

    private fun view(a: Activity, id: Int) = shown(a.window.decorView).first { it.id == id }

    private fun <A : Activity> open(from: Activity, cls: Class<A>): A =
        Robolectric.buildActivity(cls, started(from, cls)).setup().get().also { settle(); check(cls.simpleName, it.window.decorView) }

    @Test
    fun everyControlOnTheWaysInHasASizeAndTakesATouch() {
        val main = startMain().also { settle() }
        touch(view(main, R.id.btn_add)) // the first-run hint, around the add button, opens booking
        val booking = open(main, BookingActivity::class.java)
        val tabs = view(booking, R.id.tab_layout) as TabLayout
        for (i in 0 until tabs.tabCount) {
            touch(tabs.getTabAt(i)!!.view)
            check("booking page $i", booking.window.decorView)
        }
        for (tab in listOf(R.id.nav_account, R.id.nav_report, R.id.nav_invoice)) {
            touch(view(main, tab))
            check(main.resources.getResourceEntryName(tab), main.window.decorView)
        }
        touch(view(main, R.id.cl_3dots))
        val menu = ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }
        check("invoice menu", menu.window!!.decorView)
        menu.dismiss()
        touch(view(main, R.id.nav_home))
        val sideRows = listOf(R.string.layer_regular to RegularActivity::class.java, R.string.layer_project to ProjectActivity::class.java,
            R.string.layer_budget to BudgetActivity::class.java, R.string.layer_category to CategoryActivity::class.java,
            R.string.layer_set to SettingActivity::class.java)
        for ((title, cls) in sideRows) {
            touch(view(main, R.id.btn_drawer))
            val list = view(main, R.id.rv_side_item) as RecyclerView
            if (cls == RegularActivity::class.java) check("drawer", list.parent as View)
            list.scrollToPosition((list.parent as SideSheetView).titles.indexOf(title))
            settle()
            touch(shown(list).first { it.hasOnClickListeners() && texts(it).contains(main.getString(title)) })
            open(main, cls)
        }
        touch(view(main, R.id.btn_drawer))
        touch(view(main, R.id.iv_profile))
        open(main, LoginActivity::class.java)
        assertEquals("", faults.joinToString("\n"))
    }
}
