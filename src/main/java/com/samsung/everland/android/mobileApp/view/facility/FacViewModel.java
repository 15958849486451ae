/*
 * Shared base for facility screens that turns server status and category codes into localized
 * strings and styled display text. The code tables are public constants matched with equals in
 * if-else chains. Each lookup returns an empty string for an empty or unknown key, except the
 * close-state lookup, which falls back to an inspection message on an empty code. Instance lookups
 * resolve resources through the Context stored by the constructor, while the two category lookups
 * are static and take a Context argument. The CompositeDisposable lives until disposeRequest
 * disposes and nulls it.
 */
package com.samsung.everland.android.mobileApp.view.facility;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;

import androidx.core.content.ContextCompat;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.facility.FacDetailItem;
import com.samsung.everland.android.mobileApp.data.dto.facility.FacItem;
import com.samsung.everland.android.mobileApp.data.dto.facility.PlayTime;
import com.samsung.everland.android.mobileApp.data.source.FacilityRepository;
import com.samsung.everland.android.mobileApp.util.DateTime;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.Locale;

public abstract class FacViewModel {
    private static final String TAG = "FacViewModel";
    /**
     * Upper bound on the comma-separated keywords that getListKeyword shows.
     */
    private static final int MAX_DISP_FOOD_KEYWORD = 3;
    /**
     * Upper bound on play times rendered by getShowTime; isShowTimeCountMax reports when a list
     * reaches it.
     */
    private static final int MAX_DISP_SHOW_TIME = 6;

    public static final String VLINE_STATE_WAIT = "WAIT";
    public static final String VLINE_STATE_AVAILABLE = "PROC";
    public static final String VLINE_STATE_SOLD = "SOLD";
    public static final String VLINE_STATE_END = "FINE";

    public static final String WAIT_RED = "RED";
    public static final String WAIT_YELLOW = "YELLOW";
    public static final String WAIT_GREEN = "GREEN";

    //카테고리 2자리
    public static final String ZONE_GLOBAL = "01"; //글로벌 패밀리
    public static final String ZONE_AMERICAN_ADV = "02"; //아메리칸 어드벤쳐
    public static final String ZONE_MAGIC_LAND = "03"; //매직 랜드
    public static final String ZONE_AESOP_VILLIAGE = "04"; //이솝 빌리지
    public static final String ZONE_EUROPEAN_ADV = "05"; //유러피언 어드벤쳐
    public static final String ZONE_ZOOTOPIA = "06"; //주토피아

    //카테고리 CT0040X
    public static final String CATEGORY_ATTRACTION = "CT00401"; //어트랙션
    public static final String CATEGORY_ENTERTAINMENT = "CT00402"; //엔터테인먼트
    public static final String CATEGORY_PLANTOPIA = "CT00403"; //플랜토피아
    public static final String CATEGORY_ZOOTOPIA = "CT00404"; //주토피아
    public static final String CATEGORY_RESTAURANT = "CT00405"; //식음료
    public static final String CATEGORY_SHOP = "CT00406"; //매장
    public static final String CATEGORY_AMENITIES = "CT00407"; //편의시설

    //카테고리 서브 HXXXVXXXXX
    public static final String SUBCATEGORY_TOILET = "H100V99001"; //화장실(남자, 여자)
    public static final String SUBCATEGORY_INFO = "H100V99002"; //안내사무소
    public static final String SUBCATEGORY_BABY_CARE = "H100V99003"; //유아휴게실
    public static final String SUBCATEGORY_BABY_CARRIAGE = "H100V99004"; //유모차보관소
    public static final String SUBCATEGORY_MEDICAL = "H100V99005"; //의료 및 안전
    public static final String SUBCATEGORY_AED = "H100V99006"; //자동제세동기
    public static final String SUBCATEGORY_LOCKER = "H100V99007"; //물품보관함
    public static final String SUBCATEGORY_RECHARGE = "H100V99008"; //충전 스테이션
    public static final String SUBCATEGORY_ATM = "H100V99009"; //ATM
    public static final String SUBCATEGORY_LOST = "H100V99010"; //분실물센터
    public static final String SUBCATEGORY_PICNIC = "H100V99011"; //전통정자
    public static final String SUBCATEGORY_SMOKE = "H100V99012"; //흡연실
    public static final String SUBCATEGORY_WHEELCHAIR = "H100V99013"; //장애인 휠체어 사용처

