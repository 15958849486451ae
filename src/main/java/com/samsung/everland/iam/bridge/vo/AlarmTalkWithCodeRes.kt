package com.samsung.everland.iam.bridge.vo

/**
 * 안드로이드 Javascript Interface 용 DTO
 * 스크랜 코드 스킴 처리 Response
 */
class AlarmTalkWithCodeRes(
    var page: String?,
    var code: String?,
    var parkType: String?
) {

}
