/*
 * Builds analytics data for the Adobe mobile SDK and opens web pages. Before a URL is opened,
 * Identity.appendVisitorInfoForURL adds visitor data to it, and the callback then starts either an
 * external ACTION_VIEW intent or WebActivity, with extras such as title, url, mode, cookie, cache
 * and param. The shared "UseOutLink" preference chooses between the two. One shared instance,
 * returned by self(Context), holds the context that these launches use, along with a login-success
 * flag. Private helpers turn login type, search type, coupon type and ticket lists into the label
 * strings placed in tracking data.
 */
package com.samsung.everland.android.mobileApp.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.Identity;
import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.home.Annual;
import com.samsung.everland.android.mobileApp.data.dto.home.Ticket;
import com.samsung.everland.android.mobileApp.data.source.local.Prefs;
import com.samsung.everland.android.mobileApp.view.common.WebActivity;

import io.realm.RealmList;

import java.util.HashMap;
import java.util.List;

public class AdobeUtils {

    /**
     * Replaced on each self(Context) call, so callbacks that run later start activities from the
     * most recently passed context.
     */
    private Context context;
    private static AdobeUtils self;
    private boolean isSuccessLogin = false;

    public AdobeUtils(Context context) {
        this.context = context;
    }

    /**
     * Creates the shared instance on the first call only, but stores the given context on every
     * call. The constructor is public, so separate instances can still be made outside this
     * method.
     */
    public static AdobeUtils self(Context context) {
        if (self == null) {
            self = new AdobeUtils(context);
        }
        self.context = context;
        return self;
    }

    /**
     * Fills the given map in place with the common keys and returns the same map. The login.type
     * and user.number keys are added only for a logged-in user.
     */
    private HashMap<String, String> useAllAdobe(HashMap<String, String> data) {
        //사이트명
        data.put("site.name", "Everland-KR");
        data.put("channel", "A");
        //로그인 여부
        data.put("login.status", UserInfo.self.isLogin() ? "Y" : "N" );
        if (UserInfo.self.isLogin()) {
            // Can be null for an unknown account code. In that case login.type is stored as null
            // and gets no "_auto" suffix. Example: "KT##" with auto login gives "kakaotalk_auto".
            String acntFg = getLoginTypeString();
            //default: by input
            //auto login: "_auto" suffix
            data.put("login.type",
                    (UserInfo.self.getAutoLogin() && acntFg != null)  ?  acntFg + "_auto" : acntFg);
            // Keeps only the last eight characters of the member uid, so the uid must be at least
            // eight characters long or substring throws.
            data.put("user.number", UserInfo.self.getMemberUid().substring(UserInfo.self.getMemberUid().length() - 8));
        }
        return data;
    }

    private String getLoginTypeString() {
        // A switch on a String throws NullPointerException when getAcntFg() returns null. Any
        // other unlisted code gives null.
        switch (UserInfo.self.getAcntFg()) {
            case "HPGE" : //일반 로그인
                return "normal";
            case "FB##" : //페북 로그인
                return "facebook";
            case "KT##" : //카카오톡 로그인
                return "kakaotalk";
            case "NONE" : // 로그인 안함.
                return "none";
            default:
                return null;
        }
    }

    /**
     * Maps 1, 2 and 3 to search-type labels. Any other value gives null.
     */
    private String getSearchType(int type) {
        switch (type) {
            case 1:
                return "latest";
            case 2:
                return "auto";
            case 3:
                return "keyword";
            default:
                return null;
        }
    }

    public void adobeClickTracking(String action, String page, String location){}

    public void adobeClickTracking(String action, String page, String location, String button) {}

    public void adobeClickTracking_filter(String action, String page, String filter) {}

    public void adobeClickTracking_push(String push) {}

    public void adobeClickTracking_lenny(String action, String page, String button) {}

    public void adobeStateTracking(String page){}

    public void adobeStateTracking(String page, String use) {}

    public void adobeStateTracking_regCPN(String coop, String coupon){}

    public void adobeClickTracking_cpnConfirm(String coop, String coupon){}

