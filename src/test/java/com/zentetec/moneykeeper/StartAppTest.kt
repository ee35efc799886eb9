/*
 * Starts the app as the launcher does, under Robolectric with native graphics. It draws the decor
 * view into a bitmap saved as a PNG, prints every visible non-blank text, and passes only if the
 * bottom navigation is shown.
 */
package com.zentetec.moneykeeper

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Starts the app as the launcher does: MyApplication, then MainActivity; saves a screenshot and prints the screen's texts. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartAppTest {

    @Test
    fun launcherStartsMainActivity() {
        assertTrue(RuntimeEnvironment.getApplication() is MyApplication)
        val activity = startMain()
        val root = activity.window.decorView
        // createBitmap throws for a zero width or height, so this relies on startMain having laid
        // the window out.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path comes from the screenshot system property, with target/screenshots as the
        // default; mkdirs creates missing folders.
        val file = File(System.getProperty("screenshot", "target/screenshots/main.png"))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val texts = mutableListOf<String>()
        collectTexts(root, texts)
        println("Screenshot: ${file.absolutePath}")
        println("Texts on the screen: $texts")
        // A missing view yields null, which ?: turns into a failed assertion rather than an
        // exception.
        assertTrue(activity.findViewById<View>(R.id.navi_main)?.isShown ?: false)
    }

    private fun collectTexts(view: View, texts: MutableList<String>) {
        // A view that is not shown ends the walk for its whole subtree, because isShown is false
        // under any hidden ancestor.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), texts)
    }
}
