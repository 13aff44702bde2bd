/*
 * Declares the business calls a reader host must supply: login, bookmark and note-underline lists,
 * and history fetch and creation.
 */
package org.geometerplus.android.fbreader.core;

import com.lzy.okserver.networkbean.BookMark;
import com.lzy.okserver.xianxiaodata.LocalNoteUnderline;

import java.util.List;

public interface ISampleBusiness {

    void dcdlogin() ;

    List<BookMark> getBookMarks();

    List<LocalNoteUnderline> getNoteUnderline() ;

    void getBookHistory() ;

    void historyCreate() ;
}
