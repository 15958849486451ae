/*
 * Wraps a floating actions menu found inside a given view: five action buttons, and a background
 * overlay that appears while the menu is open. The constructor finds the widgets and attaches
 * listeners. Expanding or collapsing the menu toggles the overlay, updates isOpen and tells the
 * expand listener. Button clicks go to one shared handler, which maps the button's id to the
 * matching callback on the button listener.
 */
package com.samsung.everland.android.mobileApp.view.common;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;

public class FabMenu {
    public interface OnBtnFabMenuClickListener {
        void onBtnAnnualClick();
        void onBtnQPassClick();
        void onBtnQrcodeClick();
        void onBtnRegSmartClick();
        void onBtnSmsClick();
    }

    public interface OnFabMenuExpandListener {
        void fabMenuExpand(boolean pExpanded);
    }

    /**
     * Every callback is empty, so attaching it changes nothing about how an animation runs.
     */
    private Animation.AnimationListener animationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationEnd(Animation animation) {

        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }

        @Override
        public void onAnimationStart(Animation animation) {

        }
    };

    private Context context;

    private OnBtnFabMenuClickListener btnListener;
    private OnFabMenuExpandListener expandListener;

    private View.OnClickListener fabBtnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View pView) {
            // With no button listener, clicks are ignored before the check below runs.
            if (btnListener == null) {
                return;
            }

            int clickId = pView.getId();

            // While the user's disabled flag is on, every button shows a short toast and no
            // callback runs.
            if (UserInfo.self.getIsDisabledOn()) {
                Toast.makeText(context, context.getString(R.string.dialog_nor_disabled_ticket_deactivate), Toast.LENGTH_SHORT).show();

                return;
            }

            // Ids that match none of the cases do nothing.
            switch (clickId) {
                // QR코드 스캔
                case R.id.fabQrcode:
                    btnListener.onBtnQrcodeClick();
                    break;

                // SMS
                case R.id.fabSms:
                    btnListener.onBtnSmsClick();
                    break;

                // Annual
                case R.id.fabAnnual:
                    btnListener.onBtnAnnualClick();
                    break;

                // 스마트 등록
                case R.id.fabRegSmart:
                    btnListener.onBtnRegSmartClick();
                    break;

                // QPass
                case R.id.fabQpass:
                    btnListener.onBtnQPassClick();
                    break;
            }
        }
    };

    private FloatingActionsMenu.OnFloatingActionsMenuUpdateListener fabActionListener = new FloatingActionsMenu.OnFloatingActionsMenuUpdateListener() {
        @Override
        public void onMenuCollapsed() {
            hideFabEffect();
            isOpen = false;
        }

        @Override
        public void onMenuExpanded() {
            showFabEffect();
            isOpen = true;
        }
    };

    private FloatingActionButton fabAnnual;
    private FloatingActionsMenu fabAction;
    private FloatingActionButton fabQpassQr;
    private FloatingActionButton fabQrCode;
    private FloatingActionButton fabRegSmart;
    private FloatingActionButton fabSms;
    private RelativeLayout lyFabBg;
    private View view;
    /**
     * Tracks the menu's state from its update callbacks, not from the widget itself.
     */
    private boolean isOpen;

    public FabMenu(Context context, View pView, OnBtnFabMenuClickListener pBtnListener, OnFabMenuExpandListener pExpandListener) {
        view = pView;
        btnListener = pBtnListener;
        expandListener = pExpandListener;
        isOpen = false;
        this.context = context;

        // The given view must already contain every widget that initWidget looks up.
        initWidget();
    }

    private void hideFabEffect() {
        if (expandListener != null) {
            expandListener.fabMenuExpand(false);
        }

        lyFabBg.setVisibility(View.GONE);
    }

    private void initWidget() {
        // BG
        lyFabBg = view.findViewById(R.id.lyFabBg);

        // Fab Action
        fabAction = view.findViewById(R.id.fabAction);
        fabAction.setOnFloatingActionsMenuUpdateListener(fabActionListener);

        // One typeface loaded from the app's assets is shared by all five button labels.
        Typeface tfBlack = Typeface.createFromAsset(context.getAssets(), "fonts/SpoqaHanSansRegular.ttf");

        // 스마트 등록
        fabRegSmart= view.findViewById(R.id.fabRegSmart);
        fabRegSmart.setOnClickListener(fabBtnClickListener);
        changeFontFace(fabRegSmart, tfBlack);

        // QR 코드 스캔
        fabQrCode = view.findViewById(R.id.fabQrcode);
        fabQrCode.setOnClickListener(fabBtnClickListener);
        changeFontFace(fabQrCode, tfBlack);

        // SMS 코드
        fabSms = view.findViewById(R.id.fabSms);
        fabSms.setOnClickListener(fabBtnClickListener);
        changeFontFace(fabSms, tfBlack);

        // Annual
        fabAnnual = view.findViewById(R.id.fabAnnual);
        fabAnnual.setOnClickListener(fabBtnClickListener);
        changeFontFace(fabAnnual, tfBlack);

        // QPass
        fabQpassQr = view.findViewById(R.id.fabQpass);
        fabQpassQr.setOnClickListener(fabBtnClickListener);
        changeFontFace(fabQpassQr, tfBlack);
    }

    /**
     * Sets the typeface of the button's label, which the menu keeps in the button's fab_label tag.
     */
    private static void changeFontFace(FloatingActionButton fab, Typeface typeface) {
        // The label's tag key is looked up by name at run time, because the menu stores the label
        // under its own id resource.
        Object label = fab.getTag(fab.getResources().getIdentifier("fab_label", "id", fab.getContext().getPackageName()));
        if (label instanceof TextView) {
            ((TextView) label).setTypeface(typeface);
        }
    }

    private void showFabEffect() {
        lyFabBg.setVisibility(View.VISIBLE);

        if (expandListener != null) {
            expandListener.fabMenuExpand(true);
        }
    }

    /**
     * Moves the view from 100 px above its place down into place over 240 ms. setFillAfter keeps
     * the end position once it finishes.
     */
    private void slideDown(View pView) {
        TranslateAnimation animate = new TranslateAnimation(
                0,                 // fromXDelta
                0,                 // toXDelta
                -100,              // fromYDelta
                0);                // toYDelta

        animate.setDuration(240);
        animate.setFillAfter(true);
        animate.setAnimationListener(animationListener);

        pView.startAnimation(animate);
    }

    private void slideUp(View pView) {
        // The view is made visible before it starts rising from below by the menu's height plus
        // 100 px, over 180 ms.
        pView.setVisibility(View.VISIBLE);

        TranslateAnimation animate = new TranslateAnimation(
                0,                 // fromXDelta
                0,                 // toXDelta
                fabAction.getHeight() + 100,  // fromYDelta
                0);                // toYDelta

        animate.setDuration(180);
        animate.setFillAfter(true);

        pView.startAnimation(animate);
    }


    /**
     * Collapses the menu without animation.
     */
    public void close() {
        fabAction.collapseImmediately();
    }

    public boolean isOpen() {
        return isOpen;
    }
}
