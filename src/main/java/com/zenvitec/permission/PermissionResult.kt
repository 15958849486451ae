package com.zenvitec.permission

/**
 * 권한 요청 결과.
 *
 * @property permission 요청한 권한 이름
 * @property grantStatus 권한 요청 결과
 */
data class PermissionResult(
    val permission: String,
    val grantStatus: GrantStatus
)
