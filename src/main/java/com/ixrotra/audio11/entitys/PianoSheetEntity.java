package com.ixrotra.audio11.entitys;

/**
 * Holds the Content item of a piano sheet, which PianoContentConverter stores as JSON. An item is
 * the same as a guitar sheet's: a type and its text or image address.
 */
public class PianoSheetEntity {

    public static class Content extends GuitarSheetEntity.Content {
    }
}
