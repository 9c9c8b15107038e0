/*
 * Room type converters that turn a list of PianoStudyItem into JSON text for a single column and
 * parse it back with Gson, using a TypeToken to keep the element type.
 */
package com.ixrotra.audio11.utils;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixrotra.audio11.entitys.PianoStudyItem;

import java.lang.reflect.Type;
import java.util.List;

public class ItemConverter {
    @TypeConverter
    public static String fromList(List<PianoStudyItem> itemList) {
        return new Gson().toJson(itemList);
    }

    @TypeConverter
    public static List<PianoStudyItem> fromString(String itemString) {
        Type listType = new TypeToken<List<PianoStudyItem>>() {}.getType();
        return new Gson().fromJson(itemString, listType);
    }
}
