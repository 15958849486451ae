package com.eltetec.offerwall.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Display;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.CompoundButtonCompat;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.ui.common.web.EltetecWebViewActivity;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultDetailWebViewActivity;

import java.text.DecimalFormat;

public class OfferwallUtils {

    /**
     * 해당 광고 아이템의 타입값을 가져온다.
     *
     * @param viewInfo 해당 광고 아이템의 타입값이 담긴 객체
     * @return 광고 타입값
     */
    public static int getPriority(ToolbarConfig viewInfo) {
        return viewInfo.getAdType();
    }

    /**
     * 가격 표시 금액을 가져오기 위해 콤마를 추가한다.
     *
     * @param point 가격
     * @return 1,000 , 1,200 등
     */
    public static String formatNumber(int point) {
        // Pattern "#,##0" inserts grouping separators and always prints at least one digit. For
        // example, 1200 becomes "1,200" and 0 becomes "0". Negative values keep their sign, e.g.
        // "-1,000".
        DecimalFormat decimalFormat = new DecimalFormat("#,##0");
        return decimalFormat.format(point);
    }

    /**
     * 해당 레이블을 가져온다.
     *
     * @param userInfo 아이템 타입
     * @return 포인트 단위, 없으면 기본값 P
     */
    public static String getItemLabel(UserInfo userInfo) {
        // Falls back to "P" when userInfo or its view info is null, or when the unit is empty.
        return hasItemData(userInfo) && !TextUtils.isEmpty(userInfo.getViewInfo().getPointUnit()) ? userInfo.getViewInfo().getPointUnit() : "P";
    }

    /**
     * @param userInfo 아이템 타입
     * @return 가격
     */
    public static int getItemPoint(UserInfo userInfo) {
        return hasItemData(userInfo) ? userInfo.getViewInfo().getPoint() : 0;
    }

    /**
     * @param point    가격
     * @param userInfo 아이템 타입
     * @return 1,000P (콤마추가, 붙임)
     */
    public static String formatPointLabel(int point, UserInfo userInfo) {
        return formatNumber(point) + getItemLabel(userInfo);
    }

    /**
     * @param point    가격
     * @param userInfo 아이템 타입
     * @return 1,000 P (콤마추가, 한칸 공백)
     */
    public static String formatPointLabelSpaced(int point, UserInfo userInfo) {
        return formatNumber(point) + " " + getItemLabel(userInfo);
    }

    /**
     * @param point    가격
     * @param userInfo 아이템 타입
     * @return 1,000P (콤마추가, 붙임)를 plus 문구에 넣은 문자열
     */
    public static String formatPlusLabel(Context context, int point, UserInfo userInfo) {
        String pointText = formatPointLabel(point, userInfo);
        return context.getString(R.string.eltetec_offerwall_plus, pointText);
    }

    /**
     * @param userInfo 아이템 타입
     * @return 1,000,000 원 (콤마추가, 한칸 공백)
     */
    public static String formatPointText(Context context, UserInfo userInfo) {
        if (OfferwallUtils.hasItemData(userInfo) && !TextUtils.isEmpty(userInfo.getViewInfo().getPointUnit())) {
            String label = userInfo.getViewInfo().getPointUnit();
            String point = OfferwallUtils.formatNumber(userInfo.getViewInfo().getTotalPoint());
            return point + " " + label;
        } else {
            // With no item data or no unit, this always returns the literal "0" followed by the
            // resource unit, regardless of any total.
            String pointUnit = context.getString(R.string.eltetec_offerwall_lezhin_point_unit);
            return "0" + " " + pointUnit;
        }
    }

