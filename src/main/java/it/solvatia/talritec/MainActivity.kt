/*
 * Hosts the Compose UI and drives the visible startup sequence. The splash stays up until the
 * first frame is drawn and the view model state lets it go; then an exit animation removes it and
 * flags splashGoneFlow. Startup markers are recorded around the lifecycle callbacks. While the
 * activity is STARTED, language sync runs at once, and warmup, service binding and order sync wait
 * until the activity is ready (first frame plus UI state). The content shows nothing, the start-up
 * wizard, or the KmApp shell, depending on the stored configuration.
 */
package it.solvatia.talritec

import android.graphics.Color
import android.os.Bundle
import android.os.Trace
import android.widget.ImageView
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.core.os.trace
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.metrics.performance.JankStats
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import it.solvatia.talritec.app.startup.AppWarmup
import it.solvatia.talritec.app.startup.OneShotSuspendAction
import it.solvatia.talritec.app.startup.launchAfterMainActivityReady
import it.solvatia.talritec.app.ui.KmApp
import it.solvatia.talritec.app.ui.SplashAnimator
import it.solvatia.talritec.app.ui.rememberKmAppState
import it.solvatia.talritec.app.util.StartupRecorder
import it.solvatia.talritec.app.util.isSystemInDarkTheme
import it.solvatia.talritec.core.data.repository.preferences.AppConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.UiConfigRepository
import it.solvatia.talritec.core.designsystem.theme.KmTheme
import it.solvatia.talritec.core.models.app.AppConfig
import it.solvatia.talritec.core.utils.StartupMetrics
import it.solvatia.talritec.features.messages.MessagesViewModel
import it.solvatia.talritec.features.startup.wizard.navigation.StartUpWizardWrapperUi
import it.solvatia.talritec.network.client.ClientContext
import it.solvatia.talritec.network.common.ConnectionStateStore
import it.solvatia.talritec.network.common.WsConnectionStatusStore
import it.solvatia.talritec.service.ServiceCoordinator
import it.solvatia.talritec.service.serviceBindingModes
import it.solvatia.talritec.sync.OrdersSyncOnReconnect
import it.solvatia.talritec.sync.SyncUiStateStore
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Splash fade-out tuning (~300 ms).
private const val SPLASH_FADE_OUT_DURATION_MS = 300L
private const val SPLASH_FADE_OUT_ALPHA = 0f

// System bar scrims: light scrim is the near-white scrim (0xE6FFFFFF) and dark scrim the
// translucent dark scrim (0x801B1B1B).
private const val LIGHT_SCRIM_ALPHA = 0xE6
private const val LIGHT_SCRIM_CHANNEL = 0xFF
private const val DARK_SCRIM_ALPHA = 0x80
private const val DARK_SCRIM_CHANNEL = 0x1B

/**
 * Packed ARGB ints built once from the constants above and used as the navigation-bar scrims in
 * applyEdgeToEdge.
 */
private val lightScrim: Int =
    Color.argb(LIGHT_SCRIM_ALPHA, LIGHT_SCRIM_CHANNEL, LIGHT_SCRIM_CHANNEL, LIGHT_SCRIM_CHANNEL)
