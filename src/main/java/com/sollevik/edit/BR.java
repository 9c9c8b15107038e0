package com.sollevik.edit;

/**
 * Ids of the data-binding variables, as the mapper's BrNameLookup names them.
 */
public class BR {
  public static final int OnClickListener = 1;

  public static final int _all = 0;

  public static final int onClickListener = 2;

  public static final int titleRight = 3;

  public static final int titleStr = 4;
}
