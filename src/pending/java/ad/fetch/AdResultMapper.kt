package ad.fetch

import reactive.RxObservable
import com.zenvitec.buzzad.benefit.core.ad.domain.model.AdResult
import com.zenvitec.buzzad.benefit.core.models.Ad

// Kind 0 emits the result's ads one by one; any other kind rebuilds a result from a list, keeping the paging key.
internal class AdResultMapper(
    private val result: AdResult,
    private val kind: Int,
) : (Any) -> Any {
    override fun invoke(value: Any): Any =
        if (kind == 0) {
            // The incoming value is ignored here. Only the captured result's ads are emitted.
            RxObservable.fromIterable(result.ads)
        } else {
            // For any nonzero kind the value must be a List<Ad>, or the cast throws.
            @Suppress("UNCHECKED_CAST")
            AdResult(value as List<Ad>, result.pagingKey)
        }
}
