/*
 * Room type converters that store a list of guitar sheet content entries as one JSON text column
 * and rebuild the list from that text with Gson.
 */
package com.ixrotra.audio11.utils;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixrotra.audio11.entitys.GuitarSheetEntity;

import java.lang.reflect.Type;
import java.util.List;

public class GuitarContentConverter {

    @TypeConverter
    public static String fromList(List<GuitarSheetEntity.Content> contentList) {
        return new Gson().toJson(contentList);
    }

    @TypeConverter
    public static List<GuitarSheetEntity.Content> fromString(String contentString) {
        // The anonymous TypeToken keeps the generic element type, so Gson builds Content objects
        // rather than maps.
        Type listType = new TypeToken<List<GuitarSheetEntity.Content>>() {}.getType();
        return new Gson().fromJson(contentString, listType);
    }
}
