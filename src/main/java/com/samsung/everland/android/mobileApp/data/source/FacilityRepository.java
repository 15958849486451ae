/*
 * Fetches facility lists, details, tickets and reservation results over Retrofit, and keeps the
 * list, details and recent searches in a local Realm store through Database. getStaticFacilities
 * sends a cached modification time, and facStaticListMap fills omitted parts from the cache, keys
 * the result and stores it. getDynamicFacilities enriches each operating facility from stored
 * FacItem rows and drops any facility with no row. requestFacility handles one detail through
 * facDetailMap, which reads the shared facilId field. The facList field holds an in-memory copy of
 * the stored list for lookup and search.
 */
package com.samsung.everland.android.mobileApp.data.source;

import com.samsung.everland.android.mobileApp.data.dto.ResponseData;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.facility.Category;
import com.samsung.everland.android.mobileApp.data.dto.facility.FacDetail;
import com.samsung.everland.android.mobileApp.data.dto.facility.FacItem;
import com.samsung.everland.android.mobileApp.data.dto.facility.FacList;
import com.samsung.everland.android.mobileApp.data.dto.facility.FacReservation;
import com.samsung.everland.android.mobileApp.data.dto.facility.FacSWReservation;
import com.samsung.everland.android.mobileApp.data.dto.facility.Location;
import com.samsung.everland.android.mobileApp.data.dto.facility.Search;
import com.samsung.everland.android.mobileApp.data.dto.facility.Ticket;
import com.samsung.everland.android.mobileApp.data.dto.home.SmartToken;
import com.samsung.everland.android.mobileApp.data.source.local.Database;
import com.samsung.everland.android.mobileApp.data.source.remote.FacilityInterface;
import com.samsung.everland.android.mobileApp.util.DateTime;
import com.samsung.everland.android.mobileApp.util.LocaleUtils;
import com.samsung.everland.android.mobileApp.util.Logger;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class FacilityRepository extends Repository {
    private static FacilityRepository instance;
    /**
     * Set by requestFacility, and again for each response under a lock, then read by
     * facDetailMap and setDetailKeys.
     */
    private String facilId;
    /**
     * Loaded from Database by the first lookup or search. facStaticListMap sets it back to null
     * after storing a new list, so the next lookup reads the fresh one.
     */
    private FacList facList;

    private static final String TAG = FacilityRepository.class.getSimpleName();

    private FacilityRepository() {}
    public static FacilityRepository getInstance() {
        if (instance == null) {
            instance = new FacilityRepository();
        }
        return instance;
    }

    private FacilityInterface getInterface(boolean useSsl) {
        return getRetrofit(useSsl).create(FacilityInterface.class);
    }

    /**
     * Runs in facDetailMap just before storing. This way the stored detail carries the id that
     * requestFacility later queries with Database.getObject(FacDetail.class, "facilId", facilId).
     */
    private void setDetailKeys(FacDetail fd) {
        // Key the detail and its static data by the requested facility id.
        fd.setFacilId(facilId);

        if(fd.getStaticData() != null) {
            fd.getStaticData().setKey(facilId);
        }
    }

    /**
     * Calls genKey on every category and on every location of every facility before the list is
     * stored. A null list is skipped, not treated as an error.
     */
    private void genStaticKeys(FacList fl) {
        if (fl.getFacilKindList() != null) {
            for (Category category : fl.getFacilKindList()) {
                category.genKey();
            }
        }
        if (fl.getFacilList() != null) {
            for (FacItem item : fl.getFacilList()) {
                if (item.getLocList() != null) {
                    for (Location location : item.getLocList()) {
                        location.genKey();
                    }
                }
            }
        }
    }

    //
    // Converters
    //

    Function<ResponseData<FacList>, ResponseData<FacList>> facDynamicListMap =
            new Function<ResponseData<FacList>, ResponseData<FacList>>() {
        // Edits the server's operating list in place. Each facility is matched by facilId against
        // stored FacItem rows and takes its descriptive fields from the matching row; a facility
        // with no row is removed. The same response object is returned.
        @Override
        public ResponseData<FacList> apply(ResponseData<FacList> res) throws Exception {
            if (res.getData() != null) {
                RealmList<FacItem> serverList = res.getData().getFacilOperList();
                // A null or empty list skips the Realm lookup entirely.
                if (serverList == null || serverList.size() <= 0) {
                    return res;
                }

                // The instance belongs to the thread running this map and is closed after the
                // loop.
                Realm realm = Realm.getDefaultInstance();

                int size = serverList.size();
                for (int i = 0; i < size; i++) {
                    FacItem svItem = serverList.get(i);
                    FacItem dbItem = realm.where(FacItem.class).equalTo("facilId",
                            svItem.getFacilId()).findFirst();

                    // Drop facilities unknown to the local static list
                    if(dbItem == null) {
                        // Removing an item shifts later items down, so size and i both drop to
                        // revisit slot i. Example: for A, B, C with B unknown, i goes from 1 back
                        // to 0, the loop raises it to 1, and C is checked next.
                        serverList.remove(i);
                        size--;
                        i--;
                        continue;
                    }

                    // The row is copied out of Realm so its values, including the location list,
                    // stay usable after realm.close.
                    dbItem = realm.copyFromRealm(dbItem);

                    // Name, sort order, images, limits, zone, description and locations always
                    // come from the stored row and replace what the server sent.
                    svItem.setFacilNm(dbItem.getFacilNm());
                    svItem.setSortOrd(dbItem.getSortOrd());

                    svItem.setKeyword(dbItem.getKeyword());
                    svItem.setThmbImgeUrl(dbItem.getThmbImgeUrl());
                    svItem.setRsvAbleYn(dbItem.getRsvAbleYn());
                    svItem.setHlmtFromNum(dbItem.getHlmtFromNum());
                    svItem.setHlmtToNum(dbItem.getHlmtToNum());
                    svItem.setAvailDesc(dbItem.getAvailDesc());
                    svItem.setZoneCd(dbItem.getZoneCd());

                    svItem.setFacilDesc(dbItem.getFacilDesc());
                    svItem.setPlayLeadMm(dbItem.getPlayLeadMm());

                    svItem.setLocList(dbItem.getLocList());

                    // These five flags are copied only when the stored value is non-null;
                    // otherwise the server's value stays.
                    if(dbItem.getvLineAbleYn() != null)
                        svItem.setvLineAbleYn(dbItem.getvLineAbleYn());

                    if(dbItem.getDlvrYn() != null)
                        svItem.setDlvrYn(dbItem.getDlvrYn());

                    if(dbItem.getPickupYn() != null)
                        svItem.setPickupYn(dbItem.getPickupYn());

                    if(dbItem.getTableYn() != null)
                        svItem.setTableYn(dbItem.getTableYn());

                    if(dbItem.getGrpVline() != null)
                        svItem.setGrpVline(dbItem.getGrpVline());

                    serverList.set(i, svItem);
                }

                realm.close();
            }
            return res;
        }
    };

    Function<ResponseData<FacList>, ResponseData<FacList>> facStaticListMap =
            new Function<ResponseData<FacList>, ResponseData<FacList>>() {
        // When the response's category list or facility list is null, the cached non-empty one is
        // reused; an empty list from the server is stored as empty. Keys are then generated, the
        // list replaces the stored one synchronously, and the in-memory copy is cleared.
        @Override
        public ResponseData<FacList> apply(ResponseData<FacList> res) throws Exception {
            if (res.getData() != null) {
                FacList realmFacList = Database.getObject(FacList.class);
                FacList facList = res.getData();

                // With nothing cached, the response is stored as received, apart from key
                // generation.
                if (realmFacList != null) {
                    if (facList.getFacilKindList() == null) {
                        if (realmFacList.getFacilKindList() != null
                            && realmFacList.getFacilKindList().size() > 0)
                            facList.setFacilKindList(realmFacList.getFacilKindList());
                    }
                    if (facList.getFacilList() == null) {
                        if (realmFacList.getFacilList() != null
                           && realmFacList.getFacilList().size() > 0)
                            facList.setFacilList(realmFacList.getFacilList());
                    }
                }
                genStaticKeys(facList);
                Database.replaceObjectSync(facList);
                // FacilityRepository.this is needed because the local facList variable hides the
                // field.
                FacilityRepository.this.facList = null;
            }
            return res;
        }
    };

    Function<ResponseData<FacDetail>, ResponseData<FacDetail>> facDetailMap =
            new Function<ResponseData<FacDetail>, ResponseData<FacDetail>>() {
                // Cached static data replaces the response's static data only when the response
                // has static data whose modification time is null. A response with no static data
                // at all is stored without any. The id comes from the facilId field, which
                // requestFacility sets under a lock just before calling this.
                @Override
                public ResponseData<FacDetail> apply(ResponseData<FacDetail> res) throws Exception {
                    if (res.getData() != null) {
                        FacDetail realmFacDetail =
                                Database.getObject(FacDetail.class, "facilId", facilId);
                        FacDetail facDetail = res.getData();

                        if(realmFacDetail != null &&
                                facDetail != null &&
                                facDetail.getStaticData() != null &&
                                facDetail.getStaticData().getMdfDtm() == null) {
                            if (realmFacDetail.getStaticData() != null)
                                facDetail.setStaticData(realmFacDetail.getStaticData());
                        }
                        // Keys are set before storing, so the stored row matches the id the next
                        // requestFacility call searches for.
                        setDetailKeys(facDetail);
                        Database.replaceObjectSync(facDetail);
                    }
                    return res;
                }
            };

    //
    // Public interfaces
    //

    public Observable<ResponseData<FacList>> requestQDynamicFacilities() {
        FacList param = new FacList();
        param.setAcntTkn(UserInfo.self.getAcntTkn());
        param.setLangCd(LocaleUtils.getLocale());

        return getInterface(true).getQDynamicFacilities(param);
    }

    public Observable<ResponseData<FacList>> getDynamicFacilities(String facilKindCd) {

        String exceptDisableCd = "";

        // facilKindCd must be non-null in disabled mode, because equals runs only then. For any
        // other kind, or with disabled mode off, an empty exclusion code is sent.
        if(UserInfo.self.getIsDisabledOn() && facilKindCd.equals("CT00401"))
            exceptDisableCd =  UserInfo.self.getDisabledCd();

        return getInterface(false)
                .getDynamicFacilities(facilKindCd, LocaleUtils.getLocale(), exceptDisableCd)
                .map(facDynamicListMap);
    }

    public Observable<ResponseData<FacList>> getStaticFacilities(boolean forceUpdate) {

        // The current time is sent unless a cached list has a non-null maximum modification time
        // and forceUpdate is false. With forceUpdate true, any cached value is ignored.
        String lastDtm = DateTime.getCurrentDateTime();

        FacList realmFacList = Database.getObject(FacList.class);
        String langCd = LocaleUtils.getLocale();


        if (realmFacList != null && forceUpdate == false) {
            if (realmFacList.getMaxMdfDtm() != null) {
                lastDtm = realmFacList.getMaxMdfDtm();
            }
        } else {
            Logger.d(TAG, "realmFacList is empty : " + forceUpdate);
        }

        return getInterface(false).getStaticFacilities(lastDtm, langCd)
                                                  .map(facStaticListMap);
    }

    public Observable<ResponseData<FacDetail>>
            requestFacility(final String facilId) {
        // With no cached detail, the text "null" is sent as the time, not a null reference.
        String lastDtm = "null";
        // Set again for each response below, since facDetailMap reads this field when the
        // response arrives.
        this.facilId = facilId;

        FacDetail realmFacDetail = Database.getObject(FacDetail.class, "facilId", facilId);

        if(realmFacDetail != null) {
            Logger.d(TAG, "realmFacDetail hits : " + realmFacDetail.toString());
            lastDtm = DateTime.getCurrentDateTime();
            // A cached detail without static data keeps the current time.
            String dbLastDtm = realmFacDetail.getStaticData() != null
                    ? realmFacDetail.getStaticData().getMdfDtm() : null;
            if(dbLastDtm != null)
                lastDtm = dbLastDtm;
        }

        String langCd = LocaleUtils.getLocale();
        String code = "";
        // The disabled code is sent only in disabled mode; otherwise the code is an empty string.
        if(UserInfo.self.getIsDisabledOn())
            code =  UserInfo.self.getDisabledCd();

        return getInterface(false).getFacility(facilId, lastDtm, langCd, code)
                .map(new Function<ResponseData<FacDetail>, ResponseData<FacDetail>>() {
                    @Override
                    public ResponseData<FacDetail> apply(ResponseData<FacDetail> res)
                            throws Exception {
                        // Locking on the repository makes setting the field and running
                        // facDetailMap one step. Each response is therefore stored under the id
                        // captured by its own call, even if another requestFacility has changed
                        // the field since.
                        synchronized (FacilityRepository.this) {
                            FacilityRepository.this.facilId = facilId;
                            return facDetailMap.apply(res);
                        }
                    }
                });
    }

    public Observable<ResponseData<FacReservation>>
            requestReservation(String facilId, String slotSeq,
                               List<FacReservation.TargetTicket> ticketList) {
        // The body needs UserInfo.self to be set; it is sent over SSL together with the given slot
        // and tickets.
        FacReservation param = new FacReservation();
        param.setAcntTkn(UserInfo.self.getAcntTkn());
        param.setFacilId(facilId);
        param.setSlotSeq(slotSeq);
        param.setTicketList(ticketList);

        return getInterface(true).tryReservation(param);
    }

    public Observable<ResponseData<FacSWReservation>>
            requestSWReservation(String facilId, List<FacSWReservation.TargetTicket> ticketList) {
        // Same body as requestReservation without the slot, sent to trySmartWaiting.
        FacSWReservation param = new FacSWReservation();
        param.setAcntTkn(UserInfo.self.getAcntTkn());
        param.setFacilId(facilId);
        param.setTicketList(ticketList);

        return getInterface(true).trySmartWaiting(param);
    }

    public Observable<ResponseData<Ticket>>
            requestTickets(String facilId) {
        Ticket param = new Ticket();
        param.setAcntTkn(UserInfo.self.getAcntTkn());
        param.setFacilId(facilId);

        return getInterface(true).getTickets(param);
    }

    public Observable<ResponseData<SmartToken>> requestSmartToken() {
        SmartToken param = new SmartToken();
        param.setAcntTkn(UserInfo.self.getAcntTkn());
        return getInterface(true).getSmartToken(param);
    }

    /**
     * Returns the first stored facility whose id equals facilId. Returns null when no list is
     * stored, the list is empty or nothing matches; a null facilId never matches.
     */
    public FacItem getFacilityById(String facilId) {
        FacItem facItem = null;

        if (facList == null) {
            facList = Database.getObject(FacList.class);
        }

        if (facList == null || facList.getFacilList() == null
                || facList.getFacilList().size() <= 0) {
            return facItem;
        }

        for (FacItem item : facList.getFacilList()) {
            if (item.getFacilId() != null && item.getFacilId().equals(facilId)) {
                facItem = item;
                break;
            }
        }

        return facItem;
    }

    /**
     * Does a case-insensitive substring match on names and keeps stored order. For example, "ride"
     * upper-cases to "RIDE" and matches a facility named "Big Ride". An empty facilName matches
     * every named item, and with nothing stored an empty list is returned.
     */
    public List<FacItem> searchFacilityByName(String facilName) {
        List<FacItem> items = new ArrayList<>();

        if (facList == null) {
            facList = Database.getObject(FacList.class);
        }

        if (facList == null) {
            return items;
        }

        List<FacItem> facilList = facList.getFacilList();

        if (facilList == null || facilList.isEmpty()) {
            return items;
        }

        for (FacItem item : facilList) {
            if (item.getFacilNm() != null &&
                    item.getFacilNm().toUpperCase().contains(facilName.toUpperCase())) {
                items.add(item);
            }
        }

        return items;
    }

    /**
     * Matches the same way as searchFacilityByName, but on the keyword field; items with a null
     * keyword are skipped.
     */
    public List<FacItem> searchFacilityByKeyword(String keyword) {
        List<FacItem> items = new ArrayList<>();

        if (facList == null) {
            facList = Database.getObject(FacList.class);
        }

        if (facList == null) {
            return items;
        }

        List<FacItem> facilList = facList.getFacilList();
        if (facilList == null || facilList.isEmpty()) {
            return items;
        }

        for(FacItem item : facilList) {
            if (item.getKeyword() != null &&
                    item.getKeyword().toUpperCase().contains(keyword.toUpperCase())) {
                items.add(item);
            }
        }

        return items;
    }

    /**
     * Returns null, not an empty list, when no Search object is stored.
     */
    public RealmList<FacItem> getSearchRecent() {
        RealmList<FacItem> keywords = null;
        Search objSearch =  Database.getObject(Search.class);

        if (objSearch != null) {
            keywords = objSearch.getRecentList();
        }
        return keywords;
    }

    public void setSearchRecent(List<FacItem> items) {
        // The cast requires items to already be a RealmList, or a ClassCastException is thrown.
        // The new Search replaces the stored one.
        Database.replaceObjectSync(new Search((RealmList)items));
    }

    /**
     * Same body as requestSWReservation, sent to tryDisabledWaiting.
     */
    public Observable<ResponseData<FacSWReservation>>
            requestTryDisabledWaiting(String facilId, List<FacSWReservation.TargetTicket> ticketList) {

        FacSWReservation param = new FacSWReservation();
        param.setAcntTkn(UserInfo.self.getAcntTkn());
        param.setFacilId(facilId);
        param.setTicketList(ticketList);

        return getInterface(true).tryDisabledWaiting(param);
    }
}
