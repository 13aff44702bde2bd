/*
 * Its one method, refresh, lets whatever holds the menu pages reload any of them in the same way.
 */
package com.zenvovel.common;

/**
 * A page of the reading menu that reloads its content when asked.
 */
public interface IRefresh {
    void refresh();
}
