/*
 * Holds one received push message as nullable strings, each null until set after construction, so
 * a reader must null-check every field it uses.
 */
package com.samsung.everland.iam.data.dto.push

class Push {
    var _dId: String? = null
    var _mId: String? = null
    var _msg: String? = null
    var id: String? = null
    var parkType: String? = null
    var langCd: String? = null
    var title: String? = null
    var memberUid: String? = null
    var notiType: String? = null
    var type: String? = null
    var date: String? = null
    var time: String? = null
    var linkUrl: String? = null
    var imgUrl: String? = null
    var customField1: String? = null
    var customField2: String? = null
}
