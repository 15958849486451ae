/*
 * Home screen for gift cards, a two-tab pager of my cards and sent gifts in which swiping is
 * disabled. On tab 0 a floating action menu offers card registration and sending a gift. While
 * that menu is expanded, an overlay is shown and the status bar is darkened, and back collapses
 * the menu before it leaves the screen. On tab 1 the menu is hidden and a send-gift overlay is
 * shown. Intent extras "page" and "code" either open registration with the code or switch to the
 * sent tab.
 */
package com.samsung.everland.android.mobileApp.view.giftcard;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.google.android.material.tabs.TabLayoutMediator;
import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.databinding.ActivityGiftCardHomeBinding;
import com.samsung.everland.android.mobileApp.view.common.BaseActivity;
import com.samsung.everland.android.mobileApp.view.giftcard.adapter.GiftCardHomePagerAdapter;
import com.samsung.everland.android.mobileApp.view.giftcard.common.SmartRsvLink;

public class GiftCardHomeActivity extends BaseActivity {
    private static final String TAG = GiftCardHomeActivity.class.getSimpleName();

    private ActivityGiftCardHomeBinding _binding;

    /**
     * Index 1 is the sent-gift tab, as in tabTitles; true makes the switch a smooth scroll.
     */
    private void showSentGiftTab() {
        _binding.viewpager.setCurrentItem(1, true);
    }

    /**
     * Collapses the menu first, then acts on the tapped button's id. Ids other than the two menu
     * buttons only collapse the menu.
     */
    private void onFabClicked(View view) {
        _binding.fabAction.collapseImmediately();
        int id = view.getId();
        if (id == R.id.fab_reg_card) {
            Intent i = new Intent(GiftCardHomeActivity.this, GiftCardRegistrationActivity.class);
            startActivity(i);
        } else if (id == R.id.fab_send_gift) {
            Log.d(TAG, "click R.id.fab_send_gift");
            SmartRsvLink.getInstance().goGiftCardSendGift(GiftCardHomeActivity.this);
        }
    }

    private View.OnClickListener fabClickListener = view -> onFabClicked(view);
    /**
     * Expanding shows the overlay and darkens the status bar; collapsing hides the overlay and
     * restores the background color.
     */
    private FloatingActionsMenu.OnFloatingActionsMenuUpdateListener fabActionListener = new FloatingActionsMenu.OnFloatingActionsMenuUpdateListener() {
        @Override
        public void onMenuExpanded() {
            _binding.lyOverlay.setVisibility(View.VISIBLE);
            changeStateBarColor(true);
        }

        @Override
        public void onMenuCollapsed() {
            _binding.lyOverlay.setVisibility(View.GONE);
            changeStateBarColor(false);
        }
    };

    /**
     * change state bar color
     * @param expanded true:expanded,false:collapsed
     */
    private void changeStateBarColor(boolean expanded) {
        int color = expanded ? R.color.color_000000_op80 : R.color.app_background;
        Window window = getWindow();
        // setStatusBarColor only takes effect when the translucent-status flag is cleared and the
        // window draws the system bar backgrounds.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, color));
    }

    /**
     * Without a "page" extra nothing happens. "giftcard_reg" forwards "code", which may be absent,
     * to registration. "giftcard_sent" switches tab through a call posted on the pager with a 100
     * ms delay, not at once. Any other page value is ignored.
     */
    private void checkScheme(Intent intent) {
        if (!intent.hasExtra("page")) {
            return;
        }

        String page = intent.getStringExtra("page");
        String code = intent.getStringExtra("code");
        if (page.equals("giftcard_reg")) {
            Intent i = new Intent(this, GiftCardRegistrationActivity.class);
            i.putExtra("code", code);
            startActivity(i);
        } else if(page.equals("giftcard_sent")){
            _binding.viewpager.postDelayed(()->showSentGiftTab(), 100);
        }
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * smart reservation open
     */
    private void onSendGiftClicked(View view) {
        SmartRsvLink.getInstance().goGiftCardSendGift(this);
    }

    /**
     * tutorial menu
     */
    private void onTutorialClicked(View view) {
        Intent i = new Intent(this, GiftCardTutorialActivity.class);
        startActivity(i);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        _binding = DataBindingUtil.setContentView(this, R.layout.activity_gift_card_home);
        _binding.giftCardListToolbar.actionBarTitle.setText(R.string.gift_card_action_bar_title);

        _binding.giftCardListToolbar.actionBarBack.setOnClickListener(view -> onBackClicked(view));

        GiftCardHomePagerAdapter adapter = new GiftCardHomePagerAdapter(this);
        _binding.viewpager.setAdapter(adapter);
        // With swiping off, the tab only changes through the tab strip or setCurrentItem.
        _binding.viewpager.setUserInputEnabled(false);

        // The titles are indexed by pager position, so this array covers only positions 0 and 1.
        int[] tabTitles = new int[]{R.string.gift_card_tabs_my_card, R.string.gift_card_tabs_sent_gift};
        TabLayoutMediator mediator = new TabLayoutMediator(_binding.tabs, _binding.viewpager,
                (tab, position) -> tab.setText(tabTitles[position]));
        mediator.attach();

        // Runs after the pager adapter and mediator are attached, so a tab switch requested by the
        // intent has pages to land on.
        checkScheme(getIntent());

        _binding.fabAction.setOnFloatingActionsMenuUpdateListener(fabActionListener);
        _binding.fabRegCard.setOnClickListener(fabClickListener);
        _binding.fabSendGift.setOnClickListener(fabClickListener);

        _binding.btnSend.setOnClickListener(view -> onSendGiftClicked(view));
        _binding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                Log.d(TAG, "ViewPager onPagedSelected: " + position);

                // Positions other than 0 and 1 leave both views as they are.
                if (position == 0) {
                    _binding.fabAction.setVisibility(View.VISIBLE);
                    _binding.sendGiftOverlay.setVisibility(View.GONE);
                } else if (position == 1) {
                    _binding.fabAction.setVisibility(View.GONE);
                    _binding.sendGiftOverlay.setVisibility(View.VISIBLE);
                }
            }
        });

        // INVISIBLE hides the info button but still keeps its space in the toolbar.
        _binding.giftCardListToolbar.actionInfo.setVisibility(View.INVISIBLE);
        _binding.giftCardListToolbar.actionTutorial.setVisibility(View.VISIBLE);
        _binding.giftCardListToolbar.actionTutorial.setOnClickListener(view -> onTutorialClicked(view));
    }

    @Override
    public void onResume() {
        super.onResume();

        fbCurrentScreen(getString(R.string.gift_card_action_bar_title));
    }

    /**
     * An expanded menu takes the back press to collapse; only a collapsed menu lets back close the
     * screen.
     */
    @Override
    public void onBackPressed() {
        if (_binding.fabAction.isExpanded()) {
            _binding.fabAction.collapseImmediately();
        } else {
            super.onBackPressed();
        }
    }
}
