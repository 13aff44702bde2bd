/*
 * Search results nested three levels deep: the top list holds titled items, each holds titled
 * sub-items, and each sub-item holds hits with text content, book, catalog and article ids, and
 * highlight strings.
 */
package com.android.xxbookread.bean;

import java.util.List;

public class BookSearchBean {

    public List<BookSearchItemBean> list;

    public static class BookSearchItemBean {

        public int id;
        public String title;
        public List<ListBeanOne> list;

        public static class ListBeanOne {

            public int id;
            public String title;
            public List<ListBeanTwo> list;

            public static class ListBeanTwo {

                public String content;
                public long partcode;
                public int book_id;
                public int catalog_id;
                public int article_id;
                /**
                 * Highlight strings for this hit, kept as a separate list apart from the content
                 * text.
                 */
                public List<String> highlight;
            }
        }
    }
}
