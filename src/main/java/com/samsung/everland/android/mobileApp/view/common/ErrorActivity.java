/*
 * A screen that shows one notice dialog reporting a fatal error. It blocks the back key, so the
 * dialog's button is the way out. The button restarts the app's launch activity in a fresh task
 * and then ends the process.
 */
package com.samsung.everland.android.mobileApp.view.common;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.samsung.everland.android.mobileApp.R;

public class ErrorActivity extends BaseActivity {

    private void relaunchSelf() {
        PackageManager packageManager = getPackageManager();
        Intent intent = packageManager.getLaunchIntentForPackage(getPackageName());
        // The package's launch intent gives the component, and makeRestartActivityTask builds an
        // intent that clears the task and starts that component at its root.
        ComponentName componentName = intent.getComponent();
        Intent mainIntent = Intent.makeRestartActivityTask(componentName);

        startActivity(mainIntent);
        // Ends the whole process right after the start request, so no state from the failed
        // session survives.
        Runtime.getRuntime().exit(0);
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error);

        // Skips building the dialog when the activity is already finishing.
        if (isFinishing()) {
            return;
        }

        DialogNor dialog = new DialogNor(this);

        dialog.dialogOpt.dlgType = DialogNor.Type.NOTICE;
        dialog.dialogOpt.twoButton = false;
        dialog.dialogOpt.message = getString(R.string.dialog_nor_notice);

        dialog.dialogOpt.notice = getString(R.string.fatal_error_msg);
        dialog.dialogOpt.listner = new DialogNor.OnDialogNorClickListener() {
            @Override
            public boolean onDialogNorBtnClick(DialogNor.Result pResult) {
                relaunchSelf();
                return false;
            }
        };

        dialog.show();
    }
}
