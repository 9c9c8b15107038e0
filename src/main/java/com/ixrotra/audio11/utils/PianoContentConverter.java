/*
 * Room type converters storing a list of piano sheet content entries as one JSON text column;
 * fromString parses that text back with Gson.
 */
package com.ixrotra.audio11.utils;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixrotra.audio11.entitys.PianoSheetEntity;

import java.lang.reflect.Type;
import java.util.List;

public class PianoContentConverter {

    @TypeConverter
    public static String fromList(List<PianoSheetEntity.Content> contentList) {
        return new Gson().toJson(contentList);
    }

    @TypeConverter
    public static List<PianoSheetEntity.Content> fromString(String contentString) {
        // Without the TypeToken's generic type, Gson would build maps instead of Content objects.
        Type listType = new TypeToken<List<PianoSheetEntity.Content>>() {}.getType();
        return new Gson().fromJson(contentString, listType);
    }
}
