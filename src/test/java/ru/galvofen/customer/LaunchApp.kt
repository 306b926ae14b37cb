package ru.galvofen.customer

import android.app.Activity
import android.app.Dialog
import android.app.Notification
import android.app.NotificationManager
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.android.volley.RequestQueue
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.Volley
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import ru.galvofen.customer.screens.splashScreen.SplashScreenActivity
import ru.galvofen.customer.services.FirebaseMessaging
import ru.galvofen.customer.stubs.server.StubServer
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger
import kotlin.system.exitProcess

/**
 * Not a test: starts the app under Robolectric the way a phone would (the backend stand-in from
 * stubs/server on a free loopback port, then the manifest's launcher activity) and acts for the user's
 * hand and the system, one command a line, from -Dscript=<file> (or the first argument) or stdin:
 *   tap <idName|text>   type <idName> <text>   back   nav <idName>   screen   shot <file.png>
 *   sms   push key=value key2=value2...   wait   scroll <idName> [n]   permission allow|deny   rotate
 * (lines starting with # are skipped)
 * After each command the main looper runs, with the clock going on, until the app is idle and its
 * requests have come back. Its name is outside Surefire's default includes, so `mvn test` skips it.
 * Run: mvn -q test -Dtest=LaunchApp -Dscript=docs/start-example.txt
 *  or: bash tools/start.sh < docs/start-example.txt   (commands typed or piped on standard input)
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
class LaunchApp {

    /** One activity of the task: [caller] started it with [requestCode] (-1: no result wanted). */
    private class Entry(val controller: ActivityController<out Activity>, val caller: Entry?, val intent: Intent, val requestCode: Int) {
        val activity: Activity get() = controller.get()
        var resumed = true
    }

    private val app = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<Entry>()
    private val inFlight = AtomicInteger()
    private var answeredPermissions: Any? = null

    @Test
    fun run() {
        val script = System.getProperty("script")?.takeIf { it.isNotBlank() }?.let(::File)
        val input = when {
            script != null -> if (script.isFile) script.bufferedReader() else return println("! no commands file ${script.absolutePath}")
            System.getProperty("surefire.test.class.path") != null -> return println("! Surefire gives no stdin: name the commands file with -Dscript=<file>")
            else -> System.`in`.bufferedReader()
        }
        open()
        input.useLines { lines -> lines.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }.forEach { exec(it) } }
        println("(end of commands)")
    }

    /** The user opens the app from the launcher. */
    fun open() {
        // A phone's spinner tells of a selection when it changes, at layout; Robolectric's would tell of every setSelection at once
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        // A phone has one Application a process; Robolectric makes one a test, while lifecycle keeps the first in a static
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        // and a new process starts on the home screen's first tab (HomeFragment keeps the last one in a static)
        ru.galvofen.customer.screens.bottomTabs.home.HomeFragment.TAB_TYPE = ru.galvofen.customer.screens.bottomTabs.home.HomeFragment.TabType.dashboard
        // Netmonet's tips pages come from the stand-in: no run calls the host that the code names
        App.requestQueue.stop()
        App.requestQueue = Volley.newRequestQueue(app, HurlStack(HurlStack.UrlRewriter { url ->
            url.replace("https://netmonet.co/", server!!.baseUrl.removeSuffix("/api") + "/")
        }))
        App.requestQueue.addRequestEventListener { _, event ->
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) inFlight.incrementAndGet()
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) inFlight.updateAndGet { maxOf(0, it - 1) }
        }
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashScreenActivity::class.java)
                .also { println("(no launcher activity resolved from the manifest; starting SplashScreenActivity)") }
        println("> (the user opens the app)")
        guarded { launch(launcher, -1) }
        settle()
    }

    /** Runs one command line and lets the app settle; returns what it printed (for the job tests). */
    fun exec(line: String): String {
        val out = System.out
        val printed = java.io.ByteArrayOutputStream()
        System.setOut(java.io.PrintStream(object : java.io.OutputStream() {
            override fun write(b: Int) { out.write(b); printed.write(b) }
        }, true))
        try {
            println("> $line")
            guarded { command(line.substringBefore(' '), line.substringAfter(' ', "").trim()) }
            settle()
        } finally {
            System.setOut(out)
        }
        return printed.toString()
    }

    /** The activity on top, for the job tests. */
    val activity: Activity get() = top().activity

    private fun command(cmd: String, arg: String) {
        when (cmd) {
            "tap" -> tap(arg)
            "type" -> {
                val v = find(root()) { idName(it) == arg.substringBefore(' ') } ?: fail("no view #${arg.substringBefore(' ')}")
                val edit = v as? EditText ?: find(v) { it is EditText } as EditText? ?: fail("#${idName(v)} holds no text field")
                if (!edit.isEnabled) fail("#${idName(v)} is disabled")
                edit.requestFocus()
                edit.setText(arg.substringAfter(' ', ""))
            }
            "back" -> dialogs().lastOrNull()?.onBackPressed() ?: top().activity.onBackPressed()
            "nav" -> {
                val nav = find(top().activity.window.decorView) { it is BottomNavigationView } as BottomNavigationView? ?: fail("no bottom navigation")
                val id = app.resources.getIdentifier(arg, "id", app.packageName)
                if (id == 0 || nav.menu.findItem(id) == null) fail("no navigation item #$arg")
                nav.selectedItemId = id
            }
            "screen" -> screen()
            "shot" -> shot(arg)
            "sms" -> println(server?.lastSmsCode ?: "(no SMS code issued yet)")
            "push" -> push(arg)
            "wait" -> Unit
            // the phone turns: the system recreates the activity on top from its saved state
            "rotate" -> top().controller.recreate()
            "scroll" -> {
                val (id, swipes) = arg.split(' ').let { it[0] to (it.getOrNull(1)?.toInt() ?: 100) }
                val v = find(root()) { idName(it) == id } ?: fail("no view #$id")
                // a finger's swipes, a screen at a time, until the list or scroll view shows its end (or that many)
                repeat(swipes) {
                    if (v.canScrollVertically(1)) v.scrollBy(0, v.height) else if (v.canScrollHorizontally(1)) v.scrollBy(v.width, 0) else return
                    shadowOf(Looper.getMainLooper()).idle()
                }
            }
            "permission" -> {
                val request = shadowOf(top().activity).lastRequestedPermission?.takeIf { it !== answeredPermissions } ?: fail("no permission request is open")
                val allow = when (arg) { "allow" -> true; "deny" -> false; else -> fail("permission allow|deny") }
                answeredPermissions = request
                request.requestedPermissions.let { if (allow) shadowOf(app).grantPermissions(*it) else shadowOf(app).denyPermissions(*it) }
                val result = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
                top().activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
            }
            else -> fail("unknown command '$cmd' (tap, type, back, nav, screen, shot, sms, push, wait, scroll, permission, rotate)")
        }
    }

    /** A finger on the view with that id name or text (or content description); else a menu item by id name or title. */
    private fun tap(arg: String) {
        val root = root()
        // a popup that is open (not modal) leaves the activity under it within reach
        val v = listOfNotNull(root, top().activity.window.decorView.takeIf { root !== it && dialogs().isEmpty() }).firstNotNullOfOrNull { r ->
            find(r) { idName(it) == arg } ?: find(r) { textOf(it).equals(arg, ignoreCase = true) }
        }
        if (v != null) {
            val target = under(v) ?: fail("'$arg' is not clickable")
            if (!target.isEnabled) fail("'$arg' is disabled")
            target.performClick()
            return
        }
        val (menu, item) = menuItems().firstOrNull { (_, item) -> idName(item.itemId) == arg || item.title?.toString().equals(arg, true) }
            ?: fail("nothing on the screen is '$arg'")
        if (!item.isEnabled) fail("menu item '$arg' is disabled")
        menu.performIdentifierAction(item.itemId, 0)
    }

    private fun push(arg: String) {
        val data = Bundle()
        Regex("""([\w.]+)=(.*?)(?=\s+[\w.]+=|$)""").findAll(arg).forEach { data.putString(it.groupValues[1], it.groupValues[2]) }
        val manager = app.getSystemService(NotificationManager::class.java)
        val before = shadowOf(manager).allNotifications.toList()
        val service = Robolectric.buildService(FirebaseMessaging::class.java).create()
        service.get().onMessageReceived(RemoteMessage(data))
        service.destroy()
        val posted = shadowOf(manager).allNotifications.lastOrNull { n -> before.none { it === n } }
        if (posted == null) return println("  (no notification was posted)")
        println("  notification \"${posted.extras.getCharSequence(Notification.EXTRA_TITLE)}\": \"${posted.extras.getCharSequence(Notification.EXTRA_TEXT)}\" - the user opens it")
        val intent = posted.contentIntent?.let { shadowOf(it).savedIntent } ?: fail("the notification opens nothing")
        launch(intent, -1)
    }

    // ---- the system: activities, results, time ----

    /** Starts the activity the intent names, above the current one, as the system would. */
    private fun launch(intent: Intent, requestCode: Int) {
        if (intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS) return println("  [the app asks for ${intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)?.joinToString()}: permission allow|deny]")
        val name = intent.component?.className
            ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.takeIf { it.packageName == app.packageName }?.name
            ?: return println("  [leaves the app: $intent${intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.let { " to open ${it.data ?: it}" } ?: ""}]")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(name, true, javaClass.classLoader) as Class<Activity>
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0) {
            val i = stack.indexOfLast { it.activity.javaClass == cls }
            if (i >= 0) stack.drop(i).forEach { it.activity.finish() }
        }
        val caller = stack.lastOrNull()
        val paused = caller?.takeIf { it.resumed }?.also { it.controller.pause(); it.resumed = false }
        val controller = try {
            Robolectric.buildActivity(cls, Intent(intent)).setup()
        } catch (e: Throwable) {
            paused?.let { it.controller.resume(); it.resumed = true }
            throw e
        }
        paused?.controller?.stop()
        stack += Entry(controller, caller, intent, requestCode)
        println("  [${cls.simpleName} started]")
    }

    /** Starts the activities the app started (Robolectric hands them out newest first), else closes the topmost finished one. */
    private fun follow(): Boolean {
        val started = generateSequence { shadowOf(app).nextStartedActivityForResult }.toList().asReversed()
        if (started.isNotEmpty()) return true.also { started.forEach { launch(it.intent, it.requestCode) } }
        val done = stack.lastOrNull { it.activity.isFinishing } ?: return false
        stack.remove(done)
        if (done.resumed) done.controller.pause()
        val below = stack.lastOrNull()?.takeIf { !it.resumed && !it.activity.isFinishing }
        below?.controller?.restart()
        val caller = done.caller
        println("  [${done.activity.javaClass.simpleName} finished]")
        if (done.requestCode >= 0 && caller != null && caller in stack) guarded {
            val result = shadowOf(done.activity)
            println("  [result ${result.resultCode} to ${caller.activity.javaClass.simpleName}]")
            shadowOf(caller.activity).receiveResult(done.intent, result.resultCode, result.resultIntent)
        }
        below?.let { it.controller.resume().topActivityResumed(true); it.resumed = true }
        if (done.resumed) done.controller.stop()
        done.controller.destroy()
        if (stack.isEmpty()) println("  [the app is closed]")
        return true
    }

    /** Runs the main looper, the clock going on with real time, until no request is in flight and nothing moved for 300 ms (at most 10 s). */
    private fun settle() {
        var quiet = 0
        repeat(200) {
            val moved = guarded {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                while (follow()) shadowOf(Looper.getMainLooper()).idle()
            }
            val paging = stack.lastOrNull()?.let { drawPagers(it.activity.window.decorView) } == true
            quiet = if (moved || paging || inFlight.get() > 0) 0 else quiet + 1
            if (quiet >= 6) return
            Thread.sleep(50)
        }
        println("  (still busy after 10 s: ${inFlight.get()} request(s) in flight)")
    }

    /** The frames a phone draws carry a pager's page change (a tapped tab) on to its end; true while a page still moves. */
    private fun drawPagers(v: View): Boolean {
        var moving = false
        if (v is ViewPager) v.scrollX.let { x -> v.computeScroll(); moving = v.scrollX != x }
        if (v is ViewGroup) for (i in 0 until v.childCount) moving = drawPagers(v.getChildAt(i)) || moving
        return moving
    }

    /** Runs [block]; prints what it threw and goes on. True if it threw or moved an activity. */
    private fun guarded(block: () -> Unit): Boolean {
        val size = stack.size
        val top = stack.lastOrNull()
        try {
            block()
        } catch (e: CommandError) {
            println("! ${e.message}")
            return true
        } catch (e: Throwable) {
            println("! $e")
            e.stackTrace.take(8).forEach { println("!     at $it") }
            generateSequence(e.cause) { it.cause }.forEach { println("! caused by $it\n!     at ${it.stackTrace.firstOrNull()}") }
            return true
        }
        return stack.size != size || stack.lastOrNull() !== top
    }

    private class CommandError(message: String) : Exception(message)

    private fun fail(message: String): Nothing = throw CommandError(message)

    // ---- what the user sees ----

    private fun top() = stack.lastOrNull() ?: fail("the app is closed")

    /** The open dialogs of the top activity, the topmost last. */
    private fun dialogs(): List<Dialog> {
        val activity = top().activity
        return ShadowDialog.getShownDialogs().filter { d ->
            d.isShowing && generateSequence(d.context) { (it as? ContextWrapper)?.baseContext }.any { it === activity }
        }
    }

    /** What a finger can reach: an open popup window, else the topmost dialog, else the activity. */
    private fun root(): View = popup() ?: dialogs().lastOrNull()?.window?.decorView ?: top().activity.window.decorView

    /** The content of the popup window (a drop-down menu) that is open, if any. */
    private fun popup(): View? = shadowOf(app).latestPopupWindow?.takeIf { it.isShowing }?.contentView
        // of the activity on top (one left open by a finished activity is gone with it)
        ?.takeIf { v -> generateSequence(v.context) { (it as? ContextWrapper)?.baseContext }.any { it === top().activity } }

    /** The items of the toolbar, action bar and bottom navigation menus, and of the options menu. */
    private fun menuItems(): List<Pair<Menu, MenuItem>> {
        val menus = views(root()).mapNotNull { v ->
            when (v) { is Toolbar -> v.menu; is ActionMenuView -> v.menu; is BottomNavigationView -> v.menu; else -> null }
        } + listOfNotNull(shadowOf(top().activity).optionsMenu)
        return menus.flatMap { m -> (0 until m.size()).map { m to m.getItem(it) } }.filter { it.second.isVisible }.toList()
    }

    /** What a finger on the middle of [v] presses: [v] or the nearest clickable parent, unless a clickable view beside
     *  them lies under that point (a word laid over its image button). */
    private fun under(v: View): View? {
        var x = v.left + v.width / 2
        var y = v.top + v.height / 2
        var c = v
        while (!c.isClickable) {
            val p = c.parent as? ViewGroup ?: return null
            (0 until p.childCount).map { p.getChildAt(it) }.lastOrNull { it !== c && it.isClickable && it.isShown && x in it.left until it.right && y in it.top until it.bottom }
                ?.let { return it }
            x += p.left - p.scrollX
            y += p.top - p.scrollY
            c = p
        }
        return c
    }

    /** Shown, and not pushed sideways out of its parent (the other pages of a pager); below the fold counts as reachable. */
    private fun reachable(v: View): Boolean {
        val parent = v.parent as? View ?: return v.isShown
        return v.isShown && (parent.width == 0 || v.right > parent.scrollX && v.left < parent.scrollX + parent.width)
    }

    /** The reachable views under [v], parents first; of the fragments stacked in one container, only the top one's. */
    private fun views(v: View): Sequence<View> = sequence {
        if (!reachable(v)) return@sequence
        yield(v)
        for (c in children(v)) yieldAll(views(c))
    }

    /** The children of [v]; of the fragments stacked in it, only the top one's view (the others are covered). */
    private fun children(v: View): List<View> {
        if (v !is ViewGroup) return emptyList()
        val children = (0 until v.childCount).map { v.getChildAt(it) }
        // a pager's pages are side by side, not stacked: the ones in view are all reachable
        val top = if (v is ViewPager) null else children.lastOrNull { it.getTag(androidx.fragment.R.id.fragment_container_view_tag) != null && it.visibility == View.VISIBLE }
        return children.filter { c -> top == null || c === top || c.getTag(androidx.fragment.R.id.fragment_container_view_tag) == null }
    }

    private fun find(v: View, test: (View) -> Boolean): View? = views(v).firstOrNull(test)

    private fun idName(id: Int): String? = if (id == View.NO_ID) null else runCatching { app.resources.getResourceEntryName(id) }.getOrNull()

    private fun idName(v: View) = idName(v.id)

    private fun textOf(v: View) = (v as? TextView)?.text?.toString()?.takeIf { it.isNotEmpty() } ?: v.contentDescription?.toString().orEmpty()

    private fun screen() {
        val activity = top().activity
        println("activity: ${activity.javaClass.simpleName}")
        (activity as? FragmentActivity)?.let { println("fragments: ${fragments(it.supportFragmentManager).ifEmpty { "-" }}") }
        dump(activity.window.decorView, "  ")
        dialogs().forEach { d ->
            println("dialog: ${d.javaClass.simpleName}")
            dump(d.window!!.decorView, "  ")
        }
        popup()?.let { println("popup:"); dump(it, "  ") }
    }

    private fun fragments(fm: FragmentManager): String = fm.fragments
        .filter { it.isVisible || (it as? DialogFragment)?.dialog?.isShowing == true }
        .joinToString(", ") { f -> f.javaClass.simpleName + fragments(f.childFragmentManager).let { if (it.isEmpty()) "" else "[$it]" } }

    /** The reachable views that have an id name, a text or a hint, indented by their nesting. */
    private fun dump(v: View, indent: String) {
        if (!reachable(v)) return
        val id = idName(v)
        val text = textOf(v)
        val hint = (v as? EditText)?.hint?.toString()
        var next = indent
        if (id != null || text.isNotEmpty() || hint != null) {
            println(buildString {
                append(indent).append(v.javaClass.simpleName)
                id?.let { append(" #").append(it) }
                if (text.isNotEmpty()) append(" \"").append(text.replace("\n", "\\n")).append('"')
                hint?.let { append(" hint=\"").append(it).append('"') }
                if (v is CompoundButton) append(if (v.isChecked) " [x]" else " [ ]")
                if (v.isClickable) append(" *")
                if (!v.isEnabled) append(" (disabled)")
            })
            next = "$indent  "
        }
        for (c in children(v)) dump(c, next)
    }

    /** The screen as the phone shows it: the activity, then each open dialog over it. */
    private fun shot(path: String) {
        if (path.isEmpty()) fail("shot <file.png>")
        val root = top().activity.window.decorView
        if (root.width == 0 || root.height == 0) fail("the screen is not laid out yet")
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        dialogs().forEach { d ->
            val window = d.window ?: return@forEach
            val attrs = window.attributes
            if (attrs.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor(Color.argb((attrs.dimAmount * 255).toInt(), 0, 0, 0))
            val dv = window.decorView
            val y = when (attrs.gravity and Gravity.VERTICAL_GRAVITY_MASK) { Gravity.TOP -> 0; Gravity.BOTTOM -> root.height - dv.height; else -> (root.height - dv.height) / 2 }
            canvas.save()
            canvas.translate(((root.width - dv.width) / 2).toFloat(), y.toFloat())
            dv.draw(canvas)
            canvas.restore()
        }
        val file = File(path).absoluteFile
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  saved $file (${bitmap.width}x${bitmap.height})")
    }

    companion object {
        /**
         * The backend stand-in; started before Robolectric creates App (@BeforeClass runs in the sandbox before the
         * test's setup), once per sandbox, as the app reads its address once; later classes get its seed state again.
         */
        var server: StubServer? = null
            private set

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server?.let { return it.reset() }
            val started = StubServer().start()
            server = started
            System.setProperty("galvofen.baseUrl", started.baseUrl)
            println("(backend stand-in at ${started.baseUrl})")
        }

        /** `java -cp <test classpath> ru.galvofen.customer.LaunchApp [script]` (tools/start.sh). */
        @JvmStatic
        fun main(args: Array<String>) {
            args.firstOrNull()?.let { System.setProperty("script", it) }
            val result = JUnitCore.runClasses(LaunchApp::class.java)
            result.failures.forEach { System.err.println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
