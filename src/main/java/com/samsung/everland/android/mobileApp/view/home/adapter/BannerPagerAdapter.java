/*
 * Shows a list of banners as pager pages, each page an image that loads from the disk cache first
 * and falls back to the network. Tapping a page opens its link, after the image has loaded and
 * outside a short debounce window. A URL link goes to the browser with analytics visitor info
 * appended, and a notice link goes to the host activity's news page. Each accepted tap is reported
 * to the optional listener and logged to two analytics services. The host context must be a
 * BaseActivity, because the click handler casts it.
 */
package com.samsung.everland.android.mobileApp.view.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.Identity;
import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.home.Banner;
import com.samsung.everland.android.mobileApp.util.AdobeUtils;
import com.samsung.everland.android.mobileApp.util.Constants;
import com.samsung.everland.android.mobileApp.view.common.BaseActivity;
import com.samsung.everland.android.mobileApp.view.home.HomeViewModel;
import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {
    public static final int TYPE_MENU = 2;
    public static final int TYPE_HOME = 1;

    public static final String LINK_TYPE_URL = "1";
    public static final String LINK_TYPE_NOTICE = "2";

    /**
     * TYPE_HOME selects the home layout with elevation. Any other value, TYPE_MENU included,
     * selects the menu layout.
     */
    private final int type;
    /**
     * Owned by the adapter: setData copies elements in rather than keeping the caller's list.
     */
    private final List<Banner> list = new ArrayList<>();
    private HomeViewModel viewModel;
    private OnBannerClickListener listener;

    private Context context;

    public interface OnBannerClickListener {
        void onBannerClick(int position);
    }

    public BannerPagerAdapter(int type, HomeViewModel viewModel, OnBannerClickListener listener, Context context) {
        this.type = type;
        this.viewModel = viewModel;
        this.listener = listener;
        this.context = context;
    }

    /**
     * The pager is not notified here, so callers need to call notifyDataSetChanged afterwards. A
     * null argument makes addAll throw.
     */
    public void setData(List<Banner> data) {
        this.list.clear();
        this.list.addAll(data);
    }

    /**
     * Returns the live backing list, not a copy, so changes made to it affect what the pager
     * shows.
     */
    public List<Banner> getData() {
        return list;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        ViewGroup cont;
        int defaultResId;

        if (type == TYPE_HOME) {
            cont = (ViewGroup) inflater.inflate(R.layout.home_banner, container, false);
            defaultResId = R.drawable.img_banner_none_335_100;
            cont.setElevation(container.getContext().getResources().getDimensionPixelSize(R.dimen.elevation));
        } else {
            cont = (ViewGroup) inflater.inflate(R.layout.home_nav_menu_banner, container, false);
            defaultResId = R.drawable.img_banner_none_300_100;
        }

        ImageView bannerIv = cont.findViewById(R.id.banner);
        // The default drawable is set first so it stays visible when the banner has no image URL,
        // because loadImageToBanner skips those banners entirely.
        bannerIv.setImageResource(defaultResId);

        Banner banner = list.get(position);
        loadImageToBanner(bannerIv, container, banner, defaultResId);
        addLinkEvent(bannerIv, container, banner, position, type);

        // The same view is added and returned, which lets isViewFromObject compare by identity and
        // destroyItem remove it directly.
        container.addView(cont);
        return cont;
    }

    private static final int CLICK_THRESHOLD = 500;//ms
    /**
     * Starts at construction time, so taps within 500 ms of creating the adapter are ignored. The
     * one field is shared by every page.
     */
    private long lastClickTm = SystemClock.elapsedRealtime();

    private void addLinkEvent(ImageView bannerIv, ViewGroup container, Banner banner, int position, int type) {
        bannerIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: last accepted tap at 1000 ms, new tap at 1300 ms, so 300 < 500 and it
                // is dropped. The early return skips the timestamp update, so the window counts
                // from the last tap that got through.
                if (SystemClock.elapsedRealtime() - lastClickTm < CLICK_THRESHOLD) {
                    return;
                }

                // Loaded is set only by a successful image load. Banners with no image or a failed
                // load ignore taps, though the timestamp below is still refreshed.
                if (banner.isLoaded()) {
                    if (LINK_TYPE_URL.equals(banner.getLinkFg())) {

                        // The Adobe Identity call appends visitor information to the link, and the
                        // callback opens the result as a browsable VIEW intent.
                        Identity.appendVisitorInfoForURL(banner.getLinkUrl(), new AdobeCallback<String>() {
                            @Override
                            public void call(String url) {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                container.getContext().startActivity(intent);
                            }
                        });

                    } else if (LINK_TYPE_NOTICE.equals(banner.getLinkFg())) {

                        ((BaseActivity) context).moveNewsAndEventPage(Constants.URL_NOTICE_DETAIL, 105, viewModel.getWebParamNoticeDetail(banner.getLinkUrl()));

                    }

                    // Runs for any loaded banner, including one whose link flag matches neither
                    // type.
                    if (listener != null) {
                        listener.onBannerClick(position);
                    }

                    // Home labels join position and notice number, so position 2 with notice 15
                    // gives "2_15". Menu labels use a fixed prefix and no position.
                    StringBuilder adobe = new StringBuilder();
                    String type_ele;
                    if (type == TYPE_HOME) {
                        type_ele = "main_배너";
                        ((BaseActivity) context).fbEventLog(context.getString(R.string.home_main_banner) + banner.getNtcNo());
                        adobe.append(position + "_" + banner.getNtcNo());
                    } else {
                        type_ele = "menu";
                        ((BaseActivity) context).fbEventLog(context.getString(R.string.home_left_menu_banner) + banner.getNtcNo());
                        adobe.append("배너_" + banner.getNtcNo());
                    }
                    AdobeUtils.self(context).adobeClickTracking(type_ele, adobe.toString(), context.getString(R.string.PGNM_MAIN));
                }

                lastClickTm = SystemClock.elapsedRealtime();
            }
        });
    }

    /**
     * Tries the cache only (OFFLINE) first. On a miss, it reloads under the default network policy
     * with the default image as the error drawable.
     */
    private void loadImageToBanner(ImageView bannerIv, ViewGroup container, Banner banner, final int defaultResId) {
        if (banner.getImgeUrl() != null && 0 != banner.getImgeUrl().length()) {
            // 캐시에서 먼저 로드하고, 실패하면 네트워크에서 다시 로드
            Picasso.with(container.getContext())
                    .load(banner.getImgeUrl())
                    .placeholder(defaultResId)
                    .networkPolicy(NetworkPolicy.OFFLINE)
                    .into(bannerIv, new Callback() {
                        @Override
                        public void onSuccess() {
                            banner.setLoaded(true);
                        }

                        @Override
                        public void onError() {
                            // Only this second attempt decides the final loaded flag, false on
                            // failure, so a cache miss alone never blocks clicks.
                            Picasso.with(container.getContext())
                                    .load(banner.getImgeUrl())
                                    .placeholder(defaultResId)
                                    .error(defaultResId)
                                    .into(bannerIv, new Callback() {
                                        @Override
                                        public void onSuccess() {
                                            banner.setLoaded(true);

                                        }

                                        @Override
                                        public void onError() {
                                            banner.setLoaded(false);

                                        }
                                    });
                        }
                    });
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the view returned by instantiateItem.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
