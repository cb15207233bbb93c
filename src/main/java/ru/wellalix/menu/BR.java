/*
 * Gives each bindable property name a fixed integer id from 0 to 8, matching the name table inside
 * the binder mapper.
 */
package ru.wellalix.menu;

public class BR {
  public static final int _all = 0;

  public static final int clickListener = 1;

  public static final int isSelected = 2;

  public static final int navController = 3;

  public static final int orderLine = 4;

  public static final int position = 5;

  public static final int subtitle = 6;

  public static final int title = 7;

  public static final int viewModel = 8;
}
