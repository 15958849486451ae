package com.zenvitec.buzzad.benefit.presentation.common

/**
 * What a click on an ad's campaign does (the native ad view builds it).
 */
open class CampaignInteractor