    // 폐장 상태코드
    public static final String CLOSE_STATE_INSPECT = "STND"; //점검
    public static final String CLOSE_STATE_CANCEL = "CNCL"; //취소
    public static final String CLOSE_STATE_CHECK = "CHCK"; //정비
    public static final String CLOSE_STATE_OVER = "OVER"; //종료
    public static final String CLOSE_STATE_PENDING = "PEND"; //일시중지
    public static final String CLOSE_STATE_RSVP = "RSVP"; //예약운영
    public static final String CLOSE_STATE_RAIN = "RAIN"; //우천시중단
    public static final String CLOSE_STATE_WIND = "WIND"; //강풍시중단
    public static final String CLOSE_STATE_SNOW = "SNOW"; //대설시중단
    public static final String CLOSE_STATE_SOLD = "SOLD"; //매진
    public static final String CLOSE_STATE_WINTER = "WNTR"; //동절기
    public static final String CLOSE_STATE_SUMMER = "SMMR"; //하절기
    public static final String CLOSE_STATE_CLOSED = "CLOS"; //휴장
    /**
     * OPEN is not in the getCloseStateString chain, so an open facility gets an empty message
     * there; isTodayOpen is the test for this code.
     */
    public static final String CLOSE_STATE_OPEN = "OPEN"; //운영중

    /**
     * Play-time status code for a cancelled show; getShowTime strikes such times through and
     * colors them gray.
     */
    protected static final String SHOW_TIME_STATE_CANCEL = "CNCL";

    protected final FacilityRepository facilityRepository;
    protected Context context;
    /**
     * Created in the constructor and set to null by disposeRequest, so anything adding to it after
     * disposal has to check for null first.
     */
    protected CompositeDisposable disposable;

    /**
     * The stored context serves every instance string lookup and the colors in getShowTime.
     */
    public FacViewModel(Context context) {
        this.context = context;
        facilityRepository = FacilityRepository.getInstance();
        disposable = new CompositeDisposable();
    }

    public void disposeRequest() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * Static, so it needs the context passed in; an empty or unrecognised key gives an empty
     * string. CATEGORY_SHOP maps to the gift string.
     */
    public static String getCategoryString(Context context, String key) {
        String category = "";
        if (!TextUtils.isEmpty(key)) {
            if (CATEGORY_ATTRACTION.equals(key)) {
                category = context.getString(R.string.attraction);
            } else if (CATEGORY_ENTERTAINMENT.equals(key)) {
                category = context.getString(R.string.entertainment);
            } else if (CATEGORY_PLANTOPIA.equals(key)) {
                category = context.getString(R.string.plantopia);
            } else if (CATEGORY_ZOOTOPIA.equals(key)) {
                category = context.getString(R.string.zootopia);
            } else if (CATEGORY_RESTAURANT.equals(key)) {
                category = context.getString(R.string.restaurant);
            } else if (CATEGORY_SHOP.equals(key)) {
                category = context.getString(R.string.gift);
            } else if (CATEGORY_AMENITIES.equals(key)) {
                category = context.getString(R.string.amenities);
            }
        }
        return category;
    }

    /**
     * String.format with "%s" returns the fetched text unchanged. The translation is still chosen
     * by the given context's configuration, not by Locale.KOREAN.
     */
    public static String getCategoryStringKR(Context context, String key) {
        String category = "";
        if (!TextUtils.isEmpty(key)) {
            if (CATEGORY_ATTRACTION.equals(key)) {
                category = String.format(Locale.KOREAN, "%s", context.getString(R.string.attraction));
            } else if (CATEGORY_ENTERTAINMENT.equals(key)) {
                category = String.format(Locale.KOREAN, "%s", context.getString(R.string.entertainment));
            } else if (CATEGORY_PLANTOPIA.equals(key)) {
                category = String.format(Locale.KOREAN, "%s", context.getString(R.string.plantopia));
            } else if (CATEGORY_ZOOTOPIA.equals(key)) {
                category = String.format(Locale.KOREAN, "%s", context.getString(R.string.zootopia));
            } else if (CATEGORY_RESTAURANT.equals(key)) {
                category = String.format(Locale.KOREAN, "%s", context.getString(R.string.restaurant));
            } else if (CATEGORY_SHOP.equals(key)) {
                category = String.format(Locale.KOREAN, "%s", context.getString(R.string.gift));
            } else if (CATEGORY_AMENITIES.equals(key)) {
                category = String.format(Locale.KOREAN, "%s", context.getString(R.string.amenities));
            }
        }
        return category;
    }

