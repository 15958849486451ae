/*
 * Turns API gifticon DTOs into domain Gifticon objects, reformatting the date and mapping the
 * state string to a Gifticon.State; toEntities applies toEntity to each element in order.
 */
package com.zenvitec.booster.internal.feature.gifticon.infrastructure.mapper

import com.zenvitec.booster.internal.feature.gifticon.domain.Gifticon
import com.zenvitec.booster.internal.feature.gifticon.infrastructure.dto.GifticonRemoteDto
import com.zenvitec.booster.internal.library.date.toDateWithoutTimezone
import com.zenvitec.booster.internal.library.date.toKoKRRepresentation

internal class GifticonMapper {

    fun toEntities(gifticonRemoteDtos: List<GifticonRemoteDto>): List<Gifticon> {
        // An empty input gives an empty result.
        return gifticonRemoteDtos.map { gifticonRemoteDto ->
            toEntity(dto = gifticonRemoteDto)
        }
    }

    fun toEntity(dto: GifticonRemoteDto): Gifticon {
        // The raw date string is parsed by toDateWithoutTimezone and then reformatted by
        // toKoKRRepresentation before it reaches the entity.
        val date = dto.date.toDateWithoutTimezone().toKoKRRepresentation()
        // A null image URL becomes an empty string, and only the downloaded state carries it, so
        // Published can hold an empty URL.
        val imageURL = dto.imageUrl ?: ""
        // Any state not listed here is treated as canceled
        val state = when (dto.state) {
            "idle" -> Gifticon.State.Idle
            "downloaded" -> Gifticon.State.Published(imageURL)
            "used" -> Gifticon.State.Used
            "expired" -> Gifticon.State.Expired
            else -> Gifticon.State.Canceled
        }

        return Gifticon(
            id = dto.id,
            tagText = dto.tagText,
            title = dto.title,
            date = date,
            state = state,
        )
    }
}
