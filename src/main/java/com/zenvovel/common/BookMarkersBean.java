/*
 * Every field is a string. FBReader parses start_word only after checking it holds digits only.
 */
package com.zenvovel.common;

import java.util.List;

/**
 * 书签：一组书签，各自记下所在章节、进度和起始位置。
 */
public class BookMarkersBean {

    public List<ListBean> list;

    public static class ListBean {
        public String id;
        public String start_part;
        public String percent;
        public String start_word;
    }
}