    /**
     * Maps the two-digit zone code through the constructor's context; for example "03" gives
     * fac_detail_zone_magic, and anything unlisted gives an empty string.
     */
    public String getZoneString(String key) {
        String zone = "";

        if (!TextUtils.isEmpty(key)) {
            if (ZONE_GLOBAL.equals(key)) {
                zone = context.getString(R.string.fac_detail_zone_global);
            } else if (ZONE_AMERICAN_ADV.equals(key)) {
                zone = context.getString(R.string.fac_detail_zone_american);
            } else if (ZONE_MAGIC_LAND.equals(key)) {
                zone = context.getString(R.string.fac_detail_zone_magic);
            } else if (ZONE_AESOP_VILLIAGE.equals(key)) {
                zone = context.getString(R.string.fac_detail_zone_aesop);
            } else if (ZONE_EUROPEAN_ADV.equals(key)) {
                zone = context.getString(R.string.fac_detail_zone_european);
            } else if (ZONE_ZOOTOPIA.equals(key)) {
                zone = context.getString(R.string.fac_detail_zone_zootopia);
            }
        }

        return zone;
    }

    /**
     * Maps an amenity sub-category code to its label; an empty or unmatched code gives an empty
     * string.
     */
    public String getSubCategoryString(String key) {
        String subCategory = "";
        if (!TextUtils.isEmpty(key)) {
            if (SUBCATEGORY_TOILET.equals(key)) {
                subCategory = context.getString(R.string.fac_toilet);
            } else if (SUBCATEGORY_INFO.equals(key)) {
                subCategory = context.getString(R.string.fac_info);
            } else if (SUBCATEGORY_BABY_CARE.equals(key)) {
                subCategory = context.getString(R.string.fac_babycare);
            } else if (SUBCATEGORY_BABY_CARRIAGE.equals(key)) {
                subCategory = context.getString(R.string.fac_babycarriage);
            } else if (SUBCATEGORY_MEDICAL.equals(key)) {
                subCategory = context.getString(R.string.fac_medical);
            } else if (SUBCATEGORY_AED.equals(key)) {
                subCategory = context.getString(R.string.fac_aed);
            } else if (SUBCATEGORY_LOCKER.equals(key)) {
                subCategory = context.getString(R.string.fac_locker);
            } else if (SUBCATEGORY_RECHARGE.equals(key)) {
                subCategory = context.getString(R.string.fac_recharge);
            } else if (SUBCATEGORY_ATM.equals(key)) {
                subCategory = context.getString(R.string.fac_atm);
            } else if (SUBCATEGORY_LOST.equals(key)) {
                subCategory = context.getString(R.string.fac_lost);
            } else if (SUBCATEGORY_PICNIC.equals(key)) {
                subCategory = context.getString(R.string.fac_picnic);
            } else if (SUBCATEGORY_SMOKE.equals(key)) {
                subCategory = context.getString(R.string.fac_smoke);
            } else if (SUBCATEGORY_WHEELCHAIR.equals(key)) {
                subCategory = context.getString(R.string.fac_wheelchair);
            }
        }
        return subCategory;
    }

    /**
     * A null item gives an empty string; otherwise the item's close-state code is looked up with
     * the same isMarker choice.
     */
    public String getCloseStateString(FacItem item, boolean isMarker) {
        String state = "";
        if (item != null) {
            state = getCloseStateString(item.getCloseStatCd(), isMarker);
        }
        return state;
    }

