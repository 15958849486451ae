/*
 * Shows one gift card's details and a paged list of its usage history. onCreate reads the card
 * from the intent extra "card", builds the view model and binds the card. It also adds a scroll
 * listener that asks for the next page when the last row is fully visible and no load is running.
 * Each onResume resets paging, builds a new list and adapter, and loads the first page and the
 * refund info. _isLoading is the guard that stops a second page request while one is running.
 */
package com.samsung.everland.android.mobileApp.view.giftcard;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.CardRefundInfo;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.GiftCard;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.GiftCardUsed;
import com.samsung.everland.android.mobileApp.databinding.ActivityGiftCardDetailBinding;
import com.samsung.everland.android.mobileApp.view.common.BaseActivity;
import com.samsung.everland.android.mobileApp.view.giftcard.adapter.GiftCardUsedListAdapter;
import com.samsung.everland.android.mobileApp.view.giftcard.bottomsheet.InformationBottomSheet;
import com.samsung.everland.android.mobileApp.view.giftcard.modelview.GiftCardDetailViewModel;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;

public class GiftCardDetailActivity extends BaseActivity {
    private ActivityGiftCardDetailBinding _binding;

    private static final String TAG = GiftCardDetailActivity.class.getSimpleName();

    private GiftCardDetailViewModel mViewModel;

    /**
     * The scroll listener sets this to true after starting a page load, and only onSetList clears
     * it again.
     */
    private boolean _isLoading;
    private GiftCardUsedListAdapter _adapter;
    /**
     * Replaced on each onResume. The adapter holds this same instance, so addAll followed by
     * notifyDataSetChanged shows the appended rows.
     */
    private ArrayList<GiftCardUsed> _list;

    public GiftCardDetailViewModel getViewModel() {
        return mViewModel;
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void openTutorial(View v) {
        Intent i = new Intent(this, GiftCardTutorialActivity.class);
        startActivity(i);
    }

    /**
     * The refund info returned by the view model callback is passed straight to the card info
     * binding.
     */
    private void getRefundInfo() {
        mViewModel.getRefundInfo(result -> {
            applyRefundInfo(result);
        });
    }

    private void applyRefundInfo(CardRefundInfo result) {
        _binding.cardInfo.setRefundInfo(result);
    }

    /**
     * onSetList appends one page and reopens the scroll trigger. onSetCard rebinds the card only
     * when the view model holds a non-null card.
     */
    private void loadData() {
        mViewModel.loadUsedList(new GiftCardDetailViewModel.GiftCardUsedListener() {
            @Override
            public void onSetList(ArrayList<GiftCardUsed> list) {
                _list.addAll(list);
                _adapter.notifyDataSetChanged();
                _isLoading = false;
            }

            @Override
            public void onSetCard() {
                if (mViewModel.getCard() != null) {
                    _binding.cardInfo.setGiftCard(mViewModel.getCard());
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        _binding = DataBindingUtil.setContentView(this, R.layout.activity_gift_card_detail);
        _binding.toolbar.actionBarTitle.setText(R.string.gift_card_tabs_my_card);
        _binding.toolbar.actionBarBack.setOnClickListener(view -> onBackClicked(view));

        // The launching intent must carry a GiftCard under "card", because the log call on the
        // next line dereferences it.
        GiftCard card = (GiftCard)getIntent().getSerializableExtra("card");
        Log.d(TAG, "Card Detail: " + card.toString());

        mViewModel = new GiftCardDetailViewModel(card);
        _binding.cardInfo.setViewModel(mViewModel);
        _binding.cardInfo.setGiftCard(card);

        _binding.usedList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override

            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager layoutManager =
                        (LinearLayoutManager) recyclerView.getLayoutManager();
                if (!_isLoading) {
                    // The load fires when the last fully visible index equals the last list index;
                    // for example, 20 rows with index 19 visible triggers the next page. With an
                    // empty list both sides are -1, since the method returns NO_POSITION when no
                    // row is visible.
                    if (layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == _list.size() - 1) {
                        loadData();
                        _isLoading = true;
                    }
                }
            }
        });

        _binding.toolbar.actionInfo.setOnClickListener(this::showInfo);

        _binding.toolbar.actionTutorial.setVisibility(View.VISIBLE);
        _binding.toolbar.actionTutorial.setOnClickListener(view -> openTutorial(view));
    }

    private void showInfo(View view) {
        InformationBottomSheet dialog = new InformationBottomSheet();
        dialog.show(getSupportFragmentManager(), dialog.getTag());
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Paging is reset before the fresh list is built, so every resume starts again from the
        // first page instead of appending to the old rows.
        mViewModel.pageReset();

        _list = new ArrayList<>();
        _adapter = new GiftCardUsedListAdapter(this, _list);
        // Stable ids must be set before the adapter is attached; RecyclerView refuses the change
        // once the adapter has observers.
        _adapter.setHasStableIds(true);
        _binding.usedList.setAdapter(_adapter);
        _binding.usedList.setLayoutManager(new LinearLayoutManager(this));

        loadData();

        getRefundInfo();
    }
}
