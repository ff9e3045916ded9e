package com.module.login;

/**
 * Variable ids of this module's layouts. The values are the app's (com.elritia.kakawan), which
 * the bindings of this module compare against; names are those of this module's mapper.
 */
public class BR {
  public static final int _all = 0;

  public static final int vm = 70;

  public static final int wxLoginVM = 71;
}
