/*
 * Renders the general settings page as a stateless Compose screen. It reads the mode, language,
 * dialog flag and typed password from GeneralSettingUiState, and every user input goes back out as
 * a GeneralSettingsAction through onAction. The screen never changes that state itself. The
 * version label is built from the package's version name plus a manifest meta-data postfix, and
 * both lookups are cached with remember. The sections are stacked in a scrolling column inside a
 * Scaffold, and the password dialog is drawn on top only while the state asks for it.
 */
package it.solvatia.talritec.features.settings.screens.general

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.SettingsRemote
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import it.solvatia.talritec.core.common.ApplicationMode
import it.solvatia.talritec.core.common.os.Language
import it.solvatia.talritec.core.common.os.toDescription
import it.solvatia.talritec.core.common.os.toTitle
import it.solvatia.talritec.core.designsystem.icon.KmIcons
import it.solvatia.talritec.core.designsystem.settings.SectionHeader
import it.solvatia.talritec.core.designsystem.settings.SettingEnumSelector
import it.solvatia.talritec.core.designsystem.settings.SettingItem
import it.solvatia.talritec.core.designsystem.settings.SettingItemInfo
import it.solvatia.talritec.core.designsystem.settings.SettingItemSwitch
import it.solvatia.talritec.features.settings.R

/**
 * Screen principal per le impostazioni generali dell'applicazione.
 *
 * Include i controlli per la modalità di funzionamento (Server/Client),
 * la gestione della lingua, le informazioni di versione e la protezione
 * tramite password delle impostazioni.
 *
 * @param modifier Modifier per la personalizzazione del layout.
 * @param uiState Lo stato attuale dell'interfaccia utente contenente dati di configurazione.
 * @param onAction Callback per l'inoltro delle intenzioni dell'utente (Intent).
 */
@Composable
fun GeneralSettingScreen(
    uiState: GeneralSettingUiState,
    onAction: (GeneralSettingsAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // The remembered scroll state keeps the column's scroll position across recompositions.
    val scrollState = rememberScrollState()

    // Recupero delle informazioni del pacchetto una sola volta per composizione
    val context = LocalContext.current
    // With no keys, remember runs this package lookup only on first composition; flag 0 asks for
    // no optional fields, since only the version name is read.
    val packageInfo: PackageInfo = remember {
        context.packageManager.getPackageInfo(context.packageName, 0)
    }
    // versionName is nullable on PackageInfo, so the fallback shows an empty label rather than the
    // text "null".
    val versionName = packageInfo.versionName ?: ""
    val applicationInfo = remember {
        // GET_META_DATA is what fills applicationInfo.metaData; without it the bundle is null and
        // the postfix below is always empty.
        @Suppress("DEPRECATION")
        context.packageManager.getApplicationInfo(
            context.packageName,
            PackageManager.GET_META_DATA
        )
    }
    // A missing bundle or missing key yields an empty postfix, which VersionSection treats as "no
    // postfix".
    val versionPostfix = applicationInfo.metaData?.getString("VERSION_POSTFIX") ?: ""

    Scaffold(
        modifier = modifier,
        topBar = { DefaultAppBar(title = stringResource(R.string.feature_settings_settings)) },
        containerColor = MaterialTheme.colorScheme.background
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding)
                .verticalScroll(scrollState)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The call order sets the on-screen order; each section adds its own trailing 24dp
            // spacer, except SafetySection, which is last.
            ConnectionSection(uiState.mode, onAction)
            LanguageSection(uiState.language, onAction)
            VersionSection(versionName, versionPostfix)
            SafetySection(onAction)
        }

        // Dialogo di sicurezza per l'inserimento della password delle impostazioni
        if (uiState.showPasswordDialog) {
            // The dialog is composed only while showPasswordDialog is true, so opening and closing
            // it depends entirely on the action handler updating that flag.
            PasswordDialog(uiState, onAction)
        }
    }
}

/**
 * The switch is checked only for SERVER, and every other mode shows the client text. ToggleMode
 * carries no new value, so the handler must flip the current mode itself. remember(onAction) keeps
 * the same lambda instance for as long as onAction stays the same.
 */
@Composable
private fun ConnectionSection(
    mode: ApplicationMode,
    onAction: (GeneralSettingsAction) -> Unit
) {
    SectionHeader(title = stringResource(R.string.feature_settings_connection))

    // Switch per la transizione di modalità tra Server e Client
    SettingItemSwitch(
        icon = Icons.Default.SettingsRemote,
        title = stringResource(R.string.feature_settings_server_mode),
        description = if (mode == ApplicationMode.SERVER) {
            stringResource(R.string.feature_settings_server_active)
        } else {
            stringResource(R.string.feature_settings_client_active)
        },
        checked = mode == ApplicationMode.SERVER,
        onCheckedChange = remember(onAction) {
            { onAction(GeneralSettingsAction.ToggleMode) }
        }
    )
    Spacer(modifier = Modifier.height(24.dp))
}

