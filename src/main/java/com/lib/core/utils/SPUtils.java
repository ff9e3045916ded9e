/*
 * Wraps Android SharedPreferences. One SPUtils per preference file name is built lazily and cached
 * in a static map, and getInstance() with no name or an empty name uses the default file. Instance
 * methods read and write typed values on that file: the plain save methods use apply, while the
 * Commit variants block and return whether the write reached storage. Objects are kept as JSON
 * text via JSONUtils. Two static helpers work outside the cache and store any object as Base64 of
 * its Java serialization, in a file and key the caller names.
 */
package com.lib.core.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.lib.core.logger.Logger;

import com.lib.core.app.ApplicationHolder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SPUtils{

    /**
     * Keyed by preference file name; a concurrent map lets getInstance read it without holding the
     * lock.
     */
    private static Map<String, SPUtils> sSPMap = new ConcurrentHashMap<>();
    private SharedPreferences mSPrefs;

    private static final String TAB_CBW = "tab_cbw";

    public SPUtils(String spName) {
        Context context = Utils.getContext();
        // Prefers the context from Utils and uses ApplicationHolder.context when that is null;
        // mode 0 is Context.MODE_PRIVATE.
        this.mSPrefs = (context != null ? context : ApplicationHolder.context).getSharedPreferences(spName,0);
    }

    public static SPUtils getInstance(){
        return getInstance(TAB_CBW);
    }

    public static SPUtils getInstance(String spName){
        if(TextUtils.isEmpty(spName)){
            spName = TAB_CBW;
        }
        // Double-checked: the lock is taken only on a miss. The second lookup inside the lock
        // stops two threads that both missed from building two instances for one name.
        SPUtils spUtils = sSPMap.get(spName);
        if (spUtils == null) {
            synchronized(SPUtils.class) {
                spUtils = sSPMap.get(spName);
                if (spUtils == null) {
                    spUtils = new SPUtils(spName);
                    sSPMap.put(spName, spUtils);
                }
            }
        }
        return spUtils;
    }

    public static <T> T getObjectFromShare(Context context, String spKey, String key) {
        try {
            SharedPreferences sp = context.getSharedPreferences(spKey, Context.MODE_PRIVATE);
            String productBase64 = sp.getString(key,"");
            // An absent key and a key cleared by saveObjectToShare with null both read as the
            // empty string, so both give null.
            if (productBase64.length() == 0) {
                return null;
            }
            byte[] base64 = Base64.decode(productBase64.getBytes(), Base64.DEFAULT);
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(base64);
            ObjectInputStream objectOutputStream = new ObjectInputStream(
                    byteArrayInputStream);
            // The cast is unchecked, so a stored object of another type surfaces as
            // ClassCastException where the result is assigned, not here. Decoding or deserializing
            // failures are printed and give null.
            return (T) objectOutputStream.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static boolean isSpace(String s) {
        if (s == null) {
            return true;
        }
        for (int i = 0, len = s.length(); i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static <T> boolean saveObjectToShare(Context context, String spKey, String key, T t) {
        try {
            SharedPreferences sp = context.getSharedPreferences(spKey, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            // Null is stored as the empty string, which getObjectFromShare reads back as null.
            if (t == null) {
                editor.putString(key, "");
                editor.commit(); // 提交修改
                return true;
            }
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(
                    byteArrayOutputStream);
            // t must be Serializable at runtime. Otherwise writeObject throws
            // NotSerializableException, which is an IOException, so the method returns false with
            // nothing committed.
            objectOutputStream.writeObject(t);
            String productBase64 = new String(Base64.encode(
                    byteArrayOutputStream.toByteArray(), Base64.DEFAULT));
            editor.putString(key, productBase64);
            editor.commit(); // 提交修改
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    public void clear() {
        // apply writes asynchronously and returns at once; clearCommit below blocks and reports
        // success.
        this.mSPrefs.edit().clear().apply();
    }

    public boolean clearCommit() {
        return this.mSPrefs.edit().clear().commit();
    }

    public boolean contains(@NonNull String key) {
        return this.mSPrefs.contains(key);
    }

    public Map<String, ?> getAll() {
        return this.mSPrefs.getAll();
    }

    public boolean getBoolean(@NonNull String key) {
        return this.getBoolean(key, false);
    }

    public boolean getBoolean(@NonNull String key, boolean defaultValue) {
        return this.mSPrefs.getBoolean(key, defaultValue);
    }
    public float getFloat(@NonNull String key, float defaultValue) {
        return this.mSPrefs.getFloat(key, defaultValue);
    }

    public int getInt(@NonNull String key) {
        return this.getInt(key, 0);
    }

    public int getInt(@NonNull String key, int defaultValue) {
        return this.mSPrefs.getInt(key, defaultValue);
    }

    public long getLong(@NonNull String key) {
        return this.getLong(key, 0L);
    }

    public long getLong(@NonNull String key, long defaultValue) {
        return this.mSPrefs.getLong(key, defaultValue);
    }

    public <T> T getObject(String key,Class<T>c){
        String json = getString(key);
        Logger.debug("getObject->%s", json);
        // A missing key (null) and the empty string that saveObject stores for null both give null
        // before any JSON parsing.
        if(TextUtils.isEmpty(json)){
            return null;
        }
        return JSONUtils.jsonToObj(json,c);
    }

    public String getString(@NonNull String key) {
        // Missing keys return null, not an empty string.
        return this.getString(key, null);
    }

    public String getString(@NonNull String key, String defaultValue) {
        return this.mSPrefs.getString(key, defaultValue);
    }

    public void remove(@NonNull String key) {
        this.mSPrefs.edit().remove(key).apply();
    }

    public boolean removeCommit(@NonNull String key) {
        return this.mSPrefs.edit().remove(key).commit();
    }
    public void saveBoolean(@NonNull String key, boolean value) {
        this.mSPrefs.edit().putBoolean(key, value).apply();
    }

    public boolean saveBooleanCommit(@NonNull String key, boolean value) {
        return this.mSPrefs.edit().putBoolean(key, value).commit();
    }

    public void saveFloat(@NonNull String key, float value) {
        this.mSPrefs.edit().putFloat(key, value).apply();
    }

    public boolean saveFloatCommit(@NonNull String key, float value) {
        return this.mSPrefs.edit().putFloat(key, value).commit();
    }

    public void saveInt(@NonNull String key, int value) {
        this.mSPrefs.edit().putInt(key, value).apply();
    }

    public boolean saveIntCommit(@NonNull String key, int value) {
        return this.mSPrefs.edit().putInt(key, value).commit();
    }

    public void saveLong(@NonNull String key, long value) {
        this.mSPrefs.edit().putLong(key, value).apply();
    }

    public boolean saveLongCommit(@NonNull String key, long value) {
        return this.mSPrefs.edit().putLong(key, value).commit();
    }

    public void saveObject(@NonNull String key, Object object){
        // A null object is saved as the empty string, so getObject later returns null for it.
        if(object!=null){
            saveString(key, JSONUtils.objToJson(object));
        }else{
            saveString(key, "");
        }
    }

    /**
     * Same as saveObject but waits for commit; the boolean result is dropped, so callers cannot
     * see a failed write.
     */
    public void saveObjectCommit(@NonNull String key, Object object){
        if(object!=null){
            saveStringCommit(key, JSONUtils.objToJson(object));
        }else{
            saveStringCommit(key, "");
        }
    }

    public void saveString(@NonNull String key, String value) {
        this.mSPrefs.edit().putString(key, value).apply();
    }
    public boolean saveStringCommit(@NonNull String key, String value) {
        return this.mSPrefs.edit().putString(key, value).commit();
    }

}
