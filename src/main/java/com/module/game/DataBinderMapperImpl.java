/*
 * Maps this module's layout resources to the binding classes that wrap their inflated views, and
 * translates between view tags, layout resource ids and bindable property names. A layout resource
 * id is first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP; getDataBinder
 * then switches on that number, checks the root view's tag against the single tag string expected
 * for that layout, and builds the matching binding class. getLayoutId works in the opposite
 * direction, from a tag string back to a resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString reads property names out of InnerBrLookup. All three tables are static,
 * filled once in static initializers and only read after that. collectDependencies hands back
 * mappers from four other packages so that their layouts can be resolved alongside these.
 */
package com.module.game;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.game.binding.AwardCoinBinding;
import app.game.binding.AwardRecordBinding;
import app.game.binding.AwardTaskItemBinding;
import app.game.binding.BannerBindingImpl;
import app.game.binding.BannerItemBindingImpl;
import app.game.binding.BenefitTabBinding;
import app.game.binding.CoinRankItemBinding;
import app.game.binding.ConfirmDialogBinding;
import app.game.binding.CplTabItemBinding;
import app.game.binding.CpaBinding;
import app.game.binding.CpaGameItemBinding;
import app.game.binding.CpaListBinding;
import app.game.binding.DownloadStepBinding;
import app.game.binding.FragmentGameBinding;
import app.game.binding.GameAdBinding;
import app.game.binding.GameBannerBinding;
import app.game.binding.GameBenefitDialogBinding;
import app.game.binding.GameLayoutGameDetailHeaderBindingImpl;
import app.game.binding.GameDetailContentBindingImpl;
import app.game.binding.GameActivityGameDetailBindingImpl;
import app.game.binding.GameDetailHighRewardHeaderBindingImpl;
import app.game.binding.GameDetailBindingImpl;
import app.game.binding.GameDetailProgressBindingImpl;
import app.game.binding.GameDetailWelfareRankHeaderBinding;
import app.game.binding.GameHomeBinding;
import app.game.binding.GameIconBinding;
import app.game.binding.GameLayoutHomeGameItemBindingImpl;
import app.game.binding.GameItemBindingImpl;
import app.game.binding.GameLayoutCplDetailRankItemBinding;
import app.game.binding.GameLayoutEmptyBinding;
import app.game.binding.GameListBinding;
import app.game.binding.GameLayoutHomeGameBindingImpl;
import app.game.binding.GameNoticeBindingImpl;
import app.game.binding.GameRankBinding;
import app.game.binding.GameSearchBindingImpl;
import app.game.binding.GameSearchFooterBindingImpl;
import app.game.binding.GameSearchLayoutBindingImpl;
import app.game.binding.GameSearchItemBinding;
import app.game.binding.GameTabFragmentBinding;
import app.game.binding.GameTabItemBinding;
import app.game.binding.GameTabTextBinding;
import app.game.binding.NavigationItemBindingImpl;
import app.game.binding.NoticeBarBinding;
import app.game.binding.NoticeDialogBinding;
import app.game.binding.RankGameBinding;
import app.game.binding.RankingAvgItemBinding;
import app.game.binding.RankingGameBinding;
import app.game.binding.RankingItemBinding;
import app.game.binding.TabTextBinding;
import app.game.binding.TaskItemBinding;
import app.game.binding.WelfareItemBinding;