/**
 * Offers every Language entry, with icons from toIcon and text from toTitle and toDescription. The
 * chosen value is forwarded in ToggleLanguage, and the handler must update uiState.language for
 * the selection to show.
 */
@Composable
private fun LanguageSection(
    language: Language,
    onAction: (GeneralSettingsAction) -> Unit
) {
    SectionHeader(title = stringResource(R.string.feature_settings_language))

    // Selettore enumerativo per la lingua dell'interfaccia
    SettingEnumSelector(
        values = Language.entries.toSet(),
        selectedValue = language,
        onValuesChanged = remember(onAction) {
            { selectedLanguage -> onAction(GeneralSettingsAction.ToggleLanguage(selectedLanguage)) }
        },
        icon = { lang -> lang.toIcon() },
        title = { lang -> lang.toTitle() },
        description = { lang -> lang.toDescription() }
    )
    Spacer(modifier = Modifier.height(24.dp))
}

@Composable
private fun VersionSection(versionName: String, versionPostfix: String) {
    SectionHeader(title = stringResource(R.string.feature_settings_information))
    // The postfix is added with a separating space only when it is non-empty. For example, name
    // "A" with postfix "B" gives "A B", while name "A" with no postfix gives "A" with no trailing
    // space.
    SettingItemInfo(
        icon = Icons.Default.Info,
        title = stringResource(R.string.feature_settings_app_version),
        value = "$versionName${if (versionPostfix.isNotEmpty()) " $versionPostfix" else ""}"
    )
    Spacer(modifier = Modifier.height(24.dp))
}

/**
 * This item does not unlock anything itself; it only asks for the dialog through
 * ShowPasswordDialog(true).
 */
@Composable
private fun SafetySection(onAction: (GeneralSettingsAction) -> Unit) {
    SectionHeader(title = stringResource(R.string.feature_settings_safety))
    SettingItem(
        icon = Icons.Default.Lock,
        title = stringResource(R.string.feature_settings_settings_password),
        onClick = remember(onAction) {
            { onAction(GeneralSettingsAction.ShowPasswordDialog(true)) }
        }
    )
}

/**
 * Tapping outside the dialog and pressing Cancel both send ShowPasswordDialog(false). Accept sends
 * ConfirmPassword with no payload, so the check must use the password already held in uiState. The
 * text field is fully controlled: it shows uiState.password and forwards each edit, so typing has
 * no visible effect unless the handler writes PasswordInputChanged back into state.
 * PasswordVisualTransformation masks only what is displayed, not the stored value.
 */
@Composable
private fun PasswordDialog(
    uiState: GeneralSettingUiState,
    onAction: (GeneralSettingsAction) -> Unit
) {
    AlertDialog(
        onDismissRequest = remember(onAction) {
            { onAction(GeneralSettingsAction.ShowPasswordDialog(false)) }
        },
        confirmButton = {
            TextButton(onClick = remember(onAction) {
                { onAction(GeneralSettingsAction.ConfirmPassword) }
            }) {
                Text(stringResource(R.string.feature_settings_accept))
            }
        },
        dismissButton = {
            TextButton(onClick = remember(onAction) {
                { onAction(GeneralSettingsAction.ShowPasswordDialog(false)) }
            }) {
                Text(stringResource(R.string.feature_settings_cancel))
            }
        },
        title = { Text(stringResource(R.string.feature_settings_unlock_settings)) },
        text = {
            OutlinedTextField(
                value = uiState.password,
                onValueChange = remember(onAction) {
                    { pass -> onAction(GeneralSettingsAction.PasswordInputChanged(pass)) }
                },
                label = { Text(stringResource(R.string.feature_settings_password)) },
                visualTransformation = PasswordVisualTransformation(),
                modifier = Modifier.fillMaxWidth(),
                singleLine = true
            )
        }
    )
}

/**
 * Mapper per le icone delle lingue supportate.
 */
fun Language.toIcon(): ImageVector {
    // This when is exhaustive over the enum and has no else branch, so adding a Language entry
    // stops compilation until it is mapped here. OPERATING_SYSTEM gets the generic translate icon
    // instead of a country icon.
    return when (this) {
        Language.OPERATING_SYSTEM -> KmIcons.translate
        Language.ENGLISH -> KmIcons.languageUs
        Language.ITALIAN -> KmIcons.languageIt
        Language.GERMAN -> KmIcons.languageDe
        Language.SPANISH -> KmIcons.languageEs
    }
}