private val darkScrim: Int =
    Color.argb(DARK_SCRIM_ALPHA, DARK_SCRIM_CHANNEL, DARK_SCRIM_CHANNEL, DARK_SCRIM_CHANNEL)

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    @Inject lateinit var coordinator: ServiceCoordinator

    @Inject lateinit var clientContext: ClientContext

    @Inject lateinit var appConfigRepository: AppConfigRepository

    @Inject
    lateinit var ordersSyncOnReconnect: OrdersSyncOnReconnect

    @Inject
    lateinit var wsConnectionStatusStore: WsConnectionStatusStore

    @Inject
    lateinit var connectionStateStore: ConnectionStateStore

    @Inject
    lateinit var syncUiStateStore: SyncUiStateStore

    @Inject
    lateinit var lazyStats: Lazy<JankStats>

    @Inject
    lateinit var startupRecorder: StartupRecorder

    @Inject
    lateinit var uiConfigRepository: UiConfigRepository

    // Activity-scoped view models, created on first access. The splash condition and the
    // composables all read the same instance.
    private val mainViewModel: MainViewModel by viewModels()
    private val messagesViewModel: MessagesViewModel by viewModels()

    // Turns true in recordFirstFrame. Each launchAfterMainActivityReady call is handed it as a
    // gate.
    private val firstFrameDrawnFlow = MutableStateFlow(false)
    // Set by either splash exit branch. Tips are shown only after it turns true.
    private val splashGoneFlow = MutableStateFlow(false)
    // Kept as a field, so every STARTED cycle hands the same instance to the gated launcher. The
    // warmup itself runs on Dispatchers.Default, off the main thread.
    private val deferredWarmup = OneShotSuspendAction {
        withContext(Dispatchers.Default) {
            AppWarmup.warmup(applicationContext)
        }
    }

    // Mirrors firstFrameDrawnFlow as a plain boolean for the synchronous keep-on-screen condition.
    // @Volatile makes the write in recordFirstFrame visible to whichever thread evaluates it.
    @Volatile
    private var firstFrameDrawn = false

    // installSplashScreen runs before super.onCreate, as the splash-screen library requires. Every
    // Trace.beginSection here is paired with endSection in a finally block, so an exception cannot
    // leave a section open.
    override fun onCreate(savedInstanceState: Bundle?) {
        val beforeOnCreateMs = StartupMetrics.elapsedRealtimeSinceStart()
        val splashScreen = try {
            Trace.beginSection(StartupMetrics.truncateSectionName("startup:installSplashScreen"))
            installSplashScreen()
        } finally {
            Trace.endSection()
        }
        // Both branches remove the splash view and then set splashGoneFlow. Either way, the tips
        // gate opens only once the splash has actually left.
        splashScreen.setOnExitAnimationListener { splashScreenViewProvider ->
            // The icon view may be missing or not an ImageView; treat that as no icon.
            val splashIcon =
                runCatching { splashScreenViewProvider.iconView as? ImageView }.getOrNull()

            if (splashIcon != null) {
                SplashAnimator.run(splashIcon) {
                    splashScreenViewProvider.remove()
                    splashGoneFlow.value = true
                }
            } else {
                // Fallback: without an icon, run a generic fade so splash never blocks.
                splashScreenViewProvider.view.animate()
                    .alpha(0f)
                    .setDuration(300)
                    .withEndAction {
                        splashScreenViewProvider.remove()
                        splashGoneFlow.value = true
                    }
                    .start()
            }
        }

        // White window background until the first frame is drawn
        window.setBackgroundDrawableResource(R.color.white)

        // Hilt injection happens inside super.onCreate, so startupRecorder is used only after this
        // call. The start marker is back-dated to the time captured before the splash install.
        super.onCreate(savedInstanceState)
        startupRecorder.markAt("t_activity_onCreate_start", beforeOnCreateMs)
        startupRecorder.mark("t_activity_onCreate_end")
        StartupMetrics.logPhase("main_onCreate")

        observeStartedLifecycle()
        // Keep the splash screen until the first frame is drawn and the UI state no longer needs it
        splashScreen.setKeepOnScreenCondition {
            // The splash stays while either side is true. If the first frame is drawn but
            // shouldKeepSplashScreen() still returns true, the splash remains.
            !firstFrameDrawn
                    || mainViewModel.uiState.value.shouldKeepSplashScreen()
        }

        // The dark-theme flow is passed through; setMainContent adds an initial value read
        // synchronously from the current configuration.
        setMainContent(
            isSystemInDarkTheme(),
        )
    }

    override fun onStart() {
        startupRecorder.mark("t_activity_onStart_start")
        super.onStart()
        startupRecorder.mark("t_activity_onStart_end")
    }

    override fun onResume() {
        startupRecorder.mark("t_activity_onResume_start")
        super.onResume()
        startupRecorder.mark("t_activity_onResume_end")
        // Dagger Lazy builds JankStats on the first get() and returns the same instance
        // afterwards. Tracking is switched on at every resume and off at destroy.
        lazyStats.get().isTrackingEnabled = true
    }

    override fun onDestroy() {
        super.onDestroy()
        lazyStats.get().isTrackingEnabled = false
    }

    // The block inside repeatOnLifecycle restarts on each STARTED and is cancelled below it. All
    // four child jobs therefore restart when the activity returns from the background.
    private fun observeStartedLifecycle() {
        // repeatOnLifecycle cancella i collector alla stop e li riattiva alla start.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // 1) Language sync: launched immediately.
                launch { observeLanguage() }

                // 2) Deferred warmup, once the main activity is ready.
                launchAfterMainActivityReady(
                    coroutineScope = this,
                    firstFrameDrawnFlow = firstFrameDrawnFlow,
                    uiStateFlow = mainViewModel.uiState,
                ) {
                    // Passes the shared deferredWarmup to the ready-gated launcher in every
                    // STARTED cycle.
                    deferredWarmup.run()
                }

                // 3) Network service binding.
                launchAfterMainActivityReady(
                    coroutineScope = this,
                    firstFrameDrawnFlow = firstFrameDrawnFlow,
                    uiStateFlow = mainViewModel.uiState,
                ) {
                    // bindServices keeps collecting until the STARTED block is cancelled, so
                    // binding follows appMode only while started.
                    bindServices()
                }

                // 4) Order sync on reconnect, once the main activity is ready.
                launchAfterMainActivityReady(
                    coroutineScope = this,
                    firstFrameDrawnFlow = firstFrameDrawnFlow,
                    uiStateFlow = mainViewModel.uiState,
                ) {
                    // Registers reconnect-driven order sync within the same STARTED-scoped job.
                    ordersSyncOnReconnect.bind(this)
                }
            }
        }
    }

    // The initial dark-theme value is read synchronously from resources.configuration, so the
    // first composition has a theme without waiting for the flow's first emission.
    private fun setMainContent(systemDarkThemeFlow: Flow<Boolean>) {
        try {
            Trace.beginSection(StartupMetrics.truncateSectionName("startup:setContent"))
            setContent {
                val systemDark = isSystemInDarkTheme(resources.configuration)
                MainActivityContent(
                    systemDarkThemeFlow = systemDarkThemeFlow,
                    initialSystemDarkTheme = systemDark,
                )
            }
        } finally {
            Trace.endSection()
        }
    }

    @Composable
    private fun MainActivityContent(
        systemDarkThemeFlow: Flow<Boolean>,
        initialSystemDarkTheme: Boolean,
    ) {
        // Stops collecting when the lifecycle drops below STARTED.
        val mainActivityUiState by mainViewModel.uiState.collectAsStateWithLifecycle()
        val systemDarkTheme by systemDarkThemeFlow.collectAsState(
            initial = initialSystemDarkTheme,
        )
        // Combines the stored UI settings with the current system theme into the values passed to
        // KmTheme.
        val themeSettings = mainActivityUiState.toThemeSettings(systemDarkTheme)

        // Edge-to-edge: re-apply transparent system-bar styles whenever the resolved theme flips.
        val darkTheme = themeSettings.darkTheme
        // Keyed on darkTheme, so the bar styles are re-applied only when the resolved theme flips,
        // not on every recomposition.
        DisposableEffect(darkTheme) {
            applyEdgeToEdge(themeSettings.darkTheme)
            onDispose { /* nothing to clean up for window flags */ }
        }

        // Wait one frame, then record the first drawn frame on the next one.
        LaunchedEffect(Unit) {
            // The first call suspends until a frame is produced. The second call runs
            // recordFirstFrame inside the following frame callback on the main thread.
            withFrameNanos { }
            withFrameNanos { recordFirstFrame() }
        }

        // Startup is ready once the UI state first reaches Success.
        LaunchedEffect(mainViewModel) {
            // first() suspends until a Success state arrives and then stops collecting, so the
            // ready phases are logged once. If Success never arrives, ready is never recorded.
            mainViewModel.uiState
                .filterIsInstance<MainActivityUiState.Success>()
                .first()
            StartupMetrics.logPhase("dashboard_success")
            StartupMetrics.logPhase("ready")
            startupRecorder.ready()
        }

        val splashGone by splashGoneFlow.collectAsState(initial = false)
        val shouldShowTips by mainViewModel.shouldShowTipsFirstTime
            .collectAsStateWithLifecycle()
        // Both conditions must hold: for example, shouldShowTips true with the splash still up
        // leaves readyForTips false.
        val showTipsFirstTime = splashGone && shouldShowTips

        // Read through the unreadCountProvider lambda, so the state is read where KmApp invokes it
        // rather than during this composition.
        val unreadMessagesCount by messagesViewModel
            .unreadCount
            .collectAsStateWithLifecycle()
        // Null until the stored config is read, so neither the wizard nor the shell flashes first.
        val appConfig by appConfigRepository.appConfig.collectAsStateWithLifecycle<AppConfig?>(initialValue = null)

        // Wraps state creation in a named trace section so it shows up separately in startup
        // traces.
        val kmAppState = trace("startup:rememberKmAppState") {
            rememberKmAppState(
                connectionStateStore = connectionStateStore,
                syncUiStateStore = syncUiStateStore,
                wsConnectionStatusStore = wsConnectionStatusStore,
            )
        }

        trace("startup:KmTheme") {
            KmTheme(
                darkTheme = themeSettings.darkTheme,
                themeBrand = themeSettings.themeBrand,
                androidTheme = themeSettings.androidTheme,
                disableDynamicTheming = themeSettings.disableDynamicTheming,
            ) {
                Surface(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = MaterialTheme.colorScheme.background),
                    color = MaterialTheme.colorScheme.background,
                ) {
                    // An unconfigured tablet opens on the start-up wizard; its completion step
                    // stores the configured flag, which brings up the shell.
                    when (appConfig?.isConfigured) {
                        null -> Unit
                        false -> StartUpWizardWrapperUi()
                        // onRetry is bound to clientContext.retryNow, so a retry from the shell
                        // goes straight to the network client.
                        true -> KmApp(
                            appState = kmAppState,
                            appConfigFlow = appConfigRepository.appConfig,
                            uiConfigFlow = uiConfigRepository.uiConfig,
                            onRetry = clientContext::retryNow,
                            readyForTips = showTipsFirstTime,
                            onTipsFinished = { mainViewModel.markTipsShown() },
                            unreadCountProvider = { unreadMessagesCount },
                        )
                    }
                }
            }
        }
    }

    // Feeds both startup gates: the volatile flag for the splash condition and the flow for the
    // ready-gated tasks. Clearing the window background drops the white fill set in onCreate now
    // that the Compose surface paints the screen.
    private fun recordFirstFrame() {
        firstFrameDrawn = true
        firstFrameDrawnFlow.value = true
        window.setBackgroundDrawable(null)
        StartupMetrics.logPhase("first_draw")
        startupRecorder.mark("t_first_frame_drawn")
    }

    /**
     * (Re-)applies the edge-to-edge system-bar styling for the given [darkTheme].
     *
     * The status bar is transparent, the navigation bar uses the light/dark scrims;
     * [darkTheme] decides which variant of each style is used.
     */
    private fun applyEdgeToEdge(darkTheme: Boolean) {
        // The detection lambdas return the app-resolved darkTheme instead of consulting the
        // system, so an in-app theme choice decides the bar styles.
        try {
            Trace.beginSection(StartupMetrics.truncateSectionName("startup:kmEdgeToEdge"))
            enableEdgeToEdge(
                statusBarStyle = SystemBarStyle.auto(
                    android.graphics.Color.TRANSPARENT,
                    android.graphics.Color.TRANSPARENT,
                ) {
                    darkTheme
                },
                navigationBarStyle = SystemBarStyle.auto(
                    lightScrim,
                    darkScrim,
                ) {
                    darkTheme
                },
            )
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Applica [MainViewModel.locales] tramite [AppCompatDelegate.setApplicationLocales]
     * quando i tag di lingua cambiano.
     */
    private suspend fun observeLanguage() {
        // Two checks guard the update. distinctUntilChanged drops re-emissions with the same tag
        // string, and the comparison with the current application locales skips a set that would
        // change nothing. Example: stored tags "it" and current "it" means no call. Because
        // setApplicationLocales can recreate the activity, the recreated activity then finds its
        // tags already applied.
        mainViewModel.locales
            .distinctUntilChanged { a, b -> a.toLanguageTags() == b.toLanguageTags() }
            .collect { compat ->
                val current = AppCompatDelegate.getApplicationLocales()
                if (current.toLanguageTags() != compat.toLanguageTags()) {
                    AppCompatDelegate.setApplicationLocales(compat)
                }
            }
    }

    // collectLatest cancels a switchTo still running when a new mode arrives, so only the latest
    // mode is applied.
    private suspend fun bindServices() {
        mainViewModel.appMode
            .serviceBindingModes()
            .collectLatest { mode -> coordinator.switchTo(mode) }
    }
}
