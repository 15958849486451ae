package com.zenvitec.buzzad.benefit.nativead.domain

import android.net.Uri

data class AlmeLinContent(
    val description: String,
    val imageUrl: String,
    val deeplink: Uri,
    val contentType: String,
)
