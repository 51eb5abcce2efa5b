/*
 * Turns layout resource ids into view-binding objects for the app's data-bound screens, dialogs,
 * fragments and list items, and maps the other way from a root-view tag string back to a layout
 * id. A layout id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a small internal code, then
 * a switch on that code checks the root view's tag string and builds the matching binding class.
 * getLayoutId goes from tag to id through InnerLayoutIdLookup, and convertBrIdToString reads
 * InnerBrLookup. Every table is static, filled once when its class loads and only read afterwards,
 * and each layout must appear consistently in all of them.
 */
package com.jallenia.accelerator;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenia.accelerator.databinding.ActivityAboutBindingImpl;
import com.jallenia.accelerator.databinding.ActivityCancelAccountBindingImpl;
import com.jallenia.accelerator.databinding.ActivityEditUserInfoBindingImpl;
import com.jallenia.accelerator.databinding.ActivityEditUserMobileBindingImpl;
import com.jallenia.accelerator.databinding.ActivityEditUserMobileTowBindingImpl;
import com.jallenia.accelerator.databinding.ActivityEmptyBindingImpl;
import com.jallenia.accelerator.databinding.ActivityFeedbackBindingImpl;
import com.jallenia.accelerator.databinding.ActivityListFeedbackBindingImpl;
import com.jallenia.accelerator.databinding.ActivityLoginBindingImpl;
import com.jallenia.accelerator.databinding.ActivityMainBindingImpl;
import com.jallenia.accelerator.databinding.ActivityMobileLoginBindingImpl;
import com.jallenia.accelerator.databinding.ActivityPermissionSetBindingImpl;
import com.jallenia.accelerator.databinding.ActivityPingRoundnessBindingImpl;
import com.jallenia.accelerator.databinding.ActivityQuestionLocalBindingImpl;
import com.jallenia.accelerator.databinding.ActivitySearchGameBindingImpl;
import com.jallenia.accelerator.databinding.ActivitySetBindingImpl;
import com.jallenia.accelerator.databinding.ActivitySpeedBindingImpl;
import com.jallenia.accelerator.databinding.ActivitySplashBindingImpl;
import com.jallenia.accelerator.databinding.ActivityTutorialsBindingImpl;
import com.jallenia.accelerator.databinding.ActivityTutorialsLocalBindingImpl;
import com.jallenia.accelerator.databinding.ActivityVipBindingImpl;
import com.jallenia.accelerator.databinding.ActivityWxBindingImpl;
import com.jallenia.accelerator.databinding.DialogBottomSheetSpeedCountBindingImpl;
import com.jallenia.accelerator.databinding.DialogBottomSheetSpeedModeBindingImpl;
import com.jallenia.accelerator.databinding.DialogBottomSheetSpeedSetBindingImpl;
import com.jallenia.accelerator.databinding.DialogBottomSheetSpeedShareBindingImpl;
import com.jallenia.accelerator.databinding.DialogBottomSheetSpeedSmartBindingImpl;
import com.jallenia.accelerator.databinding.DialogBottomSheetStopSpeedBindingImpl;
import com.jallenia.accelerator.databinding.DialogBottomSheetVipModeBindingImpl;
import com.jallenia.accelerator.databinding.DialogCancelAccountBindingImpl;
import com.jallenia.accelerator.databinding.DialogFreeTryoutBindingImpl;
import com.jallenia.accelerator.databinding.DialogPleaseReadXieyiBindingImpl;
import com.jallenia.accelerator.databinding.FragmentComingSoonBindingImpl;
import com.jallenia.accelerator.databinding.FragmentFeaturedBindingImpl;
import com.jallenia.accelerator.databinding.FragmentHomeGameAllBindingImpl;
import com.jallenia.accelerator.databinding.FragmentHomeGameTypeBindingImpl;
import com.jallenia.accelerator.databinding.FragmentHomeRankingBindingImpl;
import com.jallenia.accelerator.databinding.FragmentMainBindingImpl;
import com.jallenia.accelerator.databinding.FragmentMineBindingImpl;
import com.jallenia.accelerator.databinding.FragmentSpeedBindingImpl;
import com.jallenia.accelerator.databinding.ItemTagSearchBindingImpl;
import com.hnjm.accelerator.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for the 41 layouts of this module; collectDependencies hands back one further mapper for
 * layouts it does not know.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal codes run densely from 1 to 41. Zero is never used as a code because
   * SparseIntArray.get returns 0 for a missing key, so 0 has to mean "layout not handled here".
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYCANCELACCOUNT = 2;

  private static final int LAYOUT_ACTIVITYEDITUSERINFO = 3;

  private static final int LAYOUT_ACTIVITYEDITUSERMOBILE = 4;

  private static final int LAYOUT_ACTIVITYEDITUSERMOBILETOW = 5;

  private static final int LAYOUT_ACTIVITYEMPTY = 6;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 7;

  private static final int LAYOUT_ACTIVITYLISTFEEDBACK = 8;

  private static final int LAYOUT_ACTIVITYLOGIN = 9;

  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYMOBILELOGIN = 11;

  private static final int LAYOUT_ACTIVITYPERMISSIONSET = 12;

  private static final int LAYOUT_ACTIVITYPINGROUNDNESS = 13;

  private static final int LAYOUT_ACTIVITYQUESTIONLOCAL = 14;

  private static final int LAYOUT_ACTIVITYSEARCHGAME = 15;

  private static final int LAYOUT_ACTIVITYSET = 16;

  private static final int LAYOUT_ACTIVITYSPEED = 17;

  private static final int LAYOUT_ACTIVITYSPLASH = 18;

  private static final int LAYOUT_ACTIVITYTUTORIALS = 19;

  private static final int LAYOUT_ACTIVITYTUTORIALSLOCAL = 20;

  private static final int LAYOUT_ACTIVITYVIP = 21;

  private static final int LAYOUT_ACTIVITYWX = 22;

  private static final int LAYOUT_DIALOGBOTTOMSHEETSPEEDCOUNT = 23;

  private static final int LAYOUT_DIALOGBOTTOMSHEETSPEEDMODE = 24;

  private static final int LAYOUT_DIALOGBOTTOMSHEETSPEEDSET = 25;

  private static final int LAYOUT_DIALOGBOTTOMSHEETSPEEDSHARE = 26;

  private static final int LAYOUT_DIALOGBOTTOMSHEETSPEEDSMART = 27;

  private static final int LAYOUT_DIALOGBOTTOMSHEETSTOPSPEED = 28;

  private static final int LAYOUT_DIALOGBOTTOMSHEETVIPMODE = 29;

  private static final int LAYOUT_DIALOGCANCELACCOUNT = 30;

  private static final int LAYOUT_DIALOGFREETRYOUT = 31;

  private static final int LAYOUT_DIALOGPLEASEREADXIEYI = 32;

  private static final int LAYOUT_FRAGMENTCOMINGSOON = 33;

  private static final int LAYOUT_FRAGMENTFEATURED = 34;

  private static final int LAYOUT_FRAGMENTHOMEGAMEALL = 35;

  private static final int LAYOUT_FRAGMENTHOMEGAMETYPE = 36;

  private static final int LAYOUT_FRAGMENTHOMERANKING = 37;

  private static final int LAYOUT_FRAGMENTMAIN = 38;

  private static final int LAYOUT_FRAGMENTMINE = 39;

  private static final int LAYOUT_FRAGMENTSPEED = 40;

  /**
   * This is the highest code, and it equals the 41 used as the initial capacity of both lookup
   * tables below.
   */
  private static final int LAYOUT_ITEMTAGSEARCH = 41;

  /**
   * Keyed by R.layout resource id, valued by the LAYOUT_ code; getDataBinder reads it to pick a
   * switch case without comparing resource ids directly.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

  static {
    // Runs once when the class is initialised, before any method can read the table. Adding a
    // layout means a new code constant, an entry here, a case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup; missing any one of them makes that layout fail or return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_account, LAYOUT_ACTIVITYCANCELACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_user_info, LAYOUT_ACTIVITYEDITUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_user_mobile, LAYOUT_ACTIVITYEDITUSERMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_user_mobile_tow, LAYOUT_ACTIVITYEDITUSERMOBILETOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_empty, LAYOUT_ACTIVITYEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list_feedback, LAYOUT_ACTIVITYLISTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mobile_login, LAYOUT_ACTIVITYMOBILELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_set, LAYOUT_ACTIVITYPERMISSIONSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ping_roundness, LAYOUT_ACTIVITYPINGROUNDNESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_local, LAYOUT_ACTIVITYQUESTIONLOCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_game, LAYOUT_ACTIVITYSEARCHGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set, LAYOUT_ACTIVITYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speed, LAYOUT_ACTIVITYSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorials, LAYOUT_ACTIVITYTUTORIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorials_local, LAYOUT_ACTIVITYTUTORIALSLOCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wx, LAYOUT_ACTIVITYWX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sheet_speed_count, LAYOUT_DIALOGBOTTOMSHEETSPEEDCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sheet_speed_mode, LAYOUT_DIALOGBOTTOMSHEETSPEEDMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sheet_speed_set, LAYOUT_DIALOGBOTTOMSHEETSPEEDSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sheet_speed_share, LAYOUT_DIALOGBOTTOMSHEETSPEEDSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sheet_speed_smart, LAYOUT_DIALOGBOTTOMSHEETSPEEDSMART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sheet_stop_speed, LAYOUT_DIALOGBOTTOMSHEETSTOPSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sheet_vip_mode, LAYOUT_DIALOGBOTTOMSHEETVIPMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cancel_account, LAYOUT_DIALOGCANCELACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_free_tryout, LAYOUT_DIALOGFREETRYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_please_read_xieyi, LAYOUT_DIALOGPLEASEREADXIEYI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coming_soon, LAYOUT_FRAGMENTCOMINGSOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_featured, LAYOUT_FRAGMENTFEATURED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_game_all, LAYOUT_FRAGMENTHOMEGAMEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_game_type, LAYOUT_FRAGMENTHOMEGAMETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_ranking, LAYOUT_FRAGMENTHOMERANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_speed, LAYOUT_FRAGMENTSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag_search, LAYOUT_ITEMTAGSEARCH);
  }

  /**
   * Builds the binding for a single root view: the resource id is turned into an internal code,
   * the root's tag is checked against the expected tag string, and the matching binding class is
   * constructed with the component and view. For example R.layout.activity_vip gives code 21, the
   * tag must equal "layout/activity_vip_0", and an ActivityVipBindingImpl comes back. An id
   * missing from the table gives null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id not in the table comes back as 0, the default of SparseIntArray.get.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive codes belong to this module; anything else goes straight to the null return.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so a view from an unrelated
      // layout is never checked.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag is treated as an error rather than a miss, so no
      // binding is made for a view that lacks the tag string every case below checks.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same rule: the tag must equal "layout/" plus the layout name plus
      // "_0", otherwise an IllegalArgumentException reports the layout name and the tag actually
      // received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // equals is called on the literal, so a tag of some other type (not a String) simply
          // fails the test and reaches the throw below.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // Reached when the id is known but the root view belongs to a differently tagged layout,
          // e.g. a tag of "layout/activity_main_0" arriving with the activity_about id.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCANCELACCOUNT: {
          if ("layout/activity_cancel_account_0".equals(tag)) {
            return new ActivityCancelAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cancel_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITUSERINFO: {
          if ("layout/activity_edit_user_info_0".equals(tag)) {
            return new ActivityEditUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITUSERMOBILE: {
          if ("layout/activity_edit_user_mobile_0".equals(tag)) {
            return new ActivityEditUserMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_user_mobile is invalid. Received: " + tag);
        }
        // Same check as the other cases; the tag string and the binding class both keep the
        // layout's own name exactly as written.
        case  LAYOUT_ACTIVITYEDITUSERMOBILETOW: {
          if ("layout/activity_edit_user_mobile_tow_0".equals(tag)) {
            return new ActivityEditUserMobileTowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_user_mobile_tow is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMPTY: {
          if ("layout/activity_empty_0".equals(tag)) {
            return new ActivityEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLISTFEEDBACK: {
          if ("layout/activity_list_feedback_0".equals(tag)) {
            return new ActivityListFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOBILELOGIN: {
          if ("layout/activity_mobile_login_0".equals(tag)) {
            return new ActivityMobileLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mobile_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSIONSET: {
          if ("layout/activity_permission_set_0".equals(tag)) {
            return new ActivityPermissionSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPINGROUNDNESS: {
          if ("layout/activity_ping_roundness_0".equals(tag)) {
            return new ActivityPingRoundnessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ping_roundness is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONLOCAL: {
          if ("layout/activity_question_local_0".equals(tag)) {
            return new ActivityQuestionLocalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question_local is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHGAME: {
          if ("layout/activity_search_game_0".equals(tag)) {
            return new ActivitySearchGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSET: {
          if ("layout/activity_set_0".equals(tag)) {
            return new ActivitySetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPEED: {
          if ("layout/activity_speed_0".equals(tag)) {
            return new ActivitySpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUTORIALS: {
          if ("layout/activity_tutorials_0".equals(tag)) {
            return new ActivityTutorialsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tutorials is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUTORIALSLOCAL: {
          if ("layout/activity_tutorials_local_0".equals(tag)) {
            return new ActivityTutorialsLocalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tutorials_local is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWX: {
          if ("layout/activity_wx_0".equals(tag)) {
            return new ActivityWxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wx is invalid. Received: " + tag);
        }
        // Dialog layouts are checked exactly like the activity layouts above; only the tag string
        // and the binding class differ.
        case  LAYOUT_DIALOGBOTTOMSHEETSPEEDCOUNT: {
          if ("layout/dialog_bottom_sheet_speed_count_0".equals(tag)) {
            return new DialogBottomSheetSpeedCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_speed_count is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMSHEETSPEEDMODE: {
          if ("layout/dialog_bottom_sheet_speed_mode_0".equals(tag)) {
            return new DialogBottomSheetSpeedModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_speed_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMSHEETSPEEDSET: {
          if ("layout/dialog_bottom_sheet_speed_set_0".equals(tag)) {
            return new DialogBottomSheetSpeedSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_speed_set is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMSHEETSPEEDSHARE: {
          if ("layout/dialog_bottom_sheet_speed_share_0".equals(tag)) {
            return new DialogBottomSheetSpeedShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_speed_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMSHEETSPEEDSMART: {
          if ("layout/dialog_bottom_sheet_speed_smart_0".equals(tag)) {
            return new DialogBottomSheetSpeedSmartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_speed_smart is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMSHEETSTOPSPEED: {
          if ("layout/dialog_bottom_sheet_stop_speed_0".equals(tag)) {
            return new DialogBottomSheetStopSpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_stop_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMSHEETVIPMODE: {
          if ("layout/dialog_bottom_sheet_vip_mode_0".equals(tag)) {
            return new DialogBottomSheetVipModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_vip_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCANCELACCOUNT: {
          if ("layout/dialog_cancel_account_0".equals(tag)) {
            return new DialogCancelAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cancel_account is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFREETRYOUT: {
          if ("layout/dialog_free_tryout_0".equals(tag)) {
            return new DialogFreeTryoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_free_tryout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPLEASEREADXIEYI: {
          if ("layout/dialog_please_read_xieyi_0".equals(tag)) {
            return new DialogPleaseReadXieyiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_please_read_xieyi is invalid. Received: " + tag);
        }
        // Fragment layouts follow the same tag-then-construct rule; the tag strings here must stay
        // equal to the matching keys in InnerLayoutIdLookup.
        case  LAYOUT_FRAGMENTCOMINGSOON: {
          if ("layout/fragment_coming_soon_0".equals(tag)) {
            return new FragmentComingSoonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coming_soon is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEATURED: {
          if ("layout/fragment_featured_0".equals(tag)) {
            return new FragmentFeaturedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_featured is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEGAMEALL: {
          if ("layout/fragment_home_game_all_0".equals(tag)) {
            return new FragmentHomeGameAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_game_all is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEGAMETYPE: {
          if ("layout/fragment_home_game_type_0".equals(tag)) {
            return new FragmentHomeGameTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_game_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMERANKING: {
          if ("layout/fragment_home_ranking_0".equals(tag)) {
            return new FragmentHomeRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPEED: {
          if ("layout/fragment_speed_0".equals(tag)) {
            return new FragmentSpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_speed is invalid. Received: " + tag);
        }
        // Last case, code 41; together with the cases above it covers every value stored in
        // INTERNAL_LAYOUT_ID_LOOKUP.
        case  LAYOUT_ITEMTAGSEARCH: {
          if ("layout/item_tag_search_0".equals(tag)) {
            return new ItemTagSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tag_search is invalid. Received: " + tag);
        }
      }
    }
    // Since every stored code has a case, this line is reached only when the resource id is
    // missing from the table, i.e. localizedLayoutId was 0.
    return null;
  }

  /**
   * Overload for a layout with several root views. A null or empty array gives null at once; for a
   * known layout only the first view's tag is checked, and no case follows, so once that check
   * passes the result is null for every layout in this module.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is looked at; tags on the other roots are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same error as the single-view overload: a known layout whose first root has no tag
        // throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its resource id, using InnerLayoutIdLookup. For
   * example "layout/fragment_mine_0" gives R.layout.fragment_mine; a null tag or any string not in
   * the map gives 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    // HashMap accepts a null key, so this early return is what makes a null tag give 0 instead of
    // looking it up.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so an unknown tag gives 0 and never a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id into its name through InnerBrLookup. Only id 0 is present,
   * mapping to "_all"; for any other id SparseArray.get returns null.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the one mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The mapper from the androidx base-adapters library, so layouts that library defines can also
    // be resolved next to the ones here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table of binding-variable names by id, filled once when this nested class is first used. It
   * holds the single entry shown, so only id 0 has a name.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only key; convertBrIdToString returns "_all" for it.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps each root tag string to its R.layout resource id for getLayoutId. Being a separate nested
   * class, its table is filled the first time getLayoutId reads it, not when the outer class
   * loads.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * Holds one entry per layout, 41 in all, matching the entries in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(41);

    static {
      // Each key must be character for character the same string the matching switch case compares
      // against; if the two differ, getLayoutId and getDataBinder disagree about that layout.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_cancel_account_0", R.layout.activity_cancel_account);
      sKeys.put("layout/activity_edit_user_info_0", R.layout.activity_edit_user_info);
      sKeys.put("layout/activity_edit_user_mobile_0", R.layout.activity_edit_user_mobile);
      sKeys.put("layout/activity_edit_user_mobile_tow_0", R.layout.activity_edit_user_mobile_tow);
      sKeys.put("layout/activity_empty_0", R.layout.activity_empty);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_list_feedback_0", R.layout.activity_list_feedback);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_mobile_login_0", R.layout.activity_mobile_login);
      sKeys.put("layout/activity_permission_set_0", R.layout.activity_permission_set);
      sKeys.put("layout/activity_ping_roundness_0", R.layout.activity_ping_roundness);
      sKeys.put("layout/activity_question_local_0", R.layout.activity_question_local);
      sKeys.put("layout/activity_search_game_0", R.layout.activity_search_game);
      sKeys.put("layout/activity_set_0", R.layout.activity_set);
      sKeys.put("layout/activity_speed_0", R.layout.activity_speed);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_tutorials_0", R.layout.activity_tutorials);
      sKeys.put("layout/activity_tutorials_local_0", R.layout.activity_tutorials_local);
      sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
      sKeys.put("layout/activity_wx_0", R.layout.activity_wx);
      sKeys.put("layout/dialog_bottom_sheet_speed_count_0", R.layout.dialog_bottom_sheet_speed_count);
      sKeys.put("layout/dialog_bottom_sheet_speed_mode_0", R.layout.dialog_bottom_sheet_speed_mode);
      sKeys.put("layout/dialog_bottom_sheet_speed_set_0", R.layout.dialog_bottom_sheet_speed_set);
      sKeys.put("layout/dialog_bottom_sheet_speed_share_0", R.layout.dialog_bottom_sheet_speed_share);
      sKeys.put("layout/dialog_bottom_sheet_speed_smart_0", R.layout.dialog_bottom_sheet_speed_smart);
      sKeys.put("layout/dialog_bottom_sheet_stop_speed_0", R.layout.dialog_bottom_sheet_stop_speed);
      sKeys.put("layout/dialog_bottom_sheet_vip_mode_0", R.layout.dialog_bottom_sheet_vip_mode);
      sKeys.put("layout/dialog_cancel_account_0", R.layout.dialog_cancel_account);
      sKeys.put("layout/dialog_free_tryout_0", R.layout.dialog_free_tryout);
      sKeys.put("layout/dialog_please_read_xieyi_0", R.layout.dialog_please_read_xieyi);
      sKeys.put("layout/fragment_coming_soon_0", R.layout.fragment_coming_soon);
      sKeys.put("layout/fragment_featured_0", R.layout.fragment_featured);
      sKeys.put("layout/fragment_home_game_all_0", R.layout.fragment_home_game_all);
      sKeys.put("layout/fragment_home_game_type_0", R.layout.fragment_home_game_type);
      sKeys.put("layout/fragment_home_ranking_0", R.layout.fragment_home_ranking);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_speed_0", R.layout.fragment_speed);
      // Last entry; the key set here and the ids in INTERNAL_LAYOUT_ID_LOOKUP cover the same 41
      // layouts.
      sKeys.put("layout/item_tag_search_0", R.layout.item_tag_search);
    }
  }
}
