/*
 * Builds a navigation-drawer menu as one flat RecyclerView list of group rows and child rows, and
 * expands or collapses groups by moving child items between the list and their group. The Korean
 * locale shows two groups of links plus two direct-link policy groups; other locales show one
 * group whose tap opens a locale-specific page. Child taps lead to the game screen, the points
 * history screen, a token request for the feedback page, or a tracked web page. Login gates some
 * of these destinations. Both holders share one timestamp for a 200 ms tap debounce, and the
 * context must be a BaseActivity because of the toast cast.
 */
package com.samsung.everland.android.mobileApp.view.home.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.util.AdobeUtils;
import com.samsung.everland.android.mobileApp.util.Constants;
import com.samsung.everland.android.mobileApp.util.LocaleUtils;
import com.samsung.everland.android.mobileApp.view.common.BaseActivity;
import com.samsung.everland.android.mobileApp.view.game.GameActivity;
import com.samsung.everland.android.mobileApp.view.history.BpHistoryActivity;
import com.samsung.everland.android.mobileApp.view.home.HomeViewModel;
import com.samsung.everland.android.mobileApp.view.login.MemberLoginActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * getItemViewType returns each row's type constant, so the two holder classes line up with the
 * group and item rows.
 */
public class MenuListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int MENU_TYPE_GROUP = 10;
    public static final int MENU_TYPE_ITEM = 11;
    /**
     * Shorter than the banner debounce and shared by group and child rows alike.
     */
    private static final int CLICK_THRESHOLD = 200;

    /**
     * Flat display list: each group row is followed by its visible children. Children that are
     * hidden sit in that group's children list instead of here.
     */
    private List<MenuItem> menuList;
    private Context context;

    private HomeViewModel viewModel;

    public MenuListAdapter(Context context, HomeViewModel viewModel) {
        this.context = context;
        this.viewModel = viewModel;
        // Must run before any RecyclerView call, since getItemCount dereferences menuList.
        collapse();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        RecyclerView.ViewHolder holder;

        // Any view type other than MENU_TYPE_GROUP gets the child layout.
        if (viewType == MENU_TYPE_GROUP) {
            View cont = inflater.inflate(R.layout.home_nav_menu_list_group, parent, false);
            holder = new MenuGroupHolder(cont);

        } else {
            View cont = inflater.inflate(R.layout.home_nav_menu_list_child, parent, false);
            holder = new MenuItemHolder(cont);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by holder class, which follows from the view type chosen in
        // onCreateViewHolder.
        if (holder instanceof MenuGroupHolder) {
            updateGroup((MenuGroupHolder) holder, position);

        } else if (holder instanceof MenuItemHolder) {
            updateItem((MenuItemHolder) holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return menuList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return menuList.get(position).type;
    }

    /**
     * Keeps refItem on the holder so a later tap toggles this exact MenuItem.
     */
    private void updateGroup(MenuGroupHolder holder, int position) {
        MenuItem item = menuList.get(position);

        if (null != item) {
            holder.refItem = item;
            holder.group.setText(item.titleResId);
            // Compares the locale code with "KR", while collapse and onClick use isKoreanLocale.
            // The arrow is shown only when this check passes.
            if (LocaleUtils.getLocale().equals("KR")) {
                holder.arrow.setVisibility(View.VISIBLE);

                // 개정사항 이력 버튼 클릭 화살표 제거
                if (item.toUrl.equals("https://www.themepark.example/mobile/etc/personalinfo/personal_info01/personal_info.html?from=app") || item.toUrl.equals("https://www.themepark.example/mobile/etc/policyrevision/list.html")) {
                    // The two policy groups have no children and open a page on tap, so their
                    // arrow is hidden.
                    holder.arrow.setVisibility(View.INVISIBLE);
                } else {
                    // Non-null children means the child rows are currently hidden from the list.
                    if (item.children == null) {
                        holder.arrow.setImageResource(R.drawable.ic_list_groupfold_close);
                    } else {
                        holder.arrow.setImageResource(R.drawable.ic_list_groupfold_open);

                    }

                    // The open animation leaves the arrow at 180 degrees, and holders are
                    // recycled, so rotation is reset on every bind.
                    holder.arrow.setRotation(0);
                }

            } else {
                // Non-Korean groups never toggle in onClick, so no arrow is shown.
                holder.arrow.setVisibility(View.INVISIBLE);

            }
        }
    }

    private void updateItem(MenuItemHolder holder, int position) {
        MenuItem item = menuList.get(position);
        if (null != item) {
            holder.item.setText(item.titleResId);
        }
    }

    public void collapse() {
        // Replaces the list with only group rows, storing every child in its group's children.
        // Nothing is notified, so a caller other than the constructor must refresh the adapter.
        menuList = new ArrayList<>();

        if (LocaleUtils.isKoreanLocale()) {
            MenuItem item = new MenuItem(MENU_TYPE_GROUP, R.string.menu_list_group_guide, "http://www.themepark.example/mobile/today2.html?from=app");
            menuList.add(item);

            item.children = new ArrayList<>();
            // The toUrl here is the BP string resource itself, which MenuItemHolder.onClick checks
            // against to open the history screen instead of a web page.
            item.children.add(new MenuItem(MENU_TYPE_ITEM, R.string.menu_list_child_bp, context.getString(R.string.bp)));
            item.children.add(new MenuItem(MENU_TYPE_ITEM, R.string.menu_list_child_lenny_faq, "https://www.themepark.example/mobile/redirect/faq.el?from=app"));
            item.children.add(new MenuItem(MENU_TYPE_ITEM, R.string.menu_list_child_today, "http://www.themepark.example/mobile/today2.html?from=app"));
            item.children.add(new MenuItem(MENU_TYPE_ITEM, R.string.menu_oper_time, "https://www.themepark.example/mobile/everland/app.html?from=app"));
            item.children.add(new MenuItem(MENU_TYPE_ITEM, R.string.menu_list_child_ticket_cash, Constants.URL_TICKET_INFO));
            item.children.add(new MenuItem(MENU_TYPE_ITEM, R.string.menu_list_child_annual_ticket, Constants.URL_ANNUAL_INFO));
            item.children.add(new MenuItem(MENU_TYPE_ITEM, R.string.menu_list_child_credit, "http://www.themepark.example/m/card/android/card.html?from=app"));
            item.children.add(new MenuItem(MENU_TYPE_ITEM, R.string.menu_list_child_traffic, "https://www.themepark.example/mobile/etc/traffic/how_traffic_info.html?from=app"));
            item.children.add(new MenuItem(MENU_TYPE_ITEM, R.string.menu_list_child_voc, Constants.URL_VOC_AGREE));

            MenuItem game = new MenuItem(MENU_TYPE_GROUP, R.string.menu_list_group_etc, "http://www.themepark.example/mobile/today2.html?from=app");
            menuList.add(game);
            game.children = new ArrayList<>();
            // A null toUrl marks the game entry, which MenuItemHolder.onClick routes to
            // jumpToGameService.
            game.children.add(new MenuItem(MENU_TYPE_ITEM, R.string.menu_list_child_game_rps, null));

            // privacy policy
            MenuItem priInfo = new MenuItem(MENU_TYPE_GROUP, R.string.web_title_private, "https://www.themepark.example/mobile/etc/personalinfo/personal_info01/personal_info.html?from=app");
            // This group and the next have no children and are matched by toUrl in onClick to open
            // their pages directly.
            menuList.add(priInfo);
            // policy revision history
            MenuItem poInfo = new MenuItem(MENU_TYPE_GROUP, R.string.web_title_policyversion, "https://www.themepark.example/mobile/etc/policyrevision/list.html");
            menuList.add(poInfo);
        } else {
            // The non-Korean list is one group with null children, and onClick never toggles it.
            menuList.add(new MenuItem(MENU_TYPE_GROUP, R.string.menu_list_group_guide, "http://www.themepark.example/mobile/today2.html?from=app"));
        }
    }

    /**
     * Despite the name, this hides the group's rows: it moves the consecutive items after the
     * group out of menuList into item.children. Example: group at 0 with nine children at 1 to 9
     * gives notifyItemRangeRemoved(1, 9).
     */
    private void expandMenu(MenuItem item) {
        item.children = new ArrayList<>();
        // indexOf relies on reference equality because MenuItem does not override equals.
        int index = menuList.indexOf(item);
        int itemIndex = index + 1;

        int count = 0;
        // Stops at the next group row or the end of the list, so only this group's rows are taken.
        while (menuList.size() > itemIndex && menuList.get(itemIndex).type == MENU_TYPE_ITEM) {
            item.children.add(menuList.remove(itemIndex));
            ++count;
        }

        notifyItemRangeRemoved(itemIndex, count);
    }

    /**
     * Shows the group's rows again by inserting its children right after it. Example: group at 0
     * with nine children leaves itemIndex at 10, so the range is (1, 10 - 0 - 1 = 9).
     */
    private boolean collapsedMenu(MenuItem item) {
        int index = menuList.indexOf(item);
        int itemIndex = index + 1;

        for (MenuItem item2 : item.children) {
            menuList.add(itemIndex++, item2);
        }

        notifyItemRangeInserted(index + 1, itemIndex - index - 1);

        // Null children now means the rows are in menuList, which is what
        // MenuGroupHolder.expandMenu tests.
        item.children = null;
        return true;
    }

    private void jumpToWebService(String url) {
        AdobeUtils.self(context).adobeLoadExternalWeb(url);
    }

    /**
     * Logs a tracking label built from the item's title, then opens its URL.
     */
    private void jumpToWebService(int position) {
        MenuItem item = menuList.get(position);
        String name = context.getString(item.titleResId);

        AdobeUtils.self(context).adobeClickTracking("menu", "이용안내_" + name, context.getString(R.string.PGNM_MAIN));

        // Position is the absolute adapter position. With the first Korean group at 0 and its
        // children shown, position 5 is the ticket price entry, which opens as an external page.
        if (position == 5) {
            AdobeUtils.self(context).adobeLoadExternalWeb(item.toUrl);
        } else {
            AdobeUtils.self(context).adobeLoadWebpage(item.toUrl, name, true, true, 102, null);
        }
    }

    /**
     * Logged-in users go to the game with a tracking event, and others go to the login screen with
     * no tracking.
     */
    private void jumpToGameService() {
        Intent openGame;
        if (UserInfo.self.isLogin()) {
            openGame = new Intent(context, GameActivity.class);
            AdobeUtils.self(context).adobeClickTracking("menu", "부가서비스_게임하기", context.getString(R.string.PGNM_MAIN));
        } else {
            openGame = new Intent(context, MemberLoginActivity.class);
        }

        context.startActivity(openGame);
    }

    /**
     * One timestamp for all holders, so a tap on any row debounces taps on every other row. It
     * starts at construction time.
     */
    private long lastClickTm = SystemClock.elapsedRealtime();

    /**
     * type is MENU_TYPE_GROUP or MENU_TYPE_ITEM, and toUrl doubles as the action key for child
     * rows.
     */
    private static class MenuItem {
        private int type;
        private int titleResId;
        private String toUrl;
        /**
         * Used only by group rows: non-null holds the hidden children, null means they are shown
         * or the group has none.
         */
        private List<MenuItem> children;

        public MenuItem(int type, int titleResId, String toUrl) {
            this.type = type;
            this.titleResId = titleResId;
            this.toUrl = toUrl;
        }
    }

    /**
     * The click listener is attached once per holder, and each tap reads the current bound
     * position rather than a captured one.
     */
    private class MenuGroupHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private View cont;
        private TextView group;
        private ImageView arrow;
        private MenuItem refItem;

        public MenuGroupHolder(View cont) {
            super(cont);
            this.cont = cont;
            this.cont.setOnClickListener(this);
            this.group = cont.findViewById(R.id.menuListGroup);
            this.arrow = cont.findViewById(R.id.menuGroupArrow);
        }

        /**
         * Rotates to 180 degrees over 200 ms, then swaps in the open icon when the animation ends.
         */
        private void animateArrowOpen() {
            arrow.animate()
                    .rotation(180)
                    .setDuration(200)
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation, boolean isReverse) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation, boolean isReverse) {
                            arrow.setImageResource(R.drawable.ic_list_groupfold_open);
                        }
                    })
                    .start();
        }

        /**
         * Rotates back to 0 degrees, then swaps in the close icon when the animation ends.
         */
        private void animateArrowClose() {
            arrow.animate()
                    .rotation(0)
                    .setDuration(200)
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation, boolean isReverse) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation, boolean isReverse) {
                            arrow.setImageResource(R.drawable.ic_list_groupfold_close);
                        }
                    })
                    .start();
        }

        /**
         * Toggles the group. True when the menu is opened, False when the menu is closed.
         */
        private boolean expandMenu() {
            // Null children means the rows are shown, so this hides them and returns false.
            // Otherwise it re-inserts them and returns true.
            if (null == refItem.children) {
                MenuListAdapter.this.expandMenu(refItem);
                return false;

            } else {
                collapsedMenu(refItem);
                return true;
            }
        }

        @Override
        public void onClick(View v) {
            if (SystemClock.elapsedRealtime() - lastClickTm < CLICK_THRESHOLD) {
                return;
            }

            // NO_POSITION is possible when a tap arrives after the data changed but before the
            // next layout pass.
            int position = getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }

            MenuItem item = menuList.get(position);

            String name;
            if (LocaleUtils.isKoreanLocale()) {
                // The two policy groups are matched by URL and open their pages with their own
                // tracking labels instead of toggling.
                if (item.toUrl.equals("https://www.themepark.example/mobile/etc/personalinfo/personal_info01/personal_info.html?from=app")) {
                    AdobeUtils.self(context).adobeClickTracking("menu", "개인정보처리방침", context.getString(R.string.PGNM_MAIN));
                    jumpToWebService("https://www.themepark.example/mobile/etc/personalinfo/personal_info01/personal_info.html?from=app");
                } else if (!item.toUrl.equals("https://www.themepark.example/mobile/etc/policyrevision/list.html")) {
                    if (expandMenu()) {
                        // Opened
                        animateArrowOpen();
                    } else {
                        // Collapsed
                        animateArrowClose();
                    }
                } else {
                    name = "방침개정안내";
                    AdobeUtils.self(context).adobeClickTracking("menu", name, context.getString(R.string.PGNM_MAIN));
                    jumpToWebService("https://www.themepark.example/mobile/etc/policyrevision/list.html");
                }
            } else {// 한국이 아닌 경우
                // Locales other than these three do nothing, though the timestamp is still updated
                // below.
                switch (LocaleUtils.getLocale()) {
                    case "CN":
                        jumpToWebService("https://www.themepark.example/mobile/chineseg?from=app");
                        break;

                    case "EN":
                        jumpToWebService("https://www.themepark.example/mobile/english?from=app");
                        break;

                    case "HK":
                        jumpToWebService("https://www.themepark.example/mobile/chineseb?from=app");
                        break;

                }
            }
            // Set only after a tap is handled, so the window counts from the last accepted tap.
            lastClickTm = SystemClock.elapsedRealtime();
        }
    }

    /**
     * Child rows route by toUrl: null, the BP sentinel, the feedback URL, or any other URL.
     */
    private class MenuItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private View cont;
        private TextView item;

        public MenuItemHolder(View cont) {
            super(cont);
            this.cont = cont;
            this.cont.setOnClickListener(this);
            this.item = cont.findViewById(R.id.menuListChild);
        }

        @Override
        public void onClick(View v) {
            if (SystemClock.elapsedRealtime() - lastClickTm < CLICK_THRESHOLD) {
                return;
            }

            int position = getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }

            MenuItem item = menuList.get(position);
            // Only the game entry has a null URL, so the equals calls below are never made on null
            // for the Korean children.
            if (null == item.toUrl) {
                jumpToGameService();

            } else {
                // Uses the same resource string that collapse stored as this item's toUrl.
                if (item.toUrl.equals(context.getString(R.string.bp))) {// BP클릭됨
                    Intent intent;
                    if (UserInfo.self.isLogin()) {
                        intent = new Intent(context, BpHistoryActivity.class);
                    } else {// 비 로그인이면 로그인 페이지로 이동
                        intent = new Intent(context, MemberLoginActivity.class);
                    }
                    context.startActivity(intent);
                } else if (Constants.URL_VOC_AGREE.equals(item.toUrl)) {
                    // VOC는 로그인 회원만 토큰 요청

                    if (UserInfo.self.getState() == 1) {

                        // The feedback page needs a token, requested through the view model only
                        // when the user state equals 1. Otherwise a members-only toast is shown
                        // through the BaseActivity cast.
                        viewModel.requestTokenForVOC();

                    } else {
                        // 회원 전용 토스트 팝업
                        String msg = context.getString(R.string.member_only);
                        ((BaseActivity) context).showToast(msg);
                    }

                } else {
                    // Any other child opens its URL as a tracked web page, looked up again by
                    // position.
                    jumpToWebService(position);
                }
            }

            // Refreshed on every handled child tap, whichever branch ran.
            lastClickTm = SystemClock.elapsedRealtime();
        }
    }
}
