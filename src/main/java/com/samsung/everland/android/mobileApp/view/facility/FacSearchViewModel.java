/*
 * Keeps a short list of recently searched facilities and runs name and keyword searches, all
 * through the FacilityRepository singleton fetched once in the constructor. Each method that
 * changes the list reads it with getSearchRecent, edits it in place by facility id, and writes it
 * back with setSearchRecent. The repository is therefore the only state shared between calls.
 * getFacilListByKeyword returns null outside a Korean locale.
 */
package com.samsung.everland.android.mobileApp.view.facility;

import com.samsung.everland.android.mobileApp.data.dto.facility.FacItem;
import com.samsung.everland.android.mobileApp.data.source.FacilityRepository;
import com.samsung.everland.android.mobileApp.util.LocaleUtils;

import io.realm.RealmList;

import java.util.Iterator;
import java.util.List;

public class FacSearchViewModel {
    private static final String TAG = "FacSearchViewModel";
    /**
     * Cap on stored recent results; the list is newest-first, so once a fourth entry is added,
     * index MAX_RECENT holds the oldest one.
     */
    private static final int MAX_RECENT = 3;

    private final FacilityRepository fr;

    public FacSearchViewModel() {
        fr = FacilityRepository.getInstance();
    }

    /**
     * Puts the facility at the front unless an entry with the same facility id is already stored.
     * A duplicate returns early without writing, so its position stays unchanged. Example: [A,B,C]
     * plus D becomes [D,A,B,C], then index 3 (C) is dropped, leaving [D,A,B].
     */
    public void addRecentResult(FacItem item) {
        if (fr != null) {
            RealmList<FacItem> list = fr.getSearchRecent();
            if (list != null) {
                boolean sameItem = false;
                for (FacItem facItem : list) {
                    if (facItem.getFacilId().equals(item.getFacilId())) {
                        sameItem = true;
                        break;
                    }
                }

                if (!sameItem) {
                    list.add(0, item);
                    if (list.size() > MAX_RECENT) {
                        list.remove(MAX_RECENT);
                    }
                } else {
                    return;
                }
            } else {
                // No stored list yet, so start one holding only this item; it is persisted below
                // like the edited case.
                list = new RealmList<>();
                list.add(0, item);
            }

            fr.setSearchRecent(list);
        }
    }

    //text 기반으로 시설 찾기(외국어)
    public List<FacItem> getFacilListByName(String keyword) {
        return fr != null ? fr.searchFacilityByName(keyword) : null;
    }

    // text 기반으로 시설 찾기(한국어)
    public List<FacItem> getFacilListByKeyword(String keyword) {
        // Keyword search is used only under a Korean locale; any other locale gets null rather
        // than an empty list.
        if (!LocaleUtils.isKoreanLocale()) {
            return null;
        }
        return fr != null ? fr.searchFacilityByKeyword(keyword) : null;
    }

    public List<FacItem> getRecentResult() {
        return fr.getSearchRecent();
    }

    /**
     * Removes the first entry whose facility id matches and writes the list back. The break right
     * after remove stops the for-each before its iterator is advanced on the changed list.
     */
    public void removeRecentResult(FacItem item) {
        if (fr != null) {
            List<FacItem> list = fr.getSearchRecent();
            if (list != null) {
                if (!list.isEmpty()) {
                    for (FacItem facItem : list) {
                        if (facItem.getFacilId().equals(item.getFacilId())) {
                            list.remove(facItem);
                            break;
                        }
                    }
                }
            }

            fr.setSearchRecent(list);
        }
    }

    // 최근 검색 시설이 현재 등록된 시설이 아닌 경우 삭제
    public void removeRecentResultIfNotOpen() {
        if (fr != null) {
            List<FacItem> list = fr.getSearchRecent();
            if (list != null && !list.isEmpty()) {
                // An explicit iterator lets entries be removed while walking the list. An entry is
                // dropped when getFacilityById no longer finds its id.
                Iterator<FacItem> i = list.iterator();
                while (i.hasNext()) {
                    FacItem item = i.next();
                    FacItem f = fr.getFacilityById(item.getFacilId());
                    if (f == null) {
                        i.remove();
                    }
                }
            }
            fr.setSearchRecent(list);
        }
    }
}
