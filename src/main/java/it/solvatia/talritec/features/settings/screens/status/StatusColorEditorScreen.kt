/*
 * Edits the colors assigned to order-line statuses as a local draft that is saved only when the
 * user confirms. StatusColorEditorScreen copies uiState.statusColorOverrides into the draft, lists
 * one row per status of the selected preset, and opens ColorPickerDialog for the status being
 * edited. The dialog works on four HSV-plus-alpha state values that are seeded from the stored
 * hex. On confirm they are turned back into a hex string in the draft, and Save dispatches the
 * whole draft as one action. The private helpers at the bottom convert between hex strings,
 * Compose Color and HSV through android.graphics.Color.
 */
package it.solvatia.talritec.features.settings.screens.status

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import it.solvatia.talritec.core.designsystem.settings.SectionHeader
import it.solvatia.talritec.core.models.OrderLineStatus
import it.solvatia.talritec.core.models.app.StatusColorOverrides
import it.solvatia.talritec.core.models.app.StatusConfigType
import it.solvatia.talritec.features.settings.R
import java.util.Locale
import kotlin.math.roundToInt

@Composable
fun StatusColorEditorScreen(
    uiState: StatusSettingUiState,
    onAction: (StatusSettingsAction) -> Unit,
    onNavigateBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // In read-only mode the row buttons and Save are disabled and an explanatory banner is shown;
    // Cancel still works.
    val sharedTypeReadOnly = uiState.isSharedTypeReadOnly
    // The draft is keyed on the incoming overrides, so whenever the state emits a different value
    // any unsaved local edits are dropped and replaced by it.
    val editedOverrides =
        remember(uiState.statusColorOverrides) { mutableStateOf(uiState.statusColorOverrides) }
    // Compared with != against the state value, this gates the Save button, so reverting every
    // edit by hand disables Save again.
    val hasChanges = editedOverrides.value != uiState.statusColorOverrides
    // Rows follow the order of this list, so the preset controls both which statuses appear and
    // their order.
    val statuses = statusesForPreset(uiState.selectedType)
    // The open status and the HSV values being edited survive configuration changes; onStatusEdit
    // overwrites the HSV values when editing starts.
    val selectedStatus = rememberSaveable { mutableStateOf<OrderLineStatus?>(null) }
    val hue = rememberSaveable { mutableFloatStateOf(0f) }
    val saturation = rememberSaveable { mutableFloatStateOf(0f) }
    val value = rememberSaveable { mutableFloatStateOf(0f) }
    val alpha = rememberSaveable { mutableFloatStateOf(1f) }

    // Editing a status seeds the sliders from its explicit override, or from the effective color
    // when the override is blank, and falls back to black if neither parses. Reset writes an empty
    // string, which the edit path treats like having no override. Save dispatches the draft and
    // then navigates back; Cancel only navigates back, so the draft is discarded.
    Scaffold(
        modifier = modifier,
        topBar = {
            Text(
                text = stringResource(R.string.feature_settings_status_color_editor_header),
                style = MaterialTheme.typography.titleLarge,
                modifier = Modifier.padding(16.dp),
            )
        },
        containerColor = MaterialTheme.colorScheme.background,
    ) { padding ->
        EditorContent(
            statuses = statuses,
            overrides = editedOverrides.value,
            readOnly = sharedTypeReadOnly,
            hasChanges = hasChanges,
            onStatusEdit = { status ->
                selectedStatus.value = status
                // Start from the explicit override, or the effective color when there is none.
                val overrideHex = editedOverrides.value.overrideFor(status)
                val base = overrideHex.orEmpty()
                val hex = base.ifBlank { editedOverrides.value.effectiveColorFor(status) }
                val parsedColor = parseHexColor(hex) ?: Color.Black
                val hsv = colorToHsv(parsedColor)
                hue.floatValue = hsv.hue
                saturation.floatValue = hsv.saturation
                value.floatValue = hsv.value
                alpha.floatValue = hsv.alpha
            },
            onStatusReset = { status ->
                editedOverrides.value = editedOverrides.value.withOverride(status, "")
            },
            onSave = {
                onAction(StatusSettingsAction.SaveStatusColorOverrides(editedOverrides.value))
                onNavigateBack()
            },
            onCancel = onNavigateBack,
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(padding)
                    .padding(16.dp),
        )
    }

    // The dialog is shown only while a status is selected, and the preview color is rebuilt from
    // the four state values on every recomposition.
    if (selectedStatus.value != null) {
        // For example, hue 0, saturation 1, value 1 and alpha 1 give opaque red, whose hex is
        // "#ffff0000".
        val selectedColor =
            hsvToColor(
                HsvColor(hue.floatValue, saturation.floatValue, value.floatValue, alpha.floatValue),
            )
        // The brightness slider changes only the HSV value; tapping a preset overwrites hue,
        // saturation, value and alpha together.
        ColorPickerDialog(
            color = selectedColor,
            brightness = value.floatValue,
            alpha = alpha.floatValue,
            onBrightnessChange = { value.floatValue = it },
            onAlphaChange = { alpha.floatValue = it },
            onColorChange = { color ->
                val picked = colorToHsv(color)
                hue.floatValue = picked.hue
                saturation.floatValue = picked.saturation
                value.floatValue = picked.value
                alpha.floatValue = picked.alpha
            },
            onConfirm = {
                val status = selectedStatus.value
                if (status != null) {
                    // Only the draft changes here; nothing is persisted until Save dispatches
                    // SaveStatusColorOverrides.
                    editedOverrides.value =
                        editedOverrides.value.withOverride(status, colorToHex(selectedColor))
                }
                selectedStatus.value = null
            },
            onDismiss = { selectedStatus.value = null },
        )
    }
}

