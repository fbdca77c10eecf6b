/*
 * Gathers the app's Material icon choices into one object, so screens refer to feature-level names
 * rather than to Material icon classes. Many entries come in pairs: a Rounded glyph and an
 * Outlined one whose name ends in Boarder. An exhaustive mapping turns TargetMode values into
 * icons from this object. NavIconWithBadge draws any icon with an optional numeric badge that
 * never exceeds two characters. Nothing here holds state: the object keeps only references to the
 * library's vectors, and the composable takes its badge color from whatever MaterialTheme encloses
 * it.
 */
package it.solvatia.talritec.core.designsystem.icon

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.List
import androidx.compose.material.icons.automirrored.outlined.ScreenShare
import androidx.compose.material.icons.automirrored.rounded.List
import androidx.compose.material.icons.automirrored.rounded.ScreenShare
import androidx.compose.material.icons.automirrored.rounded.Undo
import androidx.compose.material.icons.outlined.Analytics
import androidx.compose.material.icons.outlined.CloudDone
import androidx.compose.material.icons.outlined.Dining
import androidx.compose.material.icons.outlined.Error
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material.icons.outlined.Pages
import androidx.compose.material.icons.outlined.Phone
import androidx.compose.material.icons.outlined.Print
import androidx.compose.material.icons.outlined.Report
import androidx.compose.material.icons.outlined.ScreenshotMonitor
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material.icons.outlined.Stars
import androidx.compose.material.icons.outlined.Wifi
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.Analytics
import androidx.compose.material.icons.rounded.ArrowDownward
import androidx.compose.material.icons.rounded.ArrowUpward
import androidx.compose.material.icons.rounded.Call
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.rounded.Dashboard
import androidx.compose.material.icons.rounded.DeliveryDining
import androidx.compose.material.icons.rounded.Dining
import androidx.compose.material.icons.rounded.DinnerDining
import androidx.compose.material.icons.rounded.DragIndicator
import androidx.compose.material.icons.rounded.Error
import androidx.compose.material.icons.rounded.FilterList
import androidx.compose.material.icons.rounded.FilterListOff
import androidx.compose.material.icons.rounded.FormatListNumbered
import androidx.compose.material.icons.rounded.GridView
import androidx.compose.material.icons.rounded.Group
import androidx.compose.material.icons.rounded.GroupAdd
import androidx.compose.material.icons.rounded.GroupOff
import androidx.compose.material.icons.rounded.Home
import androidx.compose.material.icons.rounded.Key
import androidx.compose.material.icons.rounded.Language
import androidx.compose.material.icons.rounded.Notifications
import androidx.compose.material.icons.rounded.Numbers
import androidx.compose.material.icons.rounded.Pages
import androidx.compose.material.icons.rounded.Phone
import androidx.compose.material.icons.rounded.Print
import androidx.compose.material.icons.rounded.Report
import androidx.compose.material.icons.rounded.ScreenshotMonitor
import androidx.compose.material.icons.rounded.Settings
import androidx.compose.material.icons.rounded.ShoppingBag
import androidx.compose.material.icons.rounded.Stars
import androidx.compose.material.icons.rounded.SubdirectoryArrowRight
import androidx.compose.material.icons.rounded.Sync
import androidx.compose.material.icons.rounded.TableBar
import androidx.compose.material.icons.rounded.TableRestaurant
import androidx.compose.material.icons.rounded.Translate
import androidx.compose.material.icons.rounded.Warning
import androidx.compose.material.icons.rounded.Wifi
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import it.solvatia.talritec.core.designsystem.component.ThemePreviews
import it.solvatia.talritec.core.models.TargetMode

/**
 * Each property is initialised once, when the object is first accessed, and only points at an icon
 * from the Material icons library. Entries built from the same source share one vector, as the
 * four language entries do.
 */
object KmIcons {
    // Common
    val add: ImageVector = Icons.Rounded.Add
    val check: ImageVector = Icons.Rounded.Check
    val settings: ImageVector = Icons.Rounded.Settings
    /**
     * settingsBoarder takes the Outlined form of the Settings glyph, as the partner of the Rounded
     * one above; most other Boarder properties follow the same pairing.
     */
    val settingsBoarder: ImageVector = Icons.Outlined.Settings
    val notifications: ImageVector = Icons.Rounded.Notifications
    val notificationsBoarder: ImageVector = Icons.Outlined.Notifications

