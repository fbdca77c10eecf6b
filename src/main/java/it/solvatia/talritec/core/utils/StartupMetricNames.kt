package it.solvatia.talritec.core.utils

/**
 * Nomi per [StartupMetrics.traceSection] (sezioni Perfetto / Studio Profiler).
 *
 * Regole: stringhe costanti, ASCII, niente concat con variabili.
 */
object StartupMetricNames {
    /**
     * Identificatori delle sezioni di trace dell'avvio.
     */
    object Trace {
        const val INSTALL_SPLASH_SCREEN = "startup:installSplashScreen"

        const val KM_EDGE_TO_EDGE = "startup:kmEdgeToEdge"

        const val KM_THEME = "startup:KmTheme"

        const val REMEMBER_KM_APP_STATE = "startup:rememberKmAppState"

        const val SET_CONTENT = "startup:setContent"

        /**
         * Names must stay constant literals; the profiler groups sections by exact name, so a
         * variable suffix would split one section into many.
         */
        const val ORDERS_SYNC_ON_RECONNECT_FIRST = "startup:OrdersSyncOnReconnect_first"
    }

    /** Valori per [StartupMetrics.logPhase]. */
    object Phase {
        /**
         * Phase values are passed to logPhase, which records nothing yet, so changing them has no
         * visible effect today.
         */
        const val MAIN_ON_CREATE = "main_onCreate"
        const val FIRST_DRAW = "first_draw"
        const val READY = "ready"

        const val DASHBOARD_SUCCESS = "dashboard_success"
    }

    /**
     * Nomi dei marker temporali dell'avvio.
     */
    object Mark {
        /**
         * Marker names come in start/end pairs per lifecycle callback; keep both names in step
         * when renaming one.
         */
        const val ACTIVITY_ON_CREATE_START = "t_activity_onCreate_start"
        const val ACTIVITY_ON_CREATE_END = "t_activity_onCreate_end"
        const val ACTIVITY_ON_START_START = "t_activity_onStart_start"
        const val ACTIVITY_ON_START_END = "t_activity_onStart_end"
        const val ACTIVITY_ON_RESUME_START = "t_activity_onResume_start"
        const val ACTIVITY_ON_RESUME_END = "t_activity_onResume_end"
        const val FIRST_FRAME_DRAWN = "t_first_frame_drawn"
    }
}
