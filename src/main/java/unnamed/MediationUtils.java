/*
 * Static helpers for ad mediation. One reads a flag from an ad slot's extras. One copies privacy
 * and device settings from an init config into a private preferences file. One rebuilds a
 * MediationViewBinder from a Bridge. They share no state and need no call order. The settings copy
 * acts only for two fixed package names and swallows every failure, so callers get no sign that it
 * skipped or stopped partway.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.mediation.ad.MApiIMediationViewBinderReversal;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.IMediationLocation;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationInitConfig;

import java.util.Map;

public final class MediationUtils {

    /**
     * True only when the extras map holds the key with an Integer equal to 1; a null map, a
     * missing key, or another type such as a String "1" gives false.
     */
    public static boolean isDynamicAdapter(final MediationAdSlotValueSet mBridgeSlot) {
        Map<String, Object> extraObject = mBridgeSlot.getExtraObject();
        boolean isDynamicAdapter = false;
        if (extraObject != null) {
            Object obj = mBridgeSlot.getExtraObject().get("dynamic_adapter_type");
            if ((obj instanceof Integer) && ((Integer) obj).intValue() == 1) {
                isDynamicAdapter = true;
            }
            return isDynamicAdapter;
        }
        return isDynamicAdapter;
    }

    public static void syncInitConfig(Context context, final MediationInitConfig mMediationInitConfig) {
        // A null config ends the method before any preferences are touched.
        if (mMediationInitConfig == null) {
            return;
        }
        // Any failure here, such as a null context or a null list, is swallowed, and keys already
        // applied stay written.
        try {
            String packageName = context.getPackageName();
            
            // Names are compared ignoring case; any other package skips the whole sync.
            if (packageName.equalsIgnoreCase("com.bytedance.gromore_demo") || packageName.equalsIgnoreCase("com.bytedance.mediation_demo_csj")) {
                // Mode 0 is Context.MODE_PRIVATE, so the "ks" file is private to this app.
                SharedPreferences ksSharedPref = context.getSharedPreferences("ks", 0);
                // Clearing first drops any key in the file that this sync does not write. Each
                // apply updates the in-memory map in call order, so the clear never wipes the
                // values put after it.
                ksSharedPref.edit().clear().apply();
                ksSharedPref.edit().putBoolean("isCanUseLocation", mMediationInitConfig.isCanUseLocation()).apply();
                ksSharedPref.edit().putBoolean("isLimitPersonalAds", mMediationInitConfig.isLimitPersonalAds()).apply();
                ksSharedPref.edit().putBoolean("isProgrammaticRecommend", mMediationInitConfig.isProgrammaticRecommend()).apply();
                ksSharedPref.edit().putBoolean("isCanUsePhoneState", mMediationInitConfig.isCanUsePhoneState()).apply();
                ksSharedPref.edit().putString("getDevImei", mMediationInitConfig.getDevImei()).apply();
                // Only the number of entries is stored, since both branches yield size(); a null
                // list throws here and the catch ends the sync.
                ksSharedPref.edit().putInt("getDevImeis", mMediationInitConfig.getDevImeis().size() == 0 ? 0 : mMediationInitConfig.getDevImeis().size()).apply();
                ksSharedPref.edit().putBoolean("isCanUseOaid", mMediationInitConfig.isCanUseOaid()).apply();
                ksSharedPref.edit().putString("getDevOaid", mMediationInitConfig.getDevOaid()).apply();
                ksSharedPref.edit().putBoolean("isCanUseMacAddress", mMediationInitConfig.isCanUseMacAddress()).apply();
                ksSharedPref.edit().putString("getMacAddress", mMediationInitConfig.getMacAddress()).apply();
                ksSharedPref.edit().putBoolean("isCanUseWifiState", mMediationInitConfig.isCanUseWifiState()).apply();
                ksSharedPref.edit().putBoolean("isCanUseWriteExternal", mMediationInitConfig.isCanUseWriteExternal()).apply();
                ksSharedPref.edit().putBoolean("appList", mMediationInitConfig.appList()).apply();
                // As with the IMEI list, the app list is reduced to its size.
                ksSharedPref.edit().putInt("getAppList", mMediationInitConfig.getAppList().size() == 0 ? 0 : mMediationInitConfig.getAppList().size()).apply();
                ksSharedPref.edit().putString("getAndroidId", mMediationInitConfig.getAndroidId()).apply();
                final IMediationLocation location = mMediationInitConfig.getLocation();
                // Both coordinate keys are written either way, holding the values' text or empty
                // strings, so they are present after a completed sync.
                if (location != null) {
                    ksSharedPref.edit().putString("getLatitude", String.valueOf(location.getLatitude())).apply();
                    ksSharedPref.edit().putString("getLongitude", String.valueOf(location.getLongitude())).apply();
                } else {
                    ksSharedPref.edit().putString("getLatitude", "").apply();
                    ksSharedPref.edit().putString("getLongitude", "").apply();
                }
            }
        } catch (Throwable ignored) {
        }
    }

    
    /**
     * Reads each view id from the bridge through the reversal wrapper and copies it into a
     * builder. The layout id is given to the builder's constructor, and the rest are set through
     * named builder calls before build.
     */
    public static MediationViewBinder buildViewBinder(final Bridge mBridgeSlot) {
        final MApiIMediationViewBinderReversal reversal = new MApiIMediationViewBinderReversal(mBridgeSlot);
        final MediationViewBinder.Builder builder = new MediationViewBinder.Builder(reversal.getLayoutId());
        builder.callToActionId(reversal.getCallToActionId());
        builder.addExtras(reversal.getExtras());
        builder.descriptionTextId(reversal.getDecriptionTextId());
        builder.groupImage1Id(reversal.getGroupImage1Id());
        builder.groupImage2Id(reversal.getGroupImage2Id());
        builder.groupImage3Id(reversal.getGroupImage3Id());
        builder.iconImageId(reversal.getIconImageId());
        builder.mainImageId(reversal.getMainImageId());
        builder.mediaViewIdId(reversal.getMediaViewId());
        builder.logoLayoutId(reversal.getLogoLayoutId());
        builder.shakeViewContainerId(reversal.getShakeViewContainerId());
        builder.titleId(reversal.getTitleId());
        builder.sourceId(reversal.getSourceId());
        return builder.build();
    }
}
