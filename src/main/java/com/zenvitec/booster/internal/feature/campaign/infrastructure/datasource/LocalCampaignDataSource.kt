/*
 * Stores per-campaign page states as one JSON list in SharedPreferences under a single key, read
 * and written with Gson. Every read and update goes through getCampaignPageStateList, which drops
 * entries past their age limit and writes the trimmed list back, so even a lookup changes storage.
 * The update methods each load that list, change it in memory and rewrite the whole list.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource

import android.content.SharedPreferences

import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignPageState
import com.zenvitec.booster.internal.library.android.SharedPreferenceHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

@Suppress("CheckResult")
class LocalCampaignDataSource(
    private val gson: Gson,
    private val sharedPreferences: SharedPreferences,
) {
    fun getCampaignPageStateList(): ArrayList<CampaignPageState> {
        val rawPageStates =
            sharedPreferences.getString(BOOSTER_CAMPAIGN_PAGE_STATE_LIST, SharedPreferenceHelper.defaultString) as String
        // An empty stored string gives a fresh empty list before any parsing and without a
        // write-back.
        if (rawPageStates.isEmpty()) return arrayListOf()

        val typeToken = object : TypeToken<List<CampaignPageState>>() {}.type
        // page states older than 180 days are dropped
        val pageStates = gson.fromJson<List<CampaignPageState>>(rawPageStates, typeToken)
            .filter { it.updatedAt > System.currentTimeMillis() - 15552000000L }
        // Writes the filtered list back on every read, so expired entries leave storage rather
        // than only being hidden.
        SharedPreferenceHelper.set(sharedPreferences, BOOSTER_CAMPAIGN_PAGE_STATE_LIST, gson.toJson(pageStates))
        return ArrayList(pageStates)
    }

    /**
     * Returns the first entry with a matching id, or null when there is none or it has expired.
     */
    fun fetchCampaignPageState(campaignId: String): CampaignPageState? {
        val pageStates = getCampaignPageStateList()
        return pageStates.firstOrNull { it.campaignId == campaignId }
    }

    /**
     * Replaces the whole stored list with one entry per given campaign and carries over only
     * isUserEntered. For example, stored [A entered, B] with campaigns [A, C] becomes [A entered,
     * C not entered], and B is gone. An empty list stores an empty JSON array.
     */
    fun updateCampaignPageState(campaigns: List<Campaign>) {
        val pageStates = getCampaignPageStateList()
        val updatedPageStates = campaigns.map { campaign ->
            val existing = pageStates.firstOrNull { it.campaignId == campaign.id }
            CampaignPageState(campaignId = campaign.id, isUserEntered = existing?.isUserEntered ?: false)
        }

        SharedPreferenceHelper.set(sharedPreferences, BOOSTER_CAMPAIGN_PAGE_STATE_LIST, gson.toJson(updatedPageStates))
    }

    /**
     * Adds a new not-entered state only when the campaign has none; an existing state stays as it
     * is and nothing more is written.
     */
    fun updateCampaignPageState(campaign: Campaign) {
        val pageStates = getCampaignPageStateList()
        val pageState = pageStates.find { it.campaignId == campaign.id }
        if (pageState == null) {
            val updatedPageState = ArrayList(pageStates)
            val newPageState = CampaignPageState(campaignId = campaign.id, isUserEntered = false)
            updatedPageState.add(newPageState)
            SharedPreferenceHelper.set(
                sharedPreferences,
                BOOSTER_CAMPAIGN_PAGE_STATE_LIST,
                gson.toJson(updatedPageState)
            )
        }
    }

    fun updateCampaignPageState(campaignPageState: CampaignPageState) {
        val pageStates = getCampaignPageStateList()
        val oldCampaignPageState = pageStates.find { it.campaignId == campaignPageState.campaignId }
        // When no entry matches, remove(null) leaves the list unchanged, so the method inserts or
        // replaces. The new state always goes at the end, not in the old entry's place.
        pageStates.remove(oldCampaignPageState)
        pageStates.add(campaignPageState)
        SharedPreferenceHelper.set(sharedPreferences, BOOSTER_CAMPAIGN_PAGE_STATE_LIST, gson.toJson(pageStates))
    }

    companion object {
        private const val BOOSTER_CAMPAIGN_PAGE_STATE_LIST = "BOOSTER_CAMPAIGN_PAGE_STATE_LIST"
    }
}
