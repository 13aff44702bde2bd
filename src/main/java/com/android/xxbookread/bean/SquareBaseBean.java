/*
 * Holds the base fields of a square entry, namely the model type, the resource id and type, and a
 * follow flag, plus a nested member summary.
 */
package com.android.xxbookread.bean;

public class SquareBaseBean {
    public String model_type;
    public int resource_type;
    public int resource_id;
    public int is_attention;//是否关注1是2否


    public static class MemberBean {

        public int id;
        public String name;
        public String picture;
        public int is_author;
        public int is_vip;
    }
}
