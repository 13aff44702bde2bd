/*
 * A serializable holder for a single public long ascribing_id, read and written through plain
 * accessors.
 */
package com.lzy.okserver.xianxiaodata;

import java.io.Serializable;

public class XXId implements Serializable {

    public long ascribing_id;	/*归属人ID*/

    public long getAscribing_id() {
        return ascribing_id;
    }

    public void setAscribing_id(long ascribing_id) {
        this.ascribing_id = ascribing_id;
    }
}
