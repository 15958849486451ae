/*
 * Shows the user's gift cards in a horizontal list, and each active card gets a QR code built from
 * a one-time code fetched every time the row is bound. onBindViewHolder calls generateQRCode,
 * which asks GiftCardRepository for the code on an io thread and hands the result to a ResObserver
 * on the main thread. On success the observer encodes the QR and calls startCountDown. On failure,
 * or when the countdown ends, finishQRCode covers the QR with an overlay, and tapping the overlay
 * calls generateQRCode again. The finish, countdown and detail paths all use _context, which is
 * captured in onCreateViewHolder. Every timer goes into _timers so that setList can cancel them
 * all.
 */
package com.samsung.everland.android.mobileApp.view.giftcard.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.GiftCard;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.GiftCardOtc;
import com.samsung.everland.android.mobileApp.data.dto.giftcard.request.RGiftCardOtc;
import com.samsung.everland.android.mobileApp.data.source.GiftCardRepository;
import com.samsung.everland.android.mobileApp.util.StringUtils;
import com.samsung.everland.android.mobileApp.view.giftcard.GiftCardDetailActivity;
import com.samsung.everland.android.mobileApp.view.giftcard.customview.GiftCardMyCardImageView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Map;

/**
 * 수평구조의 기프트카드 리스트
 */
public class GiftCardListAdapterHorizontal extends RecyclerView.Adapter<GiftCardListAdapterHorizontal.ViewHolder> {
    private Context _context;
    /**
     * Holds every countdown started by startCountDown, so setList can cancel them when the data
     * changes.
     */
    private final ArrayList<CountDownTimer> _timers = new ArrayList<>();
    private ArrayList<GiftCard> _list = new ArrayList<>();

    public GiftCardListAdapterHorizontal() {
    }

    /**
     * Caches the row's views, plus the countdown currently writing into this row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        protected GiftCardMyCardImageView imageCard;
        protected TextView cardName;
        protected TextView cardPrice;
        protected ImageView qrCode;
        protected View qrOverlay;
        protected ImageView qrOverlayImage;
        protected TextView countTime;
        /**
         * The countdown driving countTime for this holder, which is cancelled before the holder is
         * rebound or given a new countdown.
         */
        protected CountDownTimer timer;

