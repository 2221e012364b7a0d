package de.gartania.share.mobile

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Modifier

/**
 * Every layout of the data binding mapper, in each of its variants, inflates through DataBindingUtil to the
 * binding class the mapper names for its tag, with every view field of that binding in place. A field may be
 * null in one variant only where the other variant has its view (the generated classes pass null there).
 */
@RunWith(RobolectricTestRunner::class)
class LayoutInflationTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun everyMappedLayoutInflatesToItsBindingWithItsViews() {
        @Suppress("UNCHECKED_CAST")
        val tags = Class.forName("de.gartania.share.mobile.DataBinderMapperImpl\$InnerLayoutIdLookup")
            .getDeclaredField("sKeys").apply { isAccessible = true }.get(null) as Map<String, Int>
        val failures = mutableListOf<String>()
        val nullFields = mutableMapOf<String, Set<String>>()
        for (land in listOf(false, true)) {
            RuntimeEnvironment.setQualifiers(if (land) "land" else "port")
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            for ((tag, layout) in tags.filterKeys { it.startsWith("layout-land/") == land }) {
                val name = tag.substringAfter('/').removeSuffix("_0")
                val expected = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } +
                    "Binding" + (if (land) "Land" else "") + "Impl"
                val binding = try {
                    DataBindingUtil.inflate<ViewDataBinding>(activity.layoutInflater, layout, null, false)
                } catch (e: Throwable) {
                    failures += "$tag: ${generateSequence(e) { it.cause }.last()}"; continue
                }
                if (binding?.javaClass?.simpleName != expected) {
                    failures += "$tag: ${binding?.javaClass?.simpleName} instead of $expected"; continue
                }
                val fields = binding.javaClass.superclass.declaredFields.filter {
                    Modifier.isPublic(it.modifiers) && !Modifier.isStatic(it.modifiers) &&
                        (View::class.java.isAssignableFrom(it.type) || ViewDataBinding::class.java.isAssignableFrom(it.type))
                }
                val nulls = fields.filter { it.get(binding) == null }.map { it.name }.toSet()
                nullFields[name] = nullFields[name]?.intersect(nulls) ?: nulls
            }
        }
        // a field null in every variant has no view at all
        nullFields.filterValues { it.isNotEmpty() }.forEach { (name, fields) -> failures += "$name: no view for $fields" }
        assertEquals("", failures.joinToString("\n"))
    }
}
