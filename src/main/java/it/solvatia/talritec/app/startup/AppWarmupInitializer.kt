package it.solvatia.talritec.app.startup

import android.content.Context

import androidx.startup.Initializer

import dagger.hilt.android.EntryPointAccessors

import it.solvatia.talritec.service.ServiceEntryPoints

/**
 * Resolves a few service entry points during app startup so they are created early.
 */
class AppWarmupInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        // Touching each binding forces Hilt to build it now rather than on first use; the returned
        // values are discarded.
        val points = EntryPointAccessors.fromApplication(context, ServiceEntryPoints::class.java)
        points.ioDispatcher()
        points.networkConfigRepository()
        points.mediator()
    }

    /**
     * No dependencies, so this can run before any other initializer.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = ArrayList()
}
