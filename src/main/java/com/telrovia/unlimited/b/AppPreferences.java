/*
 * Wraps one private SharedPreferences file, named after the app's package, with getter and setter
 * methods for login state, user identity, balance, banner and ad settings, referral, spin and
 * install counters. Each setter opens its own editor and calls apply(). The in-memory value
 * changes at once, and the disk write happens in the background. Two setters called in a row are
 * two separate commits, not one atomic update. Most values are stored as strings, even amounts and
 * counters, except the two install counts kept as ints.
 */
package com.telrovia.unlimited.b;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppPreferences {

    /**
     * Every accessor below reads or writes this one file. Key strings are case sensitive and must
     * match exactly between a getter and its setter.
     */
    private SharedPreferences prefs;

    // Constructor
    public AppPreferences(Context context) {
        // MODE_PRIVATE makes the file readable only by this app. Because the file name is
        // getPackageName(), a build with a different application id reads a separate, empty file.
        prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public void setNewAppInstalledInDevice(int value) {
        // The value is stored with putInt. Reading this key back with getString would throw
        // ClassCastException, so getNewAppInstalledInDevice reads it with getInt.
        prefs.edit().putInt("newAppInstalledInDevice", value).apply();
    }
    public void setTotalAppInstalledInDevice(int value) {
        prefs.edit().putInt("totalAppInstalledInDevice", value).apply();
    }

    public String getMobileNo() {
        // An unset key returns the empty string rather than null. Most string getters in this
        // class use the same default.
        return prefs.getString("mobile_no", "");
    }
    public void setMobileNo(String mobile_no) {
        prefs.edit().putString("mobile_no", mobile_no).apply();
    }

    public String getReferral() {
        return prefs.getString("referral", "");
    }

    public void setBalance(String balance) {
        prefs.edit().putString("balance", balance).apply();
    }
    public String getBalance() {
        return prefs.getString("balance", "");
    }

     public void setUniqueId(String user_id) {
        prefs.edit().putString("unique_id", user_id).apply();
    }
    public String getUniqueId() {
        return prefs.getString("unique_id", "");
    }

    public void setTask(String point) {
        prefs.edit().putString("task", point).apply();
    }

    /**
     * The boxed Boolean returned is never null, because getBoolean falls back to false when
     * "logedin" is unset.
     */
    public Boolean getLoggedIn() {
        return prefs.getBoolean("logedin", false);
    }
    /**
     * A null argument throws NullPointerException when it is unboxed for putBoolean.
     */
    public void setLoggedIn(final Boolean logedin) {
        prefs.edit().putBoolean("logedin", logedin).apply();
    }
    public void setBanner1(String url) {
        prefs.edit().putString("Banner1", url).apply();
    }
    public String getBanner1() {
        String banner1 = prefs.getString("Banner1", "");
        return banner1;
    }

    public void setBanner2(String url) {
        prefs.edit().putString("Banner2", url).apply();
    }
    public String getBanner2() {
        String banner2 = prefs.getString("Banner2", "");
        return banner2;
    }

    public void setBanner3(String url) {
        prefs.edit().putString("Banner3", url).apply();
    }

    public String getInterstitial() {
        // The key is spelled "Interstrial" in both getInterstitial and setInterstitial. Changing
        // it in one place alone makes stored values unreachable, and changing it in both loses
        // values already saved on devices.
        String interstrial = prefs.getString("Interstrial", "");
        return interstrial;
    }

    public void setInterstitial(String url) {
        prefs.edit().putString("Interstrial", url).apply();
    }

    public String getReferralCount() {
        String referral_count = prefs.getString("referral_count", "");
        return referral_count;
    }

    public void setReferralCount(String count) {
        prefs.edit().putString("referral_count", count).apply();
    }

    public String getFirebaseToken() {
        String firebase_token = prefs.getString("firebase_token", "");
        return firebase_token;
    }

    public void setFirebaseToken(String token) {
        prefs.edit().putString("firebase_token", token).apply();
    }

    public String getBarcode() {
        String barcode = prefs.getString("Barcode", "");
        return barcode;
    }

    public void setBarcode(String barcode) {
        prefs.edit().putString("Barcode", barcode).apply();
    }

    public String getTaskNo() {
        // The default is "0" rather than the empty string, so an unset task number still parses as
        // a number. getEarnInstall and getTotalInstallApi use the same default.
        String Task = prefs.getString("TaskNo", "0");
        return Task;
    }

    public void setTaskNo(String value) {
        prefs.edit().putString("TaskNo", value).apply();
    }

    public String getPaytmAmount() {
        String paytm = prefs.getString("PaytmAmount", "");
        return paytm;
    }

    public void setPaytmAmount(String value) {
        prefs.edit().putString("PaytmAmount", value).apply();
    }

    public String getSpin() {
        String spin = prefs.getString("Spin", "");
        return spin;
    }

    public void setRechargeAmount(String value) {
        prefs.edit().putString("RechargeAmount", value).apply();
    }

    public String getDailySpinPoint() {
        String spinPoint = prefs.getString("dailySpinPoint", "");
        return spinPoint;
    }

    public void setSpin(String spin) {
        prefs.edit().putString("Spin", spin).apply();
    }

    public int getNewAppInstalledInDevice() {
        // Returns 0 when unset. It reads the same int key that setNewAppInstalledInDevice writes,
        // and getTotalAppInstalledInDevice works the same way for its own key.
        return prefs.getInt("newAppInstalledInDevice", 0);
    }
    public void setDailySpinPoint(String value) {
        prefs.edit().putString("dailySpinPoint", value).apply();
    }


    public int getTotalAppInstalledInDevice() {
        return prefs.getInt("totalAppInstalledInDevice", 0);
    }

    public void setEarnInstall(String value) {
        prefs.edit().putString("earnInstall", value).apply();
    }

    public String getEarnInstall() {
        String value = prefs.getString("earnInstall", "0");
        return value;
    }

    public String getDump() {
        // Defaults to "0", so an unset value only reports.
        String value = prefs.getString("dump", "0");
        return value;
    }

    public void setDump(String value) {
        prefs.edit().putString("dump", value).apply();
    }

    public void setTotalInstallApi(String value) {
        prefs.edit().putString("totalInstallApi", value).apply();
    }

    public String getTotalInstallApi() {
        String value = prefs.getString("totalInstallApi", "0");
        return value;
    }

    public String getUserId() {
        String val = prefs.getString("UserId", "");
        return val;
    }

    public void setUserId(String value) {
        prefs.edit().putString("UserId", value).apply();
    }

    public String getUsername() {
        String value = prefs.getString("username", "");
        return value;
    }

    public void setUsername(String username) {
        prefs.edit().putString("username", username).apply();
    }

     public void setRewardedVideoAd(String value) {
        prefs.edit().putString("rewardedVideoAd", value).apply();
    }
}
