/*
 * Simple-mode variant of OfferwallListBase tied to a fragment, user info and OfferwallData. Its
 * OfferViewFactory routes item clicks to the base onItemClicked and check-ins to
 * handleCheckInAction. Image-filter and text-banner clicks both go to handleOfferClick with offer
 * id, URL, code and title. populateAdapter hands the stored OfferwallData to the adapter and
 * refreshes position 0. The offers list, column count and sort title resource are left as null or
 * 0.
 */
package com.eltetec.offerwall.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.eltetec.offerwall.R;

import java.util.List;

public class SimpleOfferwallList extends OfferwallListBase {
    private final Fragment fragment;
    private OfferwallData offerwallData;
    private final UserInfo userInfo;

    public SimpleOfferwallList(Fragment fragment, UserInfo userInfo, OfferListener listener, OfferwallData offerwallData) {
        super();
        this.fragment = fragment;
        this.userInfo = userInfo;
        // listener is not declared in this class; it is the inherited field, set here before any
        // view is built.
        this.listener = listener;
        this.offerwallData = offerwallData;
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    /**
     * Unlike the factory's createSortHeaderView below, which returns null, this one inflates the
     * simple header layout.
     */
    @Override
    public View createSortHeaderView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.eltetec_list_header_view_simple, parent, false);
    }

    @Override
    public void updateSortLabel(AppCompatTextView view) {
        // No-op
    }

    @Override
    public View createCustomItemView(ViewGroup parent) {
        return createViewForType(parent, 1);
    }

    @Override
    public OfferViewFactory getViewFactory() {
        return new OfferViewFactory() {
            @Override
            public View createSortHeaderView(ViewGroup parent) {
                // 헤더 뷰 생성 (null 반환)
                return null;
            }

            @Override
            public View createItemView(ViewGroup parent) {
                // Premium 바 뷰 생성 (null 반환)
                return null;
            }

            @Override
            public void onSortClick(AppCompatTextView view) {
                // 정렬 버튼 클릭 시 처리 (No-op)
            }

            // SimpleOfferwallList.super reaches the base onItemClicked from inside the anonymous
            // factory. Plain super there would refer to the factory's own parent.
            @Override
            public void onItemClick(Ad item) {
                // 아이템 클릭 시 처리
                SimpleOfferwallList.super.onItemClicked(item);
            }

            @Override
            public void onCheckIn(CheckInInfo checkInInfo) {
                // 체크인 정보를 처리
                if (checkInInfo != null) {
                    handleCheckInAction(checkInInfo);
                }
            }

            @Override
            public void onFilterSelected(FilterSelection filter) {
                // 필터 선택 시 처리
                if (filter != null) {
                    // Image filters and text banners take the same path, passing offer id, URL,
                    // code and title in that order.
                    handleOfferClick(filter.getOfferId(), filter.getUrl(), filter.getCode(), filter.getTitle());
                }
            }

            @Override
            public void onTextBannerClicked(TextBanner banner) {
                // 텍스트 배너 클릭 시 처리
                if (banner != null) {
                    handleOfferClick(banner.getOfferId(), banner.getUrl(), banner.getCode(), banner.getTitle());
                }
            }
        };
    }

    @Override
    public View createBaseView(Context context) {
        // 콘텐츠 뷰 생성
        return createListView(context);
    }

    @Override
    public void onItemUpdated(Ad item) {
        // 아이템 클릭 이벤트를 처리 (부모 클래스의 메서드 호출)
        onItemClicked(item);
    }

    @Override
    public void launchOfferDetail(androidx.activity.result.ActivityResultLauncher result, Ad item) {
        // 상세 화면 실행
        launchDetailFor(result, item);
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void populateAdapter(Context context, OfferListAdapter adapter, OfferListener listener) {
        // 새로운 오퍼월 데이터를 어댑터에 설정하고, 첫 항목을 갱신
        if (adapter != null) {
            // Only position 0 is notified after the new data source is set; other rows are not
            // redrawn by this call.
            adapter.setDataSource(offerwallData);
            adapter.notifyItemChanged(0);
        }
    }

    @Override
    public List<Ad> getOffers() {
        // Returns null, not an empty list.
        return null;
    }

    @Override
    public int getColumnCount() {
        return 0;
    }

    @Override
    public int getSortTitleRes() {
        return 0;
    }

    @Override
    public boolean isSimpleMode() {
        return true;
    }

    @Override
    public void setupListeners() {
    }

    @Override
    public UserInfo getUserInfo() {
        return userInfo;
    }

    @Override
    public Intent newIntent() {
        return createDetailIntent();
    }

    @Override
    public OfferwallData getOfferwallData() {
        // 오퍼월 데이터를 반환
        return offerwallData;
    }

    /**
     * Only stores the data; the adapter sees it on the next populateAdapter call.
     * OfferwallTabFragment forwards its data here once the list exists.
     */
    public void setOfferwallData(OfferwallData offerwallData) {
        this.offerwallData = offerwallData;
    }

}
