/*
 * View model behind the registered-ticket list. setListData stores a RegTickets and rebuilds the
 * TicketListItem rows on a new thread, then swaps them into listItem on ticketHandler's thread and
 * reports result 8. The transfer, cancel, Q-pass and photo calls each start a RequestResult with a
 * numeric tag. Replies that come in through ticketResult are posted to the same handler and passed
 * on to the TicketListener as a Message. The fields regTickets, listItem, qrCd, pticketId and
 * removeItem are shared between these calls, so the position-based getters only work after a list
 * has been loaded.
 */
package com.samsung.everland.android.mobileApp.view.ticket;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.ResponseData;
import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.home.Annual;
import com.samsung.everland.android.mobileApp.data.dto.ticket.EtcTicket;
import com.samsung.everland.android.mobileApp.data.dto.ticket.RegTickets;
import com.samsung.everland.android.mobileApp.data.dto.ticket.RsvList;
import com.samsung.everland.android.mobileApp.data.dto.ticket.TicketAdd;
import com.samsung.everland.android.mobileApp.data.dto.ticket.TicketList;
import com.samsung.everland.android.mobileApp.data.source.FacilityRepository;
import com.samsung.everland.android.mobileApp.data.source.HomeRepository;
import com.samsung.everland.android.mobileApp.data.source.TicketRepository;
import com.samsung.everland.android.mobileApp.util.ErrorStrUtils;
import com.samsung.everland.android.mobileApp.util.ImageUtils;
import com.samsung.everland.android.mobileApp.util.Logger;
import com.samsung.everland.android.mobileApp.view.ticket.common.TicketListener;
import com.samsung.everland.android.mobileApp.view.ticket.common.TicketRegister;
import com.samsung.everland.android.mobileApp.view.ticket.data.TicketListItem;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.realm.RealmList;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Position arguments throughout index listItem, so they must match the rows most recently
 * delivered with result 8.
 */
public class TicketListRegFragViewModel extends TicketRegister {

    private Context context;
    private TicketListener listener;
    private ObservableField<String> chargingTime;

    private ArrayList<TicketListItem> listItem;

    /**
     * Built with list type 4, the registered-ticket variant of the empty-list texts.
     */
    private TicketNoListViewModel noListViewMode;

    private TicketRepository repository;
    /**
     * Set by regTicketsCancel and read once by getTicketCancelStr, which then clears it.
     */
    private TicketListItem removeItem;

    private RegTickets regTickets;

    private String pticketId;
    /**
     * QR code of the last cancel request; ticketResult uses it to find the row to drop.
     */
    private String qrCd;

    public TicketListRegFragViewModel(Context context, TicketListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.repository = TicketRepository.getInstance();
        this.removeItem = null;
        chargingTime = new ObservableField<>();
        this.listItem = new ArrayList<>();

        noListViewMode = new TicketNoListViewModel(context, 4);

        chargingTime.set("");
    }

    /**
     * Carries the result in the Message itself, so each message delivers the values it was sent
     * with.
     */
    private class TicketHandler extends Handler
    {
        public void sendMessage(boolean success, int type, Object obj){
            // Packs success into arg1 as 1 or 0 and the type into arg2, with what fixed at 0, so
            // values from later calls cannot overwrite a pending message.
            sendMessage(Message.obtain(this, 0, success ? 1 : 0, type, obj));
        }
    }

    /**
     * Created with the no-argument Handler constructor, so it is bound to the looper of the thread
     * that builds this view model. Both list swaps and listener callbacks run on that thread.
     */
    private TicketHandler ticketHandler = new TicketHandler(){
        @Override
        public void handleMessage(Message msg) {
            listener.ticketResult(msg.arg1 != 0, msg.arg2, msg.obj);
        }
    };

    private Bitmap getBitmapFromString(String imgString){
        Bitmap bitmap = null;
        try {
            // Flag 0 is Base64.DEFAULT. Bad padding throws IllegalArgumentException, which is
            // caught below, and bytes that are not an image make decodeByteArray return null;
            // either way the caller gets null.
            byte[] bs = Base64.decode(imgString, 0);
            bitmap = BitmapFactory.decodeByteArray(bs, 0, bs.length);
        }catch (IllegalArgumentException e){
            Logger.trace("igl", "TicketListRegFragViewModel.java -> getBitmapFromString() : " + e.toString());
        }

        return bitmap;
    }

