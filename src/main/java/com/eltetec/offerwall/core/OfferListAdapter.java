/*
 * Feeds a RecyclerView with one header row followed by one row per Ad, so adapter position p shows
 * items index p - 1, and the public position helpers add 1 before notifying. The header kind is
 * chosen when views are created. A category header is used when a package check asks for it, a
 * simple banner header when the adapter was built from OfferwallData, and otherwise a sort header
 * whose view may come from the OfferViewFactory. Item rows also take their view from the factory
 * when it supplies one, and they send clicks back to it. Flags derived from UserInfo, and the
 * screen width, are fixed at construction and read by the inner holders.
 */
package com.eltetec.offerwall.core;

import androidx.core.content.ContextCompat;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.util.network.tools.ImageLoader;
import com.eltetec.offerwall.util.network.tools.NetworkImageView;

import java.util.List;

public class OfferListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null after the list constructor and set by the data constructor. The simple header reads its
     * banners and check-in from it, so it must be non-null whenever simpleHeader is true.
     */
    private OfferwallData dataSource;
    private final Context context;
    /**
     * The list passed in is stored as is, not copied, so setItems clears and refills that same
     * caller-owned list.
     */
    private final List<Ad> items;
    private final boolean showSort;
    private final UserInfo userInfo;
    private final OfferViewFactory viewFactory;
    /**
     * False for the list constructor and true for the data constructor. Besides picking the header
     * layout, it also turns off the sort click and the sort text recoloring.
     */
    private final boolean simpleHeader;
    /**
     * Computed once from UserInfo. When false, bindColors does nothing, so reward text keeps
     * whatever the layout or an earlier binding left there.
     */
    private final boolean showPoints;
    /**
     * Takes effect only together with PackageChecks.showsEventReward. Both must hold for the event
     * reward view to be looked up and for bindReward to be used.
     */
    private final boolean showEvent;
    private final ImageLoader imageLoader;

    private final int columns;
    /**
     * Display width in pixels, read once in the constructor and never updated. Banner heights are
     * derived from this value, not from the parent's current width.
     */
    private final int screenWidth;
    /**
     * Optional. It is only notified when the simple header is bound.
     */
    private OfferListener listener;

    /**
     * List-based constructor: no data source, so the header falls back to the category header or
     * the sort header.
     */
    public OfferListAdapter(
            Context context,
            UserInfo userInfo,
            boolean isSort,
            List<Ad> items,
            OfferViewFactory viewFactory,
            int columns
    ) {
        this.context = context;
        this.userInfo = userInfo;
        this.showSort = isSort;
        this.dataSource = null;
        this.items = items;
        this.viewFactory = viewFactory;
        this.columns = columns;
        this.simpleHeader = false;
        this.imageLoader = NetworkToolProvider.getNetworkTool(context);

        this.showPoints = OfferwallUtils.hasItemData(userInfo);
        this.showEvent = OfferwallUtils.isTypeThree(userInfo);

        // display.getSize fills size with the display dimensions in pixels, and only the x value
        // is kept.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        this.screenWidth = size.x;
    }

    /**
     * Data-based constructor. data is dereferenced right away for its ads, so it must not be null;
     * the header becomes the simple banner header.
     */
    public OfferListAdapter(
            Context context,
            UserInfo userInfo,
            boolean isSort,
            OfferwallData data,
            OfferViewFactory viewFactory,
            int columns
    ) {
        this.context = context;
        this.userInfo = userInfo;
        this.showSort = isSort;
        this.dataSource = data;
        this.items = data.getAds();
        this.viewFactory = viewFactory;
        this.columns = columns;
        this.simpleHeader = true;
        this.imageLoader = NetworkToolProvider.getNetworkTool(context);

        this.showPoints = OfferwallUtils.hasItemData(userInfo);
        this.showEvent = OfferwallUtils.isTypeThree(userInfo);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        this.screenWidth = size.x;
    }

    public void setListener(OfferListener listener) {
        this.listener = listener;
    }

    /**
     * Takes an items index, not an adapter position. The + 1 skips the header, so item 0 refreshes
     * adapter row 1.
     */
    public void updateItem(int position) {
        this.notifyItemChanged(position + 1);
    }

    /**
     * Only sends notifications and leaves items untouched, so the entry should already be removed
     * from the list. Otherwise the row count and the notifications disagree.
     */
    public void removeItem(int position) {
        this.notifyItemRemoved(position + 1);
        // Rebinds every row from the removed slot onward, so each OfferItemHolder gets its new
        // index (used for dividers and the bound item).
        this.notifyItemRangeChanged(position + 1, getItemCount());
    }

    public void setDataSource(OfferwallData data) {
        this.dataSource = data;
    }

    /**
     * Clears before copying, so passing the adapter's own list object empties it and leaves
     * nothing to add back.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<Ad> item) {
        this.items.clear();
        this.items.addAll(item);
        notifyDataSetChanged();
    }

    /**
     * Takes an items index. Any index at or past the end returns null instead of throwing.
     */
    public Ad getItem(int position) {
        if (items.size() > position) {
            return items.get(position);
        }

        return null;
    }

    @Override
    public int getItemCount() {
        if (items == null || items.isEmpty()) {
            return 0;
        }

        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the single header at position 0; every other row is type 1, an offer item.
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent,
            int viewType
    ) {
        RecyclerView.ViewHolder holder;

        View view;
        if (viewType == 0) {
            // The category header check comes first, so it wins over both simpleHeader and the
            // sort header.
            if (PackageChecks.usesCategoryHeader(context)) {
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.eltetec_list_header_view_naverpay, parent, false);
                holder = new CategoryHeaderHolder(view, userInfo.getMenuCategory());
            } else {
                if (simpleHeader) {
                    view = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.eltetec_list_header_view_simple, parent, false);
                    holder = new SimpleHeaderHolder(
                            view,
                            dataSource.getImageBanners(),
                            dataSource.getTextBanners(),
                            dataSource.getCheckIn(),
                            viewFactory
                    );
                } else {
                    // The factory is called once to test for null and again to get the view
                    // actually used, so it must give a non-null result on both calls. Otherwise
                    // the second view may differ from the one tested.
                    if (viewFactory != null && (viewFactory.createSortHeaderView(parent) != null)) {
                        view = viewFactory.createSortHeaderView(parent);
                    } else {
                        view = LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.eltetec_list_header_sort, parent, false);
                    }
                    holder = new SortHeaderHolder(view);
                }
            }
        } else {
            // Same two-call pattern as the sort header: createItemView must behave the same way
            // both times it is called here.
            if (viewFactory != null && (viewFactory.createItemView(parent) != null)) {
                view = viewFactory.createItemView(parent);
            } else {
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.eltetec_list_item_default, parent, false);
            }
            holder = new OfferItemHolder(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SortHeaderHolder) {
            ((SortHeaderHolder) holder).bind();
        } else if (holder instanceof SimpleHeaderHolder) {
            ((SimpleHeaderHolder) holder).bind();

            // Fires on every bind of the simple header, including rebinds after it scrolls back
            // into view, not just once.
            if (listener != null) {
                listener.onAction();
            }
        } else if (holder instanceof CategoryHeaderHolder) {
            ((CategoryHeaderHolder) holder).bind();
        } else {
            // position - 1 turns the adapter row into an items index, so row 1 binds items[0]. If
            // the list has shrunk, the bind is skipped and the holder keeps its previous content.
            if (items.size() > position - 1) {
                ((OfferItemHolder) holder).bindAll(items.get(position - 1), position - 1);
            }
        }
    }

    /**
     * Holds the sort header's views. coinText and sortIcon are null-checked, so layouts from the
     * factory may leave them out.
     */
    public class SortHeaderHolder extends RecyclerView.ViewHolder {
        CardView sortContainer;
        AppCompatTextView sortText;
        AppCompatTextView coinText;
        NetworkImageView sortIcon;

        public SortHeaderHolder(View itemView) {
            super(itemView);
            findViews(itemView);
        }

        public void findViews(View itemView) {
            sortContainer = itemView.findViewById(R.id.eltetec_sort_container);
            sortText = itemView.findViewById(R.id.eltetec_sort_text);
            coinText = itemView.findViewById(R.id.eltetec_coin);
        }

        public void setupClick() {
            // No click handler for the simple-header mode or when no factory exists, so tapping
            // the container does nothing there.
            if (viewFactory == null || simpleHeader) {
                return;
            }

            sortContainer.setOnClickListener(new ClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    // The factory receives the sort label view itself, letting it change that
                    // label in place.
                    viewFactory.onSortClick(sortText);
                }
            });
        }

        public void bindContent() {
            // Only hides the container and never sets it back to visible. That is consistent
            // because the package check gives the same answer for every bind.
            if (PackageChecks.hidesSortContainer(context)) {
                sortContainer.setVisibility(View.GONE);
            }

            // Recolors the sort label with the toolbar priority color only for a non-zero item
            // kind and when none of the package exceptions or simple-header mode apply.
            if (OfferwallUtils.getItemKind(userInfo) != 0
                    && !PackageChecks.usesIconCard(context)
                    && !PackageChecks.keepsSortTextColor(context)
                    && !simpleHeader) {
                int priority = OfferwallUtils.getPriority(userInfo.getViewInfo());
                sortText.setTextColor(priority);
            }

            if (coinText != null) {
                coinText.setText(OfferwallUtils.formatPointText(context, userInfo));
            }

            // The icon is shown only when the user has item data and a non-empty image URL.
            // Tapping it opens the view info's link URL, which is captured at bind time.
            if (sortIcon != null) {
                if (OfferwallUtils.hasItemData(userInfo)) {
                    String url = userInfo.getViewInfo().getImageUrl();
                    String linkUrl = userInfo.getViewInfo().getLinkUrl();

                    if (!TextUtils.isEmpty(url)) {
                        sortIcon.setVisibility(View.VISIBLE);
                        sortIcon.setImageUrl(url, imageLoader);
                    } else {
                        sortIcon.setVisibility(View.GONE);
                    }

                    sortIcon.setOnClickListener(v -> onSortClicked(linkUrl, v));
                } else {
                    sortIcon.setVisibility(View.GONE);
                }
            }
        }

        public void bind() {
            // Content is bound before the click handler is attached, and both run on every bind.
            bindContent();
            setupClick();
        }

        private void onSortClicked(String linkUrl, View v) {
            OfferwallUtils.openUrl(context, linkUrl);
        }
    }

    /**
     * Holds one offer row's views. Every view except titleText and rewardText is null-checked, so
     * custom item layouts may omit the others.
     */
    public class OfferItemHolder extends RecyclerView.ViewHolder {
        FrameLayout container;
        CardView cardLayout;
        RelativeLayout typeContainer;
        AppCompatTextView eventRewardText;
        AppCompatTextView rewardText;
        AppCompatTextView typeText;
        AppCompatTextView titleText;
        AppCompatTextView contentText;
        CardView iconCard;
        CardView voteCard;
        NetworkImageView bannerImage;
        NetworkImageView iconImage;
        View divider;

        public OfferItemHolder(@NonNull View itemView) {
            super(itemView);
            findViews(itemView);
        }

        public void findViews(View itemView) {
            container = itemView.findViewById(R.id.eltetec_layout_container);
            cardLayout = itemView.findViewById(R.id.eltetec_card_layout_container);
            iconCard = itemView.findViewById(R.id.eltetec_card_image_icon);
            typeContainer = itemView.findViewById(R.id.eltetec_type_container);
            typeText = itemView.findViewById(R.id.eltetec_type);
            titleText = itemView.findViewById(R.id.eltetec_title);
            contentText = itemView.findViewById(R.id.eltetec_content);
            bannerImage = itemView.findViewById(R.id.eltetec_banner);
            iconImage = itemView.findViewById(R.id.eltetec_image_icon);
            rewardText = itemView.findViewById(R.id.eltetec_reward);
            voteCard = itemView.findViewById(R.id.eltetec_vote);
            // Looked up only when both event conditions hold. Otherwise it stays null, and the
            // strike-through label in bindReward is skipped.
            if (PackageChecks.showsEventReward(context) && showEvent) {
                eventRewardText = itemView.findViewById(R.id.eltetec_event_reward);
            }
        }

        public void bindText(@NonNull Ad item) {
            titleText.setText(item.getTitle());

            if (contentText != null) {
                // Types one-or-less and two always show the normal content. Other types switch to
                // the alternate content for special items only.
                if (OfferwallUtils.isTypeOneOrLess(userInfo) || OfferwallUtils.isTypeTwo(userInfo)) {
                    contentText.setText(item.getContent());
                } else {
                    if (item.isSpecial()) {
                        contentText.setText(item.getAltContent());
                    } else {
                        contentText.setText(item.getContent());
                    }
                }
            }
        }

        public void bindImages(@NonNull Ad item) {
            // In icon-card mode, special items hide the whole card, since they show a banner
            // instead. Without that mode the icon URL is set whenever the icon view exists.
            if (iconCard != null && PackageChecks.usesIconCard(context)) {
                if (!item.isSpecial()) {
                    iconCard.setVisibility(View.VISIBLE);
                    iconImage.setImageUrl(item.getIconUrl(), imageLoader);
                } else {
                    iconCard.setVisibility(View.GONE);
                }
            } else {
                if (iconImage != null) {
                    iconImage.setImageUrl(item.getIconUrl(), imageLoader);
                }
            }

            if (bannerImage != null) {
                // A banner appears only for special items that carry a non-empty banner URL. Every
                // other item sets it GONE, so a recycled row never keeps an old banner.
                if (item.isSpecial() && !TextUtils.isEmpty(item.getBannerUrl())) {
                    ViewGroup.LayoutParams layoutParams = bannerImage.getLayoutParams();

                    // Horizontal inset in dp: 20 by default and 32 in icon-card mode.
                    // applyDimension converts it to pixels using the current density.
                    int dp = 20;
                    if (PackageChecks.usesIconCard(context)) {
                        dp = 32;
                    }

                    int px = (int) TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            dp,
                            context.getResources().getDisplayMetrics()
                    );
                    //화면 너비에서 빼준 후 2등분
                    int bannerWidthHeight = (screenWidth - px) / 2;
                    // Only the height changes, and the width is left to the layout. For example, a
                    // 1080 px wide screen at density 3 with the 20 dp inset (60 px) gives (1080 -
                    // 60) / 2 = 510 px.
                    layoutParams.height = bannerWidthHeight;
                    bannerImage.setLayoutParams(layoutParams);
                    bannerImage.setVisibility(View.VISIBLE);
                    bannerImage.setImageUrl(item.getBannerUrl(), imageLoader);
                } else {
                    bannerImage.setVisibility(View.GONE);
                }
            }
        }

        /**
         * position is the items index, because bindAll passes position - 1. With sorting shown,
         * even indexes (0, 2, ...) show the divider and odd ones hide it.
         */
        public void bindDivider(int position) {
            if (showSort && divider != null) {
                if (position % 2 == 0) {
                    divider.setVisibility(View.VISIBLE);
                } else {
                    divider.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Picks the first matching reward style in a fixed order: install check, event reward,
         * plain reward, category header, then the default priority-colored label. The whole method
         * is skipped when showPoints is false.
         */
        public void bindColors(@NonNull Ad item) {
            if (showPoints) {
                ToolbarConfig toolbarConfig = userInfo.getViewInfo();
                int priority = OfferwallUtils.getPriority(toolbarConfig);

                if (voteCard != null) {
                    voteCard.setCardBackgroundColor(priority);
                }

                // For type one-or-less, status 1 replaces the points with the install-check
                // string, unless view info hides it.
                if (OfferwallUtils.isTypeOneOrLess(userInfo) && !userInfo.getViewInfo().isInstallCheckHidden() && item.getStatus() == 1) {
                    bindRewardText(priority, context.getString(R.string.eltetec_offerwall_install_check));
                } else {
                    if (PackageChecks.showsEventReward(context) && showEvent) {
                        // The same condition also guards the eventRewardText lookup in findViews,
                        // but bindReward still null-checks that view because a layout may lack it.
                        bindReward(item, priority);
                    } else {
                        if (PackageChecks.usesPlainReward(context) || PackageChecks.usesIconCard(context)) {
                            // Sets only the text and leaves the text color as the layout defines
                            // it.
                            bindPointReward(item);
                        } else {
                            if (PackageChecks.usesCategoryHeader(context)) {
                                // The category-header layout always uses black reward text,
                                // ignoring the priority color.
                                int black = ContextCompat.getColor(context, R.color.eltetec_black);
                                String rewardPoint = OfferwallUtils.formatPointLabel(item.getReward(), userInfo);
                                bindRewardText(black, rewardPoint);
                            } else {
                                if (PackageChecks.hidesSortContainer(context)) {
                                    // Replaces the priority color with the package's own point
                                    // color for this branch only; the vote card above already used
                                    // the priority color.
                                    priority = ContextCompat.getColor(context, R.color.eltetec_offerwall_kb_point_color);
                                }

                                String rewardPoint;
                                // Type one-or-less uses the spaced point label, and every other
                                // type uses the plus-prefixed label.
                                if (OfferwallUtils.isTypeOneOrLess(userInfo)) {
                                    rewardPoint = OfferwallUtils.formatPointLabelSpaced(item.getReward(), userInfo);
                                } else {
                                    rewardPoint = OfferwallUtils.formatPlusLabel(context, item.getReward(), userInfo);
                                }

                                bindRewardText(priority, rewardPoint);
                            }
                        }
                    }
                }
            }
        }

        /**
         * With event rewards on, the main text shows the event reward and the secondary view shows
         * the normal reward struck through. With them off, only the normal reward is shown. Either
         * way the main text takes the priority color.
         */
        public void bindReward(@NonNull Ad item, int priority) {
            if (userInfo.getViewInfo().isEventRewardEnabled()) {
                String reward = OfferwallUtils.formatPlusLabel(context, item.getEventReward(), userInfo);
                rewardText.setText(reward);

                if (eventRewardText != null) {
                    // Starts from rewardText's paint flags plus strike-through. Any flags set on
                    // eventRewardText itself are replaced, not combined.
                    eventRewardText.setPaintFlags(rewardText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    String eventReward = context.getString(R.string.eltetec_offerwall_fanplus_event_reward,
                            OfferwallUtils.formatPointLabelSpaced(item.getReward(), userInfo));
                    eventRewardText.setText(eventReward);
                }
            } else {
                String normalReward = OfferwallUtils.formatPointLabelSpaced(item.getReward(), userInfo);
                rewardText.setText(normalReward);
            }

            rewardText.setTextColor(priority);
        }

        public void bindPointReward(@NonNull Ad item) {
            rewardText.setText(OfferwallUtils.formatPlusLabel(context, item.getReward(), userInfo));
        }

        /**
         * The stroke is 1 dp wide in the type's color. typeContainer's background must be a
         * GradientDrawable, or the cast fails.
         */
        public void bindType(@NonNull Ad item) {
            int color = OfferwallUtils.getColorForType(context, item.getTypeCode());

            if (typeContainer != null) {
                ((GradientDrawable) typeContainer.getBackground()).setStroke(
                        OfferwallUtils.dpToPxInt(context, 1.0f), color
                );
            }

            if (typeText != null) {
                typeText.setTextColor(color);
                typeText.setText(item.getTypeName());
            }
        }

        public void bindRewardText(int color, String content) {
            rewardText.setTextColor(color);
            rewardText.setText(content);
        }

        public void bind(@NonNull Ad item, int position) {
            // Runs on every bind of a recycled holder. Most branches set visibility in both
            // directions, so views from the previous item don't linger.
            bindText(item);
            bindType(item);
            bindImages(item);
            bindDivider(position);
            bindColors(item);
        }

        /**
         * The listener is re-attached on each bind so that it captures the current item. The outer
         * container is preferred, and the card layout is used only when no container exists.
         */
        public void setClickListener(Ad item) {
            if (viewFactory == null) {
                return;
            }

            if (container != null) {
                container.setOnClickListener(new ClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        viewFactory.onItemClick(item);
                    }
                });
            } else {
                if (cardLayout != null) {
                    cardLayout.setOnClickListener(new ClickListener() {
                        @Override
                        public void onDebouncedClick(View v) {
                            viewFactory.onItemClick(item);
                        }
                    });
                }
            }
        }

        public void bindAll(Ad item, int position) {
            // bind fills the views first, then the click handler is attached for the same item.
            bind(item, position);
            setClickListener(item);
        }
    }
}
