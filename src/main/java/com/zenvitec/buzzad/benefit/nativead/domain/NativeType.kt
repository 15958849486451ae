/*
 * A plain enum with no fields; code branches on the constant itself.
 */
package com.zenvitec.buzzad.benefit.nativead.domain

/**
 * The native ad API a view belongs to: the standard one or Native 2.0.
 */
enum class NativeType {
    STANDARD,
    NATIVE2,
}
