/*
 * Maps this module's Android layout resources to the data-binding classes that bind them, and maps
 * them back again, for the androidx data binding runtime. layoutIdToIndex first turns a layout
 * resource id into a dense index from 1 to 47. getDataBinder then switches on that index, checks
 * the root view's tag against the expected "layout/<name>_0" string and builds the matching
 * binding class. getLayoutId does the reverse through InnerLayoutIdLookup, and convertBrIdToString
 * names a variable id through InnerBrLookup. The static tables are filled once at class
 * initialisation and must stay in step with each other.
 */
package com.elvitec.tiyu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvitec.tiyu.databinding.ActivityAboutUsBindingImpl;
import com.elvitec.tiyu.databinding.ActivityArticleDetailsBindingImpl;
import com.elvitec.tiyu.databinding.ActivityChangeNameBindingImpl;
import com.elvitec.tiyu.databinding.ActivityChangePwdBindingImpl;
import com.elvitec.tiyu.databinding.ActivityCheckVerifyBindingImpl;
import com.elvitec.tiyu.databinding.ActivityCompetitionBasketDetailsBindingImpl;
import com.elvitec.tiyu.databinding.ActivityCompetitionBindingImpl;
import com.elvitec.tiyu.databinding.ActivityCompetitionDetailsBindingImpl;
import com.elvitec.tiyu.databinding.ActivityForgetPwdBindingImpl;
import com.elvitec.tiyu.databinding.ActivityInformationBindingImpl;
import com.elvitec.tiyu.databinding.ActivityLiveBindingImpl;
import com.elvitec.tiyu.databinding.ActivityLiveNewBindingImpl;
import com.elvitec.tiyu.databinding.ActivityLoginBindingImpl;
import com.elvitec.tiyu.databinding.ActivityMainBindingImpl;
import com.elvitec.tiyu.databinding.ActivityNoticeBindingImpl;
import com.elvitec.tiyu.databinding.ActivityNoticeDetailsBindingImpl;
import com.elvitec.tiyu.databinding.ActivityProtocolBindingImpl;
import com.elvitec.tiyu.databinding.ActivityRegisterBindingImpl;
import com.elvitec.tiyu.databinding.ActivitySearchBindingImpl;
import com.elvitec.tiyu.databinding.ActivitySetPhoneBindingImpl;
import com.elvitec.tiyu.databinding.ActivitySettingBindingImpl;
import com.elvitec.tiyu.databinding.ActivitySignatureBindingImpl;
import com.elvitec.tiyu.databinding.ActivitySjbBindingImpl;
import com.elvitec.tiyu.databinding.ActivitySplashBindingImpl;
import com.elvitec.tiyu.databinding.ActivitySuggestionsBindingImpl;
import com.elvitec.tiyu.databinding.ActivityTopicDetailsBindingImpl;
import com.elvitec.tiyu.databinding.ActivityUserInfoBindingImpl;
import com.elvitec.tiyu.databinding.ActivityVerifiedBindingImpl;
import com.elvitec.tiyu.databinding.ActivityVerifyPhoneBindingImpl;
import com.elvitec.tiyu.databinding.CustomViewComment2BindingImpl;
import com.elvitec.tiyu.databinding.CustomViewCommentBindingImpl;
import com.elvitec.tiyu.databinding.FragmentBasketballMatchBindingImpl;
import com.elvitec.tiyu.databinding.FragmentChatBindingImpl;
import com.elvitec.tiyu.databinding.FragmentCompetitionBindingImpl;
import com.elvitec.tiyu.databinding.FragmentFootballMatchBindingImpl;
import com.elvitec.tiyu.databinding.FragmentGraphicsBindingImpl;
import com.elvitec.tiyu.databinding.FragmentHomeBindingImpl;
import com.elvitec.tiyu.databinding.FragmentInformationBindingImpl;
import com.elvitec.tiyu.databinding.FragmentIntelligenceBindingImpl;
import com.elvitec.tiyu.databinding.FragmentMatchBindingImpl;
import com.elvitec.tiyu.databinding.FragmentMineBindingImpl;
import com.elvitec.tiyu.databinding.FragmentNewsBindingImpl;
import com.elvitec.tiyu.databinding.FragmentTopicBindingImpl;
import com.elvitec.tiyu.databinding.FragmentVideoBindingImpl;
import com.elvitec.tiyu.databinding.IncludeMatchCalendarBindingImpl;
import com.elvitec.tiyu.databinding.IncludeRecommendInformationBindingImpl;
import com.elvitec.tiyu.databinding.IncludeRecommendScheduleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup answers 0 or null for a layout, tag or id it does not list, and does not throw. It
 * throws only when a listed layout arrives with a missing or wrong tag. The class has no instance
 * fields, so any two instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to a dense switch index. SparseIntArray.get returns 0 for an absent
   * key, so 0 is kept to mean "not a layout of this module" and real indices start at 1. The
   * capacity of 47 equals the number of entries put below, so the array does not grow while the
   * static block runs.
   */
  public static final SparseIntArray layoutIdToIndex = new SparseIntArray(47);

  static {
    // Indices run consecutively from 1, in alphabetical order of layout name. Each index must
    // equal the case label in getDataBinder that builds that layout's binding. Putting the same
    // resource id twice would keep only the later index.
    layoutIdToIndex.put(R.layout.activity_about_us, 1);
    layoutIdToIndex.put(R.layout.activity_article_details, 2);
    layoutIdToIndex.put(R.layout.activity_change_name, 3);
    layoutIdToIndex.put(R.layout.activity_change_pwd, 4);
    layoutIdToIndex.put(R.layout.activity_check_verify, 5);
    layoutIdToIndex.put(R.layout.activity_competition, 6);
    layoutIdToIndex.put(R.layout.activity_competition_basket_details, 7);
    layoutIdToIndex.put(R.layout.activity_competition_details, 8);
    layoutIdToIndex.put(R.layout.activity_forget_pwd, 9);
    layoutIdToIndex.put(R.layout.activity_information, 10);
    layoutIdToIndex.put(R.layout.activity_live, 11);
    layoutIdToIndex.put(R.layout.activity_live_new, 12);
    layoutIdToIndex.put(R.layout.activity_login, 13);
    layoutIdToIndex.put(R.layout.activity_main, 14);
    layoutIdToIndex.put(R.layout.activity_notice, 15);
    layoutIdToIndex.put(R.layout.activity_notice_details, 16);
    layoutIdToIndex.put(R.layout.activity_protocol, 17);
    layoutIdToIndex.put(R.layout.activity_register, 18);
    layoutIdToIndex.put(R.layout.activity_search, 19);
    layoutIdToIndex.put(R.layout.activity_set_phone, 20);
    layoutIdToIndex.put(R.layout.activity_setting, 21);
    layoutIdToIndex.put(R.layout.activity_signature, 22);
    layoutIdToIndex.put(R.layout.activity_sjb, 23);
    layoutIdToIndex.put(R.layout.activity_splash, 24);
    layoutIdToIndex.put(R.layout.activity_suggestions, 25);
    layoutIdToIndex.put(R.layout.activity_topic_details, 26);
    layoutIdToIndex.put(R.layout.activity_user_info, 27);
    layoutIdToIndex.put(R.layout.activity_verified, 28);
    layoutIdToIndex.put(R.layout.activity_verify_phone, 29);
    // Lookups go by resource id value, so the order of these puts does not affect any result. Only
    // the index paired with each id matters.
    layoutIdToIndex.put(R.layout.custom_view_comment, 30);
    layoutIdToIndex.put(R.layout.custom_view_comment2, 31);
    layoutIdToIndex.put(R.layout.fragment_basketball_match, 32);
    layoutIdToIndex.put(R.layout.fragment_chat, 33);
    layoutIdToIndex.put(R.layout.fragment_competition, 34);
    layoutIdToIndex.put(R.layout.fragment_football_match, 35);
    layoutIdToIndex.put(R.layout.fragment_graphics, 36);
    layoutIdToIndex.put(R.layout.fragment_home, 37);
    layoutIdToIndex.put(R.layout.fragment_information, 38);
    layoutIdToIndex.put(R.layout.fragment_intelligence, 39);
    layoutIdToIndex.put(R.layout.fragment_match, 40);
    layoutIdToIndex.put(R.layout.fragment_mine, 41);
    layoutIdToIndex.put(R.layout.fragment_news, 42);
    layoutIdToIndex.put(R.layout.fragment_topic, 43);
    layoutIdToIndex.put(R.layout.fragment_video, 44);
    layoutIdToIndex.put(R.layout.include_match_calendar, 45);
    layoutIdToIndex.put(R.layout.include_recommend_information, 46);
    // This is the last entry. A new layout would take index 48, need a case 48 in getDataBinder
    // and need a key in InnerLayoutIdLookup. Without the case, the index lookup succeeds but the
    // switch matches nothing, and getDataBinder returns null without any error.
    layoutIdToIndex.put(R.layout.include_recommend_schedule, 47);
  }

  /**
   * Returns the mappers of the libraries whose binding classes this module relies on. Each call
   * builds a fresh list holding fresh mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below (BRVAH ships no mapper). Adding a
    // dependency only grows the list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The returned list keeps the order of these additions, and neither entry is null.
    result.add(new com.skydoves.bindables.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a layout inflated with a single root view. For example,
   * R.layout.activity_login gives index 13. Case 13 then requires the root tag
   * "layout/activity_login_0" and returns a new ActivityLoginBindingImpl built from the component
   * and the view. A layoutId absent from the table gives index 0, and the method returns null
   * without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unlisted layoutId reads as 0 here, never as a negative number, because no entry stores a
    // value of 0 or below.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    // The index is positive only for the 47 listed layouts, so everything inside this block
    // concerns one of them.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be listed. An untagged view of an
      // unlisted layout therefore reaches the null return instead of throwing.
      final Object tag = view.getTag();
      // A listed layout must carry its tag. A null tag is treated as an error and is not answered
      // with null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with a literal that must equal the key for the same layout in
      // InnerLayoutIdLookup. equals is called on the literal, so a tag that is not a String fails
      // the match and the case throws.
      switch(localizedLayoutId) {
        case  1: {
          // A match builds a new binding object on every call. Nothing is cached here, so two
          // calls with the same view construct two bindings.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // A tag belonging to another layout ends up here, for example "layout/activity_main_0"
          // on a view passed with R.layout.activity_about_us. The message includes the received
          // tag so the mismatch can be seen.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_article_details_0".equals(tag)) {
            return new ActivityArticleDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_details is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_change_name_0".equals(tag)) {
            return new ActivityChangeNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_name is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_change_pwd_0".equals(tag)) {
            return new ActivityChangePwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_pwd is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_check_verify_0".equals(tag)) {
            return new ActivityCheckVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_verify is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_competition_0".equals(tag)) {
            return new ActivityCompetitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_competition is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_competition_basket_details_0".equals(tag)) {
            return new ActivityCompetitionBasketDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_competition_basket_details is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_competition_details_0".equals(tag)) {
            return new ActivityCompetitionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_competition_details is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_forget_pwd_0".equals(tag)) {
            return new ActivityForgetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_pwd is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_information_0".equals(tag)) {
            return new ActivityInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_information is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_live_0".equals(tag)) {
            return new ActivityLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_live_new_0".equals(tag)) {
            return new ActivityLiveNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_new is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Every case follows the same pattern: the tag literal, the binding class and the layout
        // named in the message all refer to the single layout paired with this index in
        // layoutIdToIndex.
        case  14: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_notice_0".equals(tag)) {
            return new ActivityNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/activity_notice_details_0".equals(tag)) {
            return new ActivityNoticeDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_details is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/activity_protocol_0".equals(tag)) {
            return new ActivityProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_protocol is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/activity_set_phone_0".equals(tag)) {
            return new ActivitySetPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_phone is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/activity_signature_0".equals(tag)) {
            return new ActivitySignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signature is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/activity_sjb_0".equals(tag)) {
            return new ActivitySjbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sjb is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/activity_suggestions_0".equals(tag)) {
            return new ActivitySuggestionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_suggestions is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/activity_topic_details_0".equals(tag)) {
            return new ActivityTopicDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topic_details is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/activity_verified_0".equals(tag)) {
            return new ActivityVerifiedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verified is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/activity_verify_phone_0".equals(tag)) {
            return new ActivityVerifyPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_phone is invalid. Received: " + tag);
        }
        // Cases 30 and 31 differ only by the trailing 2, in both the tag and the class name.
        // Swapping either literal would bind the wrong class or reject a valid view.
        case  30: {
          if ("layout/custom_view_comment_0".equals(tag)) {
            return new CustomViewCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_view_comment is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/custom_view_comment2_0".equals(tag)) {
            return new CustomViewComment2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_view_comment2 is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/fragment_basketball_match_0".equals(tag)) {
            return new FragmentBasketballMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_basketball_match is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/fragment_chat_0".equals(tag)) {
            return new FragmentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/fragment_competition_0".equals(tag)) {
            return new FragmentCompetitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_competition is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/fragment_football_match_0".equals(tag)) {
            return new FragmentFootballMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_football_match is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/fragment_graphics_0".equals(tag)) {
            return new FragmentGraphicsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_graphics is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/fragment_information_0".equals(tag)) {
            return new FragmentInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_information is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/fragment_intelligence_0".equals(tag)) {
            return new FragmentIntelligenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_intelligence is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/fragment_match_0".equals(tag)) {
            return new FragmentMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_match is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/fragment_news_0".equals(tag)) {
            return new FragmentNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/fragment_topic_0".equals(tag)) {
            return new FragmentTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_topic is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/fragment_video_0".equals(tag)) {
            return new FragmentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/include_match_calendar_0".equals(tag)) {
            return new IncludeMatchCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_match_calendar is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/include_recommend_information_0".equals(tag)) {
            return new IncludeRecommendInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_recommend_information is invalid. Received: " + tag);
        }
        // This is the highest case label, and it must stay equal to the highest index in
        // layoutIdToIndex.
        case  47: {
          if ("layout/include_recommend_schedule_0".equals(tag)) {
            return new IncludeRecommendScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_recommend_schedule is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts absent from layoutIdToIndex, because every listed index from 1 to
    // 47 has a case that either returns or throws.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views, where the first view's tag stands for
   * all of them.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same 0-means-unlisted rule as the single-view overload.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read and checked for null; the tags of the later views are
      // not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here has a case. For every listed layout, the method returns null after the tag
      // check, although an untagged first view still throws.
      switch(localizedLayoutId) {
      }
    }
    // Reached both for unlisted layouts and for all listed ones, as the switch above has no cases.
    return null;
  }

  /**
   * Reverses the tag mapping. For example, the root-view tag "layout/fragment_home_0" gives
   * R.layout.fragment_home. A null tag, or any tag not in InnerLayoutIdLookup, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for null without touching the map. This gives the same result the lookup would,
    // because no null key is stored.
    if (tag == null) {
      return 0;
    }
    // The value is a boxed Integer, so a missing key shows up as null and not as a valid id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null would throw NullPointerException, so the null check comes first and a
    // missing key returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable for its numeric id. For example, 17 gives "viewModel"
   * and 0 gives "_all". An id outside 0 to 18 gets null, because SparseArray.get returns null for
   * an absent key, and no exception is thrown.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The result is returned as is, including null for an unknown id, so callers must handle a
    // null name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Table of binding-variable names keyed by numeric id, read only by convertBrIdToString.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 19 equals the ids 0 to 18 put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // Id 0 is "_all". Ids 1 to 18 follow the names in alphabetical order, and each id and each
      // name appears once.
      sKeys.put(0, "_all");
      sKeys.put(1, "basketBean");
      sKeys.put(2, "cacheData");
      sKeys.put(3, "click");
      sKeys.put(4, "enable");
      sKeys.put(5, "enableCaptcha");
      sKeys.put(6, "footBean");
      sKeys.put(7, "loading");
      sKeys.put(8, "onListener");
      sKeys.put(9, "phoneNum");
      sKeys.put(10, "showPwd");
      sKeys.put(11, "submitted");
      sKeys.put(12, "toastMessage");
      sKeys.put(13, "userInfoP");
      sKeys.put(14, "verifyCode");
      sKeys.put(15, "versify");
      sKeys.put(16, "videoVm");
      sKeys.put(17, "viewModel");
      sKeys.put(18, "vm");
    }
  }

  /**
   * Maps a tag string to a layout resource id, read only by getLayoutId. Its 47 keys are the same
   * literals that getDataBinder compares against.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the capacity of 47 up to a table of 64, with a resize threshold of 48 at the
     * default load factor. The 47 entries below therefore fit without rehashing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(47);

    static {
      // Each key is "layout/" followed by the layout name and "_0". Putting the same key twice
      // would keep only the later resource id.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_article_details_0", R.layout.activity_article_details);
      sKeys.put("layout/activity_change_name_0", R.layout.activity_change_name);
      sKeys.put("layout/activity_change_pwd_0", R.layout.activity_change_pwd);
      sKeys.put("layout/activity_check_verify_0", R.layout.activity_check_verify);
      sKeys.put("layout/activity_competition_0", R.layout.activity_competition);
      sKeys.put("layout/activity_competition_basket_details_0", R.layout.activity_competition_basket_details);
      sKeys.put("layout/activity_competition_details_0", R.layout.activity_competition_details);
      sKeys.put("layout/activity_forget_pwd_0", R.layout.activity_forget_pwd);
      sKeys.put("layout/activity_information_0", R.layout.activity_information);
      sKeys.put("layout/activity_live_0", R.layout.activity_live);
      sKeys.put("layout/activity_live_new_0", R.layout.activity_live_new);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_notice_0", R.layout.activity_notice);
      sKeys.put("layout/activity_notice_details_0", R.layout.activity_notice_details);
      sKeys.put("layout/activity_protocol_0", R.layout.activity_protocol);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_set_phone_0", R.layout.activity_set_phone);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_signature_0", R.layout.activity_signature);
      sKeys.put("layout/activity_sjb_0", R.layout.activity_sjb);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_suggestions_0", R.layout.activity_suggestions);
      sKeys.put("layout/activity_topic_details_0", R.layout.activity_topic_details);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_verified_0", R.layout.activity_verified);
      sKeys.put("layout/activity_verify_phone_0", R.layout.activity_verify_phone);
      sKeys.put("layout/custom_view_comment_0", R.layout.custom_view_comment);
      sKeys.put("layout/custom_view_comment2_0", R.layout.custom_view_comment2);
      sKeys.put("layout/fragment_basketball_match_0", R.layout.fragment_basketball_match);
      sKeys.put("layout/fragment_chat_0", R.layout.fragment_chat);
      sKeys.put("layout/fragment_competition_0", R.layout.fragment_competition);
      sKeys.put("layout/fragment_football_match_0", R.layout.fragment_football_match);
      sKeys.put("layout/fragment_graphics_0", R.layout.fragment_graphics);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_information_0", R.layout.fragment_information);
      sKeys.put("layout/fragment_intelligence_0", R.layout.fragment_intelligence);
      sKeys.put("layout/fragment_match_0", R.layout.fragment_match);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_news_0", R.layout.fragment_news);
      sKeys.put("layout/fragment_topic_0", R.layout.fragment_topic);
      sKeys.put("layout/fragment_video_0", R.layout.fragment_video);
      sKeys.put("layout/include_match_calendar_0", R.layout.include_match_calendar);
      sKeys.put("layout/include_recommend_information_0", R.layout.include_recommend_information);
      // A key added here without a matching index and switch case would make getLayoutId return an
      // id for which getDataBinder then returns null.
      sKeys.put("layout/include_recommend_schedule_0", R.layout.include_recommend_schedule);
    }
  }
}
