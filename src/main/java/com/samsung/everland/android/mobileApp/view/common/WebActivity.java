/*
 * Hosts one web page in a WebView and connects it to the device. Loads run through EverlandClient,
 * which keeps http(s) pages in the view and sends app, payment and store links to other apps
 * through intents. EverlandChromeClient shows script alerts and confirms as DialogNor dialogs,
 * opens popup windows in full-screen dialogs and answers file inputs through a camera-or-gallery
 * chooser. Page script calls back through JScriptInterface; native code calls into the page
 * through AndroidInterface, for example to pass on a code read from an incoming SMS. A two-minute
 * timer started on each page start shows the no-page view when loadFinish is still false once the
 * timer fires.
 */
package com.samsung.everland.android.mobileApp.view.common;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Browser;
import android.provider.MediaStore;
import android.telephony.SmsMessage;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import androidx.core.util.Preconditions;

import com.samsung.everland.android.mobileApp.R;
import com.samsung.everland.android.mobileApp.service.GameTaskService;
import com.samsung.everland.android.mobileApp.service.SmsReceivedReceiver;
import com.samsung.everland.android.mobileApp.util.ErrorStrUtils;
import com.samsung.everland.android.mobileApp.util.LocaleUtils;
import com.samsung.everland.android.mobileApp.util.Logger;
import com.samsung.everland.android.mobileApp.view.common.DialogNor.Button;
import com.samsung.everland.android.mobileApp.view.common.DialogNor.OnDialogNorClickListener;
import com.samsung.everland.android.mobileApp.view.common.DialogNor.Result;
import com.samsung.everland.android.mobileApp.view.login.MemberLoginActivity;
import com.samsung.everland.android.mobileApp.view.login.NonMemberLoginActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 웹페이지|액티비티.
 */

@SuppressWarnings({ "SuspiciousNameCombination", "unused" })
public class WebActivity extends BaseActivity
{
    // Intent extra keys read in onCreate: ARG_MODE selects one of the NAVI_MODE values, a
    // non-empty ARG_PARAM turns the first load into a POST of its bytes, and the cache and cookie
    // flags default to true when absent.
    public static final String ARG_TITLE	= "title";
    public static final String ARG_URL		= "url";
    public static final String ARG_MODE		= "mode";
    public static final String ARG_USE_CACHE = "cache";
    public static final String ARG_USE_COOKIE = "cookie";
    public static final String ARG_PARAM = "param";

    /** Web activity close모드로 동작. */
    public static final int NAVI_MODE_CLOSE_DEFAULT	= 102;
    /** Web activity close모드로 동작. */
    public static final int NAVI_MODE_CLOSE_SINGLE	= 103;
    /** Web activity back모드로 동작. */
    public static final int NAVI_MODE_ARROW_DEFAULT	= 104;
    /** Web activity arrow모드로 동작. */
    public static final int NAVI_MODE_ARROW_SINGLE	= 105;
    /** Web 모바일 게임 종료모드로 동작 */
    public static final int NAVI_MODE_GAME_CLOSE	= 106;


    // Passed to Timer.schedule, which counts milliseconds, so 2 * 60 * 1000 = 120000 ms gives each
    // page two minutes to finish before showErrorPage runs.
    private static final int TIMEOUT_SEC = 2 * 60 * 1000;

    // Request code for the single-Uri callback; onActivityResult hands that callback the returned
    // intent's data Uri.
    public static final int FILECHOOSER_NORMAL_REQ_CODE = 2001;
    // Request code runCamera starts its chooser with; onActivityResult answers
    // filePathCallbackLollipop under it.
    public static final int FILECHOOSER_LOLLIPOP_REQ_CODE = 2002;

    private static final String TAG = WebActivity.class.getSimpleName();


    // Assigned only by setup's loading branch, so it stays null when the launch URL is empty; both
    // back handlers test for that null and simply finish.
    private WebView						webView;

    // Pending answers for the page's file input; each is answered once and then set to null so the
    // page is not answered twice.
    public ValueCallback<Uri>		filePathCallbackNormal;
    public ValueCallback<Uri[]>		filePathCallbackLollipop;

    // Set by runCamera to where the camera should write its photo; onActivityResult uses it when
    // the returned intent carries no data Uri.
    private Uri cameraImageUri = null;

	// Static, so every instance of this activity shares the flag; onPageStarted sets it false,
	// onPageFinished and onReceivedError set it true, and the timeout runnable shows the error
	// view only while it is false.
	private static boolean				loadFinish	= false;

	// One of the NAVI_MODE values, defaulting to NAVI_MODE_CLOSE_DEFAULT; it picks the action-bar
	// icon and what the toolbar button and the back key do.
	private int							mode;
    // Launch title, compared in JScriptInterface.error against the roulette title string.
    private String title;

    private AndroidInterface androidInterface;

    // Action of the system SMS broadcast; the receiver is registered for several actions but acts
    // only on this one.
    private static final String SMS = "android.provider.Telephony.SMS_RECEIVED";
    private SmsReceiver	smsReceiver	= new SmsReceiver();

    // Timeout pair created by runTimeOut and cancelled by clearTimeOut; both are null while no
    // timeout is pending.
    private TimerTask mTask;
    private Timer mTimer;

    /**
     * sms Receiver.
     */
    private class SmsReceiver extends SmsReceivedReceiver {

        private void parseSms(Context context, String smsMsg) {
            // Keeps only the digits, so a body such as "Code: 12-34" becomes "1234" before it is
            // sent to the page.
            smsMsg = smsMsg.replaceAll("[^0-9]", "");
            setVerificationCode(smsMsg);
        }

