/*
 * Shows the game list for the member and builds a GameListAdapter from two results that arrive one
 * after the other. onCreate asks for the entered tickets; ticketResult stores them with the
 * account balance acntEp and only then asks for the game list. gameResult then builds a new
 * adapter from the games, those tickets and acntEp. When an exchange asks for
 * REFRESH_ENTER_TICKET, the tickets are fetched again, which chains into a new game list and a
 * fresh adapter. Failures show only a toast and leave the current list as it is.
 */
package com.samsung.everland.android.mobileApp.view.game;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.game.GameList;
import com.samsung.everland.android.mobileApp.data.dto.game.GameTicketList;
import com.samsung.everland.android.mobileApp.databinding.ActivityGameBinding;
import com.samsung.everland.android.mobileApp.util.ErrorStrUtils;
import com.samsung.everland.android.mobileApp.view.common.BaseActivity;
import com.samsung.everland.android.mobileApp.view.game.adapter.GameListAdapter;
import com.samsung.everland.android.mobileApp.view.game.common.GameListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Game screen from the menu: the member's entered tickets first, then the games on offer, each
 * row playable with one of those tickets. Exchanging points and playing run in GameListAdapter.
 */
public class GameActivity extends BaseActivity implements GameListener, GameListAdapter.OnGameListListener {
    private ActivityGameBinding binding;
    private GameActivityViewModel viewModel;
    /**
     * Starts empty and is never set to null, so the adapter always gets a list.
     */
    private List<GameTicketList> tickets = new ArrayList<>();
    /**
     * Kept from the ticket result until the game list arrives and the adapter is built.
     */
    private int acntEp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_game);
        viewModel = new GameActivityViewModel(this, this);
        binding.setViewModel(viewModel);
        binding.rvGameList.setLayoutManager(new LinearLayoutManager(this));
        viewModel.getRegTicketRequest();
    }

    @Override
    public void ticketResult(boolean isSuccess, int returnCode, List<GameTicketList> gameTicketLists, int acntEp) {
        tickets = gameTicketLists != null ? gameTicketLists : new ArrayList<>();
        this.acntEp = acntEp;
        // Asked for only now, so the adapter is always built with the tickets that just arrived.
        viewModel.getGameListRequest();
    }

    @Override
    public void gameResult(boolean success, List<GameList> gameList, int result) {
        if (!success) {
            // Covers every failed request; the adapter already on screen stays.
            showToast(ErrorStrUtils.self().getSys());
        } else if (result == REFRESH_ENTER_TICKET) {
            // Restarts the ticket-then-games chain so the new ticket appears.
            viewModel.getRegTicketRequest();
        } else {
            // A new adapter is set each time rather than updating the old one.
            binding.rvGameList.setAdapter(new GameListAdapter(this, viewModel, gameList, tickets, acntEp, this));
        }
    }

    @Override
    public void onItemSelected(int position) {
    }

    @Override
    public void onTryButtonClicked(int position) {
    }
}