    /**
     * 다크 모드 여부 확인
     *
     * @param context Context
     * @return 다크 모드 여부 (true: 다크 모드, false: 라이트 모드)
     */
    public static boolean isDarkMode(Context context) {
        // Only the night bits of uiMode are compared, so other uiMode flags do not affect the
        // result.
        return (context.getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    public static float dpToPx(Context context, float dp) {
        // densityDpi / 160 is the scale factor. For example, at 480 dpi, 10dp becomes 30px.
        float density = context.getResources().getDisplayMetrics().densityDpi;
        float pixels = dp * (density / 160);
        return pixels;
    }

    public static int dpToPxInt(Context context, float dp) {
        // This uses the density float rather than densityDpi, and the result is truncated toward
        // zero. For example, 2.625 × 10 gives 26.
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density);
    }

    public static float pxToDp(Context context, float px) {
        float density = context.getResources().getDisplayMetrics().densityDpi;
        float dp = px / (density / 160f);
        return dp;
    }

    /**
     * 스크린사이즈 X 값을 구한다.
     *
     * @param context App Context(화면 크기를 보기 위해)
     * @return 스크린 사이즈 X
     */
    public static int getScreenWidth(Context context) {
        // Returns 0 if no WindowManager is available. Callers must tolerate a zero width.
        int crtWidth = 0; //기본 사이즈
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            Display display = windowManager.getDefaultDisplay();
            Point pointSize = new Point();
            display.getSize(pointSize);
            crtWidth = pointSize.x;
        }
        return crtWidth;
    }

