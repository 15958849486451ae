/*
 * Sends ticket requests through TicketRepository and turns each response into a TicketListener
 * callback. Every request is wrapped in a RequestResult. It subscribes on the IO scheduler and
 * delivers on the main thread. onNext then dispatches by request kind: registered tickets,
 * non-registered smart tickets, or QR pass registration. Status 200 refreshes the account token
 * and reports data with result type 4, 5, 6, 7 or 21. Statuses 602 and 631 become duplicateLogin
 * and expiredAcntTkn. Stream errors, and exceptions thrown while handling a response, reach the
 * listener as a failure with type -5. The cached regTickets and nonRegSmart fields are seeded by
 * the request methods and replaced only when a response carries a list.
 */
package com.samsung.everland.android.mobileApp.view.ticket;

import android.content.Context;

import com.samsung.everland.android.mobileApp.data.dto.ResponseData;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.ticket.EtcTicket;
import com.samsung.everland.android.mobileApp.data.dto.ticket.NonRegSmart;
import com.samsung.everland.android.mobileApp.data.dto.ticket.RegTickets;
import com.samsung.everland.android.mobileApp.data.dto.ticket.RsvList;
import com.samsung.everland.android.mobileApp.data.dto.ticket.TicketAdd;
import com.samsung.everland.android.mobileApp.data.dto.ticket.TicketList;
import com.samsung.everland.android.mobileApp.data.source.TicketRepository;
import com.samsung.everland.android.mobileApp.data.source.local.Database;
import com.samsung.everland.android.mobileApp.util.ErrorStrUtils;
import com.samsung.everland.android.mobileApp.util.Logger;
import com.samsung.everland.android.mobileApp.view.ticket.common.TicketListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class TicketActivityViewModel {
    private Context context;
    private TicketListener listener;
    private TicketRepository repository;
    /**
     * Static, so one value is shared by every instance; each constructor resets it to false.
     */
    private static boolean isOngoing = false;

    private NonRegSmart nonRegSmart;
    private RegTickets regTickets;

    /**
     * When true, a registered-ticket response that leaves regTickets null sends a non-registered
     * smart request instead of reporting three empty tabs.
     */
    private boolean isCallNonRegSmart;

    private static final int REQ_REG_TICKET = 1;
    private static final int REQ_NON_REG_SMART = 2;
    private static final int REQ_ADD_QPASS_QR = 3;

    public TicketActivityViewModel(Context context, TicketListener listener) {
        this.context = context;
        this.listener = listener;
        this.isCallNonRegSmart = false;

        isOngoing = false;
        repository = TicketRepository.getInstance();
    }

    /**
     * The request is sent from the constructor, so creating the object is enough; callers keep no
     * reference to it.
     */
    private class RequestResult<T> extends DisposableObserver<T> {

        private Observable<T> observable;
        private int reqType;

        public RequestResult(Observable<T> observable, int reqType) {
            this.reqType = reqType;
            this.observable = observable;
            this.observable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(this);
        }

        @Override
        public void onComplete() {
            isOngoing = false;
        }

        @Override
        public void onError(@NonNull Throwable e) {
            isOngoing = false;
            // Network or stream failures report the generic response error text with type -5,
            // which TicketActivity shows in a dialog that closes the screen.
            listener.ticketResult(false, -5, ErrorStrUtils.self().getResponse());
        }

        @Override
        public void onNext(@NonNull T t) {
            isOngoing = false;

            try {
                if (this.reqType == REQ_REG_TICKET) {
                    if (!getRegTicketsResponse(t)) {
                        // Any status other than 200, 602 or 631 is turned into an exception so the
                        // catch below reports it as a system error.
                        throw new Exception();
                    }
                } else if (this.reqType == REQ_NON_REG_SMART) {
                    getNonRegSmartResponse(t);
                } else if (this.reqType == REQ_ADD_QPASS_QR) {
                    addQpassQrResponse(t);
                }
            } catch (Exception e) {
                listener.ticketResult(false, -5, ErrorStrUtils.self().getSys());
                Logger.trace("igl", "TicketActivityViewModel.java -> RequestResult -> onNext() :" + e.toString());
            }
        }

        private boolean getRegTicketsResponse(T t) {
            ResponseData response = (ResponseData) t;
            int status = response.getStatus();
            boolean isSuccess = false;

            if (status == 200) {
                // Refresh Acntkn
                UserInfo.self.replaceAcntTkn(response.getTrip());

                RegTickets tmpTicket = (RegTickets) response.getData();
                // 4 means success without a ticket list. It becomes 5 once a list has been cloned
                // into regTickets.
                int responseType = 4;

                try {
                    if (tmpTicket.getTicketList() != null) {
                        // regTickets changes only when a ticket list came back; otherwise it keeps
                        // what getRegTicketRequest stored.
                        TicketActivityViewModel.this.regTickets = (RegTickets) tmpTicket.clone();
                        responseType = 5;
                    }

                    isSuccess = true;
                } catch (Exception e) {
                    // A failed clone clears the cache and leaves isSuccess false. The code below
                    // then falls to the smart request or the null-slot branch.
                    TicketActivityViewModel.this.regTickets = null;
                    Logger.trace("igl", "TicketActivityViewModel.java -> RequestResult -> getRegTicketsResponse() :" + e.toString());
                }

                ArrayList<RegTickets> tickets = new ArrayList<>();
                // 일반권(0)과 연간이용권(1, amemberYn == Y)으로 티켓과 예약을 나누고, 기타 티켓(2)을 모은다
                if (TicketActivityViewModel.this.regTickets != null) {
                    RegTickets normalTickets = RegTickets.newInstance();
                    RegTickets annualTickets = RegTickets.newInstance();
                    normalTickets.setChrgMm(TicketActivityViewModel.this.regTickets.getChrgMm());
                    annualTickets.setChrgMm(TicketActivityViewModel.this.regTickets.getChrgMm());

                    int ticketSize = TicketActivityViewModel.this.regTickets.getTicketList().size();
                    int rsvSize = TicketActivityViewModel.this.regTickets.getRsvList().size();

                    // Each ticket goes to annual when amemberYn is "Y" in any case, otherwise to
                    // normal. Each reservation with the same pticketId follows its ticket.
                    // Example: ticket A (Y, P1) with reservations r1 (P1) and r2 (P2): A and r1
                    // land in annual. r2 is dropped unless another ticket has P2, and a
                    // reservation matching two tickets is added twice.
                    for (int i = 0; i < ticketSize; i++) {
                        TicketList ticketItem = TicketActivityViewModel.this.regTickets.getTicketList(i);

                        boolean isAmember = false;
                        if (ticketItem.getAmemberYn().equalsIgnoreCase("Y")) {
                            annualTickets.addTicketList(ticketItem);
                            isAmember = true;
                        } else {
                            normalTickets.addTicketList(ticketItem);
                        }

                        for (int j = 0; j < rsvSize; j++) {
                            RsvList rsvItem = TicketActivityViewModel.this.regTickets.getRsvList(j);

                            if (ticketItem.getPticketId().equalsIgnoreCase(rsvItem.getPticketId())) {
                                if (isAmember) {
                                    annualTickets.addRsvList(rsvItem);
                                } else {
                                    normalTickets.addRsvList(rsvItem);
                                }
                            }
                        }
                    }

                    // Positions follow the TICKET_* constants because TicketActivity reads the
                    // slots back by index.
                    tickets.add(TicketActivity.TICKET_NORMAL, normalTickets);
                    tickets.add(TicketActivity.TICKET_ANNUAL, annualTickets);

                    RegTickets etcTickets = RegTickets.newInstance();
                    etcTickets.setChrgMm(TicketActivityViewModel.this.regTickets.getChrgMm());

                    for (EtcTicket tk : TicketActivityViewModel.this.regTickets.getEtcTicketLists()) {
                        etcTickets.addEtcTicket(tk);
                    }
                    tickets.add(TicketActivity.TICKET_ETC, etcTickets);

                    // RegTickets Tab Result
                    listener.ticketResult(isSuccess, responseType, tickets);
                }
                else if(TicketActivityViewModel.this.isCallNonRegSmart){
                    // Sends the smart request with the value read from Database. Its result
                    // arrives later as type 6 or 7 instead of a type-4 list.
                    getNonRegSmartRequest(TicketActivityViewModel.this.loadNonRegSmart());
                } else {
                    // Three null slots keep the list shape TicketActivity indexes into.
                    tickets.add(0, null);
                    tickets.add(1, null);
                    tickets.add(2, null);
                    listener.ticketResult(isSuccess, responseType, tickets);
                }

                return true;
            } else if (status == 602) {
                listener.duplicateLogin();
                return true;
            } else if (status == 631) {
                listener.expiredAcntTkn();
                return true;
            }

            // False here is what onNext turns into the system-error result.
            return false;
        }

        private boolean getNonRegSmartResponse(T t) {
            ResponseData response = (ResponseData) t;
            int status = response.getStatus();
            boolean isSuccess = false;

            if (status == 200) {
                // Refresh Acntkn
                UserInfo.self.replaceAcntTkn(response.getTrip());

                NonRegSmart tmpSmart = ((NonRegSmart) response.getData());
                // 6 means no smart list; it becomes 7 once one has been cloned.
                int responseType = 6;

                // 응답에 SmartList가 있는 경우
                try {
                    if (tmpSmart.getSmartList() != null) {
                        // Without a smart list, nonRegSmart keeps the value passed to
                        // getNonRegSmartRequest, and that value is what the listener receives.
                        TicketActivityViewModel.this.nonRegSmart = (NonRegSmart) tmpSmart.clone();
                        responseType = 7;
                    }
                    isSuccess = true;
                } catch (Exception e) {
                    // A failed clone clears the cache, so the listener gets null with isSuccess
                    // false.
                    nonRegSmart = null;
                    Logger.trace("igl", "TicketActivityViewModel.java -> RequestResult -> getNonRegSmartResponse() :" + e.toString());
                }

                // NonRegTicket Tab Result
                listener.ticketResult(isSuccess, responseType, nonRegSmart);
                return true;
            } else if (status == 602) {
                listener.duplicateLogin();
                return true;
            } else if (status == 631) {
                listener.expiredAcntTkn();
                return true;
            }

            return false;
        }

        private void addQpassQrResponse(T t) {
            ResponseData rd = (ResponseData) t;
            int status = rd.getStatus();
            String message = null;
            boolean isSuccess = false;

            if (status == 200) {
                isSuccess = true;
            } else if (status == 602) {
                listener.duplicateLogin();
                return;
            } else if (status == 631) {
                listener.expiredAcntTkn();
                return;
            } else {
                // Other statuses get a display message from ErrorStrUtils, which the screen shows
                // in its error dialog.
                message = ErrorStrUtils.self().getStatusError(status);
            }

            // Type 21 is sent for both outcomes; only isSuccess tells them apart, and message is
            // null on success.
            listener.ticketResult(isSuccess, 21, message);
        }
    }

    // Load RegTickets
    public RegTickets loadRegTickets() {
        // Always null, so callers passing its result start with an empty registered-ticket cache.
        return null;
    }

    // Load NonRegSmart
    public NonRegSmart loadNonRegSmart() {
        // Replaces the cache with what Database holds for the NonRegSmart class.
        nonRegSmart = (NonRegSmart) Database.getObject(NonRegSmart.class);
        return nonRegSmart;
    }

    public void addQpassQr(String qrCode) {
        // Without a repository no request is sent and the listener never hears back.
        if (repository == null)
            return;
        TicketAdd add = TicketAdd.newInstance();
        TicketAdd.RegisterQpassSend send = add.registerQpassSend();
        send.setQpassQrCd(qrCode);
        // The token is read when the request is built, so it reflects any refresh from an earlier
        // response.
        send.setAcntTkn(UserInfo.self.getAcntTkn());

        new RequestResult<>(repository.addQpass(send), REQ_ADD_QPASS_QR);
    }

    // Get NonRegSmart from Server
    public void getNonRegSmartRequest(NonRegSmart tmpSmart) {
        // Seeds the cache that is reported back if the response carries no smart list.
        nonRegSmart = tmpSmart;

        TicketAdd add = TicketAdd.newInstance();
        TicketAdd.GetNonRegSmartSend send = add.getGetNonRegSmartSend();
        send.setAcntTkn(UserInfo.self.getAcntTkn());

        new RequestResult<>(repository.getNonRegSmart(send),REQ_NON_REG_SMART);
    }

    // Get Ticket List from Server
    public void getRegTicketRequest(RegTickets tmpTicket) {
        // Returns without sending while isOngoing is set; RequestResult clears it on every next,
        // error and complete event.
        if(isOngoing){
            return;
        }

        // If the response later has no ticket list, this seeded value is what gets split and
        // reported with type 4.
        regTickets = tmpTicket;

        TicketAdd add = TicketAdd.newInstance();
        TicketAdd.GetRegTicketsSend send = add.getGetRegTicketsSend();
        send.setAcntTkn(UserInfo.self.getAcntTkn());

        new RequestResult<>(repository.getRegTickets(send),REQ_REG_TICKET);
    }

    public void getRegTicketRequestWithNonRegStart(RegTickets tmpTicket) {
        // Clearing the flag makes a response without tickets report null slots rather than chain
        // into the smart request.
        isCallNonRegSmart = false;
        getRegTicketRequest(tmpTicket);
    }
}
