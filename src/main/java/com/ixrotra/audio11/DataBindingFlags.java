package com.ixrotra.audio11;

/**
 * Constants indicating whether data binding features are enabled.
 */
public final class DataBindingFlags {
   /**
    * Boxed Boolean; true marks data binding as enabled.
    */
   public static final Boolean ENABLED = true;
}
