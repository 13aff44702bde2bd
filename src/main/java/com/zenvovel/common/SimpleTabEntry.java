/*
 * Turns plain strings into title-only tab entries for the flyco tab layout, keeping the given
 * order.
 */
package com.zenvovel.common;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

public class SimpleTabEntry implements CustomTabEntity {
    private String title;

    public SimpleTabEntry(String title) {
        this.title = title;
    }

    public String getTabTitle() {
        return title;
    }

    /**
     * Both icon getters return 0, which is never a valid Android resource id, so these tabs carry
     * no icons.
     */
    public int getTabSelectedIcon() {
        return 0;
    }

    public int getTabUnselectedIcon() {
        return 0;
    }

    /**
     * Example: {"A","B"} yields two entries titled A then B; a null array throws at
     * strings.length.
     */
    public static ArrayList<CustomTabEntity> asList(String[] strings){
        ArrayList<CustomTabEntity> itemEntities = new ArrayList<>(strings.length);
        for (String s : strings){
            itemEntities.add(new SimpleTabEntry(s));
        }
        return itemEntities;
    }
}
