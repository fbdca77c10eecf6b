/*
 * Draws the orders dock, a rounded surface holding a channel target filter, a sort selector, a
 * display-mode group and an undo button, each wrapped in a Balloon tooltip tied to the tutorial
 * step. The layout depends on the width the surface gets: below 600dp the controls stack in a
 * column, otherwise they sit in one row. DraggableDock puts the Dock in a full-size box and moves
 * it by an Animatable offset. Drag deltas go to snapOffsetByDrag, and on drag end or cancel
 * snapOffsetToDock receives the offset and both size states. Each balloon's effect re-runs when
 * the tutorial step or the positioned flag changes, and dismissing any balloon calls
 * tutorial.onAdvance.
 */
package it.solvatia.talritec.features.orders.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Undo
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.BalloonHighlightAnimation
import com.skydoves.balloon.compose.Balloon
import com.skydoves.balloon.compose.rememberBalloonBuilder

import it.solvatia.talritec.core.designsystem.component.ThemePreviews
import it.solvatia.talritec.core.designsystem.theme.KmTheme
import it.solvatia.talritec.core.models.TargetMode
import it.solvatia.talritec.features.orders.DisplayMode
import it.solvatia.talritec.features.orders.ui.components.selectors.DisplayModeSelectorGroupButton
import it.solvatia.talritec.features.orders.ui.components.selectors.OrderSortSelector
import it.solvatia.talritec.features.orders.ui.components.selectors.TargetModeSelector

import kotlinx.coroutines.launch

