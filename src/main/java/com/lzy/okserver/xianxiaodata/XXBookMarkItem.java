/*
 * A serializable record of one bookmark: its ids, where the selection starts (paragraph and word
 * offset), the excerpt, the reading percent and the creation time. All accessors are plain except
 * getCreate_time, which formats the stored seconds as text.
 */
package com.lzy.okserver.xianxiaodata;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class XXBookMarkItem implements Serializable {

    long id;		// 书签id
    long member_id;		// 人ID
    long resource_id;		// 资源ID
    int resource_type;		// 资源类型
    int owner_id;		// 所属ID
    int article_id;		// 书籍id
    String start_part;		// 选区文本起始段落
    int start_word;		// 选区文本起始位置字偏移
    String excerpt;		// 摘叙
    double percent;		// 百分比
    long create_time;		// 创建时间（秒）
    /**
     * Each instance holds its own formatter, which uses the device's default time zone; because
     * the field is not transient, it is serialized along with the object.
     */
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getMember_id() {
        return member_id;
    }

    public void setMember_id(long member_id) {
        this.member_id = member_id;
    }

    public long getResource_id() {
        return resource_id;
    }

    public void setResource_id(long resource_id) {
        this.resource_id = resource_id;
    }

    public int getResource_type() {
        return resource_type;
    }

    public void setResource_type(int resource_type) {
        this.resource_type = resource_type;
    }

    public int getOwner_id() {
        return owner_id;
    }

    public void setOwner_id(int owner_id) {
        this.owner_id = owner_id;
    }

    public int getArticle_id() {
        return article_id;
    }

    public void setArticle_id(int article_id) {
        this.article_id = article_id;
    }

    public String getStart_part() {
        return start_part;
    }

    public void setStart_part(String start_part) {
        this.start_part = start_part;
    }

    public int getStart_word() {
        return start_word;
    }

    public void setStart_word(int start_word) {
        this.start_word = start_word;
    }

    public String getExcerpt() {
        return excerpt;
    }

    public void setExcerpt(String excerpt) {
        this.excerpt = excerpt;
    }

    public double getPercent() {
        return percent;
    }

    public void setPercent(double percent) {
        this.percent = percent;
    }

    public String getCreate_time() {
        // create_time is a long, so the multiplication by 1000 is done in long arithmetic; for
        // example 90 becomes 90000 ms, a minute and a half past the epoch, and is then rendered as
        // yyyy-MM-dd HH:mm:ss.
        Date date = new Date(create_time * 1000);
        return formatter.format(date);
    }

    /**
     * The setter takes raw seconds while the getter returns formatted text, so a value cannot be
     * copied straight from getCreate_time back into setCreate_time.
     */
    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }
}