    public void adobeStateTracking_LoginSuccess(RealmList<Ticket> tickets) {}

    public void adobeClickTrackingTicket(List<Annual> annuals, List<Ticket> tickets) {}

    /**
     * Joins the annual passes as "prefix_article_level" with " | " between them. Two passes give
     * "A | B" with no trailing separator. A null or empty list gives "".
     */
    private String makeStringAnnualInfo(List<Annual> annuals) {

        StringBuilder strBuilder = new StringBuilder();

        if (annuals != null) {

            for (int i = 0; i < annuals.size(); i++) {
                strBuilder.append("연간이용권_");

                Annual annual = annuals.get(i);
                strBuilder.append(annual.getArticleNm());
                strBuilder.append("_");
                strBuilder.append(annual.getMemberLevelNm());

                if( i != annuals.size() -1) {
                    strBuilder.append(" | ");
                }
            }

        }

        return strBuilder.toString();
    }

    /**
     * Builds one segment per non-annual ticket: the use-day label, then each nonzero head count
     * followed by "|". Example: useDay 1, 2 adults, 1 kid gives "1일 이용권_대인2|소인1|", and the final
     * "|" is then removed.
     */
    private String makeStringTicketInfo(List<Ticket> tickets) {

        StringBuilder strBuilder = new StringBuilder();

        if (tickets != null) {

            for (int i = 0; i < tickets.size(); i++) {
                Ticket ticket = tickets.get(i);

                // A ticket whose QR code is "ANNUAL" is left out here, since annual passes are
                // described by makeStringAnnualInfo. A null QR code throws.
                if (ticket.getQrCd().equalsIgnoreCase("ANNUAL")) continue;

                strBuilder.append(ticket.getUseDay() + "일 이용권_");
                if (ticket.getSeniorCnt() > 0)
                    strBuilder.append("경로" + ticket.getSeniorCnt() + "|");
                if (ticket.getAdultCnt() > 0)
                    strBuilder.append("대인" + ticket.getAdultCnt() + "|");
                if (ticket.getTeenagerCnt() > 0)
                    strBuilder.append("청소년" + ticket.getTeenagerCnt() + "|");
                if (ticket.getKidCnt() > 0)
                    strBuilder.append("소인" + ticket.getKidCnt() + "|");
            }

            // Removes only the last "|" in the whole string, not one per ticket.
            if (strBuilder.toString().contains("|"))
                strBuilder.deleteCharAt(strBuilder.lastIndexOf("|"));
        }

        return strBuilder.toString();
    }


    /**
     * Maps the known category codes to localized names from the stored context's resources. A null
     * or unknown code returns null.
     */
    public String CategoryCode2Name(String category) {

        if("CT00401".equals(category)) {
            return context.getString(R.string.attraction);
        }

        else if("CT00402".equals(category)) {
            return context.getString(R.string.entertainment);
        }

        else if("CT00404".equals(category)) {
            return context.getString(R.string.zootopia);
        }

        else if("CT00403".equals(category)) {
            return context.getString(R.string.plantopia);
        }

        else if("CT00405".equals(category)) {
            return context.getString(R.string.restaurant);
        }

        else if("CT00406".equals(category)) {
            return context.getString(R.string.gift);
        }

        else if("CT00407".equals(category)) {
            return context.getString(R.string.amenities);
        }

        return null;

    }


    public void adobeClickTracking_Search(String keyword, int type) {}