    /**
     * Runs on the background thread started by setListData.
     */
    private void loadRegTickets(){
        // Takes one snapshot of the field so the whole build uses a single RegTickets even if
        // setListData replaces it meanwhile.
        final RegTickets regTickets = this.regTickets;
        final ArrayList<TicketListItem> items = new ArrayList<>();
        List<TicketList> ticketList = regTickets.getTicketList();
        RealmList<RsvList> rsvList = new RealmList<RsvList>();       // 티켓예약 장비 목록
        List<EtcTicket> etcTicketLists = regTickets.getEtcTicketLists();

        // Etc tickets are added first, so they always sit above the regular tickets in the list.
        if(etcTicketLists.size() > 0){
            for(int i = 0 ; i < etcTicketLists.size() ; i ++){
                TicketListItem item = new TicketListItem(context);
                item.setRegTicket(null, null, etcTicketLists.get(i));
                items.add(item);
            }
        }

        // When the copy fails the method returns early. The already built etc rows are dropped,
        // chargingTime is left unchanged, no result 8 is sent, and the previous rows stay visible.
        if(!regTickets.deepCopyRsvList(rsvList)) return;

        for(int i = 0 ; i < ticketList.size() ; i ++){
            TicketListItem item = new TicketListItem(context);
            item.setRegTicket(ticketList.get(i), rsvList, null);
            items.add(item);
        }

        // The {N} placeholder in the string resource is replaced by the value from getChrgMm; for
        // example "30" gives the template text with 30 in its place.
        String chargingTimeStr = context.getString(R.string.ticket_ever_power).replace("{N}" , regTickets.getChrgMm());
        chargingTime.set(chargingTimeStr);
        ticketHandler.post(new Runnable(){
            @Override
            public void run() {
                // Discards a stale build. If setListData(A) and then setListData(B) are called,
                // and A's thread finishes last, A no longer equals the field, so B's rows are
                // kept.
                if(regTickets != TicketListRegFragViewModel.this.regTickets) return;
                listItem.clear();
                listItem.addAll(items);
                // Sends the live listItem, not a copy, so the receiver sees later removals made by
                // ticketResult.
                ticketHandler.sendMessage(true, 8, listItem);
            }
        });
    }

    private void ticketTrasfer(int position, boolean isEnable){
        try {
            // Remembers the ticket id before the request goes out. Tag 3 enables transfer and tag
            // 4 disables it.
            pticketId = listItem.get(position).getPticketId();
            TicketAdd.TransferTicketSend send = TicketAdd.newInstance().getTicketTransferSend();
            send.setpTicketId(pticketId);
            send.setAcntTkn(UserInfo.self.getAcntTkn());
            if(isEnable)
                new RequestResult<>(repository.enableTransfer(send), 3);
            else
                new RequestResult<>(repository.disableTransfer(send), 4);

        }catch(Exception e){
            // Any failure while building the request (for example a bad position) clears isOngoing
            // and reports type -1 straight to the listener, not through the handler.
            isOngoing = false;
            listener.ticketResult(false, -1, ErrorStrUtils.self().getSys());
        }
    }

    public void cancelQpass(EtcTicket etcTicket) {
        // Sends the etc ticket's QR code and cancel type with tag 11. Unlike the other list
        // actions, there is no isOngoing check here.
        TicketAdd.RegisterQpassCancelSend send = TicketAdd.newInstance().registerQpassCancelSend();
        send.setAcntTkn(UserInfo.self.getAcntTkn());
        send.setQrCd(etcTicket.getEtcQrCd());
        send.setCancelType(etcTicket.getEtcValidCancelType());
        new RequestResult<>(repository.cancelQpassRegisters(send), 11);
    }

