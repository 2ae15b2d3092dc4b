/*
 * Maps this app's layout resources to the binding classes that wrap their inflated views, for use
 * by the androidx data binding runtime. A static table turns each R.layout id into a dense
 * internal id from 1 to 138. getDataBinder checks the root view's tag, splits the internal ids
 * into runs of fifty and hands off to one of three switch methods, which test the exact tag string
 * and construct the binding. Two nested lookup classes answer the reverse questions: tag string to
 * layout id, and binding-resource index to property name. collectDependencies names the library
 * mappers that are consulted alongside this one.
 */
package com.jaltevia.jaltevia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.OrderDetailBinding;
import app.databinding.AuthorBinding2;
import app.databinding.ActivityAuthorWebBinding;
import app.databinding.FragmentCheckBinding;
import app.databinding.ActivityCommentBinding;
import app.databinding.ActivityCommentItemBinding;
import app.databinding.RatingEditBinding;
import app.databinding.ContainerBinding2;
import app.databinding.ActivityFreeLimitBinding;
import app.databinding.TabContainerBinding;
import app.databinding.ActivityHelpAndFeedbackBinding;
import app.databinding.RefreshListBinding;
import app.databinding.ActivityLaunchBinding;
import app.databinding.BookDetailBinding;
import app.databinding.ActivityMainBinding;
import app.databinding.ActivityMyCommentBinding;
import app.databinding.ActivityNovelDetailBinding;
import app.databinding.ActivityPhoneBinding;
import app.databinding.ActivityRankBinding;
import app.databinding.ActivityReBoBinding;
import app.databinding.ActivityReJuBinding;
import app.databinding.ReadPageBinding;
import app.databinding.ActivityReadEndBinding;
import app.databinding.ActivityReadHistoryBinding;
import app.databinding.ActivityRechargeBinding;
import app.databinding.ActivityRefundBinding;
import app.databinding.MineContentBinding;
import app.databinding.ActivityRefundRecordBinding;
import app.databinding.ReportPageBindingImpl;
import app.databinding.ActivityScoreBinding;
import app.databinding.SearchPageBinding;
import app.databinding.ActivitySettingBinding;
import app.databinding.ContentDetailBinding;
import app.databinding.ActivityVideoPlayerBinding;
import app.databinding.ReadingDetailBinding;
import app.databinding.ActivityVideoSearchBinding;
import app.databinding.VipPayBindingImpl;
import app.databinding.VipOpenRecordBinding2;
import app.databinding.ActivityWatchHistoryBinding2;
import app.databinding.ActivityWebBinding;
import app.databinding.ActivityZaiZhuiBinding2;
import app.databinding.ActivityZhuanzhangBinding;
import app.databinding.ActivityZhuanzhangDetailBinding;
import app.databinding.ActivityZhuanzhangRecordBinding;
import app.databinding.TabPagerBinding;
import app.databinding.FragmentBookAutoPayBinding;
import app.databinding.ChannelHomeBinding;
import app.databinding.FragmentCategoryBinding;
import app.databinding.ChapterListBindingImpl;
import app.databinding.FragmentConsumeListBinding;
import app.databinding.FragmentDetailChapterBinding;
import app.databinding.FragmentFrequencyDivisionBinding;
import app.databinding.FragmentHomeRankListBinding;
import app.databinding.ScrollContentBinding;
import app.databinding.FragmentPowerfulListBinding;
import app.databinding.FragmentPowerfulSeriesBinding;
import app.databinding.FragmentRankListBinding;
import app.databinding.FragmentReadChapterBinding;
import app.databinding.FragmentRechargeListBinding;
import app.databinding.BannerListBinding;
import app.databinding.FragmentRewardListBinding;
import app.databinding.FragmentSendCommentBinding;
import app.databinding.FragmentShelfBook2Binding;
import app.databinding.FragmentShelfVideoBinding;
import app.databinding.TabsBinding;
import app.databinding.FragmentVideoAutoPayBinding;
import app.databinding.FragmentVideoConsumeListBinding;
import app.databinding.FragmentVideoFreDivBinding;
import app.databinding.FragmentVideoGuangChangBinding;
import app.databinding.RecyclerListBinding;
import app.databinding.RankListHeaderBinding;
import app.databinding.FrameListBindingImpl;
import app.databinding.TabPagerBinding2;
import app.databinding.ItemAuthorBookListBinding;
import app.databinding.NovelItemBinding;
import app.databinding.ItemBatchDownloadBinding;
import app.databinding.ItemBatchPayBinding;
import app.databinding.ItemBookmarkBinding;
import app.databinding.ItemBookshelfBannerBinding;
import app.databinding.ItemBookshelfEditBinding;
import app.databinding.ItemBookshelfHistory2Binding;
import app.databinding.ItemBookshelfLinear2Binding;
import app.databinding.ItemCategoryPageBinding;
import app.databinding.ItemCategoryTypeBinding;
import app.databinding.ItemChapterBinding;
import app.databinding.ItemCommentBinding;
import app.databinding.ItemCommentItemBinding;
import app.databinding.CommentItemBinding2;
import app.databinding.ItemCommodityBinding;
import app.databinding.ConsumeRecordBinding;
import app.databinding.ItemDetailLikeBinding;
import app.databinding.BookItemBinding;
import app.databinding.ItemDownloadChapterBinding;
import app.databinding.SimpleTextBinding2;
import app.databinding.NovelCardBinding;
import app.databinding.ItemFreeLimitHengBinding;
import app.databinding.ItemFreeLimitListBinding;
import app.databinding.BannerBindingImpl;
import app.databinding.BlankLinearBinding;
import app.databinding.ItemHomeForYourListBinding;
import app.databinding.MustReadBlockBinding;
import app.databinding.ItemHomeMustReadOtherBinding;
import app.databinding.ItemHomeRankBinding;
import app.databinding.ItemHomeRankPageBinding;
import app.databinding.ItemHotSearchBinding;
import app.databinding.ItemJingxuanBinding;
import app.databinding.ItemLayoutTabBinding;
import app.databinding.ItemLoadMoreBinding;
import app.databinding.ItemPowerfulListBinding;
import app.databinding.ItemRankBinding;
import app.databinding.NovelItemBinding2;
import app.databinding.ItemReadMenuBinding;
import app.databinding.PageModeItemBinding;
import app.databinding.ItemRechargeBinding;
import app.databinding.RechargeRecordItemBinding;
import app.databinding.TitleBinding;
import app.databinding.ItemShibaJinBinding;
import app.databinding.ItemTablayoutBinding;
import app.databinding.ItemTableBinding;
import app.databinding.SingleTextBindingImpl;
import app.databinding.TaskRecordBinding2;
import app.databinding.ItemTextBinding;
import app.databinding.ItemVideoAutopayListBinding;
import app.databinding.ItemVideoConsumeRecordBinding;
import app.databinding.ItemVideoHomeMustReadOtherBinding;
import app.databinding.ItemVideoshelfHistoryBinding;
import app.databinding.ItemVideoshelfLinearBinding;
import app.databinding.ItemVipOpenRecordBinding;
import app.databinding.ItemVipRightBinding;
import app.databinding.VideoItemBinding2;
import app.databinding.ItemWelfareBinding;
import app.databinding.ItemXihuangBinding;
import app.databinding.ItemZaizhuiBinding;
import app.databinding.VideoItemHomeRankPageBinding;
import app.databinding.VideoItemHotSearchBinding;
import app.databinding.VideoItemBinding3;
import app.databinding.VideoItemBinding4;
import app.databinding.YouXuanItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once in a static initializer when the
 * class loads, so all instances share the same tables and the lookup methods only read them. The
 * overrides below form the whole contract with DataBinderMapper: two getDataBinder forms,
 * getLayoutId, convertBrIdToString and collectDependencies. The three public binder methods are
 * helpers that getDataBinder calls by range of internal id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1, not 0, because INTERNAL_LAYOUT_ID_LOOKUP returns 0 for a layout it
   * does not hold, and getDataBinder treats only values above 0 as found. The ids are contiguous
   * and follow the order of the layout names. getDataBinder picks the handling method from the
   * id's position in runs of fifty, so inserting a new constant in the middle shifts every later
   * id and can move a layout into a different method's switch.
   */
  public static final int LAYOUT_ACTIVITYACCOUNT = 1;

  public static final int LAYOUT_ACTIVITYAUTHOR = 2;

  public static final int LAYOUT_ACTIVITYAUTHORWEB = 3;

  public static final int LAYOUT_ACTIVITYAUTOPAYMANAGER = 4;

  public static final int LAYOUT_ACTIVITYCOMMENT = 5;

  public static final int LAYOUT_ACTIVITYCOMMENTITEM = 6;

  public static final int LAYOUT_ACTIVITYFABPINGLUN = 7;

  public static final int LAYOUT_ACTIVITYFORBID18 = 8;

  public static final int LAYOUT_ACTIVITYFREELIMIT = 9;

  public static final int LAYOUT_ACTIVITYGOLDOPENRECORD = 10;

  public static final int LAYOUT_ACTIVITYHELPANDFEEDBACK = 11;

  public static final int LAYOUT_ACTIVITYJINGXUAN = 12;

  public static final int LAYOUT_ACTIVITYLAUNCH = 13;

  public static final int LAYOUT_ACTIVITYLOGIN = 14;

  public static final int LAYOUT_ACTIVITYMAIN = 15;

  public static final int LAYOUT_ACTIVITYMYCOMMENT = 16;

  public static final int LAYOUT_ACTIVITYNOVELDETAIL = 17;

  public static final int LAYOUT_ACTIVITYPHONE = 18;

  public static final int LAYOUT_ACTIVITYRANK = 19;

  public static final int LAYOUT_ACTIVITYREBO = 20;

  public static final int LAYOUT_ACTIVITYREJU = 21;

  public static final int LAYOUT_ACTIVITYREAD = 22;

  public static final int LAYOUT_ACTIVITYREADEND = 23;

  public static final int LAYOUT_ACTIVITYREADHISTORY = 24;

  public static final int LAYOUT_ACTIVITYRECHARGE = 25;

  public static final int LAYOUT_ACTIVITYREFUND = 26;

  public static final int LAYOUT_ACTIVITYREFUNDDETAIL = 27;

  public static final int LAYOUT_ACTIVITYREFUNDRECORD = 28;

  public static final int LAYOUT_ACTIVITYREPORT = 29;

  public static final int LAYOUT_ACTIVITYSCORE = 30;

  public static final int LAYOUT_ACTIVITYSEARCH = 31;

  public static final int LAYOUT_ACTIVITYSETTING = 32;

  public static final int LAYOUT_ACTIVITYUSERINFO = 33;

  public static final int LAYOUT_ACTIVITYVIDEOPLAYER = 34;

  public static final int LAYOUT_ACTIVITYVIDEORANK = 35;

  public static final int LAYOUT_ACTIVITYVIDEOSEARCH = 36;

  public static final int LAYOUT_ACTIVITYVIP = 37;

  public static final int LAYOUT_ACTIVITYVIPOPENRECORD = 38;

  public static final int LAYOUT_ACTIVITYWATCHHISTORY = 39;

  public static final int LAYOUT_ACTIVITYWEB = 40;

  public static final int LAYOUT_ACTIVITYZAIZHUI = 41;

  public static final int LAYOUT_ACTIVITYZHUANZHANG = 42;

  public static final int LAYOUT_ACTIVITYZHUANZHANGDETAIL = 43;

  public static final int LAYOUT_ACTIVITYZHUANZHANGRECORD = 44;

  public static final int LAYOUT_FRAGMENTAUTOPAYMANAGER = 45;

  public static final int LAYOUT_FRAGMENTBOOKAUTOPAY = 46;

  public static final int LAYOUT_FRAGMENTBOOKCITY = 47;

  public static final int LAYOUT_FRAGMENTCATEGORY = 48;

  public static final int LAYOUT_FRAGMENTCHAPTER = 49;

  /**
   * Id 50 is the last one handled by getActivityAndFragmentBinder, because (50 - 1) / 50 is 0. The
   * split between methods follows the count of ids, not the kind of layout, which is why some
   * fragment layouts sit in the first group.
   */
  public static final int LAYOUT_FRAGMENTCONSUMELIST = 50;

  /**
   * Id 51 opens the second run: (51 - 1) / 50 = 1, so getDataBinder hands fragment_detail_chapter
   * and every id up to 100 to getFragmentAndItemBinder.
   */
  public static final int LAYOUT_FRAGMENTDETAILCHAPTER = 51;

  public static final int LAYOUT_FRAGMENTFREQUENCYDIVISION = 52;

  public static final int LAYOUT_FRAGMENTHOMERANKLIST = 53;

  public static final int LAYOUT_FRAGMENTMINE = 54;

  public static final int LAYOUT_FRAGMENTPOWERFULLIST = 55;

  public static final int LAYOUT_FRAGMENTPOWERFULSERIES = 56;

  public static final int LAYOUT_FRAGMENTRANKLIST = 57;

  public static final int LAYOUT_FRAGMENTREADCHAPTER = 58;

  public static final int LAYOUT_FRAGMENTRECHARGELIST = 59;

  public static final int LAYOUT_FRAGMENTRECOMMEND = 60;

  public static final int LAYOUT_FRAGMENTREWARDLIST = 61;

  public static final int LAYOUT_FRAGMENTSENDCOMMENT = 62;

  public static final int LAYOUT_FRAGMENTSHELFBOOK2 = 63;

  public static final int LAYOUT_FRAGMENTSHELFVIDEO = 64;

  public static final int LAYOUT_FRAGMENTSHOUCANG = 65;

  public static final int LAYOUT_FRAGMENTVIDEOAUTOPAY = 66;

  public static final int LAYOUT_FRAGMENTVIDEOCONSUMELIST = 67;

  public static final int LAYOUT_FRAGMENTVIDEOFREDIV = 68;

  public static final int LAYOUT_FRAGMENTVIDEOGUANGCHANG = 69;

  public static final int LAYOUT_FRAGMENTVIDEOHOMERANKLIST = 70;

  public static final int LAYOUT_FRAGMENTVIDEORANKLIST = 71;

  public static final int LAYOUT_FRAGMENTWELFARE = 72;

  /**
   * include_power sits between the fragment and item layouts purely by name order. At 73 it falls
   * in the second run and is handled by getFragmentAndItemBinder.
   */
  public static final int LAYOUT_INCLUDEPOWER = 73;

  public static final int LAYOUT_ITEMAUTHORBOOKLIST = 74;

  public static final int LAYOUT_ITEMAUTOPAYLIST = 75;

  public static final int LAYOUT_ITEMBATCHDOWNLOAD = 76;

  public static final int LAYOUT_ITEMBATCHPAY = 77;

  public static final int LAYOUT_ITEMBOOKMARK = 78;

  public static final int LAYOUT_ITEMBOOKSHELFBANNER = 79;

  public static final int LAYOUT_ITEMBOOKSHELFEDIT = 80;

  public static final int LAYOUT_ITEMBOOKSHELFHISTORY2 = 81;

  public static final int LAYOUT_ITEMBOOKSHELFLINEAR2 = 82;

  public static final int LAYOUT_ITEMCATEGORYPAGE = 83;

  public static final int LAYOUT_ITEMCATEGORYTYPE = 84;

  public static final int LAYOUT_ITEMCHAPTER = 85;

  public static final int LAYOUT_ITEMCOMMENT = 86;

  public static final int LAYOUT_ITEMCOMMENTITEM = 87;

  public static final int LAYOUT_ITEMCOMMENTITEMDETAIL = 88;

  public static final int LAYOUT_ITEMCOMMODITY = 89;

  public static final int LAYOUT_ITEMCONSUMERECORD = 90;

  public static final int LAYOUT_ITEMDETAILLIKE = 91;

  public static final int LAYOUT_ITEMDOWNLOADBOOK = 92;

  public static final int LAYOUT_ITEMDOWNLOADCHAPTER = 93;

  public static final int LAYOUT_ITEMFANKUITYPE = 94;

  public static final int LAYOUT_ITEMFREELIMIT = 95;

  public static final int LAYOUT_ITEMFREELIMITHENG = 96;

  public static final int LAYOUT_ITEMFREELIMITLIST = 97;

  public static final int LAYOUT_ITEMHOMEBANNER = 98;

  public static final int LAYOUT_ITEMHOMEFORYOUR = 99;

  /**
   * Id 100 closes the second run, since (100 - 1) / 50 = 1. The next id, 101, gives 100 / 50 = 2
   * and is served by getItemBinder.
   */
  public static final int LAYOUT_ITEMHOMEFORYOURLIST = 100;

  public static final int LAYOUT_ITEMHOMEMUSTREAD = 101;

  public static final int LAYOUT_ITEMHOMEMUSTREADOTHER = 102;

  public static final int LAYOUT_ITEMHOMERANK = 103;

  public static final int LAYOUT_ITEMHOMERANKPAGE = 104;

  public static final int LAYOUT_ITEMHOTSEARCH = 105;

  public static final int LAYOUT_ITEMJINGXUAN = 106;

  public static final int LAYOUT_ITEMLAYOUTTAB = 107;

  public static final int LAYOUT_ITEMLOADMORE = 108;

  public static final int LAYOUT_ITEMPOWERFULLIST = 109;

  public static final int LAYOUT_ITEMRANK = 110;

  public static final int LAYOUT_ITEMREADHISTORY = 111;

  public static final int LAYOUT_ITEMREADMENU = 112;

  public static final int LAYOUT_ITEMREADSETTINGRB = 113;

  public static final int LAYOUT_ITEMRECHARGE = 114;

  public static final int LAYOUT_ITEMRECHARGERECORD = 115;

  public static final int LAYOUT_ITEMREPORT = 116;

  public static final int LAYOUT_ITEMSHIBAJIN = 117;

  public static final int LAYOUT_ITEMTABLAYOUT = 118;

  public static final int LAYOUT_ITEMTABLE = 119;

  public static final int LAYOUT_ITEMTAG = 120;

  public static final int LAYOUT_ITEMTASKRECORD = 121;

  public static final int LAYOUT_ITEMTEXT = 122;

  public static final int LAYOUT_ITEMVIDEOAUTOPAYLIST = 123;

  public static final int LAYOUT_ITEMVIDEOCONSUMERECORD = 124;

  public static final int LAYOUT_ITEMVIDEOHOMEMUSTREADOTHER = 125;

  public static final int LAYOUT_ITEMVIDEOSHELFHISTORY = 126;

  public static final int LAYOUT_ITEMVIDEOSHELFLINEAR = 127;

  public static final int LAYOUT_ITEMVIPOPENRECORD = 128;

  public static final int LAYOUT_ITEMVIPRIGHT = 129;

  public static final int LAYOUT_ITEMWATCHHISTORY = 130;

  public static final int LAYOUT_ITEMWELFARE = 131;

  public static final int LAYOUT_ITEMXIHUANG = 132;

  public static final int LAYOUT_ITEMZAIZHUI = 133;

  public static final int LAYOUT_VIDEOITEMHOMERANKPAGE = 134;

  public static final int LAYOUT_VIDEOITEMHOTSEARCH = 135;

  public static final int LAYOUT_VIDEOITEMPOWERFULLIST = 136;

  public static final int LAYOUT_VIDEOITEMRANK = 137;

  /**
   * 138 is the highest id and also the capacity passed to both layout tables. Because (138 - 1) /
   * 50 = 2, no current id reaches a fourth group, and getDataBinder has no branch for one.
   */
  public static final int LAYOUT_YOUXUANITEM = 138;

  /**
   * Keys are the app's R.layout resource ids and values are the internal ids above. SparseIntArray
   * keeps its keys in a sorted array, finds them by binary search and stores ints without boxing.
   * The initial capacity of 138 matches the number of entries put below, so filling it needs no
   * growth. get with one argument returns 0 for an absent key, which is why no internal id is 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(138);

  static {
    // Each put pairs a resource id with its internal id. The pairing must stay one to one and must
    // match the case labels in the three binder methods. Otherwise getDataBinder routes a view to
    // the wrong switch, or to a case whose tag string never matches, which then throws. A
    // duplicate resource key would silently overwrite the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_author, LAYOUT_ACTIVITYAUTHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_author_web, LAYOUT_ACTIVITYAUTHORWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auto_pay_manager, LAYOUT_ACTIVITYAUTOPAYMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment, LAYOUT_ACTIVITYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_item, LAYOUT_ACTIVITYCOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fab_ping_lun, LAYOUT_ACTIVITYFABPINGLUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forbid18, LAYOUT_ACTIVITYFORBID18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_free_limit, LAYOUT_ACTIVITYFREELIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gold_open_record, LAYOUT_ACTIVITYGOLDOPENRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_and_feedback, LAYOUT_ACTIVITYHELPANDFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jing_xuan, LAYOUT_ACTIVITYJINGXUAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launch, LAYOUT_ACTIVITYLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_comment, LAYOUT_ACTIVITYMYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_novel_detail, LAYOUT_ACTIVITYNOVELDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone, LAYOUT_ACTIVITYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rank, LAYOUT_ACTIVITYRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_re_bo, LAYOUT_ACTIVITYREBO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_re_ju, LAYOUT_ACTIVITYREJU);
    // activity_read gets 22 and activity_read_end 23 because re_bo and re_ju sort before read, the
    // underscore coming before the letter a. Keeping that order matters only for readability;
    // correctness depends on the constants and case labels agreeing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_read, LAYOUT_ACTIVITYREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_read_end, LAYOUT_ACTIVITYREADEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_read_history, LAYOUT_ACTIVITYREADHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund, LAYOUT_ACTIVITYREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund_detail, LAYOUT_ACTIVITYREFUNDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund_record, LAYOUT_ACTIVITYREFUNDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_score, LAYOUT_ACTIVITYSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_rank, LAYOUT_ACTIVITYVIDEORANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_search, LAYOUT_ACTIVITYVIDEOSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_open_record, LAYOUT_ACTIVITYVIPOPENRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_watch_history, LAYOUT_ACTIVITYWATCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zai_zhui, LAYOUT_ACTIVITYZAIZHUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zhuanzhang, LAYOUT_ACTIVITYZHUANZHANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zhuanzhang_detail, LAYOUT_ACTIVITYZHUANZHANGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zhuanzhang_record, LAYOUT_ACTIVITYZHUANZHANGRECORD);
    // Fragment layouts begin at 45, still inside the first run of fifty. The first six of them (45
    // to 50) are therefore served by getActivityAndFragmentBinder, which is why that method mixes
    // activity and fragment layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auto_pay_manager, LAYOUT_FRAGMENTAUTOPAYMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_auto_pay, LAYOUT_FRAGMENTBOOKAUTOPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_city, LAYOUT_FRAGMENTBOOKCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chapter, LAYOUT_FRAGMENTCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consume_list, LAYOUT_FRAGMENTCONSUMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_chapter, LAYOUT_FRAGMENTDETAILCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_frequency_division, LAYOUT_FRAGMENTFREQUENCYDIVISION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_rank_list, LAYOUT_FRAGMENTHOMERANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_powerful_list, LAYOUT_FRAGMENTPOWERFULLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_powerful_series, LAYOUT_FRAGMENTPOWERFULSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank_list, LAYOUT_FRAGMENTRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_read_chapter, LAYOUT_FRAGMENTREADCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge_list, LAYOUT_FRAGMENTRECHARGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reward_list, LAYOUT_FRAGMENTREWARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_comment, LAYOUT_FRAGMENTSENDCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shelf_book2, LAYOUT_FRAGMENTSHELFBOOK2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shelf_video, LAYOUT_FRAGMENTSHELFVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shou_cang, LAYOUT_FRAGMENTSHOUCANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_auto_pay, LAYOUT_FRAGMENTVIDEOAUTOPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_consume_list, LAYOUT_FRAGMENTVIDEOCONSUMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_fre_div, LAYOUT_FRAGMENTVIDEOFREDIV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_guang_chang, LAYOUT_FRAGMENTVIDEOGUANGCHANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_home_rank_list, LAYOUT_FRAGMENTVIDEOHOMERANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_rank_list, LAYOUT_FRAGMENTVIDEORANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welfare, LAYOUT_FRAGMENTWELFARE);
    // include_power is the only layout with that prefix. Its entry is handled exactly like the
    // fragment and item entries around it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_power, LAYOUT_INCLUDEPOWER);
    // Item layouts start at 74 and span two runs. Ids 74 to 100 go to getFragmentAndItemBinder and
    // ids 101 to 133 go to getItemBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_author_book_list, LAYOUT_ITEMAUTHORBOOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_autopay_list, LAYOUT_ITEMAUTOPAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_batch_download, LAYOUT_ITEMBATCHDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_batch_pay, LAYOUT_ITEMBATCHPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookmark, LAYOUT_ITEMBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookshelf_banner, LAYOUT_ITEMBOOKSHELFBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookshelf_edit, LAYOUT_ITEMBOOKSHELFEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookshelf_history2, LAYOUT_ITEMBOOKSHELFHISTORY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookshelf_linear2, LAYOUT_ITEMBOOKSHELFLINEAR2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_page, LAYOUT_ITEMCATEGORYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_type, LAYOUT_ITEMCATEGORYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chapter, LAYOUT_ITEMCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_item, LAYOUT_ITEMCOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_item_detail, LAYOUT_ITEMCOMMENTITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_commodity, LAYOUT_ITEMCOMMODITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consume_record, LAYOUT_ITEMCONSUMERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_like, LAYOUT_ITEMDETAILLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_download_book, LAYOUT_ITEMDOWNLOADBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_download_chapter, LAYOUT_ITEMDOWNLOADCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fankuitype, LAYOUT_ITEMFANKUITYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_free_limit, LAYOUT_ITEMFREELIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_free_limit_heng, LAYOUT_ITEMFREELIMITHENG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_free_limit_list, LAYOUT_ITEMFREELIMITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_banner, LAYOUT_ITEMHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_for_your, LAYOUT_ITEMHOMEFORYOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_for_your_list, LAYOUT_ITEMHOMEFORYOURLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_must_read, LAYOUT_ITEMHOMEMUSTREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_must_read_other, LAYOUT_ITEMHOMEMUSTREADOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_rank, LAYOUT_ITEMHOMERANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_rank_page, LAYOUT_ITEMHOMERANKPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_search, LAYOUT_ITEMHOTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_jingxuan, LAYOUT_ITEMJINGXUAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_tab, LAYOUT_ITEMLAYOUTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_load_more, LAYOUT_ITEMLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_powerful_list, LAYOUT_ITEMPOWERFULLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank, LAYOUT_ITEMRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_read_history, LAYOUT_ITEMREADHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_read_menu, LAYOUT_ITEMREADMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_read_setting_rb, LAYOUT_ITEMREADSETTINGRB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge, LAYOUT_ITEMRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge_record, LAYOUT_ITEMRECHARGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report, LAYOUT_ITEMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shiba_jin, LAYOUT_ITEMSHIBAJIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tablayout, LAYOUT_ITEMTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_table, LAYOUT_ITEMTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag, LAYOUT_ITEMTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_record, LAYOUT_ITEMTASKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text, LAYOUT_ITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_autopay_list, LAYOUT_ITEMVIDEOAUTOPAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_consume_record, LAYOUT_ITEMVIDEOCONSUMERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_home_must_read_other, LAYOUT_ITEMVIDEOHOMEMUSTREADOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_videoshelf_history, LAYOUT_ITEMVIDEOSHELFHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_videoshelf_linear, LAYOUT_ITEMVIDEOSHELFLINEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_open_record, LAYOUT_ITEMVIPOPENRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_right, LAYOUT_ITEMVIPRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_watch_history, LAYOUT_ITEMWATCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_welfare, LAYOUT_ITEMWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_xihuang, LAYOUT_ITEMXIHUANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zaizhui, LAYOUT_ITEMZAIZHUI);
    // The video_item_ layouts sort after every item_ layout and take 134 to 137. With
    // you_xuan_item at 138 they all belong to the third run.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_item_home_rank_page, LAYOUT_VIDEOITEMHOMERANKPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_item_hot_search, LAYOUT_VIDEOITEMHOTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_item_powerful_list, LAYOUT_VIDEOITEMPOWERFULLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_item_rank, LAYOUT_VIDEOITEMRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.you_xuan_item, LAYOUT_YOUXUANITEM);
  }

  /**
   * Returns a new list on each call, holding two further mappers: the one in the androidx base
   * adapters library and the one in com.android.baselib. The data binding runtime registers these
   * alongside this mapper, so layouts and binding-resource ids that this class answers with null
   * or 0 can still be resolved by them. The list is sized for exactly these two, and another
   * module's mapper would need one more add.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Fully qualified because that class has the same simple name as this one. An import of it
    // would clash with the class being declared here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.android.baselib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves the binding for a root view inflated from layoutId. It translates layoutId through
   * INTERNAL_LAYOUT_ID_LOOKUP and returns null if the layout is unknown, which leaves it to the
   * other registered mappers. For a known layout it requires a non-null tag on the view, picks the
   * switch method by run of fifty and lets that method check the tag and build the binding. A
   * wrong tag throws rather than returning null, and component is passed through unchanged to the
   * binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids, such as layouts that belong to the library modules, come back as 0 from
    // SparseIntArray.get and skip straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view passed in is asked for its tag. The switch methods compare it with one
      // exact string per layout; for internal id 15 that string is layout/activity_main_0.
      final Object tag = view.getTag();
      // A null tag fails here with a plain RuntimeException. It never reaches the switch methods,
      // where equals on the constant string would simply return false and produce the
      // IllegalArgumentException instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are handled in groups of 50 per method.
      int group = (localizedLayoutId - 1) / 50;
      // Worked example: activity_main maps to 15, and (15 - 1) / 50 = 0, so
      // getActivityAndFragmentBinder handles it. item_chapter maps to 85, and 84 / 50 = 1, so
      // getFragmentAndItemBinder handles it. you_xuan_item maps to 138, and 137 / 50 = 2, so
      // getItemBinder handles it. Integer division makes 1–50, 51–100 and 101–138 the three
      // groups.
      if (group == 0) {
        return getActivityAndFragmentBinder(component, view, localizedLayoutId, tag);
      }
      if (group == 1) {
        return getFragmentAndItemBinder(component, view, localizedLayoutId, tag);
      }
      if (group == 2) {
        return getItemBinder(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for layouts that are not in the table. The three group tests cover every id from 1
    // to 138, and each switch has a case for every id in its range, so a found id never falls
    // through to here.
    return null;
  }

  /**
   * Variant for a layout whose root yields several views, which arrive as an array. Like the
   * single-view form, it returns null for an unknown layout and demands a tag, but only on the
   * first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view form: 0 means the layout is not mapped by this class.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The remaining views in the array are never inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. For every mapped layout this method therefore returns null once
      // the tag check passes, while a null tag still throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id, through InnerLayoutIdLookup. It
   * returns 0 for null and for any string not in the table. The match is exact:
   * layout/activity_main_0 finds activity_main, but layout/activity_main or any other suffix
   * returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also miss and give 0 through the null check below. This early return
    // only skips the lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary unboxes only when an entry exists. Unboxing a missing, null Integer directly
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Converts a binding-resource index back to its property name through InnerBrLookup. An index
   * outside 0 to 8 returns null, because SparseArray.get yields null for absent keys; it does not
   * return an empty string.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Handles internal ids 1 to 50: all the activity_ layouts (1 to 44) and the first six fragment_
   * layouts (45 to 50). Each case accepts only the exact layout/<name>_0 tag and builds the
   * binding from the given component and root view. Any other tag throws IllegalArgumentException
   * naming the layout and the tag received. An id outside 1 to 50 matches no case and returns
   * null, but getDataBinder never passes one.
   */
  public final ViewDataBinding getActivityAndFragmentBinder(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // The binding class built here does not share the layout's name: activity_account yields
      // OrderDetailBinding. The link between layout and class exists only in this switch, so
      // renaming either side means editing this case, and callers must cast the result to
      // OrderDetailBinding.
      case  LAYOUT_ACTIVITYACCOUNT: {
        if ("layout/activity_account_0".equals(tag)) {
          return new OrderDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
      }
      // activity_author is bound by AuthorBinding2. The trailing 2 is part of the class name as it
      // stands, and no class without it appears here.
      case  LAYOUT_ACTIVITYAUTHOR: {
        if ("layout/activity_author_0".equals(tag)) {
          return new AuthorBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_author is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTHORWEB: {
        if ("layout/activity_author_web_0".equals(tag)) {
          return new ActivityAuthorWebBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_author_web is invalid. Received: " + tag);
      }
      // activity_auto_pay_manager is bound by FragmentCheckBinding. Code that casts the binding of
      // this activity layout must use that class, not one named after the layout.
      case  LAYOUT_ACTIVITYAUTOPAYMANAGER: {
        if ("layout/activity_auto_pay_manager_0".equals(tag)) {
          return new FragmentCheckBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_pay_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENT: {
        if ("layout/activity_comment_0".equals(tag)) {
          return new ActivityCommentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENTITEM: {
        if ("layout/activity_comment_item_0".equals(tag)) {
          return new ActivityCommentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_item is invalid. Received: " + tag);
      }
      // activity_fab_ping_lun is bound by RatingEditBinding, and activity_forbid18 just below is
      // bound by ContainerBinding2. Both are further cases where the class name gives no hint of
      // the layout.
      case  LAYOUT_ACTIVITYFABPINGLUN: {
        if ("layout/activity_fab_ping_lun_0".equals(tag)) {
          return new RatingEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fab_ping_lun is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORBID18: {
        if ("layout/activity_forbid18_0".equals(tag)) {
          return new ContainerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forbid18 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFREELIMIT: {
        if ("layout/activity_free_limit_0".equals(tag)) {
          return new ActivityFreeLimitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_free_limit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOLDOPENRECORD: {
        if ("layout/activity_gold_open_record_0".equals(tag)) {
          return new TabContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gold_open_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELPANDFEEDBACK: {
        if ("layout/activity_help_and_feedback_0".equals(tag)) {
          return new ActivityHelpAndFeedbackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_and_feedback is invalid. Received: " + tag);
      }
      // activity_jing_xuan is bound by RefreshListBinding. The tag string still uses the layout's
      // own name, so the layout name and the tag must change together, independently of the class.
      case  LAYOUT_ACTIVITYJINGXUAN: {
        if ("layout/activity_jing_xuan_0".equals(tag)) {
          return new RefreshListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_jing_xuan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLAUNCH: {
        if ("layout/activity_launch_0".equals(tag)) {
          return new ActivityLaunchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
      }
      // activity_login is bound by BookDetailBinding. The name mismatch matters for casts: a
      // caller expecting a class named after the layout would fail with ClassCastException.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new BookDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCOMMENT: {
        if ("layout/activity_my_comment_0".equals(tag)) {
          return new ActivityMyCommentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOVELDETAIL: {
        if ("layout/activity_novel_detail_0".equals(tag)) {
          return new ActivityNovelDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_novel_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONE: {
        if ("layout/activity_phone_0".equals(tag)) {
          return new ActivityPhoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRANK: {
        if ("layout/activity_rank_0".equals(tag)) {
          return new ActivityRankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREBO: {
        if ("layout/activity_re_bo_0".equals(tag)) {
          return new ActivityReBoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_re_bo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREJU: {
        if ("layout/activity_re_ju_0".equals(tag)) {
          return new ActivityReJuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_re_ju is invalid. Received: " + tag);
      }
      // activity_read is bound by ReadPageBinding; the constant is 22 even though the tag is
      // activity_read, because of the name ordering in the constants.
      case  LAYOUT_ACTIVITYREAD: {
        if ("layout/activity_read_0".equals(tag)) {
          return new ReadPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_read is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREADEND: {
        if ("layout/activity_read_end_0".equals(tag)) {
          return new ActivityReadEndBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_read_end is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREADHISTORY: {
        if ("layout/activity_read_history_0".equals(tag)) {
          return new ActivityReadHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_read_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECHARGE: {
        if ("layout/activity_recharge_0".equals(tag)) {
          return new ActivityRechargeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFUND: {
        if ("layout/activity_refund_0".equals(tag)) {
          return new ActivityRefundBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refund is invalid. Received: " + tag);
      }
      // activity_refund_detail is bound by MineContentBinding, while activity_refund on either
      // side keeps a binding class named after its layout.
      case  LAYOUT_ACTIVITYREFUNDDETAIL: {
        if ("layout/activity_refund_detail_0".equals(tag)) {
          return new MineContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refund_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFUNDRECORD: {
        if ("layout/activity_refund_record_0".equals(tag)) {
          return new ActivityRefundRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refund_record is invalid. Received: " + tag);
      }
      // Some layouts are bound by a class ending in Impl, such as ReportPageBindingImpl here,
      // VipPayBindingImpl and ChapterListBindingImpl, while most use a class without that ending.
      // The switch instantiates whichever class is named, and the declared return type
      // ViewDataBinding covers both kinds.
      case  LAYOUT_ACTIVITYREPORT: {
        if ("layout/activity_report_0".equals(tag)) {
          return new ReportPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCORE: {
        if ("layout/activity_score_0".equals(tag)) {
          return new ActivityScoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_score is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new SearchPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      // activity_user_info is bound by ContentDetailBinding; the exception message below still
      // names the layout, which helps when the tag and the class disagree.
      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new ContentDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOPLAYER: {
        if ("layout/activity_video_player_0".equals(tag)) {
          return new ActivityVideoPlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
      }
      // activity_video_rank is bound by ReadingDetailBinding, a second case in this method where a
      // video layout maps to a class with reading in its name.
      case  LAYOUT_ACTIVITYVIDEORANK: {
        if ("layout/activity_video_rank_0".equals(tag)) {
          return new ReadingDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOSEARCH: {
        if ("layout/activity_video_search_0".equals(tag)) {
          return new ActivityVideoSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIP: {
        if ("layout/activity_vip_0".equals(tag)) {
          return new VipPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
      }
      // activity_vip_open_record is bound by VipOpenRecordBinding2, while item_vip_open_record in
      // getItemBinder is bound by ItemVipOpenRecordBinding. The two classes are distinct and
      // cannot stand in for each other.
      case  LAYOUT_ACTIVITYVIPOPENRECORD: {
        if ("layout/activity_vip_open_record_0".equals(tag)) {
          return new VipOpenRecordBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_open_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWATCHHISTORY: {
        if ("layout/activity_watch_history_0".equals(tag)) {
          return new ActivityWatchHistoryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_watch_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZAIZHUI: {
        if ("layout/activity_zai_zhui_0".equals(tag)) {
          return new ActivityZaiZhuiBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zai_zhui is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZHUANZHANG: {
        if ("layout/activity_zhuanzhang_0".equals(tag)) {
          return new ActivityZhuanzhangBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zhuanzhang is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZHUANZHANGDETAIL: {
        if ("layout/activity_zhuanzhang_detail_0".equals(tag)) {
          return new ActivityZhuanzhangDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zhuanzhang_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZHUANZHANGRECORD: {
        if ("layout/activity_zhuanzhang_record_0".equals(tag)) {
          return new ActivityZhuanzhangRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zhuanzhang_record is invalid. Received: " + tag);
      }
      // fragment_auto_pay_manager has id 45 and is served here rather than in
      // getFragmentAndItemBinder, because 44 / 50 = 0. It is bound by TabPagerBinding, which is
      // distinct from TabPagerBinding2 used for include_power.
      case  LAYOUT_FRAGMENTAUTOPAYMANAGER: {
        if ("layout/fragment_auto_pay_manager_0".equals(tag)) {
          return new TabPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auto_pay_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKAUTOPAY: {
        if ("layout/fragment_book_auto_pay_0".equals(tag)) {
          return new FragmentBookAutoPayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_book_auto_pay is invalid. Received: " + tag);
      }
      // fragment_book_city is bound by ChannelHomeBinding. Like every case, it returns on the
      // first match, so no other case is tried.
      case  LAYOUT_FRAGMENTBOOKCITY: {
        if ("layout/fragment_book_city_0".equals(tag)) {
          return new ChannelHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_book_city is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATEGORY: {
        if ("layout/fragment_category_0".equals(tag)) {
          return new FragmentCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
      }
      // fragment_chapter is bound by ChapterListBindingImpl, while fragment_detail_chapter and
      // fragment_read_chapter in the next method are bound by classes named after their layouts.
      case  LAYOUT_FRAGMENTCHAPTER: {
        if ("layout/fragment_chapter_0".equals(tag)) {
          return new ChapterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chapter is invalid. Received: " + tag);
      }
      // Last case of this method, with id 50. The next fragment layout, fragment_detail_chapter at
      // 51, is in getFragmentAndItemBinder.
      case  LAYOUT_FRAGMENTCONSUMELIST: {
        if ("layout/fragment_consume_list_0".equals(tag)) {
          return new FragmentConsumeListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consume_list is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 1 to 50, which getDataBinder never sends here. A direct caller
    // with such an id gets null, not an exception.
    return null;
  }

  /**
   * Handles internal ids 51 to 100: the remaining fragment_ layouts (51 to 72), include_power (73)
   * and the item_ layouts from item_author_book_list (74) to item_home_for_your_list (100). It
   * keeps the same contract as getActivityAndFragmentBinder: an exact tag match builds the
   * binding, any other tag throws IllegalArgumentException, and an id outside the range returns
   * null.
   */
  public final ViewDataBinding getFragmentAndItemBinder(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_FRAGMENTDETAILCHAPTER: {
        if ("layout/fragment_detail_chapter_0".equals(tag)) {
          return new FragmentDetailChapterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_chapter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFREQUENCYDIVISION: {
        if ("layout/fragment_frequency_division_0".equals(tag)) {
          return new FragmentFrequencyDivisionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_frequency_division is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMERANKLIST: {
        if ("layout/fragment_home_rank_list_0".equals(tag)) {
          return new FragmentHomeRankListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_rank_list is invalid. Received: " + tag);
      }
      // fragment_mine is bound by ScrollContentBinding. The check uses "layout/...".equals(tag),
      // so a tag that is not a String simply fails the comparison and throws.
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new ScrollContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOWERFULLIST: {
        if ("layout/fragment_powerful_list_0".equals(tag)) {
          return new FragmentPowerfulListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_powerful_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOWERFULSERIES: {
        if ("layout/fragment_powerful_series_0".equals(tag)) {
          return new FragmentPowerfulSeriesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_powerful_series is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRANKLIST: {
        if ("layout/fragment_rank_list_0".equals(tag)) {
          return new FragmentRankListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREADCHAPTER: {
        if ("layout/fragment_read_chapter_0".equals(tag)) {
          return new FragmentReadChapterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_read_chapter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECHARGELIST: {
        if ("layout/fragment_recharge_list_0".equals(tag)) {
          return new FragmentRechargeListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recharge_list is invalid. Received: " + tag);
      }
      // fragment_recommend is bound by BannerListBinding, and item_home_banner further down is
      // bound by BannerBindingImpl. These are two different classes for two different layouts.
      case  LAYOUT_FRAGMENTRECOMMEND: {
        if ("layout/fragment_recommend_0".equals(tag)) {
          return new BannerListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREWARDLIST: {
        if ("layout/fragment_reward_list_0".equals(tag)) {
          return new FragmentRewardListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reward_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSENDCOMMENT: {
        if ("layout/fragment_send_comment_0".equals(tag)) {
          return new FragmentSendCommentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_send_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHELFBOOK2: {
        if ("layout/fragment_shelf_book2_0".equals(tag)) {
          return new FragmentShelfBook2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shelf_book2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHELFVIDEO: {
        if ("layout/fragment_shelf_video_0".equals(tag)) {
          return new FragmentShelfVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shelf_video is invalid. Received: " + tag);
      }
      // fragment_shou_cang is bound by TabsBinding; its internal id 65 comes from the name order,
      // where shou_cang sorts between shelf_video and video_auto_pay.
      case  LAYOUT_FRAGMENTSHOUCANG: {
        if ("layout/fragment_shou_cang_0".equals(tag)) {
          return new TabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shou_cang is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOAUTOPAY: {
        if ("layout/fragment_video_auto_pay_0".equals(tag)) {
          return new FragmentVideoAutoPayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_auto_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOCONSUMELIST: {
        if ("layout/fragment_video_consume_list_0".equals(tag)) {
          return new FragmentVideoConsumeListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_consume_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOFREDIV: {
        if ("layout/fragment_video_fre_div_0".equals(tag)) {
          return new FragmentVideoFreDivBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_fre_div is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOGUANGCHANG: {
        if ("layout/fragment_video_guang_chang_0".equals(tag)) {
          return new FragmentVideoGuangChangBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_guang_chang is invalid. Received: " + tag);
      }
      // fragment_video_home_rank_list is bound by RecyclerListBinding and fragment_video_rank_list
      // by RankListHeaderBinding. Neither class name matches its layout.
      case  LAYOUT_FRAGMENTVIDEOHOMERANKLIST: {
        if ("layout/fragment_video_home_rank_list_0".equals(tag)) {
          return new RecyclerListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_home_rank_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEORANKLIST: {
        if ("layout/fragment_video_rank_list_0".equals(tag)) {
          return new RankListHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_rank_list is invalid. Received: " + tag);
      }
      // fragment_welfare at 72 is the last fragment layout and is bound by FrameListBindingImpl.
      case  LAYOUT_FRAGMENTWELFARE: {
        if ("layout/fragment_welfare_0".equals(tag)) {
          return new FrameListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welfare is invalid. Received: " + tag);
      }
      // include_power is bound by TabPagerBinding2. Despite the similar name, this class is
      // distinct from TabPagerBinding, which fragment_auto_pay_manager uses.
      case  LAYOUT_INCLUDEPOWER: {
        if ("layout/include_power_0".equals(tag)) {
          return new TabPagerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for include_power is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAUTHORBOOKLIST: {
        if ("layout/item_author_book_list_0".equals(tag)) {
          return new ItemAuthorBookListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_author_book_list is invalid. Received: " + tag);
      }
      // item_autopay_list is bound by NovelItemBinding, whereas item_read_history in getItemBinder
      // is bound by NovelItemBinding2. The two must not be confused when casting.
      case  LAYOUT_ITEMAUTOPAYLIST: {
        if ("layout/item_autopay_list_0".equals(tag)) {
          return new NovelItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_autopay_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBATCHDOWNLOAD: {
        if ("layout/item_batch_download_0".equals(tag)) {
          return new ItemBatchDownloadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_batch_download is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBATCHPAY: {
        if ("layout/item_batch_pay_0".equals(tag)) {
          return new ItemBatchPayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_batch_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKMARK: {
        if ("layout/item_bookmark_0".equals(tag)) {
          return new ItemBookmarkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bookmark is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKSHELFBANNER: {
        if ("layout/item_bookshelf_banner_0".equals(tag)) {
          return new ItemBookshelfBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bookshelf_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKSHELFEDIT: {
        if ("layout/item_bookshelf_edit_0".equals(tag)) {
          return new ItemBookshelfEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bookshelf_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKSHELFHISTORY2: {
        if ("layout/item_bookshelf_history2_0".equals(tag)) {
          return new ItemBookshelfHistory2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bookshelf_history2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKSHELFLINEAR2: {
        if ("layout/item_bookshelf_linear2_0".equals(tag)) {
          return new ItemBookshelfLinear2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bookshelf_linear2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATEGORYPAGE: {
        if ("layout/item_category_page_0".equals(tag)) {
          return new ItemCategoryPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATEGORYTYPE: {
        if ("layout/item_category_type_0".equals(tag)) {
          return new ItemCategoryTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHAPTER: {
        if ("layout/item_chapter_0".equals(tag)) {
          return new ItemChapterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENT: {
        if ("layout/item_comment_0".equals(tag)) {
          return new ItemCommentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTITEM: {
        if ("layout/item_comment_item_0".equals(tag)) {
          return new ItemCommentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_item is invalid. Received: " + tag);
      }
      // item_comment_item_detail is bound by CommentItemBinding2, while item_comment_item just
      // above is bound by ItemCommentItemBinding. The tag strings differ only by the _detail part,
      // and each case accepts only its own.
      case  LAYOUT_ITEMCOMMENTITEMDETAIL: {
        if ("layout/item_comment_item_detail_0".equals(tag)) {
          return new CommentItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_item_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMODITY: {
        if ("layout/item_commodity_0".equals(tag)) {
          return new ItemCommodityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_commodity is invalid. Received: " + tag);
      }
      // item_consume_record is bound by ConsumeRecordBinding, whereas item_video_consume_record in
      // getItemBinder is bound by a class named after its layout.
      case  LAYOUT_ITEMCONSUMERECORD: {
        if ("layout/item_consume_record_0".equals(tag)) {
          return new ConsumeRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consume_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILLIKE: {
        if ("layout/item_detail_like_0".equals(tag)) {
          return new ItemDetailLikeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_like is invalid. Received: " + tag);
      }
      // item_download_book is bound by BookItemBinding, while its neighbour item_download_chapter
      // keeps ItemDownloadChapterBinding.
      case  LAYOUT_ITEMDOWNLOADBOOK: {
        if ("layout/item_download_book_0".equals(tag)) {
          return new BookItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_download_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOWNLOADCHAPTER: {
        if ("layout/item_download_chapter_0".equals(tag)) {
          return new ItemDownloadChapterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_download_chapter is invalid. Received: " + tag);
      }
      // item_fankuitype is bound by SimpleTextBinding2; the tag string uses the layout name
      // exactly as spelled, item_fankuitype.
      case  LAYOUT_ITEMFANKUITYPE: {
        if ("layout/item_fankuitype_0".equals(tag)) {
          return new SimpleTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fankuitype is invalid. Received: " + tag);
      }
      // item_free_limit is bound by NovelCardBinding, while the two longer free-limit item layouts
      // that follow use classes named after themselves.
      case  LAYOUT_ITEMFREELIMIT: {
        if ("layout/item_free_limit_0".equals(tag)) {
          return new NovelCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_free_limit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFREELIMITHENG: {
        if ("layout/item_free_limit_heng_0".equals(tag)) {
          return new ItemFreeLimitHengBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_free_limit_heng is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFREELIMITLIST: {
        if ("layout/item_free_limit_list_0".equals(tag)) {
          return new ItemFreeLimitListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_free_limit_list is invalid. Received: " + tag);
      }
      // item_home_banner is bound by BannerBindingImpl and item_home_for_your by
      // BlankLinearBinding. Both are name mismatches that any cast in calling code must follow.
      case  LAYOUT_ITEMHOMEBANNER: {
        if ("layout/item_home_banner_0".equals(tag)) {
          return new BannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEFORYOUR: {
        if ("layout/item_home_for_your_0".equals(tag)) {
          return new BlankLinearBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_for_your is invalid. Received: " + tag);
      }
      // Last case of this method, with id 100. (100 - 1) / 50 = 1 confirms that it belongs here
      // and not in getItemBinder.
      case  LAYOUT_ITEMHOMEFORYOURLIST: {
        if ("layout/item_home_for_your_list_0".equals(tag)) {
          return new ItemHomeForYourListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_for_your_list is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51 to 100. Through getDataBinder this cannot happen; a direct
    // call gets null.
    return null;
  }

  /**
   * Handles internal ids 101 to 138: the item_ layouts from item_home_must_read (101) to
   * item_zaizhui (133), the four video_item_ layouts (134 to 137) and you_xuan_item (138). This
   * run holds only 38 ids. A layout appended after 138 would still land here up to id 150, while
   * id 151 gives 150 / 50 = 3, for which getDataBinder has no branch.
   */
  public final ViewDataBinding getItemBinder(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // item_home_must_read is bound by MustReadBlockBinding, while item_home_must_read_other next
      // to it keeps a class named after its layout.
      case  LAYOUT_ITEMHOMEMUSTREAD: {
        if ("layout/item_home_must_read_0".equals(tag)) {
          return new MustReadBlockBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_must_read is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEMUSTREADOTHER: {
        if ("layout/item_home_must_read_other_0".equals(tag)) {
          return new ItemHomeMustReadOtherBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_must_read_other is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMERANK: {
        if ("layout/item_home_rank_0".equals(tag)) {
          return new ItemHomeRankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMERANKPAGE: {
        if ("layout/item_home_rank_page_0".equals(tag)) {
          return new ItemHomeRankPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_rank_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOTSEARCH: {
        if ("layout/item_hot_search_0".equals(tag)) {
          return new ItemHotSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJINGXUAN: {
        if ("layout/item_jingxuan_0".equals(tag)) {
          return new ItemJingxuanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_jingxuan is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYOUTTAB: {
        if ("layout/item_layout_tab_0".equals(tag)) {
          return new ItemLayoutTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOADMORE: {
        if ("layout/item_load_more_0".equals(tag)) {
          return new ItemLoadMoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_load_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOWERFULLIST: {
        if ("layout/item_powerful_list_0".equals(tag)) {
          return new ItemPowerfulListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_powerful_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRANK: {
        if ("layout/item_rank_0".equals(tag)) {
          return new ItemRankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rank is invalid. Received: " + tag);
      }
      // item_read_history is bound by NovelItemBinding2, which is separate from NovelItemBinding
      // used for item_autopay_list.
      case  LAYOUT_ITEMREADHISTORY: {
        if ("layout/item_read_history_0".equals(tag)) {
          return new NovelItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_read_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREADMENU: {
        if ("layout/item_read_menu_0".equals(tag)) {
          return new ItemReadMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_read_menu is invalid. Received: " + tag);
      }
      // item_read_setting_rb is bound by PageModeItemBinding and item_recharge_record further down
      // by RechargeRecordItemBinding. Each name must be taken from this switch, not inferred from
      // the layout.
      case  LAYOUT_ITEMREADSETTINGRB: {
        if ("layout/item_read_setting_rb_0".equals(tag)) {
          return new PageModeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_read_setting_rb is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECHARGE: {
        if ("layout/item_recharge_0".equals(tag)) {
          return new ItemRechargeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECHARGERECORD: {
        if ("layout/item_recharge_record_0".equals(tag)) {
          return new RechargeRecordItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge_record is invalid. Received: " + tag);
      }
      // item_report is bound by TitleBinding. It shares its prefix with activity_report in the
      // first method, but the two tags and classes are unrelated.
      case  LAYOUT_ITEMREPORT: {
        if ("layout/item_report_0".equals(tag)) {
          return new TitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHIBAJIN: {
        if ("layout/item_shiba_jin_0".equals(tag)) {
          return new ItemShibaJinBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shiba_jin is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTABLAYOUT: {
        if ("layout/item_tablayout_0".equals(tag)) {
          return new ItemTablayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tablayout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTABLE: {
        if ("layout/item_table_0".equals(tag)) {
          return new ItemTableBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_table is invalid. Received: " + tag);
      }
      // item_tag is bound by SingleTextBindingImpl and item_task_record by TaskRecordBinding2.
      // Both layouts sort between item_table and item_text, which fixes their ids at 120 and 121.
      case  LAYOUT_ITEMTAG: {
        if ("layout/item_tag_0".equals(tag)) {
          return new SingleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKRECORD: {
        if ("layout/item_task_record_0".equals(tag)) {
          return new TaskRecordBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEXT: {
        if ("layout/item_text_0".equals(tag)) {
          return new ItemTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOAUTOPAYLIST: {
        if ("layout/item_video_autopay_list_0".equals(tag)) {
          return new ItemVideoAutopayListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_autopay_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOCONSUMERECORD: {
        if ("layout/item_video_consume_record_0".equals(tag)) {
          return new ItemVideoConsumeRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_consume_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOHOMEMUSTREADOTHER: {
        if ("layout/item_video_home_must_read_other_0".equals(tag)) {
          return new ItemVideoHomeMustReadOtherBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_home_must_read_other is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOSHELFHISTORY: {
        if ("layout/item_videoshelf_history_0".equals(tag)) {
          return new ItemVideoshelfHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_videoshelf_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOSHELFLINEAR: {
        if ("layout/item_videoshelf_linear_0".equals(tag)) {
          return new ItemVideoshelfLinearBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_videoshelf_linear is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIPOPENRECORD: {
        if ("layout/item_vip_open_record_0".equals(tag)) {
          return new ItemVipOpenRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_open_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIPRIGHT: {
        if ("layout/item_vip_right_0".equals(tag)) {
          return new ItemVipRightBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_right is invalid. Received: " + tag);
      }
      // item_watch_history is bound by VideoItemBinding2. video_item_powerful_list and
      // video_item_rank below use VideoItemBinding3 and VideoItemBinding4, so the numbered classes
      // map one to one onto three different layouts.
      case  LAYOUT_ITEMWATCHHISTORY: {
        if ("layout/item_watch_history_0".equals(tag)) {
          return new VideoItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_watch_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWELFARE: {
        if ("layout/item_welfare_0".equals(tag)) {
          return new ItemWelfareBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_welfare is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMXIHUANG: {
        if ("layout/item_xihuang_0".equals(tag)) {
          return new ItemXihuangBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_xihuang is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMZAIZHUI: {
        if ("layout/item_zaizhui_0".equals(tag)) {
          return new ItemZaizhuiBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zaizhui is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOITEMHOMERANKPAGE: {
        if ("layout/video_item_home_rank_page_0".equals(tag)) {
          return new VideoItemHomeRankPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for video_item_home_rank_page is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOITEMHOTSEARCH: {
        if ("layout/video_item_hot_search_0".equals(tag)) {
          return new VideoItemHotSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for video_item_hot_search is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOITEMPOWERFULLIST: {
        if ("layout/video_item_powerful_list_0".equals(tag)) {
          return new VideoItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for video_item_powerful_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOITEMRANK: {
        if ("layout/video_item_rank_0".equals(tag)) {
          return new VideoItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for video_item_rank is invalid. Received: " + tag);
      }
      // Last case overall, with id 138. Every constant from 1 to 138 now has exactly one case
      // across the three methods.
      case  LAYOUT_YOUXUANITEM: {
        if ("layout/you_xuan_item_0".equals(tag)) {
          return new YouXuanItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for you_xuan_item is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 101 to 138, which getDataBinder does not send here.
    return null;
  }

  /**
   * Index-to-name table for the binding-resource ids that convertBrIdToString reads. Index 0 is
   * _all, which the data binding library uses to mean every property. Indices 1 to 8 are the
   * variable names used by this module's layouts, in name order.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 9 matches the nine entries. Each index must stay equal to the number the
     * same name has in the binding-resource class, or convertBrIdToString returns the wrong name.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "back");
      sKeys.put(2, "data");
      // The name is stored exactly as spelled, detali. A layout variable that uses a different
      // spelling would have its own index and its own entry.
      sKeys.put(3, "detali");
      sKeys.put(4, "edit");
      sKeys.put(5, "isDetail");
      sKeys.put(6, "item");
      sKeys.put(7, "more");
      sKeys.put(8, "thumb");
    }
  }

  /**
   * Tag-to-layout table used by getLayoutId. Its keys are the same layout/<name>_0 strings that
   * the three switch methods accept, so for each mapped layout getLayoutId returns the R.layout id
   * that INTERNAL_LAYOUT_ID_LOOKUP then maps to an internal id. This table and
   * INTERNAL_LAYOUT_ID_LOOKUP must gain and lose entries together.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds an initial capacity of 138 up to 256 buckets. At the default load factor of
     * 0.75 its resize threshold is 192, so the 138 entries fit without rehashing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(138);

    static {
      // Round trip for one entry: layout/activity_account_0 gives R.layout.activity_account here,
      // then INTERNAL_LAYOUT_ID_LOOKUP gives 1, then case 1 in getActivityAndFragmentBinder
      // accepts the same string and builds OrderDetailBinding.
      sKeys.put("layout/activity_account_0", R.layout.activity_account);
      sKeys.put("layout/activity_author_0", R.layout.activity_author);
      sKeys.put("layout/activity_author_web_0", R.layout.activity_author_web);
      sKeys.put("layout/activity_auto_pay_manager_0", R.layout.activity_auto_pay_manager);
      sKeys.put("layout/activity_comment_0", R.layout.activity_comment);
      sKeys.put("layout/activity_comment_item_0", R.layout.activity_comment_item);
      sKeys.put("layout/activity_fab_ping_lun_0", R.layout.activity_fab_ping_lun);
      sKeys.put("layout/activity_forbid18_0", R.layout.activity_forbid18);
      sKeys.put("layout/activity_free_limit_0", R.layout.activity_free_limit);
      sKeys.put("layout/activity_gold_open_record_0", R.layout.activity_gold_open_record);
      sKeys.put("layout/activity_help_and_feedback_0", R.layout.activity_help_and_feedback);
      sKeys.put("layout/activity_jing_xuan_0", R.layout.activity_jing_xuan);
      sKeys.put("layout/activity_launch_0", R.layout.activity_launch);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_my_comment_0", R.layout.activity_my_comment);
      sKeys.put("layout/activity_novel_detail_0", R.layout.activity_novel_detail);
      sKeys.put("layout/activity_phone_0", R.layout.activity_phone);
      sKeys.put("layout/activity_rank_0", R.layout.activity_rank);
      sKeys.put("layout/activity_re_bo_0", R.layout.activity_re_bo);
      sKeys.put("layout/activity_re_ju_0", R.layout.activity_re_ju);
      sKeys.put("layout/activity_read_0", R.layout.activity_read);
      sKeys.put("layout/activity_read_end_0", R.layout.activity_read_end);
      sKeys.put("layout/activity_read_history_0", R.layout.activity_read_history);
      sKeys.put("layout/activity_recharge_0", R.layout.activity_recharge);
      sKeys.put("layout/activity_refund_0", R.layout.activity_refund);
      sKeys.put("layout/activity_refund_detail_0", R.layout.activity_refund_detail);
      sKeys.put("layout/activity_refund_record_0", R.layout.activity_refund_record);
      sKeys.put("layout/activity_report_0", R.layout.activity_report);
      sKeys.put("layout/activity_score_0", R.layout.activity_score);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_video_player_0", R.layout.activity_video_player);
      sKeys.put("layout/activity_video_rank_0", R.layout.activity_video_rank);
      sKeys.put("layout/activity_video_search_0", R.layout.activity_video_search);
      sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
      sKeys.put("layout/activity_vip_open_record_0", R.layout.activity_vip_open_record);
      sKeys.put("layout/activity_watch_history_0", R.layout.activity_watch_history);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_zai_zhui_0", R.layout.activity_zai_zhui);
      sKeys.put("layout/activity_zhuanzhang_0", R.layout.activity_zhuanzhang);
      sKeys.put("layout/activity_zhuanzhang_detail_0", R.layout.activity_zhuanzhang_detail);
      sKeys.put("layout/activity_zhuanzhang_record_0", R.layout.activity_zhuanzhang_record);
      sKeys.put("layout/fragment_auto_pay_manager_0", R.layout.fragment_auto_pay_manager);
      sKeys.put("layout/fragment_book_auto_pay_0", R.layout.fragment_book_auto_pay);
      sKeys.put("layout/fragment_book_city_0", R.layout.fragment_book_city);
      sKeys.put("layout/fragment_category_0", R.layout.fragment_category);
      sKeys.put("layout/fragment_chapter_0", R.layout.fragment_chapter);
      sKeys.put("layout/fragment_consume_list_0", R.layout.fragment_consume_list);
      sKeys.put("layout/fragment_detail_chapter_0", R.layout.fragment_detail_chapter);
      sKeys.put("layout/fragment_frequency_division_0", R.layout.fragment_frequency_division);
      sKeys.put("layout/fragment_home_rank_list_0", R.layout.fragment_home_rank_list);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_powerful_list_0", R.layout.fragment_powerful_list);
      sKeys.put("layout/fragment_powerful_series_0", R.layout.fragment_powerful_series);
      sKeys.put("layout/fragment_rank_list_0", R.layout.fragment_rank_list);
      sKeys.put("layout/fragment_read_chapter_0", R.layout.fragment_read_chapter);
      sKeys.put("layout/fragment_recharge_list_0", R.layout.fragment_recharge_list);
      sKeys.put("layout/fragment_recommend_0", R.layout.fragment_recommend);
      sKeys.put("layout/fragment_reward_list_0", R.layout.fragment_reward_list);
      sKeys.put("layout/fragment_send_comment_0", R.layout.fragment_send_comment);
      sKeys.put("layout/fragment_shelf_book2_0", R.layout.fragment_shelf_book2);
      sKeys.put("layout/fragment_shelf_video_0", R.layout.fragment_shelf_video);
      sKeys.put("layout/fragment_shou_cang_0", R.layout.fragment_shou_cang);
      sKeys.put("layout/fragment_video_auto_pay_0", R.layout.fragment_video_auto_pay);
      sKeys.put("layout/fragment_video_consume_list_0", R.layout.fragment_video_consume_list);
      sKeys.put("layout/fragment_video_fre_div_0", R.layout.fragment_video_fre_div);
      sKeys.put("layout/fragment_video_guang_chang_0", R.layout.fragment_video_guang_chang);
      sKeys.put("layout/fragment_video_home_rank_list_0", R.layout.fragment_video_home_rank_list);
      sKeys.put("layout/fragment_video_rank_list_0", R.layout.fragment_video_rank_list);
      sKeys.put("layout/fragment_welfare_0", R.layout.fragment_welfare);
      sKeys.put("layout/include_power_0", R.layout.include_power);
      sKeys.put("layout/item_author_book_list_0", R.layout.item_author_book_list);
      sKeys.put("layout/item_autopay_list_0", R.layout.item_autopay_list);
      sKeys.put("layout/item_batch_download_0", R.layout.item_batch_download);
      sKeys.put("layout/item_batch_pay_0", R.layout.item_batch_pay);
      sKeys.put("layout/item_bookmark_0", R.layout.item_bookmark);
      sKeys.put("layout/item_bookshelf_banner_0", R.layout.item_bookshelf_banner);
      sKeys.put("layout/item_bookshelf_edit_0", R.layout.item_bookshelf_edit);
      sKeys.put("layout/item_bookshelf_history2_0", R.layout.item_bookshelf_history2);
      sKeys.put("layout/item_bookshelf_linear2_0", R.layout.item_bookshelf_linear2);
      sKeys.put("layout/item_category_page_0", R.layout.item_category_page);
      sKeys.put("layout/item_category_type_0", R.layout.item_category_type);
      sKeys.put("layout/item_chapter_0", R.layout.item_chapter);
      sKeys.put("layout/item_comment_0", R.layout.item_comment);
      sKeys.put("layout/item_comment_item_0", R.layout.item_comment_item);
      sKeys.put("layout/item_comment_item_detail_0", R.layout.item_comment_item_detail);
      sKeys.put("layout/item_commodity_0", R.layout.item_commodity);
      sKeys.put("layout/item_consume_record_0", R.layout.item_consume_record);
      sKeys.put("layout/item_detail_like_0", R.layout.item_detail_like);
      sKeys.put("layout/item_download_book_0", R.layout.item_download_book);
      sKeys.put("layout/item_download_chapter_0", R.layout.item_download_chapter);
      sKeys.put("layout/item_fankuitype_0", R.layout.item_fankuitype);
      sKeys.put("layout/item_free_limit_0", R.layout.item_free_limit);
      sKeys.put("layout/item_free_limit_heng_0", R.layout.item_free_limit_heng);
      sKeys.put("layout/item_free_limit_list_0", R.layout.item_free_limit_list);
      sKeys.put("layout/item_home_banner_0", R.layout.item_home_banner);
      sKeys.put("layout/item_home_for_your_0", R.layout.item_home_for_your);
      sKeys.put("layout/item_home_for_your_list_0", R.layout.item_home_for_your_list);
      sKeys.put("layout/item_home_must_read_0", R.layout.item_home_must_read);
      sKeys.put("layout/item_home_must_read_other_0", R.layout.item_home_must_read_other);
      sKeys.put("layout/item_home_rank_0", R.layout.item_home_rank);
      sKeys.put("layout/item_home_rank_page_0", R.layout.item_home_rank_page);
      sKeys.put("layout/item_hot_search_0", R.layout.item_hot_search);
      sKeys.put("layout/item_jingxuan_0", R.layout.item_jingxuan);
      sKeys.put("layout/item_layout_tab_0", R.layout.item_layout_tab);
      sKeys.put("layout/item_load_more_0", R.layout.item_load_more);
      sKeys.put("layout/item_powerful_list_0", R.layout.item_powerful_list);
      sKeys.put("layout/item_rank_0", R.layout.item_rank);
      sKeys.put("layout/item_read_history_0", R.layout.item_read_history);
      sKeys.put("layout/item_read_menu_0", R.layout.item_read_menu);
      sKeys.put("layout/item_read_setting_rb_0", R.layout.item_read_setting_rb);
      sKeys.put("layout/item_recharge_0", R.layout.item_recharge);
      sKeys.put("layout/item_recharge_record_0", R.layout.item_recharge_record);
      sKeys.put("layout/item_report_0", R.layout.item_report);
      sKeys.put("layout/item_shiba_jin_0", R.layout.item_shiba_jin);
      sKeys.put("layout/item_tablayout_0", R.layout.item_tablayout);
      sKeys.put("layout/item_table_0", R.layout.item_table);
      sKeys.put("layout/item_tag_0", R.layout.item_tag);
      sKeys.put("layout/item_task_record_0", R.layout.item_task_record);
      sKeys.put("layout/item_text_0", R.layout.item_text);
      sKeys.put("layout/item_video_autopay_list_0", R.layout.item_video_autopay_list);
      sKeys.put("layout/item_video_consume_record_0", R.layout.item_video_consume_record);
      sKeys.put("layout/item_video_home_must_read_other_0", R.layout.item_video_home_must_read_other);
      sKeys.put("layout/item_videoshelf_history_0", R.layout.item_videoshelf_history);
      sKeys.put("layout/item_videoshelf_linear_0", R.layout.item_videoshelf_linear);
      sKeys.put("layout/item_vip_open_record_0", R.layout.item_vip_open_record);
      sKeys.put("layout/item_vip_right_0", R.layout.item_vip_right);
      sKeys.put("layout/item_watch_history_0", R.layout.item_watch_history);
      sKeys.put("layout/item_welfare_0", R.layout.item_welfare);
      sKeys.put("layout/item_xihuang_0", R.layout.item_xihuang);
      sKeys.put("layout/item_zaizhui_0", R.layout.item_zaizhui);
      sKeys.put("layout/video_item_home_rank_page_0", R.layout.video_item_home_rank_page);
      sKeys.put("layout/video_item_hot_search_0", R.layout.video_item_hot_search);
      sKeys.put("layout/video_item_powerful_list_0", R.layout.video_item_powerful_list);
      sKeys.put("layout/video_item_rank_0", R.layout.video_item_rank);
      // you_xuan_item is the 138th key, matching internal id 138 and the last case of
      // getItemBinder.
      sKeys.put("layout/you_xuan_item_0", R.layout.you_xuan_item);
    }
  }
}
