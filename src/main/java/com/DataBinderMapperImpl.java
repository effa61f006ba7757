/*
 * Resolves layout resources to the data binding classes that wrap them, and maps root-view tags
 * and binding variable ids back to names. A layout resource id is first turned into a private
 * index from 1 to 31 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that index,
 * checks the root view's tag against the expected "layout/<name>_0" string and builds the matching
 * binding. getLayoutId goes the other way, from tag string to resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. The layout tables and the
 * switch cover the same 31 layouts and have to be changed together.
 */
package com;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ButtonPairBinding;
import app.databinding.ControlBarBinding;
import app.databinding.ControlsBinding;
import app.databinding.FavoriteFragmentBinding;
import app.databinding.FinishDialogBindingImpl;
import app.databinding.LinearContainerBinding;
import app.databinding.MainActivityBindingImpl;
import app.databinding.MainFragmentBindingImpl;
import app.databinding.MainMenuBinding;
import app.databinding.NativeAdBindingImpl;
import app.databinding.NativeAdItemBinding;
import app.databinding.NavItemBinding;
import app.databinding.PermissionBinding;
import app.databinding.PlayerDetailBinding;
import app.databinding.PositionItemBinding;
import app.databinding.ProfileBinding;
import app.databinding.RatingBinding;
import app.databinding.RatingDialogBinding2;
import app.databinding.RatingDialogBindingImpl;
import app.databinding.SearchBinding;
import app.databinding.SearchContainerBinding;
import app.databinding.SelectionItemBindingImpl;
import app.databinding.SongItemBinding;
import app.databinding.SplashActivityBinding;
import app.databinding.StatsBinding;
import app.databinding.StatusBindingImpl;
import app.databinding.SummaryItemBinding;
import app.databinding.TabbedInputBinding;
import app.databinding.TrackItemBinding;
import app.databinding.ItemBinding;
import app.databinding.MusicItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private layout indices run from 1 to 31 with no gaps. 0 is left unused because
   * SparseIntArray.get returns 0 for a resource id that was never put, and that 0 is how
   * getDataBinder tells an unknown layout from a known one.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_FRAGMENTFAVORITE = 2;

  private static final int LAYOUT_FRAGMENTINPUT = 3;

  private static final int LAYOUT_FRAGMENTMAIN = 4;

  private static final int LAYOUT_FRAGMENTPLAYER = 5;

  private static final int LAYOUT_FRAGMENTSEARCH = 6;

  private static final int LAYOUT_FRAGMENTTOP = 7;

  private static final int LAYOUT_ITEMARTIST = 8;

  private static final int LAYOUT_ITEMFAVORITE = 9;

  private static final int LAYOUT_ITEMRECENT = 10;

  private static final int LAYOUT_ITEMRECOMMEND = 11;

  private static final int LAYOUT_ITEMTRACK = 12;

  private static final int LAYOUT_ITEMUNIFIED = 13;

  /**
   * Indices 1 to 13 cover the activity, fragment and item layouts, and 14 to 31 cover the view_
   * layouts, all in alphabetical order by layout name. A new layout needs an unused index, an
   * entry in each lookup table and a matching case in getDataBinder.
   */
  private static final int LAYOUT_VIEWDELALLFAVORITE = 14;

  private static final int LAYOUT_VIEWEMPTYFAVORITE = 15;

  private static final int LAYOUT_VIEWEMPTYSEARCH = 16;

  private static final int LAYOUT_VIEWFAVORITEDELALL = 17;

  private static final int LAYOUT_VIEWFINISH = 18;

  private static final int LAYOUT_VIEWFINISHDEFAULTCONTENTS = 19;

  private static final int LAYOUT_VIEWFINISHRATING = 20;

  private static final int LAYOUT_VIEWINPUTAFTER = 21;

  private static final int LAYOUT_VIEWINPUTRATING = 22;

  private static final int LAYOUT_VIEWNAVIGATION = 23;

  private static final int LAYOUT_VIEWNOTICE = 24;

  private static final int LAYOUT_VIEWRATING = 25;

  private static final int LAYOUT_VIEWRATINGAFTER = 26;

  private static final int LAYOUT_VIEWRATINGBEFORE = 27;

  private static final int LAYOUT_VIEWRECENTDELALL = 28;

  private static final int LAYOUT_VIEWSPLASH = 29;

  private static final int LAYOUT_VIEWUNIFIED = 30;

  private static final int LAYOUT_VIEWUPDATE = 31;

  /**
   * Keyed by resource id from the app's R class, with the private index as value. It is filled
   * once in the static block below, before any method of this class can run, and its capacity of
   * 31 equals the number of layouts.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Each put links one layout resource to one index. If two layouts shared an index,
    // getDataBinder would send both to the same case and reject one of them by its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.macisolution.freemusic.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.macisolution.freemusic.R.layout.fragment_favorite, LAYOUT_FRAGMENTFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.macisolution.freemusic.R.layout.fragment_input, LAYOUT_FRAGMENTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.macisolution.freemusic.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.macisolution.freemusic.R.layout.fragment_player, LAYOUT_FRAGMENTPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.macisolution.freemusic.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.macisolution.freemusic.R.layout.fragment_top, LAYOUT_FRAGMENTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.macisolution.freemusic.R.layout.item_artist, LAYOUT_ITEMARTIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.macisolution.freemusic.R.layout.item_favorite, LAYOUT_ITEMFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.macisolution.freemusic.R.layout.item_recent, LAYOUT_ITEMRECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.macisolution.freemusic.R.layout.item_recommend, LAYOUT_ITEMRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.macisolution.freemusic.R.layout.item_track, LAYOUT_ITEMTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.macisolution.freemusic.R.layout.item_unified, LAYOUT_ITEMUNIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.macisolution.freemusic.R.layout.view_del_all_favorite, LAYOUT_VIEWDELALLFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.macisolution.freemusic.R.layout.view_empty_favorite, LAYOUT_VIEWEMPTYFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.macisolution.freemusic.R.layout.view_empty_search, LAYOUT_VIEWEMPTYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.macisolution.freemusic.R.layout.view_favorite_del_all, LAYOUT_VIEWFAVORITEDELALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.macisolution.freemusic.R.layout.view_finish, LAYOUT_VIEWFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.macisolution.freemusic.R.layout.view_finish_default_contents, LAYOUT_VIEWFINISHDEFAULTCONTENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.macisolution.freemusic.R.layout.view_finish_rating, LAYOUT_VIEWFINISHRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.macisolution.freemusic.R.layout.view_input_after, LAYOUT_VIEWINPUTAFTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.macisolution.freemusic.R.layout.view_input_rating, LAYOUT_VIEWINPUTRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.macisolution.freemusic.R.layout.view_navigation, LAYOUT_VIEWNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.macisolution.freemusic.R.layout.view_notice, LAYOUT_VIEWNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.macisolution.freemusic.R.layout.view_rating, LAYOUT_VIEWRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.macisolution.freemusic.R.layout.view_rating_after, LAYOUT_VIEWRATINGAFTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.macisolution.freemusic.R.layout.view_rating_before, LAYOUT_VIEWRATINGBEFORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.macisolution.freemusic.R.layout.view_recent_del_all, LAYOUT_VIEWRECENTDELALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.macisolution.freemusic.R.layout.view_splash, LAYOUT_VIEWSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.macisolution.freemusic.R.layout.view_unified, LAYOUT_VIEWUNIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.macisolution.freemusic.R.layout.view_update, LAYOUT_VIEWUPDATE);
  }

  /**
   * Returns the other mappers this one relies on, here only the base adapters mapper from the data
   * binding library, so that layouts and variable ids from that module can be resolved together
   * with the ones below. A new list is built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a layout that has one root view, already inflated. It returns null when
   * layoutId is not one of the 31 known layouts, so that another mapper can be asked. It throws
   * RuntimeException when the root has no tag, and IllegalArgumentException when the tag belongs
   * to another layout. For example, R.layout.view_notice looks up index 24, the tag must equal
   * "layout/view_notice_0", and a RatingBinding wrapping the view is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown resource id yields 0 here instead of an exception, so the positive check below is
    // the only guard.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. A view from an unrelated layout that has no tag
      // therefore gets null back instead of an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, and there is a case for each of the 31
      // indices. The final return null is therefore reached only for ids missing from the table.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // equals is called on the string literal, so a tag that is not a String, or a different
          // string, fails the test and leads to the exception, with the tag's toString in the
          // message.
          if ("layout/activity_main_0".equals(tag)) {
            return new MainActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITE: {
          if ("layout/fragment_favorite_0".equals(tag)) {
            return new FavoriteFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINPUT: {
          if ("layout/fragment_input_0".equals(tag)) {
            return new TabbedInputBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_input is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new MainFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYER: {
          if ("layout/fragment_player_0".equals(tag)) {
            return new PlayerDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new SearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOP: {
          if ("layout/fragment_top_0".equals(tag)) {
            return new PermissionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTIST: {
          if ("layout/item_artist_0".equals(tag)) {
            return new ItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_artist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAVORITE: {
          if ("layout/item_favorite_0".equals(tag)) {
            return new MusicItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECENT: {
          if ("layout/item_recent_0".equals(tag)) {
            return new TrackItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMEND: {
          if ("layout/item_recommend_0".equals(tag)) {
            return new PositionItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACK: {
          if ("layout/item_track_0".equals(tag)) {
            return new SongItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_track is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUNIFIED: {
          // item_unified and view_unified are separate layouts with indices 13 and 30, and each
          // accepts only its own tag. A root inflated from one of them is rejected when passed
          // with the other's resource id.
          if ("layout/item_unified_0".equals(tag)) {
            return new NativeAdItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_unified is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDELALLFAVORITE: {
          if ("layout/view_del_all_favorite_0".equals(tag)) {
            return new SelectionItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_del_all_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEMPTYFAVORITE: {
          if ("layout/view_empty_favorite_0".equals(tag)) {
            return new LinearContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_empty_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEMPTYSEARCH: {
          if ("layout/view_empty_search_0".equals(tag)) {
            return new SearchContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_empty_search is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFAVORITEDELALL: {
          if ("layout/view_favorite_del_all_0".equals(tag)) {
            return new ButtonPairBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_favorite_del_all is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFINISH: {
          if ("layout/view_finish_0".equals(tag)) {
            return new FinishDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFINISHDEFAULTCONTENTS: {
          if ("layout/view_finish_default_contents_0".equals(tag)) {
            return new ControlBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_finish_default_contents is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFINISHRATING: {
          if ("layout/view_finish_rating_0".equals(tag)) {
            return new ControlsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_finish_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINPUTAFTER: {
          if ("layout/view_input_after_0".equals(tag)) {
            return new StatsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_input_after is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINPUTRATING: {
          if ("layout/view_input_rating_0".equals(tag)) {
            return new RatingDialogBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_input_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNAVIGATION: {
          if ("layout/view_navigation_0".equals(tag)) {
            return new ProfileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNOTICE: {
          if ("layout/view_notice_0".equals(tag)) {
            return new RatingBinding(bindingComponent, view);
          }
          // The message names the expected layout and echoes what arrived. For example, a root
          // tagged "layout/view_rating_0" passed together with R.layout.view_notice reaches case
          // 24 and ends here.
          throw new IllegalArgumentException("The tag for view_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRATING: {
          if ("layout/view_rating_0".equals(tag)) {
            return new RatingDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRATINGAFTER: {
          if ("layout/view_rating_after_0".equals(tag)) {
            return new NavItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_rating_after is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRATINGBEFORE: {
          if ("layout/view_rating_before_0".equals(tag)) {
            return new SummaryItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_rating_before is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRECENTDELALL: {
          if ("layout/view_recent_del_all_0".equals(tag)) {
            return new MainMenuBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_recent_del_all is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSPLASH: {
          if ("layout/view_splash_0".equals(tag)) {
            return new SplashActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWUNIFIED: {
          if ("layout/view_unified_0".equals(tag)) {
            return new NativeAdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_unified is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWUPDATE: {
          if ("layout/view_update_0".equals(tag)) {
            return new StatusBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_update is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId has no entry in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Variant for layouts inflated as several root views, with views holding those roots. It returns
   * null for a null or empty array. For a known layout it only checks that the first root carries
   * a tag, throwing RuntimeException if it does not, and otherwise returns null as well, because
   * no layout is matched here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The length test comes first so that views[0] below is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is inspected; the remaining roots are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root tag such as "layout/view_notice_0" to its layout id; 0 when the tag is unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the HashMap lookup, the same value as for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that nested class's static initialiser. The
    // 31-entry table is therefore built on the first getLayoutId call, not when this class is
    // loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is unboxed only after the null test, so a missing key gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks a binding variable id up by position. Ids 0 to 15 map to the names in InnerBrLookup, and
   * any other id gives null because SparseArray.get returns null for an absent key. For example,
   * 15 gives "viewModel" and 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Each name's id is its index in the array. Inserting a name in the middle would shift the id of
   * every name after it, and removing one would do the same.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 16 equals the number of names put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      String[] names = {"_all", "activity", "ad", "album", "callback", "data", "favorite", "fragment",
          "item", "model", "playlist", "position", "presenter", "title", "track", "viewModel"};
      for (int i = 0; i < names.length; i++) {
        sKeys.put(i, names[i]);
      }
    }
  }

  /**
   * Reverse table for getLayoutId, from tag string to layout resource id. As a nested class, it is
   * initialised only when sKeys is first read.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Each key is "layout/", the layout name and "_0", the same string that getDataBinder
      // compares the root tag against. A tag changed here but not in the matching case would make
      // getLayoutId and getDataBinder disagree about that layout.
      sKeys.put("layout/activity_main_0", com.macisolution.freemusic.R.layout.activity_main);
      sKeys.put("layout/fragment_favorite_0", com.macisolution.freemusic.R.layout.fragment_favorite);
      sKeys.put("layout/fragment_input_0", com.macisolution.freemusic.R.layout.fragment_input);
      sKeys.put("layout/fragment_main_0", com.macisolution.freemusic.R.layout.fragment_main);
      sKeys.put("layout/fragment_player_0", com.macisolution.freemusic.R.layout.fragment_player);
      sKeys.put("layout/fragment_search_0", com.macisolution.freemusic.R.layout.fragment_search);
      sKeys.put("layout/fragment_top_0", com.macisolution.freemusic.R.layout.fragment_top);
      sKeys.put("layout/item_artist_0", com.macisolution.freemusic.R.layout.item_artist);
      sKeys.put("layout/item_favorite_0", com.macisolution.freemusic.R.layout.item_favorite);
      sKeys.put("layout/item_recent_0", com.macisolution.freemusic.R.layout.item_recent);
      sKeys.put("layout/item_recommend_0", com.macisolution.freemusic.R.layout.item_recommend);
      sKeys.put("layout/item_track_0", com.macisolution.freemusic.R.layout.item_track);
      sKeys.put("layout/item_unified_0", com.macisolution.freemusic.R.layout.item_unified);
      sKeys.put("layout/view_del_all_favorite_0", com.macisolution.freemusic.R.layout.view_del_all_favorite);
      sKeys.put("layout/view_empty_favorite_0", com.macisolution.freemusic.R.layout.view_empty_favorite);
      sKeys.put("layout/view_empty_search_0", com.macisolution.freemusic.R.layout.view_empty_search);
      sKeys.put("layout/view_favorite_del_all_0", com.macisolution.freemusic.R.layout.view_favorite_del_all);
      sKeys.put("layout/view_finish_0", com.macisolution.freemusic.R.layout.view_finish);
      sKeys.put("layout/view_finish_default_contents_0", com.macisolution.freemusic.R.layout.view_finish_default_contents);
      sKeys.put("layout/view_finish_rating_0", com.macisolution.freemusic.R.layout.view_finish_rating);
      sKeys.put("layout/view_input_after_0", com.macisolution.freemusic.R.layout.view_input_after);
      sKeys.put("layout/view_input_rating_0", com.macisolution.freemusic.R.layout.view_input_rating);
      sKeys.put("layout/view_navigation_0", com.macisolution.freemusic.R.layout.view_navigation);
      sKeys.put("layout/view_notice_0", com.macisolution.freemusic.R.layout.view_notice);
      sKeys.put("layout/view_rating_0", com.macisolution.freemusic.R.layout.view_rating);
      sKeys.put("layout/view_rating_after_0", com.macisolution.freemusic.R.layout.view_rating_after);
      sKeys.put("layout/view_rating_before_0", com.macisolution.freemusic.R.layout.view_rating_before);
      sKeys.put("layout/view_recent_del_all_0", com.macisolution.freemusic.R.layout.view_recent_del_all);
      sKeys.put("layout/view_splash_0", com.macisolution.freemusic.R.layout.view_splash);
      sKeys.put("layout/view_unified_0", com.macisolution.freemusic.R.layout.view_unified);
      sKeys.put("layout/view_update_0", com.macisolution.freemusic.R.layout.view_update);
    }
  }
}
