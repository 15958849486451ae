package com.zenvitec.buzzad.benefit.core.ad.domain.model

import com.google.gson.annotations.SerializedName
import com.zenvitec.buzzad.benefit.core.models.Ad

/**
 * One page of ads; the paging key asks for the next page.
 */
data class AdResult(
    @SerializedName("ads") val ads: List<Ad>,
    @SerializedName("paging_key") val pagingKey: String?,
)
