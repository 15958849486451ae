package com.eltetec.offerwall.core;

import android.content.Context;


/**
 * Static eligibility checks. Each group result is the OR of one or more isCategory calls, each made with
 * one fixed check id.
 */
public class PackageChecks {

    public static final String CHECK_ID_01 = "910889";
    public static final String CHECK_ID_02 = "911088";
    public static final String CHECK_ID_03 = "910620";
    public static final String CHECK_ID_04 = "910676";
    public static final String CHECK_ID_05 = "910693";
    public static final String CHECK_ID_06 = "910913";
    public static final String CHECK_ID_07 = "911151";
    public static final String CHECK_ID_08 = "911168";
    public static final String CHECK_ID_09 = "911506";
    public static final String CHECK_ID_10 = "911608";
    public static final String CHECK_ID_11 = "911566";
    public static final String CHECK_ID_12 = "911610";
    public static final String CHECK_ID_13 = "911585";
    public static final String CHECK_ID_14 = "911606";
    public static final String CHECK_ID_15 = "911403";
    public static final String CHECK_ID_16 = "911847";
    public static final String CHECK_ID_17 = "911931";
    public static final String CHECK_ID_18 = "911871";
    public static final String CHECK_ID_19 = "911873";
    public static final String CHECK_ID_20 = "911899";
    public static final String CHECK_ID_21 = "911896";
    public static final String CHECK_ID_22 = "911917";
    public static final String CHECK_ID_23 = "911915";
    public static final String CHECK_ID_24 = "912021";
    public static final String CHECK_ID_25 = "911988";

    // 두 설정 값이 모두 켜져 있고 해당 그룹 검사에 하나도 걸리지 않을 때만 true
    public static boolean isEligible(Context context, ToolbarConfig data) {
        // The two config flags are read before any isCategory call, so a disabled or disallowed config
        // never triggers a check.
        return data.isEnabled()
                && data.isAllowed()
                && !hasGroupI(context)
                && !hasGroupN(context)
                && !hasGroupF(context)
                && !hasGroupH(context)
                && !hasGroupB(context)
                && !hasAnyBlockedApp(context);
    }

    public static boolean hasGroupB(Context context) {
        return isCategory(context, CHECK_ID_04);
    }

    public static boolean hasGroupC(Context context) {
        return isCategory(context, CHECK_ID_15);
    }

    /**
     * True when either of check ids 07 or 08 matches.
     */
    public static boolean hasGroupD(Context context) {
        return isCategory(context, CHECK_ID_07) || isCategory(context, CHECK_ID_08);
    }

    public static boolean hasGroupE(Context context) {
        return isCategory(context, CHECK_ID_18);
    }

    /**
     * Group F is also part of isEligible, so changing its ids changes eligibility directly.
     */
    public static boolean hasGroupF(Context context) {
        return isCategory(context, CHECK_ID_13) || isCategory(context, CHECK_ID_14);
    }

    /**
     * Three ids are checked. Evaluation stops at the first one that returns true.
     */
    public static boolean hasGroupG(Context context) {
        return isCategory(context, CHECK_ID_10) || isCategory(context, CHECK_ID_11) || isCategory(context, CHECK_ID_12);
    }

    public static boolean hasGroupH(Context context) {
        return isCategory(context, CHECK_ID_06);
    }

    public static boolean hasGroupI(Context context) {
        return isCategory(context, CHECK_ID_02);
    }

    public static boolean hasGroupJ(Context context) {
        return isCategory(context, CHECK_ID_24) || isCategory(context, CHECK_ID_25);
    }

    public static boolean hasGroupK(Context context) {
        return isCategory(context, CHECK_ID_21) || isCategory(context, CHECK_ID_23) || isCategory(context, CHECK_ID_22);
    }

    public static boolean hasGroupL(Context context) {
        return isCategory(context, CHECK_ID_19) || isCategory(context, CHECK_ID_20);
    }

    public static boolean hasGroupM(Context context) {
        return isCategory(context, CHECK_ID_16) || isCategory(context, CHECK_ID_17);
    }

    public static boolean hasGroupN(Context context) {
        return isCategory(context, CHECK_ID_09);
    }

    /**
     * Group O checks id 05, the same id as the first check in group P.
     */
    public static boolean hasGroupO(Context context) {
        return isCategory(context, CHECK_ID_05);
    }

    /**
     * P overlaps with O (id 05) and with H (id 06), so P is true whenever O or H is.
     */
    public static boolean hasGroupP(Context context) {
        return isCategory(context, CHECK_ID_05) || isCategory(context, CHECK_ID_06);
    }

    /**
     * The aggregate of groups E, D, C, K and G. Groups J, L, M, O and P are not included here and
     * are not used by isEligible.
     */
    public static boolean hasAnyBlockedApp(Context context) {
        return hasGroupE(context) || hasGroupD(context) || hasGroupC(context) || hasGroupK(context) || hasGroupG(context);
    }

    /** The publisher with its own fixed theme color (id 01) keeps it whatever the server sends. */
    public static boolean isColorFixed(Context context) {
        return isCategory(context, CHECK_ID_01);
    }

    /** The publishers of the category layout send the chosen menu category with each request. */
    public static boolean sendsMenuCategory(Context context) {
        return hasAnyBlockedApp(context);
    }

    /** The pay-point publishers (group J) show their category header instead of the sort header. */
    public static boolean usesCategoryHeader(Context context) {
        return hasGroupJ(context);
    }

    /** The card publishers (group G) hide the sort bar and draw points in their own color. */
    public static boolean hidesSortContainer(Context context) {
        return hasGroupG(context);
    }

    /** The bank publishers (group F) show each offer's icon on a card. */
    public static boolean usesIconCard(Context context) {
        return hasGroupF(context);
    }

    /** The point-mall publisher (group I) keeps its own sort text color. */
    public static boolean keepsSortTextColor(Context context) {
        return hasGroupI(context);
    }

    /** The publishers with reward events (see PublisherFlags) show the event reward. */
    public static boolean showsEventReward(Context context) {
        return PublisherFlags.supportsEvents(context);
    }

    /** The shopping publisher (group N) shows the plain point reward. */
    public static boolean usesPlainReward(Context context) {
        return hasGroupN(context);
    }

    /** The category publishers of group D show the compact list row. */
    public static boolean usesAlternateListItem(Context context) {
        return hasGroupD(context);
    }

    /** The category publisher of group E shows the funding list row. */
    public static boolean usesFundingListItem(Context context) {
        return hasGroupE(context);
    }

    /** The ticket-shop publishers (group M) call their point history a ticket history. */
    public static boolean showsTicketHistory(Context context) {
        return hasGroupM(context);
    }

    /** True when the publisher's code, saved at init, is the given check id. */
    private static boolean isCategory(Context context, String checkId) {
        return checkId.equals(LoginManager.getInstance().getCategoryCode(context));
    }
}
