/*
 * Declares a class with no fields, methods or converters.
 */
package com.ixrotra.audio11.utils;

public class PianoStudyConverter {
}