/**
 * Mapper for the 51 layouts of this module: each layout has one local number, one entry in the
 * resource-id table, one switch case in getDataBinder and one tag entry in InnerLayoutIdLookup,
 * and all four must be kept in step. A layout added to only some of them is either never bound
 * (getDataBinder returns null) or cannot be found from its tag (getLayoutId returns 0).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 51 with no gaps or repeats. Zero is deliberately unused,
   * because SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder reads 0 as
   * "not a layout of this module"; a new constant must therefore be positive and distinct from
   * every other one, or two layouts would share a switch case.
   */
  private static final int LAYOUT_FRAGMENTCPAGAME = 1;

  private static final int LAYOUT_FRAGMENTCPALIST = 2;

  private static final int LAYOUT_FRAGMENTCPLGAME = 3;

  private static final int LAYOUT_FRAGMENTGAME = 4;

  private static final int LAYOUT_FRAGMENTGAMELIST = 5;

  /**
   * Example of the numbering in use: R.layout.fragment_home is stored against 6, and a lookup of
   * that resource id yields 6, which selects the fragment_home case in getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTHOME = 6;

  private static final int LAYOUT_GAMEACTIVITYDIALOGBENEFIT = 7;

  private static final int LAYOUT_GAMEACTIVITYGAMEDETAIL = 8;

  private static final int LAYOUT_GAMEACTIVITYGAMESEARCH = 9;

  private static final int LAYOUT_GAMEBANNERITEM = 10;

  private static final int LAYOUT_GAMEBANNERLISTITEM = 11;

  private static final int LAYOUT_GAMEBENEFITITEM = 12;

  private static final int LAYOUT_GAMEDETAILHIGHREWARDHEADER = 13;

  private static final int LAYOUT_GAMEDETAILWELFARERANKHEADER = 14;

  private static final int LAYOUT_GAMEDIALOGADDBLOCKCONFIRM = 15;

  private static final int LAYOUT_GAMEDIALOGADDCONCERNSUCCESS = 16;

  private static final int LAYOUT_GAMEDIALOGCPLDOWNLOAD = 17;

  private static final int LAYOUT_GAMEDIALOGNOREGISTER = 18;

  private static final int LAYOUT_GAMEDIALOGONLINENOTICE = 19;

  private static final int LAYOUT_GAMEGAMEITEM = 20;

  private static final int LAYOUT_GAMEHEADERTAGITEM = 21;

  private static final int LAYOUT_GAMELAYOUTADWALLITEM = 22;

  private static final int LAYOUT_GAMELAYOUTBANNERNAVIGATIONITEM = 23;

  private static final int LAYOUT_GAMELAYOUTCPAITEM = 24;

  private static final int LAYOUT_GAMELAYOUTCPATABITEM = 25;

  private static final int LAYOUT_GAMELAYOUTCPLDETAILITEM = 26;

  private static final int LAYOUT_GAMELAYOUTCPLDETAILRANKITEM = 27;

  private static final int LAYOUT_GAMELAYOUTCPLDETAILWELFAREITEM = 28;

  private static final int LAYOUT_GAMELAYOUTCPLPERSONALTASKITEM = 29;

  private static final int LAYOUT_GAMELAYOUTCPLRANKITEM = 30;

  /**
   * The empty-state layout is numbered like every other layout; nothing about its number is
   * special to the switch.
   */
  private static final int LAYOUT_GAMELAYOUTEMPTY = 31;

  private static final int LAYOUT_GAMELAYOUTGAMECATEGORYITEM = 32;

  private static final int LAYOUT_GAMELAYOUTGAMEDETAILHEADER = 33;

  private static final int LAYOUT_GAMELAYOUTGAMEDETAILTAB = 34;

  private static final int LAYOUT_GAMELAYOUTGAMETASKHEADER = 35;

  private static final int LAYOUT_GAMELAYOUTGAMEWELFAREHEADER = 36;

  private static final int LAYOUT_GAMELAYOUTHEADERGAMELIST = 37;

  private static final int LAYOUT_GAMELAYOUTHOMEGAME = 38;

  private static final int LAYOUT_GAMELAYOUTHOMEGAMEITEM = 39;

  private static final int LAYOUT_GAMELAYOUTHOMERANKAVG = 40;

  private static final int LAYOUT_GAMELAYOUTHOMERANKAVGITEM = 41;

  private static final int LAYOUT_GAMELAYOUTHOMERANKCOINITEM = 42;

  private static final int LAYOUT_GAMELAYOUTHOMERANKCONCH = 43;

  private static final int LAYOUT_GAMELAYOUTHOMERANKDAILYITEM = 44;

  private static final int LAYOUT_GAMELAYOUTHOMERANKWEEKLYDAILY = 45;

  private static final int LAYOUT_GAMELAYOUTHOMERECENTLYITEM = 46;

  private static final int LAYOUT_GAMELAYOUTHOMETABITEM = 47;

  private static final int LAYOUT_GAMELAYOUTONLINEITEM = 48;

  private static final int LAYOUT_GAMESEARCHEMPTYITEM = 49;

  private static final int LAYOUT_GAMESEARCHFOOTER = 50;

  /**
   * Highest local number; it equals the number of layouts, which is why the tables below are sized
   * 51.
   */
  private static final int LAYOUT_GAMESEARCHITEM = 51;

  /**
   * Resource-id to local-number table that getDataBinder reads first. The initial capacity of 51
   * matches the 51 entries below, so filling it needs no resizing. A resource id missing from it
   * reads back as 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(51);

  static {
    // Runs once when the class is initialized, before any call to getDataBinder can read the
    // table. Every put pairs a layout resource with its own constant; if two puts used the same
    // resource id, the later one would overwrite the earlier and that layout would bind through
    // the wrong case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cpa_game, LAYOUT_FRAGMENTCPAGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cpa_list, LAYOUT_FRAGMENTCPALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cpl_game, LAYOUT_FRAGMENTCPLGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game, LAYOUT_FRAGMENTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_list, LAYOUT_FRAGMENTGAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_activity_dialog_benefit, LAYOUT_GAMEACTIVITYDIALOGBENEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_activity_game_detail, LAYOUT_GAMEACTIVITYGAMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_activity_game_search, LAYOUT_GAMEACTIVITYGAMESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_banner_item, LAYOUT_GAMEBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_banner_list_item, LAYOUT_GAMEBANNERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_benefit_item, LAYOUT_GAMEBENEFITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_detail_high_reward_header, LAYOUT_GAMEDETAILHIGHREWARDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_detail_welfare_rank_header, LAYOUT_GAMEDETAILWELFARERANKHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_dialog_add_block_confirm, LAYOUT_GAMEDIALOGADDBLOCKCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_dialog_add_concern_success, LAYOUT_GAMEDIALOGADDCONCERNSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_dialog_cpl_download, LAYOUT_GAMEDIALOGCPLDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_dialog_no_register, LAYOUT_GAMEDIALOGNOREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_dialog_online_notice, LAYOUT_GAMEDIALOGONLINENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_game_item, LAYOUT_GAMEGAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_header_tag_item, LAYOUT_GAMEHEADERTAGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_layout_adwall_item, LAYOUT_GAMELAYOUTADWALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_layout_banner_navigation_item, LAYOUT_GAMELAYOUTBANNERNAVIGATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_layout_cpa_item, LAYOUT_GAMELAYOUTCPAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_layout_cpa_tab_item, LAYOUT_GAMELAYOUTCPATABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_layout_cpl_detail_item, LAYOUT_GAMELAYOUTCPLDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_layout_cpl_detail_rank_item, LAYOUT_GAMELAYOUTCPLDETAILRANKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_layout_cpl_detail_welfare_item, LAYOUT_GAMELAYOUTCPLDETAILWELFAREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_layout_cpl_personal_task_item, LAYOUT_GAMELAYOUTCPLPERSONALTASKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_layout_cpl_rank_item, LAYOUT_GAMELAYOUTCPLRANKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_layout_empty, LAYOUT_GAMELAYOUTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_layout_game_category_item, LAYOUT_GAMELAYOUTGAMECATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_layout_game_detail_header, LAYOUT_GAMELAYOUTGAMEDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_layout_game_detail_tab, LAYOUT_GAMELAYOUTGAMEDETAILTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_layout_game_task_header, LAYOUT_GAMELAYOUTGAMETASKHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_layout_game_welfare_header, LAYOUT_GAMELAYOUTGAMEWELFAREHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_layout_header_game_list, LAYOUT_GAMELAYOUTHEADERGAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_layout_home_game, LAYOUT_GAMELAYOUTHOMEGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_layout_home_game_item, LAYOUT_GAMELAYOUTHOMEGAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_layout_home_rank_avg, LAYOUT_GAMELAYOUTHOMERANKAVG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_layout_home_rank_avg_item, LAYOUT_GAMELAYOUTHOMERANKAVGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_layout_home_rank_coin_item, LAYOUT_GAMELAYOUTHOMERANKCOINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_layout_home_rank_conch, LAYOUT_GAMELAYOUTHOMERANKCONCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_layout_home_rank_daily_item, LAYOUT_GAMELAYOUTHOMERANKDAILYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_layout_home_rank_weekly_daily, LAYOUT_GAMELAYOUTHOMERANKWEEKLYDAILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_layout_home_recently_item, LAYOUT_GAMELAYOUTHOMERECENTLYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_layout_home_tab_item, LAYOUT_GAMELAYOUTHOMETABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_layout_online_item, LAYOUT_GAMELAYOUTONLINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_search_empty_item, LAYOUT_GAMESEARCHEMPTYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_search_footer, LAYOUT_GAMESEARCHFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_search_item, LAYOUT_GAMESEARCHITEM);
  }

  /**
   * Builds the binding for a single root view. The layout id is turned into a local number, the
   * view's tag is checked against the one string that layout expects, and only then is the binding
   * class created. For a layout this module does not know, the result is null and the view is
   * never read, so a null view only fails for known layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so a resource id belonging to another module
    // lands here as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero or negative means the layout is not one of these 51; execution skips straight to return
    // null.
    if(localizedLayoutId > 0) {
      // The tag is what tells which variant of the layout was inflated; each layout here has
      // exactly one accepted value, ending in "_0".
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to any binding, so this fails
      // loudly instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so no case falls through into the next one
      // and the switch never finishes normally for a number from 1 to 51.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCPAGAME: {
          // The string literal is on the left of equals, so a tag that is not a String, or a
          // String with a different text, simply compares false and reaches the throw below
          // instead of causing a cast error.
          if ("layout/fragment_cpa_game_0".equals(tag)) {
            return new CpaBinding(component, view);
          }
          // Reached when the layout is known but its tag differs, for example
          // "layout/fragment_cpa_game_1"; the message includes the received tag through string
          // concatenation, which calls its toString.
          throw new IllegalArgumentException("The tag for fragment_cpa_game is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCPALIST: {
          if ("layout/fragment_cpa_list_0".equals(tag)) {
            return new CpaListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cpa_list is invalid. Received: " + tag);
        }
        // The binding class here is GameTabFragmentBinding rather than a class named after
        // fragment_cpl_game; the pairing of layout and class is set only by this case, so renaming
        // either side means changing this line too.
        case  LAYOUT_FRAGMENTCPLGAME: {
          if ("layout/fragment_cpl_game_0".equals(tag)) {
            return new GameTabFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cpl_game is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAME: {
          if ("layout/fragment_game_0".equals(tag)) {
            return new FragmentGameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMELIST: {
          if ("layout/fragment_game_list_0".equals(tag)) {
            return new GameListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_list is invalid. Received: " + tag);
        }
        // Worked example: getDataBinder(component, view, R.layout.fragment_home) looks up 6, takes
        // this case, finds the tag "layout/fragment_home_0" and returns a new GameHomeBinding
        // built on that view and component.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new GameHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEACTIVITYDIALOGBENEFIT: {
          if ("layout/game_activity_dialog_benefit_0".equals(tag)) {
            return new GameBenefitDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_activity_dialog_benefit is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEACTIVITYGAMEDETAIL: {
          if ("layout/game_activity_game_detail_0".equals(tag)) {
            return new GameActivityGameDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_activity_game_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEACTIVITYGAMESEARCH: {
          if ("layout/game_activity_game_search_0".equals(tag)) {
            return new GameSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_activity_game_search is invalid. Received: " + tag);
        }
        // Both banner layouts are kept apart only by their tags: game_banner_item expects
        // "layout/game_banner_item_0" and game_banner_list_item expects
        // "layout/game_banner_list_item_0", so a view from one passed with the other's layout id
        // throws.
        case  LAYOUT_GAMEBANNERITEM: {
          if ("layout/game_banner_item_0".equals(tag)) {
            return new BannerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_banner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEBANNERLISTITEM: {
          if ("layout/game_banner_list_item_0".equals(tag)) {
            return new BannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_banner_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEBENEFITITEM: {
          if ("layout/game_benefit_item_0".equals(tag)) {
            return new BenefitTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_benefit_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEDETAILHIGHREWARDHEADER: {
          if ("layout/game_detail_high_reward_header_0".equals(tag)) {
            return new GameDetailHighRewardHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_detail_high_reward_header is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEDETAILWELFARERANKHEADER: {
          if ("layout/game_detail_welfare_rank_header_0".equals(tag)) {
            return new GameDetailWelfareRankHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_detail_welfare_rank_header is invalid. Received: " + tag);
        }
        // Dialog layouts follow the same pattern as the list items: one expected tag each and one
        // binding class each, chosen only by the local number found in the lookup table.
        case  LAYOUT_GAMEDIALOGADDBLOCKCONFIRM: {
          if ("layout/game_dialog_add_block_confirm_0".equals(tag)) {
            return new ConfirmDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_dialog_add_block_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEDIALOGADDCONCERNSUCCESS: {
          if ("layout/game_dialog_add_concern_success_0".equals(tag)) {
            return new NoticeDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_dialog_add_concern_success is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEDIALOGCPLDOWNLOAD: {
          if ("layout/game_dialog_cpl_download_0".equals(tag)) {
            return new DownloadStepBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_dialog_cpl_download is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEDIALOGNOREGISTER: {
          if ("layout/game_dialog_no_register_0".equals(tag)) {
            return new AwardCoinBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_dialog_no_register is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEDIALOGONLINENOTICE: {
          if ("layout/game_dialog_online_notice_0".equals(tag)) {
            return new NoticeBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_dialog_online_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEGAMEITEM: {
          if ("layout/game_game_item_0".equals(tag)) {
            return new GameAdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_game_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEHEADERTAGITEM: {
          if ("layout/game_header_tag_item_0".equals(tag)) {
            return new GameTabItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_header_tag_item is invalid. Received: " + tag);
        }
        // The adwall item is bound through GameItemBindingImpl; as with every case, the component
        // passed in is handed unchanged to the binding's constructor.
        case  LAYOUT_GAMELAYOUTADWALLITEM: {
          if ("layout/game_layout_adwall_item_0".equals(tag)) {
            return new GameItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_layout_adwall_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMELAYOUTBANNERNAVIGATIONITEM: {
          if ("layout/game_layout_banner_navigation_item_0".equals(tag)) {
            return new NavigationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_layout_banner_navigation_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMELAYOUTCPAITEM: {
          if ("layout/game_layout_cpa_item_0".equals(tag)) {
            return new CpaGameItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_layout_cpa_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMELAYOUTCPATABITEM: {
          if ("layout/game_layout_cpa_tab_item_0".equals(tag)) {
            return new TabTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_layout_cpa_tab_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMELAYOUTCPLDETAILITEM: {
          if ("layout/game_layout_cpl_detail_item_0".equals(tag)) {
            return new TaskItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_layout_cpl_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMELAYOUTCPLDETAILRANKITEM: {
          if ("layout/game_layout_cpl_detail_rank_item_0".equals(tag)) {
            return new GameLayoutCplDetailRankItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_layout_cpl_detail_rank_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMELAYOUTCPLDETAILWELFAREITEM: {
          if ("layout/game_layout_cpl_detail_welfare_item_0".equals(tag)) {
            return new WelfareItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_layout_cpl_detail_welfare_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMELAYOUTCPLPERSONALTASKITEM: {
          if ("layout/game_layout_cpl_personal_task_item_0".equals(tag)) {
            return new AwardTaskItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_layout_cpl_personal_task_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMELAYOUTCPLRANKITEM: {
          if ("layout/game_layout_cpl_rank_item_0".equals(tag)) {
            return new AwardRecordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_layout_cpl_rank_item is invalid. Received: " + tag);
        }
        // Example of the tag rule: game_layout_empty with tag "layout/game_layout_empty_0" yields
        // GameLayoutEmptyBinding, while the same layout with any other tag reaches the throw below
        // instead of trying other cases.
        case  LAYOUT_GAMELAYOUTEMPTY: {
          if ("layout/game_layout_empty_0".equals(tag)) {
            return new GameLayoutEmptyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_layout_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMELAYOUTGAMECATEGORYITEM: {
          if ("layout/game_layout_game_category_item_0".equals(tag)) {
            return new CplTabItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_layout_game_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMELAYOUTGAMEDETAILHEADER: {
          if ("layout/game_layout_game_detail_header_0".equals(tag)) {
            return new GameLayoutGameDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_layout_game_detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMELAYOUTGAMEDETAILTAB: {
          if ("layout/game_layout_game_detail_tab_0".equals(tag)) {
            return new GameDetailContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_layout_game_detail_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMELAYOUTGAMETASKHEADER: {
          if ("layout/game_layout_game_task_header_0".equals(tag)) {
            return new GameDetailProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_layout_game_task_header is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMELAYOUTGAMEWELFAREHEADER: {
          if ("layout/game_layout_game_welfare_header_0".equals(tag)) {
            return new GameDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_layout_game_welfare_header is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMELAYOUTHEADERGAMELIST: {
          if ("layout/game_layout_header_game_list_0".equals(tag)) {
            return new GameBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_layout_header_game_list is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMELAYOUTHOMEGAME: {
          if ("layout/game_layout_home_game_0".equals(tag)) {
            return new GameLayoutHomeGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_layout_home_game is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMELAYOUTHOMEGAMEITEM: {
          if ("layout/game_layout_home_game_item_0".equals(tag)) {
            return new GameLayoutHomeGameItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_layout_home_game_item is invalid. Received: " + tag);
        }
        // The home ranking layouts (avg, avg item, coin item, conch, daily item, weekly daily)
        // each get their own binding class; none of them shares a case, even where the layouts
        // look alike.
        case  LAYOUT_GAMELAYOUTHOMERANKAVG: {
          if ("layout/game_layout_home_rank_avg_0".equals(tag)) {
            return new RankGameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_layout_home_rank_avg is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMELAYOUTHOMERANKAVGITEM: {
          if ("layout/game_layout_home_rank_avg_item_0".equals(tag)) {
            return new RankingAvgItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_layout_home_rank_avg_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMELAYOUTHOMERANKCOINITEM: {
          if ("layout/game_layout_home_rank_coin_item_0".equals(tag)) {
            return new CoinRankItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_layout_home_rank_coin_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMELAYOUTHOMERANKCONCH: {
          if ("layout/game_layout_home_rank_conch_0".equals(tag)) {
            return new GameRankBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_layout_home_rank_conch is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMELAYOUTHOMERANKDAILYITEM: {
          if ("layout/game_layout_home_rank_daily_item_0".equals(tag)) {
            return new RankingItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_layout_home_rank_daily_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMELAYOUTHOMERANKWEEKLYDAILY: {
          if ("layout/game_layout_home_rank_weekly_daily_0".equals(tag)) {
            return new RankingGameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_layout_home_rank_weekly_daily is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMELAYOUTHOMERECENTLYITEM: {
          if ("layout/game_layout_home_recently_item_0".equals(tag)) {
            return new GameIconBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_layout_home_recently_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMELAYOUTHOMETABITEM: {
          if ("layout/game_layout_home_tab_item_0".equals(tag)) {
            return new GameTabTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_layout_home_tab_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMELAYOUTONLINEITEM: {
          if ("layout/game_layout_online_item_0".equals(tag)) {
            return new GameNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_layout_online_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMESEARCHEMPTYITEM: {
          if ("layout/game_search_empty_item_0".equals(tag)) {
            return new GameSearchLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_search_empty_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMESEARCHFOOTER: {
          if ("layout/game_search_footer_0".equals(tag)) {
            return new GameSearchFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_search_footer is invalid. Received: " + tag);
        }
        // Last case, matching the highest local number 51; a new layout would need its own case
        // added after it, with its own constant.
        case  LAYOUT_GAMESEARCHITEM: {
          if ("layout/game_search_item_0".equals(tag)) {
            return new GameSearchItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_search_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in this module's table; the null tells the caller
    // that this mapper cannot bind it.
    return null;
  }

  /**
   * Multi-root variant of getDataBinder for layouts whose top level holds several views. None of
   * the 51 layouts here is bound through it: for a known layout it only checks the first view's
   * tag, and every path ends in null or an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before the lookup, so views[0] below is never read from an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id lookup as in the single-view method; 0 again means the layout belongs
    // elsewhere.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; any further views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown layouts and for known layouts whose first view carries a tag.
    return null;
  }

  /**
   * Turns a tag string such as "layout/fragment_home_0" back into its layout resource id, using
   * InnerLayoutIdLookup. Zero means "no such layout here", for both a null tag and a tag missing
   * from the map.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first, so a null tag returns 0 without a map lookup.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integer values, and get returns null for a tag it lacks, such as one
    // ending in "_1" or one from another module.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing is done only after the null check, so an unknown tag gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name stored for a local binding-property id in InnerBrLookup, for example
   * 47 gives "title". An id with no entry, such as 51 or -1, gives null, since SparseArray.get
   * returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of other packages that the layouts here rely on. Each call builds new
   * instances, so nothing is shared between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // First comes the mapper from the data binding library's base adapters package, followed by
    // the mappers of three other packages in a fixed order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.lib.core.DataBinderMapperImpl());
    result.add(new com.module.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from local binding-property ids to their names, read by convertBrIdToString. Ids run
   * from 0 to 50 without gaps, so the capacity of 51 holds all of them.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(51);

    static {
      // Id 0 is stored under the name "_all"; ids 1 to 50 follow in alphabetical order of their
      // names.
      sKeys.put(0, "_all");
      sKeys.put(1, "additionFormatted");
      sKeys.put(2, "backgroundColor");
      sKeys.put(3, "closeCommand");
      sKeys.put(4, "config");
      sKeys.put(5, "confirm");
      sKeys.put(6, "content");
      sKeys.put(7, "curTime");
      sKeys.put(8, "current");
      sKeys.put(9, "deviceShow");
      sKeys.put(10, "enable");
      sKeys.put(11, "error");
      sKeys.put(12, "force");
      sKeys.put(13, "hideBack");
      sKeys.put(14, "hideLine");
      sKeys.put(15, "image");
      sKeys.put(16, "isEnd");
      sKeys.put(17, "isSelected");
      sKeys.put(18, "isreal");
      sKeys.put(19, "item");
      sKeys.put(20, "jumpCommand");
      sKeys.put(21, "leftCommand");
      sKeys.put(22, "leftIcon");
      sKeys.put(23, "menuRes");
      sKeys.put(24, "more");
      sKeys.put(25, "needBtn");
      // Names are stored exactly as written, including mixed or odd spellings such as "isreal" and
      // "rightVisiable"; a lookup returns the stored text unchanged.
      sKeys.put(26, "onMenuListener");
      sKeys.put(27, "position");
      sKeys.put(28, "progress");
      sKeys.put(29, "progressShow");
      sKeys.put(30, "refresh");
      sKeys.put(31, "refreshEnable");
      sKeys.put(32, "rightClick");
      sKeys.put(33, "rightColor");
      sKeys.put(34, "rightCommand");
      sKeys.put(35, "rightText");
      sKeys.put(36, "rightVisiable");
      sKeys.put(37, "secondItem");
      sKeys.put(38, "selected");
      sKeys.put(39, "show");
      sKeys.put(40, "showLine");
      sKeys.put(41, "special");
      sKeys.put(42, "statusBarDarkMode");
      sKeys.put(43, "statusBarHeight");
      sKeys.put(44, "thirdItem");
      sKeys.put(45, "tintColor");
      sKeys.put(46, "tips");
      sKeys.put(47, "title");
      sKeys.put(48, "titleColor");
      sKeys.put(49, "visibleGone");
      // Highest id, 50; a new property needs the next free id and its own put, or
      // convertBrIdToString returns null for it.
      sKeys.put(50, "vm");
    }
  }

  /**
   * Reverse table from tag strings to layout resource ids, read by getLayoutId. It must hold
   * exactly the tags that getDataBinder accepts, so that a tag read from a view and a layout id
   * passed to getDataBinder agree.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Sized 51 for the 51 tags below; it is a HashMap because the keys are strings rather than
     * ints.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(51);

    static {
      // Filled once when InnerLayoutIdLookup is first used. Each key is "layout/" plus the layout
      // name plus "_0", the same text compared in the matching getDataBinder case; a key that
      // drifts from that text makes getLayoutId return 0 for a view that getDataBinder would still
      // accept.
      sKeys.put("layout/fragment_cpa_game_0", com.module.game.R.layout.fragment_cpa_game);
      sKeys.put("layout/fragment_cpa_list_0", com.module.game.R.layout.fragment_cpa_list);
      sKeys.put("layout/fragment_cpl_game_0", com.module.game.R.layout.fragment_cpl_game);
      sKeys.put("layout/fragment_game_0", com.module.game.R.layout.fragment_game);
      sKeys.put("layout/fragment_game_list_0", com.module.game.R.layout.fragment_game_list);
      sKeys.put("layout/fragment_home_0", com.module.game.R.layout.fragment_home);
      sKeys.put("layout/game_activity_dialog_benefit_0", com.module.game.R.layout.game_activity_dialog_benefit);
      sKeys.put("layout/game_activity_game_detail_0", com.module.game.R.layout.game_activity_game_detail);
      sKeys.put("layout/game_activity_game_search_0", com.module.game.R.layout.game_activity_game_search);
      sKeys.put("layout/game_banner_item_0", com.module.game.R.layout.game_banner_item);
      sKeys.put("layout/game_banner_list_item_0", com.module.game.R.layout.game_banner_list_item);
      sKeys.put("layout/game_benefit_item_0", com.module.game.R.layout.game_benefit_item);
      sKeys.put("layout/game_detail_high_reward_header_0", com.module.game.R.layout.game_detail_high_reward_header);
      sKeys.put("layout/game_detail_welfare_rank_header_0", com.module.game.R.layout.game_detail_welfare_rank_header);
      sKeys.put("layout/game_dialog_add_block_confirm_0", com.module.game.R.layout.game_dialog_add_block_confirm);
      sKeys.put("layout/game_dialog_add_concern_success_0", com.module.game.R.layout.game_dialog_add_concern_success);
      sKeys.put("layout/game_dialog_cpl_download_0", com.module.game.R.layout.game_dialog_cpl_download);
      sKeys.put("layout/game_dialog_no_register_0", com.module.game.R.layout.game_dialog_no_register);
      sKeys.put("layout/game_dialog_online_notice_0", com.module.game.R.layout.game_dialog_online_notice);
      sKeys.put("layout/game_game_item_0", com.module.game.R.layout.game_game_item);
      sKeys.put("layout/game_header_tag_item_0", com.module.game.R.layout.game_header_tag_item);
      sKeys.put("layout/game_layout_adwall_item_0", com.module.game.R.layout.game_layout_adwall_item);
      sKeys.put("layout/game_layout_banner_navigation_item_0", com.module.game.R.layout.game_layout_banner_navigation_item);
      sKeys.put("layout/game_layout_cpa_item_0", com.module.game.R.layout.game_layout_cpa_item);
      sKeys.put("layout/game_layout_cpa_tab_item_0", com.module.game.R.layout.game_layout_cpa_tab_item);
      sKeys.put("layout/game_layout_cpl_detail_item_0", com.module.game.R.layout.game_layout_cpl_detail_item);
      sKeys.put("layout/game_layout_cpl_detail_rank_item_0", com.module.game.R.layout.game_layout_cpl_detail_rank_item);
      sKeys.put("layout/game_layout_cpl_detail_welfare_item_0", com.module.game.R.layout.game_layout_cpl_detail_welfare_item);
      sKeys.put("layout/game_layout_cpl_personal_task_item_0", com.module.game.R.layout.game_layout_cpl_personal_task_item);
      sKeys.put("layout/game_layout_cpl_rank_item_0", com.module.game.R.layout.game_layout_cpl_rank_item);
      sKeys.put("layout/game_layout_empty_0", com.module.game.R.layout.game_layout_empty);
      sKeys.put("layout/game_layout_game_category_item_0", com.module.game.R.layout.game_layout_game_category_item);
      sKeys.put("layout/game_layout_game_detail_header_0", com.module.game.R.layout.game_layout_game_detail_header);
      sKeys.put("layout/game_layout_game_detail_tab_0", com.module.game.R.layout.game_layout_game_detail_tab);
      sKeys.put("layout/game_layout_game_task_header_0", com.module.game.R.layout.game_layout_game_task_header);
      sKeys.put("layout/game_layout_game_welfare_header_0", com.module.game.R.layout.game_layout_game_welfare_header);
      sKeys.put("layout/game_layout_header_game_list_0", com.module.game.R.layout.game_layout_header_game_list);
      sKeys.put("layout/game_layout_home_game_0", com.module.game.R.layout.game_layout_home_game);
      sKeys.put("layout/game_layout_home_game_item_0", com.module.game.R.layout.game_layout_home_game_item);
      sKeys.put("layout/game_layout_home_rank_avg_0", com.module.game.R.layout.game_layout_home_rank_avg);
      sKeys.put("layout/game_layout_home_rank_avg_item_0", com.module.game.R.layout.game_layout_home_rank_avg_item);
      sKeys.put("layout/game_layout_home_rank_coin_item_0", com.module.game.R.layout.game_layout_home_rank_coin_item);
      sKeys.put("layout/game_layout_home_rank_conch_0", com.module.game.R.layout.game_layout_home_rank_conch);
      sKeys.put("layout/game_layout_home_rank_daily_item_0", com.module.game.R.layout.game_layout_home_rank_daily_item);
      sKeys.put("layout/game_layout_home_rank_weekly_daily_0", com.module.game.R.layout.game_layout_home_rank_weekly_daily);
      sKeys.put("layout/game_layout_home_recently_item_0", com.module.game.R.layout.game_layout_home_recently_item);
      sKeys.put("layout/game_layout_home_tab_item_0", com.module.game.R.layout.game_layout_home_tab_item);
      sKeys.put("layout/game_layout_online_item_0", com.module.game.R.layout.game_layout_online_item);
      sKeys.put("layout/game_search_empty_item_0", com.module.game.R.layout.game_search_empty_item);
      sKeys.put("layout/game_search_footer_0", com.module.game.R.layout.game_search_footer);
      // Last of the 51 tags; it pairs with the game_search_item case that ends the switch in
      // getDataBinder.
      sKeys.put("layout/game_search_item_0", com.module.game.R.layout.game_search_item);
    }
  }
}
