package it.solvatia.talritec.app.startup

import android.content.Context
import android.os.Trace
import dagger.hilt.android.EntryPointAccessors
import it.solvatia.talritec.core.utils.StartupMetrics
import it.solvatia.talritec.service.ServiceEntryPoints

/**
 * Pre-resolves a few singletons from the Hilt graph inside a startup trace section,
 * so they already exist when they are first needed.
 */
internal object AppWarmup {

    /**
     * The getters are called only for their side effect of building those singletons; their return
     * values are discarded.
     */
    fun warmup(context: Context) {
        // The section name goes through truncateSectionName because Android trace section names
        // have a length limit.
        Trace.beginSection(StartupMetrics.truncateSectionName("startup:AppWarmupDeferred"))
        try {
            val entryPoints = EntryPointAccessors.fromApplication(
                context,
                ServiceEntryPoints::class.java,
            )
            entryPoints.ioDispatcher()
            entryPoints.networkConfigRepository()
            entryPoints.mediator()
        } finally {
            // endSection in finally keeps begin/end balanced even if resolving a dependency
            // throws.
            Trace.endSection()
        }
    }
}
