/*
 * Pairs a category name with its wip count; DashboardState keeps a list of these as wipByCategory.
 */
package it.solvatia.talritec.features.dashboard

data class CategoryLoad(val category: String, val wip: Int)
