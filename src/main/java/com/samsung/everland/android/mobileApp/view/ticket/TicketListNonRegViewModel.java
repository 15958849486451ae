/*
 * Keeps the smart reservations that are not yet registered and turns them into list rows for a
 * TicketListener. setListData stores a NonRegSmart and starts a worker thread that builds one
 * TicketListItem per SmartList entry, then posts the rows with key 8. nonRegTicketBring (key 1)
 * and getSmartToken (key 6) start requests through RequestResult, and both return early while the
 * inherited isOngoing flag is set. ticketResult and the row delivery both go through the same
 * Handler, so the listener receives every outcome in handleMessage, in the order the messages were
 * sent.
 */
package com.samsung.everland.android.mobileApp.view.ticket;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;

import com.samsung.everland.android.mobileApp.data.dto.UserInfo;
import com.samsung.everland.android.mobileApp.data.dto.ticket.NonRegSmart;
import com.samsung.everland.android.mobileApp.data.dto.ticket.SmartList;
import com.samsung.everland.android.mobileApp.data.dto.ticket.TicketAdd;
import com.samsung.everland.android.mobileApp.data.source.HomeRepository;
import com.samsung.everland.android.mobileApp.data.source.TicketRepository;
import com.samsung.everland.android.mobileApp.view.ticket.common.TicketListener;
import com.samsung.everland.android.mobileApp.view.ticket.common.TicketRegister;
import com.samsung.everland.android.mobileApp.view.ticket.data.TicketListItem;

import io.realm.RealmList;

import java.util.ArrayList;

public class TicketListNonRegViewModel extends TicketRegister {

    private Context                 context;
    private TicketListener          listener;
    private TicketRepository        repository;
    private NonRegSmart             nonRegSmart;
    /**
     * Empty-list state for this screen; its listExist flag is what isExistList exposes to data
     * binding.
     */
    private TicketNoListViewModel   noListViewMode;
    /**
     * QR code of the row most recently passed to nonRegTicketBring.
     */
    private String                  qrCd;
    private String                  pticketId;

    /**
     * Rows built from nonRegSmart; row positions match the indexes of its smart list.
     */
    private ArrayList<TicketListItem> listItem;

    public TicketListNonRegViewModel(Context context, TicketListener listener){
        super(context);
        this.context = context;
        this.listener = listener;

        repository = TicketRepository.getInstance();
        nonRegSmart = null;
        qrCd = "";
        pticketId = "";
        listItem = new ArrayList<>();
        noListViewMode = new TicketNoListViewModel(context, 6);
    }

    /**
     * Runs only on the thread started by setListData, after that method has checked that
     * nonRegSmart and its list are non-null and not empty.
     */
    private void loadNonRegSmart(){
        RealmList<SmartList> smartList = nonRegSmart.getSmartList();
        for(int i = 0; i < smartList.size(); i ++){
            TicketListItem item = new TicketListItem(context);
            item.setNonRegSmart(smartList.get(i));
            listItem.add(item);
        }

        //deliver the list to the listener
        ticketHandler.sendMessage(true, 8, listItem);
    }

    @Override
    public void duplicateLogin(){
        listener.duplicateLogin();
    }

    public void existListData(boolean isExist){
        noListViewMode.existListData(isExist);
    }

    @Override
    public void expiredAcntTkn(){
        listener.expiredAcntTkn();
    }

    public String getMessageStr(Object object){
        return getResultMessage((TicketAdd.AddTicketRecv)object);
    }

    public TicketNoListViewModel getNoDataViewMode(){
        return noListViewMode;
    }

    public NonRegSmart getNonRegSmart(){
        // A null field yields a fresh empty object that is not stored, so each call returns a new
        // instance until data is set.
        return (nonRegSmart == null) ? new NonRegSmart() : nonRegSmart;
    }

    public void getSmartToken(){
        try{
            // A call while a request is ongoing is dropped and produces no callback.
            if(isOngoing) return;

            // The request is made only when the account token is non-empty; a thrown exception
            // also ends the call with no callback.
            if(!TextUtils.isEmpty(UserInfo.self.getAcntTkn())) {
                HomeRepository repository = HomeRepository.getInstance();
                new RequestResult<>(repository.requestSmartToken(), 6);
            }
        } catch (Exception e) {
        }
    }

    public ObservableBoolean isExistList(){
        return noListViewMode.listExist;
    }

    public void nonRegTicketBring(int position){
        try {
            if (isOngoing) return;

            // The position indexes listItem; an out-of-range position throws inside the try, so no
            // request is sent.
            qrCd = listItem.get(position).getQrCd();

            TicketAdd.AddTicketSend send = TicketAdd.newInstance().getAddTicketSend();
            send.setQrCd(qrCd);
            send.setAcntTkn(UserInfo.self.getAcntTkn());

            new RequestResult<>(repository.addTicket(send), 1);
        } catch (Exception e) {
        }
    }

    public boolean setListData(NonRegSmart smart){
        // Null data, a null list or an empty list returns false and leaves the previous data and
        // rows unchanged.
        if(smart == null || smart.getSmartList() == null || smart.getSmartList().size() <= 0) return false;

        if(nonRegSmart != null) {
            // The previous object is emptied with removeItems before the new one replaces it.
            nonRegSmart.removeItems();
            nonRegSmart = null;
        }
        nonRegSmart = smart;

        //set data to listitem
        listItem.clear();
        // Returns true at once, before the rows exist; the listener learns of them only through
        // the key 8 message.
        new Thread(new Runnable() {
            @Override
            public void run() {
                loadNonRegSmart();
            }
        }).start();
        return true;
    }

    @Override
    public void ticketResult(boolean success, int key, Object object){

        // Routing through the handler keeps request results and list delivery in one sequence on
        // the handler's thread.
        ticketHandler.sendMessage(success, key, object);
    }

    /**
     * Reads the result carried in each Message, so every send reaches the listener once, in order.
     */
    private TicketHandler ticketHandler = new TicketHandler(){
        @Override
        public void handleMessage(Message msg){
            // The type comes back in what and the success flag in arg1, where 1 means true.
            listener.ticketResult(msg.arg1 == 1, msg.what, msg.obj);
        }
    };

    /**
     * Posts the result in a Message (type in what, success in arg1, object in obj) to run
     * handleMessage on this handler's thread.
     */
    private class TicketHandler extends Handler{
        public void sendMessage(boolean success, int type, Object object){
            // Message.obtain takes a message from the pool instead of allocating a new one for
            // each result.
            sendMessage(Message.obtain(this, type, success ? 1 : 0, 0, object));
        }
    }
}
