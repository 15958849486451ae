/*
 * Builds a source by calling execute on manager.b with the unit id and mapping its value through a
 * DispatchingCallback that wraps a MappingFunction. mapSettings is what that callback uses to
 * apply the function and cast the result to BenefitSettings.
 */
package unit2

import com.zenvitec.buzzad.benefit.core.unit.UnitManager
import com.zenvitec.buzzad.benefit.core.unit.model.BenefitSettings
import functions.MappingFunction
import operators.MappedSingle
import reactive.Source

class BenefitSettingsFetcher(
    private val manager: UnitManager,
    private val unitId: String
) : (Boolean) -> Source<*> {

    companion object {
        fun mapSettings( fn: MappingFunction, input: Any?): BenefitSettings {
            @Suppress("UNCHECKED_CAST")
            return (fn as (Any?) -> Any?).invoke(input) as BenefitSettings
        }
    }

    override fun invoke(enabled: Boolean): Source<*> {
        val single = manager.b.execute(unitId)
        val mapper = MappingFunction(12, manager)
        // Kind 2 sends apply to the else branch, which calls mapSettings with this mapper.
        val callback = DispatchingCallback(2, mapper)
        return MappedSingle(single, callback, 1)
    }
}
