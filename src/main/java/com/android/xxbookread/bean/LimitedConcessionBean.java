/*
 * A limited-time offer section with type, name, time description and time, activity id, start and
 * end times, time status and a list of offer items.
 */
package com.android.xxbookread.bean;

import java.util.List;

public class LimitedConcessionBean {

    public int type;
    public String name;
    public String timedesc;
    public long time;

    public String type_title;
    public String begin_time;
    public int act_id;
    public String end_time;
    public int timestatus;
    public List<LimitedConcessionListBean> list;
}