    // App features
    val home: ImageVector = Icons.Rounded.Home
    val homeBoarder: ImageVector = Icons.Outlined.Home
    /**
     * listBoarder's filled partner is list, further down. Both are AutoMirrored, so they flip
     * horizontally in right-to-left layouts.
     */
    val listBoarder: ImageVector = Icons.AutoMirrored.Outlined.List
    val dining: ImageVector = Icons.Rounded.Dining
    val diningBoarder: ImageVector = Icons.Outlined.Dining
    val wifi: ImageVector = Icons.Rounded.Wifi
    val wifiBoarder: ImageVector = Icons.Outlined.Wifi
    val sync: ImageVector = Icons.Rounded.Sync
    val phone: ImageVector = Icons.Rounded.Phone
    val phoneBoarder: ImageVector = Icons.Outlined.Phone
    /**
     * priority uses the Warning glyph and operability uses Error, so the two look different when
     * shown side by side.
     */
    val priority: ImageVector = Icons.Rounded.Warning
    val status: ImageVector = Icons.Rounded.Pages
    val statusBoarder: ImageVector = Icons.Outlined.Pages
    val operability: ImageVector = Icons.Rounded.Error
    val operabilityBoarder: ImageVector = Icons.Outlined.Error
    val call: ImageVector = Icons.Rounded.Call
    val callBoarder: ImageVector = Icons.Rounded.Call
    val printer: ImageVector = Icons.Rounded.Print
    val printerBoarder: ImageVector = Icons.Outlined.Print
    /**
     * printRemote uses the CloudDone glyph rather than a printer glyph, which sets it apart from
     * printer and printerBoarder.
     */
    val printRemote: ImageVector = Icons.Outlined.CloudDone
    val undo: ImageVector = Icons.AutoMirrored.Rounded.Undo
    val stars: ImageVector = Icons.Rounded.Stars
    val starsRounded: ImageVector = Icons.Outlined.Stars
    /**
     * eatIn, delivery and takeAway line up with the three TargetMode values, but toIcon below
     * resolves EAT_IN to dineIn, so changing eatIn does not change that mapping.
     */
    val eatIn: ImageVector = Icons.Rounded.TableBar
    val delivery: ImageVector = Icons.Rounded.DeliveryDining
    val takeAway: ImageVector = Icons.Rounded.ShoppingBag
    val list: ImageVector = Icons.AutoMirrored.Rounded.List
    val grid: ImageVector = Icons.Rounded.GridView
    val staggered: ImageVector = Icons.Rounded.Dashboard
    val arrowUpward: ImageVector = Icons.Rounded.ArrowUpward
    val arrowDownward: ImageVector = Icons.Rounded.ArrowDownward
    val dragIndicator: ImageVector = Icons.Rounded.DragIndicator
    val unique: ImageVector = Icons.Rounded.GroupAdd
    val divided: ImageVector = Icons.Rounded.GroupOff
    val subTables: ImageVector = Icons.Rounded.TableRestaurant
    val group: ImageVector = Icons.Rounded.Group
    val numbers: ImageVector = Icons.Rounded.Numbers
    val key: ImageVector = Icons.Rounded.Key
    val formatListNumbered: ImageVector = Icons.Rounded.FormatListNumbered

    // Localization
    val translate: ImageVector = Icons.Rounded.Translate
    val languageUs: ImageVector = Icons.Rounded.Language
    val languageEs: ImageVector = Icons.Rounded.Language
    val languageDe: ImageVector = Icons.Rounded.Language
    val languageIt: ImageVector = Icons.Rounded.Language

    /**
     * filterList and filterListOff are the on and off forms of the same filter glyph.
     */
    val filterList: ImageVector = Icons.Rounded.FilterList
    val filterListOff: ImageVector = Icons.Rounded.FilterListOff
    val subdirectoryArrowRight: ImageVector = Icons.Rounded.SubdirectoryArrowRight

    /**
     * dineIn is the icon that TargetMode.EAT_IN resolves to through toIcon.
     */
    val dineIn: ImageVector = Icons.Rounded.DinnerDining
    /**
     * dashboard and dashboardBoarder use the Analytics glyph, while the Dashboard glyph is already
     * held by staggered above.
     */
    val dashboard: ImageVector = Icons.Rounded.Analytics
    val dashboardBoarder: ImageVector = Icons.Outlined.Analytics
    /**
     * pickUp and its Boarder partner are built on the ScreenshotMonitor glyph.
     */
    val pickUp: ImageVector = Icons.Rounded.ScreenshotMonitor
    val pickUpBoarder: ImageVector = Icons.Outlined.ScreenshotMonitor
    val report: ImageVector = Icons.Rounded.Report
    val reportBoarder: ImageVector = Icons.Outlined.Report
    /**
     * Both screenShare entries are AutoMirrored, so their arrow direction follows the layout
     * direction.
     */
    val screenShare: ImageVector = Icons.AutoMirrored.Rounded.ScreenShare
    val screenShareBoarder: ImageVector = Icons.AutoMirrored.Outlined.ScreenShare
}

/**
 * The when has no else branch, so adding a TargetMode value fails compilation here until it is
 * given an icon. Each branch returns the shared KmIcons reference rather than building a new
 * vector.
 */
fun TargetMode.toIcon(): ImageVector = when (this) {
    TargetMode.EAT_IN -> KmIcons.dineIn
    TargetMode.DELIVERY -> KmIcons.delivery
    TargetMode.TAKE_AWAY -> KmIcons.takeAway
}

@Composable
fun NavIconWithBadge(
    icon: ImageVector,
    count: Int
) {
    // BadgedBox draws the badge lambda over the icon's corner; when that lambda emits nothing,
    // only the icon is shown.
    BadgedBox(
        badge = {
            if (count > 0) {
                // The badge is emitted only for a positive count, so zero and negative counts both
                // show a bare icon, drawn in the theme's error color when the badge does appear.
                Badge(
                    containerColor = MaterialTheme.colorScheme.error
                ) {
                    // Counts above 9 collapse to the label 9+ so the badge stays narrow: 3 shows
                    // 3, 9 shows 9, and 10 or 250 both show 9+.
                    Text(if (count > 9) "9+" else "$count")
                }
            }
        }
    ) {
        // contentDescription is null, so accessibility services get no label from the icon itself,
        // and any spoken description must come from the element that wraps it.
        Icon(imageVector = icon, contentDescription = null)
    }
}

/**
 * The preview passes 10 with the notifications icon, so it shows the capped 9+ label rather than
 * the raw number.
 */
@ThemePreviews
@Composable
fun NavIconWithBadgePreview() {
    NavIconWithBadge(KmIcons.notifications, 10)
}
