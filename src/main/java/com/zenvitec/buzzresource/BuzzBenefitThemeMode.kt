/*
 * Three theme constants carrying no values or behaviour beyond their names.
 */
package com.zenvitec.buzzresource

/**
 * Which colours the SDK's screens use: always light, always dark, or the device's setting.
 */
enum class BuzzBenefitThemeMode {
    LIGHT,
    DARK,
    SYSTEM,
}
