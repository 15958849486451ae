/*
 * Shows the list of sent gift cards. The view model is created in onViewCreated, so it exists
 * before onResume asks it for the list on every resume. The view model calls onChanged with the
 * result, which either shows the empty-list message or builds a new adapter for the list.
 */
package com.samsung.everland.android.mobileApp.view.giftcard.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.samsung.everland.android.mobileApp.data.dto.giftcard.GiftCardSent;
import com.samsung.everland.android.mobileApp.databinding.GiftCardSentGiftFragmentBinding;
import com.samsung.everland.android.mobileApp.view.common.BaseActivity;
import com.samsung.everland.android.mobileApp.view.common.BaseFragment;
import com.samsung.everland.android.mobileApp.view.giftcard.adapter.GiftCardSentListAdapter;
import com.samsung.everland.android.mobileApp.view.giftcard.modelview.GiftCardSentGiftViewModel;

import java.util.ArrayList;

// 선물 상품권 목록 화면
public class GiftCardSentGiftFragment extends BaseFragment {
    private GiftCardSentGiftFragmentBinding _binding = null;
    private GiftCardSentGiftViewModel mViewModel;

    /**
     * Each call builds a new adapter and layout manager instead of updating the old ones, so a
     * list loaded on resume fully replaces what was shown before.
     */
    private void onChanged(ArrayList<GiftCardSent> list) {
        // An empty list hides the list layout and shows the empty message, and no adapter is
        // built.
        if (list.size() == 0) { // 데이터가 없다면 안내메시지 출력
            _binding.emptyList.setVisibility(View.VISIBLE);
            _binding.listLayoutVertical.setVisibility(View.GONE);
        } else {
            _binding.emptyList.setVisibility(View.GONE);
            _binding.listLayoutVertical.setVisibility(View.VISIBLE);
            GiftCardSentListAdapter adapter = new GiftCardSentListAdapter(getContext(), list);
            _binding.listViewVertical.setAdapter(adapter);
            _binding.listViewVertical.setLayoutManager(new LinearLayoutManager(getContext()));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        parent = (BaseActivity)getActivity();
        _binding = GiftCardSentGiftFragmentBinding.inflate(inflater, container, false);

        return _binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so cards sent from another screen appear when the user comes
        // back.
        mViewModel.getList();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mViewModel = new GiftCardSentGiftViewModel((list -> onChanged(list)));
    }
}
