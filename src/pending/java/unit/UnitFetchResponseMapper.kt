/*
 * Turns a raw HTTP unit response into the repository's result. A successful response with a body
 * is mapped to a unit and stored in the local data source before being returned. Any other
 * response is mapped by its status code to a logged unit error.
 */
package unit

import Ia.B_2
import com.zenvitec.lib.BuzzLog
import com.zenvitec.lib.apiclient.feature.unit.UnitResponse
import com.zenvitec.lib.unit.data.UnitRepositoryImpl
import com.zenvitec.lib.unit.domain.model.UnitError
import retrofit2.Response

internal class UnitFetchResponseMapper(
    private val repository: UnitRepositoryImpl,
    private val unitType: Fb.c_2
) : Function1<Response<UnitResponse>, B_2<*>> {

    override fun invoke(responseRaw: Response<UnitResponse>): B_2<*> {
        val response = responseRaw.body()
        // A successful status with a null body also takes the error path and is mapped from that
        // status code.
        return if (responseRaw.isSuccessful && response != null) {
            val unit = repository.unitMapper.transform(response, unitType)
            repository.unitLocalDataSource.putUnit(unit)

            B_2.c(unit)
        } else {
            val errorType = repository.errorTypeMapper.transform(responseRaw.code())

            BuzzLog.e(
                "UnitRepository",
                "${errorType.name} (${responseRaw.code()})"
            )

            B_2.b(UnitError(errorType))
        }
    }
}