/**
 * Lays out the optional read-only banner, the status rows and the save bar in one vertically
 * spaced column, forwarding each row's callbacks with its status bound.
 */
@Composable
private fun EditorContent(
    statuses: List<OrderLineStatus>,
    overrides: StatusColorOverrides,
    readOnly: Boolean,
    hasChanges: Boolean,
    onStatusEdit: (OrderLineStatus) -> Unit,
    onStatusReset: (OrderLineStatus) -> Unit,
    onSave: () -> Unit,
    onCancel: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(16.dp)) {
        SectionHeader(title = stringResource(R.string.feature_settings_status_color_editor_header))
        // The banner appears only in read-only mode, explaining why the rows and Save are
        // disabled.
        if (readOnly) {
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                color = MaterialTheme.colorScheme.primaryContainer,
                tonalElevation = 0.dp,
                shadowElevation = 0.dp,
            ) {
                Text(
                    text = stringResource(R.string.feature_settings_status_colors_fallback_description),
                    style = MaterialTheme.typography.bodyMedium,
                    modifier = Modifier.padding(16.dp),
                    color = MaterialTheme.colorScheme.onPrimaryContainer,
                )
            }
        }
        SectionHeader(title = stringResource(R.string.feature_settings_status_colors_fallback_title))
        statuses.forEach { status ->
            val colorItem = StatusColorItem(labelRes = labelResFor(status), status = status)
            StatusColorRow(
                item = colorItem,
                overrides = overrides,
                enabled = !readOnly,
                onEdit = { onStatusEdit(status) },
                onReset = { onStatusReset(status) },
            )
        }
        SaveActions(
            readOnly = readOnly,
            hasChanges = hasChanges,
            onSave = onSave,
            onCancel = onCancel,
        )
    }
}

@Composable
private fun StatusColorRow(
    item: StatusColorItem,
    overrides: StatusColorOverrides,
    enabled: Boolean,
    onEdit: () -> Unit,
    onReset: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The row shows the effective color rather than the raw override, so after a reset it shows
    // whatever effectiveColorFor returns for that status.
    val hex = overrides.effectiveColorFor(item.status)
    // A hex that does not parse leaves the swatch transparent, while the text below still shows
    // the raw string.
    val colorValue = parseHexColor(hex) ?: Color.Transparent
    val displayHex = formatHexForDisplay(hex)
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        color = MaterialTheme.colorScheme.surface,
        tonalElevation = 4.dp,
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Box(
                modifier =
                    Modifier
                        .size(32.dp)
                        .background(colorValue, RoundedCornerShape(6.dp)),
            )
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(text = stringResource(item.labelRes), style = MaterialTheme.typography.bodyLarge)
                Spacer(Modifier.height(2.dp))
                Text(text = displayHex, style = MaterialTheme.typography.bodySmall)
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Both buttons depend only on the read-only flag, so Reset can also be pressed for
                // a status that has no override.
                OutlinedButton(onClick = onEdit, enabled = enabled) {
                    Text(text = stringResource(R.string.feature_settings_status_color_edit))
                }
                OutlinedButton(onClick = onReset, enabled = enabled) {
                    Text(text = stringResource(R.string.feature_settings_status_color_reset))
                }
            }
        }
    }
}

