/*
 * RecyclerView header row that shows a check-in event button, an image-banner carousel and a
 * text-banner carousel. bind renders the three parts and then wires the check-in click, while
 * banner selections and check-in clicks are routed to the OfferViewFactory. Auto-paging uses a
 * main-looper CallbackHandler whose callback advances both pagers by one page. startTimer queues
 * message 2024 on that handler after 3000 ms, and only the pager chosen by preferImage restarts
 * the delay on each page change. Adapters are created once per holder, so later binds only refresh
 * visibility, texts and the check-in button.
 */
package com.eltetec.offerwall.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.util.network.tools.ImageLoader;
import com.eltetec.offerwall.util.network.tools.NetworkImageView;

import java.util.ArrayList;

public class SimpleHeaderHolder extends RecyclerView.ViewHolder {
    private static final String TAG = "j3";
    private final Context context;
    private final OfferViewFactory factory;
    private final CallbackHandler handler;
    private final ArrayList<FilterSelection> imageBanners;
    private final ArrayList<TextBanner> textBanners;
    private final CheckInInfo checkIn;
    private final ImageLoader imageLoader;
    private CardView eventButton;
    private RelativeLayout eventContainer;
    private AppCompatTextView eventTitle;
    private AppCompatTextView eventButtonText;
    private NetworkImageView eventIcon;
    private FrameLayout imageBannerContainer;
    private ViewPager2 viewPager;
    private AppCompatTextView imageIndicator;
    private ImageBannerAdapter imageAdapter;
    private LinearLayoutCompat bannerContainer;
    private ViewPager2 viewPagerText;
    private TextBannerAdapter textAdapter;
    private boolean preferImage = false;
    /**
     * factory is read when a banner is selected, not when this field is initialised. Field
     * initialisation happens before the constructor assigns factory, so reading it later means the
     * callback sees the constructor's value.
     */
    private final BannerSelectionCallback filterCallback = new BannerSelectionCallback() {
        @Override
        public void onFilterSelected(FilterSelection filter) {
            if (factory != null) {
                factory.onFilterSelected(filter);
            }
        }

        @Override
        public void onTextSelected(TextBanner banner) {
            if (factory != null) {
                factory.onTextBannerClicked(banner);
            }
        }
    };

