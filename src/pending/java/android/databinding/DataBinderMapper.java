/*
 * Translates between the keys used when binding inflated layouts: a root view tag, a layout
 * resource id and a binding variable id. getLayoutId resolves a tag to a layout id. getDataBinder
 * turns that id, plus an inflated root view or, for two layouts, an array of roots, into the
 * matching binding object. convertBrIdToString turns a variable id into its name through a nested
 * lookup table. No instance state exists, so the methods can be called in any order and on any
 * mapper instance with the same results. Unknown inputs never throw here: a null or unlisted tag
 * gives 0, and 0 or any unlisted layout id gives null, so callers down the chain must test for
 * both values.
 */
package android.databinding;

import android.view.View;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.databinding.ActionBarBinding;
import com.samsung.everland.android.mobileApp.databinding.ActivityTicketRegBinding;
import com.samsung.everland.android.mobileApp.databinding.ActivityTicketSmsBinding;
import com.samsung.everland.android.mobileApp.databinding.ActivityTutorialBinding;
import com.samsung.everland.android.mobileApp.databinding.CouponListItemBinding;
import com.samsung.everland.android.mobileApp.databinding.DialogCouponAddBinding;
import com.samsung.everland.android.mobileApp.databinding.DialogCouponBinding;
import com.samsung.everland.android.mobileApp.databinding.DialogCouponUseBinding;
import com.samsung.everland.android.mobileApp.databinding.DialogFacRsvBinding;
import com.samsung.everland.android.mobileApp.databinding.DialogFacRsvFailBinding;
import com.samsung.everland.android.mobileApp.databinding.DialogFacRsvProgressBinding;
import com.samsung.everland.android.mobileApp.databinding.DialogFacRsvSuccessBinding;
import com.samsung.everland.android.mobileApp.databinding.DialogNorAllPermitBinding;
import com.samsung.everland.android.mobileApp.databinding.DialogNorApersonalInfoBinding;
import com.samsung.everland.android.mobileApp.databinding.DialogNorBinding;
import com.samsung.everland.android.mobileApp.databinding.DialogNorButtonBinding;
import com.samsung.everland.android.mobileApp.databinding.DialogNorConfirmBinding;
import com.samsung.everland.android.mobileApp.databinding.DialogNorCountryBinding;
import com.samsung.everland.android.mobileApp.databinding.DialogNorLanguageBinding;
import com.samsung.everland.android.mobileApp.databinding.DialogNorLbsBinding;
import com.samsung.everland.android.mobileApp.databinding.DialogNorMarketingBinding;
import com.samsung.everland.android.mobileApp.databinding.DialogNorMoreEpBinding;
import com.samsung.everland.android.mobileApp.databinding.DialogNorNoticeBinding;
import com.samsung.everland.android.mobileApp.databinding.DialogNorRsvCancelBinding;
import com.samsung.everland.android.mobileApp.databinding.DialogNorSetUpdateBinding;
import com.samsung.everland.android.mobileApp.databinding.DialogNorUpdateBinding;
import com.samsung.everland.android.mobileApp.databinding.DialogTicketAnnualBinding;
import com.samsung.everland.android.mobileApp.databinding.ActionbarSubBinding;
import com.samsung.everland.android.mobileApp.databinding.DialogTicketBinding;
import com.samsung.everland.android.mobileApp.databinding.DialogTicketEpBinding;
import com.samsung.everland.android.mobileApp.databinding.DialogTicketExpressBinding;
import com.samsung.everland.android.mobileApp.databinding.DialogTicketNormalBinding;
import com.samsung.everland.android.mobileApp.databinding.EdittextLoginBinding;
import com.samsung.everland.android.mobileApp.databinding.FacilityCategoryMainBinding;
import com.samsung.everland.android.mobileApp.databinding.FacilityCategorySubBinding;
import com.samsung.everland.android.mobileApp.databinding.FacilityDetailDescBinding;
import com.samsung.everland.android.mobileApp.databinding.FacilityDetailInfoBinding;
import com.samsung.everland.android.mobileApp.databinding.FacilityDetailInfoItemBinding;
import com.samsung.everland.android.mobileApp.databinding.FacilityDetailRsvBinding;
import com.samsung.everland.android.mobileApp.databinding.FacilityDetailVideoBinding;
import com.samsung.everland.android.mobileApp.databinding.FacilityHeightFilterBinding;
import com.samsung.everland.android.mobileApp.databinding.FacilityMapEtcBinding;
import com.samsung.everland.android.mobileApp.databinding.FacilityMapMarkerBinding;
import com.samsung.everland.android.mobileApp.databinding.FacilitySearchBarBinding;
import com.samsung.everland.android.mobileApp.databinding.FragmentCouponListBinding;
import com.samsung.everland.android.mobileApp.databinding.FragmentCouponNoListBinding;
import com.samsung.everland.android.mobileApp.databinding.FragmentCouponRegBinding;
import com.samsung.everland.android.mobileApp.databinding.FragmentFacListBinding;
import com.samsung.everland.android.mobileApp.databinding.FragmentFacMapBinding;
import com.samsung.everland.android.mobileApp.databinding.FragmentTicketCertifyBirthBinding;
import com.samsung.everland.android.mobileApp.databinding.FragmentTicketCertifyPhoneBinding;
import com.samsung.everland.android.mobileApp.databinding.FragmentTicketListRegBinding;
import com.samsung.everland.android.mobileApp.databinding.FragmentTutorialBinding;
import com.samsung.everland.android.mobileApp.databinding.TablayoutTicketBinding;
import com.samsung.everland.android.mobileApp.databinding.ActivityBpHistoryBinding;
import com.samsung.everland.android.mobileApp.databinding.TextviewIndexBinding;
import com.samsung.everland.android.mobileApp.databinding.TextviewSetBinding;
import com.samsung.everland.android.mobileApp.databinding.TicketAnnualReaderBinding;
import com.samsung.everland.android.mobileApp.databinding.TicketListExpressBinding;
import com.samsung.everland.android.mobileApp.databinding.TicketListItemBinding;
import com.samsung.everland.android.mobileApp.databinding.TicketQrcodeReaderBinding;
import com.samsung.everland.android.mobileApp.databinding.TicketSelectBinding;
import com.samsung.everland.android.mobileApp.databinding.TicketSelectItemBinding;
import com.samsung.everland.android.mobileApp.databinding.ActivityCouponBinding;
import com.samsung.everland.android.mobileApp.databinding.ActivityFacDetailBinding;
import com.samsung.everland.android.mobileApp.databinding.ActivityFacDetailMapBinding;
import com.samsung.everland.android.mobileApp.databinding.ActivityFacDetailPicBinding;
import com.samsung.everland.android.mobileApp.databinding.ActivityFacListBinding;
import com.samsung.everland.android.mobileApp.databinding.ActivityFacQListBinding;
import com.samsung.everland.android.mobileApp.databinding.ActivityFacSearchBinding;
import com.samsung.everland.android.mobileApp.databinding.ActivityFlowerBinding;
import com.samsung.everland.android.mobileApp.databinding.ActivityIntroBinding;
import com.samsung.everland.android.mobileApp.databinding.ActivityMemberLoginBinding;
import com.samsung.everland.android.mobileApp.databinding.ActivityMemberLoginFacebookBinding;
import com.samsung.everland.android.mobileApp.databinding.ActivityMemberLoginKakaotalkBinding;
import com.samsung.everland.android.mobileApp.databinding.ActivityNonMemberLoginBinding;
import com.samsung.everland.android.mobileApp.databinding.ActivityOpensrcLicenceBinding;
import com.samsung.everland.android.mobileApp.databinding.ActivityRsvHistoryBinding;
import com.samsung.everland.android.mobileApp.databinding.ActivitySettingBinding;
import com.samsung.everland.android.mobileApp.databinding.ActivityTicketAnnualBinding;
import com.samsung.everland.android.mobileApp.databinding.ActivityTicketCertifyBinding;
import com.samsung.everland.android.mobileApp.databinding.ActivityTicketListFabBinding;
import com.samsung.everland.android.mobileApp.databinding.ActivityTicketListNonregBinding;
import com.samsung.everland.android.mobileApp.databinding.ActivityTicketListRegBinding;
import com.samsung.everland.android.mobileApp.databinding.ActivityTicketNoListBinding;
import com.samsung.everland.android.mobileApp.databinding.ActivityTicketQrcodeBinding;