@Composable
private fun SaveActions(
    readOnly: Boolean,
    hasChanges: Boolean,
    onSave: () -> Unit,
    onCancel: () -> Unit,
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            OutlinedButton(onClick = onCancel) {
                Text(text = stringResource(R.string.feature_settings_cancel))
            }
            // Save needs both an editable type and a draft that differs from the state; Cancel is
            // always enabled.
            Button(onClick = onSave, enabled = !readOnly && hasChanges) {
                Text(text = stringResource(R.string.feature_settings_save))
            }
        }
    }
}

/**
 * Stateless dialog whose sliders and preset grid report changes through callbacks; the caller owns
 * the HSV state and decides what confirm and dismiss do.
 */
@Composable
@Suppress("LongParameterList")
private fun ColorPickerDialog(
    color: Color,
    brightness: Float,
    alpha: Float,
    onBrightnessChange: (Float) -> Unit,
    onAlphaChange: (Float) -> Unit,
    onColorChange: (Color) -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The label is formatted from the color being shown, so it always includes the alpha byte, for
    // example "#80ff0000" at half alpha.
    val hex = colorToHex(color)
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onConfirm) {
                Text(text = stringResource(R.string.feature_settings_ok))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(text = stringResource(R.string.feature_settings_cancel))
            }
        },
        title = {
            Text(text = stringResource(R.string.feature_settings_status_color_editor_header))
        },
        text = {
            Column(
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                ColorPreview(color = color, hex = hex)
                // A preset's border widens only when the current color equals it exactly, so after
                // a slider change no preset may appear selected.
                PresetColorGrid(
                    selectedColor = color,
                    onColorChange = onColorChange,
                )
                Text(
                    text = stringResource(
                        R.string.feature_settings_status_color_editor_brightness,
                    ),
                    style = MaterialTheme.typography.labelMedium,
                )
                // Both sliders work in the 0..1 range; hue and saturation can only be changed by
                // picking a preset.
                Slider(value = brightness, onValueChange = onBrightnessChange, valueRange = 0f..1f)
                Text(
                    text = stringResource(
                        R.string.feature_settings_status_color_editor_alpha,
                    ),
                    style = MaterialTheme.typography.labelMedium,
                )
                // Alpha 0 makes the color fully transparent; the value is scaled to 0..255 by
                // hsvToColor.
                Slider(value = alpha, onValueChange = onAlphaChange, valueRange = 0f..1f)
            }
        },
    )
}

@Composable
private fun ColorPreview(
    color: Color,
    hex: String,
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(COLOR_PREVIEW_HEIGHT_DP.dp)
                    .background(color = color, shape = RoundedCornerShape(12.dp))
                    .border(1.dp, MaterialTheme.colorScheme.outline, RoundedCornerShape(12.dp)),
        )
        // The hex text is shown under the swatch so that transparent or very dark colors can still
        // be read.
        Text(text = hex, style = MaterialTheme.typography.bodySmall)
    }
}

@Composable
private fun PresetColorGrid(
    selectedColor: Color,
    onColorChange: (Color) -> Unit,
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(
            text = stringResource(
                R.string.feature_settings_status_color_editor_presets,
            ),
            style = MaterialTheme.typography.labelMedium,
        )
        LazyVerticalGrid(
            columns = GridCells.Fixed(PRESET_GRID_COLUMNS),
            modifier = Modifier.fillMaxWidth().height(PRESET_GRID_HEIGHT_DP.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Each tap replaces the whole color through onColorChange, and every preset is opaque,
            // so picking one sets alpha back to 1.
            items(PRESET_COLORS) { presetColor ->
                Box(
                    modifier =
                        Modifier
                            .size(PRESET_COLOR_SIZE_DP.dp)
                            .background(presetColor, RoundedCornerShape(8.dp))
                            .border(
                                width = if (presetColor == selectedColor) 2.dp else 1.dp,
                                color = MaterialTheme.colorScheme.outline,
                                shape = RoundedCornerShape(8.dp),
                            )
                            .clickable { onColorChange(presetColor) },
                )
            }
        }
    }
}

/**
 * AndroidColor.parseColor throws IllegalArgumentException for strings it cannot read, including
 * blank ones; runCatching turns that into null so each caller picks its own fallback color.
 */
private fun parseHexColor(value: String): Color? =
    runCatching { Color(AndroidColor.parseColor(value)) }.getOrNull()

/**
 * colorToHSV fills hue in degrees from 0 to 360 and saturation and value from 0 to 1, but it
 * ignores alpha, so alpha is copied from the Compose color. For example, Color.Red gives hue 0,
 * saturation 1, value 1 and alpha 1.
 */