        @Override
        public void onReceive(Context context, Intent intent)
        {
            if(SMS.equals(intent.getAction()))
            {
                Bundle bundle = intent.getExtras();
                // The "pdus" extra holds the raw PDUs and "format" says how to decode them; each
                // is turned into an SmsMessage.
                Object pdusObj[] = (Object[])bundle.get("pdus");
                SmsMessage smsMessage[] = new SmsMessage[pdusObj.length];
                String format = bundle.getString("format");

                for(int i = 0; i < pdusObj.length; i++)
                {
                    smsMessage[i] = SmsMessage.createFromPdu((byte[])pdusObj[i], format);
                }

                Date smsReceivedDate = new Date(smsMessage[0].getTimestampMillis());
                String smsSender = smsMessage[0].getOriginatingAddress();
                // Only the first PDU's body is read, so for a message split across several PDUs
                // only its first part reaches parseSms.
                parseSms(context, smsMessage[0].getMessageBody().toString());

                // Ends delivery of the ordered broadcast, so receivers of lower priority do not
                // get this message.
                abortBroadcast();
            }
        }

    }

	/**
	 * 웹 인터페이스(JavaScript to Native Function).
	 */
	private class JScriptInterface
	{
		/**
		 * Context used by jumpToLogin to build the login intent.
		 */
		private Context context;

		private JScriptInterface(Context context)
		{
			this.context = context;
		}

		/**
		 * Called from page script. Status 602 closes the screen when the launch title equals the
		 * roulette title and otherwise shows the duplicate-login dialog; 631 opens login directly;
		 * any other status shows the text ErrorStrUtils gives for it and closes the screen when
		 * the button is pressed.
		 */
		@JavascriptInterface
		public void error(int status, final String message)
		{
            Logger.trace(TAG, "error:" + status + " msg:" + message);

			if(status == 602) {
				if (title.equals(getString(R.string.web_title_roulette))) {
					finish();
				} else {
					onDuplicateLogin(true);
				}
			} else if(status ==631) {
			    onDuplicateLogin(false);
			} else {
				showErrorDialog(new OnDialogNorClickListener() {
					@Override
					public boolean onDialogNorBtnClick(DialogNor.Result result)
					{
						finish();
						return false;
					}
				}, ErrorStrUtils.self().getStatusError(status), 0);
			}
		}

        /**
         * 창 닫기
         */
		@JavascriptInterface
		public void closeActivity()
		{
			finish();
		}

        /**
         * 외부 브라우저를 실행한다
         * @param url 로딩할 URL
         */
        @JavascriptInterface
        public void openUrlUseBrowser(String url) {
            // Hands the URL to whichever app accepts a browsable VIEW intent, so it opens outside
            // this WebView.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        }

        private void onDuplicateLogin(boolean isDuplicate) {
            // With isDuplicate the user first sees the duplicate-id dialog, and its button both
            // opens login and closes this screen; without it login opens while this screen stays
            // in the back stack.
            if (isDuplicate) {
                showErrorDialog(new OnDialogNorClickListener() {
                    @Override
                    public boolean onDialogNorBtnClick(DialogNor.Result result)
                    {
                        jumpToLogin();
                        finish();
                        return false;
                    }
                }, getString(R.string.error_duplicate_id), 0);
            } else {
                jumpToLogin();
            }
        }

        private void jumpToLogin() {
            final Intent intent;
            // Locale "KR" leads to the member login screen; any other locale, including null,
            // leads to the non-member one.
            if ("KR".equals(LocaleUtils.getLocale())) {
                intent = new Intent(context, MemberLoginActivity.class);
            } else {
                intent = new Intent(context, NonMemberLoginActivity.class);
            }
            startActivity(intent);
        }
	}

	/**
	 * 네이티브 인터페이스(Native to JavaScript Call).
	 */
	private class AndroidInterface
	{
		private Context context;

		private AndroidInterface(Context context)
		{
			this.context = context;
		}

        /**
         * 인증번호 전송
         * @param vNumber
         */
        public void setAuthNumber(final String vNumber) {
            // Runs a javascript: URL so the page's setAuthNumber function receives the value
            // inside single quotes; the value arrives only through setVerificationCode from
            // parseSms, so it holds digits only.
            webView.loadUrl("javascript:setAuthNumber('" + vNumber + "')");
        }

        /**
         * backplay
         */
        public void setHistoryBack() {
            // Lets the page handle back first; when the WebView has no history left the activity
            // closes as well.
            webView.loadUrl("javascript:setHistoryBack()");
            Logger.trace(TAG, "javascript:setHistoryBack()");
            if (!webView.canGoBack()) {
                finish();
            }
        }

	}

	// Routes every navigation in the main view: web pages stay in it, app and payment schemes
	// leave for other apps or the store, and page events drive the progress dialog, the timeout
	// and the no-page view.
	private class EverlandClient extends WebViewClient
	{
		@TargetApi(Build.VERSION_CODES.N)
		@Override
		public boolean shouldOverrideUrlLoading(WebView view,
				WebResourceRequest request)
		{
			// On API 24+ the request form delegates to the string form, so both entry points share
			// one routing chain.
			return shouldOverrideUrlLoading(view, request.getUrl().toString());
		}