    // 상태코드가 비어 있으면 점검(목록용) 문구, 알 수 없는 코드면 빈 문자열
    public String getCloseStateString(String closeStat, boolean isMarker) {
        String str;
        int id = R.string.fac_list_closed_stnd;
        if (!TextUtils.isEmpty(closeStat)) {
            if (CLOSE_STATE_CHECK.equals(closeStat)) {
                id = isMarker ? R.string.fac_closed_chck_marker : R.string.fac_list_closed_chck;
            } else if (CLOSE_STATE_CANCEL.equals(closeStat)) {
                id = isMarker ? R.string.fac_closed_cncl_marker : R.string.fac_list_closed_cncl;
            } else if (CLOSE_STATE_OVER.equals(closeStat)) {
                id = isMarker ? R.string.fac_closed_over_marker : R.string.fac_list_closed_over;
            } else if (CLOSE_STATE_PENDING.equals(closeStat)) {
                id = isMarker ? R.string.fac_closed_pend_marker : R.string.fac_list_closed_pend;
            } else if (CLOSE_STATE_RAIN.equals(closeStat)) {
                id = isMarker ? R.string.fac_closed_rain_marker : R.string.fac_list_closed_rain;
            } else if (CLOSE_STATE_SNOW.equals(closeStat)) {
                id = isMarker ? R.string.fac_closed_snow_marker : R.string.fac_list_closed_snow;
            } else if (CLOSE_STATE_SOLD.equals(closeStat)) {
                id = isMarker ? R.string.fac_closed_sold_marker : R.string.fac_list_closed_sold;
            } else if (CLOSE_STATE_INSPECT.equals(closeStat)) { // 점검
                id = isMarker ? R.string.fac_closed_stnd_marker : R.string.fac_list_closed_stnd;
            } else if (CLOSE_STATE_WIND.equals(closeStat)) {
                id = isMarker ? R.string.fac_closed_wind_marker : R.string.fac_list_closed_wind;
            } else if (CLOSE_STATE_SUMMER.equals(closeStat)) {
                id = isMarker ? R.string.fac_closed_smmr_marker : R.string.fac_list_closed_smmr;
            } else if (CLOSE_STATE_WINTER.equals(closeStat)) {
                id = isMarker ? R.string.fac_closed_wntr_marker : R.string.fac_list_closed_wntr;
            } else if (CLOSE_STATE_CLOSED.equals(closeStat)) {
                id = isMarker ? R.string.fac_closed_clos_marker : R.string.fac_list_closed_clos;
            } else if (CLOSE_STATE_RSVP.equals(closeStat)) {
                id = isMarker ? R.string.fac_closed_rsvp_marker : R.string.fac_list_closed_rsvp;
            } else {
                // -1 marks an unmatched code, such as OPEN or any unlisted value, so the resource
                // lookup below is skipped.
                id = -1;
            }
        }

        if (id != -1) {
            str = context.getString(id);
        } else {
            str = "";
        }

        return str;
    }

    /**
     * Only the exact OPEN code counts as open today; a null or empty code is not open.
     */
    public boolean isTodayOpen(String closeState) {
        return !TextUtils.isEmpty(closeState) && CLOSE_STATE_OPEN.equals(closeState);
    }

    /**
     * A null item or an empty code counts as in season, and only CLOS, SMMR and WNTR count as out
     * of season. Example: a RAIN code returns true here, while isTodayOpen returns false for it.
     */
    public boolean isSeasonOpen(FacItem item) {
        return item == null || TextUtils.isEmpty(item.getCloseStatCd()) || (!CLOSE_STATE_CLOSED.equals(item.getCloseStatCd()) &&
                !CLOSE_STATE_SUMMER.equals(item.getCloseStatCd()) &&
                !CLOSE_STATE_WINTER.equals(item.getCloseStatCd()));
    }

    public boolean isTodayOpen(FacItem item) {
        return item != null && isTodayOpen(item.getCloseStatCd());
    }