    /**
     * 카드 넓이를 계산해 가져온다.
     *
     * @param context App Context(화면 크기를 보기 위해)
     * @return 카드 넓이 값
     */
    public static int getCardWidth(Context context) {
        int crtWidth = 0; //기본 사이즈
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            Display display = windowManager.getDefaultDisplay();
            Point pointSize = new Point();
            display.getSize(pointSize);
            int cardMarginValue = 32;
            // Subtracts a fixed 32dp margin and divides by 2.5, so about two and a half cards fit
            // across the screen. For example, a 1080px width at density 3 gives (1080 - 96) / 2.5
            // = 393.
            crtWidth = (int) ((pointSize.x - OfferwallUtils.dpToPxInt(context, cardMarginValue)) / 2.5f);
        }
        return crtWidth;
    }

    /**
     * 화면 넓이 반을 계산해 가져온다.
     *
     * @param context App Context(화면 크기를 보기 위해)
     * @return 반의 화면 넓이 값
     */
    public static int getHalfScreenWidth(Context context) {
        int halfWidth = 0;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            Display display = windowManager.getDefaultDisplay();
            Point pointSize = new Point();
            display.getSize(pointSize);
            halfWidth = (int) (pointSize.x / 2f);
        }
        return halfWidth;
    }

    /**
     * 카드 가로 넓이를 구한다.
     *
     * @param context     App Context(화면 크기를 보기 위해)
     * @param cardMargin  카드 margin 값을 dp 단위로(카드 사이의 margin 값)
     * @return 카드 가로 넓이
     */
    public static int getCardWidthWithPadding(Context context, int cardMargin) {
        int crtWidth = 0;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            Display display = windowManager.getDefaultDisplay();
            Point pointSize = new Point();
            display.getSize(pointSize);
            // cardMargin is in dp and is converted before subtracting. For example, 1080px with a
            // 16dp margin at density 3 gives (1080 - 48) / 2 = 516.
            crtWidth = (int) ((pointSize.x - OfferwallUtils.dpToPxInt(context, (float) cardMargin)) / 2f);
        }
        return crtWidth;
    }

    public static void showNotFoundToast(Context context) {
        ToastUtil.makeShortToastRes(context, R.string.eltetec_offerwall_info_not_found).show();
    }

    public static boolean isHttpUrl(String url) {
        // Only absolute http(s) URLs pass. Null, empty and other schemes are rejected.
        return !TextUtils.isEmpty(url)
                && (url.startsWith("https://") || url.startsWith("http://"));
    }

    public static void openUrl(Context context, String url) {
        if (isHttpUrl(url)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try {
                // If the resolved activity is missing or not exported, the method returns silently
                // with no toast. The toast appears only when startActivity itself throws.
                ActivityInfo resolvedActivity = intent.resolveActivityInfo(context.getPackageManager(), intent.getFlags());
                boolean isActivityNotFound = resolvedActivity == null || !resolvedActivity.exported;
                if (isActivityNotFound) {
                    return;
                }
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                ToastUtil.makeShortToastRes(context, R.string.eltetec_offerwall_activity_not_found).show();
            }
        }
    }

    /**
     * PackageManager를 이용하여 해당 패키지가 설치되어 있는지 확인한다.
     *
     * @param context App Context(PackageManager를 이용해 설치 유무를 확인하기 위해)
     * @param packagePackageScheme 설치 유무를 확인할 패키지명
     */
    public static boolean isPackageInstalled(Context context, String packagePackageScheme) {
        // A null or empty package name returns false without querying PackageManager.
        if (TextUtils.isEmpty(packagePackageScheme)) {
            return false;
        }

        PackageManager packageManager = context.getPackageManager();
        try {
            // Installation is detected by whether getPackageInfo throws NameNotFoundException.
            packageManager.getPackageInfo(packagePackageScheme, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }

    public static boolean hasItemData(UserInfo userInfo) {
        return userInfo != null && userInfo.getViewInfo() != null;
    }

    public static boolean isExtraOption(UserInfo userInfo) {
        return hasItemData(userInfo) && userInfo.getViewInfo().isExtraOption();
    }

    public static boolean isBasicOption(UserInfo userInfo) {
        return hasItemData(userInfo) && userInfo.getViewInfo().isBasicOption();
    }

    /** The partner's CPC banner ads are merged into the list. */
    public static boolean isExtraMergeEnabled(UserInfo userInfo) {
        return hasItemData(userInfo);
    }

    /** True when offers open their detail screen instead of asking to start at once. */
    public static boolean isOptionN(UserInfo userInfo) {
        return hasItemData(userInfo) && userInfo.getViewInfo().isAdDetailEnabled();
    }

    public static boolean isLandscape(UserInfo userInfo) {
        return hasItemData(userInfo) && userInfo.getViewInfo().isLandscape();
    }

    /**
     * 해당 아이템 사용타입이 1 이하인지
     *
     * @param userInfo 아이템 타입
     * @return 해당 아이템 사용타입 1 이하 여부
     */
    public static boolean isTypeOneOrLess(UserInfo userInfo) {
        // Any useType of 1 or below counts, including 0 and negative values.
        return hasItemData(userInfo) && !(userInfo.getViewInfo().getUseType() > 1);
    }

    /**
     * 해당 아이템 사용타입이 2인지
     *
     * @param userInfo 아이템 타입
     * @return 해당 아이템 사용타입 2 여부
     */
    public static boolean isTypeTwo(UserInfo userInfo) {
        return hasItemData(userInfo) && 2 == userInfo.getViewInfo().getUseType();
    }

    /**
     * 해당 아이템 사용타입이 3인지
     *
     * @param userInfo 아이템 타입
     * @return 해당 아이템 사용타입 3 여부
     */
    public static boolean isTypeThree(UserInfo userInfo) {
        return hasItemData(userInfo) && 3 == userInfo.getViewInfo().getUseType();
    }

    /**
     * 해당 아이템 타입을 가져온다.
     *
     * @param userInfo 아이템 타입
     * @return 해당 아이템 타입
     */
    public static int getItemKind(UserInfo userInfo) {
        return hasItemData(userInfo) ? getPriority(userInfo.getViewInfo()) : 0;
    }

    /**
     * 해당 아이템 타입이 없으면 기본값, 있으면 해당 아이템 타입을 가져온다.
     *
     * @param userInfo 아이템 타입
     * @return 해당 아이템 타입이 없으면 기본값, 있으면 해당 아이템 타입
     */
    public static int getItemKindOrDefault(UserInfo userInfo) {
        // Unlike getItemKind, which falls back to 0, this falls back to ThemeColor.viewBinding.
        return hasItemData(userInfo) ? getPriority(userInfo.getViewInfo()) : ThemeColor.viewBinding;
    }

    /**
     * 타입별 색상을 반환합니다.
     */
    public static int getColorForType(Context context, int type) {
        switch (type) {
            case 1:
                return ContextCompat.getColor(context, R.color.eltetec_offerwall_cpi);
            case 2:
                return ContextCompat.getColor(context, R.color.eltetec_offerwall_cpe);
            case 3:
                return ContextCompat.getColor(context, R.color.eltetec_offerwall_cps);
            case 5:
                return ContextCompat.getColor(context, R.color.eltetec_offerwall_cpa);
            case 6:
                return ContextCompat.getColor(context, R.color.eltetec_offerwall_cpm);
            // Types 4 and 999 share a colour. Any unlisted type falls through to the default
            // colour.
            case 4:
            case 999:
                return ContextCompat.getColor(context, R.color.eltetec_offerwall_cpc);
            default:
                return ContextCompat.getColor(context, R.color.eltetec_offerwall_default);
        }
    }

    public static void tintImageView(AppCompatImageView imageView, int color) {
        if (imageView == null) {
            return;
        }
        imageView.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    public static void tintCheckBox(Context context, AppCompatCheckBox checkBox, int color) {
        // The checked state is listed first because ColorStateList takes the first matching state.
        // The empty set must stay last, as it matches every state.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_checked},
                new int[]{}
        };

        int[] colors = new int[]{
                color,
                ContextCompat.getColor(context, R.color.eltetec_offerwall_gray_02)
        };

        CompoundButtonCompat.setButtonTintList(checkBox, new ColorStateList(states, colors));
    }

    public static void showDialog(Dialog dialog) {
        if (dialog != null) {
            dialog.show();
        }
    }

    public static void dismissDialog(Dialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public static void runAction(OfferwallRequestViewModel handler, Context context, UserInfo userInfo, String value) {
        handler.requestAttp(context, userInfo, value);
    }

    public static void runAlternateAction(OfferwallRequestViewModel handler, Context context, UserInfo userInfo, String value) {
        handler.requestComp(context, userInfo, value);
    }

    public static void runValueAction(OfferwallRequestViewModel handler, Context context, String value) {
        handler.requestSdkKey(context, value);
    }

    public static void openWebView(Context context, String url) {
        Intent intent = new Intent(context, EltetecWebViewActivity.class);
        intent.putExtra("ELTETEC_OFFERWALL_WEBVIEW_URL", url);
        context.startActivity(intent);
    }

    public static void openDetailWebView(Context context, UserInfo userInfo, String appKey, String url, String title) {
        if (isHttpUrl(url)) {
            Intent intent = new Intent(context, EltetecDefaultDetailWebViewActivity.class);
            intent.putExtra(UserInfo.EXTRA_USER_INFO, userInfo);
            intent.putExtra("ELTETEC_OFFERWALL_APP_KEY", appKey);
            intent.putExtra("ELTETEC_OFFERWALL_WEBVIEW_DETAIL_URL", url);
            intent.putExtra("ELTETEC_OFFERWALL_WEBVIEW_DETAIL_TITLE", title);
            context.startActivity(intent);
        }
    }

    public static void forceCloseActivity(Activity activity) {
        Intent intent = new Intent();
        intent.putExtra("ELTETEC_OFFERWALL_FORECE_CLOSE", true);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    public static String getItemTitle(Context context, UserInfo userInfo) {
        return hasItemData(userInfo)
                ? userInfo.getViewInfo().getTitle()
                : context.getString(R.string.eltetec_offerwall_title);
    }

    public static void launchPackage(Context context, String packageName){
        if (!TextUtils.isEmpty(packageName)) {
            try {
                Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
                // getLaunchIntentForPackage may return null for a package with no launcher entry.
                // Any exception from starting the activity is only logged.
                context.startActivity(launchIntent);
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    public static void applyOrientation(Activity activity, UserInfo userInfo) {
        if (OfferwallUtils.isLandscape(userInfo)) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public static void applyNightModeForContext(Context context, UserInfo userInfo) {
        // A mode is applied only when the requested theme differs from the current one: mode 2
        // while in light mode, or mode 1 while in dark mode. When both already agree, nothing is
        // set.
        boolean isDefaultModeWhenEnabled = hasItemData(userInfo)
                && userInfo.getViewInfo().getThemeMode() == 2
                && !OfferwallUtils.isDarkMode(context);

        boolean isForceDarkModeWhenDisabled = hasItemData(userInfo)
                && userInfo.getViewInfo().getThemeMode() == 1
                && OfferwallUtils.isDarkMode(context);

        if (isDefaultModeWhenEnabled || isForceDarkModeWhenDisabled) {
            applyNightModeValue(userInfo.getViewInfo().getThemeMode());
        }
    }

    public static void applyNightModeSetting(UserInfo userInfo) {
        if (hasItemData(userInfo)) {
            int nightMode = userInfo.getViewInfo().getNightMode();
            // nightMode 2 forces night mode and 1 forces day mode. Any other value follows the
            // system on API 29 and above, and uses unspecified below that.
            if (nightMode == 2) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            } else if (nightMode == 1) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
                }
            }
        }
    }

    private static void applyNightModeValue(int value) {
        if (value == 0) {
            // Values other than 0, 1 and 2 leave the current default night mode unchanged.
            if (Build.VERSION.SDK_INT >= 29) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
            }
            else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
            }
        }
        else if(value == 1) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        else if(value == 2) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }
    }

    public static String formatDate(Context context, String date) {
        // Null or empty input, or a null context, returns the input unchanged.
        if (TextUtils.isEmpty(date) || context == null) return date;

        String[] split = date.split("-");
        // Only strings with exactly two "-" separators are reformatted. For example, "2020-01-05"
        // becomes year, month and day parts, each followed by its localized suffix and joined with
        // spaces. Any other shape is returned unchanged.
        if (split.length == 3) {
            String y = split[0] + context.getString(R.string.eltetec_year);
            String m = split[1] + context.getString(R.string.eltetec_month);
            String d = split[2] + context.getString(R.string.eltetec_day);
            return y + " " + m + " " + d;
        }

        return date;
    }

    /**
     * 한국어 문법 규칙에 맞게 조사를 선택합니다.
     * @param text 대상 문자열 (예: "회원가입", "제휴앱설치")
     * @param jongsungParticle 종성(받침)이 있을 때 붙일 조사 (예: "을", "이")
     * @param noJongsungParticle 종성이 없을 때 붙일 조사 (예: "를", "가")
     * @return 조사가 결합된 완성된 문자열
     */
    public static String selectKoreanParticle(String text, String jongsungParticle, String noJongsungParticle) {
        // An empty text throws StringIndexOutOfBoundsException, and a null text throws
        // NullPointerException.
        char lastChar = text.charAt(text.length() - 1);

        // Only precomposed Hangul syllables (U+AC00 to U+D7A3) are examined. Text ending in any
        // other character is returned without a particle.
        if (lastChar >= 0xAC00 && lastChar <= 0xD7A3) {
            // Each syllable block has 28 final-consonant slots, and slot 0 means no final
            // consonant. For example, '입' is 0xC785, so (0xC785 - 0xAC00) % 28 = 17 and it has a
            // final consonant.
            int charCode = (lastChar - 0xAC00) % 28;
            String selected = (charCode > 0) ? jongsungParticle : noJongsungParticle;
            return text + selected;
        }

        return text;
    }
}
