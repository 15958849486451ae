/*
 * Holds the empty-list texts and image for one ticket list type, together with two flags that data
 * binding uses to switch between the list and its empty view. Type 4 selects the registered-ticket
 * texts and shows the floating menu. Type 20 sets only the image and the first text line. Every
 * other type gets the non-registered texts. The flags start as "list exists", and existListData
 * always sets them to opposite values.
 */
package com.samsung.everland.android.mobileApp.view.ticket;

import android.content.Context;

import androidx.databinding.ObservableBoolean;

import com.samsung.everland.android.mobileApp.R;

public class TicketNoListViewModel {

    public final ObservableBoolean fabMenuVisible;

    private String noListBtnText;
    private String noListText01;
    private String noListText02;

    private int noListImgRes;

    /**
     * Always the inverse of listExist, so layouts can bind visibility to either flag without
     * negating it.
     */
    public final ObservableBoolean listNoExist;
    public final ObservableBoolean listExist;

    private int listType;

    public TicketNoListViewModel(Context context, int listType){
        fabMenuVisible = new ObservableBoolean();

        this.listType = listType;
        listExist = new ObservableBoolean();
        listNoExist = new ObservableBoolean();

        listExist.set(true);
        listNoExist.set(false);

        if(this.listType == 4){
            noListImgRes = R.drawable.ic_empty_ticket;
            noListText01 = context.getString(R.string.ticket_nl_reg_text01);
            noListText02 = context.getString(R.string.ticket_nl_reg_text02);
            noListBtnText = context.getString(R.string.ticket_nl_reg_btn);
            fabMenuVisible.set(true);
        }else if(this.listType == 20){
            noListImgRes = R.drawable.ic_empty_ticket;
            // For type 20, noListText02 and noListBtnText stay null and the floating menu stays
            // hidden.
            noListText01 = context.getString(R.string.ticket_nl_reg_text01);
        }else{
            noListImgRes = R.drawable.ic_empty_smart_ticket;
            noListText01 = context.getString(R.string.ticket_nl_nonreg_text01);
            noListText02 = context.getString(R.string.ticket_nl_nonreg_text02);
            noListBtnText = context.getString(R.string.ticket_nl_nonreg_btn);
        }
    }

    public void existListData(boolean isExist){
        if(isExist){
            listNoExist.set(false);
            listExist.set(true);
        } else {
            listNoExist.set(true);
            listExist.set(false);
        }
    }

    public String getNoListBtnText() {
        return noListBtnText;
    }

    public int getNoListImgRes() {
        return noListImgRes;
    }

    public String getNoListText01() {
        return noListText01;
    }

    public String getNoListText02() {
        return noListText02;
    }

    public ObservableBoolean isExistList() {
        return listExist;
    }
}
