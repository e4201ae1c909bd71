/*
 * Mutable one-field box; callers set and clear expandedItem directly.
 */
package app.clicks;

import menu.ExpandedMenuItem;

/**
 * The toolbar's expanded action view: the menu item shown expanded, or null.
 */
public final class ExpandedItemHolder {
    public ExpandedMenuItem expandedItem;
}
