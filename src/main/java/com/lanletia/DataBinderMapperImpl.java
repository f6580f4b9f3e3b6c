/*
 * Maps the app's data-bound layouts to the binding classes that wrap their inflated views, and
 * answers the reverse lookups a data-binding mapper must supply. A call to getDataBinder turns an
 * R.layout id into a small internal number through INTERNAL_LAYOUT_ID_LOOKUP. It then picks one of
 * three switch methods from that number, checks the root view's tag string against the layout's
 * expected tag and constructs the matching binding. getLayoutId goes the other way, from a tag
 * string to an R.layout id, and convertBrIdToString turns a numeric binding-variable id into its
 * name. All tables are static and read-only after their static initializers run, and the two
 * nested holder classes fill theirs only on first use.
 */
package com.lanletia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanletia.databinding.ActivityAddEducationBindingImpl;
import com.lanletia.databinding.ActivityAddEmploymentBindingImpl;
import com.lanletia.databinding.ActivityApplicationStatusBindingImpl;
import com.lanletia.databinding.ActivityCareerResourcesBindingImpl;
import com.lanletia.databinding.ActivityCareerResourcesViewerBindingImpl;
import com.lanletia.databinding.ActivityChatBindingImpl;
import com.lanletia.databinding.ActivityChatMessageDetailBindingImpl;
import com.lanletia.databinding.ActivityComingSoonBindingImpl;
import com.lanletia.databinding.ActivityContactMenuBindingImpl;
import com.lanletia.databinding.ActivityContactsBindingImpl;
import com.lanletia.databinding.ActivityCustomListBindingImpl;
import com.lanletia.databinding.ActivityDashboardNotificationsBindingImpl;
import com.lanletia.databinding.ActivityFilterJobBindingImpl;
import com.lanletia.databinding.ActivityFilterKeywordBindingImpl;
import com.lanletia.databinding.ActivityHelperBindingImpl;
import com.lanletia.databinding.ActivityIndustrySelectionBindingImpl;
import com.lanletia.databinding.ActivityInitialScreenBindingImpl;
import com.lanletia.databinding.ActivityJobDetail2BindingImpl;
import com.lanletia.databinding.ActivityJobFilterBindingImpl;
import com.lanletia.databinding.ActivityJobTypeBindingImpl;
import com.lanletia.databinding.ActivityLanguageSettingsBindingImpl;
import com.lanletia.databinding.ActivityMainV4BindingImpl;
import com.lanletia.databinding.ActivityMessageBindingImpl;
import com.lanletia.databinding.ActivityOndemandIndustrySelectionHostBindingImpl;
import com.lanletia.databinding.ActivityOndemandJobDetailBindingImpl;
import com.lanletia.databinding.ActivityOndemandProfileBindingImpl;
import com.lanletia.databinding.ActivityPinBindingImpl;
import com.lanletia.databinding.ActivityProfileV4BindingImpl;
import com.lanletia.databinding.ActivityRapidDeploymentDashboardBindingImpl;
import com.lanletia.databinding.ActivityRapidDeploymentJobDetailBindingImpl;
import com.lanletia.databinding.ActivityRapidDeploymentJobPositionSelectionBindingImpl;
import com.lanletia.databinding.ActivityShiftDetailBindingImpl;
import com.lanletia.databinding.ActivitySpecialtiesBindingImpl;
import com.lanletia.databinding.ActivityWebViewBindingImpl;
import com.lanletia.databinding.ChatInboxFragmentBindingImpl;
import com.lanletia.databinding.ChatMessagingFragmentBindingImpl;
import com.lanletia.databinding.DialogEditProfileBindingImpl;
import com.lanletia.databinding.DialogOndemandOptionsBindingImpl;
import com.lanletia.databinding.DialogProfileReminderBindingImpl;
import com.lanletia.databinding.FragmentAssignedShiftHistoryBindingImpl;
import com.lanletia.databinding.FragmentCameraStorageSelectionBottomSheetBindingImpl;
import com.lanletia.databinding.FragmentEditWorkHoursBottomSheetBindingImpl;
import com.lanletia.databinding.FragmentEvereeWebviewBindingImpl;
import com.lanletia.databinding.FragmentHomeDashboardBindingImpl;
import com.lanletia.databinding.FragmentInitialScreenCustomKeywordBindingImpl;
import com.lanletia.databinding.FragmentInitialScreenHeaderBindingImpl;
import com.lanletia.databinding.FragmentInitialScreenIndustryBindingImpl;
import com.lanletia.databinding.FragmentInitialScreenJobPositionBindingImpl;
import com.lanletia.databinding.FragmentInitialScreenLanguageSelectionDialogBindingImpl;
import com.lanletia.databinding.FragmentInitialScreenSchedulerBindingImpl;
import com.lanletia.databinding.FragmentInitialScreenSpecialtyBindingImpl;
import com.lanletia.databinding.FragmentJobAlertBindingImpl;
import com.lanletia.databinding.FragmentJobMatchesV4BindingImpl;
import com.lanletia.databinding.FragmentJoblistBindingImpl;
import com.lanletia.databinding.FragmentOndemandActiveBindingImpl;
import com.lanletia.databinding.FragmentOndemandCategorySelectionBindingImpl;
import com.lanletia.databinding.FragmentOndemandCurrentJobBindingImpl;
import com.lanletia.databinding.FragmentOndemandDashboardBindingImpl;
import com.lanletia.databinding.FragmentOndemandFindBindingImpl;
import com.lanletia.databinding.FragmentOndemandIndustryExperienceLevelBindingImpl;
import com.lanletia.databinding.FragmentOndemandInterestedJobBindingImpl;
import com.lanletia.databinding.FragmentOndemandJobOffersBindingImpl;
import com.lanletia.databinding.FragmentOndemandLoadingScreenBindingImpl;
import com.lanletia.databinding.FragmentOndemandWelcomeBindingImpl;
import com.lanletia.databinding.FragmentProfileEmailVerificationBindingImpl;
import com.lanletia.databinding.FragmentProfileOtpBindingImpl;
import com.lanletia.databinding.FragmentProfilePersonalInfoBindingImpl;
import com.lanletia.databinding.FragmentProfilePinBindingImpl;
import com.lanletia.databinding.FragmentProfileViewBindingImpl;
import com.lanletia.databinding.FragmentRapidDeploymentAvailableShiftsBindingImpl;
import com.lanletia.databinding.FragmentRapidDeploymentEnterEmailBindingImpl;
import com.lanletia.databinding.FragmentRapidDeploymentGenderBottomSheetBindingImpl;
import com.lanletia.databinding.FragmentRapidDeploymentHostBindingImpl;
import com.lanletia.databinding.FragmentRapidDeploymentJobOffersBindingImpl;
import com.lanletia.databinding.FragmentRapidDeploymentMyShiftsBindingImpl;
import com.lanletia.databinding.FragmentRapidDeploymentOtpBindingImpl;
import com.lanletia.databinding.FragmentRapidDeploymentPinBindingImpl;
import com.lanletia.databinding.FragmentRapidDeploymentProfileBindingImpl;
import com.lanletia.databinding.FragmentShiftDetailsBindingImpl;
import com.lanletia.databinding.FragmentShiftTimesheetBindingImpl;
import com.lanletia.databinding.FragmentShiftWidgetSubmitTimesheetBindingImpl;
import com.lanletia.databinding.FragmentShiftWidgetViewBindingImpl;
import com.lanletia.databinding.FragmentShiftsBindingImpl;
import com.lanletia.databinding.FragmentTkLocationSelectionBindingImpl;
import com.lanletia.databinding.FragmentTkTimecardDetailBindingImpl;
import com.lanletia.databinding.FragmentTkTimesheetDetailBindingImpl;
import com.lanletia.databinding.FragmentTsWorkingHourBindingImpl;
import com.lanletia.databinding.ItemBulkTimekeepingBindingImpl;
import com.lanletia.databinding.ItemChatReceiverBindingImpl;
import com.lanletia.databinding.ItemChatSenderBindingImpl;
import com.lanletia.databinding.ItemCityBindingImpl;
import com.lanletia.databinding.ItemContactBindingImpl;
import com.lanletia.databinding.ItemCountryBindingImpl;
import com.lanletia.databinding.ItemDashboardNotificationBindingImpl;
import com.lanletia.databinding.ItemDashboardNotificationIndicatorBindingImpl;
import com.lanletia.databinding.ItemDisabledInputFieldBindingImpl;
import com.lanletia.databinding.ItemEducationHistoryBindingImpl;
import com.lanletia.databinding.ItemEmploymentHistoryBindingImpl;
import com.lanletia.databinding.ItemFileNameBindingImpl;
import com.lanletia.databinding.ItemInboxBindingImpl;
import com.lanletia.databinding.ItemInitialScreenKeywordBindingImpl;
import com.lanletia.databinding.ItemInitialScreenKeywordParentBindingImpl;
import com.lanletia.databinding.ItemJob2BindingImpl;
import com.lanletia.databinding.ItemJobBindingImpl;
import com.lanletia.databinding.ItemJobIndustryBindingImpl;
import com.lanletia.databinding.ItemLanguageCountryBindingImpl;
import com.lanletia.databinding.ItemLoadingBindingImpl;
import com.lanletia.databinding.ItemMatchesHeaderBindingImpl;
import com.lanletia.databinding.ItemMessagesBindingImpl;
import com.lanletia.databinding.ItemNotificationBindingImpl;
import com.lanletia.databinding.ItemOndemandCategoryBindingImpl;
import com.lanletia.databinding.ItemOndemandCertificationQualificationBindingImpl;
import com.lanletia.databinding.ItemOndemandJobBindingImpl;
import com.lanletia.databinding.ItemOndemandJobRequirementBindingImpl;
import com.lanletia.databinding.ItemOndemandSelectedJobCategoryBindingImpl;
import com.lanletia.databinding.ItemProfileCustomQuestionFreeTextBindingImpl;
import com.lanletia.databinding.ItemProfileCustomQuestionListBindingImpl;
import com.lanletia.databinding.ItemProfileCustomQuestionRadioBindingImpl;
import com.lanletia.databinding.ItemProfileCustomQuestionTextFieldBindingImpl;
import com.lanletia.databinding.ItemRapidDeploymentAvailableShiftBindingImpl;
import com.lanletia.databinding.ItemRapidDeploymentJobPositionBindingImpl;
import com.lanletia.databinding.ItemRapidDeploymentMyShiftBindingImpl;
import com.lanletia.databinding.ItemRapidDeploymentProfileJobPositionBindingImpl;
import com.lanletia.databinding.ItemShiftShimmerBindingImpl;
import com.lanletia.databinding.ItemSpecialtyBindingImpl;
import com.lanletia.databinding.ItemStateBindingImpl;
import com.lanletia.databinding.ItemTimeLogsBindingImpl;
import com.lanletia.databinding.ItemTimecardBindingImpl;
import com.lanletia.databinding.ItemTimesheetBindingImpl;
import com.lanletia.databinding.ItemTimesheetManagerBindingImpl;
import com.lanletia.databinding.ItemTimesheetShimmerBindingImpl;
import com.lanletia.databinding.ItemTkLocationBindingImpl;
import com.lanletia.databinding.RowJobListBindingImpl;
import com.lanletia.databinding.RowJobListShimmerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the library's DataBinderMapper lookups with no instance fields, so every instance
 * answers identically and all state lives in the static tables. Keeping it working means keeping
 * four things in step for each layout: a LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a
 * case in the switch method chosen by (id - 1) / 50, and a tag entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because INTERNAL_LAYOUT_ID_LOOKUP.get returns 0 for a key it
   * does not hold and getDataBinder treats any value not above 0 as "not ours". A layout numbered
   * 0 would look unknown and silently get null. Id 1 falls in group (1 - 1) / 50 = 0, so its case
   * sits in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYADDEDUCATION = 1;

  /**
   * Each id is used twice: as the value stored for its R.layout key and as a case label in exactly
   * one switch method. Renumbering a layout moves it to whatever group (id - 1) / 50 gives, so its
   * case must move to that group's method as well, or dispatch lands in a switch that has no case
   * for it.
   */
  private static final int LAYOUT_ACTIVITYADDEMPLOYMENT = 2;

  private static final int LAYOUT_ACTIVITYAPPLICATIONSTATUS = 3;

  private static final int LAYOUT_ACTIVITYCAREERRESOURCES = 4;

  private static final int LAYOUT_ACTIVITYCAREERRESOURCESVIEWER = 5;

  /**
   * Id 6 gives (6 - 1) / 50 = 0, so like every id from 1 to 50 it is served by
   * internalGetViewDataBinding0, where the case for activity_chat accepts only a view whose tag
   * equals "layout/activity_chat_0".
   */
  private static final int LAYOUT_ACTIVITYCHAT = 6;

  private static final int LAYOUT_ACTIVITYCHATMESSAGEDETAIL = 7;

  private static final int LAYOUT_ACTIVITYCOMINGSOON = 8;

  private static final int LAYOUT_ACTIVITYCONTACTMENU = 9;

  private static final int LAYOUT_ACTIVITYCONTACTS = 10;

  private static final int LAYOUT_ACTIVITYCUSTOMLIST = 11;

  private static final int LAYOUT_ACTIVITYDASHBOARDNOTIFICATIONS = 12;

  private static final int LAYOUT_ACTIVITYFILTERJOB = 13;

  private static final int LAYOUT_ACTIVITYFILTERKEYWORD = 14;

  private static final int LAYOUT_ACTIVITYHELPER = 15;

  private static final int LAYOUT_ACTIVITYINDUSTRYSELECTION = 16;

  private static final int LAYOUT_ACTIVITYINITIALSCREEN = 17;

  /**
   * The constant spells the layout name in upper case with its underscores dropped, so
   * activity_job_detail2 becomes ACTIVITYJOBDETAIL2; only the value 18 matters to dispatch, and
   * (18 - 1) / 50 = 0 keeps it in the first switch method.
   */
  private static final int LAYOUT_ACTIVITYJOBDETAIL2 = 18;

  private static final int LAYOUT_ACTIVITYJOBFILTER = 19;

  private static final int LAYOUT_ACTIVITYJOBTYPE = 20;

  private static final int LAYOUT_ACTIVITYLANGUAGESETTINGS = 21;

  /**
   * Id 22 for activity_main_v4, again in group 0 since 21 / 50 = 0; the binding built for it is
   * ActivityMainV4BindingImpl, chosen purely by this number and the tag check.
   */
  private static final int LAYOUT_ACTIVITYMAINV4 = 22;

  private static final int LAYOUT_ACTIVITYMESSAGE = 23;

  private static final int LAYOUT_ACTIVITYONDEMANDINDUSTRYSELECTIONHOST = 24;

  private static final int LAYOUT_ACTIVITYONDEMANDJOBDETAIL = 25;

  private static final int LAYOUT_ACTIVITYONDEMANDPROFILE = 26;

  private static final int LAYOUT_ACTIVITYPIN = 27;

  private static final int LAYOUT_ACTIVITYPROFILEV4 = 28;

  private static final int LAYOUT_ACTIVITYRAPIDDEPLOYMENTDASHBOARD = 29;

  private static final int LAYOUT_ACTIVITYRAPIDDEPLOYMENTJOBDETAIL = 30;

  private static final int LAYOUT_ACTIVITYRAPIDDEPLOYMENTJOBPOSITIONSELECTION = 31;

  private static final int LAYOUT_ACTIVITYSHIFTDETAIL = 32;

  private static final int LAYOUT_ACTIVITYSPECIALTIES = 33;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 34;

  /**
   * Id 35 starts the layouts whose names do not begin with activity_; the numbering runs across
   * all prefixes, so chat_inbox_fragment still lands in group (35 - 1) / 50 = 0 alongside the
   * activity layouts.
   */
  private static final int LAYOUT_CHATINBOXFRAGMENT = 35;

  private static final int LAYOUT_CHATMESSAGINGFRAGMENT = 36;

  private static final int LAYOUT_DIALOGEDITPROFILE = 37;

  private static final int LAYOUT_DIALOGONDEMANDOPTIONS = 38;

  private static final int LAYOUT_DIALOGPROFILEREMINDER = 39;

  private static final int LAYOUT_FRAGMENTASSIGNEDSHIFTHISTORY = 40;

  private static final int LAYOUT_FRAGMENTCAMERASTORAGESELECTIONBOTTOMSHEET = 41;

  private static final int LAYOUT_FRAGMENTEDITWORKHOURSBOTTOMSHEET = 42;

  private static final int LAYOUT_FRAGMENTEVEREEWEBVIEW = 43;

  private static final int LAYOUT_FRAGMENTHOMEDASHBOARD = 44;

  private static final int LAYOUT_FRAGMENTINITIALSCREENCUSTOMKEYWORD = 45;

  private static final int LAYOUT_FRAGMENTINITIALSCREENHEADER = 46;

  private static final int LAYOUT_FRAGMENTINITIALSCREENINDUSTRY = 47;

  private static final int LAYOUT_FRAGMENTINITIALSCREENJOBPOSITION = 48;

  private static final int LAYOUT_FRAGMENTINITIALSCREENLANGUAGESELECTIONDIALOG = 49;

  /**
   * Last id of the first group: (50 - 1) / 50 = 49 / 50 = 0 in integer division, so
   * internalGetViewDataBinding0 still handles it. Changing the divisor in getDataBinder would
   * shift this boundary and every case would have to be redistributed.
   */
  private static final int LAYOUT_FRAGMENTINITIALSCREENSCHEDULER = 50;

  /**
   * First id of the second group: (51 - 1) / 50 = 1, so its case opens internalGetViewDataBinding1
   * rather than closing internalGetViewDataBinding0, even though its layout name sits right after
   * fragment_initial_screen_scheduler.
   */
  private static final int LAYOUT_FRAGMENTINITIALSCREENSPECIALTY = 51;

  private static final int LAYOUT_FRAGMENTJOBALERT = 52;

  private static final int LAYOUT_FRAGMENTJOBMATCHESV4 = 53;

  /**
   * Id 54 for fragment_joblist; 53 / 50 = 1 puts it in the second switch method, next to
   * fragment_job_alert (52) and fragment_job_matches_v4 (53).
   */
  private static final int LAYOUT_FRAGMENTJOBLIST = 54;

  private static final int LAYOUT_FRAGMENTONDEMANDACTIVE = 55;

  private static final int LAYOUT_FRAGMENTONDEMANDCATEGORYSELECTION = 56;

  private static final int LAYOUT_FRAGMENTONDEMANDCURRENTJOB = 57;

  private static final int LAYOUT_FRAGMENTONDEMANDDASHBOARD = 58;

  private static final int LAYOUT_FRAGMENTONDEMANDFIND = 59;

  private static final int LAYOUT_FRAGMENTONDEMANDINDUSTRYEXPERIENCELEVEL = 60;

  private static final int LAYOUT_FRAGMENTONDEMANDINTERESTEDJOB = 61;

  private static final int LAYOUT_FRAGMENTONDEMANDJOBOFFERS = 62;

  private static final int LAYOUT_FRAGMENTONDEMANDLOADINGSCREEN = 63;

  private static final int LAYOUT_FRAGMENTONDEMANDWELCOME = 64;

  private static final int LAYOUT_FRAGMENTPROFILEEMAILVERIFICATION = 65;

  private static final int LAYOUT_FRAGMENTPROFILEOTP = 66;

  private static final int LAYOUT_FRAGMENTPROFILEPERSONALINFO = 67;

  private static final int LAYOUT_FRAGMENTPROFILEPIN = 68;

  private static final int LAYOUT_FRAGMENTPROFILEVIEW = 69;

  private static final int LAYOUT_FRAGMENTRAPIDDEPLOYMENTAVAILABLESHIFTS = 70;

  private static final int LAYOUT_FRAGMENTRAPIDDEPLOYMENTENTEREMAIL = 71;

  private static final int LAYOUT_FRAGMENTRAPIDDEPLOYMENTGENDERBOTTOMSHEET = 72;

  private static final int LAYOUT_FRAGMENTRAPIDDEPLOYMENTHOST = 73;

  private static final int LAYOUT_FRAGMENTRAPIDDEPLOYMENTJOBOFFERS = 74;

  private static final int LAYOUT_FRAGMENTRAPIDDEPLOYMENTMYSHIFTS = 75;

  private static final int LAYOUT_FRAGMENTRAPIDDEPLOYMENTOTP = 76;

  private static final int LAYOUT_FRAGMENTRAPIDDEPLOYMENTPIN = 77;

  private static final int LAYOUT_FRAGMENTRAPIDDEPLOYMENTPROFILE = 78;

  private static final int LAYOUT_FRAGMENTSHIFTDETAILS = 79;

  private static final int LAYOUT_FRAGMENTSHIFTTIMESHEET = 80;

  private static final int LAYOUT_FRAGMENTSHIFTWIDGETSUBMITTIMESHEET = 81;

  private static final int LAYOUT_FRAGMENTSHIFTWIDGETVIEW = 82;

  /**
   * Id 83, group (83 - 1) / 50 = 1; the fragment_shift_* layouts numbered 79 to 82 come before
   * fragment_shifts, all served by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTSHIFTS = 83;

  private static final int LAYOUT_FRAGMENTTKLOCATIONSELECTION = 84;

  private static final int LAYOUT_FRAGMENTTKTIMECARDDETAIL = 85;

  private static final int LAYOUT_FRAGMENTTKTIMESHEETDETAIL = 86;

  private static final int LAYOUT_FRAGMENTTSWORKINGHOUR = 87;

  private static final int LAYOUT_ITEMBULKTIMEKEEPING = 88;

  private static final int LAYOUT_ITEMCHATRECEIVER = 89;

  private static final int LAYOUT_ITEMCHATSENDER = 90;

  private static final int LAYOUT_ITEMCITY = 91;

  private static final int LAYOUT_ITEMCONTACT = 92;

  private static final int LAYOUT_ITEMCOUNTRY = 93;

  private static final int LAYOUT_ITEMDASHBOARDNOTIFICATION = 94;

  private static final int LAYOUT_ITEMDASHBOARDNOTIFICATIONINDICATOR = 95;

  private static final int LAYOUT_ITEMDISABLEDINPUTFIELD = 96;

  private static final int LAYOUT_ITEMEDUCATIONHISTORY = 97;

  private static final int LAYOUT_ITEMEMPLOYMENTHISTORY = 98;

  private static final int LAYOUT_ITEMFILENAME = 99;

  /**
   * Id 100 is the last one the second group takes: (100 - 1) / 50 = 99 / 50 = 1. Id 101 tips over
   * to group 2.
   */
  private static final int LAYOUT_ITEMINBOX = 100;

  /**
   * Id 101 gives (101 - 1) / 50 = 2, opening the third and final group. Ids 101 to 134 fill 34 of
   * its 50 slots, so ids up to 150 would still route here; id 151 would give 3, which
   * getDataBinder has no case for.
   */
  private static final int LAYOUT_ITEMINITIALSCREENKEYWORD = 101;

  private static final int LAYOUT_ITEMINITIALSCREENKEYWORDPARENT = 102;

  /**
   * item_job takes 103 and item_job2 takes 104, while the imports list ItemJob2BindingImpl first;
   * only these values, not import order, decide which case runs.
   */
  private static final int LAYOUT_ITEMJOB = 103;

  /**
   * Id 104 routes to group (104 - 1) / 50 = 2, where the case checks for "layout/item_job2_0" and
   * builds ItemJob2BindingImpl.
   */
  private static final int LAYOUT_ITEMJOB2 = 104;

  private static final int LAYOUT_ITEMJOBINDUSTRY = 105;

  private static final int LAYOUT_ITEMLANGUAGECOUNTRY = 106;

  private static final int LAYOUT_ITEMLOADING = 107;

  private static final int LAYOUT_ITEMMATCHESHEADER = 108;

  private static final int LAYOUT_ITEMMESSAGES = 109;

  private static final int LAYOUT_ITEMNOTIFICATION = 110;

  private static final int LAYOUT_ITEMONDEMANDCATEGORY = 111;

  private static final int LAYOUT_ITEMONDEMANDCERTIFICATIONQUALIFICATION = 112;

  private static final int LAYOUT_ITEMONDEMANDJOB = 113;

  private static final int LAYOUT_ITEMONDEMANDJOBREQUIREMENT = 114;

  private static final int LAYOUT_ITEMONDEMANDSELECTEDJOBCATEGORY = 115;

  private static final int LAYOUT_ITEMPROFILECUSTOMQUESTIONFREETEXT = 116;

  private static final int LAYOUT_ITEMPROFILECUSTOMQUESTIONLIST = 117;

  private static final int LAYOUT_ITEMPROFILECUSTOMQUESTIONRADIO = 118;

  private static final int LAYOUT_ITEMPROFILECUSTOMQUESTIONTEXTFIELD = 119;

  private static final int LAYOUT_ITEMRAPIDDEPLOYMENTAVAILABLESHIFT = 120;

  private static final int LAYOUT_ITEMRAPIDDEPLOYMENTJOBPOSITION = 121;

  private static final int LAYOUT_ITEMRAPIDDEPLOYMENTMYSHIFT = 122;

  private static final int LAYOUT_ITEMRAPIDDEPLOYMENTPROFILEJOBPOSITION = 123;

  /**
   * Id 124 for item_shift_shimmer, group 123 / 50 = 2; it gets its own binding class and tag like
   * any other layout here.
   */
  private static final int LAYOUT_ITEMSHIFTSHIMMER = 124;

  private static final int LAYOUT_ITEMSPECIALTY = 125;

  private static final int LAYOUT_ITEMSTATE = 126;

  private static final int LAYOUT_ITEMTIMELOGS = 127;

  private static final int LAYOUT_ITEMTIMECARD = 128;

  private static final int LAYOUT_ITEMTIMESHEET = 129;

  private static final int LAYOUT_ITEMTIMESHEETMANAGER = 130;

  private static final int LAYOUT_ITEMTIMESHEETSHIMMER = 131;

  private static final int LAYOUT_ITEMTKLOCATION = 132;

  private static final int LAYOUT_ROWJOBLIST = 133;

  /**
   * Highest id, (134 - 1) / 50 = 2. The count 134 matches the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys, one slot per layout.
   */
  private static final int LAYOUT_ROWJOBLISTSHIMMER = 134;

  /**
   * Keys are R.layout resource ids and values are the internal numbers 1 to 134.
   * SparseIntArray.get(key) returns 0 for an absent key, which getDataBinder reads as not one of
   * these layouts. The capacity 134 equals the number of puts in the static block below, so
   * filling it needs no growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(134);

  static {
    // Runs once during class initialisation, before any getDataBinder call can read the table.
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts affects only insertion cost, never the results.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_education, LAYOUT_ACTIVITYADDEDUCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_employment, LAYOUT_ACTIVITYADDEMPLOYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_application_status, LAYOUT_ACTIVITYAPPLICATIONSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_career_resources, LAYOUT_ACTIVITYCAREERRESOURCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_career_resources_viewer, LAYOUT_ACTIVITYCAREERRESOURCESVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_message_detail, LAYOUT_ACTIVITYCHATMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coming_soon, LAYOUT_ACTIVITYCOMINGSOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_menu, LAYOUT_ACTIVITYCONTACTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contacts, LAYOUT_ACTIVITYCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_list, LAYOUT_ACTIVITYCUSTOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard_notifications, LAYOUT_ACTIVITYDASHBOARDNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter_job, LAYOUT_ACTIVITYFILTERJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter_keyword, LAYOUT_ACTIVITYFILTERKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_helper, LAYOUT_ACTIVITYHELPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_industry_selection, LAYOUT_ACTIVITYINDUSTRYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_initial_screen, LAYOUT_ACTIVITYINITIALSCREEN);
    // activity_job_detail2 maps to 18; a get with R.layout.activity_job_detail2 returns 18, and
    // (18 - 1) / 50 = 0 sends the call to internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_detail2, LAYOUT_ACTIVITYJOBDETAIL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_filter, LAYOUT_ACTIVITYJOBFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_type, LAYOUT_ACTIVITYJOBTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language_settings, LAYOUT_ACTIVITYLANGUAGESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_v4, LAYOUT_ACTIVITYMAINV4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ondemand_industry_selection_host, LAYOUT_ACTIVITYONDEMANDINDUSTRYSELECTIONHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ondemand_job_detail, LAYOUT_ACTIVITYONDEMANDJOBDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ondemand_profile, LAYOUT_ACTIVITYONDEMANDPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pin, LAYOUT_ACTIVITYPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_v4, LAYOUT_ACTIVITYPROFILEV4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rapid_deployment_dashboard, LAYOUT_ACTIVITYRAPIDDEPLOYMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rapid_deployment_job_detail, LAYOUT_ACTIVITYRAPIDDEPLOYMENTJOBDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rapid_deployment_job_position_selection, LAYOUT_ACTIVITYRAPIDDEPLOYMENTJOBPOSITIONSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shift_detail, LAYOUT_ACTIVITYSHIFTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_specialties, LAYOUT_ACTIVITYSPECIALTIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_inbox_fragment, LAYOUT_CHATINBOXFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_messaging_fragment, LAYOUT_CHATMESSAGINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_profile, LAYOUT_DIALOGEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ondemand_options, LAYOUT_DIALOGONDEMANDOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_profile_reminder, LAYOUT_DIALOGPROFILEREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_assigned_shift_history, LAYOUT_FRAGMENTASSIGNEDSHIFTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera_storage_selection_bottom_sheet, LAYOUT_FRAGMENTCAMERASTORAGESELECTIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_work_hours_bottom_sheet, LAYOUT_FRAGMENTEDITWORKHOURSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_everee_webview, LAYOUT_FRAGMENTEVEREEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_dashboard, LAYOUT_FRAGMENTHOMEDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_initial_screen_custom_keyword, LAYOUT_FRAGMENTINITIALSCREENCUSTOMKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_initial_screen_header, LAYOUT_FRAGMENTINITIALSCREENHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_initial_screen_industry, LAYOUT_FRAGMENTINITIALSCREENINDUSTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_initial_screen_job_position, LAYOUT_FRAGMENTINITIALSCREENJOBPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_initial_screen_language_selection_dialog, LAYOUT_FRAGMENTINITIALSCREENLANGUAGESELECTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_initial_screen_scheduler, LAYOUT_FRAGMENTINITIALSCREENSCHEDULER);
    // fragment_initial_screen_specialty maps to 51, the first value getDataBinder routes to
    // internalGetViewDataBinding1 instead of method 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_initial_screen_specialty, LAYOUT_FRAGMENTINITIALSCREENSPECIALTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_job_alert, LAYOUT_FRAGMENTJOBALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_job_matches_v4, LAYOUT_FRAGMENTJOBMATCHESV4);
    // fragment_joblist maps to 54; together with the case in internalGetViewDataBinding1 and the
    // "layout/fragment_joblist_0" entry in InnerLayoutIdLookup, this forms the three-way link that
    // must stay consistent.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_joblist, LAYOUT_FRAGMENTJOBLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ondemand_active, LAYOUT_FRAGMENTONDEMANDACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ondemand_category_selection, LAYOUT_FRAGMENTONDEMANDCATEGORYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ondemand_current_job, LAYOUT_FRAGMENTONDEMANDCURRENTJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ondemand_dashboard, LAYOUT_FRAGMENTONDEMANDDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ondemand_find, LAYOUT_FRAGMENTONDEMANDFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ondemand_industry_experience_level, LAYOUT_FRAGMENTONDEMANDINDUSTRYEXPERIENCELEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ondemand_interested_job, LAYOUT_FRAGMENTONDEMANDINTERESTEDJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ondemand_job_offers, LAYOUT_FRAGMENTONDEMANDJOBOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ondemand_loading_screen, LAYOUT_FRAGMENTONDEMANDLOADINGSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ondemand_welcome, LAYOUT_FRAGMENTONDEMANDWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_email_verification, LAYOUT_FRAGMENTPROFILEEMAILVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_otp, LAYOUT_FRAGMENTPROFILEOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_personal_info, LAYOUT_FRAGMENTPROFILEPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_pin, LAYOUT_FRAGMENTPROFILEPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_view, LAYOUT_FRAGMENTPROFILEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rapid_deployment_available_shifts, LAYOUT_FRAGMENTRAPIDDEPLOYMENTAVAILABLESHIFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rapid_deployment_enter_email, LAYOUT_FRAGMENTRAPIDDEPLOYMENTENTEREMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rapid_deployment_gender_bottom_sheet, LAYOUT_FRAGMENTRAPIDDEPLOYMENTGENDERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rapid_deployment_host, LAYOUT_FRAGMENTRAPIDDEPLOYMENTHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rapid_deployment_job_offers, LAYOUT_FRAGMENTRAPIDDEPLOYMENTJOBOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rapid_deployment_my_shifts, LAYOUT_FRAGMENTRAPIDDEPLOYMENTMYSHIFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rapid_deployment_otp, LAYOUT_FRAGMENTRAPIDDEPLOYMENTOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rapid_deployment_pin, LAYOUT_FRAGMENTRAPIDDEPLOYMENTPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rapid_deployment_profile, LAYOUT_FRAGMENTRAPIDDEPLOYMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shift_details, LAYOUT_FRAGMENTSHIFTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shift_timesheet, LAYOUT_FRAGMENTSHIFTTIMESHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shift_widget_submit_timesheet, LAYOUT_FRAGMENTSHIFTWIDGETSUBMITTIMESHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shift_widget_view, LAYOUT_FRAGMENTSHIFTWIDGETVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shifts, LAYOUT_FRAGMENTSHIFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tk_location_selection, LAYOUT_FRAGMENTTKLOCATIONSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tk_timecard_detail, LAYOUT_FRAGMENTTKTIMECARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tk_timesheet_detail, LAYOUT_FRAGMENTTKTIMESHEETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ts_working_hour, LAYOUT_FRAGMENTTSWORKINGHOUR);
    // item_bulk_timekeeping maps to 88, the first item_ layout, still in group (88 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bulk_timekeeping, LAYOUT_ITEMBULKTIMEKEEPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_receiver, LAYOUT_ITEMCHATRECEIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_sender, LAYOUT_ITEMCHATSENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city, LAYOUT_ITEMCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact, LAYOUT_ITEMCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country, LAYOUT_ITEMCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_notification, LAYOUT_ITEMDASHBOARDNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_notification_indicator, LAYOUT_ITEMDASHBOARDNOTIFICATIONINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_disabled_input_field, LAYOUT_ITEMDISABLEDINPUTFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_education_history, LAYOUT_ITEMEDUCATIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_employment_history, LAYOUT_ITEMEMPLOYMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_name, LAYOUT_ITEMFILENAME);
    // item_inbox maps to 100, the last value handled by internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inbox, LAYOUT_ITEMINBOX);
    // item_initial_screen_keyword maps to 101, so its case lives in internalGetViewDataBinding2;
    // the next layout, item_initial_screen_keyword_parent, gets 102 in the same group.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_initial_screen_keyword, LAYOUT_ITEMINITIALSCREENKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_initial_screen_keyword_parent, LAYOUT_ITEMINITIALSCREENKEYWORDPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_job, LAYOUT_ITEMJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_job2, LAYOUT_ITEMJOB2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_job_industry, LAYOUT_ITEMJOBINDUSTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language_country, LAYOUT_ITEMLANGUAGECOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loading, LAYOUT_ITEMLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_matches_header, LAYOUT_ITEMMATCHESHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_messages, LAYOUT_ITEMMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ondemand_category, LAYOUT_ITEMONDEMANDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ondemand_certification_qualification, LAYOUT_ITEMONDEMANDCERTIFICATIONQUALIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ondemand_job, LAYOUT_ITEMONDEMANDJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ondemand_job_requirement, LAYOUT_ITEMONDEMANDJOBREQUIREMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ondemand_selected_job_category, LAYOUT_ITEMONDEMANDSELECTEDJOBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_custom_question_free_text, LAYOUT_ITEMPROFILECUSTOMQUESTIONFREETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_custom_question_list, LAYOUT_ITEMPROFILECUSTOMQUESTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_custom_question_radio, LAYOUT_ITEMPROFILECUSTOMQUESTIONRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_custom_question_text_field, LAYOUT_ITEMPROFILECUSTOMQUESTIONTEXTFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rapid_deployment_available_shift, LAYOUT_ITEMRAPIDDEPLOYMENTAVAILABLESHIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rapid_deployment_job_position, LAYOUT_ITEMRAPIDDEPLOYMENTJOBPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rapid_deployment_my_shift, LAYOUT_ITEMRAPIDDEPLOYMENTMYSHIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rapid_deployment_profile_job_position, LAYOUT_ITEMRAPIDDEPLOYMENTPROFILEJOBPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shift_shimmer, LAYOUT_ITEMSHIFTSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_specialty, LAYOUT_ITEMSPECIALTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_state, LAYOUT_ITEMSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_time_logs, LAYOUT_ITEMTIMELOGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timecard, LAYOUT_ITEMTIMECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timesheet, LAYOUT_ITEMTIMESHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timesheet_manager, LAYOUT_ITEMTIMESHEETMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timesheet_shimmer, LAYOUT_ITEMTIMESHEETSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tk_location, LAYOUT_ITEMTKLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_job_list, LAYOUT_ROWJOBLIST);
    // Last of the 134 puts. If any put were left out, get would return 0 for that layout and
    // getDataBinder would return null for it rather than throw, so the omission would surface only
    // as a null binding at the call site.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_job_list_shimmer, LAYOUT_ROWJOBLISTSHIMMER);
  }

  /**
   * Builds the binding for internal ids 1 to 50, which getDataBinder sends here when (internalId -
   * 1) / 50 is 0. Each case accepts the view only when its tag equals the layout's expected
   * string, and otherwise throws IllegalArgumentException naming the layout and the tag received.
   * Splitting the ids across three methods keeps each switch to at most 50 cases.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case either returns a new binding or throws, so control leaves this switch only when
    // internalId has no case here.
    switch(internalId) {
      case  LAYOUT_ACTIVITYADDEDUCATION: {
        // equals is called on the string literal, not on tag, so a tag that is not a String, such
        // as an Integer, just fails the match and leads to the throw below instead of a
        // ClassCastException. A null tag never arrives, since getDataBinder rejects it first.
        if ("layout/activity_add_education_0".equals(tag)) {
          // The component and root view are passed to the binding constructor as received; this
          // method checks nothing beyond the tag.
          return new ActivityAddEducationBindingImpl(component, view);
        }
        // Reached when the layout id and the tag disagree, e.g. internal id 1 paired with a view
        // tagged "layout/activity_chat_0". The message appends the tag through string
        // concatenation, so a non-String tag shows in its toString form and null would print as
        // "null".
        throw new IllegalArgumentException("The tag for activity_add_education is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDEMPLOYMENT: {
        if ("layout/activity_add_employment_0".equals(tag)) {
          return new ActivityAddEmploymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_employment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLICATIONSTATUS: {
        if ("layout/activity_application_status_0".equals(tag)) {
          return new ActivityApplicationStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_application_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAREERRESOURCES: {
        if ("layout/activity_career_resources_0".equals(tag)) {
          return new ActivityCareerResourcesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_career_resources is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAREERRESOURCESVIEWER: {
        if ("layout/activity_career_resources_viewer_0".equals(tag)) {
          return new ActivityCareerResourcesViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_career_resources_viewer is invalid. Received: " + tag);
      }
      // Id 6: the tag must be exactly "layout/activity_chat_0"; a view tagged for
      // activity_chat_message_detail (id 7) fails here even though its name starts the same,
      // because the comparison is whole-string.
      case  LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATMESSAGEDETAIL: {
        if ("layout/activity_chat_message_detail_0".equals(tag)) {
          return new ActivityChatMessageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_message_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMINGSOON: {
        if ("layout/activity_coming_soon_0".equals(tag)) {
          return new ActivityComingSoonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coming_soon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTMENU: {
        if ("layout/activity_contact_menu_0".equals(tag)) {
          return new ActivityContactMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTS: {
        if ("layout/activity_contacts_0".equals(tag)) {
          return new ActivityContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMLIST: {
        if ("layout/activity_custom_list_0".equals(tag)) {
          return new ActivityCustomListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDASHBOARDNOTIFICATIONS: {
        if ("layout/activity_dashboard_notifications_0".equals(tag)) {
          return new ActivityDashboardNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dashboard_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILTERJOB: {
        if ("layout/activity_filter_job_0".equals(tag)) {
          return new ActivityFilterJobBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filter_job is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILTERKEYWORD: {
        if ("layout/activity_filter_keyword_0".equals(tag)) {
          return new ActivityFilterKeywordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filter_keyword is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELPER: {
        if ("layout/activity_helper_0".equals(tag)) {
          return new ActivityHelperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_helper is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINDUSTRYSELECTION: {
        if ("layout/activity_industry_selection_0".equals(tag)) {
          return new ActivityIndustrySelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_industry_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINITIALSCREEN: {
        if ("layout/activity_initial_screen_0".equals(tag)) {
          return new ActivityInitialScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_initial_screen is invalid. Received: " + tag);
      }
      // Id 18: the digit from the layout name appears in both the tag
      // "layout/activity_job_detail2_0" and the class ActivityJobDetail2BindingImpl.
      case  LAYOUT_ACTIVITYJOBDETAIL2: {
        if ("layout/activity_job_detail2_0".equals(tag)) {
          return new ActivityJobDetail2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_job_detail2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOBFILTER: {
        if ("layout/activity_job_filter_0".equals(tag)) {
          return new ActivityJobFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_job_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOBTYPE: {
        if ("layout/activity_job_type_0".equals(tag)) {
          return new ActivityJobTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_job_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLANGUAGESETTINGS: {
        if ("layout/activity_language_settings_0".equals(tag)) {
          return new ActivityLanguageSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_language_settings is invalid. Received: " + tag);
      }
      // Id 22: the expected tag is "layout/activity_main_v4_0", the same string
      // InnerLayoutIdLookup maps back to R.layout.activity_main_v4.
      case  LAYOUT_ACTIVITYMAINV4: {
        if ("layout/activity_main_v4_0".equals(tag)) {
          return new ActivityMainV4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_v4 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGE: {
        if ("layout/activity_message_0".equals(tag)) {
          return new ActivityMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONDEMANDINDUSTRYSELECTIONHOST: {
        if ("layout/activity_ondemand_industry_selection_host_0".equals(tag)) {
          return new ActivityOndemandIndustrySelectionHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ondemand_industry_selection_host is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONDEMANDJOBDETAIL: {
        if ("layout/activity_ondemand_job_detail_0".equals(tag)) {
          return new ActivityOndemandJobDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ondemand_job_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONDEMANDPROFILE: {
        if ("layout/activity_ondemand_profile_0".equals(tag)) {
          return new ActivityOndemandProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ondemand_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPIN: {
        if ("layout/activity_pin_0".equals(tag)) {
          return new ActivityPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILEV4: {
        if ("layout/activity_profile_v4_0".equals(tag)) {
          return new ActivityProfileV4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_v4 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRAPIDDEPLOYMENTDASHBOARD: {
        if ("layout/activity_rapid_deployment_dashboard_0".equals(tag)) {
          return new ActivityRapidDeploymentDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rapid_deployment_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRAPIDDEPLOYMENTJOBDETAIL: {
        if ("layout/activity_rapid_deployment_job_detail_0".equals(tag)) {
          return new ActivityRapidDeploymentJobDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rapid_deployment_job_detail is invalid. Received: " + tag);
      }
      // Id 31 carries the longest activity name; the tag literal, the exception message and the
      // InnerLayoutIdLookup key all repeat it and must be edited together if the layout is
      // renamed.
      case  LAYOUT_ACTIVITYRAPIDDEPLOYMENTJOBPOSITIONSELECTION: {
        if ("layout/activity_rapid_deployment_job_position_selection_0".equals(tag)) {
          return new ActivityRapidDeploymentJobPositionSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rapid_deployment_job_position_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHIFTDETAIL: {
        if ("layout/activity_shift_detail_0".equals(tag)) {
          return new ActivityShiftDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shift_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPECIALTIES: {
        if ("layout/activity_specialties_0".equals(tag)) {
          return new ActivitySpecialtiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_specialties is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      // Id 35: the first non-activity layout; the tag pattern "layout/<name>_0" is the same for
      // every prefix, dialog_, fragment_, item_ and row_ included.
      case  LAYOUT_CHATINBOXFRAGMENT: {
        if ("layout/chat_inbox_fragment_0".equals(tag)) {
          return new ChatInboxFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_inbox_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATMESSAGINGFRAGMENT: {
        if ("layout/chat_messaging_fragment_0".equals(tag)) {
          return new ChatMessagingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_messaging_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITPROFILE: {
        if ("layout/dialog_edit_profile_0".equals(tag)) {
          return new DialogEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGONDEMANDOPTIONS: {
        if ("layout/dialog_ondemand_options_0".equals(tag)) {
          return new DialogOndemandOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ondemand_options is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROFILEREMINDER: {
        if ("layout/dialog_profile_reminder_0".equals(tag)) {
          return new DialogProfileReminderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_profile_reminder is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTASSIGNEDSHIFTHISTORY: {
        if ("layout/fragment_assigned_shift_history_0".equals(tag)) {
          return new FragmentAssignedShiftHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_assigned_shift_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAMERASTORAGESELECTIONBOTTOMSHEET: {
        if ("layout/fragment_camera_storage_selection_bottom_sheet_0".equals(tag)) {
          return new FragmentCameraStorageSelectionBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camera_storage_selection_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITWORKHOURSBOTTOMSHEET: {
        if ("layout/fragment_edit_work_hours_bottom_sheet_0".equals(tag)) {
          return new FragmentEditWorkHoursBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_work_hours_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVEREEWEBVIEW: {
        if ("layout/fragment_everee_webview_0".equals(tag)) {
          return new FragmentEvereeWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_everee_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEDASHBOARD: {
        if ("layout/fragment_home_dashboard_0".equals(tag)) {
          return new FragmentHomeDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINITIALSCREENCUSTOMKEYWORD: {
        if ("layout/fragment_initial_screen_custom_keyword_0".equals(tag)) {
          return new FragmentInitialScreenCustomKeywordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_initial_screen_custom_keyword is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINITIALSCREENHEADER: {
        if ("layout/fragment_initial_screen_header_0".equals(tag)) {
          return new FragmentInitialScreenHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_initial_screen_header is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINITIALSCREENINDUSTRY: {
        if ("layout/fragment_initial_screen_industry_0".equals(tag)) {
          return new FragmentInitialScreenIndustryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_initial_screen_industry is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINITIALSCREENJOBPOSITION: {
        if ("layout/fragment_initial_screen_job_position_0".equals(tag)) {
          return new FragmentInitialScreenJobPositionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_initial_screen_job_position is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINITIALSCREENLANGUAGESELECTIONDIALOG: {
        if ("layout/fragment_initial_screen_language_selection_dialog_0".equals(tag)) {
          return new FragmentInitialScreenLanguageSelectionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_initial_screen_language_selection_dialog is invalid. Received: " + tag);
      }
      // Id 50, the last case of this method; id 51 goes to internalGetViewDataBinding1 instead, so
      // a case for 51 placed here would never be reached.
      case  LAYOUT_FRAGMENTINITIALSCREENSCHEDULER: {
        if ("layout/fragment_initial_screen_scheduler_0".equals(tag)) {
          return new FragmentInitialScreenSchedulerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_initial_screen_scheduler is invalid. Received: " + tag);
      }
    }
    // Only reached when internalId has no case above. getDataBinder calls this method only for ids
    // 1 to 50, each of which has a case, and a null returned here would pass straight back to the
    // caller.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 100, the ids for which (internalId - 1) / 50 is 1.
   * The case bodies follow the same pattern as in internalGetViewDataBinding0: exact tag match,
   * new binding, or IllegalArgumentException.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51: (51 - 1) / 50 = 1 lands here; the view's tag must be
      // "layout/fragment_initial_screen_specialty_0".
      case  LAYOUT_FRAGMENTINITIALSCREENSPECIALTY: {
        if ("layout/fragment_initial_screen_specialty_0".equals(tag)) {
          return new FragmentInitialScreenSpecialtyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_initial_screen_specialty is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOBALERT: {
        if ("layout/fragment_job_alert_0".equals(tag)) {
          return new FragmentJobAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_job_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOBMATCHESV4: {
        if ("layout/fragment_job_matches_v4_0".equals(tag)) {
          return new FragmentJobMatchesV4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_job_matches_v4 is invalid. Received: " + tag);
      }
      // Id 54: the expected tag is "layout/fragment_joblist_0"; a view tagged
      // "layout/fragment_job_alert_0" would fail here even though it belongs to a neighbouring id.
      case  LAYOUT_FRAGMENTJOBLIST: {
        if ("layout/fragment_joblist_0".equals(tag)) {
          return new FragmentJoblistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_joblist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONDEMANDACTIVE: {
        if ("layout/fragment_ondemand_active_0".equals(tag)) {
          return new FragmentOndemandActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ondemand_active is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONDEMANDCATEGORYSELECTION: {
        if ("layout/fragment_ondemand_category_selection_0".equals(tag)) {
          return new FragmentOndemandCategorySelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ondemand_category_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONDEMANDCURRENTJOB: {
        if ("layout/fragment_ondemand_current_job_0".equals(tag)) {
          return new FragmentOndemandCurrentJobBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ondemand_current_job is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONDEMANDDASHBOARD: {
        if ("layout/fragment_ondemand_dashboard_0".equals(tag)) {
          return new FragmentOndemandDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ondemand_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONDEMANDFIND: {
        if ("layout/fragment_ondemand_find_0".equals(tag)) {
          return new FragmentOndemandFindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ondemand_find is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONDEMANDINDUSTRYEXPERIENCELEVEL: {
        if ("layout/fragment_ondemand_industry_experience_level_0".equals(tag)) {
          return new FragmentOndemandIndustryExperienceLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ondemand_industry_experience_level is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONDEMANDINTERESTEDJOB: {
        if ("layout/fragment_ondemand_interested_job_0".equals(tag)) {
          return new FragmentOndemandInterestedJobBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ondemand_interested_job is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONDEMANDJOBOFFERS: {
        if ("layout/fragment_ondemand_job_offers_0".equals(tag)) {
          return new FragmentOndemandJobOffersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ondemand_job_offers is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONDEMANDLOADINGSCREEN: {
        if ("layout/fragment_ondemand_loading_screen_0".equals(tag)) {
          return new FragmentOndemandLoadingScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ondemand_loading_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONDEMANDWELCOME: {
        if ("layout/fragment_ondemand_welcome_0".equals(tag)) {
          return new FragmentOndemandWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ondemand_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEEMAILVERIFICATION: {
        if ("layout/fragment_profile_email_verification_0".equals(tag)) {
          return new FragmentProfileEmailVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_email_verification is invalid. Received: " + tag);
      }
      // Id 66: a tag of "layout/fragment_rapid_deployment_otp_0" does not satisfy this case; the
      // match is on the whole string, never on a shared suffix.
      case  LAYOUT_FRAGMENTPROFILEOTP: {
        if ("layout/fragment_profile_otp_0".equals(tag)) {
          return new FragmentProfileOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEPERSONALINFO: {
        if ("layout/fragment_profile_personal_info_0".equals(tag)) {
          return new FragmentProfilePersonalInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_personal_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEPIN: {
        if ("layout/fragment_profile_pin_0".equals(tag)) {
          return new FragmentProfilePinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_pin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEVIEW: {
        if ("layout/fragment_profile_view_0".equals(tag)) {
          return new FragmentProfileViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRAPIDDEPLOYMENTAVAILABLESHIFTS: {
        if ("layout/fragment_rapid_deployment_available_shifts_0".equals(tag)) {
          return new FragmentRapidDeploymentAvailableShiftsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rapid_deployment_available_shifts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRAPIDDEPLOYMENTENTEREMAIL: {
        if ("layout/fragment_rapid_deployment_enter_email_0".equals(tag)) {
          return new FragmentRapidDeploymentEnterEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rapid_deployment_enter_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRAPIDDEPLOYMENTGENDERBOTTOMSHEET: {
        if ("layout/fragment_rapid_deployment_gender_bottom_sheet_0".equals(tag)) {
          return new FragmentRapidDeploymentGenderBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rapid_deployment_gender_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRAPIDDEPLOYMENTHOST: {
        if ("layout/fragment_rapid_deployment_host_0".equals(tag)) {
          return new FragmentRapidDeploymentHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rapid_deployment_host is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRAPIDDEPLOYMENTJOBOFFERS: {
        if ("layout/fragment_rapid_deployment_job_offers_0".equals(tag)) {
          return new FragmentRapidDeploymentJobOffersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rapid_deployment_job_offers is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRAPIDDEPLOYMENTMYSHIFTS: {
        if ("layout/fragment_rapid_deployment_my_shifts_0".equals(tag)) {
          return new FragmentRapidDeploymentMyShiftsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rapid_deployment_my_shifts is invalid. Received: " + tag);
      }
      // Id 76, the other otp layout; it has its own binding class and tag, separate from
      // fragment_profile_otp at 66.
      case  LAYOUT_FRAGMENTRAPIDDEPLOYMENTOTP: {
        if ("layout/fragment_rapid_deployment_otp_0".equals(tag)) {
          return new FragmentRapidDeploymentOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rapid_deployment_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRAPIDDEPLOYMENTPIN: {
        if ("layout/fragment_rapid_deployment_pin_0".equals(tag)) {
          return new FragmentRapidDeploymentPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rapid_deployment_pin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRAPIDDEPLOYMENTPROFILE: {
        if ("layout/fragment_rapid_deployment_profile_0".equals(tag)) {
          return new FragmentRapidDeploymentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rapid_deployment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHIFTDETAILS: {
        if ("layout/fragment_shift_details_0".equals(tag)) {
          return new FragmentShiftDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shift_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHIFTTIMESHEET: {
        if ("layout/fragment_shift_timesheet_0".equals(tag)) {
          return new FragmentShiftTimesheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shift_timesheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHIFTWIDGETSUBMITTIMESHEET: {
        if ("layout/fragment_shift_widget_submit_timesheet_0".equals(tag)) {
          return new FragmentShiftWidgetSubmitTimesheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shift_widget_submit_timesheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHIFTWIDGETVIEW: {
        if ("layout/fragment_shift_widget_view_0".equals(tag)) {
          return new FragmentShiftWidgetViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shift_widget_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHIFTS: {
        if ("layout/fragment_shifts_0".equals(tag)) {
          return new FragmentShiftsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shifts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTKLOCATIONSELECTION: {
        if ("layout/fragment_tk_location_selection_0".equals(tag)) {
          return new FragmentTkLocationSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tk_location_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTKTIMECARDDETAIL: {
        if ("layout/fragment_tk_timecard_detail_0".equals(tag)) {
          return new FragmentTkTimecardDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tk_timecard_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTKTIMESHEETDETAIL: {
        if ("layout/fragment_tk_timesheet_detail_0".equals(tag)) {
          return new FragmentTkTimesheetDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tk_timesheet_detail is invalid. Received: " + tag);
      }
      // Id 87 is the last fragment_ layout; the item_ layouts that follow continue in this same
      // method up to id 100.
      case  LAYOUT_FRAGMENTTSWORKINGHOUR: {
        if ("layout/fragment_ts_working_hour_0".equals(tag)) {
          return new FragmentTsWorkingHourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ts_working_hour is invalid. Received: " + tag);
      }
      // Id 88: (88 - 1) / 50 = 1, so item_bulk_timekeeping is served here, not in
      // internalGetViewDataBinding2 with most other item_ layouts.
      case  LAYOUT_ITEMBULKTIMEKEEPING: {
        if ("layout/item_bulk_timekeeping_0".equals(tag)) {
          return new ItemBulkTimekeepingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bulk_timekeeping is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATRECEIVER: {
        if ("layout/item_chat_receiver_0".equals(tag)) {
          return new ItemChatReceiverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_receiver is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATSENDER: {
        if ("layout/item_chat_sender_0".equals(tag)) {
          return new ItemChatSenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_sender is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCITY: {
        if ("layout/item_city_0".equals(tag)) {
          return new ItemCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTACT: {
        if ("layout/item_contact_0".equals(tag)) {
          return new ItemContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUNTRY: {
        if ("layout/item_country_0".equals(tag)) {
          return new ItemCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_country is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDASHBOARDNOTIFICATION: {
        if ("layout/item_dashboard_notification_0".equals(tag)) {
          return new ItemDashboardNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDASHBOARDNOTIFICATIONINDICATOR: {
        if ("layout/item_dashboard_notification_indicator_0".equals(tag)) {
          return new ItemDashboardNotificationIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_notification_indicator is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISABLEDINPUTFIELD: {
        if ("layout/item_disabled_input_field_0".equals(tag)) {
          return new ItemDisabledInputFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_disabled_input_field is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEDUCATIONHISTORY: {
        if ("layout/item_education_history_0".equals(tag)) {
          return new ItemEducationHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_education_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEMPLOYMENTHISTORY: {
        if ("layout/item_employment_history_0".equals(tag)) {
          return new ItemEmploymentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_employment_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILENAME: {
        if ("layout/item_file_name_0".equals(tag)) {
          return new ItemFileNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_file_name is invalid. Received: " + tag);
      }
      // Id 100, the final case of this method; (100 - 1) / 50 = 1 confirms it belongs here, and id
      // 101 moves to the next method.
      case  LAYOUT_ITEMINBOX: {
        if ("layout/item_inbox_0".equals(tag)) {
          return new ItemInboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_inbox is invalid. Received: " + tag);
      }
    }
    // Reached only if internalId lacks a case here; getDataBinder sends only ids 51 to 100, and
    // the null would go back to the caller unchanged.
    return null;
  }

  /**
   * Builds the binding for internal ids 101 to 134, the ids for which (internalId - 1) / 50 is 2.
   * New layouts numbered 135 to 150 would also route here and need their cases added to this
   * switch.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 101: (101 - 1) / 50 = 2; the tag must be "layout/item_initial_screen_keyword_0", and
      // the parent variant at id 102 needs its own "_parent" tag.
      case  LAYOUT_ITEMINITIALSCREENKEYWORD: {
        if ("layout/item_initial_screen_keyword_0".equals(tag)) {
          return new ItemInitialScreenKeywordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_initial_screen_keyword is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINITIALSCREENKEYWORDPARENT: {
        if ("layout/item_initial_screen_keyword_parent_0".equals(tag)) {
          return new ItemInitialScreenKeywordParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_initial_screen_keyword_parent is invalid. Received: " + tag);
      }
      // Id 103: "layout/item_job_0" matches only this case; views tagged "layout/item_job2_0" or
      // "layout/item_job_industry_0" go to ids 104 and 105.
      case  LAYOUT_ITEMJOB: {
        if ("layout/item_job_0".equals(tag)) {
          return new ItemJobBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_job is invalid. Received: " + tag);
      }
      // Id 104: (104 - 1) / 50 = 2; builds ItemJob2BindingImpl, listed in the imports ahead of
      // ItemJobBindingImpl, though numbered after it.
      case  LAYOUT_ITEMJOB2: {
        if ("layout/item_job2_0".equals(tag)) {
          return new ItemJob2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_job2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJOBINDUSTRY: {
        if ("layout/item_job_industry_0".equals(tag)) {
          return new ItemJobIndustryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_job_industry is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLANGUAGECOUNTRY: {
        if ("layout/item_language_country_0".equals(tag)) {
          return new ItemLanguageCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_language_country is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOADING: {
        if ("layout/item_loading_0".equals(tag)) {
          return new ItemLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATCHESHEADER: {
        if ("layout/item_matches_header_0".equals(tag)) {
          return new ItemMatchesHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_matches_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGES: {
        if ("layout/item_messages_0".equals(tag)) {
          return new ItemMessagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_messages is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          return new ItemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONDEMANDCATEGORY: {
        if ("layout/item_ondemand_category_0".equals(tag)) {
          return new ItemOndemandCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ondemand_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONDEMANDCERTIFICATIONQUALIFICATION: {
        if ("layout/item_ondemand_certification_qualification_0".equals(tag)) {
          return new ItemOndemandCertificationQualificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ondemand_certification_qualification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONDEMANDJOB: {
        if ("layout/item_ondemand_job_0".equals(tag)) {
          return new ItemOndemandJobBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ondemand_job is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONDEMANDJOBREQUIREMENT: {
        if ("layout/item_ondemand_job_requirement_0".equals(tag)) {
          return new ItemOndemandJobRequirementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ondemand_job_requirement is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONDEMANDSELECTEDJOBCATEGORY: {
        if ("layout/item_ondemand_selected_job_category_0".equals(tag)) {
          return new ItemOndemandSelectedJobCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ondemand_selected_job_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILECUSTOMQUESTIONFREETEXT: {
        if ("layout/item_profile_custom_question_free_text_0".equals(tag)) {
          return new ItemProfileCustomQuestionFreeTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_custom_question_free_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILECUSTOMQUESTIONLIST: {
        if ("layout/item_profile_custom_question_list_0".equals(tag)) {
          return new ItemProfileCustomQuestionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_custom_question_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILECUSTOMQUESTIONRADIO: {
        if ("layout/item_profile_custom_question_radio_0".equals(tag)) {
          return new ItemProfileCustomQuestionRadioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_custom_question_radio is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILECUSTOMQUESTIONTEXTFIELD: {
        if ("layout/item_profile_custom_question_text_field_0".equals(tag)) {
          return new ItemProfileCustomQuestionTextFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_custom_question_text_field is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRAPIDDEPLOYMENTAVAILABLESHIFT: {
        if ("layout/item_rapid_deployment_available_shift_0".equals(tag)) {
          return new ItemRapidDeploymentAvailableShiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rapid_deployment_available_shift is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRAPIDDEPLOYMENTJOBPOSITION: {
        if ("layout/item_rapid_deployment_job_position_0".equals(tag)) {
          return new ItemRapidDeploymentJobPositionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rapid_deployment_job_position is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRAPIDDEPLOYMENTMYSHIFT: {
        if ("layout/item_rapid_deployment_my_shift_0".equals(tag)) {
          return new ItemRapidDeploymentMyShiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rapid_deployment_my_shift is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRAPIDDEPLOYMENTPROFILEJOBPOSITION: {
        if ("layout/item_rapid_deployment_profile_job_position_0".equals(tag)) {
          return new ItemRapidDeploymentProfileJobPositionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rapid_deployment_profile_job_position is invalid. Received: " + tag);
      }
      // Id 124: the shimmer layouts still pass through the same tag check as the others and fail
      // with IllegalArgumentException on a mismatched tag.
      case  LAYOUT_ITEMSHIFTSHIMMER: {
        if ("layout/item_shift_shimmer_0".equals(tag)) {
          return new ItemShiftShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shift_shimmer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPECIALTY: {
        if ("layout/item_specialty_0".equals(tag)) {
          return new ItemSpecialtyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_specialty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTATE: {
        if ("layout/item_state_0".equals(tag)) {
          return new ItemStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_state is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMELOGS: {
        if ("layout/item_time_logs_0".equals(tag)) {
          return new ItemTimeLogsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_time_logs is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMECARD: {
        if ("layout/item_timecard_0".equals(tag)) {
          return new ItemTimecardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_timecard is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMESHEET: {
        if ("layout/item_timesheet_0".equals(tag)) {
          return new ItemTimesheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_timesheet is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMESHEETMANAGER: {
        if ("layout/item_timesheet_manager_0".equals(tag)) {
          return new ItemTimesheetManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_timesheet_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMESHEETSHIMMER: {
        if ("layout/item_timesheet_shimmer_0".equals(tag)) {
          return new ItemTimesheetShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_timesheet_shimmer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTKLOCATION: {
        if ("layout/item_tk_location_0".equals(tag)) {
          return new ItemTkLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tk_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWJOBLIST: {
        if ("layout/row_job_list_0".equals(tag)) {
          return new RowJobListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_job_list is invalid. Received: " + tag);
      }
      // Id 134, the last case in any method: (134 - 1) / 50 = 2. Adding a layout above 150 would
      // need a fourth method and a case 3 in getDataBinder.
      case  LAYOUT_ROWJOBLISTSHIMMER: {
        if ("layout/row_job_list_shimmer_0".equals(tag)) {
          return new RowJobListShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_job_list_shimmer is invalid. Received: " + tag);
      }
    }
    // Reached only if internalId lacks a case here; ids 101 to 134 all have one, and a null would
    // go back to the caller unchanged.
    return null;
  }

  /**
   * Returns a new binding for a single root view inflated from layoutId. It maps layoutId to an
   * internal id, rejects a tagless view, and routes to one of three switch methods by (internalId
   * - 1) / 50. An unknown layout gives null, while a known layout whose view carries the wrong tag
   * throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An R.layout id that was never put into the table yields 0, the SparseIntArray default.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Ids not above 0 skip the tag check entirely and fall through to return null, so an unknown
    // layout never throws here, even if the view has no tag.
    if(internalId > 0) {
      // The root view's tag must be the string the matching case compares against, e.g.
      // "layout/item_city_0" for internal id 91.
      Object tag = view.getTag();
      // Checked once here, before dispatch, so none of the switch methods has to handle a null
      // tag; for unknown layouts this check is skipped.
      if(tag == null) {
        // Thrown as a plain RuntimeException, not IllegalArgumentException as for a wrong tag, so
        // callers can tell a missing tag from a mismatched one only by type or message.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 per lookup method
      switch((internalId - 1) / 50) {
        // Group 0 covers ids 1 to 50. Worked: id 1 gives 0 / 50 = 0 and id 50 gives 49 / 50 = 0,
        // while id 51 gives 50 / 50 = 1.
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        // Group 1 covers ids 51 to 100: id 51 gives 1 and id 100 gives 99 / 50 = 1, while id 101
        // gives 2.
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        // Group 2 covers ids 101 to 134: id 134 gives 133 / 50 = 2. Since 134 is the largest value
        // in the table, no other group number can occur.
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
      }
    }
    // Reached for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP; the caller gets null rather
    // than an exception.
    return null;
  }

  /**
   * Overload for a layout whose inflation gives several root views, passed as an array. It returns
   * null for a null or empty array; for a known layout it demands a tag on the first view, and
   * every path ends in null rather than a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first, so the views[0] read below never hits an empty array or a null reference.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view overload; 0 means the layout is not in this table.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is read; tags on the remaining views are not checked.
      Object tag = views[0].getTag();
      // A known layout with an untagged first view throws, mirroring the single-view overload's
      // rule.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned on every path that does not throw, for known and unknown layouts alike.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id through InnerLayoutIdLookup, e.g.
   * "layout/item_city_0" yields R.layout.item_city. Null and unknown tags yield 0, the same "not
   * found" value INTERNAL_LAYOUT_ID_LOOKUP uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept null as a key and return null, but the early return also avoids
    // initialising InnerLayoutIdLookup for a call that cannot match.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static initializer, so its 134
    // entries are built on the first non-null call rather than when this mapper loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so an unknown tag is turned into 0
    // before the value is unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id into its name through InnerBrLookup, e.g. 17 gives "job"
   * and 0 gives "_all". SparseArray.get returns null for any id outside 0 to 41, and that null is
   * returned as is, so callers must expect it.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first call loads InnerBrLookup and fills its 42 names; later calls
    // only read the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list holding two new mapper instances on each call, base adapters first and then
   * a mapper from another package, so the caller owns the list and may change it without affecting
   * later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds that follow, so the list never resizes.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Written fully qualified because this class has the same simple name, DataBinderMapperImpl,
    // and an import would clash with it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Fully qualified for the same reason: its class is also named DataBinderMapperImpl, in a
    // package of its own.
    result.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the id-to-name table for binding variables in a nested class so that, by the JVM's lazy
   * class initialisation, the table is built only on the first convertBrIdToString call, not when
   * the outer mapper loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 42 covers ids 0 to 41, one slot per name, so the puts below need no growth.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(42);

    static {
      // Id 0 is "_all"; ids 1 to 41 follow the names in character-code order, in which uppercase
      // sorts before lowercase and before the underscore.
      sKeys.put(0, "_all");
      sKeys.put(1, "breakTime");
      sKeys.put(2, "category");
      sKeys.put(3, "city");
      sKeys.put(4, "contact");
      sKeys.put(5, "contactsViewModel");
      sKeys.put(6, "country");
      sKeys.put(7, "customFilter");
      sKeys.put(8, "date_time");
      sKeys.put(9, "default_time");
      sKeys.put(10, "education");
      sKeys.put(11, "file_name");
      sKeys.put(12, "file_type");
      sKeys.put(13, "history");
      sKeys.put(14, "inbox");
      sKeys.put(15, "industry");
      sKeys.put(16, "isShowRemoveBreakTime");
      sKeys.put(17, "job");
      sKeys.put(18, "keyword");
      sKeys.put(19, "location");
      sKeys.put(20, "manager");
      sKeys.put(21, "message");
      sKeys.put(22, "profile");
      sKeys.put(23, "question");
      sKeys.put(24, "receiver_name");
      sKeys.put(25, "requirement");
      sKeys.put(26, "shift");
      sKeys.put(27, "shiftCompleteLabel");
      sKeys.put(28, "shiftDate");
      sKeys.put(29, "specialty");
      sKeys.put(30, "startTime");
      sKeys.put(31, "state");
      sKeys.put(32, "text_hint");
      sKeys.put(33, "timeCard");
      // "timeCard" (33) and "timecard" (34) are separate names with separate ids; they differ only
      // in the case of one letter, and character-code order puts 'C' before 'c'.
      sKeys.put(34, "timecard");
      sKeys.put(35, "timesheet");
      sKeys.put(36, "title");
      sKeys.put(37, "todayShift");
      sKeys.put(38, "toolbar_title");
      sKeys.put(39, "totalHours");
      // "totalHours" (39) and "total_hours" (40) are likewise distinct: 'H' sorts before '_',
      // which is why the camel-case name takes the lower id.
      sKeys.put(40, "total_hours");
      // Id 41, the highest; convertBrIdToString(42) or any larger id returns null.
      sKeys.put(41, "user");
    }
  }

  /**
   * Inverse of the tag checks in the switch methods: each key must equal, character for character,
   * the literal the matching case compares against, or getLayoutId and getDataBinder will disagree
   * about the same view. The nested class defers building the map until getLayoutId first reads
   * it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor 0.75, a requested capacity of 134 becomes 256 buckets with a
     * resize threshold of 192, so the 134 puts cause no rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(134);

    static {
      // Each key is "layout/" + layout name + "_0", and each value is that layout's R.layout id;
      // e.g. getLayoutId("layout/activity_add_education_0") returns
      // R.layout.activity_add_education.
      sKeys.put("layout/activity_add_education_0", R.layout.activity_add_education);
      sKeys.put("layout/activity_add_employment_0", R.layout.activity_add_employment);
      sKeys.put("layout/activity_application_status_0", R.layout.activity_application_status);
      // activity_career_resources and activity_career_resources_viewer get separate keys; the
      // lookup is an exact string match, so one key being a prefix of another does not matter.
      sKeys.put("layout/activity_career_resources_0", R.layout.activity_career_resources);
      sKeys.put("layout/activity_career_resources_viewer_0", R.layout.activity_career_resources_viewer);
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_chat_message_detail_0", R.layout.activity_chat_message_detail);
      sKeys.put("layout/activity_coming_soon_0", R.layout.activity_coming_soon);
      sKeys.put("layout/activity_contact_menu_0", R.layout.activity_contact_menu);
      sKeys.put("layout/activity_contacts_0", R.layout.activity_contacts);
      sKeys.put("layout/activity_custom_list_0", R.layout.activity_custom_list);
      sKeys.put("layout/activity_dashboard_notifications_0", R.layout.activity_dashboard_notifications);
      sKeys.put("layout/activity_filter_job_0", R.layout.activity_filter_job);
      sKeys.put("layout/activity_filter_keyword_0", R.layout.activity_filter_keyword);
      sKeys.put("layout/activity_helper_0", R.layout.activity_helper);
      sKeys.put("layout/activity_industry_selection_0", R.layout.activity_industry_selection);
      sKeys.put("layout/activity_initial_screen_0", R.layout.activity_initial_screen);
      sKeys.put("layout/activity_job_detail2_0", R.layout.activity_job_detail2);
      sKeys.put("layout/activity_job_filter_0", R.layout.activity_job_filter);
      sKeys.put("layout/activity_job_type_0", R.layout.activity_job_type);
      sKeys.put("layout/activity_language_settings_0", R.layout.activity_language_settings);
      sKeys.put("layout/activity_main_v4_0", R.layout.activity_main_v4);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_ondemand_industry_selection_host_0", R.layout.activity_ondemand_industry_selection_host);
      sKeys.put("layout/activity_ondemand_job_detail_0", R.layout.activity_ondemand_job_detail);
      sKeys.put("layout/activity_ondemand_profile_0", R.layout.activity_ondemand_profile);
      sKeys.put("layout/activity_pin_0", R.layout.activity_pin);
      sKeys.put("layout/activity_profile_v4_0", R.layout.activity_profile_v4);
      sKeys.put("layout/activity_rapid_deployment_dashboard_0", R.layout.activity_rapid_deployment_dashboard);
      sKeys.put("layout/activity_rapid_deployment_job_detail_0", R.layout.activity_rapid_deployment_job_detail);
      sKeys.put("layout/activity_rapid_deployment_job_position_selection_0", R.layout.activity_rapid_deployment_job_position_selection);
      sKeys.put("layout/activity_shift_detail_0", R.layout.activity_shift_detail);
      sKeys.put("layout/activity_specialties_0", R.layout.activity_specialties);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/chat_inbox_fragment_0", R.layout.chat_inbox_fragment);
      sKeys.put("layout/chat_messaging_fragment_0", R.layout.chat_messaging_fragment);
      sKeys.put("layout/dialog_edit_profile_0", R.layout.dialog_edit_profile);
      sKeys.put("layout/dialog_ondemand_options_0", R.layout.dialog_ondemand_options);
      sKeys.put("layout/dialog_profile_reminder_0", R.layout.dialog_profile_reminder);
      sKeys.put("layout/fragment_assigned_shift_history_0", R.layout.fragment_assigned_shift_history);
      sKeys.put("layout/fragment_camera_storage_selection_bottom_sheet_0", R.layout.fragment_camera_storage_selection_bottom_sheet);
      sKeys.put("layout/fragment_edit_work_hours_bottom_sheet_0", R.layout.fragment_edit_work_hours_bottom_sheet);
      sKeys.put("layout/fragment_everee_webview_0", R.layout.fragment_everee_webview);
      sKeys.put("layout/fragment_home_dashboard_0", R.layout.fragment_home_dashboard);
      sKeys.put("layout/fragment_initial_screen_custom_keyword_0", R.layout.fragment_initial_screen_custom_keyword);
      sKeys.put("layout/fragment_initial_screen_header_0", R.layout.fragment_initial_screen_header);
      sKeys.put("layout/fragment_initial_screen_industry_0", R.layout.fragment_initial_screen_industry);
      sKeys.put("layout/fragment_initial_screen_job_position_0", R.layout.fragment_initial_screen_job_position);
      // Keys here are listed in the same order as the internal ids, so the 49th key belongs to
      // internal id 49 and the next one, for the scheduler layout, to 50; the HashMap itself keeps
      // no order.
      sKeys.put("layout/fragment_initial_screen_language_selection_dialog_0", R.layout.fragment_initial_screen_language_selection_dialog);
      sKeys.put("layout/fragment_initial_screen_scheduler_0", R.layout.fragment_initial_screen_scheduler);
      // The key for internal id 51; its value R.layout.fragment_initial_screen_specialty is the
      // key INTERNAL_LAYOUT_ID_LOOKUP maps to 51.
      sKeys.put("layout/fragment_initial_screen_specialty_0", R.layout.fragment_initial_screen_specialty);
      sKeys.put("layout/fragment_job_alert_0", R.layout.fragment_job_alert);
      sKeys.put("layout/fragment_job_matches_v4_0", R.layout.fragment_job_matches_v4);
      sKeys.put("layout/fragment_joblist_0", R.layout.fragment_joblist);
      sKeys.put("layout/fragment_ondemand_active_0", R.layout.fragment_ondemand_active);
      sKeys.put("layout/fragment_ondemand_category_selection_0", R.layout.fragment_ondemand_category_selection);
      sKeys.put("layout/fragment_ondemand_current_job_0", R.layout.fragment_ondemand_current_job);
      sKeys.put("layout/fragment_ondemand_dashboard_0", R.layout.fragment_ondemand_dashboard);
      sKeys.put("layout/fragment_ondemand_find_0", R.layout.fragment_ondemand_find);
      sKeys.put("layout/fragment_ondemand_industry_experience_level_0", R.layout.fragment_ondemand_industry_experience_level);
      sKeys.put("layout/fragment_ondemand_interested_job_0", R.layout.fragment_ondemand_interested_job);
      sKeys.put("layout/fragment_ondemand_job_offers_0", R.layout.fragment_ondemand_job_offers);
      sKeys.put("layout/fragment_ondemand_loading_screen_0", R.layout.fragment_ondemand_loading_screen);
      sKeys.put("layout/fragment_ondemand_welcome_0", R.layout.fragment_ondemand_welcome);
      sKeys.put("layout/fragment_profile_email_verification_0", R.layout.fragment_profile_email_verification);
      sKeys.put("layout/fragment_profile_otp_0", R.layout.fragment_profile_otp);
      sKeys.put("layout/fragment_profile_personal_info_0", R.layout.fragment_profile_personal_info);
      sKeys.put("layout/fragment_profile_pin_0", R.layout.fragment_profile_pin);
      sKeys.put("layout/fragment_profile_view_0", R.layout.fragment_profile_view);
      sKeys.put("layout/fragment_rapid_deployment_available_shifts_0", R.layout.fragment_rapid_deployment_available_shifts);
      sKeys.put("layout/fragment_rapid_deployment_enter_email_0", R.layout.fragment_rapid_deployment_enter_email);
      sKeys.put("layout/fragment_rapid_deployment_gender_bottom_sheet_0", R.layout.fragment_rapid_deployment_gender_bottom_sheet);
      sKeys.put("layout/fragment_rapid_deployment_host_0", R.layout.fragment_rapid_deployment_host);
      sKeys.put("layout/fragment_rapid_deployment_job_offers_0", R.layout.fragment_rapid_deployment_job_offers);
      sKeys.put("layout/fragment_rapid_deployment_my_shifts_0", R.layout.fragment_rapid_deployment_my_shifts);
      sKeys.put("layout/fragment_rapid_deployment_otp_0", R.layout.fragment_rapid_deployment_otp);
      sKeys.put("layout/fragment_rapid_deployment_pin_0", R.layout.fragment_rapid_deployment_pin);
      sKeys.put("layout/fragment_rapid_deployment_profile_0", R.layout.fragment_rapid_deployment_profile);
      sKeys.put("layout/fragment_shift_details_0", R.layout.fragment_shift_details);
      sKeys.put("layout/fragment_shift_timesheet_0", R.layout.fragment_shift_timesheet);
      sKeys.put("layout/fragment_shift_widget_submit_timesheet_0", R.layout.fragment_shift_widget_submit_timesheet);
      sKeys.put("layout/fragment_shift_widget_view_0", R.layout.fragment_shift_widget_view);
      sKeys.put("layout/fragment_shifts_0", R.layout.fragment_shifts);
      sKeys.put("layout/fragment_tk_location_selection_0", R.layout.fragment_tk_location_selection);
      sKeys.put("layout/fragment_tk_timecard_detail_0", R.layout.fragment_tk_timecard_detail);
      sKeys.put("layout/fragment_tk_timesheet_detail_0", R.layout.fragment_tk_timesheet_detail);
      sKeys.put("layout/fragment_ts_working_hour_0", R.layout.fragment_ts_working_hour);
      sKeys.put("layout/item_bulk_timekeeping_0", R.layout.item_bulk_timekeeping);
      sKeys.put("layout/item_chat_receiver_0", R.layout.item_chat_receiver);
      sKeys.put("layout/item_chat_sender_0", R.layout.item_chat_sender);
      sKeys.put("layout/item_city_0", R.layout.item_city);
      sKeys.put("layout/item_contact_0", R.layout.item_contact);
      sKeys.put("layout/item_country_0", R.layout.item_country);
      sKeys.put("layout/item_dashboard_notification_0", R.layout.item_dashboard_notification);
      sKeys.put("layout/item_dashboard_notification_indicator_0", R.layout.item_dashboard_notification_indicator);
      sKeys.put("layout/item_disabled_input_field_0", R.layout.item_disabled_input_field);
      sKeys.put("layout/item_education_history_0", R.layout.item_education_history);
      sKeys.put("layout/item_employment_history_0", R.layout.item_employment_history);
      sKeys.put("layout/item_file_name_0", R.layout.item_file_name);
      // Key for internal id 100, the last one handled by the second switch method.
      sKeys.put("layout/item_inbox_0", R.layout.item_inbox);
      sKeys.put("layout/item_initial_screen_keyword_0", R.layout.item_initial_screen_keyword);
      sKeys.put("layout/item_initial_screen_keyword_parent_0", R.layout.item_initial_screen_keyword_parent);
      // "layout/item_job_0" and "layout/item_job2_0" are different keys, so getLayoutId returns
      // R.layout.item_job for the first and R.layout.item_job2 for the second.
      sKeys.put("layout/item_job_0", R.layout.item_job);
      sKeys.put("layout/item_job2_0", R.layout.item_job2);
      sKeys.put("layout/item_job_industry_0", R.layout.item_job_industry);
      sKeys.put("layout/item_language_country_0", R.layout.item_language_country);
      sKeys.put("layout/item_loading_0", R.layout.item_loading);
      sKeys.put("layout/item_matches_header_0", R.layout.item_matches_header);
      sKeys.put("layout/item_messages_0", R.layout.item_messages);
      sKeys.put("layout/item_notification_0", R.layout.item_notification);
      sKeys.put("layout/item_ondemand_category_0", R.layout.item_ondemand_category);
      sKeys.put("layout/item_ondemand_certification_qualification_0", R.layout.item_ondemand_certification_qualification);
      sKeys.put("layout/item_ondemand_job_0", R.layout.item_ondemand_job);
      sKeys.put("layout/item_ondemand_job_requirement_0", R.layout.item_ondemand_job_requirement);
      sKeys.put("layout/item_ondemand_selected_job_category_0", R.layout.item_ondemand_selected_job_category);
      sKeys.put("layout/item_profile_custom_question_free_text_0", R.layout.item_profile_custom_question_free_text);
      sKeys.put("layout/item_profile_custom_question_list_0", R.layout.item_profile_custom_question_list);
      sKeys.put("layout/item_profile_custom_question_radio_0", R.layout.item_profile_custom_question_radio);
      sKeys.put("layout/item_profile_custom_question_text_field_0", R.layout.item_profile_custom_question_text_field);
      sKeys.put("layout/item_rapid_deployment_available_shift_0", R.layout.item_rapid_deployment_available_shift);
      sKeys.put("layout/item_rapid_deployment_job_position_0", R.layout.item_rapid_deployment_job_position);
      sKeys.put("layout/item_rapid_deployment_my_shift_0", R.layout.item_rapid_deployment_my_shift);
      sKeys.put("layout/item_rapid_deployment_profile_job_position_0", R.layout.item_rapid_deployment_profile_job_position);
      sKeys.put("layout/item_shift_shimmer_0", R.layout.item_shift_shimmer);
      sKeys.put("layout/item_specialty_0", R.layout.item_specialty);
      sKeys.put("layout/item_state_0", R.layout.item_state);
      sKeys.put("layout/item_time_logs_0", R.layout.item_time_logs);
      sKeys.put("layout/item_timecard_0", R.layout.item_timecard);
      sKeys.put("layout/item_timesheet_0", R.layout.item_timesheet);
      sKeys.put("layout/item_timesheet_manager_0", R.layout.item_timesheet_manager);
      sKeys.put("layout/item_timesheet_shimmer_0", R.layout.item_timesheet_shimmer);
      // item_tk_location's key; the tk and ts layouts keep their short names unchanged in the tag
      // strings.
      sKeys.put("layout/item_tk_location_0", R.layout.item_tk_location);
      sKeys.put("layout/row_job_list_0", R.layout.row_job_list);
      // Last of the 134 keys; a tag absent from this map makes getLayoutId return 0 even when
      // getDataBinder would accept the same tag.
      sKeys.put("layout/row_job_list_shimmer_0", R.layout.row_job_list_shimmer);
    }
  }
}