    public SimpleHeaderHolder(@NonNull View itemView, ArrayList<FilterSelection> imageBanners, ArrayList<TextBanner> textBanners, CheckInInfo checkIn, OfferViewFactory factory) {
        super(itemView);
        this.context = itemView.getContext();
        this.factory = factory;
        this.imageBanners = imageBanners;
        this.textBanners = textBanners;
        this.checkIn = checkIn;
        this.imageLoader = NetworkToolProvider.getNetworkTool(context);
        // The carousel with more banners drives the timer, and ties go to images. For example, 2
        // image and 3 text banners give false, 2 and 2 give true, and two null lists also give
        // true.
        this.preferImage = (imageBanners != null ? imageBanners.size() : 0) >= (textBanners != null ? textBanners.size() : 0);

        handler = new CallbackHandler(Looper.getMainLooper(), new OnResultCallback() {
            @Override
            public void onResult() {
                // Each pager moves forward only while its next index stays below
                // Integer.MAX_VALUE. Both pagers are advanced on every callback.
                if (viewPager.getCurrentItem() + 1 < Integer.MAX_VALUE) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                }

                if (viewPagerText.getCurrentItem() + 1 < Integer.MAX_VALUE) {
                    viewPagerText.setCurrentItem(viewPagerText.getCurrentItem() + 1);
                }
            }
        });
        initViews(itemView);
    }

    private void startTimer() {
        // Clearing first keeps at most one message 2024 pending. Each call therefore restarts the
        // 3000 ms wait instead of stacking another.
        stopTimer();
        if (handler != null) {
            Logger.warn(TAG, "timer start");
            handler.sendEmptyMessageDelayed(2024, 3000);
        }
    }

    private void stopTimer() {
        if (handler != null) {
            Logger.warn(TAG, "timer stop");
            handler.removeMessages(2024);
        }
    }

    public void initViews(View itemView) {
        // 이벤트 버튼
        eventButton = itemView.findViewById(R.id.eltetec_event_button);
        eventContainer = itemView.findViewById(R.id.eltetec_event_container);
        eventTitle = itemView.findViewById(R.id.eltetec_event_title);
        eventButtonText = itemView.findViewById(R.id.eltetec_event_button_text);
        eventIcon = itemView.findViewById(R.id.eltetec_event_icon);

        // 이미지 배너
        imageBannerContainer = itemView.findViewById(R.id.eltetec_image_banner_container);
        viewPager = itemView.findViewById(R.id.eltetec_viewpager);
        imageIndicator = itemView.findViewById(R.id.eltetec_image_indicator);

        // 텍스트 배너
        bannerContainer = itemView.findViewById(R.id.eltetec_banner_container);
        viewPagerText = itemView.findViewById(R.id.eltetec_viewpager_text);
    }

    public void setupClickListener() {
        // CheckIn 클릭리스너
        if (factory != null) {
            // The listener is reassigned on every bind. Because factory is final, a null factory
            // means the button never gets one.
            eventButton.setOnClickListener(new ClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    factory.onCheckIn(checkIn);
                }
            });
        }
    }

    /**
     * Hands out a callback that only stops the timer. timerCallback is an instance field
     * initialised before the constructor body runs, so it is set even though it is declared below
     * this method.
     */
    public TimerCallback getTimerCallback() {
        return timerCallback;
    }

    private final TimerCallback timerCallback = new TimerCallback() {
        @Override
        public void onTimerEnd() {
            stopTimer();
        }
    };

    public void renderContent() {
        // 이벤트 버튼 렌더링
        if (checkIn != null && checkIn.getEventStatus() != 0) {
            // Shown only for a non-null check-in with a nonzero event status; otherwise the button
            // is hidden.
            eventButton.setVisibility(View.VISIBLE);

            Drawable border = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.bg_eltetec_check_in_border);
            if (border != null && eventContainer != null) {
                // The border drawable is set only when isEventBackgroundBorder is true and the
                // container exists.
                if (checkIn.isEventBackgroundBorder())
                    eventContainer.setBackground(border);
            }

            // 아이콘
            if (eventIcon != null && imageLoader != null) {
                // The icon loads only when OfferwallUtils.isHttpUrl accepts the check-in's icon
                // value.
                if (OfferwallUtils.isHttpUrl(checkIn.getIcon()))
                    eventIcon.setImageUrl(checkIn.getIcon(), imageLoader);
            }
            eventTitle.setText(checkIn.getTitle());
            eventButtonText.setText(checkIn.getButton());
        } else {
            eventButton.setVisibility(View.GONE);
        }

        // 이미지 배너 렌더링
        if (imageBanners != null && !imageBanners.isEmpty()) {
            imageBannerContainer.setVisibility(View.VISIBLE);
            if (imageBanners.size() == 1) {
                // A single banner needs no position indicator. With more banners, the indicator
                // starts at page 1 of the total.
                imageIndicator.setVisibility(View.GONE);
            } else {
                imageIndicator.setVisibility(View.VISIBLE);
                imageIndicator.setText(context.getString(R.string.eltetec_offerwall_banner_indicator, "1", String.valueOf(imageBanners.size())));
            }

            // 이미지 배너 페이저 어댑터 설정
            if (imageAdapter == null) {
                // This block runs once per holder. On later binds, the existing adapter and
                // page-change callback stay, so no second callback is registered and the timer is
                // not restarted here. The pager height comes from
                // OfferwallUtils.getCardWidthWithPadding, passing 32.
                viewPager.getLayoutParams().height = OfferwallUtils.getCardWidthWithPadding(context, 32);

                imageAdapter = new ImageBannerAdapter(context, imageBanners, filterCallback);
                viewPager.setAdapter(imageAdapter);
                viewPager.setCurrentItem(0);
                viewPager.setOffscreenPageLimit(1);

                viewPager.registerOnPageChangeCallback(new androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        // position is a raw pager index, so it is folded by modulo: with 3
                        // banners, position 4 shows 2 of 3.
                        imageIndicator.setText(context.getString(R.string.eltetec_offerwall_banner_indicator, String.valueOf(position % imageBanners.size() + 1), String.valueOf(imageBanners.size())));

                        // Only the pager that preferImage selects restarts the timer, so the two
                        // carousels do not reset each other's delay.
                        if (preferImage) {
                            if (position < Integer.MAX_VALUE) startTimer();
                        }
                    }
                });
                // The first auto-paging delay starts once the image pager is set up. The text
                // pager has no such initial call and relies on its page-change callback.
                startTimer();
            }
        } else {
            imageBannerContainer.setVisibility(View.GONE);
        }

        // 텍스트 배너 렌더링
        if (textBanners != null && !textBanners.isEmpty()) {
            bannerContainer.setVisibility(View.VISIBLE);
            // 텍스트 배너 페이저 어댑터 설정
            if (textAdapter == null) {
                textAdapter = new TextBannerAdapter(context, textBanners, filterCallback);
                viewPagerText.setAdapter(textAdapter);
                viewPagerText.setCurrentItem(0);
                viewPagerText.setOffscreenPageLimit(1);

                // 자동 페이징
                viewPagerText.registerOnPageChangeCallback(new androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        if (!preferImage) {
                            if (position < Integer.MAX_VALUE) startTimer();
                        }
                    }
                });

            }
        } else {
            bannerContainer.setVisibility(View.GONE);
        }
    }

    public void bind() {
        renderContent();
        setupClickListener();
    }
}
