/*
 * Maps layout ids and root-view tags to the ViewDataBinding implementation for each of 130
 * layouts, and maps binding variable ids to their names. A lookup starts in
 * INTERNAL_LAYOUT_ID_LOOKUP, which turns an R.layout value into a small private LAYOUT_ constant.
 * getDataBinder then switches on that constant, checks that the root view's tag is exactly
 * "layout/<name>_0", and constructs the matching *BindingImpl. getLayoutId runs the reverse path,
 * from tag string back to R.layout value, through InnerLayoutIdLookup, and convertBrIdToString
 * reads InnerBrLookup. An unknown id yields null or 0, while a known id with a null or mismatched
 * tag throws.
 */
package com.samsung.everland.android.mobileApp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.samsung.everland.android.mobileApp.databinding.ActionBarBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.ActionBarGiftCardBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.ActionbarSubBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.ActivityBpHistoryBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.ActivityCouponBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.ActivityEtcticketQrcodeBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.ActivityFacDetailBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.ActivityFacDetailMapBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.ActivityFacDetailPicBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.ActivityFacListBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.ActivityFacQListBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.ActivityFacSearchBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.ActivityFlowerBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.ActivityGameBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.ActivityGiftCardDetailBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.ActivityGiftCardHomeBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.ActivityGiftCardMergeBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.ActivityGiftCardMergeCompletedBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.ActivityGiftCardRefundBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.ActivityGiftCardRegistrationBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.ActivityGiftCardSentDetailBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.ActivityGiftCardStopUseBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.ActivityGiftCardTutorialBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.ActivityIlmoBarcodeScanBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.ActivityIntroBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.ActivityMemberLoginBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.ActivityMemberLoginFacebookBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.ActivityMemberLoginKakaotalkBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.ActivityMobileOrderBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.ActivityMobileOrderQrreaderBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.ActivityNonMemberLoginBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.ActivityOpensrcLicenceBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.ActivityRsvHistoryBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.ActivitySettingBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.ActivityTicketAnnualBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.ActivityTicketAnnualRegBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.ActivityTicketCertifyBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.ActivityTicketListFabBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.ActivityTicketListNonregBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.ActivityTicketListRegBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.ActivityTicketNoListBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.ActivityTicketQrcodeBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.ActivityTicketRegBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.ActivityTicketSmsBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.ActivityTutorialBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.CouponListItemBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.DialogCouponAddBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.DialogCouponBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.DialogCouponUseBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.DialogEtcTicketBackBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.DialogEtcTicketBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.DialogEtcTicketFrontBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.DialogFacRsvBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.DialogFacRsvFailBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.DialogFacRsvProgressBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.DialogFacRsvSmartwaitingBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.DialogFacRsvSmartwaitingFailBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.DialogFacRsvSmartwaitingProgressBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.DialogFacRsvSmartwaitingSuccessBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.DialogFacRsvSuccessBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.DialogNorAllPermitBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.DialogNorApersonalInfoBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.DialogNorBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.DialogNorButtonBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.DialogNorConfirmBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.DialogNorCountryBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.DialogNorGameBpToEpBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.DialogNorLanguageBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.DialogNorLbsBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.DialogNorMarketingBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.DialogNorMoreEpBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.DialogNorNoticeBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.DialogNorRsvCancelBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.DialogNorSetUpdateBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.DialogNorUpdateBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.DialogQpassFacilitySelectBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.DialogTicketAnnualBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.DialogTicketBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.DialogTicketEpBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.DialogTicketExpressBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.DialogTicketNormalBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.EdittextLoginBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.FacilityCategoryChooserBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.FacilityCategoryChooserMobileorderBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.FacilityCategoryDisabledBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.FacilityCategoryMainBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.FacilityCategorySubBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.FacilityDetailDescBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.FacilityDetailInfoBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.FacilityDetailInfoItemBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.FacilityDetailRsvBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.FacilityDetailVideoBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.FacilityHeightFilterBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.FacilityMapEtcBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.FacilityMapMarkerBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.FacilitySearchBarBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.FragmentCouponListBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.FragmentCouponNoListBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.FragmentCouponRegBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.FragmentFacListBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.FragmentFacMapBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.FragmentTicketCertifyBirthBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.FragmentTicketCertifyPhoneBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.FragmentTicketListRegBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.FragmentTutorialBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.GameSelectBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.GameSelectItemBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.GiftCardCardManageBottomSheetBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.GiftCardCardManageItemBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.GiftCardInformationBottomSheetBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.GiftCardListFragmentBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.GiftCardMyCardDetailViewBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.GiftCardMyCardImageViewBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.GiftCardRegistrationFragmentBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.GiftCardRenameBottomSheetBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.GiftCardSelectCardBottomSheetBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.GiftCardSentGiftFragmentBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.GiftCardSentListItemBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.GiftCardValidityBottomSheetBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.SmartwaitingTicketSelectBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.TablayoutTicketBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.TextviewIndexBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.TextviewSetBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.TicketAnnualReaderBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.TicketListExpressBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.TicketListItemBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.TicketQrcodeReaderBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.TicketSelectBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.TicketSelectItemBindingImpl;
import com.samsung.everland.android.mobileApp.databinding.TicketSmartwaitingSelectItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every table here is static and is filled by a static initializer, so instances carry no state of
 * their own and any two instances answer every call the same way. Each layout appears in five
 * coordinated places: an import, a LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a
 * switch case in getDataBinder, and a tag key in InnerLayoutIdLookup. If one of these is left out,
 * that layout is either not resolved or resolved differently by getDataBinder and getLayoutId.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key that was never
   * put. getDataBinder relies on this by treating any looked-up value above 0 as a layout this
   * mapper owns. Each constant is both a lookup value and a switch label, so it must be unique and
   * positive.
   */
  private static final int LAYOUT_ACTIONBAR = 1;

  /**
   * The numbers only have to be distinct. Nothing outside this class reads them, and the switch
   * uses them only as labels, so renumbering the whole set would change no behaviour as long as
   * the lookup puts and the cases still use the same names.
   */
  private static final int LAYOUT_ACTIONBARGIFTCARD = 2;

  /**
   * LAYOUT_ACTIONBARSUB (3) is for actionbar_sub, a name with no underscore between action and
   * bar. It is a different layout from action_bar (1), and each has its own tag string that must
   * match exactly.
   */
  private static final int LAYOUT_ACTIONBARSUB = 3;

  /**
   * Constants 4 to 44 follow the activity_ layouts in alphabetical order, with one exception:
   * activity_flower is not at its alphabetical place between 12 and 13 but takes 130 at the end.
   * The order of the numbers has no effect on any lookup.
   */
  private static final int LAYOUT_ACTIVITYBPHISTORY = 4;

  private static final int LAYOUT_ACTIVITYCOUPON = 5;

  private static final int LAYOUT_ACTIVITYETCTICKETQRCODE = 6;

  /**
   * Constants 7 to 9 cover activity_fac_detail and its _map and _pic variants. These are three
   * separate layouts with three separate tags, not one layout with three configurations.
   */
  private static final int LAYOUT_ACTIVITYFACDETAIL = 7;

  private static final int LAYOUT_ACTIVITYFACDETAILMAP = 8;

  private static final int LAYOUT_ACTIVITYFACDETAILPIC = 9;

  private static final int LAYOUT_ACTIVITYFACLIST = 10;

  private static final int LAYOUT_ACTIVITYFACQLIST = 11;

  private static final int LAYOUT_ACTIVITYFACSEARCH = 12;

  private static final int LAYOUT_ACTIVITYGAME = 13;

  /**
   * Constants 14 to 22 hold the nine activity_gift_card_ layouts. Each has its own binding class
   * and tag string, so adding another gift-card screen means adding another constant rather than
   * reusing one of these.
   */
  private static final int LAYOUT_ACTIVITYGIFTCARDDETAIL = 14;

  private static final int LAYOUT_ACTIVITYGIFTCARDHOME = 15;

  private static final int LAYOUT_ACTIVITYGIFTCARDMERGE = 16;

  private static final int LAYOUT_ACTIVITYGIFTCARDMERGECOMPLETED = 17;

  private static final int LAYOUT_ACTIVITYGIFTCARDREFUND = 18;

  private static final int LAYOUT_ACTIVITYGIFTCARDREGISTRATION = 19;

  private static final int LAYOUT_ACTIVITYGIFTCARDSENTDETAIL = 20;

  private static final int LAYOUT_ACTIVITYGIFTCARDSTOPUSE = 21;

  private static final int LAYOUT_ACTIVITYGIFTCARDTUTORIAL = 22;

  /**
   * LAYOUT_ACTIVITYILMOBARCODESCAN (23) is kept under its layout name as it stands,
   * activity_ilmo_barcode_scan. The constant name is that layout name in upper case with the
   * underscores removed.
   */
  private static final int LAYOUT_ACTIVITYILMOBARCODESCAN = 23;

  private static final int LAYOUT_ACTIVITYINTRO = 24;

  private static final int LAYOUT_ACTIVITYMEMBERLOGIN = 25;

  private static final int LAYOUT_ACTIVITYMEMBERLOGINFACEBOOK = 26;

  private static final int LAYOUT_ACTIVITYMEMBERLOGINKAKAOTALK = 27;

  private static final int LAYOUT_ACTIVITYMOBILEORDER = 28;

  private static final int LAYOUT_ACTIVITYMOBILEORDERQRREADER = 29;

  private static final int LAYOUT_ACTIVITYNONMEMBERLOGIN = 30;

  private static final int LAYOUT_ACTIVITYOPENSRCLICENCE = 31;

  /**
   * LAYOUT_ACTIVITYRSVHISTORY (32): the switch case for this value compares the root tag against
   * "layout/activity_rsv_history_0".
   */
  private static final int LAYOUT_ACTIVITYRSVHISTORY = 32;

  private static final int LAYOUT_ACTIVITYSETTING = 33;

  /**
   * Constants 34 to 43 cover the activity_ticket_ layouts: annual, annual_reg, certify, list_fab,
   * list_nonreg, list_reg, no_list, qrcode, reg and sms. Each maps to its own binding class.
   */
  private static final int LAYOUT_ACTIVITYTICKETANNUAL = 34;

  private static final int LAYOUT_ACTIVITYTICKETANNUALREG = 35;

  private static final int LAYOUT_ACTIVITYTICKETCERTIFY = 36;

  private static final int LAYOUT_ACTIVITYTICKETLISTFAB = 37;

  private static final int LAYOUT_ACTIVITYTICKETLISTNONREG = 38;

  private static final int LAYOUT_ACTIVITYTICKETLISTREG = 39;

  private static final int LAYOUT_ACTIVITYTICKETNOLIST = 40;

  private static final int LAYOUT_ACTIVITYTICKETQRCODE = 41;

  private static final int LAYOUT_ACTIVITYTICKETREG = 42;

  private static final int LAYOUT_ACTIVITYTICKETSMS = 43;

  private static final int LAYOUT_ACTIVITYTUTORIAL = 44;

  /**
   * From 45 on, numbering continues alphabetically by layout name after the activity_ block,
   * starting with coupon_list_item.
   */
  private static final int LAYOUT_COUPONLISTITEM = 45;

  private static final int LAYOUT_DIALOGCOUPON = 46;

  private static final int LAYOUT_DIALOGCOUPONADD = 47;

  private static final int LAYOUT_DIALOGCOUPONUSE = 48;

  /**
   * Constants 49 to 51 are dialog_etc_ticket and its _back and _front layouts. The bare name sorts
   * first in this list, so it gets the lowest of the three numbers.
   */
  private static final int LAYOUT_DIALOGETCTICKET = 49;

  private static final int LAYOUT_DIALOGETCTICKETBACK = 50;

  private static final int LAYOUT_DIALOGETCTICKETFRONT = 51;

  /**
   * Constants 52 to 59 are the eight dialog_fac_rsv layouts. Because of alphabetical order, the
   * four _smartwaiting variants (55 to 58) come before _success (59), even though _fail (53) and
   * _progress (54) come earlier.
   */
  private static final int LAYOUT_DIALOGFACRSV = 52;

  private static final int LAYOUT_DIALOGFACRSVFAIL = 53;

  private static final int LAYOUT_DIALOGFACRSVPROGRESS = 54;

  private static final int LAYOUT_DIALOGFACRSVSMARTWAITING = 55;

  private static final int LAYOUT_DIALOGFACRSVSMARTWAITINGFAIL = 56;

  private static final int LAYOUT_DIALOGFACRSVSMARTWAITINGPROGRESS = 57;

  private static final int LAYOUT_DIALOGFACRSVSMARTWAITINGSUCCESS = 58;

  private static final int LAYOUT_DIALOGFACRSVSUCCESS = 59;

  /**
   * Constants 60 to 74 are the dialog_nor family. Similar names such as dialogNor appear in
   * InnerBrLookup with different numbers (dialogNor there is 2). Layout constants and binding
   * variable ids are separate number spaces and must never be used in place of each other.
   */
  private static final int LAYOUT_DIALOGNOR = 60;

  private static final int LAYOUT_DIALOGNORALLPERMIT = 61;

  /**
   * LAYOUT_DIALOGNORAPERSONALINFO (62) matches the layout name dialog_nor_apersonal_info exactly
   * as spelled. The tag compared in its case is "layout/dialog_nor_apersonal_info_0".
   */
  private static final int LAYOUT_DIALOGNORAPERSONALINFO = 62;

  private static final int LAYOUT_DIALOGNORBUTTON = 63;

  private static final int LAYOUT_DIALOGNORCONFIRM = 64;

  private static final int LAYOUT_DIALOGNORCOUNTRY = 65;

  private static final int LAYOUT_DIALOGNORGAMEBPTOEP = 66;

  private static final int LAYOUT_DIALOGNORLANGUAGE = 67;

  private static final int LAYOUT_DIALOGNORLBS = 68;

  private static final int LAYOUT_DIALOGNORMARKETING = 69;

  private static final int LAYOUT_DIALOGNORMOREEP = 70;

  private static final int LAYOUT_DIALOGNORNOTICE = 71;

  private static final int LAYOUT_DIALOGNORRSVCANCEL = 72;

  private static final int LAYOUT_DIALOGNORSETUPDATE = 73;

  private static final int LAYOUT_DIALOGNORUPDATE = 74;

  /**
   * LAYOUT_DIALOGQPASSFACILITYSELECT (75) sits between the dialog_nor block and the dialog_ticket
   * block because of alphabetical order.
   */
  private static final int LAYOUT_DIALOGQPASSFACILITYSELECT = 75;

  /**
   * Constants 76 to 80 are dialog_ticket and its annual, ep, express and normal variants. The bare
   * dialog_ticket comes first at 76.
   */
  private static final int LAYOUT_DIALOGTICKET = 76;

  private static final int LAYOUT_DIALOGTICKETANNUAL = 77;

  private static final int LAYOUT_DIALOGTICKETEP = 78;

  private static final int LAYOUT_DIALOGTICKETEXPRESS = 79;

  private static final int LAYOUT_DIALOGTICKETNORMAL = 80;

  /**
   * LAYOUT_EDITTEXTLOGIN (81) starts the non-dialog, non-activity part of the list. Numbering
   * stays alphabetical up to 129.
   */
  private static final int LAYOUT_EDITTEXTLOGIN = 81;

  /**
   * Constants 82 to 95 are the facility_ layouts. Each maps to a Facility*BindingImpl through a
   * case of its own.
   */
  private static final int LAYOUT_FACILITYCATEGORYCHOOSER = 82;

  private static final int LAYOUT_FACILITYCATEGORYCHOOSERMOBILEORDER = 83;

  private static final int LAYOUT_FACILITYCATEGORYDISABLED = 84;

  private static final int LAYOUT_FACILITYCATEGORYMAIN = 85;

  private static final int LAYOUT_FACILITYCATEGORYSUB = 86;

  private static final int LAYOUT_FACILITYDETAILDESC = 87;

  private static final int LAYOUT_FACILITYDETAILINFO = 88;

  private static final int LAYOUT_FACILITYDETAILINFOITEM = 89;

  private static final int LAYOUT_FACILITYDETAILRSV = 90;

  private static final int LAYOUT_FACILITYDETAILVIDEO = 91;

  private static final int LAYOUT_FACILITYHEIGHTFILTER = 92;

  private static final int LAYOUT_FACILITYMAPETC = 93;

  private static final int LAYOUT_FACILITYMAPMARKER = 94;

  private static final int LAYOUT_FACILITYSEARCHBAR = 95;

  /**
   * Constants 96 to 104 are fragment_ layouts. fragment_coupon_ comes first, then fragment_fac_,
   * fragment_ticket_ and fragment_tutorial.
   */
  private static final int LAYOUT_FRAGMENTCOUPONLIST = 96;

  private static final int LAYOUT_FRAGMENTCOUPONNOLIST = 97;

  private static final int LAYOUT_FRAGMENTCOUPONREG = 98;

  private static final int LAYOUT_FRAGMENTFACLIST = 99;

  private static final int LAYOUT_FRAGMENTFACMAP = 100;

  private static final int LAYOUT_FRAGMENTTICKETCERTIFYBIRTH = 101;

  private static final int LAYOUT_FRAGMENTTICKETCERTIFYPHONE = 102;

  private static final int LAYOUT_FRAGMENTTICKETLISTREG = 103;

  private static final int LAYOUT_FRAGMENTTUTORIAL = 104;

  private static final int LAYOUT_GAMESELECT = 105;

  private static final int LAYOUT_GAMESELECTITEM = 106;

  /**
   * Constants 107 to 118 are the gift_card_ layouts other than the activity ones, such as bottom
   * sheets, list items and fragments. Their numbering is separate from the activity_gift_card_
   * constants 14 to 22.
   */
  private static final int LAYOUT_GIFTCARDCARDMANAGEBOTTOMSHEET = 107;

  private static final int LAYOUT_GIFTCARDCARDMANAGEITEM = 108;

  private static final int LAYOUT_GIFTCARDINFORMATIONBOTTOMSHEET = 109;

  private static final int LAYOUT_GIFTCARDLISTFRAGMENT = 110;

  private static final int LAYOUT_GIFTCARDMYCARDDETAILVIEW = 111;

  private static final int LAYOUT_GIFTCARDMYCARDIMAGEVIEW = 112;

  private static final int LAYOUT_GIFTCARDREGISTRATIONFRAGMENT = 113;

  private static final int LAYOUT_GIFTCARDRENAMEBOTTOMSHEET = 114;

  private static final int LAYOUT_GIFTCARDSELECTCARDBOTTOMSHEET = 115;

  private static final int LAYOUT_GIFTCARDSENTGIFTFRAGMENT = 116;

  private static final int LAYOUT_GIFTCARDSENTLISTITEM = 117;

  private static final int LAYOUT_GIFTCARDVALIDITYBOTTOMSHEET = 118;

  private static final int LAYOUT_SMARTWAITINGTICKETSELECT = 119;

  /**
   * LAYOUT_TABLAYOUTTICKET (120) is a layout constant. The InnerBrLookup entry "tablayoutTicket"
   * has id 19, which is a binding variable id and an unrelated number.
   */
  private static final int LAYOUT_TABLAYOUTTICKET = 120;

  private static final int LAYOUT_TEXTVIEWINDEX = 121;

  private static final int LAYOUT_TEXTVIEWSET = 122;

  /**
   * LAYOUT_TICKETANNUALREADER (123) is one of only two layouts whose binding is built from a View
   * array. It has a case in both getDataBinder overloads, while every other constant has a case
   * only in the single-view overload.
   */
  private static final int LAYOUT_TICKETANNUALREADER = 123;

  private static final int LAYOUT_TICKETLISTEXPRESS = 124;

  private static final int LAYOUT_TICKETLISTITEM = 125;

  /**
   * LAYOUT_TICKETQRCODEREADER (126) is the other View-array layout. Like 123, it is handled by
   * both getDataBinder overloads.
   */
  private static final int LAYOUT_TICKETQRCODEREADER = 126;

  private static final int LAYOUT_TICKETSELECT = 127;

  private static final int LAYOUT_TICKETSELECTITEM = 128;

  /**
   * LAYOUT_TICKETSMARTWAITINGSELECTITEM (129) is the last constant in alphabetical order. Only
   * activity_flower, placed outside that order, has a higher number.
   */
  private static final int LAYOUT_TICKETSMARTWAITINGSELECTITEM = 129;

  /**
   * LAYOUT_ACTIVITYFLOWER (130) is the highest value. A new layout needs a further unused positive
   * value plus a lookup put, a switch case, a tag key in InnerLayoutIdLookup and an import.
   * Without the switch case, getDataBinder falls through to return null for that layout even
   * though the lookup finds it.
   */
  private static final int LAYOUT_ACTIVITYFLOWER = 130;

  /**
   * Keys are R.layout values and values are the LAYOUT_ constants. SparseIntArray keeps keys
   * sorted and looks them up by binary search, so the order of the puts below does not need to
   * match the constant order. get yields 0 for any id that was never put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(129);

  static {
    // These puts run once, during static initialization of the class, which happens before any
    // instance exists. By the time getDataBinder can be called, the table is complete.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.action_bar, LAYOUT_ACTIONBAR);
    // A second put with the same R.layout key would replace the first value and leave one constant
    // unreachable. Every R.layout field used here must therefore be a different layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.action_bar_gift_card, LAYOUT_ACTIONBARGIFTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.actionbar_sub, LAYOUT_ACTIONBARSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.activity_bp_history, LAYOUT_ACTIVITYBPHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.activity_coupon, LAYOUT_ACTIVITYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.activity_etcticket_qrcode, LAYOUT_ACTIVITYETCTICKETQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.activity_fac_detail, LAYOUT_ACTIVITYFACDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.activity_fac_detail_map, LAYOUT_ACTIVITYFACDETAILMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.activity_fac_detail_pic, LAYOUT_ACTIVITYFACDETAILPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.activity_fac_list, LAYOUT_ACTIVITYFACLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.activity_fac_q_list, LAYOUT_ACTIVITYFACQLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.activity_fac_search, LAYOUT_ACTIVITYFACSEARCH);
    // activity_flower is put in its alphabetical place but maps to 130. Because SparseIntArray
    // orders entries by key, where this line sits in the block makes no difference.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.activity_flower, LAYOUT_ACTIVITYFLOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.activity_game, LAYOUT_ACTIVITYGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.activity_gift_card_detail, LAYOUT_ACTIVITYGIFTCARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.activity_gift_card_home, LAYOUT_ACTIVITYGIFTCARDHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.activity_gift_card_merge, LAYOUT_ACTIVITYGIFTCARDMERGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.activity_gift_card_merge_completed, LAYOUT_ACTIVITYGIFTCARDMERGECOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.activity_gift_card_refund, LAYOUT_ACTIVITYGIFTCARDREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.activity_gift_card_registration, LAYOUT_ACTIVITYGIFTCARDREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.activity_gift_card_sent_detail, LAYOUT_ACTIVITYGIFTCARDSENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.activity_gift_card_stop_use, LAYOUT_ACTIVITYGIFTCARDSTOPUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.activity_gift_card_tutorial, LAYOUT_ACTIVITYGIFTCARDTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.activity_ilmo_barcode_scan, LAYOUT_ACTIVITYILMOBARCODESCAN);
    // Example entry: R.layout.activity_intro maps to 24, so getDataBinder with that id goes to the
    // LAYOUT_ACTIVITYINTRO case and expects the tag "layout/activity_intro_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.activity_member_login, LAYOUT_ACTIVITYMEMBERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.activity_member_login_facebook, LAYOUT_ACTIVITYMEMBERLOGINFACEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.activity_member_login_kakaotalk, LAYOUT_ACTIVITYMEMBERLOGINKAKAOTALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.activity_mobile_order, LAYOUT_ACTIVITYMOBILEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.activity_mobile_order_qrreader, LAYOUT_ACTIVITYMOBILEORDERQRREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.activity_non_member_login, LAYOUT_ACTIVITYNONMEMBERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.activity_opensrc_licence, LAYOUT_ACTIVITYOPENSRCLICENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.activity_rsv_history, LAYOUT_ACTIVITYRSVHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.activity_ticket_annual, LAYOUT_ACTIVITYTICKETANNUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.activity_ticket_annual_reg, LAYOUT_ACTIVITYTICKETANNUALREG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.activity_ticket_certify, LAYOUT_ACTIVITYTICKETCERTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.activity_ticket_list_fab, LAYOUT_ACTIVITYTICKETLISTFAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.activity_ticket_list_nonreg, LAYOUT_ACTIVITYTICKETLISTNONREG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.activity_ticket_list_reg, LAYOUT_ACTIVITYTICKETLISTREG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.activity_ticket_no_list, LAYOUT_ACTIVITYTICKETNOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.activity_ticket_qrcode, LAYOUT_ACTIVITYTICKETQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.activity_ticket_reg, LAYOUT_ACTIVITYTICKETREG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.activity_ticket_sms, LAYOUT_ACTIVITYTICKETSMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.coupon_list_item, LAYOUT_COUPONLISTITEM);
    // R.layout.dialog_coupon maps to 46. The next two lines map its _add and _use variants to 47
    // and 48.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.dialog_coupon, LAYOUT_DIALOGCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.dialog_coupon_add, LAYOUT_DIALOGCOUPONADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.dialog_coupon_use, LAYOUT_DIALOGCOUPONUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.dialog_etc_ticket, LAYOUT_DIALOGETCTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.dialog_etc_ticket_back, LAYOUT_DIALOGETCTICKETBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.dialog_etc_ticket_front, LAYOUT_DIALOGETCTICKETFRONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.dialog_fac_rsv, LAYOUT_DIALOGFACRSV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.dialog_fac_rsv_fail, LAYOUT_DIALOGFACRSVFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.dialog_fac_rsv_progress, LAYOUT_DIALOGFACRSVPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.dialog_fac_rsv_smartwaiting, LAYOUT_DIALOGFACRSVSMARTWAITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.dialog_fac_rsv_smartwaiting_fail, LAYOUT_DIALOGFACRSVSMARTWAITINGFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.dialog_fac_rsv_smartwaiting_progress, LAYOUT_DIALOGFACRSVSMARTWAITINGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.dialog_fac_rsv_smartwaiting_success, LAYOUT_DIALOGFACRSVSMARTWAITINGSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.dialog_fac_rsv_success, LAYOUT_DIALOGFACRSVSUCCESS);
    // R.layout.dialog_nor maps to 60, the first of fifteen dialog_nor entries that run through
    // dialog_nor_update at 74.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.dialog_nor, LAYOUT_DIALOGNOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.dialog_nor_all_permit, LAYOUT_DIALOGNORALLPERMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.dialog_nor_apersonal_info, LAYOUT_DIALOGNORAPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.dialog_nor_button, LAYOUT_DIALOGNORBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.dialog_nor_confirm, LAYOUT_DIALOGNORCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.dialog_nor_country, LAYOUT_DIALOGNORCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.dialog_nor_game_bp_to_ep, LAYOUT_DIALOGNORGAMEBPTOEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.dialog_nor_language, LAYOUT_DIALOGNORLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.dialog_nor_lbs, LAYOUT_DIALOGNORLBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.dialog_nor_marketing, LAYOUT_DIALOGNORMARKETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.dialog_nor_more_ep, LAYOUT_DIALOGNORMOREEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.dialog_nor_notice, LAYOUT_DIALOGNORNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.dialog_nor_rsv_cancel, LAYOUT_DIALOGNORRSVCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.dialog_nor_set_update, LAYOUT_DIALOGNORSETUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.dialog_nor_update, LAYOUT_DIALOGNORUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.dialog_qpass_facility_select, LAYOUT_DIALOGQPASSFACILITYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.dialog_ticket, LAYOUT_DIALOGTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.dialog_ticket_annual, LAYOUT_DIALOGTICKETANNUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.dialog_ticket_ep, LAYOUT_DIALOGTICKETEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.dialog_ticket_express, LAYOUT_DIALOGTICKETEXPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.dialog_ticket_normal, LAYOUT_DIALOGTICKETNORMAL);
    // R.layout.edittext_login maps to 81. getDataBinder with this id and tag
    // "layout/edittext_login_0" returns an EdittextLoginBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.edittext_login, LAYOUT_EDITTEXTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.facility_category_chooser, LAYOUT_FACILITYCATEGORYCHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.facility_category_chooser_mobileorder, LAYOUT_FACILITYCATEGORYCHOOSERMOBILEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.facility_category_disabled, LAYOUT_FACILITYCATEGORYDISABLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.facility_category_main, LAYOUT_FACILITYCATEGORYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.facility_category_sub, LAYOUT_FACILITYCATEGORYSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.facility_detail_desc, LAYOUT_FACILITYDETAILDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.facility_detail_info, LAYOUT_FACILITYDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.facility_detail_info_item, LAYOUT_FACILITYDETAILINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.facility_detail_rsv, LAYOUT_FACILITYDETAILRSV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.facility_detail_video, LAYOUT_FACILITYDETAILVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.facility_height_filter, LAYOUT_FACILITYHEIGHTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.facility_map_etc, LAYOUT_FACILITYMAPETC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.facility_map_marker, LAYOUT_FACILITYMAPMARKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.facility_search_bar, LAYOUT_FACILITYSEARCHBAR);
    // Trace: R.layout.fragment_coupon_list gives 96, and a root tagged
    // "layout/fragment_coupon_list_0" then yields a FragmentCouponListBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.fragment_coupon_list, LAYOUT_FRAGMENTCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.fragment_coupon_no_list, LAYOUT_FRAGMENTCOUPONNOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.fragment_coupon_reg, LAYOUT_FRAGMENTCOUPONREG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.fragment_fac_list, LAYOUT_FRAGMENTFACLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.fragment_fac_map, LAYOUT_FRAGMENTFACMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.fragment_ticket_certify_birth, LAYOUT_FRAGMENTTICKETCERTIFYBIRTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.fragment_ticket_certify_phone, LAYOUT_FRAGMENTTICKETCERTIFYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.fragment_ticket_list_reg, LAYOUT_FRAGMENTTICKETLISTREG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.fragment_tutorial, LAYOUT_FRAGMENTTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.game_select, LAYOUT_GAMESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.game_select_item, LAYOUT_GAMESELECTITEM);
    // R.layout.gift_card_card_manage_bottom_sheet maps to 107. The repeated "card" in the name is
    // part of the layout name and carries through to the tag string and the binding class name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.gift_card_card_manage_bottom_sheet, LAYOUT_GIFTCARDCARDMANAGEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.gift_card_card_manage_item, LAYOUT_GIFTCARDCARDMANAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.gift_card_information_bottom_sheet, LAYOUT_GIFTCARDINFORMATIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.gift_card_list_fragment, LAYOUT_GIFTCARDLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.gift_card_my_card_detail_view, LAYOUT_GIFTCARDMYCARDDETAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.gift_card_my_card_image_view, LAYOUT_GIFTCARDMYCARDIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.gift_card_registration_fragment, LAYOUT_GIFTCARDREGISTRATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.gift_card_rename_bottom_sheet, LAYOUT_GIFTCARDRENAMEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.gift_card_select_card_bottom_sheet, LAYOUT_GIFTCARDSELECTCARDBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.gift_card_sent_gift_fragment, LAYOUT_GIFTCARDSENTGIFTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.gift_card_sent_list_item, LAYOUT_GIFTCARDSENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.gift_card_validity_bottom_sheet, LAYOUT_GIFTCARDVALIDITYBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.smartwaiting_ticket_select, LAYOUT_SMARTWAITINGTICKETSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.tablayout_ticket, LAYOUT_TABLAYOUTTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.textview_index, LAYOUT_TEXTVIEWINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.textview_set, LAYOUT_TEXTVIEWSET);
    // R.layout.ticket_annual_reader maps to 123. That value reaches a case in both getDataBinder
    // overloads.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.ticket_annual_reader, LAYOUT_TICKETANNUALREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.ticket_list_express, LAYOUT_TICKETLISTEXPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.ticket_list_item, LAYOUT_TICKETLISTITEM);
    // R.layout.ticket_qrcode_reader maps to 126, the second id that the View-array overload
    // accepts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.ticket_qrcode_reader, LAYOUT_TICKETQRCODEREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.ticket_select, LAYOUT_TICKETSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.ticket_select_item, LAYOUT_TICKETSELECTITEM);
    // This is the last of 130 puts, one for each LAYOUT_ constant, so every constant from 1 to 130
    // is reachable from some R.layout value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.samsung.everland.android.mobileApp.R.layout.ticket_smartwaiting_select_item, LAYOUT_TICKETSMARTWAITINGSELECTITEM);
  }

  /**
   * Returns the binding for one root view, in three steps: translate layoutId, require a non-null
   * tag, then dispatch. The result is null only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP.
   * Any id that is in the table either produces a binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: layoutId R.layout.dialog_coupon gives 46. An id that was never put in the static
    // block gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // 0 means the layout is not handled here. Every constant is at least 1, so this test never
    // turns away a layout the class owns. For an unknown id the view is never touched, so a view
    // without a tag is acceptable in that case.
    if(localizedLayoutId > 0) {
      // The tag is read from the view passed in and compared with String.equals in each case. A
      // tag that is not a String, such as an Integer, never matches and ends in
      // IllegalArgumentException.
      final Object tag = view.getTag();
      // A null tag on a known layout fails here with a plain RuntimeException, before the switch.
      // Callers see the same message whichever owned layout they passed.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case follows one pattern: accept only the exact tag "layout/<name>_0", construct the
      // matching binding, and otherwise throw IllegalArgumentException naming the layout and
      // echoing the tag received. Every case ends in return or throw, so control never falls into
      // the next label.
      switch(localizedLayoutId) {
        // Trace for value 1: tag "layout/action_bar_0" returns a new ActionBarBindingImpl. Tag
        // "layout/action_bar_1" skips the return and reaches the throw, with that string in the
        // message.
        case  LAYOUT_ACTIONBAR: {
          // With the literal on the left, the call cannot throw on a null tag. A null tag has
          // already been rejected above anyway.
          if ("layout/action_bar_0".equals(tag)) {
            return new ActionBarBindingImpl(component, view);
          }
          // The message gives both the layout name and the tag received, which shows when a view
          // was inflated from a different layout than the id passed in.
          throw new IllegalArgumentException("The tag for action_bar is invalid. Received: " + tag);
        }
        // The tag literal must match the key in InnerLayoutIdLookup character for character.
        // Otherwise getLayoutId resolves a tag that getDataBinder then rejects, or the reverse.
        case  LAYOUT_ACTIONBARGIFTCARD: {
          if ("layout/action_bar_gift_card_0".equals(tag)) {
            return new ActionBarGiftCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for action_bar_gift_card is invalid. Received: " + tag);
        }
        // actionbar_sub and action_bar differ in their underscore. Each tag literal follows its
        // own layout name exactly, so neither may be rewritten to look like the other.
        case  LAYOUT_ACTIONBARSUB: {
          if ("layout/actionbar_sub_0".equals(tag)) {
            return new ActionbarSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for actionbar_sub is invalid. Received: " + tag);
        }
        // Value 4: only "layout/activity_bp_history_0" is accepted. Any other string, including
        // the tag of a different activity_ layout, throws.
        case  LAYOUT_ACTIVITYBPHISTORY: {
          if ("layout/activity_bp_history_0".equals(tag)) {
            return new ActivityBpHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bp_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPON: {
          if ("layout/activity_coupon_0".equals(tag)) {
            return new ActivityCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon is invalid. Received: " + tag);
        }
        // Value 6 expects "layout/activity_etcticket_qrcode_0", with "etcticket" written as one
        // word. Compare dialog_etc_ticket at 49, where it is split by an underscore.
        case  LAYOUT_ACTIVITYETCTICKETQRCODE: {
          if ("layout/activity_etcticket_qrcode_0".equals(tag)) {
            return new ActivityEtcticketQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_etcticket_qrcode is invalid. Received: " + tag);
        }
        // Value 7 expects "layout/activity_fac_detail_0". The _map and _pic variants at 8 and 9
        // have their own tags, so a root tagged with one of those fails here.
        case  LAYOUT_ACTIVITYFACDETAIL: {
          if ("layout/activity_fac_detail_0".equals(tag)) {
            return new ActivityFacDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fac_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACDETAILMAP: {
          if ("layout/activity_fac_detail_map_0".equals(tag)) {
            return new ActivityFacDetailMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fac_detail_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACDETAILPIC: {
          if ("layout/activity_fac_detail_pic_0".equals(tag)) {
            return new ActivityFacDetailPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fac_detail_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACLIST: {
          if ("layout/activity_fac_list_0".equals(tag)) {
            return new ActivityFacListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fac_list is invalid. Received: " + tag);
        }
        // Value 11 expects "layout/activity_fac_q_list_0". The single letter q is part of the name
        // as it stands.
        case  LAYOUT_ACTIVITYFACQLIST: {
          if ("layout/activity_fac_q_list_0".equals(tag)) {
            return new ActivityFacQListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fac_q_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACSEARCH: {
          if ("layout/activity_fac_search_0".equals(tag)) {
            return new ActivityFacSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fac_search is invalid. Received: " + tag);
        }
        // This case sits in alphabetical position even though its label is 130. Switch labels may
        // appear in any order, so its place here does not affect dispatch.
        case  LAYOUT_ACTIVITYFLOWER: {
          if ("layout/activity_flower_0".equals(tag)) {
            return new ActivityFlowerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_flower is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAME: {
          if ("layout/activity_game_0".equals(tag)) {
            return new ActivityGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game is invalid. Received: " + tag);
        }
        // Values 14 to 22 dispatch to the nine activity_gift_card_ bindings. Each tag ends in
        // "_0", and no other suffix is accepted for any of them.
        case  LAYOUT_ACTIVITYGIFTCARDDETAIL: {
          if ("layout/activity_gift_card_detail_0".equals(tag)) {
            return new ActivityGiftCardDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_card_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIFTCARDHOME: {
          if ("layout/activity_gift_card_home_0".equals(tag)) {
            return new ActivityGiftCardHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_card_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIFTCARDMERGE: {
          if ("layout/activity_gift_card_merge_0".equals(tag)) {
            return new ActivityGiftCardMergeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_card_merge is invalid. Received: " + tag);
        }
        // Value 17 expects "layout/activity_gift_card_merge_completed_0". The shorter merge tag of
        // value 16 would throw here, because equals needs the whole string.
        case  LAYOUT_ACTIVITYGIFTCARDMERGECOMPLETED: {
          if ("layout/activity_gift_card_merge_completed_0".equals(tag)) {
            return new ActivityGiftCardMergeCompletedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_card_merge_completed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIFTCARDREFUND: {
          if ("layout/activity_gift_card_refund_0".equals(tag)) {
            return new ActivityGiftCardRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_card_refund is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIFTCARDREGISTRATION: {
          if ("layout/activity_gift_card_registration_0".equals(tag)) {
            return new ActivityGiftCardRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_card_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIFTCARDSENTDETAIL: {
          if ("layout/activity_gift_card_sent_detail_0".equals(tag)) {
            return new ActivityGiftCardSentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_card_sent_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIFTCARDSTOPUSE: {
          if ("layout/activity_gift_card_stop_use_0".equals(tag)) {
            return new ActivityGiftCardStopUseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_card_stop_use is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIFTCARDTUTORIAL: {
          if ("layout/activity_gift_card_tutorial_0".equals(tag)) {
            return new ActivityGiftCardTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_card_tutorial is invalid. Received: " + tag);
        }
        // Value 23 compares against "layout/activity_ilmo_barcode_scan_0" and builds
        // ActivityIlmoBarcodeScanBindingImpl from the same component and view.
        case  LAYOUT_ACTIVITYILMOBARCODESCAN: {
          if ("layout/activity_ilmo_barcode_scan_0".equals(tag)) {
            return new ActivityIlmoBarcodeScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ilmo_barcode_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTRO: {
          if ("layout/activity_intro_0".equals(tag)) {
            return new ActivityIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
        }
        // Value 25 expects "layout/activity_member_login_0". The two longer member-login variants
        // at 26 and 27 are matched only by their own cases.
        case  LAYOUT_ACTIVITYMEMBERLOGIN: {
          if ("layout/activity_member_login_0".equals(tag)) {
            return new ActivityMemberLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERLOGINFACEBOOK: {
          if ("layout/activity_member_login_facebook_0".equals(tag)) {
            return new ActivityMemberLoginFacebookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_login_facebook is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERLOGINKAKAOTALK: {
          if ("layout/activity_member_login_kakaotalk_0".equals(tag)) {
            return new ActivityMemberLoginKakaotalkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_login_kakaotalk is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOBILEORDER: {
          if ("layout/activity_mobile_order_0".equals(tag)) {
            return new ActivityMobileOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mobile_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOBILEORDERQRREADER: {
          if ("layout/activity_mobile_order_qrreader_0".equals(tag)) {
            return new ActivityMobileOrderQrreaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mobile_order_qrreader is invalid. Received: " + tag);
        }
        // Value 30 is the non-member login layout. Its tag "layout/activity_non_member_login_0"
        // must not be confused with the member login tag of value 25.
        case  LAYOUT_ACTIVITYNONMEMBERLOGIN: {
          if ("layout/activity_non_member_login_0".equals(tag)) {
            return new ActivityNonMemberLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_non_member_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENSRCLICENCE: {
          if ("layout/activity_opensrc_licence_0".equals(tag)) {
            return new ActivityOpensrcLicenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_opensrc_licence is invalid. Received: " + tag);
        }
        // Value 32 expects "layout/activity_rsv_history_0". Any other tag throws
        // IllegalArgumentException with the received value in the message.
        case  LAYOUT_ACTIVITYRSVHISTORY: {
          if ("layout/activity_rsv_history_0".equals(tag)) {
            return new ActivityRsvHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rsv_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        // Values 34 to 43 cover the activity_ticket_ screens. For example, value 35 accepts only
        // "layout/activity_ticket_annual_reg_0", not the tag of value 34.
        case  LAYOUT_ACTIVITYTICKETANNUAL: {
          if ("layout/activity_ticket_annual_0".equals(tag)) {
            return new ActivityTicketAnnualBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket_annual is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTICKETANNUALREG: {
          if ("layout/activity_ticket_annual_reg_0".equals(tag)) {
            return new ActivityTicketAnnualRegBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket_annual_reg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTICKETCERTIFY: {
          if ("layout/activity_ticket_certify_0".equals(tag)) {
            return new ActivityTicketCertifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket_certify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTICKETLISTFAB: {
          if ("layout/activity_ticket_list_fab_0".equals(tag)) {
            return new ActivityTicketListFabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket_list_fab is invalid. Received: " + tag);
        }
        // Value 38 (list_nonreg) and value 39 (list_reg) differ only by "non". Their tags are
        // compared as whole strings, so neither case accepts the other's tag.
        case  LAYOUT_ACTIVITYTICKETLISTNONREG: {
          if ("layout/activity_ticket_list_nonreg_0".equals(tag)) {
            return new ActivityTicketListNonregBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket_list_nonreg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTICKETLISTREG: {
          if ("layout/activity_ticket_list_reg_0".equals(tag)) {
            return new ActivityTicketListRegBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket_list_reg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTICKETNOLIST: {
          if ("layout/activity_ticket_no_list_0".equals(tag)) {
            return new ActivityTicketNoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket_no_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTICKETQRCODE: {
          if ("layout/activity_ticket_qrcode_0".equals(tag)) {
            return new ActivityTicketQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket_qrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTICKETREG: {
          if ("layout/activity_ticket_reg_0".equals(tag)) {
            return new ActivityTicketRegBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket_reg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTICKETSMS: {
          if ("layout/activity_ticket_sms_0".equals(tag)) {
            return new ActivityTicketSmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket_sms is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUTORIAL: {
          if ("layout/activity_tutorial_0".equals(tag)) {
            return new ActivityTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
        }
        // Value 45 is the first constant after the activity_ block and expects
        // "layout/coupon_list_item_0".
        case  LAYOUT_COUPONLISTITEM: {
          if ("layout/coupon_list_item_0".equals(tag)) {
            return new CouponListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coupon_list_item is invalid. Received: " + tag);
        }
        // Values 46 to 48 are dialog_coupon, dialog_coupon_add and dialog_coupon_use. Each case
        // tests its own full tag, so a shared prefix never matches.
        case  LAYOUT_DIALOGCOUPON: {
          if ("layout/dialog_coupon_0".equals(tag)) {
            return new DialogCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOUPONADD: {
          if ("layout/dialog_coupon_add_0".equals(tag)) {
            return new DialogCouponAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_coupon_add is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOUPONUSE: {
          if ("layout/dialog_coupon_use_0".equals(tag)) {
            return new DialogCouponUseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_coupon_use is invalid. Received: " + tag);
        }
        // Values 49 to 51 handle dialog_etc_ticket and its _back and _front variants with three
        // separate bindings.
        case  LAYOUT_DIALOGETCTICKET: {
          if ("layout/dialog_etc_ticket_0".equals(tag)) {
            return new DialogEtcTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_etc_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGETCTICKETBACK: {
          if ("layout/dialog_etc_ticket_back_0".equals(tag)) {
            return new DialogEtcTicketBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_etc_ticket_back is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGETCTICKETFRONT: {
          if ("layout/dialog_etc_ticket_front_0".equals(tag)) {
            return new DialogEtcTicketFrontBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_etc_ticket_front is invalid. Received: " + tag);
        }
        // Values 52 to 59 cover the dialog_fac_rsv family. For example, a root tagged
        // "layout/dialog_fac_rsv_fail_0" passed with id R.layout.dialog_fac_rsv reaches value 52
        // and throws.
        case  LAYOUT_DIALOGFACRSV: {
          if ("layout/dialog_fac_rsv_0".equals(tag)) {
            return new DialogFacRsvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fac_rsv is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFACRSVFAIL: {
          if ("layout/dialog_fac_rsv_fail_0".equals(tag)) {
            return new DialogFacRsvFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fac_rsv_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFACRSVPROGRESS: {
          if ("layout/dialog_fac_rsv_progress_0".equals(tag)) {
            return new DialogFacRsvProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fac_rsv_progress is invalid. Received: " + tag);
        }
        // Value 55 expects "layout/dialog_fac_rsv_smartwaiting_0". The fail, progress and success
        // smartwaiting variants follow at 56, 57 and 58.
        case  LAYOUT_DIALOGFACRSVSMARTWAITING: {
          if ("layout/dialog_fac_rsv_smartwaiting_0".equals(tag)) {
            return new DialogFacRsvSmartwaitingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fac_rsv_smartwaiting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFACRSVSMARTWAITINGFAIL: {
          if ("layout/dialog_fac_rsv_smartwaiting_fail_0".equals(tag)) {
            return new DialogFacRsvSmartwaitingFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fac_rsv_smartwaiting_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFACRSVSMARTWAITINGPROGRESS: {
          if ("layout/dialog_fac_rsv_smartwaiting_progress_0".equals(tag)) {
            return new DialogFacRsvSmartwaitingProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fac_rsv_smartwaiting_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFACRSVSMARTWAITINGSUCCESS: {
          if ("layout/dialog_fac_rsv_smartwaiting_success_0".equals(tag)) {
            return new DialogFacRsvSmartwaitingSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fac_rsv_smartwaiting_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFACRSVSUCCESS: {
          if ("layout/dialog_fac_rsv_success_0".equals(tag)) {
            return new DialogFacRsvSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fac_rsv_success is invalid. Received: " + tag);
        }
        // Value 60 expects "layout/dialog_nor_0" and builds DialogNorBindingImpl. The fourteen
        // dialog_nor_ variants after it, up to value 74, each have a case of their own.
        case  LAYOUT_DIALOGNOR: {
          if ("layout/dialog_nor_0".equals(tag)) {
            return new DialogNorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_nor is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNORALLPERMIT: {
          if ("layout/dialog_nor_all_permit_0".equals(tag)) {
            return new DialogNorAllPermitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_nor_all_permit is invalid. Received: " + tag);
        }
        // Value 62 expects "layout/dialog_nor_apersonal_info_0", spelled exactly as the layout
        // name.
        case  LAYOUT_DIALOGNORAPERSONALINFO: {
          if ("layout/dialog_nor_apersonal_info_0".equals(tag)) {
            return new DialogNorApersonalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_nor_apersonal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNORBUTTON: {
          if ("layout/dialog_nor_button_0".equals(tag)) {
            return new DialogNorButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_nor_button is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNORCONFIRM: {
          if ("layout/dialog_nor_confirm_0".equals(tag)) {
            return new DialogNorConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_nor_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNORCOUNTRY: {
          if ("layout/dialog_nor_country_0".equals(tag)) {
            return new DialogNorCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_nor_country is invalid. Received: " + tag);
        }
        // Value 66 expects "layout/dialog_nor_game_bp_to_ep_0". Every underscore in the layout
        // name appears in the tag literal.
        case  LAYOUT_DIALOGNORGAMEBPTOEP: {
          if ("layout/dialog_nor_game_bp_to_ep_0".equals(tag)) {
            return new DialogNorGameBpToEpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_nor_game_bp_to_ep is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNORLANGUAGE: {
          if ("layout/dialog_nor_language_0".equals(tag)) {
            return new DialogNorLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_nor_language is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNORLBS: {
          if ("layout/dialog_nor_lbs_0".equals(tag)) {
            return new DialogNorLbsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_nor_lbs is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNORMARKETING: {
          if ("layout/dialog_nor_marketing_0".equals(tag)) {
            return new DialogNorMarketingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_nor_marketing is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNORMOREEP: {
          if ("layout/dialog_nor_more_ep_0".equals(tag)) {
            return new DialogNorMoreEpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_nor_more_ep is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNORNOTICE: {
          if ("layout/dialog_nor_notice_0".equals(tag)) {
            return new DialogNorNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_nor_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNORRSVCANCEL: {
          if ("layout/dialog_nor_rsv_cancel_0".equals(tag)) {
            return new DialogNorRsvCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_nor_rsv_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNORSETUPDATE: {
          if ("layout/dialog_nor_set_update_0".equals(tag)) {
            return new DialogNorSetUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_nor_set_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNORUPDATE: {
          if ("layout/dialog_nor_update_0".equals(tag)) {
            return new DialogNorUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_nor_update is invalid. Received: " + tag);
        }
        // Value 75 expects "layout/dialog_qpass_facility_select_0".
        case  LAYOUT_DIALOGQPASSFACILITYSELECT: {
          if ("layout/dialog_qpass_facility_select_0".equals(tag)) {
            return new DialogQpassFacilitySelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_qpass_facility_select is invalid. Received: " + tag);
        }
        // Values 76 to 80 dispatch dialog_ticket and its annual, ep, express and normal variants.
        // The bare dialog_ticket tag at 76 has no suffix before "_0".
        case  LAYOUT_DIALOGTICKET: {
          if ("layout/dialog_ticket_0".equals(tag)) {
            return new DialogTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTICKETANNUAL: {
          if ("layout/dialog_ticket_annual_0".equals(tag)) {
            return new DialogTicketAnnualBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ticket_annual is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTICKETEP: {
          if ("layout/dialog_ticket_ep_0".equals(tag)) {
            return new DialogTicketEpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ticket_ep is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTICKETEXPRESS: {
          if ("layout/dialog_ticket_express_0".equals(tag)) {
            return new DialogTicketExpressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ticket_express is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTICKETNORMAL: {
          if ("layout/dialog_ticket_normal_0".equals(tag)) {
            return new DialogTicketNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ticket_normal is invalid. Received: " + tag);
        }
        // Value 81 expects "layout/edittext_login_0" and is the first case after the dialog
        // layouts.
        case  LAYOUT_EDITTEXTLOGIN: {
          if ("layout/edittext_login_0".equals(tag)) {
            return new EdittextLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edittext_login is invalid. Received: " + tag);
        }
        // Values 82 to 95 cover the facility_ layouts. For example, value 83 needs
        // "layout/facility_category_chooser_mobileorder_0", and the shorter chooser tag of value
        // 82 throws there.
        case  LAYOUT_FACILITYCATEGORYCHOOSER: {
          if ("layout/facility_category_chooser_0".equals(tag)) {
            return new FacilityCategoryChooserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_category_chooser is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYCATEGORYCHOOSERMOBILEORDER: {
          if ("layout/facility_category_chooser_mobileorder_0".equals(tag)) {
            return new FacilityCategoryChooserMobileorderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_category_chooser_mobileorder is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYCATEGORYDISABLED: {
          if ("layout/facility_category_disabled_0".equals(tag)) {
            return new FacilityCategoryDisabledBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_category_disabled is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYCATEGORYMAIN: {
          if ("layout/facility_category_main_0".equals(tag)) {
            return new FacilityCategoryMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_category_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYCATEGORYSUB: {
          if ("layout/facility_category_sub_0".equals(tag)) {
            return new FacilityCategorySubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_category_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYDETAILDESC: {
          if ("layout/facility_detail_desc_0".equals(tag)) {
            return new FacilityDetailDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_detail_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYDETAILINFO: {
          if ("layout/facility_detail_info_0".equals(tag)) {
            return new FacilityDetailInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_detail_info is invalid. Received: " + tag);
        }
        // Value 89, facility_detail_info_item, and value 88, facility_detail_info, have separate
        // bindings. A root tagged for one passed with the id of the other throws.
        case  LAYOUT_FACILITYDETAILINFOITEM: {
          if ("layout/facility_detail_info_item_0".equals(tag)) {
            return new FacilityDetailInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_detail_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYDETAILRSV: {
          if ("layout/facility_detail_rsv_0".equals(tag)) {
            return new FacilityDetailRsvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_detail_rsv is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYDETAILVIDEO: {
          if ("layout/facility_detail_video_0".equals(tag)) {
            return new FacilityDetailVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_detail_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYHEIGHTFILTER: {
          if ("layout/facility_height_filter_0".equals(tag)) {
            return new FacilityHeightFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_height_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYMAPETC: {
          if ("layout/facility_map_etc_0".equals(tag)) {
            return new FacilityMapEtcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_map_etc is invalid. Received: " + tag);
        }
        // Value 94 expects "layout/facility_map_marker_0" and builds FacilityMapMarkerBindingImpl.
        case  LAYOUT_FACILITYMAPMARKER: {
          if ("layout/facility_map_marker_0".equals(tag)) {
            return new FacilityMapMarkerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_map_marker is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYSEARCHBAR: {
          if ("layout/facility_search_bar_0".equals(tag)) {
            return new FacilitySearchBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_search_bar is invalid. Received: " + tag);
        }
        // Values 96 to 104 dispatch the fragment_ layouts, each to its own Fragment*BindingImpl.
        case  LAYOUT_FRAGMENTCOUPONLIST: {
          if ("layout/fragment_coupon_list_0".equals(tag)) {
            return new FragmentCouponListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUPONNOLIST: {
          if ("layout/fragment_coupon_no_list_0".equals(tag)) {
            return new FragmentCouponNoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon_no_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUPONREG: {
          if ("layout/fragment_coupon_reg_0".equals(tag)) {
            return new FragmentCouponRegBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon_reg is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFACLIST: {
          if ("layout/fragment_fac_list_0".equals(tag)) {
            return new FragmentFacListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fac_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFACMAP: {
          if ("layout/fragment_fac_map_0".equals(tag)) {
            return new FragmentFacMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fac_map is invalid. Received: " + tag);
        }
        // Values 101 and 102 are fragment_ticket_certify_birth and _phone, two separate layouts
        // whose tags differ only in the final word.
        case  LAYOUT_FRAGMENTTICKETCERTIFYBIRTH: {
          if ("layout/fragment_ticket_certify_birth_0".equals(tag)) {
            return new FragmentTicketCertifyBirthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_certify_birth is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETCERTIFYPHONE: {
          if ("layout/fragment_ticket_certify_phone_0".equals(tag)) {
            return new FragmentTicketCertifyPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_certify_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETLISTREG: {
          if ("layout/fragment_ticket_list_reg_0".equals(tag)) {
            return new FragmentTicketListRegBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_list_reg is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUTORIAL: {
          if ("layout/fragment_tutorial_0".equals(tag)) {
            return new FragmentTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + tag);
        }
        // Values 105 and 106 are game_select and game_select_item, two separate layouts with one
        // binding each.
        case  LAYOUT_GAMESELECT: {
          if ("layout/game_select_0".equals(tag)) {
            return new GameSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_select is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMESELECTITEM: {
          if ("layout/game_select_item_0".equals(tag)) {
            return new GameSelectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_select_item is invalid. Received: " + tag);
        }
        // Values 107 to 118 cover the gift_card_ layouts that are not activities, including bottom
        // sheets, list items and fragments.
        case  LAYOUT_GIFTCARDCARDMANAGEBOTTOMSHEET: {
          if ("layout/gift_card_card_manage_bottom_sheet_0".equals(tag)) {
            return new GiftCardCardManageBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_card_card_manage_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTCARDCARDMANAGEITEM: {
          if ("layout/gift_card_card_manage_item_0".equals(tag)) {
            return new GiftCardCardManageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_card_card_manage_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTCARDINFORMATIONBOTTOMSHEET: {
          if ("layout/gift_card_information_bottom_sheet_0".equals(tag)) {
            return new GiftCardInformationBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_card_information_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTCARDLISTFRAGMENT: {
          if ("layout/gift_card_list_fragment_0".equals(tag)) {
            return new GiftCardListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_card_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTCARDMYCARDDETAILVIEW: {
          if ("layout/gift_card_my_card_detail_view_0".equals(tag)) {
            return new GiftCardMyCardDetailViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_card_my_card_detail_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTCARDMYCARDIMAGEVIEW: {
          if ("layout/gift_card_my_card_image_view_0".equals(tag)) {
            return new GiftCardMyCardImageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_card_my_card_image_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTCARDREGISTRATIONFRAGMENT: {
          if ("layout/gift_card_registration_fragment_0".equals(tag)) {
            return new GiftCardRegistrationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_card_registration_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTCARDRENAMEBOTTOMSHEET: {
          if ("layout/gift_card_rename_bottom_sheet_0".equals(tag)) {
            return new GiftCardRenameBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_card_rename_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTCARDSELECTCARDBOTTOMSHEET: {
          if ("layout/gift_card_select_card_bottom_sheet_0".equals(tag)) {
            return new GiftCardSelectCardBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_card_select_card_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTCARDSENTGIFTFRAGMENT: {
          if ("layout/gift_card_sent_gift_fragment_0".equals(tag)) {
            return new GiftCardSentGiftFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_card_sent_gift_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTCARDSENTLISTITEM: {
          if ("layout/gift_card_sent_list_item_0".equals(tag)) {
            return new GiftCardSentListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_card_sent_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTCARDVALIDITYBOTTOMSHEET: {
          if ("layout/gift_card_validity_bottom_sheet_0".equals(tag)) {
            return new GiftCardValidityBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_card_validity_bottom_sheet is invalid. Received: " + tag);
        }
        // Value 119 expects "layout/smartwaiting_ticket_select_0". The similarly named
        // ticket_smartwaiting_select_item at 129 is a different layout.
        case  LAYOUT_SMARTWAITINGTICKETSELECT: {
          if ("layout/smartwaiting_ticket_select_0".equals(tag)) {
            return new SmartwaitingTicketSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smartwaiting_ticket_select is invalid. Received: " + tag);
        }
        // Value 120 expects "layout/tablayout_ticket_0".
        case  LAYOUT_TABLAYOUTTICKET: {
          if ("layout/tablayout_ticket_0".equals(tag)) {
            return new TablayoutTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tablayout_ticket is invalid. Received: " + tag);
        }
        // Values 121 and 122 are textview_index and textview_set, each checked against its own
        // "_0" tag.
        case  LAYOUT_TEXTVIEWINDEX: {
          if ("layout/textview_index_0".equals(tag)) {
            return new TextviewIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for textview_index is invalid. Received: " + tag);
        }
        case  LAYOUT_TEXTVIEWSET: {
          if ("layout/textview_set_0".equals(tag)) {
            return new TextviewSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for textview_set is invalid. Received: " + tag);
        }
        // Unlike the other cases, this binding is built from a View array, so the single view is
        // wrapped. The View-array overload below builds the same class from the caller's array.
        case  LAYOUT_TICKETANNUALREADER: {
          if ("layout/ticket_annual_reader_0".equals(tag)) {
            // Wrapping puts the checked view at index 0. One view v becomes {v}, an array of
            // length 1.
            return new TicketAnnualReaderBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for ticket_annual_reader is invalid. Received: " + tag);
        }
        // Value 124 expects "layout/ticket_list_express_0" and takes the single view directly.
        case  LAYOUT_TICKETLISTEXPRESS: {
          if ("layout/ticket_list_express_0".equals(tag)) {
            return new TicketListExpressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ticket_list_express is invalid. Received: " + tag);
        }
        case  LAYOUT_TICKETLISTITEM: {
          if ("layout/ticket_list_item_0".equals(tag)) {
            return new TicketListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ticket_list_item is invalid. Received: " + tag);
        }
        // Value 126 is the second layout built from a View array. As with 123, the one view
        // becomes a one-element array.
        case  LAYOUT_TICKETQRCODEREADER: {
          if ("layout/ticket_qrcode_reader_0".equals(tag)) {
            return new TicketQrcodeReaderBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for ticket_qrcode_reader is invalid. Received: " + tag);
        }
        // Values 127 and 128 are ticket_select and ticket_select_item, two separate layouts.
        case  LAYOUT_TICKETSELECT: {
          if ("layout/ticket_select_0".equals(tag)) {
            return new TicketSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ticket_select is invalid. Received: " + tag);
        }
        case  LAYOUT_TICKETSELECTITEM: {
          if ("layout/ticket_select_item_0".equals(tag)) {
            return new TicketSelectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ticket_select_item is invalid. Received: " + tag);
        }
        // Value 129 expects "layout/ticket_smartwaiting_select_item_0". With this case, all 130
        // constants are covered, and each either returns or throws.
        case  LAYOUT_TICKETSMARTWAITINGSELECTITEM: {
          if ("layout/ticket_smartwaiting_select_item_0".equals(tag)) {
            return new TicketSmartwaitingSelectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ticket_smartwaiting_select_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, because every owned value
    // has a case that returns or throws.
    return null;
  }

  /**
   * Builds a binding from several root views, for layouts whose binding takes a View array. Only
   * ticket_annual_reader and ticket_qrcode_reader are handled. Any other known id passes through
   * the switch without a match and returns null rather than throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below is never out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: 0 for any id that was never put in the
    // static block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Tags on views[1] and later views are not inspected
      // here.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a null tag on a known layout throws a plain
      // RuntimeException before dispatch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // A known id without a View-array binding, such as R.layout.dialog_nor (value 60), matches
      // neither case below and ends at return null.
      switch(localizedLayoutId) {
        case  LAYOUT_TICKETANNUALREADER: {
          if ("layout/ticket_annual_reader_0".equals(tag)) {
            // The caller's whole array is passed on unchanged, so a two-view input {a, b} reaches
            // the constructor with length 2, and only a's tag has been checked.
            return new TicketAnnualReaderBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for ticket_annual_reader is invalid. Received: " + tag);
        }
        case  LAYOUT_TICKETQRCODEREADER: {
          if ("layout/ticket_qrcode_reader_0".equals(tag)) {
            // The tag is checked the same way as for 123. A wrong tag on views[0] throws
            // IllegalArgumentException naming ticket_qrcode_reader.
            return new TicketQrcodeReaderBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for ticket_qrcode_reader is invalid. Received: " + tag);
        }
      }
    }
    // Returned for unknown ids and for known ids with no View-array case.
    return null;
  }

  /**
   * Reverse lookup from a root tag to its R.layout value. The first read of
   * InnerLayoutIdLookup.sKeys triggers that holder's static initializer, so the map is built only
   * if this method is called.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, which also avoids initializing
    // InnerLayoutIdLookup. A HashMap lookup with null would also give null here, since no null key
    // is stored.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/dialog_ticket_0" gives R.layout.dialog_ticket. "layout/dialog_ticket_1" or
    // plain "dialog_ticket" gives null here and 0 below.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test, so a tag that is not a key returns 0 instead of
    // throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable id from InnerBrLookup. SparseArray.get returns null for
   * absent keys, so any id outside 0 to 24 yields null rather than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: 2 gives "dialogNor", 24 gives "viewModel", and 25 or -1 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list holding one new mapper from the androidx data binding baseAdapters
   * library. Ids and tags this class does not own can then be answered by that mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its table is built only when convertBrIdToString first reads sKeys, not when the
   * outer class is initialized.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 25 matches the 25 keys, 0 to 24, put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(25);

    static {
      // Id 0 is "_all". The other names follow in alphabetical order with ids 1 to 24, so each id
      // is fixed by its position in that order.
      sKeys.put(0, "_all");
      sKeys.put(1, "baseViewModel");
      // Ids 2 to 16 are the dialogNor names. They are binding variable ids, unrelated to the
      // LAYOUT_ constants 60 to 74 that carry similar names.
      sKeys.put(2, "dialogNor");
      sKeys.put(3, "dialogNorAllPermit");
      sKeys.put(4, "dialogNorButton");
      sKeys.put(5, "dialogNorConfirm");
      sKeys.put(6, "dialogNorGameBpToEp");
      sKeys.put(7, "dialogNorLanguage");
      sKeys.put(8, "dialogNorLbs");
      sKeys.put(9, "dialogNorLimitFace");
      sKeys.put(10, "dialogNorMarketing");
      sKeys.put(11, "dialogNorMoreEp");
      sKeys.put(12, "dialogNorNotice");
      sKeys.put(13, "dialogNorRsvCancel");
      sKeys.put(14, "dialogNorSelect");
      sKeys.put(15, "dialogNorSetUpdate");
      sKeys.put(16, "dialogNorUpdate");
      sKeys.put(17, "facebookLogin");
      sKeys.put(18, "kakaotalkLogin");
      // "tablayoutTicket" is variable id 19, while the layout constant LAYOUT_TABLAYOUTTICKET is
      // 120. Passing one where the other is expected would look up the wrong table.
      sKeys.put(19, "tablayoutTicket");
      // Ids 20 and 21 are textViewIndex and textViewSet, spelled with a capital V, unlike the
      // layout names textview_index and textview_set.
      sKeys.put(20, "textViewIndex");
      sKeys.put(21, "textViewSet");
      sKeys.put(22, "tutorial");
      sKeys.put(23, "tutorialFrag");
      // 24 is the highest id, so convertBrIdToString returns null for 25 and above.
      sKeys.put(24, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout map that only getLayoutId reads. Its keys are the same
   * "layout/<name>_0" strings that getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The map holds 130 entries, one per layout. A duplicate key put later would replace the
     * earlier value, so no two layouts may share a tag string.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(129);

    static {
      // Example: getLayoutId("layout/action_bar_0") returns R.layout.action_bar, the same id that
      // INTERNAL_LAYOUT_ID_LOOKUP maps to 1.
      sKeys.put("layout/action_bar_0", com.samsung.everland.android.mobileApp.R.layout.action_bar);
      sKeys.put("layout/action_bar_gift_card_0", com.samsung.everland.android.mobileApp.R.layout.action_bar_gift_card);
      sKeys.put("layout/actionbar_sub_0", com.samsung.everland.android.mobileApp.R.layout.actionbar_sub);
      sKeys.put("layout/activity_bp_history_0", com.samsung.everland.android.mobileApp.R.layout.activity_bp_history);
      sKeys.put("layout/activity_coupon_0", com.samsung.everland.android.mobileApp.R.layout.activity_coupon);
      sKeys.put("layout/activity_etcticket_qrcode_0", com.samsung.everland.android.mobileApp.R.layout.activity_etcticket_qrcode);
      sKeys.put("layout/activity_fac_detail_0", com.samsung.everland.android.mobileApp.R.layout.activity_fac_detail);
      sKeys.put("layout/activity_fac_detail_map_0", com.samsung.everland.android.mobileApp.R.layout.activity_fac_detail_map);
      sKeys.put("layout/activity_fac_detail_pic_0", com.samsung.everland.android.mobileApp.R.layout.activity_fac_detail_pic);
      sKeys.put("layout/activity_fac_list_0", com.samsung.everland.android.mobileApp.R.layout.activity_fac_list);
      sKeys.put("layout/activity_fac_q_list_0", com.samsung.everland.android.mobileApp.R.layout.activity_fac_q_list);
      sKeys.put("layout/activity_fac_search_0", com.samsung.everland.android.mobileApp.R.layout.activity_fac_search);
      // activity_flower sits in alphabetical order here too. HashMap order is unrelated to put
      // order, so its position has no effect.
      sKeys.put("layout/activity_flower_0", com.samsung.everland.android.mobileApp.R.layout.activity_flower);
      sKeys.put("layout/activity_game_0", com.samsung.everland.android.mobileApp.R.layout.activity_game);
      sKeys.put("layout/activity_gift_card_detail_0", com.samsung.everland.android.mobileApp.R.layout.activity_gift_card_detail);
      sKeys.put("layout/activity_gift_card_home_0", com.samsung.everland.android.mobileApp.R.layout.activity_gift_card_home);
      sKeys.put("layout/activity_gift_card_merge_0", com.samsung.everland.android.mobileApp.R.layout.activity_gift_card_merge);
      sKeys.put("layout/activity_gift_card_merge_completed_0", com.samsung.everland.android.mobileApp.R.layout.activity_gift_card_merge_completed);
      sKeys.put("layout/activity_gift_card_refund_0", com.samsung.everland.android.mobileApp.R.layout.activity_gift_card_refund);
      sKeys.put("layout/activity_gift_card_registration_0", com.samsung.everland.android.mobileApp.R.layout.activity_gift_card_registration);
      sKeys.put("layout/activity_gift_card_sent_detail_0", com.samsung.everland.android.mobileApp.R.layout.activity_gift_card_sent_detail);
      sKeys.put("layout/activity_gift_card_stop_use_0", com.samsung.everland.android.mobileApp.R.layout.activity_gift_card_stop_use);
      sKeys.put("layout/activity_gift_card_tutorial_0", com.samsung.everland.android.mobileApp.R.layout.activity_gift_card_tutorial);
      sKeys.put("layout/activity_ilmo_barcode_scan_0", com.samsung.everland.android.mobileApp.R.layout.activity_ilmo_barcode_scan);
      sKeys.put("layout/activity_intro_0", com.samsung.everland.android.mobileApp.R.layout.activity_intro);
      sKeys.put("layout/activity_member_login_0", com.samsung.everland.android.mobileApp.R.layout.activity_member_login);
      sKeys.put("layout/activity_member_login_facebook_0", com.samsung.everland.android.mobileApp.R.layout.activity_member_login_facebook);
      sKeys.put("layout/activity_member_login_kakaotalk_0", com.samsung.everland.android.mobileApp.R.layout.activity_member_login_kakaotalk);
      sKeys.put("layout/activity_mobile_order_0", com.samsung.everland.android.mobileApp.R.layout.activity_mobile_order);
      sKeys.put("layout/activity_mobile_order_qrreader_0", com.samsung.everland.android.mobileApp.R.layout.activity_mobile_order_qrreader);
      sKeys.put("layout/activity_non_member_login_0", com.samsung.everland.android.mobileApp.R.layout.activity_non_member_login);
      sKeys.put("layout/activity_opensrc_licence_0", com.samsung.everland.android.mobileApp.R.layout.activity_opensrc_licence);
      sKeys.put("layout/activity_rsv_history_0", com.samsung.everland.android.mobileApp.R.layout.activity_rsv_history);
      sKeys.put("layout/activity_setting_0", com.samsung.everland.android.mobileApp.R.layout.activity_setting);
      sKeys.put("layout/activity_ticket_annual_0", com.samsung.everland.android.mobileApp.R.layout.activity_ticket_annual);
      sKeys.put("layout/activity_ticket_annual_reg_0", com.samsung.everland.android.mobileApp.R.layout.activity_ticket_annual_reg);
      sKeys.put("layout/activity_ticket_certify_0", com.samsung.everland.android.mobileApp.R.layout.activity_ticket_certify);
      sKeys.put("layout/activity_ticket_list_fab_0", com.samsung.everland.android.mobileApp.R.layout.activity_ticket_list_fab);
      sKeys.put("layout/activity_ticket_list_nonreg_0", com.samsung.everland.android.mobileApp.R.layout.activity_ticket_list_nonreg);
      sKeys.put("layout/activity_ticket_list_reg_0", com.samsung.everland.android.mobileApp.R.layout.activity_ticket_list_reg);
      sKeys.put("layout/activity_ticket_no_list_0", com.samsung.everland.android.mobileApp.R.layout.activity_ticket_no_list);
      sKeys.put("layout/activity_ticket_qrcode_0", com.samsung.everland.android.mobileApp.R.layout.activity_ticket_qrcode);
      sKeys.put("layout/activity_ticket_reg_0", com.samsung.everland.android.mobileApp.R.layout.activity_ticket_reg);
      sKeys.put("layout/activity_ticket_sms_0", com.samsung.everland.android.mobileApp.R.layout.activity_ticket_sms);
      sKeys.put("layout/activity_tutorial_0", com.samsung.everland.android.mobileApp.R.layout.activity_tutorial);
      sKeys.put("layout/coupon_list_item_0", com.samsung.everland.android.mobileApp.R.layout.coupon_list_item);
      sKeys.put("layout/dialog_coupon_0", com.samsung.everland.android.mobileApp.R.layout.dialog_coupon);
      sKeys.put("layout/dialog_coupon_add_0", com.samsung.everland.android.mobileApp.R.layout.dialog_coupon_add);
      sKeys.put("layout/dialog_coupon_use_0", com.samsung.everland.android.mobileApp.R.layout.dialog_coupon_use);
      sKeys.put("layout/dialog_etc_ticket_0", com.samsung.everland.android.mobileApp.R.layout.dialog_etc_ticket);
      sKeys.put("layout/dialog_etc_ticket_back_0", com.samsung.everland.android.mobileApp.R.layout.dialog_etc_ticket_back);
      sKeys.put("layout/dialog_etc_ticket_front_0", com.samsung.everland.android.mobileApp.R.layout.dialog_etc_ticket_front);
      sKeys.put("layout/dialog_fac_rsv_0", com.samsung.everland.android.mobileApp.R.layout.dialog_fac_rsv);
      sKeys.put("layout/dialog_fac_rsv_fail_0", com.samsung.everland.android.mobileApp.R.layout.dialog_fac_rsv_fail);
      sKeys.put("layout/dialog_fac_rsv_progress_0", com.samsung.everland.android.mobileApp.R.layout.dialog_fac_rsv_progress);
      sKeys.put("layout/dialog_fac_rsv_smartwaiting_0", com.samsung.everland.android.mobileApp.R.layout.dialog_fac_rsv_smartwaiting);
      sKeys.put("layout/dialog_fac_rsv_smartwaiting_fail_0", com.samsung.everland.android.mobileApp.R.layout.dialog_fac_rsv_smartwaiting_fail);
      sKeys.put("layout/dialog_fac_rsv_smartwaiting_progress_0", com.samsung.everland.android.mobileApp.R.layout.dialog_fac_rsv_smartwaiting_progress);
      sKeys.put("layout/dialog_fac_rsv_smartwaiting_success_0", com.samsung.everland.android.mobileApp.R.layout.dialog_fac_rsv_smartwaiting_success);
      sKeys.put("layout/dialog_fac_rsv_success_0", com.samsung.everland.android.mobileApp.R.layout.dialog_fac_rsv_success);
      // The tag "layout/dialog_nor_0" returns R.layout.dialog_nor. Feeding that id back into
      // getDataBinder leads to value 60 and the same tag check.
      sKeys.put("layout/dialog_nor_0", com.samsung.everland.android.mobileApp.R.layout.dialog_nor);
      sKeys.put("layout/dialog_nor_all_permit_0", com.samsung.everland.android.mobileApp.R.layout.dialog_nor_all_permit);
      sKeys.put("layout/dialog_nor_apersonal_info_0", com.samsung.everland.android.mobileApp.R.layout.dialog_nor_apersonal_info);
      sKeys.put("layout/dialog_nor_button_0", com.samsung.everland.android.mobileApp.R.layout.dialog_nor_button);
      sKeys.put("layout/dialog_nor_confirm_0", com.samsung.everland.android.mobileApp.R.layout.dialog_nor_confirm);
      sKeys.put("layout/dialog_nor_country_0", com.samsung.everland.android.mobileApp.R.layout.dialog_nor_country);
      sKeys.put("layout/dialog_nor_game_bp_to_ep_0", com.samsung.everland.android.mobileApp.R.layout.dialog_nor_game_bp_to_ep);
      sKeys.put("layout/dialog_nor_language_0", com.samsung.everland.android.mobileApp.R.layout.dialog_nor_language);
      sKeys.put("layout/dialog_nor_lbs_0", com.samsung.everland.android.mobileApp.R.layout.dialog_nor_lbs);
      sKeys.put("layout/dialog_nor_marketing_0", com.samsung.everland.android.mobileApp.R.layout.dialog_nor_marketing);
      sKeys.put("layout/dialog_nor_more_ep_0", com.samsung.everland.android.mobileApp.R.layout.dialog_nor_more_ep);
      sKeys.put("layout/dialog_nor_notice_0", com.samsung.everland.android.mobileApp.R.layout.dialog_nor_notice);
      sKeys.put("layout/dialog_nor_rsv_cancel_0", com.samsung.everland.android.mobileApp.R.layout.dialog_nor_rsv_cancel);
      sKeys.put("layout/dialog_nor_set_update_0", com.samsung.everland.android.mobileApp.R.layout.dialog_nor_set_update);
      sKeys.put("layout/dialog_nor_update_0", com.samsung.everland.android.mobileApp.R.layout.dialog_nor_update);
      sKeys.put("layout/dialog_qpass_facility_select_0", com.samsung.everland.android.mobileApp.R.layout.dialog_qpass_facility_select);
      sKeys.put("layout/dialog_ticket_0", com.samsung.everland.android.mobileApp.R.layout.dialog_ticket);
      sKeys.put("layout/dialog_ticket_annual_0", com.samsung.everland.android.mobileApp.R.layout.dialog_ticket_annual);
      sKeys.put("layout/dialog_ticket_ep_0", com.samsung.everland.android.mobileApp.R.layout.dialog_ticket_ep);
      sKeys.put("layout/dialog_ticket_express_0", com.samsung.everland.android.mobileApp.R.layout.dialog_ticket_express);
      sKeys.put("layout/dialog_ticket_normal_0", com.samsung.everland.android.mobileApp.R.layout.dialog_ticket_normal);
      sKeys.put("layout/edittext_login_0", com.samsung.everland.android.mobileApp.R.layout.edittext_login);
      sKeys.put("layout/facility_category_chooser_0", com.samsung.everland.android.mobileApp.R.layout.facility_category_chooser);
      sKeys.put("layout/facility_category_chooser_mobileorder_0", com.samsung.everland.android.mobileApp.R.layout.facility_category_chooser_mobileorder);
      sKeys.put("layout/facility_category_disabled_0", com.samsung.everland.android.mobileApp.R.layout.facility_category_disabled);
      sKeys.put("layout/facility_category_main_0", com.samsung.everland.android.mobileApp.R.layout.facility_category_main);
      sKeys.put("layout/facility_category_sub_0", com.samsung.everland.android.mobileApp.R.layout.facility_category_sub);
      sKeys.put("layout/facility_detail_desc_0", com.samsung.everland.android.mobileApp.R.layout.facility_detail_desc);
      sKeys.put("layout/facility_detail_info_0", com.samsung.everland.android.mobileApp.R.layout.facility_detail_info);
      sKeys.put("layout/facility_detail_info_item_0", com.samsung.everland.android.mobileApp.R.layout.facility_detail_info_item);
      sKeys.put("layout/facility_detail_rsv_0", com.samsung.everland.android.mobileApp.R.layout.facility_detail_rsv);
      sKeys.put("layout/facility_detail_video_0", com.samsung.everland.android.mobileApp.R.layout.facility_detail_video);
      sKeys.put("layout/facility_height_filter_0", com.samsung.everland.android.mobileApp.R.layout.facility_height_filter);
      sKeys.put("layout/facility_map_etc_0", com.samsung.everland.android.mobileApp.R.layout.facility_map_etc);
      sKeys.put("layout/facility_map_marker_0", com.samsung.everland.android.mobileApp.R.layout.facility_map_marker);
      sKeys.put("layout/facility_search_bar_0", com.samsung.everland.android.mobileApp.R.layout.facility_search_bar);
      sKeys.put("layout/fragment_coupon_list_0", com.samsung.everland.android.mobileApp.R.layout.fragment_coupon_list);
      sKeys.put("layout/fragment_coupon_no_list_0", com.samsung.everland.android.mobileApp.R.layout.fragment_coupon_no_list);
      sKeys.put("layout/fragment_coupon_reg_0", com.samsung.everland.android.mobileApp.R.layout.fragment_coupon_reg);
      sKeys.put("layout/fragment_fac_list_0", com.samsung.everland.android.mobileApp.R.layout.fragment_fac_list);
      sKeys.put("layout/fragment_fac_map_0", com.samsung.everland.android.mobileApp.R.layout.fragment_fac_map);
      sKeys.put("layout/fragment_ticket_certify_birth_0", com.samsung.everland.android.mobileApp.R.layout.fragment_ticket_certify_birth);
      sKeys.put("layout/fragment_ticket_certify_phone_0", com.samsung.everland.android.mobileApp.R.layout.fragment_ticket_certify_phone);
      sKeys.put("layout/fragment_ticket_list_reg_0", com.samsung.everland.android.mobileApp.R.layout.fragment_ticket_list_reg);
      sKeys.put("layout/fragment_tutorial_0", com.samsung.everland.android.mobileApp.R.layout.fragment_tutorial);
      sKeys.put("layout/game_select_0", com.samsung.everland.android.mobileApp.R.layout.game_select);
      sKeys.put("layout/game_select_item_0", com.samsung.everland.android.mobileApp.R.layout.game_select_item);
      sKeys.put("layout/gift_card_card_manage_bottom_sheet_0", com.samsung.everland.android.mobileApp.R.layout.gift_card_card_manage_bottom_sheet);
      sKeys.put("layout/gift_card_card_manage_item_0", com.samsung.everland.android.mobileApp.R.layout.gift_card_card_manage_item);
      sKeys.put("layout/gift_card_information_bottom_sheet_0", com.samsung.everland.android.mobileApp.R.layout.gift_card_information_bottom_sheet);
      sKeys.put("layout/gift_card_list_fragment_0", com.samsung.everland.android.mobileApp.R.layout.gift_card_list_fragment);
      sKeys.put("layout/gift_card_my_card_detail_view_0", com.samsung.everland.android.mobileApp.R.layout.gift_card_my_card_detail_view);
      sKeys.put("layout/gift_card_my_card_image_view_0", com.samsung.everland.android.mobileApp.R.layout.gift_card_my_card_image_view);
      sKeys.put("layout/gift_card_registration_fragment_0", com.samsung.everland.android.mobileApp.R.layout.gift_card_registration_fragment);
      sKeys.put("layout/gift_card_rename_bottom_sheet_0", com.samsung.everland.android.mobileApp.R.layout.gift_card_rename_bottom_sheet);
      sKeys.put("layout/gift_card_select_card_bottom_sheet_0", com.samsung.everland.android.mobileApp.R.layout.gift_card_select_card_bottom_sheet);
      sKeys.put("layout/gift_card_sent_gift_fragment_0", com.samsung.everland.android.mobileApp.R.layout.gift_card_sent_gift_fragment);
      sKeys.put("layout/gift_card_sent_list_item_0", com.samsung.everland.android.mobileApp.R.layout.gift_card_sent_list_item);
      sKeys.put("layout/gift_card_validity_bottom_sheet_0", com.samsung.everland.android.mobileApp.R.layout.gift_card_validity_bottom_sheet);
      sKeys.put("layout/smartwaiting_ticket_select_0", com.samsung.everland.android.mobileApp.R.layout.smartwaiting_ticket_select);
      sKeys.put("layout/tablayout_ticket_0", com.samsung.everland.android.mobileApp.R.layout.tablayout_ticket);
      sKeys.put("layout/textview_index_0", com.samsung.everland.android.mobileApp.R.layout.textview_index);
      sKeys.put("layout/textview_set_0", com.samsung.everland.android.mobileApp.R.layout.textview_set);
      // ticket_annual_reader has one tag here even though both getDataBinder overloads use it.
      // getLayoutId returns the same id whether the binding is later built from one view or
      // several.
      sKeys.put("layout/ticket_annual_reader_0", com.samsung.everland.android.mobileApp.R.layout.ticket_annual_reader);
      sKeys.put("layout/ticket_list_express_0", com.samsung.everland.android.mobileApp.R.layout.ticket_list_express);
      sKeys.put("layout/ticket_list_item_0", com.samsung.everland.android.mobileApp.R.layout.ticket_list_item);
      // The tag for ticket_qrcode_reader resolves to R.layout.ticket_qrcode_reader, which maps to
      // 126 in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/ticket_qrcode_reader_0", com.samsung.everland.android.mobileApp.R.layout.ticket_qrcode_reader);
      sKeys.put("layout/ticket_select_0", com.samsung.everland.android.mobileApp.R.layout.ticket_select);
      sKeys.put("layout/ticket_select_item_0", com.samsung.everland.android.mobileApp.R.layout.ticket_select_item);
      // Last of the 130 keys. Each tag here has a matching literal in some getDataBinder case and
      // a matching put in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/ticket_smartwaiting_select_item_0", com.samsung.everland.android.mobileApp.R.layout.ticket_smartwaiting_select_item);
    }
  }
}