    public void checkTicketPhoto(final int position) {
        if(isOngoing)
            return;

        String cardNo = listItem.get(position).getRegTicketData().getAmemberCardNo();
        // The photo is cached in internal storage as "<cardNo>.jpg". isProfilePhotoExist checks
        // the same path.
        final String imgFileName = cardNo + ".jpg";
        final File imgFile = new File(context.getFilesDir(), imgFileName);

        Observable<ResponseData<Annual>> call = HomeRepository.getInstance().requestTicketPhoto(cardNo, false)
                .map(new Function<ResponseData<Annual>,ResponseData<Annual>>()
                {
                    @Override
                    public ResponseData<Annual> apply(ResponseData<Annual> annualResponseData) throws Exception
                    {
                        if(annualResponseData.getData() != null && annualResponseData.getData().getPhotoData() != null) {

                            // The map step turns the Base64 photo into a file path on the
                            // response, so the listener receives a path rather than raw image
                            // data.
                            Bitmap photoBm = getBitmapFromString(annualResponseData.getData().getPhotoData());

                            if(photoBm != null){
                                //Open annual photo file and write compressed photo.
                                photoBm = ImageUtils.resizeBitmap(photoBm, context.getResources().getInteger(R.integer.annual_photo_resize_px));
                                OutputStream imgOs = null;
                                try {
                                    // createNewFile returns false when the file already exists, so
                                    // an existing photo is never overwritten. The path is still
                                    // set below, whether or not the write succeeded.
                                    if(imgFile.createNewFile()) {
                                        imgOs = new FileOutputStream(imgFile);
                                        // Written as JPEG at quality 100 after being resized to
                                        // the annual_photo_resize_px integer resource.
                                        photoBm.compress(Bitmap.CompressFormat.JPEG, 100, imgOs);
                                    }
                                } catch (Exception e) {
                                    Logger.trace("igl", "TicketListRegFragViewModel.java -> checkTicketPhoto() : create annual photo file failed");
                                } finally {
                                    try {
                                        if(imgOs != null) imgOs.close();
                                    } catch (IOException e) {
                                        Logger.trace("igl", "TicketListRegFragViewModel.java -> checkTicketPhoto() : io exception occurred");
                                    }
                                }

                                annualResponseData.getData().setPhotoPath(imgFile.getAbsolutePath());
                            }
                        }
                        // Responses without data or photo data pass through unchanged, with no
                        // photo path.
                        return annualResponseData;
                    }
                });

        // Photo requests use tag 5.
        new RequestResult<>(call, 5);
    }

    @Override
    public void duplicateLogin() {
        listener.duplicateLogin();
    }

    @Override
    public void expiredAcntTkn() {
        listener.expiredAcntTkn();
    }

    public void existListData(boolean isExist){
        noListViewMode.existListData(isExist);
    }

    public ObservableField<String> getChargignTime() {
        return chargingTime;
    }

    public String getMessageStr(Object obj){
        String str;
        // The object must be a TicketAdd.AddTicketRecv; any other type throws ClassCastException.
        str = getResultMessage((TicketAdd.AddTicketRecv) obj);
        return str;
    }

    public TicketNoListViewModel getNoDataViewMode() {
        return noListViewMode;
    }

    public void getQpassAvailableFacil(String qpassQrCd) {
        TicketAdd.RegisterQpassSend send = TicketAdd.newInstance().registerQpassSend();
        send.setQpassQrCd(qpassQrCd);
        send.setAcntTkn(UserInfo.self.getAcntTkn());
        new RequestResult<>(repository.getSelectQPassFacility(send), 9);
    }

    public TicketListItem getRegTicketListItem(int position){
        return listItem.get(position);
    }

    /**
     * Returns the reservations whose ticket id matches the row's, compared case-insensitively.
     * Each match has its facility name filled in from FacilityRepository, changing the RsvList
     * objects held in regTickets.
     */
    public ArrayList<RsvList> getRegTicketRsvList(int position){

        ArrayList<RsvList> facils = new ArrayList<>();
        FacilityRepository facilRepository = FacilityRepository.getInstance();
        String pticketId = listItem.get(position).getPticketId();
        try {
            for (int i = 0; i < regTickets.getRsvList().size(); i++) {
                RsvList rsv = regTickets.getRsvList().get(i);
                if(rsv.getPticketId().equalsIgnoreCase(pticketId)) {
                    rsv.setFacilName(facilRepository.getFacilityById(rsv.getFacilId()).getFacilNm());
                    facils.add(rsv);
                }
            }
        }catch (Exception e){
            Logger.trace("igl", "TicketListRegFragmentViewModel.java -> getRegTicketRsvList() : " + e.toString());
        }
        return facils;
    }

    public RegTickets getRegTickets(){
        // Callers never get null; before any list is set they get a new, empty RegTickets.
        return regTickets == null ? new RegTickets() : regTickets;
    }

    public String getTicketCancelMessage(int position){
        TicketListItem ticketListItem = listItem.get(position);
        // Produces "<use period label> <date>", a line break, then "<user> / <use day>".
        String message = context.getString(R.string.ticket_dlg_use_period) + " "
                + ticketListItem.getTicketDate() + "\n"
                + ticketListItem.getTicketUser() + " / "
                + ticketListItem.getTicketUseDay();

        return message;
    }

    public String getTicketCancelStr(int position){
        String result = context.getString(R.string.ticket_canceled);
        try {
            // Uses removeItem from the last regTicketsCancel, not the position argument. If
            // removeItem is already null, the exception is swallowed and the template comes back
            // with {N} still in it.
            result = result.replace("{N}", removeItem.getTicketUseDay());
            removeItem = null;
        }catch (Exception e)
        {
        }

        return result;
    }

