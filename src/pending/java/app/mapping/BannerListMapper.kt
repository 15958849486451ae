/*
 * Maps a list of banner DTOs to models, keeping their order; input that is not a List throws
 * ClassCastException.
 */
package app.mapping

import com.zenvitec.booster.internal.feature.banner.infrastructure.dto.BannerResponseDto

public class BannerListMapper: (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = (p1 as List<BannerResponseDto>).map(BannerResponseDto::toModel)
    public companion object {
        @JvmField
        val instance: BannerListMapper = BannerListMapper()
    }
}
