/*
 * Inflates every XML file found under src/main/res/layout inside a plain AppCompatActivity, and
 * inflates each one again through DataBindingUtil to check its generated binding class. The file
 * list is read from disk relative to the working directory, so the tests must run from the module
 * root. The names are sorted, so failures come in a stable order.
 */
package ru.galvofen.customer

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.Modifier

/** Every layout of the app inflates with its theme, and each data-binding layout gets its own Impl with all views bound. */
@RunWith(RobolectricTestRunner::class)
class LayoutsTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    /**
     * File.list() returns null when the directory is missing; the !! then fails the class at once
     * rather than leaving the tests with an empty list to check.
     */
    private val names = File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }.sorted()

    /**
     * getIdentifier returns 0 for an unknown name; every name here comes from a file in the layout
     * directory.
     */
    private fun layoutId(name: String) = activity.resources.getIdentifier(name, "layout", activity.packageName)

    @Test
    fun everyLayoutInflates() {
        for (name in names) {
            val view = try {
                // A parent with attachToRoot false gives the root its layout params without adding
                // the view to that parent.
                LayoutInflater.from(activity).inflate(layoutId(name), FrameLayout(activity), false)
            } catch (e: Exception) {
                throw AssertionError("layout $name does not inflate", e)
            }
            assertNotNull(name, view)
        }
    }

    @Test
    fun everyDataBindingLayoutGetsItsImplWithEveryView() {
        var bound = 0
        for (name in names) {
            // DataBindingUtil.inflate returns null for a layout without a <layout> root, so such
            // layouts are skipped and not counted.
            val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), layoutId(name), FrameLayout(activity), false)
                ?: continue
            bound++
            val camel = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) }
            assertEquals(name, "${camel}BindingImpl", binding.javaClass.simpleName)
            // The bound fields are declared on the Impl's superclass. Only public final fields of
            // a View or nested binding type are checked, and each must be non-null.
            for (field in binding.javaClass.superclass.declaredFields) {
                if (!Modifier.isPublic(field.modifiers) || !Modifier.isFinal(field.modifiers)) continue
                if (!View::class.java.isAssignableFrom(field.type) && !ViewDataBinding::class.java.isAssignableFrom(field.type)) continue
                assertNotNull("$name: ${field.name}", field.get(binding))
            }
        }
        // This exact count catches a layout that silently stops being a data-binding one; adding
        // or removing a binding layout means changing it.
        assertEquals("data-binding layouts bound", 87, bound)
    }
}
