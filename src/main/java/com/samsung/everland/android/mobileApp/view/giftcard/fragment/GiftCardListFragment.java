package com.samsung.everland.android.mobileApp.view.giftcard.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.databinding.GiftCardListFragmentBinding;
import com.samsung.everland.android.mobileApp.view.common.BaseFragment;
import com.samsung.everland.android.mobileApp.view.giftcard.GiftCardRegistrationActivity;
import com.samsung.everland.android.mobileApp.view.giftcard.adapter.GiftCardListAdapterHorizontal;
import com.samsung.everland.android.mobileApp.view.giftcard.adapter.GiftCardListAdapterVertical;
import com.samsung.everland.android.mobileApp.view.giftcard.common.GiftCardPagerIndicator;
import com.samsung.everland.android.mobileApp.view.giftcard.common.SmartRsvLink;
import com.samsung.everland.android.mobileApp.view.giftcard.modelview.GiftCardListViewModel;

import java.util.ArrayList;

//보유 상품권 메인
public class GiftCardListFragment extends BaseFragment {
    private GiftCardListFragmentBinding _binding = null;
    private GiftCardListViewModel mViewModel = null;
    private GiftCardListAdapterHorizontal _adapterHorizontal = null;
    private GiftCardListAdapterVertical _adapterVertical = null;
    /**
     * Sort key sent to the view model: "R" for registration order (the default) and "B" for
     * balance order. onResume reuses the last chosen key.
     */
    private String _orderByType = "R";

    // RadioButton 상태변경시 호출되는 콜백
    private void onOrderTypeChanged(RadioGroup group, int checkedId) {
        // Any checked id other than radio_balance, including -1 when the group is cleared, falls
        // back to registration order.
        if (checkedId == R.id.radio_balance) { // 잔액순 정렬
            _orderByType = "B";
        } else { // 등록순 정렬
            _orderByType = "R";
        }
        mViewModel.getCardList(_orderByType, true); // CardViewPager를 재생성해야 하므로 recreateAdapter = true로 해야 한다.
    }

    // RadioGroup의 체크상태가 변경 되었을 때 불려진다.
    RadioGroup.OnCheckedChangeListener radioChangeListener = (group, checkedId) -> onOrderTypeChanged(group, checkedId);

    // 상품권 선물하기 버튼 클릭 이벤트
    private void onSendGiftClick(View view) {
        SmartRsvLink.getInstance().goGiftCardSendGift(getContext());
    }

    // 보유 상품권 등록 버튼 클릭 이벤트 Handler
    private void onRegisterClick(View view) {
        Intent intent = new Intent(getContext(), GiftCardRegistrationActivity.class);
        startActivity(intent);
    }

    // Card/List 토글 메뉴 클릭 이벤트 핸들러
    private void onCardToggleClick(View view) {
        // The button's tag tracks which child the switcher shows. onCreateView must set it to
        // "card" first, or getTag() is null here and equals throws.
        if (view.getTag().equals("card")) { // 현재는 카드 뷰 상태 이므로 다음 버튼으로 갱신, card 슬라이드를 다음(list) 화면으로 이동 시킨다.
            _binding.switcher.showNext();
            view.setTag("list");
            _binding.btnCardToggle.setImageResource(R.drawable.btn_view_slidecard);
        } else { // 현재는 리스트 뷰 상태 이므로 이전 버튼으로 갱신, 리스트 슬라이드를 이전(card) 화면으로 이동 시킨다.
            _binding.switcher.showPrevious();
            view.setTag("card");
            _binding.btnCardToggle.setImageResource(R.drawable.btn_view_listcard);
        }
    }

    // UI 리프레쉬 및 바인딩 처리를 통해 서버로 부터 REST response 결과를 받았을 때 수행한다.
    private void updateCardList(ArrayList list, boolean recreateAdapter) {
        // Empty list: hide the sort bar and switcher, show the empty view, and wire the send-gift
        // button. Neither adapter gets a list in this branch, so they keep any earlier cards.
        if (list.size() == 0) { // 보유 상품권 정보가 없을 때
            _binding.barMenu.setVisibility(View.GONE);
            _binding.switcher.setVisibility(View.GONE);
            _binding.emptyList.setVisibility(View.VISIBLE);
            _binding.textInfoMessage.setText(R.string.gift_card_my_card_info_content_no_card);
            _binding.btnGiftCardSend.setOnClickListener(view -> onSendGiftClick(view));
        } else {
            // A fresh adapter makes the horizontal pager start over from the first card after a
            // sort change. The vertical adapter is kept and just gets the new list.
            if (recreateAdapter) {
                _adapterHorizontal = new GiftCardListAdapterHorizontal();
                _adapterHorizontal.setHasStableIds(true);
                _binding.listViewHorizontal.setAdapter(_adapterHorizontal);
            }
            _binding.barMenu.setVisibility(View.VISIBLE);
            _binding.switcher.setVisibility(View.VISIBLE);
            _binding.emptyList.setVisibility(View.GONE);
            _binding.textInfoMessage.setText(R.string.gift_card_my_card_info_content);
            // Both adapters get the same list, so the card and list views always show the same
            // cards.
            _adapterHorizontal.setList(list);
            _adapterVertical.setList(list);
        }
    }

