/*
 * Parses notices. Notice.of reads one notice object; ResNotice applies it to a single-notice
 * answer and ResNoticeList to each object in a notices array. Because both go through of, both
 * answers are read with the same keys.
 */
package com.zenrovel.renrinex.business.data.behavior.service.support.response.notice

import com.zenrovel.renrinex.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.renrinex.domain.support.extension.toJSONArrayValue
import com.zenrovel.renrinex.domain.support.extension.toStringValue
import com.zenrovel.renrinex.domain.support.extension.until
import org.json.JSONObject

/**
 * createDateTime stays the raw string; nothing here parses it as a date.
 */
data class Notice(val noticeId: String = "", val title: String = "", val content: String = "", val createDateTime: String = "") {
    companion object {
        fun of(json: JSONObject) = Notice(
            json.toStringValue("noticeID"), json.toStringValue("title"), json.toStringValue("content"), json.toStringValue("createDateTime")
        )
    }
}

internal class ResNotice : BehaviorFactory() {
    var result = Notice()
        private set

    override fun mapper(responseValue: String) {
        result = Notice.of(JSONObject(responseValue))
    }
}

internal class ResNoticeList : BehaviorFactory() {
    val result = mutableListOf<Notice>()

    override fun mapper(responseValue: String) {
        // A missing notices array leaves result empty. The list is appended to and never cleared.
        JSONObject(responseValue).toJSONArrayValue("notices")?.until { result.add(Notice.of(it)) }
    }
}