    /**
     * Shows at most MAX_DISP_FOOD_KEYWORD comma-separated keywords. In list mode they keep their
     * '#' and are joined by a space; otherwise '#' is removed and they are joined by ", ". Parts
     * are not trimmed, so spaces around commas remain. Example: "#a,#b,#c,#d" gives "#a #b #c" for
     * a list item and "a, b, c" otherwise.
     */
    public String getListKeyword(FacItem item, boolean isListItem) {
        String keyword = "";

        if (item != null && !TextUtils.isEmpty(item.getKeyword())) {
            String[] strs = item.getKeyword().split(",");
            // Same as taking the smaller of the part count and MAX_DISP_FOOD_KEYWORD.
            int max = (strs.length <= MAX_DISP_FOOD_KEYWORD) ? strs.length : MAX_DISP_FOOD_KEYWORD;

            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < max; i++) {
                if (isListItem) {
                    sb.append(strs[i]);
                    sb.append(" ");
                } else {
                    sb.append(strs[i].replace("#", ""));
                    sb.append(", ");
                }
            }
            // Cuts off the trailing separator: 1 character for the space, 2 for ", ".
            int len = (isListItem) ? sb.length() - 1 : sb.length() - 2;
            sb.setLength(len);
            keyword = sb.toString();
        }
        return keyword;
    }

    /**
     * Returns the smart-waiting status code whenever the availability flag is present, whatever
     * its value; a null item or a null flag gives null.
     */
    protected String getSmartWaitingState(FacDetailItem item) {
        String state = null;
        if (item != null && item.getvLineAbleYn() != null) {
            state = item.getvLineStatCd();
        }
        return state;
    }

    /**
     * Null when the item or its end time is missing; otherwise the end time string as stored.
     */
    protected String getVlineEndTime(FacDetailItem item) {
        String endTime = null;
        if (item != null && item.getVrEndTime() != null) {
            endTime = item.getVrEndTime();
        }
        return endTime;
    }

    /**
     * This and the next presence checks treat a null item or an empty field as false.
     */
    public boolean isWaiting(FacItem item) {
        return item != null && !TextUtils.isEmpty(item.getWaitMm());
    }

    public boolean isShow(FacItem item) {
        return item != null && !TextUtils.isEmpty(item.getPlayLeadMm());
    }

    /**
     * True once the list has MAX_DISP_SHOW_TIME or more entries, meaning getShowTime shows exactly
     * that many.
     */
    public boolean isShowTimeCountMax(List<PlayTime> list) {
        return list != null && list.size() > 0 && (list.size() >= MAX_DISP_SHOW_TIME);
    }

    public boolean isSpecialWaiting(FacItem item) {
        return item != null && !TextUtils.isEmpty(item.getWaitText());
    }

    /**
     * This flag and the express flag count as set only for the exact string "Y"; null, "N" or any
     * other value is false.
     */
    protected boolean isSmartWaiting(FacItem item) {
        return item != null && item.getvLineAbleYn() != null && "Y".equals(item.getvLineAbleYn());
    }

    protected boolean isExpress(FacItem item) {
        return item != null && item.getRsvAbleYn() != null && "Y".equals(item.getRsvAbleYn());
    }

    /**
     * Renders the first MAX_DISP_SHOW_TIME start times, each formatted by DateTime.getTime and
     * joined by "/" with no trailing slash. A null or empty list gives an empty builder. Example:
     * three times render as t1/t2/t3.
     */
    public SpannableStringBuilder getShowTime(List<PlayTime> list) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (list != null && list.size() > 0) {
            int maxCount = (list.size() >= MAX_DISP_SHOW_TIME) ? MAX_DISP_SHOW_TIME : list.size();
            for (int i = 0; i < maxCount; i++) {
                PlayTime playTime = list.get(i);
                String time = DateTime.getTime(playTime.getPlayFromTm());
                SpannableString ss = new SpannableString(time);
                ForegroundColorSpan colorSpan;
                // Cancellation is checked first, so a cancelled time is struck through and gray
                // whatever its validYn value.
                if (SHOW_TIME_STATE_CANCEL.equals(playTime.getStatCd())) {
                    StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                    ss.setSpan(strikethroughSpan, 0, time.length(), 0);
                    colorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_aeaeae));
                } else {
                    if (!"Y".equals(playTime.getValidYn())) // 유효하지 않은 시간은 회색으로 표시
                        colorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_aeaeae));
                    else
                        colorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_000000_op60));
                }

                ss.setSpan(colorSpan, 0, time.length(), 0);
                builder.append(ss);

                if (i != maxCount - 1) {
                    SpannableString sp = new SpannableString("/");
                    builder.append(sp);
                }
            }
        }
        return builder;
    }
}
