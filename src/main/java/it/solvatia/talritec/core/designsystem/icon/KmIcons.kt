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
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Single catalogue of the vector icons the app uses, so screens refer to a role such as Printer or
 * EatIn rather than to a Material icon directly. Each value is read once from the Material icons
 * library when the object is first accessed.
 */
object KmIcons {
    // Common
    val Add: ImageVector = Icons.Rounded.Add
    val Check: ImageVector = Icons.Rounded.Check
    val Settings: ImageVector = Icons.Rounded.Settings
    /**
     * Names ending in Boarder pick the Outlined variant of the same glyph as the plain name, which
     * uses the Rounded variant.
     */
    val SettingsBoarder: ImageVector = Icons.Outlined.Settings
    val Notifications: ImageVector = Icons.Rounded.Notifications
    val NotificationsBoarder: ImageVector = Icons.Outlined.Notifications

    // App features
    val Home: ImageVector = Icons.Rounded.Home
    val HomeBoarder: ImageVector = Icons.Outlined.Home
    /**
     * ListBoarder has no plain counterpart here; List is declared further down with the Rounded
     * style.
     */
    val ListBoarder: ImageVector = Icons.AutoMirrored.Outlined.List
    val Dining: ImageVector = Icons.Rounded.Dining
    val DiningBoarder: ImageVector = Icons.Outlined.Dining
    val Wifi: ImageVector = Icons.Rounded.Wifi
    val WifiBoarder: ImageVector = Icons.Outlined.Wifi
    val Sync: ImageVector = Icons.Rounded.Sync
    val Phone: ImageVector = Icons.Rounded.Phone
    val PhoneBoarder: ImageVector = Icons.Outlined.Phone
    val Priority: ImageVector = Icons.Rounded.Warning
    val Status: ImageVector = Icons.Rounded.Pages
    val StatusBoarder: ImageVector = Icons.Outlined.Pages
    val Operability: ImageVector = Icons.Rounded.Error
    val OperabilityBoarder: ImageVector = Icons.Outlined.Error
    val Call: ImageVector = Icons.Rounded.Call
    /**
     * Unlike the other Boarder pairs, CallBoarder uses the Rounded icon, so it draws exactly the
     * same glyph as Call.
     */
    val CallBoarder: ImageVector = Icons.Rounded.Call
    val Printer: ImageVector = Icons.Rounded.Print
    val PrinterBoarder: ImageVector = Icons.Outlined.Print
    /**
     * PrintRemote takes the outlined cloud icon, not a printer glyph, and has no Rounded partner.
     */
    val PrintRemote: ImageVector = Icons.Outlined.CloudDone
    val Undo: ImageVector = Icons.AutoMirrored.Rounded.Undo
    val Stars: ImageVector = Icons.Rounded.Stars
    /**
     * Despite its name, StarsRounded points to the Outlined variant and Stars to the Rounded one.
     */
    val StarsRounded: ImageVector = Icons.Outlined.Stars
    val EatIn: ImageVector = Icons.Rounded.TableBar
    val Delivery: ImageVector = Icons.Rounded.DeliveryDining
    val TakeAway: ImageVector = Icons.Rounded.ShoppingBag
    val List: ImageVector = Icons.AutoMirrored.Rounded.List
    val Grid: ImageVector = Icons.Rounded.GridView
    val Staggered: ImageVector = Icons.Rounded.Dashboard
    val ArrowUpward: ImageVector = Icons.Rounded.ArrowUpward
    val ArrowDownward: ImageVector = Icons.Rounded.ArrowDownward
    val DragIndicator: ImageVector = Icons.Rounded.DragIndicator
    /**
     * Unique and Divided reuse the group add and group off glyphs; Group below is the plain group
     * glyph.
     */
    val Unique: ImageVector = Icons.Rounded.GroupAdd
    val Divided: ImageVector = Icons.Rounded.GroupOff
    val SubTables: ImageVector = Icons.Rounded.TableRestaurant
    val Group: ImageVector = Icons.Rounded.Group
    val Numbers: ImageVector = Icons.Rounded.Numbers
    val Key: ImageVector = Icons.Rounded.Key
    val FormatListNumbered: ImageVector = Icons.Rounded.FormatListNumbered

    // Localization
    val Translate: ImageVector = Icons.Rounded.Translate
    /**
     * All four language entries share the same globe icon, so they look identical and cannot be
     * told apart by the icon alone.
     */
    val LanguageUs: ImageVector = Icons.Rounded.Language
    val LanguageEs: ImageVector = Icons.Rounded.Language
    val LanguageDe: ImageVector = Icons.Rounded.Language
    val LanguageIt: ImageVector = Icons.Rounded.Language

    val FilterList: ImageVector = Icons.Rounded.FilterList
    val FilterListOff: ImageVector = Icons.Rounded.FilterListOff
    val SubdirectoryArrowRight: ImageVector = Icons.Rounded.SubdirectoryArrowRight

    /**
     * DineIn and EatIn are separate entries with different glyphs: DinnerDining here, TableBar for
     * EatIn.
     */
    val DineIn: ImageVector = Icons.Rounded.DinnerDining
    /**
     * Dashboard draws the analytics glyph; Staggered is the entry that uses the Material Dashboard
     * icon.
     */
    val Dashboard: ImageVector = Icons.Rounded.Analytics
    val DashboardBoarder: ImageVector = Icons.Outlined.Analytics
    /**
     * PickUp and its Boarder variant use the screenshot monitor glyph in the Rounded and Outlined
     * styles.
     */
    val PickUp: ImageVector = Icons.Rounded.ScreenshotMonitor
    val PickUpBoarder: ImageVector = Icons.Outlined.ScreenshotMonitor
    val Report: ImageVector = Icons.Rounded.Report
    val ReportBoarder: ImageVector = Icons.Outlined.Report
    /**
     * The ScreenShare pair comes from the AutoMirrored set, so it flips horizontally in right to
     * left layouts, as List, ListBoarder and Undo also do.
     */
    val ScreenShare: ImageVector = Icons.AutoMirrored.Rounded.ScreenShare
    val ScreenShareBoarder: ImageVector = Icons.AutoMirrored.Outlined.ScreenShare
}
