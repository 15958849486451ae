package com.zenvitec.lib.rxbus

/**
 * Base of the events that travel over [RxBus].
 */
open class RxEvent
