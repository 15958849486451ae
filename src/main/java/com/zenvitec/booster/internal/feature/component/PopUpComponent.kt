/*
 * Carries the title, label, image URL and button text shown by a pop-up dialog component.
 */
package com.zenvitec.booster.internal.feature.component

import com.zenvitec.booster.internal.feature.campaign.domain.model.DialogComponent

data class PopUpComponent(
    val title: String,
    val label: String,
    val imageUrl: String,
    val buttonText: String,
) : DialogComponent
