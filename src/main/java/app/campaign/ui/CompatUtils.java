/*
 * Wraps Android calls that use the class-typed extra, flag and layout overloads, so callers get
 * intent extras, bundle values, package-info flags, text layouts and a permission revocation
 * through one set of static helpers. Each method is a stateless pass-through. The typed getters
 * return null when a key is absent or its value is not of the requested class, and they hand back
 * Object or Serializable, so callers cast the result.
 */
package app.campaign.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.os.Bundle;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import com.zenvitec.booster.external.BuzzBoosterActivityTag;
import com.zenvitec.booster.external.campaign.CampaignType;
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme;
import com.zenvitec.booster.internal.feature.inappmessage.domain.InAppMessage;
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint;
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubConfig;

import java.io.Serializable;
import java.util.ArrayList;

public abstract class CompatUtils {
    /**
     * Bit 128 is the value of PackageManager.GET_META_DATA, so application info fetched with these
     * flags includes its meta-data bundle.
     */
    public static final PackageManager.ApplicationInfoFlags getMetadataAppInfoFlags() {
        PackageManager.ApplicationInfoFlags flags = PackageManager.ApplicationInfoFlags.of(128L);
        return flags;
    }

    /**
     * Same bit 128 as getMetadataAppInfoFlags, in the PackageInfoFlags form that package-info
     * queries take.
     */
    public static final PackageManager.PackageInfoFlags getMetadataPackageInfoFlags() {
        PackageManager.PackageInfoFlags flags = PackageManager.PackageInfoFlags.of(128L);
        return flags;
    }

    /**
     * Returns the extra only if it deserializes as a CampaignType; a missing key or another class
     * gives null.
     */
    public static final Serializable getCampaignType(Intent intent) {
        Serializable type = intent.getSerializableExtra("BuzzBoosterCampaignType", CampaignType.class);
        return type;
    }

    public static final Object getBenefitHubConfig(Intent intent) {
        return intent.getParcelableExtra("extraBenefitHubConfig", BuzzBenefitHubConfig.class);
    }

    /**
     * Passes true for fallback line spacing and null for reusable metrics, so a new Metrics is
     * allocated each call; the result is null when the text cannot be laid out as a single boring
     * line.
     */
    public static final BoringLayout.Metrics isBoring(CharSequence text, TextPaint paint,
                                                      TextDirectionHeuristic textDir) {
        BoringLayout.Metrics metrics = BoringLayout.isBoring(text, paint, textDir, true, null);
        return metrics;
    }

    public static final Object getBrandColorTheme(Bundle bundle) {
        return bundle.getParcelable("BRAND_COLOR_THEME_KEY", BrandColorTheme.class);
    }

    public static final LineBreakConfig.Builder newLineBreakConfigBuilder() {
        LineBreakConfig.Builder builder = new LineBreakConfig.Builder();
        return builder;
    }

    public static final void setLineBreakConfig(StaticLayout.Builder builder,
                                                LineBreakConfig config) {
        builder.setLineBreakConfig(config);
    }

    /**
     * Returns null when the key is missing; the raw ArrayList holds InAppMessage items.
     */
    public static final ArrayList getInAppMessages(Bundle bundle) {
        return bundle.getParcelableArrayList("IN_APP_MESSAGES", InAppMessage.class);
    }

    /**
     * The parameter order differs from the BoringLayout constructor: fallbackLineSpacing comes
     * before ellipsize and ellipsizedWidth here, and is moved to the end in the constructor call.
     */
    public static final BoringLayout newBoringLayout(CharSequence text, TextPaint paint,
                                                     int width, Layout.Alignment alignment,
                                                     float spacingMult, float spacingAdd,
                                                     BoringLayout.Metrics metrics,
                                                     boolean includePad,
                                                     boolean fallbackLineSpacing,
                                                     TextUtils.TruncateAt ellipsize,
                                                     int ellipsizedWidth) {
        BoringLayout layout = new BoringLayout(text, paint, width, alignment, spacingMult, spacingAdd, metrics, includePad, ellipsize, ellipsizedWidth, fallbackLineSpacing);
        return layout;
    }

    /**
     * The permission is not dropped during this call; the platform revokes it once the app's
     * processes are killed.
     */
    public static final void revokeReadMediaPermission(Context context) {
        context.revokeSelfPermissionOnKill("android.permission.READ_MEDIA_IMAGES");
    }

    public static final Object getEntryPoint(Intent intent) {
        return intent.getParcelableExtra("entryPoint", EntryPoint.class);
    }

    /**
     * Value 0 requests no optional data, so package info fetched with these flags carries only the
     * default fields.
     */
    public static final PackageManager.PackageInfoFlags getAllPackageInfoFlags() {
        PackageManager.PackageInfoFlags flags = PackageManager.PackageInfoFlags.of(0L);
        return flags;
    }

    public static final Serializable getActivityTag(Intent intent) {
        Serializable tag = intent.getSerializableExtra("BUZZ_BOOSTER_ACTIVITY", BuzzBoosterActivityTag.class);
        return tag;
    }

    /**
     * Reads the same key as getBenefitHubConfig, for values already held in a Bundle.
     */
    public static final Object getBenefitHubConfigFromBundle(Bundle bundle) {
        return bundle.getParcelable("extraBenefitHubConfig", BuzzBenefitHubConfig.class);
    }

    /**
     * Reads the same key as getEntryPoint, for values already held in a Bundle.
     */
    public static final Object getEntryPointFromBundle(Bundle bundle) {
        return bundle.getParcelable("entryPoint", EntryPoint.class);
    }
}
