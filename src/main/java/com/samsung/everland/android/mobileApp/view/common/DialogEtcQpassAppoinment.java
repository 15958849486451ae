/*
 * Runs a dialog where the user picks a visit date and a facility from two spinners filled from a
 * QpassDataList, sees the facility's time window and remaining capacity, and submits the choice.
 * onCreate first inflates the layout and wires the spinner listeners, then fills both spinners.
 * Picking a date rebuilds the facility list for that date, and each selection refreshes the
 * capacity text. Dates are stored as yyyyMMdd in the data but shown in a Korean year-month-day
 * pattern, so every lookup converts the shown text back first. Submitting maps the chosen facility
 * name to its id and hands qrCd, date and id to the listener.
 */
package com.samsung.everland.android.mobileApp.view.common;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.data.dto.ticket.QpassDataList;
import com.samsung.everland.android.mobileApp.databinding.DialogQpassFacilitySelectBinding;
import com.samsung.everland.android.mobileApp.util.DateTime;
import com.samsung.everland.android.mobileApp.util.StringUtils;
import com.samsung.everland.android.mobileApp.view.common.adapter.QpassListAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class DialogEtcQpassAppoinment extends Dialog {

    protected static final int IN = 1;
    protected static final int OUT = 2;

    /**
     * Static, so it is shared by all instances; initDialog sets it to the most recently created
     * dialog, and onCancelBtnClicked dismisses whichever dialog it holds.
     */
    private static DialogEtcQpassAppoinment self = null;
    private DialogQpassFacilitySelectBinding binding;

    public Option dialogOpt;

    private int action;

    private String qrCd = "";
    private String facilNm = "";
    private Context context;
    private QpassDataList dataList;
    private IqpassAppointClickListener onQpassAppointClickListener;

    /**
     * Only stores the arguments; nothing is inflated or read from qpassDataList until onCreate,
     * and a null list makes initData leave both spinners without adapters.
     */
    public DialogEtcQpassAppoinment(Context context, String qrCd, String facilNm, QpassDataList qpassDataList, IqpassAppointClickListener onQpassAppointClickListener) {
        super(context);
        this.context = context;
        this.action = IN;
        this.qrCd = qrCd;
        this.facilNm = facilNm;
        this.dialogOpt = new Option();
        this.dataList = qpassDataList;
        this.onQpassAppointClickListener = onQpassAppointClickListener;
    }

    public static class Option {
        public int tag = -1;
        public QpassDataList listDatas = null;
        public Object callBackObj = null;
    }

    public static class Result {
        public int tag = -1;
        public boolean sendFinish = false;
        public Object callBackObj = null;
    }

    /**
     * Receives the qr code, the visit date as yyyyMMdd and the facility id; the id is empty when
     * no entry matched the chosen name.
     */
    public interface IqpassAppointClickListener {
        void qpassAppointClickListener(String qrCd, String visitDt, String facilId);
    }

    /**
     * Dismisses the instance held in the static self rather than calling dismiss on this.
     */
    public void onCancelBtnClicked(View view) {
        if (self != null) {
            self.dismiss();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Touches outside the dialog do not cancel it.
        setCanceledOnTouchOutside(false);
        // initDialog must run first because initData reads the binding it creates.
        initDialog();
        initData();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Refreshes the capacity text each time the dialog becomes visible, using whatever both
        // spinners currently select.
        setRemainsTv();
    }

    /**
     * Checks both spinners, then resolves the facility id for the chosen date and name and passes
     * it to the listener; this method does not close the dialog.
     */
    public void onRegBtnClicked(View view) {


        // A spinner has no selection when its list is empty, for example when a change flag is
        // neither Y nor N; the click then does nothing.
        if (binding.dateSpinner.getSelectedItem() == null || binding.facilSpinner.getSelectedItem() == null) {
            return;
        }

        // The guide entry sits first in a changeable date list; while it is still chosen, a
        // one-button notice is shown instead of submitting.
        if (binding.dateSpinner.getSelectedItem().toString().equals(context.getString(R.string.ticket_qpass_date_guide))) {
            DialogNor dialogNor = new DialogNor(context);
            dialogNor.dialogOpt.dlgType = DialogNor.Type.NOTICE;
            dialogNor.dialogOpt.twoButton = false;
            dialogNor.dialogOpt.message = context.getString(R.string.dialog_nor_notice);
            dialogNor.dialogOpt.notice = context.getString(R.string.ticket_qpass_confirm_error);
            dialogNor.dialogOpt.listner = new DialogNor.OnDialogNorClickListener() {

                @Override
                public boolean onDialogNorBtnClick(DialogNor.Result result) {
                    if (result.clickedBtn == DialogNor.Button.ONE) {
                        dialogNor.dismiss();
                    }
                    return true;
                }
            };
            dialogNor.show();
            return;
        }

        // The same notice appears while the facility spinner still shows its guide entry.
        if (binding.facilSpinner.getSelectedItem().toString().equals(context.getString(R.string.ticket_qpass_facil_guide))) {
            DialogNor dialogNor = new DialogNor(context);
            dialogNor.dialogOpt.dlgType = DialogNor.Type.NOTICE;
            dialogNor.dialogOpt.twoButton = false;
            dialogNor.dialogOpt.message = context.getString(R.string.dialog_nor_notice);
            dialogNor.dialogOpt.notice = context.getString(R.string.ticket_qpass_confirm_error);
            dialogNor.dialogOpt.listner = new DialogNor.OnDialogNorClickListener() {

                @Override
                public boolean onDialogNorBtnClick(DialogNor.Result result) {
                    if (result.clickedBtn == DialogNor.Button.ONE) {
                        dialogNor.dismiss();
                    }
                    return true;
                }
            };
            dialogNor.show();
            return;
        }

        //visitDt 구하기

        String visitDt = dateFormatToString(binding.dateSpinner.getSelectedItem().toString());
        String facilNm = binding.facilSpinner.getSelectedItem().toString();
        String facilId = "";
        // Only the first visit with the matching date is searched, because the outer break stops
        // the loop even if no facility name matched, which leaves facilId empty.
        for (QpassDataList.VisitList visitListItems : dataList.getVisitList()) {
            if (visitListItems.getVisitDt().equals(visitDt)) {
                for (QpassDataList.FacilNmList facilNmList : visitListItems.getFacilNmList()) {
                    if (facilNmList.getFacilNm().equals(facilNm)) {
                        facilId = facilNmList.getFacilId();
                        break;
                    }
                }
                break;
            }
        }
        onQpassAppointClickListener.qpassAppointClickListener(qrCd, visitDt, facilId);
    }

    /**
     * Turns the shown year-month-day text into yyyyMMdd. The date guide text passes through
     * unchanged, so it never matches a visit date, and text that fails to parse gives an empty
     * string.
     */
    private String dateFormatToString(String orgDate) {
        SimpleDateFormat inFormat = new SimpleDateFormat("yyyy년 MM월 dd일", Locale.KOREA);
        Date date;
        String strDate;
        if (orgDate.equals(context.getString(R.string.ticket_qpass_date_guide))) {
            return orgDate;
        }

        try {
            date = inFormat.parse(orgDate);
            SimpleDateFormat curFormat = new SimpleDateFormat("yyyyMMdd", Locale.KOREA);
            strDate = curFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }

        return strDate;
    }

    /**
     * Inverse of dateFormatToString: turns a yyyyMMdd value from the data into the text shown in
     * the date spinner, passes the guide through, and gives an empty entry on a parse failure.
     */
    private String stringToDateFormat(String orgDate) {
        SimpleDateFormat inFormat = new SimpleDateFormat("yyyyMMdd", Locale.KOREA);
        Date date;
        String strDate;
        if (orgDate.equals(context.getString(R.string.ticket_qpass_date_guide))) {
            return orgDate;
        }

        try {
            date = inFormat.parse(orgDate);
            SimpleDateFormat curFormat = new SimpleDateFormat("yyyy년 MM월 dd일", Locale.KOREA);
            strDate = curFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }

        return strDate;
    }

    /**
     * Builds the date spinner entries. With changeable dates the guide comes first, then every
     * visit date, or, when a facility name is given, only the dates that offer it. Fixed dates
     * disable the spinner and list only the first visit's date, and any other flag value gives an
     * empty list.
     */
    private ArrayList<String> getDateListFromDatalist(String facilNm) {

        ArrayList<String> result = new ArrayList<>();

        if (dataList.getVisitDtChangeYn().equals("Y")) {
            result.add(context.getString(R.string.ticket_qpass_date_guide));
            if (facilNm != null) {
                for (QpassDataList.VisitList visitList : dataList.getVisitList()) {

                    for (QpassDataList.FacilNmList facilNms : visitList.getFacilNmList()) {
                        if (facilNms.getFacilNm().equals(facilNm)) {
                            // A facility listed twice under one date adds that date twice.
                            String date = stringToDateFormat(visitList.getVisitDt());
                            result.add(date);
                        }
                    }
                }
            } else {
                for (QpassDataList.VisitList visitList : dataList.getVisitList()) {
                    String date = stringToDateFormat(visitList.getVisitDt());
                    result.add(date);
                }
            }
        } else if (dataList.getVisitDtChangeYn().equals("N")) {
            binding.dateSpinner.setEnabled(false);
            binding.dateSpinner.setAlpha(0.5f);
            // Reads the first visit, so the visit list must hold at least one entry here.
            String date = stringToDateFormat(dataList.getVisitList().get(0).getVisitDt());
            result.add(date);
        }

        return result;
    }

    /**
     * Builds the facility spinner entries for a yyyyMMdd date, in the same shape as the date list:
     * the guide first when facilities are changeable, then the names offered on that date. A null
     * date gives just the guide.
     */
    private ArrayList<String> getFacilListFromDatalist(String visitDt) {

        ArrayList<String> result = new ArrayList<>();

        if (dataList.getFacilChangeYn().equals("Y")) {
            result.add(context.getString(R.string.ticket_qpass_facil_guide));

            if (visitDt == null) {
                return result;
            }

            for (QpassDataList.VisitList visitList : dataList.getVisitList()) {
                if (visitList.getVisitDt().equals(visitDt)) {
                    for (QpassDataList.FacilNmList facilNms : visitList.getFacilNmList()) {
                        result.add(facilNms.getFacilNm());
                    }
                }
            }

            // When the date spinner still shows its guide, the loop above added nothing, so one
            // more guide line goes below the facility guide.
            if (visitDt.equals(context.getString(R.string.ticket_qpass_date_guide))) {
                result.add(context.getString(R.string.ticket_qpass_guide));
            }
        } else if (dataList.getFacilChangeYn().equals("N")) {
            binding.facilSpinner.setEnabled(false);
            binding.facilSpinner.setAlpha(0.5f);
            // With a fixed facility, only the first facility of the first visit is offered,
            // whatever date is chosen.
            result.add(dataList.getVisitList().get(0).getFacilNmList().get(0).getFacilNm());
        }

        return result;
    }

    private void initDialog() {
        try {
            self = this;
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_qpass_facility_select, null, false);
            setContentView(binding.getRoot());
            // Exposes this dialog to the layout's bindings so they can reach its public methods.
            binding.setViewModel(this);
            binding.dateSpinner.setOnItemSelectedListener(onDateSpinnerClickListener);
            binding.facilSpinner.setOnItemSelectedListener(onFacilSpinnerClickListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initData() {

        // Without data neither spinner gets an adapter, so the methods that read selections return
        // early.
        if (dataList == null) {
            return;
        }

        ArrayList<String> dateList = new ArrayList<>();
        ArrayList<String> facilList = new ArrayList<>();

        dateList = getDateListFromDatalist(null);

        // When the date is fixed but the facility can change, the facility list is filled at once
        // for that single date. Otherwise it starts with just the guide, or with the fixed
        // facility, until a date is picked.
        if (dataList.getVisitDtChangeYn().equals("N") && dataList.getFacilChangeYn().equals("Y")) {
            facilList = getFacilListFromDatalist(dataList.getVisitList().get(0).getVisitDt());
        } else {
            facilList = getFacilListFromDatalist(null);
        }

        //spinner adapter 설정
        QpassListAdapter dateAdapter = new QpassListAdapter(context, dateList);
        binding.dateSpinner.setAdapter(dateAdapter);
        QpassListAdapter facilAdapter = new QpassListAdapter(context, facilList);
        binding.facilSpinner.setAdapter(facilAdapter);

        // Missing or empty from/to times show the all-day text; otherwise both times are formatted
        // into a from-to range.
        if (dataList.getFacilFromTm() == null || dataList.getFacilToTm() == null || dataList.getFacilFromTm().isEmpty() || dataList.getFacilToTm().isEmpty()) {
            binding.tvQpassinfo.setText(context.getString(R.string.home_ticket_etc_allday));
        } else {
            binding.tvQpassinfo.setText(StringUtils.getFormatString(context,
                    R.string.from_to,
                    DateTime.getTime(dataList.getFacilFromTm()), DateTime.getTime(dataList.getFacilToTm())));
        }
        setRemainsTv();
    }

    /**
     * Each date choice replaces the facility adapter with one built for the converted date, so the
     * facility selection resets to the new list, and then the capacity is refreshed.
     */
    AdapterView.OnItemSelectedListener onDateSpinnerClickListener = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            // If the date guide is chosen, its text passes through unchanged, which gives the
            // facility guide plus the extra guide line.
            QpassListAdapter newAdapter = new QpassListAdapter(context, getFacilListFromDatalist(dateFormatToString(binding.dateSpinner.getSelectedItem().toString())));
            binding.facilSpinner.setAdapter(newAdapter);
            newAdapter.notifyDataSetChanged();
            setRemainsTv();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    /**
     * A facility choice only changes the capacity text.
     */
    AdapterView.OnItemSelectedListener onFacilSpinnerClickListener = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            setRemainsTv();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    /**
     * Shows the capacity of the selected facility on the selected date. Both selections are
     * needed, and the date is converted to yyyyMMdd first. Every matching visit and facility pair
     * writes the text, so with duplicates the last match wins. If nothing matches, as when a guide
     * entry is selected, the previous text stays.
     */
    private void setRemainsTv() {

        String facilSpinnerSelectedItem = null;
        String dateSpinnerSelectedItem = null;

        if (binding.facilSpinner.getSelectedItem() != null) {
            facilSpinnerSelectedItem = binding.facilSpinner.getSelectedItem().toString();
        }
        if (binding.dateSpinner.getSelectedItem() != null) {
            dateSpinnerSelectedItem = dateFormatToString(binding.dateSpinner.getSelectedItem().toString());
        }

        if (facilSpinnerSelectedItem == null || dateSpinnerSelectedItem == null) {
            return;
        }

        for (QpassDataList.VisitList visitList : dataList.getVisitList()) {
            if (visitList.getVisitDt().equals(dateSpinnerSelectedItem)) {
                for (QpassDataList.FacilNmList facilNms : visitList.getFacilNmList()) {
                    if (facilNms.getFacilNm().equals(facilSpinnerSelectedItem)) {
                        // A null capaNum shows a fixed Korean no-information text in the same
                        // template.
                        if (facilNms.getCapaNum() != null) {
                            binding.tvQpassRemains.setText(StringUtils.getFormatString(context, R.string.ticket_qpass_capa_txt, facilNms.getCapaNum()));
                        } else {
                            binding.tvQpassRemains.setText(StringUtils.getFormatString(context, R.string.ticket_qpass_capa_txt, "정보 없음"));
                        }
                    }
                }
            }
        }
    }
}
