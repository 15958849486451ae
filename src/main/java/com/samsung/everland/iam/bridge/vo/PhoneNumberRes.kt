package com.samsung.everland.iam.bridge.vo

/**
 * 안드로이드 Javascript Interface 용 DTO
 * Android PhoneNumber Response
 */
class PhoneNumberRes(var name: String, var phone: String)