        public ViewHolder(View v) {
            super(v);
            imageCard = v.findViewById(R.id.image_card);
            cardName = v.findViewById(R.id.text_card_name);
            cardPrice = v.findViewById(R.id.text_card_price);
            qrCode = v.findViewById(R.id.qr_code);
            qrOverlay = v.findViewById(R.id.qr_overlay);
            qrOverlayImage = v.findViewById(R.id.qr_overlay_image);
            countTime = v.findViewById(R.id.count_time);
        }
    }

    /**
     * Marks a code as finished: it switches to the minus color, shows the overlay and arms it so a
     * tap requests a fresh code for the same holder and card. It needs _context, so it only works
     * after onCreateViewHolder has run.
     */
    private void finishQRCode(ViewHolder holder, GiftCard card) {
        holder.countTime.setTextColor(_context.getResources().getColor(R.color.gift_card_minus_font_color, null));
        holder.qrOverlay.setVisibility(View.VISIBLE);
        holder.qrOverlayImage.setVisibility(View.VISIBLE);
        holder.qrOverlayImage.setOnClickListener(v -> onQrOverlayClick(holder, card, v));
    }

    /**
     * The retry path reruns the whole request for the same holder and card; the tapped view is not
     * used.
     */
    private void onQrOverlayClick(ViewHolder holder, GiftCard card, View v) {
        generateQRCode(holder, card);
    }

    @Override
    public int getItemCount() {
        return _list.size();
    }

    @Override
    public long getItemId(int i) {
        // The id is derived from the hash of the card number.
        return _list.get(i).getCardNo().hashCode();
    }

    @Override
    public void onBindViewHolder(ViewHolder v, int i) {

        final GiftCard item = _list.get(i);
        // The tag records which card this holder now shows; ResObserver compares against it to
        // drop responses that arrive after the holder was recycled.
        v.itemView.setTag(item);
        // Cancel the previous binding's countdown, or it would keep updating this row and later
        // call finishQRCode for the old card.
        if (v.timer != null) {
            v.timer.cancel();
        }
        v.cardName.setText(item.getCardNm());
        String sPrice = StringUtils.priceFormat(item.getBalanceAmt()) + "원";
        v.cardPrice.setText(sPrice);
        v.imageCard.setImage(item.getImgUrl(), item.isStop(), item.isOver());

        final Bundle b = new Bundle();
        b.putSerializable("card", item);

        // The bundle is built once per bind and carries this card under "card" to the detail
        // screen.
        v.imageCard.setOnClickListener(vv -> openDetail(b, vv));

        // Only cards that are neither stopped nor over get a QR request; INVISIBLE keeps the
        // views' space in the layout.
        if (!item.isStop() && !item.isOver()) {
            v.qrCode.setVisibility(View.VISIBLE);
            v.countTime.setVisibility(View.VISIBLE);
            generateQRCode(v, item);
        } else {
            v.qrCode.setVisibility(View.INVISIBLE);
            v.countTime.setVisibility(View.INVISIBLE);
        }
    }

    private void openDetail(Bundle b, View vv) {
        final Intent i = new Intent(_context, GiftCardDetailActivity.class);
        i.putExtras(b);
        _context.startActivity(i);
    }

    @Override
    public GiftCardListAdapterHorizontal.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Captured from the parent here, so every method that uses _context depends on at least
        // one holder having been created.
        _context = parent.getContext();
        final View v = LayoutInflater.from(_context)
                .inflate(R.layout.gift_card_list_item_horizontal, parent, false);
        return new ViewHolder(v);
    }

    private void generateQRCode(final ViewHolder v, GiftCard item) {
        ResObserver o = new ResObserver(v, item);
        RGiftCardOtc r = new RGiftCardOtc();
        r.setCardNo(item.getCardNo());
        // The request carries the card number and the account token from UserInfo.self.
        r.setToken(UserInfo.self.getAcntTkn());
        // Runs the network call on the io scheduler and delivers to the main thread, so
        // ResObserver can touch views directly.
        GiftCardRepository.getInstance().getOtc(r)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o);
    }

    public void setList(ArrayList<GiftCard> list) {
        for (CountDownTimer t : _timers) {
            if (t != null) {
                t.cancel();
            }
        }
        _timers.clear();
        // The list is kept by reference, and the full rebind requests a new code for every active
        // card.
        _list = list;
        notifyDataSetChanged();
    }

    /**
     * Receives the one-time code for one holder and card pair. The Disposable is not kept, so
     * stale results are filtered by the tag check instead.
     */
    private class ResObserver implements Observer<GiftCardOtc> {
        private final ViewHolder _v;
        private final GiftCard _item;

        private ResObserver(ViewHolder v, GiftCard item) {
            _v = v;
            _item = item;
        }

        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(GiftCardOtc res) {
            if (_v.itemView.getTag() != _item) {
                return;
            }
            // Success needs both status 200 and a non-null code; otherwise the overlay is shown
            // and the server message is placed in countTime.
            if (res.getStatus() == 200 && res.getOtc() != null) {
                BarcodeEncoder encoder = new BarcodeEncoder();
                MultiFormatWriter writer = new MultiFormatWriter();
                try {
                    Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
                    hints.put(EncodeHintType.MARGIN, 2); /* default = 4 */
                    // Encodes the code as a 300x300 QR; if encoding throws, the exception is
                    // printed, the old image stays and no countdown starts.
                    BitMatrix matrix = writer.encode(res.getOtc(), BarcodeFormat.QR_CODE, 300, 300, hints);
                    Bitmap bitmap = encoder.createBitmap(matrix);
                    _v.qrCode.setImageBitmap(bitmap);
                    // Hides the overlay so that a code fetched by a retry tap becomes visible.
                    _v.qrOverlay.setVisibility(View.INVISIBLE);
                    _v.qrOverlayImage.setVisibility(View.INVISIBLE);

                    startCountDown(_v, _item);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                finishQRCode(_v, _item);
                _v.countTime.setText(res.getMessage());
            }
        }

        /**
         * A failed request covers the QR area, so tapping the overlay asks for a new OTC.
         */
        @Override
        public void onError(Throwable e) {
            // The same recycled-holder check as in onNext; the countdown text is cleared because
            // there is no message to show.
            if (_v.itemView.getTag() == _item) {
                finishQRCode(_v, _item);
                _v.countTime.setText("");
            }
        }

        @Override
        public void onComplete() {

        }
    }

    public void startCountDown(final ViewHolder v, GiftCard item) {
        // Uses the plus color while the code is valid; finishQRCode switches it to the minus
        // color.
        v.countTime.setTextColor(_context.getResources().getColor(R.color.gift_card_plus_font_color, null));
        if (v.timer != null) {
            v.timer.cancel();
        }
        // Gives 600000 ms, or ten minutes, of validity with a tick every 1000 ms; each tick
        // formats the remaining milliseconds into minutes and seconds through StringUtils.
        final CountDownTimer t = new CountDownTimer(600000, 1000) {
            @Override
            public void onTick(long l) {
                String s = "남은 시간 " + StringUtils.finishMinute(l) + ":" + StringUtils.finishSecond(l);
                v.countTime.setText(s);
            }

            @Override
            public void onFinish() {
                // When time runs out, the overlay covers the expired QR and a tap fetches a new
                // one.
                finishQRCode(v, item);
            }
        }.start();
        // Stored on the holder so that the next bind cancels it, and in _timers so that setList
        // does.
        v.timer = t;
        _timers.add(t);
    }
}
