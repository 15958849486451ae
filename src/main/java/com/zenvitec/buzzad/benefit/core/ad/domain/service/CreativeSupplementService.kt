/*
 * Declares a setup call and an update that returns a Creative asynchronously as a Single.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.service

import io.reactivex.Single
import com.zenvitec.buzzad.benefit.core.models.Creative

internal interface CreativeSupplementService {
    fun init()
    fun update(creative: Creative): Single<Creative>
}
