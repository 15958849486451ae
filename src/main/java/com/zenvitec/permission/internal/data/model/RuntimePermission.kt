/*
 * Permission that uses the base granted-state check for any manifest name.
 */
package com.zenvitec.permission.internal.data.model

internal class RuntimePermission(override val manifestPermission: String) : Permission()
