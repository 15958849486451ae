/*
 * Keeps the SMS registration form state in observable fields for data binding. It sends the typed
 * reservation number through TicketRepository, using the request machinery inherited from
 * TicketRegister. Answers come back through the TicketListener overrides, which clear the shared
 * isOngoing flag and pass the answer on to the listener given at construction.
 */
package com.samsung.everland.android.mobileApp.view.ticket;

import android.content.Context;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.ticket.TicketAdd;
import com.samsung.everland.android.mobileApp.data.source.TicketRepository;
import com.samsung.everland.android.mobileApp.util.ErrorStrUtils;
import com.samsung.everland.android.mobileApp.view.ticket.common.TicketListener;
import com.samsung.everland.android.mobileApp.view.ticket.common.TicketRegister;

/**
 * 티켓 SMS 등록 액티비티 BL
 */
public class TicketSmsViewModel extends TicketRegister {
    public Context context;
    public final ObservableBoolean enableAct = new ObservableBoolean();
    public final ObservableField<String> reservNumber = new ObservableField<>();
    public final ObservableInt enableBdrCor = new ObservableInt();
    public final ObservableInt enableTxtCor = new ObservableInt();
    private TicketListener listener;
    private TicketRepository repository;

    public TicketSmsViewModel(Context context, TicketListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        // isOngoing is static and shared by every TicketRegister instance, so a new screen starts
        // unblocked even if an earlier one was left mid-request.
        TicketRegister.isOngoing = false;

        repository = TicketRepository.getInstance();
        initData();
    }

    /**
     * Resets the form to its disabled state with an empty number; also used when the user chooses
     * to register another number.
     */
    private void initData() {
        enableAct.set(false);

        // 버튼 활성화 상태 UI 설정
        enableBdrCor.set(R.drawable.btn_border_disable_round);
        enableTxtCor.set(R.color.color_000000_op20);
        if ((Build.VERSION.SDK_INT >= 21)) {
            context.getDrawable(R.drawable.btn_border_disable); // 비활성화
        }

        reservNumber.set("");
    }

    public void addMoreReservationNumber() {
        initData();
    }

    public void onBtnSmsRegisterClick() {
        // Does nothing while the action is disabled or while isOngoing is set.
        if (enableAct.get()) {
            if (TicketRegister.isOngoing) return;

            TicketAdd.AddTicketSend sendData = TicketAdd.newInstance().getAddTicketSend();
            sendData.setQrCd(reservNumber.get());
            // The number goes in the QR code field with type 2 and the current account token.
            sendData.setType(2);
            sendData.setAcntTkn(UserInfo.self.getAcntTkn());

           new RequestResult<>( repository.addTicket(sendData), 1);
        }
    }

    public boolean isBlockAcnt() {
        return ErrorStrUtils.self().isBlockAcnt(TicketSmsViewModel.this.status);
    }

    public int getValue() {
        return value;
    }

    /** 등록 버튼 활성화 (SMS 용) */
    public void enableButton(boolean enable) {
        enableAct.set(enable);

        // 버튼 활성화 상태 UI 설정
        enableBdrCor.set(enable ? R.drawable.btn_border_enable_round : R.drawable.btn_border_disable_round);
        // Unlike initData, enableTxtCor gets a resolved color value here: the default one, or the
        // enabled one when enable is true.
        int defaultColor = ContextCompat.getColor(context, R.color.color_000000_op20);

        int changedColor = defaultColor;
        if (enable) {
            changedColor = ContextCompat.getColor(context, R.color.color_621a8f);
        }
        enableTxtCor.set(changedColor);
    }

    /** 등록 결과 메시지 반환 **/
    public String getMessageStr(Object data) {
        // data must be the AddTicketRecv of a successful answer; the text itself is built by the
        // inherited getResultMessage.
        TicketAdd.AddTicketRecv recvData = (TicketAdd.AddTicketRecv) data;
        return this.getResultMessage(recvData);
    }

    /** 티켓 등록 응답 처리 **/
    @Override
    public void ticketResult(boolean success, int resultCode, Object data) {
        // Cleared before forwarding so the activity can start another registration from inside its
        // callback.
        TicketRegister.isOngoing = false;
        listener.ticketResult(success, resultCode, data);
    }

    @Override
    public void duplicateLogin() {
        listener.duplicateLogin();
    }

    @Override
    public void expiredAcntTkn() {
        listener.expiredAcntTkn();
    }
}