@Composable
fun Dock(
    modifier: Modifier = Modifier,
    state: DockState,
    actions: DockActions,
    tutorial: DockTutorial = DockTutorial(),
) {
    // One builder is shared by all four balloons, so any change here alters every tooltip.
    // Auto-dismiss after 3500 ms counts as a dismissal too, so an unattended balloon still
    // advances the tutorial.
    val balloonBuilder = rememberBalloonBuilder {
        setCornerRadius(8f)
        setPadding(12)
        setDismissWhenClicked(true)
        setAutoDismissDuration(3500L)
        setBalloonHighlightAnimation(BalloonHighlightAnimation.HEARTBEAT)
        setIsVisibleArrow(true)
        setArrowOrientation(ArrowOrientation.TOP)
        setArrowPosition(.5f)
    }

    // The state object itself is passed to the show*Balloon helpers, while the delegated
    // `positioned` is read as an effect key. It starts false and turns true once the surface is
    // laid out, so each effect runs again when layout exists.
    val positionedState = remember { mutableStateOf(false) }
    var positioned by positionedState


    // Building block dei vari controlli, riusati sia nel layout compatto che in quello esteso
    val targetSelector = @Composable {
        // The content lambda receives the balloon window, which the effect and the dismiss
        // listener below both use.
        Balloon(
            builder = balloonBuilder,
            balloonContent = { Text("Puoi usare i filtri per differenziare gli ordini visibili per canale") },
        ) { balloonWindow ->
            LaunchedEffect(
                key1 = tutorial.step,
                key2 = positioned
            ) { showTargetBalloon(tutorial, balloonWindow, positionedState) }

            // SideEffect reinstalls the dismiss listener after every successful recomposition, so
            // the listener always calls the onAdvance of the current tutorial object rather than
            // one captured earlier.
            SideEffect {
                balloonWindow.setOnBalloonDismissListener {
                    tutorial.onAdvance()
                }
            }
            // The selection callback is passed straight through. The dock keeps no filter state of
            // its own and shows whatever `state.targets` holds.
            TargetModeSelector(
                currentSelection = state.targets,
                onSelectionChange = actions.onTargetSelectionChanged
            )
        }
    }

    // Same tooltip pattern as the target selector, but with its own show helper and text. The sort
    // controls get an 8dp start padding.
    val sortSelector = @Composable {
        Balloon(
            builder = balloonBuilder,
            balloonContent = { Text("Puoi usare i filtri e le opzioni di ordinamento per gestire la sequenza di preparazione degli ordini") },
        ) { balloonWindow ->
            LaunchedEffect(
                key1 = tutorial.step,
                key2 = positioned
            ) { showSortBalloon(tutorial, balloonWindow, positionedState) }

            SideEffect {
                balloonWindow.setOnBalloonDismissListener {
                    tutorial.onAdvance()
                }
            }
            OrderSortSelector(
                currentSort = state.currentSort,
                isAscending = state.isAscending,
                onSortSelected = actions.onSortSelected,
                onToggleAscending = actions.onToggleAscending,
                modifier = Modifier.padding(start = 8.dp),
            )
        }
    }

    // Same tooltip pattern as the other sections. Placement differs per layout: bottom-right next
    // to the FAB in the compact layout, third in the row otherwise.
    val displayModeSelector = @Composable {
        Balloon(
            builder = balloonBuilder,
            balloonContent = { Text("Puoi usare i filtri per differenziare gli ordini visibili per canale") },
        ) { balloonWindow ->
            LaunchedEffect(
                key1 = tutorial.step,
                key2 = positioned
            ) { showDisplayModeBalloon(tutorial, balloonWindow, positionedState) }

            SideEffect {
                balloonWindow.setOnBalloonDismissListener {
                    tutorial.onAdvance()
                }
            }

            DisplayModeSelectorGroupButton(
                currentMode = state.displayMode,
                onModeSelected = actions.onDisplayModeSelected,
                availableModes = state.availableDisplayModes,
                modifier = Modifier.padding(horizontal = 8.dp),
            )
        }
    }

    // The undo button gets the same tooltip wiring, with showUndoBalloon deciding when its balloon
    // appears.
    val fabButton = @Composable {
        Balloon(
            builder = balloonBuilder,
            balloonContent = { Text("I comandi effettuati possono essere annullati solo se dal server non arrivano nuovi ordini") },
        ) { balloonWindow ->
            LaunchedEffect(
                key1 = tutorial.step,
                key2 = positioned
            ) { showUndoBalloon(tutorial, balloonWindow, positionedState) }
            SideEffect {
                balloonWindow.setOnBalloonDismissListener {
                    tutorial.onAdvance()
                }
            }

            FloatingActionButton(
                onClick = actions.onFabClick,
                modifier = Modifier.size(48.dp),
                shape = CircleShape
            ) {
                Icon(Icons.Default.Undo, contentDescription = "Annulla")
            }
        }
    }
    Box(
        modifier = modifier.fillMaxWidth(),
    ) {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp, vertical = 8.dp)
                .onGloballyPositioned {
                    positioned = true
                },
            shape = RoundedCornerShape(24.dp),
            color = MaterialTheme.colorScheme.surface,
            tonalElevation = 2.dp,
            shadowElevation = 4.dp,
        ) {
            // maxWidth is the surface's inner width, after the 32dp horizontal padding on each
            // side. For example, a 640dp parent gives a 576dp surface, which is under 600dp and
            // selects the compact column.
            BoxWithConstraints {
                val isVertical = maxWidth < 600.dp
                // Shared padding and width. Each branch appends its own test tag, so tests can
                // tell which layout was chosen.
                val contentModifier = Modifier.padding(8.dp).fillMaxWidth()

                if (isVertical) {
                    Column(
                        modifier = contentModifier.testTag("dock-compact-layout"),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Sezione Target in alto
                        targetSelector()
                        HorizontalDivider(modifier = Modifier.padding(vertical = 4.dp))

                        // Sezione Ordinamento
                        sortSelector()

                        HorizontalDivider(modifier = Modifier.padding(vertical = 4.dp))

                        // Sezione Modalità e FAB in basso
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.End,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            displayModeSelector()
                            fabButton()
                        }
                    }
                } else {
                    // SpaceBetween spreads the four controls and their two dividers across the
                    // full row width.
                    Row(
                        modifier = contentModifier.testTag("dock-expanded-layout"),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        targetSelector()
                        VerticalDivider()
                        sortSelector()
                        VerticalDivider()
                        displayModeSelector()
                        fabButton()
                    }
                }
            }
        }
    }
}