    public String getTicketSentStr(int position){
        TicketListItem ticketListItem = listItem.get(position);
        String str;
        // Annual tickets get their own sent message; all others share the normal one.
        if(ticketListItem.isAnnual())
            str = context.getString(R.string.ticket_sent_annual);
        else
            str = context.getString(R.string.ticket_sent_normal);

        return str;
    }

    public boolean isAnnual(int position){
        TicketListItem ticketListItem = listItem.get(position);
        return ticketListItem.isAnnual();
    }

    public ObservableBoolean isExistList() {
        return noListViewMode.listExist;
    }

    public boolean isProfilePhotoExist(int position){
        String cardNo = listItem.get(position).getRegTicketData().getAmemberCardNo();
        String imgFileName = cardNo + ".jpg";
        File imgFile = new File(context.getFilesDir(), imgFileName);

        // True only once checkTicketPhoto (or earlier run) has cached this card's photo file.
        return imgFile.exists();
    }

    public void regTicketsCancel(int position){
        try {
            if (isOngoing) return;

            // The row, its QR code and its ticket id are recorded before the request (tag 2), so
            // getTicketCancelStr and ticketResult can find them afterwards.
            removeItem = listItem.get(position);

            qrCd = removeItem.getQrCd();
            pticketId = removeItem.getPticketId();

            TicketAdd.RemoveTicket removeTicket = TicketAdd.newInstance().getRemoveTicket();
            removeTicket.setQrCd(qrCd);
            removeTicket.setAcntTkn(UserInfo.self.getAcntTkn());
            new RequestResult<>(repository.removeTicket(removeTicket), 2);
        }catch(Exception e){
        }
    }

    /**
     * Returns false for null input. Otherwise it rebuilds the rows asynchronously; the old rows
     * stay until the new ones replace them on the handler's thread, just before result 8.
     */
    public boolean setListData(RegTickets regTickets) {
        if(regTickets == null) return false;

        if(this.regTickets != null)
            this.regTickets = null;

        this.regTickets = regTickets;

        // Each call starts its own thread; overlapping builds are resolved by the stale check in
        // loadRegTickets.
        new Thread(new Runnable(){
            @Override
            public void run() {
                loadRegTickets();
            }
        }).start();

        return true;
    }

    public void setQpassFacility(String qpassQrCd, String visitDt, String facilId) {
        TicketAdd.RegQpassFacilitySend send = TicketAdd.newInstance().regQpassFacilitySend();
        send.setQpassQrCd(qpassQrCd);
        send.setVisitDt(visitDt);
        send.setFacilId(facilId);
        send.setAcntTkn(UserInfo.self.getAcntTkn());
        // Sends the Q-pass code, visit date and facility with tag 10.
        new RequestResult<>(repository.setQPassFacility(send), 10);
    }

    /**
     * The list is changed on the handler's thread. For types 1 and 10, the first row whose QR code
     * matches the last cancelled qrCd is removed before the result is forwarded.
     */
    @Override
    public void ticketResult(final boolean _success, final int _type, final Object _object) {
        // Posting keeps the row removal on the same thread as the list swap in loadRegTickets, so
        // the two never interleave.
        ticketHandler.post(new Runnable(){
            @Override
            public void run() {
                if(_success){
                    if(_type == 1 || _type == 10){
                        for(int i = 0 ; i < listItem.size() ; i ++){
                            // Only the first matching row is removed. If no row matches qrCd, the
                            // list is unchanged, but the result is still forwarded.
                            if(listItem.get(i).getQrCd().equalsIgnoreCase(qrCd)){
                                listItem.remove(i);
                                break;
                            }
                        }
                    }
                }
                ticketHandler.sendMessage(_success, _type, _object);
            }
        });
    }


    public void ticketTransferDisable(int position){
        // While a request is in progress (isOngoing), the call is ignored.
        if(isOngoing) return;

        ticketTrasfer(position, false);

    }

    public void ticketTransferEnable(int position){
        if(isOngoing) return;

        ticketTrasfer(position, true);
    }


    public void useQpassQrByEmployee(String qpassQrCd) {
        TicketAdd.RegisterQpassSend send = TicketAdd.newInstance().registerQpassSend();
        send.setQpassQrCd(qpassQrCd);
        send.setAcntTkn(UserInfo.self.getAcntTkn());
        // Employee use of a Q-pass code goes out with tag 8.
        new RequestResult<>(repository.useQpass(send), 8);
    }
}
