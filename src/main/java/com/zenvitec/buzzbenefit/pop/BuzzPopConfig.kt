package com.zenvitec.buzzbenefit.pop

import com.zenvitec.buzzad.benefit.config.UnitConfig

/**
 * The opt-in pop's setup, given to BuzzBenefitConfig.Builder.setBuzzPopConfig.
 */
class BuzzPopConfig(val popConfigInternal: UnitConfig)