@Composable
fun DraggableDock(
    modifier: Modifier = Modifier,
    state: DockState,
    actions: DockActions,
    tutorial: DockTutorial = DockTutorial(),
) {
    val coroutineScope = rememberCoroutineScope()
    // Holds the dock position in pixels, not clamped. Clamping to the container happens only in
    // the offset modifier, so this value can go past the edges during a drag.
    val dragOffset = remember { Animatable(Offset.Zero, Offset.VectorConverter) }
    // The state holders are kept separately so snapOffsetToDock reads the sizes current when it
    // runs, not values captured when the drag began.
    val containerSizeState = remember { mutableStateOf(IntSize.Zero) }
    var containerSize by containerSizeState
    val dockBoxSizeState = remember { mutableStateOf(IntSize.Zero) }
    var dockBoxSize by dockBoxSizeState
    var isDragging by remember { mutableStateOf(false) }

    // Clears the drag flag first, so the 1.05 scale drops right away while the snap animation runs
    // in its own coroutine.
    val snapToDock: () -> Unit = {
        isDragging = false
        coroutineScope.launch {
            snapOffsetToDock(
                offset = dragOffset,
                containerSize = containerSizeState,
                dockSize = dockBoxSizeState,
            )
        }
    }

    // Initial placement runs only once, so later size changes such as rotation do not re-center a
    // dock the user has moved.
    var initialized by remember { mutableStateOf(false) }

    LaunchedEffect(containerSize, dockBoxSize) {
        // Both sizes start at zero until measured. Computing before both exist would centre
        // against a zero-sized container.
        if (!initialized && containerSize != IntSize.Zero && dockBoxSize != IntSize.Zero) {
            // Example: a 1000x2000 container with an 800x300 dock gives x = 100 and y = 1200. y is
            // then bounded to [0, 1700] and stays 1200. If the dock were 900 high in a 1200
            // container, y = 720 would clamp to 300.
            val initialX = (containerSize.width - dockBoxSize.width) / 2f
            val initialY = containerSize.height * .6f
            dragOffset.snapTo(
                Offset(
                    x = initialX,
                    y = initialY.coerceIn(
                        minimumValue = 0f,
                        maximumValue = (containerSize.height - dockBoxSize.height).toFloat()
                    )
                )
            )
            initialized = true
        }
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .onSizeChanged { containerSize = it },
    ) {
        Box(
            modifier = Modifier
                .offset {
                    IntOffset(
                        x = dragOffset.value.x.toInt()
                            .coerceIn(0, containerSize.width - dockBoxSize.width),
                        y = dragOffset.value.y.toInt()
                            .coerceIn(0, containerSize.height - dockBoxSize.height),
                    )
                }
                .onSizeChanged { dockBoxSize = it }
                .graphicsLayer {
                    val scale = if (isDragging) 1.05f else 1f
                    scaleX = scale
                    scaleY = scale
                }
                .pointerInput(Unit) {
                    detectDragGestures(
                        onDragStart = { isDragging = true },
                        onDragEnd = { snapToDock() },
                        onDragCancel = { snapToDock() },
                        onDrag = { change, dragAmount ->
                            change.consume()
                            coroutineScope.launch {
                                snapOffsetByDrag(
                                    offset = dragOffset,
                                    dragAmount = dragAmount,
                                )
                            }
                        },
                    )
                },
        ) {
            // The wrapping box takes the Dock's own size, so its dimensions are what dockBoxSize
            // records for centering and clamping.
            Dock(
                modifier = Modifier.align(Alignment.BottomCenter),
                state = state,
                actions = actions,
                tutorial = tutorial,
            )
        }
    }
}

@Composable
private fun DockPreviewContent() {
    KmTheme {
        Dock(
            state = DockState(
                displayMode = DisplayMode.STAGGERED,
                targets = setOf(TargetMode.EAT_IN, TargetMode.TAKE_AWAY, TargetMode.DELIVERY)
            ),
            actions = DockActions(
                onDisplayModeSelected = {},
                onTargetSelectionChanged = { _, _ -> },
                onFabClick = { },
            )
        )
    }
}

@ThemePreviews
@Composable
private fun DockPhonePortraitPreview() {
    DockPreviewContent()
}

@ThemePreviews
@Composable
private fun DockPhoneLandscapePreview() {
    DockPreviewContent()
}

@ThemePreviews
@Composable
private fun DockTabletPortraitPreview() {
    DockPreviewContent()
}

@ThemePreviews
@Composable
private fun DockTabletLandscapePreview() {
    DockPreviewContent()
}

@ThemePreviews
@Composable
private fun DraggableDockPreview() {
    KmTheme {
        DraggableDock(
            state = DockState(
                displayMode = DisplayMode.STAGGERED,
                targets = setOf(TargetMode.EAT_IN, TargetMode.TAKE_AWAY, TargetMode.DELIVERY)
            ),
            actions = DockActions(
                onDisplayModeSelected = {},
                onTargetSelectionChanged = { _, _ -> },
                onFabClick = { },
            )
        )
    }
}
