/*
 * Callback interface that hands over an item of type T with its int position.
 */
package com.galronor.readbox;

public interface IItemClickedCallback <T>{
    void onItemClicked(T t, int position);
}
