/*
 * Declares file-private integer codes 0 through 8, one per PlainMessageEventType entry and equal
 * to its wireValue, compiled into the JVM class PlainMessageKt.
 */
@file:JvmName("PlainMessageKt")

package it.solvatia.talritec.core.models

/**
 * Zero pairs with UNKNOWN, also PlainMessage's default eventType.
 */
private const val EVENT_TYPE_UNKNOWN = 0

private const val EVENT_TYPE_SEND_NET_CONFIG = 1

private const val EVENT_TYPE_NEW_ORDER = 2

private const val EVENT_TYPE_SEND_MESSAGE = 3

private const val EVENT_TYPE_MODIFY_ORDER_RESOURCE = 4

private const val EVENT_TYPE_STEP_SEQUENCE = 5

private const val EVENT_TYPE_STATISTICS_BY_DATE = 6

private const val EVENT_TYPE_GET_SESSION_LINES_STATUS = 7

private const val EVENT_TYPE_EDIT_ORDER_LINE_SEQUENCE = 8
