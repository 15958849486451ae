/*
 * Static builders for every offerwall dialog. Each one returns an unshown Dialog that the caller
 * must show. The choice and filter dialogs report through their callbacks. The agreement dialog
 * leaves closing to its listener.
 */
package com.eltetec.offerwall.core;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

/** The dialogs the offerwall screens show. */
public class DialogFactory {

    /** A spinner over the screen while a request runs; it cannot be cancelled by the user. */
    public static Dialog createLoadingDialog(Context context) {
        // A bare Dialog holding only a ProgressBar. The window background is made transparent when
        // a window exists, so only the spinner shows.
        Dialog dialog = new Dialog(context);
        dialog.setContentView(new ProgressBar(context));
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    /** A server message that must be confirmed. */
    public static Dialog createErrorDialog(Context context, String message, DialogInterface.OnClickListener onConfirm) {
        // Not cancelable, so back or an outside tap cannot dismiss it; only OK closes it.
        // AlertDialog dismisses itself after onConfirm runs, even when onConfirm is null.
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, onConfirm)
                .create();
    }

    /** Asks whether to start the offer with the given title. */
    public static Dialog createConfirmDialog(Context context, String title, DialogInterface.OnClickListener onConfirm,
                                             DialogInterface.OnClickListener onCancel) {
        // Cancelable by default, so back closes it without calling either listener.
        return new AlertDialog.Builder(context)
                .setMessage(title)
                .setPositiveButton(android.R.string.ok, onConfirm)
                .setNegativeButton(android.R.string.cancel, onCancel)
                .create();
    }

    /**
     * The agreement the user must accept before the list loads: the text, its check box (and the
     * service check box for the publishers that need one), and the agree and disagree buttons.
     * The buttons leave closing the dialog to the listener.
     */
    public static Dialog createPermissionDialog(Context context, boolean tallLayout, String agreementText,
                                                final PermissionListener listener) {
        final Dialog dialog = new Dialog(context);
        dialog.setCancelable(false);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // 16dp converted to pixels. For example, a density of 2.0 gives 32px of padding on every
        // side.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);

        TextView text = new TextView(context);
        text.setText(agreementText);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(text);
        // When tallLayout is true, the scroll view wraps its text with no weight. Otherwise it
        // gets height 0 and weight 1, so it fills only the space left over and the check boxes and
        // buttons below stay on screen.
        layout.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                tallLayout ? LinearLayout.LayoutParams.WRAP_CONTENT : 0, tallLayout ? 0 : 1));

        CheckBox agree = new CheckBox(context);
        agree.setText(context.getString(com.eltetec.offerwall.R.string.eltetec_please_agree_term));
        // Every check change is forwarded. The agree button stays enabled regardless, so the
        // listener must track the checked states and decide in onAgree.
        agree.setOnCheckedChangeListener((button, checked) -> listener.onAgreeChecked(checked));
        layout.addView(agree);
        // The second check box and its callback exist only when PackageChecks.hasGroupL is true
        // for this context.
        if (PackageChecks.hasGroupL(context)) {
            CheckBox service = new CheckBox(context);
            service.setText(context.getString(com.eltetec.offerwall.R.string.eltetec_offerwall_ticket_term_sub_title));
            service.setOnCheckedChangeListener((button, checked) -> listener.onServiceAgreeChecked(checked));
            layout.addView(service);
        }

        LinearLayout buttons = new LinearLayout(context);
        Button disagree = new Button(context);
        disagree.setText(android.R.string.cancel);
        disagree.setOnClickListener(v -> listener.onDisagree());
        Button ok = new Button(context);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> listener.onAgree());
        // Equal weights with zero width split the row into two equal halves.
        buttons.addView(disagree, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(ok, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        layout.addView(buttons);

        dialog.setContentView(layout);
        return dialog;
    }

    /**
     * The contact form's choice dialog: the inquiry types when items is null, else the offers to
     * ask about. A tap reports the choice and closes the dialog.
     */
    public static Dialog createDialog(Context context, java.util.List<ContactItem> items,
                                      final ContactSelectionListener listener) {
        // The adapter gets the list as given, and null selects the inquiry types (see the method
        // comment).
        final ContactTypeAdapter adapter = new ContactTypeAdapter(context, items);
        return new AlertDialog.Builder(context)
                .setAdapter(adapter, (dialog, which) -> {
                    ContactItem item = (ContactItem) adapter.getItem(which);
                    // The same null test that chose the adapter's rows also chooses the callback,
                    // so a type row never reaches onAdSelected.
                    if (items == null) {
                        listener.onTypeSelected(item.getLabel());
                    } else {
                        listener.onAdSelected(item.getAdInfo());
                    }
                    // Dismissed after the callback, so the listener runs while the dialog is still
                    // showing.
                    dialog.dismiss();
                })
                .create();
    }

    /** A message with one button. */
    public static Dialog createDialog(Context context, String message, DialogInterface.OnClickListener onConfirm) {
        // With one button this overload builds the non-cancelable message dialog. Adding onCancel
        // selects the cancelable two-button overload.
        return createErrorDialog(context, message, onConfirm);
    }

    /** A question with confirm and cancel buttons. */
    public static Dialog createDialog(Context context, String message, DialogInterface.OnClickListener onConfirm,
                                      DialogInterface.OnClickListener onCancel) {
        return createConfirmDialog(context, message, onConfirm, onCancel);
    }

    /**
     * The point history's filter: a period and a condition to choose; the button hands both
     * indexes to the callback (onFilterChosen) and closes the dialog, cancelling reports onCancel.
     */
    public static Dialog createHistoryFilterDialog(Context context, int buttonType, int periodIndex, int conditionIndex,
                                                   UserInfo userInfo, int titleRes, int buttonRes,
                                                   final FilterCallback callback) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        final android.widget.RadioGroup periods = new android.widget.RadioGroup(context);
        for (DatePeriod period : DatePeriod.values()) {
            android.widget.RadioButton button = new android.widget.RadioButton(context);
            // The ids are ordinal plus one, and the chosen index is the id minus one. For example,
            // the third period has ordinal 2 and id 3, and is reported as 2.
            button.setId(period.ordinal() + 1);
            button.setText(period.getLabel());
            periods.addView(button);
        }
        // periodIndex is an ordinal, so 0 preselects the first period.
        periods.check(periodIndex + 1);
        final android.widget.RadioGroup conditions = new android.widget.RadioGroup(context);
        for (ConditionFilter condition : ConditionFilter.values()) {
            android.widget.RadioButton button = new android.widget.RadioButton(context);
            button.setId(condition.ordinal() + 1);
            button.setText(condition.getLabel());
            conditions.addView(button);
        }
        // Ids restart at 1 in the second group. This works because each group looks up ids only
        // among its own buttons.
        conditions.check(conditionIndex + 1);
        layout.addView(periods);
        layout.addView(conditions);
        // The positive button passes both indexes to onFilterChosen, and AlertDialog then
        // dismisses the dialog. Cancel calls onCancel. Back closes the dialog without calling
        // either.
        return new AlertDialog.Builder(context)
                .setTitle(titleRes)
                .setView(layout)
                .setPositiveButton(buttonRes, (dialog, which) ->
                        callback.onFilterChosen(periods.getCheckedRadioButtonId() - 1, conditions.getCheckedRadioButtonId() - 1))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.onCancel())
                .create();
    }
}
