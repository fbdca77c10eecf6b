@file:JvmName("OrderSortKt")

package it.solvatia.talritec.features.orders

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.vector.ImageVector
import it.solvatia.talritec.core.designsystem.icon.KmIcons
import it.solvatia.talritec.core.models.OrderSort as DomainOrderSort

/** Etichetta della voce di ordinamento. */
@StringRes
fun OrderSort.toLabelRes(): Int = when (this) {
    // This when has no else, so adding a new OrderSort constant fails compilation until it gets a
    // label.
    OrderSort.BY_ID -> R.string.order_sort_by_id
    OrderSort.BY_RESOURCE_ID -> R.string.order_sort_by_resource_id
    OrderSort.BY_SEQUENCE -> R.string.order_sort_by_sequence
}

/** Icona della voce di ordinamento (indica cosa si ordina, non la direzione). */
fun OrderSort.toIcon(): ImageVector = when (this) {
    // This when has no else, so adding a new OrderSort constant fails compilation until it gets an
    // icon.
    OrderSort.BY_ID -> KmIcons.numbers
    OrderSort.BY_RESOURCE_ID -> KmIcons.eatIn
    OrderSort.BY_SEQUENCE -> KmIcons.formatListNumbered
}

/** Mapping al modello di dominio. */
fun OrderSort.toDomain(): DomainOrderSort = when (this) {
    OrderSort.BY_ID -> DomainOrderSort.BY_ID
    OrderSort.BY_RESOURCE_ID -> DomainOrderSort.BY_RESOURCE_ID
    OrderSort.BY_SEQUENCE -> DomainOrderSort.BY_SEQUENCE
}

/** Mapping dal modello di dominio. */
fun DomainOrderSort.toUi(): OrderSort = when (this) {
    DomainOrderSort.BY_ID -> OrderSort.BY_ID
    DomainOrderSort.BY_RESOURCE_ID -> OrderSort.BY_RESOURCE_ID
    DomainOrderSort.BY_SEQUENCE -> OrderSort.BY_SEQUENCE
}
