/*
 * Wraps one Android SharedPreferences file with typed reads and writes and an optional batch mode.
 * Outside a batch, each write gets a fresh editor and is flushed at once through tryCommit. After
 * beginCommit, getEditor returns the single editor made in the constructor instead, so writes
 * collect on it. syncCommit flushes them asynchronously where available, and syncCommitNow flushes
 * them synchronously and returns the result; both clear the flag. The flag and shared editor are
 * plain fields with no locking.
 */
package com.kakao.tv.player.utils.shared;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class KakaoTVSharedPreference implements SharedPreferenceListener {

    /**
     * True between beginCommit and syncCommit or syncCommitNow; while true, put calls queue on the
     * shared editor and are not flushed.
     */
    private boolean beginCommit = false;

    protected Context context;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;

    @SuppressLint("CommitPrefEdits")
    public KakaoTVSharedPreference(Context context, String sharedPreferenceFileName) {
        this.context = context;
        this.sharedPreferences = context.getSharedPreferences(sharedPreferenceFileName, Context.MODE_PRIVATE);
        editor = this.sharedPreferences.edit();
    }

    /**
     * Keys kept by the no-argument removeAllPreferences. The empty set here means every key is
     * removed unless a subclass overrides this.
     */
    protected Set<String> getProtectedKeySet() {
        return new HashSet<String>();
    }

    @Override
    public boolean isCommitting() {
        return beginCommit;
    }

    @Override
    public void beginCommit() {
        beginCommit = true;
    }

    @Override
    public void syncCommit() {
        // Flushes what the batch queued. Called without beginCommit, getEditor returns a fresh
        // empty editor, so nothing is written.
        tryCommit(getEditor());
        beginCommit = false;
    }

    public boolean syncCommitNow() {
        // commit() blocks the calling thread and returns false when the write to disk fails.
        boolean result = forceCommit(getEditor());
        beginCommit = false;
        return result;
    }

    @Override
    public void commitSharedPreference(String key, String data) {
        SharedPreferences.Editor editor = getEditor();
        editor.putString(key, data);
        if( !beginCommit )
            tryCommit(editor);
    }

    @Override
    public String getString(String key, String def) {
        return sharedPreferences.getString(key, def);
    }

    @Override
    public void commitSharedPreference(String key, int data) {
        SharedPreferences.Editor editor = getEditor();
        editor.putInt(key, data);
        if( !beginCommit )
            tryCommit(editor);
    }

    @Override
    public int getInt(String key, int def) {
        return sharedPreferences.getInt(key, def);
    }

    @Override
    public void commitSharedPreference(String key, boolean data) {
        SharedPreferences.Editor editor = getEditor();
        editor.putBoolean(key, data);
        if( !beginCommit )
            tryCommit(editor);
    }

    @Override
    public boolean getBoolean(String key, boolean def) {
        return sharedPreferences.getBoolean(key, def);
    }

    @Override
    public void commitSharedPreference(String key, long data) {
        SharedPreferences.Editor editor = getEditor();
        editor.putLong(key, data);
        if( !beginCommit )
            tryCommit(editor);
    }

    @Override
    public long getLong(String key, long def) {
        return sharedPreferences.getLong(key, def);
    }

    @Override
    public void commitSharedPreference(String key, float data) {
        SharedPreferences.Editor editor = getEditor();
        editor.putFloat(key, data);
        if( !beginCommit )
            tryCommit(editor);
    }

    @Override
    public Float getFloat(String key, float def) {
        return sharedPreferences.getFloat(key, def);
    }

    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    @Override
    public boolean contains(String key) {
        return sharedPreferences.contains(key);
    }


    private SharedPreferences.Editor getEditor() {
        if( beginCommit ) {
            return editor;
        }
        else
            return sharedPreferences.edit();
    }

    @Override
    public void removePreferences(String key) {
        SharedPreferences.Editor editor = getEditor();
        editor.remove(key);
        // Flushed whatever the batch flag says, so during a batch this also applies every write
        // already queued on the shared editor.
        tryCommit(editor);
    }

    @Override
    public void removeAllPreferences() {
        removeAllPreferences(getProtectedKeySet());
    }

    @Override
    public void removeAllPreferences(Set<String> protectedKeySet) {
        // Keys come from a snapshot of the stored map. A null protectedKeySet throws
        // NullPointerException once any key exists.
        Map<String, ?> keys = sharedPreferences.getAll();
        SharedPreferences.Editor editor = getEditor();

        for( String key : keys.keySet()) {
            if( protectedKeySet.contains(key))
                continue;
            editor.remove(key);
        }

        tryCommit(editor);
    }

    @Override
    public Map<String, ?> getAll() {
        return sharedPreferences.getAll();
    }

    /**
     * apply() updates memory at once and writes to disk in the background with no result; commit()
     * blocks and is used only below API 9.
     */
    private void tryCommit(SharedPreferences.Editor editor) {
        if(Build.VERSION.SDK_INT >= 9) {
            editor.apply();
        } else {
            editor.commit();
        }
    }

    private boolean forceCommit(SharedPreferences.Editor editor) {
        return editor.commit();
    }
    
}