/**
 * Maps layout resource ids and layout tags to their binding classes, and binding variable ids to
 * names. Every layout with a binding class needs an entry in both getDataBinder and getLayoutId,
 * or it cannot be bound by id or found by tag.
 */
class DataBinderMapper {
    /**
     * Held as a plain constant here; no code in this class reads it.
     */
    final static int TARGET_MIN_SDK = 21;

    /**
     * Nothing is set up here because the class has no instance fields. Each method reads only its
     * arguments, the R.layout constants and the static name table.
     */
    public DataBinderMapper() {
    }

    /**
     * Builds the binding for a single inflated root view. Returns null when layoutId has no case
     * here, so callers must handle null rather than expect an exception. The cases switch on
     * R.layout fields, so those fields must be compile-time constants for this to compile.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Every case ends in a return, so no case needs a break and none falls through into the
        // next. Java rejects duplicate case values at compile time, so two layouts resolving to
        // the same id would stop the build rather than silently pick one binding.
        switch(layoutId) {
        // Typical case: the root view and the component go unchanged to the static bind method of
        // that layout's binding class. Whatever bind returns is passed back as the ViewDataBinding
        // supertype.
        case R.layout.action_bar:
            return ActionBarBinding.bind(view, bindingComponent);
        case R.layout.actionbar_sub:
            return ActionbarSubBinding.bind(view, bindingComponent);
        case R.layout.activity_bp_history:
            return ActivityBpHistoryBinding.bind(view, bindingComponent);
        // Cases here are sorted by layout name, while getLayoutId lists its tags in no particular
        // order. Putting a new layout in its sorted position here makes it easier to confirm that
        // each name appears in both methods.
        case R.layout.activity_coupon:
            return ActivityCouponBinding.bind(view, bindingComponent);
        case R.layout.activity_fac_detail:
            return ActivityFacDetailBinding.bind(view, bindingComponent);
        case R.layout.activity_fac_detail_map:
            return ActivityFacDetailMapBinding.bind(view, bindingComponent);
        case R.layout.activity_fac_detail_pic:
            return ActivityFacDetailPicBinding.bind(view, bindingComponent);
        case R.layout.activity_fac_list:
            return ActivityFacListBinding.bind(view, bindingComponent);
        case R.layout.activity_fac_q_list:
            return ActivityFacQListBinding.bind(view, bindingComponent);
        case R.layout.activity_fac_search:
            return ActivityFacSearchBinding.bind(view, bindingComponent);
        case R.layout.activity_flower:
            return ActivityFlowerBinding.bind(view, bindingComponent);
        case R.layout.activity_intro:
            return ActivityIntroBinding.bind(view, bindingComponent);
        // This layout and the facebook and kakaotalk login layouts after it each bind through
        // their own class. An id for one of them can never yield another's binding, because each
        // case compares the whole id.
        case R.layout.activity_member_login:
            return ActivityMemberLoginBinding.bind(view, bindingComponent);
        case R.layout.activity_member_login_facebook:
            return ActivityMemberLoginFacebookBinding.bind(view, bindingComponent);
        case R.layout.activity_member_login_kakaotalk:
            return ActivityMemberLoginKakaotalkBinding.bind(view, bindingComponent);
        case R.layout.activity_non_member_login:
            return ActivityNonMemberLoginBinding.bind(view, bindingComponent);
        case R.layout.activity_opensrc_licence:
            return ActivityOpensrcLicenceBinding.bind(view, bindingComponent);
        case R.layout.activity_rsv_history:
            return ActivityRsvHistoryBinding.bind(view, bindingComponent);
        case R.layout.activity_setting:
            return ActivitySettingBinding.bind(view, bindingComponent);
        // This is a different id from ticket_annual_reader further down. That layout builds its
        // binding through a constructor rather than bind, and only it is accepted by the array
        // overload.
        case R.layout.activity_ticket_annual:
            return ActivityTicketAnnualBinding.bind(view, bindingComponent);
        // activity_ticket_certify and the two fragment_ticket_certify layouts are separate ids
        // that bind through separate classes; nothing in this method relates them.
        case R.layout.activity_ticket_certify:
            return ActivityTicketCertifyBinding.bind(view, bindingComponent);
        case R.layout.activity_ticket_list_fab:
            return ActivityTicketListFabBinding.bind(view, bindingComponent);
        case R.layout.activity_ticket_list_nonreg:
            return ActivityTicketListNonregBinding.bind(view, bindingComponent);
        case R.layout.activity_ticket_list_reg:
            return ActivityTicketListRegBinding.bind(view, bindingComponent);
        case R.layout.activity_ticket_no_list:
            return ActivityTicketNoListBinding.bind(view, bindingComponent);
        // This layout binds through bind like its neighbours. ticket_qrcode_reader, despite the
        // similar name, uses the array-taking constructor instead.
        case R.layout.activity_ticket_qrcode:
            return ActivityTicketQrcodeBinding.bind(view, bindingComponent);
        case R.layout.activity_ticket_reg:
            return ActivityTicketRegBinding.bind(view, bindingComponent);
        case R.layout.activity_ticket_sms:
            return ActivityTicketSmsBinding.bind(view, bindingComponent);
        case R.layout.activity_tutorial:
            return ActivityTutorialBinding.bind(view, bindingComponent);
        // Item-sized layouts such as this one go through the same single-view path as full
        // screens; the method makes no distinction by the kind of layout.
        case R.layout.coupon_list_item:
            return CouponListItemBinding.bind(view, bindingComponent);
        case R.layout.dialog_coupon:
            return DialogCouponBinding.bind(view, bindingComponent);
        case R.layout.dialog_coupon_add:
            return DialogCouponAddBinding.bind(view, bindingComponent);
        case R.layout.dialog_coupon_use:
            return DialogCouponUseBinding.bind(view, bindingComponent);
        case R.layout.dialog_fac_rsv:
            return DialogFacRsvBinding.bind(view, bindingComponent);
        // dialog_fac_rsv and its fail, progress and success variants are four ids with four
        // binding classes, each matched on its own.
        case R.layout.dialog_fac_rsv_fail:
            return DialogFacRsvFailBinding.bind(view, bindingComponent);
        case R.layout.dialog_fac_rsv_progress:
            return DialogFacRsvProgressBinding.bind(view, bindingComponent);
        case R.layout.dialog_fac_rsv_success:
            return DialogFacRsvSuccessBinding.bind(view, bindingComponent);
        // dialog_nor and the dialog_nor layouts that follow are separate resources with separate
        // binding classes. A shared name prefix gives them no shared handling here.
        case R.layout.dialog_nor:
            return DialogNorBinding.bind(view, bindingComponent);
        case R.layout.dialog_nor_all_permit:
            return DialogNorAllPermitBinding.bind(view, bindingComponent);
        case R.layout.dialog_nor_apersonal_info:
            return DialogNorApersonalInfoBinding.bind(view, bindingComponent);
        case R.layout.dialog_nor_button:
            return DialogNorButtonBinding.bind(view, bindingComponent);
        case R.layout.dialog_nor_confirm:
            return DialogNorConfirmBinding.bind(view, bindingComponent);
        case R.layout.dialog_nor_country:
            return DialogNorCountryBinding.bind(view, bindingComponent);
        case R.layout.dialog_nor_language:
            return DialogNorLanguageBinding.bind(view, bindingComponent);
        case R.layout.dialog_nor_lbs:
            return DialogNorLbsBinding.bind(view, bindingComponent);
        case R.layout.dialog_nor_marketing:
            return DialogNorMarketingBinding.bind(view, bindingComponent);
        case R.layout.dialog_nor_more_ep:
            return DialogNorMoreEpBinding.bind(view, bindingComponent);
        case R.layout.dialog_nor_notice:
            return DialogNorNoticeBinding.bind(view, bindingComponent);
        case R.layout.dialog_nor_rsv_cancel:
            return DialogNorRsvCancelBinding.bind(view, bindingComponent);
        case R.layout.dialog_nor_set_update:
            return DialogNorSetUpdateBinding.bind(view, bindingComponent);
        case R.layout.dialog_nor_update:
            return DialogNorUpdateBinding.bind(view, bindingComponent);
        // As with dialog_nor, the plain dialog_ticket case and its suffixed variants each return a
        // different binding type.
        case R.layout.dialog_ticket:
            return DialogTicketBinding.bind(view, bindingComponent);
        case R.layout.dialog_ticket_annual:
            return DialogTicketAnnualBinding.bind(view, bindingComponent);
        case R.layout.dialog_ticket_ep:
            return DialogTicketEpBinding.bind(view, bindingComponent);
        case R.layout.dialog_ticket_express:
            return DialogTicketExpressBinding.bind(view, bindingComponent);
        case R.layout.dialog_ticket_normal:
            return DialogTicketNormalBinding.bind(view, bindingComponent);
        case R.layout.edittext_login:
            return EdittextLoginBinding.bind(view, bindingComponent);
        // The facility cases each bind a distinct layout. facility_detail_info and
        // facility_detail_info_item are separate ids even though one name contains the other.
        case R.layout.facility_category_main:
            return FacilityCategoryMainBinding.bind(view, bindingComponent);
        case R.layout.facility_category_sub:
            return FacilityCategorySubBinding.bind(view, bindingComponent);
        case R.layout.facility_detail_desc:
            return FacilityDetailDescBinding.bind(view, bindingComponent);
        case R.layout.facility_detail_info:
            return FacilityDetailInfoBinding.bind(view, bindingComponent);
        case R.layout.facility_detail_info_item:
            return FacilityDetailInfoItemBinding.bind(view, bindingComponent);
        case R.layout.facility_detail_rsv:
            return FacilityDetailRsvBinding.bind(view, bindingComponent);
        case R.layout.facility_detail_video:
            return FacilityDetailVideoBinding.bind(view, bindingComponent);
        case R.layout.facility_height_filter:
            return FacilityHeightFilterBinding.bind(view, bindingComponent);
        case R.layout.facility_map_etc:
            return FacilityMapEtcBinding.bind(view, bindingComponent);
        case R.layout.facility_map_marker:
            return FacilityMapMarkerBinding.bind(view, bindingComponent);
        case R.layout.facility_search_bar:
            return FacilitySearchBarBinding.bind(view, bindingComponent);
        // Fragment layouts are resolved exactly like activity and dialog layouts. The method needs
        // only the root view and the id, not the kind of host that inflated the view.
        case R.layout.fragment_coupon_list:
            return FragmentCouponListBinding.bind(view, bindingComponent);
        case R.layout.fragment_coupon_no_list:
            return FragmentCouponNoListBinding.bind(view, bindingComponent);
        case R.layout.fragment_coupon_reg:
            return FragmentCouponRegBinding.bind(view, bindingComponent);
        case R.layout.fragment_fac_list:
            return FragmentFacListBinding.bind(view, bindingComponent);
        case R.layout.fragment_fac_map:
            return FragmentFacMapBinding.bind(view, bindingComponent);
        case R.layout.fragment_ticket_certify_birth:
            return FragmentTicketCertifyBirthBinding.bind(view, bindingComponent);
        case R.layout.fragment_ticket_certify_phone:
            return FragmentTicketCertifyPhoneBinding.bind(view, bindingComponent);
        case R.layout.fragment_ticket_list_reg:
            return FragmentTicketListRegBinding.bind(view, bindingComponent);
        case R.layout.fragment_tutorial:
            return FragmentTutorialBinding.bind(view, bindingComponent);
        // sKeys holds a variable named "tablayoutTicket", but that table holds variable names and
        // this switch never reads it. A layout and a variable with similar names are unrelated
        // here.
        case R.layout.tablayout_ticket:
            return TablayoutTicketBinding.bind(view, bindingComponent);
        case R.layout.textview_index:
            return TextviewIndexBinding.bind(view, bindingComponent);
        case R.layout.textview_set:
            return TextviewSetBinding.bind(view, bindingComponent);
        // This binding and the one for ticket_qrcode_reader are built through a constructor that
        // takes an array of root views rather than through bind(view, component). The single view
        // is wrapped in a one-element array so the same constructor serves both overloads.
        case R.layout.ticket_annual_reader: {
            {
                // The inner braces only open a scope and do not change control flow; the return
                // leaves the method, so there is no fall-through into the next case.
                return new TicketAnnualReaderBinding(bindingComponent, new View[]{view});
            }
        }
        // This is an ordinary bind case that sits between the two reader layouts only because of
        // the alphabetical order. The array overload does not accept it.
        case R.layout.ticket_list_express:
            return TicketListExpressBinding.bind(view, bindingComponent);
        case R.layout.ticket_list_item:
            return TicketListItemBinding.bind(view, bindingComponent);
        // This is one of only two layouts that appear in both getDataBinder overloads, so it can
        // be bound from a single root view or from an array of roots.
        case R.layout.ticket_qrcode_reader: {
            {
                // Same as the ticket_annual_reader case: the one view becomes a one-element root
                // array for the array-taking constructor.
                return new TicketQrcodeReaderBinding(bindingComponent, new View[]{view});
            }
        }
        // ticket_select and ticket_select_item are separate ids; as everywhere in this switch, a
        // shared prefix has no effect.
        case R.layout.ticket_select:
            return TicketSelectBinding.bind(view, bindingComponent);
        // This is the last case. Removing a layout resource removes its R.layout field, so its
        // case here, its tag in getLayoutId and, for the reader layouts, its case in the array
        // overload must all be deleted together, or the class stops compiling.
        case R.layout.ticket_select_item:
            return TicketSelectItemBinding.bind(view, bindingComponent);
        }
        // Reached for any layoutId without a case, including 0, which getLayoutId returns for
        // unknown tags.
        return null;
    }

    /**
     * Array-of-roots overload. Only ticket_annual_reader and ticket_qrcode_reader are accepted
     * here; any other layout, including those handled by the single-view overload, returns null.
     * The array is passed to the constructor as given, with no length or null check in this
     * method.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The two cases here match the two constructor-based cases of the single-view overload. A
        // new layout that needs several roots needs a case in both: here taking the array, and
        // there wrapping the view in a one-element array.
        switch(layoutId) {
        // Given an array that holds only one view, this case builds the same kind of binding the
        // single-view overload builds for this id, since both call the same constructor.
        case R.layout.ticket_annual_reader: {
            {
                // Passes the caller's array straight through, so the caller decides how many roots
                // the binding sees.
                return new TicketAnnualReaderBinding(bindingComponent, views);
            }
        }
        // This mirrors the ticket_annual_reader case above, using the other reader binding class.
        case R.layout.ticket_qrcode_reader: {
            {
                // This method does not copy views, so the constructor receives the caller's array
                // object itself.
                return new TicketQrcodeReaderBinding(bindingComponent, views);
            }
        }
        }
        // Every layout built from a single root falls through to here, so a layout cannot be bound
        // through this overload just because the other overload knows it.
        return null;
    }

    /**
     * Resolves a root view tag to its layout resource id. Tags have the form "layout/<layout
     * name>_0". For example, "layout/dialog_nor_0" gives R.layout.dialog_nor. Only the "_0" form
     * of each name is listed, so any other suffix or an unlisted name yields 0.
     */
    int getLayoutId(String tag) {
        // A view with no tag maps to 0 instead of failing inside the string switch, which would
        // throw on a null String.
        if (tag == null) {
            // 0 is used as "no layout"; Android resource ids are never 0, so it cannot collide
            // with a real layout.
            return 0;
        }
        // The order of cases has no meaning; a string switch matches exact text only, so tag case
        // and spelling must match exactly.
        switch(tag) {
        // Each case carries the "layout/" prefix, the layout name and the "_0" suffix as one
        // string, and no part of the tag is split off or parsed before comparing.
        case "layout/fragment_tutorial_0":
            return R.layout.fragment_tutorial;
        case "layout/ticket_select_item_0":
            return R.layout.ticket_select_item;
        case "layout/dialog_nor_confirm_0":
            return R.layout.dialog_nor_confirm;
        case "layout/ticket_select_0":
            return R.layout.ticket_select;
        case "layout/activity_ticket_no_list_0":
            return R.layout.activity_ticket_no_list;
        case "layout/dialog_ticket_annual_0":
            return R.layout.dialog_ticket_annual;
        // Example: "layout/dialog_nor_0" stops here, while "layout/dialog_nor_confirm_0" matched
        // an earlier case, because the switch never matches on a prefix.
        case "layout/dialog_nor_0":
            return R.layout.dialog_nor;
        case "layout/facility_detail_video_0":
            return R.layout.facility_detail_video;
        case "layout/dialog_nor_lbs_0":
            return R.layout.dialog_nor_lbs;
        case "layout/facility_search_bar_0":
            return R.layout.facility_search_bar;
        case "layout/facility_height_filter_0":
            return R.layout.facility_height_filter;
        case "layout/ticket_list_express_0":
            return R.layout.ticket_list_express;
        case "layout/activity_member_login_kakaotalk_0":
            return R.layout.activity_member_login_kakaotalk;
        case "layout/facility_detail_info_item_0":
            return R.layout.facility_detail_info_item;
        // This returns the same id whichever getDataBinder overload the caller uses next. The tag
        // alone does not say whether one root or an array of roots will be passed.
        case "layout/ticket_annual_reader_0":
            return R.layout.ticket_annual_reader;
        case "layout/dialog_ticket_0":
            return R.layout.dialog_ticket;
        case "layout/dialog_nor_set_update_0":
            return R.layout.dialog_nor_set_update;
        case "layout/facility_detail_rsv_0":
            return R.layout.facility_detail_rsv;
        case "layout/activity_setting_0":
            return R.layout.activity_setting;
        case "layout/activity_coupon_0":
            return R.layout.activity_coupon;
        case "layout/fragment_ticket_certify_phone_0":
            return R.layout.fragment_ticket_certify_phone;
        case "layout/activity_ticket_annual_0":
            return R.layout.activity_ticket_annual;
        case "layout/facility_category_main_0":
            return R.layout.facility_category_main;
        case "layout/facility_detail_desc_0":
            return R.layout.facility_detail_desc;
        // Example: "layout/action_bar_0" returns R.layout.action_bar. "layout/action_bar_1", or
        // "action_bar_0" without the prefix, matches no case and reaches the final return of 0.
        case "layout/action_bar_0":
            return R.layout.action_bar;
        case "layout/dialog_fac_rsv_progress_0":
            return R.layout.dialog_fac_rsv_progress;
        case "layout/facility_detail_info_0":
            return R.layout.facility_detail_info;
        case "layout/coupon_list_item_0":
            return R.layout.coupon_list_item;
        case "layout/dialog_ticket_express_0":
            return R.layout.dialog_ticket_express;
        case "layout/fragment_ticket_certify_birth_0":
            return R.layout.fragment_ticket_certify_birth;
        case "layout/dialog_nor_update_0":
            return R.layout.dialog_nor_update;
        case "layout/tablayout_ticket_0":
            return R.layout.tablayout_ticket;
        case "layout/edittext_login_0":
            return R.layout.edittext_login;
        case "layout/dialog_nor_notice_0":
            return R.layout.dialog_nor_notice;
        case "layout/dialog_fac_rsv_success_0":
            return R.layout.dialog_fac_rsv_success;
        case "layout/dialog_nor_language_0":
            return R.layout.dialog_nor_language;
        case "layout/activity_fac_list_0":
            return R.layout.activity_fac_list;
        case "layout/activity_bp_history_0":
            return R.layout.activity_bp_history;
        // Exact matching keeps this tag apart from the facebook and kakaotalk login tags. Those
        // begin with the same text but are listed as their own cases.
        case "layout/activity_member_login_0":
            return R.layout.activity_member_login;
        case "layout/activity_non_member_login_0":
            return R.layout.activity_non_member_login;
        case "layout/activity_ticket_qrcode_0":
            return R.layout.activity_ticket_qrcode;
        case "layout/facility_map_etc_0":
            return R.layout.facility_map_etc;
        case "layout/activity_fac_search_0":
            return R.layout.activity_fac_search;
        case "layout/dialog_nor_country_0":
            return R.layout.dialog_nor_country;
        case "layout/activity_fac_q_list_0":
            return R.layout.activity_fac_q_list;
        case "layout/dialog_fac_rsv_fail_0":
            return R.layout.dialog_fac_rsv_fail;
        case "layout/dialog_ticket_normal_0":
            return R.layout.dialog_ticket_normal;
        case "layout/activity_fac_detail_0":
            return R.layout.activity_fac_detail;
        case "layout/textview_index_0":
            return R.layout.textview_index;
        case "layout/fragment_coupon_no_list_0":
            return R.layout.fragment_coupon_no_list;
        case "layout/activity_ticket_certify_0":
            return R.layout.activity_ticket_certify;
        case "layout/dialog_nor_marketing_0":
            return R.layout.dialog_nor_marketing;
        case "layout/facility_map_marker_0":
            return R.layout.facility_map_marker;
        case "layout/dialog_coupon_0":
            return R.layout.dialog_coupon;
        case "layout/dialog_nor_more_ep_0":
            return R.layout.dialog_nor_more_ep;
        case "layout/activity_fac_detail_map_0":
            return R.layout.activity_fac_detail_map;
        case "layout/activity_fac_detail_pic_0":
            return R.layout.activity_fac_detail_pic;
        case "layout/activity_tutorial_0":
            return R.layout.activity_tutorial;
        case "layout/ticket_list_item_0":
            return R.layout.ticket_list_item;
        case "layout/dialog_fac_rsv_0":
            return R.layout.dialog_fac_rsv;
        case "layout/dialog_ticket_ep_0":
            return R.layout.dialog_ticket_ep;
        case "layout/fragment_fac_map_0":
            return R.layout.fragment_fac_map;
        case "layout/textview_set_0":
            return R.layout.textview_set;
        case "layout/activity_ticket_list_nonreg_0":
            return R.layout.activity_ticket_list_nonreg;
        case "layout/dialog_nor_apersonal_info_0":
            return R.layout.dialog_nor_apersonal_info;
        case "layout/activity_flower_0":
            return R.layout.activity_flower;
        case "layout/fragment_coupon_list_0":
            return R.layout.fragment_coupon_list;
        case "layout/dialog_nor_button_0":
            return R.layout.dialog_nor_button;
        case "layout/fragment_fac_list_0":
            return R.layout.fragment_fac_list;
        case "layout/activity_intro_0":
            return R.layout.activity_intro;
        case "layout/activity_ticket_list_fab_0":
            return R.layout.activity_ticket_list_fab;
        case "layout/activity_ticket_list_reg_0":
            return R.layout.activity_ticket_list_reg;
        case "layout/dialog_nor_rsv_cancel_0":
            return R.layout.dialog_nor_rsv_cancel;
        case "layout/dialog_nor_all_permit_0":
            return R.layout.dialog_nor_all_permit;
        case "layout/dialog_coupon_add_0":
            return R.layout.dialog_coupon_add;
        case "layout/dialog_coupon_use_0":
            return R.layout.dialog_coupon_use;
        case "layout/facility_category_sub_0":
            return R.layout.facility_category_sub;
        case "layout/activity_member_login_facebook_0":
            return R.layout.activity_member_login_facebook;
        case "layout/activity_opensrc_licence_0":
            return R.layout.activity_opensrc_licence;
        // This is the second reader layout. As with ticket_annual_reader, its id is valid for both
        // getDataBinder overloads.
        case "layout/ticket_qrcode_reader_0":
            return R.layout.ticket_qrcode_reader;
        case "layout/activity_ticket_reg_0":
            return R.layout.activity_ticket_reg;
        case "layout/activity_ticket_sms_0":
            return R.layout.activity_ticket_sms;
        case "layout/fragment_coupon_reg_0":
            return R.layout.fragment_coupon_reg;
        case "layout/actionbar_sub_0":
            return R.layout.actionbar_sub;
        case "layout/fragment_ticket_list_reg_0":
            return R.layout.fragment_ticket_list_reg;
        case "layout/activity_rsv_history_0":
            // This is the last listed tag. Any tag that gets past this switch, such as one for a
            // layout with no case in getDataBinder, gets 0 below.
            return R.layout.activity_rsv_history;
        }
        // Unknown tag. Passing this 0 to getDataBinder returns null.
        return 0;
    }

