/*
 * Contract for loading one user's list entry points as a single asynchronous result.
 */
package com.zenvitec.booster.internal.feature.list.domain

import io.reactivex.Single

interface ListEntryPointRepository {
    fun fetchListEntryPoints(userId: String): Single<List<ListEntryPoint>>
}
