/*
 * Checks that each of the three list converters turns a one-item list into a string and back with
 * its type and content intact: PianoStudyItem with an int type, and the guitar and piano sheet
 * Content classes with string types.
 */
package com.ixrotra.audio11.utils;

import static org.junit.Assert.assertEquals;

import com.ixrotra.audio11.entitys.GuitarSheetEntity;
import com.ixrotra.audio11.entitys.PianoSheetEntity;
import com.ixrotra.audio11.entitys.PianoStudyItem;

import org.junit.Test;

import java.util.List;

public class ConvertersTest {

    @Test
    public void listsRoundTripThroughJson() {
        PianoStudyItem item = new PianoStudyItem();
        item.setType(2);
        item.setCt("img.png");
        // The output of fromList goes straight into fromString, so only the round trip is tested,
        // not the stored string's layout.
        List<PianoStudyItem> items = ItemConverter.fromString(ItemConverter.fromList(List.of(item)));
        assertEquals(2, items.get(0).getType());
        assertEquals("img.png", items.get(0).getCt());

        GuitarSheetEntity.Content guitar = new GuitarSheetEntity.Content();
        guitar.setType("text");
        guitar.setCt("C G Am F");
        // Same round trip for guitar content, using text with spaces.
        GuitarSheetEntity.Content guitarBack = GuitarContentConverter.fromString(GuitarContentConverter.fromList(List.of(guitar))).get(0);
        assertEquals("text", guitarBack.getType());
        assertEquals("C G Am F", guitarBack.getCt());

        PianoSheetEntity.Content piano = new PianoSheetEntity.Content();
        piano.setType("img");
        piano.setCt("sheet.png");
        // Same round trip for piano sheet content.
        PianoSheetEntity.Content pianoBack = PianoContentConverter.fromString(PianoContentConverter.fromList(List.of(piano))).get(0);
        assertEquals("img", pianoBack.getType());
        assertEquals("sheet.png", pianoBack.getCt());
    }
}