    /**
     * Turns a binding variable id into its name by position in sKeys. For example, 0 gives "_all"
     * and 1 gives "baseViewModel". Negative ids and ids past the last entry return null instead of
     * throwing ArrayIndexOutOfBoundsException.
     */
    String convertBrIdToString(int localId) {
        // Both bounds are needed: the array index must be non-negative and below the length,
        // currently 24 entries, so valid ids run from 0 to 23.
        if(localId >= 0 && localId < InnerBrLookup.sKeys.length) {
            // Example: localId 2 returns "dialogNor". The value is read straight from the shared
            // static array, so it reflects whatever sKeys holds at the time of the call.
            return InnerBrLookup.sKeys[localId];
        }
        // Null here means the id has no name. Callers that use the result as a string must check
        // for it, since nothing else marks the id as unknown.
        return null;
    }

    /**
     * Held in a nested class so the name table is created only when convertBrIdToString first
     * reads it, not when the mapper is loaded.
     */
    private static class InnerBrLookup {
        /**
         * Position is the id, so entries must stay in the same order as the integer ids they stand
         * for. Inserting, removing or reordering a name shifts every later id and makes lookups
         * return the wrong name. Entry 0 is "_all". The array is a non-final static, so any code
         * in this class could replace it.
         */
        static String[] sKeys = new String[]{
            "_all"
            ,"baseViewModel"
            ,"dialogNor"
            ,"dialogNorAllPermit"
            ,"dialogNorButton"
            ,"dialogNorConfirm"
            ,"dialogNorLanguage"
            ,"dialogNorLbs"
            ,"dialogNorLimitFace"
            ,"dialogNorMarketing"
            ,"dialogNorMoreEp"
            ,"dialogNorNotice"
            ,"dialogNorRsvCancel"
            ,"dialogNorSelect"
            ,"dialogNorSetUpdate"
            ,"dialogNorUpdate"
            ,"facebookLogin"
            ,"kakaotalkLogin"
            ,"tablayoutTicket"
            ,"textViewIndex"
            ,"textViewSet"
            ,"tutorial"
            ,"tutorialFrag"
            ,"viewModel"};
    }
}