    // 화면 바인딩 생성 및 버튼, 화면 전환 설정
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The binding is created here, so onViewCreated and every click handler rely on it being
        // non-null.
        _binding = GiftCardListFragmentBinding.inflate(inflater, container, false);
        _binding.btnGiftCardReg.setOnClickListener(view -> onRegisterClick(view));

        // ViewSwitcher의 화면 전환 animation 생성
        Animation right2left = AnimationUtils.loadAnimation(getActivity(), android.R.anim.slide_in_left);
        Animation left2right = AnimationUtils.loadAnimation(getActivity(), android.R.anim.slide_out_right);

        // Slide in from the left and out to the right, used for both showNext and showPrevious.
        _binding.switcher.setInAnimation(right2left);
        _binding.switcher.setOutAnimation(left2right);

        // Card/List Toggle view 버튼 생성
        _binding.btnCardToggle.setTag("card");
        _binding.btnCardToggle.setOnClickListener(view -> onCardToggleClick(view));
        _binding.radioGroup.setOnCheckedChangeListener(radioChangeListener);
        return _binding.getRoot();
    }

    // 화면이 다시 보일 때마다 카드 목록을 다시 요청한다.
    @Override
    public void onResume() {
        super.onResume();
        // recreateAdapter is false here, so coming back to the screen refreshes the data and keeps
        // the existing horizontal adapter.
        mViewModel.getCardList(_orderByType, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        _adapterHorizontal = new GiftCardListAdapterHorizontal(); // 가로 스크롤 리스트 초기화
        _adapterHorizontal.setHasStableIds(true);
        // PREVENT_WHEN_EMPTY holds back saved scroll state until the adapter has items, so the
        // position is restored once data arrives.
        _adapterHorizontal.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        _binding.listViewHorizontal.setAdapter(_adapterHorizontal);

        // 현재 노출되고 있는 item width + paddingRight를 제외한 width(현재 item 이외의 보이는 영역)
        int currentGapWidth =
                getResources().getDimensionPixelOffset(R.dimen.gift_card_current_item_horizontal_margin);
        // 한 카드 슬라이드 width, widthPixes(단말 pixel) - 현재 item width + paddingRight
        int itemWidth =
                getResources().getDimensionPixelOffset(R.dimen.gift_card_carousel_card_width)
                        + currentGapWidth;
        // Shift applied per unit of page position. Example: 1080 px screen, 300 px card and 40 px
        // gap gives 1080 - 340 = 740.
        int offsetWidth = getResources().getDisplayMetrics().widthPixels - itemWidth;

        // 좌우 1개씩은 노출이 필요하므로 offset 2
        _binding.listViewHorizontal.setOffscreenPageLimit(2);
        // Pulling each page back by position * offsetWidth slides the neighbouring pages in, so
        // their edges show beside the current card.
        _binding.listViewHorizontal.setPageTransformer((page, position) -> {
            // page translation
            page.setTranslationX(position * -offsetWidth);
        });
        _binding.listViewHorizontal.addItemDecoration(new GiftCardPagerIndicator()); // page indicator

        _adapterVertical = new GiftCardListAdapterVertical(getContext()); // 세로 리스트 초기화
        _adapterVertical.setHasStableIds(true);
        _adapterVertical.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        _binding.listViewVertical.setAdapter(_adapterVertical);
        _binding.listViewVertical.setLayoutManager(new LinearLayoutManager(getContext()));

        // The view model is built only here, after onCreateView. onResume and the radio listener
        // use it, so both must run after onViewCreated.
        mViewModel =
                new GiftCardListViewModel(((list, recreateAdapter) -> updateCardList(list, recreateAdapter)));
    }
}
