/*
 * Inflates every XML file under src/main/res/layout with the app theme, looking up each resource
 * id by file name. Failures are gathered as text, so a single assertion lists them all. A layout
 * carrying the data-binding root tag must produce the BindingImpl class built from its file name.
 * The number of such layouts is pinned at 47.
 */
package com.elvitec.tiyu.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.elvitec.tiyu.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Every layout of the app inflates; each data-binding layout inflates into its checked-in BindingImpl. */
@RunWith(RobolectricTestRunner::class)
class LayoutInflationTest {
    @Test
    fun everyLayoutInflatesAndEachBindingLayoutIntoItsImpl() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val failures = mutableListOf<String>()
        var bound = 0
        // The path is relative to the working directory; sorting by name keeps the failure list in
        // a stable order.
        for (file in File("src/main/res/layout").listFiles()!!.sortedBy { it.name }) {
            val name = file.name.removeSuffix(".xml")
            val id = context.resources.getIdentifier(name, "layout", context.packageName)
            try {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, id, FrameLayout(context), false)
                // Data binding tags the root of a processed layout as layout/<name>_0, which marks
                // the layouts expected to give a BindingImpl.
                if (file.readText().contains("android:tag=\"layout/${name}_0\"")) {
                    // For example, item_match_list becomes ItemMatchListBindingImpl.
                    val impl = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
                    if (binding?.javaClass?.simpleName != impl) failures += "$name: ${binding?.javaClass?.simpleName}, not $impl"
                    bound++
                } else if (binding == null) {
                    inflater.inflate(id, FrameLayout(context), false)
                }
            } catch (e: Exception) {
                failures += "$name: $e"
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
        // Adding or removing a binding layout has to change this count.
        assertEquals(47, bound)
    }
}