private fun colorToHsv(color: Color): HsvColor {
    val out = FloatArray(HSV_COMPONENT_COUNT)
    AndroidColor.colorToHSV(color.toArgb(), out)
    val alpha = color.alpha
    return HsvColor(
        hue = out[0],
        saturation = out[1],
        value = out[2],
        alpha = alpha,
    )
}

/**
 * Alpha is scaled to an integer and clamped to 0..255; for example, 0.5 becomes 127.5 and rounds
 * to 128. HSVToColor then packs it with the HSV triple into ARGB.
 */
private fun hsvToColor(hsv: HsvColor): Color {
    val alphaInt = (hsv.alpha * MAX_COLOR_CHANNEL).roundToInt().coerceIn(0, MAX_COLOR_CHANNEL)
    val color =
        AndroidColor.HSVToColor(
            alphaInt,
            floatArrayOf(hsv.hue, hsv.saturation, hsv.value),
        )
    return Color(color)
}

/**
 * toArgb returns a signed Int, and %08x prints its two's-complement bits, so opaque colors still
 * give eight lowercase digits with the alpha byte first. Locale.US keeps the digits ASCII.
 */
private fun colorToHex(color: Color): String =
    String.format(Locale.US, "#%08x", color.toArgb())

/**
 * Statuses shown in the color editor for each preset.
 */
fun statusesForPreset(type: StatusConfigType): List<OrderLineStatus> =
    when (type) {
        // BASIC shows two statuses, ADVANCED adds PROCESSING, and PRO adds REQUESTED_PROCESSING
        // for four. The when has no else branch, so each preset needs its own branch here.
        StatusConfigType.BASIC ->
            listOf(OrderLineStatus.REQUESTED, OrderLineStatus.COMPLETED)
        StatusConfigType.ADVANCED ->
            listOf(OrderLineStatus.REQUESTED, OrderLineStatus.PROCESSING, OrderLineStatus.COMPLETED)
        StatusConfigType.PRO ->
            listOf(
                OrderLineStatus.REQUESTED,
                OrderLineStatus.REQUESTED_PROCESSING,
                OrderLineStatus.PROCESSING,
                OrderLineStatus.COMPLETED,
            )
    }

/**
 * Only the four statuses used by the presets have their own labels; any other status reuses the
 * requested label.
 */
private fun labelResFor(status: OrderLineStatus): Int =
    when (status) {
        OrderLineStatus.REQUESTED -> R.string.feature_settings_status_color_requested
        OrderLineStatus.REQUESTED_PROCESSING ->
            R.string.feature_settings_status_color_requested_processing
        OrderLineStatus.PROCESSING -> R.string.feature_settings_status_color_processing
        OrderLineStatus.COMPLETED -> R.string.feature_settings_status_color_completed
        else -> R.string.feature_settings_status_color_requested
    }

/**
 * Upper bound of an 8-bit channel, used to turn the 0..1 alpha into an integer.
 */
private const val MAX_COLOR_CHANNEL = 255
private const val COLOR_PREVIEW_HEIGHT_DP = 72
/**
 * android.graphics.Color.colorToHSV writes exactly three components into this array.
 */
private const val HSV_COMPONENT_COUNT = 3
/**
 * The 24 presets fill four rows of six.
 */
private const val PRESET_GRID_COLUMNS = 6
private const val PRESET_COLOR_SIZE_DP = 36
private const val PRESET_GRID_HEIGHT_DP = 160
/**
 * All presets are fully opaque and include the grayscale extremes, so a preset pick never keeps a
 * partial alpha from the slider.
 */
private val PRESET_COLORS =
    listOf(
        Color.Black,
        Color(0xFF424242),
        Color(0xFF9E9E9E),
        Color.White,
        Color(0xFFB71C1C),
        Color(0xFFD32F2F),
        Color(0xFFFF5722),
        Color(0xFFFF9800),
        Color(0xFFFFC107),
        Color(0xFFFFEB3B),
        Color(0xFF4CAF50),
        Color(0xFF009688),
        Color(0xFF00BCD4),
        Color(0xFF03A9F4),
        Color(0xFF2196F3),
        Color(0xFF3F51B5),
        Color(0xFF673AB7),
        Color(0xFF9C27B0),
        Color(0xFFE91E63),
        Color(0xFF795548),
        Color(0xFF607D8B),
        Color(0xFF8BC34A),
        Color(0xFFCDDC39),
        Color(0xFF9E9D24),
    )
