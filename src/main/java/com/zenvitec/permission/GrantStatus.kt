/*
 * Two-valued outcome of a permission request: granted or denied.
 */
package com.zenvitec.permission

/**
 * 권한 요청 결과 상태.
 */
enum class GrantStatus {
    GRANTED,
    DENIED,
}
