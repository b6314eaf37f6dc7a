/*
 * Resolves data-binding layouts to their binding classes. getLayoutId turns a root view's tag into
 * a layout resource id, and getDataBinder takes that id with the inflated root View and calls the
 * static bind of the matching binding class. convertBrIdToString turns a numeric binding-variable
 * id back into its name through the InnerBrLookup table. The methods keep no per-instance state
 * and work only from their arguments and static tables, so they can be called in any order on any
 * instance. An unknown id, tag or index gives null or 0 instead of an exception.
 */
package android.databinding;

/**
 * Package-private, so only code in the same package can create or call the mapper.
 */
class DataBinderMapper {
  final static int TARGET_MIN_SDK = 15;
  /**
   * Needs no arguments or setup, because every lookup below reads only its parameters and static
   * tables.
   */
  public DataBinderMapper() {
  }
  /**
   * Switches on the layout resource id and binds the given root view with that layout's binding
   * class, passing bindingComponent through unchanged. For example, the id R.layout.item_score
   * leads to ItemScoreBinding.bind(view, bindingComponent). The id alone picks the class, so the
   * view must be the root inflated from that same layout. Any id not listed gives null, and so
   * does the 0 that getLayoutId returns for an unmatched tag.
   */
  public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
    // Case labels must be distinct compile-time constants, so two layouts sharing an id would fail
    // to compile. Each case returns at once, so no case falls through into the next.
    switch(layoutId) {
        // Cases run in alphabetical order of layout name to make a layout easy to find; the switch
        // matches by value, so the order does not change which case is taken.
        case com.netease.nim.R.layout.activity_basic: {
          return com.netease.nim.databinding.ActivityBasicBinding.bind(view, bindingComponent);
        }
        case com.netease.nim.R.layout.activity_certificate_modify: {
          return com.netease.nim.databinding.ActivityCertificateModifyBinding.bind(view, bindingComponent);
        }
        case com.netease.nim.R.layout.activity_course_edit: {
          return com.netease.nim.databinding.ActivityCourseEditBinding.bind(view, bindingComponent);
        }
        case com.netease.nim.R.layout.activity_course_search: {
          return com.netease.nim.databinding.ActivityCourseSearchBinding.bind(view, bindingComponent);
        }
        case com.netease.nim.R.layout.activity_education: {
          return com.netease.nim.databinding.ActivityEducationBinding.bind(view, bindingComponent);
        }
        case com.netease.nim.R.layout.activity_honor_modify: {
          return com.netease.nim.databinding.ActivityHonorModifyBinding.bind(view, bindingComponent);
        }
        case com.netease.nim.R.layout.activity_information: {
          return com.netease.nim.databinding.ActivityInformationBinding.bind(view, bindingComponent);
        }
        case com.netease.nim.R.layout.activity_leave_data: {
          return com.netease.nim.databinding.ActivityLeaveDataBinding.bind(view, bindingComponent);
        }
        case com.netease.nim.R.layout.activity_leave_detail: {
          return com.netease.nim.databinding.ActivityLeaveDetailBinding.bind(view, bindingComponent);
        }
        case com.netease.nim.R.layout.activity_leave_her_detail: {
          return com.netease.nim.databinding.ActivityLeaveHerDetailBinding.bind(view, bindingComponent);
        }
        case com.netease.nim.R.layout.activity_search_result: {
          return com.netease.nim.databinding.ActivitySearchResultBinding.bind(view, bindingComponent);
        }
        case com.netease.nim.R.layout.activity_sign_detail: {
          return com.netease.nim.databinding.ActivitySignDetailBinding.bind(view, bindingComponent);
        }
        case com.netease.nim.R.layout.activity_work_modify: {
          return com.netease.nim.databinding.ActivityWorkModifyBinding.bind(view, bindingComponent);
        }
        // The only case whose binding class comes from a package outside the app's own databinding
        // package; its id is still read from the app's R.layout like every other case.
        case com.netease.nim.R.layout.comm_loadingview: {
          return com.welreza.commlibrary.databinding.LoadingViewBinding.bind(view, bindingComponent);
        }
        case com.netease.nim.R.layout.item_basic: {
          return com.netease.nim.databinding.ItemBasicBinding.bind(view, bindingComponent);
        }
        case com.netease.nim.R.layout.item_certificate: {
          return com.netease.nim.databinding.ItemCertificateBinding.bind(view, bindingComponent);
        }
        case com.netease.nim.R.layout.item_course: {
          return com.netease.nim.databinding.ItemCourseBinding.bind(view, bindingComponent);
        }
        case com.netease.nim.R.layout.item_course_search: {
          return com.netease.nim.databinding.ItemCourseSearchBinding.bind(view, bindingComponent);
        }
        case com.netease.nim.R.layout.item_family: {
          return com.netease.nim.databinding.ItemFamilyBinding.bind(view, bindingComponent);
        }
        case com.netease.nim.R.layout.item_historyword: {
          return com.netease.nim.databinding.ItemHistorywordBinding.bind(view, bindingComponent);
        }
        case com.netease.nim.R.layout.item_leave: {
          return com.netease.nim.databinding.ItemLeaveBinding.bind(view, bindingComponent);
        }
        case com.netease.nim.R.layout.item_leave_data_her: {
          return com.netease.nim.databinding.ItemLeaveDataHerBinding.bind(view, bindingComponent);
        }
        case com.netease.nim.R.layout.item_leave_photo: {
          return com.netease.nim.databinding.ItemLeavePhotoBinding.bind(view, bindingComponent);
        }
        case com.netease.nim.R.layout.item_leave_sing: {
          return com.netease.nim.databinding.ItemLeaveSingBinding.bind(view, bindingComponent);
        }
        case com.netease.nim.R.layout.item_live: {
          return com.netease.nim.databinding.ItemLiveBinding.bind(view, bindingComponent);
        }
        case com.netease.nim.R.layout.item_live_my: {
          return com.netease.nim.databinding.ItemLiveMyBinding.bind(view, bindingComponent);
        }
        case com.netease.nim.R.layout.item_mail: {
          return com.netease.nim.databinding.ItemMailBinding.bind(view, bindingComponent);
        }
        case com.netease.nim.R.layout.item_mail_msg: {
          return com.netease.nim.databinding.ItemMailMsgBinding.bind(view, bindingComponent);
        }
        case com.netease.nim.R.layout.item_mailbox: {
          return com.netease.nim.databinding.ItemMailboxBinding.bind(view, bindingComponent);
        }
        case com.netease.nim.R.layout.item_my_collect: {
          return com.netease.nim.databinding.ItemMyCollectBinding.bind(view, bindingComponent);
        }
        case com.netease.nim.R.layout.item_new_mail_msg: {
          return com.netease.nim.databinding.ItemNewMailMsgBinding.bind(view, bindingComponent);
        }
        case com.netease.nim.R.layout.item_new_psychologist: {
          return com.netease.nim.databinding.ItemNewPsychologistBinding.bind(view, bindingComponent);
        }
        case com.netease.nim.R.layout.item_notice: {
          return com.netease.nim.databinding.ItemNoticeBinding.bind(view, bindingComponent);
        }
        case com.netease.nim.R.layout.item_party: {
          return com.netease.nim.databinding.ItemPartyBinding.bind(view, bindingComponent);
        }
        case com.netease.nim.R.layout.item_psychologist: {
          return com.netease.nim.databinding.ItemPsychologistBinding.bind(view, bindingComponent);
        }
        case com.netease.nim.R.layout.item_score: {
          return com.netease.nim.databinding.ItemScoreBinding.bind(view, bindingComponent);
        }
        case com.netease.nim.R.layout.item_score_term: {
          return com.netease.nim.databinding.ItemScoreTermBinding.bind(view, bindingComponent);
        }
        case com.netease.nim.R.layout.item_search_result: {
          return com.netease.nim.databinding.ItemSearchResultBinding.bind(view, bindingComponent);
        }
        case com.netease.nim.R.layout.item_sign: {
          return com.netease.nim.databinding.ItemSignBinding.bind(view, bindingComponent);
        }
        case com.netease.nim.R.layout.item_topic: {
          return com.netease.nim.databinding.ItemTopicBinding.bind(view, bindingComponent);
        }
        case com.netease.nim.R.layout.item_trend: {
          return com.netease.nim.databinding.ItemTrendBinding.bind(view, bindingComponent);
        }
        case com.netease.nim.R.layout.item_trend_image: {
          return com.netease.nim.databinding.ItemTrendImageBinding.bind(view, bindingComponent);
        }
        case com.netease.nim.R.layout.item_video: {
          return com.netease.nim.databinding.ItemVideoBinding.bind(view, bindingComponent);
        }
        case com.netease.nim.R.layout.item_video_hot: {
          return com.netease.nim.databinding.ItemVideoHotBinding.bind(view, bindingComponent);
        }
        case com.netease.nim.R.layout.item_video_kind: {
          return com.netease.nim.databinding.ItemVideoKindBinding.bind(view, bindingComponent);
        }
        case com.netease.nim.R.layout.item_winning: {
          return com.netease.nim.databinding.ItemWinningBinding.bind(view, bindingComponent);
        }
        case com.netease.nim.R.layout.item_work: {
          return com.netease.nim.databinding.ItemWorkBinding.bind(view, bindingComponent);
        }
        case com.netease.nim.R.layout.layout_header_topic: {
          return com.netease.nim.databinding.LayoutHeaderTopicBinding.bind(view, bindingComponent);
        }
        case com.netease.nim.R.layout.record_baseinfo: {
          return com.netease.nim.databinding.RecordBaseinfoBinding.bind(view, bindingComponent);
        }
        case com.netease.nim.R.layout.record_education_experience: {
          return com.netease.nim.databinding.RecordEducationExperienceBinding.bind(view, bindingComponent);
        }
        case com.netease.nim.R.layout.record_item_certificate: {
          return com.netease.nim.databinding.RecordItemCertificateBinding.bind(view, bindingComponent);
        }
        case com.netease.nim.R.layout.record_item_family: {
          return com.netease.nim.databinding.RecordItemFamilyBinding.bind(view, bindingComponent);
        }
        case com.netease.nim.R.layout.record_item_honor: {
          return com.netease.nim.databinding.RecordItemHonorBinding.bind(view, bindingComponent);
        }
        case com.netease.nim.R.layout.record_item_new_honor: {
          return com.netease.nim.databinding.RecordItemNewHonorBinding.bind(view, bindingComponent);
        }
        case com.netease.nim.R.layout.record_item_work_experience: {
          return com.netease.nim.databinding.RecordItemWorkExperienceBinding.bind(view, bindingComponent);
        }
    }
    // Reached only when no case matched, so callers must be ready for a null binding for an
    // unknown layout.
    return null;
  }
  /**
   * Overload for binding a layout over several root views. It returns null for every layoutId, so
   * none of the layouts listed above can be bound from an array of views through this mapper.
   */
  android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
    return null;
  }
  /**
   * Turns a tag of the form layout/<name>_0 into the layout resource id, which getDataBinder
   * accepts: "layout/item_trend_0" gives R.layout.item_trend. Only the _0 suffix is listed, so
   * "layout/item_trend_1" or a bare "item_trend" falls through to 0.
   */
  int getLayoutId(java.lang.String tag) {
    // A switch on a null String throws NullPointerException, so a view with no tag is mapped to 0
    // here before the switch.
    if (tag == null) {
      return 0;
    }
    // A String switch compares by hashCode and then equals, so a tag must match exactly, including
    // case. The order of the cases has no effect on the result.
    switch(tag) {
      // Each tag here names one of the layouts handled in getDataBinder, so a new layout needs an
      // entry in both switches or its tag and id will not connect.
      case "layout/item_score_0": {
        return com.netease.nim.R.layout.item_score;
      }
      case "layout/layout_header_topic_0": {
        return com.netease.nim.R.layout.layout_header_topic;
      }
      case "layout/comm_loadingview_0": {
        return com.netease.nim.R.layout.comm_loadingview;
      }
      case "layout/activity_sign_detail_0": {
        return com.netease.nim.R.layout.activity_sign_detail;
      }
      case "layout/item_mail_msg_0": {
        return com.netease.nim.R.layout.item_mail_msg;
      }
      case "layout/item_new_psychologist_0": {
        return com.netease.nim.R.layout.item_new_psychologist;
      }
      case "layout/item_video_hot_0": {
        return com.netease.nim.R.layout.item_video_hot;
      }
      case "layout/activity_information_0": {
        return com.netease.nim.R.layout.activity_information;
      }
      case "layout/activity_certificate_modify_0": {
        return com.netease.nim.R.layout.activity_certificate_modify;
      }
      case "layout/activity_work_modify_0": {
        return com.netease.nim.R.layout.activity_work_modify;
      }
      case "layout/record_baseinfo_0": {
        return com.netease.nim.R.layout.record_baseinfo;
      }
      case "layout/item_live_0": {
        return com.netease.nim.R.layout.item_live;
      }
      case "layout/item_search_result_0": {
        return com.netease.nim.R.layout.item_search_result;
      }
      case "layout/item_mail_0": {
        return com.netease.nim.R.layout.item_mail;
      }
      case "layout/item_psychologist_0": {
        return com.netease.nim.R.layout.item_psychologist;
      }
      case "layout/item_leave_data_her_0": {
        return com.netease.nim.R.layout.item_leave_data_her;
      }
      case "layout/activity_search_result_0": {
        return com.netease.nim.R.layout.activity_search_result;
      }
      case "layout/record_item_honor_0": {
        return com.netease.nim.R.layout.record_item_honor;
      }
      case "layout/item_sign_0": {
        return com.netease.nim.R.layout.item_sign;
      }
      case "layout/item_work_0": {
        return com.netease.nim.R.layout.item_work;
      }
      case "layout/record_item_family_0": {
        return com.netease.nim.R.layout.record_item_family;
      }
      case "layout/item_my_collect_0": {
        return com.netease.nim.R.layout.item_my_collect;
      }
      case "layout/activity_basic_0": {
        return com.netease.nim.R.layout.activity_basic;
      }
      case "layout/item_topic_0": {
        return com.netease.nim.R.layout.item_topic;
      }
      case "layout/record_item_certificate_0": {
        return com.netease.nim.R.layout.record_item_certificate;
      }
      case "layout/item_trend_0": {
        return com.netease.nim.R.layout.item_trend;
      }
      case "layout/item_course_0": {
        return com.netease.nim.R.layout.item_course;
      }
      case "layout/item_mailbox_0": {
        return com.netease.nim.R.layout.item_mailbox;
      }
      case "layout/record_education_experience_0": {
        return com.netease.nim.R.layout.record_education_experience;
      }
      case "layout/item_party_0": {
        return com.netease.nim.R.layout.item_party;
      }
      case "layout/activity_leave_her_detail_0": {
        return com.netease.nim.R.layout.activity_leave_her_detail;
      }
      case "layout/item_winning_0": {
        return com.netease.nim.R.layout.item_winning;
      }
      case "layout/item_leave_photo_0": {
        return com.netease.nim.R.layout.item_leave_photo;
      }
      case "layout/activity_education_0": {
        return com.netease.nim.R.layout.activity_education;
      }
      case "layout/item_basic_0": {
        return com.netease.nim.R.layout.item_basic;
      }
      case "layout/activity_leave_detail_0": {
        return com.netease.nim.R.layout.activity_leave_detail;
      }
      case "layout/item_video_kind_0": {
        return com.netease.nim.R.layout.item_video_kind;
      }
      case "layout/activity_leave_data_0": {
        return com.netease.nim.R.layout.activity_leave_data;
      }
      case "layout/item_leave_0": {
        return com.netease.nim.R.layout.item_leave;
      }
      case "layout/item_family_0": {
        return com.netease.nim.R.layout.item_family;
      }
      case "layout/activity_honor_modify_0": {
        return com.netease.nim.R.layout.activity_honor_modify;
      }
      case "layout/item_live_my_0": {
        return com.netease.nim.R.layout.item_live_my;
      }
      case "layout/item_video_0": {
        return com.netease.nim.R.layout.item_video;
      }
      case "layout/record_item_new_honor_0": {
        return com.netease.nim.R.layout.record_item_new_honor;
      }
      case "layout/item_course_search_0": {
        return com.netease.nim.R.layout.item_course_search;
      }
      case "layout/item_certificate_0": {
        return com.netease.nim.R.layout.item_certificate;
      }
      case "layout/item_new_mail_msg_0": {
        return com.netease.nim.R.layout.item_new_mail_msg;
      }
      case "layout/activity_course_search_0": {
        return com.netease.nim.R.layout.activity_course_search;
      }
      case "layout/item_notice_0": {
        return com.netease.nim.R.layout.item_notice;
      }
      case "layout/item_leave_sing_0": {
        return com.netease.nim.R.layout.item_leave_sing;
      }
      case "layout/item_historyword_0": {
        return com.netease.nim.R.layout.item_historyword;
      }
      case "layout/record_item_work_experience_0": {
        return com.netease.nim.R.layout.record_item_work_experience;
      }
      case "layout/item_score_term_0": {
        return com.netease.nim.R.layout.item_score_term;
      }
      case "layout/activity_course_edit_0": {
        return com.netease.nim.R.layout.activity_course_edit;
      }
      case "layout/item_trend_image_0": {
        return com.netease.nim.R.layout.item_trend_image;
      }
    }
    // Resource ids are never 0, so 0 means no match; getDataBinder has no case for 0 and returns
    // null when given it.
    return 0;
  }
  /**
   * Maps a binding-variable id to its name by indexing InnerBrLookup.sKeys, so 0 gives "_all", 1
   * gives "baseInfo" and 36 gives "work".
   */
  String convertBrIdToString(int id) {
    // The table holds 37 names, so valid ids run from 0 to 36. An id of -1 or 37 returns null here
    // instead of throwing ArrayIndexOutOfBoundsException.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // Once the id is in range, a direct array read gives the result with no search, so a name's
    // position in sKeys is its id.
    return InnerBrLookup.sKeys[id];
  }
  /**
   * Nested holder class, so by Java's class-initialisation rules the name table is only built when
   * convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Names are sorted with "_all" first, followed by the rest in alphabetical order. Because the
     * index is the id, inserting a name anywhere but the end shifts the id of every later name by
     * one.
     */
    static String[] sKeys = new String[]{
      "_all",
      "baseInfo",
      "basic",
      "certificate",
      "course",
      "detail",
      "education",
      "educationDetail",
      "family",
      "honor",
      "itemCourse",
      "itemLeave",
      "itemSign",
      "leaveDetail",
      "liveItem",
      "mail",
      "msg",
      "myLiveItem",
      "notice",
      "photoPath",
      "psychologist",
      "score",
      "searchResult",
      "searchWord",
      "service",
      "signDetail",
      "term",
      "topic",
      "trend",
      "trendImg",
      "userInfo",
      "video",
      "videoHot",
      "videoKind",
      "winning",
      "word",
      "work"};
  }
}
