/*
 * Actions a payload can carry; only SEND_NUMBER is defined.
 */
package it.solvatia.talritec.mcq

enum class McqAction {
    SEND_NUMBER
}
