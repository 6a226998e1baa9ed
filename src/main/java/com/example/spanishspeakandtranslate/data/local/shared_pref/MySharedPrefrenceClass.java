/*
 * Reads and writes app settings, mostly in the private preferences file appname_prefs; the
 * language value lives in the default shared preferences instead. getInstance lazily creates and
 * keeps one instance. The constructor also stores the Context in a static field that every static
 * method uses, so an instance must exist before setStr, getStr, setBool or getBool are called. The
 * editor field and most setters write with commit, which returns after the write; setScreenCounts,
 * setOrientation, setStr, setBool and setLanguagePrefs use apply, which writes in the background.
 */
package com.example.spanishspeakandtranslate.data.local.shared_pref;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class MySharedPrefrenceClass {
    public static final String KEY_DB = "db";
    public static final String PREFS_NAME = "appname_prefs";

    public static String ImageIndex = "imageIndex";

    public static final String front_screen = "front_screen";
    public static final String Confirm_Pin_Password = "ConfirmPinPassword";
    /**
     * Holds the instance getInstance returns; once set, later context arguments are ignored.
     */
    private static MySharedPrefrenceClass mySharedPrefrenceClass;
    /**
     * Static, so any constructor call, including a direct new, replaces the Context used by all
     * instances and static methods.
     */
    private static Context context;
    private boolean Purchased = false;
    public String UriString = "uri";
    private String screenClickCount ="screenCount";

    /**
     * Shared by the instance setters that write through this editor and call commit.
     */
    SharedPreferences.Editor editor;
    SharedPreferences sharedPreferences;

    public MySharedPrefrenceClass(Context context) {
        MySharedPrefrenceClass.context = context;
        sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();

    }

    public static MySharedPrefrenceClass getInstance(Context context) {
        if (mySharedPrefrenceClass == null) {
            mySharedPrefrenceClass = new MySharedPrefrenceClass(context);
        }
        return mySharedPrefrenceClass;
    }

    public void setDbVersion(int dbVersion) {
        editor.putInt(KEY_DB, dbVersion);
        editor.commit();
    }

    public int getDbVersion() {
        // Returns 1 when no version has been saved.
        return sharedPreferences.getInt(KEY_DB, 1);
    }

    public void setScreenCounts(int value) {
        // Builds a new editor on each call instead of using the shared one.
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putInt(screenClickCount, value);
        editor.apply();

    }
    public int getScreenCount() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getInt(screenClickCount, 0);
    }

    public void setOrientation(int value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putInt("keyForOrientation", value);
        editor.apply();

    }

    public int getOrientation() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Defaults to 1 when unset.
        return prefs.getInt("keyForOrientation", 1);
    }

    public static void setStr(String key, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.apply();

    }

    public static String getStr(String key) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Returns "DNF" when the key is absent.
        return prefs.getString(key, "DNF");
    }

    public static void setBool(String key, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        editor.apply();

    }

    public static boolean getBool(String key) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getBoolean(key, false);
    }
    public String getUriString() {
        // Defaults to the empty string when no URI was saved.
        return sharedPreferences.getString(UriString, "");
    }

    public void setUriString(String uriString) {
        editor.putString(UriString, uriString);
        editor.commit();
    }
    public int Get_ConfirmPinPassword() {
        return sharedPreferences.getInt(Confirm_Pin_Password, 0);
    }

    public void set_ConfirmPinPassword(int ConfirmPassword) {
        editor.putInt(Confirm_Pin_Password, ConfirmPassword);
        editor.commit();
    }
    public void setLanguagePrefs(Integer lang){
        // Writes to the default shared preferences, a different file from appname_prefs, so
        // clearing one file leaves the other untouched.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences.edit().putInt("Language",lang).apply();

    }

    public int getLanguageprefs(){

         // Defaults to 18 when no language was saved.
         return PreferenceManager.getDefaultSharedPreferences(context).getInt("Language",18);
    }


    public boolean getBoolean(String id, boolean value) {
        // The caller's value is returned when the key is absent.
        return sharedPreferences.getBoolean(id, value);
    }

    public void putBoolean(String id, boolean value) {
        editor.putBoolean(id, value);
        editor.commit();
    }

    public String getString(String id, String value) {
        return sharedPreferences.getString(id, value);
    }

    public void putString(String id, String value) {
        editor.putString(id, value);
        editor.commit();
    }


}
