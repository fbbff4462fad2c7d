/*
 * Wraps the app's default SharedPreferences with typed getters and setters that write with
 * apply(). A list is stored as one string with its items joined by a fixed separator. Object lists
 * add a Gson JSON step for each item, so getObjectList reads back what putObjectList wrote for the
 * same class. Setters reject a null key, and getters return false, 0 or the fallback when a key is
 * missing.
 */
package app.premium;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

public class PreferenceStore {
    private SharedPreferences prefs;
    private String fallback = "";


    public PreferenceStore(Context context){
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void validateKey(String key){
        if(key == null){
            throw new NullPointerException();
        }
    }

    public void validateValue(String value){
        if(value == null){
            throw new NullPointerException();
        }
    }

    public boolean getBoolean(String key){
        return prefs.getBoolean(key, false);
    }

    public int getInt(String key){
        return prefs.getInt(key, 0);
    }

    /**
     * Example: a stored value holding two JSON items joined by the separator yields two objects of
     * classOfT, and a missing key yields an empty list.
     */
    public <T> ArrayList<T> getObjectList(String key, Class<T> classOfT) {
        Gson gson = new Gson();
        ArrayList<String> list = getStringList(key);

        ArrayList<T> basket = new ArrayList<>();
        for(String item : list){
            basket.add(gson.fromJson(item, classOfT));
        }

        return basket;
    }

    public ArrayList<String> getStringList(String key) {
        // Reads and writes must use the same separator; an item that itself contains it comes back
        // as several items.
        return new ArrayList<>(Arrays.asList(TextUtils.split(prefs.getString(key, ""), "\u201a\u2017\u201a")));
    }

    public long getLong(String key, long defaultValue){
        return prefs.getLong(key, defaultValue);
    }

    public String getString(String key){
        return prefs.getString(key, fallback);
    }

    public void putBoolean(String key, boolean value) {
        validateKey(key);
        prefs.edit().putBoolean(key, value).apply();
    }

    public void putInt(String key, int value) {
        validateKey(key);
        prefs.edit().putInt(key, value).apply();
    }

    public <T> void putObjectList(String key, ArrayList<T> list) {
        validateKey(key);

        Gson gson = new Gson();
        ArrayList<String> basket = new ArrayList<String>();

        for(T object : list){
            basket.add(gson.toJson(object));
        }

        putStringList(key, basket);
    }

    public void putStringList(String key, ArrayList<String> strings) {
        validateKey(key);

        final String[] array = strings.toArray(new String[strings.size()]);
        prefs.edit().putString(key, TextUtils.join("\u201a\u2017\u201a", array)).apply();
    }

    public void putLong(String key, long value){
        validateKey(key);
        prefs.edit().putLong(key, value).apply();
    }

    public void putString(String key, String string){
        validateKey(key);
        // Only putString checks the value; the other setters check just the key.
        validateValue(string);
        prefs.edit().putString(key, string).apply();
    }
}
