/*
 * Time windows the dashboard can show; DashboardState starts at LAST_HOUR unless another is given.
 */
package it.solvatia.talritec.features.dashboard

enum class Period { NOW, LAST_HOUR, TODAY }