		/**
		 * Branches are tested in order and the first match wins, so an http(s) .apk link is
		 * handled before the store check, which comes before the plain http(s) branch. Returning
		 * true means this code took the URL; false lets the WebView load it itself.
		 */
		@Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
		{
            Logger.trace(TAG, "shouldOverrideUrlLoading:" + url);

			// Closes any progress dialog first, since the URL may be passed to another app and the
			// page might never finish.
			Progress.stop();

			if((url.startsWith("http://") || url.startsWith("https://")) && url
					.endsWith(".apk"))
			{
                Logger.trace(TAG, "APK 다운로드");
                // Starts DownloadFileTask in the background and then defers to the base class for
                // the navigation itself.
                downloadFile(url);

				return super.shouldOverrideUrlLoading(view, url);
			}

			if((url.startsWith("http://") || url.startsWith("https://")) && (url
					.contains("market.android.com") || url.contains("m.ahnlab.com/kr/site/download")))
			{
				// Store and download links open through an external VIEW intent; when no app
				// accepts it, false lets the WebView load the page instead.
				Uri uri = Uri.parse(url);
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);

				try
				{
					Logger.trace(TAG, "구글 플레이스토어 또는 안랩 다운로드 이동");
					startActivity(intent);
					return true;
				}
				catch (ActivityNotFoundException e)
				{
					Logger.trace(TAG, "activityNotFoundException : " + e.toString());
					return false;
				}
			}
			else if(url.startsWith("http://") || url.startsWith("https://"))
			{

                Logger.trace(TAG, "일반적인 리다이렉트");
                // Any other http(s) URL is loaded again in this same view, and true cancels the
                // original navigation.
                view.loadUrl(url);

                return true;
			}
			else if(url.contains("vguard")
					|| url.contains("droidxantivirus")
					|| url.contains("smhyundaiansimclick://")
					|| url.contains("smshinhanansimclick://")
					|| url.contains("smshinhancardusim://")
					|| url.contains("smartwall://")
					|| url.contains("appfree://")
					|| url.contains("v3mobile")
					|| url.endsWith(".apk")
					|| url.contains("market://")
					|| url.contains("ansimclick")
					|| url.contains("market://details?id=com.shcard.smartpay")
					|| url.contains("shinhan-sr-ansimclick://"))
			{
                // Known app-launch schemes and markers go to callApp, which parses intent: URIs
                // and falls back to the store when the target app is missing.
                Logger.trace(TAG, "외부앱 호출");
                return callApp(url);
			}
			else if (url.startsWith("smartxpay-transfer://"))
			{
                // This and the next three branches follow one pattern: when the named package is
                // installed the URL is launched with the BROWSABLE category and this app's id as
                // Browser.EXTRA_APPLICATION_ID; otherwise the user is steered to get the app.
                // Every path returns true except a failed launch.
                Logger.trace(TAG, "LG 유플러스 SmartXPay");

                if (isPackageInstalled("kr.co.uplus.ecredit"))
				{
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(url));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.putExtra(Browser.EXTRA_APPLICATION_ID, getPackageName());

					try
					{
                        startActivity(intent);
                        return true;
                    }
					catch (ActivityNotFoundException e)
					{
                        Logger.trace(TAG, "ActivityNotFoundException : " + e.toString());

                        return false;
                    }
                }
				else
				{
					// Only the right button opens the store page for the missing app; the left
					// button leaves the page as it is.
					showAlert(getString(R.string.web_confirm_to_playstore), new OnDialogNorClickListener()
					{
						@Override
						public boolean onDialogNorBtnClick(Result result)
						{
							if (result.clickedBtn == Button.RIGHT)
							{
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                                        .parse("market://details?id=kr.co.uplus.ecredit"));

                                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                intent.putExtra(Browser.EXTRA_APPLICATION_ID, getPackageName());

								startActivity(intent);
								overridePendingTransition(0, 0);
							}
							return true;
						}
					});
				}
				return true;
			}
			else if(url.startsWith("ispmobile://"))
			{
                Logger.trace(TAG, "모바일 안전EtcTicketList ISP");

				if(isPackageInstalled("kvp.jjy.MispAndroid320"))
				{
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri
								.parse(url));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.putExtra(Browser.EXTRA_APPLICATION_ID, getPackageName());

					try
					{
                        startActivity(intent);
                        return true;
                    }
					catch (ActivityNotFoundException e)
					{
                        Logger.trace(TAG, "ActivityNotFoundException : " + e.toString());

                        return false;
                    }
                }
				else
				{
					showAlert(getString(R.string.web_confirm_to_playstore), new OnDialogNorClickListener()
					{
						@Override
						public boolean onDialogNorBtnClick(Result result)
						{
							if (result.clickedBtn == Button.RIGHT)
							{
								// The right button loads the app's download page inside this
								// WebView rather than going to the store.
								webView.loadUrl("http://mobile.vpay.co.kr/jsp/MISP/andown.jsp");
							}
							return true;
						}
					});
				}
				return true;
			}
			else if(url.startsWith("paypin://"))
			{
                Logger.trace(TAG, "페이핀 (SK플래닛)");

				if(isPackageInstalled("com.skp.android.paypin"))
				{
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri
								.parse(url));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.putExtra(Browser.EXTRA_APPLICATION_ID, getPackageName());

					try
					{
                        startActivity(intent);
                        return true;
                    }
					catch (ActivityNotFoundException e)
					{
                        Logger.trace(TAG, "ActivityNotFoundException : " + e.toString());

                        return false;
                    }
                }
				else
				{

                    // Without asking the user, unlike the two branches above, the store page for
                    // the app opens directly.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                            .parse("market://details?id=com.skp.android"
                                    + ".paypin&feature=search_result#?t=W251bGwsMSwxLDEsImNvbS5za3AuYW5kcm9pZC5wYXlwaW4iXQ.."));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.putExtra(Browser.EXTRA_APPLICATION_ID, getPackageName());

					startActivity(intent);
					overridePendingTransition(0, 0);
				}
				return true;
			}
			else if(url.startsWith("lguthepay://"))
			{
                Logger.trace(TAG, "페이나우 (간편결제)");

				if(isPackageInstalled("com.lguplus.paynow"))
				{
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri
								.parse(url));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.putExtra(Browser.EXTRA_APPLICATION_ID, getPackageName());

					try
					{
                        startActivity(intent);

                        return true;
                    }
					catch (ActivityNotFoundException e)
					{
                        Logger.trace(TAG, "ActivityNotFoundException : " + e.toString());

                        return false;
                    }
                }
				else
				{

                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                            .parse("market://details?id=com.lguplus.paynow"));

                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.putExtra(Browser.EXTRA_APPLICATION_ID, getPackageName());

					startActivity(intent);
					overridePendingTransition(0, 0);
				}
				return true;
			}
            else if (url.contains("cloudpay") || url.contains("hanaansim")
                    || url.contains("market://")
                    || url.contains("com.ahnlab.v3mobileplus"))
            {
                // Remaining card-app markers: the URL is parsed as an intent first, and a parse
                // failure returns false so the WebView keeps it.
                Logger.trace(TAG, "v3mobile : 롯데카드, 하나 SK 카드");

                try
                {
                    Intent intent;
                    try
                    {
						intent = Intent.parseUri(url,
                                Intent.URI_INTENT_SCHEME);
                        Logger.d(TAG, "intent getScheme : " + intent.getScheme());
                        Logger.d(TAG, "intent getDataString : " + intent.getDataString());
					}
					catch (URISyntaxException ex)
					{
                        Logger.d(TAG, "Bad URI " + url + ":" + ex.getMessage());
                        Logger.trace(TAG, "URISyntaxException : " + ex.getMessage());

                        return false;
                    }

					if (url.startsWith("intent"))
					{ // chrome 버젼 방식
						// For an intent: URI with no installed handler, the store page of the
						// named package opens; when a handler exists, or no package is named, only
						// the intent's data string is reopened as a plain VIEW intent.
						if (getPackageManager().resolveActivity(intent, 0) == null)
						{
							String packagename = intent.getPackage();
							if (packagename != null)
							{
								Uri uri = Uri.parse("market://details?id=" + packagename);
								intent = new Intent(Intent.ACTION_VIEW, uri);
								startActivity(intent);
								return true;
							}
						}

						Uri uri = Uri.parse(intent.getDataString());
						intent = new Intent(Intent.ACTION_VIEW, uri);
						startActivity(intent);
						return true;
					}
					else
					{ // 구 방식
                        // A URL that is not in intent: form is opened as it stands.
                        Uri uri = Uri.parse(url);
                        intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                        return true;
                    }
                }
                catch (ActivityNotFoundException e)
                {
                    Logger.trace(TAG, "ActivityNotFoundException : " + e.getMessage());
                    return false;
                }
			}
			else
			{
				// Everything unmatched, such as another custom scheme, is also tried as an
				// external app launch.
				return callApp(url);
			}
		}

		/**
		 * Resets loadFinish and restarts the two-minute timeout at each page start, so every step
		 * of a redirect chain gets a fresh timer. While finishing, no timer or progress dialog is
		 * created; the back key on the progress dialog only closes the dialog and the load
		 * continues.
		 */
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon)
		{
			super.onPageStarted(view, url, favicon);

            Logger.d(TAG, "onPageStarted:" + url);

			loadFinish = false;

			if(!isFinishing())
			{
                clearTimeOut();
                runTimeOut();

				Progress.run(WebActivity.this)
						.addBackKeyPressed(new Progress.OnBackKeyPressed() {
							@Override
							public void onBackKeyPressed()
							{
								Progress.stop();
							}
						});
			}
		}

		@Override
		public void onPageFinished(WebView view, String url)
		{
			super.onPageFinished(view, url);

            Logger.d(TAG, "onPageFinished:" + url);

			// Marks the load done so a pending timeout shows nothing; the timer itself keeps
			// running until it fires or the next page start clears it.
			Progress.stop();
			loadFinish = true;
		}

		/**
		 * Shows the no-page container for any failed request the WebView reports, and sets
		 * loadFinish so the timeout runnable does not act on the same load.
		 */
		@TargetApi(Build.VERSION_CODES.M)
		@Override
		public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error)
		{
			Logger.d(TAG, "onReceivedError:" + error.getErrorCode() +
					" desc:" + error.getDescription().toString() +
					" url:" + request.getUrl().toString()
			);

			super.onReceivedError(view, request, error);

			Progress.stop();

			View v = WebActivity.this.findViewById(R.id.nopageCont);

			v.setVisibility(View.VISIBLE);

			loadFinish = true;
		}

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
        }

		/**
		 * The WebView holds the load until the handler is answered, which happens only in the
		 * dialog listener below, after which the dialog is dismissed.
		 */
		@Override
		public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
			if (error != null) {
				Logger.d(TAG, "onReceivedSslError:" + error.getUrl());
			}

			final String message = "이 사이트의 보안 인증서는 신뢰하는 보안 인증서가 아닙니다. 계속하시겠습니까?";
			final DialogNor dialogNor = new DialogNor(getApplicationContext());

			dialogNor.dialogOpt.dlgType = DialogNor.Type.NOTICE;
			dialogNor.dialogOpt.twoButton = true;
			dialogNor.dialogOpt.message = getString(R.string.home_smartwaiting_use_title);
			dialogNor.dialogOpt.notice = message;
			dialogNor.dialogOpt.listner = new OnDialogNorClickListener()
			{
				@Override
				public boolean onDialogNorBtnClick(DialogNor.Result result)
				{
					// Either button cancels the load, so a page with an untrusted certificate is
					// never shown.
					if (result.clickedBtn == Button.RIGHT) {
						handler.cancel();
					} else {
						handler.cancel();
					}

					dialogNor.dismiss();

					return true;
				}
			};
			dialogNor.show();
		}
	}

    // Downloads a URL to a fixed name in the cache directory on a background thread, then starts
    // the package installer for it on the main thread. An empty result means the download failed,
    // and nothing is installed.
    private class DownloadFileTask extends AsyncTask<String, Void, String>
    {
        @Override
        protected String doInBackground(String... fileUrls)
        {
            URL myFileUrl = null;

            try
            {
                myFileUrl = new URL(fileUrls[0]);
            }
            catch (MalformedURLException e)
            {
                Logger.trace(TAG, e.toString());
            }

            try
            {
                HttpURLConnection con = (HttpURLConnection)myFileUrl
                        .openConnection();
                con.setDoInput(true);
                con.connect();

                String fileName = "v3mobile.apk";
                InputStream is = con.getInputStream();
                String path = getCacheDir() + "/" + fileName;

                File filePath = new File(path);
                // Deleting first lets createNewFile succeed even when an earlier download left the
                // file behind, so each download replaces the last.
                filePath.delete();

                if(filePath.createNewFile())
                {
                    FileOutputStream fos = new FileOutputStream(path);

                    int read;

                    // Copies one byte per read call until read returns -1 at the end of the
                    // stream.
                    while(((read = is.read()) != -1))
                    {
                        fos.write(read);
                    }

                    fos.close();
                }
                return fileName;
            }
            catch (IOException e)
            {
                Logger.trace(TAG, "DownloadFileTask" + e.toString());
            }

            return "";
        }

        @Override
        protected void onPostExecute(String fileName)
        {
            if(!TextUtils.isEmpty(fileName))
            {
                showToast("다운로드 완료");

                File file = new File(getCacheDir() + "/" + fileName);

                final Intent intent;
                //noinspection ConstantConditions
                if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
					intent.setData(FileProvider.getUriForFile(
							WebActivity.this, "com.samsung.everland.android.mobileApp.provider", file));
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                }
                startActivity(intent);
            }
        }
    }

	// Returns true when the URL was handed to another app, or when the app is missing and the
	// store search was started. Returns false when the URL does not parse as an intent or no
	// activity accepts it, which lets the WebView try the URL itself.
	public boolean callApp(String url)
	{
        Intent intent;

        try
        {
            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);

            Logger.d(TAG, "intent getScheme : " + intent.getScheme());
            Logger.d(TAG, "intent getDataString : " + intent.getDataString());
        }
        catch (URISyntaxException ex)
        {
            Logger.d(TAG, "Bad URI " + url + ":" + ex.getMessage());
            Logger.trace(TAG, "URISyntaxException" + ex.toString());

            return false;
        }

        try
        {
            if(url.startsWith("intent"))
            { // chrome 버젼 방식
                if(getPackageManager().resolveActivity(intent, 0) != null)
                {
                    // Adding BROWSABLE and clearing the component and selector makes the system
                    // resolve the target from action, data and categories instead of from an
                    // explicit component the page supplied.
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);

                    try
                    {
                        // Request code -1 means no result comes back to this activity.
                        startActivityIfNeeded(intent, -1);

                        return true;
                    }
                    catch (ActivityNotFoundException e)
                    {
                        Logger.trace(TAG, "ActivityNotFoundException" + e.toString());

                        return false;
                    }
                }
                else
                { // 앱이 설치되지 않은 경우
                    // The app is missing: a store search for the intent's package opens. With no
                    // package named nothing opens, yet true is still returned, so the WebView
                    // drops the URL.
                    String packagename = intent.getPackage();

                    if(packagename != null)
                    {
                        Uri uri = Uri.parse("market://search?q=pname:"
                                + packagename);
                        intent = new Intent(Intent.ACTION_VIEW, uri);

                        startActivity(intent);
                    }
                    return true;
                }
            }
            else
            { // 구 방식
                Uri uri = Uri.parse(url);
                intent = new Intent(Intent.ACTION_VIEW, uri);

                startActivity(intent);
                return true;
            }
        }
        catch (ActivityNotFoundException e)
        {
            Logger.trace(TAG, "ActivityNotFoundException" + e.toString());

            return false;
        }
	}

	// Reports whether the package is installed by asking PackageManager for its info;
	// NameNotFoundException means it is not.
	private boolean isPackageInstalled(String packageName)
	{
		try
		{
			getPackageManager().getPackageInfo(packageName,
					PackageManager.GET_ACTIVITIES);
			return true;
		}
		catch (PackageManager.NameNotFoundException e)
		{
            Logger.trace(TAG, "NameNotFoundException" + e.toString());

            return false;
        }
	}

    // Can be called any number of times and leaves both fields null; it also runs on the timer
    // thread from inside the task.
    private void clearTimeOut() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTask != null) {
            mTask.cancel();
            mTask = null;
        }
    }

    // Each call creates a new Timer with its own thread; onPageStarted calls clearTimeOut first,
    // so at most one timeout is pending.
    private void runTimeOut() {
        mTask = new TimerTask() {
            public void run() {
                // Runs on the timer's thread, so the view work is handed to showErrorPage, which
                // posts it to the main looper.
                clearTimeOut();

                showErrorPage();

                Log.e("Everland", "asm : page Error!");

                return;
            }
        };
        mTimer = new Timer();
        mTimer.schedule(mTask, TIMEOUT_SEC);
    }


    private void showErrorPage() {
        // Views may only be changed on the main thread, so the work is posted there; loadFinish is
        // checked again at that point, so a page that finished between the timer firing and the
        // post keeps showing.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Runnable myRunnable = new Runnable() {
            @Override
            public void run() {
                if (!loadFinish) {
                    Progress.stop();
                    View v = findViewById(R.id.nopageCont);
                    v.setVisibility(View.VISIBLE);

                    webView.stopLoading();
                }
            }
        };
        mainHandler.post(myRunnable);
    }



	/**
	 * 설정.
	 */
	@SuppressLint("SetJavaScriptEnabled")
	private void setup(String title, String url, String param, boolean useCache, boolean useCookie)
	{
		// Binds the action bar, then either shows the no-page view for an empty URL or configures
		// the WebView, installs the script bridge and both clients, and starts the first load. Any
		// exception is logged and leaves the screen as far as setup got.
		try
		{
            Logger.d(TAG, "title:" + title + " url:" + url);

			((TextView)findViewById(R.id.actionBarTitle)).setText(title);
			findViewById(R.id.actionBarBack).setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					actionBarBackClicked();
				}
			});

            // Close modes swap the back arrow for a close icon; the click handler stays the same.
            if (mode == NAVI_MODE_CLOSE_DEFAULT || mode == NAVI_MODE_CLOSE_SINGLE)
                ((ImageView) findViewById(R.id.actionBarBack)).setImageResource(R.drawable.ic_actionbar_close_purple);

			if(TextUtils.isEmpty(url))
			{
				findViewById(R.id.nopageCont).setVisibility(View.VISIBLE);
			}
			else
			{
				webView = findViewById(R.id.webView);

				WebSettings setting = webView.getSettings();
				setting.setDefaultTextEncodingName("UTF-8");
				setting.setAllowFileAccess(true);
                setting.setAllowContentAccess(true);
				setting.setJavaScriptEnabled(true);
				setting.setAllowUniversalAccessFromFileURLs(true);
				setting.setLoadsImagesAutomatically(true);
                setting.setSupportZoom(false);
                setting.setLoadWithOverviewMode(true);
                setting.setUseWideViewPort(true);
				setting.setJavaScriptCanOpenWindowsAutomatically(true);
				setting.setSupportMultipleWindows(true);
				setting.setDomStorageEnabled(true);
                // With caching off the cache is bypassed for loads and cleared, disk files
                // included.
                if (useCache == false) {
					setting.setCacheMode(WebSettings.LOAD_NO_CACHE);
					this.webView.clearCache(true);
                }
                // CookieManager is shared by the whole process, so removing cookies here also
                // clears them for every other WebView in the app.
                final CookieManager cookieManager = CookieManager.getInstance();
				if (useCookie) {
					setting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                    cookieManager.setAcceptCookie(true);
                    cookieManager.setAcceptThirdPartyCookies(this.webView, true);
                } else {
                    cookieManager.removeAllCookies(null);
                    cookieManager.flush();
                }

                webView.getSettings().setJavaScriptEnabled(true);
                // JScriptInterface's annotated methods become callable from page script under the
                // name given here.
                webView.addJavascriptInterface(new JScriptInterface(this), "EverlandWebView");

				webView.setWebChromeClient(new EverlandChromeClient());
				webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
				webView.setWebViewClient(new EverlandClient());

                // The POST body is param's bytes in the platform default charset, sent as they
                // are; with no param the page is loaded with a normal GET.
                if (!TextUtils.isEmpty(param)) {
                    webView.postUrl(url, param.getBytes());
                } else {
                    webView.loadUrl(url);
                }
			}
		}
		catch (Exception e)
		{
            Logger.e(TAG, e.toString());
		}
	}

	private class EverlandChromeClient extends WebChromeClient
	{
		/**
		 * Creates a new WebView for each window.open or new-window link, set up like the main one
		 * and shown in a full-screen Dialog. Passing it through the WebViewTransport with
		 * sendToTarget makes the page load there, and returning true tells WebView the window was
		 * created.
		 */
		@Override
		public boolean onCreateWindow(WebView view, boolean isDialog,
				boolean isUserGesture, Message resultMsg)
		{
			// window.open의 웹뷰 처리(해당 url을 새창에 띄울지 alertdialog로 경고만 해줄지는
			// 상관없이)
			WebView newWebView = new WebView(WebActivity.this);

			WebSettings webSettings = newWebView.getSettings();
			webSettings.setJavaScriptEnabled(true);
			webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
			webSettings.setSupportMultipleWindows(true);

			webSettings.setDomStorageEnabled(true);

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
			}

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.setAcceptCookie(true);
                cookieManager.setAcceptThirdPartyCookies(newWebView, true);
            }

			webSettings.setDefaultTextEncodingName("UTF-8");
			webSettings.setAllowFileAccess(true);
            webSettings.setAllowContentAccess(true);
			webSettings.setAllowUniversalAccessFromFileURLs(true);

			final Dialog dialog = new Dialog(WebActivity.this);
			dialog.setContentView(newWebView);

			WindowManager.LayoutParams params = dialog.getWindow()
					.getAttributes();
			params.width = WindowManager.LayoutParams.FILL_PARENT;
			params.height = WindowManager.LayoutParams.FILL_PARENT;
			dialog.getWindow().setAttributes(params);
			dialog.show();

			newWebView.setWebViewClient(new WebViewClient() {
				@Override
				@TargetApi(Build.VERSION_CODES.N)
				public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
					// Returning false keeps every navigation inside the popup, so none of the main
					// client's scheme routing applies to it.
					return false;
				}
			});

			newWebView.setWebChromeClient(new WebChromeClient() {
				@Override
				public void onCloseWindow(WebView window)
				{
					// window.close() from the popup page dismisses its dialog.
					dialog.dismiss();
				}
			});

			((WebView.WebViewTransport)resultMsg.obj).setWebView(newWebView);
			resultMsg.sendToTarget();

			return true;
		}

		/**
		 * Replaces the default alert with a one-button notice; the page's script stays blocked
		 * until result.confirm() runs on the button press. Returning true stops WebView from
		 * showing its own dialog.
		 */
		@Override
		public boolean onJsAlert(WebView view, String url, final String message,	final JsResult result)
		{
            Logger.trace(TAG, "onJsAlert url:" + url + " msg:" + message + " result:" + ((result == null)?"":result.toString()));

			if(!isFinishing())
			{
				final DialogNor dialogNor = new DialogNor(WebActivity.this);

				dialogNor.dialogOpt.dlgType = DialogNor.Type.NOTICE;
				dialogNor.dialogOpt.twoButton = false;
				dialogNor.dialogOpt.message = getString(R.string.dialog_nor_notice);
				dialogNor.dialogOpt.notice = message;
				dialogNor.dialogOpt.listner = new OnDialogNorClickListener()
				{
					@Override
					public boolean onDialogNorBtnClick(DialogNor.Result dialginterface)
					{
						result.confirm();
						return true;
					}
				};
				dialogNor.show();
			}

			return true;
		}

		/**
		 * Two-button notice: the right button confirms and the left cancels, which the page reads
		 * as true or false from confirm().
		 */
		@Override
		public boolean onJsConfirm(WebView view, String url, final String message, final JsResult result)
		{
            Logger.trace(TAG, "onJsConfirm url:" + url + " msg:" + message + " result:" + ((result == null)?"":result.toString()));

			if(!isFinishing())
			{
				final DialogNor dialogNor = new DialogNor(WebActivity.this);

				dialogNor.dialogOpt.dlgType = DialogNor.Type.NOTICE;
				dialogNor.dialogOpt.twoButton = true;
				dialogNor.dialogOpt.message = getString(R.string.dialog_nor_notice);
				dialogNor.dialogOpt.notice = message;
				dialogNor.dialogOpt.listner = new OnDialogNorClickListener()
				{
					@Override
					public boolean onDialogNorBtnClick(DialogNor.Result dialginterface)
					{
						if (dialginterface.clickedBtn == Button.RIGHT) {
							result.confirm();
						}
						else if (dialginterface.clickedBtn == Button.LEFT) {
							result.cancel();
						}
						return true;
					}
				};
				dialogNor.show();
			}

			return true;
		}

        //For Android >= 5.0
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Any earlier callback is first answered with null, because WebView expects each
            // callback to be answered once; the new one is then kept for onActivityResult and
            // runCamera opens the picker.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (filePathCallbackLollipop != null) {
                    filePathCallbackLollipop.onReceiveValue(null);
                    filePathCallbackLollipop = null;
                }
                filePathCallbackLollipop = filePathCallback;

                runCamera();
            }
            return true;
        }


	}

	// Shows a two-button notice with the given text unless the activity is finishing; in that case
	// nothing is shown and the listener never runs.
	private void showAlert(String notice, OnDialogNorClickListener listener)
	{
		if(!isFinishing())
		{
			final DialogNor dialogNor = new DialogNor(WebActivity.this);

			dialogNor.dialogOpt.dlgType = DialogNor.Type.NOTICE;
			dialogNor.dialogOpt.twoButton = true;
			dialogNor.dialogOpt.message = getString(R.string.dialog_nor_notice);
			dialogNor.dialogOpt.notice = notice;
			dialogNor.dialogOpt.listner = listener;

			dialogNor.show();
		}
	}

    // Delivers the chosen file to the waiting page callback. Both request codes answer a callback
    // only on RESULT_OK; any other result answers both pending callbacks with null, but only under
    // the LOLLIPOP code.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        switch (requestCode) {
            case FILECHOOSER_NORMAL_REQ_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    if (filePathCallbackNormal == null) return;
                    Uri result = (intent == null || resultCode != RESULT_OK) ? null : intent.getData();
                    filePathCallbackNormal.onReceiveValue(result);
                    filePathCallbackNormal = null;
                }
                break;
            case FILECHOOSER_LOLLIPOP_REQ_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    if (filePathCallbackLollipop == null) return;
                    if (intent == null) {
                        intent = new Intent();
                    }
                    // A camera that wrote to EXTRA_OUTPUT may return no intent or no data Uri, so
                    // the Uri chosen in runCamera is filled in; parseResult then turns the
                    // intent's data into the array for the page, e.g. a null camera result becomes
                    // a one-element array holding cameraImageUri.
                    if (intent.getData() == null) {
                        intent.setData(this.cameraImageUri);
                    }
                    filePathCallbackLollipop.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                    filePathCallbackLollipop = null;
                } else {
                    // Null answers leave the page's file input free to be used again.
                    if (filePathCallbackLollipop != null) {
                        filePathCallbackLollipop.onReceiveValue(null);
                        filePathCallbackLollipop = null;
                    }
                    if (filePathCallbackNormal != null) {
                        filePathCallbackNormal.onReceiveValue(null);
                        filePathCallbackNormal = null;
                    }
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    // Builds a chooser whose main choice picks an image from the gallery and whose extra choice is
    // the camera, which writes to a new IMG_<millis>.jpg in the app's files directory. The result
    // returns under FILECHOOSER_LOLLIPOP_REQ_CODE.
    @SuppressLint("IntentReset")
    private void runCamera() {
        //Run Camera Process
        final Intent captureIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        // Create the File where the photo should go
        final String filepath = getFilesDir() + File.separator + "IMG_" + String.valueOf(System.currentTimeMillis()) + ".jpg";

        final File file = new File(filepath);
        // API 24+ needs a content Uri from FileProvider under the authority made of the package
        // name plus ".provider"; older versions pass a file Uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cameraImageUri = FileProvider.getUriForFile(
					WebActivity.this, getApplicationContext().getPackageName() + ".provider", file);
        } else {
            cameraImageUri = Uri.fromFile(file);
        }
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);

        final Intent i = new Intent(Intent.ACTION_PICK);
        i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "vnd.android.cursor.dir/image");

        Intent chooserIntent = Intent.createChooser(i, "사진 가져올 방법을 선택하세요.");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[] { captureIntent });

        startActivityForResult(chooserIntent, FILECHOOSER_LOLLIPOP_REQ_CODE);
    }

    private void downloadFile(String url)
    {
        new DownloadFileTask().execute(url);
    }

	// Removes every cookie in the app's shared CookieManager and flushes the change to storage.
	public void clearCookies()
	{
		CookieManager.getInstance().removeAllCookies(null);
		CookieManager.getInstance().flush();
	}

	// Toolbar button: both close modes and ARROW_SINGLE finish, ARROW_DEFAULT lets the page go
	// back first, and GAME_CLOSE also stops GameTaskService. An unknown mode does nothing, and
	// with no WebView the screen always finishes.
	private void actionBarBackClicked()
	{
		if(webView != null)
		{
			switch (mode)
			{
				case NAVI_MODE_CLOSE_DEFAULT:
				case NAVI_MODE_CLOSE_SINGLE:
				case NAVI_MODE_ARROW_SINGLE:
					finish();
					break;
				case NAVI_MODE_ARROW_DEFAULT:
					androidInterface.setHistoryBack();
					break;
				case NAVI_MODE_GAME_CLOSE:
					stopService(new Intent(this, GameTaskService.class));
					finish();
					break;
				default:
					break;
			}
		} else {
			finish();
		}
    }

    // Back key: it differs from the toolbar in CLOSE_DEFAULT, which walks the WebView history
    // first; while a progress dialog runs, a press only closes the dialog, and the screen finishes
    // once no history is left. GAME_CLOSE finishes here without stopping GameTaskService.
    private void backKeyClicked()
    {
        if(webView != null)
        {
            switch (mode)
            {
                case NAVI_MODE_CLOSE_DEFAULT:
                    if (webView.canGoBack()) {
	                    if(Progress.isRun())
	                    {
		                    Progress.stop();
	                    }
	                    else
	                    {
		                    webView.goBack();
	                    }
                    } else {
                        finish();
                    }
                    break;
                case NAVI_MODE_CLOSE_SINGLE:
                case NAVI_MODE_ARROW_SINGLE:
                case NAVI_MODE_GAME_CLOSE:
                    finish();
                    break;
                case NAVI_MODE_ARROW_DEFAULT:
                    androidInterface.setHistoryBack();
                    break;
                default:
                    break;
            }
        } else {
            finish();
        }
    }

    // Receives the digit string from SmsReceiver.parseSms and forwards it to the page.
    private void setVerificationCode(String code)
    {
        androidInterface.setAuthNumber(code);
    }

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    protected void onCreate(Bundle savedInstanceState)
    {
        // The order matters: the layout must exist before setup looks up views, and
        // androidInterface must exist before the receiver is registered, because an incoming SMS
        // uses it.
        super.onCreate(savedInstanceState);

        setLanguage();

        setContentView(R.layout.activity_web);

        final Intent intent = getIntent();

        // Fails fast if the launch intent is missing, before any extra is read.
        Preconditions.checkNotNull(intent);

        androidInterface = new AndroidInterface(this);

        // sms수신을 위한 동적Receiver등록
        final IntentFilter mIntentFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        mIntentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        mIntentFilter.addAction(Intent.ACTION_BOOT_COMPLETED);
        mIntentFilter.addAction(SMS);

        // mode is read before setup, which uses it to pick the action-bar icon.
        mode = intent.getIntExtra(ARG_MODE, NAVI_MODE_CLOSE_DEFAULT);
        title = intent.getStringExtra(ARG_TITLE);

        // Paired with unregisterReceiver in onDestroy.
        registerReceiver(smsReceiver, mIntentFilter);

        setup(intent.getStringExtra(ARG_TITLE),
                intent.getStringExtra(ARG_URL),
                intent.getStringExtra(ARG_PARAM),
                intent.getBooleanExtra(ARG_USE_CACHE, true),
                intent.getBooleanExtra(ARG_USE_COOKIE, true));

        // Remote debugging of web contents is on only in debuggable builds.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }

    @Override
    public boolean onSupportNavigateUp()
    {
        finish();
        // Closes the screen directly, skipping the mode logic of the other back paths.
        return false;
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Unregistering the receiver and cancelling the timeout stop an SMS or a firing timer from
        // reaching this destroyed activity.
        unregisterReceiver(smsReceiver);
        clearTimeOut();
    }

    @Override
    public void onBackPressed()
    {
		// Routes the hardware back key through the mode-dependent backKeyClicked rather than the
		// default finish.
		backKeyClicked();
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Passes the web screen's description string to fbCurrentScreen each time the screen comes
        // to the front.
        fbCurrentScreen(getString(R.string.desc_webview));
    }
}
