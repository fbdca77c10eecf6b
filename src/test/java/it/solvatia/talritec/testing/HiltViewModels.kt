/*
 * Lets Compose tests get ViewModels through hiltViewModel() without a generated Hilt graph. The
 * activity hands out a chain of reflection proxies as its component, and the innermost proxy
 * returns the test's own ViewModel factories. Build the activity with hiltStandIn, then wrap
 * content in WithHiltStandIn so the composition's context is that activity.
 */
package it.solvatia.talritec.testing

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
import javax.inject.Provider
import org.robolectric.Robolectric

/**
 * Stands in for Hilt's generated components, so that the routes' hiltViewModel() calls get the
 * ViewModels a test builds from the real graph.
 */
class HiltStandInActivity : ComponentActivity(), GeneratedComponentManager<Any> {
    /**
     * Keyed by ViewModel class. The proxies read this on every call, so a reassignment after the
     * component exists still takes effect.
     */
    var viewModels: Map<Class<*>, () -> ViewModel> = emptyMap()

    /**
     * Object methods are answered here so they never reach answer. Every other call is answered by
     * method name alone; its arguments are ignored.
     */
    private fun proxy(vararg names: String, answer: (String) -> Any?): Any =
        Proxy.newProxyInstance(javaClass.classLoader, names.map { Class.forName(it) }.toTypedArray()) { self, m, _ ->
            when (m.name) { "hashCode" -> System.identityHashCode(self); "equals" -> false; "toString" -> "stand-in"; else -> answer(m.name) }
        }

    private val component: Any by lazy {
        // getHiltViewModelMap wraps each factory in a Provider, so every get() builds a fresh
        // ViewModel; the other map getters return an empty map.
        val vmComponent = proxy(ViewModelComponent::class.java.name, GeneratedComponent::class.java.name,
            "dagger.hilt.android.internal.lifecycle.HiltViewModelFactory\$ViewModelFactoriesEntryPoint") { name ->
            if (name == "getHiltViewModelMap") viewModels.mapValues { (_, make) -> Provider { make() } } else emptyMap<Class<*>, Any>()
        }
        lateinit var builder: Any
        // Any call but build returns the builder itself, so chained setter calls keep going.
        // lateinit lets the lambda refer to the builder it is being assigned to.
        builder = proxy(ViewModelComponentBuilder::class.java.name) { if (it == "build") vmComponent else builder }
        proxy(GeneratedComponent::class.java.name, "dagger.hilt.android.internal.lifecycle.HiltViewModelFactory\$ActivityCreatorEntryPoint") {
            // Each key maps to true; any other method returns the builder, whose build yields the
            // proxy above.
            if (it == "getViewModelKeys") viewModels.keys.associateWith { true } else builder
        }
    }

    override fun generatedComponent(): Any = component
}

/**
 * The activity is only constructed; no lifecycle step runs.
 */
fun hiltStandIn(viewModels: Map<Class<*>, () -> ViewModel>) =
    Robolectric.buildActivity(HiltStandInActivity::class.java).get().also { it.viewModels = viewModels }

@Composable
fun WithHiltStandIn(activity: HiltStandInActivity, content: @Composable () -> Unit) =
    CompositionLocalProvider(LocalContext provides activity, content = content)
