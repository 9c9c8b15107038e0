/*
 * Stand-in for Android's media provider (com.android.providers.media, the MediaStore), which
 * Robolectric lacks: it answers MediaStore.Audio.Media queries with the audio files of one folder
 * of this machine, measuring each with ffprobe. Register it in a test with
 * Robolectric.setupContentProvider(MediaStoreAudioProvider.class, MediaStore.AUTHORITY) and name
 * the folder with setFolder(File) or the system property "vtb.media.dir".
 */
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class MediaStoreAudioProvider extends ContentProvider {

    private static final List<String> AUDIO = Arrays.asList("mp3", "wav", "aac", "m4a", "flac", "ogg", "amr");
    private static final String[] COLUMNS = {
            MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.DISPLAY_NAME, MediaStore.Audio.Media.DURATION,
            MediaStore.Audio.Media.SIZE, MediaStore.Audio.Media.TITLE_KEY,
            MediaStore.Audio.Media.MIME_TYPE, MediaStore.Audio.Media.DATE_ADDED,
            MediaStore.Audio.Media.DATE_MODIFIED, MediaStore.Audio.Media.ARTIST,
            MediaStore.Audio.Media.ALBUM};

    private static File folder;

    public static void setFolder(File dir) {
        folder = dir;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * One row per audio file of the folder, ordered by file name; _ID is the row's place from 1.
     * A uri ending in an id answers that row only. Selections are not interpreted.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] columns = projection != null ? projection : COLUMNS;
        MatrixCursor cursor = new MatrixCursor(columns);
        long only = uri.getLastPathSegment() != null && uri.getLastPathSegment().matches("\\d+")
                ? ContentUris.parseId(uri) : -1;
        List<File> files = audioFiles();
        for (int i = 0; i < files.size(); i++) {
            if (only != -1 && only != i + 1) continue;
            File f = files.get(i);
            String name = f.getName();
            String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
            String title = name.substring(0, name.lastIndexOf('.'));
            MatrixCursor.RowBuilder row = cursor.newRow();
            row.add(MediaStore.Audio.Media._ID, (long) i + 1);
            row.add(MediaStore.Audio.Media.DATA, f.getAbsolutePath());
            row.add(MediaStore.Audio.Media.TITLE, title);
            row.add(MediaStore.Audio.Media.DISPLAY_NAME, name);
            row.add(MediaStore.Audio.Media.DURATION, durationMs(f));
            row.add(MediaStore.Audio.Media.SIZE, f.length());
            row.add(MediaStore.Audio.Media.TITLE_KEY, title.toLowerCase(Locale.ROOT));
            row.add(MediaStore.Audio.Media.MIME_TYPE, "audio/" + ("mp3".equals(ext) ? "mpeg" : ext));
            row.add(MediaStore.Audio.Media.DATE_ADDED, f.lastModified() / 1000);
            row.add(MediaStore.Audio.Media.DATE_MODIFIED, f.lastModified() / 1000);
            row.add(MediaStore.Audio.Media.ARTIST, "<unknown>");
            row.add(MediaStore.Audio.Media.ALBUM, "<unknown>");
        }
        return cursor;
    }

    private static List<File> audioFiles() {
        File dir = folder;
        if (dir == null && System.getProperty("vtb.media.dir") != null) {
            dir = new File(System.getProperty("vtb.media.dir"));
        }
        List<File> list = new ArrayList<>();
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return list;
        Arrays.sort(files);
        for (File f : files) {
            String name = f.getName();
            int dot = name.lastIndexOf('.');
            if (f.isFile() && dot > 0 && AUDIO.contains(name.substring(dot + 1).toLowerCase(Locale.ROOT))) {
                list.add(f);
            }
        }
        return list;
    }

    /** The file's length in milliseconds as ffprobe reads it, 0 when it cannot. */
    private static long durationMs(File f) {
        try {
            Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                    "-of", "csv=p=0", f.getAbsolutePath()).redirectErrorStream(true).start();
            String line;
            try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
                line = r.readLine();
            }
            p.waitFor();
            return (long) (Double.parseDouble(line.trim()) * 1000);
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public String getType(Uri uri) {
        return "vnd.android.cursor.dir/audio";
    }

    /**
     * Stores nothing and returns null, unlike Android's media provider, which adds a row and
     * returns its uri.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    /**
     * This and update below change nothing and report 0 rows, where Android's media provider
     * removes or changes the matching rows.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
