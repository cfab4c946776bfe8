/*
 * Launches the app's launcher activity under Robolectric, lets the main looper and Room's threads
 * settle, then prints the activity's class and title and its visible view tree, one indented line
 * per view. The top-level settle() and request() serve other tests: settle() idles the looper
 * until a condition holds, and request() fakes a WebView main-frame GET.
 */
package app.garlatix.book_review

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest

/**
 * Starts the app as a launcher would, under Robolectric, and prints what its first screen shows
 * (README: the start command). Named so that the ordinary test run leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        // The !! throws if the manifest declares no launcher activity for this package.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() runs create, start, post-create, resume and visible, so the window is attached
        // before anything is printed.
        val activity = Robolectric.buildActivity(activityClass, intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)).setup().get()
        // Room reads the history on its own threads: give it a second.
        repeat(50) { settle(); Thread.sleep(20) }
        // With its default condition, settle() idles once and returns, so the loop above idles 50
        // times over about a second.
        println("${activity.javaClass.simpleName}: ${activity.title}")
        print(activity.window.decorView, "  ")
    }

    private fun print(view: View, indent: String) {
        if (!view.isShown) return
        // An id that the resources do not know makes getResourceEntryName throw, and runCatching
        // turns that into no suffix.
        val id = if (view.id > 0) runCatching { " #" + view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        println("$indent${view.javaClass.simpleName}$id$text")
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent  ")
    }
}

/** Runs the main looper until the condition holds, giving Room's background threads time (5 s at most). */
fun settle(condition: () -> Boolean = { true }) {
    repeat(250) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(20)
    }
}

/** A web view's request for the URL, as the WebView hands it to its client. */
fun request(url: String) = object : WebResourceRequest {
    override fun getUrl() = Uri.parse(url)
    override fun isForMainFrame() = true
    override fun isRedirect() = false
    override fun hasGesture() = true
    override fun getMethod() = "GET"
    override fun getRequestHeaders() = emptyMap<String, String>()
}
