package com.lzy.okserver.xianxiaodata;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One catalogue entry of an e-book (chapter or section) with the part code it starts at and its
 * sub-entries.
 */
public class XXCatalog implements Serializable {
    public long id;
    public String partcode;
    public String title;
    public ArrayList<XXCatalog> child;
}