    public void adobeLoadExternalWeb(final String url) {

        // The URL is opened only inside the SDK callback, using the string the SDK hands back,
        // which carries the visitor data.
        Identity.appendVisitorInfoForURL(url, new AdobeCallback<String>() {
            @Override
            public void call(String s) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
                context.startActivity(intent);
            }
        });
    }

    /**
     * Opens the visitor-tagged URL in WebActivity with mode 106 and passes encrypt under the
     * "pticketId" extra.
     */
    public void adobeLoadWebForGame(final String url, final String title, final String encrypt) {

        Identity.appendVisitorInfoForURL(url, new AdobeCallback<String>() {
            @Override
            public void call(final String s) {

                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("url", s);
                intent.putExtra("mode", 106);
                intent.putExtra("pticketId", encrypt);
                context.startActivity(intent);
            }
        });
    }

    public void adobeLoadWebpage(final String url, final String title, final boolean useCache, final boolean useCookie, final int mode, final String param) {

        // URLs containing either of these two service paths skip the visitor data step and always
        // open in WebActivity, whatever the UseOutLink setting.
        if (url.contains("stk.everland.com/epsvc/web/") || url.contains("sticketstage.everland.com/epsvc/web/")) {

            Intent intent = new Intent(context, WebActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("url", url);

            if (mode > 0)
                intent.putExtra("mode", mode);

            // The cookie extra is put only when it is false, so WebActivity sees no "cookie" extra
            // in the default case.
            if (!useCookie)
                intent.putExtra("cookie", useCookie);

            intent.putExtra("cache", useCache);

            if (param != null)
                intent.putExtra("param", param);

            context.startActivity(intent);
        }
        else {
            // If the SDK call throws, the page still opens through the same selection logic with
            // the URL unchanged.
            try {
                Identity.appendVisitorInfoForURL(url, new AdobeCallback<String>() {
                    @Override
                    public void call(String AMOD_URL) {
                        openWebpageWithSelection(AMOD_URL, title, useCache, useCookie, mode, param);
                    }
                });
            } catch (Exception e) {
                openWebpageWithSelection(url, title, useCache, useCookie, mode, param);
            }
        }

    }

    /**
     * Unlike adobeLoadWebpage, this always adds visitor data and always puts the mode extra, even
     * when mode is 0 or less.
     */
    public void adobeLoadWebWithMode(String url, String title, int mode) {

        Identity.appendVisitorInfoForURL(url, new AdobeCallback<String>() {
            @Override
            public void call(String s) {
                Intent intent = null;

                 if (Prefs.getBoolean("UseOutLink", false)) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(s));

                 } else {
                     intent = new Intent(context, WebActivity.class);
                     intent.putExtra("title", title);
                     intent.putExtra("url", s);
                     intent.putExtra("mode", mode);
                 }

                context.startActivity(intent);
            }

        });
    }

    /**
     * "UseOutLink" set to true sends the URL to an external ACTION_VIEW handler, and title, mode,
     * cookie, cache and param are then dropped. Otherwise the extras follow the same rules as the
     * direct WebActivity branch in adobeLoadWebpage.
     */
    private void openWebpageWithSelection(String url, String title, boolean useCache, boolean useCookie, int mode, String param) {
        Intent intent = null;
        if (Prefs.getBoolean("UseOutLink", false)) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        } else {
            intent = new Intent(context, WebActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("url", url);

            if (mode > 0)
                intent.putExtra("mode", mode);

            if (!useCookie)
                intent.putExtra("cookie", useCookie);

            intent.putExtra("cache", useCache);

            if (param != null)
                intent.putExtra("param", param);
        }
        context.startActivity(intent);
    }

    /**
     * "BP" and "EP" share one label. An unknown type gives an empty string, and a null type
     * throws.
     */
    private String matchingCpnType(String type)
    {
        switch (type){
            case "BP":
            case "EP":
                return "BP쿠폰";

            case "QP":
                return "QPASS";

            case "DC":
                return "상품할인";

            case "QPT":
                return "QPASS시간지정형";

            case "EX":
                return "외부증정";

            case "CR":
                return "직원외상";

            default:
                return "";
        }
    }

    /**
     * This flag is only stored and returned here. Nothing in this class sets or reads it on its
     * own.
     */
    public boolean getSuccessLogin() {
        return isSuccessLogin;
    }

    public void setSuccessLogin(boolean isLoginSuccess) {
        this.isSuccessLogin = isLoginSuccess;
    }

    public void adobeStateTracking_Lenny(String category, String page, String data, int listCount, int playCount) {

    }

    public void adobeStateTracking_detail(String category, String page, String data, boolean isFlag) {

    }
}
