/*
 * Maps the app's layout resources to the binding classes that wrap their inflated views, in steps
 * driven through the overridden DataBinderMapper methods. A static table first turns each R.layout
 * id into a small local number from 1 to 159. getDataBinder uses that number to pick a switch
 * case, and inside the case the root view's tag string decides which concrete binding class to
 * construct, a default one or an sw600dp one. Local numbers 101 through 150 go to a second static
 * switch method, and every other number is handled by the switch inside getDataBinder. The nested
 * lookup class answers the reverse question, turning a tag string back into its R.layout id, while
 * collectDependencies lists two further mappers; all tables are filled in static initializers, and
 * the shown code only reads them afterwards.
 */
package de.cyreno.android.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.common.databinding.ActivityAppStartBindingImpl;
import de.cyreno.android.common.databinding.ActivityAppStartSceneLoadingBindingImpl;
import de.cyreno.android.common.databinding.ActivityAppStartScenePaywallBindingImpl;
import de.cyreno.android.common.databinding.ActivityAuthBindingImpl;
import de.cyreno.android.common.databinding.ActivityEpgSettingsBindingImpl;
import de.cyreno.android.common.databinding.ActivityEpgSubPageHeaderBindingImpl;
import de.cyreno.android.common.databinding.ActivityEpgSubPageTitleBindingImpl;
import de.cyreno.android.common.databinding.ActivityFixedHeaderBindingImpl;
import de.cyreno.android.common.databinding.ActivityIapConsumableBindingImpl;
import de.cyreno.android.common.databinding.ActivityLiveTvPlayerBindingImpl;
import de.cyreno.android.common.databinding.ActivityMyteamSelectionStandaloneBindingImpl;
import de.cyreno.android.common.databinding.ActivityNewsDetailBindingImpl;
import de.cyreno.android.common.databinding.ActivityNewsDetailHeaderBindingImpl;
import de.cyreno.android.common.databinding.ActivityNewsVideoBindingImpl;
import de.cyreno.android.common.databinding.ActivityRecyclerViewBindingImpl;
import de.cyreno.android.common.databinding.ActivityRecyclerViewFullNavigationBindingImpl;
import de.cyreno.android.common.databinding.ActivityReminderSettingsBindingImpl;
import de.cyreno.android.common.databinding.ActivitySoccerCompetitionSelectionViewBindingImpl;
import de.cyreno.android.common.databinding.AdPlaceholderBindingImpl;
import de.cyreno.android.common.databinding.AdPlaceholderBindingSw600dpImpl;
import de.cyreno.android.common.databinding.AgreementDialogBindingImpl;
import de.cyreno.android.common.databinding.AgreementDialogItemBindingImpl;
import de.cyreno.android.common.databinding.AuthFormBindingImpl;
import de.cyreno.android.common.databinding.BroadcastImageCardBindingImpl;
import de.cyreno.android.common.databinding.CardImageTitleMetaBindingImpl;
import de.cyreno.android.common.databinding.CardNativeAdBindingImpl;
import de.cyreno.android.common.databinding.CastControllerBindingImpl;
import de.cyreno.android.common.databinding.CastControllerItemBindingImpl;
import de.cyreno.android.common.databinding.CastMiniControllerBindingImpl;
import de.cyreno.android.common.databinding.CastMiniControllerIdleBindingImpl;
import de.cyreno.android.common.databinding.CastMiniControllerPlayingBindingImpl;
import de.cyreno.android.common.databinding.CompetitionHeaderIconBindingImpl;
import de.cyreno.android.common.databinding.EpgActorItemBindingImpl;
import de.cyreno.android.common.databinding.EpgBroadcastItemBindingImpl;
import de.cyreno.android.common.databinding.EpgBroadcastItemBindingSw600dpImpl;
import de.cyreno.android.common.databinding.EpgChannelDetailBindingImpl;
import de.cyreno.android.common.databinding.EpgChannelDetailHeaderBindingImpl;
import de.cyreno.android.common.databinding.EpgChannelDetailItemBindingImpl;
import de.cyreno.android.common.databinding.EpgChannelListItemBindingImpl;
import de.cyreno.android.common.databinding.EpgChannelListItemBindingSw600dpImpl;
import de.cyreno.android.common.databinding.EpgDetailItemActionButtonsBindingImpl;
import de.cyreno.android.common.databinding.EpgDetailItemBroadcastsScrollerBindingImpl;
import de.cyreno.android.common.databinding.EpgDetailItemChannelLinkBindingImpl;
import de.cyreno.android.common.databinding.EpgDetailItemDescriptionBindingImpl;
import de.cyreno.android.common.databinding.EpgDetailItemLinksBindingImpl;
import de.cyreno.android.common.databinding.EpgDetailItemMetaInfoBindingImpl;
import de.cyreno.android.common.databinding.EpgDetailItemMetaInfoBindingSw600dpImpl;
import de.cyreno.android.common.databinding.EpgDetailItemMobileAdBindingImpl;
import de.cyreno.android.common.databinding.EpgDetailItemPersonsBindingImpl;
import de.cyreno.android.common.databinding.EpgDetailItemPersonsBindingSw600dpImpl;
import de.cyreno.android.common.databinding.EpgDetailItemProgressBindingImpl;
import de.cyreno.android.common.databinding.EpgDetailItemSoccerGamesBindingImpl;
import de.cyreno.android.common.databinding.EpgDetailItemTitleBindingImpl;
import de.cyreno.android.common.databinding.EpgDetailItemTriviaBindingImpl;
import de.cyreno.android.common.databinding.EpgDetailItemTriviaBindingSw600dpImpl;
import de.cyreno.android.common.databinding.EpgDetailShowLinkBindingImpl;
import de.cyreno.android.common.databinding.EpgDetailTriviaItemBindingImpl;
import de.cyreno.android.common.databinding.EpgHeroCardBindingImpl;
import de.cyreno.android.common.databinding.EpgHighlightsIapAdCardBindingImpl;
import de.cyreno.android.common.databinding.EpgHighlightsSwitchBindingImpl;
import de.cyreno.android.common.databinding.EpgInHouseAdViewBindingImpl;
import de.cyreno.android.common.databinding.EpgSettingsChannelItemBindingImpl;
import de.cyreno.android.common.databinding.EpgTimePickerBindingImpl;
import de.cyreno.android.common.databinding.EpgTimePickerBindingSw600dpImpl;
import de.cyreno.android.common.databinding.EpgTimePickerDayBindingImpl;
import de.cyreno.android.common.databinding.EpgTippsCardBindingImpl;
import de.cyreno.android.common.databinding.EpgTippsInHouseAdCardBindingImpl;
import de.cyreno.android.common.databinding.EpgTop10CardBindingImpl;
import de.cyreno.android.common.databinding.FragmentCommentStreamBindingImpl;
import de.cyreno.android.common.databinding.FragmentEpgChannelListBindingImpl;
import de.cyreno.android.common.databinding.FragmentEpgListBindingImpl;
import de.cyreno.android.common.databinding.FragmentLiveStreamChannelPageBindingImpl;
import de.cyreno.android.common.databinding.FragmentLiveStreamControlsBindingImpl;
import de.cyreno.android.common.databinding.FragmentLiveStreamSettingsSheetBindingImpl;
import de.cyreno.android.common.databinding.FragmentLiveTvChannelSelectionBindingImpl;
import de.cyreno.android.common.databinding.FragmentLiveTvPlayerBindingImpl;
import de.cyreno.android.common.databinding.FragmentLiveTvStatusBindingImpl;
import de.cyreno.android.common.databinding.FragmentLivestreamChannelsBindingImpl;
import de.cyreno.android.common.databinding.FragmentMyteamDelegationBindingImpl;
import de.cyreno.android.common.databinding.FragmentMyteamNextGamePagerBindingImpl;
import de.cyreno.android.common.databinding.FragmentMyteamTeamSelectionBindingImpl;
import de.cyreno.android.common.databinding.FragmentRecyclerViewBindingImpl;
import de.cyreno.android.common.databinding.FragmentSoccerGameDetailOverviewBindingImpl;
import de.cyreno.android.common.databinding.FragmentSoccerGamedaysBindingImpl;
import de.cyreno.android.common.databinding.FragmentSoccerMyteamTabsBindingImpl;
import de.cyreno.android.common.databinding.FragmentSoccerScheduleBindingImpl;
import de.cyreno.android.common.databinding.IapActivePlanCardBindingImpl;
import de.cyreno.android.common.databinding.IapInfoSheetBindingImpl;
import de.cyreno.android.common.databinding.IapInfoSheetSceneErrorBindingImpl;
import de.cyreno.android.common.databinding.IapInfoSheetSceneProductInfoBindingImpl;
import de.cyreno.android.common.databinding.IapInfoSheetSceneSuccessBindingImpl;
import de.cyreno.android.common.databinding.IapLegalTextBindingImpl;
import de.cyreno.android.common.databinding.IapLoginCardBindingImpl;
import de.cyreno.android.common.databinding.IapPlanAdViewBindingImpl;
import de.cyreno.android.common.databinding.IapPlanCardBindingImpl;
import de.cyreno.android.common.databinding.IapPlanInHouseAdBindingImpl;
import de.cyreno.android.common.databinding.IapSectionHeadlineBindingImpl;
import de.cyreno.android.common.databinding.IapSyncPurchasesCardBindingImpl;
import de.cyreno.android.common.databinding.ItemHeaderTeamDetailBindingImpl;
import de.cyreno.android.common.databinding.ItemIconTextBindingImpl;
import de.cyreno.android.common.databinding.ItemLiveTickerBindingImpl;
import de.cyreno.android.common.databinding.ItemMyteamNextGamePagerBindingImpl;
import de.cyreno.android.common.databinding.ItemMyteamSelectionCompetitionBindingImpl;
import de.cyreno.android.common.databinding.ItemMyteamSelectionHeaderBindingImpl;
import de.cyreno.android.common.databinding.ItemMyteamSelectionTeamBindingImpl;
import de.cyreno.android.common.databinding.ItemSearchResultBroadcastBindingImpl;
import de.cyreno.android.common.databinding.ItemSearchResultBroadcastBindingSw600dpImpl;
import de.cyreno.android.common.databinding.ItemSearchResultBroadcastLiveBindingImpl;
import de.cyreno.android.common.databinding.ItemSearchResultBroadcastLiveBindingSw600dpImpl;
import de.cyreno.android.common.databinding.ItemSearchResultChannelBindingImpl;
import de.cyreno.android.common.databinding.ItemSearchResultChannelBindingSw600dpImpl;
import de.cyreno.android.common.databinding.ItemSearchResultShowBindingImpl;
import de.cyreno.android.common.databinding.ItemSearchResultShowBindingSw600dpImpl;
import de.cyreno.android.common.databinding.ItemUserCommentBindingImpl;
import de.cyreno.android.common.databinding.ItemUserOwnCommentBindingImpl;
import de.cyreno.android.common.databinding.ListItemBannerBindingImpl;
import de.cyreno.android.common.databinding.ListItemChannelIconBindingImpl;
import de.cyreno.android.common.databinding.LiveStreamSettingsSheetItemBindingImpl;
import de.cyreno.android.common.databinding.LiveTvAdFreeSessionEndBindingImpl;
import de.cyreno.android.common.databinding.LiveTvConsentAgreementBindingImpl;
import de.cyreno.android.common.databinding.LivestreamChannelCardBindingImpl;
import de.cyreno.android.common.databinding.LivestreamChannelsSubscriptionAdCardBindingImpl;
import de.cyreno.android.common.databinding.NativeAdBannerBindingImpl;
import de.cyreno.android.common.databinding.NativeAdEpgBindingImpl;
import de.cyreno.android.common.databinding.NativeAdEpgBindingSw600dpImpl;
import de.cyreno.android.common.databinding.NativeAdEpgDetailBindingImpl;
import de.cyreno.android.common.databinding.NativeAdEpgTippsBindingImpl;
import de.cyreno.android.common.databinding.NativeAdLivestreamChannelBindingImpl;
import de.cyreno.android.common.databinding.PaywallBindingImpl;
import de.cyreno.android.common.databinding.PaywallContinueWithPurchaseBindingImpl;
import de.cyreno.android.common.databinding.PaywallContinueWithoutPurchaseBindingImpl;
import de.cyreno.android.common.databinding.PaywallIncludeContentBindingImpl;
import de.cyreno.android.common.databinding.PaywallIncludeContentBindingSw600dpImpl;
import de.cyreno.android.common.databinding.ReminderSettingsBroadcastItemBindingImpl;
import de.cyreno.android.common.databinding.ReminderSettingsSoccerGameItemBindingImpl;
import de.cyreno.android.common.databinding.ReminderSettingsSoccerTeamItemBindingImpl;
import de.cyreno.android.common.databinding.ReminderSettingsSoccerTopNewsItemBindingImpl;
import de.cyreno.android.common.databinding.ScrollToTopPillBindingImpl;
import de.cyreno.android.common.databinding.SearchResultsBindingImpl;
import de.cyreno.android.common.databinding.SoccerCheckinCardBindingImpl;
import de.cyreno.android.common.databinding.SoccerCheckinSceneResultBindingImpl;
import de.cyreno.android.common.databinding.SoccerCheckinSceneVotingBindingImpl;
import de.cyreno.android.common.databinding.SoccerCompetitionFilterItemBindingImpl;
import de.cyreno.android.common.databinding.SoccerCompetitionGroupHeaderBindingImpl;
import de.cyreno.android.common.databinding.SoccerCompetitionHeaderBindingImpl;
import de.cyreno.android.common.databinding.SoccerCompetitionItemBindingImpl;
import de.cyreno.android.common.databinding.SoccerCompetitionTableHeaderBindingImpl;
import de.cyreno.android.common.databinding.SoccerCompetitionTableItemBindingImpl;
import de.cyreno.android.common.databinding.SoccerDateTitleBindingImpl;
import de.cyreno.android.common.databinding.SoccerGameEventItemBindingImpl;
import de.cyreno.android.common.databinding.SoccerGameHighlightsHeaderBindingImpl;
import de.cyreno.android.common.databinding.SoccerGameItemBindingImpl;
import de.cyreno.android.common.databinding.SoccerGameLineupItemBindingImpl;
import de.cyreno.android.common.databinding.SoccerGameLineupPositionHeaderBindingImpl;
import de.cyreno.android.common.databinding.SoccerGamePenaltyItemBindingImpl;
import de.cyreno.android.common.databinding.SoccerGamedayHeaderBindingImpl;
import de.cyreno.android.common.databinding.SoccerHighlightsCardBindingImpl;
import de.cyreno.android.common.databinding.SoccerLineupCardBindingImpl;
import de.cyreno.android.common.databinding.SoccerLivetvLinkBindingImpl;
import de.cyreno.android.common.databinding.SoccerLivetvOverlayLinkBindingImpl;
import de.cyreno.android.common.databinding.SoccerNewsCardArticleBindingImpl;
import de.cyreno.android.common.databinding.SoccerNewsCardVideoBindingImpl;
import de.cyreno.android.common.databinding.SoccerNewsVideoItemBindingImpl;
import de.cyreno.android.common.databinding.SoccerPregameReportBindingImpl;
import de.cyreno.android.common.databinding.SoccerTableLinkBindingImpl;
import de.cyreno.android.common.databinding.SoccerTeamPushItemBindingImpl;
import de.cyreno.android.common.databinding.SoccerTeamScoreBindingImpl;
import de.cyreno.android.common.databinding.SoccerTvStreamItemBindingImpl;
import de.cyreno.android.common.databinding.SupportFormBindingImpl;
import de.cyreno.android.common.databinding.TestModeInHouseAdBindingImpl;
import de.cyreno.android.common.databinding.TvChannelBroadcastLinkBindingImpl;
import de.cyreno.android.common.databinding.UserCommentCreationBindingImpl;
import de.cyreno.liveevents.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every lookup goes through static tables, so all instances share one
 * mapping and give the same answer whichever is asked. Adding a layout means keeping four places
 * in step: a local constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a case in whichever switch owns
 * its number, and an sKeys entry for each tag the layout can carry.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run without gaps from 1 to 159 in the order of the layout resource names, compared
   * character by character with '_' sorting before letters, so activity_app_start (1) precedes
   * activity_app_start__scene_loading (2). Zero is never used as an id because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads 0 as meaning the layout is not one of
   * these.
   */
  private static final int LAYOUT_ACTIVITYAPPSTART = 1;
  private static final int LAYOUT_ACTIVITYAPPSTARTSCENELOADING = 2;
  private static final int LAYOUT_ACTIVITYAPPSTARTSCENEPAYWALL = 3;
  private static final int LAYOUT_ACTIVITYAUTH = 4;
  private static final int LAYOUT_ACTIVITYEPGSETTINGS = 5;
  private static final int LAYOUT_ACTIVITYEPGSUBPAGEHEADER = 6;
  private static final int LAYOUT_ACTIVITYEPGSUBPAGETITLE = 7;
  private static final int LAYOUT_ACTIVITYFIXEDHEADER = 8;
  private static final int LAYOUT_ACTIVITYIAPCONSUMABLE = 9;
  private static final int LAYOUT_ACTIVITYLIVETVPLAYER = 10;
  private static final int LAYOUT_ACTIVITYMYTEAMSELECTIONSTANDALONE = 11;
  private static final int LAYOUT_ACTIVITYNEWSDETAIL = 12;
  private static final int LAYOUT_ACTIVITYNEWSDETAILHEADER = 13;
  private static final int LAYOUT_ACTIVITYNEWSVIDEO = 14;
  private static final int LAYOUT_ACTIVITYRECYCLERVIEW = 15;
  private static final int LAYOUT_ACTIVITYRECYCLERVIEWFULLNAVIGATION = 16;
  private static final int LAYOUT_ACTIVITYREMINDERSETTINGS = 17;
  private static final int LAYOUT_ACTIVITYSOCCERCOMPETITIONSELECTIONVIEW = 18;
  /**
   * One local id covers both the default and the sw600dp variant of ad_placeholder. The variant is
   * told apart later by the view tag, not by this number, so both binding classes are reached
   * through the single case for 19.
   */
  private static final int LAYOUT_ADPLACEHOLDER = 19;
  private static final int LAYOUT_AGREEMENTDIALOG = 20;
  private static final int LAYOUT_AGREEMENTDIALOGITEM = 21;
  private static final int LAYOUT_AUTHFORM = 22;
  private static final int LAYOUT_BROADCASTIMAGECARD = 23;
  private static final int LAYOUT_CARDIMAGETITLEMETA = 24;
  private static final int LAYOUT_CARDNATIVEAD = 25;
  private static final int LAYOUT_CASTCONTROLLER = 26;
  private static final int LAYOUT_CASTCONTROLLERITEM = 27;
  private static final int LAYOUT_CASTMINICONTROLLER = 28;
  private static final int LAYOUT_CASTMINICONTROLLERIDLE = 29;
  private static final int LAYOUT_CASTMINICONTROLLERPLAYING = 30;
  private static final int LAYOUT_COMPETITIONHEADERICON = 31;
  private static final int LAYOUT_EPGACTORITEM = 32;
  /**
   * Id 33 is another layout with two binding classes, EpgBroadcastItemBindingImpl and its Sw600dp
   * counterpart. Because (33 - 1) / 50 is 0, its case sits in the switch inside getDataBinder.
   */
  private static final int LAYOUT_EPGBROADCASTITEM = 33;
  private static final int LAYOUT_EPGCHANNELDETAIL = 34;
  private static final int LAYOUT_EPGCHANNELDETAILHEADER = 35;
  private static final int LAYOUT_EPGCHANNELDETAILITEM = 36;
  /**
   * Id 37 has a default and an sw600dp variant. Its case checks the sw600dp tag before the default
   * one, but the two tags are different strings, so the order of the checks cannot change which
   * class is built.
   */
  private static final int LAYOUT_EPGCHANNELLISTITEM = 37;
  private static final int LAYOUT_EPGDETAILITEMACTIONBUTTONS = 38;
  private static final int LAYOUT_EPGDETAILITEMBROADCASTSSCROLLER = 39;
  private static final int LAYOUT_EPGDETAILITEMCHANNELLINK = 40;
  private static final int LAYOUT_EPGDETAILITEMDESCRIPTION = 41;
  private static final int LAYOUT_EPGDETAILITEMLINKS = 42;
  /**
   * Id 43 is the first of three epg_detail_item layouts, with 45 and 49, whose case chooses
   * between two binding classes. With (id - 1) / 50 equal to 0 for all three, they are handled by
   * the main switch.
   */
  private static final int LAYOUT_EPGDETAILITEMMETAINFO = 43;
  private static final int LAYOUT_EPGDETAILITEMMOBILEAD = 44;
  /**
   * Id 45 covers epg_detail_item_persons in both layout directories. Its case tests the sw600dp
   * tag first, unlike id 43, which tests the default tag first.
   */
  private static final int LAYOUT_EPGDETAILITEMPERSONS = 45;
  private static final int LAYOUT_EPGDETAILITEMPROGRESS = 46;
  private static final int LAYOUT_EPGDETAILITEMSOCCERGAMES = 47;
  private static final int LAYOUT_EPGDETAILITEMTITLE = 48;
  private static final int LAYOUT_EPGDETAILITEMTRIVIA = 49;
  private static final int LAYOUT_EPGDETAILSHOWLINK = 50;
  private static final int LAYOUT_EPGDETAILTRIVIAITEM = 51;
  private static final int LAYOUT_EPGHEROCARD = 52;
  private static final int LAYOUT_EPGHIGHLIGHTSIAPADCARD = 53;
  private static final int LAYOUT_EPGHIGHLIGHTSSWITCH = 54;
  private static final int LAYOUT_EPGINHOUSEADVIEW = 55;
  private static final int LAYOUT_EPGSETTINGSCHANNELITEM = 56;
  /**
   * Id 57 maps the time picker, whose case builds either EpgTimePickerBindingSw600dpImpl or
   * EpgTimePickerBindingImpl depending on the tag. The next id, 58, belongs to
   * epg_time_picker_day, which has a single default binding class only.
   */
  private static final int LAYOUT_EPGTIMEPICKER = 57;
  private static final int LAYOUT_EPGTIMEPICKERDAY = 58;
  private static final int LAYOUT_EPGTIPPSCARD = 59;
  private static final int LAYOUT_EPGTIPPSINHOUSEADCARD = 60;
  /**
   * Id 61 comes after epg_tipps_in_house_ad_card because 'tipps' precedes 'top10' character by
   * character. The ids follow resource-name order alone, not the grouping of the constant names.
   */
  private static final int LAYOUT_EPGTOP10CARD = 61;
  private static final int LAYOUT_FRAGMENTCOMMENTSTREAM = 62;
  private static final int LAYOUT_FRAGMENTEPGCHANNELLIST = 63;
  private static final int LAYOUT_FRAGMENTEPGLIST = 64;
  private static final int LAYOUT_FRAGMENTLIVESTREAMCHANNELPAGE = 65;
  private static final int LAYOUT_FRAGMENTLIVESTREAMCONTROLS = 66;
  private static final int LAYOUT_FRAGMENTLIVESTREAMSETTINGSSHEET = 67;
  private static final int LAYOUT_FRAGMENTLIVETVCHANNELSELECTION = 68;
  private static final int LAYOUT_FRAGMENTLIVETVPLAYER = 69;
  private static final int LAYOUT_FRAGMENTLIVETVSTATUS = 70;
  /**
   * Id 71 follows fragment_live_tv_status (70), although the underscore-free constant name would
   * sort earlier. The resource name fragment_livestream_channels compares 'live_' against 'lives',
   * and '_' sorts before 's', which puts it after every fragment_live_ name.
   */
  private static final int LAYOUT_FRAGMENTLIVESTREAMCHANNELS = 71;
  private static final int LAYOUT_FRAGMENTMYTEAMDELEGATION = 72;
  private static final int LAYOUT_FRAGMENTMYTEAMNEXTGAMEPAGER = 73;
  private static final int LAYOUT_FRAGMENTMYTEAMTEAMSELECTION = 74;
  private static final int LAYOUT_FRAGMENTRECYCLERVIEW = 75;
  private static final int LAYOUT_FRAGMENTSOCCERGAMEDETAILOVERVIEW = 76;
  private static final int LAYOUT_FRAGMENTSOCCERGAMEDAYS = 77;
  private static final int LAYOUT_FRAGMENTSOCCERMYTEAMTABS = 78;
  private static final int LAYOUT_FRAGMENTSOCCERSCHEDULE = 79;
  private static final int LAYOUT_IAPACTIVEPLANCARD = 80;
  private static final int LAYOUT_IAPINFOSHEET = 81;
  private static final int LAYOUT_IAPINFOSHEETSCENEERROR = 82;
  private static final int LAYOUT_IAPINFOSHEETSCENEPRODUCTINFO = 83;
  private static final int LAYOUT_IAPINFOSHEETSCENESUCCESS = 84;
  private static final int LAYOUT_IAPLEGALTEXT = 85;
  private static final int LAYOUT_IAPLOGINCARD = 86;
  private static final int LAYOUT_IAPPLANADVIEW = 87;
  private static final int LAYOUT_IAPPLANCARD = 88;
  private static final int LAYOUT_IAPPLANINHOUSEAD = 89;
  private static final int LAYOUT_IAPSECTIONHEADLINE = 90;
  private static final int LAYOUT_IAPSYNCPURCHASESCARD = 91;
  private static final int LAYOUT_ITEMHEADERTEAMDETAIL = 92;
  private static final int LAYOUT_ITEMICONTEXT = 93;
  private static final int LAYOUT_ITEMLIVETICKER = 94;
  private static final int LAYOUT_ITEMMYTEAMNEXTGAMEPAGER = 95;
  private static final int LAYOUT_ITEMMYTEAMSELECTIONCOMPETITION = 96;
  private static final int LAYOUT_ITEMMYTEAMSELECTIONHEADER = 97;
  private static final int LAYOUT_ITEMMYTEAMSELECTIONTEAM = 98;
  /**
   * Ids 99 and 100, the two item_search_result_broadcast layouts, are the last below the split:
   * (99 - 1) / 50 and (100 - 1) / 50 both give 1. Their cases therefore stay in the main switch,
   * while the neighbouring search-result layouts at 101 and 102 do not.
   */
  private static final int LAYOUT_ITEMSEARCHRESULTBROADCAST = 99;
  private static final int LAYOUT_ITEMSEARCHRESULTBROADCASTLIVE = 100;
  /**
   * Id 101 is the first number routed to internalGetViewDataBinding2, since (101 - 1) / 50 = 2.
   * Inserting or removing a constant earlier in this list shifts every later id by one and can
   * move a layout's case across this boundary, so the two switches must be kept consistent with
   * the numbers.
   */
  private static final int LAYOUT_ITEMSEARCHRESULTCHANNEL = 101;
  /**
   * Id 102 has both a default and an sw600dp binding class, like 101, and it is also resolved in
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMSEARCHRESULTSHOW = 102;
  private static final int LAYOUT_ITEMUSERCOMMENT = 103;
  private static final int LAYOUT_ITEMUSEROWNCOMMENT = 104;
  private static final int LAYOUT_LISTITEMBANNER = 105;
  private static final int LAYOUT_LISTITEMCHANNELICON = 106;
  private static final int LAYOUT_LIVESTREAMSETTINGSSHEETITEM = 107;
  private static final int LAYOUT_LIVETVADFREESESSIONEND = 108;
  private static final int LAYOUT_LIVETVCONSENTAGREEMENT = 109;
  /**
   * Id 110 keeps the resource-name order: live_tv_consent_agreement (109) precedes
   * livestream_channel_card because 'live_' sorts before 'lives'. The same rule places
   * fragment_livestream_channels at 71.
   */
  private static final int LAYOUT_LIVESTREAMCHANNELCARD = 110;
  private static final int LAYOUT_LIVESTREAMCHANNELSSUBSCRIPTIONADCARD = 111;
  private static final int LAYOUT_NATIVEADBANNER = 112;
  /**
   * Id 113 covers native_ad_epg in both directories. Its case in internalGetViewDataBinding2
   * builds NativeAdEpgBindingSw600dpImpl for the sw600dp tag and NativeAdEpgBindingImpl for the
   * default one.
   */
  private static final int LAYOUT_NATIVEADEPG = 113;
  private static final int LAYOUT_NATIVEADEPGDETAIL = 114;
  private static final int LAYOUT_NATIVEADEPGTIPPS = 115;
  private static final int LAYOUT_NATIVEADLIVESTREAMCHANNEL = 116;
  /**
   * Id 117 is a worked case of the routing rule: (117 - 1) / 50 = 116 / 50 = 2 in integer
   * division, so a paywall view is bound by internalGetViewDataBinding2 and not by the main
   * switch.
   */
  private static final int LAYOUT_PAYWALL = 117;
  /**
   * paywall__include_content gets 118 and paywall_continue_with_purchase gets 119. After the
   * shared 'paywall_', the first name has '_' where the second has 'c', and '_' sorts first.
   */
  private static final int LAYOUT_PAYWALLINCLUDECONTENT = 118;
  private static final int LAYOUT_PAYWALLCONTINUEWITHPURCHASE = 119;
  /**
   * with_purchase (119) precedes without_purchase (120) by the same rule: after 'with', '_' sorts
   * before 'o'.
   */
  private static final int LAYOUT_PAYWALLCONTINUEWITHOUTPURCHASE = 120;
  private static final int LAYOUT_REMINDERSETTINGSBROADCASTITEM = 121;
  private static final int LAYOUT_REMINDERSETTINGSSOCCERGAMEITEM = 122;
  private static final int LAYOUT_REMINDERSETTINGSSOCCERTEAMITEM = 123;
  private static final int LAYOUT_REMINDERSETTINGSSOCCERTOPNEWSITEM = 124;
  private static final int LAYOUT_SCROLLTOTOPPILL = 125;
  private static final int LAYOUT_SEARCHRESULTS = 126;
  private static final int LAYOUT_SOCCERCHECKINCARD = 127;
  private static final int LAYOUT_SOCCERCHECKINSCENERESULT = 128;
  private static final int LAYOUT_SOCCERCHECKINSCENEVOTING = 129;
  private static final int LAYOUT_SOCCERCOMPETITIONFILTERITEM = 130;
  private static final int LAYOUT_SOCCERCOMPETITIONGROUPHEADER = 131;
  private static final int LAYOUT_SOCCERCOMPETITIONHEADER = 132;
  private static final int LAYOUT_SOCCERCOMPETITIONITEM = 133;
  private static final int LAYOUT_SOCCERCOMPETITIONTABLEHEADER = 134;
  private static final int LAYOUT_SOCCERCOMPETITIONTABLEITEM = 135;
  private static final int LAYOUT_SOCCERDATETITLE = 136;
  private static final int LAYOUT_SOCCERGAMEEVENTITEM = 137;
  private static final int LAYOUT_SOCCERGAMEHIGHLIGHTSHEADER = 138;
  private static final int LAYOUT_SOCCERGAMEITEM = 139;
  private static final int LAYOUT_SOCCERGAMELINEUPITEM = 140;
  private static final int LAYOUT_SOCCERGAMELINEUPPOSITIONHEADER = 141;
  private static final int LAYOUT_SOCCERGAMEPENALTYITEM = 142;
  private static final int LAYOUT_SOCCERGAMEDAYHEADER = 143;
  private static final int LAYOUT_SOCCERHIGHLIGHTSCARD = 144;
  private static final int LAYOUT_SOCCERLINEUPCARD = 145;
  private static final int LAYOUT_SOCCERLIVETVLINK = 146;
  private static final int LAYOUT_SOCCERLIVETVOVERLAYLINK = 147;
  private static final int LAYOUT_SOCCERNEWSCARDARTICLE = 148;
  private static final int LAYOUT_SOCCERNEWSCARDVIDEO = 149;
  /**
   * Id 150 is the last one handled by internalGetViewDataBinding2, since (150 - 1) / 50 = 2 while
   * (151 - 1) / 50 = 3.
   */
  private static final int LAYOUT_SOCCERNEWSVIDEOITEM = 150;
  /**
   * Ids 151 through 159 give (id - 1) / 50 = 3, so they go back to the main switch in
   * getDataBinder. Their cases are listed there directly after id 100.
   */
  private static final int LAYOUT_SOCCERPREGAMEREPORT = 151;
  private static final int LAYOUT_SOCCERTABLELINK = 152;
  private static final int LAYOUT_SOCCERTEAMPUSHITEM = 153;
  private static final int LAYOUT_SOCCERTEAMSCORE = 154;
  private static final int LAYOUT_SOCCERTVSTREAMITEM = 155;
  private static final int LAYOUT_SUPPORTFORM = 156;
  private static final int LAYOUT_TESTMODEINHOUSEAD = 157;
  private static final int LAYOUT_TVCHANNELBROADCASTLINK = 158;
  /**
   * 159 is the highest id and also the number of entries put into INTERNAL_LAYOUT_ID_LOOKUP, which
   * is why that table is created with capacity 159.
   */
  private static final int LAYOUT_USERCOMMENTCREATION = 159;

  /**
   * Keys are R.layout resource ids and values are the local ids above. The resource ids are large
   * and not contiguous, so a sparse map turns them into the dense 1..159 range the switch
   * statements are keyed on. Reading an absent key yields 0. Both getDataBinder overloads read
   * this table on every call.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(159);

  static {
    // Runs once when the class is initialized, before any method can read the table. Each put maps
    // an R.layout id to a local id. The resource ids are assigned outside this code, so the
    // insertion order here has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_start, LAYOUT_ACTIVITYAPPSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_start__scene_loading, LAYOUT_ACTIVITYAPPSTARTSCENELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_start__scene_paywall, LAYOUT_ACTIVITYAPPSTARTSCENEPAYWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_epg_settings, LAYOUT_ACTIVITYEPGSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_epg_sub_page_header, LAYOUT_ACTIVITYEPGSUBPAGEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_epg_sub_page_title, LAYOUT_ACTIVITYEPGSUBPAGETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fixed_header, LAYOUT_ACTIVITYFIXEDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_iap_consumable, LAYOUT_ACTIVITYIAPCONSUMABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_tv_player, LAYOUT_ACTIVITYLIVETVPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_myteam_selection_standalone, LAYOUT_ACTIVITYMYTEAMSELECTIONSTANDALONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_detail, LAYOUT_ACTIVITYNEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_detail_header, LAYOUT_ACTIVITYNEWSDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_video, LAYOUT_ACTIVITYNEWSVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recycler_view, LAYOUT_ACTIVITYRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recycler_view_full_navigation, LAYOUT_ACTIVITYRECYCLERVIEWFULLNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reminder_settings, LAYOUT_ACTIVITYREMINDERSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_soccer_competition_selection_view, LAYOUT_ACTIVITYSOCCERCOMPETITIONSELECTIONVIEW);
    // ad_placeholder gets a single entry even though two layout directories define it. Both
    // variants share one R.layout id, so one local id (19) reaches both, and the view tag then
    // picks the binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_placeholder, LAYOUT_ADPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agreement_dialog, LAYOUT_AGREEMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agreement_dialog_item, LAYOUT_AGREEMENTDIALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_form, LAYOUT_AUTHFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.broadcast_image_card, LAYOUT_BROADCASTIMAGECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_image_title_meta, LAYOUT_CARDIMAGETITLEMETA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_native_ad, LAYOUT_CARDNATIVEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cast_controller, LAYOUT_CASTCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cast_controller_item, LAYOUT_CASTCONTROLLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cast_mini_controller, LAYOUT_CASTMINICONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cast_mini_controller_idle, LAYOUT_CASTMINICONTROLLERIDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cast_mini_controller_playing, LAYOUT_CASTMINICONTROLLERPLAYING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.competition_header_icon, LAYOUT_COMPETITIONHEADERICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epg_actor_item, LAYOUT_EPGACTORITEM);
    // epg_broadcast_item also stands for two binding classes behind one resource id. The same
    // holds for every layout that has an sw600dp key in sKeys.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epg_broadcast_item, LAYOUT_EPGBROADCASTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epg_channel_detail, LAYOUT_EPGCHANNELDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epg_channel_detail_header, LAYOUT_EPGCHANNELDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epg_channel_detail_item, LAYOUT_EPGCHANNELDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epg_channel_list_item, LAYOUT_EPGCHANNELLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epg_detail_item_action_buttons, LAYOUT_EPGDETAILITEMACTIONBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epg_detail_item_broadcasts_scroller, LAYOUT_EPGDETAILITEMBROADCASTSSCROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epg_detail_item_channel_link, LAYOUT_EPGDETAILITEMCHANNELLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epg_detail_item_description, LAYOUT_EPGDETAILITEMDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epg_detail_item_links, LAYOUT_EPGDETAILITEMLINKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epg_detail_item_meta_info, LAYOUT_EPGDETAILITEMMETAINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epg_detail_item_mobile_ad, LAYOUT_EPGDETAILITEMMOBILEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epg_detail_item_persons, LAYOUT_EPGDETAILITEMPERSONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epg_detail_item_progress, LAYOUT_EPGDETAILITEMPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epg_detail_item_soccer_games, LAYOUT_EPGDETAILITEMSOCCERGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epg_detail_item_title, LAYOUT_EPGDETAILITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epg_detail_item_trivia, LAYOUT_EPGDETAILITEMTRIVIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epg_detail_show_link, LAYOUT_EPGDETAILSHOWLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epg_detail_trivia_item, LAYOUT_EPGDETAILTRIVIAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epg_hero_card, LAYOUT_EPGHEROCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epg_highlights_iap_ad_card, LAYOUT_EPGHIGHLIGHTSIAPADCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epg_highlights_switch, LAYOUT_EPGHIGHLIGHTSSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epg_in_house_ad_view, LAYOUT_EPGINHOUSEADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epg_settings_channel_item, LAYOUT_EPGSETTINGSCHANNELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epg_time_picker, LAYOUT_EPGTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epg_time_picker_day, LAYOUT_EPGTIMEPICKERDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epg_tipps_card, LAYOUT_EPGTIPPSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epg_tipps_in_house_ad_card, LAYOUT_EPGTIPPSINHOUSEADCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epg_top10_card, LAYOUT_EPGTOP10CARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment_stream, LAYOUT_FRAGMENTCOMMENTSTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_epg_channel_list, LAYOUT_FRAGMENTEPGCHANNELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_epg_list, LAYOUT_FRAGMENTEPGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_stream_channel_page, LAYOUT_FRAGMENTLIVESTREAMCHANNELPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_stream_controls, LAYOUT_FRAGMENTLIVESTREAMCONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_stream_settings_sheet, LAYOUT_FRAGMENTLIVESTREAMSETTINGSSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_tv_channel_selection, LAYOUT_FRAGMENTLIVETVCHANNELSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_tv_player, LAYOUT_FRAGMENTLIVETVPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_tv_status, LAYOUT_FRAGMENTLIVETVSTATUS);
    // The livestream fragment is registered under id 71, which is out of order among the constant
    // names but in order among the resource names. Only the key-value pair matters to the lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_livestream_channels, LAYOUT_FRAGMENTLIVESTREAMCHANNELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_myteam_delegation, LAYOUT_FRAGMENTMYTEAMDELEGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_myteam_next_game_pager, LAYOUT_FRAGMENTMYTEAMNEXTGAMEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_myteam_team_selection, LAYOUT_FRAGMENTMYTEAMTEAMSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recycler_view, LAYOUT_FRAGMENTRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_soccer_game_detail_overview, LAYOUT_FRAGMENTSOCCERGAMEDETAILOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_soccer_gamedays, LAYOUT_FRAGMENTSOCCERGAMEDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_soccer_myteam_tabs, LAYOUT_FRAGMENTSOCCERMYTEAMTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_soccer_schedule, LAYOUT_FRAGMENTSOCCERSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iap_active_plan_card, LAYOUT_IAPACTIVEPLANCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iap_info_sheet, LAYOUT_IAPINFOSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iap_info_sheet__scene_error, LAYOUT_IAPINFOSHEETSCENEERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iap_info_sheet__scene_product_info, LAYOUT_IAPINFOSHEETSCENEPRODUCTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iap_info_sheet__scene_success, LAYOUT_IAPINFOSHEETSCENESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iap_legal_text, LAYOUT_IAPLEGALTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iap_login_card, LAYOUT_IAPLOGINCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iap_plan_ad_view, LAYOUT_IAPPLANADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iap_plan_card, LAYOUT_IAPPLANCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iap_plan_in_house_ad, LAYOUT_IAPPLANINHOUSEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iap_section_headline, LAYOUT_IAPSECTIONHEADLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iap_sync_purchases_card, LAYOUT_IAPSYNCPURCHASESCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_team_detail, LAYOUT_ITEMHEADERTEAMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_icon_text, LAYOUT_ITEMICONTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_ticker, LAYOUT_ITEMLIVETICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_myteam_next_game_pager, LAYOUT_ITEMMYTEAMNEXTGAMEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_myteam_selection_competition, LAYOUT_ITEMMYTEAMSELECTIONCOMPETITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_myteam_selection_header, LAYOUT_ITEMMYTEAMSELECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_myteam_selection_team, LAYOUT_ITEMMYTEAMSELECTIONTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result_broadcast, LAYOUT_ITEMSEARCHRESULTBROADCAST);
    // item_search_result_broadcast_live maps to 100 and the next entry,
    // item_search_result_channel, to 101. This pair straddles the boundary between the main switch
    // and internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result_broadcast_live, LAYOUT_ITEMSEARCHRESULTBROADCASTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result_channel, LAYOUT_ITEMSEARCHRESULTCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result_show, LAYOUT_ITEMSEARCHRESULTSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_comment, LAYOUT_ITEMUSERCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_own_comment, LAYOUT_ITEMUSEROWNCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_banner, LAYOUT_LISTITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_channel_icon, LAYOUT_LISTITEMCHANNELICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_stream_settings_sheet_item, LAYOUT_LIVESTREAMSETTINGSSHEETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_tv_ad_free_session_end, LAYOUT_LIVETVADFREESESSIONEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_tv_consent_agreement, LAYOUT_LIVETVCONSENTAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.livestream_channel_card, LAYOUT_LIVESTREAMCHANNELCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.livestream_channels_subscription_ad_card, LAYOUT_LIVESTREAMCHANNELSSUBSCRIPTIONADCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.native_ad_banner, LAYOUT_NATIVEADBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.native_ad_epg, LAYOUT_NATIVEADEPG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.native_ad_epg_detail, LAYOUT_NATIVEADEPGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.native_ad_epg_tipps, LAYOUT_NATIVEADEPGTIPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.native_ad_livestream_channel, LAYOUT_NATIVEADLIVESTREAMCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paywall, LAYOUT_PAYWALL);
    // The double underscore in paywall__include_content appears in the R field here and in its tag
    // literals. The tag checks use equals on the whole string, so a single-underscore tag would
    // not match this layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paywall__include_content, LAYOUT_PAYWALLINCLUDECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paywall_continue_with_purchase, LAYOUT_PAYWALLCONTINUEWITHPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paywall_continue_without_purchase, LAYOUT_PAYWALLCONTINUEWITHOUTPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reminder_settings_broadcast_item, LAYOUT_REMINDERSETTINGSBROADCASTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reminder_settings_soccer_game_item, LAYOUT_REMINDERSETTINGSSOCCERGAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reminder_settings_soccer_team_item, LAYOUT_REMINDERSETTINGSSOCCERTEAMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reminder_settings_soccer_top_news_item, LAYOUT_REMINDERSETTINGSSOCCERTOPNEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scroll_to_top_pill, LAYOUT_SCROLLTOTOPPILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_results, LAYOUT_SEARCHRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soccer_checkin_card, LAYOUT_SOCCERCHECKINCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soccer_checkin_scene_result, LAYOUT_SOCCERCHECKINSCENERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soccer_checkin_scene_voting, LAYOUT_SOCCERCHECKINSCENEVOTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soccer_competition_filter_item, LAYOUT_SOCCERCOMPETITIONFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soccer_competition_group_header, LAYOUT_SOCCERCOMPETITIONGROUPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soccer_competition_header, LAYOUT_SOCCERCOMPETITIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soccer_competition_item, LAYOUT_SOCCERCOMPETITIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soccer_competition_table_header, LAYOUT_SOCCERCOMPETITIONTABLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soccer_competition_table_item, LAYOUT_SOCCERCOMPETITIONTABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soccer_date_title, LAYOUT_SOCCERDATETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soccer_game_event_item, LAYOUT_SOCCERGAMEEVENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soccer_game_highlights_header, LAYOUT_SOCCERGAMEHIGHLIGHTSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soccer_game_item, LAYOUT_SOCCERGAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soccer_game_lineup_item, LAYOUT_SOCCERGAMELINEUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soccer_game_lineup_position_header, LAYOUT_SOCCERGAMELINEUPPOSITIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soccer_game_penalty_item, LAYOUT_SOCCERGAMEPENALTYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soccer_gameday_header, LAYOUT_SOCCERGAMEDAYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soccer_highlights_card, LAYOUT_SOCCERHIGHLIGHTSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soccer_lineup_card, LAYOUT_SOCCERLINEUPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soccer_livetv_link, LAYOUT_SOCCERLIVETVLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soccer_livetv_overlay_link, LAYOUT_SOCCERLIVETVOVERLAYLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soccer_news_card_article, LAYOUT_SOCCERNEWSCARDARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soccer_news_card_video, LAYOUT_SOCCERNEWSCARDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soccer_news_video_item, LAYOUT_SOCCERNEWSVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soccer_pregame_report, LAYOUT_SOCCERPREGAMEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soccer_table_link, LAYOUT_SOCCERTABLELINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soccer_team_push_item, LAYOUT_SOCCERTEAMPUSHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soccer_team_score, LAYOUT_SOCCERTEAMSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soccer_tv_stream_item, LAYOUT_SOCCERTVSTREAMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_form, LAYOUT_SUPPORTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test_mode_in_house_ad, LAYOUT_TESTMODEINHOUSEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tv_channel_broadcast_link, LAYOUT_TVCHANNELBROADCASTLINK);
    // Last of the 159 entries. After this block every layout constant has exactly one key pointing
    // at it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_comment_creation, LAYOUT_USERCOMMENTCREATION);
  }

  /**
   * Variable names are only needed for debugging output, so none are looked up.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Returns a new list holding two newly constructed mappers on every call, with the list sized
   * for exactly those two. Nothing is cached, so a caller that wants the same instances twice must
   * keep the returned list.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The first dependency is the mapper from the androidx data binding base adapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second dependency comes from a separate package. None of the tags or layout ids in this
    // class's tables belong to it.
    result.add(new de.tv.android.sso.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. The R.layout id is first narrowed to a local id,
   * and an unknown layout returns null without touching the view. For a known layout, the view
   * must be non-null and tagged, and its tag must equal one of the strings accepted for that
   * layout; otherwise an exception is thrown. The component is passed unchanged to the binding
   * constructor.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, for instance a layout id from another
    // module. So localizedLayoutId is either 0 or a value from 1 to 159.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts known to this mapper enter this block. The tag check below is skipped for all
    // others, so an untagged view of a foreign layout simply yields null.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by every comparison. That includes the comparisons in
      // internalGetViewDataBinding2, which receives the tag as a parameter instead of reading it
      // again.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported as a RuntimeException before any case is chosen. Because of
        // this, the IllegalArgumentException messages below never show 'Received: null' when
        // reached through this method.
        throw new RuntimeException("view must have a tag");
      }
      // ids 101..150 are handled in a separate method
      if ((localizedLayoutId - 1) / 50 == 2) {
        // Integer division gives 0 for ids 1..50, 1 for 51..100, 2 for 101..150 and 3 for
        // 151..159. For example, id 117 gives 116 / 50 = 2 and is sent to the second method, while
        // id 151 gives 150 / 50 = 3 and stays here. The second method receives the tag that was
        // already read and null-checked.
        return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
      }
      // Every case below either returns a new binding or throws, so none falls through into the
      // next. An id not listed in this switch drops to the final return null.
      switch(localizedLayoutId) {
        // Tags are compared by calling equals on the literal. A tag that is not a String therefore
        // never matches and leads to the exception below, not to a ClassCastException.
        case  LAYOUT_ACTIVITYAPPSTART: {
          if ("layout/activity_app_start_0".equals(tag)) {
            return new ActivityAppStartBindingImpl(view, component);
          }
          // A tag naming another layout, or a directory this layout does not have, ends here. The
          // message concatenates the tag, so a non-String tag is shown through its toString.
          throw new IllegalArgumentException("The tag for activity_app_start is invalid. Received: " + tag);
        }
        // The two app-start scene layouts (ids 2 and 3) accept one default-directory tag each. Any
        // other string, including the plain activity_app_start tag, is rejected by these cases.
        case  LAYOUT_ACTIVITYAPPSTARTSCENELOADING: {
          if ("layout/activity_app_start__scene_loading_0".equals(tag)) {
            return new ActivityAppStartSceneLoadingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_app_start__scene_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPSTARTSCENEPAYWALL: {
          if ("layout/activity_app_start__scene_paywall_0".equals(tag)) {
            return new ActivityAppStartScenePaywallBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_app_start__scene_paywall is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTH: {
          if ("layout/activity_auth_0".equals(tag)) {
            return new ActivityAuthBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEPGSETTINGS: {
          if ("layout/activity_epg_settings_0".equals(tag)) {
            return new ActivityEpgSettingsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_epg_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEPGSUBPAGEHEADER: {
          if ("layout/activity_epg_sub_page_header_0".equals(tag)) {
            return new ActivityEpgSubPageHeaderBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_epg_sub_page_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEPGSUBPAGETITLE: {
          if ("layout/activity_epg_sub_page_title_0".equals(tag)) {
            return new ActivityEpgSubPageTitleBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_epg_sub_page_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFIXEDHEADER: {
          if ("layout/activity_fixed_header_0".equals(tag)) {
            return new ActivityFixedHeaderBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_fixed_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIAPCONSUMABLE: {
          if ("layout/activity_iap_consumable_0".equals(tag)) {
            return new ActivityIapConsumableBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_iap_consumable is invalid. Received: " + tag);
        }
        // activity_live_tv_player (10) and fragment_live_tv_player (69) are distinct resources
        // with distinct ids and binding classes. Their tags differ in the name, so neither case
        // accepts the other's view.
        case  LAYOUT_ACTIVITYLIVETVPLAYER: {
          if ("layout/activity_live_tv_player_0".equals(tag)) {
            return new ActivityLiveTvPlayerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_live_tv_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYTEAMSELECTIONSTANDALONE: {
          if ("layout/activity_myteam_selection_standalone_0".equals(tag)) {
            return new ActivityMyteamSelectionStandaloneBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_myteam_selection_standalone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSDETAIL: {
          if ("layout/activity_news_detail_0".equals(tag)) {
            return new ActivityNewsDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_news_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSDETAILHEADER: {
          if ("layout/activity_news_detail_header_0".equals(tag)) {
            return new ActivityNewsDetailHeaderBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_news_detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSVIDEO: {
          if ("layout/activity_news_video_0".equals(tag)) {
            return new ActivityNewsVideoBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_news_video is invalid. Received: " + tag);
        }
        // activity_recycler_view (15) and activity_recycler_view_full_navigation (16) are separate
        // layouts. Because equals compares the whole tag, the shorter tag cannot satisfy the
        // longer layout's case, or the reverse.
        case  LAYOUT_ACTIVITYRECYCLERVIEW: {
          if ("layout/activity_recycler_view_0".equals(tag)) {
            return new ActivityRecyclerViewBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECYCLERVIEWFULLNAVIGATION: {
          if ("layout/activity_recycler_view_full_navigation_0".equals(tag)) {
            return new ActivityRecyclerViewFullNavigationBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_recycler_view_full_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMINDERSETTINGS: {
          if ("layout/activity_reminder_settings_0".equals(tag)) {
            return new ActivityReminderSettingsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_reminder_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOCCERCOMPETITIONSELECTIONVIEW: {
          if ("layout/activity_soccer_competition_selection_view_0".equals(tag)) {
            return new ActivitySoccerCompetitionSelectionViewBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_soccer_competition_selection_view is invalid. Received: " + tag);
        }
        // ad_placeholder is the first case with two accepted tags. The sw600dp tag yields
        // AdPlaceholderBindingSw600dpImpl and the default tag yields AdPlaceholderBindingImpl. The
        // sw600dp string is tested first, but since the two strings differ, at most one test can
        // succeed.
        case  LAYOUT_ADPLACEHOLDER: {
          if ("layout-sw600dp/ad_placeholder_0".equals(tag)) {
            return new AdPlaceholderBindingSw600dpImpl(view, component);
          }
          if ("layout/ad_placeholder_0".equals(tag)) {
            return new AdPlaceholderBindingImpl(view, component);
          }
          // Reached only when the tag equals neither accepted string, for example
          // 'layout-land/ad_placeholder_0', which has no binding class here.
          throw new IllegalArgumentException("The tag for ad_placeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_AGREEMENTDIALOG: {
          if ("layout/agreement_dialog_0".equals(tag)) {
            return new AgreementDialogBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for agreement_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_AGREEMENTDIALOGITEM: {
          if ("layout/agreement_dialog_item_0".equals(tag)) {
            return new AgreementDialogItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for agreement_dialog_item is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHFORM: {
          if ("layout/auth_form_0".equals(tag)) {
            return new AuthFormBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for auth_form is invalid. Received: " + tag);
        }
        case  LAYOUT_BROADCASTIMAGECARD: {
          if ("layout/broadcast_image_card_0".equals(tag)) {
            return new BroadcastImageCardBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for broadcast_image_card is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDIMAGETITLEMETA: {
          if ("layout/card_image_title_meta_0".equals(tag)) {
            return new CardImageTitleMetaBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for card_image_title_meta is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDNATIVEAD: {
          if ("layout/card_native_ad_0".equals(tag)) {
            return new CardNativeAdBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for card_native_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_CASTCONTROLLER: {
          if ("layout/cast_controller_0".equals(tag)) {
            return new CastControllerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for cast_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_CASTCONTROLLERITEM: {
          if ("layout/cast_controller_item_0".equals(tag)) {
            return new CastControllerItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for cast_controller_item is invalid. Received: " + tag);
        }
        // cast_mini_controller (28) and its idle and playing forms (29, 30) are three separate
        // layouts, each with its own case and binding class. The suffix is part of the resource
        // name, not a directory qualifier, so unlike the sw600dp pairs these are told apart by
        // local id before the tag is looked at.
        case  LAYOUT_CASTMINICONTROLLER: {
          if ("layout/cast_mini_controller_0".equals(tag)) {
            return new CastMiniControllerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for cast_mini_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_CASTMINICONTROLLERIDLE: {
          if ("layout/cast_mini_controller_idle_0".equals(tag)) {
            return new CastMiniControllerIdleBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for cast_mini_controller_idle is invalid. Received: " + tag);
        }
        case  LAYOUT_CASTMINICONTROLLERPLAYING: {
          if ("layout/cast_mini_controller_playing_0".equals(tag)) {
            return new CastMiniControllerPlayingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for cast_mini_controller_playing is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPETITIONHEADERICON: {
          if ("layout/competition_header_icon_0".equals(tag)) {
            return new CompetitionHeaderIconBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for competition_header_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_EPGACTORITEM: {
          if ("layout/epg_actor_item_0".equals(tag)) {
            return new EpgActorItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for epg_actor_item is invalid. Received: " + tag);
        }
        // Here the default tag is tested before the sw600dp one, the reverse of ad_placeholder.
        // The order is irrelevant because the strings are distinct.
        case  LAYOUT_EPGBROADCASTITEM: {
          if ("layout/epg_broadcast_item_0".equals(tag)) {
            return new EpgBroadcastItemBindingImpl(view, component);
          }
          if ("layout-sw600dp/epg_broadcast_item_0".equals(tag)) {
            return new EpgBroadcastItemBindingSw600dpImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for epg_broadcast_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EPGCHANNELDETAIL: {
          if ("layout/epg_channel_detail_0".equals(tag)) {
            return new EpgChannelDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for epg_channel_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_EPGCHANNELDETAILHEADER: {
          if ("layout/epg_channel_detail_header_0".equals(tag)) {
            return new EpgChannelDetailHeaderBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for epg_channel_detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_EPGCHANNELDETAILITEM: {
          if ("layout/epg_channel_detail_item_0".equals(tag)) {
            return new EpgChannelDetailItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for epg_channel_detail_item is invalid. Received: " + tag);
        }
        // epg_channel_list_item (37) accepts both directories. Both tags are also keys in sKeys,
        // so getLayoutId maps either one back to the same R.layout id this case was reached with.
        case  LAYOUT_EPGCHANNELLISTITEM: {
          if ("layout-sw600dp/epg_channel_list_item_0".equals(tag)) {
            return new EpgChannelListItemBindingSw600dpImpl(view, component);
          }
          if ("layout/epg_channel_list_item_0".equals(tag)) {
            return new EpgChannelListItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for epg_channel_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EPGDETAILITEMACTIONBUTTONS: {
          if ("layout/epg_detail_item_action_buttons_0".equals(tag)) {
            return new EpgDetailItemActionButtonsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for epg_detail_item_action_buttons is invalid. Received: " + tag);
        }
        case  LAYOUT_EPGDETAILITEMBROADCASTSSCROLLER: {
          if ("layout/epg_detail_item_broadcasts_scroller_0".equals(tag)) {
            return new EpgDetailItemBroadcastsScrollerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for epg_detail_item_broadcasts_scroller is invalid. Received: " + tag);
        }
        case  LAYOUT_EPGDETAILITEMCHANNELLINK: {
          if ("layout/epg_detail_item_channel_link_0".equals(tag)) {
            return new EpgDetailItemChannelLinkBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for epg_detail_item_channel_link is invalid. Received: " + tag);
        }
        case  LAYOUT_EPGDETAILITEMDESCRIPTION: {
          if ("layout/epg_detail_item_description_0".equals(tag)) {
            return new EpgDetailItemDescriptionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for epg_detail_item_description is invalid. Received: " + tag);
        }
        case  LAYOUT_EPGDETAILITEMLINKS: {
          if ("layout/epg_detail_item_links_0".equals(tag)) {
            return new EpgDetailItemLinksBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for epg_detail_item_links is invalid. Received: " + tag);
        }
        // For epg_detail_item_meta_info, the class built depends only on the tag:
        // EpgDetailItemMetaInfoBindingImpl for the default directory, and the Sw600dp class for
        // the other.
        case  LAYOUT_EPGDETAILITEMMETAINFO: {
          if ("layout/epg_detail_item_meta_info_0".equals(tag)) {
            return new EpgDetailItemMetaInfoBindingImpl(view, component);
          }
          if ("layout-sw600dp/epg_detail_item_meta_info_0".equals(tag)) {
            return new EpgDetailItemMetaInfoBindingSw600dpImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for epg_detail_item_meta_info is invalid. Received: " + tag);
        }
        case  LAYOUT_EPGDETAILITEMMOBILEAD: {
          if ("layout/epg_detail_item_mobile_ad_0".equals(tag)) {
            return new EpgDetailItemMobileAdBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for epg_detail_item_mobile_ad is invalid. Received: " + tag);
        }
        // epg_detail_item_persons checks the sw600dp tag first. A tag for this layout from any
        // third directory fails both tests and throws.
        case  LAYOUT_EPGDETAILITEMPERSONS: {
          if ("layout-sw600dp/epg_detail_item_persons_0".equals(tag)) {
            return new EpgDetailItemPersonsBindingSw600dpImpl(view, component);
          }
          if ("layout/epg_detail_item_persons_0".equals(tag)) {
            return new EpgDetailItemPersonsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for epg_detail_item_persons is invalid. Received: " + tag);
        }
        case  LAYOUT_EPGDETAILITEMPROGRESS: {
          if ("layout/epg_detail_item_progress_0".equals(tag)) {
            return new EpgDetailItemProgressBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for epg_detail_item_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_EPGDETAILITEMSOCCERGAMES: {
          if ("layout/epg_detail_item_soccer_games_0".equals(tag)) {
            return new EpgDetailItemSoccerGamesBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for epg_detail_item_soccer_games is invalid. Received: " + tag);
        }
        case  LAYOUT_EPGDETAILITEMTITLE: {
          if ("layout/epg_detail_item_title_0".equals(tag)) {
            return new EpgDetailItemTitleBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for epg_detail_item_title is invalid. Received: " + tag);
        }
        // epg_detail_item_trivia (49) is the last epg_detail_item layout with two binding classes.
        // The ids 50 and 51 that follow accept a single tag each.
        case  LAYOUT_EPGDETAILITEMTRIVIA: {
          if ("layout/epg_detail_item_trivia_0".equals(tag)) {
            return new EpgDetailItemTriviaBindingImpl(view, component);
          }
          if ("layout-sw600dp/epg_detail_item_trivia_0".equals(tag)) {
            return new EpgDetailItemTriviaBindingSw600dpImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for epg_detail_item_trivia is invalid. Received: " + tag);
        }
        case  LAYOUT_EPGDETAILSHOWLINK: {
          if ("layout/epg_detail_show_link_0".equals(tag)) {
            return new EpgDetailShowLinkBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for epg_detail_show_link is invalid. Received: " + tag);
        }
        case  LAYOUT_EPGDETAILTRIVIAITEM: {
          if ("layout/epg_detail_trivia_item_0".equals(tag)) {
            return new EpgDetailTriviaItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for epg_detail_trivia_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EPGHEROCARD: {
          if ("layout/epg_hero_card_0".equals(tag)) {
            return new EpgHeroCardBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for epg_hero_card is invalid. Received: " + tag);
        }
        case  LAYOUT_EPGHIGHLIGHTSIAPADCARD: {
          if ("layout/epg_highlights_iap_ad_card_0".equals(tag)) {
            return new EpgHighlightsIapAdCardBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for epg_highlights_iap_ad_card is invalid. Received: " + tag);
        }
        case  LAYOUT_EPGHIGHLIGHTSSWITCH: {
          if ("layout/epg_highlights_switch_0".equals(tag)) {
            return new EpgHighlightsSwitchBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for epg_highlights_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_EPGINHOUSEADVIEW: {
          if ("layout/epg_in_house_ad_view_0".equals(tag)) {
            return new EpgInHouseAdViewBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for epg_in_house_ad_view is invalid. Received: " + tag);
        }
        case  LAYOUT_EPGSETTINGSCHANNELITEM: {
          if ("layout/epg_settings_channel_item_0".equals(tag)) {
            return new EpgSettingsChannelItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for epg_settings_channel_item is invalid. Received: " + tag);
        }
        // epg_time_picker (57) builds one of two classes depending on the tag. The day picker at
        // 58 has its own case with only the default tag.
        case  LAYOUT_EPGTIMEPICKER: {
          if ("layout-sw600dp/epg_time_picker_0".equals(tag)) {
            return new EpgTimePickerBindingSw600dpImpl(view, component);
          }
          if ("layout/epg_time_picker_0".equals(tag)) {
            return new EpgTimePickerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for epg_time_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_EPGTIMEPICKERDAY: {
          if ("layout/epg_time_picker_day_0".equals(tag)) {
            return new EpgTimePickerDayBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for epg_time_picker_day is invalid. Received: " + tag);
        }
        case  LAYOUT_EPGTIPPSCARD: {
          if ("layout/epg_tipps_card_0".equals(tag)) {
            return new EpgTippsCardBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for epg_tipps_card is invalid. Received: " + tag);
        }
        case  LAYOUT_EPGTIPPSINHOUSEADCARD: {
          if ("layout/epg_tipps_in_house_ad_card_0".equals(tag)) {
            return new EpgTippsInHouseAdCardBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for epg_tipps_in_house_ad_card is invalid. Received: " + tag);
        }
        case  LAYOUT_EPGTOP10CARD: {
          if ("layout/epg_top10_card_0".equals(tag)) {
            return new EpgTop10CardBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for epg_top10_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMENTSTREAM: {
          if ("layout/fragment_comment_stream_0".equals(tag)) {
            return new FragmentCommentStreamBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_comment_stream is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEPGCHANNELLIST: {
          if ("layout/fragment_epg_channel_list_0".equals(tag)) {
            return new FragmentEpgChannelListBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_epg_channel_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEPGLIST: {
          if ("layout/fragment_epg_list_0".equals(tag)) {
            return new FragmentEpgListBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_epg_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVESTREAMCHANNELPAGE: {
          if ("layout/fragment_live_stream_channel_page_0".equals(tag)) {
            return new FragmentLiveStreamChannelPageBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_live_stream_channel_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVESTREAMCONTROLS: {
          if ("layout/fragment_live_stream_controls_0".equals(tag)) {
            return new FragmentLiveStreamControlsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_live_stream_controls is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVESTREAMSETTINGSSHEET: {
          if ("layout/fragment_live_stream_settings_sheet_0".equals(tag)) {
            return new FragmentLiveStreamSettingsSheetBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_live_stream_settings_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVETVCHANNELSELECTION: {
          if ("layout/fragment_live_tv_channel_selection_0".equals(tag)) {
            return new FragmentLiveTvChannelSelectionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_live_tv_channel_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVETVPLAYER: {
          if ("layout/fragment_live_tv_player_0".equals(tag)) {
            return new FragmentLiveTvPlayerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_live_tv_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVETVSTATUS: {
          if ("layout/fragment_live_tv_status_0".equals(tag)) {
            return new FragmentLiveTvStatusBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_live_tv_status is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVESTREAMCHANNELS: {
          if ("layout/fragment_livestream_channels_0".equals(tag)) {
            return new FragmentLivestreamChannelsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_livestream_channels is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYTEAMDELEGATION: {
          if ("layout/fragment_myteam_delegation_0".equals(tag)) {
            return new FragmentMyteamDelegationBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_myteam_delegation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYTEAMNEXTGAMEPAGER: {
          if ("layout/fragment_myteam_next_game_pager_0".equals(tag)) {
            return new FragmentMyteamNextGamePagerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_myteam_next_game_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYTEAMTEAMSELECTION: {
          if ("layout/fragment_myteam_team_selection_0".equals(tag)) {
            return new FragmentMyteamTeamSelectionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_myteam_team_selection is invalid. Received: " + tag);
        }
        // fragment_recycler_view (75) is distinct from activity_recycler_view (15). Each accepts
        // only its own default-directory tag and builds its own binding class.
        case  LAYOUT_FRAGMENTRECYCLERVIEW: {
          if ("layout/fragment_recycler_view_0".equals(tag)) {
            return new FragmentRecyclerViewBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOCCERGAMEDETAILOVERVIEW: {
          if ("layout/fragment_soccer_game_detail_overview_0".equals(tag)) {
            return new FragmentSoccerGameDetailOverviewBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_soccer_game_detail_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOCCERGAMEDAYS: {
          if ("layout/fragment_soccer_gamedays_0".equals(tag)) {
            return new FragmentSoccerGamedaysBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_soccer_gamedays is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOCCERMYTEAMTABS: {
          if ("layout/fragment_soccer_myteam_tabs_0".equals(tag)) {
            return new FragmentSoccerMyteamTabsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_soccer_myteam_tabs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOCCERSCHEDULE: {
          if ("layout/fragment_soccer_schedule_0".equals(tag)) {
            return new FragmentSoccerScheduleBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_soccer_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_IAPACTIVEPLANCARD: {
          if ("layout/iap_active_plan_card_0".equals(tag)) {
            return new IapActivePlanCardBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for iap_active_plan_card is invalid. Received: " + tag);
        }
        // iap_info_sheet (81) and its three scene layouts (82 to 84) each have their own local id
        // and case. A view tagged as one scene is rejected by the case of another, since each case
        // tests only its own literal.
        case  LAYOUT_IAPINFOSHEET: {
          if ("layout/iap_info_sheet_0".equals(tag)) {
            return new IapInfoSheetBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for iap_info_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_IAPINFOSHEETSCENEERROR: {
          if ("layout/iap_info_sheet__scene_error_0".equals(tag)) {
            return new IapInfoSheetSceneErrorBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for iap_info_sheet__scene_error is invalid. Received: " + tag);
        }
        case  LAYOUT_IAPINFOSHEETSCENEPRODUCTINFO: {
          if ("layout/iap_info_sheet__scene_product_info_0".equals(tag)) {
            return new IapInfoSheetSceneProductInfoBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for iap_info_sheet__scene_product_info is invalid. Received: " + tag);
        }
        case  LAYOUT_IAPINFOSHEETSCENESUCCESS: {
          if ("layout/iap_info_sheet__scene_success_0".equals(tag)) {
            return new IapInfoSheetSceneSuccessBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for iap_info_sheet__scene_success is invalid. Received: " + tag);
        }
        case  LAYOUT_IAPLEGALTEXT: {
          if ("layout/iap_legal_text_0".equals(tag)) {
            return new IapLegalTextBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for iap_legal_text is invalid. Received: " + tag);
        }
        case  LAYOUT_IAPLOGINCARD: {
          if ("layout/iap_login_card_0".equals(tag)) {
            return new IapLoginCardBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for iap_login_card is invalid. Received: " + tag);
        }
        case  LAYOUT_IAPPLANADVIEW: {
          if ("layout/iap_plan_ad_view_0".equals(tag)) {
            return new IapPlanAdViewBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for iap_plan_ad_view is invalid. Received: " + tag);
        }
        case  LAYOUT_IAPPLANCARD: {
          if ("layout/iap_plan_card_0".equals(tag)) {
            return new IapPlanCardBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for iap_plan_card is invalid. Received: " + tag);
        }
        case  LAYOUT_IAPPLANINHOUSEAD: {
          if ("layout/iap_plan_in_house_ad_0".equals(tag)) {
            return new IapPlanInHouseAdBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for iap_plan_in_house_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_IAPSECTIONHEADLINE: {
          if ("layout/iap_section_headline_0".equals(tag)) {
            return new IapSectionHeadlineBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for iap_section_headline is invalid. Received: " + tag);
        }
        case  LAYOUT_IAPSYNCPURCHASESCARD: {
          if ("layout/iap_sync_purchases_card_0".equals(tag)) {
            return new IapSyncPurchasesCardBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for iap_sync_purchases_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADERTEAMDETAIL: {
          if ("layout/item_header_team_detail_0".equals(tag)) {
            return new ItemHeaderTeamDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_header_team_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMICONTEXT: {
          if ("layout/item_icon_text_0".equals(tag)) {
            return new ItemIconTextBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_icon_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVETICKER: {
          if ("layout/item_live_ticker_0".equals(tag)) {
            return new ItemLiveTickerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_live_ticker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYTEAMNEXTGAMEPAGER: {
          if ("layout/item_myteam_next_game_pager_0".equals(tag)) {
            return new ItemMyteamNextGamePagerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_myteam_next_game_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYTEAMSELECTIONCOMPETITION: {
          if ("layout/item_myteam_selection_competition_0".equals(tag)) {
            return new ItemMyteamSelectionCompetitionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_myteam_selection_competition is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYTEAMSELECTIONHEADER: {
          if ("layout/item_myteam_selection_header_0".equals(tag)) {
            return new ItemMyteamSelectionHeaderBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_myteam_selection_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYTEAMSELECTIONTEAM: {
          if ("layout/item_myteam_selection_team_0".equals(tag)) {
            return new ItemMyteamSelectionTeamBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_myteam_selection_team is invalid. Received: " + tag);
        }
        // Ids 99 and 100 are the last cases before the jump to 151. Their neighbours 101 and 102,
        // also search results with sw600dp variants, are looked up in internalGetViewDataBinding2.
        case  LAYOUT_ITEMSEARCHRESULTBROADCAST: {
          if ("layout-sw600dp/item_search_result_broadcast_0".equals(tag)) {
            return new ItemSearchResultBroadcastBindingSw600dpImpl(view, component);
          }
          if ("layout/item_search_result_broadcast_0".equals(tag)) {
            return new ItemSearchResultBroadcastBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_search_result_broadcast is invalid. Received: " + tag);
        }
        // Id 100 gives (100 - 1) / 50 = 1, so this case is reached from the main switch. After it,
        // the listing continues directly with id 151.
        case  LAYOUT_ITEMSEARCHRESULTBROADCASTLIVE: {
          if ("layout/item_search_result_broadcast_live_0".equals(tag)) {
            return new ItemSearchResultBroadcastLiveBindingImpl(view, component);
          }
          if ("layout-sw600dp/item_search_result_broadcast_live_0".equals(tag)) {
            return new ItemSearchResultBroadcastLiveBindingSw600dpImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_search_result_broadcast_live is invalid. Received: " + tag);
        }
        // Id 151 is the first of the numbers that (id - 1) / 50 sends back to this switch, as 150
        // / 50 = 3. Cases for 101 through 150 would never be reached here, because the branch
        // above returns before the switch runs.
        case  LAYOUT_SOCCERPREGAMEREPORT: {
          if ("layout/soccer_pregame_report_0".equals(tag)) {
            return new SoccerPregameReportBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for soccer_pregame_report is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCCERTABLELINK: {
          if ("layout/soccer_table_link_0".equals(tag)) {
            return new SoccerTableLinkBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for soccer_table_link is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCCERTEAMPUSHITEM: {
          if ("layout/soccer_team_push_item_0".equals(tag)) {
            return new SoccerTeamPushItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for soccer_team_push_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCCERTEAMSCORE: {
          if ("layout/soccer_team_score_0".equals(tag)) {
            return new SoccerTeamScoreBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for soccer_team_score is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCCERTVSTREAMITEM: {
          if ("layout/soccer_tv_stream_item_0".equals(tag)) {
            return new SoccerTvStreamItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for soccer_tv_stream_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPPORTFORM: {
          if ("layout/support_form_0".equals(tag)) {
            return new SupportFormBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for support_form is invalid. Received: " + tag);
        }
        case  LAYOUT_TESTMODEINHOUSEAD: {
          if ("layout/test_mode_in_house_ad_0".equals(tag)) {
            return new TestModeInHouseAdBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for test_mode_in_house_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_TVCHANNELBROADCASTLINK: {
          if ("layout/tv_channel_broadcast_link_0".equals(tag)) {
            return new TvChannelBroadcastLinkBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for tv_channel_broadcast_link is invalid. Received: " + tag);
        }
        // 159, the highest local id, closes the main switch. Any id appended after it would also
        // land here, since (160 - 1) / 50 is still 3.
        case  LAYOUT_USERCOMMENTCREATION: {
          if ("layout/user_comment_creation_0".equals(tag)) {
            return new UserCommentCreationBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for user_comment_creation is invalid. Received: " + tag);
        }
      }
    }
    // Reached for a layout absent from INTERNAL_LAYOUT_ID_LOOKUP, or for a local id with no case
    // in this switch. In both situations the caller gets null instead of an exception.
    return null;
  }

  /**
   * Turns a view tag back into the R.layout id it belongs to, via InnerLayoutIdLookup.sKeys. Both
   * directory variants of a layout resolve to the same id: 'layout-sw600dp/native_ad_epg_0' and
   * 'layout/native_ad_epg_0' both give R.layout.native_ad_epg. The result is the resource id, not
   * the local 1..159 number, so it is in the form getDataBinder expects as its layoutId.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. 0 is also the answer for any tag that is not
    // a key.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup triggers its static initializer. So sKeys is filled
    // on the first use of that nested class, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test. A tag missing from the map, such as one ending in
    // another suffix than '_0', returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for layouts whose inflation yields several root views. An empty array returns null at
   * once; otherwise the only check is that the first view carries a tag when the layout belongs to
   * this mapper. Every path that does not throw returns null, because nothing here constructs a
   * binding from an array.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // views must be non-null. An empty array returns null before views[0] is read.
    if(views.length == 0) {
      return null;
    }
    //Check for tag
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      // Same message as the single-view overload, so a missing tag is reported the same way
      // through either overload. Only views[0] is checked; the other roots are not inspected.
      throw new RuntimeException("view must have a tag");
    }
    // Reached for an unknown layout, and for a known layout whose first view carries a tag.
    return null;
  }

  /**
   * Second half of the dispatch, holding the cases for local ids 101 through 150. It is static and
   * takes the tag already read by getDataBinder, so it never calls view.getTag itself. A direct
   * caller must pass a local id, not an R.layout id: an id outside 101..150, such as 5, returns
   * null. A null tag matches no literal and throws the case's IllegalArgumentException with
   * 'Received: null'.
   */
  public static ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 101, the first case here: the channel search result accepts an sw600dp tag and a
      // default tag, each with its own binding class.
      case  LAYOUT_ITEMSEARCHRESULTCHANNEL: {
        if ("layout-sw600dp/item_search_result_channel_0".equals(tag)) {
          return new ItemSearchResultChannelBindingSw600dpImpl(view, component);
        }
        if ("layout/item_search_result_channel_0".equals(tag)) {
          return new ItemSearchResultChannelBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_search_result_channel is invalid. Received: " + tag);
      }
      // Id 102 tests the default tag first and the sw600dp tag second. With distinct strings, at
      // most one can match.
      case  LAYOUT_ITEMSEARCHRESULTSHOW: {
        if ("layout/item_search_result_show_0".equals(tag)) {
          return new ItemSearchResultShowBindingImpl(view, component);
        }
        if ("layout-sw600dp/item_search_result_show_0".equals(tag)) {
          return new ItemSearchResultShowBindingSw600dpImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_search_result_show is invalid. Received: " + tag);
      }
      // item_user_comment (103) and item_user_own_comment (104) are separate layouts with separate
      // ids. A tag for one is rejected by the other's case.
      case  LAYOUT_ITEMUSERCOMMENT: {
        if ("layout/item_user_comment_0".equals(tag)) {
          return new ItemUserCommentBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_user_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSEROWNCOMMENT: {
        if ("layout/item_user_own_comment_0".equals(tag)) {
          return new ItemUserOwnCommentBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_user_own_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMBANNER: {
        if ("layout/list_item_banner_0".equals(tag)) {
          return new ListItemBannerBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for list_item_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCHANNELICON: {
        if ("layout/list_item_channel_icon_0".equals(tag)) {
          return new ListItemChannelIconBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for list_item_channel_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVESTREAMSETTINGSSHEETITEM: {
        if ("layout/live_stream_settings_sheet_item_0".equals(tag)) {
          return new LiveStreamSettingsSheetItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for live_stream_settings_sheet_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVETVADFREESESSIONEND: {
        if ("layout/live_tv_ad_free_session_end_0".equals(tag)) {
          return new LiveTvAdFreeSessionEndBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for live_tv_ad_free_session_end is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVETVCONSENTAGREEMENT: {
        if ("layout/live_tv_consent_agreement_0".equals(tag)) {
          return new LiveTvConsentAgreementBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for live_tv_consent_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVESTREAMCHANNELCARD: {
        if ("layout/livestream_channel_card_0".equals(tag)) {
          return new LivestreamChannelCardBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for livestream_channel_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVESTREAMCHANNELSSUBSCRIPTIONADCARD: {
        if ("layout/livestream_channels_subscription_ad_card_0".equals(tag)) {
          return new LivestreamChannelsSubscriptionAdCardBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for livestream_channels_subscription_ad_card is invalid. Received: " + tag);
      }
      case  LAYOUT_NATIVEADBANNER: {
        if ("layout/native_ad_banner_0".equals(tag)) {
          return new NativeAdBannerBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for native_ad_banner is invalid. Received: " + tag);
      }
      // native_ad_epg (113) is one of four layouts in this method with two accepted tags, together
      // with 101, 102 and 118.
      case  LAYOUT_NATIVEADEPG: {
        if ("layout-sw600dp/native_ad_epg_0".equals(tag)) {
          return new NativeAdEpgBindingSw600dpImpl(view, component);
        }
        if ("layout/native_ad_epg_0".equals(tag)) {
          return new NativeAdEpgBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for native_ad_epg is invalid. Received: " + tag);
      }
      case  LAYOUT_NATIVEADEPGDETAIL: {
        if ("layout/native_ad_epg_detail_0".equals(tag)) {
          return new NativeAdEpgDetailBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for native_ad_epg_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_NATIVEADEPGTIPPS: {
        if ("layout/native_ad_epg_tipps_0".equals(tag)) {
          return new NativeAdEpgTippsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for native_ad_epg_tipps is invalid. Received: " + tag);
      }
      case  LAYOUT_NATIVEADLIVESTREAMCHANNEL: {
        if ("layout/native_ad_livestream_channel_0".equals(tag)) {
          return new NativeAdLivestreamChannelBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for native_ad_livestream_channel is invalid. Received: " + tag);
      }
      // Id 117: (117 - 1) / 50 = 2 is what brings paywall here. The related layouts at 118 to 120
      // are handled in the cases that follow.
      case  LAYOUT_PAYWALL: {
        if ("layout/paywall_0".equals(tag)) {
          return new PaywallBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for paywall is invalid. Received: " + tag);
      }
      // paywall__include_content (118) builds PaywallIncludeContentBindingSw600dpImpl for the
      // sw600dp tag and PaywallIncludeContentBindingImpl for the default tag. Any other tag
      // throws.
      case  LAYOUT_PAYWALLINCLUDECONTENT: {
        if ("layout-sw600dp/paywall__include_content_0".equals(tag)) {
          return new PaywallIncludeContentBindingSw600dpImpl(view, component);
        }
        if ("layout/paywall__include_content_0".equals(tag)) {
          return new PaywallIncludeContentBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for paywall__include_content is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYWALLCONTINUEWITHPURCHASE: {
        if ("layout/paywall_continue_with_purchase_0".equals(tag)) {
          return new PaywallContinueWithPurchaseBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for paywall_continue_with_purchase is invalid. Received: " + tag);
      }
      // Id 120 sorts after 119 only because, after 'with', '_' precedes 'o'. The case itself
      // accepts one default tag.
      case  LAYOUT_PAYWALLCONTINUEWITHOUTPURCHASE: {
        if ("layout/paywall_continue_without_purchase_0".equals(tag)) {
          return new PaywallContinueWithoutPurchaseBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for paywall_continue_without_purchase is invalid. Received: " + tag);
      }
      // The four reminder_settings item layouts (121 to 124) have one case each. None of them has
      // an sw600dp binding class.
      case  LAYOUT_REMINDERSETTINGSBROADCASTITEM: {
        if ("layout/reminder_settings_broadcast_item_0".equals(tag)) {
          return new ReminderSettingsBroadcastItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for reminder_settings_broadcast_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REMINDERSETTINGSSOCCERGAMEITEM: {
        if ("layout/reminder_settings_soccer_game_item_0".equals(tag)) {
          return new ReminderSettingsSoccerGameItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for reminder_settings_soccer_game_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REMINDERSETTINGSSOCCERTEAMITEM: {
        if ("layout/reminder_settings_soccer_team_item_0".equals(tag)) {
          return new ReminderSettingsSoccerTeamItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for reminder_settings_soccer_team_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REMINDERSETTINGSSOCCERTOPNEWSITEM: {
        if ("layout/reminder_settings_soccer_top_news_item_0".equals(tag)) {
          return new ReminderSettingsSoccerTopNewsItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for reminder_settings_soccer_top_news_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SCROLLTOTOPPILL: {
        if ("layout/scroll_to_top_pill_0".equals(tag)) {
          return new ScrollToTopPillBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for scroll_to_top_pill is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHRESULTS: {
        if ("layout/search_results_0".equals(tag)) {
          return new SearchResultsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for search_results is invalid. Received: " + tag);
      }
      // The soccer_checkin card and its two scene layouts (127 to 129) are separate ids. Each view
      // is checked only against its own tag.
      case  LAYOUT_SOCCERCHECKINCARD: {
        if ("layout/soccer_checkin_card_0".equals(tag)) {
          return new SoccerCheckinCardBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for soccer_checkin_card is invalid. Received: " + tag);
      }
      case  LAYOUT_SOCCERCHECKINSCENERESULT: {
        if ("layout/soccer_checkin_scene_result_0".equals(tag)) {
          return new SoccerCheckinSceneResultBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for soccer_checkin_scene_result is invalid. Received: " + tag);
      }
      case  LAYOUT_SOCCERCHECKINSCENEVOTING: {
        if ("layout/soccer_checkin_scene_voting_0".equals(tag)) {
          return new SoccerCheckinSceneVotingBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for soccer_checkin_scene_voting is invalid. Received: " + tag);
      }
      case  LAYOUT_SOCCERCOMPETITIONFILTERITEM: {
        if ("layout/soccer_competition_filter_item_0".equals(tag)) {
          return new SoccerCompetitionFilterItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for soccer_competition_filter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SOCCERCOMPETITIONGROUPHEADER: {
        if ("layout/soccer_competition_group_header_0".equals(tag)) {
          return new SoccerCompetitionGroupHeaderBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for soccer_competition_group_header is invalid. Received: " + tag);
      }
      case  LAYOUT_SOCCERCOMPETITIONHEADER: {
        if ("layout/soccer_competition_header_0".equals(tag)) {
          return new SoccerCompetitionHeaderBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for soccer_competition_header is invalid. Received: " + tag);
      }
      case  LAYOUT_SOCCERCOMPETITIONITEM: {
        if ("layout/soccer_competition_item_0".equals(tag)) {
          return new SoccerCompetitionItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for soccer_competition_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SOCCERCOMPETITIONTABLEHEADER: {
        if ("layout/soccer_competition_table_header_0".equals(tag)) {
          return new SoccerCompetitionTableHeaderBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for soccer_competition_table_header is invalid. Received: " + tag);
      }
      case  LAYOUT_SOCCERCOMPETITIONTABLEITEM: {
        if ("layout/soccer_competition_table_item_0".equals(tag)) {
          return new SoccerCompetitionTableItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for soccer_competition_table_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SOCCERDATETITLE: {
        if ("layout/soccer_date_title_0".equals(tag)) {
          return new SoccerDateTitleBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for soccer_date_title is invalid. Received: " + tag);
      }
      case  LAYOUT_SOCCERGAMEEVENTITEM: {
        if ("layout/soccer_game_event_item_0".equals(tag)) {
          return new SoccerGameEventItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for soccer_game_event_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SOCCERGAMEHIGHLIGHTSHEADER: {
        if ("layout/soccer_game_highlights_header_0".equals(tag)) {
          return new SoccerGameHighlightsHeaderBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for soccer_game_highlights_header is invalid. Received: " + tag);
      }
      case  LAYOUT_SOCCERGAMEITEM: {
        if ("layout/soccer_game_item_0".equals(tag)) {
          return new SoccerGameItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for soccer_game_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SOCCERGAMELINEUPITEM: {
        if ("layout/soccer_game_lineup_item_0".equals(tag)) {
          return new SoccerGameLineupItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for soccer_game_lineup_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SOCCERGAMELINEUPPOSITIONHEADER: {
        if ("layout/soccer_game_lineup_position_header_0".equals(tag)) {
          return new SoccerGameLineupPositionHeaderBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for soccer_game_lineup_position_header is invalid. Received: " + tag);
      }
      case  LAYOUT_SOCCERGAMEPENALTYITEM: {
        if ("layout/soccer_game_penalty_item_0".equals(tag)) {
          return new SoccerGamePenaltyItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for soccer_game_penalty_item is invalid. Received: " + tag);
      }
      // soccer_gameday_header is 143, after the soccer_game_ layouts, because the '_' in 'game_'
      // sorts before the 'd' of 'gameday'.
      case  LAYOUT_SOCCERGAMEDAYHEADER: {
        if ("layout/soccer_gameday_header_0".equals(tag)) {
          return new SoccerGamedayHeaderBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for soccer_gameday_header is invalid. Received: " + tag);
      }
      case  LAYOUT_SOCCERHIGHLIGHTSCARD: {
        if ("layout/soccer_highlights_card_0".equals(tag)) {
          return new SoccerHighlightsCardBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for soccer_highlights_card is invalid. Received: " + tag);
      }
      case  LAYOUT_SOCCERLINEUPCARD: {
        if ("layout/soccer_lineup_card_0".equals(tag)) {
          return new SoccerLineupCardBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for soccer_lineup_card is invalid. Received: " + tag);
      }
      case  LAYOUT_SOCCERLIVETVLINK: {
        if ("layout/soccer_livetv_link_0".equals(tag)) {
          return new SoccerLivetvLinkBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for soccer_livetv_link is invalid. Received: " + tag);
      }
      case  LAYOUT_SOCCERLIVETVOVERLAYLINK: {
        if ("layout/soccer_livetv_overlay_link_0".equals(tag)) {
          return new SoccerLivetvOverlayLinkBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for soccer_livetv_overlay_link is invalid. Received: " + tag);
      }
      case  LAYOUT_SOCCERNEWSCARDARTICLE: {
        if ("layout/soccer_news_card_article_0".equals(tag)) {
          return new SoccerNewsCardArticleBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for soccer_news_card_article is invalid. Received: " + tag);
      }
      case  LAYOUT_SOCCERNEWSCARDVIDEO: {
        if ("layout/soccer_news_card_video_0".equals(tag)) {
          return new SoccerNewsCardVideoBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for soccer_news_card_video is invalid. Received: " + tag);
      }
      // Id 150 is the last case here: (150 - 1) / 50 is still 2, while 151 already gives 3 and is
      // handled in getDataBinder.
      case  LAYOUT_SOCCERNEWSVIDEOITEM: {
        if ("layout/soccer_news_video_item_0".equals(tag)) {
          return new SoccerNewsVideoItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for soccer_news_video_item is invalid. Received: " + tag);
      }
    }
    // Reached when the id has no case in this method, for instance an id outside 101..150 passed
    // by a direct caller. No tag check is made for such ids.
    return null;
  }

  /**
   * Reverse map from tag string to R.layout id. It sits in its own nested class, so under the Java
   * class-initialization rules its static block runs on the first use of sKeys, not when the
   * enclosing class loads.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * 172 entries are put below: one per layout (159), plus a second tag for each of the 13
     * layouts with an sw600dp variant. The initial capacity equals that count.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(172);

    static {
      // Each key is the exact tag literal the binding cases compare against. Each value is the
      // R.layout id that getDataBinder expects as its layoutId argument.
      sKeys.put("layout/activity_app_start_0", R.layout.activity_app_start);
      sKeys.put("layout/activity_app_start__scene_loading_0", R.layout.activity_app_start__scene_loading);
      sKeys.put("layout/activity_app_start__scene_paywall_0", R.layout.activity_app_start__scene_paywall);
      sKeys.put("layout/activity_auth_0", R.layout.activity_auth);
      sKeys.put("layout/activity_epg_settings_0", R.layout.activity_epg_settings);
      sKeys.put("layout/activity_epg_sub_page_header_0", R.layout.activity_epg_sub_page_header);
      sKeys.put("layout/activity_epg_sub_page_title_0", R.layout.activity_epg_sub_page_title);
      sKeys.put("layout/activity_fixed_header_0", R.layout.activity_fixed_header);
      sKeys.put("layout/activity_iap_consumable_0", R.layout.activity_iap_consumable);
      sKeys.put("layout/activity_live_tv_player_0", R.layout.activity_live_tv_player);
      sKeys.put("layout/activity_myteam_selection_standalone_0", R.layout.activity_myteam_selection_standalone);
      sKeys.put("layout/activity_news_detail_0", R.layout.activity_news_detail);
      sKeys.put("layout/activity_news_detail_header_0", R.layout.activity_news_detail_header);
      sKeys.put("layout/activity_news_video_0", R.layout.activity_news_video);
      sKeys.put("layout/activity_recycler_view_0", R.layout.activity_recycler_view);
      sKeys.put("layout/activity_recycler_view_full_navigation_0", R.layout.activity_recycler_view_full_navigation);
      sKeys.put("layout/activity_reminder_settings_0", R.layout.activity_reminder_settings);
      sKeys.put("layout/activity_soccer_competition_selection_view_0", R.layout.activity_soccer_competition_selection_view);
      // ad_placeholder has two keys, one per directory, both mapping to the same R.layout id. The
      // sw600dp key is inserted first, which makes no difference to HashMap lookups.
      sKeys.put("layout-sw600dp/ad_placeholder_0", R.layout.ad_placeholder);
      sKeys.put("layout/ad_placeholder_0", R.layout.ad_placeholder);
      sKeys.put("layout/agreement_dialog_0", R.layout.agreement_dialog);
      sKeys.put("layout/agreement_dialog_item_0", R.layout.agreement_dialog_item);
      sKeys.put("layout/auth_form_0", R.layout.auth_form);
      sKeys.put("layout/broadcast_image_card_0", R.layout.broadcast_image_card);
      sKeys.put("layout/card_image_title_meta_0", R.layout.card_image_title_meta);
      sKeys.put("layout/card_native_ad_0", R.layout.card_native_ad);
      sKeys.put("layout/cast_controller_0", R.layout.cast_controller);
      sKeys.put("layout/cast_controller_item_0", R.layout.cast_controller_item);
      sKeys.put("layout/cast_mini_controller_0", R.layout.cast_mini_controller);
      sKeys.put("layout/cast_mini_controller_idle_0", R.layout.cast_mini_controller_idle);
      sKeys.put("layout/cast_mini_controller_playing_0", R.layout.cast_mini_controller_playing);
      sKeys.put("layout/competition_header_icon_0", R.layout.competition_header_icon);
      sKeys.put("layout/epg_actor_item_0", R.layout.epg_actor_item);
      // Two tags, one value: epg_broadcast_item resolves to a single resource id from either
      // directory, matching the single case for local id 33.
      sKeys.put("layout/epg_broadcast_item_0", R.layout.epg_broadcast_item);
      sKeys.put("layout-sw600dp/epg_broadcast_item_0", R.layout.epg_broadcast_item);
      sKeys.put("layout/epg_channel_detail_0", R.layout.epg_channel_detail);
      sKeys.put("layout/epg_channel_detail_header_0", R.layout.epg_channel_detail_header);
      sKeys.put("layout/epg_channel_detail_item_0", R.layout.epg_channel_detail_item);
      // epg_channel_list_item's two keys lead to one resource id. That id then reaches case 37,
      // where the tag picks between the two binding classes.
      sKeys.put("layout-sw600dp/epg_channel_list_item_0", R.layout.epg_channel_list_item);
      sKeys.put("layout/epg_channel_list_item_0", R.layout.epg_channel_list_item);
      sKeys.put("layout/epg_detail_item_action_buttons_0", R.layout.epg_detail_item_action_buttons);
      sKeys.put("layout/epg_detail_item_broadcasts_scroller_0", R.layout.epg_detail_item_broadcasts_scroller);
      sKeys.put("layout/epg_detail_item_channel_link_0", R.layout.epg_detail_item_channel_link);
      sKeys.put("layout/epg_detail_item_description_0", R.layout.epg_detail_item_description);
      sKeys.put("layout/epg_detail_item_links_0", R.layout.epg_detail_item_links);
      sKeys.put("layout/epg_detail_item_meta_info_0", R.layout.epg_detail_item_meta_info);
      // The sw600dp meta-info tag maps to the same id as the default one above it, so getLayoutId
      // cannot tell the variants apart; only getDataBinder's tag test does.
      sKeys.put("layout-sw600dp/epg_detail_item_meta_info_0", R.layout.epg_detail_item_meta_info);
      sKeys.put("layout/epg_detail_item_mobile_ad_0", R.layout.epg_detail_item_mobile_ad);
      // epg_detail_item_persons, like the other paired layouts, needs both tag keys here. A layout
      // listed under only one key would make getLayoutId return 0 for the other tag.
      sKeys.put("layout-sw600dp/epg_detail_item_persons_0", R.layout.epg_detail_item_persons);
      sKeys.put("layout/epg_detail_item_persons_0", R.layout.epg_detail_item_persons);
      sKeys.put("layout/epg_detail_item_progress_0", R.layout.epg_detail_item_progress);
      sKeys.put("layout/epg_detail_item_soccer_games_0", R.layout.epg_detail_item_soccer_games);
      sKeys.put("layout/epg_detail_item_title_0", R.layout.epg_detail_item_title);
      sKeys.put("layout/epg_detail_item_trivia_0", R.layout.epg_detail_item_trivia);
      // The trivia pair completes the three epg_detail_item layouts with sw600dp keys: meta_info,
      // persons and trivia.
      sKeys.put("layout-sw600dp/epg_detail_item_trivia_0", R.layout.epg_detail_item_trivia);
      sKeys.put("layout/epg_detail_show_link_0", R.layout.epg_detail_show_link);
      sKeys.put("layout/epg_detail_trivia_item_0", R.layout.epg_detail_trivia_item);
      sKeys.put("layout/epg_hero_card_0", R.layout.epg_hero_card);
      sKeys.put("layout/epg_highlights_iap_ad_card_0", R.layout.epg_highlights_iap_ad_card);
      sKeys.put("layout/epg_highlights_switch_0", R.layout.epg_highlights_switch);
      sKeys.put("layout/epg_in_house_ad_view_0", R.layout.epg_in_house_ad_view);
      sKeys.put("layout/epg_settings_channel_item_0", R.layout.epg_settings_channel_item);
      // epg_time_picker has two keys. epg_time_picker_day on the next line has one, matching its
      // single accepted tag.
      sKeys.put("layout-sw600dp/epg_time_picker_0", R.layout.epg_time_picker);
      sKeys.put("layout/epg_time_picker_0", R.layout.epg_time_picker);
      sKeys.put("layout/epg_time_picker_day_0", R.layout.epg_time_picker_day);
      sKeys.put("layout/epg_tipps_card_0", R.layout.epg_tipps_card);
      sKeys.put("layout/epg_tipps_in_house_ad_card_0", R.layout.epg_tipps_in_house_ad_card);
      sKeys.put("layout/epg_top10_card_0", R.layout.epg_top10_card);
      sKeys.put("layout/fragment_comment_stream_0", R.layout.fragment_comment_stream);
      sKeys.put("layout/fragment_epg_channel_list_0", R.layout.fragment_epg_channel_list);
      sKeys.put("layout/fragment_epg_list_0", R.layout.fragment_epg_list);
      sKeys.put("layout/fragment_live_stream_channel_page_0", R.layout.fragment_live_stream_channel_page);
      sKeys.put("layout/fragment_live_stream_controls_0", R.layout.fragment_live_stream_controls);
      sKeys.put("layout/fragment_live_stream_settings_sheet_0", R.layout.fragment_live_stream_settings_sheet);
      sKeys.put("layout/fragment_live_tv_channel_selection_0", R.layout.fragment_live_tv_channel_selection);
      sKeys.put("layout/fragment_live_tv_player_0", R.layout.fragment_live_tv_player);
      sKeys.put("layout/fragment_live_tv_status_0", R.layout.fragment_live_tv_status);
      sKeys.put("layout/fragment_livestream_channels_0", R.layout.fragment_livestream_channels);
      sKeys.put("layout/fragment_myteam_delegation_0", R.layout.fragment_myteam_delegation);
      sKeys.put("layout/fragment_myteam_next_game_pager_0", R.layout.fragment_myteam_next_game_pager);
      sKeys.put("layout/fragment_myteam_team_selection_0", R.layout.fragment_myteam_team_selection);
      sKeys.put("layout/fragment_recycler_view_0", R.layout.fragment_recycler_view);
      sKeys.put("layout/fragment_soccer_game_detail_overview_0", R.layout.fragment_soccer_game_detail_overview);
      sKeys.put("layout/fragment_soccer_gamedays_0", R.layout.fragment_soccer_gamedays);
      sKeys.put("layout/fragment_soccer_myteam_tabs_0", R.layout.fragment_soccer_myteam_tabs);
      sKeys.put("layout/fragment_soccer_schedule_0", R.layout.fragment_soccer_schedule);
      sKeys.put("layout/iap_active_plan_card_0", R.layout.iap_active_plan_card);
      sKeys.put("layout/iap_info_sheet_0", R.layout.iap_info_sheet);
      sKeys.put("layout/iap_info_sheet__scene_error_0", R.layout.iap_info_sheet__scene_error);
      sKeys.put("layout/iap_info_sheet__scene_product_info_0", R.layout.iap_info_sheet__scene_product_info);
      sKeys.put("layout/iap_info_sheet__scene_success_0", R.layout.iap_info_sheet__scene_success);
      sKeys.put("layout/iap_legal_text_0", R.layout.iap_legal_text);
      sKeys.put("layout/iap_login_card_0", R.layout.iap_login_card);
      sKeys.put("layout/iap_plan_ad_view_0", R.layout.iap_plan_ad_view);
      sKeys.put("layout/iap_plan_card_0", R.layout.iap_plan_card);
      sKeys.put("layout/iap_plan_in_house_ad_0", R.layout.iap_plan_in_house_ad);
      sKeys.put("layout/iap_section_headline_0", R.layout.iap_section_headline);
      sKeys.put("layout/iap_sync_purchases_card_0", R.layout.iap_sync_purchases_card);
      sKeys.put("layout/item_header_team_detail_0", R.layout.item_header_team_detail);
      sKeys.put("layout/item_icon_text_0", R.layout.item_icon_text);
      sKeys.put("layout/item_live_ticker_0", R.layout.item_live_ticker);
      sKeys.put("layout/item_myteam_next_game_pager_0", R.layout.item_myteam_next_game_pager);
      sKeys.put("layout/item_myteam_selection_competition_0", R.layout.item_myteam_selection_competition);
      sKeys.put("layout/item_myteam_selection_header_0", R.layout.item_myteam_selection_header);
      sKeys.put("layout/item_myteam_selection_team_0", R.layout.item_myteam_selection_team);
      // The four item_search_result layouts each contribute two keys, eight in all, while their
      // cases are split between ids 99 to 100 in the main switch and 101 to 102 in the second
      // method.
      sKeys.put("layout-sw600dp/item_search_result_broadcast_0", R.layout.item_search_result_broadcast);
      sKeys.put("layout/item_search_result_broadcast_0", R.layout.item_search_result_broadcast);
      sKeys.put("layout/item_search_result_broadcast_live_0", R.layout.item_search_result_broadcast_live);
      sKeys.put("layout-sw600dp/item_search_result_broadcast_live_0", R.layout.item_search_result_broadcast_live);
      // The channel search result is the first pair whose case lives in
      // internalGetViewDataBinding2. That has no effect here, since this map works with resource
      // ids only.
      sKeys.put("layout-sw600dp/item_search_result_channel_0", R.layout.item_search_result_channel);
      sKeys.put("layout/item_search_result_channel_0", R.layout.item_search_result_channel);
      sKeys.put("layout/item_search_result_show_0", R.layout.item_search_result_show);
      sKeys.put("layout-sw600dp/item_search_result_show_0", R.layout.item_search_result_show);
      sKeys.put("layout/item_user_comment_0", R.layout.item_user_comment);
      sKeys.put("layout/item_user_own_comment_0", R.layout.item_user_own_comment);
      sKeys.put("layout/list_item_banner_0", R.layout.list_item_banner);
      sKeys.put("layout/list_item_channel_icon_0", R.layout.list_item_channel_icon);
      sKeys.put("layout/live_stream_settings_sheet_item_0", R.layout.live_stream_settings_sheet_item);
      sKeys.put("layout/live_tv_ad_free_session_end_0", R.layout.live_tv_ad_free_session_end);
      sKeys.put("layout/live_tv_consent_agreement_0", R.layout.live_tv_consent_agreement);
      sKeys.put("layout/livestream_channel_card_0", R.layout.livestream_channel_card);
      sKeys.put("layout/livestream_channels_subscription_ad_card_0", R.layout.livestream_channels_subscription_ad_card);
      sKeys.put("layout/native_ad_banner_0", R.layout.native_ad_banner);
      // native_ad_epg's two keys map to one resource id, which INTERNAL_LAYOUT_ID_LOOKUP turns
      // into local id 113.
      sKeys.put("layout-sw600dp/native_ad_epg_0", R.layout.native_ad_epg);
      sKeys.put("layout/native_ad_epg_0", R.layout.native_ad_epg);
      sKeys.put("layout/native_ad_epg_detail_0", R.layout.native_ad_epg_detail);
      sKeys.put("layout/native_ad_epg_tipps_0", R.layout.native_ad_epg_tipps);
      sKeys.put("layout/native_ad_livestream_channel_0", R.layout.native_ad_livestream_channel);
      sKeys.put("layout/paywall_0", R.layout.paywall);
      // The double underscore must match the tag literal exactly, since HashMap.get compares keys
      // with equals.
      sKeys.put("layout-sw600dp/paywall__include_content_0", R.layout.paywall__include_content);
      sKeys.put("layout/paywall__include_content_0", R.layout.paywall__include_content);
      sKeys.put("layout/paywall_continue_with_purchase_0", R.layout.paywall_continue_with_purchase);
      sKeys.put("layout/paywall_continue_without_purchase_0", R.layout.paywall_continue_without_purchase);
      sKeys.put("layout/reminder_settings_broadcast_item_0", R.layout.reminder_settings_broadcast_item);
      sKeys.put("layout/reminder_settings_soccer_game_item_0", R.layout.reminder_settings_soccer_game_item);
      sKeys.put("layout/reminder_settings_soccer_team_item_0", R.layout.reminder_settings_soccer_team_item);
      sKeys.put("layout/reminder_settings_soccer_top_news_item_0", R.layout.reminder_settings_soccer_top_news_item);
      sKeys.put("layout/scroll_to_top_pill_0", R.layout.scroll_to_top_pill);
      sKeys.put("layout/search_results_0", R.layout.search_results);
      sKeys.put("layout/soccer_checkin_card_0", R.layout.soccer_checkin_card);
      sKeys.put("layout/soccer_checkin_scene_result_0", R.layout.soccer_checkin_scene_result);
      sKeys.put("layout/soccer_checkin_scene_voting_0", R.layout.soccer_checkin_scene_voting);
      sKeys.put("layout/soccer_competition_filter_item_0", R.layout.soccer_competition_filter_item);
      sKeys.put("layout/soccer_competition_group_header_0", R.layout.soccer_competition_group_header);
      sKeys.put("layout/soccer_competition_header_0", R.layout.soccer_competition_header);
      sKeys.put("layout/soccer_competition_item_0", R.layout.soccer_competition_item);
      sKeys.put("layout/soccer_competition_table_header_0", R.layout.soccer_competition_table_header);
      sKeys.put("layout/soccer_competition_table_item_0", R.layout.soccer_competition_table_item);
      sKeys.put("layout/soccer_date_title_0", R.layout.soccer_date_title);
      sKeys.put("layout/soccer_game_event_item_0", R.layout.soccer_game_event_item);
      sKeys.put("layout/soccer_game_highlights_header_0", R.layout.soccer_game_highlights_header);
      sKeys.put("layout/soccer_game_item_0", R.layout.soccer_game_item);
      sKeys.put("layout/soccer_game_lineup_item_0", R.layout.soccer_game_lineup_item);
      sKeys.put("layout/soccer_game_lineup_position_header_0", R.layout.soccer_game_lineup_position_header);
      sKeys.put("layout/soccer_game_penalty_item_0", R.layout.soccer_game_penalty_item);
      sKeys.put("layout/soccer_gameday_header_0", R.layout.soccer_gameday_header);
      sKeys.put("layout/soccer_highlights_card_0", R.layout.soccer_highlights_card);
      sKeys.put("layout/soccer_lineup_card_0", R.layout.soccer_lineup_card);
      sKeys.put("layout/soccer_livetv_link_0", R.layout.soccer_livetv_link);
      sKeys.put("layout/soccer_livetv_overlay_link_0", R.layout.soccer_livetv_overlay_link);
      sKeys.put("layout/soccer_news_card_article_0", R.layout.soccer_news_card_article);
      sKeys.put("layout/soccer_news_card_video_0", R.layout.soccer_news_card_video);
      sKeys.put("layout/soccer_news_video_item_0", R.layout.soccer_news_video_item);
      sKeys.put("layout/soccer_pregame_report_0", R.layout.soccer_pregame_report);
      sKeys.put("layout/soccer_table_link_0", R.layout.soccer_table_link);
      sKeys.put("layout/soccer_team_push_item_0", R.layout.soccer_team_push_item);
      sKeys.put("layout/soccer_team_score_0", R.layout.soccer_team_score);
      sKeys.put("layout/soccer_tv_stream_item_0", R.layout.soccer_tv_stream_item);
      sKeys.put("layout/support_form_0", R.layout.support_form);
      sKeys.put("layout/test_mode_in_house_ad_0", R.layout.test_mode_in_house_ad);
      sKeys.put("layout/tv_channel_broadcast_link_0", R.layout.tv_channel_broadcast_link);
      // Final key, bringing the total to 172. Every tag literal tested in the binding cases has a
      // matching key here.
      sKeys.put("layout/user_comment_creation_0", R.layout.user_comment_creation);
    }
  }
}
