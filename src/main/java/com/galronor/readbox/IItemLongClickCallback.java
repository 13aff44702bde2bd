/*
 * Callback interface whose one method receives a T item and an int position.
 */
package com.galronor.readbox;

public interface IItemLongClickCallback <T>{
    void onItemClicked(T t, int position);
}
