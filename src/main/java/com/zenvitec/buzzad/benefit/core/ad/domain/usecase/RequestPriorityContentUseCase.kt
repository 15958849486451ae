/*
 * Converts the typed entry type and optional click event into their string payloads, then passes
 * them to the repository with the other arguments unchanged. A null click event stays null instead
 * of producing a payload.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.usecase

import io.reactivex.Single
import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentClickEvent
import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentEntryType
import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentResponse
import com.zenvitec.buzzad.benefit.core.ad.domain.repository.PriorityContentRepository

internal class RequestPriorityContentUseCase(private val priorityContentRepository: PriorityContentRepository) {
    fun requestPriorityContent(feedUnitId: String?, cursor: String?, entryType: PriorityContentEntryType, clickEvent: PriorityContentClickEvent?): Single<PriorityContentResponse> {
        return priorityContentRepository.requestPriorityContent(feedUnitId, cursor, entryType.payload, clickEvent?.payload)
    }
}
