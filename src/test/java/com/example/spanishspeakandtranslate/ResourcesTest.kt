/*
 * Holds two smoke tests over generated UI code. ResourcesTest is parameterized over every
 * view-binding class found in the compiled databinding package. It inflates each one with a
 * started Home activity's inflater, so a layout that lacks a bound id or gives it another view
 * type fails. NavigationGraphTest visits every destination of the graph and then the actions of
 * the generated Directions classes. Each time it checks that the shown fragment is the
 * destination's class and has a view. Both classes stop Koin after each test.
 */
package com.example.spanishspeakandtranslate

import android.os.Looper
import android.view.LayoutInflater
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import com.example.spanishspeakandtranslate.ui.fragment.CropResultFragmentDirections
import com.example.spanishspeakandtranslate.ui.fragment.MoreFragmentDirections
import com.example.spanishspeakandtranslate.ui.fragment.OCRFragmentDirections
import com.example.spanishspeakandtranslate.ui.fragment.activities.HomeActivity
import java.io.File
import java.lang.reflect.InvocationTargetException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Every view binding of the app inflates its layout: each id it binds is there, with its type. */
@RunWith(ParameterizedRobolectricTestRunner::class)
class ResourcesTest(private val binding: Class<*>, @Suppress("unused") private val name: String) {
    companion object {
        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{1}")
        fun bindings(): List<Array<Any>> {
            // Lists the package as a directory on the test classpath; File(URI) needs a file: URI,
            // so this only works while the classes are not packed in a jar.
            val dir = File(ResourcesTest::class.java.classLoader!!
                .getResource("com/example/spanishspeakandtranslate/databinding")!!.toURI())
            // Sorting fixes the parameter order across runs; the file name without .class names
            // the class to load and also gives the test's display name through {1}.
            return dir.list()!!.filter { it.endsWith("Binding.class") }.sorted().map {
                val name = it.removeSuffix(".class")
                arrayOf(Class.forName("com.example.spanishspeakandtranslate.databinding.$name"), name)
            }
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun inflatesItsLayout() {
        // The started activity's inflater carries its theme, so layouts that use the app's theme
        // attributes resolve.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val inflate = binding.getMethod("inflate", LayoutInflater::class.java)
        // inflate is static, hence the null receiver; its failures arrive wrapped in
        // InvocationTargetException, and rethrowing the cause reports the real inflation error.
        val inflated = try {
            inflate.invoke(null, home.layoutInflater) as ViewBinding
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
        assertNotNull(inflated.root)
    }
}

/** Each destination of the navigation graph, and each action the Directions classes name, opens from Home. */
@RunWith(RobolectricTestRunner::class)
class NavigationGraphTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun everyDestinationOpensFromHome() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val nav = home.navController!!
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Runs pending main-looper work so the navigation commits. It then checks the destination
        // id, that the host's primary navigation fragment is the class the destination names, and
        // that its view was created.
        fun open(expected: Int) {
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(expected, nav.currentDestination!!.id)
            val shown = host.childFragmentManager.primaryNavigationFragment!!
            assertEquals((nav.currentDestination as FragmentNavigator.Destination).className, shown.javaClass.name)
            assertNotNull(shown.view)
        }
        assertEquals(R.id.homeFragment, nav.graph.startDestination)
        // The ids are compared as a whole set, so adding or removing a graph destination fails
        // here until this list changes too.
        val destinations = nav.graph.map { it.id }.toSet()
        assertEquals(
            setOf(
                R.id.homeFragment, R.id.translationFragment, R.id.dictionaryFragment, R.id.OCRFragment,
                R.id.cropResultFragment, R.id.cameraResultFragment, R.id.languagesFragment,
                R.id.moreFragment, R.id.notificationFragment
            ),
            destinations
        )
        // Each id is navigated to directly from wherever the previous step left the back stack.
        for (id in destinations) {
            nav.navigate(id)
            open(id)
        }

        // A Directions action is valid only from its own source destination, so the source is
        // opened first; the arguments set are those the actions declare.
        nav.navigate(R.id.OCRFragment)
        nav.navigate(OCRFragmentDirections.actionOCRFragmentToCropResultFragment().setInputCode("es").setOutputCode("en"))
        open(R.id.cropResultFragment)
        nav.navigate(
            CropResultFragmentDirections.actionCropResultFragmentToCameraResultFragment()
                .setInputString("hola").setOutputString("hello").setOutputCode("en")
        )
        open(R.id.cameraResultFragment)
        nav.navigate(R.id.moreFragment)
        nav.navigate(MoreFragmentDirections.actionMoreFragmentToLanguagesFragment())
        open(R.id.languagesFragment)
        nav.navigate(R.id.moreFragment)
        nav.navigate(MoreFragmentDirections.actionMoreFragmentToNotificationFragment())
        open(R.id.notificationFragment)
    }
}
