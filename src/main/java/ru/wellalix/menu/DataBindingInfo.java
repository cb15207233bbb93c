/*
 * Declares an empty public class with no fields or methods.
 */
package ru.wellalix.menu;

@SuppressWarnings("unused")
public class DataBindingInfo {
}
